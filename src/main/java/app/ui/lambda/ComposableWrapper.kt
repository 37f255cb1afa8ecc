/*
 * Holds the arguments of one composable call and repeats that call when invoked with a composer.
 * Kind 0 re-runs Box, kind 1 ActionRows.actionRow, and any other kind Sections.section. invoke
 * unboxes the token and hands over to renderContent, which casts first, second and callback back
 * to the types each target takes.
 */
package app.ui.lambda

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.runtime.ChangedFlags
import app.ui.ActionRows
import app.ui.ScrollHolder
import app.ui.SectionSpec
import app.ui.Sections
import kotlin.jvm.internal.Lambda

/**
 * Restart block that calls a composable again with the arguments of its first call.
 */
class ComposableWrapper(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val enabled: Boolean,
    @JvmField val callback: Function<*>,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Constructor for the action-row case. The modifier goes into first, the text into second, and
     * kind is fixed at 1, which matches the casts in the kind 1 branch of renderContent.
     */
    constructor(
        text: String,
        enabled: Boolean,
        onClick: () -> Unit,
        modifier: Modifier,
        changed: Int,
        defaults: Int,
    ) : this(modifier, text, enabled, onClick, changed, defaults, 1)

    override fun invoke(composer: Any?, token: Any?): Any? {
        renderContent(composer as Composer, (token as Number).toInt())
        return Unit
    }

    fun renderContent(composer: Composer, token: Int) {
        // The token passed in is not used. The flags come from the stored changed value with its
        // lowest bit set, passed through ChangedFlags.update, and the same value is used by every
        // branch.
        val flags = changed or 1
        when (kind) {
            0 -> {
                Box(
                    first as Modifier, second as Alignment, enabled,
                    callback as Function3<BoxScope, Composer, Int, Unit>, composer,
                    ChangedFlags.update(flags), defaults
                )
            }

            1 -> {
                ActionRows.actionRow(
                    second as String, enabled,
                    callback as () -> Unit, first as Modifier, composer,
                    ChangedFlags.update(flags), defaults
                )
            }

            else -> {
                Sections.section(
                    first as SectionSpec, second as ScrollHolder, enabled,
                    callback as Function2<*, *, *>, composer,
                    ChangedFlags.update(flags), defaults
                )
            }
        }
    }
}
