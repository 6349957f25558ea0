package types;

/**
 * The screens a wallpaper is set on, as the set-wallpaper dialog numbers them: 1 home, 2 lock, 3 both.
 */
public enum WallpaperTypes {
    HOME(1),
    LOCK(2),
    BOTH(3);

    public final int type;

    WallpaperTypes(int type) {
        this.type = type;
    }

    public static int ordinalOf(int type) {
        for (WallpaperTypes value : values()) {
            if (value.type == type) {
                return value.ordinal();
            }
        }
        throw new IllegalArgumentException("Unknown wallpaper type " + type);
    }
}
