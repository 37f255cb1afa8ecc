/*
 * Supplies small composable lambdas selected by an integer kind, most of them animation specs for
 * Transition segments. The companion holds twelve shared instances, one for each kind from 0 to
 * 11. invoke handles kinds 2 to 5 itself. It sends every other kind to animationSpec, with the
 * first argument cast to Transition.Segment and the second to Composer. Each branch that opens a
 * replaceable group closes it before it returns, so the start and end calls must stay paired
 * within that branch.
 */
package app.ui2

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.SnapSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

/**
 * kind is fixed at construction and picks the branch in both invoke and animationSpec. The arity
 * of 3 matches the three arguments that invoke takes.
 */
class AnimationSpecFactory(@JvmField val kind: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Kind 2 draws nothing. It skips to the group end only when changed masked with
                // 0x51 equals 16 and the composer is skipping, and it returns Unit in every case.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                    }
                }
                return Unit
            }
            3 -> {
                val data = p1 as MessageData
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // If the bits under 0xe are unset, they are filled with 4 when the composer
                // reports data as changed and with 2 when it does not. For example, a changed
                // value of 16 with unchanged data becomes 18, which passes the 0x5b test below and
                // allows skipping.
                if ((changed and 0xe) == 0) {
                    changed = changed or if ((composer as ComposerImpl).changed(data)) 4 else 2
                }
                if ((changed and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Only changed and 0xe, the bits settled above for data, is forwarded to Snackbar.
                pf.f_2.Snackbar(data, null, null, composer, changed and 0xe, 6)
                return Unit
            }
            4 -> {
                TypeGuard.check(p1)
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                Intrinsics.checkNotNullParameter(null, "it")
                if ((changed and 0xe) == 0) {
                    changed = changed or if ((composer as ComposerImpl).changed(null)) 4 else 2
                }
                if ((changed and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                MessageBar(null, false, null, 0L, 0L, 0L, 0.0f, composer, changed and 0xe, 254)
                throw NullPointerException()
            }
            5 -> {
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as ComposerImpl
                // Kind 5 returns a modifier rather than Unit. When
                // InteractiveSizeDefaults.localEnforcement reads true inside the group, it returns
                // MinimumSizeModifier with InteractiveSizeDefaults.minimumSize, and otherwise the
                // bare Modifier.
                composerImpl.startReplaceableGroup(1964721376)
                val modifier: Any =
                    if (composerImpl.consume(InteractiveSizeDefaults.localEnforcement)) {
                        MinimumSizeModifier(InteractiveSizeDefaults.minimumSize)
                    } else {
                        Modifier
                    }
                composerImpl.endReplaceableGroup()
                return modifier
            }
            else -> {
                // Every kind outside 2 to 5 reaches animationSpec here. The changed argument is
                // read but not used.
                val segment = p1 as Transition.Segment<Any?>
                val composer = p2 as Composer
                (p3 as Number).toInt()
                return animationSpec(segment, composer)
            }
        }
    }

    /**
     * Builds the spec from the segment's initial and target states inside a replaceable group that
     * has its own key for each kind.
     */
    fun animationSpec(segment: Transition.Segment<Any?>, composer: Composer): FiniteAnimationSpec<Any?> {
        val off = ToggleableState.Off
        when (kind) {
            0 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1075283605)
                // Kind 0: leaving Off snaps at once, entering Off snaps after a 100 ms delay, and
                // any other change tweens over 100 ms. Leaving Off is tested first, so a segment
                // from Off to Off snaps immediately.
                val spec: FiniteAnimationSpec<Any?> = if (segment.initialState == off) {
                    SnapSpec(0)
                } else if (segment.targetState == off) {
                    SnapSpec(100)
                } else {
                    tween(100)
                }
                composerImpl.endReplaceableGroup()
                return spec
            }
            1 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-1707702900)
                // Kind 1: leaving Off tweens over 100 ms, entering Off snaps after 100 ms, and
                // changes between the other states use a default spring.
                val spec: FiniteAnimationSpec<Any?> = if (segment.initialState == off) {
                    tween(100)
                } else if (segment.targetState == off) {
                    SnapSpec(100)
                } else {
                    spring()
                }
                composerImpl.endReplaceableGroup()
                return spec
            }
            6 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-2065494304)
                // Opening means the segment runs from false to true. It takes 30 ms, and every
                // other segment, including closing, takes 75 ms.
                val opening = with(segment) { false isTransitioningTo true }
                val spec: FiniteAnimationSpec<Any?> = tween(if (opening) 30 else 75)
                composerImpl.endReplaceableGroup()
                return spec
            }
            7 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-800950068)
                val opening = with(segment) { false isTransitioningTo true }
                // When opening, kind 7 eases in over 120 ms. Otherwise tween(1, 74) waits 74 ms
                // and then runs for 1 ms, so it also ends at 75 ms, like the closing tween of kind
                // 6.
                val spec: FiniteAnimationSpec<Any?> = if (opening) {
                    tween(120, easing = LinearOutSlowInEasing)
                } else {
                    tween(1, 74)
                }
                composerImpl.endReplaceableGroup()
                return spec
            }
            // Kinds 8, 9 and 10 all return a 150 ms tween and differ only in their group key.
            8 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-32667848)
                val spec: FiniteAnimationSpec<Any?> = tween(150)
                composerImpl.endReplaceableGroup()
                return spec
            }
            9 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-611722692)
                val spec: FiniteAnimationSpec<Any?> = tween(150)
                composerImpl.endReplaceableGroup()
                return spec
            }
            10 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-130058045)
                val spec: FiniteAnimationSpec<Any?> = tween(150)
                composerImpl.endReplaceableGroup()
                return spec
            }
            else -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-1079955085)
                val focused = FieldPhase.Focused
                val unfocusedEmpty = FieldPhase.UnfocusedEmpty
                val losingFocus = with(segment) { focused isTransitioningTo unfocusedEmpty }
                val gainingFocus = with(segment) { unfocusedEmpty isTransitioningTo focused }
                val clearing = with(segment) { FieldPhase.UnfocusedNotEmpty isTransitioningTo unfocusedEmpty }
                // The order of the tests matters. Focused to UnfocusedEmpty gets a linear 67 ms
                // tween. UnfocusedEmpty to Focused and UnfocusedNotEmpty to UnfocusedEmpty wait 67
                // ms and then run linearly for 83 ms, ending at 150 ms. Any other pair of phases
                // springs.
                val spec: FiniteAnimationSpec<Any?> = if (losingFocus) {
                    tween(67, easing = LinearEasing)
                } else if (!gainingFocus && !clearing) {
                    spring()
                } else {
                    tween(83, 67, LinearEasing)
                }
                composerImpl.endReplaceableGroup()
                return spec
            }
        }
    }

    /**
     * Each instance holds only its kind, so one shared object per kind serves every call.
     */
    companion object {
        @JvmField
        val FACTORY_0 = AnimationSpecFactory(0)

        @JvmField
        val FACTORY_1 = AnimationSpecFactory(1)

        @JvmField
        val FACTORY_2 = AnimationSpecFactory(2)

        @JvmField
        val FACTORY_3 = AnimationSpecFactory(3)

        @JvmField
        val FACTORY_4 = AnimationSpecFactory(4)

        @JvmField
        val FACTORY_5 = AnimationSpecFactory(5)

        @JvmField
        val FACTORY_6 = AnimationSpecFactory(6)

        @JvmField
        val FACTORY_7 = AnimationSpecFactory(7)

        @JvmField
        val FACTORY_8 = AnimationSpecFactory(8)

        @JvmField
        val FACTORY_9 = AnimationSpecFactory(9)

        @JvmField
        val FACTORY_10 = AnimationSpecFactory(10)

        @JvmField
        val FACTORY_11 = AnimationSpecFactory(11)
    }
}
