// Stand-in for kotlinx-serialization-json's decoder configuration (case-insensitive enums).
package app.json

class ParseOptions(@JvmField val config: Config) {
    class Config(@JvmField val ignoreCase: Boolean, @JvmField val namingStrategy: Any? = null)
}
