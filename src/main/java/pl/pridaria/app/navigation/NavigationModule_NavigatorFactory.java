/*
 * Supplies a Navigator for Dagger by calling NavigationModule.navigator on the module given at
 * construction, with no other inputs. create only wraps the module in a new factory, and the
 * static navigator lets callers skip the factory instance.
 */
package pl.pridaria.app.navigation;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NavigationModule_NavigatorFactory implements Factory {
    private final NavigationModule module;

    public NavigationModule_NavigatorFactory(NavigationModule navigationModule) {
        this.module = navigationModule;
    }

    /**
     * Goes through the static navigator method, so both paths run the same Preconditions.checkNotNullFromProvides step on the
     * result.
     */
    @Override
    public Navigator get() {
        return NavigationModule_NavigatorFactory.navigator(this.module);
    }

    public static NavigationModule_NavigatorFactory create(NavigationModule navigationModule) {
        return new NavigationModule_NavigatorFactory(navigationModule);
    }

    public static Navigator navigator(NavigationModule navigationModule) {
        Navigator navigator = navigationModule.navigator();

        // A null navigator from the module fails here instead of reaching callers.
        Preconditions.checkNotNullFromProvides(navigator);

        return navigator;
    }

}
