/*
 * Routes a one-argument call to one of four helpers, using the two captured objects. Code 0 calls
 * FiltersBottomSheetKt$FilterView$1.populateBikeList with a List. Code 1 calls
 * BackButtonHandlerKt.createBackButtonEffect with a BackButtonDispatcher. Code 2 calls
 * HtmlKt.createWebView with a String and a Context. Any other code calls
 * WebScreenContentKt.configureWebView on the WebView argument. The casts only succeed when first,
 * second and the argument fit the chosen code.
 */
package pl.pridaria.app.ui.components;

import A1.N_2;
import A1.h0_2;

import android.content.Context;
import android.webkit.WebView;

import java.util.List;

import k1.s_2;

public final class FilterViewOrBackButtonFunction implements G7.c_2 {
    public final Object first;
    // Selects which lambda body this instance runs.
    public final int switching_field;
    public final Object second;

    public FilterViewOrBackButtonFunction(final int switching_field, final Object first, final Object second) {
        this.switching_field = switching_field;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.switching_field) {
            default: {
                return WebScreenContentKt.configureWebView((G7.c_2)this.first, (G7.c_2)this.second, (WebView)o);
            }
            case 2: {
                return HtmlKt.createWebView((String)this.first, (G7.a_2)this.second, (Context)o);
            }
            case 1: {
                return BackButtonHandlerKt.createBackButtonEffect((BackButtonDispatcher)this.first, (G7.a_2)this.second, (N_2)o);
            }
            case 0: {
                return FiltersBottomSheetKt$FilterView$1.populateBikeList((List)this.first, (h0_2)this.second, (s_2)o);
            }
        }
    }
}
