// kotlinx-serialization's DeserializationStrategy under the shrunk name pp.NetworkCallback.
package pp

typealias NetworkCallback = kotlinx.serialization.DeserializationStrategy<*>
