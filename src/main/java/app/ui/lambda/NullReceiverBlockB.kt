/*
 * Passes the argument to ErrorThrower.reject, then runs a not-null check on a null receiver and
 * throws, so invoke never returns normally.
 */
package app.ui.lambda

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

/**
 * Same as [NullReceiverBlockA].
 */
class NullReceiverBlockB(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        ErrorThrower.reject(value)
        throwNullReceiver()
    }

    fun throwNullReceiver(): Nothing {
        Intrinsics.checkNotNullParameter(null, "\$this\$\$receiver")
        throw NullPointerException()
    }
}
