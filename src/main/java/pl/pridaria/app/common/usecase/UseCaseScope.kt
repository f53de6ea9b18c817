/*
 * Limits where use cases run to a lifecycle owner's lifecycleScope or a PridariaViewModel's
 * viewModelScope, so their coroutines are cancelled along with that owner.
 */
package pl.pridaria.app.common.usecase

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import pl.pridaria.app.ui.PridariaViewModel

sealed class UseCaseScope(val coroutineScope: CoroutineScope) {
    class Lifecycle(lifecycleOwner: LifecycleOwner) : UseCaseScope(lifecycleOwner.lifecycleScope)
    class ViewModel(viewModel: PridariaViewModel) : UseCaseScope(viewModel.viewModelScope)
}
