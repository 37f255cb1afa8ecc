/*
 * Renders one settings or form section chosen by kind, from five stored slots whose meaning
 * changes with kind: value, enabled, extra, callback and flags. invoke casts its two arguments to
 * a Composer and a changed mask and then calls render. Kinds 0, 1 and 3 to 10 pass the slots to a
 * section composable and cast each slot to that section's parameter type, so the constructor call
 * must put matching objects in the right slots. Kind 2 lays out a row inline with an icon, a
 * masked label and an action button, and kind 11 draws FeedbackSection.
 */
package app.ui2

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import app.actions.StateLambda
import app.cardform.mapping.FramePack
import app.cardform.mapping.StreamConfig
import app.display.DisplaySection
import app.forms.AccountEntry
import app.forms.DisplayEntry
import app.forms.FeedbackEntry
import app.forms.FeedbackSection
import app.forms.FormActions
import app.forms.FormEntry
import app.forms.FormStyle
import app.hints.HintDuration
import app.hints.HintDurationSection
import app.icons.RowIcons
import app.media.MediaItem
import app.screens.FramePackSection
import app.screens.MediaOptionsSection
import app.settings.AccountSelectionSection
import app.settings.DeviceSection
import app.settings.PinDisplaySection
import app.theme.appColors
import app.widgets.BinaryOptionSection
import app.widgets.StreamSection
import kotlin.jvm.internal.Lambda

class ScreenContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    @JvmField
    val kind: Int

    /**
     * The section's main object, such as a ToggleableState, a MediaItem, an entry or a string. For
     * kind 2 it is the MutableState that the button's click lambda receives.
     */
    @JvmField
    val value: Any?

    @JvmField
    val enabled: Boolean

    /**
     * For most kinds these are the caller's changed bits, which render ORs with 1 and passes
     * through updateChangedFlags. For kind 2 the slot holds a drawable resource id, and for kind
     * 11 it is a plain argument to FeedbackSection.
     */
    @JvmField
    val flags: Int

    @JvmField
    val extra: Any?

    @JvmField
    val callback: Any?

    constructor(
        entry: FeedbackEntry?,
        enabled: Boolean,
        flags: Int,
        modifier: Modifier?,
        onChange: Function1<*, *>?
    ) : super(2) {
        // Fixes kind at 11, the only branch that reads value as a FeedbackEntry, extra as a
        // Modifier and callback as a Function1.
        kind = 11
        value = entry
        this.enabled = enabled
        this.flags = flags
        extra = modifier
        callback = onChange
    }

    /**
     * The three general constructors set the same fields and differ only in parameter order. The
     * String variant also narrows value to String?.
     */
    constructor(value: Any?, enabled: Boolean, extra: Any?, callback: Any?, flags: Int, kind: Int) : super(2) {
        this.kind = kind
        this.value = value
        this.enabled = enabled
        this.extra = extra
        this.callback = callback
        this.flags = flags
    }

    constructor(value: String?, extra: Any?, enabled: Boolean, callback: Any?, flags: Int, kind: Int) : super(2) {
        this.kind = kind
        this.value = value
        this.extra = extra
        this.enabled = enabled
        this.callback = callback
        this.flags = flags
    }

    constructor(enabled: Boolean, value: Any?, extra: Any?, callback: Any?, flags: Int, kind: Int) : super(2) {
        this.kind = kind
        this.enabled = enabled
        this.value = value
        this.extra = extra
        this.callback = callback
        this.flags = flags
    }

    /**
     * Reuses the slots for kind 2: iconRes goes into flags, title into extra and suffix into
     * callback, and the kind 2 branch reads each of them back from there.
     */
    constructor(enabled: Boolean, state: androidx.compose.runtime.MutableState<Any?>?, iconRes: Int, title: String?, suffix: String?) : super(2) {
        kind = 2
        this.enabled = enabled
        value = state
        flags = iconRes
        extra = title
        callback = suffix
    }

    fun render(composer: Composer, changed: Int) {
        when (kind) {
            // Kinds 0, 1 and 3 to 10 ignore the changed argument and never skip here. The section
            // receives the stored flags with the lowest bit set.
            0 -> StateSection(
                enabled,
                value as ToggleableState,
                extra as Modifier,
                callback as StateColors,
                composer,
                updateChangedFlags(flags or 1)
            )
            1 -> MediaOptionsSection(
                value as MediaItem,
                enabled,
                extra as Function0<*>,
                callback as Function0<*>,
                composer,
                updateChangedFlags(flags or 1)
            )
            2 -> {
                // Only kinds 2 and 11 use changed. When changed masked with 0xb equals 2 and the
                // composer is skipping, the whole row is left as it was.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The outer row fills the width, is at least 56 tall with no upper limit (NaN),
                // and is padded. paddedModifier then adds the same 8 that is later used as spacing
                // between the icon and the label.
                val base = Modifier
                val rowModifier = androidx.compose.foundation.layout.a_2.padding(
                    androidx.compose.foundation.layout.a_2.padding(
                        androidx.compose.foundation.layout.c_2.heightIn(
                            androidx.compose.foundation.layout.c_2.fillMaxWidth(base, 1.0f),
                            56.0f,
                            Float.NaN
                        ),
                        0.0f,
                        12.0f,
                        1
                    ),
                    16.0f,
                    0.0f,
                    0.0f,
                    0.0f,
                    14
                )
                val spacing = 8.0f
                val paddedModifier = androidx.compose.foundation.layout.a_2.padding(rowModifier, 0.0f, 0.0f, spacing, 0.0f, 11)
                val verticalAlignment = a1.a_2.J
                val arrangement = c0.k_2.f
                // Reads back the state, title and suffix that the kind 2 constructor stored in
                // value, extra and callback.
                val state = value as androidx.compose.runtime.MutableState<Any?>?
                val title = extra as String?
                val suffix = callback as String?
                val composerImpl = composer as ComposerImpl

                // Outer row: icon and masked label, then the action button
                composerImpl.startReplaceableGroup(693286680)
                val measurePolicy = c0.g1_2.rowMeasurePolicy(arrangement, verticalAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val nodeFactory = u1.l_2.Constructor
                val materialize = androidx.compose.ui.layout.a_2.modifierMaterializerOf(paddedModifier)
                // A row node can be built only when the composer's applier is an Applier.
                // Otherwise invalidApplier runs and the branch throws. The inner row reuses this
                // same check result.
                val hasApplier = composerImpl.applier is Applier<*>
                if (!hasApplier) {
                    pf.f_2.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // On insertion a new layout node is created, and on recomposition the existing
                // node is reused. In both cases the measure policy and composition locals are then
                // written to it.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = u1.l_2.SetMeasurePolicy
                pf.f_2.set(composerImpl, measurePolicy, setMeasurePolicy)
                val setLocals = u1.l_2.SetResolvedCompositionLocals
                pf.f_2.set(composerImpl, localMap, setLocals)
                val setKeyHash = u1.l_2.SetCompositeKeyHash
                // The compound key hash is applied again only on insertion or when the remembered
                // value differs from it, so unchanged rows skip that update.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    t6.k_2.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                materialize.invoke(SkippableUpdater<Any?>(composerImpl), composerImpl, 0)
                composerImpl.startReplaceableGroup(2058660585)

                // Inner row holding the icon and the label
                val spacedArrangement = c0.h_2(spacing)
                composerImpl.startReplaceableGroup(693286680)
                val innerMeasurePolicy = c0.g1_2.rowMeasurePolicy(spacedArrangement, verticalAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val innerKeyHash = composerImpl.compoundKeyHash
                val innerLocalMap = composerImpl.currentCompositionLocalMap
                // The inner row takes the bare base modifier, so the width, height and padding
                // apply only to the outer row.
                val innerMaterialize = androidx.compose.ui.layout.a_2.modifierMaterializerOf(base)
                if (!hasApplier) {
                    pf.f_2.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                pf.f_2.set(composerImpl, innerMeasurePolicy, setMeasurePolicy)
                pf.f_2.set(composerImpl, innerLocalMap, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
                    t6.k_2.setCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
                }
                t6.k_2.materializeAndStartGroup(0, innerMaterialize, SkippableUpdater<Any?>(composerImpl), composerImpl, 2058660585)
                // In kind 2, flags holds the icon's resource id. The image is sized 24 and has a
                // null content description.
                val painter = pf.f_2.painterResource(flags, composerImpl)
                val iconSize = 24.0f
                androidx.compose.foundation.a_2.Image(
                    painter,
                    null,
                    androidx.compose.foundation.layout.c_2.size(base, iconSize),
                    null,
                    null,
                    0.0f,
                    null,
                    composerImpl,
                    440,
                    120
                )
                // For example, title "Card" with suffix "4242" gives "Card •••• 4242". A null
                // title or suffix prints as "null".
                val labelText = "$title \u2022\u2022\u2022\u2022 $suffix"
                // enabled works inverted here: true draws the label at 0.5 alpha and disables the
                // button below, while false draws the label at full alpha with the button enabled.
                val dimmed = enabled
                LabelText(
                    labelText,
                    androidx.compose.ui.draw.a_2.alpha(base, if (dimmed) 0.5f else 1.0f),
                    appColors(composerImpl).textColor,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 0, 0, 131064
                )
                // Closes the inner row's groups and node, so the button that follows sits in the
                // outer row next to the inner row. Moving the button above this call would place
                // it inside the inner row.
                t6.k_2.endGroups(composerImpl, false, true, false, false)

                val buttonEnabled = !dimmed
                val buttonModifier = androidx.compose.foundation.layout.c_2.size(base, iconSize)
                composerImpl.startReplaceableGroup(-224299179)
                // The click lambda is rebuilt only when the composer sees a different state or
                // nothing has been remembered yet. Otherwise the remembered StateLambda is reused
                // across recompositions.
                val stateChanged = composerImpl.changed(state)
                var onClick = composerImpl.rememberedValue()
                if (stateChanged || onClick === Composer.Empty) {
                    onClick = StateLambda(state, 3)
                    composerImpl.updateRememberedValue(onClick)
                }
                val action = onClick as Function0<*>
                composerImpl.endReplaceableGroup()
                ActionButton(action, buttonModifier, buttonEnabled, null, RowIcons.action, composerImpl, 24624, 8)
                // Closes the outer row. Every start call above must be matched by this point
                // before the branch returns.
                t6.k_2.endGroups(composerImpl, false, true, false, false)
                return
            }
            3 -> BinaryOptionSection(
                enabled,
                value as FormEntry,
                extra as FormActions,
                callback as FormStyle,
                composer,
                updateChangedFlags(1 or flags)
            )
            4 -> HintDurationSection(
                value as String,
                extra as HintDuration,
                enabled,
                callback as Function0<*>,
                composer,
                updateChangedFlags(1 or flags)
            )
            5 -> PinDisplaySection(
                value as String,
                extra as String,
                enabled,
                callback as String,
                composer,
                updateChangedFlags(1 or flags)
            )
            6 -> AccountSelectionSection(
                value as AccountEntry,
                enabled,
                extra as Set<*>,
                callback as FormActions,
                composer,
                updateChangedFlags(1 or flags)
            )
            7 -> FramePackSection(
                enabled,
                value as FramePack,
                extra as Set<*>,
                callback as FormActions,
                composer,
                updateChangedFlags(1 or flags)
            )
            8 -> StreamSection(
                enabled,
                value as StreamConfig,
                extra as Set<*>,
                callback as FormActions,
                composer,
                updateChangedFlags(1 or flags)
            )
            9 -> DeviceSection(
                enabled,
                value as FormEntry,
                extra as Set<*>,
                callback as FormActions,
                composer,
                updateChangedFlags(1 or flags)
            )
            10 -> DisplaySection(
                enabled,
                value as DisplayEntry,
                extra as Set<*>,
                callback as FormActions,
                composer,
                updateChangedFlags(1 or flags)
            )
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Here flags reaches FeedbackSection as an ordinary argument, not as changed bits.
                FeedbackSection(
                    value as FeedbackEntry,
                    enabled,
                    flags,
                    extra as Modifier,
                    callback as Function1<*, *>,
                    0, 0, null, composer, 8, 224
                )
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        render(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
