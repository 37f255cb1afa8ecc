// Stand-in for Nimbus JOSE+JWT under its short names: JWEHeader (compressionAlgorithm: the zip algorithm), CompressionAlgorithm (DEF), JOSEException.
package jf

/** A compression algorithm, equal by name. */
class c_2(val name: String) {
    override fun equals(other: Any?) = other is c_2 && other.name == name
    override fun hashCode() = name.hashCode()
    override fun toString() = name

    companion object {
        @JvmField val DEF = c_2("DEF")
    }
}

/** A JWE header; compressionAlgorithm is its "zip" algorithm, if any. */
class j_2(@JvmField val compressionAlgorithm: c_2?)

class e_2 : Exception {
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable?) : super(message, cause)
}
