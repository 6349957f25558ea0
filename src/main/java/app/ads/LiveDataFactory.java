package app.ads;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Each call to invoke() returns a new LiveData. Both instances build the same thing; mode only tells them
 * apart.
 */
public final class LiveDataFactory extends Lambda implements Function0 {
    /**
     * AdsViewModel passes this one to LazyKt.lazy, and ProductViewModel passes PRODUCT_LIVE_DATA.
     */
    public static final LiveDataFactory ADS_LIVE_DATA = new LiveDataFactory(0);
    public static final LiveDataFactory PRODUCT_LIVE_DATA = new LiveDataFactory(1);
    public final int mode;

    public LiveDataFactory(int mode) {
        super(0);
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        switch (mode) {
            case 0:
                switch (mode) {
                    case 0:
                        return new MutableLiveData();
                    default:
                        return new MutableLiveData();
                }
            default:
                switch (mode) {
                    case 0:
                        return new MutableLiveData();
                    default:
                        return new MutableLiveData();
                }
        }
    }
}
