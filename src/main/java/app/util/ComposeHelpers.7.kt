package app.util

import a1.l_2
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.text.Spanned
import androidx.compose.foundation.layout.c_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import com.e2esp.gemtour.R
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import f1.q_2
import oi.r5_2
import p0.e0_2
import p0.n_2
import p0.w2_2
import ui.e_2
import xn.i_2

@Suppress("TooManyFunctions")
abstract class ComposeHelpers : wg.a_2, ug.b_2 {

    companion object {

        @JvmStatic
        fun showPartnerAuthScreen(
            closeAuthFlow: Boolean,
            composer: n_2,
            changed: Int,
        ) {
            val composerImpl = composer as e0_2
            composerImpl.b0(-2145045988)
            // When the low bits of changed are 0, dirty gets 4 if g(closeAuthFlow) is true and 2
            // otherwise. Bits the caller already set are kept as given.
            val dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.g(closeAuthFlow)) 4 else 2) or changed
            } else {
                changed
            }
            // Only a dirty whose masked bits read 2 can reach U(). For example, changed = 0 and g
            // false gives dirty = 2, and 2 and 0xb = 2. With g true, dirty = 4, and 4 and 0xb = 0,
            // so the content is rebuilt.
            if ((dirty and 0xb) == 2 && composerImpl.B()) {
                composerImpl.U()
            } else {
                composerImpl.a0(1481344674)
                val component = com.bumptech.glide.e_2.f1(composerImpl).m()
                val initialState = ki.c_2(
                    FinancialConnectionsSessionManifest.Pane.PARTNER_AUTH,
                    closeAuthFlow,
                )
                val parentComponent = component.g
                val initializers = t6.k_2.n(parentComponent, "parentComponent")
                val initializer = ki.d_2(parentComponent, initialState)
                // The initializer is keyed by the ki.z_2 class, which is the class requested from
                // G0 below.
                initializers.add(n4.g_2(pf.f_2.J0(ki.z_2::class), initializer))
                val factory = n4.d_2(*initializers.toArray(arrayOfNulls<n4.g_2>(0)))
                composerImpl.a0(1729797275)
                // Throws IllegalStateException when no owner is provided, before any view model is
                // created.
                val viewModelStoreOwner = o4.b_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // Owners without a default factory get n4.a_2.b as their creation extras.
                val creationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelCreationExtras
                } else {
                    n4.a_2.b
                }
                val createdViewModel = i_2.G0(
                    ki.z_2::class.java,
                    viewModelStoreOwner,
                    null,
                    factory,
                    creationExtras,
                    composerImpl,
                )
                composerImpl.t(false)
                val baseViewModel = createdViewModel as ui.h0_2
                composerImpl.t(false)
                // Both casts throw ClassCastException if G0 returns another type.
                val viewModel = baseViewModel as ki.z_2

                // The last argument moves closeAuthFlow's bits 1–3 to bits 19–21, the slot of the
                // seventh argument. For example, dirty = 4 gives 0x100000, or 8 gives 0x100008.
                renderAuthContent(
                    xc.b_2.H(viewModel.f, composerImpl).getValue() as ki.i0_2,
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
            val restartScope = composerImpl.v()
            if (restartScope != null) {
                restartScope.d = uh.g0_2(changed, 1, closeAuthFlow)
            }
        }

        @JvmStatic
        fun showBodyItem(
            bodyItem: oi.g1_2,
            composer: n_2,
            changed: Int,
        ) {
            val composerImpl = composer as e0_2
            composerImpl.b0(-103760569)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.f(bodyItem)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 0xb) == 2 && composerImpl.B()) {
                composerImpl.U()
            } else {
                val horizontalArrangement = c0.k_2.e
                val modifier = l_2.c
                val rowModifier = c_2.f(c_2.e(modifier, 1.0f), 200f)
                composerImpl.a0(693286680)
                val measurePolicy = c0.g1_2.a(horizontalArrangement, a1.a_2.I, composerImpl)
                composerImpl.a0(-1323940314)
                val compositeKeyHash = composerImpl.N
                val localMap = composerImpl.o()
                val nodeFactory = u1.l_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.l(rowModifier)
                if (composerImpl.a !is p0.e_2) {
                    pf.f_2.Q0()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                pf.f_2.Y0(composerImpl, measurePolicy, u1.l_2.e)
                pf.f_2.Y0(composerImpl, localMap, u1.l_2.d)
                val setCompositeKeyHash = u1.l_2.f
                // The hash is written on every M pass, and otherwise only when E() no longer
                // matches compositeKeyHash.
                if (composerImpl.M || composerImpl.E() != compositeKeyHash) {
                    t6.k_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                t6.k_2.v(0, skippableContent, w2_2(composerImpl), composerImpl, 2058660585)
                val rowScope = c0.i1_2.a

                // Leading gradient strip
                val leadingStartColor = com.bumptech.glide.d_2.P(composerImpl).p
                val leadingEndColor = com.bumptech.glide.d_2.P(composerImpl).s
                c0.t_2.a(
                    c_2.c(
                        unnamed.g_2.L(
                            rowScope,
                            androidx.compose.foundation.a_2.d(
                                modifier,
                                m8.i_2.T(com.bumptech.glide.e_2.P0(q_2(leadingStartColor), q_2(leadingEndColor))),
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

                val dividerColor = com.bumptech.glide.d_2.P(composerImpl).p
                val dividerShape = f1.h0_2.a
                val dividerModifier = androidx.compose.foundation.a_2.e(modifier, dividerColor, dividerShape)
                val dividerWidth = 8f
                c0.t_2.a(c_2.c(c_2.o(dividerModifier, dividerWidth), 1.0f), composerImpl, 0)

                val contentModifier = c_2.c(c_2.o(modifier, 240f), 1.0f)
                // Throws NullPointerException when bodyItem.a.a is null. The row's earlier
                // composer calls have already run by then.
                val content = bodyItem.a.a!!
                HtmlImage(6, composerImpl, contentModifier, content)

                c0.t_2.a(
                    c_2.c(
                        c_2.o(
                            androidx.compose.foundation.a_2.e(
                                modifier,
                                com.bumptech.glide.d_2.P(composerImpl).p,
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
                val trailingStartColor = com.bumptech.glide.d_2.P(composerImpl).s
                val trailingEndColor = com.bumptech.glide.d_2.P(composerImpl).p
                c0.t_2.a(
                    c_2.c(
                        unnamed.g_2.L(
                            rowScope,
                            androidx.compose.foundation.a_2.d(
                                modifier,
                                m8.i_2.T(com.bumptech.glide.e_2.P0(q_2(trailingStartColor), q_2(trailingEndColor))),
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
                // These four calls pair with the group and node calls opened above. Adding or
                // removing a child composable here must not change their count or order.
                composerImpl.t(false)
                composerImpl.t(true)
                composerImpl.t(false)
                composerImpl.t(false)
            }
            val restartScope = composerImpl.v()
            if (restartScope != null) {
                restartScope.d = y.l0_2(bodyItem, changed, 9)
            }
        }

        @JvmStatic
        fun getMapStateParcelable(
            bundle: Bundle,
            str: String?,
        ): Parcelable? {
            val classLoader = ComposeHelpers::class.java.classLoader
            com.google.android.gms.common.internal.x_2.S(classLoader)

            // Both the outer and the nested bundle get this class's loader before reading.
            // Unparcelling app classes from a Bundle needs a loader that can find them.
            bundle.setClassLoader(classLoader)
            val mapState = bundle.getBundle("map_state")
            // A missing "map_state" bundle and a missing key both yield null.
            if (mapState == null) {
                return null
            }
            mapState.setClassLoader(classLoader)
            return mapState.getParcelable<Parcelable>(str)
        }

        @JvmStatic
        fun showBottomSheet(
            show: Boolean,
            sheetState: r5_2?,
            scope: e_2?,
            onAccept: uo.a_2?,
            onReject: uo.a_2?,
            onPrivacyClick: uo.c_2?,
            composer: n_2,
            changed: Int,
        ) {
            val composerImpl = composer as e0_2
            composerImpl.b0(-1760376481)
            composerImpl.a0(-516893014)
            // Worked cases for the low bits of changed: 0 gives 0 xor 6 = 6 > 4, so g(show)
            // decides. 4 gives true through the second test. 2 and 6 give false, because xor
            // yields 4 and 0 and (bits and 6) is not 4.
            val showChanged =
                (((changed and 0xe) xor 6) > 4 && composerImpl.g(show)) || (changed and 6) == 4
            var contentPadding = composerImpl.E()
            // The padding is rebuilt only when show changed or the slot still equals p0.m_2.a.
            // Otherwise the stored value is reused across recompositions.
            if (showChanged || contentPadding == p0.m_2.a) {
                // The sheet sits flush when shown and is pushed down by 24 when hidden.
                val sheetOffsetY = if (show) 0f else 24f
                contentPadding = androidx.compose.foundation.layout.a_2.c(0.0f, sheetOffsetY, 0.0f, 0.0f, 13)
                composerImpl.l0(contentPadding)
            }
            val padding = contentPadding as c0.z0_2
            composerImpl.t(false)

            // The second-to-last argument moves show's bits 1–3 to bits 7–9, the slot of the third
            // argument. For example, changed = 4 gives 0x200 or 0x6030000.
            nh.b_2.s(
                null,
                padding,
                show,
                false,
                false,
                c0.h_2(24f),
                false,
                null,
                com.bumptech.glide.d_2.q(composerImpl, -1357248084, qh.d_2(onAccept, onReject, scope, sheetState)),
                f7.w_2(9, sheetState, onPrivacyClick),
                composerImpl,
                ((changed shl 6) and 0x380) or 0x6030000,
                217,
            )
            val restartScope = composerImpl.v()
            if (restartScope != null) {
                restartScope.d = uh.w_2(show, sheetState, scope, onAccept, onReject, onPrivacyClick, changed)
            }
        }

        @JvmStatic
        fun resolveResourcePackageName(context: Context): String {
            val resourcePackageName = try {
                // Falls back to the app's own package when this resource id cannot be resolved.
                context.resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
            } catch (e: Resources.NotFoundException) {
                context.packageName
            }
            return resourcePackageName
        }

        @JvmStatic
        fun fromHtmlText(source: String): Spanned {
            // Below API 24, only the flagless Html.fromHtml(String) exists.
            val fromHtml: Spanned = if (Build.VERSION.SDK_INT >= 24) {
                x7.g_2.b(source)
            } else {
                Html.fromHtml(source)
            }

            return fromHtml
        }

        @Suppress("MagicNumber")
        @JvmStatic
        fun resolveFontWeightStyle(fontWeight: g2.d0_2, fontStyle: Int): Int {
            val fontFamilyResolver = fontWeight.a(g2.d0_2.d) >= 0
            val italic = g2.z_2.a(fontStyle, 1)

            // Bit 0 is set when fontWeight compares at or above g2.d0_2.d, and bit 1 when
            // g2.z_2.a(fontStyle, 1) holds. Both set gives 3, neither gives 0.
            return when {
                fontFamilyResolver && italic -> 3
                fontFamilyResolver -> 1
                italic -> 2
                else -> 0
            }
        }

        @JvmStatic
        fun putMapStateParcelable(bundle: Bundle, key: String?, parcelable: Parcelable?) {
            val classLoader = ComposeHelpers::class.java.classLoader
            com.google.android.gms.common.internal.x_2.S(classLoader)

            bundle.setClassLoader(classLoader)
            // A new "map_state" is created when absent. It is stored back below, so the first put
            // still persists.
            val mapState = bundle.getBundle("map_state") ?: Bundle()
            mapState.setClassLoader(classLoader)
            mapState.putParcelable(key, parcelable)
            bundle.putBundle("map_state", mapState)
        }

        @JvmStatic
        fun copyMapOptions(bundle: Bundle?, targetBundle: Bundle?) {
            // Does nothing if either bundle is null.
            if (bundle == null || targetBundle == null) return

            // Only these three nested keys are copied. A key that is absent or null in the source
            // leaves the target's value untouched.
            getMapStateParcelable(bundle, "MapOptions")?.let { parcelable ->
                putMapStateParcelable(targetBundle, "MapOptions", parcelable)
            }
            getMapStateParcelable(bundle, "StreetViewPanoramaOptions")?.let { parcelable ->
                putMapStateParcelable(targetBundle, "StreetViewPanoramaOptions", parcelable)
            }
            getMapStateParcelable(bundle, "camera")?.let { parcelable ->
                putMapStateParcelable(targetBundle, "camera", parcelable)
            }

            // The position is copied whenever the key exists, even if its value is null.
            if (bundle.containsKey("position")) {
                targetBundle.putString("position", bundle.getString("position"))
            }

            if (bundle.containsKey("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT")) {
                // getBoolean returns false when the stored value is not a boolean, so the target
                // then receives false.
                targetBundle.putBoolean(
                    "com.google.android.wearable.compat.extra.LOWBIT_AMBIENT",
                    bundle.getBoolean(
                        "com.google.android.wearable.compat.extra.LOWBIT_AMBIENT",
                        false,
                    ),
                )
            }
        }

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

        @JvmStatic
        fun showRemovePaymentMethodDialog(
            paymentMethod: lk.q_2,
            onConfirmListener: uo.a_2,
            onDismissListener: uo.a_2,
            composer: n_2,
            changed: Int,
        ) {
            val composerImpl = composer as e0_2
            composerImpl.b0(-404084240)
            val paymentMethodData = paymentMethod.b
            val type = paymentMethodData.e
            // A null type maps to -1 and falls to the else branch, so an untyped method still gets
            // a title from y0().
            val titleCase = if (type == null) -1 else fl.u3_2.`$SwitchMap$vj$q3_2`[type.ordinal]
            val transformations = ko.r_2.a
            val title = nh.b_2.T(
                when (titleCase) {
                    1 -> jo.x_2.x0(R.string.stripe_paymentsheet_remove_card_title, arrayOf<Any?>(), transformations)
                    // Cases 2 and 3 share one title, but their messages read different fields (M
                    // and S).
                    2, 3 -> jo.x_2.x0(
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
            val messageText = when (messageCase) {
                1 -> {
                    val card = paymentMethodData.I
                    jo.x_2.x0(
                        R.string.stripe_card_with_last_4,
                        arrayOf(card?.a, card?.I),
                        transformations,
                    )
                }
                2 -> {
                    val bankAccount = paymentMethodData.M
                    jo.x_2.x0(
                        R.string.stripe_bank_account_with_last_4,
                        arrayOf<Any?>(bankAccount?.e),
                        transformations,
                    )
                }
                3 -> {
                    val alternateBankAccount = paymentMethodData.S
                    jo.x_2.x0(
                        R.string.stripe_bank_account_with_last_4,
                        arrayOf<Any?>(alternateBankAccount?.e),
                        transformations,
                    )
                }
                else -> jo.x_2.y0()
            }
            val message = nh.b_2.T(messageText, composerImpl)
            val confirmText = fp.f0_2.v(R.string.stripe_remove, composerImpl)
            val dismissText = fp.f0_2.v(R.string.stripe_cancel, composerImpl)
            val shiftedChanged = changed shl 12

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
            val restartScope = composerImpl.v()
            if (restartScope != null) {
                restartScope.d = fl.y1_2(changed, 1, paymentMethod, onConfirmListener, onDismissListener)
            }
        }

    }

}
