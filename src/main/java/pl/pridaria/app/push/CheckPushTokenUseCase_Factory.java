/*
 * Builds a CheckPushTokenUseCase for the dependency graph from one stored provider of
 * UpdatePushTokenUseCase. Each get() asks that provider for a value and passes it to newInstance,
 * which calls the constructor. Both create overloads and the public constructor end in the same
 * stored field.
 */
package pl.pridaria.app.push;

import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.pridaria.app.feature.push.usecase.UpdatePushTokenUseCase;


public final class CheckPushTokenUseCase_Factory implements Factory {
    private final Provider updatePushTokenUseCaseProvider;

    public CheckPushTokenUseCase_Factory(Provider updatePushTokenUseCaseProvider) {
        this.updatePushTokenUseCaseProvider = updatePushTokenUseCaseProvider;
    }

    public static CheckPushTokenUseCase_Factory create(Provider updatePushTokenUseCaseProvider) {
        return new CheckPushTokenUseCase_Factory(updatePushTokenUseCaseProvider);
    }

    /**
     * This overload takes a javax.inject.Provider provider and passes it through Providers.asDaggerProvider, so the field always holds
     * a Provider.
     */
    public static CheckPushTokenUseCase_Factory create(javax.inject.Provider updatePushTokenUseCaseProvider) {
        return new CheckPushTokenUseCase_Factory(Providers.asDaggerProvider(updatePushTokenUseCaseProvider));
    }

    public static CheckPushTokenUseCase newInstance(UpdatePushTokenUseCase updatePushTokenUseCase) {
        return new CheckPushTokenUseCase(updatePushTokenUseCase);
    }

    @Override
    public CheckPushTokenUseCase get() {
        // Every call builds a new CheckPushTokenUseCase. Because the provider is raw, the cast
        // throws ClassCastException if it yields any other type.
        return newInstance((UpdatePushTokenUseCase) this.updatePushTokenUseCaseProvider.get());
    }
}
