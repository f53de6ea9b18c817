/*
 * Packs the arguments of one of three composable content functions so the call can be replayed
 * later as a two-argument Function2. Each constructor fixes the selector and stores its arguments
 * in the generic fields in its own order. invoke then casts them back and adds the Composer and an
 * int supplied by the caller.
 */
package pl.pridaria.app.feature.warsawcard;

import app.dispatch.Composer;

import modifier.Modifier2;

import functions.ActionLambda;
import functions.Function2;
import functions.StationScreenParams;

import pl.pridaria.api.model.VarsovianCardType;
import pl.pridaria.app.ui.components.HtmlKt;
import pl.pridaria.app.ui.components.WebScreenContentKt;
import pl.pridaria.app.ui.components.input.InputFieldState;

public final class WarsawCardContentFunction implements Function2 {
    // Selects which lambda body this instance runs; set by the constructor used.
    public final int selector;

    /**
     * Holds a callback for every selector, but its position among the forwarded parameters
     * differs: it goes first for selector 0, last for 1 and third for 2.
     */
    public final ActionLambda callback;

    /**
     * These five fields are typed Object because their meaning depends on the constructor.
     * Selector 0 stores two actions, params, a card type and an input state. Selector 1 stores a
     * Modifier2 and four strings. Selector 2 stores two strings and three params.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;

    /**
     * Both flag values are passed unchanged to the target function on every invoke.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Selector 0: arguments for AddWarsawCardScreen$lambda$5.
     */
    public WarsawCardContentFunction(final ActionLambda callback, final ActionLambda firstArg, final ActionLambda secondArg, final StationScreenParams thirdArg, final VarsovianCardType fourthArg, final InputFieldState fifthArg, final int changedFlags, final int defaultFlags) {
        this.selector = 0;
        this.callback = callback;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // o must be a Composer. o2 must be an Integer, which is unboxed, so a null o2 throws
        // NullPointerException. Selector 2 has no case of its own and reaches the default branch.
        switch (this.selector) {
            default: {
                // Selector 2 path: firstArg and secondArg go first as strings, then the callback,
                // then the three params fields, matching the order of the third constructor.
                return WebScreenContentKt.WebScreenContent$lambda$5((String)this.firstArg, (String)this.secondArg, this.callback, (StationScreenParams)this.thirdArg, (StationScreenParams)this.fourthArg, (StationScreenParams)this.fifthArg, this.changedFlags, this.defaultFlags, (Composer)o, (int)o2);
            }
            case 0: {
                return AddWarsawCardScreenKt.AddWarsawCardScreen$lambda$5(this.callback, (ActionLambda)this.firstArg, (ActionLambda)this.secondArg, (StationScreenParams)this.thirdArg, (VarsovianCardType)this.fourthArg, (InputFieldState)this.fifthArg, this.changedFlags, this.defaultFlags, (Composer)o, (int)o2);
            }
            case 1: {
                // Selector 1 path: the modifier and four strings come first, and the callback goes
                // after them.
                return HtmlKt.Html$lambda$3((Modifier2)this.firstArg, (String)this.secondArg, (String)this.thirdArg, (String)this.fourthArg, (String)this.fifthArg, this.callback, this.changedFlags, this.defaultFlags, (Composer)o, (int)o2);
            }
        }
    }

    /**
     * Selector 1: arguments for Html$lambda$3. The callback is the last object parameter here.
     */
    public WarsawCardContentFunction(final Modifier2 firstArg, final String secondArg, final String thirdArg, final String fourthArg, final String fifthArg, final ActionLambda callback, final int changedFlags, final int defaultFlags) {
        this.selector = 1;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Selector 2: arguments for WebScreenContent$lambda$5, reached through the default branch of
     * invoke.
     */
    public WarsawCardContentFunction(final String firstArg, final String secondArg, final ActionLambda callback, final StationScreenParams thirdArg, final StationScreenParams fourthArg, final StationScreenParams fifthArg, final int changedFlags, final int defaultFlags) {
        this.selector = 2;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.callback = callback;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
