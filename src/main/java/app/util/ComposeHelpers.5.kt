package app.util

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.crypto.CryptoException
import app.forms.ControllerState
import app.theme.appColors
import app.ui.state.collectState
import com.e2esp.gemtour.R
import com.google.android.gms.common.internal.Preconditions
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.interfaces.ECPublicKey
import javax.crypto.KeyAgreement
import javax.crypto.spec.SecretKeySpec

object ComposeHelpers {

    /**
     * A checkbox row whose checked state and error are taken from [controller].
     */
    @Composable
    fun controlledSwitch(
        modifier: Modifier = Modifier,
        controller: ControllerState,
        enabled: Boolean = true
    ) {
        val checkedState = collectState(controller.checked)
        val errorState = collectState(controller.error)
        val checked = checkedState.value
        val debugTag = controller.debugTag
        val onValueChange: (Boolean) -> Unit = { controller.onCheckedChange(it) }
        val label: @Composable () -> String = { controller.label }
        val error = errorState.value
        // A null error is passed as a null lambda, so no error row is shown.
        selectableLabelRow(
            modifier = modifier,
            checked = checked,
            enabled = enabled,
            debugTag = debugTag,
            onValueChange = onValueChange,
            label = label,
            error = if (error != null) { { error.message } } else null,
        )
    }

    @Composable
    fun <S, T, V : AnimationVector> animateValue(
        transition: Transition<S>,
        initialValue: T,
        targetValue: T,
        animationSpec: FiniteAnimationSpec<T>,
        typeConverter: TwoWayConverter<T, V>,
        label: String
    ): Transition<S>.TransitionAnimationState<T, V> {
        // Created once per transition. The starting vector is built from targetValue, and later
        // calls only update values on this same object.
        val transitionAnimation = remember(transition) {
            transition.TransitionAnimationState(
                initialValue,
                typeConverter.convertToVector(targetValue).cloned(),
                typeConverter,
                label
            )
        }
        // While seeking, both ends are moved. Otherwise only the target changes and the running
        // animation continues from its current value.
        if (transition.isSeeking) {
            transitionAnimation.updateInitialAndTargetValue(initialValue, targetValue, animationSpec)
        } else {
            transitionAnimation.updateTargetValue(targetValue, animationSpec)
        }
        // Registers the animation with the transition while it is in composition, and removes it
        // when it leaves or a new instance replaces it.
        DisposableEffect(transitionAnimation) {
            transition.addAnimation(transitionAnimation)
            onDispose { transition.removeAnimation(transitionAnimation) }
        }
        return transitionAnimation
    }

    fun <T> defaultTween(
        durationMillis: Int = 300,
        delayMillis: Int = 0,
        easing: Easing = FastOutSlowInEasing
    ): TweenSpec<T> = createTween(durationMillis, delayMillis, easing)

    /**
     * A toggleable checkbox with a label; when [error] is given, the checkbox is drawn
     * in the error color and the error text is shown below it.
     */
    @Composable
    fun selectableLabelRow(
        modifier: Modifier = Modifier,
        checked: Boolean,
        enabled: Boolean,
        debugTag: String,
        onValueChange: (Boolean) -> Unit,
        label: @Composable () -> String,
        error: (@Composable () -> String)?,
    ) {
        val stateText = stringResource(if (checked) R.string.selected else R.string.not_selected)
        val errorColor = appColors().error.color()
        // With an error, all three checkbox colors use the error color.
        val errorColors = if (error == null) null else checkboxColors(errorColor, errorColor, errorColor)
        val colors = errorColors
            ?: checkboxColors(MaterialTheme.colors.f(), appColors().outline, MaterialTheme.colors.g())

        // The selected or not-selected text is attached to the whole column as its state
        // description.
        Column(modifier = modifier.semantics { this.stateDescription = stateText }) {
            Row(
                modifier = Modifier
                    .toggleable(
                        value = checked,
                        enabled = enabled,
                        role = Role.Checkbox,
                        onValueChange = onValueChange
                    )
                    .testTag(debugTag)
                    .fillMaxWidth()
            ) {
                // The row's toggleable handles clicks, so the Checkbox has no handler of its own
                // and the whole row acts as a single checkbox.
                Checkbox(
                    checked = checked,
                    onCheckedChange = null,
                    modifier = Modifier.padding(end = 8.dp),
                    enabled = enabled,
                    colors = colors
                )
                Text(
                    text = label(),
                    color = appColors().text,
                    style = MaterialTheme.typography.subtitle1
                )
            }
            if (error != null) {
                infoRow(error, errorColor)
            }
        }
    }

    /**
     * Derives an AES key directly from the ECDH shared secret of the two keys.
     */
    @Throws(CryptoException::class)
    fun deriveSharedKey(publicKey: ECPublicKey, privateKey: PrivateKey): SecretKeySpec {
        val agreement: KeyAgreement
        try {
            // A missing algorithm or a rejected key is rethrown as CryptoException, keeping the
            // original exception as the cause.
            agreement = KeyAgreement.getInstance("ECDH")
        } catch (e: NoSuchAlgorithmException) {
            throw CryptoException("Couldn't get an ECDH key agreement instance: " + e.message, e)
        }
        try {
            agreement.init(privateKey)
            agreement.doPhase(publicKey, true)
        } catch (e: InvalidKeyException) {
            throw CryptoException("Invalid key for ECDH key agreement: " + e.message, e)
        }
        // The AES key is built from the raw output of generateSecret.
        return SecretKeySpec(agreement.generateSecret(), "AES")
    }

    /**
     * The range from [start] up to, but not including, [endExclusive].
     */
    fun exclusiveRange(start: Int, endExclusive: Int): IntRange {
        // Guards the subtraction below, since endExclusive - 1 would wrap around at Int.MIN_VALUE.
        // Otherwise exclusiveRange(2, 5) gives 2..4, and exclusiveRange(5, 5) gives 5..4, which is
        // empty.
        if (endExclusive <= Int.MIN_VALUE) {
            return IntRange.EMPTY
        }
        return IntRange(start, endExclusive - 1)
    }

    @Composable
    fun infoRow(text: @Composable () -> String, color: Color) {
        val spacing = 8.dp
        Row(
            modifier = Modifier
                .padding(top = spacing)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Outlined.Info,
                contentDescription = null,
                modifier = Modifier.padding(end = spacing),
                tint = color
            )
            Text(text = text(), color = color)
        }
    }

    /**
     * Rebuilds an object of type T from bytes produced by Parcel.marshall; the parcel is returned
     * to the pool once the object is read, so nothing may keep a reference to it.
     */
    fun <T : ParcelableData> retrieve(bytes: ByteArray, creator: Parcelable.Creator<T>): T {
        Preconditions.checkNotNull(creator)
        val parcel = Parcel.obtain()
        parcel.unmarshall(bytes, 0, bytes.size)
        // unmarshall leaves the read position at the end of the data, so it must be rewound before
        // the creator reads from it.
        parcel.setDataPosition(0)
        val result = creator.createFromParcel(parcel)
        parcel.recycle()
        return result
    }

    /**
     * Copies the scope's current value, velocity, timing and running flag into [state].
     */
    fun <T, V : AnimationVector> AnimationScope<T, V>.syncTo(state: AnimationState<T, V>) {
        state.value = value
        val target = state.velocityVector
        val source = velocityVector
        // Copies element by element into the state's existing vector instead of replacing it. This
        // assumes the scope's vector has at least as many elements.
        for (index in 0 until target.size) {
            target[index] = source[index]
        }
        state.finishedTimeNanos = finishedTimeNanos
        state.lastFrameTimeNanos = lastFrameTimeNanos
        state.isRunning = isRunning
    }

    @OptIn(ExperimentalTextApi::class)
    fun resourceFont(resId: Int): Font {
        // The font is loaded synchronously when it is first used.
        val weight = FontWeight.H
        return Font(
            resId = resId,
            weight = weight,
            style = FontStyle.Normal,
            variationSettings = FontVariation.Settings(),
            loadingStrategy = FontLoadingStrategy.Blocking
        )
    }

    /**
     * Advances the scope to [frameTimeNanos]; a zero [durationScale] jumps to the end of [animation].
     */
    fun <T, V : AnimationVector> AnimationScope<T, V>.updateAnimationState(
        frameTimeNanos: Long,
        durationScale: Float,
        animation: Animation<T, V>,
        state: AnimationState<T, V>,
        block: (AnimationScope<T, V>) -> Unit
    ) {
        // A zero scale means animations are turned off, so the play time jumps to the end.
        // Otherwise the elapsed time is divided by the scale: 200 ms elapsed at scale 2 plays as
        // 100 ms.
        val playTimeNanos = if (durationScale == 0f) {
            animation.durationNanos
        } else {
            ((frameTimeNanos - startTimeNanos) / durationScale).toLong()
        }
        // Set before the finish check because finishedTimeNanos is taken from it.
        lastFrameTimeNanos = frameTimeNanos
        value = animation.getValueFromNanos(playTimeNanos)
        velocityVector = animation.getVelocityVectorFromNanos(playTimeNanos)
        if (animation.isFinishedFromNanos(playTimeNanos)) {
            finishedTimeNanos = lastFrameTimeNanos
            isRunning = false
        }
        // The state is synced before block runs, so block sees this frame's values in both the
        // scope and the state.
        syncTo(state)
        block(this)
    }

    @Composable
    fun <T> transitionFor(targetState: T, label: String? = null): Transition<T> {
        // Created once with no key. Later changes to targetState reach it only through animateTo
        // on each recomposition.
        val transition = remember { Transition(MutableTransitionState(targetState), label) }
        transition.animateTo(targetState)
        DisposableEffect(transition) {
            // Ends the transition when it leaves composition.
            onDispose { transition.onTransitionEnd() }
        }
        return transition
    }
}
