package pl.pridaria.app.feature.reportbike;

import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

// Runs an action on a single captured value; kind selects the action.
public final class BikeProblemStateSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public BikeProblemStateSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 need a MutableState target, and any other kind needs a ManagedActivityResultLauncher. A wrong target
        // type throws ClassCastException here.
        switch (kind) {
            case 0:
                ((MutableState) target).setValue(!((Boolean) ((MutableState) target).getValue()));
                return Unit.INSTANCE;
            case 1:
                ((MutableState) target).setValue(false);
                return Unit.INSTANCE;
            default:
                ((ManagedActivityResultLauncher) target).launch("image/*");
                return Unit.INSTANCE;
        }
    }
}
