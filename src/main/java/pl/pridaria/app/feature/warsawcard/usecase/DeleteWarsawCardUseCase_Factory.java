package pl.pridaria.app.feature.warsawcard.usecase;

import com.google.android.gms.internal.measurement.F1_2;

import di.Provider;

import pl.pridaria.app.domain.data.WarsawCardRepository;

import inject.Lazy;

/**
 * Each get() returns a separate DeleteWarsawCardUseCase. Whether the repository is shared depends
 * only on the bound provider.
 */
public final class DeleteWarsawCardUseCase_Factory implements Provider {
    private final Provider warsawCardRepositoryProvider;

    public DeleteWarsawCardUseCase_Factory(Provider warsawCardRepositoryProvider) {
        this.warsawCardRepositoryProvider = warsawCardRepositoryProvider;
    }

    /**
     * Adapts a Lazy with F1_2.i, so the field always holds a Provider.
     */
    public static DeleteWarsawCardUseCase_Factory create(Lazy warsawCardRepositoryProvider) {
        return new DeleteWarsawCardUseCase_Factory(F1_2.i(warsawCardRepositoryProvider));
    }

    public static DeleteWarsawCardUseCase_Factory create(Provider warsawCardRepositoryProvider) {
        return new DeleteWarsawCardUseCase_Factory(warsawCardRepositoryProvider);
    }

    public static DeleteWarsawCardUseCase newInstance(WarsawCardRepository warsawCardRepository) {
        return new DeleteWarsawCardUseCase(warsawCardRepository);
    }

    @Override // di.Provider
    public DeleteWarsawCardUseCase get() {
        // The cast fails with ClassCastException on a mismatched repository binding.
        return newInstance((WarsawCardRepository) this.warsawCardRepositoryProvider.get());
    }
}
