/*
 * Runs a stepwise problem report. init loads the problem types, and each submit call then fills
 * one field of pendingReport. nextStep works out the screen from whichever fields are still empty,
 * and it sends the report once every needed field is filled. goBack clears the fields in reverse
 * order. init must come before any submit call, because the subject and the problem types are set
 * only there.
 */
package pl.pridaria.app.feature.report.viewmodel

import androidx.lifecycle.viewModelScope
import pl.pridaria.api.model.ReportProblemInput
import pl.pridaria.app.common.data.ViewData
import pl.pridaria.app.common.data.ViewDataSource
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.feature.report.data.Problem
import pl.pridaria.app.feature.report.data.ProblemType
import pl.pridaria.app.feature.report.data.ReportSubject
import pl.pridaria.app.feature.report.domain.ReportBikeResult
import pl.pridaria.app.feature.report.domain.ReportScreenState
import pl.pridaria.app.feature.report.domain.ReportStep
import pl.pridaria.app.feature.report.usecase.GetProblemsUseCase
import pl.pridaria.app.feature.report.usecase.SubmitReportUseCase
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.BackButtonDispatcher
import pl.pridaria.app.ui.components.textbar.TextBarHost

internal class ReportProblemViewModel(
    private val getProblemsUseCase: GetProblemsUseCase,
    private val submitReportUseCase: SubmitReportUseCase,
    private val navigator: Navigator,
    private val textBarHost: TextBarHost,
) : PridariaViewModel(), BackButtonDispatcher by BackButtonDispatcher.Default() {

    private val _screenState = ViewDataSource<ReportScreenState>(viewModelScope)
    val screenState: ViewData<ReportScreenState> = _screenState.publish()

    /**
     * Stays Other until init sets it, and Other has no number step.
     */
    private var subject: ReportSubject = ReportSubject.Other
    private var problemTypes = emptyList<ProblemType>()
    private var pendingReport = PendingReport()

    /**
     * Loads the problems of the subject's category; a failure shows an error and leaves the screen.
     */
    fun init(reportSubject: ReportSubject) {
        subject = reportSubject
        // Resetting the report here lets init restart the flow on a reused view model.
        pendingReport = PendingReport()
        getProblemsUseCase.invoke(
            UseCaseScope.ViewModel(this),
            reportSubject.category(),
            callback = { result ->
                val loaded = result.getOrNull()
                if (loaded == null) {
                    textBarHost.showGenericError()
                    navigator.goBack()
                } else {
                    // An empty loaded list is not null, so the flow still opens ProblemTypeStep,
                    // with nothing to choose.
                    problemTypes = loaded
                    nextStep()
                }
            },
        )
    }

    fun submitNumber(number: String) {
        // Text that is not an integer, such as 12a or an empty string, becomes 0; that still
        // counts as filled and moves past the number step.
        pendingReport = pendingReport.copy(number = number.toIntOrNull() ?: 0)
        nextStep()
    }

    fun submitProblemType(problemType: ProblemType) {
        pendingReport = pendingReport.copy(problemType = problemType)
        nextStep()
    }

    fun submitProblem(problem: Problem) {
        pendingReport = pendingReport.copy(problem = problem)
        nextStep()
    }

    fun submitMessage(message: String) {
        pendingReport = pendingReport.copy(message = message)
        nextStep()
    }

    /**
     * Clears the last filled field and shows its step again; with nothing filled, leaves the screen.
     */
    fun goBack() {
        pendingReport = when {
            // Message is cleared along with problem, so going back from the message step lands on
            // ProblemStep and drops the chosen problem too.
            pendingReport.problem != null -> pendingReport.copy(problem = null, message = null)
            pendingReport.problemType != null -> pendingReport.copy(problemType = null)
            pendingReport.number != null -> pendingReport.copy(number = null)
            else -> {
                // With no field filled, as at the first step, the screen itself is left.
                navigator.goBack()
                return
            }
        }
        nextStep()
    }

    fun goToMap() {
        navigator.navigate(NavigationCommand.Map, clearBackstack = true)
    }

    private fun hasNumberStep() = subject.toNumberInputType() != null

    private fun nextStep() {
        val problemType = pendingReport.problemType
        val problem = pendingReport.problem
        val step = when {
            // Order matters: each condition assumes the earlier fields are set, which is why
            // problemType is non-null in the later branches.
            hasNumberStep() && pendingReport.number == null -> ReportStep.NumberStep
            problemType == null -> ReportStep.ProblemTypeStep(problemTypes)
            problem == null -> ReportStep.ProblemStep(problemType.title, problemType.problems)
            pendingReport.message == null -> ReportStep.MessageStep(problemType.title)
            else -> {
                // With every field filled, the report is sent, and the screen keeps its last step
                // until the result arrives.
                submitReport(problem)
                return
            }
        }
        // Worked progress with a number step: total is 4, giving 0.25, 0.5, 0.75 and 1.0 for the
        // number, type, problem and message steps. Without a number step, total is 3, giving 1/3,
        // 2/3 and 1.0.
        val total = if (hasNumberStep()) 4 else 3
        val done = when (step) {
            ReportStep.NumberStep -> 1
            is ReportStep.ProblemTypeStep -> total - 2
            is ReportStep.ProblemStep -> total - 1
            else -> total
        }
        _screenState.set(ReportScreenState(step, done.toFloat() / total))
    }

    private fun submitReport(problem: Problem) {
        // A subject without a number step sends 0 as its number; message is non-null here because
        // nextStep checked it.
        val input = ReportProblemInput(
            problems = listOf(problem.id),
            number = pendingReport.number ?: 0,
            message = pendingReport.message.orEmpty(),
        )
        submitReportUseCase.invoke(UseCaseScope.ViewModel(this), input) { result ->
            if (result.getOrNull() == ReportBikeResult.Success) {
                _screenState.set(ReportScreenState(ReportStep.SummaryStep, 1f))
            } else {
                // The message stays unsent, so confirming it again retries.
                pendingReport = pendingReport.copy(message = null)
                textBarHost.showGenericError()
            }
        }
    }

    /**
     * Uses the same strings as ReportSubject.Serializer.
     */
    private fun ReportSubject.category() = when (this) {
        ReportSubject.Station -> "station"
        ReportSubject.Other -> "other"
    }
}
