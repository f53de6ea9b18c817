/*
 * Shows a top-up page as HTML supplied by the view model, under an app bar whose back action goes
 * to the view model. The page content arrives as observed state. A local flag is set when the HTML
 * view reports that loading has finished, and that flag hides the loading indicator.
 */
package pl.pridaria.app.feature.wallet.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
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
import pl.pridaria.app.feature.wallet.viewmodel.TopUpViewModel
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.Html
import pl.pridaria.app.ui.components.Loading

@Composable
fun TopUpScreen() {
    val viewModel: TopUpViewModel = hiltViewModel()

    val content by viewModel.screenContent.observeAsState()
    // Remembered for the life of this composition and only ever set to true, so once the page has
    // loaded the indicator does not return, even if the content changes later.
    var pageReady by remember {
        mutableStateOf(false)
    }

    Column(modifier = Modifier.fillMaxSize()) {
        AppBar(
            title = stringResource(R.string.top_up_title),
            onBack = viewModel::goBack
        )

        AnimatedVisibility(content != null) {
            // A delegated property cannot be smart-cast, so orEmpty is needed to turn the nullable
            // content into a String. This view is only shown while the content is non-null.
            Html(
                content = content.orEmpty(),
                javascript = viewModel.javascript,
                onFinishLoad = {
                    pageReady = true
                },
            )
        }

        // Loading indicator stays until the page reports it has finished loading
        AnimatedVisibility(!pageReady) {
            Loading()
        }
    }
}
