package pl.pridaria.app.feature.warsawcard.usecase;

import com.google.android.gms.internal.measurement.F1_2;

import di.Provider;

import pl.pridaria.app.domain.data.WarsawCardRepository;

import inject.Lazy;

/**
 * Builds a new GetWarsawCardUseCase on every get() call, fetching the repository from its provider
 * each time.
 */
public final class GetWarsawCardUseCase_Factory implements Provider {
    private final Provider warsawCardRepositoryProvider;

    public GetWarsawCardUseCase_Factory(Provider warsawCardRepositoryProvider) {
        this.warsawCardRepositoryProvider = warsawCardRepositoryProvider;
    }

    /**
     * The Lazy argument is adapted with F1_2.i and then treated like the Provider overload.
     */
    public static GetWarsawCardUseCase_Factory create(Lazy warsawCardRepositoryProvider) {
        return new GetWarsawCardUseCase_Factory(F1_2.i(warsawCardRepositoryProvider));
    }

    public static GetWarsawCardUseCase_Factory create(Provider warsawCardRepositoryProvider) {
        return new GetWarsawCardUseCase_Factory(warsawCardRepositoryProvider);
    }

    public static GetWarsawCardUseCase newInstance(WarsawCardRepository warsawCardRepository) {
        return new GetWarsawCardUseCase(warsawCardRepository);
    }

    @Override // di.Provider
    public GetWarsawCardUseCase get() {
        // The cast fails with ClassCastException on a mismatched binding.
        return newInstance((WarsawCardRepository) this.warsawCardRepositoryProvider.get());
    }
}
