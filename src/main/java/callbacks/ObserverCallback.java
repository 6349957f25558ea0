package callbacks;

/**
 * RxJava's Consumer of the wallpaper task's result, whose accept is written onWallpaperApplied;
 * accept hands straight on to it.
 */
public interface ObserverCallback extends io.reactivex.functions.Consumer {
    void onWallpaperApplied(Object obj);

    @Override
    default void accept(Object obj) {
        onWallpaperApplied(obj);
    }
}
