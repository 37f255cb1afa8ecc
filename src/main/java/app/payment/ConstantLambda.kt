package app.payment

import kotlin.jvm.internal.Lambda

/**
 * One-argument lambda: [kind] 0 compares the argument with [value], the other kinds
 * read the argument as a number and return [value].
 */
class ConstantLambda(
    @JvmField val value: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Kind 0 tests equality; other kinds return value but throw ClassCastException for a
     * non-Number argument.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> p1 == value
        1 -> {
            (p1 as Number).toInt()
            value
        }
        else -> {
            (p1 as Number).toInt()
            value
        }
    }
}
