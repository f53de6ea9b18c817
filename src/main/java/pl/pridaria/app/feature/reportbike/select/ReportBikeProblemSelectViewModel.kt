/*
 * Backs the bike-selection step of problem reporting: it exposes the user's rent history as cached
 * paged data plus a flag for expanding it, and turns screen actions into navigation or a generic
 * error message. The screen collects both flows, and every other method forwards to the navigator
 * or the text bar host. Back handling is delegated to BackButtonDispatcher.Default.
 */
package pl.pridaria.app.feature.reportbike.select

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import pl.pridaria.app.feature.history.data.RentHistorySource
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.BackButtonDispatcher
import pl.pridaria.app.ui.components.textbar.TextBarHost

class ReportBikeProblemSelectViewModel(
    private val rentHistorySource: Provider<RentHistorySource>,
    private val navigator: Navigator,
    private val textBarHost: TextBarHost
) : PridariaViewModel(), BackButtonDispatcher by BackButtonDispatcher.Default() {
    /**
     * Starts false and only showFullHistory changes it, always to true, so the history cannot
     * collapse again.
     */
    private val _showFullHistory = MutableStateFlow(false)
    val showFullHistory = _showFullHistory.asStateFlow()

    fun goBack() {
        navigator.goBack()
    }

    fun goToScan() {
        navigator.navigate(NavigationCommand.BikeReportScan)
    }

    /**
     * The screen passes the row's bike number here, and it goes along with the ReportBikeProblem
     * command.
     */
    fun openReportBike(bikeId: String) {
        navigator.navigate(NavigationCommand.ReportBikeProblem, bikeId)
    }

    /**
     * cachedIn keeps the loaded pages for the lifetime of viewModelScope, so recollecting the flow
     * reuses them instead of reloading. Pages hold 25 items. Each refresh gets a fresh source, as
     * Paging needs.
     */
    val historyData = Pager(PagingConfig(pageSize = 25)) { rentHistorySource.get() }.flow.cachedIn(viewModelScope)

    /**
     * The screen calls this once for each new Error refresh state.
     */
    fun showError() {
        textBarHost.showGenericError()
    }

    /**
     * Repeated taps leave the value true, and a StateFlow does not re-emit an equal value.
     */
    fun showFullHistory() {
        _showFullHistory.update { true }
    }

}
