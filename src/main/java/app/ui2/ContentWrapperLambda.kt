/*
 * Renders a composable body chosen by kind when called with a Composer and a changed mask, and
 * invoke forwards both of these to render. Each branch first checks whether it may skip. Kinds 0
 * and 1 run content under ProvideContentColor, kinds 2 and 3 run it under ProvideTextColor, and
 * any other kind draws TintedIcon from the stored IconSpec. Kinds 0 and 1 are identical, and so
 * are kinds 2 and 3.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.hints.IconSpec
import app.widgets.ProvideTextColor
import kotlin.jvm.internal.Lambda

/**
 * Kinds 0 to 3 wrap `content` in a color provider, and kind 4 draws an icon. `color` is passed
 * unchanged to the provider or as TintedIcon's tint.
 */
class ContentWrapperLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    @JvmField
    val kind: Int

    @JvmField
    val color: Long

    /**
     * Holds a composable function for kinds 0 to 3 and an IconSpec otherwise. render casts it
     * according to kind, so the object stored here must match the kind or the cast throws.
     */
    @JvmField
    val content: Any?

    constructor(kind: Int, color: Long, content: Function2<*, *, *>?) : super(2) {
        this.kind = kind
        this.color = color
        this.content = content
    }

    /**
     * Fixes kind at 4, so the icon branch always finds the IconSpec it casts content to.
     */
    constructor(icon: IconSpec?, color: Long) : super(2) {
        kind = 4
        content = icon
        this.color = color
    }

    fun render(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Skipping is considered only when changed masked with 0xb equals 2, and it
                // happens only if the composer is also skipping. In every other case the body is
                // drawn.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                ProvideContentColor(color, null, null, content as Function2<*, *, *>, composer, 0, 6)
            }
            1 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                ProvideContentColor(color, null, null, content as Function2<*, *, *>, composer, 0, 6)
            }
            2 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                ProvideTextColor(color, null, null, content as Function2<*, *, *>, composer, 0, 6)
            }
            3 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                ProvideTextColor(color, null, null, content as Function2<*, *, *>, composer, 0, 6)
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // iconRes feeds painterResource and labelRes feeds stringResource, and both are
                // resolved through the current composer on every draw.
                val icon = content as IconSpec
                TintedIcon(
                    pf.f_2.painterResource(icon.iconRes, composer),
                    fp.f0_2.stringResource(icon.labelRes, composer),
                    null,
                    color,
                    composer,
                    8,
                    4
                )
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        render(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
