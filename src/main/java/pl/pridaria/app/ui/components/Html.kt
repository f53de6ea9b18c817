package pl.pridaria.app.ui.components

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Renders the HTML content in a web view. When the first page has loaded, javascript (if any) is
 * run on it; onFinishLoad is called once the page it leads to (or, without javascript, the content
 * itself) has loaded.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun Html(
    content: String,
    javascript: String? = null,
    onFinishLoad: () -> Unit = {},
) {
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                webViewClient = object : WebViewClient() {
                    private var scriptRun = false

                    override fun onPageFinished(view: WebView, url: String?) {
                        super.onPageFinished(view, url)
                        if (javascript != null && !scriptRun) {
                            scriptRun = true
                            view.evaluateJavascript(javascript, null)
                        } else {
                            onFinishLoad()
                        }
                    }
                }
                loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
            }
        }
    )
}
