package pl.pridaria.app.push;

import com.google.android.gms.internal.measurement.F1_2;

import f7.a_2;

import p7.d_2;

import pl.pridaria.app.feature.push.usecase.UpdatePushTokenUseCase;

/**
 * Fills PushService.updatePushTokenUseCase. It writes the field directly, so that field must stay
 * visible to this package.
 */
public final class PushService_MembersInjector implements a_2 {
    private final d_2 updatePushTokenUseCaseProvider;

    public PushService_MembersInjector(d_2 updatePushTokenUseCaseProvider) {
        this.updatePushTokenUseCaseProvider = updatePushTokenUseCaseProvider;
    }

    public static a_2 create(d_2 updatePushTokenUseCaseProvider) {
        return new PushService_MembersInjector(updatePushTokenUseCaseProvider);
    }

    public static a_2 create(r7.a_2 updatePushTokenUseCaseProvider) {
        return new PushService_MembersInjector(F1_2.i(updatePushTokenUseCaseProvider));
    }

    public static void injectUpdatePushTokenUseCase(PushService pushService, UpdatePushTokenUseCase updatePushTokenUseCase) {
        pushService.updatePushTokenUseCase = updatePushTokenUseCase;
    }

    /**
     * Untyped entry point. Any argument that is not a PushService throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((PushService) instance);
    }

    public void injectMembers(PushService pushService) {
        // Reads the provider on every call, so injecting twice may store a different instance.
        injectUpdatePushTokenUseCase(pushService, (UpdatePushTokenUseCase) this.updatePushTokenUseCaseProvider.get());
    }
}
