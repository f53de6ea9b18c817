package pl.pridaria.app.feature.warsawcard.usecase;

import com.google.android.gms.internal.measurement.F1_2;

import di.Provider;

import pl.pridaria.app.domain.data.WarsawCardRepository;

import inject.Lazy;

/**
 * Builds a new AddWarsawCardUseCase on every get(), and resolves the repository provider again on
 * each call.
 */
public final class AddWarsawCardUseCase_Factory implements Provider {
    private final Provider warsawCardRepositoryProvider;

    public AddWarsawCardUseCase_Factory(Provider warsawCardRepositoryProvider) {
        this.warsawCardRepositoryProvider = warsawCardRepositoryProvider;
    }

    /**
     * The Lazy overload adapts its argument through F1_2.i and then behaves like the Provider
     * overload.
     */
    public static AddWarsawCardUseCase_Factory create(Lazy warsawCardRepositoryProvider) {
        return new AddWarsawCardUseCase_Factory(F1_2.i(warsawCardRepositoryProvider));
    }

    public static AddWarsawCardUseCase_Factory create(Provider warsawCardRepositoryProvider) {
        return new AddWarsawCardUseCase_Factory(warsawCardRepositoryProvider);
    }

    public static AddWarsawCardUseCase newInstance(WarsawCardRepository warsawCardRepository) {
        return new AddWarsawCardUseCase(warsawCardRepository);
    }

    @Override // di.Provider
    public AddWarsawCardUseCase get() {
        // Throws ClassCastException if the bound provider yields anything other than a
        // WarsawCardRepository.
        return newInstance((WarsawCardRepository) this.warsawCardRepositoryProvider.get());
    }
}
