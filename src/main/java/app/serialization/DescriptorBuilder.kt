/*
 * Collects elements into four parallel lists that stay index-aligned, where each element has a
 * name, a descriptor, an empty annotation list and a false optional flag.
 */
package app.serialization

import kotlinx.serialization.descriptors.SerialDescriptor

internal class DescriptorBuilder(private val serialName: String) {
    internal val elementNames = ArrayList<String>()
    private val elementNameSet: HashSet<String> = HashSet()
    val elementDescriptors = ArrayList<SerialDescriptor>()
    val elementAnnotations = ArrayList<List<Annotation>>()
    val elementOptionals = ArrayList<Boolean>()

    fun addElement(
        elementName: String,
        descriptor: SerialDescriptor,
    ) {
        // A repeated name is rejected before any list grows, so a failed call leaves all four
        // lists unchanged and still aligned.
        if (!elementNameSet.add(elementName)) {
            throw IllegalArgumentException("Element with name '$elementName' is already registered in $serialName")
        }
        elementNames.add(elementName)
        elementDescriptors.add(descriptor)
        elementAnnotations.add(emptyList())
        elementOptionals.add(false)
    }
}
