// Stand-in for kotlinx-serialization's internal enum descriptor and an enum serializer's values and cached descriptor.
package app.serializers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/** An ENUM descriptor whose elements (one per constant, in order) are added after construction. */
class EnumDescriptor(override val serialName: String, private val size: Int) : SerialDescriptor {
    private val names = ArrayList<String>(size)
    private val optional = ArrayList<Boolean>(size)

    fun addElement(name: String, isOptional: Boolean) {
        names.add(name)
        optional.add(isOptional)
    }

    override val kind: SerialKind get() = SerialKind.ENUM
    override val elementsCount: Int get() = size
    override fun getElementName(index: Int) = names[index]
    override fun getElementIndex(name: String) = names.indexOf(name).takeIf { it >= 0 } ?: kotlinx.serialization.encoding.CompositeDecoder.UNKNOWN_NAME
    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()
    @OptIn(InternalSerializationApi::class)
    override fun getElementDescriptor(index: Int): SerialDescriptor = buildSerialDescriptor(serialName + "." + names[index], StructureKind.OBJECT)
    override fun isElementOptional(index: Int) = optional[index]
    override fun toString() = names.joinToString(", ", "$serialName(", ")")
}

class EnumHolder(@JvmField val values: Array<out Enum<*>>, @JvmField var descriptor: SerialDescriptor? = null)
