/*
 * Lazily resolves a ViewModel for the stored ViewModelStoreOwner through Injector, with the index
 * fixed at construction picking the class. invoke forwards every index to createViewModel, which
 * switches on the index again: 2 gives ProductViewModel, 3 gives AdsViewModel, and every other
 * index, including values outside 0 to 6, gives PhotoViewModel.
 */
package app.main.handlers;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import injection.Injector;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import app.ads.AdsViewModel;
import app.ads.PhotoViewModel;
import app.ads.ProductViewModel;

public final class LazyViewModelProvider extends Lambda implements Function0 {
    public final int index;
    /**
     * Passed unchanged to Injector.getViewModel on each call, together with the Kotlin class
     * chosen by index.
     */
    public final androidx.lifecycle.ViewModelStoreOwner owner;

    public LazyViewModelProvider(androidx.lifecycle.ViewModelStoreOwner owner, int i) {
        super(0);
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // This switch chooses nothing; the class is picked only inside createViewModel.
        switch (this.index) {
            case 0:
                return createViewModel();
            case 1:
                return createViewModel();
            case 2:
                return createViewModel();
            case 3:
                return createViewModel();
            case 4:
                return createViewModel();
            case 5:
                return createViewModel();
            default:
                return createViewModel();
        }
    }

    /**
     * Each call goes to Injector again and the result is not kept here.
     */
    public final ViewModel createViewModel() {
        androidx.lifecycle.ViewModelStoreOwner owner = this.owner;
        switch (this.index) {
            case 0:
                return Injector.getViewModel(owner, Reflection.getOrCreateKotlinClass(PhotoViewModel.class), null);
            case 1:
                return Injector.getViewModel(owner, Reflection.getOrCreateKotlinClass(PhotoViewModel.class), null);
            case 2:
                // Index 2 is the only one that yields ProductViewModel.
                return Injector.getViewModel(owner, Reflection.getOrCreateKotlinClass(ProductViewModel.class), null);
            case 3:
                return Injector.getViewModel(owner, Reflection.getOrCreateKotlinClass(AdsViewModel.class), null);
            case 4:
                return Injector.getViewModel(owner, Reflection.getOrCreateKotlinClass(PhotoViewModel.class), null);
            case 5:
                return Injector.getViewModel(owner, Reflection.getOrCreateKotlinClass(PhotoViewModel.class), null);
            default:
                return Injector.getViewModel(owner, Reflection.getOrCreateKotlinClass(PhotoViewModel.class), null);
        }
    }
}
