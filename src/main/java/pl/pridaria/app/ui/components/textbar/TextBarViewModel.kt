/*
 * Registers itself with the TextBarHost at construction and turns each show() call into an
 * emission that TextBar collects.
 */
package pl.pridaria.app.ui.components.textbar

import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import pl.pridaria.app.ui.PridariaViewModel

class TextBarViewModel @Inject constructor(
    host: TextBarHost
) : PridariaViewModel(), TextBarPresenter {

    /**
     * One replay slot plus one extra buffer slot with DROP_OLDEST means tryEmit never fails, and a
     * late collector still gets the latest message.
     */
    private val flow : MutableSharedFlow<TextBarData> =
        MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST)

    init {
        host.register(this)
    }

    override fun show(data: TextBarData) {
        flow.tryEmit(data)
    }

    fun textBars(): SharedFlow<TextBarData> =
        flow.asSharedFlow()
}
