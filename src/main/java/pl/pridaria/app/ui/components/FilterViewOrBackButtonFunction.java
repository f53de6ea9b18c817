package pl.pridaria.app.ui.components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.webkit.WebView;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListScope;

/**
 * first and second carry different types for each code. They are only cast on invoke, so a
 * mismatch shows up there and not at construction.
 */
public final class FilterViewOrBackButtonFunction implements Function1 {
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
        // Code 0 fills a bike list, 1 creates a back-button effect and 2 creates a web view. Any
        // other value configures the given WebView with both fields as callbacks.
        switch (this.switching_field) {
            default: {
                return WebScreenContentKt.configureWebView((Function1)this.first, (Function1)this.second, (WebView)o);
            }
            case 2: {
                return HtmlKt.createWebView((String)this.first, (Function0)this.second, (Context)o);
            }
            case 1: {
                return BackButtonHandlerKt.createBackButtonEffect((BackButtonDispatcher)this.first, (Function0)this.second, (DisposableEffectScope)o);
            }
            case 0: {
                return FiltersBottomSheetKt$FilterView$1.populateBikeList((List)this.first, (MutableState)this.second, (LazyListScope)o);
            }
        }
    }
}
