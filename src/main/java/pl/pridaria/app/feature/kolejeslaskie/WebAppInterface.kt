package pl.pridaria.app.feature.kolejeslaskie

import android.webkit.JavascriptInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WebAppInterface(
    private val coroutineScope: CoroutineScope,
    private val onUiAction: (KolejeSlaskieScreenUiIntent) -> Unit
) {
    // Any message from the page closes the screen; the value itself is ignored.
    @JavascriptInterface
    fun receiveValueFromJs(toast: String) {
        // The bridge is called off the main thread, so navigation is launched in the composition's
        // scope instead.
        coroutineScope.launch {
            onUiAction.invoke(KolejeSlaskieScreenUiIntent.OnBackClicked)
        }
    }
}
