/*
 * Shows a consents web page below an app bar, taking the page address from the view model's state.
 * ConsentsScreen gets the Hilt view model, collects its StateFlow and passes the state and a
 * stable action callback to ConsentScreenContent. Until consentsUrl is non-null, only the app bar
 * is drawn. After that, a WebView loads the URL with JavaScript and DOM storage turned on, and its
 * size modifier changes once a page finishes loading. The app bar's callback sends OnBackClicked
 * to the view model.
 */
package pl.pridaria.app.feature.consents

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.zIndex
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.app.R
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.ui.components.AppBar

/**
 * Draws the screen only from the given state and sends user actions out through onUiAction, so it
 * holds no view model reference.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
private fun ConsentScreenContent(
    state: ConsentsViewState,
    onUiAction: (ConsentsUiAction) -> Unit,
) {
    // Set to true by the web client's onPageFinished and never set back to false here, so later
    // page loads keep the post-load modifier.
    var loadingFinished by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
            .background(color = White500, shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The app bar has a z-index of 10 against the web view's 1, so it draws on top wherever
        // the two overlap.
        Column(modifier = Modifier.zIndex(10f)) {
            AppBar(
                stringResource(id = R.string.consents_title),
                remember(onUiAction) { { onUiAction(ConsentsUiAction.OnBackClicked) } },
            )
        }

        val consentsUrl = state.consentsUrl
        if (consentsUrl != null) {
            val viewState = rememberWebViewState(consentsUrl)

            Column(
                modifier = Modifier.fillMaxWidth().zIndex(1f),
            ) {
                // Until the page has loaded the web view is kept at its wrapped width
                val modifier = if (!loadingFinished) Modifier.fillMaxHeight() else Modifier.fillMaxWidth()

                WebView(
                    state = viewState,
                    modifier = modifier,
                    client = remember {
                        // Remembered so one client instance lives across recompositions; its write
                        // to loadingFinished triggers the recomposition that swaps the modifier.
                        object : AccompanistWebViewClient() {
                            override fun onPageFinished(view: android.webkit.WebView, url: String?) {
                                loadingFinished = true
                                // Calling super keeps the base Accompanist client's own handling
                                // of finished pages.
                                super.onPageFinished(view, url)
                            }
                        }
                    },
                    onCreated = { it.configureWebView() },
                )
            }
        }
    }
}

/**
 * Lets pages run scripts and use DOM storage; the transparent background lets the Column's
 * White500 show through.
 */
private fun android.webkit.WebView.configureWebView() {
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    // Fully transparent white
    setBackgroundColor(0x00FFFFFF)
}

@Composable
fun ConsentsScreen() {
    val viewModel: ConsentsViewModel = hiltViewModel()
    val viewState by viewModel.getViewState().collectAsState()
    // Keyed on viewModel, so the same function reference is passed down on every recomposition.
    val onUiAction = remember(viewModel) { viewModel::onUiAction }
    ConsentScreenContent(
        state = viewState,
        onUiAction = onUiAction,
    )
}
