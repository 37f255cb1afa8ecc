package app.ui.lambda

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

/**
 * Block whose receiver can never be supplied; invoking it always fails.
 */
class NullReceiverBlockA(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        ErrorThrower.reject(value)
        throwNullReceiver()
    }

    fun throwNullReceiver(): Nothing {
        // This never returns: checkNotNullParameter given null throws. The trailing throw only
        // keeps the return type Nothing.
        Intrinsics.checkNotNullParameter(null, "\$this\$\$receiver")
        throw NullPointerException()
    }
}
