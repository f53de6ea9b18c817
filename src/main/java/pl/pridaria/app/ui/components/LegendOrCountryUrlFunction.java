/*
 * Holds one captured argument whose type depends on the code. Code 0 passes a List to
 * LegendBottomSheetKt$LegendView$1.populateLazyColumn. Code 1 passes a G7.c_2 to
 * CountrySelectorKt.addCountryItems. Any other code passes a String with the WebView argument to
 * UrlKt.loadUrlInWebView.
 */
package pl.pridaria.app.ui.components;

import android.webkit.WebView;

import java.util.List;

import k1.s_2;

public final class LegendOrCountryUrlFunction implements G7.c_2 {
    public final Object argument;
    // Selects which lambda body this instance runs.
    public final int switching_field;

    public LegendOrCountryUrlFunction(final int switching_field, final Object argument) {
        this.switching_field = switching_field;
        this.argument = argument;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.switching_field) {
            default: {
                return UrlKt.loadUrlInWebView((String)this.argument, (WebView)o);
            }
            case 1: {
                return CountrySelectorKt.addCountryItems((G7.c_2)this.argument, (s_2)o);
            }
            case 0: {
                return LegendBottomSheetKt$LegendView$1.populateLazyColumn((List)this.argument, (s_2)o);
            }
        }
    }
}
