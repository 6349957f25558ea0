/*
 * Lazily looks up a dependency in the injection container reached through the stored
 * ComponentCallbacks, with the kind fixed at construction choosing the type requested. Kinds 0, 1
 * and 2 all resolve Prefs, and any other kind resolves PhotoRepository.
 */
package app.main.handlers;

import android.content.ComponentCallbacks;

import id.quadanix.btswallpaper.domain.repository.PhotoRepository;

import kotlin.jvm.functions.Function0;
import injection.Injector;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import preferences.Prefs;

public final class DependencyProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final int kind;

    public DependencyProvider(ComponentCallbacks componentCallbacks, int i) {
        super(0);
        this.kind = i;
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // Each call queries the container scope again and this class stores no result, so whether
        // repeated calls share one instance depends on the scope.
        switch (this.kind) {
            case 0:
                return Injector.getContainer(this.callbacks).scope.get(null, Reflection.getOrCreateKotlinClass(Prefs.class));
            case 1:
                return Injector.getContainer(this.callbacks).scope.get(null, Reflection.getOrCreateKotlinClass(Prefs.class));
            case 2:
                return Injector.getContainer(this.callbacks).scope.get(null, Reflection.getOrCreateKotlinClass(Prefs.class));
            default:
                return Injector.getContainer(this.callbacks).scope.get(null, Reflection.getOrCreateKotlinClass(PhotoRepository.class));
        }
    }
}
