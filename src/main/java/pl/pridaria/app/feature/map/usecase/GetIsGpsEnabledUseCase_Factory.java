/*
 * Makes a GetIsGpsEnabledUseCase on each get() call around the Android Context that its provider
 * returns at that moment. GetLocationCanBeRequestedUseCase_Factory expects exactly this type from
 * its second provider, so the two factories can be chained.
 */
package pl.pridaria.app.feature.map.usecase;

import android.content.Context;

import dagger.internal.Providers;

import dagger.internal.Provider;


public final class GetIsGpsEnabledUseCase_Factory implements Provider {
    private final Provider contextProvider;

    public GetIsGpsEnabledUseCase_Factory(Provider provider) {
        this.contextProvider = provider;
    }

    /**
     * Providers.asDaggerProvider adapts the javax.inject.Provider to a Provider.
     */
    public static GetIsGpsEnabledUseCase_Factory create(javax.inject.Provider lazy) {
        return new GetIsGpsEnabledUseCase_Factory(Providers.asDaggerProvider(lazy));
    }

    public static GetIsGpsEnabledUseCase newInstance(Context context) {
        return new GetIsGpsEnabledUseCase(context);
    }

    @Override
    public GetIsGpsEnabledUseCase get() {
        // The Context is read at call time, not stored. Each use case holds whatever Context the
        // provider returns for that call.
        return newInstance((Context) this.contextProvider.get());
    }

    public static GetIsGpsEnabledUseCase_Factory create(Provider provider) {
        return new GetIsGpsEnabledUseCase_Factory(provider);
    }
}
