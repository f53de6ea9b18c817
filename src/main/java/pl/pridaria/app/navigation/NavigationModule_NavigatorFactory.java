package pl.pridaria.app.navigation;

import com.google.android.gms.internal.measurement.C1_2;

import p7.d_2;

public final class NavigationModule_NavigatorFactory implements d_2 {
    private final NavigationModule module;

    public NavigationModule_NavigatorFactory(NavigationModule navigationModule) {
        this.module = navigationModule;
    }

    /**
     * Goes through the static navigator method, so both paths run the same C1_2.i step on the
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

        C1_2.i(navigator);

        return navigator;
    }

}
