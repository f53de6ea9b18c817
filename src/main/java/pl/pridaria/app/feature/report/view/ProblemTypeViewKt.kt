/*
 * Renders the step where the user picks a problem category: a heading, then a scrolling list with
 * one outlined button per ProblemType, in list order. Each button shows the type's title, plus an
 * icon when that type has sub-problems. Tapping a button hands that ProblemType to the caller's
 * callback. No state is kept here, so the caller decides what a selection does.
 */
package pl.pridaria.app.feature.report.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import pl.pridaria.app.R
import pl.pridaria.app.feature.report.data.ProblemType
import pl.pridaria.app.theme.Fonts
import pl.pridaria.app.theme.common.Dark100
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.White500

@Composable
private fun Item(
    problemType: ProblemType,
    onClick: () -> Unit
) {

    // Because the Int overload of RoundedCornerShape takes a percent, 24 gives corners of about
    // 13.4dp on the fixed 56dp height.
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
        shape = RoundedCornerShape(24),
        border = BorderStroke(1.dp, Dark100),
        colors = ButtonDefaults.outlinedButtonColors(containerColor = White500)
    ) {
        // The button content lays out as a row, so weight(1f) lets the title fill the remaining
        // width and pushes the icon to the trailing edge.
        Text(
            text = problemType.title,
            modifier = Modifier
                .weight(1f),
            color = Dark500,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = Fonts,
            letterSpacing = 0.sp
        )
        // Marker shown when the type has sub-problems to choose from
        if (problemType.problems.isNotEmpty()) {
            Image(
                painter = painterResource(R.drawable.ic_problem),
                contentDescription = ""
            )
        }
    }
}

@Composable
fun ProblemTypeView(problemTypes: List<ProblemType>, onProblemType: (ProblemType) -> Unit) {
    Column(
        modifier = Modifier
            .padding(16.dp)
    ) {
        Text(
            text = stringResource(R.string.report_problem_choose_reason),
            modifier = Modifier
                .fillMaxWidth(),
            fontSize = 24.sp,
            fontWeight = FontWeight.SemiBold
        )

        Spacer(Modifier.height(24.dp))

        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // No key is given, so items are tracked by position. An empty list leaves only the
            // heading visible.
            items(problemTypes) {
                // The click lambda takes no parameters, so `it` here is the current list item.
                Item(it) {
                    onProblemType(it)
                }
            }
        }
    }
}
