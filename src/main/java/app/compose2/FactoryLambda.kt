/*
 * Each call builds a fresh z.u2_2 from the stored value.
 */
package app.compose2

class FactoryLambda(
    val value: Int,
) : Function0<Any?> {

    override fun invoke(): Any? = z.u2_2(value)
}
