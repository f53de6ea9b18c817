/*
 * Builds a full-height navigation drawer in Jetpack Compose, driven by a DrawerViewModel obtained
 * through Hilt. Drawer collects the view model's state, lays one brand picker bottom sheet over
 * the drawer for each picker flag that is set, and hands the state and the view model's action
 * handler to DrawerView. DrawerView stacks the logo, the menu entries, an optional bottom icon and
 * the version text in one scrollable column. Menu entries report a DrawerUiAction and also call
 * onClose, so the drawer's owner decides how the drawer is dismissed.
 */
package pl.pridaria.app.feature.drawer

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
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
import pl.pridaria.app.theme.common.dark600
import pl.pridaria.app.theme.common.light600
import pl.pridaria.app.theme.common.white500
import pl.pridaria.app.ui.components.brandpicker.BrandPickerBottomSheet
import pl.pridaria.app.ui.utils.PreviewColumn

@Composable
fun Drawer(onClose: () -> Unit) {

    val viewModel: DrawerViewModel = hiltViewModel()
    // collectAsState turns the view model's state stream into Compose state, so each new viewState
    // value recomposes the drawer and its pickers.
    val state by viewModel.viewState.collectAsState()

    // Each picker stays composed for as long as its flag is true, so a sheet disappears only when
    // the view model's new state turns that flag off. Its callbacks only send actions and never
    // hide the sheet themselves.
    if (state.isShowPickerForPriceUrl) {
        BrandPickerBottomSheet(
            onBrandSelected = { brand -> viewModel.onUiAction(DrawerUiAction.OnBrandForPriceUrlSelected(brand)) },
            onClose = { viewModel.onUiAction(DrawerUiAction.OnHideBrandPicketForPriceUrl) }
        )
    }

    if (state.isShowPickerForHowToUrl) {
        BrandPickerBottomSheet(
            onBrandSelected = { brand -> viewModel.onUiAction(DrawerUiAction.OnBrandForHowtoUrlSelected(brand)) },
            onClose = { viewModel.onUiAction(DrawerUiAction.OnHideBrandPicketForHowtoUrl) }
        )
    }

    if (state.isShowPickerForNewsUrl) {
        BrandPickerBottomSheet(
            onBrandSelected = { brand -> viewModel.onUiAction(DrawerUiAction.OnBrandForNewsUrlSelected(brand)) },
            onClose = { viewModel.onUiAction(DrawerUiAction.OnHideBrandPicketForNewsUrl) }
        )
    }

    // Passing viewModel::onUiAction as a function reference keeps DrawerView unaware of the view
    // model, so it can be composed with any state and handler.
    DrawerView(onClose = onClose, viewState = state, onUiAction = viewModel::onUiAction)
}

@Composable
fun DrawerPreview() {
    PreviewColumn {
    }
}

@Composable
fun DrawerView(
    onClose: () -> Unit,
    viewState: DrawerViewState,
    onUiAction: (DrawerUiAction) -> Unit
) {
    Column(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding()
            .fillMaxSize()
            .background(white500)
            .verticalScroll(rememberScrollState())
    ) {

        Logo()

        Menu(onClose, onUiAction)

        Spacer(modifier = Modifier.weight(1f))

        // The icon block, with 16 dp of space above and below it, is added only when drawerIcon is
        // not null. Its value is a drawable resource id passed to painterResource.
        viewState.drawerIcon?.let {
            Spacer(modifier = Modifier.height(16.dp))
            // The full-width column centres the image horizontally. The 16 dp horizontal padding
            // keeps it off the drawer's edges.
            Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                Image(
                    painter = painterResource(it),
                    contentDescription = null,
                    modifier = Modifier
                        .height(33.dp)
                        .padding(horizontal = 16.dp)
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
        }

        // The version string is rendered last, after the optional icon block, and is shown exactly
        // as the state supplies it.
        Version(viewState.version)
    }
}

@Composable
fun Logo() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        contentAlignment = Alignment.Center
    ) {
        // The logo is centred inside a fixed 48 dp band that spans the full width.
        Image(painter = painterResource(id = R.drawable.pridaria), contentDescription = null)
    }
}

@Composable
fun Menu(
    onClose: () -> Unit,
    onUiAction: (DrawerUiAction) -> Unit,
) {
    // Menu has no container of its own, so its items, spacers and divider go straight into the
    // caller's Column and stack vertically.
    Spacer(modifier = Modifier.height(8.dp))

    // The handler sends the action first and then calls onClose, so the view model gets the
    // request before the owner closes the drawer.
    BigMenuItem(R.drawable.ic_wallet, R.string.wallet, onClick = {
        onUiAction(DrawerUiAction.OnWallet)
        onClose()
    })

    BigMenuItem(R.drawable.ic_history, R.string.history, onClick = {
        onUiAction(DrawerUiAction.OnHistory)
        onClose()
    })

    BigMenuItem(R.drawable.ic_profile, R.string.profile, onClick = {
        onUiAction(DrawerUiAction.OnProfile)
        onClose()
    })

    BigMenuItem(R.drawable.ic_contact, R.string.contact, onClick = {
        onUiAction(DrawerUiAction.OnContact)
        onClose()
    })

    BigMenuItem(R.drawable.ic_id_card, R.string.privacy, onClick = {
        onUiAction(DrawerUiAction.OnPrivacy)
        onClose()
    })

    Spacer(modifier = Modifier.height(8.dp))

    // A 1 dp divider separates the icon entries above it from the text-only entries below it.
    HorizontalDivider(thickness = 1.dp, color = light600)

    Spacer(modifier = Modifier.height(8.dp))

    SmallMenuItem(R.string.news, onClick = {
        onClose()
        onUiAction(DrawerUiAction.OnNews)
    })

    SmallMenuItem(R.string.howto, onClick = {
        onUiAction(DrawerUiAction.OnHowto)
        onClose()
    })

    SmallMenuItem(R.string.pricing, onClick = {
        onUiAction(DrawerUiAction.OnPricing)
        onClose()
    })
}

@Composable
fun BigMenuItem(
    @DrawableRes iconRes: Int,
    @StringRes textRes: Int,
    icon: @Composable () -> Unit = {},
    onClick: () -> Unit
) {
    // clickable comes before padding, so the 16 dp padding is part of the area that responds to a
    // tap.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painterResource(iconRes), contentDescription = null)
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(textRes),
            color = dark600,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
        // Trailing content, aligned to the end of the row
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterEnd
        ) {
            // The icon slot defaults to an empty lambda, so the end-aligned box stays empty unless
            // a caller passes content.
            icon()
        }
    }
}

@Composable
fun SmallMenuItem(@StringRes textRes: Int, onClick: () -> Unit) {
    // Here too clickable comes before padding, so the whole full-width row, with 8 dp above and
    // below the text, responds to a tap.
    Text(
        text = stringResource(textRes),
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(start = 16.dp, top = 8.dp, end = 0.dp, bottom = 8.dp),
        color = dark600,
        fontSize = 16.sp
    )
}

@Composable
fun Version(number: String) {
    // The bottom padding keeps the version text 8 dp above the navigation-bar inset already
    // applied by the parent column.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        contentAlignment = Alignment.BottomCenter
    ) {
        Text(
            text = number,
            color = dark600,
            fontSize = 12.sp
        )
    }
}
