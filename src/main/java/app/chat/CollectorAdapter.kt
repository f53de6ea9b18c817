/*
 * Adapts a flow collector to one of several sinks, chosen by an integer kind. The sinks are a
 * callback, an indexed shared flow with a handler, a send channel, an event channel, a state
 * holder, another collector, a collection, a single-value capture, a progress holder, stylus
 * handwriting and WebView navigation. Each emitted value and the delegate are cast to the types
 * their kind expects. A kind paired with the wrong delegate therefore fails with a
 * ClassCastException only when the first value is emitted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.chat

import android.os.Build
import android.view.View
import android.webkit.WebView
import collector.ForwardingCollector
import events.EventChannelHolder
import events.IndexedItemHandler
import events.UiEvent
import events.UiState
import app.core.TaggedStateHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.internal.AbortFlowException
import pipeline.IndexedFlowTarget
import progress.ProgressHolder
import state.StateHolderHolder
import loading.NavigationAction

// Hands every emitted value to [delegate]; what that means depends on [kind].
class CollectorAdapter(val kind: Int, val delegate: Any?) : FlowCollector<Any?> {

    /**
     * Kind 2 sends each value to the channel with send, which suspends while the channel cannot
     * accept it.
     */
    constructor(channel: SendChannel<Any?>) : this(2, channel)

    /**
     * Used by kind 3, whose delegate must be an EventChannelHolder.
     */
    suspend fun sendEvent(event: UiEvent) {
        try {
            (delegate as EventChannelHolder).channel.send(event)
        } catch (e: ClosedSendChannelException) {
            // a closed channel just drops the event
        }
    }

    /**
     * Used by kind 1: the handler only gets the item after the shared flow's emit has returned.
     */
    suspend fun forwardIndexed(item: t7.w_2) {
        val target = delegate as IndexedFlowTarget
        (target.sharedFlow as MutableSharedFlow<Any?>).emit(item)
        (target.handler as IndexedItemHandler).handle(item)
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                (delegate as (Any?) -> Unit).invoke(value)
            }
            1 -> {
                forwardIndexed(value as t7.w_2)
            }
            2 -> {
                (delegate as SendChannel<Any?>).send(value)
            }
            3 -> {
                sendEvent(value as UiEvent)
            }
            4 -> {
                (delegate as StateHolderHolder).state.value = value as UiState
            }
            5 -> {
                (delegate as ForwardingCollector).emit(value)
            }
            6 -> {
                (delegate as MutableCollection<Any?>).add(value)
            }
            7 -> {
                (delegate as Ref.ObjectRef<Any?>).element = value
                // Kind 7 stores the value and then aborts the flow with this collector as owner,
                // so at most one value is captured per collection.
                throw AbortFlowException(this)
            }
            8 -> {
                // Any Number is accepted; for example, an Int 50 becomes 50.0f.
                val floatValue = (value as Number).toFloat()
                (delegate as ProgressHolder).progress.update(floatValue)
            }
            9 -> {
                val holder = delegate as TaggedStateHolder
                // startStylusHandwriting exists only from API 34, so on older versions the value
                // is ignored.
                if (Build.VERSION.SDK_INT >= 34) {
                    holder.inputMethodManager().startStylusHandwriting(holder.view as View)
                }
            }
            else -> {
                // Every kind outside 0 to 9 lands here; action ordinals above 3 do nothing.
                val action = value as NavigationAction
                val view = delegate as WebView
                when (action.ordinal) {
                    0 -> view.goBack()
                    1 -> view.goForward()
                    2 -> view.reload()
                    3 -> view.stopLoading()
                }
            }
        }
    }
}
