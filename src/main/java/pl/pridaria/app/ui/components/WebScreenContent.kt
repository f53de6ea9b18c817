/*
 * Shows a full-screen page with an app bar over a WebView that renders either a remote url or an
 * HTML string. The WebView is set up on creation with JavaScript, DOM storage and a
 * WebAppInterface registered as NBAndroid, so page scripts can send strings or string arrays back
 * through the two callbacks. Every link the page tries to follow goes to onOpenLink instead of
 * loading in place. A loadingFinished flag flips once a page finishes loading.
 */
package pl.pridaria.app.ui.components

import android.annotation.SuppressLint
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import com.google.accompanist.web.rememberWebViewStateWithHTMLData
import pl.pridaria.app.theme.common.White500

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebScreenContent(
    title: String,
    subtitle: String? = null,
    url: String? = null,
    onBackClicked: () -> Unit,
    onReceiveValuesFromJs: (Array<String>) -> Unit = {},
    onReceiveValueFromJs: (String) -> Unit = {},
    onOpenLink: (String) -> Unit = {}
) {
    // Remembered across recompositions and only ever set to true, by onPageFinished; it switches
    // the WebView modifier from fillMaxWidth to none.
    var loadingFinished by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding()
            .fillMaxSize()
            .background(White500)
    ) {
        // The app bar is drawn above the web content
        Column(
            modifier = Modifier.zIndex(10f)
        ) {
            AppBar(title = title, onBack = { onBackClicked() })
        }
        // The subtitle is the HTML to render; with a null subtitle only the app bar is shown.
        // With a url the page at that address is loaded instead.
        (url ?: subtitle)?.run {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .zIndex(1f)
            ) {
                // Because url is checked first, this@run is the subtitle HTML only when url is
                // null.
                WebView(
                    if (url != null) rememberWebViewState(url) else rememberWebViewStateWithHTMLData(data = this@run),
                    modifier = Modifier.then(if (loadingFinished) Modifier else Modifier.fillMaxWidth()),
                    client = object : AccompanistWebViewClient() {
                        // Runs for every finished page load, not just the first; setting the flag
                        // again has no further effect.
                        override fun onPageFinished(view: WebView, url: String?) {
                            loadingFinished = true
                            super.onPageFinished(view, url)
                        }

                        // Returning true cancels every navigation the WebView would make, so links
                        // open only through onOpenLink, which receives the full URL string.
                        override fun shouldOverrideUrlLoading(
                            view: WebView,
                            request: WebResourceRequest?
                        ): Boolean {
                            // With a null request the safe call gives null, and toString turns it
                            // into the text "null", which is still passed on.
                            val url: String = request?.url.toString()
                            onOpenLink(url)
                            return true
                        }
                    },
                    onCreated = {
                        it.settings.javaScriptEnabled = true
                        it.settings.domStorageEnabled = true
                        it.addJavascriptInterface(
                            WebAppInterface(
                                onReceiveValuesFromJs = onReceiveValuesFromJs,
                                onReceiveValueFromJs = onReceiveValueFromJs,
                                context = it.context
                            ),
                            "NBAndroid"
                        )
                        // Fully transparent white
                        it.setBackgroundColor(0x00FFFFFF)
                    }
                )
            }
        }
    }
}
