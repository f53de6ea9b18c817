/*
 * Builds the profile screen: a scrolling list of the user's account data, flavor-specific card
 * entries, charging, account actions and the app version. ProfileScreen gets ProfileViewModel
 * through Hilt, observes the user info and version data, and builds every row from two shared
 * composables. ProfileMenuItem shows a title with an optional value line, and ProfileItem shows an
 * action that can swap its arrow for a spinner. Taps pass the current values to the view model's
 * open methods. Results that come back through the view model's optional result flows are handed
 * to its update methods during composition.
 */
package pl.pridaria.app.feature.profile

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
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
import pl.pridaria.app.common.config.Flavor
import pl.pridaria.app.common.data.observeAsState
import pl.pridaria.app.feature.profile.data.Address
import pl.pridaria.app.feature.profile.data.UserName
import pl.pridaria.app.theme.common.Danger500
import pl.pridaria.app.theme.common.Dark300
import pl.pridaria.app.theme.common.Dark400
import pl.pridaria.app.theme.common.Dark600
import pl.pridaria.app.ui.components.AppBar

/**
 * Action row of fixed 69dp height that is clickable across its full width, with the label's weight
 * pushing the trailing indicator to the right edge.
 */
@Composable
fun ProfileItem(
    @DrawableRes iconRes: Int,
    @StringRes textRes: Int,
    loading: Boolean = false,
    onClick: () -> Unit = {},
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(69.dp)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        Image(painter = painterResource(iconRes), contentDescription = null)
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = stringResource(textRes),
            modifier = Modifier.weight(1f).fillMaxWidth(),
            color = Dark600,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 24.sp,
        )
        // While loading, a 15dp spinner takes the chevron's trailing slot, so the label keeps its
        // position when the state toggles.
        if (loading) {
            CircularProgressIndicator(modifier = Modifier.size(15.dp), strokeWidth = 3.dp)
        } else {
            Image(painter = painterResource(R.drawable.ic_chevron_right), contentDescription = null)
        }
        Spacer(modifier = Modifier.width(16.dp))
    }
}

/**
 * Labelled row whose title comes from title when it is non-null, otherwise from titleRes; every
 * call in this file passes titleRes. error only recolours the value line (Danger500 instead of
 * Dark400), and the arrow is optional with no loading state.
 */
@Composable
fun ProfileMenuItem(
    @DrawableRes iconRes: Int,
    @StringRes titleRes: Int = 0,
    title: String? = null,
    value: String? = null,
    error: Boolean = false,
    showArrow: Boolean = false,
    onClick: () -> Unit = {},
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(69.dp)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        Image(painter = painterResource(iconRes), contentDescription = null)
        Spacer(modifier = Modifier.width(16.dp))
        // Weight 1f lets the text column take all width left over by the fixed spacers and icon,
        // keeping the optional arrow at the end.
        Column(modifier = Modifier.weight(1f).fillMaxWidth()) {
            Text(
                text = title ?: stringResource(titleRes),
                color = Dark600,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 24.sp,
            )
            // A null value gives a single-line row, while an empty string still adds a blank
            // second line; the phone row turns null into "", so it always has two lines.
            if (value != null) {
                Text(
                    text = value,
                    color = if (error) Danger500 else Dark400,
                    fontSize = 14.sp,
                    lineHeight = 24.sp,
                )
            }
        }
        if (showArrow) {
            Image(painter = painterResource(R.drawable.ic_chevron_right), contentDescription = null)
        }
        Spacer(modifier = Modifier.width(16.dp))
    }
}

@Composable
fun ProfileScreen() {
    // hiltViewModel resolves the view model from the current ViewModelStoreOwner, so
    // recompositions reuse the same instance.
    val viewModel: ProfileViewModel = hiltViewModel()
    // Both values are read as nullable; while userInfo is null, only the app bar is drawn.
    val userInfo by viewModel.userInfo.observeAsState()
    val versionData by viewModel.versionData.observeAsState()

    // Results handed back by the editing screens are applied as soon as they arrive
    val emailResult = viewModel.emailResult?.collectAsState()
    // Each result flow is itself nullable, so the safe calls skip both collection and update when
    // it is absent. The update runs inside composition on each recomposition in which the
    // collected value is non-null.
    emailResult?.value?.let { viewModel.updateEmail(it) }

    val nameResult = viewModel.nameResult?.collectAsState()
    nameResult?.value?.let { viewModel.updateName(it) }

    val peselResult = viewModel.peselResult?.collectAsState()
    peselResult?.value?.let { viewModel.updatePesel(it) }

    val addressResult = viewModel.addressResult?.collectAsState()
    addressResult?.value?.let { viewModel.updateAddress(it) }

    // Drives the spinner on the delete-account row further down.
    val fetchingCloseAccountToken by viewModel.fetchingCloseAccountToken.collectAsState()

    // systemBarsPadding keeps the app bar and list clear of the status and navigation bars.
    Column(modifier = Modifier.fillMaxSize().systemBarsPadding()) {
        AppBar(
            title = stringResource(R.string.title_profile),
            onBack = viewModel::goBack,
        )

        userInfo?.let { user ->
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                // Section headers share the same 16/20/16/12dp padding and 14sp text, repeated for
                // each section below.
                Text(
                    text = stringResource(R.string.kProfileUserData),
                    modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 12.dp),
                    fontSize = 14.sp,
                    lineHeight = 21.sp,
                )

                // The phone row is display-only: there is no arrow and the click does nothing.
                ProfileMenuItem(
                    iconRes = R.drawable.ic_phone,
                    titleRes = R.string.kProfilePhoneNumber,
                    value = user.phone ?: "",
                    showArrow = false,
                    onClick = {},
                )

                // An empty or null email shows the add prompt in the danger colour, and the editor
                // still receives the empty string.
                val email = user.email ?: ""
                ProfileMenuItem(
                    iconRes = R.drawable.ic_mail,
                    titleRes = R.string.kProfileEmail,
                    value = if (email.isEmpty()) stringResource(R.string.kProfileEmailAdd) else email,
                    error = email.isEmpty(),
                    showArrow = true,
                    onClick = { viewModel.openEmailEditing(email) },
                )

                // The displayed text depends only on firstName, while the error flag checks both
                // parts. For example, firstName "A" with a null lastName shows "A " with a
                // trailing space and is marked as an error.
                val firstName = user.firstName ?: ""
                val lastName = user.lastName ?: ""
                ProfileMenuItem(
                    iconRes = R.drawable.ic_account_fill,
                    titleRes = R.string.kProfileName,
                    value = if (firstName.isEmpty()) stringResource(R.string.kProfileNameAdd) else "$firstName $lastName",
                    error = firstName.isEmpty() || lastName.isEmpty(),
                    showArrow = true,
                    onClick = { viewModel.openNameEditing(UserName(firstName, lastName)) },
                )

                // The personal-ID row appears only when personalInfoForm reports it as required
                // for the current appConfig, and this is checked on every composition.
                if (viewModel.personalInfoForm.isPeselRequired(viewModel.appConfig)) {
                    val pesel = user.pesel ?: ""
                    ProfileMenuItem(
                        iconRes = R.drawable.ic_file,
                        titleRes = R.string.kProfilePersonalId,
                        value = if (pesel.isEmpty()) stringResource(R.string.kProfilePersonalIdAdd) else pesel,
                        error = pesel.isEmpty(),
                        showArrow = true,
                        onClick = { viewModel.openPeselEditing(pesel) },
                    )
                }

                // Only the street part decides between the prompt and the formatted text. For
                // example, address "S 1", a null zipCode and city "C" give "S 1,  C" with two
                // spaces.
                val address = user.address ?: ""
                val addressText = if (address.isEmpty()) {
                    stringResource(R.string.kProfileAddressAdd)
                } else {
                    "$address, ${user.zipCode ?: ""} ${user.city ?: ""}"
                }
                // The editor receives all four fields with nulls turned into "", including
                // country, which the row does not display.
                ProfileMenuItem(
                    iconRes = R.drawable.ic_home,
                    titleRes = R.string.kProfileAddress,
                    value = addressText,
                    error = address.isEmpty(),
                    showArrow = true,
                    onClick = { viewModel.openAddressEditing(Address(
                        address,
                        user.zipCode ?: "",
                        user.city ?: "",
                        user.country ?: ""
                    )) },
                )

                // The RFID section is shown only for the WRM flavor, and the GZM section below is
                // checked on its own, so a flavor that is neither shows neither section.
                if (viewModel.flavor == Flavor.WRM) {
                    Text(
                        text = stringResource(R.string.kPridariaRfidCard),
                        modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 12.dp),
                        fontSize = 14.sp,
                        lineHeight = 21.sp,
                    )
                    ProfileMenuItem(
                        iconRes = R.drawable.ic_rfid,
                        titleRes = R.string.title_NfcNapTag,
                        value = stringResource(R.string.kPridariaRfidCardDescription),
                        showArrow = true,
                        onClick = { viewModel.openRFIDCard() },
                    )
                }

                // The GZM flavor adds two card entries without value lines, so each renders as a
                // single title line with an arrow.
                if (viewModel.flavor == Flavor.GZM) {
                    Text(
                        text = stringResource(R.string.kProfileOtherCards),
                        modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 12.dp),
                        fontSize = 14.sp,
                        lineHeight = 21.sp,
                    )
                    ProfileMenuItem(
                        iconRes = R.drawable.ic_rfid_unfilled,
                        titleRes = R.string.kGZMNFC,
                        showArrow = true,
                        onClick = { viewModel.openGzmCard() },
                    )
                    ProfileMenuItem(
                        iconRes = R.drawable.ic_rfid_unfilled,
                        titleRes = R.string.screen_kolejeslaskie_top_bar_title,
                        showArrow = true,
                        onClick = { viewModel.openKolejeSlaskie() },
                    )
                }

                Text(
                    text = stringResource(R.string.kProfileCharging),
                    modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 12.dp),
                    fontSize = 14.sp,
                    lineHeight = 21.sp,
                )

                // The charging entry never shows a spinner because loading is fixed to false.
                ProfileItem(
                    iconRes = R.drawable.ic_bolt,
                    textRes = R.string.kProfileWarsaw,
                    loading = false,
                    onClick = { viewModel.openWarsawCard() },
                )

                Text(
                    text = stringResource(R.string.kProfileActions),
                    modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 12.dp),
                    fontSize = 14.sp,
                    lineHeight = 21.sp,
                )

                // The spinner appears while the close-account token is being fetched, and the
                // row's click handler stays attached during that time.
                ProfileItem(
                    iconRes = R.drawable.ic_trash,
                    textRes = R.string.kProfileDeleteAccount,
                    loading = fetchingCloseAccountToken,
                    onClick = { viewModel.deleteAccount() },
                )

                // Logout reuses the account icon and never shows a spinner.
                ProfileItem(
                    iconRes = R.drawable.ic_account_fill,
                    textRes = R.string.kProfileLogout,
                    loading = false,
                    onClick = { viewModel.logout() },
                )

                // A missing versionData or missing fields fall back to "". For example, null data
                // renders " ()", while name "1.2" with code 34 renders "1.2 (34)".
                val version = versionData
                val versionName = version?.name ?: ""
                val versionCode = version?.code ?: ""
                // Dark300 gives the version line a different colour from the section headers
                // above, which use the default text colour.
                Text(
                    text = "$versionName ($versionCode)",
                    modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 12.dp),
                    color = Dark300,
                    fontSize = 14.sp,
                    lineHeight = 21.sp,
                )
            }
        }
    }
}
