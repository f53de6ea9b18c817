/*
 * Packs many unrelated small roles into one type: an integer kind plus two untyped slots, primary
 * and secondary, which each constructor fills with its own pair of objects. Every method casts the
 * slots to the types its role expects, so calling a method on an instance built by a constructor
 * for another role fails with ClassCastException or NullPointerException. Only E, e and toString
 * branch on kind. The roles include a polynomial whose coefficients sit in secondary with the
 * highest degree first, a position table in primary kept in step with a list of items whose C
 * fields track inserts and removals, a map of use case entries keyed by id, an observer map
 * guarded by its own lock, and relays that pass call outcomes to a callback through an executor.
 */
package app.core

import A1.g0_2
import A1.k0_2

import A2.y_2

import C0.X_2
import C0.p0_2

import E0.E0_2
import E0.F0_2
import E0.Z_2
import E0.a0_2
import E0.h0_2
import E0.w0_2
import E0.x0_2

import H3.c0_2
import H3.k1_2

import H8.B_2
import H8.T_2
import H8.b0_2

import P3.r0_2

import V7.o0_2

import Y0.D_2
import Y0.H_2

import android.os.Bundle
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import android.util.SparseIntArray
import android.view.Surface
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.F_2

import com.google.android.gms.internal.measurement.C1_2

import java.io.IOException
import java.lang.reflect.Type
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

import l8.J_2

import s7.A_2

import w2.I_2

class TaggedStateHolder : B6.b, H0.c_2, h0_2, k1_2, H8.g_2, H8.h_2, l8.e, J1.l_2, r6.b {

    /**
     * Set once by each constructor. E, e and toString use it to pick a branch. Constructors with a
     * fixed role pin it, for example 21 for the binder form, 19 for polynomials and 27 for the
     * name and logger form.
     */
    @JvmField
    val kind: Int

    /**
     * First untyped slot. Its meaning depends on the constructor, and several methods replace it
     * after construction.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second untyped slot. It is often the lock object or the collection that the role's methods
     * work on.
     */
    @JvmField
    var secondary: Any? = null

    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Same as the three-argument form, except that it takes secondary before primary. The flag is
     * not stored and serves only to select this overload.
     */
    constructor(kind: Int, secondary: Any?, primary: Any?, flag: Boolean) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Leaves both slots null. The flag only selects this overload.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Sorts the binder by its interface descriptor. The plain messenger descriptor goes to
     * primary, and the compat descriptor is wrapped by M5.h_2 into secondary. Any other descriptor
     * is logged and rejected with RemoteException, so on success exactly one slot is non-null.
     */
    @Throws(RemoteException::class)
    constructor(binder: IBinder) {
        this.kind = 21
        val interfaceDescriptor = binder.interfaceDescriptor
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            this.primary = Messenger(binder)
            this.secondary = null
        } else {
            if (!Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: " + interfaceDescriptor)
                throw RemoteException()
            }
            this.secondary = M5.h_2(binder)
            this.primary = null
        }
    }

    /**
     * Only name and logger are kept. The extra argument is ignored.
     */
    constructor(name: String?, logger: t8.l_2?, extra: N3.c_2?) {
        this.kind = 27
        this.secondary = name
        this.primary = logger
    }

    @Throws(C6.h_2::class)
    constructor(bitMatrix: I6.b) {
        // Both slots derive from the same matrix. Building secondary through J6.a_2 can throw
        // C6.h_2, as the annotation declares.
        this.kind = 25
        this.primary = bitMatrix
        this.secondary = J6.a_2(bitMatrix)
    }

    /**
     * Only secondary is filled, and primary starts null.
     */
    constructor(source: O2.e?) {
        this.kind = 26
        this.secondary = source
    }

    /**
     * Empty coefficient arrays are rejected. For example, [0,0,5,3] is stored as [5,3] (degree 1),
     * [0,0] becomes [0], and a single [0] is kept as passed. After this step only the zero
     * polynomial can start with 0, which is what isZero and getDegree depend on.
     */
    constructor(galoisField: K6.a_2, coefficients: IntArray) {
        this.kind = 19
        if (coefficients.size == 0) {
            throw IllegalArgumentException()
        }
        this.primary = galoisField
        val length = coefficients.size
        var firstNonZero = 1
        // Strip leading zero coefficients, keeping a single zero for the zero polynomial.
        if (length > 1 && coefficients[0] == 0) {
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++
            }
            if (firstNonZero == length) {
                this.secondary = intArrayOf(0)
            } else {
                val trimmedLength = length - firstNonZero
                val trimmed = IntArray(trimmedLength)
                this.secondary = trimmed
                System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmedLength)
            }
        } else {
            this.secondary = coefficients
        }
    }

    /**
     * Wires first, second, a fresh B6.a_2 and an empty concurrent map into the C, P, U and V
     * fields of a new B5.a_2 holder, which becomes secondary. The source goes to primary.
     */
    constructor(source: B6.c_2?, first: A6.a_2?, second: A6.b?) {
        this.kind = 5
        val registry = B6.a_2()
        val holder = B5.a_2()
        holder.C = first
        holder.P = second
        holder.U = registry
        holder.V = ConcurrentHashMap<Any?, Any?>()
        this.primary = source
        this.secondary = holder
    }

    /**
     * Use case entries are kept in insertion order, so buildActiveStates and the getters list them
     * in the order they were first added. The camera id is used only for logging.
     */
    constructor(cameraId: String?) {
        this.kind = 12
        this.secondary = LinkedHashMap<String, E0_2>()
        this.primary = cameraId
    }

    /**
     * register fills the concurrent map in primary, using keys computed by the provider in
     * secondary.
     */
    constructor(keyProvider: y_2?) {
        this.kind = 4
        this.primary = ConcurrentHashMap<Any?, Any?>()
        this.secondary = keyProvider
    }

    constructor(view: View?) {
        this.kind = 0
        this.primary = view
        // getInputMethodManager later reads the value field of this object.
        this.secondary = a.a_2.r(s7.i_2.NONE, e2.b(23, this))
    }

    constructor(operation: C4.B_2) {
        this.kind = 8
        this.primary = operation
        // createOperationInfo passes this secondary value into every C4.d_2 it builds.
        this.secondary = C4.n.a
    }

    constructor(source: c0_2?, retryEventBus: TaggedStateHolder) {
        this.kind = 14
        this.secondary = source
        this.primary = retryEventBus
    }

    /**
     * Chooses slot contents from kind alone. Kind 10 pairs a plain lock object with the camera
     * map, and kind 13 starts the published state at counter Int.MIN_VALUE. Kinds not listed get
     * two H_2 objects, and checkMultiValue reads the second one.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            2 -> {
                this.primary = y_2(19)
                this.secondary = r0_2(16)
            }
            10 -> {
                this.secondary = Any()
                this.primary = LinkedHashMap<String, Any?>()
                HashSet<Any?>()
            }
            11 -> {
                this.primary = F_2()
                this.secondary = HashMap<Any?, Any?>()
            }
            13 -> {
                val state = V7.b0_2.c(s7.k_2(Int.MIN_VALUE, null))
                this.primary = state
                this.secondary = H3.r_2(0, state as o0_2)
            }
            28 -> {
                this.primary = SparseIntArray()
                this.secondary = SparseIntArray()
            }
            else -> {
                this.primary = H_2()
                this.secondary = H_2()
            }
        }
    }

    @Throws(X_2::class)
    fun addCameras(cameraManager: v0.j_2) {
        // Locks on secondary, which for this role is the plain object from kind 10, while the
        // cameras live in the map in primary. getCameras takes the same lock, so it never sees a
        // half-finished batch.
        synchronized(secondary!!) {
            try {
                for (cameraId in LinkedHashSet(cameraManager.f)) {
                    t8.l_2.v("CameraRepository", "Added camera: " + cameraId)
                    (primary as LinkedHashMap<String, Any?>).put(cameraId, cameraManager.a(cameraId))
                }
            } catch (cameraUnavailable: C0.s_2) {
                // Stops at the first camera that fails. Cameras added before the failure stay in
                // the map, and the error is rethrown wrapped in X_2.
                throw X_2(cameraUnavailable)
            }
        }
    }

    /**
     * Clears only primary. The second array built for kind 28 is left untouched.
     */
    fun clearSparseArray() {
        (primary as SparseIntArray).clear()
    }

    /**
     * Unknown ids report false. Known ids report the entry's e flag, which updateUseCase carries
     * over when it replaces an entry.
     */
    fun isUseCaseActive(useCaseId: String?): Boolean {
        val map = secondary as LinkedHashMap<String?, E0_2>
        if (!map.containsKey(useCaseId)) {
            return false
        }
        return map[useCaseId]!!.e
    }

    /**
     * Failure callback. Kind 6 cancels the secondary future when the error is a p0_2, and
     * otherwise completes primary with null. Kind 7 sends C0.j_2 with code 1, where e sends 0.
     * Kind 20 and the remaining kinds log at v level when target 2 fails with
     * CancellationException, and through N with the error otherwise.
     */
    override fun E(error: Throwable) {
        when (kind) {
            6 -> {
                if (error is p0_2) {
                    G0.j_2.l((secondary as androidx.concurrent.futures.n).cancel(false), null)
                } else {
                    G0.j_2.l((primary as androidx.concurrent.futures.k_2).a(null), null)
                }
            }
            7 -> {
                G0.j_2.l(
                    error is p0_2,
                    "Camera surface session should only fail with request cancellation. Instead failed due to:\n" + error
                )
                val consumer = primary as g3.a_2
                val surface = secondary as Surface
                consumer.accept(C0.j_2(1, surface))
            }
            20 -> {
                val target = (primary as M0.l_2).f
                if (target == 2 && error is CancellationException) {
                    t8.l_2.v("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.")
                } else {
                    t8.l_2.N(
                        "SurfaceProcessorNode",
                        "Downstream node failed to provide Surface. Target: " + C1_2.q(target),
                        error
                    )
                }
            }
            else -> {
                val target = (primary as M0.l_2).f
                if (target == 2 && error is CancellationException) {
                    t8.l_2.v("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.")
                } else {
                    t8.l_2.N(
                        "DualSurfaceProcessorNode",
                        "Downstream node failed to provide Surface. Target: " + C1_2.q(target),
                        error
                    )
                }
            }
        }
    }

    /**
     * The x test is half-open, [0, C), but the y test is open at both ends, (0, P). With a matrix
     * where C and P are both 10, the point (0,5) is accepted and (5,0) is rejected.
     */
    fun isWithinBounds(point: C6.n): Boolean {
        val x = point.a_3
        if (x >= 0.0f) {
            val bitMatrix = primary as I6.b
            if (x < bitMatrix.C) {
                val y = point.b
                if (y > 0.0f && y < bitMatrix.P) {
                    return true
                }
            }
        }
        return false
    }

    fun isZero(): Boolean {
        // Because the constructor trims leading zeros, a leading 0 can only mean the array is [0].
        return (secondary as IntArray)[0] == 0
    }

    /**
     * A scalar of 0 returns the field's c instance, and a scalar of 1 returns this same object,
     * sharing its coefficient array. Any other scalar produces a new polynomial with each
     * coefficient replaced by galoisField.b(coefficient, scalar), and the constructor trims it
     * again.
     */
    fun multiplyByScalar(scalar: Int): TaggedStateHolder {
        val coefficients = secondary as IntArray
        val galoisField = primary as K6.a_2
        if (scalar == 0) {
            return galoisField.c
        }
        if (scalar == 1) {
            return this
        }
        val length = coefficients.size
        val product = IntArray(length)
        for (i in 0 until length) {
            product[i] = galoisField.b(coefficients[i], scalar)
        }
        return TaggedStateHolder(galoisField, product)
    }

    /**
     * Does nothing until the table exists or when the insert starts past its end. For example,
     * with 10 entries, positionStart 3 and itemCount 2, the table is grown to hold index 5 if
     * needed. Entries from 3 onward move up by 2, the last two fall off, and slots 3 and 4 become
     * -1.
     */
    fun offsetForAddition(positionStart: Int, itemCount: Int) {
        val positions = primary as IntArray?
        if (positions != null && positionStart < positions.size) {
            val end = positionStart + itemCount
            ensureCapacity(end)
            val grown = primary as IntArray
            System.arraycopy(grown, positionStart, grown, end, grown.size - positionStart - itemCount)
            Arrays.fill(primary as IntArray, positionStart, end, -1)
            // Items whose C is at or after the insert point move up by itemCount. Items before it
            // keep their position.
            val items = secondary as ArrayList<Any?>?
            if (items != null) {
                for (index in items.size - 1 downTo 0) {
                    val item = (secondary as ArrayList<Any?>)[index] as P3.p0_2
                    val position = item.C
                    if (position >= positionStart) {
                        item.C = position + itemCount
                    }
                }
            }
        }
    }

    /**
     * With positionStart 3 and itemCount 2, entries from 5 onward move down to 3, and the last two
     * slots become -1. Items with C of 3 or 4 are dropped from the list, and items at 5 or later
     * get C reduced by 2.
     */
    fun offsetForRemoval(positionStart: Int, itemCount: Int) {
        val positions = primary as IntArray?
        if (positions != null && positionStart < positions.size) {
            val end = positionStart + itemCount
            ensureCapacity(end)
            val grown = primary as IntArray
            System.arraycopy(grown, end, grown, positionStart, grown.size - positionStart - itemCount)
            val shifted = primary as IntArray
            Arrays.fill(shifted, shifted.size - itemCount, shifted.size, -1)
            val items = secondary as ArrayList<Any?>?
            if (items != null) {
                // Walks the list from the end, so removeAt never shifts an element that has not
                // yet been visited.
                for (index in items.size - 1 downTo 0) {
                    val item = (secondary as ArrayList<Any?>)[index] as P3.p0_2
                    val position = item.C
                    if (position >= positionStart) {
                        if (position < end) {
                            (secondary as ArrayList<Any?>).removeAt(index)
                        } else {
                            item.C = position - itemCount
                        }
                    }
                }
            }
        }
    }

    /**
     * Hands A_2.a to primary first, then reports the close as an I4.d_2 error carrying the code
     * and reason to secondary.
     */
    fun onWebSocketClosed(webSocket: J_2, code: Int, reason: String?) {
        (primary as S7.r_2).T(A_2.a)
        val closedError = I4.d_2("WebSocket Closed code='" + code + "' reason='" + reason + "'", null)
        (secondary as U7.h_2).m(closedError, false)
    }

    /**
     * Each call stores a new pair whose counter is one higher than before. Starting from the
     * Int.MIN_VALUE set by the kind 13 constructor, the first publish carries Int.MIN_VALUE + 1.
     */
    fun publish(value: Any?) {
        val state = primary as o0_2
        val next = s7.k_2(((state.value as s7.k_2).C as Number).toInt() + 1, value)
        state.k(null, next)
    }

    // Walks the line between two points and counts the colour changes along it.
    fun countLineCrossings(from: C6.n, to: C6.n): Int {
        // This is a Bresenham walk. When the line is steep, x and y are swapped so that x is
        // always the axis stepped once per iteration, and the coordinates are swapped back for
        // each lookup. The end point itself is never sampled. From (0,0) to (4,1), dx is 4, dy is
        // 1 and error starts at -2. The walk samples x from 0 to 3 and steps y once, after the
        // sample at x=2.
        val bitMatrix = primary as I6.b
        var fromX = from.a_3.toInt()
        var fromY = from.b.toInt()
        var toX = to.a_3.toInt()
        var toY = to.b.toInt()
        var transitions = 0
        var xStep = 1
        val steep = Math.abs(toY - fromY) > Math.abs(toX - fromX)
        if (steep) {
            var temp = fromX
            fromX = fromY
            fromY = temp
            temp = toX
            toX = toY
            toY = temp
        }
        val dx = Math.abs(toX - fromX)
        val dy = Math.abs(toY - fromY)
        var error = -dx / 2
        val yStep = if (fromY < toY) 1 else -1
        if (fromX >= toX) {
            xStep = -1
        }
        var inBlack = bitMatrix.b(if (steep) fromY else fromX, if (steep) fromX else fromY)
        while (fromX != toX) {
            val isBlack = bitMatrix.b(if (steep) fromY else fromX, if (steep) fromX else fromY)
            if (isBlack != inBlack) {
                transitions++
                inBlack = isBlack
            }
            error += dy
            if (error > 0) {
                // Leaves early if the minor axis would pass its target before the major one does.
                if (fromY == toY) {
                    return transitions
                }
                fromY += yStep
                error -= dx
            }
            fromX += xStep
        }
        return transitions
    }

    /**
     * Ids that are not already present are ignored. Otherwise the entry is replaced with the new
     * data, and the e and f flags are copied from the old entry so the active status survives the
     * update.
     */
    fun updateUseCase(useCaseId: String?, state: x0_2?, config: F0_2?, spec: E0.g_2?, extras: List<Any?>?) {
        val map = secondary as LinkedHashMap<String?, E0_2>
        if (!map.containsKey(useCaseId)) {
            return
        }
        val updated = E0_2(state, config, spec, extras)
        val previous = map[useCaseId]!!
        updated.e = previous.e
        updated.f = previous.f
        map[useCaseId] = updated
    }

    /**
     * Passes when g returns null or a D_2 whose b is 0 or less. Any other value throws
     * ClassCastException.
     */
    fun checkMultiValue(scope: g0_2?) {
        val value = (secondary as H_2).g(scope)
        if (value != null) {
            if (value !is D_2) {
                throw ClassCastException()
            }
            // A stored element is never of the expected value type.
            if (value.b > 0) {
                throw ClassCastException()
            }
        }
    }

    /**
     * Removes the observer's wrapper under the map lock, clears its C flag so it stops delivering,
     * and schedules C0.c_2 with it on the t8.d_2.J() executor. Unknown observers are ignored.
     */
    override fun a(observer: E0.g0_2) {
        synchronized(secondary as HashMap<Any?, Any?>) {
            val wrapper = (secondary as HashMap<Any?, Any?>).remove(observer) as a0_2?
            if (wrapper != null) {
                wrapper.C.set(false)
                t8.d_2.J().execute(C0.c_2(5, this, wrapper))
            }
        }
    }

    /**
     * Registering an observer again replaces its wrapper, so only one entry remains. The old
     * wrapper's flag is cleared before the Z_2 task, which gets both the old and the new wrapper,
     * is posted on the shared executor.
     */
    override fun b(executor: Executor, observer: E0.g0_2) {
        synchronized(secondary as HashMap<Any?, Any?>) {
            val previous = (secondary as HashMap<Any?, Any?>).get(observer) as a0_2?
            if (previous != null) {
                previous.C.set(false)
            }
            val wrapper = a0_2(executor, observer as P5.p_2)
            (secondary as HashMap<Any?, Any?>).put(observer, wrapper)
            t8.d_2.J().execute(Z_2(this, previous, wrapper, 0))
        }
    }

    override fun c(input: Any?): Any? {
        return (secondary as G7.c_2).invoke(input)
    }

    override fun d(): Type {
        return primary as Type
    }

    /**
     * Success callback, with the same kind split as E. Kind 6 ignores the result, kind 7 reports
     * code 0, and the others pass the M0.m_2 output to the node reached through secondary.
     */
    override fun e(result: Any?) {
        when (kind) {
            6 -> {
                G0.j_2.l((primary as androidx.concurrent.futures.k_2).a(null), null)
            }
            7 -> {
                val consumer = primary as g3.a_2
                val surface = secondary as Surface
                consumer.accept(C0.j_2(0, surface))
            }
            20 -> {
                val output = result as M0.m_2
                ((secondary as A2.g_2).P as M0.c_2).c(output)
            }
            else -> {
                val output = result as M0.m_2
                ((secondary as D4.g_2).C as M0.n).c(output)
            }
        }
    }

    /**
     * Parses the response with call.d. If parsing throws, the error goes to callback.l and nothing
     * else is delivered. Exceptions thrown by the callback itself are passed to b0_2.r and
     * printed, not rethrown, so they never reach the code that invoked f.
     */
    override fun f(rawCall: p8.h_2, response: l8.D_2) {
        val callback = primary as H8.h_2
        val call = secondary as B_2
        val parsed: T_2 = try {
            call.d(response)
        } catch (parseError: Throwable) {
            b0_2.r(parseError)
            try {
                callback.l(call, parseError)
            } catch (callbackError: Throwable) {
                b0_2.r(callbackError)
                callbackError.printStackTrace()
            }
            return
        }
        try {
            callback.i(call, parsed)
        } catch (callbackError: Throwable) {
            b0_2.r(callbackError)
            callbackError.printStackTrace()
        }
    }

    /**
     * Forwards the transport failure to the callback. Any error the callback throws is handled the
     * same way as in f.
     */
    override fun g(rawCall: p8.h_2, failure: IOException) {
        try {
            (primary as H8.h_2).l(secondary as B_2, failure)
        } catch (callbackError: Throwable) {
            b0_2.r(callbackError)
            callbackError.printStackTrace()
        }
    }

    /**
     * Without an executor, the call is returned unchanged. With one, it is wrapped in H8.o_2,
     * whose C field i and l later read back as their executor.
     */
    override fun h(call: B_2): Any? {
        val executor = secondary as Executor?
        if (executor == null) {
            return call
        }
        return H8.o_2(executor, call)
    }

    /**
     * Delivery happens on the executor instead of the caller's thread. The last Z_2 argument is 1
     * for a response and 2 for a failure, as in l.
     */
    override fun i(call: H8.e, response: T_2) {
        val executor = (secondary as H8.o_2).C
        val callback = primary as H8.h_2
        executor.execute(Z_2(this, callback, response, 1))
    }

    /**
     * Tasks where i() is false, and results without a google.messenger entry, come back unchanged.
     * Only a bundle carrying that key triggers a second request through client.a, with the
     * original bundle.
     */
    override fun j(task: r6.j_2): Any? {
        val client = primary as M5.c_2
        val bundle = secondary as Bundle?
        if (!task.i()) {
            return task
        }
        val result = task.g() as Bundle?
        return if (result != null && result.containsKey("google.messenger")) client.a(bundle).j(M5.i_2.U, M5.e.V) else task
    }

    override fun k(key: J1.b, value: Any?): Any? {
        return (primary as G7.e).invoke(key, value)
    }

    override fun l(call: H8.e, failure: Throwable) {
        val executor = (secondary as H8.o_2).C
        val callback = primary as H8.h_2
        executor.execute(Z_2(this, callback, failure, 2))
    }

    /**
     * The key comes from secondary's l, so a later entry with the same key replaces the earlier
     * one.
     */
    fun register(entry: x6.g_2) {
        (primary as ConcurrentHashMap<Any?, Any?>).put((secondary as y_2).l(entry), entry)
    }

    // Adds two polynomials over the same field (coefficient-wise XOR).
    fun addPolynomial(other: TaggedStateHolder): TaggedStateHolder {
        // Adding a zero polynomial returns the other operand itself, not a copy. For example,
        // [1,2,3] plus [4,5] copies the leading 1 and XORs the aligned tail, giving [1,6,6]. For
        // [3,1] plus [3,2], the leading terms cancel to [0,3], and the constructor trims that to
        // [3].
        val galoisField = primary as K6.a_2
        if (galoisField != (other.primary as K6.a_2)) {
            throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
        }
        if (isZero()) {
            return other
        }
        if (other.isZero()) {
            return this
        }
        var larger = secondary as IntArray
        var smaller = other.secondary as IntArray
        // On equal lengths the operands swap, which does not change the result because XOR is
        // symmetric.
        if (larger.size <= smaller.size) {
            val temp = larger
            larger = smaller
            smaller = temp
        }
        val sum = IntArray(larger.size)
        val lengthDiff = larger.size - smaller.size
        System.arraycopy(larger, 0, sum, 0, lengthDiff)
        for (i in lengthDiff until larger.size) {
            sum[i] = smaller[i - lengthDiff] xor larger[i]
        }
        return TaggedStateHolder(galoisField, sum)
    }

    /**
     * Applies the commands in order to the buffer held in secondary. If any command throws, the
     * batch stops and a RuntimeException is raised, describing the buffer length, composition,
     * selection and the command list with a limit of 60. On success, a new B2.v snapshot is stored
     * in primary, and the next call reads it as the previous value.
     */
    fun applyEditCommands(commands: List<Any?>): B2.v {
        var keptSelection: I_2? = null
        var lastCommand: B2.g_2? = null
        try {
            val size = commands.size
            lastCommand = null
            for (index in 0 until size) {
                lastCommand = commands[index] as B2.g_2
                lastCommand.a(secondary as B2.h_2)
            }
        } catch (e: Exception) {
            val builder = StringBuilder()
            val length = (secondary as B2.h_2).a.c()
            val composition = (secondary as B2.h_2).c().toString()
            val buffer = secondary as B2.h_2
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                    ", selection=" + I_2.g(F0.e.a(buffer.b, buffer.c)) + "):"
            )
            builder.append('\n')
            val describe = A1.E0_2(7, lastCommand, this)
            t7.l_2.z0(commands, builder, describe, 60)
            val message = builder.toString()
            throw RuntimeException(message, e)
        }
        val buffer = secondary as B2.h_2
        val text = w2.g_2(buffer.a.toString())
        val current = secondary as B2.h_2
        val selection = F0.e.a(current.b, current.c)
        val selectionRange = I_2(selection)
        // Keep the selection direction unless the previous selection was collapsed.
        if (!I_2.f((primary as B2.v).b)) {
            keptSelection = selectionRange
        }
        // Otherwise the selection is rebuilt from I_2.d and I_2.e of the buffer's current range.
        val newSelection = if (keptSelection != null) keptSelection.a else F0.e.a(I_2.d(selection), I_2.e(selection))
        val composition = (secondary as B2.h_2).c()
        val value = B2.v(text, newSelection, composition)
        primary = value
        return value
    }

    fun createOperationInfo(): C4.d_2 {
        val operation = primary as C4.B_2
        // A new random id is generated on every call, so two infos for the same operation never
        // share an id.
        val id = UUID.randomUUID()
        val info = secondary as C4.u_2
        return C4.d_2(operation, id, info, null, null, null, null, null, null, null)
    }

    /**
     * Keeps the table's size but marks every slot empty with -1, and drops the item list entirely.
     */
    fun clearPositions() {
        val positions = primary as IntArray?
        if (positions != null) {
            Arrays.fill(positions, -1)
        }
        secondary = null
    }

    /**
     * A missing table is created with max(position, 10) + 1 slots, so position 3 gives 11. An
     * existing table doubles until it can hold the position, so 11 slots and position 30 give 44.
     * All new slots are -1. Arrays made here have at least 11 entries, so the doubling loop makes
     * progress.
     */
    fun ensureCapacity(position: Int) {
        val positions = primary as IntArray?
        if (positions == null) {
            val created = IntArray(Math.max(position, 10) + 1)
            primary = created
            Arrays.fill(created, -1)
            return
        }
        if (position >= positions.size) {
            var length = positions.size
            while (length <= position) {
                length *= 2
            }
            val grown = IntArray(length)
            primary = grown
            System.arraycopy(positions, 0, grown, 0, positions.size)
            val filled = primary as IntArray
            Arrays.fill(filled, positions.size, filled.size, -1)
        }
    }

    /**
     * Point 0 yields the constant term, which is the last array element. Point 1 yields the XOR of
     * all coefficients. Any other point uses Horner's scheme from the highest degree: for [a,b,c]
     * at p, the result is b(p, b(p,a) xor b) xor c, with b being the field's method.
     */
    fun evaluateAt(point: Int): Int {
        val coefficients = secondary as IntArray
        if (point == 0) {
            return getCoefficient(0)
        }
        if (point == 1) {
            var result = 0
            for (coefficient in coefficients) {
                val galoisField = K6.a_2.h
                result = result xor coefficient
            }
            return result
        }
        var result = coefficients[0]
        for (i in 1 until coefficients.size) {
            result = (primary as K6.a_2).b(point, result) xor coefficients[i]
        }
        return result
    }

    /**
     * Collects the a value of every entry whose e flag is set, in insertion order, and logs their
     * ids together with the camera id.
     */
    fun buildActiveStates(): w0_2 {
        val builder = w0_2()
        val ids = ArrayList<String>()
        for (entry in (secondary as LinkedHashMap<String, E0_2>).entries) {
            val value = entry.value
            if (value.e) {
                builder.a(value.a)
                ids.add(entry.key)
            }
        }
        t8.l_2.v("UseCaseAttachState", "All use case: " + ids + " for camera: " + (primary as String?))
        return builder
    }

    /**
     * Kind 19 prints terms from the highest degree down and skips zero coefficients. Coefficients
     * other than 1, and any constant term, are printed through the field's b table as 1, a, or
     * a^n. For [1,0,c] where b[c] is 3, the output is "x^2 + a^3". Kind 26 lists nine entries of Z
     * and then the object itself.
     */
    override fun toString(): String {
        when (kind) {
            19 -> {
                val s: String
                if (isZero()) {
                    s = "0"
                } else {
                    val builder = StringBuilder(getDegree() * 8)
                    for (degree in getDegree() downTo 0) {
                        var coefficient = getCoefficient(degree)
                        if (coefficient != 0) {
                            if (coefficient < 0) {
                                if (degree == getDegree()) {
                                    builder.append("-")
                                } else {
                                    builder.append(" - ")
                                }
                                coefficient = -coefficient
                            } else if (builder.length > 0) {
                                builder.append(" + ")
                            }
                            if (degree == 0 || coefficient != 1) {
                                val galoisField = primary as K6.a_2
                                if (coefficient == 0) {
                                    throw IllegalArgumentException()
                                }
                                val alphaPower = galoisField.b[coefficient]
                                if (alphaPower == 0) {
                                    builder.append('1')
                                } else if (alphaPower == 1) {
                                    builder.append('a')
                                } else {
                                    builder.append("a^")
                                    builder.append(alphaPower)
                                }
                            }
                            if (degree != 0) {
                                if (degree == 1) {
                                    builder.append('x')
                                } else {
                                    builder.append("x^")
                                    builder.append(degree)
                                }
                            }
                        }
                    }
                    s = builder.toString()
                }
                return s
            }
            26 -> {
                val vector = primary as O2.f_2?
                var s = "[ "
                if (vector != null) {
                    for (i in 0 until 9) {
                        s = k0_2.j(s).append((primary as O2.f_2).Z[i]).append(" ").toString()
                    }
                }
                return s + "] " + (primary as O2.f_2?)
            }
            else -> return super.toString()
        }
    }

    /**
     * Returns an unmodifiable snapshot, so later changes to the map do not show up in it.
     */
    fun getActiveStates(): Collection<Any?> {
        val states = ArrayList<Any?>()
        for (entry in (secondary as LinkedHashMap<String, E0_2>).entries) {
            if (entry.value.e) {
                states.add(entry.value.a)
            }
        }
        return Collections.unmodifiableCollection(states)
    }

    /**
     * Same filter as getActiveStates, but collects the b value of each active entry.
     */
    fun getActiveConfigs(): Collection<Any?> {
        val configs = ArrayList<Any?>()
        for (entry in (secondary as LinkedHashMap<String, E0_2>).entries) {
            if (entry.value.e) {
                configs.add(entry.value.b)
            }
        }
        return Collections.unmodifiableCollection(configs)
    }

    /**
     * Copies the values under the lock used by addCameras, so callers can iterate without holding
     * it.
     */
    fun getCameras(): LinkedHashSet<Any?> {
        synchronized(secondary!!) {
            return LinkedHashSet((primary as LinkedHashMap<Any?, Any?>).values)
        }
    }

    /**
     * Coefficients are stored highest degree first. For [5,3], degree 0 gives 3 and degree 1 gives
     * 5. A degree past the array's range throws.
     */
    fun getCoefficient(degree: Int): Int {
        val coefficients = secondary as IntArray
        return coefficients[coefficients.size - 1 - degree]
    }

    /**
     * Correct only because the constructor trims leading zeros. The zero polynomial [0] has degree
     * 0.
     */
    fun getDegree(): Int {
        return (secondary as IntArray).size - 1
    }

    fun getInputMethodManager(): InputMethodManager {
        return (secondary as s7.h_2).value as InputMethodManager
    }

    companion object {

        /**
         * Simulates placing count items in rows of limit and counts the row breaks. With count 5
         * and limit 2, wraps occur after the second and fourth items, the last item sits at
         * position 1, and the result is 2. A final position that would reach the limit adds one
         * more.
         */
        @JvmStatic
        fun countWraps(count: Int, limit: Int): Int {
            var position = 0
            var wraps = 0
            for (index in 0 until count) {
                if (++position == limit) {
                    wraps++
                    position = 0
                } else if (position > limit) {
                    wraps++
                    position = 1
                }
            }
            return if (position + 1 > limit) wraps + 1 else wraps
        }

        @JvmStatic
        fun nudgePoint(point2: C6.n, center_x: Float, center_y: Float): C6.n {
            val x = point2.a_3
            val y = point2.b
            val newX = if (x < center_x) x - 1.0f else x + 1.0f
            val newY = if (y < center_y) y - 1.0f else y + 1.0f
            return C6.n(newX, newY)
        }

        @JvmStatic
        fun interpolatePoint(start: C6.n, end: C6.n, steps: Int): C6.n {
            val endX = end.a_3
            val startX = start.a_3
            val divisor = (steps + 1).toFloat()
            val endY = end.b
            val startY = start.b
            return C6.n(startX + (endX - startX) / divisor, startY + (endY - startY) / divisor)
        }
    }
}
