/*
 * Builds the contact screen: an app bar with back navigation sits above a scrolling column of four
 * outlined buttons for chat, hotline, abandoned bike and problem reports, and each button calls a
 * method on the Hilt-provided view model. The view model's state flow is collected as Compose
 * state. While its picker flag is set, a brand bottom sheet is drawn, and choosing a brand or
 * closing the sheet goes back to the view model as UI actions that clear the flag.
 */
package pl.pridaria.app.feature.contactcenter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.app.R
import pl.pridaria.app.theme.common.dark100
import pl.pridaria.app.theme.common.dark500
import pl.pridaria.app.theme.fonts
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.brandpicker.BrandPickerBottomSheet

@Composable
internal fun ContactCenterScreen() {
    val viewModel = hiltViewModel<ContactCenterViewModel>()
    // Each new state the view model emits triggers recomposition, which is how the sheet below
    // appears and disappears.
    val viewState by viewModel.viewState.collectAsState()
    // Selecting a brand both hides the sheet and dials that brand's number, while closing the
    // sheet only hides it.
    if (viewState.isShowPickerForCallNumber) {
        BrandPickerBottomSheet(
            onBrandSelected = { brand ->
                viewModel.onUiAction(ContactCenterUiAction.OnBrandForPhoneNumberSelected(brand))
            },
            onClose = { viewModel.onUiAction(ContactCenterUiAction.OnHideBrandPicketForPhoneNumber) },
        )
    }
    Column(Modifier.fillMaxHeight()) {
        AppBar(
            title = stringResource(R.string.contact_center),
            onBack = viewModel::goBack,
        )
        // Padding comes before verticalScroll, so the 16dp inset stays fixed around the scrolling
        // area instead of scrolling with the buttons.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
        ) {
            ContactItem(R.drawable.ic_contact_chat, R.string.chat, viewModel::openChat)
            Spacer(modifier = Modifier.height(16.dp))
            // The hotline does not always open a picker: openPhone dials at once when exactly one
            // brand is known.
            ContactItem(R.drawable.ic_contact_phonecall, R.string.contact_center_hotline, viewModel::openPhone)
            Spacer(modifier = Modifier.height(16.dp))
            ContactItem(R.drawable.ic_contact_location_lost, R.string.report_abandoned_bike, viewModel::lost)
            Spacer(modifier = Modifier.height(16.dp))
            ContactItem(R.drawable.ic_contact_lightning, R.string.report_problem, viewModel::report)
        }
    }
}

/**
 * Draws one full-width, 72dp tall, rounded outlined button with a drawable and a label from
 * resources, and passes clicks straight to onClick.
 */
@Composable
private fun ContactItem(
    @DrawableRes icon: Int,
    @StringRes title: Int,
    onClick: () -> Unit,
) {
    OutlinedButton(
        onClick = onClick,
        modifier =
            Modifier
                .fillMaxWidth()
                .height(72.dp),
        shape = RoundedCornerShape(32.dp),
        border = BorderStroke(1.dp, dark100),
    ) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The icon has no content description, so the label text is what accessibility
            // services read; fillMaxHeight sizes the icon to the row inside the button's padding.
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.fillMaxHeight(),
                alignment = Alignment.Center,
            )
            // This 16dp spacer plus the text's 16dp start padding leave a 32dp gap between icon
            // and label.
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                modifier = Modifier.padding(start = 16.dp),
                fontFamily = fonts,
                fontWeight = FontWeight.Medium,
                fontSize = 16.sp,
                text = stringResource(title),
                letterSpacing = 0.sp,
                color = dark500,
            )
        }
    }
}
