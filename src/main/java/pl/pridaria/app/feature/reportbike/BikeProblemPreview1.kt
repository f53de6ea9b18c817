/*
 * Renders ProblemSelectionItem alone for the Compose preview pane, inside a centered column on a
 * white500 background, using a hand-built ProblemType with three problems and a fixed selection.
 */
package pl.pridaria.app.feature.reportbike

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import pl.pridaria.api.model.ProblemCategory
import pl.pridaria.app.feature.report.data.Problem
import pl.pridaria.app.feature.report.data.ProblemType
import pl.pridaria.app.theme.common.white500

@Preview
@Composable
internal fun BikeProblemPreview1() {
    Column(
        modifier = Modifier
            .background(color = white500),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The selected problem is built apart from the list: its id 2 equals the second entry's id
        // but its name differs. The selection callback does nothing since no action runs in a
        // preview.
        ProblemSelectionItem(
            problemType = ProblemType(
                category = ProblemCategory.GEARS,
                title = "Biegi",
                problems = listOf(
                    Problem(name = "problem 1", id = 1),
                    Problem(name = "problem 2", id = 2),
                    Problem(name = "problem 3", id = 3)
                )
            ),
            selectedProblem = Problem(name = "Gears not working", id = 2),
            onProblemSelected = { /* Preview callback */ }
        )
    }
}
