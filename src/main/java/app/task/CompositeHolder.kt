/*
 * Bundles unrelated helpers into one class: a constructor picks a kind number and fills the two
 * slots, and each method then casts those slots to the types its own role needs. Calling a method
 * on a holder built for another role makes those casts fail. The roles include a bitmap memory
 * cache with an LRU cache and a weak fallback cache, key-based slot reuse, an action-mode wrapper
 * that also drives the app delegate, registration buckets, measurement trigger failure handling
 * with retries, and a string pair. The companion holds stateless helpers for animated image
 * decoding and a recursive tree walk.
 */
package app.task

import actionmode.ActionModeCallback
import actionmode.ActionModeSession
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.os.Bundle
import android.os.RemoteException
import android.text.Spannable
import android.text.SpannableString
import android.view.Menu
import android.view.MenuItem
import android.view.WindowInsetsAnimation
import android.widget.EditText
import androidx.lifecycle.e0_2
import appdelegate.AnimationListener
import appdelegate.AppDelegate
import appdelegate.ModeCallbackHost
import buffers.GrowableBuffer
import callbacks.FontCallback
import com.google.android.gms.internal.measurement.S_2
import com.google.android.gms.internal.measurement.i2_2
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import common.CallbackExecutor
import convert.Converter
import decoding.SizeHeaderListener
import dispatch.DispatchRunnable
import failure.FailureRunnable
import fonts.FontRequestResult
import insets.InsetsValue
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReference
import keymaps.CompactSet
import keymaps.KeyCountMap
import keymaps.SlotSet
import keys.KeySelector
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import layoutreuse.LayoutStrategy
import layoutreuse.SlotReusePolicy
import measurement.DelayedTask
import measurement.EventHook
import measurement.MeasurementBinding
import measurement.MeasurementFlags
import measurement.MeasurementLogger
import measurement.MeasurementRuntime
import measurement.TriggerManager
import measurement.TriggerUri
import memorycache.BitmapLruCache
import memorycache.CacheEntry
import memorycache.CacheKey
import memorycache.CacheValue
import memorycache.MemoryCacheStore
import modifiernode.ChainNode
import nodetree.CallbackNode
import nodetree.DelegatingNode
import nodetree.NodePhase
import nodetree.NodeSet
import nodetree.NodeUtil
import nodetree.TreeNode
import options.Options
import pairs.ValuePair
import pipeline.PipelineOptions
import pipeline.PipelineSource
import registry.Registration
import resource.DrawableResource
import spanfactory.SpanFactory
import spans.MetadataSpan
import spans.SpanMetadata
import spans.SpanProcessCallback
import spans.SpannableResult
import state.StateFactory
import state.ValueState
import textwatch.EditTextWatcher
import textwatch.WatcherEditableFactory
import vectors.ItemVector
import viewsupport.InsetsHelper
import viewsupport.ViewSupport
import weakcache.WeakMemoryCache

// Shared holder whose behaviour depends on [kind]; every kind keeps its own state in [first] and [second].
class CompositeHolder(
    val kind: Int,
    var first: Any?,
    var second: Any?
) : MemoryCacheStore, ReadOnlyProperty<Any?, Any?>, ActionModeCallback, SlotReusePolicy, EventHook, SpanProcessCallback {

    /**
     * Kind 22 keeps the binding in [second] and leaves [first] null.
     */
    constructor(binding: MeasurementBinding) : this(22, null, binding)

    /**
     * Kind 9 exposes the value through [getValue] and prints as an observable property; the
     * callback is kept in [second].
     */
    constructor(value: Any?, callback: () -> Any?) : this(9, value, callback)

    /**
     * Kind 8 starts [first] as an empty map and keeps the owner in [second].
     */
    constructor(owner: e0_2) : this(8, HashMap<Any?, Any?>(), owner)

    /**
     * Kind 15 wraps the strategy in a state object, which [currentStrategy] reads back.
     */
    constructor(node: TreeNode, strategy: LayoutStrategy) : this(15, node, StateFactory.of(strategy))

    /**
     * Kind 3 keeps only the source and converter; the options argument is not stored.
     */
    constructor(source: PipelineSource, converter: Converter, options: PipelineOptions) : this(3, source, converter)

    /**
     * Kind 5 memory cache. The LRU cache is created after delegation because it needs this holder
     * as an argument, so [second] is briefly null; [get], [set] and [trimMemory] all read it.
     */
    constructor(maxSize: Int, weakCache: WeakMemoryCache) : this(5, weakCache, null) {
        this.second = BitmapLruCache(maxSize, this)
    }

    /**
     * Kind 13 pairs the key selector with a fresh per-key counter used by [areCompatible] and
     * [retainSlots].
     */
    constructor(keys: KeySelector) : this(13, keys, KeyCountMap())

    // Note the swapped order: the second argument goes to [second], the third to [first].
    constructor(kind: Int, second: Any?, first: Any?, flag: Boolean) : this(kind, first, second)

    /**
     * Both slots start null; the flag does not change the result.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null as Any?, null as Any?)

    /**
     * Kind 7 stores the lower bound in [first] and the upper bound in [second], the order
     * [toString] prints them in.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) : this(7, InsetsValue.from(bounds.getLowerBound()), InsetsValue.from(bounds.getUpperBound()))

    /**
     * Kind 28 installs a text watcher on the field and makes the field use one shared editable
     * factory.
     */
    constructor(text: EditText) : this(28, text, null) {
        val watcher = EditTextWatcher(text)
        this.second = watcher
        text.addTextChangedListener(watcher)
        // Double-checked creation: the outer null test skips the lock once the factory exists, and
        // the inner test stops two threads that both passed the outer test from each creating one.
        if (WatcherEditableFactory.instance == null) {
            synchronized(WatcherEditableFactory.lock) {
                if (WatcherEditableFactory.instance == null) {
                    val factory = WatcherEditableFactory()
                    try {
                        // A failed class lookup is swallowed, so the factory is still published
                        // and later calls do not retry the lookup.
                        WatcherEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout\$ChangeWatcher", false, WatcherEditableFactory::class.java.classLoader)
                    } catch (ignored: Throwable) {
                    }
                    WatcherEditableFactory.instance = factory
                }
            }
        }
        text.setEditableFactory(WatcherEditableFactory.instance)
    }

    /**
     * Sets the slots by kind. Any kind not listed, including ones with no other meaning here, gets
     * two empty buffers instead of staying null.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            11 -> {
                this.first = AtomicReference<Any?>()
                this.second = CompactSet(0)
            }
            12 -> {
                this.first = ArrayList<Any?>()
                this.second = HashMap<Any?, Any?>()
            }
            14 -> {
                this.first = NodeSet(0)
                this.second = NodeSet(0)
            }
            17 -> {
                this.first = ItemVector<TreeNode>(arrayOfNulls(16))
            }
            18 -> {
                this.first = ArrayList<Any?>()
                this.second = ArrayList<Any?>()
            }
            19 -> {
                this.first = ItemVector<Reference<Any?>>(arrayOfNulls(16))
                this.second = ReferenceQueue<Any?>()
            }
            else -> {
                this.first = GrowableBuffer(0)
                this.second = GrowableBuffer(0)
            }
        }
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimated(source: ImageDecoder.Source, width: Int, height: Int, options: Options): DrawableResource {
            // The size listener receives the requested width, height and options while the header
            // is decoded.
            val decodeDrawable = ImageDecoder.decodeDrawable(source, SizeHeaderListener(width, height, options))
            // Only an animated drawable is accepted; it is wrapped as resource kind 2, and any
            // other drawable type ends in an IOException naming that drawable.
            if (decodeDrawable is AnimatedImageDrawable) {
                return DrawableResource(2, decodeDrawable)
            }
            throw IOException("Received unexpected drawable type for animated image, failing: " + decodeDrawable)
        }

        // Walks the tree: idle, attached nodes run the callbacks of their chain nodes of kind 0x100, then the children follow.
        @JvmStatic
        fun dispatchNodeCallbacks(node: TreeNode) {
            // Callbacks run only for a node that is idle, attached, not deactivated and has no
            // pending measure or layout. The recursion into children further down runs even when
            // this test fails.
            if (node.stateHolder.phase == NodePhase.Idle && !node.isMeasurePending() && !node.isLayoutPending() && !node.isDeactivated && node.isAttached()) {
                var head: ChainNode? = node.chain.head
                // The head's aggregate set covers the whole chain, so a missing 0x100 bit means
                // nothing in the chain needs a callback. The head is assumed non-null.
                if ((head!!.aggregateKindSet and 0x100) != 0) {
                    while (head != null) {
                        // 0x100 is the same value as the 256 passed to the coordinator lookup
                        // below.
                        if ((head.kindSet and 0x100) != 0) {
                            var current: ChainNode? = head
                            var pending: ItemVector<ChainNode>? = null
                            while (current != null) {
                                if (current is CallbackNode) {
                                    current.dispatch(NodeUtil.coordinatorFor(current, 256))
                                } else if ((current.kindSet and 0x100) != 0 && current is DelegatingNode) {
                                    var delegate: ChainNode? = current.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x100) != 0) {
                                            count++
                                            if (count == 1) {
                                                current = delegate
                                            } else {
                                                if (pending == null) {
                                                    pending = ItemVector(arrayOfNulls<ChainNode>(16))
                                                }
                                                if (current != null) {
                                                    pending.add(current)
                                                    current = null
                                                }
                                                pending.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        // Skips the pop so the single delegate found above is
                                        // handled next in this same loop.
                                        continue
                                    }
                                }
                                current = NodeUtil.popOrNull(pending)
                            }
                        }
                        // Once the aggregate set from this point on lacks the bit, no later chain
                        // node can match, so the walk stops early.
                        if ((head.aggregateKindSet and 0x100) == 0) {
                            break
                        }
                        head = head.child
                    }
                }
            }
            // The pending flag is cleared on every visited node, whether or not its callbacks ran.
            node.dispatchPending = false
            val children = node.children()
            val content = children.content
            val size = children.size
            for (index in 0 until size) {
                dispatchNodeCallbacks(content[index] as TreeNode)
            }
        }
    }

    override fun trimMemory(level: Int) {
        when {
            // A level of 40 or above requests a target size of -1. A level from 10 to 19 halves
            // the current size: for example, 1000 bytes in use asks for 500. Levels 20 to 39 and
            // below 10 do nothing.
            level >= 40 -> {
                (this.second as BitmapLruCache).trimToSize(-1)
            }
            10 <= level && level < 20 -> {
                val cache = this.second as BitmapLruCache
                // The size is read under the cache lock, but trimming happens after the lock is
                // released.
                val purgeableSize: Int = synchronized(cache.lock) { cache.currentSize }
                cache.trimToSize(purgeableSize / 2)
            }
        }
    }

    override fun areCompatible(left: Any?, right: Any?): Boolean {
        val keys = this.first as KeySelector
        // Two items are compatible exactly when the selector gives equal keys, checked with ==, so
        // null keys match each other.
        return keys.keyOf(left) == keys.keyOf(right)
    }

    override fun get(key: CacheKey): CacheValue? {
        // An entry is copied into a new value holding only its bitmap and extras; its stored size
        // is not returned.
        val value = (this.second as BitmapLruCache).get(key) as CacheEntry?
        if (value != null) {
            return CacheValue(value.bitmap, value.extras)
        }
        return null
    }

    /**
     * Forwards to the wrapped callback first, then undoes the delegate's mode UI: it cancels any
     * pending popup show and fades the mode view to transparent with a listener tied to this
     * holder. It then notifies the app callback, clears the action mode and finally requests
     * insets and refreshes state.
     */
    override fun onDestroyMode(mode: ActionModeSession): Unit {
        (this.first as ActionModeCallback).onDestroyMode(mode)
        val delegate = this.second as AppDelegate
        if (delegate.modePopup != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.showPopup)
        }
        val modeView = delegate.modeView
        if (modeView != null) {
            // The earlier fade is cancelled before a new one starts, so two animations never
            // compete on the same view.
            delegate.fadeAnimation?.cancel()
            val animator = ViewSupport.animate(modeView)
            animator.alpha(0.0f)
            delegate.fadeAnimation = animator
            animator.setListener(AnimationListener(2, this))
        }
        (delegate.appCallback as ModeCallbackHost).onSupportActionModeFinished(delegate.actionMode)
        delegate.actionMode = null
        val subDecor = delegate.subDecor
        val animatorMap: WeakHashMap<*, *> = ViewSupport.animatorMap
        InsetsHelper.requestInsets(subDecor)
        delegate.refreshState()
    }

    override fun onItemClicked(mode: ActionModeSession, menuItem: MenuItem): Boolean
        = (this.first as ActionModeCallback).onItemClicked(mode, menuItem)

    override fun equals(other: Any?): Boolean {
        // Pair equality applies only to kind 29. Other kinds keep identity equality. The match is
        // against a value pair's fields, not against another holder.
        if (this.kind != 29) return super.equals(other)
        return other is ValuePair<*, *> &&
                (other.first === this.first || other.first == this.first) &&
                (other.second === this.second || other.second == this.second)
    }

    override fun onPrepareMode(mode: ActionModeSession, menu: Menu): Boolean {
        // Insets are requested before the wrapped callback prepares the menu.
        val subDecor = (this.second as AppDelegate).subDecor
        val animatorMap: WeakHashMap<*, *> = ViewSupport.animatorMap
        InsetsHelper.requestInsets(subDecor)
        return (this.first as ActionModeCallback).onPrepareMode(mode, menu)
    }

    /**
     * Null until [handle] has processed a span that is not skipped.
     */
    override fun getResult(): Any? = this.first as SpannableResult?

    // Counts the slots per key and drops every slot beyond the seventh of a key.
    override fun retainSlots(slotIds: SlotSet) {
        // Counts are cleared on each call, so the limit applies per call. With eight slots sharing
        // one key, the first seven are kept and the eighth is removed.
        val counts = this.second as KeyCountMap
        counts.clear()
        val it = slotIds.iterator()
        while (it.hasNext()) {
            val element = it.next()
            val key: Any? = (this.first as KeySelector).keyOf(element)
            val index = counts.indexOf(key)
            val previous = if (index >= 0) counts.values[index] else 0
            if (previous == 7) {
                slotIds.remove(element)
            } else {
                // The new count comes first in this put and the key second.
                counts.put(previous + 1, key)
            }
        }
    }

    override fun hashCode(): Int {
        // Mirrors [equals]: only kind 29 hashes its contents. A null string contributes 0, so
        // ("a", null) and (null, "a") hash the same.
        if (this.kind != 29) return super.hashCode()
        val s = this.first as String?
        var hashCode = 0
        val hashCode_ = if (s == null) 0 else s.hashCode()
        val s1 = this.second as String?
        if (s1 != null) hashCode = s1.hashCode()
        return hashCode_ xor hashCode
    }

    override fun handle(charSequence: CharSequence?, start: Int, end: Int, metadata: SpanMetadata): Boolean {
        // Metadata with flag bit 4 set is skipped, but true is still returned.
        if ((metadata.flags.toInt() and 4) > 0) return true
        if ((this.first as SpannableResult?) == null) {
            // The wrapper is created lazily. A Spannable input is used as it is, while any other
            // text is copied into a new SpannableString first.
            this.first = SpannableResult(if (charSequence is Spannable) charSequence else SpannableString(charSequence))
        }
        this.second as SpanFactory
        (this.first as SpannableResult).setSpan(MetadataSpan(metadata), start, end, 33)
        return true
    }

    override fun onCreateMode(mode: ActionModeSession, menu: Menu): Boolean
        = (this.first as ActionModeCallback).onCreateMode(mode, menu)

    override fun set(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>): Unit {
        // The value from this call is stored as the entry size and checked against the LRU limit.
        val size = i2_2.k(bitmap)
        val cache = this.second as BitmapLruCache
        val maxSize: Int = synchronized(cache.lock) { cache.maxSize }
        // An entry that fits goes to the LRU cache. A larger one is evicted from the LRU under its
        // key and stored in the weak cache instead, so a stale smaller copy cannot linger there.
        if (size <= maxSize) {
            (this.second as BitmapLruCache).put(key, CacheEntry(bitmap, extras, size))
        } else {
            (this.second as BitmapLruCache).remove(key)
            (this.first as WeakMemoryCache).put(key, bitmap, extras, size)
        }
    }

    /**
     * Always returns [first], whatever the property.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? = this.first

    fun removeNode(node: TreeNode, fromBoth: Boolean) {
        val secondSet = this.second as NodeSet
        val firstSet = this.first as NodeSet
        // With fromBoth the node leaves both sets. Otherwise it leaves the second set only when
        // the first set does not hold it.
        if (fromBoth) {
            firstSet.remove(node)
            secondSet.remove(node)
            return
        }
        if (!firstSet.nodes.contains(node)) {
            secondSet.remove(node)
        }
    }

    /**
     * Reads the state's value at each call instead of caching it.
     */
    fun currentStrategy(): LayoutStrategy = (this.second as ValueState<*>).value as LayoutStrategy

    @Synchronized
    fun bucketFor(name: String): MutableList<Any?> {
        val names = this.first as ArrayList<String>
        if (!names.contains(name)) {
            names.add(name)
        }
        val buckets = this.second as HashMap<String, MutableList<Any?>>
        var list = buckets[name]
        if (list == null) {
            list = ArrayList()
            buckets.put(name, list)
        }
        return list
    }

    @Synchronized
    fun collectTargets(source: Class<*>, target: Class<*>): ArrayList<Class<*>> {
        val list = ArrayList<Class<*>>()
        val names = this.first as ArrayList<*>
        val size = names.size
        var i = 0
        while (i < size) {
            val name = names[i] as String
            i++
            val bucket = (this.second as HashMap<*, *>)[name] as List<*>? ?: continue
            for (entry in bucket as List<Registration>) {
                if (entry.source.isAssignableFrom(source) && target.isAssignableFrom(entry.target) && !list.contains(entry.target)) {
                    list.add(entry.target)
                }
            }
        }
        return list
    }

    fun interceptEvent(source: String?, name: String?, params: Bundle?, timestamp: Long) {
        try {
            (this.first as S_2).E(source, name, params, timestamp)
        } catch (e: RemoteException) {
            val runtime = (this.second as AppMeasurementDynamiteService).b
            if (runtime != null) {
                val logger = runtime.logger
                MeasurementRuntime.ensureLogger(logger)
                logger.warnLog.logValue(e, "Event interceptor threw exception")
            }
        }
    }

    /**
     * True when either set holds a node.
     */
    fun hasNodes(): Boolean =
        !((this.second as NodeSet).nodes.isEmpty() && (this.first as NodeSet).nodes.isEmpty())

    override fun toString(): String {
        when (this.kind) {
            // Only kinds 7, 9 and 29 have custom text; the rest use the default.
            7 -> return "Bounds{lower=" + this.first + " upper=" + this.second + "}"
            9 -> return "ObservableProperty(value=" + this.first + ")"
            29 -> {
                val s = this.first as String?
                val s1 = this.second as String?
                val sb = StringBuilder()
                sb.append("Pair{")
                sb.append(s)
                sb.append(" ")
                sb.append(s1)
                sb.append("}")
                return sb.toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Clears the registering flag, sorts the error into one of three outcomes, then requeues the
     * URI, retries it with backoff, or drops it and moves on.
     */
    fun onTriggerFailure(error: Throwable) {
        val uri = this.first as TriggerUri
        val manager = this.second as TriggerManager
        manager.checkThread()
        manager.registering = false
        val runtime = manager.runtime as MeasurementRuntime
        val config = runtime.config
        val logger = runtime.logger
        // With classification off, every error takes the growing-delay path.
        val classify = config.isEnabled(null, MeasurementFlags.classifyTriggerErrors)
        // 1: retriable error, 2: retry with a growing delay, 3: drop the URI
        var outcome = 2
        if (classify) {
            val message = error.message
            manager.backgroundRestricted = false
            if (message != null) {
                // Errors treated as retriable are: IllegalStateException, a message mentioning
                // garbage collection, or a class named ServiceUnavailableException. A message
                // mentioning Background also marks the manager as background-restricted. A
                // SecurityException whose message does not end with READ_DEVICE_CONFIG is dropped.
                // Everything else, including a null message, keeps outcome 2.
                if (error !is IllegalStateException && !message.contains("garbage collected")
                        && error.javaClass.simpleName != "ServiceUnavailableException") {
                    if (error is SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                        outcome = 3
                    }
                } else {
                    if (message.contains("Background")) {
                        manager.backgroundRestricted = true
                    }
                    outcome = 1
                }
            }
        }
        when (outcome) {
            1 -> {
                MeasurementRuntime.ensureLogger(logger)
                logger.warnLog.logPair(MeasurementLogger.safeArg(runtime.identity().appId()), MeasurementLogger.safeArg(error.toString()),
                        "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable")
                // The retriable path resets the delay and requeues the URI but schedules nothing
                // here.
                manager.retryDelaySeconds = 1
                manager.pendingUris().add(uri)
            }
            2 -> {
                manager.pendingUris().add(uri)
                // Past the limit the delay resets to 1 and nothing is scheduled. For example, with
                // a limit of 8 the waits are 1, 2, 4 and 8 seconds; the next failure sees 16 and
                // resets.
                if (manager.retryDelaySeconds > (MeasurementFlags.triggerRetryLimit.get(null) as Int)) {
                    manager.retryDelaySeconds = 1
                    MeasurementRuntime.ensureLogger(logger)
                    logger.warnLog.logPair(MeasurementLogger.safeArg(runtime.identity().appId()), MeasurementLogger.safeArg(error.toString()),
                            "registerTriggerAsync failed. May try later. App ID, throwable")
                    return
                }
                MeasurementRuntime.ensureLogger(logger)
                logger.warnLog.logTriple("registerTriggerAsync failed. App ID, delay in seconds, throwable", MeasurementLogger.safeArg(runtime.identity().appId()),
                        MeasurementLogger.safeArg(manager.retryDelaySeconds.toString()), MeasurementLogger.safeArg(error.toString()))
                val delay = manager.retryDelaySeconds
                if (manager.retryTask == null) {
                    // The retry task is created once and reused.
                    manager.retryTask = DelayedTask(manager, runtime, 1)
                }
                // The delay is in seconds and converted to milliseconds. It doubles only after
                // scheduling, so the first retry waits 1 second.
                manager.retryTask!!.schedule(delay * 1000L)
                val current = manager.retryDelaySeconds
                manager.retryDelaySeconds = current + current
            }
            else -> {
                MeasurementRuntime.ensureLogger(logger)
                logger.errorLog.logPair(MeasurementLogger.safeArg(runtime.identity().appId()), error, "registerTriggerAsync failed. Dropping URI. App ID, Throwable")
                // Dropping a URI still records its timestamp, then registration moves on to the
                // next URI.
                saveTriggerTimestamp()
                manager.retryDelaySeconds = 1
                manager.registerNext()
            }
        }
    }

    fun deliverResult(result: FontRequestResult) {
        val executor = this.second as CallbackExecutor
        val callback = this.first as FontCallback
        val status = result.status
        // Status 0 delivers the typeface; any other status goes to the failure runnable. Both run
        // on the executor, not the caller's thread.
        if (status == 0) {
            val typeface = result.typeface
            executor.execute(DispatchRunnable(9, callback, typeface))
            return
        }
        executor.execute(FailureRunnable(status, 1, callback))
    }

    fun saveTriggerTimestamp() {
        val runtime = (this.second as TriggerManager).runtime as MeasurementRuntime
        val storage = runtime.storage
        MeasurementRuntime.ensureStorage(storage)
        val timestamps = storage.triggerTimestamps()
        val uri = this.first as TriggerUri
        // Saving again for the same source replaces its timestamp.
        timestamps.put(uri.source, uri.timestamp)
        val target = runtime.storage
        MeasurementRuntime.ensureStorage(target)
        // The two arrays run in parallel: index i holds the i-th key and its timestamp, so the
        // stored bundle can be rebuilt pair by pair.
        val sources = IntArray(timestamps.size())
        val times = LongArray(timestamps.size())
        for (i in 0 until timestamps.size()) {
            sources[i] = timestamps.keyAt(i)
            times[i] = timestamps.valueAt(i) as Long
        }
        val bundle = Bundle()
        bundle.putIntArray("uriSources", sources)
        bundle.putLongArray("uriTimestamps", times)
        target.uriPreference.store(bundle)
    }

}
