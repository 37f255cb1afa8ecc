// Stand-in for material's dropdown popup pieces: the enter fade and scale animations, the popup state, its finish action and semantics.
package overlay

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Whether the popup's enter animation has finished. */
class PopupState {
    @JvmField var entered = false
}

/** kind 4: marks the popup's enter animation finished. */
class PopupAction(private val kind: Int, private val value: Any?, private val state: PopupState) : () -> Unit {
    override fun invoke() {
        if (kind == 4) state.entered = true
    }
}

/** Fades alpha to 1 (0 when not visible), then runs [onFinished]. */
class FadeAnimation(
    private val alpha: Animatable<Float, AnimationVector1D>, private val visible: Boolean,
    private val spec: AnimationSpec<Float>, private val onFinished: () -> Unit, continuation: Any?
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        alpha.animateTo(if (visible) 1f else 0f, spec)
        onFinished()
    }
}

/** Scales to 1 (0.8 when not visible). */
class ScaleAnimation(
    private val scale: Animatable<Float, AnimationVector1D>, private val visible: Boolean,
    private val spec: AnimationSpec<Float>, continuation: Any?
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        scale.animateTo(if (visible) 1f else 0.8f, spec)
    }
}

/** kind 0: marks the node as a popup. */
class SemanticsSetup(private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        if (kind == 0) receiver.properties["popup"] = true
    }
}
