package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import kotlin.jvm.internal.Lambda

/**
 * A button's row content: the label as a text node. `kind` tells the merged lambdas apart; 6 is the Link button's label.
 */
class TextLabel(@JvmField val label: String, @JvmField val kind: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        designkit.TextViews.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, Int.MAX_VALUE, 1, null, null,
            composer as Composer, 0, 0, 0)
        return Unit
    }
}
