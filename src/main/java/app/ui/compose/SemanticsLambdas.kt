/*
 * Provides five shared single-argument callbacks, distinguished by kind. Kinds 1 and 2 both treat
 * their argument as a semantics receiver and mark it through SemanticsHelpers.markNode. Kind 0
 * returns null, and kinds 3 and up ignore their argument and return Unit.
 */
package app.ui.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.compose2.SemanticsHelpers
import kotlin.jvm.internal.Lambda

class SemanticsLambdas(
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    companion object {
        val NO_OP = SemanticsLambdas(0)
        val SEMANTICS_A = SemanticsLambdas(1)
        val SEMANTICS_B = SemanticsLambdas(2)
        val TEXT_CONSUMER_A = SemanticsLambdas(3)
        val TEXT_CONSUMER_B = SemanticsLambdas(4)
    }

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> null
        1 -> {
            val receiver = value as SemanticsPropertyReceiver
            SemanticsHelpers.markNode(receiver)
            Unit
        }
        2 -> {
            val receiver = value as SemanticsPropertyReceiver
            SemanticsHelpers.markNode(receiver)
            Unit
        }
        3 -> Unit
        else -> Unit
    }
}
