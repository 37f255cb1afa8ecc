/*
 * Builds the lateinit error; fail("x") throws with "lateinit property x has not been initialized".
 */
package app.payment.ui

/** Throws for a lateinit property read before it was set. */
object ErrorThrower {
    @JvmStatic
    fun fail(name: Any?): Nothing = throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")
}
