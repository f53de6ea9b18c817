/*
 * Draws a single-line text field with an optional label and hint, whose border colour and error
 * message follow an InputFieldState. Each edit is written into state.value. Once the field shows
 * an error, each edit also re-runs validate, so the message can clear while the user types. One
 * remembered MutableInteractionSource feeds both the focus-driven border colour and
 * InputFieldCollector, which validates whenever focus is lost. The Done keyboard action clears
 * focus, so it leads to that same validation.
 */
package pl.pridaria.app.ui.components.input

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.app.theme.common.danger500
import pl.pridaria.app.theme.common.dark100
import pl.pridaria.app.theme.common.dark500
import pl.pridaria.app.theme.fonts
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.Alignment

@Composable
fun InputField(
    label: Int? = null,
    hint: Int? = null,
    state: InputFieldState,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
) {
    // Remembered so the same source survives recomposition. The LaunchedEffect below is keyed on
    // it and would restart its collector if a new source were created.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // True between the text field's Focus and Unfocus interactions. It is used only to pick the
    // border colour.
    val isFocused = interactionSource.collectIsFocusedAsState()
    val focusManager = LocalFocusManager.current

    LaunchedEffect(interactionSource) {
        // Runs while InputField stays in composition. Every FocusInteraction.Unfocus emitted by
        // the text field reaches InputFieldCollector, which calls state.validate().
        interactionSource.interactions.collect(InputFieldCollector(state))
    }

    val keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })

    val textStyle = TextStyle(
        color = dark500,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fonts
    )

    Column {
        if (label != null) {
            Text(
                text = stringResource(label),
                color = dark500,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.height(8.dp))
        }

        // The error state outranks focus. For example, isError true while focused gives danger500,
        // not dark500.
        val color = if (state.isError) {
            danger500
        } else if (isFocused.value) {
            dark500
        } else {
            dark100
        }

        // Fixed 48dp height with content centred. The 12dp padding on the text field sits inside
        // this rounded border.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .border(BorderStroke(1.dp, color), RoundedCornerShape(16.dp)),
            contentAlignment = Alignment.Center
        ) {
            BasicTextField(
                value = state.value,
                onValueChange = {
                    state.value = it
                    if (state.isError) {
                        // This validation runs only while an error is shown. A field with no error
                        // is first checked when it loses focus.
                        state.validate()
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterStart)
                    .padding(12.dp),
                textStyle = textStyle,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = true,
                interactionSource = interactionSource,
                decorationBox = { innerTextField ->
                    if (state.value.isEmpty()) {
                        // While the value is empty, the hint is drawn in place of innerTextField.
                        // With no hint, nothing is drawn inside the border.
                        if (hint != null) {
                            Text(
                                text = stringResource(hint),
                                modifier = Modifier.fillMaxWidth()
                            )
                        }
                    } else {
                        innerTextField()
                    }
                }
            )
        }

        // Animates the message in and out as isError changes. A null error value shows as an empty
        // string.
        AnimatedVisibility(visible = state.isError) {
            Text(
                text = state.error.value?.get() ?: "",
                modifier = Modifier.padding(top = 8.dp),
                color = danger500,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}
