/*
 * Defines the round buttons that float over the map, plus the scan-to-rent and sign-in buttons.
 * Legend, location, drawer and filter buttons all delegate to GenericMapButton, which draws a
 * white shadowed circle with a vector icon. The QR button goes through DarkMapButton instead,
 * which layers a tinted circle under a tinted icon. Each preview function renders one button with
 * an empty click handler.
 */
package pl.pridaria.app.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import pl.pridaria.app.R
import pl.pridaria.app.theme.common.white500
import pl.pridaria.app.theme.controlColor
import pl.pridaria.app.theme.onControlColor
import pl.pridaria.app.ui.utils.PreviewColumn

@Composable
fun ScanQrButton(
    onClick: () -> Unit,
) {
    // This is the only map button here that uses the dark style, not the white GenericMapButton
    // circle.
    DarkMapButton(
        image = R.drawable.ic_qr,
        onClick = onClick,
    )
}

@Composable
fun LegendButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The caller's modifier applies to the outer 72dp box, so it positions that box, not the
    // visible 40dp circle.
    GenericMapButton(
        image = R.drawable.ic_legend,
        modifier = modifier,
        onClick = onClick,
    )
}

@Composable
fun LegendButtonPreview() {
    PreviewColumn {
        LegendButton(onClick = {})
    }
}

@Composable
fun MyLocationButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    GenericMapButton(
        image = R.drawable.ic_my_location,
        modifier = modifier,
        onClick = onClick,
    )
}

@Composable
fun MyLocationButtonPreview() {
    PreviewColumn {
        MyLocationButton(onClick = {})
    }
}

@Composable
fun DrawerButton(
    onClick: () -> Unit,
) {
    // No modifier parameter exists here, so the drawer button always uses GenericMapButton's
    // default placement.
    GenericMapButton(
        image = R.drawable.ic_menu,
        onClick = onClick,
    )
}

@Composable
fun DrawerButtonPreview() {
    PreviewColumn {
        DrawerButton(onClick = {})
    }
}

@Composable
fun FiltersButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    GenericMapButton(
        image = R.drawable.ic_filters,
        modifier = modifier,
        onClick = onClick,
    )
}

@Composable
fun FiltersButtonPreview() {
    PreviewColumn {
        FiltersButton(onClick = {})
    }
}

@Composable
fun GenericMapButton(
    @DrawableRes image: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The outer box is larger than the visible button: (72 − 40) / 2 = 16dp on every side. That
    // margin is where the 8dp shadow of the inner circle is drawn before the outer circular clip
    // cuts it off.
    Box(
        modifier = modifier
            .size(72.dp)
            .clip(CircleShape),
    ) {
        // Clickable comes after the clips, so the ripple stays inside the circle. Only the 40dp
        // circle responds to taps, not the whole 72dp box.
        Box(
            modifier = Modifier
                .size(40.dp)
                .align(Alignment.Center)
                .shadow(8.dp, CircleShape, clip = true)
                .clip(CircleShape)
                .background(white500, CircleShape)
                .clickable(onClick = onClick),
        ) {
            // The 11dp padding leaves 40 − 2 × 11 = 18dp for the vector. The null content
            // description means no label is announced for the icon.
            Image(
                painter = rememberVectorPainter(ImageVector.vectorResource(id = image)),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .background(white500, CircleShape)
                    .padding(11.dp),
            )
        }
    }
}

@Composable
fun GenericMapButtonPreview() {
    PreviewColumn {
        GenericMapButton(image = R.drawable.ic_menu, onClick = {})
    }
}

@Composable
fun DarkMapButton(
    @DrawableRes image: Int,
    onClick: () -> Unit,
) {
    // The two images are drawn in order inside the IconButton, so the controlColor circle sits
    // beneath the onControlColor icon. The 12dp padding is applied outside the button.
    IconButton(
        onClick = onClick,
        modifier = Modifier.padding(12.dp),
        content = {
            Image(
                painter = painterResource(id = R.drawable.ic_circle),
                contentDescription = null,
                modifier = Modifier.shadow(12.dp, RoundedCornerShape(24.dp)),
                colorFilter = ColorFilter.tint(controlColor),
            )
            Image(
                painter = painterResource(id = image),
                contentDescription = null,
                colorFilter = ColorFilter.tint(onControlColor),
            )
        },
    )
}

@Composable
fun DarkMapButtonPreview() {
    // Unlike the other previews, this one is not wrapped in PreviewColumn; the empty trailing
    // lambda is onClick.
    DarkMapButton(image = R.drawable.ic_qr) { }
}

@Composable
fun ScanToRentButton(
    onScan: () -> Unit,
) {
    // The trailing lambda only forwards to onScan. The small lock icon is drawn alongside the
    // localized label.
    PrimaryButton(
        text = stringResource(R.string.scan_to_rent),
        modifier = Modifier.padding(16.dp),
        icon = R.drawable.ic_locked_small,
    ) { onScan() }
}

@Composable
fun NotAuthenticatedButtons(
    onRegister: () -> Unit,
    onLogin: () -> Unit,
) {
    // Both buttons have weight 1f, so they share what is left after the 16dp padding and spacer
    // equally. For example, a 360dp width leaves 360 − 32 − 16 = 312dp, which gives 156dp each.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
    ) {
        // Register is on the left in the secondary style, and login is on the right in the primary
        // style.
        SecondaryButton(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.register),
            onClick = onRegister,
        )
        Spacer(modifier = Modifier.width(16.dp))
        PrimaryButton(
            text = stringResource(R.string.login),
            modifier = Modifier.weight(1f),
            onClick = onLogin,
        )
    }
}
