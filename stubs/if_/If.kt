// Stand-in for Flutter file_picker's FileInfo (if_.a_2): the cached file that is sent to Dart as a map.
package if_

import android.net.Uri

class a_2(
    @JvmField val a: String?,
    @JvmField val b: String?,
    @JvmField val c: Uri,
    @JvmField val d: Long,
    @JvmField val e: ByteArray?,
) {
    /** The map sent to Dart: path, name, identifier, size, bytes. */
    fun toMap(): Map<String, Any?> = mapOf("path" to a, "name" to b, "identifier" to c.toString(), "size" to d, "bytes" to e)
}
