/*
 * Shows a banner at the top of the screen for each message from TextBarViewModel. The banner
 * slides down from above and goes back up when the message's duration runs out. A LaunchedEffect
 * collects the view model's flow and copies each message's text and type into remembered state. It
 * then flips a MutableTransitionState that AnimatedVisibility watches. The type sets only the
 * background colour, and the text is always bold white.
 */
package pl.pridaria.app.ui.components.textbar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import pl.pridaria.app.theme.common.white500

@Composable
fun TextBar() {
    val textBarViewModel = hiltViewModel<TextBarViewModel>()
    val textFlow = textBarViewModel.textBars()
    // Starts false so nothing is shown on first composition; AnimatedVisibility animates toward
    // whatever targetState the effect sets.
    val state = remember { MutableTransitionState(false) }
    var text by remember { mutableStateOf("") }
    // Null until the first message arrives, and while null the banner is drawn with no background.
    var type by remember { mutableStateOf<Type?>(null) }

    LaunchedEffect(textFlow) {
        // A newer message replaces the current one and restarts its timer
        textFlow.collectLatest { data ->
            text = data.text
            type = data.type
            state.targetState = true
            // collectLatest cancels this block here when a newer message arrives, so targetState
            // stays true and the banner hides only after the newer message's full duration, e.g. a
            // 3 s message replaced after 1 s keeps the banner up 3 s past the second arrival.
            delay(data.duration.timeMilis)
            state.targetState = false
        }
    }

    AnimatedVisibility(
        visibleState = state,
        enter = slideInVertically(
            initialOffsetY = { -it },
        ),
        exit = slideOutVertically(targetOffsetY = { -it }),
    ) {
        val modifier = type?.let {
            Modifier.background(
                color = it.backgroundColor,
                shape = RectangleShape,
            )
        } ?: Modifier
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The padding sits inside the coloured Column, so the background reaches under the
            // status bar while the text sits below it.
            Box(
                modifier = Modifier
                    .statusBarsPadding()
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 48.dp)
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = text,
                    color = white500,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 24.sp,
                )
            }
        }
    }
}
