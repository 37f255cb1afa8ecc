// Stand-in for kotlinx-serialization-json's internal names map: each JSON name maps to one element index.
package app.jsonnames

import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind

object NameRegistry {
    /** The naming strategy that applies to the descriptor: the configured one for classes, none otherwise. */
    @JvmStatic
    fun check(descriptor: SerialDescriptor, options: app.json.ParseOptions): Any? =
        if (descriptor.kind == StructureKind.CLASS) options.config.namingStrategy else null

    @JvmStatic
    fun register(names: MutableMap<String, Int>, descriptor: SerialDescriptor, name: String, index: Int) {
        val previous = names[name]
        if (previous != null) {
            throw SerializationException("The suggested name '$name' for ${descriptor.getElementName(index)} is already one of the names for ${descriptor.getElementName(previous)} in ${descriptor.serialName}")
        }
        names[name] = index
    }
}
