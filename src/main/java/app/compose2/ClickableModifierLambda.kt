/*
 * Produces a clickable modifier from inside composition when it is called as a three-argument
 * lambda. invoke only casts its arguments and hands the modifier and composer to composed, which
 * picks a variant by switchIndex. Index 0 remembers an interaction source and passes onClick
 * through unchanged. Any other index also remembers a click guard and wraps onClick with it in a
 * CallbackLambda. Both variants read the local indication and build the result with clickable,
 * starting from the Modifier companion.
 */
package app.compose2

import clicks.ClickGuard
import clicks.DefaultClickGuard
import kotlin.jvm.internal.Lambda

/**
 * Composed modifier lambda that makes its receiver clickable; [switchIndex] picks the variant.
 */
class ClickableModifierLambda(
    @JvmField val enabled: Boolean,
    @JvmField val label: String?,
    @JvmField val role: z1.g_2?,
    @JvmField val onClick: Function0<Unit>?,
    @JvmField val switchIndex: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * p3 is converted to Int and dropped, so a null or non-number p3 throws ClassCastException
     * before composed runs. Both branches are identical because composed chooses the variant
     * again.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        return when (switchIndex) {
            0 -> {
                val modifier = p1 as androidx.compose.ui.Modifier?
                val composer = p2 as androidx.compose.runtime.Composer?
                (p3 as Number).toInt()
                composed(modifier, composer)
            }
            else -> {
                val modifier = p1 as androidx.compose.ui.Modifier?
                val composer = p2 as androidx.compose.runtime.Composer?
                (p3 as Number).toInt()
                composed(modifier, composer)
            }
        }
    }

    fun composed(
        receiver: androidx.compose.ui.Modifier?,
        currentComposer: androidx.compose.runtime.Composer?,
    ): androidx.compose.ui.Modifier {
        // empty is the sentinel that rememberedValue yields for an unset slot, and every
        // remembered value below is compared with it by identity.
        val companion = a1.l_2.Companion
        val empty = p0.m_2.Empty
        return when (switchIndex) {
            0 -> {
                val composer = currentComposer as androidx.compose.runtime.ComposerImpl
                // Two groups are opened with startReplaceableGroup and closed by the two end(false) calls: the inner
                // one at key -492369756 around the remembered source, and the outer one last.
                composer.startReplaceableGroup(-756081143)
                val indication = composer.consume(Indications.local) as ClickIndication?
                composer.startReplaceableGroup(-492369756)
                val remembered = composer.rememberedValue()
                // A first composition finds the sentinel and stores a new source, so later passes
                // through the same group reuse that instance.
                val source = if (remembered === empty) {
                    PathProviderHelpers.rememberNewInteractionSource(composer)
                } else {
                    remembered
                }
                composer.end(false)
                val composed = androidx.compose.foundation.a_2.clickable(
                    companion,
                    source as b0.m_2?,
                    indication,
                    enabled,
                    label,
                    role,
                    onClick,
                )
                composer.end(false)
                composed
            }
            else -> {
                val composer = currentComposer as androidx.compose.runtime.ComposerImpl
                var guard = t6.k_2.startAndRemembered(composer, -1610772522, -102827773)
                // When the guard slot holds the sentinel, a new DefaultClickGuard is stored, so
                // later passes through this group get the same guard back.
                if (guard === empty) {
                    guard = DefaultClickGuard()
                    composer.updateRememberedValue(guard)
                }
                val clickGuard = guard as ClickGuard?
                val remembered = PathProviderHelpers.nextGroupValue(composer, false, -102824573)
                val source = (
                    if (remembered === empty) {
                        PathProviderHelpers.rememberNewInteractionSource(composer)
                    } else {
                        remembered
                    }
                    ) as b0.m_2?
                composer.end(false)
                // Unlike index 0, the indication is consumed after the remember groups. clickable
                // receives the CallbackLambda variant 25 that holds the guard, not the raw
                // onClick.
                val composed = androidx.compose.foundation.a_2.clickable(
                    companion,
                    source,
                    composer.consume(Indications.local) as ClickIndication?,
                    enabled,
                    label,
                    role,
                    CallbackLambda(25, clickGuard, onClick),
                )
                // Neither this end nor the one inside nextGroupValue closes a group opened by a
                // start call shown in this branch, so both rely on groups that are already open
                // when nextGroupValue runs.
                composer.end(false)
                composed
            }
        }
    }
}
