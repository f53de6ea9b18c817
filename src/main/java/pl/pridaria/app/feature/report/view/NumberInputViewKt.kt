/*
 * Shows a form for typing a bike or station number and hands the typed text to the caller when the
 * confirm button is pressed. NumberInputType chooses both the title and the hint string. The
 * field's text lives only in local remembered state, so the caller sees a value only through
 * onNumber. The keyboard's Done action only clears focus, so the confirm button is the only way
 * the value is submitted.
 */
package pl.pridaria.app.feature.report.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.app.R as MainR
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.ui.components.PrimaryButton

/**
 * The caller decides what to do with the number. This composable never validates it or checks that
 * it is empty.
 */
@Composable
fun NumberInputView(
    type: NumberInputType,
    onNumber: (string: String) -> Unit,
) {
    // Starts empty whenever the composable enters composition and survives recompositions only.
    // The text is not kept after the view leaves composition.
    var value by remember { mutableStateOf("") }
    // Both when expressions have no else branch, so a new NumberInputType value will not compile
    // until it is given a title and a hint here.
    val titleRes = when(type) {
        NumberInputType.Bike -> MainR.string.enter_bike_number
        NumberInputType.Station -> MainR.string.enter_station_number
    }
    val hintRes = when(type) {
        NumberInputType.Bike -> MainR.string.scan_bike_code
        NumberInputType.Station -> MainR.string.find_station_code
    }
    // Read during composition so the Done handler below can use it. A CompositionLocal cannot be
    // read inside the callback itself.
    val focusManager = LocalFocusManager.current
    Column(
        modifier = Modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            stringResource(titleRes),
            modifier = Modifier
                .fillMaxWidth(),
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.height(75.dp))
        Text(
            stringResource(hintRes),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Box(
            modifier = Modifier
                .width(132.dp)
                .height(54.dp)
                .border(BorderStroke(1.dp, Dark500), RoundedCornerShape(16.dp)),
            contentAlignment = Alignment.Center,
        ) {
            // onValueChange stores the text exactly as given. KeyboardType.Number only selects the
            // keyboard layout, so pasted or other non-digit text can still end up in value.
            BasicTextField(
                value = value,
                onValueChange = { value = it },
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(
                    fontSize = 20.sp,
                    textAlign = TextAlign.Center,
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                    },
                ),
                singleLine = true,
            )
        }
        // The fixed 27dp spacer guarantees a minimum gap above the button. The weighted spacer
        // then takes the rest of the height the parent allows, pushing the button to the bottom.
        Spacer(Modifier.height(27.dp))
        Spacer(modifier = Modifier.weight(1f))
        // imePadding keeps the button above the on-screen keyboard. onNumber gets the current raw
        // text, which is an empty string if nothing was typed.
        PrimaryButton(
            text = stringResource(MainR.string.confirm),
            modifier = Modifier.imePadding(),
            onClick = { onNumber(value) }
        )
    }
}
