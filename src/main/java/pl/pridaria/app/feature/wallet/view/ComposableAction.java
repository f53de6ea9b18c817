package pl.pridaria.app.feature.wallet.view;

import app.dispatch.Composer;

import functions.Function2;

import lambdas.FunctionBase;

import modifier.Modifier2;

import pl.pridaria.app.feature.wallet.data.Transaction;
import pl.pridaria.app.ui.components.brandpicker.BrandPickerBottomSheetKt;
import pl.pridaria.app.ui.utils.PreviewColumnKt;

import functions.ActionLambda;

/**
 * The first argument must be a Composer and the second a boxed Integer. The second is unboxed, so
 * passing null throws NullPointerException.
 */
public final class ComposableAction implements Function2 {
    public final int kind;
    public final Object target;
    public final FunctionBase function;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Kind comes last here, unlike the field order. All three ints share a type, so mixing up kind
     * and the flag arguments still compiles.
     */
    public ComposableAction(Object target, FunctionBase function, int changedFlags, int defaultFlags, int kind) {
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
                ActionLambda actionLambda = (ActionLambda) this.function;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return TransactionItemKt.invokeTransactionItem(transaction, actionLambda, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            case 1: {
                ActionLambda actionLambda = (ActionLambda) this.function;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Target is passed on uncast, so any object type reaches the brand picker.
                return BrandPickerBottomSheetKt.invokeBrandPickerBottomSheet(this.target, actionLambda, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            // Every kind other than 0 and 1 renders the preview column.
            default: {
                Modifier2 modifier = (Modifier2) this.target;
                Function2 content = (Function2) this.function;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return PreviewColumnKt.invokePreviewColumn(modifier, content, this.changedFlags, this.defaultFlags, composer, intValue);
            }
        }
    }
}
