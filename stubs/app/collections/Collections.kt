// Stand-in for Kotlin stdlib collection helpers under shrunk names, the empty singletons and the enum-values descriptor builder.
package app.collections

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

object CollectionUtils {
    @JvmStatic fun firstOrNull(list: List<*>): Any? = list.firstOrNull()
    @JvmStatic fun firstOrNullOf(list: List<*>): Any? = list.firstOrNull()
    /** The list with [element] appended last. */
    @JvmStatic fun plus(element: Any?, list: List<*>): List<Any?> = list + element
    @JvmStatic fun toSetOf(list: List<*>): Set<Any?> = list.toSet()
    @JvmStatic fun minus(list: List<*>, element: Any?): List<Any?> = list - element
}

object EmptyMap : Map<String, Int> by emptyMap()

object EmptyListHolder {
    @JvmField val instance: List<Any?> = emptyList()
}

object EmptySetHolder {
    @JvmField val instance: Set<Any?> = emptySet()
}

/** Adds one OBJECT element per enum constant to an enum descriptor being built. */
class EnumNamesProvider(private val holder: app.serializers.EnumHolder, private val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        for (value in holder.values) {
            builder.element(value.name, buildSerialDescriptor(builder.serialName + "." + value.name, StructureKind.OBJECT))
        }
    }
}
