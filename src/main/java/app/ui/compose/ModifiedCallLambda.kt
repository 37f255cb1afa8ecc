/*
 * Wraps a section title call or a section text call, together with its tag and modifier, as a
 * function of composer and change flags. The two constructors differ only in parameter order,
 * which selects kind 0 for the title and kind 1 for the text.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.util.ComposeHelpers
import app.ui.lambda.SwitchingLambda
import kotlin.jvm.internal.Lambda

class ModifiedCallLambda private constructor(
    val kind: Int,
    val tag: String,
    val modifier: Modifier,
    val changedFlags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    constructor(modifier: Modifier, tag: String, changedFlags: Int) : this(0, tag, modifier, changedFlags)

    constructor(tag: String, modifier: Modifier, changedFlags: Int) : this(1, tag, modifier, changedFlags)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        when (kind) {
            // The changed argument is ignored. The stored flags are passed on with their lowest
            // bit set.
            0 -> ComposeHelpers.SectionTitle(com.bumptech.glide.e_2.updateChangedFlags(changedFlags or 1), composer, modifier, tag)
            else -> SwitchingLambda.SectionText(com.bumptech.glide.e_2.updateChangedFlags(changedFlags or 1), composer, modifier, tag)
        }
        return Unit
    }
}
