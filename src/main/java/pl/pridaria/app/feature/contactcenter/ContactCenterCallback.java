/*
 * Wraps a ContactCenterViewModel as a one-argument function implementing G7.c_2. The variant fixed
 * at construction decides which handler receives the argument.
 */
package pl.pridaria.app.feature.contactcenter;

import pl.pridaria.api.model.RemoteConfigBrand;

import s7.n;

public final class ContactCenterCallback implements G7.c_2 {
    public final int variant;
    public final ContactCenterViewModel viewModel;

    public ContactCenterCallback(ContactCenterViewModel contactCenterViewModel, int variant) {
        this.variant = variant;
        this.viewModel = contactCenterViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 casts the argument to RemoteConfigBrand for
        // onBrandForPhoneNumberSelectedAction. Every other variant casts it to n for
        // onPhoneBrandResult. A mismatched argument throws ClassCastException.
        switch (this.variant) {
            case 0:
                return ContactCenterScreenKt.onBrandForPhoneNumberSelectedAction(this.viewModel, (RemoteConfigBrand) obj);
            default:
                return ContactCenterViewModel.onPhoneBrandResult(this.viewModel, (n) obj);
        }
    }
}
