package pl.pridaria.app.feature.contactcenter;

/**
 * One class serves six contact center actions, chosen by variant. The constructor takes the view
 * model first.
 */
public final class ContactCenterScreenLambda implements G7.a_2 {
    public final int variant;
    public final ContactCenterViewModel viewModel;

    public ContactCenterScreenLambda(ContactCenterViewModel contactCenterViewModel, int variant) {
        this.variant = variant;
        this.viewModel = contactCenterViewModel;
    }

    @Override
    public final Object invoke() {
        // Variants 0 to 4 map one to one onto the cases below.
        switch (this.variant) {
            case 0:
                return ContactCenterScreenKt.hideBrandPickerAction(this.viewModel);
            case 1:
                return ContactCenterScreenKt.goBackAction(this.viewModel);
            case 2:
                return ContactCenterScreenKt.openChatAction(this.viewModel);
            case 3:
                return ContactCenterScreenKt.openPhoneAction(this.viewModel);
            case 4:
                return ContactCenterScreenKt.reportAction(this.viewModel);
            default:
                // Any variant outside 0 to 4, such as 5 or -1, runs reportLostAction.
                return ContactCenterScreenKt.reportLostAction(this.viewModel);
        }
    }
}
