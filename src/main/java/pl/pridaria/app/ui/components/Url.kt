/*
 * Embeds an Android WebView in Compose that loads a URL with JavaScript and DOM storage turned on.
 * It calls pageLoaded whenever the WebView reports that a page has finished loading.
 */
package pl.pridaria.app.ui.components

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun Url(
    modifier: Modifier = Modifier,
    url: String,
    pageLoaded: () -> Unit = {}
) {

    // factory builds the WebView once, and update then runs after creation and on recompositions,
    // loading the given url each time.
    AndroidView(
        factory = {
            WebView(it).apply {
                webViewClient = object : WebViewClient() {
                    // WebView calls this for every finished load, including reloads triggered by
                    // update, so pageLoaded can run more than once.
                    override fun onPageFinished(view: WebView, url: String?) {
                        pageLoaded.invoke()
                    }
                }
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
            }
        },
        modifier = modifier,
        update = { webView ->
            webView.loadUrl(url)
        }
    )
}
