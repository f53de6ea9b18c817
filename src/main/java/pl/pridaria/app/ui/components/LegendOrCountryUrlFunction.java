package pl.pridaria.app.ui.components;

import kotlin.jvm.functions.Function1;

import android.webkit.WebView;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListScope;

/**
 * The type of argument depends on the code. Code 0 is a List of legend items, 1 a one-argument
 * function, and any other value a URL String.
 */
public final class LegendOrCountryUrlFunction implements Function1 {
    public final Object argument;
    // Selects which lambda body this instance runs.
    public final int switching_field;

    public LegendOrCountryUrlFunction(final int switching_field, final Object argument) {
        this.switching_field = switching_field;
        this.argument = argument;
    }

    @Override
    public final Object invoke(final Object o) {
        // The argument to invoke must match the code: a WebView for the default branch and a list
        // scope for 0 and 1.
        switch (this.switching_field) {
            default: {
                return UrlKt.loadUrlInWebView((String)this.argument, (WebView)o);
            }
            case 1: {
                return CountrySelectorKt.addCountryItems((Function1)this.argument, (LazyListScope)o);
            }
            case 0: {
                return LegendBottomSheetKt$LegendView$1.populateLazyColumn((List)this.argument, (LazyListScope)o);
            }
        }
    }
}
