/*
 * Composable content as a two-argument function taking a Composer and an Integer: selector 0 draws
 * the text bar, and any other value draws the rent screen preview.
 */
package pl.pridaria.app.ui.components.textbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import pl.pridaria.app.feature.rent.RentScreenKt;

public final class TextBarContentLambda implements Function2 {
    public final int changed;
    // Selects which lambda body runs.
    public final int i;

    public TextBarContentLambda(int changed, int i) {
        this.i = i;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // obj2 is unboxed but not used, because both bodies take their flags from the stored
        // changed value.
        int intValue = (Integer) obj2;
        switch (i) {
            case 0:
                // The lowest bit is set before updateChangedFlags, so for example a changed value
                // of 6 becomes 7 and a value of 7 stays 7.
                TextBarKtKt.TextBar(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                RentScreenKt.RentScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
