/*
 * Marks a semantics node by putting Unit under the marker property key; the shared Instance lets
 * callers reuse one object.
 */
package app.payments.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.semantics.SemanticsKeys
import kotlin.jvm.internal.Lambda

class SemanticsSetter : Lambda<Unit>, Function1<SemanticsPropertyReceiver, Unit> {
    companion object {
        @JvmField
        val Instance = SemanticsSetter(1)
    }

    constructor(arity: Int) : super(arity)

    /**
     * The stored value is always Unit, whatever the node already holds.
     */
    override fun invoke(scope: SemanticsPropertyReceiver) {
        (scope as SemanticsPropertyReceiver).put(SemanticsKeys.markerProperty, Unit)
    }
}
