/*
 * Wraps two AddWarsawCardViewModel actions as a no-argument Function0. Both return Kotlin's Unit,
 * so callers can use one as a plain callback.
 */
package pl.pridaria.app.feature.warsawcard;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class AddWarsawCardViewModelAction implements Function0 {
    // Selects which lambda body this instance runs.
    public final int selector;

    public final AddWarsawCardViewModel viewModel;

    public AddWarsawCardViewModelAction(final AddWarsawCardViewModel viewModel, final int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Selector 1 runs validateAndAdd. Selector 0 and every other value, negative ones
        // included, run goBack.
        switch (this.selector) {
            default: {
                this.viewModel.goBack();
                return Unit.INSTANCE;
            }
            case 0: {
                this.viewModel.goBack();
                return Unit.INSTANCE;
            }
            case 1: {
                this.viewModel.validateAndAdd();
                return Unit.INSTANCE;
            }
        }
    }
}
