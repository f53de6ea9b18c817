package pl.pridaria.app.feature.warsawcard;

import pl.pridaria.api.model.VarsovianCardType;
import pl.pridaria.app.ui.PridariaViewModel;

import functions.StationScreenParams;

import result.Result;

/**
 * Binds a view model to one of three one-argument callbacks for the add-card and edit-card flows.
 * The field is typed PridariaViewModel and cast down in each branch, so a wrong pairing of
 * selector and view model fails with ClassCastException only when invoke runs, not at
 * construction.
 */
public final class WarsawCardViewModelFunction implements StationScreenParams {
    // Selects which lambda body this instance runs.
    public final int selector;

    public final PridariaViewModel viewModel;

    public WarsawCardViewModelFunction(final PridariaViewModel viewModel, final int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object o) {
        // Selector 0 needs an AddWarsawCardViewModel and a VarsovianCardType. Selector 1 needs an
        // AddWarsawCardViewModel and a Result. Any other value needs an EditWarsawCardViewModel
        // and a Result, for the delete callback.
        switch (this.selector) {
            default: {
                return EditWarsawCardViewModel.deleteWarsawCard$lambda$4((EditWarsawCardViewModel)this.viewModel, (Result)o);
            }
            case 0: {
                return AddWarsawCardScreenKt$AddWarsawCardScreen$3.AddWarsawCardScreen$lambda$12((AddWarsawCardViewModel)this.viewModel, (VarsovianCardType)o);
            }
            case 1: {
                return AddWarsawCardViewModel.validateAndAdd$lambda$3((AddWarsawCardViewModel)this.viewModel, (Result)o);
            }
        }
    }
}
