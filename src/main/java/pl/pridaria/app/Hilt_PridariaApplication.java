/*
 * Gives the application an app-wide Dagger component, created by the component manager when first
 * requested, and injects the application's own fields from it once at the start of onCreate.
 * generatedComponent and componentManager both forward to the single manager field, and
 * hiltInternalInject relies on the component it returns to perform the injection.
 */
package pl.pridaria.app;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PridariaApplication extends Application implements GeneratedComponentManagerHolder {

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // Wraps this application in an ApplicationContextModule so bindings that need the
            // application context receive this instance.
            return DaggerPridariaApplication_HiltComponents_SingletonC.builder().applicationContextModule(new ApplicationContextModule(Hilt_PridariaApplication.this)).build();
        }
    });

    private boolean injected = false;

    public final ApplicationComponentManager componentManager() {
        return getComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ApplicationComponentManager getComponentManager() {
        return componentManager;
    }

    public void hiltInternalInject() {
        if (!injected) {
            // The flag is set before injecting, so any later call skips injection; the cast to
            // PridariaApplication fails at runtime for any other subclass.
            injected = true;
            ((PridariaApplication_GeneratedInjector) generatedComponent()).injectPridariaApplication(((PridariaApplication) this));
        }
    }

    @Override
    public void onCreate() {
        hiltInternalInject();
        super.onCreate();
    }
}
