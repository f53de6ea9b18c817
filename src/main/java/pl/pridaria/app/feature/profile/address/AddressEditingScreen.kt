/*
 * Renders a form for editing a postal address: three text fields bound to the view model's input
 * states, a tappable row that opens a country selector overlay, and a save button. The incoming
 * address is pushed into the view model once for each distinct value, and after that the fields
 * hold the user's edits. Whether the selector is showing is local UI state here. Country, field
 * values, validation and saving all live in AddressEditingViewModel, and back presses and the save
 * button route through that model.
 */
package pl.pridaria.app.feature.profile.address

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.app.R
import pl.pridaria.app.feature.profile.data.Address
import pl.pridaria.app.theme.common.dark100
import pl.pridaria.app.theme.common.dark500
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.BackButtonHandler
import pl.pridaria.app.ui.components.CountrySelector
import pl.pridaria.app.ui.components.PrimaryButton
import pl.pridaria.app.ui.components.input.InputField
import pl.pridaria.app.ui.components.stringResource

@Composable
fun AddressEditingScreen(address: Address) {
    val model = hiltViewModel<AddressEditingViewModel>()
    // Kept across recompositions by remember but not saved in the view model, so it goes back to
    // hidden when the composable is recreated.
    var showCountryCodeSelector by remember { mutableStateOf(false) }

    // Back closes an open country selector before leaving the screen
    BackButtonHandler(model) {
        if (showCountryCodeSelector) {
            showCountryCodeSelector = false
        } else {
            model.goBack()
        }
    }
    // Keyed on the address, so the fields are filled on first composition and again only when a
    // different address value arrives; recomposing with an equal address does not overwrite what
    // the user has typed.
    LaunchedEffect(address) { model.setAddress(address) }

    // The inset padding keeps the form clear of the status bar, the navigation bar and the
    // keyboard, so the bottom-aligned save button moves up above the keyboard when it opens.
    Column(Modifier.statusBarsPadding().navigationBarsPadding().imePadding()) {
        AppBar(
            R.string.personal_data_change_address_label.stringResource,
            { model.goBack() },
        )
        Column(Modifier.padding(16.dp)) {
            InputField(
                state = model.addressState,
                label = R.string.address_street_label,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            )
            Spacer(Modifier.height(24.dp))
            InputField(
                state = model.cityState,
                label = R.string.address_city_label,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            )
            Spacer(Modifier.height(24.dp))
            InputField(
                state = model.zipCodeState,
                label = R.string.address_zip_code_label,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            )
            Spacer(Modifier.height(24.dp))
            Text(R.string.address_country_code_hint.stringResource, color = dark500, fontSize = 14.sp, fontWeight = FontWeight.Medium)
            Spacer(Modifier.height(8.dp))
            // Clip comes before clickable so the press ripple follows the 16dp rounded corners,
            // and padding comes after clickable so the whole 48dp row reacts to taps, not just its
            // inner content.
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .border(1.dp, dark100, RoundedCornerShape(16.dp))
                    .clickable { showCountryCodeSelector = true }
                    .padding(12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Shows the current country's name; because this reads countryState, picking a new
                // country in the selector redraws this row.
                Text(model.countryState.value.name, color = dark100, fontSize = 16.sp, lineHeight = 24.sp)
                Box(Modifier.size(24.dp), contentAlignment = Alignment.Center) {
                    Icon(painterResource(R.drawable.ic_arrow_down), "")
                }
            }
        }
        // fillMaxSize takes up the rest of the column's height, and bottom alignment pins the save
        // button to the lower edge of that space.
        Box(Modifier.padding(16.dp).fillMaxSize()) {
            PrimaryButton(
                text = R.string.common_save.stringResource,
                modifier = Modifier.align(Alignment.BottomCenter),
                onClick = { model.validateAndUpdate() },
            )
        }
    }

    // Emitted after the form column, so when visible the selector is drawn over the form; it fades
    // in and out instead of appearing at once.
    AnimatedVisibility(
        visible = showCountryCodeSelector,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // A pick is written straight into the view model's country state and closes the overlay;
        // nothing is saved until the save button runs validateAndUpdate.
        CountrySelector {
            model.countryState.value = it
            showCountryCodeSelector = false
        }
    }
}
