package pl.pridaria.app.feature.map.usecase;

import android.content.Context;

import com.google.android.gms.internal.measurement.F1_2;

import provider.Provider;

import lazy.Lazy;

public final class GetIsGpsEnabledUseCase_Factory implements Provider {
    private final Provider contextProvider;

    public GetIsGpsEnabledUseCase_Factory(Provider provider) {
        this.contextProvider = provider;
    }

    /**
     * F1_2.i adapts the Lazy to a Provider.
     */
    public static GetIsGpsEnabledUseCase_Factory create(Lazy lazy) {
        return new GetIsGpsEnabledUseCase_Factory(F1_2.i(lazy));
    }

    public static GetIsGpsEnabledUseCase newInstance(Context context) {
        return new GetIsGpsEnabledUseCase(context);
    }

    /**
     * The provider must yield a Context; anything else fails the cast only when get() runs, not at
     * construction.
     */
    @Override
    public GetIsGpsEnabledUseCase get() {
        return newInstance((Context) this.contextProvider.get());
    }

    public static GetIsGpsEnabledUseCase_Factory create(Provider provider) {
        return new GetIsGpsEnabledUseCase_Factory(provider);
    }
}
