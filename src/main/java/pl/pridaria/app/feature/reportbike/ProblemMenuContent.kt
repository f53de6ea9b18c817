/*
 * Fills an open dropdown with one item per problem of a ProblemType; clicking an item closes the
 * menu through the shared expanded state, then reports that problem to the caller.
 */
package pl.pridaria.app.feature.reportbike

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import pl.pridaria.app.feature.report.data.Problem
import pl.pridaria.app.feature.report.data.ProblemType

@Composable
internal fun ColumnScope.ProblemMenuContent(
    problemType: ProblemType,
    onProblemSelected: (Problem) -> Unit,
    expanded: MutableState<Boolean>,
) {
    // Items follow the list order; an empty list yields an empty menu.
    problemType.problems.forEach { problem ->
        DropdownMenuItem(
            onClick = remember(onProblemSelected, problem) {
                {
                    // Close the menu before passing on the selection
                    expanded.value = false
                    // Runs after the state write, so the caller sees the menu already marked
                    // closed.
                    onProblemSelected(problem)
                }
            },
        ) {
            problem.ProblemItemText(this)
        }
    }
}
