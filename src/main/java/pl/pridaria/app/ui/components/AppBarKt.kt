/*
 * Renders the top app bar: a full-width bar of AppBar.HEIGHT below the status bar, with the back
 * icon and an optional action icon on the left, a centered title and an optional bottom separator.
 * Colors and the back icon come from the given AppBar.Style. For the Transparent style, the white
 * background and the separator fade in with scrollState.value, so the caller must pass the
 * scrolling content's state. Every other style is drawn fully opaque.
 */
@file:JvmName("AppBarKt")

package pl.pridaria.app.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.app.theme.common.white500
import kotlin.math.min

/**
 * The default ScrollState(0) is created fresh and stays at 0, so a Transparent bar without a real
 * scroll state remains fully transparent.
 */
@Composable
fun AppBar(
    title: String = "",
    onBack: () -> Unit,
    @DrawableRes icon: Int? = null,
    onIconClick: () -> Unit = {},
    showSeparator: Boolean = true,
    style: AppBar.Style = AppBar.Style.Standard,
    scrollState: ScrollState = ScrollState(0)
) {
    // The transparent style becomes opaque as the content scrolls up to the threshold
    val opacity =
        if (style == AppBar.Style.Transparent) min(
            scrollState.value,
            AppBar.FULL_OPACITY_THRESHOLD
        ).toFloat() / AppBar.FULL_OPACITY_THRESHOLD else 1f
    // With a threshold of 96 px, a scroll of 48 px gives alpha 0.5. A scroll of 200 px is clamped
    // to 96 and gives alpha 1.
    val backgroundColor =
        if (style == AppBar.Style.Transparent) white500.copy(alpha = opacity) else style.backgroundColor
    // The background comes before statusBarsPadding, so the color also fills the area behind the
    // status bar. The height applies inside the inset, making the total height the inset plus 48
    // dp.
    Box(
        modifier = Modifier
            .background(
                color = backgroundColor,
                shape = RectangleShape
            )
            .statusBarsPadding()
            .fillMaxWidth()
            .height(AppBar.HEIGHT),
        contentAlignment = Alignment.TopStart
    ) {
        // The row holds only the icons. The title is aligned separately in the box, so it stays
        // centered however many icons are shown.
        Row(
            modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each icon is tinted with textColor, so one drawable works on both light and dark
            // styles.
            style.backIcon?.let {
                Clickable(onClick = onBack) {
                    Image(
                        painter = painterResource(id = it),
                        null,
                        colorFilter = ColorFilter.tint(style.textColor)
                    )
                }
            }
            // The action icon sits directly after the back icon on the left, not at the end of the
            // bar.
            icon?.let {
                Clickable(onClick = onIconClick) {
                    Image(
                        painter = painterResource(id = it),
                        null,
                        colorFilter = ColorFilter.tint(style.textColor)
                    )
                }
            }
        }
        Text(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            fontWeight = FontWeight.Medium,
            color = style.textColor,
            fontSize = 16.sp
        )
        // For Transparent, the separator uses the same opacity as the background, so both fade in
        // together.
        if (showSeparator) {
            Separator(
                modifier = Modifier.align(Alignment.BottomStart)
                    .then(if (style == AppBar.Style.Transparent) Modifier.alpha(opacity) else Modifier)
            )
        }
    }
}
