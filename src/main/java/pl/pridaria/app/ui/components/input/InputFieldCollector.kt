/*
 * Turns focus changes into validation. InputField collects its interaction source into this
 * collector, which calls validate on the state it was built with each time focus leaves the field.
 */
package pl.pridaria.app.ui.components.input

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.FocusInteraction
import kotlinx.coroutines.flow.FlowCollector

internal class InputFieldCollector(private val state: InputFieldState) :
    FlowCollector<Interaction> {

    override suspend fun emit(value: Interaction) {
        // Only focus loss (FocusInteraction.Unfocus) triggers validation; all others are ignored.
        if (value is FocusInteraction.Unfocus) {
            state.validate()
        }
    }
}
