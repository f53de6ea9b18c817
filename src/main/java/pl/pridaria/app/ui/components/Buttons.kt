/*
 * Shared Compose buttons for the app: a filled primary button, an outlined secondary button with
 * an optional icon and label, and a square outlined button for an icon only, followed by previews.
 * The first two take an enabled flag, choose theme colors from it and keep the Material button
 * itself enabled, dropping clicks while disabled. Both also share the padding and icon gap
 * declared at the end of the file. All three use a shape with 24 percent rounded corners.
 */
package pl.pridaria.app.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.app.R
import pl.pridaria.app.theme.OnPrimary
import pl.pridaria.app.theme.OnSecondary
import pl.pridaria.app.theme.Primary500
import pl.pridaria.app.theme.Secondary
import pl.pridaria.app.theme.common.Dark100
import pl.pridaria.app.theme.common.Dark200
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.theme.fonts
import pl.pridaria.app.ui.utils.PreviewColumn
import androidx.compose.ui.text.font.FontWeight

@Composable
fun PrimaryButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    @DrawableRes icon: Int? = null,
    onClick: () -> Unit
) {
    // The 24 is a percent of the shorter side, so at 56dp height each corner is about 13.4dp (56 ×
    // 0.24). The same shape is used for clip and shape so the ripple stays inside the rounded
    // corners.
    val buttonShape = RoundedCornerShape(24)
    // The color has to be swapped here because the Material button never enters its own disabled
    // state.
    val background =
            if (enabled) Primary500
            else Dark200
    val contentColor =
            if (enabled) OnPrimary
            else White500
    // The caller's modifier goes on the wrapping Box, and the button fills the Box's width at a
    // fixed 56dp height.
    Box(modifier = modifier) {
        // The button stays enabled; clicks are only forwarded while `enabled` is true.
        Button(
            onClick = { if (enabled) onClick() },
            modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .clip(buttonShape),
            shape = buttonShape,
            colors = ButtonDefaults.buttonColors(containerColor = background),
            contentPadding = contentPadding
        ) {
            // The icon is tinted with contentColor so it matches the label in both states. It has
            // no content description because the label names the button.
            if (icon != null) {
                Image(painter = painterResource(icon), contentDescription = null, colorFilter = ColorFilter.tint(contentColor))
                Spacer(modifier = Modifier.width(space))
            }
            // A single line with an ellipsis shortens long labels instead of letting them wrap and
            // outgrow the 56dp height.
            Text(
                text = text,
                color = contentColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = fonts,
                letterSpacing = 0.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    text: String? = null,
    enabled: Boolean = true,
    @DrawableRes icon: Int? = null,
    onClick: () -> Unit
) {
    val buttonShape = RoundedCornerShape(24)
    val contentColor =
            if (enabled) OnSecondary
            else Dark200
    // iconColor colors both the icon and the label. It is White500 when disabled and OnSecondary
    // when enabled.
    val iconColor = if (!enabled) White500 else contentColor
    // The 1dp border turns Dark200 when disabled.
    val borderColor =
            if (enabled) Dark100
            else Dark200
    // The button stays enabled; clicks are only forwarded while `enabled` is true.
    OutlinedButton(
        onClick = { if (enabled) onClick() },
        modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .clip(buttonShape)
                .then(modifier),
        shape = buttonShape,
        colors = ButtonDefaults.buttonColors(containerColor = Secondary),
        border = BorderStroke(1.dp, borderColor),
        contentPadding = contentPadding
    ) {
        // Icon and text are each optional. The spacer is added only after an icon, so an icon with
        // no text still leaves an 8dp gap after it.
        icon?.let {
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                colorFilter = ColorFilter.tint(iconColor)
            )
            Spacer(modifier = Modifier.width(space))
        }
        text?.let {
            Text(
                text = text,
                color = iconColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = fonts,
                letterSpacing = 0.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

@Composable
fun SecondaryIconButton(
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val buttonShape = RoundedCornerShape(24)
    // Unlike the other two buttons, this one has no enabled flag and passes clicks straight
    // through. The caller's modifier is chained after the fixed 56dp size.
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier.size(56.dp).then(modifier),
        shape = buttonShape,
        colors = ButtonDefaults.buttonColors(containerColor = Secondary),
        border = BorderStroke(1.dp, Dark100),
        contentPadding = PaddingValues(16.dp)
    ) {
        icon()
    }
}

@Preview
@Composable
private fun PrimaryButtonPreview() {
    PreviewColumn {
        PrimaryButton(
            text = "ulubione",
            onClick = {}
        )
        PrimaryButton(
            text = "ulubione",
            icon = R.drawable.nav_favorite,
            onClick = {}
        )
    }
}


/**
 * Shows the disabled colors: a Dark200 fill with White500 icon and label.
 */
@Preview
@Composable
private fun PrimaryButtonDisabledPreview() {
    PreviewColumn {
        PrimaryButton(
            text = "ulubione",
            onClick = {},
            enabled = false
        )
        PrimaryButton(
            text = "ulubione",
            icon = R.drawable.nav_favorite,
            enabled = false,
            onClick = {}
        )
    }
}

@Preview
@Composable
private fun SecondayButtonPreview() {
    PreviewColumn {
        SecondaryButton(
            text = "przerwa",
            onClick = {}
        )
        SecondaryButton(
            text = "reklamuj",
            icon = R.drawable.ic_reklamuj,
            onClick = {}
        )
    }
}

/**
 * The trailing lambda is the empty onClick, and the icon slot receives a tinted Icon.
 */
@Preview
@Composable
private fun SecondaryIconButtonPreview() {
    PreviewColumn {
        SecondaryIconButton(
            icon = {
                Icon(
                    painter = painterResource(R.drawable.marker_download),
                    contentDescription = "",
                    tint = Primary500
                )
            }
        ) {
        }
    }
}

/**
 * This padding and the icon-to-label gap are shared by PrimaryButton and SecondaryButton.
 */
private val contentPadding = PaddingValues(8.dp)
private val space = 8.dp
