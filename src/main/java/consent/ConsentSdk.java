/*
 * Wires the consent object graph once per process and hands it out through getInstance. The
 * constructor builds providers in dependency order, starting with the Application holder and
 * moving on to the storage, message handler, timeout and client providers, which are wrapped in
 * SingletonProvider.of. It ends with the plain factories that read those providers.
 * ResourceFactory, ActivityFactory, ServiceFactory and ConsentManagerFactory are not wrapped, so
 * each of their get calls builds new objects. Creation in getInstance is guarded by the class
 * lock.
 */
package consent;

import android.app.Application;
import android.content.Context;

import core.DerivedProvider;
import core.ValueProvider;

import exec.ExecutorSource;

import setup.ComponentBuilder;

import wiring.SdkReference;

public final class ConsentSdk{
    public static ConsentSdk instance;
    public final ConsentSdk self;
    public final Provider applicationHolder;
    public final Provider infoFactory;
    public final Provider executorProvider;
    public final Provider timeoutProvider;
    public final Provider clientProvider;

    public final DialogFactory formFactory;


    public final Provider managerProvider;

    public ConsentSdk(Application application) {
        // self is set before the null check, so it is assigned even on the path that throws.
        this.self = this;
        // A null Application is rejected before any provider exists, so every provider below can
        // read it.
        if (application == null) {
            throw new NullPointerException("instance cannot be null");
        } else {
            this.applicationHolder = new ApplicationProvider(application);

            // infoFactory is the ConsentStorage source that ActivityFactory, DialogFactory,
            // ServiceFactory and ConsentManagerFactory all cast from.
            this.infoFactory = SingletonProvider.of(
                    new ValueProvider(this.applicationHolder, 18)
            );

            // This provider supplies the JsMessageHandler that ConsentManagerFactory reads through
            // its messageHandlerProvider.
            this.executorProvider = SingletonProvider.of(JsMessageHandlerFactory.INSTANCE);

            SdkReference timerFactory = new SdkReference(this, 16);
            // timeoutProvider yields the ReferenceHolder used by ConsentManagerFactory and by the
            // ConsentService below.
            this.timeoutProvider = SingletonProvider.of(new DerivedProvider(timerFactory, 16));
            ResourceFactory resourceFactory = new ResourceFactory(this.applicationHolder);
            ActivityFactory activityFactory = new ActivityFactory(this.applicationHolder, resourceFactory, this.infoFactory);
            ExecutorSource resourceProvider = ExecutorSources.DEFAULT;
            // clientProvider yields the ExecutorHolder read by both ServiceFactory and
            // ConsentManagerFactory.
            this.clientProvider = SingletonProvider.of(
                    new ComponentBuilder(
                            resourceProvider, 16
                    )
            );

            // Kept as a field and shared with ServiceFactory, which calls its get directly for
            // each service.
            this.formFactory = new DialogFactory(this.applicationHolder, this.infoFactory);
            ServiceFactory serviceFactory = new ServiceFactory(this.clientProvider, this.formFactory, this.infoFactory);
            ConsentManagerFactory consentManagerFactory = new ConsentManagerFactory(this.applicationHolder, this.executorProvider, this.infoFactory, this.timeoutProvider, activityFactory, serviceFactory, this.clientProvider);
            // The top-level provider combines the storage provider, the ConsentManagerFactory and
            // the ReferenceHolder provider.
            this.managerProvider = SingletonProvider.of(new ConsentService(
                    this.infoFactory, consentManagerFactory, this.timeoutProvider, 0));

        }
    }
    public static ConsentSdk getInstance(Context context) {
        // The class lock lets only one thread construct the instance, and every later caller gets
        // that same object.
        synchronized (ConsentSdk.class) {
            if (instance == null) {
                ComponentBuilder builder = new ComponentBuilder(15, 0);
                // The cast throws ClassCastException when the application context is not an
                // Application.
                Application applicationContext = (Application) context.getApplicationContext();
                // getClass() throws NullPointerException on a null context, which stops
                // construction early.
                applicationContext.getClass();
                builder.application = applicationContext;

                instance = new ConsentSdk( applicationContext);
            }

            return instance;
        }
    }

}
