package pl.pridaria.app.ui.components.bottomsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.app.theme.PridariaTheme
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.ui.components.Separator

/**
 * Top bar inside a bottom sheet: close icon-button, centered title, optional trailing icon-button.
 *
 * A full-width 48 dp box with the close button at the start, a centered 16 sp
 * title, an optional trailing button at the end, and a separator.
 *
 * @param title Label shown between close and trailing actions.
 * @param onClose Called when the close button is pressed.
 * @param trailingIcon Optional drawable res id for the trailing icon-button.
 * @param onTrailingClick Called when the trailing button is pressed.
 */
@Composable
fun BottomSheetToolbar(
    title: String,
    onClose: () -> Unit,
    trailingIcon: Int? = null,
    onTrailingClick: () -> Unit = {},
) {
    Column {
    // Box stacks its children instead of laying them out in a row, so each button is positioned by
    // alignment and padding within the fixed 48 dp bar.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
    ) {
        IconButton(
            onClick = onClose,
            modifier = Modifier.padding(start = 4.dp),
        ) { Icon(Icons.Filled.Close, contentDescription = null) }
        // Full width makes the centre alignment relative to the whole bar, so the title stays
        // centered whether or not a trailing button is present.
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            color = Dark500,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )
        // The trailing button is only composed when an icon id is given; TopEnd pins it to the
        // right edge opposite the close button.
        if (trailingIcon != null) {
            IconButton(
                onClick = onTrailingClick,
                modifier = Modifier
                    .padding(end = 4.dp)
                    .align(Alignment.TopEnd),
            ) {
                Icon(
                    painter = painterResource(trailingIcon),
                    contentDescription = null,
                    tint = Dark500,
                )
            }
        }
    }
    // Outside the Box, the separator is placed below the 48 dp row.
    Separator()
    }
}

@Preview
@Composable
fun BottomSheetToolbarPreview() {
    // The preview passes no trailing icon, so it shows only the close button and the title.
    PridariaTheme {
        BottomSheetToolbar(
            title = "Zubu Nexusa",
            onClose = {},
            trailingIcon = null,
        )
    }
}
