/*
 * Exposes page JavaScript to Kotlin: each annotated method passes its argument unchanged to the
 * matching constructor callback.
 */
package pl.pridaria.app.ui.components

import android.content.Context
import android.webkit.JavascriptInterface

class WebAppInterface(
    private val onReceiveValuesFromJs: (Array<String>) -> Unit,
    private val onReceiveValueFromJs: (String) -> Unit,
    private val context: Context,
) {
    @JavascriptInterface
    fun receiveValueFromJs(data: Array<String>) {
        onReceiveValuesFromJs(data)
    }

    @JavascriptInterface
    fun receiveValueFromJs(data: String) {
        onReceiveValueFromJs(data)
    }
}
