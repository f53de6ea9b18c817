/*
 * Gives the history screen a paged flow of rentals loaded from RentHistorySource, and forwards
 * back, summary navigation and error display to the injected navigator and text bar. The flow is
 * built once per ViewModel and cached in viewModelScope. Recompositions and configuration changes
 * therefore reuse pages already loaded instead of reloading them.
 */
package pl.pridaria.app.feature.history

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Provider
import pl.pridaria.app.feature.history.data.RentHistorySource
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.textbar.TextBarHost

@HiltViewModel
class HistoryViewModel @Inject constructor(
    private val rentHistorySource: Provider<RentHistorySource>,
    private val navigator: Navigator,
    private val textBarHost: TextBarHost,
) : PridariaViewModel() {
    val historyData =
        Pager(PagingConfig(pageSize = HistoryViewModel.PAGE_SIZE) ) {
            // Paging needs a fresh source for every refresh; one instance cannot be reused.
            rentHistorySource.get()
        }.flow.cachedIn(scope = viewModelScope)

    fun goBack() = navigator.goBack()

    fun navigateToSummary(rentalId: String) = navigator.navigate(NavigationCommand.Summary, rentalId)

    fun showError() = textBarHost.showGenericError()

    companion object {
        // Number of items per page; Paging's default initial load is three pages, so the first
        // request asks for 90 items.
        const val PAGE_SIZE = 30
    }
}
