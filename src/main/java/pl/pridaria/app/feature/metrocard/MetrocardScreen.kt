/*
 * Shows an app bar above a WebView that loads a metrocard account page, choosing a localized URL
 * from the device locale and appending the view model's login key. Page scripts can call back into
 * the app through a bridge object, which calls the view model's goBack, the same action as the app
 * bar's back button.
 */
package pl.pridaria.app.feature.metrocard

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import pl.pridaria.app.R
import pl.pridaria.app.ui.components.AppBar

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun MetrocardScreen() {
    val viewModel: MetrocardViewModel = hiltViewModel()
    var url: String
    val currentLang = Locale.current.toLanguageTag()
    val coroutineScope = rememberCoroutineScope()

    // Only the exact tags pl-PL, uk-UA, de-DE and es-ES get a language path segment; any other
    // tag, such as "pl" alone or "en-US", gets the URL without one.
    when {
        currentLang.equals("pl-PL", ignoreCase = true) -> {
            url = "https://account.citybikes.example/pl-PL/zz/metrocard?loginkey=${viewModel.loginKey}"
        }

        currentLang.equals("uk-UA", ignoreCase = true) -> {
            url = "https://account.citybikes.example/uk-UA/zz/metrocard?loginkey=${viewModel.loginKey}"
        }

        currentLang.equals("de-DE", ignoreCase = true) -> {
            url = "https://account.citybikes.example/de-DE/zz/metrocard?loginkey=${viewModel.loginKey}"
        }

        currentLang.equals("es-ES", ignoreCase = true) -> {
            url = "https://account.citybikes.example/es-ES/zz/metrocard?loginkey=${viewModel.loginKey}"
        }

        else -> {
            url = "https://account.citybikes.example/zz/metrocard?loginkey=${viewModel.loginKey}"
        }
    }


    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding()
    ) {
        // The higher zIndex draws the app bar above the WebView, which fills the rest of the
        // column.
        Column(modifier = Modifier.zIndex(10f)) {
            AppBar(
                title = stringResource(id = R.string.metrocard),
                onBack = viewModel::goBack,
            )
        }
        val webViewState = rememberWebViewState(url)
        Column(modifier = Modifier.fillMaxSize().zIndex(1f)) {
            // JavaScript and DOM storage are turned on when the view is created, and the bridge is
            // registered under the name "MyAndroid", so page scripts reach it as window.MyAndroid.
            WebView(
                state = webViewState,
                onCreated = { view ->
                    view.settings.javaScriptEnabled = true
                    view.settings.domStorageEnabled = true
                    val context = view.context
                    view.addJavascriptInterface(WebAppInterface(coroutineScope, viewModel, context), "MyAndroid")
                    // Make background of webview transparent
                    view.setBackgroundColor(Color.TRANSPARENT)
                }
            )
        }
    }
}
