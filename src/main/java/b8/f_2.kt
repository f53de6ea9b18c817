/*
 * Callable reference to createSegment used as a segment factory: given an id and the previous
 * segment, it builds a new SemaphoreSegment.
 */
package b8

import kotlin.jvm.internal.FunctionReferenceImpl

class f_2(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?, Any?) -> Any? {

    companion object {
        @JvmField
        val C = f_2(
            2,
            SemaphoreKt::class.java,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
            1
        )
    }

    /**
     * Arguments arrive untyped; id must be a Number, narrowed with toLong, and prev a non-null
     * SemaphoreSegment, otherwise the cast throws.
     */
    override fun invoke(id: Any?, prev: Any?): Any {
        val segmentId = (id as Number).toLong()
        val previous = prev as SemaphoreSegment
        return SemaphoreSegment(segmentId, previous, 0)
    }
}
