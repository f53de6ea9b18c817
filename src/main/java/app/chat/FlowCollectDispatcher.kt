/*
 * Acts as a cold Flow whose collect wires the downstream collector to the upstream in one of seven
 * ways chosen by kind. Most kinds wrap the collector in a ChatFlowCollector with a fixed tag and
 * the payload cast to a kind-specific type, then collect the upstream through it. Kind 4 collects
 * again after failures, and kind 5 goes through a CollectorAdapter. A wrong upstream or payload
 * type throws ClassCastException only when collect runs.
 */
package app.chat

import V7.a0_2
import V7.b0_2
import V7.k0_2
import V7.t0_2
import V7.w_2
import app.chat2.ChatPollFunction
import app.chat2.ChatRepository
import app.events.FlowHandler
import app.flows.DelayFlow
import app.retry.RetryPredicate
import app.search.CollectorAdapter
import app.state.StateHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectDispatcher(
    val upstream: Flow<Any?>,
    val payload: Any?,
    val kind: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // Tags do not follow kind: kinds 0 to 3 use tags 0, 3, 4 and 5, and the else branch,
            // whose upstream must itself be a FlowCollectDispatcher, uses tag 9.
            0 -> {
                upstream.collect(ChatFlowCollector(0, collector, payload as ChatViewModel2))
            }

            1 -> {
                (upstream as t0_2).collect(
                    ChatFlowCollector(
                        3,
                        collector,
                        payload as FlowHandler
                    )
                )
            }

            2 -> {
                (upstream as DelayFlow).collect(
                    ChatFlowCollector(
                        4,
                        collector,
                        payload as StateHandler
                    )
                )
            }

            3 -> {
                (upstream as a0_2).collect(
                    ChatFlowCollector(5, collector, payload as ChatRepository)
                )
            }

            4 -> {
                // Collects the upstream again for as long as the predicate accepts the failure
                var attempt = 0L
                while (true) {
                    // A null result ends collect normally; a Throwable goes to the predicate
                    // together with the zero-based attempt count.
                    val cause = b0_2.h(upstream as w_2, collector) as Throwable? ?: return
                    val retry = (payload as RetryPredicate).invoke(collector, cause, attempt) as Boolean
                    if (!retry) throw cause
                    // For a predicate that allows attempt < 2, failures at attempts 0 and 1
                    // collect again and the third failure is thrown.
                    attempt++
                }
            }

            // Wraps the collector together with the handler in a CollectorAdapter, and the
            // upstream must be a W7.n.
            5 -> {
                val handler = payload as k0_2
                val wrapped = CollectorAdapter(
                    kotlin.jvm.internal.t(),
                    collector,
                    handler
                )
                (upstream as W7.n).collect(wrapped)
            }

            else -> {
                (upstream as FlowCollectDispatcher).collect(
                    ChatFlowCollector(
                        9,
                        collector,
                        payload as ChatPollFunction
                    )
                )
            }
        }
    }
}
