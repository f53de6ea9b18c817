/*
 * Sets PushService's updatePushTokenUseCase field from a stored provider. injectMembers(Object)
 * casts the instance and forwards it to the typed overload. That overload calls get() on the
 * provider and hands the result to the static injectUpdatePushTokenUseCase, the only place the
 * field is written.
 */
package pl.pridaria.app.push;

import dagger.internal.Providers;

import dagger.MembersInjector;

import dagger.internal.Provider;

import pl.pridaria.app.feature.push.usecase.UpdatePushTokenUseCase;

public final class PushService_MembersInjector implements MembersInjector {
    private final Provider updatePushTokenUseCaseProvider;

    public PushService_MembersInjector(Provider updatePushTokenUseCaseProvider) {
        this.updatePushTokenUseCaseProvider = updatePushTokenUseCaseProvider;
    }

    public static MembersInjector create(Provider updatePushTokenUseCaseProvider) {
        return new PushService_MembersInjector(updatePushTokenUseCaseProvider);
    }

    public static MembersInjector create(javax.inject.Provider updatePushTokenUseCaseProvider) {
        return new PushService_MembersInjector(Providers.asDaggerProvider(updatePushTokenUseCaseProvider));
    }

    public static void injectUpdatePushTokenUseCase(PushService pushService, UpdatePushTokenUseCase updatePushTokenUseCase) {
        // Writes the field directly, so the field must stay visible to this package; making it
        // private stops this line from compiling.
        pushService.updatePushTokenUseCase = updatePushTokenUseCase;
    }

    public void injectMembers(Object instance) {
        injectMembers((PushService) instance);
    }

    public void injectMembers(PushService pushService) {
        // The provider is asked again for a value on every injection.
        injectUpdatePushTokenUseCase(pushService, (UpdatePushTokenUseCase) this.updatePushTokenUseCaseProvider.get());
    }
}
