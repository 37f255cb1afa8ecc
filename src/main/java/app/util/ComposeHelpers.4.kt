package app.util

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Environment
import com.e2esp.gemtour.R
import f1.q_2
import g2.i0_2
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import app.ui2.m4_2
import app.ui2.n4_2
import app.ui2.p0_2
import app.ui2.r2_2
import app.ui2.x4_2
import lk.f7_2
import lk.g7_2
import lk.k4_2
import lk.r1_2
import lk.u1_2
import lk.x0_2
import lk.x1_2
import p0.e0_2
import p0.f0_2
import p0.n_2
import uk.a0_2
import vk.t_2
import xn.i_2

abstract class ComposeHelpers : wg.a_2, ug.b_2 {

    companion object {

        fun intToBytes(value: Int): ByteArray {

            // The bytes are big-endian, so 0x01020304 gives [1, 2, 3, 4]. The top byte needs no
            // mask because ushr 24 leaves only 8 bits, and -1 gives four 0xFF bytes.
            return byteArrayOf(
                (value ushr 0x18).toByte(),
                (value ushr 0x10 and 0xFF).toByte(),
                (value ushr 8 and 0xFF).toByte(),
                (value and 0xFF).toByte()
            )
        }

        fun createFloatAnimatable(initialValue: Float): y.d_2 =
            y.d_2(initialValue, y.t1_2.a, 0.01f, 8)

        // Bits 2, 4 and 8 of defaultsMask select the default velocity and frame times.
        fun createFloatState(velocity: Float, defaultsMask: Int): y.n_2 {
            // A set default bit replaces the argument: velocity becomes 0, and the frame times
            // become Long.MIN_VALUE instead of 0.
            val initialVelocity = if ((defaultsMask and 2) != 0) 0.0f else velocity
            val lastFrameTime = if ((defaultsMask and 4) != 0) Long.MIN_VALUE else 0L
            val finishedTime = if ((defaultsMask and 8) != 0) Long.MIN_VALUE else 0L
            return y.n_2(
                y.t1_2.a,
                0.0f,
                y.o_2(initialVelocity),
                lastFrameTime,
                finishedTime,
                false
            )
        }

        fun createPaymentMethodState(
            paymentMethod: vj.y3_2,
            providePaymentMethodName: uo.c_2,
            viewState: sj.k_2?
        ): lk.q_2 {
            // The cast throws ClassCastException if the provider returns anything other than
            // xg.c_2. The third argument is true only when viewState is non-null and its f is
            // xl.a_2.
            val message = providePaymentMethodName.invoke(paymentMethod.e?.a)
            return lk.q_2(
                message as xg.c_2,
                paymentMethod,
                viewState?.f is xl.a_2
            )
        }



        fun copyWithZeroValue(value: y.n_2): y.n_2 {
            // Only the second field is reset to 0. c must be a y.o_2 or the cast throws, and the
            // remaining fields are passed through as they are.
            return y.n_2(
                value.a,
                0.0f,
                y.o_2((value.c as y.o_2).a),
                value.d,
                value.e,
                value.f
            )
        }

        // Bit 2 of defaultsMask selects the default label.
        fun rememberDeferredAnimation(
            transition: y.p1_2,
            typeConverter: y.s1_2,
            label: String?,
            effectName: n_2,
            defaultsMask: Int
        ): y.i1_2 {
            val composition = effectName as e0_2
            composition.a0(-1714122528)
            var animationLabel = label
            if ((defaultsMask and 2) != 0) {
                animationLabel = "DeferredAnimation"
            }
            composition.a0(1157296644)

            val currentKey = composition.f(transition)

            var animation = composition.E()


            // The animation is rebuilt when transition differs from the remembered key or the slot
            // is still empty. This way a new transition never drives an animation made for an old
            // one.
            if (currentKey || (animation == p0.m_2.a)) {
                val newAnimation = y.i1_2(transition, typeConverter, animationLabel)
                composition.l0(newAnimation)
                animation = newAnimation
            }
            // Closes the group opened at 106. The one at 137 closes the group from 101, so the
            // groups stay balanced.
            composition.t(false)

            val deferredAnimation = animation as y.i1_2
            f0_2.b(deferredAnimation, y.a1_2(3, transition, deferredAnimation), composition)

            // Start and end values are refreshed only while transition.d() holds. Otherwise the
            // stored data is left as it was.
            if (transition.d()) {
                val data = deferredAnimation.c.value as y.h1_2?

                if (data != null) {
                    val path = data.c
                    val typeObj = deferredAnimation.d

                    val startValue = path.invoke(typeObj.c().a())
                    val endValue = data.c.invoke(typeObj.c().c())
                    val curveData = data.b.invoke(typeObj.c()) as y.b0_2
                    data.a.c(startValue, endValue, curveData)
                }

            }
            composition.t(false)
            return deferredAnimation


        }

        fun createTweenSpec(latest: Int, direction: Int, easing: y.y_2): y.r1_2 {
            return y.r1_2(latest, direction, easing)

        }

        // Synthesizes weight and italic style on the platform typeface where the font lacks them.
        fun selectTypeface(version: Int, typeface: Any, font: g2.q_2, requestedWeight: g2.d0_2, style: Int): Any {
            // Values that are not a Typeface are returned unchanged.
            if (typeface !is Typeface) {
                return typeface
            }

            // Weight is synthesized only when the requested weight is at least d_2.d and the
            // font's own weight is below it, so a heavy font is never thinned.
            val needsWeight = (g2.a0_2.a(version, 1)
                    || g2.a0_2.a(version, 2))
                    && (font as i0_2).b != requestedWeight
                    && requestedWeight.a(g2.d0_2.d) >= 0
                    && (font as i0_2).b.a(g2.d0_2.d) < 0

            val needsStyle = (g2.a0_2.a(version, 1)
                    || g2.a0_2.a(version, 3))
                    && !g2.z_2.a(style, (font as i0_2).c)

            // With neither weight nor style to add, the same Typeface instance is returned.
            if (!needsStyle && !needsWeight) return typeface

            // From API 28 the exact numeric weight and italic flag can be applied. Older versions
            // only offer the style constants, so any needed weight becomes BOLD.
            return if (Build.VERSION.SDK_INT >= 28) {
                val fontWeight = if (needsWeight) requestedWeight.a else (font as i0_2).b.a
                val italic = if (needsStyle) g2.z_2.a(style, 1) else g2.z_2.a((font as i0_2).c, 1)
                g2.m0.a.a(typeface, fontWeight, italic)
            } else {
                val needsItalic = needsStyle && g2.z_2.a(style, 1)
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


        fun copyList(delegate: y.r_2): y.r_2 {
            return cloneVector(delegate).apply {
                // Writes each of the b() elements back at its own index, so order and size match
                // delegate.
                for (i in 0 until b()) {
                    e(delegate.a(i), i)
                }
            }
        }

        fun MandateText(
            element: zl.q_2,
            arguments: n_2,
            composableRef: Int
        ) {
            val composition = arguments as e0_2
            composition.b0(-839067707)

            // A null company name is shown as an empty string inside the mandate text.
            val companyName = element.b ?: ""
            val message = fp.f0_2.w(R.string.stripe_au_becs_mandate, arrayOf<Any>(companyName), composition)
            val color = dm.j_2.i(composition).e
            val style = r2_2.c(composition).j_3

            cb.g_2.u(
                message,
                androidx.compose.foundation.layout.a_2.r(
                    a1.l_2.c,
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


            val endKey = composition.v()
            // The restart lambda is stored only when the composer returns a scope.
            endKey?.let { key ->
                key.d = y.l0_2(element, composableRef, 0x1C)
            }

        }

        fun buildPaymentOptions(
            viewModel: il.f_2,
            paymentMethodMetadata: sj.k_2,
            customerStateHolder: lk.e_2
        ): List<*> {
            val paymentMethodCodes = paymentMethodMetadata.u()
            val savedPaymentMethods = customerStateHolder.c

            // With exactly one payment method code and no saved methods, the list holds only that
            // method's option, created with true. The extra entry on the longer path uses false.
            if (paymentMethodCodes.size == 1 && (savedPaymentMethods.b.invoke() as List<*>).isEmpty()) {
                val card = x0_2.f(
                    ko.p_2.i2(paymentMethodCodes) as String,
                    viewModel,
                    paymentMethodMetadata,
                    customerStateHolder
                )

                return com.bumptech.glide.e_2.O0(
                    vk.u_2(card, true)
                )
            }

            val mutPair = com.bumptech.glide.e_2.i0()
            val scope = i_2.Q(viewModel)
            val selectionKey = lk.d_2.c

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
                com.bumptech.glide.e_2.S0(viewModel.h(), selectionKey),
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
            val mutatedNewSize = !viewModel.j
            val viewModelAction = hl.a_2(viewModel, 4)
            val someInterface = com.bumptech.glide.e_2.S0(mandateHandler.e, hl.o_2.a)
            val errorReporter = viewModel.e
            val errorAction = hl.a_2(errorReporter, 5)
            val errorAction2 = hl.a_2(errorReporter, 6)
            val isFlag = paymentMethodMetadata.a.V()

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



            val methodOption = t_2(
                line
            )
            mutPair.add(methodOption)

            val linkValue = viewModel.n.a.value
            val formItemVM = linkValue as? uk.w_2
            if (formItemVM != null) {

                val email = formItemVM.h().a
                val linkScope = i_2.Q(viewModel)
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
                    com.bumptech.glide.e_2.S0(viewModel.h(), selectionKey),
                    viewModel.j
                )
                val linkReporter = viewModel.i
                val linkState = linkHandler.b
                val linkSignupAction = lk.v_2(linkInlineSignupInteractor, 0)


                val itemView = lk.y_2(
                    linkReporter,
                    paymentMethodMetadata,
                    lk.w_2(viewModel, 0),
                    lk.x_2(viewModel, 0),
                    linkState,
                    linkSignupAction
                )

                // The extra entry is added only when the current selection is a uk.w_2 and
                // itemView.d accepts its email. Otherwise the list holds just the first option.
                if (itemView.d(email)) {
                    val title = x0_2.f(email, viewModel, paymentMethodMetadata, customerStateHolder)
                    val linkMethodOption = vk.u_2(title, false)
                    mutPair.add(linkMethodOption)
                }
            }

            return com.bumptech.glide.e_2.J(mutPair)
        }

        fun toPaymentDetails(state: k4_2): g7_2 {

            // A null c stays null rather than becoming an empty f7_2.
            return g7_2(
                state.b, state.c?.let { linkUpdateCardParams ->
                    f7_2(
                        linkUpdateCardParams.a,
                        linkUpdateCardParams.b,
                        linkUpdateCardParams.c
                    )
                }, state.e, state.f,
                state.H,
                state.I,
                state.L,
                state.M,
                state.N
            )
        }

        fun ThemedScreen(state: n_2, changed: Int) {

            val composer = state as e0_2
            composer.b0(-71657115)

            // A changed value of 0 gives nothing to compare, so when the composer can skip, the
            // previous content is reused.
            if (changed == 0 && composer.B()) {
                composer.U()
            } else {
                composer.a0(1481344674)
                val theme = com.bumptech.glide.e_2.f1(composer).m()
                val factory = th.e_2.g.b(theme.g)
                composer.a0(1729797275)
                // Throws IllegalStateException when the composition provides no
                // ViewModelStoreOwner.
                val owner = o4.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // Owners that are not androidx.lifecycle.q_2 fall back to n4.a_2.b as creation
                // extras.
                val extras = if (owner is androidx.lifecycle.q_2) {
                    owner.defaultViewModelCreationExtras
                } else {
                    n4.a_2.b
                }
                val viewModel = i_2.G0(th.e_2::class.java, owner, null, factory, extras, composer)
                composer.t(false)
                val screenViewModel = viewModel as th.e_2
                composer.t(false)

                renderAuthContent(
                    xc.b_2.H(screenViewModel.f, composer).value as ki.i0_2,
                    th.a_2.a,
                    th.a_2.b,
                    th.b_2.b,
                    th.b_2.c,
                    th.a_2.c,
                    false,
                    composer,
                    1797560
                )
            }

            // Stores a restart lambda carrying changed so the screen can recompose by itself.
            composer.v()?.d = qh.e_2(changed, 2)
        }

        /**
         * Any other a0_2 subtype maps to null, and a null b.a becomes an empty string.
         */
        fun toStatusState(owner: a0_2): uk.k0_2? {
            return when (owner) {
                is uk.o_2 -> uk.g0_2.a
                is uk.p_2 -> uk.h0_2.a

                is uk.z_2 -> uk.j0_2(
                    owner.b.a ?: ""

                )
                else -> null

            }
        }

        // The low bits of changed tell which arguments the caller already knows to be unchanged.
        fun SelectableButton(
            type: zk.a_2,
            label: String,
            onClick: uo.a_2,
            state: n_2,
            changed: Int
        ) {
            val value = (state as e0_2)
            value.b0(-1081806703)
            // Each argument owns three bits of dirty: type uses bits 1-3 (4 changed, 2 same),
            // label bits 4-6 (32 or 16), onClick bits 7-9 (256 or 128). Bits the caller already
            // set are kept and not compared again.
            var dirty = if ((changed and 0xe) == 0) {
                (if (value.f(type)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (value.f(label)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (value.h(onClick)) 256 else 128)
            }
            // 146 is 2 + 16 + 128, meaning type, label and onClick are all recorded as unchanged.
            // Only then, and only if the composer allows skipping, is the earlier output kept.
            if ((dirty and 0x2db) == 146 && value.B()) {
                value.U()
            } else {
                when (type.ordinal) {
                    0 -> {
                        value.a0(69337443)
                        // The label bits are shifted down by 3 into the callee's first slot, and
                        // onClick's bits stay at 7-9 to match the callee's third argument.
                        com.google.android.gms.common.internal.x_2.w(
                            label,
                            true,
                            onClick,
                            null,
                            false,
                            false,
                            value,
                            ((dirty shr 3) and 0xe) or 0x30 or (dirty and 0x380),
                            56
                        )
                        value.t(false)
                    }

                    1 -> {
                        value.a0(-2145339068)
                        val modifier = androidx.compose.foundation.layout.c_2.e(
                            a1.l_2.c,
                            1.0f
                        )
                        val shape = (value.l(n4_2.a) as m4_2).a
                        // onClick's bits are shifted down by 6, because onClick is the first
                        // argument here.
                        pf.f_2.Y(
                            onClick,
                            modifier,
                            false,
                            shape,
                            null,
                            l0.h0_2.a(
                                q_2.k,
                                (value.l(l0.r0_2.a) as p0_2).f(),
                                0L,
                                0L,
                                value,
                                6,
                                12
                            ),
                            com.bumptech.glide.d_2.q(value, -336976269, x4_2(label, 7)),
                            value,
                            ((dirty shr 6) and 0xe) or 0x30000030,
                            348
                        )
                        value.t(false)
                    }

                    else -> {
                        // Any ordinal past 1 opens and closes an empty group and draws nothing.
                        value.a0(-2144979468)
                        value.t(false)
                    }
                }
            }
            val instance = value.v()
            // Stores a restart lambda with the same arguments so the button can recompose by
            // itself.
            instance?.d = e0.g0_2(changed, 29, type, label, onClick)

        }

        fun createFontFamilyResolver(context: Context): g2.t_2 {
            val fontLoader = g2.b_2(context)
            // fontWeightAdjustment exists only from API 31. Earlier versions use 0, meaning no
            // adjustment.
            val fontWeightAdjustment = if (Build.VERSION.SDK_INT >= 31) {
                context.resources.configuration.fontWeightAdjustment
            } else {
                0
            }
            val adapter = g2.d_2(fontWeightAdjustment)
            return g2.t_2(fontLoader, adapter)
        }

        @Throws(IOException::class)
        fun createImageFile(): File {
            // createTempFile inserts random characters between prefix and suffix, so two files
            // created in the same second still get different names. It throws IOException if the
            // Pictures directory cannot be written.
            val file = File.createTempFile(
                "JPEG_${
                    SimpleDateFormat(
                        "yyyyMMdd_HHmmss"
                    ).format(Date())
                }_",
                ".jpg",
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            )

            return file
        }

           /**
            * Only 1, 2 and 3 have names. Any other value yields "Invalid" instead of throwing.
            */
           fun overflowToString(value: Int): String =
               when {
                   areEqualInts(value, 1) -> "Clip"
                   areEqualInts(value, 2) -> "Ellipsis"
                   areEqualInts(value, 3) -> "Visible"
                   else -> "Invalid"
               }




    }

}
