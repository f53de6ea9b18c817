/*
 * Draws a report screen with a fixed heading, an optional subtitle and a scrolling list with one
 * outlined button per problem. Tapping a button passes that problem to onProblem. The private Item
 * composable draws each button.
 */
package pl.pridaria.app.feature.report.view

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.app.R
import pl.pridaria.app.feature.report.data.Problem
import pl.pridaria.app.theme.common.dark100
import pl.pridaria.app.theme.common.dark500
import pl.pridaria.app.theme.common.white500
import pl.pridaria.app.theme.fonts

@Composable
fun ProblemsView(
        title: String?,
        problems: List<Problem>,
        onProblem: (Problem) -> Unit,
) {
    // The 16dp padding surrounds the heading, the subtitle and the list.
    Column(
            modifier = Modifier
                    .padding(16.dp)
    ) {
        Text(
                stringResource(R.string.TXT_REPORT_TITLE),
                fontSize = 24.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(24.dp))
        // When title is null, both the subtitle and its 16dp spacer are skipped, so the list sits
        // directly under the heading's 24dp gap.
        title?.let {
            Text(
                    title,
                    fontSize = 14.sp,
                    modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
        // spacedBy puts 16dp only between rows, not before the first or after the last. An empty
        // problems list draws nothing below the heading.
        LazyColumn(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            items(problems) { problem ->
                Item(problem) {
                    // The row's callback takes no arguments, so this lambda captures the row's
                    // problem and passes it on to onProblem.
                    onProblem(problem)
                }
            }
        }
    }
}

@Composable
private fun Item(problem: Problem, onItem: () -> Unit) {
    // Each row has a fixed 56dp height and a 1dp dark100 border, with white500 passed as the
    // button's background colour.
    OutlinedButton(
            border = BorderStroke(1.dp, dark100),
            shape = RoundedCornerShape(24.dp),
            colors = ButtonDefaults.outlinedButtonColors(white500),
            modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
            onClick = onItem
    ) {
        // The button's content is laid out as a row, so weight(1f) makes the name take the row's
        // remaining width.
        Text(
                problem.name,
                modifier = Modifier.weight(1f),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                color = dark500,
                fontFamily = fonts,
                letterSpacing = 0.sp,
        )
    }
}
