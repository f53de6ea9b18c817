/*
 * Shows the RFID card page inside the shared web screen. The view model supplies the login key,
 * which is placed into the page URL together with the current language code, and the back action
 * is routed to the view model's intent handler.
 */
package pl.pridaria.app.feature.rfidcard

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.app.R
import pl.pridaria.app.ui.components.WebScreenContent
import pl.pridaria.app.util.getLanguageCode

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun RFIDCardScreen() {
    val viewModel: RFIDCardViewModel = hiltViewModel()
    val viewState by viewModel.viewState.collectAsState()
    // The URL is rebuilt on each recomposition from the latest collected state.
    val url = "https://account.rental.example/${getLanguageCode()}/pl/rfid?loginkey=${viewState.loginKey}"
    WebScreenContent(
        title = stringResource(R.string.rfid_card_title),
        url = url,
        onBackClicked = remember(viewModel) { { viewModel.onUiAction(RFIDCardScreenUiIntent.OnBackClicked) } },
        onOpenLink = remember(viewModel) { { _: String -> viewModel.onUiAction(RFIDCardScreenUiIntent.OnBackClicked) } },
    )
}
