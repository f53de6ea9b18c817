/*
 * Copies a DescriptorBuilder's parallel lists into arrays and answers per-index element queries
 * from them, with a name-to-index map for reverse lookup. Equality checks the serial name, the
 * type parameters, the element count, and each element descriptor's serial name and kind. The hash
 * uses only the serial name and the type parameter names, so equal instances hash alike.
 */
package app.serialization

import kinds.StringResources
import serializer.GeneratedSerializer

internal class SerialDescriptorImpl(
    override val serialName: String,
    override val kind: StringResources,
    override val elementsCount: Int,
    typeParameters: List<SerialDescriptor>,
    builder: DescriptorBuilder,
) : SerialDescriptor,
    GeneratedSerializer {
    override val elementNames: Set<String> = HashSet(builder.elementNames)
    private val elementNamesArray: Array<String> = builder.elementNames.toTypedArray()
    private val elementDescriptors: Array<SerialDescriptor> = builder.elementDescriptors.toTypedArray()
    private val elementAnnotations: Array<List<Annotation>> = builder.elementAnnotations.toTypedArray()

    private val elementOptionals: BooleanArray = builder.elementOptionals.toBooleanArray()

    /**
     * The map is built from the ordered array, so positions match the builder's insertion order.
     * For names a and b, a maps to 0 and b maps to 1.
     */
    private val elementIndices: Map<String, Int> = elementNamesArray.withIndex().associate { it.value to it.index }

    private val typeParameterDescriptors: Array<SerialDescriptor> = typeParameters.toTypedArray()

    // -3 marks an unknown element name
    override fun getElementIndex(name: String): Int = elementIndices[name] ?: -3

    /**
     * The index indexes the arrays directly, so an index outside them throws
     * ArrayIndexOutOfBoundsException; the other per-index getters behave the same way.
     */
    override fun getElementName(index: Int): String = elementNamesArray[index]

    override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index]

    override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptors[index]

    override fun isElementOptional(index: Int): Boolean = elementOptionals[index]

    override val annotations: List<Annotation>
        get() = emptyList()

    /**
     * The hash is computed once, on the first hashCode call. With no type parameters the result is
     * 527 plus the serial name's hash, because 17 times 31 is 527.
     */
    private val hashLazy =
        lazy {
            val hashCodeAccumulator = 17 * 31 + serialName.hashCode()
            typeParameterDescriptors.fold(hashCodeAccumulator) { acc, descriptor -> 31 * acc + descriptor.serialName.hashCode() }
        }

    override fun hashCode(): Int = hashLazy.value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SerialDescriptorImpl) return false
        // Fast path: avoid traversing children descriptors if names are different
        if (serialName != other.serialName || !typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)) return false
        if (elementsCount != other.elementsCount) return false
        for (i in 0 until elementsCount) {
            // Children are compared only by serial name and kind, without calling equals on them,
            // so the comparison never descends into nested descriptors.
            if (getElementDescriptor(i).serialName != other.getElementDescriptor(i).serialName ||
                getElementDescriptor(i).kind != other.getElementDescriptor(i).kind
            ) {
                return false
            }
        }
        return true
    }

    /**
     * For elements x and y whose descriptors are named kotlin.Int, this yields Point(x:
     * kotlin.Int, y: kotlin.Int).
     */
    override fun toString(): String = (0 until elementsCount).joinToString(", ", "$serialName(", ")") { i -> getElementName(i) + ": " + getElementDescriptor(i).serialName }
}
