/*
 * Builds an ApiAuthorization from an AppConfig. get asks the stored provider for the config on
 * each call and passes it to newInstance, which calls the constructor directly, so every get
 * returns a new object.
 */
package pl.pridaria.app.network;

import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.pridaria.app.common.config.AppConfig;


public final class ApiAuthorization_Factory implements Factory {

    private final Provider appConfigProvider;

    public ApiAuthorization_Factory(Provider provider) {
        this.appConfigProvider = provider;
    }

    @Override
    public ApiAuthorization get() {
        // Unlike the module-based factories, no null check is applied; the constructor result is
        // returned as is.
        return ApiAuthorization_Factory.newInstance((AppConfig) this.appConfigProvider.get());
    }


    /**
     * This overload passes the provider through Providers.asDaggerProvider; the Provider overload stores it as given.
     */
    public static ApiAuthorization_Factory create(javax.inject.Provider provider) {
        return new ApiAuthorization_Factory(Providers.asDaggerProvider(provider));
    }

    public static ApiAuthorization_Factory create(Provider provider) {
        return new ApiAuthorization_Factory(provider);
    }

    public static ApiAuthorization newInstance(AppConfig config) {
        return new ApiAuthorization(config);
    }
}
