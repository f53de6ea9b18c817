package pl.pridaria.app.ui

import androidx.lifecycle.ViewModel

/**
 * Base of the app's ViewModels; the use cases run in its viewModelScope (UseCaseScope.ViewModel).
 */
abstract class PridariaViewModel : ViewModel()
