/*
 * Shows the screen where the user picks the kind of problem to report: an alert icon, a heading
 * and subtitle, then three outlined choices for bike, station and other problems. The screen keeps
 * no state of its own. The app bar's back action and each choice's click go straight to the
 * Hilt-provided ChooseProblemViewModel, which handles going back and navigating onward. The
 * private Item composable draws each choice as a full-width rounded button holding an icon and a
 * label.
 */
package pl.pridaria.app.feature.report.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.app.R as MainR
import pl.pridaria.app.feature.report.viewmodel.ChooseProblemViewModel
import pl.pridaria.app.theme.Fonts
import pl.pridaria.app.theme.common.Dark100
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.ui.components.AppBar

/**
 * Builds the whole screen in one scrollable column under a fixed AppBar. The view model is its
 * only link to navigation.
 */
@Composable
fun ChooseProblemScreen() {
    // hiltViewModel returns the instance held by the current ViewModelStoreOwner, so recomposition
    // reuses the same view model rather than building a new one.
    val model = hiltViewModel<ChooseProblemViewModel>()
    Column {
        AppBar(
            title = stringResource(MainR.string.choose_problem_type),
            onBack = { model.goBack() },
        )
        // Padding comes before verticalScroll, so the 16dp side margins stay fixed and the content
        // scrolls inside them.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 16.dp, end = 16.dp)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            Image(
                painterResource(MainR.drawable.ic_alert_solid_triangle),
                contentDescription = "",
            )
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = stringResource(MainR.string.need_help),
                color = Dark500,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 36.sp,
            )
            Text(
                text = stringResource(MainR.string.choose_help_subtitle),
                color = Dark500,
                fontSize = 14.sp,
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The three choices are 16dp apart, with 24dp above the first and below the last. The
            // bike and other choices share the same icon and differ only in label and target.
            Item(
                MainR.drawable.ic_alert_border_triangle,
                MainR.string.problem_bike,
                onClick = { model.navigateToBikeProblem() },
            )
            Spacer(modifier = Modifier.height(16.dp))
            Item(
                MainR.drawable.ic_circler_warning_solid_triangle,
                MainR.string.problem_station,
                onClick = { model.navigateToStationProblem() },
            )
            Spacer(modifier = Modifier.height(16.dp))
            Item(
                MainR.drawable.ic_alert_border_triangle,
                MainR.string.problem_other,
                onClick = { model.navigateToOtherProblem() },
            )
            // The trailing gap lets the last button scroll clear of the screen's bottom edge.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

/**
 * Draws one choice as a 72dp-tall, full-width button with 32dp rounded corners and a 1dp Dark100
 * outline. The caller supplies the icon, the label resource and the click handler.
 */
@Composable
private fun Item(
    @DrawableRes icon: Int,
    @StringRes title: Int,
    onClick: () -> Unit,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(72.dp),
        shape = RoundedCornerShape(size = 32.dp),
        border = BorderStroke(width = 1.dp, color = Dark100),
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // fillMaxHeight sizes the icon to the button's inner height, which is 72dp less the
            // button's own content padding, and centres it there.
            Image(
                painterResource(icon),
                contentDescription = null,
                modifier = Modifier.fillMaxHeight(),
                alignment = Alignment.Center,
            )
            // Together with the Text's 16dp start padding this leaves a 32dp gap between icon and
            // label.
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                text = stringResource(title),
                modifier = Modifier.padding(start = 16.dp),
                color = Dark500,
                fontFamily = Fonts,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.sp,
            )
        }
    }
}
