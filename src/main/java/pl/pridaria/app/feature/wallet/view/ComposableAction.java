/*
 * Holds a target object, a lambda and two flag ints so that a composable can be called later as a
 * Function2 taking a Composer and an Integer. The kind field is fixed at construction and picks
 * one of three composables: TransactionItem for a Transaction, BrandItem for a brand target, or
 * PreviewColumn for a Modifier with nested content. Each branch returns Unit.INSTANCE.
 */
package pl.pridaria.app.feature.wallet.view;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Function;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import pl.pridaria.app.feature.wallet.data.Transaction;
import pl.pridaria.app.ui.components.brandpicker.BrandPickerBottomSheetKt;
import pl.pridaria.app.ui.utils.PreviewColumnKt;

import kotlin.jvm.functions.Function0;

public final class ComposableAction implements Function2 {
    public final int kind;
    public final Object target;
    public final Function function;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Kind comes last here but first in the field list. Any kind other than 0 or 1 runs
     * PreviewColumn. Target and function must have the types cast for their kind, or invoke throws
     * ClassCastException.
     */
    public ComposableAction(Object target, Function function, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.function = function;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Transaction transaction = (Transaction) this.target;
                Function0 actionLambda = (Function0) this.function;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The stored flags get their lowest bit set before updateChangedFlags normalises
                // them, so a stored 6 is passed in as 7. The same step runs in all three branches.
                TransactionItemKt.TransactionItem(transaction, actionLambda, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 actionLambda = (Function0) this.function;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                BrandPickerBottomSheetKt.BrandItem(this.target, actionLambda, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier = (Modifier) this.target;
                Function2 content = (Function2) this.function;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                PreviewColumnKt.PreviewColumn(modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
