package pl.pridaria.app.push;

import com.google.firebase.messaging.FirebaseMessagingService;

import m7.k_2;

import o7.b;

public abstract class Hilt_PushService extends FirebaseMessagingService implements b {
    /**
     * The double-checked read below depends on volatile. Without it, another thread could see the
     * reference before the manager is fully constructed.
     */
    private volatile k_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManagerInternal().generatedComponent();
    }

    public k_2 createComponentManager() {
        return new k_2(this);
    }

    // Lazily creates the component manager with double-checked locking.
    public final k_2 getComponentManagerInternal() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public b componentManager() {
        return getComponentManagerInternal();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate(), so updatePushTokenUseCase is already set when
        // the rest of the service lifecycle starts.
        inject();
        super.onCreate();
    }

    public void inject() {
        // The flag makes repeated calls do nothing. The cast assumes this object is a PushService;
        // any other subclass fails with ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((PushService_GeneratedInjector) generatedComponent()).injectPushService((PushService) this);
        }
    }
}
