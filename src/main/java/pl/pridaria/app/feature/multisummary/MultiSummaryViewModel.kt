package pl.pridaria.app.feature.multisummary

import androidx.lifecycle.viewModelScope
import pl.pridaria.app.common.data.ViewData
import pl.pridaria.app.common.data.ViewDataSource
import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.feature.summary.data.RentalDetails
import pl.pridaria.app.feature.summary.usecase.GetMultipleRentalDetailsUseCase
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel

class MultiSummaryViewModel(
  private val getMultipleRentalDetailsUseCase: GetMultipleRentalDetailsUseCase,
  private val navigator: Navigator,
) : PridariaViewModel() {

  private val _rentalsDetails: ViewDataSource<List<RentalDetails>> =
    ViewDataSource(viewModelScope)
  val rentalsDetails: ViewData<List<RentalDetails>> = _rentalsDetails.publish()

  fun close() {
    // Clears the back stack, so nothing is left behind the map after closing.
    navigator.navigate(NavigationCommand.Map, clearBackstack = true)
  }

  fun navigateToSummary(rentalId: String) {
    navigator.navigate(NavigationCommand.Summary, rentalId)
  }

  /**
   * Each call starts a new load for the given ids.
   */
  fun setRentalIds(rentalIds: List<String>) {
    getMultipleRentalDetailsUseCase(
      scope = UseCaseScope.ViewModel(this),
      params = GetMultipleRentalDetailsUseCase.Params(rentalIds),
      callback = { result ->
        if (result.isSuccess) {
          // Reached only after isSuccess was checked, so getOrThrow returns the list here.
          _rentalsDetails.set(result.getOrThrow())
        } else {
          // Any failure to load the details leaves this screen and returns to the map.
          close()
        }
      },
    )
  }
}
