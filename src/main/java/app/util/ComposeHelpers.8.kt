package app.util

import android.app.Activity
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.compose.foundation.layout.LayoutWeightElement
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import java.io.File
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import p0.e0_2
import p0.f2_2
import p0.n_2

abstract class ComposeHelpers : wg.a_2, ug.b_2 {
    abstract fun getAttributes(): Map<*, *>

    companion object Helpers {

        @JvmStatic
        fun renderFilteredItems(
            enabled: Boolean,
            controller: gm.j2_2,
            hiddenIdentifiers: Set<*>,
            fieldType: gm.r0_2?,
            composer: n_2,
            changed: Int,
        ) {
            val composerImpl = composer as e0_2
            composerImpl.b0(652994833)
            val visibleItems = ArrayList<Any?>()
            for (item in controller.a) {
                // Items whose b() is in hiddenIdentifiers are dropped, and the rest keep their
                // order. A non-gm.w2_2 entry throws ClassCastException.
                if (!hiddenIdentifiers.contains((item as gm.w2_2).b())) {
                    visibleItems.add(item)
                }
            }
            composerImpl.a0(1628104230)
            // The height state is created once, starting at 0, and reused on recomposition, so the
            // separator height persists between passes.
            var heightState = composerImpl.E()
            val empty = p0.m_2.a
            if (heightState === empty) {
                heightState = i0.n1_2.R(n2.d_2(0f), p0.w3_2.a)
                composerImpl.l0(heightState)
            }
            val spacerHeight = heightState as p0.n1_2
            composerImpl.t(false)
            // The row is composed only when at least one item survives the filter. With none, only
            // the restart scope is registered.
            if (!visibleItems.isEmpty()) {
                val modifier = a1.l_2.c
                val rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                composerImpl.a0(693286680)
                val measurePolicy = c0.g1_2.a(c0.k_2.a, a1.a_2.I, composerImpl)
                composerImpl.a0(-1323940314)
                val compositeKeyHash = composerImpl.N
                val localMap = composerImpl.o()
                val constructor = u1.l_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.l(rowModifier)
                // The composer's applier must be a p0.e_2; otherwise this throws before any node
                // is emitted.
                if (composerImpl.a !is p0.e_2) {
                    pf.f_2.Q0()
                    throw NullPointerException()
                }
                composerImpl.d0()
                // When inserting, a new node is built with constructor; otherwise the existing
                // node is reused.
                if (composerImpl.M) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.n0()
                }
                pf.f_2.Y0(composerImpl, measurePolicy, u1.l_2.e)
                pf.f_2.Y0(composerImpl, localMap, u1.l_2.d)
                val setCompositeKeyHash = u1.l_2.f
                // The key hash is stored again on insert, or when the slot no longer matches it.
                if (composerImpl.M || composerImpl.E() != compositeKeyHash) {
                    t6.k_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                t6.k_2.v(0, skippableContent, p0.w2_2(composerImpl), composerImpl, 2058660585)
                composerImpl.a0(985624882)
                var index = 0
                for (item in visibleItems) {
                    val nextIndex = index + 1
                    if (index < 0) {
                        com.bumptech.glide.e_2.E1()
                        throw NullPointerException()
                    }
                    val formItem = item as gm.w2_2
                    // The last item gets 6 and the others 4. The first item gets previousFocus 5
                    // and the others 3.
                    val nextFocus = if (index == com.bumptech.glide.e_2.C0(visibleItems)) 6 else 4
                    val previousFocus = if (index == 0) 5 else 3
                    // Each visible item gets an equal share of the row
                    val weight = 1.0f / visibleItems.size
                    if (!(weight > 0.0f)) {
                        val message = "invalid weight $weight; must be greater than zero"
                        throw IllegalArgumentException(message)
                    }
                    val weightElement = LayoutWeightElement(weight, true)
                    modifier.m(weightElement)
                    composerImpl.a0(-1578013810)
                    // The listener is created once per slot and reused. It is given spacerHeight,
                    // the same state the separator reads.
                    var sizeListener = composerImpl.E()
                    if (sizeListener === empty) {
                        sizeListener = z.r1_2(spacerHeight, 6)
                        composerImpl.l0(sizeListener)
                    }
                    val onSized = sizeListener as uo.c_2
                    composerImpl.t(false)

                    // Render individual form item
                    jb.n_2.d0(
                        enabled, formItem, androidx.compose.ui.layout.a_2.n(weightElement, onSized),
                        hiddenIdentifiers, fieldType, nextFocus, previousFocus, composerImpl,
                        (changed and 0xe) or 0x1000 or ((changed shl 3) and 0xe000), 0
                    )

                    // Separator between items (except after the last item)
                    composerImpl.a0(985660022)
                    if (index != com.bumptech.glide.e_2.C0(visibleItems)) {
                        // The separator height is read from spacerHeight, so it follows the value
                        // most recently stored there.
                        pf.f_2.N(
                            androidx.compose.foundation.layout.c_2.o(
                                androidx.compose.foundation.layout.c_2.f(
                                    modifier, (spacerHeight.getValue() as n2.d_2).a
                                ),
                                dm.j_2.j(composerImpl).b
                            ),
                            dm.j_2.i(composerImpl).c, 0.0f, 0.0f, composerImpl, 0, 12
                        )
                    }
                    composerImpl.t(false)
                    index = nextIndex
                }
                t6.k_2.x(composerImpl, false, false, true, false)
                composerImpl.t(false)
            }
            // The restart lambda re-invokes this function with the same arguments when the scope
            // is invalidated.
            val scope: f2_2? = composerImpl.v()
            if (scope != null) {
                scope.d = l0.m0(enabled, controller, hiddenIdentifiers, fieldType, changed, 10)
            }
        }

        @JvmStatic
        fun getAppCheckToken(tokenProvider: sd.a_2?): String? {
            // With no provider, no App Check token is attached, and callers get null instead of an
            // exception.
            if (tokenProvider == null) {
                return null
            }
            // Only a failed, interrupted or timed-out wait yields null here. Any result that
            // arrives is passed back, even one that carries an error.
            val error: Exception = try {
                // Tasks.await blocks for up to 30000 ms (30 seconds) and throws if called on the
                // main thread, so this must run on a worker thread.
                val result = Tasks.await(
                    (tokenProvider as qd.e_2).b(), 30000L, TimeUnit.MILLISECONDS
                ) as qd.c_2
                // A token error is only logged. result.a is still returned, so the request goes
                // ahead with whatever token the result holds.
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
            Log.e("StorageUtil", "Unexpected error getting App Check token: $error")
            return null
        }

        @JvmStatic
        fun renderAuthContent(
            state: ki.i0_2,
            onContinueClick: uo.a_2,
            onCancelClick: uo.a_2,
            onClickableTextClick: uo.c_2,
            onWebAuthFlowFinished: uo.c_2,
            onViewEffectLaunched: uo.a_2,
            isAuthenticated: Boolean,
            composer: n_2,
            changed: Int,
        ) {
            val composerImpl = composer as e0_2
            composerImpl.b0(-1861935187)
            val viewModel = rememberThemeColors(composerImpl)
            val selector = uh.d0_2.b
            composerImpl.a0(-1826310263)
            composerImpl.a0(1748820228)
            val selectorChanged = composerImpl.f(selector)
            var flow = composerImpl.E()
            val empty = p0.m_2.a
            val stateFlow = viewModel.f
            // The mapped flow is rebuilt only when the selector changes. Otherwise the remembered
            // flow is reused, so collection is not restarted.
            if (selectorChanged || flow === empty) {
                flow = pf.f_2.z0(ui.h_2(stateFlow, selector, 0))
                composerImpl.l0(flow)
            }
            val mappedFlow = flow as ip.g_2
            // The initial value is read from stateFlow once and remembered. Later recompositions
            // do not read it again.
            var initial = z.y_2.b(composerImpl, false, 1748823318)
            if (initial === empty) {
                initial = stateFlow.a.getValue()
                composerImpl.l0(initial)
            }
            composerImpl.t(false)
            val collected = i0.n1_2.r(mappedFlow, (initial as ui.i_2).a, null, composerImpl, 2)
            composerImpl.t(false)
            val localHandler = composerImpl.l(v1.h1_2.o) as v1.k2_2
            val value = collected.getValue()
            composerImpl.a0(1738859714)
            // onWebAuthFlowFinished occupies bits 0xe000 of changed. It is compared through f()
            // only when the caller left that slot unknown. The effect is also rebuilt whenever
            // collected changes.
            val effectChanged = ((((changed and 0xe000) xor 0x6000) > 16384 && composerImpl.f(onWebAuthFlowFinished)) ||
                    (changed and 0x6000) == 16384) or composerImpl.f(collected)
            var effect = composerImpl.E()
            if (effectChanged || effect === empty) {
                effect = uh.a0_2(onWebAuthFlowFinished, collected, null)
                composerImpl.l0(effect)
            }
            val effectBlock = effect as uo.e_2
            composerImpl.t(false)
            // This effect is keyed on the collected value, so it relaunches each time that value
            // changes.
            p0.f0_2.d(value, effectBlock, composerImpl)
            composerImpl.a0(1738862551)
            val viewEffect: ki.h0_2? = state.c
            // A view effect is launched only when state carries one, keyed on that effect.
            if (viewEffect != null) {
                p0.f0_2.d(
                    viewEffect, uh.b0_2(viewEffect, localHandler, viewModel, onViewEffectLaunched, null), composerImpl
                )
            }
            composerImpl.t(false)
            val shifted = changed shl 6
            renderContentAt(
                ((changed shr 15) and 0x70) or 8 or ((changed shr 3) and 0x380) or (shifted and 0x1c00) or
                        (shifted and 0xe000),
                composerImpl, state, onContinueClick, onCancelClick, onClickableTextClick, isAuthenticated
            )
            val scope: f2_2? = composerImpl.v()
            if (scope != null) {
                scope.d = uh.c0_2(
                    state, onContinueClick, onCancelClick, onClickableTextClick, onWebAuthFlowFinished,
                    onViewEffectLaunched, isAuthenticated, changed
                )
            }
        }

        @JvmStatic
        fun getAuthToken(authProvider: xd.a_2?): String? {
            val error: Exception = try {
                val token: String?
                if (authProvider != null) {
                    val auth = authProvider as FirebaseAuth
                    // This wait has the same 30-second bound as the App Check wait, and the same
                    // three exceptions end in a logged null.
                    token = (Tasks.await(auth.i(auth.f, false), 30000L, TimeUnit.MILLISECONDS) as wd.q_2).a
                } else {
                    token = null
                }
                // TextUtils.isEmpty treats null and "" alike, so a missing provider and an empty
                // token both end with the warning and null.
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

        @JvmStatic
        fun renderContent(
            changed: Int,
            composer: n_2,
            state: ki.i0_2,
            onCancelClick: uo.a_2,
            onContinueClick: uo.a_2,
            onClickableTextClick: uo.c_2,
            isAuthenticated: Boolean,
        ) {
            val composerImpl = composer as e0_2
            composerImpl.b0(-1730645656)
            val boxModifier = androidx.compose.foundation.layout.c_2.e(a1.l_2.c, 1.0f)
            composerImpl.a0(733328855)
            val measurePolicy = c0.t_2.c(a1.a_2.a, false, composerImpl)
            composerImpl.a0(-1323940314)
            val compositeKeyHash = composerImpl.N
            val localMap = composerImpl.o()
            val constructor = u1.l_2.b
            val skippableContent = androidx.compose.ui.layout.a_2.l(boxModifier)
            val hasApplier = composerImpl.a is p0.e_2
            // This is set only after loaded content is rendered. It decides whether the loading
            // content follows.
            var contentShown: jo.v_2? = null
            if (!hasApplier) {
                pf.f_2.Q0()
                throw NullPointerException()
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
            t6.k_2.v(0, skippableContent, p0.w2_2(composerImpl), composerImpl, 2058660585)
            // A null content means nothing has loaded, so the loading branch below is taken.
            val content = state.b.a() as ki.e0_2?
            composerImpl.a0(59793738)
            if (content != null) {
                renderLoadedContent(
                    isAuthenticated, state.d, content, onContinueClick, onCancelClick, onClickableTextClick,
                    composerImpl,
                    ((changed shr 3) and 0xe) or 0x200 or (changed and 0x1c00) or ((changed shl 6) and 0xe000) or
                            ((changed shl 3) and 0x70000)
                )
                contentShown = jo.v_2.a
            }
            composerImpl.t(false)
            composerImpl.a0(59793244)
            // Nothing loaded yet
            if (contentShown == null) {
                renderLoadingContent(isAuthenticated, composerImpl, (changed shr 3) and 0xe)
            }
            t6.k_2.x(composerImpl, false, false, true, false)
            composerImpl.t(false)
            val scope: f2_2? = composerImpl.v()
            if (scope != null) {
                scope.d = uh.e0_2(state, isAuthenticated, onCancelClick, onContinueClick, onClickableTextClick, changed)
            }
        }

        @JvmStatic
        fun getVolumePath(volumeClass: Class<*>, volume: Any?): String? {
            try {
                // Read through reflection; getDirectory takes over from getPath on API 30
                if (Build.VERSION.SDK_INT < 30) {
                    return volumeClass.getMethod("getPath").invoke(volume) as String?
                }
                val directory = volumeClass.getMethod("getDirectory").invoke(volume) as File?
                if (directory != null) {
                    return directory.path
                }
            } catch (e: Exception) {
            }
            return null
        }

        @JvmStatic
        fun renderContentAt(
            changed: Int,
            composer: n_2,
            state: ki.i0_2,
            onContinueClick: uo.a_2,
            onCancelClick: uo.a_2,
            onClickableTextClick: uo.c_2,
            isAuthenticated: Boolean,
        ) {
            val composerImpl = composer as e0_2
            composerImpl.b0(919704421)
            // renderContent takes onCancelClick before onContinueClick. The arguments follow that
            // order, so each callback reaches its own parameter.
            renderContent(
                (changed and 0x70) or 8 or ((changed shr 6) and 0x380) or (changed and 0x1c00) or
                        (0xe000 and (changed shl 6)),
                composerImpl, state, onCancelClick, onContinueClick, onClickableTextClick, isAuthenticated
            )
            val scope: f2_2? = composerImpl.v()
            if (scope != null) {
                scope.d = uh.e0_2(state, isAuthenticated, onClickableTextClick, onContinueClick, onCancelClick, changed)
            }
        }

        @JvmStatic
        fun getDurationScale(context: mo.j_2): Float {
            // When the context has no such element, the scale is 1.0f.
            val element = context.get(a1.a_2.O) as a1.p_2?
            val scale: Float
            if (element != null) {
                scale = element.n()
            } else {
                scale = 1.0f
            }
            // Negative scales fail this check, and so does NaN, because NaN >= 0 is false. Zero
            // passes.
            if (!(scale >= 0.0f)) {
                throw IllegalStateException("Check failed.")
            }
            return scale
        }

        @JvmStatic
        fun renderLoadingContent(isAuthenticated: Boolean, composer: n_2, changed: Int) {
            val composerImpl = composer as e0_2
            composerImpl.b0(210017713)
            // isAuthenticated is compared only when the caller left its slot unknown.
            val dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.g(isAuthenticated)) 4 else 2) or changed
            } else {
                changed
            }
            // The body is skipped when isAuthenticated is unchanged and skipping is allowed.
            if ((dirty and 0xb) == 2 && composerImpl.B()) {
                composerImpl.U()
            } else {
                com.google.android.gms.common.internal.x_2.u(
                    com.bumptech.glide.d_2.q(composerImpl, -644126576, uh.f0_2(0, isAuthenticated)),
                    composerImpl, 6
                )
            }
            val scope: f2_2? = composerImpl.v()
            if (scope != null) {
                scope.d = uh.g0_2(changed, 0, isAuthenticated)
            }
        }

        @JvmStatic
        fun getErrorCause(error: ui.e_2): Throwable? {
            // Only ui.a_2 carries a cause. Every other error kind gives null.
            val failure: ui.a_2? = if (error is ui.a_2) error else null
            return if (failure != null) failure.b else null
        }

        @JvmStatic
        fun showConfirmDialog(
            titleText: String,
            messageText: String?,
            confirmText: String,
            dismissText: String,
            enabled: Boolean,
            onConfirmListener: uo.a_2,
            onDismissListener: uo.a_2,
            composer: n_2,
            changed: Int,
            defaults: Int,
        ) {
            var isEnabled = enabled
            val composerImpl = composer as e0_2
            composerImpl.b0(-165056289)
            var dirty: Int
            // Each set defaults bit marks its parameter as using a default. Its 3-bit slot in
            // dirty is filled as settled, so it is not compared; defaults bit 1 sets the first
            // slot to 6.
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.f(titleText)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.f(messageText)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.f(confirmText)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.f(dismissText)) 2048 else 1024)
            }
            // Bit 0x10 means enabled was defaulted. In that case isEnabled is forced to false
            // before the dialog is built.
            val enabledDefault = defaults and 0x10
            if (enabledDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.g(isEnabled)) 16384 else 8192)
            }
            if ((defaults and 0x20) != 0) {
                dirty = dirty or 196608
            } else if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.h(onConfirmListener)) 131072 else 65536)
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty or 1572864
            } else if ((0x380000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.h(onDismissListener)) 1048576 else 524288)
            }
            // Skipping happens only when all seven 3-bit parameter slots, each masked with 0b011,
            // read 0b010, and the composer allows skipping.
            if ((dirty and 0x2db6db) == 599186 && composerImpl.B()) {
                composerImpl.U()
            } else {
                if (enabledDefault != 0) {
                    isEnabled = false
                }
                dm.j_2.a(
                    null, null, null,
                    com.bumptech.glide.d_2.q(
                        composerImpl, -1799194383,
                        zl.t4_2(messageText, onDismissListener, onConfirmListener, confirmText, isEnabled, dismissText, titleText)
                    ),
                    composerImpl, 3072, 7
                )
            }
            val scope: f2_2? = composerImpl.v()
            if (scope != null) {
                scope.d = x.f0_2(
                    titleText, messageText, confirmText, dismissText, isEnabled, onConfirmListener, onDismissListener,
                    changed, defaults
                )
            }
        }

        @JvmStatic
        fun getFileName(activity: Activity, uri: Uri): String? {
            var name: String? = null
            try {
                // A Uri with no scheme throws here. The outer catch logs it, and the method
                // returns null.
                if (uri.scheme!! == "content") {
                    val cursor: Cursor? = activity.contentResolver
                        .query(uri, arrayOf("_display_name"), null, null, null)
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                // getColumnIndexOrThrow throws if the provider has no
                                // _display_name column. The catch below closes the cursor and
                                // rethrows the error to the outer handler.
                                name = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"))
                            }
                        } catch (e: Throwable) {
                            // The cursor is closed on the failure path as well as after a normal
                            // read, so it is never left open.
                            cursor.close()
                            throw e
                        }
                        cursor.close()
                    }
                }
                // This fallback covers non-content Uris and queries that return no row. It keeps
                // the text after the last '/', e.g. "/storage/docs/report.pdf" gives "report.pdf".
                // A path with no '/' is used whole.
                if (name == null) {
                    name = uri.path
                    // A Uri with no path throws here, so after logging the method returns null.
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

        @JvmStatic
        fun WalletScreen(composer: n_2, changed: Int) {
            val composerImpl = composer as e0_2
            composerImpl.b0(844226518)
            // changed is the only parameter, so skipping needs changed == 0.
            if (changed == 0 && composerImpl.B()) {
                composerImpl.U()
            } else {
                l0.f6_2.b(
                    "WalletScreen", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 6, 0, 131070
                )
            }
            val scope: f2_2? = composerImpl.v()
            if (scope != null) {
                scope.d = qh.e_2(changed, 27)
            }
        }

        @JvmStatic
        fun getFloat(bundle: Bundle?, key: String?, defaultValue: Float): Float {
            // A null bundle or a missing key returns defaultValue.
            if (bundle != null && bundle.containsKey(key)) {
                val value = bundle.get(key)
                // Only Float, Int and Double are converted. Any other stored type, such as Long or
                // String, or a null value falls back to defaultValue. For example, Int 3 gives
                // 3.0f, and Double 0.1 narrows to the nearest float.
                if (value is Float) {
                    return value.toFloat()
                }
                if (value is Int) {
                    return value.toInt().toFloat()
                }
                if (value is Double) {
                    return value.toDouble().toFloat()
                }
            }
            return defaultValue
        }
    }
}
