package app.ui2

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A text field's label phase, which picks the label animation. */
enum class FieldPhase { Focused, UnfocusedEmpty, UnfocusedNotEmpty }

/** The minimum touch target: 48 dp while enforcement (a composition local) is on. */
object InteractiveSizeDefaults {
    @JvmField
    val localEnforcement = CompositionLocal { true }

    @JvmField
    val minimumSize = Dp(48f)
}

/** Gives the element at least `size` in both directions. */
class MinimumSizeModifier(@JvmField val size: Dp) : Modifier.Element

/** A snackbar's message and its action label. */
class MessageData(override val message: String, override val actionLabel: String?) : SnackbarData

object TypeGuard {
    /** The value as snackbar data; a null or another type throws. */
    @JvmStatic
    fun check(value: Any?): MessageData = value as MessageData
}

/** A snackbar showing `data`; the other arguments (placement, colours, elevation) are not kept. */
fun MessageBar(
    data: MessageData?,
    actionOnNewLine: Boolean,
    shape: Any?,
    background: Long,
    content: Long,
    action: Long,
    elevation: Float,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    pf.f_2.Snackbar(data!!, null, actionOnNewLine, composer, changed, 6)
}
