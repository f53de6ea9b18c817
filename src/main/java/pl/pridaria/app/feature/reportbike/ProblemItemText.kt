/*
 * Draws a Problem's name as 14sp text; ProblemMenuContent calls it inside each DropdownMenuItem's
 * row content, passing that row scope.
 */
package pl.pridaria.app.feature.reportbike

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import pl.pridaria.app.feature.report.data.Problem

@Composable
internal fun Problem.ProblemItemText(rowScope: RowScope) {
    Text(
        text = this.name,
        fontSize = 14.sp,
    )
}
