/*
 * Draws a 56 dp primary-coloured icon button with rounded corners and pins it to one corner or
 * edge of its parent. A full-size Box with 16 dp padding positions the button by the given
 * alignment. The inner Column adds navigation-bar padding so the button clears the system bar.
 * Clicks go straight to onClick.
 */
package pl.pridaria.app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import pl.pridaria.app.R
import pl.pridaria.app.theme.onPrimary
import pl.pridaria.app.theme.primary500
import pl.pridaria.app.ui.utils.PreviewColumn

/**
 * icon is a drawable resource id for painterResource. alignment defaults to BottomEnd; for
 * example, BottomStart moves the button to the bottom-left in a left-to-right layout.
 */
@Composable
fun ActionButton(
    icon: Int,
    alignment: Alignment = Alignment.BottomEnd,
    onClick: ActionLambda
) {
    // fillMaxSize makes this Box take all the space its parent allows.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        contentAlignment = alignment
    ) {
        Column(
            modifier = Modifier.navigationBarsPadding()
        ) {
            IconButton(
                onClick,
                Modifier
                    .size(56.dp)
                    .background(primary500, RoundedCornerShape(24)),
            ) {
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    tint = onPrimary,
                )
            }
        }
    }
}

@Preview
@Composable
fun ActionButtonPreview() {
    PreviewColumn {
        ActionButton(icon = R.drawable.bike_minus_outline) {}
    }
}
