// Stand-in for kotlinx-serialization-json's JsonNames and the decoder's configuration (case-insensitive enums).
package app.json

typealias AliasAnnotation = kotlinx.serialization.json.JsonNames

class ParseOptions(@JvmField val config: Config) {
    class Config(@JvmField val ignoreCase: Boolean, @JvmField val namingStrategy: Any? = null)
}
