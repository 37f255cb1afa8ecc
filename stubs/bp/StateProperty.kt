// Stand-in for a Kotlin property reference on async state (bp.StateProperty): get(receiver) reads it.
package bp

class StateProperty(private val getter: (Any?) -> Any?) {
    fun get(receiver: Any?): Any? = getter(receiver)
}
