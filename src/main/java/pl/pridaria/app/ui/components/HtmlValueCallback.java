/*
 * Forwards each value an Android ValueCallback receives, cast to String, to
 * HtmlKt$Html$2$1$1$1.onResult.
 */
package pl.pridaria.app.ui.components;

import android.webkit.ValueCallback;

public final class HtmlValueCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(final Object o) {
        HtmlKt$Html$2$1$1$1.onResult((String)o);
    }
}
