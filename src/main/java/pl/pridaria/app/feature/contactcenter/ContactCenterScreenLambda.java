/*
 * Turns one ContactCenterViewModel action into a no-argument Kotlin function. The variant fixed at
 * construction chooses the action, and invoke() always returns Unit.
 */
package pl.pridaria.app.feature.contactcenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ContactCenterScreenLambda implements Function0 {
    public final int variant;
    public final ContactCenterViewModel viewModel;

    public ContactCenterScreenLambda(ContactCenterViewModel contactCenterViewModel, int variant) {
        this.variant = variant;
        this.viewModel = contactCenterViewModel;
    }

    @Override
    public final Object invoke() {
        // Variant 0 sends the OnHideBrandPicketForPhoneNumber UI action, 1 goes back, 2 opens
        // chat, 3 opens the phone and 4 reports. Any other value, including negatives, calls
        // lost().
        switch (this.variant) {
            case 0:
                this.viewModel.onUiAction(ContactCenterUiAction.OnHideBrandPicketForPhoneNumber.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.goBack();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.openChat();
                return Unit.INSTANCE;
            case 3:
                this.viewModel.openPhone();
                return Unit.INSTANCE;
            case 4:
                this.viewModel.report();
                return Unit.INSTANCE;
            default:
                this.viewModel.lost();
                return Unit.INSTANCE;
        }
    }
}
