package pl.pridaria.app.feature.warsawcard;

import app.dispatch.Composer;

import modifier.Modifier2;

import pl.pridaria.app.feature.warsawcard.data.WarsawCard;
import pl.pridaria.app.ui.components.ClickableKt;
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetToolbarKt;
import pl.pridaria.app.ui.components.input.InputFieldKt;
import pl.pridaria.app.ui.components.input.InputFieldState;

import textfield.InputFieldCallback;

/**
 * One Function2 shared by four call sites. lambdaId picks the target and decides what each untyped
 * slot from first to fourth holds.
 */
public final class WarsawCardContentLambda implements function.Function2 {
    public final int lambdaId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;
    public final int defaults;

    /**
     * Id 1 keeps the modifier in fourth, not first. invoke reads the slots back in exactly this
     * layout, so reordering them here breaks its casts.
     */
    public WarsawCardContentLambda(Modifier2 modifier, function.ActionLambda actionLambda, function.ActionLambda actionLambda2, function.Function2 function2, int i, int i2) {
        this.lambdaId = 1;
        this.fourth = modifier;
        this.first = actionLambda;
        this.second = actionLambda2;
        this.third = function2;
        this.changed = i;
        this.defaults = i2;
    }

    public WarsawCardContentLambda(Integer num, Integer num2, InputFieldState inputFieldState, InputFieldCallback inputFieldCallback, int i, int i2) {
        this.lambdaId = 3;
        this.first = num;
        this.second = num2;
        this.fourth = inputFieldState;
        this.third = inputFieldCallback;
        this.changed = i;
        this.defaults = i2;
    }

    public WarsawCardContentLambda(function.ActionLambda actionLambda, function.ActionLambda actionLambda2, WarsawCard warsawCard, function.ActionLambda actionLambda3, int i, int i2) {
        this.lambdaId = 0;
        this.first = actionLambda;
        this.second = actionLambda2;
        this.third = warsawCard;
        this.fourth = actionLambda3;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Id 2 stores the string in fourth and the Integer in third, matching the reads in invoke's
     * case 2.
     */
    public WarsawCardContentLambda(String str, function.ActionLambda actionLambda, Integer num, function.ActionLambda actionLambda2, int i, int i2) {
        this.lambdaId = 2;
        this.fourth = str;
        this.first = actionLambda;
        this.third = num;
        this.second = actionLambda2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // function.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer. Unboxing a null obj2 throws
        // NullPointerException.
        switch (this.lambdaId) {
            case 0:
                return EditWarsawCardScreenKt.showMainScreenWithActions((function.ActionLambda) this.first, (function.ActionLambda) this.second, (WarsawCard) this.third, (function.ActionLambda) this.fourth, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ClickableKt.clickableUpdateScope((Modifier2) this.fourth, (function.ActionLambda) this.first, (function.ActionLambda) this.second, (function.Function2) this.third, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return BottomSheetToolbarKt.updateBottomSheetToolbar((String) this.fourth, (function.ActionLambda) this.first, (Integer) this.third, (function.ActionLambda) this.second, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            // Only id 3 reaches here, because the constructors set ids 0 to 3 only.
            default:
                return InputFieldKt.updateInputField((Integer) this.first, (Integer) this.second, (InputFieldState) this.fourth, (InputFieldCallback) this.third, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
