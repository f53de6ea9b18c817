/*
 * Stores the arguments of one of four composable calls and replays that call when invoked with a
 * Composer. Each constructor fixes which call by setting lambdaId. The four Object slots get their
 * meaning only from the constructor that filled them, so invoke must cast each slot back to the
 * type that constructor stored. The defaults value is forwarded unchanged.
 */
package pl.pridaria.app.feature.warsawcard;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import pl.pridaria.app.feature.warsawcard.data.WarsawCard;
import pl.pridaria.app.ui.components.ClickableKtKt;
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetToolbarKt;
import pl.pridaria.app.ui.components.input.InputFieldKt;
import pl.pridaria.app.ui.components.input.InputFieldState;

import androidx.compose.foundation.text.KeyboardOptions;

public final class WarsawCardContentLambda implements Function2 {
    /**
     * Selects the target in invoke: 0 is the edit-card main screen, 1 is Clickable, 2 is
     * BottomSheetToolbar, and any other value is InputField. The constructors set only 0 through
     * 3.
     */
    public final int lambdaId;
    /**
     * What first through fourth hold depends on the constructor used. For example, fourth holds a
     * Modifier, an InputFieldState or a String, so the casts in each case must match the
     * constructor with the same id.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;
    public final int defaults;

    /**
     * Clickable variant (id 1). The Modifier goes into fourth and the Function2 content into
     * third, matching the casts under case 1.
     */
    public WarsawCardContentLambda(Modifier modifier, Function0 actionLambda, Function0 actionLambda2, Function2 function2, int i, int i2) {
        this.lambdaId = 1;
        this.fourth = modifier;
        this.first = actionLambda;
        this.second = actionLambda2;
        this.third = function2;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * InputField variant (id 3), reached through default. The KeyboardOptions argument is stored
     * in third and the InputFieldState in fourth.
     */
    public WarsawCardContentLambda(Integer num, Integer num2, InputFieldState inputFieldState, KeyboardOptions inputFieldCallback, int i, int i2) {
        this.lambdaId = 3;
        this.first = num;
        this.second = num2;
        this.fourth = inputFieldState;
        this.third = inputFieldCallback;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Edit-screen variant (id 0). The slots keep argument order, with the WarsawCard in third.
     */
    public WarsawCardContentLambda(Function0 actionLambda, Function0 actionLambda2, WarsawCard warsawCard, Function0 actionLambda3, int i, int i2) {
        this.lambdaId = 0;
        this.first = actionLambda;
        this.second = actionLambda2;
        this.third = warsawCard;
        this.fourth = actionLambda3;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * BottomSheetToolbar variant (id 2). The String goes into fourth, the Integer into third and
     * the second Function0 into second, matching case 2.
     */
    public WarsawCardContentLambda(String str, Function0 actionLambda, Integer num, Function0 actionLambda2, int i, int i2) {
        this.lambdaId = 2;
        this.fourth = str;
        this.first = actionLambda;
        this.third = num;
        this.second = actionLambda2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer. obj2 is not read: the composable restarts with the captured
        // flags (changed | 1).
        switch (this.lambdaId) {
            case 0:
                EditWarsawCardScreenKtKt.EditWarsawCardScreenMainScreen((Function0) this.first, (Function0) this.second, (WarsawCard) this.third, (Function0) this.fourth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 1:
                ClickableKtKt.Clickable((Modifier) this.fourth, (Function0) this.first, (Function0) this.second, (Function2) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 2:
                BottomSheetToolbarKt.BottomSheetToolbar((String) this.fourth, (Function0) this.first, (Integer) this.third, (Function0) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            // Worked example: building with (7, 8, state, options, 4, 0) sets id 3. This branch
            // then calls InputField(7, 8, state, options, composer, updateChangedFlags(5), 0),
            // since 4 | 1 is 5.
            default:
                InputFieldKt.InputField((Integer) this.first, (Integer) this.second, (InputFieldState) this.fourth, (KeyboardOptions) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
