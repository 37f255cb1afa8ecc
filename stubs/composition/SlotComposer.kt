// Stand-in for Compose runtime's Composer under the composition names: the same composer class.
package composition

typealias SlotComposer = androidx.compose.runtime.Composer
typealias SlotComposerImpl = androidx.compose.runtime.ComposerImpl
