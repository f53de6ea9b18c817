/*
 * Produces GetWarsawCardUseCase instances for Dagger. The factory holds one Provider of
 * WarsawCardRepository, and get resolves it and hands the repository to newInstance, which calls
 * the use case constructor. Either create overload yields the same kind of factory, and
 * newInstance skips providers entirely.
 */
package pl.pridaria.app.feature.warsawcard.usecase;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.domain.data.WarsawCardRepository;


public final class GetWarsawCardUseCase_Factory implements Provider {
    private final Provider warsawCardRepositoryProvider;

    public GetWarsawCardUseCase_Factory(Provider warsawCardRepositoryProvider) {
        this.warsawCardRepositoryProvider = warsawCardRepositoryProvider;
    }

    /**
     * The javax.inject.Provider argument is adapted with Providers.asDaggerProvider and then treated like the Provider overload.
     */
    public static GetWarsawCardUseCase_Factory create(javax.inject.Provider warsawCardRepositoryProvider) {
        return new GetWarsawCardUseCase_Factory(Providers.asDaggerProvider(warsawCardRepositoryProvider));
    }

    public static GetWarsawCardUseCase_Factory create(Provider warsawCardRepositoryProvider) {
        return new GetWarsawCardUseCase_Factory(warsawCardRepositoryProvider);
    }

    public static GetWarsawCardUseCase newInstance(WarsawCardRepository warsawCardRepository) {
        return new GetWarsawCardUseCase(warsawCardRepository);
    }

    @Override // dagger.internal.Provider
    public GetWarsawCardUseCase get() {
        // Each get call resolves the provider once and builds a separate use case. If the provider
        // returns a non-repository object, the cast throws.
        return newInstance((WarsawCardRepository) this.warsawCardRepositoryProvider.get());
    }
}
