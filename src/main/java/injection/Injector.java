package injection;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import container.DependencyContainer;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import scope.DependencyScope;

/**
 * Lookups from the screens and services into the container that App started.
 */
public abstract class Injector {
    public static DependencyContainer container;

    public static DependencyContainer getContainer(ComponentCallbacks callbacks) {
        return container;
    }

    /**
     * The owner keeps the view model: the same owner gets the same instance back.
     */
    public static ViewModel getViewModel(ViewModelStoreOwner owner, final KClass type, final Object qualifier) {
        final DependencyScope scope = container.scope;
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return modelClass.cast(scope.get(qualifier, type));
            }
        };
        return new ViewModelProvider(owner, factory).get(JvmClassMappingKt.getJavaClass(type));
    }
}
