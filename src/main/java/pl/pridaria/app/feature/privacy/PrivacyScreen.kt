/*
 * Renders a screen with a fixed app bar above a scrollable list of tappable rows, all driven by a
 * Hilt-provided view model. PrivacyScreen collects the view model's state, shows a brand picker
 * bottom sheet when the state asks for one for the privacy or terms link, and hands the state to
 * PrivacyContent. Every tap and sheet callback becomes a PrivacyUiAction sent to onUiAction, so
 * the composables only read state and forward actions while the view model owns every change.
 */
package pl.pridaria.app.feature.privacy

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.api.model.RemoteConfigBrand
import pl.pridaria.app.theme.common.Dark600
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.brandpicker.BrandPickerBottomSheet

@Composable
fun PrivacyScreen() {
    val viewModel: PrivacyViewModel = hiltViewModel()

    // collectAsState recomposes this function on each emission of viewState, so value is the
    // latest snapshot and the flags below are re-read each time.
    val value = viewModel.viewState.collectAsState().value

    // The two flags are checked separately, so if both are true two sheets are composed together;
    // each sheet's second callback sends the matching hide action so the view model can clear that
    // flag.
    if (value.isShowPickerForPrivacyUrl) {
        BrandPickerBottomSheet(
            { brand: RemoteConfigBrand ->
                viewModel.onUiAction(PrivacyUiAction.OnBrandForPrivacyUrlSelected(brand))
            },
            { viewModel.onUiAction(PrivacyUiAction.OnHideBrandPicketForPrivacyUrl) },
        )
    }

    if (value.isShowPickerForTermsUrl) {
        BrandPickerBottomSheet(
            { brand: RemoteConfigBrand ->
                viewModel.onUiAction(PrivacyUiAction.OnBrandForTermsUrlSelected(brand))
            },
            { viewModel.onUiAction(PrivacyUiAction.OnHideBrandPicketForTermsUrl) },
        )
    }

    // Passing the method reference instead of the view model keeps PrivacyContent stateless and
    // usable with any state and action handler.
    PrivacyContent(
        onAction = viewModel::onUiAction,
        state = value,
    )
}

/**
 * Draws one 69dp row: a leading icon, text that takes the remaining width through weight(1f), then
 * a fixed trailing image; the whole row is clickable, and the default empty onClick leaves it
 * inert.
 */
@Composable
fun PrivacyItem(
    iconResId: Int,
    textResId: Int,
    onClick: () -> Unit = {},
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(69.dp)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(Modifier.width(16.dp))
        Image(painterResource(iconResId), null)
        Spacer(Modifier.width(16.dp))
        Text(
            text = stringResource(textResId),
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            color = Dark600,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 24.sp,
        )
        Image(painterResource(2131165345), null)
        Spacer(Modifier.width(16.dp))
    }
}

@Composable
private fun PrivacyContent(
    onAction: (PrivacyUiAction) -> Unit,
    state: PrivacyViewState,
) {
    // Only the inner Column scrolls, so the app bar stays fixed while the intro text and rows move
    // beneath it.
    Column(modifier = Modifier.fillMaxSize()) {
        AppBar(
            stringResource(2131690034),
            { onAction(PrivacyUiAction.OnGoBack) },
        )
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            Text(
                text = stringResource(2131689570),
                modifier = Modifier.padding(16.dp, 20.dp, 16.dp, 12.dp),
                fontSize = 14.sp,
                lineHeight = 21.sp,
            )
            PrivacyItem(2131165379, 2131689507, { onAction(PrivacyUiAction.OnOpenPrivacyPolicy) })
            PrivacyItem(2131165379, 2131689511, { onAction(PrivacyUiAction.OnOpenTerms) })
            // This row exists only while isMarketingConsentsEnabled is true, so the list shows
            // three or four rows.
            if (state.isMarketingConsentsEnabled) {
                PrivacyItem(2131165384, 2131689678, { onAction(PrivacyUiAction.OnOpenConsentEditing) })
            }
            PrivacyItem(2131165393, 2131689881, { onAction(PrivacyUiAction.OnOpenNotificationSettings) })
        }
    }
}
