/*
 * Renders the step-by-step problem report flow for a given report subject, with the view model's
 * screen state deciding which step view is shown. The subject picks the app bar title and is
 * passed to the model once through an effect. Each step view sends the user's input back through a
 * model submit call, and the view for the next step is chosen from the step in the state. On the
 * summary step the app bar and progress bar are hidden, and both back and finish leave through
 * goToMap.
 */
package pl.pridaria.app.feature.report.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.app.R
import pl.pridaria.app.common.data.observeAsState
import pl.pridaria.app.feature.report.data.ReportSubject
import pl.pridaria.app.feature.report.domain.ReportStep
import pl.pridaria.app.feature.report.viewmodel.ReportProblemViewModel
import pl.pridaria.app.ui.components.AnimatedProgress
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.BackButtonHandler

@Composable
fun ReportProblemScreen(
  reportSubject: ReportSubject,
) {

  // hiltViewModel returns the instance held by the enclosing ViewModelStoreOwner, so recomposition
  // reuses the same model and its state.
  val model: ReportProblemViewModel = hiltViewModel()
  // The value can be null; until a first state arrives, only the app bar is drawn.
  val screenState = model.screenState.observeAsState()

  val actionBarTitleId = when (reportSubject) {
    ReportSubject.Station -> R.string.reportproblem_title_station_name
    ReportSubject.Other -> R.string.reportproblem_title_other_request
  }
  // Keyed on the subject, so init runs once per subject instead of on every recomposition, and
  // runs again only if the subject changes.
  LaunchedEffect(key1 = reportSubject, block = {
    model.init(reportSubject)
  })
  // On the summary step, back leaves the flow instead of stepping back
  BackButtonHandler(model) {
    if (screenState.value?.step == ReportStep.SummaryStep) {
      model.goToMap()
    } else {
      model.goBack()
    }
  }

  Column(
    modifier = Modifier.fillMaxSize(),
  ) {
    AnimatedVisibility(
      visible = screenState.value?.step != ReportStep.SummaryStep,
    ) {
      // This back arrow always calls goBack, because the bar is hidden on the summary step.
      AppBar(
        title = stringResource(actionBarTitleId),
        onBack = {
          model.goBack()
        },
        showSeparator = false,
      )
    }

    screenState.value?.let {
      val state = it.step

      AnimatedVisibility(visible = state != ReportStep.SummaryStep) {
        AnimatedProgress(progress = it.progress)
      }

      // The transition animates whenever the step value changes, including a new instance of the
      // same step type with different data.
      AnimatedContent(targetState = it.step, label = "") { targetState ->
        when (targetState) {
          ReportStep.NumberStep -> {
            // requireNotNull throws IllegalArgumentException if this subject has no number input
            // type when the number step is reached.
            NumberInputView(
              type = requireNotNull(reportSubject.toNumberInputType()),
              onNumber = {
                model.submitNumber(it)
              },
            )
          }
          is ReportStep.ProblemTypeStep -> {
            ProblemTypeView(
              problemTypes = targetState.problemTypes,
              onProblemType = {
                model.submitProblemType(it)
              },
            )
          }
          is ReportStep.ProblemStep -> {
            ProblemsView(
              title = targetState.problemName,
              problems = targetState.problems,
              onProblem = {
                model.submitProblem(it)
              },
            )
          }
          is ReportStep.MessageStep -> {
            ProblemMessageView(
              category = targetState.category,
              onMessage = {
                model.submitMessage(it)
              },
            )
          }
          ReportStep.SummaryStep -> {
            SummaryView(
              titleId = R.string.reportproblem_summary_title,
              onFinish = {
                model.goToMap()
              },
            )
          }
        }
      }
    }
  }
}
