// Stand-in for Compose runtime's ComposableLambdaImpl under its short name (w0.b_2): a three-argument composable block; invoke runs it.
package w0

class b_2(@JvmField val block: (Any?, Any?, Any?) -> Any?) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Runs the block directly, without the restart group that Compose's ComposableLambdaImpl opens
     * around each call.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = block(p1, p2, p3)
    fun invoke(p1: Any?, composer: Any?, changed: Int): Any? = block(p1, composer, changed)
}
