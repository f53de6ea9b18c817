package pl.pridaria.app.feature.multisummary

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.LaunchedEffect
import pl.pridaria.app.R
import pl.pridaria.app.common.data.observeAsState
import pl.pridaria.app.feature.summary.RentSummaryItem
import pl.pridaria.app.feature.summary.data.RentalDetails
import pl.pridaria.app.ui.components.AppBar

@Composable
fun MultiSummaryScreen(rentalIds: List<String>) {
  val viewModel = hiltViewModel<MultiSummaryViewModel>()
  // Loads once per list of ids, not on every recomposition.
  LaunchedEffect(rentalIds) { viewModel.setRentalIds(rentalIds) }

  val rentals = viewModel.rentalsDetails.observeAsState()
  Column {
    AppBar(
      title = stringResource(R.string.multisummary_title),
      style = AppBar.Style.StandardClose,
      onBack = { viewModel.close() },
    )
    LazyColumn(
      modifier = Modifier.fillMaxSize(),
      contentPadding = PaddingValues(16.dp),
    ) {
      populateRentals(rentals, viewModel)
    }
  }
}

/**
 * Takes the State itself and reads its value only while the list content is built.
 */
private fun LazyListScope.populateRentals(
  rentals: State<List<RentalDetails>?>,
  viewModel: MultiSummaryViewModel,
) {
  // Before the first details arrive the value is null, so the list renders empty rather than
  // waiting.
  items(rentals.value.orEmpty()) { rental ->
    RentSummaryItem(
      details = rental,
      onSummaryClicked = { viewModel.navigateToSummary(rental.id) },
    )
    // The gap follows every card, including the last, so the list ends with 16dp of spacing plus
    // the content padding.
    Spacer(Modifier.height(16.dp))
  }
}
