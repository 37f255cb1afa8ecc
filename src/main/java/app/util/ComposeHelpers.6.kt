package app.util

import a1.l_2
import a1.o_2
import android.util.Log

import b2.d0_2

import com.e2esp.gemtour.R

import f1.q_2

import fl.q1_2

import app.ui2.r2_2
import lk.k4_2
import lk.l4_2

import p0.e0_2
import p0.f0_2
import p0.n_2

import ui.e_2

import v1.k1_2

import wg.y0_2

abstract class ComposeHelpers : wg.a_2, ug.b_2 {

    companion object {
        @JvmStatic
        fun HtmlImage(changed: Int, composer: n_2, modifier: o_2, url: String) {
            val composerImpl = composer as e0_2
            composerImpl.b0(1283678679)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.f(url)) 32 else 16)
            }
            // 0x5b keeps the force bit and the low two bits of each slot. 18 is 2 (modifier same)
            // plus 16 (url same) with no force bit, and only then may the whole body be skipped.
            if ((dirty and 0x5b) == 18 && composerImpl.B()) {
                composerImpl.U()
            } else {
                val isDarkTheme = composerImpl.l(v1.s1_2.a) as Boolean
                composerImpl.a0(407225558)
                var htmlSlot = composerImpl.E()
                // The HTML is rebuilt only when the url slot is marked different (32) or nothing
                // is stored yet. An unchanged url reuses the cached string.
                if ((dirty and 0x70) == 32 || htmlSlot === p0.m_2.a) {
                    htmlSlot = "<html><head><style>img{width:100%; height:auto;}</style></head><body style=\"margin: 0; padding: 0\"><img src=\"$url\" style=\"width:100%;height:auto;\" /></body></html>"
                    composerImpl.l0(htmlSlot)
                }
                val html = htmlSlot as String
                composerImpl.t(false)
                composerImpl.a0(-2124194779)
                val backgroundColor = (composerImpl.l(aj.l_2.e) as aj.b_2).p
                composerImpl.t(false)
                // Content color is derived from the theme background, so it follows theme changes.
                val contentColor = androidx.compose.ui.graphics.a_2.s(backgroundColor)
                val completeModifier = androidx.compose.foundation.a_2.e(modifier, q_2.k, f1.h0_2.a)
                composerImpl.a0(407241252)
                // The factory is rebuilt when the content color, the theme or the HTML changes.
                // The update callback below depends only on the HTML.
                val factoryChanged = composerImpl.d(contentColor) or composerImpl.g(isDarkTheme) or composerImpl.f(html)
                var uVar = composerImpl.E()
                if (factoryChanged || uVar === p0.m_2.a) {
                    uVar = uh.u_2(html, isDarkTheme, contentColor, 0)
                    composerImpl.l0(uVar)
                }
                composerImpl.t(false)
                composerImpl.a0(407268179)
                val updateChanged = composerImpl.f(html)
                var uVar2 = composerImpl.E()
                if (updateChanged || uVar2 === p0.m_2.a) {
                    uVar2 = z.i1_2(html, 8)
                    composerImpl.l0(uVar2)
                }
                composerImpl.t(false)
                o2.k_2.a(
                    uVar as uo.c_2,
                    completeModifier,
                    uVar2 as uo.c_2,
                    composerImpl,
                    0,
                    0
                )
            }
            // The restart lambda recomposes with the original arguments and the original changed
            // mask.
            composerImpl.v()?.d = uh.v_2(modifier, url, changed)
        }

        @JvmStatic
        fun areEqualInts(a: Int, b: Int) = a == b

        @JvmStatic
        fun validateConfiguration(configuration: k4_2) {
            require(!dp.o_2.h1(configuration.a)) { "When a Configuration is passed to PaymentSheet, the Merchant display name cannot be an empty string." }

            val customer = configuration.b
            customer?.a?.let {
                require(!dp.o_2.h1(it)) { "When a CustomerConfiguration is passed to PaymentSheet, the Customer ID cannot be an empty string." }
            }
            // With no customer, or a customer without an access object, validation ends after the
            // display name and ID checks.
            val access = customer?.c ?: return
            when (access) {
                is lk.m4_2 -> {
                    // customer.b is checked along with access.a, so both must pass.
                    require(!dp.o_2.h1(access.a) && !dp.o_2.h1(customer.b)) { "When a CustomerConfiguration is passed to PaymentSheet, the ephemeralKeySecret cannot be an empty string." }
                }
                is l4_2 -> {
                    val secret = access.a
                    // Order matters here. A secret that h1 matches is reported as empty before any
                    // prefix test. An "ek_" match is reported before the "cuss_" test. Only a
                    // secret that escapes both rejections reaches the accepted branch.
                    val type = when {
                        dp.o_2.h1(secret) -> ng.a_2.a
                        dp.o_2.y1(secret, "ek_") -> ng.b_2.a
                        !dp.o_2.y1(secret, "cuss_") -> ng.c_2.a
                        else -> ng.d_2.a
                    }
                    when (type) {
                        is ng.a_2 -> throw IllegalArgumentException("When a CustomerConfiguration is passed to PaymentSheet, the customerSessionClientSecret cannot be an empty string.")
                        is ng.b_2 -> throw IllegalArgumentException("Argument looks like an Ephemeral Key secret, but expecting a CustomerSession client secret. See CustomerSession API: https://docs.stripe.com/api/customer_sessions/create")
                        is ng.c_2 -> throw IllegalArgumentException("Argument does not look like a CustomerSession client secret. See CustomerSession API: https://docs.stripe.com/api/customer_sessions/create")
                        else -> Unit
                    }
                }
            }
        }

        @JvmStatic
        fun TermsText(
            isSignUpAction: Boolean,
            hasPhone: Boolean,
            modifier: o_2?,
            textAlign: Int,
            composer: n_2,
            changed: Int,
            defaults: Int
        ) {
            var currentModifier = modifier
            var currentTextAlign = textAlign

            val composerImpl = composer as e0_2
            composerImpl.b0(749586168)

            // With defaults bit 0 set, isSignUpAction is marked static (6) and is never compared.
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.g(isSignUpAction)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.g(hasPhone)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                // A defaulted textAlign is marked unchanged (1024) without comparing, because the
                // caller's value is replaced anyway.
                dirty = dirty or (if ((defaults and 8) == 0 && composerImpl.d(textAlign)) 2048 else 1024)
            }

            // 1170 is 2 + 16 + 128 + 1024, meaning all four parameters are reported unchanged and
            // the force bit is clear. Any other pattern recomposes.
            if ((dirty and 0x16db) == 1170 && composerImpl.B()) {
                composerImpl.U()
            } else {
                composerImpl.W()
                // Bit 0 set while the composer is not inserting means defaults were resolved in an
                // earlier pass. The stored values stand and the default block is skipped.
                if ((changed and 1) != 0 && !composerImpl.A()) {
                    composerImpl.U()
                    if ((defaults and 8) != 0) {
                        // Clears only the textAlign slot and leaves every other dirty bit as it
                        // is.
                        dirty = dirty and 0x1c00.inv()
                    }
                } else {
                    if (modifierDefault != 0) {
                        currentModifier = l_2.c
                    }
                    if ((defaults and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                        // Alignment used when the caller leaves textAlign out.
                        currentTextAlign = 3
                    }
                }
                composerImpl.u()

                val text: String
                // A phone number takes precedence: isSignUpAction is read only when hasPhone is
                // false.
                if (hasPhone) {
                    composerImpl.a0(757999763)
                    text = fp.f0_2.v(R.string.stripe_sign_up_terms_alternative_with_phone_number, composerImpl)
                } else {
                    val stringRes: Int
                    if (isSignUpAction) {
                        composerImpl.a0(758111301)
                        stringRes = R.string.stripe_sign_up_terms_alternative
                    } else {
                        composerImpl.a0(758189297)
                        stringRes = R.string.stripe_sign_up_terms
                    }
                    text = fp.f0_2.v(stringRes, composerImpl)
                }
                composerImpl.t(false)

                // Every placeholder tag becomes a link. Text without the tags passes through
                // unchanged.
                val termsText = text.replace("<terms>", "<a href=\"https://link.co/terms\">")
                    .replace("</terms>", "</a>")
                    .replace("<privacy>", "<a href=\"https://link.co/privacy\">")
                    .replace("</privacy>", "</a>")

                cb.g_2.u(
                    termsText,
                    currentModifier,
                    null,
                    dm.j_2.i(composerImpl).g,
                    d0_2.a(
                        16744443,
                        0L,
                        0L,
                        0L,
                        0L,
                        null,
                        r2_2.c(composerImpl).l,
                        null,
                        g2.d0_2.H,
                        null,
                        m2.l_2(currentTextAlign),
                        null
                    ),
                    false,
                    b2.x_2(
                        r2_2.b(composerImpl).f(),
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
            // The restart lambda receives the resolved modifier and alignment together with the
            // original defaults mask.
            composerImpl.v()?.d = mj.j_2(isSignUpAction, hasPhone, currentModifier, currentTextAlign, changed, defaults)
        }

        @JvmStatic
        fun areSameInts(a: Int, b: Int) = a == b

        @JvmStatic
        fun exceptionDetails(e: Exception): ArrayList<String> {
            // Always three entries in this order: toString, the simple class name, then the cause
            // with the stack trace.
            return arrayListOf(
                e.toString(),
                e.javaClass.simpleName,
                "Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(e)
            )
        }

        @JvmStatic
        fun ScreenContent(
            enabled: Boolean,
            state: e_2,
            config: ki.e0_2,
            onPrimaryClick: uo.a_2,
            onSecondaryClick: uo.a_2,
            onValueChange: uo.c_2,
            composer: n_2,
            changed: Int
        ) {
            val composerImpl = composer as e0_2
            composerImpl.b0(-797811877)
            // States other than these four draw nothing, but the restart lambda is still
            // registered.
            if (state is ui.d_2 || state is ui.b_2 || state is ui.a_2 || state is ui.c_2) {
                val isConfigured = config.c.c()
                if (isConfigured) {
                    composerImpl.a0(2095190852)
                    // Throws IllegalArgumentException when the config reports configured but any
                    // link in the details chain is null.
                    val details = requireNotNull(config.c.K?.a?.e)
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
                    composerImpl.t(false)
                } else {
                    if (!isConfigured) {
                        composerImpl.a0(483245780)
                        UnconfiguredScreenContent(enabled, composerImpl, changed and 0xe)
                    } else {
                        composerImpl.a0(2095758927)
                    }
                    composerImpl.t(false)
                }
            }
            composerImpl.v()?.d = uh.w_2(enabled, state, config, onPrimaryClick, onSecondaryClick, onValueChange, changed)
        }

        @JvmStatic
        suspend fun fetchResponse(
            executor: y0_2,
            errorParser: ug.a_2,
            request: wg.n_2,
            responseParser: ug.b_2
        ): tg.h_2 {
            // Any exception from the executor, including a failed cast to wg.c1_2, is rethrown
            // wrapped in qg.a_2 with the request in the message.
            val result = runCatching { (executor as wg.b0_2).a(request) as wg.c1_2 }
            val failure = result.exceptionOrNull()
            if (failure != null) {
                throw qg.a_2("Failed to execute $request", failure)
            }
            val response = result.getOrThrow()
            // An error response is turned into qg.b_2 before any parsing, so the parser only sees
            // non-error responses.
            if (response.e) {
                val error = ug.a_2.b(com.google.android.gms.common.internal.x_2.F1(response))
                throw qg.b_2(response.a, 24, error, response.f?.a, null, null)
            }
            // A null parse result becomes qg.b_2 with code 0. An exception thrown by the parser
            // itself propagates unwrapped.
            return responseParser.r(com.google.android.gms.common.internal.x_2.F1(response))
                ?: throw qg.b_2(
                    0,
                    23,
                    null,
                    null,
                    "$responseParser returns null for ${com.google.android.gms.common.internal.x_2.F1(response)}",
                    null
                )
        }

        @JvmStatic
        fun throwableDetails(e: Throwable): ArrayList<String> {
            // Same three entries as exceptionDetails, but this one accepts any Throwable.
            return arrayListOf(
                e.toString(),
                e.javaClass.simpleName,
                "Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(e)
            )
        }

        @JvmStatic
        fun PaymentMethodList(
            paymentMethods: List<*>,
            selectedItem: Int,
            enabled: Boolean,
            onItemSelectedListener: uo.c_2,
            imageLoader: lm.u_2,
            modifier: o_2?,
            lazyListState: d0.f0_2?,
            composer: n_2,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as e0_2
            composerImpl.b0(994479443)
            // Defaults bits 0x20 and 0x40 select the default modifier and a list state created
            // here. The restart lambda receives these resolved values.
            val currentModifier = if ((defaults and 0x20) != 0) l_2.c else modifier
            val currentListState = if ((defaults and 0x40) != 0) com.bumptech.glide.e_2.q1(composerImpl) else lazyListState

            val isDarkTheme = composerImpl.l(v1.s1_2.a) as Boolean

            // Scrolls the list to the selected item whenever the theme, list state or selection changes
            composerImpl.a0(-132451049)
            // The list state and the selection are compared only when the caller's bits do not
            // already decide. A slot reported as different (0x100000 or 32) invalidates without a
            // comparison, and the theme is always compared.
            val invalid = composerImpl.g(isDarkTheme) or
                ((((changed and 0x380000) xor 0x180000) > 1048576 && composerImpl.f(currentListState)) ||
                    (changed and 0x180000) == 1048576) or
                ((((changed and 0x70) xor 0x30) > 32 && composerImpl.d(selectedItem)) ||
                    (changed and 0x30) == 32)
            var effect = composerImpl.E()
            if (invalid || effect === p0.m_2.a) {
                effect = fl.l1_2(isDarkTheme, currentListState, selectedItem, null)
                composerImpl.l0(effect)
            }
            composerImpl.t(false)
            f0_2.d(selectedItem, effect as uo.e_2, composerImpl)

            androidx.compose.foundation.layout.a_2.a(
                k1_2.C(currentModifier, "PaymentMethodsUITestTag1"),
                null,
                false,
                com.bumptech.glide.d_2.q(
                    composerImpl,
                    782109993,
                    fl.p1_2(paymentMethods, currentListState, enabled, selectedItem, imageLoader, onItemSelectedListener)
                ),
                composerImpl,
                3072,
                6
            )
            composerImpl.v()?.d = q1_2(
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

        /**
         * Reports every executor, error-response and parser failure as Result.failure instead of
         * throwing. Unlike fetchResponse, an exception from the parser is treated the same as a
         * null result.
         */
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
            val exception = if (response.e) {
                val error = ug.a_2.b(com.google.android.gms.common.internal.x_2.F1(response))
                qg.b_2(response.a, 24, error, response.f?.a, null, null)
            } else {
                // Parsing failures are treated like a null result
                val parsed = runCatching {
                    responseParser.r(com.google.android.gms.common.internal.x_2.F1(response))
                }.getOrNull()
                if (parsed != null) {
                    return Result.success(parsed)
                }
                val json = com.google.android.gms.common.internal.x_2.F1(response)
                qg.b_2(0, 23, null, null, "$responseParser returns null for $json", null)
            }
            return Result.failure(exception)
        }

        // Maps a zero-based index to its one-based value, falling back to 1
        @JvmStatic
        fun resolveValue(value: Int) =
            intArrayOf(1, 2, 3, 4, 5, 6).firstOrNull { it - 1 == value } ?: 1
    }
}
