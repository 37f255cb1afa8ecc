package app.util

import a1.l_2
import a1.o_2
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.webkit.MimeTypeMap
import b2.d0_2
import app.ui.lambda.h_2
import app.ui.lambda.k_2
import app.ui.lambda.z_2
import c3.p_2
import com.google.android.gms.common.internal.h1_2
import g2.i0_2
import g2.j0_2
import app.platform.services.n1_2
import java.math.BigInteger
import java.security.spec.ECFieldFp
import java.security.spec.ECParameterSpec
import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import ki.b0_2
import ki.c0_2
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.w_2
import oi.r5_2
import p0.e0_2
import p0.f0_2
import p0.n_2
import p0.w2_2
import app.ui.compose.g_2
import app.ui.compose.x_2
import app.ui.compose.y_2
import ui.e_2
import uk.a0_2
import v1.k1_2
import v1.o1_2
import vj.e2_2
import app.payment.o0_2
import app.payment.r0_2
import xi.v_2
import y.a1_2
import y.d1_2
import y.e1_2
import y.f1_2
import y.g0_2
import y.g1_2
import y.h0_2
import y.m0
import y.n0
import y.q0_2
import y.r_2
import y.s1_2
import y.t1_2

abstract class ComposeHelpers : wg.a_2, ug.b_2 {

    companion object {

        // Column holding the continue and cancel buttons.
        @JvmStatic
        fun FooterButtons(
            onContinue: uo.a_2,
            onCancel: uo.a_2,
            payload: e_2,
            content: r5_2,
            composer: n_2,
            changed: Int
        ) {
            val composerImpl = composer as e0_2
            composerImpl.b0(-921989668)
            val arrangement = k_2.a
            val spacing = h_2(16)
            composerImpl.a0(-483455358)
            val modifier = l_2.c
            val measurePolicy = z_2.a(spacing, a1.a_2.L, composerImpl)
            composerImpl.a0(-1323940314)
            val compositeKeyHash = composerImpl.N
            val localMap = composerImpl.o()
            val constructor = u1.l_2.b
            val skippable = androidx.compose.ui.layout.a_2.l(modifier)
            if (composerImpl.a !is p0.e_2) {
                pf.f_2.Q0()
            }
            composerImpl.d0()
            if (composerImpl.M) {
                composerImpl.n(constructor)
            } else {
                composerImpl.n0()
            }
            pf.f_2.Y0(composerImpl, measurePolicy, u1.l_2.e)
            pf.f_2.Y0(composerImpl, localMap, u1.l_2.d)
            val setCompositeKeyHash = u1.l_2.f
            if (composerImpl.M || composerImpl.E() != compositeKeyHash) {
                t6.k_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            t6.k_2.v(0, skippable, w2_2(composerImpl), composerImpl, 2058660585)
            val continueType = yi.l_2.d
            // While the payload is ui.b_2, both buttons are disabled. The spinner on the continue
            // button shows only when the loading state is AUTHENTICATING.
            val isLoading = payload is ui.b_2
            val isAuthenticating: Boolean
            if (isLoading) {
                val data = payload.a() as c0_2?
                isAuthenticating = data?.a == b0_2.AUTHENTICATING
            } else {
                isAuthenticating = false
            }
            val enabled = !isLoading
            yi.e_2.a(
                onContinue,
                androidx.compose.foundation.layout.c_2.e(k1_2.C(z1.l_2.a(modifier, false, y_2.c), "prepane_cta"), 1.0f),
                continueType, null, enabled, isAuthenticating,
                com.bumptech.glide.d_2.q(composerImpl, 609372779, x_2(content, 1)), composerImpl,
                (changed and 0xe) or 0x180180,
                8
            )
            val cancelType = yi.m_2.d
            yi.e_2.a(
                onCancel,
                androidx.compose.foundation.layout.c_2.e(k1_2.C(z1.l_2.a(modifier, false, y_2.d), "cancel_cta"), 1.0f),
                cancelType, null, enabled, false, g_2.b, composerImpl,
                ((changed shr 3) and 0xe) or 0x180180,
                40
            )
            val scope = unnamed.g_2.w(composerImpl, false, true, false, false)
            if (scope != null) {
                // On recomposition the scope calls this function again with the same arguments.
                scope.d = o0_2(onContinue, onCancel, payload, content, changed, 6)
            }
        }

        @JvmStatic
        fun getFloat(bundle: Bundle?, key: String?): Float? {
            // A missing bundle or key gives null, not 0.
            if (bundle != null && bundle.containsKey(key)) {
                val value = bundle.get(key)
                if (value is Float) {
                    return value
                }
                val result: Float
                // Int and Double values are narrowed to Float, and a Double may lose precision.
                // Long, String and any other type give null, as does a key stored with a null
                // value.
                if (value is Int) {
                    result = value.toFloat()
                } else {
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
        fun HeaderAndBody(content: r5_2, modifier: o_2?, composer: n_2, changed: Int, defaults: Int) {
            val composerImpl = composer as e0_2
            composerImpl.b0(1907905063)
            // Bit 2 in defaults means no modifier was passed. Otherwise a null modifier throws
            // through !!.
            val resolvedModifier: o_2 = if ((defaults and 2) != 0) {
                l_2.c
            } else {
                modifier!!
            }
            val title = content.f
            composerImpl.a0(1488284829)
            val titleChanged = composerImpl.f(title)
            var titleText = composerImpl.E()
            val empty = p0.m_2.a
            // The HTML is parsed only when the title changes or the slot is still empty. Otherwise
            // the cached text is reused.
            if (titleChanged || titleText == empty) {
                titleText = v_2(fromHtml(content.f))
                composerImpl.l0(titleText)
            }
            val titleString = titleText as v_2
            composerImpl.t(false)
            composerImpl.a0(1488287715)
            val body = content.H
            val bodyChanged = composerImpl.f(body)
            var bodyText = composerImpl.E()
            // The body is cached the same way as the title, keyed on content.H.
            if (bodyChanged || bodyText == empty) {
                bodyText = v_2(fromHtml(body))
                composerImpl.l0(bodyText)
            }
            val bodyString = bodyText as v_2
            composerImpl.t(false)
            val arrangement = k_2.a
            val spacing = h_2(16)
            composerImpl.a0(-483455358)
            val measurePolicy = z_2.a(spacing, a1.a_2.L, composerImpl)
            composerImpl.a0(-1323940314)
            val compositeKeyHash = composerImpl.N
            val localMap = composerImpl.o()
            val constructor = u1.l_2.b
            val skippable = androidx.compose.ui.layout.a_2.l(resolvedModifier)
            val flags = (((((((changed shr 3) and 0xe) or 0x30) shl 3) and 0x70) shl 9) and 0x1c00) or 6
            if (composerImpl.a !is p0.e_2) {
                pf.f_2.Q0()
            }
            composerImpl.d0()
            if (composerImpl.M) {
                composerImpl.n(constructor)
            } else {
                composerImpl.n0()
            }
            pf.f_2.Y0(composerImpl, measurePolicy, u1.l_2.e)
            pf.f_2.Y0(composerImpl, localMap, u1.l_2.d)
            val setCompositeKeyHash = u1.l_2.f
            if (composerImpl.M || composerImpl.E() != compositeKeyHash) {
                t6.k_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            t6.k_2.v((flags shr 3) and 0x70, skippable, w2_2(composerImpl), composerImpl, 2058660585)
            val icon = content.c
            val iconUrl: String?
            if (icon != null) {
                iconUrl = icon.a
            } else {
                iconUrl = null
            }
            composerImpl.a0(-1009325161)
            // With no icon or no icon URL, nothing is shown above the title.
            if (iconUrl != null) {
                com.google.android.gms.common.internal.x_2.o(iconUrl, null, false, composerImpl, 0, 6)
            }
            composerImpl.t(false)
            val titleModifier = y_2.e
            val titleStyle = com.bumptech.glide.d_2.U(composerImpl).c
            com.bumptech.glide.e_2.d(
                titleString, titleModifier,
                d0_2.a(16777214, com.bumptech.glide.d_2.P(composerImpl).a, 0L, 0L, 0L, null, titleStyle, null, null, null, null, null),
                null, null, 0, 0, composerImpl, 56, 120
            )
            val bodyModifier = y_2.f
            val bodyStyle = com.bumptech.glide.d_2.U(composerImpl).f
            com.bumptech.glide.e_2.d(
                bodyString, bodyModifier,
                d0_2.a(16777214, com.bumptech.glide.d_2.P(composerImpl).a, 0L, 0L, 0L, null, bodyStyle, null, null, null, null, null),
                null, null, 0, 0, composerImpl, 56, 120
            )
            val scope = unnamed.g_2.w(composerImpl, false, true, false, false)
            if (scope != null) {
                scope.d = d0.o_2(content, resolvedModifier, changed, defaults, 5)
            }
        }

        @JvmStatic
        fun getFontResourceId(bundle: Bundle?, fallback: Int?, context: n9.d_2): Int? {
            if (bundle != null && bundle.containsKey("family")) {
                val family = bundle.getString("family")
                    ?: throw cg.g_2("Encountered an error when setting a custom font: expected String for font.family, but received null.")
                // Any character outside a–z and 0–9 is rejected, so "Roboto" and "my-font" both
                // throw.
                val pattern = Pattern.compile("[^a-z0-9]")
                if (pattern.matcher(family).find()) {
                    throw cg.g_2(
                        h1_2.n(
                            "Encountered an error when setting a custom font: appearance.font.family should only contain lowercase alphanumeric characters on Android, but received '",
                            family, "'. This value must match the filename in android/app/src/main/res/font"
                        )
                    )
                }
                // getIdentifier returns 0 when no font resource has this name, which is turned
                // into an exception below.
                val identifier = context.resources.getIdentifier(family, "font", context.packageName)
                if (identifier == 0) {
                    throw cg.g_2("Encountered an error when setting a custom font: Failed to find font: " + family)
                }
                return identifier
            }
            // The fallback is used only when the "family" key is missing. A key that is present
            // but invalid throws.
            return fallback
        }

        @JvmStatic
        fun loadTypeface(context: Context, font: i0_2): Typeface {
            val typeface: Typeface
            // From API 26 the j0_2 loader is used. Older versions look the font up by font.a, and
            // a null result throws through !!.
            if (Build.VERSION.SDK_INT >= 26) {
                typeface = j0_2.a.a(context, font)
            } else {
                typeface = p_2.b(context, font.a)!!
            }
            return typeface
        }

        @JvmStatic
        fun getMimeTypes(extensions: ArrayList<*>?): Array<String>? {
            // A null or empty list gives null, while a list where every extension is unknown gives
            // an empty array.
            if (extensions != null && !extensions.isEmpty()) {
                val mimeTypes = ArrayList<String>()
                for (i in 0 until extensions.size) {
                    val mimeType = MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(extensions[i] as String?)
                    // Extensions with no known MIME type are logged and skipped, not treated as
                    // errors.
                    if (mimeType == null) {
                        Log.w(
                            "FilePickerUtils",
                            "Custom file type " + extensions[i] as String? + " is unsupported and will be ignored."
                        )
                    } else {
                        mimeTypes.add(mimeType)
                    }
                }
                Log.d("FilePickerUtils", "Allowed file extensions mimes: " + mimeTypes)
                return mimeTypes.toTypedArray()
            }
            return null
        }

        @JvmStatic
        suspend fun animateFloat(
            initialValue: Float,
            targetValue: Float,
            initialVelocity: Float,
            animationSpec: y.m_2,
            block: uo.e_2
        ) {
            val converter = t1_2.a
            val initial: Float = initialValue
            val target: Float = targetValue
            val velocity: Float = initialVelocity
            val velocityVector = converter.a.invoke(velocity) as r_2?
            val resolvedVelocity = velocityVector ?: newVector(converter.a.invoke(initial) as r_2)
            val animation = g1_2(animationSpec, converter, initial, target, resolvedVelocity)
            animate(y.n_2(converter, initial, resolvedVelocity, 56), animation, Long.MIN_VALUE, a1_2(0, block, converter))
        }

        @JvmStatic
        fun infiniteRepeatable(animation: y.x_2, repeatMode: Int, defaults: Int): g0_2 {
            var mode = repeatMode
            // Bit 2 in defaults means repeatMode was omitted, and mode 1 is used.
            if ((defaults and 2) != 0) {
                mode = 1
            }
            // The offset is 0 whether or not bit 4 is set.
            val initialStartOffset = if ((defaults and 4) != 0) 0L else 0L
            return g0_2(animation, mode, initialStartOffset)
        }

        // Runs the animation frame by frame; Long.MIN_VALUE as start time means "start on the next frame".
        @JvmStatic
        suspend fun animate(state: y.n_2, animation: y.i_2, startTimeNanos: Long, block: uo.c_2) {
            val initialValue = animation.c(0L)
            val initialVelocity = animation.g(0L)
            val scopeRef = w_2()
            try {
                // Long.MIN_VALUE means the start time is taken from the first frame. Any other
                // value makes the first frame run right away at that time.
                if (startTimeNanos == Long.MIN_VALUE) {
                    val durationScale = durationScale(coroutineContext)
                    val frame = e1_2(scopeRef, initialValue, animation, initialVelocity, state, durationScale, block)
                    if (animation.b()) {
                        y.j_2.f(coroutineContext.get(o1_2.a))
                        n1_2.G(coroutineContext).a(frame)
                    } else {
                        val wrapped = r0_2(4, frame)
                        n1_2.G(coroutineContext).a(wrapped)
                    }
                } else {
                    val scope = y.l_2(
                        initialValue, animation.e(), initialVelocity, startTimeNanos, animation.f(), startTimeNanos,
                        d1_2(1, state)
                    )
                    doAnimationFrame(scope, startTimeNanos, durationScale(coroutineContext), animation, state, block)
                    // The scope is stored only after that first frame, so a cancellation during it
                    // finds no scope to stop.
                    scopeRef.a = scope
                }
                while (true) {
                    // The !! throws unless a frame callback or the explicit-start branch has
                    // already stored a scope here. The loop keeps posting frames until that
                    // scope's running flag turns false.
                    val current = scopeRef.a!!
                    if (!((current as y.l_2).i.getValue() as Boolean)) {
                        break
                    }
                    val durationScale = durationScale(coroutineContext)
                    val frame = f1_2(scopeRef, durationScale, animation, state, block)
                    if (animation.b()) {
                        y.j_2.f(coroutineContext.get(o1_2.a))
                        n1_2.G(coroutineContext).a(frame)
                    } else {
                        val wrapped = r0_2(4, frame)
                        n1_2.G(coroutineContext).a(wrapped)
                    }
                }
            } catch (e: CancellationException) {
                // Stop the scope and, if it drove the state's last frame, the state as well.
                val scope = scopeRef.a as y.l_2?
                if (scope != null) {
                    scope.i.setValue(false)
                }
                val lastScope = scopeRef.a as y.l_2?
                if (lastScope != null && lastScope.g == state.d) {
                    state.f = false
                }
                throw e
            }
        }

        @JvmStatic
        fun e_2.isCancellation(): Boolean {
            // Any value other than ui.a_2 is never a cancellation.
            val isFailure = this is ui.a_2
            var cancelled = false
            if (isFailure) {
                val error = (this as ui.a_2).b
                // Only one level of wrapping is unpacked. A CancellationException nested two
                // qg.h_2 deep is not treated as cancellation.
                if (error is CancellationException
                    || error is qg.h_2 && error.cause is CancellationException
                ) {
                    cancelled = true
                }
            }
            return cancelled
        }

        @JvmStatic
        fun animateInfiniteFloat(
            transition: m0,
            targetValue: Float,
            animationSpec: g0_2,
            label: String?,
            composer: n_2,
            changed: Int,
            defaults: Int
        ): h0_2 {
            val composerImpl = composer as e0_2
            composerImpl.a0(-644770905)
            // Bit 8 in defaults means the label argument was omitted.
            val resolvedLabel = if ((defaults and 8) != 0) "FloatAnimation" else label
            // The start value is always 0f; only the target is taken from the caller.
            val animation = animateInfiniteValue(transition, 0.0f, targetValue, t1_2.a, animationSpec, resolvedLabel, composerImpl, 0)
            composerImpl.t(false)
            return animation
        }

        @JvmStatic
        fun isOnCurve(pointX: BigInteger, pointY: BigInteger, spec: ECParameterSpec): Boolean {
            val curve = spec.curve
            val a = curve.a
            val b = curve.b
            // Only prime fields are accepted; a curve over any other field type makes this cast
            // throw ClassCastException.
            val p = (curve.field as ECFieldFp).p
            // Tests the short Weierstrass equation y² ≡ x³ + a·x + b (mod p). With p = 17, a = 2,
            // b = 2, the point (5, 1) gives 1 on the left and 137 mod 17 = 1 on the right, so it
            // is on the curve. The point is not reduced mod p first; pow and mod handle
            // coordinates of any size.
            return pointY.pow(2).mod(p).equals(pointX.pow(3).add(a.multiply(pointX)).add(b).mod(p))
        }

        @JvmStatic
        suspend fun animateTo(state: y.n_2, targetValue: Float?, sequentialAnimation: Boolean, block: uo.c_2) {
            val spec = springSpec(0.0f, 0.0f, null, 7)
            val initialValue = state.b.getValue()
            val converter = state.a
            val velocity = state.c
            animate(
                state,
                g1_2(spec, converter, initialValue, targetValue, velocity),
                if (sequentialAnimation) state.d else Long.MIN_VALUE,
                block
            )
        }

        @JvmStatic
        fun keyframes(init: uo.c_2): y.r0_2 {
            val config = q0_2()
            init.invoke(config)
            return y.r0_2(config)
        }

        @JvmStatic
        fun animateInfiniteValue(
            transition: m0,
            initialValue: Number,
            targetValue: Number,
            typeConverter: s1_2,
            animationSpec: g0_2,
            label: String?,
            composer: n_2,
            defaults: Int
        ): h0_2 {
            val composerImpl = composer as e0_2
            composerImpl.a0(-1062847727)
            val resolvedLabel = if ((defaults and 0x10) != 0) "ValueAnimation" else label
            composerImpl.a0(-492369756)
            var cached = composerImpl.E()
            // It is created once, on the first composition of this slot.
            if (cached == p0.m_2.a) {
                cached = h0_2(transition, initialValue, targetValue, typeConverter, animationSpec, resolvedLabel)
                composerImpl.l0(cached)
            }
            composerImpl.t(false)
            val animation = cached as h0_2
            // The instance is remembered, so later changes to the initial value, target or spec
            // reach it only through this call, not through the constructor above.
            f0_2.e(n0(initialValue, animation, targetValue, animationSpec), composerImpl)
            f0_2.b(animation, a1_2(1, transition, animation), composerImpl)
            composerImpl.t(false)
            return animation
        }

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
                        // The brand is compared by reference against the enum constant, so only
                        // LinkCardBrand maps to "link_card_brand".
                        return if (details.b == brand) "link_card_brand" else "instant_debits"
                    }
                } else if (paymentMethod !is uk.o_2 && paymentMethod !is uk.w_2 && paymentMethod !is uk.z_2
                    && paymentMethod !is uk.n_2 && paymentMethod != null
                ) {
                    throw androidx.fragment.app.a0_2()
                }
                name = null
            }
            return name
        }
    }
}
