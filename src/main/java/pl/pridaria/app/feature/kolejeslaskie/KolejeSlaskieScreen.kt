/*
 * Shows a partner web page under a top bar, and the view model's state supplies the login key for
 * the page address. The page can call back through a JavaScript bridge. Those calls go into the
 * same intent handler that the back button uses, so a message from the page closes the screen.
 */
package pl.pridaria.app.feature.kolejeslaskie

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.zIndex
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.app.R
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.util.languageCode

@Composable
private fun KolejeSlaskieContent(
    state: KolejeSlaskieViewState,
    onUiAction: (KolejeSlaskieScreenUiIntent) -> Unit
) {

    // Bridge calls come in from the web view, not from composition, so the interface launches its
    // action in this scope, which is tied to the composable's lifetime.
    val coroutineScope = rememberCoroutineScope()

    // These paddings keep the content clear of the status bar, the keyboard and the navigation
    // bar.
    Column(
        modifier = Modifier.fillMaxSize().statusBarsPadding().imePadding().navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The higher zIndex draws the app bar above the web view wherever the two overlap.
        Column(
            modifier = Modifier.zIndex(10f),
        ) {
            AppBar(
                stringResource(R.string.screen_kolejeslaskie_top_bar_title),
                { onUiAction.invoke(KolejeSlaskieScreenUiIntent.OnBackClicked) }
            )
        }

        // The address combines the current language code with the login key from state.
        val url =
            "https://account.bikeshare.example/${languageCode}/zz/partner" + "?loginkey=" + state.loginKey
        val webViewState = rememberWebViewState(url)

        Column(
            modifier = Modifier.fillMaxWidth().zIndex(1f),
        ) {
            // onCreated runs when the WebView is built. It turns on JavaScript and DOM storage,
            // registers the bridge under the name the page calls, and makes the background
            // transparent.
            WebView(
                state = webViewState,
                onCreated = { webView ->
                    webView.settings.javaScriptEnabled = true
                    webView.settings.domStorageEnabled = true
                    webView.addJavascriptInterface(
                        WebAppInterface(coroutineScope, onUiAction),
                        "MyAndroid"
                    )
                    webView.setBackgroundColor(Color.TRANSPARENT)
                }
            )
        }
    }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun KolejeSlaskieScreen(

) {
    // Collecting the state means each new view state recomposes the content.
    val viewModel: KolejeSlaskieViewModel = hiltViewModel()
    val state = viewModel.viewState.collectAsState().value

    KolejeSlaskieContent(
        state = state,
        onUiAction = viewModel::onUiAction
    )

}
