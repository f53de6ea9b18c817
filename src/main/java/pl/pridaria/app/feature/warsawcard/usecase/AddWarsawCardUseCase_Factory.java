/*
 * Builds AddWarsawCardUseCase instances for Dagger from a stored Provider of WarsawCardRepository.
 * Each get call asks that provider for a repository and passes it to newInstance. The factory can
 * be created with either create overload, and newInstance builds a use case straight from a
 * repository without any provider.
 */
package pl.pridaria.app.feature.warsawcard.usecase;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.domain.data.WarsawCardRepository;


public final class AddWarsawCardUseCase_Factory implements Provider {
    private final Provider warsawCardRepositoryProvider;

    public AddWarsawCardUseCase_Factory(Provider warsawCardRepositoryProvider) {
        this.warsawCardRepositoryProvider = warsawCardRepositoryProvider;
    }

    /**
     * The javax.inject.Provider overload adapts its argument through Providers.asDaggerProvider and then behaves like the Provider
     * overload.
     */
    public static AddWarsawCardUseCase_Factory create(javax.inject.Provider warsawCardRepositoryProvider) {
        return new AddWarsawCardUseCase_Factory(Providers.asDaggerProvider(warsawCardRepositoryProvider));
    }

    public static AddWarsawCardUseCase_Factory create(Provider warsawCardRepositoryProvider) {
        return new AddWarsawCardUseCase_Factory(warsawCardRepositoryProvider);
    }

    public static AddWarsawCardUseCase newInstance(WarsawCardRepository warsawCardRepository) {
        return new AddWarsawCardUseCase(warsawCardRepository);
    }

    @Override // dagger.internal.Provider
    public AddWarsawCardUseCase get() {
        // A fresh use case is built on every call. If the provider yields something other than a
        // WarsawCardRepository, the cast throws ClassCastException.
        return newInstance((WarsawCardRepository) this.warsawCardRepositoryProvider.get());
    }
}
