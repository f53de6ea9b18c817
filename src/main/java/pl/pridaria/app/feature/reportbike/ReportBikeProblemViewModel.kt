/*
 * Drives a multi-step bike problem report. It loads the bike problem types, collects a bike
 * number, selected problems, a message and an optional image, then submits them. It exposes the
 * current step and progress as state. Collected input lives in pendingBikeReport, and nextStep
 * derives the screen step from whichever fields are still null, so every input method that should
 * advance the flow calls it. The submission result either shows the summary or raises an error
 * through the text bar.
 */
package pl.pridaria.app.feature.reportbike

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import pl.pridaria.api.model.ProblemCategory
import pl.pridaria.api.model.ReportProblemInput
import pl.pridaria.app.R
import pl.pridaria.app.common.config.AppConfig
import pl.pridaria.app.common.data.ViewDataSource
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.feature.report.data.Problem
import pl.pridaria.app.feature.report.data.ProblemType
import pl.pridaria.app.feature.report.data.ReportWithPhoto
import pl.pridaria.app.feature.report.domain.ReportBikeResult
import pl.pridaria.app.feature.report.usecase.GetProblemsUseCase
import pl.pridaria.app.feature.report.usecase.SubmitReportUseCase
import pl.pridaria.app.feature.report.usecase.SubmitReportWithPhotoUseCase
import pl.pridaria.app.feature.reportbike.domain.ReportBikeScreenState
import pl.pridaria.app.feature.reportbike.domain.ReportBikeStep
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.BackButtonDispatcher
import pl.pridaria.app.ui.components.textbar.TextBarHost

internal class ReportBikeProblemViewModel(
    getProblemsUseCase: GetProblemsUseCase,
    private val submitReportUseCase: SubmitReportUseCase,
    private val submitReportWithPhotoUseCase: SubmitReportWithPhotoUseCase,
    private val navigator: Navigator,
    private val textBarHost: TextBarHost,
    private val appConfig: AppConfig,
) : PridariaViewModel(), BackButtonDispatcher by BackButtonDispatcher.Default() {

    /**
     * Starts on the number step; nextStep replaces this state once the problem types have loaded.
     */
    private val _screenState = MutableStateFlow(
        ReportBikeScreenState(
            step = ReportBikeStep.NumberStep,
            progress = 250f / 750f,
        )
    )
    val screenState = _screenState.asStateFlow()

    private val _image = ViewDataSource<Uri?>(viewModelScope)
    val image = _image.publish()

    /**
     * Accumulated user input; a null number or message means that step is not yet done.
     */
    private var pendingBikeReport = PendingBikeReport()
    /**
     * Divisor for progress, so the number step shows 1/2 = 0.5 and the message step 2/2 = 1.0.
     */
    private var totalStepNum = 2

    /**
     * Filled by onProblemTypesLoaded; stays empty if loading fails.
     */
    private val _problemTypes = MutableStateFlow(emptyList<ProblemType>())
    val problemTypes = _problemTypes.asStateFlow()

    fun goBack() {
        when {
            // From the summary or after a message, clearing the message makes nextStep return to
            // the message step instead of submitting again.
            pendingBikeReport.message != null -> {
                pendingBikeReport = pendingBikeReport.copy(message = null)
                nextStep()
            }

            pendingBikeReport.number != null -> {
                navigator.goBack()
            }

            else -> navigator.goBack()
        }
    }

    fun goToMap() {
        navigator.navigate(NavigationCommand.Map, clearBackstack = true)
    }

    /**
     * Problem types are requested on creation, and nextStep is first called from their callback.
     */
    init {
        getProblemsUseCase.invoke(
            UseCaseScope.ViewModel(this),
            ProblemCategory.BIKE.value,
            callback = ::onProblemTypesLoaded,
        )
    }

    private fun onProblemTypesLoaded(result: Result<List<ProblemType>?>) {
        // On failure the screen is left, so no step is ever shown.
        if (result.isFailure) {
            textBarHost.showGenericError()
            navigator.goBack()
        } else {
            // A successful but null list is stored as empty.
            _problemTypes.update { result.getOrThrow().orEmpty() }
            // If initBikeNumber already set a number, this goes straight to the message step.
            nextStep()
        }
    }

    fun initBikeNumber(bikeNumber: String) {
        // Empty or non-numeric input is ignored, leaving the user on the number step; "42" stores
        // 42 and advances.
        if (bikeNumber.isNotEmpty()) {
            bikeNumber.toIntOrNull()?.let {
                pendingBikeReport = pendingBikeReport.copy(number = it)
                nextStep()
            }
        }
    }

    fun submitNumber(number: String) {
        if (number.isEmpty()) {
            textBarHost.showError(R.string.error_enter_bike_number)
            return
        }
        // Non-numeric text such as "abc" is stored as 0 and still advances.
        pendingBikeReport = pendingBikeReport.copy(number = number.toIntOrNull() ?: 0)
        nextStep()
    }

    /**
     * Does not advance; problems are only checked when the report is submitted.
     */
    fun setProblems(problems: List<Problem>) {
        pendingBikeReport = pendingBikeReport.copy(problems = problems)
    }

    fun submitMessage(message: String) {
        pendingBikeReport = pendingBikeReport.copy(message = message)
        nextStep()
    }

    fun setCameraSuccess(uri: Uri) {
        _image.set(uri)
    }

    fun setImage(uri: Uri?) {
        _image.set(uri)
    }

    fun showReportingBikeWithPhoto(): Boolean {
        return true
    }

    /**
     * Picks the first step whose field is still null; with both number and message set, it submits
     * instead of changing state.
     */
    private fun nextStep() {
        val step = when {
            pendingBikeReport.number == null -> ReportBikeStep.NumberStep
            pendingBikeReport.message == null -> ReportBikeStep.ProblemMessageStep
            else -> {
                submitReport()
                return
            }
        }

        _screenState.update {
            ReportBikeScreenState(
                step = step,
                progress = (when (step) {
                    ReportBikeStep.NumberStep -> 1
                    is ReportBikeStep.ProblemMessageStep, is ReportBikeStep.SummaryStep -> 2
                } + 0f) / totalStepNum,
            )
        }
    }

    private fun submitReport() {
        // After this error the message stays set and the screen state is not updated, so a later
        // submitMessage retries the submission.
        if (pendingBikeReport.problems.isEmpty()) {
            textBarHost.showError(R.string.error_no_problems_selected)
            return
        }
        val callback = ::onSubmitReportResult
        if (showReportingBikeWithPhoto()) {
            // The image is read from the published source at submit time and may be null.
            val pendingReport = ReportWithPhoto(
                problems = pendingBikeReport.problems.map { it.id },
                number = pendingBikeReport.number ?: 0,
                message = pendingBikeReport.message,
                image = image.value(),
            )
            submitReportWithPhotoUseCase.invoke(
                UseCaseScope.ViewModel(this),
                pendingReport,
                callback = callback,
            )
        } else {
            val input = ReportProblemInput(
                problems = pendingBikeReport.problems.map { it.id },
                number = pendingBikeReport.number ?: 0,
                message = requireNotNull(pendingBikeReport.message),
            )
            submitReportUseCase.invoke(
                UseCaseScope.ViewModel(this),
                input,
                callback = callback,
            )
        }
    }

    private fun onSubmitReportResult(result: Result<ReportBikeResult?>) {
        // A failed Result shows a generic error; only a Success moves to the summary with full progress.
        if (result.isFailure) {
            textBarHost.showGenericError()
        }
        result.getOrNull()?.let { bikeResult ->
            if (bikeResult == ReportBikeResult.Success) {
                _screenState.update {
                    ReportBikeScreenState(
                        step = ReportBikeStep.SummaryStep,
                        progress = 1f,
                    )
                }
            } else if (bikeResult is ReportBikeResult.NotFound) {
                textBarHost.showError(R.string.error_bike_not_found)
            } else {
                textBarHost.showGenericError()
            }
        }
    }
}
