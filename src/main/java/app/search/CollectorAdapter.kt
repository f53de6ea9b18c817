/*
 * Implements one FlowCollector whose emit picks one of ten behaviours by an integer tag: running
 * accumulation, drop-while filtering, emitting in a context, request stamping, image fetch
 * results, chat lookups, navigation state and one-shot launching. Each constructor fixes the tag
 * and stores its arguments in three untyped slots. emit casts the slots back to the types the
 * chosen branch expects. Tags 0, 2, 4, 7 and any tag other than 0 to 8 can be set only through the
 * general four-argument constructor, which takes the tag from its caller.
 */
package app.search

import android.graphics.drawable.Drawable
import app.agreement.AgreementUpdate
import app.chat.graphql.ChatMessage
import app.consent.ConsentOwner
import app.dispatch.FlowSource
import app.dispatch.ProgressSink
import app.dispatch.ScopedFlow
import app.flow.CancellableCollector
import app.flow.context.contextElements
import app.flow.internal.EMPTY_VALUE
import app.flow.scope.runInContext
import app.http.FormRecord
import app.image.FallbackKind
import app.image.ImageState
import app.image.PainterState
import app.image.PrimaryKind
import app.image.ResultKind
import app.image.ResultState
import app.image.SearchScreenState
import app.image.SearchSource
import app.image.event.FetchEvent
import app.image.event.FetchFailed
import app.image.event.FetchLoaded
import app.nav.NavItem
import app.network.RequestChannel
import app.network.ResponseCallback
import app.request.RequestBuilder
import app.request.UuidHolder
import app.ui.SearchLog
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * A single collector type whose behaviour is selected by [tag]; the meaning of
 * [primary], [secondary] and [tertiary] depends on the constructor used.
 */
class CollectorAdapter : FlowCollector<Any?> {
    /**
     * Selects the branch in emit; every constructor fixes it except the general one, where the
     * caller supplies it.
     */
    val tag: Int
    val primary: Any?
    val secondary: Any?
    val tertiary: Any?

    constructor(state: ScopedFlow, item: NavItem, selector: FlowSource) {
        // The slots are filled in a different order from the parameters: the selector goes to
        // primary because the tag 8 branch reads its lambda from there.
        this.tag = 8
        this.secondary = state
        this.tertiary = item
        this.primary = selector
    }

    /**
     * Builds the tag 3 adapter, which stamps each request with the holder's id before passing it
     * on to collector.
     */
    constructor(
        collector: FlowCollector<Any?>,
        channel: RequestChannel,
        holder: UuidHolder,
        policy: FormRecord?,
        startMillis: Long,
    ) {
        this.tag = 3
        this.primary = collector
        this.secondary = holder
        this.tertiary = policy
    }

    /**
     * The caller chooses the tag and must supply slot values of the types that tag's branch casts
     * to; for example, LoadPagesSuspend passes the pages, the count flag and the progress sink
     * with tag 0.
     */
    constructor(owner: Any?, arg2: Any?, arg3: Any?, arg4: Int) {
        this.tag = arg4
        this.primary = owner
        this.secondary = arg2
        this.tertiary = arg3
    }

    /**
     * Builds the drop-while adapter: seen must start false, and it stays true once the predicate
     * first rejects a value.
     */
    constructor(seen: Ref.BooleanRef, downstream: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) {
        this.tag = 5
        this.primary = seen
        this.secondary = downstream
        this.tertiary = predicate
    }

    /**
     * Builds the running-reduce adapter: owner.element must start as EMPTY_VALUE so that the first
     * value passes through unchanged.
     */
    constructor(owner: Ref.ObjectRef<Any?>, operation: suspend (Any?, Any?) -> Any?, downstream: FlowCollector<Any?>) {
        this.tag = 1
        this.primary = owner
        this.secondary = operation
        this.tertiary = downstream
    }

    /**
     * contextElements and the emit lambda are computed once here, so every later emit reuses them
     * when it switches into the context.
     */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) {
        this.tag = 6
        this.primary = context
        this.secondary = contextElements(context)
        val emitBlock: suspend (Any?) -> Unit = { downstream.emit(it) }
        this.tertiary = emitBlock
    }

    /**
     * A tag whose slots hold the wrong types fails with ClassCastException at the first emit, not
     * at construction.
     */
    override suspend fun emit(value: Any?) {
        when (tag) {
            0 -> {
                val update = value as AgreementUpdate
                // Progress is forwarded only while more than one page exists; with a single page
                // the update is dropped and the flag is left untouched.
                if (((primary as FlowSource).value as List<*>).size > 1) {
                    (secondary as FlowSource).value = true
                    (tertiary as ProgressSink).setProgress(update.progress)
                }
            }

            // With addition as the operation, the values 2, 3 and 4 emit 2, then 5, then 9.
            1 -> {
                val owner = primary as Ref.ObjectRef<Any?>
                val fields = secondary as suspend (Any?, Any?) -> Any?
                val previous = owner.element
                // The first value seeds the accumulator as it is.
                owner.element = if (previous === EMPTY_VALUE) value else fields(previous, value)
                (tertiary as FlowCollector<Any?>).emit(owner.element)
            }

            // Works like tag 1 but has no seed check, so the caller must preset owner.element;
            // with element 0 and addition, the values 2 and 3 emit 2 and then 5.
            2 -> {
                val owner = primary as Ref.ObjectRef<Any?>
                val fields = secondary as suspend (Any?, Any?) -> Any?
                owner.element = fields(owner.element, value)
                (tertiary as FlowCollector<Any?>).emit(owner.element)
            }

            3 -> {
                // The holder's id must already be a UUID, or the cast throws.
                val base = (secondary as UuidHolder).id as UUID
                val policy = tertiary as FormRecord?
                val retryPolicy = (value as RequestBuilder).toBuilder()
                retryPolicy.requestId = base
                // When a policy is present, a ResponseCallback is combined into the request
                // context; when it is null, the context is left as it is.
                if (policy != null) {
                    System.currentTimeMillis()
                    retryPolicy.context = retryPolicy.context.combine(ResponseCallback())
                }
                (primary as FlowCollector<Any?>).emit(retryPolicy.build())
            }

            4 -> {
                // Both load paths clear awaitingResult and set the status to COMPLETE; they differ
                // only in whether loadMore is launched.
                val runTag = SearchSource.COMPLETE
                val result = value as FetchEvent
                val owner = primary as SearchScreenState
                if (result is FetchLoaded) {
                    val scope = secondary as CoroutineScope
                    // loadMore is skipped when the data source is 5, when no result was awaited,
                    // or when the source is NONE; otherwise it runs in a new coroutine on scope,
                    // so emit does not wait for it.
                    if (result.dataSource == 5 || !owner.awaitingResult || owner.source == SearchSource.NONE) {
                        owner.awaitingResult = false
                        owner.status = runTag
                    } else {
                        owner.awaitingResult = false
                        owner.status = runTag
                        scope.launch { owner.loadMore() }
                    }
                    // The loaded resource must be a Drawable, or the cast throws.
                    owner.updateContent(ImageState(result.resource as Drawable))
                } else if (result is FetchFailed) {
                    // Status ordinals 0 and 1 select the primary placeholder and ordinal 3 the
                    // fallback; ordinal 2 throws.
                    val kind: ResultKind = when (result.status.ordinal) {
                        0, 1 -> PrimaryKind
                        2 -> throw IllegalStateException()
                        3 -> FallbackKind
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val placeholder = when (kind) {
                        is PrimaryKind -> owner.primaryPlaceholder
                        is FallbackKind -> owner.fallbackPlaceholder
                        is ResultState -> throw IllegalStateException()
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // A configured placeholder takes precedence; without one, the failure's own
                    // drawable is shown.
                    val content = if (placeholder != null) PainterState(placeholder) else ImageState(result.drawable)
                    // Records the resolved content as shown and clears any pending value before
                    // the content is updated.
                    owner.shownValue = content.resolve()
                    owner.pendingValue = null
                    owner.updateContent(content)
                } else {
                    throw NoWhenBranchMatchedException()
                }
                // Both fetch outcomes end with a log refresh, either full or draw-only, depending
                // on fullRefresh.
                if (owner.fullRefresh) {
                    SearchLog.refreshAll(owner)
                } else {
                    SearchLog.refreshDraw(owner)
                }
            }

            5 -> {
                val seen = primary as Ref.BooleanRef
                // Once seen is set, values pass through unchecked; before that, values that match
                // the predicate are dropped, so a predicate of less than 3 applied to 1, 4, 2
                // emits 4 and then 2.
                if (seen.element) {
                    (secondary as FlowCollector<Any?>).emit(value)
                } else if (!(tertiary as suspend (Any?) -> Boolean).invoke(value)) {
                    seen.element = true
                    (secondary as FlowCollector<Any?>).emit(value)
                }
            }

            // Emits inside primary's context, using the precomputed elements and the wrapped
            // downstream emit.
            6 -> runInContext(primary as CoroutineContext, value, secondary, tertiary as suspend (Any?) -> Unit)

            7 -> {
                val item = value as ChatMessage
                val owner = secondary as ConsentOwner
                val userId = tertiary as String
                val b = item.channel.key
                // Looks up the message channel's key for the given user; when there is no match,
                // nothing is emitted.
                val match = owner.store.lookup(b, userId)
                if (match != null) {
                    (primary as FlowCollector<Any?>).emit(match)
                }
            }

            // The flag gates a comparison: true evaluates the selector's lambda on the pager
            // position and the target value, and false forces the result to false.
            8 -> {
                val chatKey = value as Boolean
                val owner = tertiary as NavItem
                (secondary as ScopedFlow).value =
                    if (chatKey) {
                        ((primary as FlowSource).value as (Any?, Any?) -> Boolean)
                            .invoke(owner.pager.position(), owner.target.value)
                    } else {
                        false
                    }
            }

            else -> {
                val app = value as Flow<*>
                val seen = primary as AtomicBoolean
                // compareAndSet lets only the first emitted flow start a collector; later flows
                // are ignored while the flag stays true.
                if (seen.compareAndSet(false, true)) {
                    val scope = secondary as CoroutineScope
                    val collect = tertiary as CoroutineScope
                    // The new coroutine runs CancellableCollector with the flow, the same flag and
                    // the scope from the tertiary slot.
                    scope.launch(block = CancellableCollector(app, seen, collect))
                }
            }
        }
    }
}
