package app.main.handlers;

import android.content.ComponentCallbacks;

import id.quadanix.btswallpaper.domain.repository.PhotoRepository;

import functions.NoArgFunction;
import injection.Injector;
import lambdas.ClassRefs;
import lambdas.FunctionBase;
import preferences.Prefs;

/**
 * Kinds 0 to 2 resolve Prefs, and any other value resolves PhotoRepository.
 */
public final class DependencyProvider extends FunctionBase implements NoArgFunction {
    public final ComponentCallbacks callbacks;
    public final int kind;

    public DependencyProvider(ComponentCallbacks componentCallbacks, int i) {
        super(0);
        this.kind = i;
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Injector.getContainer(this.callbacks).scope.get(null, ClassRefs.kotlinClass(Prefs.class));
            case 1:
                return Injector.getContainer(this.callbacks).scope.get(null, ClassRefs.kotlinClass(Prefs.class));
            case 2:
                return Injector.getContainer(this.callbacks).scope.get(null, ClassRefs.kotlinClass(Prefs.class));
            default:
                return Injector.getContainer(this.callbacks).scope.get(null, ClassRefs.kotlinClass(PhotoRepository.class));
        }
    }
}
