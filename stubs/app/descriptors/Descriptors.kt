// Stand-in for kotlinx-serialization's descriptor names under app.descriptors: the ENUM kind.
package app.descriptors

import kotlinx.serialization.descriptors.SerialKind

/** The kind that case-insensitive name maps apply to. */
@JvmField val DescriptorFilter: SerialKind = SerialKind.ENUM

object DescriptorKind {
    @JvmField val ENUM: SerialKind = SerialKind.ENUM
}
