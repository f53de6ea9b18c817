package pl.pridaria.app.push;

import com.google.android.gms.internal.measurement.F1_2;

import p7.d_2;

import pl.pridaria.app.feature.push.usecase.UpdatePushTokenUseCase;

import r7.a_2;

/**
 * Builds CheckPushTokenUseCase from one UpdatePushTokenUseCase provider. Nothing is cached, so
 * every get() returns a new use case.
 */
public final class CheckPushTokenUseCase_Factory implements d_2 {
    private final d_2 updatePushTokenUseCaseProvider;

    public CheckPushTokenUseCase_Factory(d_2 updatePushTokenUseCaseProvider) {
        this.updatePushTokenUseCaseProvider = updatePushTokenUseCaseProvider;
    }

    public static CheckPushTokenUseCase_Factory create(d_2 updatePushTokenUseCaseProvider) {
        return new CheckPushTokenUseCase_Factory(updatePushTokenUseCaseProvider);
    }

    /**
     * This overload takes an a_2 provider and passes it through F1_2.i, so the field always holds
     * a d_2.
     */
    public static CheckPushTokenUseCase_Factory create(a_2 updatePushTokenUseCaseProvider) {
        return new CheckPushTokenUseCase_Factory(F1_2.i(updatePushTokenUseCaseProvider));
    }

    public static CheckPushTokenUseCase newInstance(UpdatePushTokenUseCase updatePushTokenUseCase) {
        return new CheckPushTokenUseCase(updatePushTokenUseCase);
    }

    @Override
    public CheckPushTokenUseCase get() {
        // The cast throws ClassCastException if the provider returns anything other than an
        // UpdatePushTokenUseCase.
        return newInstance((UpdatePushTokenUseCase) this.updatePushTokenUseCaseProvider.get());
    }
}
