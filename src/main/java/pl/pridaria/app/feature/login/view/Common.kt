/*
 * Renders login-screen heading and body text from string resources with fixed font sizes and line
 * heights, so every screen shares one text style.
 */
package pl.pridaria.app.feature.login.view

import androidx.annotation.StringRes
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
internal fun Title(@StringRes textRes: Int) {
    Text(
        text = stringResource(textRes),
        fontWeight = FontWeight.Bold,
        fontSize = 24.sp,
        lineHeight = 36.sp,
    )
}

@Composable
internal fun Subtitle(@StringRes textRes: Int, vararg args: Any) {
    Text(
        text = stringResource(textRes, *args),
        fontSize = 16.sp,
        lineHeight = 24.sp,
    )
}
