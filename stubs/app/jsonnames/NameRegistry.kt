// Stand-in for kotlinx-serialization-json's internal names map: each JSON name maps to one element index.
package app.jsonnames

import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

object NameRegistry {
    /** Names are read from the descriptor's own elements; an enum needs at least one. */
    @JvmStatic
    fun check(descriptor: SerialDescriptor, options: app.json.ParseOptions) {
        if (descriptor.kind == SerialKind.ENUM && descriptor.elementsCount == 0) throw SerializationException("enum ${descriptor.serialName} has no values")
    }

    @JvmStatic
    fun register(names: MutableMap<String, Int>, descriptor: SerialDescriptor, name: String, index: Int) {
        val previous = names[name]
        if (previous != null) {
            throw SerializationException("The suggested name '$name' for ${descriptor.getElementName(index)} is already one of the names for ${descriptor.getElementName(previous)} in ${descriptor.serialName}")
        }
        names[name] = index
    }
}
