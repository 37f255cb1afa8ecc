/*
 * Supplies fixed composable content through three shared instances chosen by variant. Variant 2
 * renders the preview content, while variants 0 and 1 render the same main content. Each call
 * first checks the changed flags and the composer, and when the content can be skipped it jumps to
 * the end of the group instead of emitting anything.
 */
package app.payments.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import kotlin.jvm.internal.Lambda

class ContentLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    companion object {
        @JvmField
        val Variant0 = ContentLambda(0)

        @JvmField
        val Variant1 = ContentLambda(1)

        @JvmField
        val Variant2 = ContentLambda(2)
    }

    @JvmField
    val variant: Int

    /**
     * The arity of 2 passed to Lambda matches the composer and changed-flags parameters of invoke.
     */
    constructor(variant: Int) : super(2) {
        this.variant = variant
    }

    fun render(composer: Composer, changed: Int) {
        when (variant) {
            1 -> {
                // Skip when nothing changed and the composer allows skipping.
                val masked = changed and 11
                if ((masked != 2) || (composer as ComposerImpl).isSkipping().not()) {
                    ComposableSingletons.content(
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val masked = changed and 11
                if ((masked != 2) || (composer as ComposerImpl).isSkipping().not()) {
                    ComposableSingletons.preview(
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Variant 0, and any value other than 1 or 2, ends up here with the same content
                // as variant 1.
                val masked = changed and 11
                if ((masked != 2) || (composer as ComposerImpl).isSkipping().not()) {
                    ComposableSingletons.content(
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
