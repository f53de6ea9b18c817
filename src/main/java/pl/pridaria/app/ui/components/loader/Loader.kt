/*
 * Draws a full-screen progress overlay whose visibility follows the shared loader view model. The
 * overlay fades in while any loader job is running and fades out once the set of jobs empties.
 */
package pl.pridaria.app.ui.components.loader

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.app.common.data.observeAsState
import pl.pridaria.app.theme.common.white500

@Composable
fun Loader() {
    val viewModel = hiltViewModel<LoaderViewModel>()
    val visible by viewModel.visibility.observeAsState()

    // Any value other than true, including null before anything has been set, keeps the overlay
    // hidden.
    AnimatedVisibility(
        visible = visible == true,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // Translucent white at 80% opacity fades the screen below without hiding it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(white500.copy(alpha = 0.8f), RectangleShape)
                // Swallows clicks so the content below the overlay stays inaccessible
                .clickable {},
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator()
        }
    }
}
