/*
 * Shows the account subscription web page in a WebView beneath an app bar, choosing the URL by
 * device locale and adding the view model's loginKey as a query parameter. The view model supplies
 * both the key and goBack. Both the app bar's back action and the page's JavaScript bridge call
 * goBack. A flag set when a page finishes loading switches the WebView from a width-only layout to
 * full height.
 */
package pl.pridaria.app.feature.subscription

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import kotlinx.coroutines.launch
import pl.pridaria.app.R
import pl.pridaria.app.theme.common.white500
import pl.pridaria.app.ui.components.AppBar

/**
 * Lint is suppressed because onCreated below turns on JavaScript for the WebView.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun SubscriptionScreen() {
    // Hilt provides the view model; only loginKey and goBack are used here.
    val viewModel: SubscriptionViewModel = hiltViewModel()
    val coroutineScope = rememberCoroutineScope()
    var loadingFinished by remember { mutableStateOf(false) }

    // Bridge exposed to the page as "MyAndroid"; any call from the page navigates back.
    class WebAppInterface(private val mContext: Context) {

        /**
         * Only methods with this annotation can be called by the page through the bridge.
         */
        @JavascriptInterface
        fun receiveValueFromJs(toast: String) {
            // Bridge calls arrive off the UI thread, so goBack is launched in the composition's
            // coroutine scope instead.
            coroutineScope.launch {
                viewModel.goBack()
            }
        }
    }

    Column(modifier = Modifier
        .fillMaxSize()
        .background(white500)
        .statusBarsPadding()
        .navigationBarsPadding()
        .imePadding()) {
        // A z-index of 10 draws the app bar above the WebView column, which has a z-index of 1,
        // wherever they overlap.
        Column(modifier = Modifier.zIndex(10f)) {
            AppBar(stringResource(id = R.string.nb_subscriptions), { viewModel.goBack() })
        }
        // The match is by prefix, so a tag of "pl-PL" picks the Polish path, while "pl" alone or
        // "en-US" falls through to the path without a language segment.
        val language = Locale.current
        val url =
            when {
                language.toLanguageTag().startsWith("pl-PL", ignoreCase = true) -> "https://account.rental.example/pl-PL/zz/subscription?loginkey=${viewModel.loginKey}"
                language.toLanguageTag().startsWith("uk-UA", ignoreCase = true) -> "https://account.rental.example/uk-UA/zz/subscription?loginkey=${viewModel.loginKey}"
                language.toLanguageTag().startsWith("de-DE", ignoreCase = true) -> "https://account.rental.example/de-DE/zz/subscription?loginkey=${viewModel.loginKey}"
                language.toLanguageTag().startsWith("es-ES", ignoreCase = true) -> "https://account.rental.example/es-ES/zz/subscription?loginkey=${viewModel.loginKey}"
                else -> "https://account.rental.example/zz/subscription?loginkey=${viewModel.loginKey}"
            }
        val state = rememberWebViewState(url)

        Column(modifier = Modifier.fillMaxHeight().zIndex(1f)) {
            // Remembering the client keeps one instance across recompositions, so loadingFinished
            // is set through the same object every time.
            val webClient = remember {
                object : AccompanistWebViewClient() {
                    override fun onPageFinished(view: WebView, url: String?) {
                        // Once set, the flag is never cleared here, so later page loads keep the
                        // full-height layout.
                        loadingFinished = true
                        super.onPageFinished(view, url)
                    }
                }
            }
            WebView(
                state = state,
                modifier = if (loadingFinished) Modifier.fillMaxHeight() else Modifier.fillMaxWidth(),
                onCreated = {
                    it.settings.javaScriptEnabled = true
                    it.settings.domStorageEnabled = true
                    it.addJavascriptInterface(WebAppInterface(it.context), "MyAndroid")
                    it.setBackgroundColor(0x00FFFFFF)
                },
                client = webClient
            )
        }
    }
}
