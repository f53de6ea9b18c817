/*
 * Renders the phone-number step of login: a heading, a bordered input that pairs a country-code
 * picker with a digit-only field, an error line and a submit button. PhoneNumberView builds a
 * PhoneInputState from the form's country and number holders in LoginViewState and passes it to
 * PhoneNumberInputField, which writes to those holders directly. Only change notices, back presses
 * and submission leave through onUiAction. A local flag shows the country selector overlay, and
 * back closes that overlay before it forwards a back action.
 */
package pl.pridaria.app.feature.login.view

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.app.R
import pl.pridaria.app.common.utils.containsOnlyDigits
import pl.pridaria.app.common.utils.phoneNumberFormat
import pl.pridaria.app.feature.login.LoginUiAction
import pl.pridaria.app.feature.login.LoginViewState
import pl.pridaria.app.theme.common.danger500
import pl.pridaria.app.theme.common.dark100
import pl.pridaria.app.theme.common.dark500
import pl.pridaria.app.theme.fonts
import pl.pridaria.app.ui.components.CountrySelector

/**
 * This caps the country-code digits plus the national digits together. The field subtracts the
 * code's digit count from it, so a two-digit code leaves room for 13 national digits.
 */
const val MAX_LENGTH = 15

/**
 * This holds no text state of its own and reads and writes phoneInputState. The caller decides
 * validity, and phoneIsInvalid only switches the border color.
 */
@Composable
fun PhoneNumberInputField(
    phoneInputState: PhoneInputState,
    focusRequester: FocusRequester,
    phoneIsInvalid: Boolean,
    onSelectCountry: () -> Unit,
    onPhoneNumberChanged: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .border(
                BorderStroke(1.dp, if (phoneIsInvalid) danger500 else dark500),
                RoundedCornerShape(16.dp),
            )
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The code prefix and icon form one tap target as tall as the row. Tapping only calls
        // onSelectCountry, so showing a picker is left to the caller.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .clickable { onSelectCountry() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "+" + phoneInputState.country.value.phoneCode,
                fontSize = 16.sp,
            )
            Box(modifier = Modifier.size(24.dp), contentAlignment = Alignment.Center) {
                Icon(painter = painterResource(2131165414), contentDescription = null)
            }
            Spacer(modifier = Modifier.width(8.dp))
        }
        VerticalDivider(
            modifier = Modifier
                .fillMaxHeight()
                .width(1.dp),
            color = dark100,
        )
        Spacer(modifier = Modifier.width(12.dp))
        val phoneNumber = phoneInputState.phoneNumber.value
        val length = phoneInputState.phoneNumber.value.length
        // The value is rebuilt from state on each recomposition with the caret after the last
        // character, so a rejected edit shows the stored number again. onPhoneNumberChanged fires
        // for every edit attempt, before the check, even when the text is rejected. Whitespace is
        // stripped first, so spaces added by formatting neither count toward the limit nor fail
        // the digit check.
        BasicTextField(
            value = TextFieldValue(text = phoneNumber, selection = TextRange(length, length)),
            onValueChange = {
                onPhoneNumberChanged()
                val number = it.text.filterNot { char -> char.isWhitespace() }
                // Accept digits only while the number plus country code fits in MAX_LENGTH; deleting is always allowed
                if ((number.length <= MAX_LENGTH - phoneInputState.country.value.phoneCode.toString().length ||
                        number.length < phoneInputState.phoneNumber.value.filterNot { char -> char.isWhitespace() }.length) && number.containsOnlyDigits() ||
                    number.isEmpty()
                ) {
                    // Only accepted text is stored, reformatted for the selected country. Take
                    // phone code 48 with 13 digits stored: typing a 14th fails both length tests
                    // and is dropped, while deleting one passes the shorter-than-before test. An
                    // empty field is always accepted.
                    phoneInputState.phoneNumber.value =
                        number.phoneNumberFormat(phoneInputState.country.value.code)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            textStyle = TextStyle(color = dark500, fontSize = 16.sp, fontFamily = fonts),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            singleLine = true,
        )
    }
}

@Composable
fun PhoneNumberView(viewState: LoginViewState, onUiAction: (LoginUiAction) -> Unit) {
    val focusManager = LocalFocusManager.current
    // This flag is held by remember, so it resets to false if the view leaves composition. It
    // drives the overlay and decides what back does.
    var showCountryCodeSelector by remember { mutableStateOf(false) }

    val focusRequester = remember { FocusRequester() }
    val onBackClick: () -> Unit = {
        if (showCountryCodeSelector) {
            showCountryCodeSelector = false
        } else {
            onUiAction(LoginUiAction.OnBackClicked)
        }
    }
    BackHandler(onBack = onBackClick)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        AnimatedVisibility(
            visible = showCountryCodeSelector,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // Picking a country writes straight into the form's country holder, which the prefix
            // reads. The stored number is not reformatted for the new country until the next edit.
            CountrySelector(onSelected = {
                viewState.phoneNumberForm.country.value = it
                showCountryCodeSelector = false
            })
        }
        Title(textRes = R.string.login_phone_number_title)
        Spacer(modifier = Modifier.height(2.dp))
        Subtitle(textRes = R.string.login_phone_number_subtitle)

        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(id = R.string.phone_number_view_subtitle),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
        )
        Spacer(modifier = Modifier.height(8.dp))
        val state = PhoneInputState(
            country = viewState.phoneNumberForm.country,
            phoneNumber = viewState.phoneNumberForm.number,
        )

        // onSelectCountry clears focus before it opens the overlay, so the text field is not
        // focused while the selector is shown.
        PhoneNumberInputField(
            phoneInputState = state,
            focusRequester = focusRequester,
            onSelectCountry = {
                focusManager.clearFocus()
                showCountryCodeSelector = true
            },
            onPhoneNumberChanged = { onUiAction(LoginUiAction.OnPhoneNumberChanged) },
            phoneIsInvalid = viewState.phoneIsInvalid,
        )

        if (viewState.phoneIsInvalid) {
            Text(
                text = stringResource(R.string.invalid_phone_number),
                color = danger500,
                modifier = Modifier.padding(top = 4.dp),
                fontSize = 12.sp,
            )
        }
    }
    // The button sits outside the Column, so where it appears depends on the enclosing layout. It
    // only sends OnSubmitPhoneNumber and does no check of the number here.
    ActionButton(name = R.string.next) { onUiAction(LoginUiAction.OnSubmitPhoneNumber) }
    // The constant key makes this run once when the view enters composition, focusing the number
    // field. Later recompositions do not request focus again.
    LaunchedEffect(key1 = true) {
        focusRequester.requestFocus()
    }
}
