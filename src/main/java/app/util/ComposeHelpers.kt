package app.util

import a1.l_2
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.ResourceFont
import c3.p_2
import com.google.android.gms.common.internal.h1_2
import g2.j0_2
import app.platform.services.FrameClocks
import java.math.BigInteger
import java.security.spec.ECFieldFp
import java.security.spec.ECParameterSpec
import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import ki.b0_2
import ki.c0_2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.w_2
import oi.r5_2
import p0.w2_2
import app.ui.compose.PrepaneFooterLabels
import app.ui.compose.CtaLabel
import app.ui.compose.PrepaneModifiers
import ui.e_2
import uk.a0_2
import v1.k1_2
import v1.o1_2
import vj.e2_2
import app.payment.FooterButtonsRestart
import app.payment.FrameTimeCallback
import xi.v_2
import y.a1_2
import y.d1_2
import y.e1_2
import y.f1_2
import y.n0
import y.t1_2
import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import lk.e5_2
import lk.f5_2
import lk.g5_2
import lk.h5_2
import lk.i5_2
import lk.j4_2
import lk.j5_2
import lk.t4_2
import lk.u4_2
import lk.v4_2
import lk.w4_2
import lk.y3_2
import org.json.JSONObject
import vj.s3_2
import vj.t3_2
import vj.u3_2
import vj.v3_2
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.SpringSpec
import androidx.compose.material.ContentAlpha
import androidx.compose.material.DefaultCheckboxColors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.sp
import app.appearance.Appearance
import app.errors.ApiErrorException
import app.errors.NetworkException
import app.errors.StripeException
import app.errors.InvalidArgumentException
import app.font.PaintCache
import app.html.HtmlContent
import app.resolvable.ResolvableString
import app.resolvable.factory.ResolvableStrings
import app.theme.PrimaryButtonColors
import app.theme.PrimaryButtonShape
import app.theme.PrimaryButtonTypography
import app.theme.StripeTheme
import app.theme.StripeThemeDefaults
import com.e2esp.gemtour.R
import java.text.ParseException
import java.text.SimpleDateFormat
import android.os.Environment
import java.util.Date
import app.ui2.ComponentShapes
import app.ui2.ComponentShapesLocal
import androidx.compose.material.Colors
import app.ui2.StripeThemeValues
import app.ui2.ButtonLabelText
import lk.f7_2
import lk.g7_2
import lk.k4_2
import lk.r1_2
import lk.u1_2
import lk.x0_2
import lk.x1_2
import vk.t_2
import xn.i_2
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
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.crypto.CryptoException
import app.forms.ControllerState
import app.theme.appColors
import app.ui.state.collectState
import com.google.android.gms.common.internal.Preconditions
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.interfaces.ECPublicKey
import javax.crypto.KeyAgreement
import javax.crypto.spec.SecretKeySpec
import fl.PaymentMethodListRestart
import lk.l4_2
import wg.y0_2
import android.content.res.Resources
import android.text.Html
import android.text.Spanned
import androidx.compose.foundation.layout.c_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import android.database.Cursor
import android.provider.OpenableColumns
import androidx.compose.foundation.layout.LayoutWeightElement
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import app.util.ComposeHelpers.Companion.createImageFile
import app.util.ComposeHelpers.Companion.fromHtmlText

@Suppress("unused", "UNUSED_PARAMETER", "TooManyFunctions")
abstract class ComposeHelpers : wg.a_2, ug.b_2 {
    /**
     * Each concrete subclass supplies its own map. Keys and values are star-projected, so any
     * reader must cast the entries it takes out.
     */
    abstract fun getAttributes(): Map<*, *>

    companion object {
        /** Whether a packed Offset is specified (not Offset.Unspecified). */
        @JvmStatic
        fun isOffsetSet(packed: Long): Boolean = packed != e1.c_2.Unspecified

        /** stringResource(id): the string, read through the composition's LocalContext. */
        @JvmStatic
        fun resolveString(id: Int, composer: Any?): String =
            ((composer as androidx.compose.runtime.ComposerImpl).consume(androidx.compose.ui.platform.LocalContext) as android.content.Context).getString(id)


        // Column holding the continue and cancel buttons.
        @JvmStatic
        fun FooterButtons(
            onContinue: Function0<Any?>,
            onCancel: Function0<Any?>,
            payload: e_2,
            content: r5_2,
            composer: Composer,
            changed: Int
        ) {
            // The group, node and slot-table calls below exist only on ComposerImpl, so any other
            // Composer implementation fails here with ClassCastException.
            val composerImpl = composer as ComposerImpl
            // The scope fetched at the end through unnamed.g_2.w receives a restart block. That
            // block lets this footer be recomposed on its own with the arguments captured there.
            composerImpl.startRestartGroup(-921989668)
            val arrangement = Arrangement.Top
            // Puts 16 dp between the two buttons. columnMeasurePolicy receives this spacing
            // together with start alignment.
            val spacing = Arrangement.spacedBy(16.dp)
            // Opens the replaceable group for the column layout. The -1323940314 group opened next
            // wraps the layout node itself.
            composerImpl.startReplaceableGroup(-483455358)
            val modifier = l_2.Companion
            // The measure policy is computed before the node exists, so it can be written onto the
            // node right after creation or reuse.
            val measurePolicy = columnMeasurePolicy(spacing, a1.a_2.Start, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            // The key hash and the current composition locals are captured before the node is
            // emitted, because both are stored on that node further down.
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentLocals()
            val constructor = u1.l_2.Constructor
            // Returns the function that turns the modifier chain into node modifiers once the node
            // is in place. It is applied in materializeAndStartGroup.
            val skippable = androidx.compose.ui.layout.a_2.modifierMaterializerOf(modifier)
            // A composer whose applier is not a Compose Applier cannot host layout nodes, so
            // invalidApplier is reached before any node is emitted.
            if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
                pf.f_2.invalidApplier()
            }
            // During the first composition (inserting) a fresh node is built from the constructor.
            // On recomposition the node already in the slot table is reused through useNode.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            // Writes the measure policy and the resolved locals onto the current node through the
            // setter lambdas that u1.l_2 provides.
            pf.f_2.set(composerImpl, measurePolicy, u1.l_2.SetMeasurePolicy)
            pf.f_2.set(composerImpl, localMap, u1.l_2.SetResolvedCompositionLocals)
            val setCompositeKeyHash = u1.l_2.SetCompositeKeyHash
            // When recomposing with an unchanged hash, the write is skipped and the node is left
            // as it was.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                t6.k_2.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            // Materialises the modifier and opens group 2058660585 for the column's children. Both
            // buttons are emitted inside that group.
            t6.k_2.materializeAndStartGroup(0, skippable, w2_2(composerImpl), composerImpl, 2058660585)
            val continueType = yi.l_2.d
            // A ui.b_2 payload disables both buttons. Only in that case is its data inspected for
            // the AUTHENTICATING status, so any other payload leaves isAuthenticating false.
            val isLoading = payload is ui.b_2
            val isAuthenticating: Boolean
            if (isLoading) {
                // A null data value leaves isAuthenticating false, because null?.a is null and
                // never equals b0_2.AUTHENTICATING.
                val data = payload.a() as c0_2?
                isAuthenticating = data?.a == b0_2.AUTHENTICATING
            } else {
                isAuthenticating = false
            }
            val enabled = !isLoading
            // The continue button gets the PrepaneModifiers.ctaSemantics semantics, the test tag
            // prepane_cta and full width. Its label lambda is remembered under key 609372779 and
            // built from content. (changed and 0xe) forwards the caller's bits for onContinue into
            // the button's first slot, where onContinue is passed.
            yi.e_2.FinancialConnectionsButton(
                onContinue,
                androidx.compose.foundation.layout.c_2.fillMaxWidth(k1_2.testTag(z1.l_2.semantics(modifier, false, PrepaneModifiers.ctaSemantics), "prepane_cta"), 1.0f),
                continueType, null, enabled, isAuthenticating,
                com.bumptech.glide.d_2.rememberComposableLambda(composerImpl, 609372779, CtaLabel(content, 1)), composerImpl,
                (changed and 0xe) or 0x180180,
                8
            )
            // The cancel button differs from the continue button in three ways: isAuthenticating
            // is fixed to false, its label comes from PrepaneFooterLabels.cancel, and (changed shr
            // 3) and 0xe moves the bits of onCancel, the second parameter, into the button's first
            // slot.
            val cancelType = yi.m_2.d
            yi.e_2.FinancialConnectionsButton(
                onCancel,
                androidx.compose.foundation.layout.c_2.fillMaxWidth(k1_2.testTag(z1.l_2.semantics(modifier, false, PrepaneModifiers.cancelSemantics), "cancel_cta"), 1.0f),
                cancelType, null, enabled, false, PrepaneFooterLabels.cancel, composerImpl,
                ((changed shr 3) and 0xe) or 0x180180,
                40
            )
            // The restart block captures all five arguments plus changed, so a recomposition of
            // this footer alone reuses exactly these inputs.
            val scope = unnamed.g_2.w(composerImpl, false, true, false, false)
            if (scope != null) {
                scope.block = FooterButtonsRestart(onContinue, onCancel, payload, content, changed, 6)
            }
        }

        // Returns the value under key as a Float, converting Int and Double. A null bundle, a
        // missing key or any other stored type gives null. For example, an Int 12 becomes 12.0f,
        // while a String "12" gives null.
        @JvmStatic
        fun getFloat(bundle: Bundle?, key: String?): Float? {
            if (bundle != null && bundle.containsKey(key)) {
                val value = bundle.get(key)
                // A stored Float is returned as is. The Int and Double branches below are tried
                // only after this check fails.
                if (value is Float) {
                    return value
                }
                val result: Float
                if (value is Int) {
                    result = value.toFloat()
                } else {
                    // Doubles are narrowed with toFloat, so a magnitude beyond the Float range
                    // becomes positive or negative infinity rather than failing.
                    if (value !is Double) {
                        return null
                    }
                    result = value.toFloat()
                }
                return result
            }
            return null
        }

        // Column with an optional icon, a title and a body, both parsed from HTML.
        @JvmStatic
        fun HeaderAndBody(content: r5_2, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
            // Renders an optional icon, then a title and a body, each parsed from HTML. The parsed
            // text is cached so that fromHtmlText runs again only when its source string changes.
            val composerImpl = composer as ComposerImpl
            // The scope fetched at the end re-invokes this function with resolvedModifier. A
            // defaulted modifier is therefore replayed as l_2.Companion.
            composerImpl.startRestartGroup(1907905063)
            // Bit 2 of defaults marks modifier as not passed, so l_2.Companion is used. Otherwise
            // the argument is taken with !!, and a passed null throws.
            val resolvedModifier: Modifier = if ((defaults and 2) != 0) {
                l_2.Companion
            } else {
                modifier!!
            }
            val title = content.f
            // The parsed title is stored in the slot table. It is rebuilt only when content.f
            // differs from the last composition or the slot is still empty.
            composerImpl.startReplaceableGroup(1488284829)
            val titleChanged = composerImpl.changed(title)
            var titleText = composerImpl.rememberedValue()
            val empty = p0.m_2.Empty
            if (titleChanged || titleText == empty) {
                // The v_2 wrapper holds the Spanned result, and the cast below relies on the slot
                // holding exactly that type.
                titleText = v_2(fromHtmlText(content.f))
                composerImpl.updateRememberedValue(titleText)
            }
            val titleString = titleText as v_2
            // Closes the title's group before the body's group opens, so each cache keeps its own
            // slot.
            composerImpl.end(false)
            composerImpl.startReplaceableGroup(1488287715)
            val body = content.H
            // The body follows the same pattern keyed on content.H. A change to the title alone
            // leaves the cached body untouched.
            val bodyChanged = composerImpl.changed(body)
            var bodyText = composerImpl.rememberedValue()
            if (bodyChanged || bodyText == empty) {
                bodyText = v_2(fromHtmlText(body))
                composerImpl.updateRememberedValue(bodyText)
            }
            val bodyString = bodyText as v_2
            composerImpl.end(false)
            val arrangement = Arrangement.Top
            val spacing = Arrangement.spacedBy(16.dp)
            composerImpl.startReplaceableGroup(-483455358)
            val measurePolicy = columnMeasurePolicy(spacing, a1.a_2.Start, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentLocals()
            val constructor = u1.l_2.Constructor
            val skippable = androidx.compose.ui.layout.a_2.modifierMaterializerOf(resolvedModifier)
            // Worked trace with changed = 0: (0 or 0x30) shl 3 is 0x180, and 0x180 and 0x70 is 0,
            // so flags is 6. Any changed value gives the same result, because after the shl 12
            // step the remaining bits fall outside 0x1c00.
            val flags = (((((((changed shr 3) and 0xe) or 0x30) shl 3) and 0x70) shl 9) and 0x1c00) or 6
            if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
                pf.f_2.invalidApplier()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            pf.f_2.set(composerImpl, measurePolicy, u1.l_2.SetMeasurePolicy)
            pf.f_2.set(composerImpl, localMap, u1.l_2.SetResolvedCompositionLocals)
            val setCompositeKeyHash = u1.l_2.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                t6.k_2.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            // (6 shr 3) and 0x70 is 0, so materializeAndStartGroup receives 0 as its flags.
            t6.k_2.materializeAndStartGroup((flags shr 3) and 0x70, skippable, w2_2(composerImpl), composerImpl, 2058660585)
            // iconUrl is null both when content.c is null and when its a is null. Either way no
            // image is emitted.
            val icon = content.c
            val iconUrl: String?
            if (icon != null) {
                iconUrl = icon.a
            } else {
                iconUrl = null
            }
            // The image call sits in its own replaceable group. Its appearing or disappearing
            // therefore does not shift the title and body slots that follow.
            composerImpl.startReplaceableGroup(-1009325161)
            if (iconUrl != null) {
                com.google.android.gms.common.internal.x_2.UrlImage(iconUrl, null, false, composerImpl, 0, 6)
            }
            composerImpl.end(false)
            val titleModifier = PrepaneModifiers.title
            val titleStyle = com.bumptech.glide.d_2.typography(composerImpl).title
            // The title uses PrepaneModifiers.title and the typography's title style, coloured
            // with colors(...).text read from the current composition.
            com.bumptech.glide.e_2.StyledText(
                titleString, titleModifier,
                TextStyle.a(16777214, com.bumptech.glide.d_2.colors(composerImpl).text, 0L, 0L, 0L, null, titleStyle, null, null, null, null, null),
                null, null, 0, 0, composerImpl, 56, 120
            )
            val bodyModifier = PrepaneModifiers.body
            val bodyStyle = com.bumptech.glide.d_2.typography(composerImpl).body
            com.bumptech.glide.e_2.StyledText(
                bodyString, bodyModifier,
                TextStyle.a(16777214, com.bumptech.glide.d_2.colors(composerImpl).text, 0L, 0L, 0L, null, bodyStyle, null, null, null, null, null),
                null, null, 0, 0, composerImpl, 56, 120
            )
            // On recomposition the restart block supplies resolvedModifier together with the
            // original defaults. With bit 2 still set, the same fallback is chosen again.
            val scope = unnamed.g_2.w(composerImpl, false, true, false, false)
            if (scope != null) {
                scope.block = d0.HeaderAndBodyRestart(content, resolvedModifier, changed, defaults, 5)
            }
        }

        // Resolves bundle["family"] to a font resource id in context's package. A null bundle or a
        // missing key returns fallback unchanged. For example, "roboto" is looked up as a font
        // resource of that name, while "Roboto" is rejected because of its uppercase R.
        @JvmStatic
        fun getFontResourceId(bundle: Bundle?, fallback: Int?, context: n9.d_2): Int? {
            if (bundle != null && bundle.containsKey("family")) {
                // A key that is present but holds null throws cg.g_2 instead of falling back.
                val family = bundle.getString("family")
                    ?: throw cg.g_2("Encountered an error when setting a custom font: expected String for font.family, but received null.")
                // Any character outside a to z and 0 to 9 is rejected, including underscores, dots
                // and capitals. The name must match a resource file name exactly.
                val pattern = Pattern.compile("[^a-z0-9]")
                if (pattern.matcher(family).find()) {
                    throw cg.g_2(
                        h1_2.concat(
                            "Encountered an error when setting a custom font: appearance.font.family should only contain lowercase alphanumeric characters on Android, but received '",
                            family, "'. This value must match the filename in android/app/src/main/res/font"
                        )
                    )
                }
                // getIdentifier returns 0 when no font resource of that name exists in the
                // package, and that case is turned into cg.g_2 below.
                val identifier = context.resources.getIdentifier(family, "font", context.packageName)
                if (identifier == 0) {
                    throw cg.g_2("Encountered an error when setting a custom font: Failed to find font: " + family)
                }
                return identifier
            }
            return fallback
        }

        @JvmStatic
        fun loadTypeface(context: Context, font: ResourceFont): Typeface {
            // From API 26 the j0_2 loader is used. Older versions look the font up by font.resId, and
            // a null result throws through !!.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                j0_2.a.load(context, font)
            } else {
                p_2.getFont(context, font.resId)!!
            }
        }

        // Maps each extension to a MIME type through MimeTypeMap, logging and dropping any it does
        // not recognise. A null or empty list gives null. A list whose extensions are all unknown
        // gives an empty array, not null. For example, ["pdf"] yields ["application/pdf"].
        @JvmStatic
        fun getMimeTypes(extensions: ArrayList<*>?): Array<String>? {
            if (extensions != null && !extensions.isEmpty()) {
                val mimeTypes = ArrayList<String>()
                for (i in 0 until extensions.size) {
                    // Each element is cast to String?. A non-String element throws
                    // ClassCastException, and a null element finds no type and is logged as
                    // unsupported.
                    val mimeType = MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(extensions[i] as String?)
                    if (mimeType == null) {
                        Log.w(
                            "FilePickerUtils",
                            "Custom file type " + extensions[i] as String? + " is unsupported and will be ignored."
                        )
                    } else {
                        mimeTypes.add(mimeType)
                    }
                }
                // Logs the final list, including an empty one, before it is converted to an array.
                Log.d("FilePickerUtils", "Allowed file extensions mimes: " + mimeTypes)
                return mimeTypes.toTypedArray()
            }
            return null
        }

        // Builds a TargetBasedAnimation between the two floats and hands it to animate with
        // Long.MIN_VALUE as the start time. The first frame time therefore comes from the frame
        // clock. block reaches animate wrapped in a1_2 together with the converter.
        @JvmStatic
        suspend fun animateFloat(
            initialValue: Float,
            targetValue: Float,
            initialVelocity: Float,
            animationSpec: AnimationSpec<Any?>,
            block: Function2<Any?, Any?, Any?>
        ) {
            val converter = t1_2.FloatToVector
            // If converting initialVelocity gives null, a new vector created through cloneVector
            // from initialValue's vector is used in its place.
            val velocityVector = converter.convertToVector.invoke(initialVelocity) as AnimationVector?
            val resolvedVelocity = velocityVector ?: converter.convertToVector.invoke(initialValue).cloneVector()
            val animation = TargetBasedAnimation<Any?, AnimationVector>(animationSpec, converter, initialValue, targetValue, resolvedVelocity)
            // The AnimationState starts at initialValue with the same velocity vector object that
            // the animation received.
            animate(AnimationState<Any?, AnimationVector>(converter, initialValue, resolvedVelocity), animation, Long.MIN_VALUE, a1_2(0, block, converter))
        }

        // Bit 2 of defaults replaces repeatMode with 1. The start offset passed on is 0 in both
        // branches of the check below.
        @JvmStatic
        fun infiniteRepeatable(animation: DurationBasedAnimationSpec<Any?>, repeatMode: Int, defaults: Int): InfiniteRepeatableSpec<Any?> {
            var mode = repeatMode
            if ((defaults and 2) != 0) {
                mode = 1
            }
            val initialStartOffset = if ((defaults and 4) != 0) 0L else 0L
            return InfiniteRepeatableSpec<Any?>(animation, mode, initialStartOffset)
        }

        // Runs the animation frame by frame; Long.MIN_VALUE as start time means "start on the next frame".
        @JvmStatic
        suspend fun animate(state: AnimationState<Any?, AnimationVector>, animation: Animation<Any?, AnimationVector>, startTimeNanos: Long, block: Function1<Any?, Any?>) {
            // Value and velocity at play time 0 seed the first frame. They are handed to e1_2 when
            // the start time is unknown, and to the AnimationScope constructor otherwise.
            val initialValue = animation.getValueFromNanos(0L)
            val initialVelocity = animation.getVelocityVectorFromNanos(0L)
            // scopeRef holds the AnimationScope once it exists. The loop and the cancellation
            // handler both read it, and the loop dereferences it with !!, so after the first
            // branch it must already be filled.
            val scopeRef = w_2()
            try {
                // Long.MIN_VALUE is the marker for an unknown start time. Any other value is used
                // directly as both the start time and the first frame time.
                if (startTimeNanos == Long.MIN_VALUE) {
                    val durationScale = getDurationScale(coroutineContext)
                    val frame = e1_2(scopeRef, initialValue, animation, initialVelocity, state, durationScale, block)
                    if (animation.isInfinite) {
                        y.j_2.f(coroutineContext.get(o1_2.Key))
                        FrameClocks.monotonicFrameClock(coroutineContext).withFrameNanos(frame)
                    } else {
                        val wrapped = FrameTimeCallback(4, frame)
                        FrameClocks.monotonicFrameClock(coroutineContext).withFrameNanos(wrapped)
                    }
                } else {
                    // With a known start time the scope is created at once and advanced to
                    // startTimeNanos. Because the frame time equals the start time, the first play
                    // time is 0, unless the duration scale is 0, in which case it jumps to the
                    // end.
                    val scope = AnimationScope<Any?, AnimationVector>(
                        initialValue, animation.typeConverter, initialVelocity, startTimeNanos, animation.targetValue, startTimeNanos,
                        d1_2(1, state)
                    )
                    scope.updateAnimationState(startTimeNanos, getDurationScale(coroutineContext), animation, state) { block.invoke(it) }
                    scopeRef.element = scope
                }
                // Runs one frame per pass until the scope reports that it is no longer running.
                // Each pass suspends in withFrameNanos, which is where cancellation arrives.
                while (true) {
                    val current = scopeRef.element!!
                    if (!((current as AnimationScope<Any?, AnimationVector>).isRunningState.getValue() as Boolean)) {
                        break
                    }
                    // The duration scale is read again on every frame, so a change to
                    // MotionDurationScale during the run applies from the next frame.
                    val durationScale = getDurationScale(coroutineContext)
                    val frame = f1_2(scopeRef, durationScale, animation, state, block)
                    if (animation.isInfinite) {
                        y.j_2.f(coroutineContext.get(o1_2.Key))
                        FrameClocks.monotonicFrameClock(coroutineContext).withFrameNanos(frame)
                    } else {
                        val wrapped = FrameTimeCallback(4, frame)
                        FrameClocks.monotonicFrameClock(coroutineContext).withFrameNanos(wrapped)
                    }
                }
            } catch (e: CancellationException) {
                // Stop the scope and, if it drove the state's last frame, the state as well.
                val scope = scopeRef.element as AnimationScope<Any?, AnimationVector>?
                if (scope != null) {
                    scope.isRunningState.setValue(false)
                }
                val lastScope = scopeRef.element as AnimationScope<Any?, AnimationVector>?
                if (lastScope != null && lastScope.lastFrameTimeNanos == state.lastFrameTimeNanos) {
                    state.isRunning = false
                }
                // Rethrows so the caller's coroutine still completes as cancelled after the state
                // has been cleaned up.
                throw e
            }
        }

        // True only for a ui.a_2 whose b is a CancellationException, or a qg.h_2 whose direct
        // cause is one. Deeper nesting, any other error and any non-ui.a_2 value all give false.
        @JvmStatic
        fun e_2.isCancellation(): Boolean {
            val isFailure = this is ui.a_2
            var cancelled = false
            if (isFailure) {
                val error = (this as ui.a_2).b
                // Only one level of cause is examined, and only for qg.h_2. A
                // CancellationException wrapped in another type is not recognised.
                if (error is CancellationException
                    || error is qg.h_2 && error.cause is CancellationException
                ) {
                    cancelled = true
                }
            }
            return cancelled
        }

        // A float animated over transition from 0 to targetValue. The start value is always 0.0f.
        // Bit 8 of defaults substitutes the label FloatAnimation.
        @JvmStatic
        fun animateInfiniteFloat(
            transition: InfiniteTransition,
            targetValue: Float,
            animationSpec: InfiniteRepeatableSpec<Any?>,
            label: String?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ): InfiniteTransition.TransitionAnimationState {
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceableGroup(-644770905)
            val resolvedLabel = if ((defaults and 8) != 0) "FloatAnimation" else label
            // Passes 0 as defaults, so animateInfiniteValue keeps resolvedLabel instead of
            // substituting its own ValueAnimation label.
            val animation = animateInfiniteValue(transition, 0.0f, targetValue, t1_2.FloatToVector, animationSpec, resolvedLabel, composerImpl, 0)
            composerImpl.end(false)
            return animation
        }

        // Tests y² ≡ x³ + a·x + b (mod p) on a prime-field curve. A non-prime field throws
        // ClassCastException in the cast. Example: with p = 17, a = 2 and b = 2, the point (5, 1)
        // gives 1 on the left and 125 + 10 + 2 = 137 ≡ 1 on the right, so the result is true.
        @JvmStatic
        fun isOnCurve(pointX: BigInteger, pointY: BigInteger, spec: ECParameterSpec): Boolean {
            val curve = spec.curve
            val a = curve.a
            val b = curve.b
            val p = (curve.field as ECFieldFp).p
            // Both sides are reduced mod p before equals, so the comparison is between the two
            // residues rather than the raw values.
            return pointY.pow(2).mod(p).equals(pointX.pow(3).add(a.multiply(pointX)).add(b).mod(p))
        }

        // Springs the state from its current value and velocity to targetValue with springSpec's
        // defaults, damping 1 and stiffness 1500. With sequentialAnimation true the run continues
        // from the state's last frame time; otherwise Long.MIN_VALUE makes animate take its start
        // from the next frame.
        @JvmStatic
        suspend fun animateTo(state: AnimationState<Any?, AnimationVector>, targetValue: Float?, sequentialAnimation: Boolean, block: Function1<Any?, Any?>) {
            // The spec is created on every call, so there is nothing to reuse between calls.
            val spec = springSpec<Any?>()
            val initialValue = state.valueState.getValue()
            val converter = state.typeConverter
            val velocity = state.velocityVector
            animate(
                state,
                TargetBasedAnimation<Any?, AnimationVector>(spec, converter, initialValue, targetValue, velocity),
                if (sequentialAnimation) state.lastFrameTimeNanos else Long.MIN_VALUE,
                block
            )
        }

        // init fills a fresh config before the spec is built, so every keyframe and the duration
        // must be set inside init. Changes made to the config afterwards are not requested by this
        // function.
        @JvmStatic
        fun keyframes(init: Function1<Any?, Any?>): KeyframesSpec<Any?> {
            val config = KeyframesSpec.KeyframesSpecConfig<Any?>()
            init.invoke(config)
            return KeyframesSpec<Any?>(config)
        }

        // Remembers one TransitionAnimationState per call site, created only while the slot is
        // empty. Later values and specs reach it through n0, which runs as a SideEffect after each
        // composition. a1_2(1, ...) runs in a DisposableEffect keyed on the animation.
        @JvmStatic
        fun animateInfiniteValue(
            transition: InfiniteTransition,
            initialValue: Number,
            targetValue: Number,
            typeConverter: TwoWayConverter<Any?, AnimationVector>,
            animationSpec: InfiniteRepeatableSpec<Any?>,
            label: String?,
            composer: Composer,
            defaults: Int
        ): InfiniteTransition.TransitionAnimationState {
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceableGroup(-1062847727)
            val resolvedLabel = if ((defaults and 0x10) != 0) "ValueAnimation" else label
            composerImpl.startReplaceableGroup(-492369756)
            var cached = composerImpl.rememberedValue()
            // Only an empty slot creates the state. A different transition or converter passed
            // later does not replace the remembered one.
            if (cached == p0.m_2.Empty) {
                cached = InfiniteTransition.TransitionAnimationState(transition, initialValue, targetValue, typeConverter, animationSpec, resolvedLabel)
                composerImpl.updateRememberedValue(cached)
            }
            composerImpl.end(false)
            val animation = cached as InfiniteTransition.TransitionAnimationState
            // SideEffect runs after the composition has been applied, so n0 sees the latest
            // initialValue, targetValue and animationSpec on every successful recomposition.
            EffectsKt.SideEffect(n0(initialValue, animation, targetValue, animationSpec), composerImpl)
            EffectsKt.DisposableEffect(animation, a1_2(1, transition, animation), composerImpl)
            composerImpl.end(false)
            return animation
        }

        // Maps a payment method to a type name. uk.p_2 gives "wallet". A uk.v_2 with non-null f
        // gives "link_card_brand" when f.b is e2_2.LinkCardBrand and "instant_debits" otherwise. A
        // uk.v_2 with null f, uk.o_2, uk.w_2, uk.z_2, uk.n_2 and null all give null. Any other
        // type throws androidx.fragment.app.a0_2.
        @JvmStatic
        fun typeName(paymentMethod: a0_2?): String? {
            val name: String?
            if (paymentMethod is uk.p_2) {
                name = "wallet"
            } else {
                if (paymentMethod is uk.v_2) {
                    val details = paymentMethod.f
                    if (details != null) {
                        val brand = e2_2.LinkCardBrand
                        // Returns directly from inside the else branch, so the assignment to name
                        // below is skipped for this case.
                        return if (details.b == brand) "link_card_brand" else "instant_debits"
                    }
                } else if (paymentMethod !is uk.o_2 && paymentMethod !is uk.w_2 && paymentMethod !is uk.z_2
                    && paymentMethod !is uk.n_2 && paymentMethod != null
                ) {
                    // Reached only for a non-null type not listed in the condition, so adding a
                    // new a0_2 subtype without listing it here makes this throw.
                    throw androidx.fragment.app.a0_2()
                }
                name = null
            }
            return name
        }
        // Runs block and returns false on success. An IllegalArgumentException finishes the
        // activity and returns true. Any other exception propagates without finishing.
        @JvmStatic
        fun Activity.runOrFinish(block: () -> Unit): Boolean {
            return try {
                block()
                false
            } catch (e: IllegalArgumentException) {
                finish()
                true
            }
        }

        // Names the error error.expected for ph.f_2, ph.k_2 and oh.l_2, and error.unexpected for
        // anything else. It then sends a kh.m_2 with pane and error parameters through this cast
        // to kh.z_2, and logs extraMessage with the error.
        @JvmStatic
        fun kh.w_2.reportError(
            extraMessage: String,
            error: Throwable,
            logger: og.e_2,
            pane: Pane,
        ) {
            // The type test decides the event name only. The error itself is passed unchanged to
            // both the parameter builder and the logger.
            val errorMessage = if (error is ph.f_2 || error is ph.k_2 || error is oh.l_2) {
                "error.expected"
            } else {
                "error.unexpected"
            }
            val params = cb.g_2.filterNotNullValues(t6.k_2.mapOf("pane", kh.v_2.a(pane)) + za.c_2.A(extraMessage, error))
            val sheetError = kh.m_2(errorMessage, params, true)
            (this as kh.z_2).b(sheetError)
            (logger as og.c_2).b(extraMessage, error)
            // The early return applies only when the error is a qg.h_2 whose a.I map holds a
            // non-empty events_to_emit entry. Other errors continue past it.
            val stripeException = error as? qg.h_2
            val eventsToEmit = stripeException?.a?.I?.get("events_to_emit")
            if (eventsToEmit != null && eventsToEmit.length > 0) {
                return
            }
            // These values are computed but not used further.
            val isStripeError = error is ph.d_2
            val errorCodes = kh.c0_2.values()
            val errorCode = kh.a0_2.UNEXPECTED_ERROR
        }

        // A null bundle returns defaults unchanged. Otherwise each of eleven keys is parsed with
        // parseColorOr, and a missing key keeps the matching field from defaults. A present but
        // malformed value throws from parseColorOr instead of falling back.
        @JvmStatic
        fun parseColors(bundle: Bundle?, defaults: j4_2): j4_2 {
            return bundle?.let {
                // Argument order follows j4_2's fields a, b, c, d, e, f, H, I, J, K, L. The key
                // strings are what tie each value to its field.
                j4_2(
                    parseColorOr(defaults.a, bundle.getString("primary")),
                    parseColorOr(defaults.b, bundle.getString("background")),
                    parseColorOr(defaults.c, bundle.getString("componentBackground")),
                    parseColorOr(defaults.d, bundle.getString("componentBorder")),
                    parseColorOr(defaults.e, bundle.getString("componentDivider")),
                    parseColorOr(defaults.f, bundle.getString("componentText")),
                    parseColorOr(defaults.H, bundle.getString("primaryText")),
                    parseColorOr(defaults.I, bundle.getString("secondaryText")),
                    parseColorOr(defaults.J, bundle.getString("placeholderText")),
                    parseColorOr(defaults.K, bundle.getString("icon")),
                    parseColorOr(defaults.L, bundle.getString("error")),
                )
            } ?: defaults
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : AnimationVector> T.cloneVector(): T {
            // The cast is unchecked here. If newVector() returns another type, the failure surfaces where
            // the result is used.
            return newVector() as T
        }

        // Builds the whole appearance from one Bundle: light and dark colours, shapes, font and
        // the primary button. Sub-bundles that are absent fall back to defaults at each level, so
        // an empty or null appearance yields all defaults.
        @JvmStatic
        fun parseAppearance(context: n9.d_2, appearance: Bundle?): y3_2 {
            val colorsBundle = appearance?.getBundle("colors")
            // Light and dark fall back to the colors bundle itself. A flat colors bundle such as
            // {primary: "#ff0000"}, with no light or dark key, therefore sets that primary for
            // both modes.
            val lightColorsBundle = colorsBundle?.getBundle("light") ?: colorsBundle
            val darkColorsBundle = colorsBundle?.getBundle("dark") ?: colorsBundle
            val fontBundle = appearance?.getBundle("font")
            // The scale is accepted as Double, Int or Float. Any other type, or a missing key,
            // gives null, and defaultFonts.a is used instead.
            val fontScale: Double? = fontBundle?.let {
                val scale = it.get("scale")
                if (scale is Double) {
                    scale
                } else if (scale is Int) {
                    scale.toDouble()
                } else if (scale is Float) {
                    scale.toDouble()
                } else {
                    null
                }
            }
            val defaultFonts = j5_2.default
            // Throws cg.g_2 for an invalid family name. Without a family key the default font id
            // defaultFonts.b is kept.
            val fontResId = getFontResourceId(fontBundle, defaultFonts.b, context)
            val fontSpec = j5_2(
                fontScale?.toFloat() ?: defaultFonts.a,
                fontResId,
            )
            val lightColors = parseColors(lightColorsBundle, j4_2.defaultLight)
            val darkColors = parseColors(darkColorsBundle, j4_2.defaultDark)
            val shapesBundle = appearance?.getBundle("shapes")
            val defaultShapes = i5_2.default
            // Uses the three-argument getFloat, so each missing shape value takes its default from
            // i5_2.default.
            val shapes = i5_2(
                getFloat(shapesBundle, "borderRadius", defaultShapes.a),
                getFloat(shapesBundle, "borderWidth", defaultShapes.b),
            )
            val primaryCtaButtonBundle = appearance?.getBundle("primaryButton")
            // Without a primaryButton bundle, e5_2() is built with no arguments. With one, missing
            // font, shapes or colors sub-bundles become Bundle.EMPTY, so the lookups below simply
            // find nothing.
            val primaryButton = if (primaryCtaButtonBundle == null) {
                e5_2()
            } else {
                val buttonFontBundle = primaryCtaButtonBundle.getBundle("font") ?: Bundle.EMPTY
                val buttonShapesBundle = primaryCtaButtonBundle.getBundle("shapes") ?: Bundle.EMPTY
                val buttonColorsBundle = primaryCtaButtonBundle.getBundle("colors") ?: Bundle.EMPTY
                val lightButtonColors = buttonColorsBundle.getBundle("light") ?: buttonColorsBundle
                val darkButtonColors = buttonColorsBundle.getBundle("dark") ?: buttonColorsBundle
                // The button shapes use the two-argument getFloat, so absent values stay null
                // rather than taking defaults. The button font passes null as fallback, so an
                // absent family also stays null, and the caller decides what null means.
                e5_2(
                    lightButtonColors.parseButtonColors(f5_2.defaultLight),
                    darkButtonColors.parseButtonColors(f5_2.defaultDark),
                    g5_2(
                        getFloat(buttonShapesBundle, "borderRadius"),
                        getFloat(buttonShapesBundle, "borderWidth"),
                    ),
                    h5_2(getFontResourceId(buttonFontBundle, null, context), null),
                )
            }
            // The argument order is light colours, dark colours, shapes, font, primary button, and
            // it must match y3_2's constructor.
            return y3_2(
                lightColors,
                darkColors,
                shapes,
                fontSpec,
                primaryButton,
            )
        }

        @JvmStatic
        fun String?.toStorageUri(): Uri? {
            if (this == null || TextUtils.isEmpty(this)) return null
            val firebaseStorageUri = qe.c_2.k
            var path = ""
            if (lowercase(Locale.getDefault()).startsWith("gs://")) {
                val location = substring(5)
                // The result is percent-encoded and then "%2F" is turned back into "/", so slashes
                // stay literal path separators while other characters are encoded.
                val bucketAndFile = za.c_2.x(location)
                if (!TextUtils.isEmpty(bucketAndFile)) {
                    val encoded = Uri.encode(bucketAndFile)
                    Preconditions.checkNotNull(encoded)
                    path = encoded.replace("%2F", "/")
                }
                return Uri.parse("gs://$path")
            } else {
                // Only http and https pass. A URI without a scheme is logged and rejected just
                // like an unsupported scheme.
                val uri = Uri.parse(this)
                val scheme = uri.scheme
                if (scheme == null ||
                    !com.google.android.gms.common.internal.x_2.areEqual(scheme.lowercase(Locale.getDefault()), "http") &&
                    !com.google.android.gms.common.internal.x_2.areEqual(scheme.lowercase(Locale.getDefault()), "https")) {
                    Log.w("StorageUtil", "FirebaseStorage is unable to support the scheme:$scheme")
                    throw IllegalArgumentException("Uri scheme")
                }
                // The authority is lower-cased for the search only. The bucket in the second
                // layout is cut from the original authority, so its case is kept.
                val authority = uri.authority!!.lowercase(Locale.getDefault())
                val firebaseStorageHead = firebaseStorageUri.authority
                // bucketEndPos is where the host held by qe.c_2.k starts inside the authority. It
                // decides between the path-style layout (0) and the bucket-subdomain layout (above
                // 1).
                val bucketEndPos = authority.indexOf(firebaseStorageHead!!)
                val encodedPath = uri.encodedPath
                Preconditions.checkNotNull(encodedPath)
                var filePart = encodedPath!!.replace("%2F", "/")
                val bucket: String
                // Path-style layout: the bucket sits between "/b/" and the next slash, and the
                // object path follows "/o/". For example, "/v0/b/my-bucket/o/images/a.png" gives
                // the bucket my-bucket and the object path images/a.png.
                if (bucketEndPos == 0 && filePart.startsWith("/")) {
                    val bucketStartPos = filePart.indexOf("/b/", 0)
                    val bucketStartFromPos = bucketStartPos + 3
                    val bucketEndFromPos = filePart.indexOf("/", bucketStartFromPos)
                    val filePathPos = filePart.indexOf("/o/", 0)
                    if (bucketStartPos == -1 || bucketEndFromPos == -1) {
                        Log.w(
                            "StorageUtil",
                            "Firebase Storage URLs must point to an object in your Storage Bucket. Please " +
                                    "obtain a URL using the Firebase Console or getDownloadUrl().",
                        )
                        throw IllegalArgumentException(
                            "Firebase Storage URLs must point to an object in your Storage Bucket. Please " +
                                    "obtain a URL using the Firebase Console or getDownloadUrl().",
                        )
                    }
                    // Without "/o/" the path stays empty, so the result names only the bucket.
                    bucket = filePart.substring(bucketStartFromPos, bucketEndFromPos)
                    if (filePathPos != -1) {
                        path = filePart.substring(filePathPos + 3)
                    }
                    filePart = path
                } else {
                    // Subdomain layout: the bucket is everything before the dot that precedes the
                    // host. A position of -1, 0 without a leading slash, or 1 cannot hold a bucket
                    // and is rejected.
                    if (bucketEndPos <= 1) {
                        Log.w(
                            "StorageUtil",
                            "Firebase Storage URLs must point to an object in your Storage Bucket. Please " +
                                    "obtain a URL using the Firebase Console or getDownloadUrl().",
                        )
                        throw IllegalArgumentException(
                            "Firebase Storage URLs must point to an object in your Storage Bucket. Please " +
                                    "obtain a URL using the Firebase Console or getDownloadUrl().",
                        )
                    }
                    // For example, an authority of "my-bucket." followed by the host gives
                    // bucketEndPos 10 and the bucket my-bucket. In this layout the whole path is
                    // kept as the object path.
                    bucket = uri.authority!!.substring(
                        0,
                        bucketEndPos - 1,
                    )
                }
                // Throws if the extracted bucket is empty, for example when the path contains
                // "/b//".
                com.google.android.gms.common.internal.x_2.checkNotEmpty("No bucket specified", bucket)
                return Uri
                    .Builder()
                    .scheme("gs")
                    .authority(bucket)
                    .encodedPath(filePart).build()
            }
        }

        // Reads the button colours from this bundle. background stays null when absent, so a later
        // step can fall back to the primary colour. A present value must have 6 or 8 characters
        // after trimming and removing '#'. text and border fall back to defaults.b and defaults.c.
        @JvmStatic
        fun Bundle.parseButtonColors(defaults: f5_2): f5_2 {
            val background = getString("background")?.trim()?.let { valueItem ->
                val hex = valueItem.replace("#", "")
                // For example, " #00ff00 " is trimmed to "#00ff00" and stripped to "00ff00", which
                // has length 6 and is parsed as "#00ff00".
                if (hex.length == 6 || hex.length == 8) {
                    android.graphics.Color.parseColor("#$hex")
                } else {
                    throw cg.g_2(
                        "Failed to set Payment Sheet appearance. Expected hex string of length 6 or 8, " +
                                "but received: $hex",
                    )
                }
            }
            // Unlike background, text and border use parseColorOr, which throws
            // InvalidArgumentException on a bad length rather than cg.g_2.
            val text = parseColorOr(defaults.b, getString("text"))
            val border = parseColorOr(defaults.c, getString("border"))
            // text fills both the second and fifth fields. The fourth is the ARGB value of
            // dm.j_2.successColor and is not read from the bundle.
            return f5_2(
                background,
                text,
                border,
                androidx.compose.ui.graphics.a_2.toArgb(dm.j_2.successColor),
                text,
            )
        }

        // Copies the content at inputStreamUri into a fresh directory under cacheDir/file_picker,
        // named after the current millisecond time, and returns the path, name, source URI, size
        // and, if requested, the bytes. Returns null when the name resolves outside that directory
        // or the copy fails.
        @JvmStatic
        fun Activity.cacheFileFromUri(inputStreamUri: Uri, fileContent: Boolean): if_.a_2? {
            Log.i("FilePickerUtils", "Caching from URI: $inputStreamUri")
            val fileName = getFileName(this, inputStreamUri)
            // A missing display name becomes "unamed". The timestamp directory keeps calls made in
            // different milliseconds apart, even when they share a file name.
            val outputBaseDir = "${cacheDir.absolutePath}/file_picker/${(System.currentTimeMillis())}"
            val outputDirPath =
                ("$outputBaseDir/${fileName ?: "unamed"}")
            val outputFile = File(outputDirPath)
            val outputBaseDirCanonical = File(outputBaseDir).canonicalPath
            // Canonical paths resolve ".." segments. A display name such as "../x" therefore lands
            // outside outputBaseDir and is refused before anything is written. The trailing
            // separator stops a sibling directory whose name merely starts with the same text from
            // passing.
            if (!outputFile.canonicalPath.startsWith(outputBaseDirCanonical + File.separator)) {
                Log.e("FilePickerUtils", "Invalid file name: $fileName", null)
                return null
            }
            var bytes: ByteArray? = null
            // An existing file at the path is reused without copying. The size and bytes then
            // describe that file.
            if (!outputFile.exists()) {
                outputFile.parentFile!!.mkdirs()
                var output: FileOutputStream? = null
                try {
                    output = FileOutputStream(outputDirPath)
                    try {
                        val buf = BufferedOutputStream(output)
                        val inputStream: InputStream? = contentResolver.openInputStream(inputStreamUri)
                        // Copies in 8 KiB chunks until read returns -1. A read of 0 bytes keeps
                        // the loop going.
                        val buffer = ByteArray(8 * 1024)

                        // openInputStream may return null. The !! then throws
                        // NullPointerException, which the catch below turns into a null result.
                        var count = inputStream!!.read(buffer)
                        while (count >= 0) {
                            buf.write(buffer, 0, count)
                            count = inputStream.read(buffer)
                        }
                        buf.flush()
                    } finally {
                        // Runs whether or not the copy succeeded, so whatever was written is
                        // synced to storage before any error is handled.
                        output.fd.sync()
                    }
                } catch (e: Exception) {
                    // On a copy failure the output stream is closed. If closing throws, or output
                    // is still null and !! throws, the inner catch logs and returns null.
                    // Otherwise the failure is logged and null is returned after.
                    try {
                        output!!.close()
                    } catch (ex: IOException) {
                        Log.e(
                            "FilePickerUtils",
                            "Failed to close file streams: ${e.message}",
                            null,
                        )
                        return null
                    } catch (ex: NullPointerException) {
                        Log.e(
                            "FilePickerUtils",
                            "Failed to close file streams: ${e.message}",
                            null,
                        )
                        return null
                    }
                    // The message logged is that of the copy failure, not of a close failure.
                    Log.e("FilePickerUtils", "Failed to retrieve path: ${e.message}", null)
                    return null
                }
            }
            Log.d("FilePickerUtils", "File loaded and cached at:$outputDirPath")
            // Reading the bytes is optional. An Exception while reading is logged, bytes stays
            // null, and the path is still returned.
            if (fileContent) {
                try {
                    val fileLength = outputFile.length().toInt()
                    val content = ByteArray(fileLength)
                    var errorMessage: String? = null
                    try {
                        val buf = BufferedInputStream(
                            FileInputStream(
                                outputFile,
                            ),
                        )
                        buf.read(content, 0, fileLength)
                        buf.close()
                    } catch (e: FileNotFoundException) {
                        errorMessage = "File not found: ${e.message}"
                    } catch (e: IOException) {
                        errorMessage = "Failed to close file streams: ${e.message}"
                    }
                    if (errorMessage != null) {
                        Log.e("FilePickerUtils", errorMessage, null)
                    }
                    // Assigned even after a logged FileNotFoundException or IOException, so the
                    // array may be left partly or entirely zero.
                    bytes = content
                } catch (e: Exception) {
                    Log.e("FilePickerUtils", "Failed to load bytes into memory with error $e. Probably the file is too big to fit device memory. Bytes won't be added to the file this time.")
                }
            }
            // outputFile.length() is read again here, so it reflects the file as it is now,
            // including a reused one.
            return if_.a_2(
                outputDirPath,
                fileName,
                inputStreamUri,
                outputFile.length(),
                bytes,
            )
        }

        // u4_2 reuses only when g() is RequestReuse. v4_2 always reuses. t4_2 reuses when
        // initializationMode.a.a.c() is non-null or g() is RequestReuse.
        @JvmStatic
        fun uk.w_2.shouldReuseRequest(initializationMode: w4_2): Boolean {
            val isRequestReuse = g() == uk.m_2.RequestReuse
            // The when has no else yet returns a value, so the compiler requires w4_2 to be sealed
            // with exactly these direct subtypes. Adding a subtype breaks compilation here.
            return when (initializationMode) {
                is u4_2 -> isRequestReuse
                is v4_2 -> true
                is t4_2 -> {
                    initializationMode.a.a.c() != null || isRequestReuse
                }
            }
        }

        // Reads the current sheet host inside its own replaceable group and returns its m()
        // result. renderAuthContent uses that result to reach the f flow.
        @JvmStatic
        fun Composer.rememberSheetViewModel(): ui.x_2 {
            // The cast throws ClassCastException for any Composer that isn't a ComposerImpl.
            val composer = this as ComposerImpl
            composer.startReplaceableGroup(688516201)
            val sheetViewModel = com.bumptech.glide.e_2.currentSheetHost(composer).m()
            composer.end(false)
            return sheetViewModel
        }

        // Maps a payment method to its type string. uk.o_2 gives "google_pay", uk.p_2 gives
        // "link", uk.w_2 gives h().a, uk.z_2 gives b.e?.a, and uk.n_2 gives its b.
        @JvmStatic
        fun a0_2?.getPaymentMethodType(): String? {
            // Exhaustive without else, which requires a0_2 to be sealed over these five types. For
            // example, a uk.z_2 whose b.e is null yields null.
            return when (this) {
                is uk.o_2 -> "google_pay"
                is uk.p_2 -> "link"
                is uk.w_2 -> h().a
                is uk.z_2 -> b.e?.a
                is uk.n_2 -> b
                null -> null
            }
        }

        // Reads a bank account from JSON. Each missing optional field becomes whatever optString
        // returns for an absent key, and the enum fields fall back to UNKNOWN.
        @JvmStatic
        fun parseBankAccount(json: JSONObject): v3_2 {
            val accountHolderTypeString = com.bumptech.glide.c_2.optString(
                json,
                "account_holder_type",
            )
            // The holder type is found by comparing the string with each entry's a. A value
            // matching no entry, or a missing key, gives s3_2.UNKNOWN.
            val accountHolderType = s3_2.f.firstOrNull { type ->
                accountHolderTypeString == type.a
            } ?: s3_2.UNKNOWN
            val accountTypeString = com.bumptech.glide.c_2.optString(json, "account_type")
            val accountType = t3_2.f.firstOrNull { type ->
                accountTypeString == type.a
            } ?: t3_2.UNKNOWN
            val bankName = com.bumptech.glide.c_2.optString(json, "bank_name")
            val fingerprint = com.bumptech.glide.c_2.optString(json, "fingerprint")
            val last4 = com.bumptech.glide.c_2.optString(json, "last4")
            val linkedAccountId = com.bumptech.glide.c_2.optString(
                json,
                "financial_connections_account",
            )
            // networks is built only when the key is present. When networks holds an object
            // without a supported array, getJSONArray throws JSONException. When networks is not
            // an object, the list is empty.
            val networks = if (json.has("networks")) {
                val preferredNetwork = com.bumptech.glide.c_2.optString(
                    json.optJSONObject("networks"),
                    "preferred",
                )
                // Each supported element is converted with toString, so numbers and nested values
                // become strings rather than being rejected.
                val supportedNetworks =
                    com.bumptech.glide.c_2.jsonArrayToList(
                        json
                            .optJSONObject("networks")?.getJSONArray("supported"),
                    )
                        ?.map { it.toString() }
                        ?: emptyList()
                u3_2(
                    preferredNetwork,
                    supportedNetworks,
                )
            } else {
                null
            }
            val routingNumber = com.bumptech.glide.c_2.optString(json, "routing_number")
            return v3_2(
                accountHolderType,
                accountType,
                bankName,
                fingerprint,
                last4,
                linkedAccountId,
                networks,
                routingNumber,
            )
        }

        // Returns y only when x < y. Any comparison with NaN is false, so a NaN x is returned as
        // is and a NaN y yields x.
        @JvmStatic
        fun maxFloat(x: Float, y: Float): Float {
            return if (x < y) y else x
        }

        // Big-endian: the most significant byte comes first. For example, 0x01020304 gives [1, 2,
        // 3, 4], and -1 gives four bytes of 0xFF.
        fun intToBytes(value: Int): ByteArray {

            // The first byte needs no mask, because ushr 24 leaves only eight significant bits.
            // toByte keeps the low eight bits of the other three.
            return byteArrayOf(
                (value ushr 0x18).toByte(),
                (value ushr 0x10 and 0xFF).toByte(),
                (value ushr 8 and 0xFF).toByte(),
                (value and 0xFF).toByte()
            )
        }

        // Starts at initialValue with 0.01f as the visibility threshold, the distance from the
        // target within which animations on it may stop.
        fun createFloatAnimatable(initialValue: Float): Animatable<Any?, AnimationVector> =
            Animatable<Any?, AnimationVector>(initialValue, y.t1_2.FloatToVector, 0.01f)

        // Bits 2, 4 and 8 of defaultsMask select the default velocity and frame times.
        fun createFloatState(velocity: Float, defaultsMask: Int): AnimationState<Any?, AnimationVector> {
            // Example: defaultsMask 6 gives velocity 0, lastFrameTime Long.MIN_VALUE and
            // finishedTime 0. The value always starts at 0.0f and the state starts not running.
            val initialVelocity = if ((defaultsMask and 2) != 0) 0.0f else velocity
            val lastFrameTime = if ((defaultsMask and 4) != 0) Long.MIN_VALUE else 0L
            val finishedTime = if ((defaultsMask and 8) != 0) Long.MIN_VALUE else 0L
            // AnimationVector1D holds the velocity, so the state works only with one-dimensional
            // converters such as FloatToVector.
            return AnimationState<Any?, AnimationVector>(
                y.t1_2.FloatToVector,
                0.0f,
                AnimationVector1D(initialVelocity),
                lastFrameTime,
                finishedTime,
                false
            )
        }

        fun createPaymentMethodState(
            paymentMethod: vj.y3_2,
            providePaymentMethodName: Function1<Any?, Any?>,
            viewState: sj.k_2?
        ): lk.q_2 {
            // The cast throws ClassCastException if the provider returns anything other than
            // app.resolvable.ResolvableString. The third argument is true only when viewState is non-null and its f is
            // xl.a_2.
            val name = providePaymentMethodName.invoke(paymentMethod.e?.a)
            return lk.q_2(
                name as ResolvableString,
                paymentMethod,
                viewState?.f is xl.a_2
            )
        }



        fun copyWithZeroValue(value: AnimationState<Any?, AnimationVector>): AnimationState<Any?, AnimationVector> {
            // Only the second field is reset to 0. The velocity vector must be an AnimationVector1D or the cast throws, and the
            // remaining fields are passed through as they are.
            return AnimationState<Any?, AnimationVector>(
                value.typeConverter,
                0.0f,
                AnimationVector1D((value.velocityVector as AnimationVector1D).value),
                value.lastFrameTimeNanos,
                value.finishedTimeNanos,
                value.isRunning
            )
        }

        // Bit 2 of defaultsMask selects the default label.
        fun rememberDeferredAnimation(
            transition: Transition<Any?>,
            typeConverter: TwoWayConverter<Any?, AnimationVector>,
            label: String?,
            composer: Composer,
            defaultsMask: Int
        ): y.i1_2 {
            // Remembers a y.i1_2 for transition and, while the transition is seeking, moves its
            // animation to the current segment's start and end values.
            val composition = composer as ComposerImpl
            composition.startReplaceableGroup(-1714122528)
            var animationLabel = label
            // Only the local copy is replaced, so the caller's label stays as passed.
            if ((defaultsMask and 2) != 0) {
                animationLabel = "DeferredAnimation"
            }
            composition.startReplaceableGroup(1157296644)

            // Only transition is compared. A new converter or label alone keeps the remembered
            // animation, and a different transition instance replaces it.
            val transitionChanged = composition.changed(transition)

            var animation = composition.rememberedValue()


            if (transitionChanged || (animation == p0.m_2.Empty)) {
                val newAnimation = y.i1_2(transition, typeConverter, animationLabel)
                composition.updateRememberedValue(newAnimation)
                animation = newAnimation
            }
            // Closes the group opened by startReplaceableGroup(1157296644). The last end(false) closes the group from
            // startReplaceableGroup(-1714122528), so the groups stay balanced.
            composition.end(false)

            val deferredAnimation = animation as y.i1_2
            // Keyed on deferredAnimation, so this effect is disposed and started again whenever
            // the remembered animation is replaced.
            EffectsKt.DisposableEffect(deferredAnimation, y.a1_2(3, transition, deferredAnimation), composition)

            // Start and end values are refreshed only while transition.isSeeking holds. Otherwise the
            // stored data is left as it was.
            if (transition.isSeeking) {
                // data is null until something sets it on deferredAnimation. In that case seeking
                // updates nothing.
                val data = deferredAnimation.data.value

                if (data != null) {
                    val path = data.targetValueByState
                    val typeObj = deferredAnimation.transition

                    // The start value comes from the segment's initial state and the end value
                    // from its target state, both through the same targetValueByState.
                    val startValue = path.invoke(typeObj.segment.initialState)
                    val endValue = data.targetValueByState.invoke(typeObj.segment.targetState)
                    // The spec is chosen per segment by transitionSpec. The cast requires it to be
                    // finite, and a different spec type throws ClassCastException.
                    val curveData = data.transitionSpec.invoke(typeObj.segment) as FiniteAnimationSpec<Any?>
                    data.animation.updateInitialAndTargetValue(startValue, endValue, curveData)
                }

            }
            composition.end(false)
            return deferredAnimation


        }

        // Direct construction with no defaults. defaultTween below is the variant that has
        // defaults.
        fun createTweenSpec(durationMillis: Int, delayMillis: Int, easing: Easing): TweenSpec<Any?> {
            return TweenSpec<Any?>(durationMillis, delayMillis, easing)

        }

        // Synthesizes weight and italic style on the platform typeface where the font lacks them.
        fun selectTypeface(fontSynthesis: Int, typeface: Any, font: androidx.compose.ui.text.font.Font, requestedWeight: androidx.compose.ui.text.font.FontWeight, style: Int): Any {
            // Non-Typeface inputs pass through untouched, so callers may hand in any loaded font
            // object.
            if (typeface !is Typeface) {
                return typeface
            }

            // Weight is synthesized only when the requested weight is at least androidx.compose.ui.text.font.FontWeight.W600 and the
            // font's own weight is below it, so a heavy font is never thinned.
            val needsWeight = (androidx.compose.ui.text.font.FontSynthesis.a(fontSynthesis, 1)
                    || androidx.compose.ui.text.font.FontSynthesis.a(fontSynthesis, 2))
                    && (font as ResourceFont).weight != requestedWeight
                    && requestedWeight.a(androidx.compose.ui.text.font.FontWeight.W600) >= 0
                    && font.weight.a(androidx.compose.ui.text.font.FontWeight.W600) < 0

            // needsStyle holds when fontSynthesis is 1 or 3 and the requested style differs from
            // the font's own style.
            val needsStyle = (androidx.compose.ui.text.font.FontSynthesis.a(fontSynthesis, 1)
                    || androidx.compose.ui.text.font.FontSynthesis.a(fontSynthesis, 3))
                    && !androidx.compose.ui.text.font.FontStyle.a(style, (font as ResourceFont).style)

            if (!needsStyle && !needsWeight) return typeface

            // From API 28 the numeric weight and an italic flag are passed to g2.m0.a.create.
            // Below that only Typeface.NORMAL, BOLD, ITALIC and BOLD_ITALIC exist, so any
            // synthesized weight maps to BOLD.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val fontWeight = if (needsWeight) requestedWeight.a else (font as ResourceFont).weight.a
                // When the style is not synthesized, the font's own italic flag is kept, so only
                // the missing attribute changes.
                val italic = if (needsStyle) androidx.compose.ui.text.font.FontStyle.a(style, 1) else androidx.compose.ui.text.font.FontStyle.a((font as ResourceFont).style, 1)
                g2.m0.a.create(typeface, fontWeight, italic)
            } else {
                // Italic is added only when the style needs synthesis and the requested style
                // equals 1. The weight check below is independent of it.
                val needsItalic = needsStyle && androidx.compose.ui.text.font.FontStyle.a(style, 1)
                // Example: needsWeight true and needsItalic false give Typeface.BOLD. Both true
                // give BOLD_ITALIC.
                val typefaceStyle = if (!needsWeight) {
                    if (!needsItalic) Typeface.NORMAL else Typeface.ITALIC
                } else if (needsItalic) {
                    Typeface.BOLD_ITALIC
                } else {
                    Typeface.BOLD
                }
                Typeface.create(typeface, typefaceStyle)
            }


        }


        // The copy is a new vector of the same type as vector. Later writes to one do not reach
        // the other.
        fun copyVector(vector: AnimationVector): AnimationVector {
            return vector.cloneVector().apply {
                // Writes each element back at its own index, so order and size match
                // vector.
                for (i in 0 until size) {
                    set(i, vector.get(i))
                }
            }
        }

        // Shows the mandate string with element.b as the company name, as HTML in the subtitle
        // colour and the body style, with padding arguments 0 and 8. A null element.b puts an
        // empty string into the sentence.
        fun MandateText(
            element: zl.q_2,
            composer: Composer,
            changed: Int
        ) {
            val composition = composer as ComposerImpl
            composition.startRestartGroup(-839067707)

            val companyName = element.b ?: ""
            // The name is passed as a format argument to the resource string, so the resource
            // decides where it appears.
            val message = fp.f0_2.stringResource(R.string.stripe_au_becs_mandate, arrayOf<Any>(companyName), composition)
            val color = dm.j_2.stripeColors(composition).subtitle
            val style = StripeThemeValues.typography(composition).body

            // The 48 and 484 flags are fixed, so no argument's change bits are forwarded to
            // HtmlText.
            cb.g_2.HtmlText(
                message,
                androidx.compose.foundation.layout.a_2.padding(
                    a1.l_2.Companion,
                    0.0f,
                    8.0f,
                    1
                ),
                null,
                color,
                style,
                false,
                null,
                0,
                null,
                composition,
                48,
                484
            )


            // endRestartGroup returns null when nothing in this group read state that could
            // invalidate it. No restart block is needed then.
            val endKey = composition.endRestartGroup()
            endKey?.let { key ->
                key.block = y.MandateOrBodyItemRestart(element, changed, 0x1C)
            }

        }

        // With exactly one payment method code and no saved methods, returns a single form for
        // that code. Otherwise the list holds one t_2 option built from hl.r_2, followed by a
        // vk.u_2 built from the current uk.w_2 selection's h().a when linkFormHelper.d accepts
        // that value.
        fun buildPaymentOptions(
            viewModel: il.f_2,
            paymentMethodMetadata: sj.k_2,
            customerStateHolder: lk.e_2
        ): List<*> {
            val paymentMethodCodes = paymentMethodMetadata.u()
            val savedPaymentMethods = customerStateHolder.c

            // savedPaymentMethods.b is a function. It is invoked here, so the check sees the list
            // as it is at call time.
            if (paymentMethodCodes.size == 1 && (savedPaymentMethods.b.invoke() as List<*>).isEmpty()) {
                // The true flag marks this as the only entry. The later vk.u_2 in the other path
                // passes false.
                val card = x0_2.create(
                    ko.p_2.single(paymentMethodCodes) as String,
                    viewModel,
                    paymentMethodMetadata,
                    customerStateHolder
                )

                return com.bumptech.glide.e_2.listOf(
                    vk.u_2(card, true)
                )
            }

            val options = com.bumptech.glide.e_2.newArrayList()
            // Both x1_2 instances run in viewModel's scope, so their work ends with the view
            // model.
            val scope = i_2.viewModelScope(viewModel)
            val selectionKey = lk.d_2.c

            // The name and JVM signature strings describe a bound reference to payWithLinkInline
            // on r1_2. Renaming that method or changing its parameters requires changing both
            // strings to match.
            val payWithLink = x1_2(
                scope,
                u1_2(
                    4,
                    viewModel.h,
                    r1_2::class.java,
                    "payWithLinkInline",
                    "payWithLinkInline(Lcom/stripe/android/link/ui/inline/UserInput;Lcom/stripe/android/paymentsheet/model/PaymentSelection;ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                    0
                ),
                viewModel.n,
                lk.x_2(viewModel, 1),
                com.bumptech.glide.e_2.mapAsStateFlow(viewModel.h(), selectionKey),
                viewModel.j
            )
            val reporter = viewModel.i
            val linkHandler = viewModel.h
            val linkHandlerState = linkHandler.b
            val linkSignup = lk.v_2(payWithLink, 0)
            val formHelper = lk.y_2(
                reporter,
                paymentMethodMetadata,
                lk.w_2(viewModel, 0),
                lk.x_2(viewModel, 0),
                linkHandlerState,
                linkSignup
            )
            val pmType = viewModel.o
            val selectionState = viewModel.n
            val formAction = hl.a_2(formHelper, 1)
            val formAction2 = hl.a_2(formHelper, 2)
            val mandateHandler = viewModel.m
            val mandateAction = hl.a_2(mandateHandler, 3)
            val formElementsAction = hl.n_2(formHelper, 0)
            val customerState = customerStateHolder.d
            val navigationState = viewModel.y
            val navigationCallback = navigationState.i
            val navigationFlow = navigationState.o
            val onSavedPaymentsOnboarded = viewModel.j()
            // The negation of viewModel.j, the same value x1_2 receives above.
            val mutatedNewSize = !viewModel.j
            val viewModelAction = hl.a_2(viewModel, 4)
            val someInterface = com.bumptech.glide.e_2.mapAsStateFlow(mandateHandler.e, hl.o_2.a)
            val errorReporter = viewModel.e
            val errorAction = hl.a_2(errorReporter, 5)
            val errorAction2 = hl.a_2(errorReporter, 6)
            val isFlag = paymentMethodMetadata.a.V()

            // The argument order must match hl.r_2's constructor exactly, since many neighbouring
            // arguments share the same function types.
            val line = hl.r_2(
                paymentMethodMetadata,
                pmType,
                selectionState,
                formAction,
                formAction2,
                mandateAction,
                formElementsAction,
                hl.m_2(viewModel, paymentMethodMetadata, customerStateHolder, 1),
                hl.m_2(viewModel, paymentMethodMetadata, customerStateHolder, 0),
                e.f_2(viewModel, paymentMethodMetadata, customerStateHolder, 28),
                savedPaymentMethods,
                customerState,
                navigationCallback,
                navigationFlow,
                lk.x_2(viewModel, 6),
                lk.x_2(viewModel, 7),
                onSavedPaymentsOnboarded,
                mutatedNewSize,
                lk.x_2(viewModel, 8),
                viewModelAction,
                someInterface,
                errorAction,
                errorAction2,
                isFlag
            )



            // The t_2 option is always added first, so index 0 holds it whenever the single-form
            // path was not taken.
            val methodOption = t_2(
                line
            )
            options.add(methodOption)

            // The current selection is read once. Later selection changes do not rebuild this
            // list.
            val linkValue = viewModel.n.a.value
            val formItemVM = linkValue as? uk.w_2
            if (formItemVM != null) {

                val email = formItemVM.h().a
                val linkScope = i_2.viewModelScope(viewModel)
                // A second x1_2 and lk.y_2 are built with the same arguments as the first pair.
                // Only linkFormHelper.d is called on them here.
                val linkInlineSignupInteractor = x1_2(
                    linkScope,
                    u1_2(
                        4,
                        viewModel.h,
                        r1_2::class.java,
                        "payWithLinkInline",
                        "payWithLinkInline(Lcom/stripe/android/link/ui/inline/UserInput;Lcom/stripe/android/paymentsheet/model/PaymentSelection;ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0
                    ),
                    viewModel.n,
                    lk.x_2(viewModel, 1),
                    com.bumptech.glide.e_2.mapAsStateFlow(viewModel.h(), selectionKey),
                    viewModel.j
                )
                val linkReporter = viewModel.i
                val linkState = linkHandler.b
                val linkSignupAction = lk.v_2(linkInlineSignupInteractor, 0)


                val linkFormHelper = lk.y_2(
                    linkReporter,
                    paymentMethodMetadata,
                    lk.w_2(viewModel, 0),
                    lk.x_2(viewModel, 0),
                    linkState,
                    linkSignupAction
                )

                // The extra entry is added only when the current selection is a uk.w_2 and
                // linkFormHelper.d accepts its email. Otherwise the list holds just the first
                // option.
                if (linkFormHelper.d(email)) {
                    val title = x0_2.create(email, viewModel, paymentMethodMetadata, customerStateHolder)
                    val linkMethodOption = vk.u_2(title, false)
                    options.add(linkMethodOption)
                }
            }

            // Returns the collected options as a List, with one or two entries in this path.
            return com.bumptech.glide.e_2.toList(options)
        }

        // Copies nine values into g7_2. c is wrapped in f7_2 from its a, b and c when non-null,
        // and a null c stays null.
        fun toPaymentDetails(configuration: k4_2): g7_2 {

            // The argument order matches g7_2's constructor, so swapping two fields of the same
            // type would compile without error.
            return g7_2(
                configuration.b, configuration.c?.let { billingDetails ->
                    f7_2(
                        billingDetails.a,
                        billingDetails.b,
                        billingDetails.c
                    )
                }, configuration.e, configuration.f,
                configuration.H,
                configuration.I,
                configuration.L,
                configuration.M,
                configuration.N
            )
        }

        // Builds a th.e_2 from the sheet host's g component and draws renderAuthContent with fixed
        // callbacks from th.a_2 and th.b_2, and false as the last flag.
        fun ThemedScreen(composer: Composer, changed: Int) {

            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-71657115)

            // With no parameters of its own, changed == 0 together with isSkipping means nothing
            // can differ, so the whole group is skipped.
            if (changed == 0 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                // The sheet host read and the view model lookup share this group, which closes
                // only after the view model has been cast.
                composerImpl.startReplaceableGroup(1481344674)
                val sheetViewModel = com.bumptech.glide.e_2.currentSheetHost(composerImpl).m()
                val factory = th.e_2.g.b(sheetViewModel.g)
                composerImpl.startReplaceableGroup(1729797275)
                // Throws IllegalStateException when no owner is provided by the composition,
                // before any view model is created.
                val owner = o4.b_2.current(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // Owners that are not androidx.lifecycle.HasDefaultViewModelProviderFactory fall back to n4.a_2.Empty as creation
                // extras.
                val extras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    n4.a_2.Empty
                }
                // The view model is keyed by its class with a null key, and factory is used if a
                // new instance is needed.
                val viewModel = i_2.viewModel(th.e_2::class.java, owner, null, factory, extras, composerImpl)
                composerImpl.end(false)
                val screenViewModel = viewModel as th.e_2
                composerImpl.end(false)

                // The state is collected from screenViewModel.f and cast to ki.i0_2, so the flow
                // must emit that type.
                renderAuthContent(
                    xc.b_2.collectAsState(screenViewModel.f, composerImpl).value as ki.i0_2,
                    th.a_2.a,
                    th.a_2.b,
                    th.b_2.b,
                    th.b_2.c,
                    th.a_2.c,
                    false,
                    composerImpl,
                    1797560
                )
            }

            composerImpl.endRestartGroup()?.block = qh.ThemedOrWalletScreenRestart(changed, 2)
        }

        // uk.o_2 and uk.p_2 map to fixed objects, and uk.z_2 maps to j0_2 carrying b.a, or "" when
        // it is null. Every other type, including uk.w_2 and uk.n_2, gives null.
        fun toStatusState(paymentMethod: a0_2): uk.k0_2? {
            return when (paymentMethod) {
                is uk.o_2 -> uk.g0_2.a
                is uk.p_2 -> uk.h0_2.a

                is uk.z_2 -> uk.j0_2(
                    paymentMethod.b.a ?: ""

                )
                else -> null

            }
        }

        // The low bits of changed tell which arguments the caller already knows to be unchanged.
        fun SelectableButton(
            type: zk.a_2,
            label: String,
            onClick: Function0<Any?>,
            composer: Composer,
            changed: Int
        ) {
            // Draws one of two button styles chosen by type.ordinal, both wired to onClick with
            // label as text.
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1081806703)
            // Each argument contributes two bits: 4, 32 or 256 when the composer sees it changed,
            // and 2, 16 or 128 when it does not. Bits already set by the caller are kept as given.
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(type)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(label)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onClick)) 256 else 128)
            }
            // Worked: all three unchanged gives 2 + 16 + 128 = 146, and 146 and 0x2db is 146, so
            // the body is skipped. A changed argument adds 4, 32 or 256, none of which lie inside
            // 0x2db, and also lacks the matching 2, 16 or 128, so the match fails.
            if ((dirty and 0x2db) == 146 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                // Ordinal 0 draws the primary button, and 1 a full-width button with the component
                // shape and surface colour. Any other ordinal draws nothing but still opens and
                // closes a group, so slot positions stay stable.
                when (type.ordinal) {
                    0 -> {
                        composerImpl.startReplaceableGroup(69337443)
                        // ((dirty shr 3) and 0xe) moves label's bits to the first slot, and dirty
                        // and 0x380 keeps onClick's bits in the third slot, matching
                        // PrimaryButton's parameter order.
                        com.google.android.gms.common.internal.x_2.PrimaryButton(
                            label,
                            true,
                            onClick,
                            null,
                            false,
                            false,
                            composerImpl,
                            ((dirty shr 3) and 0xe) or 0x30 or (dirty and 0x380),
                            56
                        )
                        composerImpl.end(false)
                    }

                    // The ordinal is used rather than the constant, so reordering zk.a_2's entries
                    // changes which branch each type takes.
                    1 -> {
                        composerImpl.startReplaceableGroup(-2145339068)
                        val modifier = androidx.compose.foundation.layout.c_2.fillMaxWidth(
                            a1.l_2.Companion,
                            1.0f
                        )
                        // The shape is read from ComponentShapesLocal. A provided value of another
                        // type throws ClassCastException.
                        val shape = (composerImpl.consume(ComponentShapesLocal.key) as ComponentShapes).component
                        // (dirty shr 6) and 0xe moves onClick's bits from the third slot to
                        // Button's first slot, where onClick is passed.
                        pf.f_2.Button(
                            onClick,
                            modifier,
                            false,
                            shape,
                            null,
                            l0.h0_2.buttonColors(
                                Color.k,
                                (composerImpl.consume(l0.r0_2.LocalColors) as Colors).surface.value,
                                0L,
                                0L,
                                composerImpl,
                                6,
                                12
                            ),
                            com.bumptech.glide.d_2.rememberComposableLambda(composerImpl, -336976269, ButtonLabelText(label, 7)),
                            composerImpl,
                            ((dirty shr 6) and 0xe) or 0x30000030,
                            348
                        )
                        composerImpl.end(false)
                    }

                    else -> {
                        // Empty group, kept so every branch emits the same group structure.
                        composerImpl.startReplaceableGroup(-2144979468)
                        composerImpl.end(false)
                    }
                }
            }
            val instance = composerImpl.endRestartGroup()
            instance?.block = e0.SelectableButtonRestart(changed, 29, type, label, onClick)

        }

        // Builds a resolver from an AndroidFontLoader and an interceptor that applies the system's
        // font weight adjustment.
        fun createFontFamilyResolver(context: Context): androidx.compose.ui.text.font.FontFamilyResolver {
            val fontLoader = androidx.compose.ui.text.font.AndroidFontLoader(context)
            // Configuration.fontWeightAdjustment exists only from API 31 (S). Earlier versions
            // pass 0, which means no adjustment.
            val fontWeightAdjustment = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                context.resources.configuration.fontWeightAdjustment
            } else {
                0
            }
            val adapter = androidx.compose.ui.text.font.AndroidFontResolveInterceptor(fontWeightAdjustment)
            return androidx.compose.ui.text.font.FontFamilyResolver(fontLoader, adapter)
        }

        // Creates an empty file in the public Pictures directory with a timestamp prefix.
        // createTempFile adds a unique part before .jpg, so two calls within the same second still
        // get distinct files.
        @Throws(IOException::class)
        fun createImageFile(): File {
            // createTempFile throws IOException when the directory is missing or not writable, and
            // the @Throws annotation passes that on to Java callers.
            return File.createTempFile(
                "JPEG_${
                    SimpleDateFormat(
                        "yyyyMMdd_HHmmss"
                    ).format(Date())
                }_",
                ".jpg",
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            )
        }

           // 1, 2 and 3 map to Clip, Ellipsis and Visible. Any other value, including 0, gives
           // Invalid.
           fun overflowToString(value: Int): String =
               when {
                   areEqualInts(value, 1) -> "Clip"
                   areEqualInts(value, 2) -> "Ellipsis"
                   areEqualInts(value, 3) -> "Visible"
                   else -> "Invalid"
               }




        // Shows url as a full-width image by wrapping it in a small HTML page and displaying it in
        // an AndroidView. The page, the view factory and the update lambda are each cached against
        // the inputs they use.
        @JvmStatic
        fun HtmlImage(changed: Int, composer: Composer, modifier: Modifier, url: String) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1283678679)
            // Worked: modifier unchanged (2) and url unchanged (16) give 18, and 18 and 0x5b is
            // 18, so the body is skipped while the composer allows it.
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(url)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                // isDarkTheme holds the value of LocalInspectionMode, and it is passed to the
                // factory under that name.
                val isDarkTheme = composerImpl.consume(v1.s1_2.LocalInspectionMode) as Boolean
                composerImpl.startReplaceableGroup(407225558)
                var htmlSlot = composerImpl.rememberedValue()
                // (dirty and 0x70) == 32 means url changed. The page is rebuilt only then or when
                // the slot is empty.
                if ((dirty and 0x70) == 32 || htmlSlot === p0.m_2.Empty) {
                    // Both the style block and the inline style set width 100% and auto height, so
                    // the image fills the view's width and keeps its aspect ratio.
                    htmlSlot = "<html><head><style>img{width:100%; height:auto;}</style></head><body style=\"margin: 0; padding: 0\"><img src=\"$url\" style=\"width:100%;height:auto;\" /></body></html>"
                    composerImpl.updateRememberedValue(htmlSlot)
                }
                val html = htmlSlot as String
                composerImpl.end(false)
                composerImpl.startReplaceableGroup(-2124194779)
                // The theme colour p read from aj.l_2.e is turned into an ARGB int for the view
                // factory.
                val backgroundColor = (composerImpl.consume(aj.l_2.e) as aj.b_2).p
                composerImpl.end(false)
                val contentColor = androidx.compose.ui.graphics.a_2.toArgb(backgroundColor)
                // The Compose-side background uses Color.k on a rectangle beneath the view.
                val completeModifier = androidx.compose.foundation.a_2.background(modifier, Color.k, f1.h0_2.RectangleShape)
                composerImpl.startReplaceableGroup(407241252)
                // The factory is rebuilt when the colour, the inspection flag or the page changes,
                // so each of them reaches a newly created view.
                val factoryChanged = composerImpl.changed(contentColor) or composerImpl.changed(isDarkTheme) or composerImpl.changed(html)
                var factory = composerImpl.rememberedValue()
                if (factoryChanged || factory === p0.m_2.Empty) {
                    factory = uh.u_2(html, isDarkTheme, contentColor, 0)
                    composerImpl.updateRememberedValue(factory)
                }
                composerImpl.end(false)
                composerImpl.startReplaceableGroup(407268179)
                val updateChanged = composerImpl.changed(html)
                var update = composerImpl.rememberedValue()
                // The update lambda depends only on html. Colour changes alone do not replace it.
                if (updateChanged || update === p0.m_2.Empty) {
                    update = z.i1_2(html, 8)
                    composerImpl.updateRememberedValue(update)
                }
                composerImpl.end(false)
                // AndroidView gets fixed flags 0, so neither lambda's change is signalled by this
                // call.
                o2.k_2.AndroidView(
                    factory as Function1<Any?, Any?>,
                    completeModifier,
                    update as Function1<Any?, Any?>,
                    composerImpl,
                    0,
                    0
                )
            }
            composerImpl.endRestartGroup()?.block = uh.HtmlImageRestart(modifier, url, changed)
        }

        // Plain equality helper used by overflowToString.
        @JvmStatic
        fun areEqualInts(a: Int, b: Int) = a == b

        // Checks configuration and throws IllegalArgumentException on the first problem found. A
        // blank display name fails first, then a blank customer a, and then the access type in
        // customer.c.
        @JvmStatic
        fun validateConfiguration(configuration: k4_2) {
            // isBlank treats whitespace-only text as blank, so " " fails this check just as ""
            // does.
            require(!dp.o_2.isBlank(configuration.a)) { "When a Configuration is passed to PaymentSheet, the Merchant display name cannot be an empty string." }

            val customer = configuration.b
            customer?.a?.let {
                require(!dp.o_2.isBlank(it)) { "When a CustomerConfiguration is passed to PaymentSheet, the Customer ID cannot be an empty string." }
            }
            // A null customer, or a customer without c, ends validation here with nothing further
            // checked.
            val access = customer?.c ?: return
            when (access) {
                is lk.m4_2 -> {
                    require(!dp.o_2.isBlank(access.a) && !dp.o_2.isBlank(customer.b)) { "When a CustomerConfiguration is passed to PaymentSheet, the ephemeralKeySecret cannot be an empty string." }
                }
                is l4_2 -> {
                    val secret = access.a
                    // The order matters. A blank secret is reported before the prefix checks,
                    // "ek_" gets its own message, and any value not starting with "cuss_" is
                    // rejected. For example, "abc" gives the ng.c_2 message.
                    val type = when {
                        dp.o_2.isBlank(secret) -> ng.a_2.a
                        dp.o_2.startsWith(secret, "ek_") -> ng.b_2.a
                        !dp.o_2.startsWith(secret, "cuss_") -> ng.c_2.a
                        else -> ng.d_2.a
                    }
                    // Only ng.d_2, a non-blank value starting with "cuss_", passes without
                    // throwing.
                    when (type) {
                        is ng.a_2 -> throw IllegalArgumentException("When a CustomerConfiguration is passed to PaymentSheet, the customerSessionClientSecret cannot be an empty string.")
                        is ng.b_2 -> throw IllegalArgumentException("Argument looks like an Ephemeral Key secret, but expecting a CustomerSession client secret. See CustomerSession API: https://docs.stripe.com/api/customer_sessions/create")
                        is ng.c_2 -> throw IllegalArgumentException("Argument does not look like a CustomerSession client secret. See CustomerSession API: https://docs.stripe.com/api/customer_sessions/create")
                        else -> Unit
                    }
                }
            }
        }

        // Picks one of three terms strings, swaps the custom tags for anchor tags, and draws the
        // result as HTML in the placeholder colour, with links in the theme's link colour.
        @JvmStatic
        fun TermsText(
            isSignUpAction: Boolean,
            hasPhone: Boolean,
            modifier: Modifier?,
            textAlign: Int,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            var currentModifier = modifier
            var currentTextAlign = textAlign

            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(749586168)

            // Worked: with defaults 0, changed 0 and every argument unchanged, dirty is 2 + 16 +
            // 128 + 1024 = 1170, which equals the masked value in the skip test below.
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(isSignUpAction)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(hasPhone)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
            }
            // textAlign is compared only when it was passed. A defaulted textAlign always counts
            // as unchanged.
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if ((defaults and 8) == 0 && composerImpl.changed(textAlign)) 2048 else 1024)
            }

            // 1170 and 0x16db is 1170, because all four bits lie inside the mask.
            if ((dirty and 0x16db) == 1170 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                // startDefaults and endDefaults bracket the default-value computation, so the
                // defaults can be skipped together with their group.
                composerImpl.startDefaults()
                // When bit 1 of changed is set and getDefaultsInvalid() is false, the defaults
                // group is skipped and the passed values are used as given.
                if ((changed and 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                    if ((defaults and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                } else {
                    if (modifierDefault != 0) {
                        currentModifier = l_2.Companion
                    }
                    // A defaulted textAlign becomes 3 and its change bits are cleared from dirty.
                    if ((defaults and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                        currentTextAlign = 3
                    }
                }
                composerImpl.endDefaults()

                val text: String
                // hasPhone takes priority over isSignUpAction. Each branch opens its own group
                // key, so switching between strings does not reuse the other branch's slots.
                if (hasPhone) {
                    composerImpl.startReplaceableGroup(757999763)
                    text = fp.f0_2.stringResource(R.string.stripe_sign_up_terms_alternative_with_phone_number, composerImpl)
                } else {
                    val stringRes: Int
                    if (isSignUpAction) {
                        composerImpl.startReplaceableGroup(758111301)
                        stringRes = R.string.stripe_sign_up_terms_alternative
                    } else {
                        composerImpl.startReplaceableGroup(758189297)
                        stringRes = R.string.stripe_sign_up_terms
                    }
                    text = fp.f0_2.stringResource(stringRes, composerImpl)
                }
                composerImpl.end(false)

                // Plain string replacement, so only the exact lowercase tags are converted. Any
                // other markup in the resource reaches HtmlText unchanged.
                val termsText = text.replace("<terms>", "<a href=\"https://link.co/terms\">")
                    .replace("</terms>", "</a>")
                    .replace("<privacy>", "<a href=\"https://link.co/privacy\">")
                    .replace("</privacy>", "</a>")

                // (dirty shr 3) and 0x70 moves the modifier's bits from the third slot to
                // HtmlText's second slot, where currentModifier is passed.
                cb.g_2.HtmlText(
                    termsText,
                    currentModifier,
                    null,
                    dm.j_2.stripeColors(composerImpl).placeholderText,
                    TextStyle.a(
                        16744443,
                        0L,
                        0L,
                        0L,
                        0L,
                        null,
                        StripeThemeValues.typography(composerImpl).body,
                        null,
                        androidx.compose.ui.text.font.FontWeight.H,
                        null,
                        m2.l_2(currentTextAlign),
                        null
                    ),
                    false,
                    b2.x_2(
                        StripeThemeValues.colors(composerImpl).link(),
                        0L,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        65534
                    ),
                    0,
                    null,
                    composerImpl,
                    (dirty shr 3) and 0x70,
                    420
                )
            }
            // The restart block stores the resolved modifier and alignment together with the
            // original defaults, so a restart resolves to the same values.
            composerImpl.endRestartGroup()?.block = mj.TermsTextRestart(isSignUpAction, hasPhone, currentModifier, currentTextAlign, changed, defaults)
        }

        @JvmStatic
        fun areSameInts(a: Int, b: Int) = a == b

        // Returns three strings: toString, the simple class name, and the cause together with the
        // full stack trace. A null cause appears as the text "null".
        @JvmStatic
        fun exceptionDetails(e: Exception): ArrayList<String> {
            return arrayListOf(
                e.toString(),
                e.javaClass.simpleName,
                "Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(e)
            )
        }

        // Renders only for ui.d_2, ui.b_2, ui.a_2 and ui.c_2. For any other e_2 nothing is
        // emitted, but the restart group still opens and closes.
        @JvmStatic
        fun ScreenContent(
            enabled: Boolean,
            state: e_2,
            config: ki.e0_2,
            onPrimaryClick: Function0<Any?>,
            onSecondaryClick: Function0<Any?>,
            onValueChange: Function1<Any?, Any?>,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-797811877)
            // All four listed states reach the same branch. The configuration decides the layout,
            // not the state.
            if (state is ui.d_2 || state is ui.b_2 || state is ui.a_2 || state is ui.c_2) {
                // config.c.c() selects the configured layout, which also requires
                // config.c.K?.a?.e. requireNotNull throws IllegalArgumentException when any link
                // in that chain is null.
                val isConfigured = config.c.c()
                if (isConfigured) {
                    composerImpl.startReplaceableGroup(2095190852)
                    val details = requireNotNull(config.c.K?.a?.e)
                    // (changed shl 3) and 0x380 moves state's bits from the second to the third
                    // slot, matching its position in ConfiguredScreenContent. The callback bits
                    // keep their slots.
                    ConfiguredScreenContent(
                        enabled,
                        details,
                        state,
                        onPrimaryClick,
                        onSecondaryClick,
                        onValueChange,
                        composerImpl,
                        (changed and 0xe) or 0x40 or ((changed shl 3) and 0x380) or (changed and 0x1c00) or
                            (changed and 0xe000) or (changed and 0x70000)
                    )
                    composerImpl.end(false)
                } else {
                    if (!isConfigured) {
                        composerImpl.startReplaceableGroup(483245780)
                        // Only enabled's bits are forwarded, since enabled is the only argument
                        // passed.
                        UnconfiguredScreenContent(enabled, composerImpl, changed and 0xe)
                    } else {
                        composerImpl.startReplaceableGroup(2095758927)
                    }
                    composerImpl.end(false)
                }
            }
            composerImpl.endRestartGroup()?.block = uh.ScreenContentRestart(enabled, state, config, onPrimaryClick, onSecondaryClick, onValueChange, changed)
        }

        // Executes request and returns the parsed model or throws. An execution failure is wrapped
        // in qg.a_2 with the request in its message. A response with e set is parsed as an error
        // body and thrown as qg.b_2. A parser returning null throws qg.b_2 naming the parser and
        // the body.
        @JvmStatic
        suspend fun fetchResponse(
            executor: y0_2,
            errorParser: ug.a_2,
            request: wg.n_2,
            responseParser: ug.b_2
        ): tg.h_2 {
            // Any throwable from execution, including a ClassCastException in the result cast,
            // ends up as the cause of qg.a_2.
            val result = runCatching { (executor as wg.b0_2).a(request) as wg.c1_2 }
            val failure = result.exceptionOrNull()
            if (failure != null) {
                throw qg.a_2("Failed to execute $request", failure)
            }
            val response = result.getOrThrow()
            // The error body is parsed with ug.a_2.parse, and response.a, the parsed error and
            // response.f?.a go into the thrown qg.b_2.
            if (response.e) {
                val error = ug.a_2.parse(com.google.android.gms.common.internal.x_2.responseJson(response))
                throw qg.b_2(response.a, 24, error, response.f?.a, null, null)
            }
            // responseJson is called again for the message, so a parser returning null leads to
            // the body being converted twice.
            return responseParser.r(com.google.android.gms.common.internal.x_2.responseJson(response))
                ?: throw qg.b_2(
                    0,
                    23,
                    null,
                    null,
                    "$responseParser returns null for ${com.google.android.gms.common.internal.x_2.responseJson(response)}",
                    null
                )
        }

        // Same three strings as exceptionDetails, but accepts any Throwable.
        @JvmStatic
        fun throwableDetails(e: Throwable): ArrayList<String> {
            return arrayListOf(
                e.toString(),
                e.javaClass.simpleName,
                "Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(e)
            )
        }

        // Shows paymentMethods inside a Box tagged PaymentMethodsUITestTag1. A remembered effect,
        // launched with selectedItem as its key, handles scrolling.
        @JvmStatic
        fun PaymentMethodList(
            paymentMethods: List<*>,
            selectedItem: Int,
            enabled: Boolean,
            onItemSelectedListener: Function1<Any?, Any?>,
            imageLoader: lm.u_2,
            modifier: Modifier?,
            lazyListState: d0.f0_2?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(994479443)
            // Bit 0x20 of defaults replaces modifier with l_2.Companion. A non-defaulted null
            // modifier is passed on as null.
            val currentModifier = if ((defaults and 0x20) != 0) l_2.Companion else modifier
            // Bit 0x40 creates a remembered list state for this call site. A passed state is used
            // as is.
            val currentListState = if ((defaults and 0x40) != 0) com.bumptech.glide.e_2.rememberLazyListState(composerImpl) else lazyListState

            // isDarkTheme holds the value of LocalInspectionMode.
            val isDarkTheme = composerImpl.consume(v1.s1_2.LocalInspectionMode) as Boolean

            // Scrolls the list to the selected item whenever the theme, list state or selection changes
            composerImpl.startReplaceableGroup(-132451049)
            // For selectedItem: caller bits of 0 give 0 xor 0x30 = 48 > 32, so the composer is
            // asked. Bits 0x10 (same) give 32, neither greater nor equal to the test, so false.
            // Bits 0x20 (different) give 16 and equal 32, so true. The list state check follows
            // the same pattern in the 0x380000 slot.
            val invalid = composerImpl.changed(isDarkTheme) or
                ((((changed and 0x380000) xor 0x180000) > 1048576 && composerImpl.changed(currentListState)) ||
                    (changed and 0x180000) == 1048576) or
                ((((changed and 0x70) xor 0x30) > 32 && composerImpl.changed(selectedItem)) ||
                    (changed and 0x30) == 32)
            var effect = composerImpl.rememberedValue()
            if (invalid || effect === p0.m_2.Empty) {
                effect = fl.l1_2(isDarkTheme, currentListState, selectedItem, null)
                composerImpl.updateRememberedValue(effect)
            }
            composerImpl.end(false)
            // Keyed only on selectedItem. A new effect object after a theme or list state change
            // runs only after selectedItem changes, since LaunchedEffect restarts on key change
            // alone.
            EffectsKt.LaunchedEffect(selectedItem, effect as Function2<Any?, Any?, Any?>, composerImpl)

            // The content lambda is remembered under key 782109993 and captures the list, state,
            // enabled flag, selection, loader and listener.
            androidx.compose.foundation.layout.a_2.Box(
                k1_2.testTag(currentModifier, "PaymentMethodsUITestTag1"),
                null,
                false,
                com.bumptech.glide.d_2.rememberComposableLambda(
                    composerImpl,
                    782109993,
                    fl.p1_2(paymentMethods, currentListState, enabled, selectedItem, imageLoader, onItemSelectedListener)
                ),
                composerImpl,
                3072,
                6
            )
            composerImpl.endRestartGroup()?.block = PaymentMethodListRestart(
                paymentMethods,
                selectedItem,
                enabled,
                onItemSelectedListener,
                imageLoader,
                currentModifier,
                currentListState,
                changed,
                defaults
            )
        }

        // Runs the same steps as fetchResponse, but every failure comes back as Result.failure
        // instead of being thrown.
        @JvmStatic
        suspend fun fetchResponseSafely(
            executor: y0_2,
            errorParser: ug.a_2,
            request: wg.n_2,
            responseParser: ug.b_2
        ): Result<tg.h_2> {
            val result = runCatching { (executor as wg.b0_2).a(request) as wg.c1_2 }
            val failure = result.exceptionOrNull()
            if (failure != null) {
                return Result.failure(qg.a_2("Failed to execute $request", failure))
            }
            val response = result.getOrThrow()
            // A failed response takes priority. The parser runs only when e is false.
            val exception = if (response.e) {
                val error = ug.a_2.parse(com.google.android.gms.common.internal.x_2.responseJson(response))
                qg.b_2(response.a, 24, error, response.f?.a, null, null)
            } else {
                // Parsing failures are treated like a null result
                val parsed = runCatching {
                    responseParser.r(com.google.android.gms.common.internal.x_2.responseJson(response))
                }.getOrNull()
                if (parsed != null) {
                    return Result.success(parsed)
                }
                val json = com.google.android.gms.common.internal.x_2.responseJson(response)
                qg.b_2(0, 23, null, null, "$responseParser returns null for $json", null)
            }
            return Result.failure(exception)
        }

        // Maps a zero-based index to its one-based value, falling back to 1
        @JvmStatic
        fun resolveValue(value: Int) =
            intArrayOf(1, 2, 3, 4, 5, 6).firstOrNull { it - 1 == value } ?: 1

        // Creates a ki.z_2 for the PARTNER_AUTH pane through a factory with a single initializer
        // built from the sheet host's component and closeAuthFlow. Its state and callbacks are
        // then passed to renderAuthContent.
        @JvmStatic
        fun showPartnerAuthScreen(
            closeAuthFlow: Boolean,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-2145045988)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(closeAuthFlow)) 4 else 2) or changed
            } else {
                changed
            }
            // Only a dirty whose masked bits read 2 can reach skipToGroupEnd(). For example, changed = 0 and g
            // false gives dirty = 2, and 2 and 0xb = 2. With g true, dirty = 4, and 4 and 0xb = 0,
            // so the content is rebuilt.
            if ((dirty and 0xb) == 2 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startReplaceableGroup(1481344674)
                val sheetViewModel = com.bumptech.glide.e_2.currentSheetHost(composerImpl).m()
                // The initial state carries the pane and closeAuthFlow, so the view model starts
                // with the value this call received.
                val initialState = ki.c_2(
                    FinancialConnectionsSessionManifest.Pane.PARTNER_AUTH,
                    closeAuthFlow,
                )
                val parentComponent = sheetViewModel.g
                val initializers = t6.k_2.n(parentComponent, "parentComponent")
                val initializer = ki.d_2(parentComponent, initialState)
                initializers.add(n4.g_2(pf.f_2.getJavaClass(ki.z_2::class), initializer))
                // The initializer list becomes a vararg array for n4.d_2, which here holds only
                // the ki.z_2 entry.
                val factory = n4.d_2(*initializers.toArray(arrayOfNulls<n4.g_2>(0)))
                composerImpl.startReplaceableGroup(1729797275)
                // Throws IllegalStateException when the composition provides no
                // ViewModelStoreOwner.
                val viewModelStoreOwner = o4.b_2.current(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // Owners without a default factory get n4.a_2.Empty as their creation extras.
                val creationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelCreationExtras
                } else {
                    n4.a_2.Empty
                }
                val createdViewModel = i_2.viewModel(
                    ki.z_2::class.java,
                    viewModelStoreOwner,
                    null,
                    factory,
                    creationExtras,
                    composerImpl,
                )
                composerImpl.end(false)
                // Cast first to ui.h_2 and then to ki.z_2. A view model of any other class throws
                // ClassCastException.
                val baseViewModel = createdViewModel as ui.h0_2
                composerImpl.end(false)
                val viewModel = baseViewModel as ki.z_2

                // (dirty shl 18) and 0x380000 moves closeAuthFlow's bits from the first slot to
                // the seventh, where it is passed as isAuthenticated.
                renderAuthContent(
                    xc.b_2.collectAsState(viewModel.f, composerImpl).getValue() as ki.i0_2,
                    ki.a_2(viewModel, 0),
                    xh.d_2(viewModel, 5),
                    qh.j_2(viewModel, 4),
                    ki.b_2(
                        1,
                        viewModel,
                        ki.z_2::class.java,
                        "onWebAuthFlowFinished",
                        "onWebAuthFlowFinished(Lcom/stripe/android/financialconnections/presentation/WebAuthFlowState;)V",
                        0,
                    ),
                    ki.a_2(viewModel, 1),
                    closeAuthFlow,
                    composerImpl,
                    ((dirty shl 18) and 0x380000) or 8,
                )
            }
            // Lets the restart scope call this function again with the same arguments.
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = uh.PartnerAuthOrLoadingRestart(changed, 1, closeAuthFlow)
            }
        }

        // Draws a row 200 high and full width. It holds a weighted gradient strip, an 8-wide bar,
        // a 240-wide image from bodyItem.a.a, another 8-wide bar and a mirrored gradient strip.
        // The two strips share equally the width left after the fixed 256.
        @JvmStatic
        fun showBodyItem(
            bodyItem: oi.g1_2,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-103760569)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(bodyItem)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 0xb) == 2 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val horizontalArrangement = c0.k_2.e
                val modifier = l_2.Companion
                // Width and height are set on this modifier, so the row's size does not depend on
                // its children.
                val rowModifier = c_2.height(c_2.fillMaxWidth(modifier, 1.0f), 200f)
                composerImpl.startReplaceableGroup(693286680)
                val measurePolicy = c0.g1_2.rowMeasurePolicy(horizontalArrangement, a1.a_2.CenterVertically, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentLocals()
                val nodeFactory = u1.l_2.Constructor
                val skippableContent = androidx.compose.ui.layout.a_2.modifierMaterializerOf(rowModifier)
                if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
                    pf.f_2.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                pf.f_2.set(composerImpl, measurePolicy, u1.l_2.SetMeasurePolicy)
                pf.f_2.set(composerImpl, localMap, u1.l_2.SetResolvedCompositionLocals)
                val setCompositeKeyHash = u1.l_2.SetCompositeKeyHash
                // The hash is written on every inserting pass, and otherwise only when rememberedValue() no longer
                // matches compositeKeyHash.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    t6.k_2.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                // Children emitted after this point belong to the row, until the four end calls at
                // the bottom.
                t6.k_2.materializeAndStartGroup(0, skippableContent, w2_2(composerImpl), composerImpl, 2058660585)
                val rowScope = c0.i1_2.RowScopeInstance

                // Leading gradient strip
                val leadingStartColor = com.bumptech.glide.d_2.colors(composerImpl).brandBlue
                val leadingEndColor = com.bumptech.glide.d_2.colors(composerImpl).brandPurple
                // Weight 1 on both strips gives each half of the remaining width, whatever the
                // row's total width.
                c0.t_2.Spacer(
                    c_2.fillMaxHeight(
                        unnamed.g_2.weight(
                            rowScope,
                            androidx.compose.foundation.a_2.background(
                                modifier,
                                m8.i_2.horizontalGradient(com.bumptech.glide.e_2.listOf(Color(leadingStartColor), Color(leadingEndColor))),
                                null,
                                6,
                            ),
                            1.0f,
                        ),
                        1.0f,
                    ),
                    composerImpl,
                    0,
                )

                val dividerColor = com.bumptech.glide.d_2.colors(composerImpl).brandBlue
                val dividerShape = f1.h0_2.RectangleShape
                val dividerModifier = androidx.compose.foundation.a_2.background(modifier, dividerColor, dividerShape)
                val dividerWidth = 8f
                // The bar uses fillMaxHeight 1.0f, so it matches the row's 200 height.
                c0.t_2.Spacer(c_2.fillMaxHeight(c_2.width(dividerModifier, dividerWidth), 1.0f), composerImpl, 0)

                val contentModifier = c_2.fillMaxHeight(c_2.width(modifier, 240f), 1.0f)
                // bodyItem.a.a must be non-null, otherwise !! throws NullPointerException.
                val content = bodyItem.a.a!!
                // HtmlImage receives fixed change flags of 6 rather than bits derived from this
                // function's own changed.
                HtmlImage(6, composerImpl, contentModifier, content)

                c0.t_2.Spacer(
                    c_2.fillMaxHeight(
                        c_2.width(
                            androidx.compose.foundation.a_2.background(
                                modifier,
                                com.bumptech.glide.d_2.colors(composerImpl).brandBlue,
                                dividerShape,
                            ),
                            dividerWidth,
                        ),
                        1.0f,
                    ),
                    composerImpl,
                    0,
                )

                // Trailing gradient strip, colours reversed
                val trailingStartColor = com.bumptech.glide.d_2.colors(composerImpl).brandPurple
                val trailingEndColor = com.bumptech.glide.d_2.colors(composerImpl).brandBlue
                c0.t_2.Spacer(
                    c_2.fillMaxHeight(
                        unnamed.g_2.weight(
                            rowScope,
                            androidx.compose.foundation.a_2.background(
                                modifier,
                                m8.i_2.horizontalGradient(com.bumptech.glide.e_2.listOf(Color(trailingStartColor), Color(trailingEndColor))),
                                null,
                                6,
                            ),
                            1.0f,
                        ),
                        1.0f,
                    ),
                    composerImpl,
                    0,
                )
                // Four ends close, in reverse order, the groups opened for the row's children, the
                // node, the -1323940314 group and the 693286680 group. The second end passes true.
                composerImpl.end(false)
                composerImpl.end(true)
                composerImpl.end(false)
                composerImpl.end(false)
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = y.MandateOrBodyItemRestart(bodyItem, changed, 9)
            }
        }

        // Reads key from the nested map_state bundle. Returns null when map_state is absent or the
        // entry is missing.
        @JvmStatic
        fun getMapStateParcelable(
            bundle: Bundle,
            key: String?,
        ): Parcelable? {
            val classLoader = ComposeHelpers::class.java.classLoader
            Preconditions.checkNotNull(classLoader)

            // The class loader is set on both bundles before reading, so Parcelable classes from
            // this class's loader can be unmarshalled from them.
            bundle.setClassLoader(classLoader)
            val mapState = bundle.getBundle("map_state")
            if (mapState == null) {
                return null
            }
            // Set again on the nested bundle, since getBundle returns a separate Bundle with its
            // own loader setting.
            mapState.setClassLoader(classLoader)
            return mapState.getParcelable<Parcelable>(key)
        }

        // Passes show and a remembered top padding of 0 when shown or 24 when hidden to nh.b_2.s,
        // with the sheet content remembered under key -1357248084.
        @JvmStatic
        fun showBottomSheet(
            show: Boolean,
            sheetState: androidx.compose.material.ModalBottomSheetState?,
            scope: kotlinx.coroutines.CoroutineScope?,
            onAccept: Function0<Any?>?,
            onReject: Function0<Any?>?,
            onPrivacyClick: Function1<Any?, Any?>?,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1760376481)
            composerImpl.startReplaceableGroup(-516893014)
            // Same decision as elsewhere in the slot-1 form. Caller bits of 0 give 6 > 4, so the
            // composer is asked. Bits 2 give 4, which is false. Bits 4 give 2, and (4 and 6) == 4,
            // which is true.
            val showChanged =
                (((changed and 0xe) xor 6) > 4 && composerImpl.changed(show)) || (changed and 6) == 4
            var contentPadding = composerImpl.rememberedValue()
            // The padding is rebuilt only when show changed or the slot still equals p0.m_2.Empty.
            // Otherwise the stored value is reused across recompositions.
            if (showChanged || contentPadding == p0.m_2.Empty) {
                // The padding depends only on show, so it is rebuilt only when show changes.
                val sheetOffsetY = if (show) 0f else 24f
                contentPadding = androidx.compose.foundation.layout.a_2.PaddingValues(0.0f, sheetOffsetY, 0.0f, 0.0f, 13)
                composerImpl.updateRememberedValue(contentPadding)
            }
            val padding = contentPadding as androidx.compose.foundation.layout.PaddingValues
            composerImpl.end(false)

            // (changed shl 6) and 0x380 moves show's bits from the first slot to the third, where
            // show is passed.
            nh.b_2.s(
                null,
                padding,
                show,
                false,
                false,
                c0.h_2(24f),
                false,
                null,
                com.bumptech.glide.d_2.rememberComposableLambda(composerImpl, -1357248084, qh.d_2(onAccept, onReject, scope, sheetState)),
                f7.w_2(9, sheetState, onPrivacyClick),
                composerImpl,
                ((changed shl 6) and 0x380) or 0x6030000,
                217,
            )
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = uh.ShowBottomSheetRestart(show, sheetState, scope, onAccept, onReject, onPrivacyClick, changed)
            }
        }

        // Finds which package owns R.string.common_google_play_services_unknown_issue. If that id
        // cannot be resolved, the app's own package name is returned instead.
        @JvmStatic
        fun resolveResourcePackageName(context: Context): String {
            return try {
                context.resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
            } catch (e: Resources.NotFoundException) {
                context.packageName
            }
        }

        // From API 24 (N) the call goes through x7.g_2.fromHtml. Earlier versions use the
        // single-argument Html.fromHtml.
        @JvmStatic
        fun fromHtmlText(source: String): Spanned {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                x7.g_2.fromHtml(source)
            } else {
                Html.fromHtml(source)
            }
        }

        // The results 0 to 3 line up with Typeface.NORMAL, BOLD, ITALIC and BOLD_ITALIC, which
        // have the same values.
        @Suppress("MagicNumber")
        @JvmStatic
        fun resolveFontWeightStyle(fontWeight: androidx.compose.ui.text.font.FontWeight, fontStyle: Int): Int {
            val isBold = fontWeight.a(androidx.compose.ui.text.font.FontWeight.W600) >= 0
            val italic = androidx.compose.ui.text.font.FontStyle.a(fontStyle, 1)

            // Bit 0 is set when fontWeight compares at or above androidx.compose.ui.text.font.FontWeight.W600, and bit 1 when
            // androidx.compose.ui.text.font.FontStyle.a(fontStyle, 1) holds. Both set gives 3, neither gives 0.
            return when {
                isBold && italic -> 3
                isBold -> 1
                italic -> 2
                else -> 0
            }
        }

        // Creates map_state when it is absent, stores the parcelable, and writes the nested bundle
        // back so a newly created one is attached to bundle.
        @JvmStatic
        fun putMapStateParcelable(bundle: Bundle, key: String?, parcelable: Parcelable?) {
            val classLoader = ComposeHelpers::class.java.classLoader
            Preconditions.checkNotNull(classLoader)

            bundle.setClassLoader(classLoader)
            // An existing map_state is reused, so entries already present under other keys
            // survive.
            val mapState = bundle.getBundle("map_state") ?: Bundle()
            mapState.setClassLoader(classLoader)
            mapState.putParcelable(key, parcelable)
            // Also needed when map_state already existed, since writing it back keeps the outer
            // bundle's entry in step with the changes.
            bundle.putBundle("map_state", mapState)
        }

        // Copies three map_state entries and two plain keys from bundle to targetBundle. Any
        // absent entry is skipped, and a null bundle on either side does nothing.
        @JvmStatic
        fun copyMapOptions(bundle: Bundle?, targetBundle: Bundle?) {
            if (bundle == null || targetBundle == null) return

            // Each copy goes through putMapStateParcelable, so entries already in targetBundle's
            // map_state under other keys stay in place.
            getMapStateParcelable(bundle, "MapOptions")?.let { parcelable ->
                putMapStateParcelable(targetBundle, "MapOptions", parcelable)
            }
            getMapStateParcelable(bundle, "StreetViewPanoramaOptions")?.let { parcelable ->
                putMapStateParcelable(targetBundle, "StreetViewPanoramaOptions", parcelable)
            }
            getMapStateParcelable(bundle, "camera")?.let { parcelable ->
                putMapStateParcelable(targetBundle, "camera", parcelable)
            }

            // containsKey is checked first, so an absent position never overwrites a value already
            // in targetBundle.
            if (bundle.containsKey("position")) {
                // getString returns null when the value is not a String, and putString then stores
                // that null under position.
                targetBundle.putString("position", bundle.getString("position"))
            }

            if (bundle.containsKey("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT")) {
                targetBundle.putBoolean(
                    "com.google.android.wearable.compat.extra.LOWBIT_AMBIENT",
                    bundle.getBoolean(
                        "com.google.android.wearable.compat.extra.LOWBIT_AMBIENT",
                        false,
                    ),
                )
            }
        }

        // Passes all arguments to xc.b_2.O unchanged.
        @JvmStatic
        fun buildSharedDataSpecList(
            rco: sj.v_2?,
            fieldRegistry: sj.j_2?,
            metadata: sj.k_2,
            sharedDataSpecs: List<*>,
            fieldValues: sj.t_2?,
        ): List<*> {
            return xc.b_2.O(
                rco,
                fieldRegistry,
                metadata,
                sharedDataSpecs,
                fieldValues,
            )
        }

        // Passes all arguments to xc.b_2.P unchanged.
        @JvmStatic
        fun buildSharedDataSpec(
            rco: sj.v_2?,
            fieldRegistry: sj.j_2?,
            metadata: sj.k_2,
            sharedDataSpecs: List<*>,
            hasExpandedForm: Boolean,
        ): qj.a_2 {
            return xc.b_2.P(
                rco,
                fieldRegistry,
                metadata,
                sharedDataSpecs,
                hasExpandedForm,
            )
        }

        // Builds the title and message from the payment method's e type through the switch map and
        // shows them with Remove and Cancel in showConfirmDialog. Case 1 uses the card strings,
        // cases 2 and 3 the bank account strings, and anything else gives jo.x_2.y0() for both.
        @JvmStatic
        fun showRemovePaymentMethodDialog(
            paymentMethod: lk.q_2,
            onConfirmListener: Function0<Any?>,
            onDismissListener: Function0<Any?>,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-404084240)
            val paymentMethodData = paymentMethod.b
            val type = paymentMethodData.e
            // A null e maps to -1, which falls to the else branch.
            val titleCase = if (type == null) -1 else fl.u3_2.`$SwitchMap$vj$q3_2`[type.ordinal]
            val transformations = ko.r_2.INSTANCE
            val title = nh.b_2.resolve(
                when (titleCase) {
                    1 -> jo.x_2.resolvableString(R.string.stripe_paymentsheet_remove_card_title, arrayOf<Any?>(), transformations)
                    2, 3 -> jo.x_2.resolvableString(
                        R.string.stripe_paymentsheet_remove_bank_account_question_title,
                        arrayOf<Any?>(),
                        transformations,
                    )
                    else -> jo.x_2.y0()
                },
                composerImpl,
            )

            val messageType = paymentMethodData.e
            val messageCase = if (messageType == null) -1 else fl.u3_2.`$SwitchMap$vj$q3_2`[messageType.ordinal]
            // Case 1 fills the card string with I.a and I.I, case 2 with M.e, and case 3 with S.e.
            // A null sub-object leaves the matching format argument null.
            val messageText = when (messageCase) {
                1 -> {
                    val card = paymentMethodData.I
                    jo.x_2.resolvableString(
                        R.string.stripe_card_with_last_4,
                        arrayOf(card?.a, card?.I),
                        transformations,
                    )
                }
                2 -> {
                    val bankAccount = paymentMethodData.M
                    jo.x_2.resolvableString(
                        R.string.stripe_bank_account_with_last_4,
                        arrayOf<Any?>(bankAccount?.e),
                        transformations,
                    )
                }
                3 -> {
                    val alternateBankAccount = paymentMethodData.S
                    jo.x_2.resolvableString(
                        R.string.stripe_bank_account_with_last_4,
                        arrayOf<Any?>(alternateBankAccount?.e),
                        transformations,
                    )
                }
                else -> jo.x_2.y0()
            }
            val message = nh.b_2.resolve(messageText, composerImpl)
            // Both button texts come from string resources, so callers cannot change them.
            val confirmText = fp.f0_2.stringResource(R.string.stripe_remove, composerImpl)
            val dismissText = fp.f0_2.stringResource(R.string.stripe_cancel, composerImpl)
            // changed shl 12 moves onConfirmListener's bits from the second slot to the sixth and
            // onDismissListener's from the third to the seventh, matching showConfirmDialog's
            // order.
            val shiftedChanged = changed shl 12

            // defaults 0 and the literal true keep the dialog enabled. 0x6000 is the fixed bit
            // pattern for that literal.
            showConfirmDialog(
                title,
                message,
                confirmText,
                dismissText,
                true,
                onConfirmListener,
                onDismissListener,
                composerImpl,
                (0x70000 and shiftedChanged) or 0x6000 or (shiftedChanged and 0x380000),
                0,
            )
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = fl.RemovePaymentMethodDialogRestart(changed, 1, paymentMethod, onConfirmListener, onDismissListener)
            }
        }


        // Lays out controller.a's items that are not listed in hiddenIdentifiers side by side,
        // with equal weights and dividers between them. With no visible items nothing is emitted.
        // One remembered height state, starting at 0, is updated by the size listeners and sets
        // the dividers' height.
        @JvmStatic
        fun renderFilteredItems(
            enabled: Boolean,
            controller: gm.j2_2,
            hiddenIdentifiers: Set<*>,
            fieldType: gm.r0_2?,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(652994833)
            val visibleItems = ArrayList<Any?>()
            // Each item is cast to gm.w2_2, and its b() is looked up in hiddenIdentifiers.
            for (item in controller.a) {
                if (!hiddenIdentifiers.contains((item as gm.w2_2).b())) {
                    visibleItems.add(item)
                }
            }
            composerImpl.startReplaceableGroup(1628104230)
            var heightState = composerImpl.rememberedValue()
            val empty = p0.m_2.Empty
            // Created once without a key, so it persists as long as this group stays in
            // composition.
            if (heightState === empty) {
                heightState = i0.n1_2.mutableStateOf(androidx.compose.ui.unit.Dp(0f), p0.w3_2.structuralEqualityPolicy)
                composerImpl.updateRememberedValue(heightState)
            }
            val spacerHeight = heightState as androidx.compose.runtime.MutableState<Any?>
            composerImpl.end(false)
            // The height state is remembered before this check, so it keeps its slot whether or
            // not the row is shown.
            if (!visibleItems.isEmpty()) {
                val modifier = a1.l_2.Companion
                val rowModifier = androidx.compose.foundation.layout.c_2.fillMaxWidth(modifier, 1.0f)
                composerImpl.startReplaceableGroup(693286680)
                val measurePolicy = c0.g1_2.rowMeasurePolicy(c0.k_2.Start, a1.a_2.CenterVertically, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentLocals()
                val constructor = u1.l_2.Constructor
                val skippableContent = androidx.compose.ui.layout.a_2.modifierMaterializerOf(rowModifier)
                // The composer's applier must be an Applier; otherwise this throws before any node
                // is emitted.
                if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
                    pf.f_2.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                pf.f_2.set(composerImpl, measurePolicy, u1.l_2.SetMeasurePolicy)
                pf.f_2.set(composerImpl, localMap, u1.l_2.SetResolvedCompositionLocals)
                val setCompositeKeyHash = u1.l_2.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    t6.k_2.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                t6.k_2.materializeAndStartGroup(0, skippableContent, p0.w2_2(composerImpl), composerImpl, 2058660585)
                composerImpl.startReplaceableGroup(985624882)
                var index = 0
                // index is checked for overflow before use, and nextIndex is assigned only at the
                // end of the pass.
                for (item in visibleItems) {
                    val nextIndex = index + 1
                    if (index < 0) {
                        com.bumptech.glide.e_2.throwIndexOverflow()
                        throw NullPointerException()
                    }
                    val formItem = item as gm.w2_2
                    // The last item gets 6 and the others 4, and the first gets 5 and the others
                    // 3. These values are passed to FormElement as nextFocus and previousFocus.
                    val nextFocus = if (index == com.bumptech.glide.e_2.lastIndex(visibleItems)) 6 else 4
                    val previousFocus = if (index == 0) 5 else 3
                    // Each visible item gets an equal share of the row
                    val weight = 1.0f / visibleItems.size
                    // For example, three visible items give each a weight of 1/3. A non-empty list
                    // always gives a positive value.
                    if (!(weight > 0.0f)) {
                        throw IllegalArgumentException("invalid weight $weight; must be greater than zero")
                    }
                    // The size listener is attached to this weight element, so it measures the
                    // item at its weighted width.
                    val weightElement = LayoutWeightElement(weight, true)
                    modifier.m(weightElement)
                    composerImpl.startReplaceableGroup(-1578013810)
                    // Each pass of the loop reads its own slot, and every listener writes to the
                    // same spacerHeight.
                    var sizeListener = composerImpl.rememberedValue()
                    if (sizeListener === empty) {
                        sizeListener = z.r1_2(spacerHeight, 6)
                        composerImpl.updateRememberedValue(sizeListener)
                    }
                    val onSized = sizeListener as Function1<Any?, Any?>
                    composerImpl.end(false)

                    // Render individual form item
                    jb.n_2.FormElement(
                        enabled, formItem, androidx.compose.ui.layout.a_2.onSizeChanged(weightElement, onSized),
                        hiddenIdentifiers, fieldType, nextFocus, previousFocus, composerImpl,
                        (changed and 0xe) or 0x1000 or ((changed shl 3) and 0xe000), 0
                    )

                    // Separator between items (except after the last item)
                    composerImpl.startReplaceableGroup(985660022)
                    // Dividers go after every item but the last, so three items get two dividers.
                    // Their height comes from spacerHeight and their width from the border width.
                    if (index != com.bumptech.glide.e_2.lastIndex(visibleItems)) {
                        pf.f_2.Divider(
                            androidx.compose.foundation.layout.c_2.width(
                                androidx.compose.foundation.layout.c_2.height(
                                    modifier, (spacerHeight.getValue() as androidx.compose.ui.unit.Dp).a
                                ),
                                dm.j_2.stripeShapes(composerImpl).borderWidth
                            ),
                            dm.j_2.stripeColors(composerImpl).componentDivider, 0.0f, 0.0f, composerImpl, 0, 12
                        )
                    }
                    composerImpl.end(false)
                    index = nextIndex
                }
                // Closes the row's groups and node opened above, matching the two starts of this
                // branch and the reusable node.
                t6.k_2.endGroups(composerImpl, false, false, true, false)
                composerImpl.end(false)
            }
            val scope: RecomposeScopeImpl? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = l0.FilteredItemsRestart(enabled, controller, hiddenIdentifiers, fieldType, changed, 10)
            }
        }

        // Waits up to 30 seconds for the provider's task and returns result.a. A result carrying
        // an error in b is still used after a warning. An execution failure, an interruption or a
        // timeout is logged and gives null.
        @JvmStatic
        fun getAppCheckToken(tokenProvider: sd.a_2?): String? {
            if (tokenProvider == null) {
                return null
            }
            val error: Exception = try {
                // Tasks.await blocks the calling thread, and it throws IllegalStateException on
                // the main thread, which none of the catches below handles.
                val result = Tasks.await(
                    (tokenProvider as qd.e_2).b(), 30000L, TimeUnit.MILLISECONDS
                ) as qd.c_2
                // The warning does not change the outcome: result.a is returned whether or not b
                // is set.
                if (result.b != null) {
                    Log.w(
                        "StorageUtil",
                        "Error getting App Check token; using placeholder token instead. Error: " + result.b
                    )
                }
                return result.a
            } catch (e: ExecutionException) {
                e
            } catch (e: InterruptedException) {
                e
            } catch (e: TimeoutException) {
                e
            }
            // Reached only through one of the three catches, each of which yields its exception as
            // error.
            Log.e("StorageUtil", "Unexpected error getting App Check token: $error")
            return null
        }

        // Collects a distinct mapped view of the sheet view model's state and relaunches uh.a0_2
        // whenever that value changes. A pending view effect in state.c launches uh.b0_2. Drawing
        // then goes through renderContentAt.
        @JvmStatic
        fun renderAuthContent(
            state: ki.i0_2,
            onContinueClick: Function0<Any?>,
            onCancelClick: Function0<Any?>,
            onClickableTextClick: Function1<Any?, Any?>,
            onWebAuthFlowFinished: Function1<Any?, Any?>,
            onViewEffectLaunched: Function0<Any?>,
            isAuthenticated: Boolean,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1861935187)
            // rememberSheetViewModel opens and closes its own group, so it stays balanced inside
            // this restart group.
            val viewModel = composerImpl.rememberSheetViewModel()
            val selector = uh.d0_2.b
            composerImpl.startReplaceableGroup(-1826310263)
            composerImpl.startReplaceableGroup(1748820228)
            val selectorChanged = composerImpl.changed(selector)
            var flow = composerImpl.rememberedValue()
            val empty = p0.m_2.Empty
            val stateFlow = viewModel.f
            // The mapped flow is rebuilt only when selector differs from the one stored with it,
            // or when the slot is empty.
            if (selectorChanged || flow === empty) {
                flow = pf.f_2.distinctUntilChanged(ui.h_2(stateFlow, selector, 0))
                composerImpl.updateRememberedValue(flow)
            }
            val mappedFlow = flow as ip.g_2
            // The initial value is read from stateFlow.a once and remembered, so collectAsState
            // starts from the state present at first composition.
            var initial = z.y_2.b(composerImpl, false, 1748823318)
            if (initial === empty) {
                initial = stateFlow.a.getValue()
                composerImpl.updateRememberedValue(initial)
            }
            composerImpl.end(false)
            // The initial value passed is the a field of the remembered ui.i_2, not the ui.i_2
            // itself.
            val collected = i0.n1_2.collectAsState(mappedFlow, (initial as ui.i_2).a, null, composerImpl, 2)
            composerImpl.end(false)
            val localHandler = composerImpl.consume(v1.h1_2.LocalUriHandler) as v1.k2_2
            val value = collected.getValue()
            composerImpl.startReplaceableGroup(1738859714)
            // Same slot test as elsewhere, for the fifth slot: caller bits of 0 give 0x6000 >
            // 16384, so the composer is asked. Bits 0x4000 mean changed. The effect is also
            // rebuilt when the collected state object changes.
            val effectChanged = ((((changed and 0xe000) xor 0x6000) > 16384 && composerImpl.changed(onWebAuthFlowFinished)) ||
                    (changed and 0x6000) == 16384) or composerImpl.changed(collected)
            var effect = composerImpl.rememberedValue()
            if (effectChanged || effect === empty) {
                effect = uh.a0_2(onWebAuthFlowFinished, collected, null)
                composerImpl.updateRememberedValue(effect)
            }
            val effectBlock = effect as Function2<Any?, Any?, Any?>
            composerImpl.end(false)
            // Keyed on the collected value, so the effect restarts each time the selected part of
            // the state changes.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(value, effectBlock, composerImpl)
            composerImpl.startReplaceableGroup(1738862551)
            val viewEffect: ki.h0_2? = state.c
            // Keyed on viewEffect, so the same effect object across recompositions is not launched
            // again, and a new one cancels the previous launch.
            if (viewEffect != null) {
                androidx.compose.runtime.EffectsKt.LaunchedEffect(
                    viewEffect, uh.b0_2(viewEffect, localHandler, viewModel, onViewEffectLaunched, null), composerImpl
                )
            }
            composerImpl.end(false)
            val shifted = changed shl 6
            // The masks move the caller's bits into the slots of renderContentAt's reordered
            // parameters. The literal 8 is part of the fixed pattern.
            renderContentAt(
                ((changed shr 15) and 0x70) or 8 or ((changed shr 3) and 0x380) or (shifted and 0x1c00) or
                        (shifted and 0xe000),
                composerImpl, state, onContinueClick, onCancelClick, onClickableTextClick, isAuthenticated
            )
            val scope: RecomposeScopeImpl? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = uh.RenderAuthContentRestart(
                    state, onContinueClick, onCancelClick, onClickableTextClick, onWebAuthFlowFinished,
                    onViewEffectLaunched, isAuthenticated, changed
                )
            }
        }

        // Gets a token from the task returned by auth.i for the current user, waiting up to 30
        // seconds. A null provider or an empty token logs and gives null. An execution failure, an
        // interruption or a timeout is logged and also gives null.
        @JvmStatic
        fun getAuthToken(authProvider: xd.a_2?): String? {
            // As with getAppCheckToken, Tasks.await throws IllegalStateException on the main
            // thread, which these catches do not handle.
            val error: Exception = try {
                val token: String?
                if (authProvider != null) {
                    val auth = authProvider as FirebaseAuth
                    token = (Tasks.await(auth.i(auth.currentUser, false), 30000L, TimeUnit.MILLISECONDS) as wd.q_2).a
                } else {
                    token = null
                }
                // isEmpty treats null and "" alike, so both take the warning path.
                if (!TextUtils.isEmpty(token)) {
                    return token
                }
                Log.w("StorageUtil", "no auth token for request")
                return null
            } catch (e: ExecutionException) {
                e
            } catch (e: InterruptedException) {
                e
            } catch (e: TimeoutException) {
                e
            }
            Log.e("StorageUtil", "error getting token $error")
            return null
        }

        // Draws a Box that fills the width. If state.b.a() yields a non-null ki.e0_2, that loaded
        // content is drawn; otherwise the loading view is.
        @JvmStatic
        fun renderContent(
            changed: Int,
            composer: Composer,
            state: ki.i0_2,
            onCancelClick: Function0<Any?>,
            onContinueClick: Function0<Any?>,
            onClickableTextClick: Function1<Any?, Any?>,
            isAuthenticated: Boolean,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1730645656)
            // The Box aligns its children to the top start and does not propagate minimum
            // constraints.
            val boxModifier = androidx.compose.foundation.layout.c_2.fillMaxWidth(a1.l_2.Companion, 1.0f)
            composerImpl.startReplaceableGroup(733328855)
            val measurePolicy = c0.t_2.rememberBoxMeasurePolicy(a1.a_2.TopStart, false, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentLocals()
            val constructor = u1.l_2.Constructor
            val skippableContent = androidx.compose.ui.layout.a_2.modifierMaterializerOf(boxModifier)
            val hasApplier = composerImpl.applier is androidx.compose.runtime.Applier<*>
            var contentShown: jo.v_2? = null
            if (!hasApplier) {
                pf.f_2.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            pf.f_2.set(composerImpl, measurePolicy, u1.l_2.SetMeasurePolicy)
            pf.f_2.set(composerImpl, localMap, u1.l_2.SetResolvedCompositionLocals)
            val setCompositeKeyHash = u1.l_2.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                t6.k_2.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            t6.k_2.materializeAndStartGroup(0, skippableContent, p0.w2_2(composerImpl), composerImpl, 2058660585)
            // The cast requires state.b.a() to return a ki.e0_2 or null, and any other type throws
            // ClassCastException.
            val content = state.b.a() as ki.e0_2?
            composerImpl.startReplaceableGroup(59793738)
            if (content != null) {
                renderLoadedContent(
                    isAuthenticated, state.d, content, onContinueClick, onCancelClick, onClickableTextClick,
                    composerImpl,
                    ((changed shr 3) and 0xe) or 0x200 or (changed and 0x1c00) or ((changed shl 6) and 0xe000) or
                            ((changed shl 3) and 0x70000)
                )
                // contentShown records that the loaded branch ran, so the loading view is drawn
                // only when content was null.
                contentShown = jo.v_2.INSTANCE
            }
            composerImpl.end(false)
            composerImpl.startReplaceableGroup(59793244)
            // Nothing loaded yet
            if (contentShown == null) {
                renderLoadingContent(isAuthenticated, composerImpl, (changed shr 3) and 0xe)
            }
            t6.k_2.endGroups(composerImpl, false, false, true, false)
            composerImpl.end(false)
            val scope: RecomposeScopeImpl? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = uh.RenderContentRestart(state, isAuthenticated, onCancelClick, onContinueClick, onClickableTextClick, changed)
            }
        }

        // Reads a storage volume's path through reflection: getPath below API 30 and getDirectory
        // from API 30. A null directory gives null.
        @JvmStatic
        fun getVolumePath(volumeClass: Class<*>, volume: Any?): String? {
            try {
                // Read through reflection; getDirectory takes over from getPath on API 30
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    return volumeClass.getMethod("getPath").invoke(volume) as String?
                }
                val directory = volumeClass.getMethod("getDirectory").invoke(volume) as File?
                if (directory != null) {
                    return directory.path
                }
            } catch (e: Exception) {
            }
            // Every exception in the reflective calls is swallowed, so a missing or failing method
            // also ends here with null.
            return null
        }

        // Opens its own restart group and forwards to renderContent. The two callbacks are matched
        // by name, since the two functions declare them in different orders.
        @JvmStatic
        fun renderContentAt(
            changed: Int,
            composer: Composer,
            state: ki.i0_2,
            onContinueClick: Function0<Any?>,
            onCancelClick: Function0<Any?>,
            onClickableTextClick: Function1<Any?, Any?>,
            isAuthenticated: Boolean,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(919704421)
            // The masks rearrange the change bits between the two parameter orders, and the
            // literal 8 is a fixed part of the pattern.
            renderContent(
                (changed and 0x70) or 8 or ((changed shr 6) and 0x380) or (changed and 0x1c00) or
                        (0xe000 and (changed shl 6)),
                composerImpl, state, onCancelClick, onContinueClick, onClickableTextClick, isAuthenticated
            )
            val scope: RecomposeScopeImpl? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = uh.RenderContentAtRestart(state, isAuthenticated, onContinueClick, onCancelClick, onClickableTextClick, changed)
            }
        }

        // Reads the MotionDurationScale element from context and defaults to 1 when it is absent.
        @JvmStatic
        fun getDurationScale(context: CoroutineContext): Float {
            val element = context.get(a1.a_2.MotionDurationScaleKey)
            val scale: Float
            if (element != null) {
                scale = element.scaleFactor()
            } else {
                scale = 1.0f
            }
            // Also rejects NaN, because NaN >= 0 is false. In updateAnimationState a scale of 0.5
            // turns 100 ms of elapsed frame time into 200 ms of play time, and 0 jumps straight to
            // the end.
            if (!(scale >= 0.0f)) {
                throw IllegalStateException("Check failed.")
            }
            return scale
        }

        // Draws LoadingLayout with content from uh.f0_2 built from isAuthenticated. It is skipped
        // when isAuthenticated is unchanged and the composer allows skipping.
        @JvmStatic
        fun renderLoadingContent(isAuthenticated: Boolean, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(210017713)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(isAuthenticated)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 0xb) == 2 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                // The content lambda is remembered under key -644126576, so LoadingLayout keeps
                // the same lambda instance across recompositions.
                com.google.android.gms.common.internal.x_2.LoadingLayout(
                    com.bumptech.glide.d_2.rememberComposableLambda(composerImpl, -644126576, uh.f0_2(0, isAuthenticated)),
                    composerImpl, 6
                )
            }
            val scope: RecomposeScopeImpl? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = uh.PartnerAuthOrLoadingRestart(changed, 0, isAuthenticated)
            }
        }

        // Only a ui.a_2 carries a cause, so every other e_2 gives null.
        @JvmStatic
        fun getErrorCause(error: ui.e_2): Throwable? {
            val failure: ui.a_2? = if (error is ui.a_2) error else null
            return if (failure != null) failure.b else null
        }

        // Shows a dialog inside StripeTheme with the given texts and listeners. A set defaults bit
        // marks an argument as not passed and treats it as unchanged.
        @JvmStatic
        fun showConfirmDialog(
            titleText: String,
            messageText: String?,
            confirmText: String,
            dismissText: String,
            enabled: Boolean,
            onConfirmListener: Function0<Any?>,
            onDismissListener: Function0<Any?>,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            var isEnabled = enabled
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-165056289)
            var dirty: Int
            // Bit 1 of defaults ORs 6 into dirty. Without it, titleText's change bit is computed
            // unless the caller already set one.
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(titleText)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(messageText)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changed(confirmText)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.changed(dismissText)) 2048 else 1024)
            }
            val enabledDefault = defaults and 0x10
            if (enabledDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(isEnabled)) 16384 else 8192)
            }
            if ((defaults and 0x20) != 0) {
                dirty = dirty or 196608
            } else if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onConfirmListener)) 131072 else 65536)
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty or 1572864
            } else if ((0x380000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onDismissListener)) 1048576 else 524288)
            }
            // Worked: all seven arguments unchanged gives 2 + 16 + 128 + 1024 + 8192 + 65536 +
            // 524288 = 599186, which lies entirely inside 0x2db6db, so the body is skipped.
            if ((dirty and 0x2db6db) == 599186 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                // A defaulted enabled becomes false here. The restart block below stores this
                // resolved value together with the original defaults.
                if (enabledDefault != 0) {
                    isEnabled = false
                }
                // The dialog content is remembered under key -1799194383 and captures all seven
                // arguments.
                dm.j_2.StripeTheme(
                    null, null, null,
                    com.bumptech.glide.d_2.rememberComposableLambda(
                        composerImpl, -1799194383,
                        zl.t4_2(messageText, onDismissListener, onConfirmListener, confirmText, isEnabled, dismissText, titleText)
                    ),
                    composerImpl, 3072, 7
                )
            }
            val scope: RecomposeScopeImpl? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = x.ConfirmDialogRestart(
                    titleText, messageText, confirmText, dismissText, isEnabled, onConfirmListener, onDismissListener,
                    changed, defaults
                )
            }
        }

        // Prefers the DISPLAY_NAME column for content URIs, and falls back to the last segment of
        // uri.path. For example, a path of /a/b/c.txt gives c.txt.
        @JvmStatic
        fun getFileName(activity: Activity, uri: Uri): String? {
            var name: String? = null
            try {
                // A null scheme throws in !!, which is caught below, so the method returns null
                // without looking at the path.
                if (uri.scheme!! == "content") {
                    val cursor: Cursor? = activity.contentResolver
                        .query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                    if (cursor != null) {
                        try {
                            // When the cursor has no rows, name stays null and the path fallback
                            // runs.
                            if (cursor.moveToFirst()) {
                                name = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
                            }
                        } catch (e: Throwable) {
                            cursor.close()
                            throw e
                        }
                        cursor.close()
                    }
                }
                // A null path throws in name!!. That exception is caught and logged, and null is
                // returned.
                if (name == null) {
                    name = uri.path
                    var lastSlash = name!!.lastIndexOf('/')
                    if (lastSlash != -1) {
                        lastSlash++
                        name = name.substring(lastSlash)
                    }
                }
            } catch (e: Exception) {
                Log.e("FilePickerUtils", "Failed to handle file name: " + e.toString())
            }
            return name
        }

        // Draws the literal text WalletScreen with default styling.
        @JvmStatic
        fun WalletScreen(composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(844226518)
            // With no parameters of its own, changed == 0 together with isSkipping means nothing
            // can differ, so the group is skipped.
            if (changed == 0 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                app.ui2.TextKt.Text(
                    "WalletScreen", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 6, 0, 131070
                )
            }
            val scope: RecomposeScopeImpl? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = qh.ThemedOrWalletScreenRestart(changed, 27)
            }
        }

        // Same conversions as the two-argument getFloat, but returns defaultValue for a null
        // bundle, a missing key or an unsupported type.
        @JvmStatic
        fun getFloat(bundle: Bundle?, key: String?, defaultValue: Float): Float {
            if (bundle != null && bundle.containsKey(key)) {
                val value = bundle.get(key)
                if (value is Float) {
                    return value
                }
                if (value is Int) {
                    return value.toFloat()
                }
                if (value is Double) {
                    return value.toFloat()
                }
            }
            return defaultValue
        }

    /**
     * A checkbox row whose checked state and error are taken from [controller].
     */
    @Composable
    fun controlledCheckbox(
        modifier: Modifier = Modifier,
        controller: ControllerState,
        enabled: Boolean = true
    ) {
        // Each flow from controller is turned into state here, so a new emission recomposes this
        // checkbox.
        val checkedState = collectState(controller.checked)
        val errorState = collectState(controller.error)
        val checked = checkedState.value
        val debugTag = controller.debugTag
        // The lambda forwards the new checked value to controller.onCheckedChange. The shown state
        // changes only once controller.checked emits it.
        val onValueChange: (Boolean) -> Unit = { controller.onCheckedChange(it) }
        // Reads controller.label each time it is invoked, rather than once.
        val label: @Composable () -> String = { controller.label }
        val error = errorState.value
        // The error lambda is passed only while error is non-null. selectableLabelRow switches to
        // error colours and the info row based on that.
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

    // Remembers a TransitionAnimationState per transition and registers it with the transition
    // while in composition. While seeking, both ends are updated; otherwise only the target is.
    @Composable
    fun <S, T, V : AnimationVector> animateValue(
        transition: Transition<S>,
        initialValue: T,
        targetValue: T,
        animationSpec: FiniteAnimationSpec<T>,
        typeConverter: TwoWayConverter<T, V>,
        label: String
    ): Transition<S>.TransitionAnimationState<T, V> {
        // remember(transition) keeps the same state across recompositions unless a different
        // transition arrives. Converter and label changes do not recreate it.
        val transitionAnimation = remember(transition) {
            transition.TransitionAnimationState(
                initialValue,
                typeConverter.convertToVector(targetValue).cloneVector(),
                typeConverter,
                label
            )
        }
        // updateInitialAndTargetValue resets the start as well, so during seeking the animation
        // spans exactly initialValue to targetValue.
        if (transition.isSeeking) {
            transitionAnimation.updateInitialAndTargetValue(initialValue, targetValue, animationSpec)
        } else {
            transitionAnimation.updateTargetValue(targetValue, animationSpec)
        }
        // The animation is added when the effect enters and removed on dispose, so it stays
        // registered only while this call is in composition.
        DisposableEffect(transitionAnimation) {
            transition.addAnimation(transitionAnimation)
            onDispose { transition.removeAnimation(transitionAnimation) }
        }
        return transitionAnimation
    }

    // Defaults to 300 ms, no delay and FastOutSlowInEasing.
    fun <T> defaultTween(
        durationMillis: Int = 300,
        delayMillis: Int = 0,
        easing: Easing = FastOutSlowInEasing
    ): TweenSpec<T> = TweenSpec(durationMillis, delayMillis, easing)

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
        // stateText becomes the column's state description, so accessibility services announce
        // whether the box is selected.
        val stateText = stringResource(if (checked) R.string.selected else R.string.not_selected)
        val errorColor = appColors().error.color()
        // In the error case all three checkbox colours are the error colour.
        val errorColors = if (error == null) null else rememberCheckboxColors(errorColor, errorColor, errorColor)
        val colors = errorColors
            ?: rememberCheckboxColors(MaterialTheme.colors.secondary, appColors().outline, MaterialTheme.colors.surface)

        // The semantics sit on the outer column, so the description covers the error row as well.
        Column(modifier = modifier.semantics { this.stateDescription = stateText }) {
            // toggleable makes the whole row a single checkbox-role target, so tapping the label
            // toggles the value too.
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
                // onCheckedChange is null because the row's toggleable already handles taps. A
                // handler here as well would give two click targets for one value.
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
            // The info row appears below the checkbox row only while error is non-null.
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
        // The raw secret becomes the key bytes, so the key length equals the curve's field size in
        // bytes, for example 32 bytes for a 256-bit curve.
        val agreement: KeyAgreement
        try {
            agreement = KeyAgreement.getInstance("ECDH")
        } catch (e: NoSuchAlgorithmException) {
            throw CryptoException("Couldn't get an ECDH key agreement instance: " + e.message, e)
        }
        try {
            agreement.init(privateKey)
            // The true flag marks this as the last phase, which fits a two-party agreement with a
            // single peer key.
            agreement.doPhase(publicKey, true)
        } catch (e: InvalidKeyException) {
            throw CryptoException("Invalid key for ECDH key agreement: " + e.message, e)
        }
        // Provider errors other than the two caught above, such as an IllegalStateException,
        // propagate unwrapped.
        return SecretKeySpec(agreement.generateSecret(), "AES")
    }

    /**
     * The range from [start] up to, but not including, [endExclusive].
     */
    fun exclusiveRange(start: Int, endExclusive: Int): IntRange {
        // An end of Int.MIN_VALUE would underflow in endExclusive - 1, so the empty range is
        // returned instead.
        if (endExclusive <= Int.MIN_VALUE) {
            return IntRange.EMPTY
        }
        // For example, exclusiveRange(2, 5) gives 2..4, and exclusiveRange(5, 5) gives 5..4, which
        // is empty.
        return IntRange(start, endExclusive - 1)
    }

    // Places an outlined info icon and the text in one row, 8 dp below the content above, with
    // both tinted in color.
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

    // Restores a Parcelable from bytes produced by marshalling.
    @JvmStatic
    fun <T : ParcelableData> fromBytes(bytes: ByteArray, creator: Parcelable.Creator<T>): T {
        Preconditions.checkNotNull(creator)
        val parcel = Parcel.obtain()
        // unmarshall leaves the read position at the end of the data, so the rewind on the next
        // line must come before createFromParcel.
        parcel.unmarshall(bytes, 0, bytes.size)
        // Without this rewind createFromParcel would start reading past the data it just loaded.
        parcel.setDataPosition(0)
        val result = creator.createFromParcel(parcel)
        // The parcel is returned to the pool once the object is built, so neither the result nor
        // any caller may hold on to it.
        parcel.recycle()
        return result
    }

    /**
     * Copies the scope's current value, velocity, timing and running flag into [state].
     */
    fun <T, V : AnimationVector> AnimationScope<T, V>.syncTo(state: AnimationState<T, V>) {
        // Velocity is copied element by element into the state's own vector, so the state never
        // shares the scope's vector object.
        state.value = value
        val target = state.velocityVector
        val source = velocityVector
        // The loop runs over the target's size, so both vectors must have the same dimension.
        for (index in 0 until target.size) {
            target[index] = source[index]
        }
        state.finishedTimeNanos = finishedTimeNanos
        state.lastFrameTimeNanos = lastFrameTimeNanos
        state.isRunning = isRunning
    }

    // Uses weight FontWeight.H, normal style, empty variation settings and blocking loading, so
    // text that uses this font waits for it to load.
    @OptIn(ExperimentalTextApi::class)
    fun resourceFont(resId: Int): Font {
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
        // Worked: with start 1,000,000 ns, frame 17,000,000 ns and scale 1, the play time is
        // 16,000,000 ns. With scale 2 it is 8,000,000 ns.
        val playTimeNanos = if (durationScale == 0f) {
            animation.durationNanos
        } else {
            ((frameTimeNanos - startTimeNanos) / durationScale).toLong()
        }
        // The raw frame time is stored, not the scaled one, so the next call computes play time
        // from the same origin.
        lastFrameTimeNanos = frameTimeNanos
        value = animation.getValueFromNanos(playTimeNanos)
        velocityVector = animation.getVelocityVectorFromNanos(playTimeNanos)
        // Finishing records the frame time and clears isRunning, which ends the loop in animate at
        // its next check.
        if (animation.isFinishedFromNanos(playTimeNanos)) {
            finishedTimeNanos = lastFrameTimeNanos
            isRunning = false
        }
        // The state is synced before block runs, so block sees a state consistent with the scope.
        syncTo(state)
        block(this)
    }

    @Composable
    fun <T> transitionFor(targetState: T, label: String? = null): Transition<T> {
        // remember without keys keeps one Transition for as long as the call site stays in
        // composition.
        val transition = remember { Transition(MutableTransitionState(targetState), label) }
        // Called on every composition with the latest target, so a target change starts the
        // transition towards it.
        transition.animateTo(targetState)
        // onTransitionEnd runs when the call leaves composition.
        DisposableEffect(transition) {
            onDispose { transition.onTransitionEnd() }
        }
        return transition
    }

        /** A section's title: a "Title" text node tagged `tag`. */
        @JvmStatic
        fun SectionTitle(changed: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier, tag: String) {
            (composer as androidx.compose.runtime.ComposerImpl).emit("Title", tag, modifier)
        }

        /**
         * A pane's status body: a spinner while `async` is loading, its error when it failed, else the state's title
         * with a primary button (enabled while the state may continue and `busy` is false) and a secondary one.
         */
        @JvmStatic
        fun StatusContent(busy: Boolean, async: app.async.Async, state: app.state.ScreenState, onPrimary: Function0<*>, onSecondary: Function0<*>, onEvent: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) {
            val composerImpl = composer as androidx.compose.runtime.ComposerImpl
            // Loading shows only a spinner and Fail only its message. Every other Async value
            // shows the pane with both buttons.
            when (async) {
                is app.async.Loading -> composerImpl.emit("Spinner", null, Modifier)
                is app.async.Fail -> composerImpl.emit("Error", async.error.message, Modifier)
                else -> composerImpl.emitContainer("Pane", state.title, Modifier, true) {
                    // The primary button is enabled only while the state may continue and busy is
                    // false. The secondary button needs only busy to be false.
                    composerImpl.emit("Button", "primary", Modifier, state.canContinue && !busy).props["onClick"] = onPrimary
                    composerImpl.emit("Button", "secondary", Modifier, !busy).props["onClick"] = onSecondary
                }
            }
        }

        /** A pane's data body: the data's title, its button and a secondary one while `async` holds no error, else the error. */
        @JvmStatic
        fun DataContent(busy: Boolean, data: app.screens.ScreenData, async: app.async.Async, onPrimary: Function0<*>, onSecondary: Function0<*>, onEvent: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) {
            val composerImpl = composer as androidx.compose.runtime.ComposerImpl
            // Fail returns early, so neither the pane nor its buttons are emitted.
            if (async is app.async.Fail) {
                composerImpl.emit("Error", async.error.message, Modifier)
                return
            }
            composerImpl.emitContainer("Pane", data.title, Modifier, true) {
                // The primary button is disabled while busy or loading. The secondary button is
                // disabled only while busy.
                composerImpl.emit("Button", data.button.text, Modifier, !busy && async !is app.async.Loading).props["onClick"] = onPrimary
                composerImpl.emit("Button", "secondary", Modifier, !busy).props["onClick"] = onSecondary
            }
        }

        /** A pane's body: its title as text in `modifier`. */
        @JvmStatic
        fun ScreenBody(data: app.screens.ScreenData, modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
            (composer as androidx.compose.runtime.ComposerImpl).emit("Text", data.title, modifier)
        }
    }
}

/**
 * Network errors get the fixed network message, and everything else without a message of its own,
 * including null, gets the generic string.
 */
fun getErrorMessage(context: Context, throwable: Throwable?): String {
    if (throwable is NetworkException) {
        return context.getString(R.string.stripe_network_error_message)
    }

    // An ApiErrorException with a null displayMessage falls through to the StripeException check,
    // which uses that message only if the exception is also a StripeException.
    if (throwable is ApiErrorException) {
        throwable.displayMessage?.let { return it }
    }
    if (throwable is StripeException) {
        throwable.stripeError?.message?.let { return it }
    }

    return context.getString(R.string.stripe_something_went_wrong)
}

/**
 * For example, "a12b" becomes "a1 2 b", because every single digit is followed by a space.
 */
fun String.insertSpaceAfterDigits(): String {
    val pattern = Pattern.compile("\\d") // Matches any single digit
    val matcher = pattern.matcher(this)
    // "$0" inserts the whole match, the digit itself, back in front of the space.
    return matcher.replaceAll("$0 ") // Add space after the digit
}

/**
 * From API 26 (O) the settings are applied through a per-thread Paint, and that Paint's resulting
 * typeface is returned. Below API 26, a null typeface or empty settings return typeface unchanged.
 */
fun applyVariationSettings(
    typeface: Typeface?,
    variationSettings: FontVariation.Settings,
    context: Context,
): Typeface? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        typeface?.let {
            // Empty settings return the input at once, so the Paint is touched only when there is
            // something to apply.
            if (variationSettings.settings.isEmpty()) return@let it
            // A Paint per thread avoids creating one on every call, and concurrent callers never
            // write to the same Paint.
            val threadLocalPaint = PaintCache.threadLocalPaint
            var localPaint = threadLocalPaint.get()
            if (localPaint == null) {
                localPaint = Paint()
                threadLocalPaint.set(localPaint)
            }
            localPaint.typeface = it
            val density = Density(context)
            // Settings are joined with ", " as 'axis' value, for example 'wght' 700, 'wdth' 100.
            // Each value is resolved against the context's density.
            localPaint.setFontVariationSettings(
                variationSettings.settings.joinToString { setting ->
                    "'${setting.axisName}' ${setting.toVariationValue(density)}"
                },
            )
            // setFontVariationSettings replaces the Paint's typeface with a varied one, which is
            // why the typeface is read back from the Paint.
            localPaint.typeface
        }
    } else {
        typeface
    }
}

/**
 * Decodes the image at imageUri and writes it as a JPEG at quality, on the 0 to 100 scale, into a
 * new file from createImageFile. Returns that file's Uri. IO failures are rethrown as
 * RuntimeException.
 */
fun compressImage(imageUri: Uri, quality: Int, context: Context): Uri {
    return try {
        context.getContentResolver().openInputStream(imageUri).use { stream ->
            val compressedImageFile = createImageFile()
            val selectedImage = BitmapFactory.decodeStream(stream)
            val output = FileOutputStream(compressedImageFile)
            // JPEG has no alpha channel, so transparent pixels come out opaque in the compressed
            // file.
            selectedImage.compress(Bitmap.CompressFormat.JPEG, quality, output)
            output.flush()
            output.close()
            Uri.fromFile(compressedImageFile)
        }
    } catch (e: FileNotFoundException) {
        throw RuntimeException(e)
    } catch (e: IOException) {
        throw RuntimeException(e)
    }
}

/**
 * The disabled colours are derived from onSurface and checkedColor at ContentAlpha.disabled. The
 * transparent copies serve as the box and checkmark colours of the matching states.
 */
@Composable
fun rememberCheckboxColors(
    checkedColor: Color = MaterialTheme.colors.secondary,
    uncheckedColor: Color = MaterialTheme.colors.onSurface.copy(
        alpha = 0.6F
    ),
    checkmarkColor: Color = MaterialTheme.colors.surface,
): DefaultCheckboxColors {
    val disabledColor = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled)
    val disabledIndeterminateColor = checkedColor.copy(alpha = ContentAlpha.disabled)
    // Rebuilt only when one of the five colours changes, so theme switches produce a new instance
    // and ordinary recompositions do not.
    return remember(checkedColor, uncheckedColor, checkmarkColor, disabledColor, disabledIndeterminateColor) {
        DefaultCheckboxColors(
            checkmarkColor,
            checkmarkColor.copy(alpha = 0.0F),
            checkedColor,
            checkedColor.copy(alpha = 0.0F),
            disabledColor,
            disabledColor.copy(alpha = 0.0F),
            disabledIndeterminateColor,
            checkedColor,
            uncheckedColor,
            disabledColor,
            disabledIndeterminateColor,
        )
    }
}

/**
 * A null string gives fallback. Otherwise the value is trimmed, every '#' is removed, and it must
 * have exactly 6 or 8 characters. For example, " #1a2b3c " gives 0xFF1A2B3C.
 */
fun parseColorOr(fallback: Int, colorString: String?): Int {
    return if (colorString != null) {
        val colorStringCleaned = colorString
            .trim()
            .replace("#", "")
        // A wrong length throws InvalidArgumentException. A correct length with non-hex characters
        // throws IllegalArgumentException from parseColor instead.
        val validLengths = listOf(6, 8)
        if (!validLengths.contains(colorStringCleaned.length)) {
            throw InvalidArgumentException(
                "Failed to set Payment Sheet appearance. Expected hex string of " +
                        "length 6 or 8, " +
                        "but received: $colorStringCleaned",
            )
        }
        // Eight characters are read as AARRGGBB, and six as RRGGBB with full alpha.
        android.graphics.Color.parseColor("#$colorStringCleaned")
    } else {
        fallback
    }
}

/**
 * A null input gives 0, and text that does not parse gives 0 after a warning. The pattern needs
 * three-digit milliseconds and an offset.
 */
fun parseDateTime(textDate: String?): Long {
    if (textDate == null) {
        return 0L
    }
    // A trailing "Z" (UTC) is rewritten as a numeric offset that the "Z" pattern letter accepts
    val utcTime = "Z$".toRegex().replace(textDate, "-0000")
    // The format uses the default locale and is created on each call, so concurrent callers never
    // share an instance.
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault())
    return try {
        format.parse(utcTime)!!.time
    } catch (e: ParseException) {
        Log.w("StorageUtil", "unable to parse datetime:$utcTime", e)
        0L
    }
}

// Copies the parsed appearance into the shared Stripe theme.
fun Appearance.applyToStripeTheme() {
    // Each light colour replaces its counterpart on a copy of the defaults, and fields not listed
    // keep their default values.
    val appearanceLight = colorsLight
    // The material colour set is rebuilt from four colours. All other material colours come from
    // lightColors' own defaults, not from the previous theme.
    StripeTheme.colorsLight = StripeThemeDefaults.colorsLight.copy(
        component = Color(appearanceLight.component),
        componentBorder = Color(appearanceLight.componentBorder),
        componentDivider = Color(appearanceLight.componentDivider),
        onComponent = Color(appearanceLight.onComponent),
        subtitle = Color(appearanceLight.subtitle),
        placeholderText = Color(appearanceLight.placeholderText),
        appBarIcon = Color(appearanceLight.appBarIcon),
        materialColors = lightColors(
            primary = Color(appearanceLight.primary),
            surface = Color(appearanceLight.surface),
            error = Color(appearanceLight.error),
            onSurface = Color(appearanceLight.onSurface),
        ),
    )
    val appearanceDark = colorsDark
    StripeTheme.colorsDark = StripeThemeDefaults.colorsDark.copy(
        component = Color(appearanceDark.component),
        componentBorder = Color(appearanceDark.componentBorder),
        componentDivider = Color(appearanceDark.componentDivider),
        onComponent = Color(appearanceDark.onComponent),
        subtitle = Color(appearanceDark.subtitle),
        placeholderText = Color(appearanceDark.placeholderText),
        appBarIcon = Color(appearanceDark.appBarIcon),
        materialColors = darkColors(
            primary = Color(appearanceDark.primary),
            surface = Color(appearanceDark.surface),
            error = Color(appearanceDark.error),
            onSurface = Color(appearanceDark.onSurface),
        ),
    )
    val appearanceShapes = shapes
    StripeTheme.shapes = StripeThemeDefaults.shapes.copy(
        cornerRadius = appearanceShapes.cornerRadius,
        borderWidth = appearanceShapes.borderWidth,
    )
    val appearanceTypography = typography
    val defaultTypography = StripeThemeDefaults.typography
    StripeTheme.typography = defaultTypography.copy(
        fontSizeMultiplier = appearanceTypography.sizeScaleFactor,
        fontFamily = appearanceTypography.fontResId,
    )

    val buttonAppearance = primaryButton
    val buttonColorsLight = buttonAppearance.colorsLight
    // A null button background falls back to the appearance's primary colour for the same mode.
    val buttonLight = PrimaryButtonColors(
        Color(buttonColorsLight.background ?: appearanceLight.primary),
        Color(buttonColorsLight.onBackground),
        Color(buttonColorsLight.border),
        Color(buttonColorsLight.successBackground),
        Color(buttonColorsLight.onSuccessBackground),
    )
    val buttonColorsDark = buttonAppearance.colorsDark
    val buttonDark = PrimaryButtonColors(
        Color(buttonColorsDark.background ?: appearanceDark.primary),
        Color(buttonColorsDark.onBackground),
        Color(buttonColorsDark.border),
        Color(buttonColorsDark.successBackground),
        Color(buttonColorsDark.onSuccessBackground),
    )
    val buttonShapeAppearance = buttonAppearance.shape
    // A null corner radius or border width falls back to the general shapes set above.
    val buttonShape = PrimaryButtonShape(
        buttonShapeAppearance.cornerRadius ?: appearanceShapes.cornerRadius,
        buttonShapeAppearance.borderWidth ?: appearanceShapes.borderWidth,
    )
    val buttonTypographyAppearance = buttonAppearance.typography
    // An explicit font size is taken as sp. Otherwise the default large size is multiplied by
    // sizeScaleFactor, so 1.2 makes it 20 percent larger.
    val buttonFontSize = buttonTypographyAppearance.fontSize?.sp
        ?: (defaultTypography.largeFontSize * appearanceTypography.sizeScaleFactor)
    val buttonTypography = PrimaryButtonTypography(
        buttonTypographyAppearance.fontResId ?: appearanceTypography.fontResId,
        buttonFontSize,
    )
    // Assigned last, after the button parts have been resolved from the appearance rather than
    // from the StripeTheme values set above.
    StripeTheme.primaryButtonStyle = StripeThemeDefaults.primaryButtonStyle.copy(
        colorsLight = buttonLight,
        colorsDark = buttonDark,
        shape = buttonShape,
        typography = buttonTypography,
    )
}

/**
 * Returns minimumValue when value is below it, and value otherwise.
 */
fun atLeast(value: Long, minimumValue: Long): Long = if (value < minimumValue) minimumValue else value

/**
 * NaN passes through unchanged, since NaN > maximumValue is false.
 */
fun atMost(value: Float, maximumValue: Float): Float = if (value > maximumValue) maximumValue else value

/**
 * For example, clampDouble(5.0, 0.0, 3.0) gives 3.0. Equal bounds return that bound, and a NaN
 * value passes through because both comparisons are false.
 */
fun clampDouble(value: Double, minimumValue: Double, maximumValue: Double): Double {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
        )
    }
    if (value < minimumValue) {
        return minimumValue
    }
    if (value > maximumValue) {
        return maximumValue
    }
    return value
}

/**
 * Depth-first: children are deleted before their directory, because File.delete fails on a
 * directory that is not empty. Failures are not reported.
 */
fun deleteRecursive(file: File?) {
    if (file != null && file.exists()) {
        if (file.isDirectory) {
            val files = file.listFiles()
            if (files != null) {
                for (child in files) {
                    deleteRecursive(child)
                }
            }
        }
        file.delete()
    }
}

/**
 * Same rules as clampDouble for floats, and a minimum above the maximum throws.
 */
fun clampFloat(value: Float, minimumValue: Float, maximumValue: Float): Float {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
        )
    }
    if (value < minimumValue) {
        return minimumValue
    }
    if (value > maximumValue) {
        return maximumValue
    }
    return value
}

/**
 * Parses once per distinct html string and reuses the result while the string stays the same.
 */
@Composable
fun rememberHtmlContent(html: String): HtmlContent {
    return remember(html) { HtmlContent(fromHtmlText(html)) }
}

/**
 * For example, clampInt(-3, 0, 10) gives 0, and clampInt(15, 0, 10) gives 10.
 */
fun clampInt(value: Int, minimumValue: Int, maximumValue: Int): Int {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
        )
    }
    if (value < minimumValue) {
        return minimumValue
    }
    if (value > maximumValue) {
        return maximumValue
    }
    return value
}

/**
 * run() must be called during composition for the transition to advance its animations. The
 * instance itself is created only once.
 */
@Composable
fun rememberInfiniteTransition(label: String = "InfiniteTransition"): InfiniteTransition {
    val infiniteTransition = remember { InfiniteTransition(label) }
    infiniteTransition.run()
    return infiniteTransition
}

/**
 * Same rules as clampInt for Long values.
 */
fun clampLong(value: Long, minimumValue: Long, maximumValue: Long): Long {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
        )
    }
    if (value < minimumValue) {
        return minimumValue
    }
    if (value > maximumValue) {
        return maximumValue
    }
    return value
}

/**
 * For example, 15 in 0..10 gives 10 and -3 gives 0. An empty range such as 5..1 throws
 * IllegalArgumentException.
 */
@Suppress("UNCHECKED_CAST")
fun clampToRange(value: Long, range: LongRange): Long {
    // Floating-point ranges compare through the range's own ordering
    if ((range as Any) is ClosedFloatingPointRange<*>) {
        return ((value as Comparable<Any>).clampToFloatRange(
            (range as Any) as ClosedFloatingPointRange<Comparable<Any>>
        ) as Number).toLong()
    }
    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    }
    // The bounds are checked in order: below first, then within last, and otherwise last.
    if (value < range.first) {
        return range.first
    }
    if (value <= range.last) {
        return value
    }
    return range.last
}

/**
 * Damping 1 settles without overshoot. Stiffness 1500 sets how fast the spring moves.
 */
fun <T> springSpec(
    dampingRatio: Float = 1.0F,
    stiffness: Float = 1500.0F,
    visibilityThreshold: T? = null,
): SpringSpec<T> = SpringSpec(dampingRatio, stiffness, visibilityThreshold)

/**
 * Compares through the range's lessThanOrEquals rather than compareTo, so floating-point ranges
 * apply their own ordering. For example, 5.0 in 0.0..3.0 gives 3.0.
 */
fun <T : Comparable<T>> T.clampToFloatRange(range: ClosedFloatingPointRange<T>): T {
    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    }
    val start = range.start
    // Returns start only when the value is strictly below it, so a value equal to start is
    // returned as itself.
    if (range.lessThanOrEquals(this, start) && !range.lessThanOrEquals(start, this)) {
        return start
    }
    val end = range.endInclusive
    if (range.lessThanOrEquals(end, this) && !range.lessThanOrEquals(this, end)) {
        return end
    }
    return this
}

/**
 * Keeps first and last but forces a step of 2 in the existing direction; a negative step becomes
 * -2. For example, 1..10 becomes 1, 3, 5, 7, 9, since fromClosedRange adjusts the last element.
 */
fun IntProgression.stepByTwo(): IntProgression {
    val step = if (this.step <= 0) -2 else 2
    return IntProgression.fromClosedRange(first, last, step)
}

/**
 * Same precedence as getErrorMessage, but returns a ResolvableString that is resolved against a
 * Context later.
 */
fun Throwable.toErrorMessage(): ResolvableString {
    if (this is NetworkException) {
        return ResolvableStrings.fromResource(R.string.stripe_network_error_message)
    }
    if (this is ApiErrorException) {
        displayMessage?.let { return ResolvableStrings.fromText(it) }
    }
    if (this is StripeException) {
        stripeError?.message?.let { return ResolvableStrings.fromText(it) }
    }
    return ResolvableStrings.fromResource(R.string.stripe_something_went_wrong)
}
