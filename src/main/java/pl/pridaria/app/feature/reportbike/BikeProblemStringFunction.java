/*
 * Forwards its single argument, cast by kind, together with the stored target to a
 * BikeProblemMessageViewKt function. Kind 0 casts the argument to String for setDescriptionText
 * and kind 1 casts it to t for recordPartPosition, both with target as h0_2. Any other kind casts
 * it to Z_2 for hideKeyboardOnSubmit, with target as h_2.
 */
package pl.pridaria.app.feature.reportbike;

import A1.h0_2;

import G7.c_2;

import R1.h_2;

import j2.t;

import q1.Z_2;

// Forwards a single value to a message view handler chosen by kind.
public final class BikeProblemStringFunction implements c_2 {
    public final int kind;
    public final Object target;

    public BikeProblemStringFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return BikeProblemMessageViewKt.setDescriptionText((h0_2) target, (String) obj);
            case 1:
                return BikeProblemMessageViewKt.recordPartPosition((h0_2) target, (t) obj);
            default:
                return BikeProblemMessageViewKt.hideKeyboardOnSubmit((h_2) target, (Z_2) obj);
        }
    }
}
