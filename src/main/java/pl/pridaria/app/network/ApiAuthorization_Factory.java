package pl.pridaria.app.network;

import com.google.android.gms.internal.measurement.F1_2;

import p7.d_2;

import pl.pridaria.app.common.config.AppConfig;

import r7.a_2;

/**
 * No ApiAuthorization is kept here; every get reads the config from the provider and builds a new
 * instance.
 */
public final class ApiAuthorization_Factory implements d_2 {

    private final d_2 appConfigProvider;

    public ApiAuthorization_Factory(d_2 provider) {
        this.appConfigProvider = provider;
    }

    @Override
    public ApiAuthorization get() {
        return ApiAuthorization_Factory.newInstance((AppConfig) this.appConfigProvider.get());
    }


    /**
     * This overload passes the provider through F1_2.i; the d_2 overload stores it as given.
     */
    public static ApiAuthorization_Factory create(a_2 provider) {
        return new ApiAuthorization_Factory(F1_2.i(provider));
    }

    public static ApiAuthorization_Factory create(d_2 provider) {
        return new ApiAuthorization_Factory(provider);
    }

    public static ApiAuthorization newInstance(AppConfig config) {
        return new ApiAuthorization(config);
    }
}
