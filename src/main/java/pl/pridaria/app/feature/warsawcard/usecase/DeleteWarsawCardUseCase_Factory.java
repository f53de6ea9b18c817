/*
 * Supplies DeleteWarsawCardUseCase instances to Dagger. The factory stores one Provider of
 * WarsawCardRepository; get takes a repository from it and builds the use case through
 * newInstance. The create overloads differ only in the provider type they accept, and newInstance
 * can be called directly when a repository is already at hand.
 */
package pl.pridaria.app.feature.warsawcard.usecase;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.domain.data.WarsawCardRepository;


public final class DeleteWarsawCardUseCase_Factory implements Provider {
    private final Provider warsawCardRepositoryProvider;

    public DeleteWarsawCardUseCase_Factory(Provider warsawCardRepositoryProvider) {
        this.warsawCardRepositoryProvider = warsawCardRepositoryProvider;
    }

    /**
     * Adapts a javax.inject.Provider with Providers.asDaggerProvider, so the field always holds a Provider.
     */
    public static DeleteWarsawCardUseCase_Factory create(javax.inject.Provider warsawCardRepositoryProvider) {
        return new DeleteWarsawCardUseCase_Factory(Providers.asDaggerProvider(warsawCardRepositoryProvider));
    }

    public static DeleteWarsawCardUseCase_Factory create(Provider warsawCardRepositoryProvider) {
        return new DeleteWarsawCardUseCase_Factory(warsawCardRepositoryProvider);
    }

    public static DeleteWarsawCardUseCase newInstance(WarsawCardRepository warsawCardRepository) {
        return new DeleteWarsawCardUseCase(warsawCardRepository);
    }

    @Override // dagger.internal.Provider
    public DeleteWarsawCardUseCase get() {
        // Nothing is cached, so every call reads the provider again and returns a new use case. A
        // provider value of the wrong type fails the cast.
        return newInstance((WarsawCardRepository) this.warsawCardRepositoryProvider.get());
    }
}
