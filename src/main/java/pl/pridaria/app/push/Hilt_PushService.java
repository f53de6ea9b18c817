/*
 * Base class for the push messaging service: it sets up its dependency component and injects the
 * PushService subclass once. onCreate calls inject before the superclass onCreate. inject gets the
 * generated component through a lazily built ServiceComponentManager, casts it to
 * PushService_GeneratedInjector and passes this as PushService, so only a PushService instance can
 * run it without a ClassCastException.
 */
package pl.pridaria.app.push;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PushService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
    /**
     * The field is volatile so that a thread skipping the lock still sees a fully built manager.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManagerInternal().generatedComponent();
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    // Lazily creates the component manager with double-checked locking.
    public final ServiceComponentManager getComponentManagerInternal() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public final ServiceComponentManager componentManager() {
        return getComponentManagerInternal();
    }

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a repeat call to inject() returns without
            // injecting again.
            this.injected = true;
            ((PushService_GeneratedInjector) generatedComponent()).injectPushService((PushService) this);
        }
    }
}
