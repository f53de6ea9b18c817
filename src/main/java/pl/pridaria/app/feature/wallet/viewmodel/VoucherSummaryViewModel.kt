package pl.pridaria.app.feature.wallet.viewmodel

import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel

class VoucherSummaryViewModel(
    private val navigator: Navigator
) : PridariaViewModel() {

    fun close() {
        // Leaves the voucher flow for the map, clearing the back stack.
        navigator.navigate(NavigationCommand.Map, clearBackstack = true)
    }
}
