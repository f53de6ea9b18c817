/*
 * Builds the SMS-code step of login as Compose UI: six one-digit fields, a resend link and a
 * continue button. SmsCodeView lays out the screen and keeps the latest code string that
 * CodeInputView reports, routing back presses, resend taps and the final login through onUiAction.
 * CodeInputView owns six digit states, turns each field's raw text into a digit or a pasted code,
 * moves focus along the row and rebuilds the code after each change. SingleDigitInputView holds no
 * digit of its own: it shows what it is given and passes typed text and Backspace presses upward.
 */
package pl.pridaria.app.feature.login.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.app.R
import pl.pridaria.app.feature.login.LoginUiAction
import pl.pridaria.app.feature.login.LoginViewState
import pl.pridaria.app.theme.controlColor
import pl.pridaria.app.theme.fonts
import pl.pridaria.app.theme.common.dark100
import pl.pridaria.app.theme.common.dark500

@Composable
fun CodeInputView(onCodeChanged: (String) -> Unit) {
    val localFocusManager = LocalFocusManager.current
    // Each of the six fields gets its own remembered state; the map always runs six times in the
    // same order, so the remember calls keep their slots across recompositions.
    val digits = (0..5).map { remember { mutableStateOf<Int?>(null) } }

    fun updateCode() {
        // An empty field is rendered as "null" by toString, so the result has length 6 only when
        // all six fields hold a digit; for example 1,2,3,4,5,6 gives "123456", while a blank fifth
        // field gives the nine-character "1234null6".
        val code = digits.joinToString(separator = "") { it.value.toString() }
        onCodeChanged(code)
    }

    fun handleBackspace(index: Int) {
        // Backspace empties this field before focus moves back.
        digits[index].value = null
        updateCode()
        // The first field has nothing before it, so focus is dropped instead of moved.
        if (index == 0) {
            localFocusManager.clearFocus()
        } else {
            localFocusManager.moveFocus(FocusDirection.Previous)
        }
    }

    // It does not report the code itself; the onInput handler calls updateCode right after it.
    fun textPasted(text: String) {
        // Field i takes digit i of the text, or null past its end; other characters are skipped.
        // For example, "1234" fills the first four fields and empties the last two. Digits after
        // the sixth are ignored.
        val pastedDigits = text.filter { it.isDigit() }
        digits.forEachIndexed { index, it -> it.value = pastedDigits.getOrNull(index)?.digitToInt() }
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        digits.forEachIndexed { idx, it ->
            if (idx != 0) {
                Spacer(modifier = Modifier.width(8.dp))
            }
            SingleDigitInputView(
                digit = it.value,
                onPrevious = { handleBackspace(idx) },
                initialFocus = idx == 0,
                onInput = { typedText ->
                    when {
                        // Any non-empty text advances focus to the next field, or drops focus
                        // after the sixth; empty text, such as an IME deletion, leaves focus where
                        // it is.
                        typedText.isNotEmpty() -> if (idx < digits.size - 1) {
                            localFocusManager.moveFocus(FocusDirection.Next)
                        } else {
                            localFocusManager.clearFocus()
                        }
                    }
                    when {
                        // Longer input is treated as a pasted code and spread over all fields
                        typedText.length > 2 -> {
                            textPasted(typedText)
                            localFocusManager.clearFocus()
                        }
                        else -> {
                            // The field already shows its old digit, so typing into it yields two
                            // characters, e.g. "3" plus 7 gives "37", and only the last, 7, is
                            // kept. Empty text gives index -1, so getOrNull returns null and the
                            // field is emptied; a non-digit last character empties it too.
                            digits[idx].value = typedText.getOrNull(typedText.length - 1)?.digitToIntOrNull()
                        }
                    }
                    updateCode()
                }
            )
        }
    }
}

@Composable
fun ResendButton(
    onClick: () -> Unit
) {
    Box(
        Modifier
            .fillMaxWidth()
            .height(56.dp),
        contentAlignment = Alignment.Center
    ) {
        // Only the text is clickable; the rest of the 56 dp box does not react to taps.
        Text(
            color = controlColor,
            text = stringResource(R.string.resend_sms_code_button),
            fontWeight = FontWeight.Normal,
            fontSize = 16.sp,
            modifier = Modifier.clickable {
                onClick()
            }
        )
    }
}

@Composable
fun SingleDigitInputView(
    digit: Int?,
    onPrevious: () -> Unit,
    initialFocus: Boolean = false,
    onInput: (String) -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val focusRequester = remember { FocusRequester() }
    // Drives the border colour below: dark500 while this field has focus, dark100 otherwise.
    val focused: Boolean by interactionSource.collectIsFocusedAsState()

    // Keyed on initialFocus, so the request runs on first composition and again only if the flag
    // changes; CodeInputView passes true only for the first field.
    LaunchedEffect(initialFocus) {
        if (initialFocus) {
            focusRequester.requestFocus()
        }
    }

    Box(
        Modifier
            .width(40.dp)
            .height(54.dp)
            .border(
                BorderStroke(1.dp, if (focused) dark500 else dark100),
                shape = RoundedCornerShape(16.dp)
            )
            .focusRequester(focusRequester)
            .onPreviewKeyEvent {
                // Returning true consumes Backspace before the text field sees it; onPrevious empties
                // the field and moves focus, once per press (on key down).
                if (Key(it.nativeKeyEvent.keyCode) == Key.Backspace && it.type == KeyEventType.KeyDown) {
                    onPrevious()
                    true
                } else {
                    false
                }
            },
        contentAlignment = Alignment.Center
    ) {
        // The shown value comes only from digit, with null shown as empty, and every edit goes to
        // onInput unchanged, so what the field shows changes only when the parent updates digit.
        BasicTextField(
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            textStyle = TextStyle(
                color = dark500,
                fontSize = 20.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = fonts,
                textAlign = TextAlign.Center
            ),
            value = "${digit ?: ""}",
            onValueChange = onInput,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Done,
            ),
            interactionSource = interactionSource
        )
    }

    LaunchedEffect(initialFocus) {
        if (initialFocus) {
            focusRequester.requestFocus()
        }
    }
}

@Composable
fun SmsCodeView(
    viewState: LoginViewState,
    onUiAction: (LoginUiAction) -> Unit
) {
    // Holds the last string reported by CodeInputView; it starts empty, so the continue button
    // stays hidden until all six fields are filled.
    var wroteCode by remember { mutableStateOf("") }
    // Takes over system back while this screen is composed, turning it into OnBackClicked instead
    // of the default navigation.
    BackHandler {
        onUiAction(LoginUiAction.OnBackClicked)
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
    ) {
        Title(textRes = R.string.confirm_your_number_title)
        Spacer(modifier = Modifier.height(2.dp))
        Subtitle(
            textRes = R.string.insert_sms_code_subtitle,
            viewState.phoneNumberForm.masked()
        )

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = stringResource(R.string.sms_code_text),
            modifier = Modifier.fillMaxWidth(),
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(8.dp))

        CodeInputView(onCodeChanged = {
            wroteCode = it
        })
        Spacer(modifier = Modifier.height(24.dp))
        // Resending only sends the action; the fields and wroteCode keep their current contents.
        ResendButton(onClick = {
            onUiAction(LoginUiAction.OnResendSms)
        })
        // Length 6 means every field holds a digit (see updateCode), and only then is the button
        // shown; its click sends the code as entered.
        if (wroteCode.length == 6) {
            ActionButton(name = R.string.continue_button) {
                onUiAction(LoginUiAction.OnLogin(wroteCode))
            }
        }
    }
}
