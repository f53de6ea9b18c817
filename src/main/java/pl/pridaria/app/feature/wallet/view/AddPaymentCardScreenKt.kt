/*
 * Shows a screen that loads a page from a URL supplied by the view model, under an app bar whose
 * back action goes to the view model. The URL arrives as observed state, and the page is hidden
 * while it is null. A progress bar sits below the page until the page reports that it has loaded.
 */
package pl.pridaria.app.feature.wallet.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.app.R
import pl.pridaria.app.common.data.observeAsState
import pl.pridaria.app.feature.wallet.viewmodel.AddPaymentCardViewModel
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.Url

@Composable
fun AppPaymentCardScreen() {
    val model = hiltViewModel<AddPaymentCardViewModel>()
    // The value is null until the view model's url source emits. Reading it as state makes the
    // screen recompose and reveal the page when the URL arrives.
    val url by model.url.observeAsState()
    // The flag survives recomposition and is only ever set to true, so once the page has loaded
    // the progress bar does not come back.
    var pageReady by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        AppBar(
            title = stringResource(R.string.settings_pos_button_title),
            onBack = model::goBack,
        )

        AnimatedVisibility(url != null) {
            Url(url = url ?: "", pageLoaded = { pageReady = true })
        }

        // The progress bar stays up, while the URL is fetched too, until the page calls pageReady.
        AnimatedVisibility(!pageReady) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth(1f))
        }
    }
}
