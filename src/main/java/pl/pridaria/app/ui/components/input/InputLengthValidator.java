package pl.pridaria.app.ui.components.input;

import functions.StationScreenParams;

public final class InputLengthValidator implements StationScreenParams {
    // 0 checks the maximum length, anything else the minimum length.
    public final int i;
    public final int length;

    /**
     * The arguments are length first, then the selector; both are int, so swapping them still
     * compiles.
     */
    public InputLengthValidator(int length, int i) {
        this.i = i;
        this.length = length;
    }

    @Override // functions.StationScreenParams
    public final Object invoke(Object obj) {
        boolean isValid;
        switch (i) {
            case 0:
                isValid = InputFieldValidator.MaxLength.isWithinMaxLength(length, (String) obj);
                break;
            default:
                isValid = InputFieldValidator.MinLength.isAtLeastMinLength(length, (String) obj);
                break;
        }
        // Boxed to Boolean to fit the Object return type.
        return isValid;
    }
}
