/*
 * Supplies a value on each call: kind 0 looks up HolderKey.DEFAULT in StateHolder.stateOf(holder),
 * and any other kind returns holder.currentValue().
 */
package app.ui2

import kotlin.jvm.internal.Lambda

class ValueSupplierLambda(
    @JvmField val holder: StateHolder,
    @JvmField val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> return StateHolder.stateOf(holder).valueFor(HolderKey.DEFAULT)
            else -> return holder.currentValue()
        }
    }
}
