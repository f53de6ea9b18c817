/*
 * Builds a GetLocationCanBeRequestedUseCase from a Context and a GetIsGpsEnabledUseCase, pulling
 * both from their providers on each get() call. The second dependency is the same type that
 * GetIsGpsEnabledUseCase_Factory produces. The create overloads differ only in which Provider type
 * they accept.
 */
package pl.pridaria.app.feature.map.usecase;

import android.content.Context;

import dagger.internal.Providers;

import dagger.internal.Provider;


public final class GetLocationCanBeRequestedUseCase_Factory implements Provider {
    private final Provider contextProvider;
    private final Provider getIsGpsEnabledUseCaseProvider;

    /**
     * Arguments are taken in the order Context first, GPS use case second. Swapping them compiles,
     * because both are raw Providers, but then fails with a ClassCastException in get().
     */
    public GetLocationCanBeRequestedUseCase_Factory(Provider provider, Provider provider2) {
        this.contextProvider = provider;
        this.getIsGpsEnabledUseCaseProvider = provider2;
    }

    public static GetLocationCanBeRequestedUseCase_Factory create(javax.inject.Provider lazy, javax.inject.Provider lazy2) {
        return new GetLocationCanBeRequestedUseCase_Factory(Providers.asDaggerProvider(lazy), Providers.asDaggerProvider(lazy2));
    }

    public static GetLocationCanBeRequestedUseCase newInstance(Context context, GetIsGpsEnabledUseCase getIsGpsEnabledUseCase) {
        return new GetLocationCanBeRequestedUseCase(context, getIsGpsEnabledUseCase);
    }

    @Override
    public GetLocationCanBeRequestedUseCase get() {
        return newInstance((Context) this.contextProvider.get(), (GetIsGpsEnabledUseCase) this.getIsGpsEnabledUseCaseProvider.get());
    }

    public static GetLocationCanBeRequestedUseCase_Factory create(Provider provider, Provider provider2) {
        return new GetLocationCanBeRequestedUseCase_Factory(provider, provider2);
    }
}
