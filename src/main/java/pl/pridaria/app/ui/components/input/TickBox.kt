/*
 * Draws a square tick box next to content supplied by the caller, with an error line that animates
 * in beneath that content while an error string is present. The composable keeps its own checked
 * flag. A click flips that flag and reports the new value through onChecked, and a launched effect
 * copies the caller's checked argument into it whenever that argument changes. The border and fill
 * are derived from this flag and from the error, and the error takes priority for the border. The
 * label overload only wraps a string resource in styled text and forwards the other arguments.
 */
package pl.pridaria.app.ui.components.input

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.app.R
import pl.pridaria.app.theme.checkBoxBorderColor
import pl.pridaria.app.theme.checkBoxCheckMarkColor
import pl.pridaria.app.theme.checkBoxColor
import pl.pridaria.app.theme.common.danger500
import pl.pridaria.app.theme.common.dark100
import pl.pridaria.app.theme.common.dark500
import pl.pridaria.app.theme.common.white500

@Composable
fun TickBox(
    @StringRes label: Int,
    onChecked: (Boolean) -> Unit,
    checked: Boolean,
    error: String? = null
) {
    // Forwards everything to the content overload, passing text built from the resource id.
    TickBox(
        content = {
            Text(
                stringResource(label),
                color = dark500,
                fontSize = 16.sp,
                lineHeight = 24.sp
            )
        },
        onChecked = onChecked,
        checked = checked,
        error = error
    )
}

@Composable
fun TickBox(
    content: @Composable () -> Unit,
    onChecked: (Boolean) -> Unit,
    checked: Boolean,
    error: String?
) {
    val isError = error != null
    // The local state survives recomposition, and a click changes it at once without waiting for
    // the caller. The caller's value overrides it only when checked itself changes.
    val input = remember { mutableStateOf(false) }
    // `checked` is copied in one frame after composition, and again whenever the caller changes
    // it, whether to true or to false.
    LaunchedEffect(checked) {
        input.value = checked
    }
    val shape = RoundedCornerShape(6)

    Row(modifier = Modifier.fillMaxWidth()) {
        // An error colours the border even when the box is ticked. Without an error, ticked and
        // unticked boxes get different border colours.
        val borderColor = when {
            isError -> danger500
            input.value -> checkBoxBorderColor
            else -> dark100
        }
        val border = BorderStroke(1.dp, borderColor)
        Box(
            modifier = Modifier
                .size(24.dp)
                .clip(shape)
                .border(border, shape)
                .background(
                    if (input.value) checkBoxColor else white500,
                    RectangleShape
                )
                .clickable { toggleTickBox(onChecked, input) },
            contentAlignment = Alignment.Center
        ) {
            if (input.value) {
                Image(
                    painter = painterResource(id = R.drawable.ic_check_mark),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(checkBoxCheckMarkColor)
                )
            }
        }

        Spacer(modifier = Modifier.width(12.dp))

        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            content()
            AnimatedVisibility(visible = isError) {
                // While the text is hiding, error may already be null, so an empty string is shown
                // during the exit animation.
                Text(
                    error ?: "",
                    modifier = Modifier.padding(top = 4.dp),
                    color = danger500,
                    fontSize = 12.sp
                )
            }
        }
    }
}

private fun toggleTickBox(
    onChecked: (Boolean) -> Unit,
    input: MutableState<Boolean>
) {
    // Flipping before the callback means onChecked receives the new state: false becomes true, and
    // onChecked(true) is called.
    input.value = !input.value
    onChecked(input.value)
}
