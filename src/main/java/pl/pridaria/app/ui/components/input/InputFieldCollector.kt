package pl.pridaria.app.ui.components.input

import androidx.compose.foundation.interaction.Interaction
import g1.e
import kotlinx.coroutines.flow.FlowCollector

internal class InputFieldCollector(private val state: InputFieldState) :
    FlowCollector<Interaction> {

    override suspend fun emit(value: Interaction) {
        // Only interactions of type e trigger validation; all others are ignored.
        if (value is e) {
            state.validate()
        }
    }
}
