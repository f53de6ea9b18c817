/*
 * Wraps a String length check as a one-argument function that returns a boxed Boolean, with the
 * selector choosing the maximum-length check for 0 and the minimum-length check otherwise.
 */
package pl.pridaria.app.ui.components.input;

import kotlin.jvm.functions.Function1;

public final class InputLengthValidator implements Function1 {
    // 0 checks the maximum length, anything else the minimum length.
    public final int i;
    public final int length;

    public InputLengthValidator(int length, int i) {
        this.i = i;
        this.length = length;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean isValid;
        // The argument is cast to String in both branches, so a non-String input throws
        // ClassCastException, and the stored length is passed first as the bound.
        switch (i) {
            case 0:
                isValid = InputFieldValidatorKt.isWithinMaxLength(length, (String) obj);
                break;
            default:
                isValid = InputFieldValidatorKt.isAtLeastMinLength(length, (String) obj);
                break;
        }
        // Autoboxed to Boolean because invoke returns Object.
        return isValid;
    }
}
