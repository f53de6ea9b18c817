/*
 * Turns the active rents from RentInfoSource into a state flow of rents, each paired with an
 * ElapsedTime built from the rent's start time. Each new list, and each call to update,
 * invalidates the previous timers before building new ones.
 */
package pl.pridaria.app.feature.map.rentinfo

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.pridaria.app.common.utils.ElapsedTime
import pl.pridaria.app.domain.rent.RentInfoSource
import pl.pridaria.app.feature.bike.data.ActiveRent
import pl.pridaria.app.ui.PridariaViewModel

class RentInfoViewModel(
    rentInfoSource: RentInfoSource,
) : PridariaViewModel() {

    /**
     * update reads the latest list from this flow through its value property.
     */
    private val activeRents = rentInfoSource.activeRents()

    private val _rents = MutableStateFlow(emptyList<Pair<ActiveRent, ElapsedTime>>())
    val rents = _rents.asStateFlow()

    init {
        viewModelScope.launch {
            // collectLatest cancels the handling of an older list when a newer one arrives.
            activeRents.collectLatest { activeRents ->
                setActiveRents(activeRents)
            }
        }
    }

    private fun setActiveRents(activeRents: List<ActiveRent>) {
        // Stop the timers of the previous rents before replacing them
        onCleared()
        _rents.update { activeRents.map { Pair(it, ElapsedTime(it.started)) } }
    }

    override fun onCleared() {
        _rents.value.forEach {
            it.second.invalidate()
        }
    }

    /**
     * Rebuilds the pairs from the current list, giving every rent a fresh ElapsedTime from its
     * start time.
     */
    fun update() {
        setActiveRents(activeRents.value)
    }
}
