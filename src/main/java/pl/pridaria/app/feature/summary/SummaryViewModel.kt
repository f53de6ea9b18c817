/*
 * Holds the summary screen's state in a StateFlow that starts with route tracking off and no
 * rental details. The constructor asks for the user's remote config to decide whether routes are
 * shown. setRentalId starts the rental load. Each result updates only its own field, so they can
 * arrive in either order. A failed rental load shows a generic error and leaves the screen.
 */
package pl.pridaria.app.feature.summary

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import pl.pridaria.api.model.RemoteConfigBrand
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.feature.summary.data.RentalDetails
import pl.pridaria.app.feature.summary.usecase.GetRentalDetailsUseCase
import pl.pridaria.app.feature.user.GetCurrentUserRemoteConfigUseCase
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.textbar.TextBarHost

@HiltViewModel
class SummaryViewModel @Inject constructor(
    private val getRentalDetailsUseCase: GetRentalDetailsUseCase,
    getCurrentUserRemoteConfigUseCase: GetCurrentUserRemoteConfigUseCase,
    private val textBarHost: TextBarHost,
    private val navigator: Navigator
) : PridariaViewModel() {

    private val _viewState = MutableStateFlow(SummaryViewState(isRouteTrackingEnabled = false, rentalDetails = null))
    val viewState: StateFlow<SummaryViewState> = _viewState.asStateFlow()

    init {
        getCurrentUserRemoteConfigUseCase(UseCaseScope.ViewModel(this), Unit, callback = ::onRouteTrackingResult)
    }

    private fun onRouteTrackingResult(result: Result<RemoteConfigBrand?>) {
        // A failed config fetch leaves tracking off and shows no error; a null config or a null
        // flag also gives false.
        if (result.isFailure) return
        // update applies the copy atomically, so the field set by the other callback is never
        // overwritten by a stale copy.
        _viewState.update { it.copy(isRouteTrackingEnabled = result.getOrNull()?.isRouteTrackingEnabled ?: false) }
    }

    fun setRentalId(rentalId: String) {
        getRentalDetailsUseCase(
            scope = UseCaseScope.ViewModel(this),
            params = GetRentalDetailsUseCase.Params(
                id = rentalId
            ),
            callback = ::onRentalDetailsResult
        )
    }

    private fun onRentalDetailsResult(result: Result<RentalDetails?>) {
        // Only a failure shows the error and navigates back; a success with null details just
        // stores null, and the screen stays empty.
        when {
            result.isSuccess ->
                _viewState.update { it.copy(rentalDetails = result.getOrNull()) }
            else -> {
                textBarHost.showGenericError()
                navigator.goBack()
            }
        }
    }

    fun goBack() {
        navigator.goBack()
    }
}
