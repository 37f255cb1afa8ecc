/*
 * A two-argument lambda whose behavior is picked by caseIndex, which is fixed at construction
 * along with owner, flag and payload. Cases 0 and 1 treat the arguments as two numbers and launch
 * a scroll coroutine on the owner's CoroutineScope. Every other case treats them as a Composer and
 * a change mask and emits UI: a code field (2), a field group (3), a card details field (4), a
 * text row (5), a dialog confirm button (6) and a form row (any other index). owner and payload
 * are cast inside each case, so they must hold the types that case expects or the call throws
 * ClassCastException.
 */
package app.compose2

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.e2esp.gemtour.R

import app.actions.ActionWrapper
import app.cards.CardMapping
import app.cards.CardMapping2
import app.collections.NoItems
import app.composer.ComposerLib
import app.content.TextLambda
import app.util.ComposeHelpers
import app.fields.FieldDescriptor
import app.focus.FocusTarget
import app.forms.ChoiceRowItem
import app.forms.CodeField
import app.forms.FieldType
import app.forms.FormRows
import app.payment.ui.FormStateHolder
import app.forms.GroupRowItem
import app.forms.RowItem
import app.forms.SingleRowItem
import app.launch.CoroutineLauncher
import app.layout.Arrangements
import app.layout.ColumnPolicy
import app.lazy.ScrollBlock
import app.locals.StateLocals
import app.node.Layouts
import app.paragraph.AlignValue
import app.platform.ViewLib
import app.runtime.ComposerEmpty
import app.textfield.ScrollValues
import app.support.ComposeSupport
import app.theme.ThemeColors
import app.theme.ThemeLocals
import app.theme.ThemeTypography
import app.ui.Alignments
import app.ui.EmptyModifier
import app.verification.CodeEntry
import app.verification.FieldFunctionReference

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

class ContentLambda2 : Lambda<Any?>, Function2<Any?, Any?, Any?> {

    /**
     * Selects the branch in invoke, dispatchDrag and composeContent; 0 and 1 mean scrolling, 2 to
     * 6 have their own composition branches, and any other value, negative ones included, falls
     * into the row-rendering branch.
     */
    val caseIndex: Int
    /**
     * Cast per case: a CoroutineScope for 0 and 1, CodeField for 2, FormStateHolder for 3,
     * CardMapping for 4, CardMapping2 for 5, Function0 for 6 and RowItem otherwise.
     */
    val owner: Any?
    val flag: Boolean
    /**
     * Cast per case: ScrollSnapshot for 0, ScrollValues for 1, FocusTarget for 2 and 4, FieldType
     * for 3 and 5, String for 6 and Function1 otherwise.
     */
    val payload: Any?

    constructor(owner: Any?, flag: Boolean, payload: Any?, caseIndex: Int) : super(2) {
        this.caseIndex = caseIndex
        this.owner = owner
        this.flag = flag
        this.payload = payload
    }

    /**
     * Builds the dialog confirm button case: caseIndex is always 6, the callback becomes owner and
     * the label becomes payload.
     */
    constructor(onConfirm: Function0<Any?>, label: String, flag: Boolean) : super(2) {
        this.caseIndex = 6
        this.owner = onConfirm
        this.payload = label
        this.flag = flag
    }

    /**
     * Holds the same fields as the first constructor; only the parameter order differs, with flag
     * first.
     */
    constructor(flag: Boolean, owner: Any?, payload: Any?, caseIndex: Int) : super(2) {
        this.caseIndex = caseIndex
        this.flag = flag
        this.owner = owner
        this.payload = payload
    }

    /**
     * Launches a coroutine on owner's scope and returns true at once, whatever the coroutine later
     * does. Case 0 hands both values to SuspendBlock in swapped order (second, then first),
     * together with flag and the ScrollSnapshot payload. Every other case passes only one of the
     * two values to ScrollBlock.
     */
    fun dispatchDrag(first: Float, second: Float): Boolean {
        when (caseIndex) {
            0 -> {
                CoroutineLauncher.launch(
                    owner as CoroutineScope,
                    null,
                    0,
                    SuspendBlock(flag, payload as ScrollSnapshot, second, first, null),
                    3
                )
                return true
            }

            else -> {
                // When flag is set the second value is used, otherwise the first; e.g. with first
                // = 12f, second = 30f and flag true, ScrollBlock gets 30f.
                val target = if (flag) second else first
                CoroutineLauncher.launch(
                    owner as CoroutineScope,
                    null,
                    0,
                    ScrollBlock(payload as ScrollValues, target, null),
                    3
                )
                return true
            }
        }
    }

    /**
     * Cases 0 and 1 expect two Numbers and return the Boolean from dispatchDrag. All other cases
     * expect a Composer and an Int change mask, and return Unit.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Number arguments are converted with toFloat, so an Int 5 arrives as 5.0f. Case 1 reaches
        // the non-zero branch of dispatchDrag.
        when (caseIndex) {
            0 -> {
                return dispatchDrag(
                    (first as Number).toFloat(),
                    (second as Number).toFloat()
                )
            }

            1 -> {
                return dispatchDrag(
                    (first as Number).toFloat(),
                    (second as Number).toFloat()
                )
            }

            else -> {
                // The change mask arrives boxed and is unboxed with toInt before composition.
                composeContent(first as Composer, (second as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * Each case first applies the skip rule: when the mask ANDed with 0xb equals 2 and the
     * composer is skipping, it jumps to the end of the group and emits nothing. Every startGroup
     * here is paired with an endGroup in the same order, because the composer expects its groups
     * to be properly nested.
     */
    fun composeContent(composerApi: Composer, changed: Int) {
        val emptyItems = NoItems.instance
        // Passed as the change argument to invokeContent for both row nodes.
        val noChanges: Int? = 0
        val modifier = EmptyModifier.INSTANCE

        when (this.caseIndex) {
            2 -> {
                if ((changed and 0xb) == 2) {
                    val composer = composerApi as ComposerImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val composer = composerApi as ComposerImpl

                // The test-code button and its spacer are emitted only while StateLocals.flag
                // reads true. The group around them is started and ended either way, so the slots
                // that follow keep the same place.
                composer.startGroup(-1749159933)
                if (composer.consume(StateLocals.flag) as Boolean) {
                    // The button's action is a reference to CodeEntry.populateTestCode bound to
                    // the owner CodeField, and flag is forwarded as its first argument.
                    FieldDescriptor.textButton(
                        this.flag,
                        ComposeHelpers.resolveString(R.string.stripe_verification_useTestCode, composer),
                        FieldFunctionReference(0, this.owner as CodeField, CodeEntry::class.java, "populateTestCode", "populateTestCode(Lcom/stripe/android/uicore/elements/OTPElement;)V", 1),
                        null,
                        null,
                        composer,
                        0,
                        24,
                    )
                    androidx.compose.foundation.layout.a_2.Spacer(androidx.compose.foundation.layout.c_2.height(modifier, 24.0f), composer, 6)
                }
                composer.endGroup(false)
                // The same 8f value is passed twice to codeInput.
                val spacing = 8f
                composer.startGroup(1649734758)
                // Typography and colors are each read inside their own group. The body style is
                // the base of the text style, and the theme's textColor becomes its color.
                val typography = composer.consume(ThemeLocals.typography) as ThemeTypography
                composer.endGroup(false)
                val baseStyle = typography.bodyStyle
                composer.startGroup(-2124194779)
                val colors = composer.consume(ThemeLocals.colors) as ThemeColors
                composer.endGroup(false)
                val style = androidx.compose.ui.text.TextStyle.a(
                    16744446,
                    colors.textColor,
                    0L,
                    0L,
                    0L,
                    null,
                    baseStyle,
                    null,
                    null,
                    null,
                    AlignValue(3),
                    null
                )
                // Draws the code field with owner as the CodeField, the style built above, and
                // payload as its FocusTarget.
                FieldDescriptor.codeInput(
                    this.flag,
                    this.owner as CodeField,
                    null,
                    null,
                    style,
                    spacing,
                    spacing,
                    "",
                    null,
                    this.payload as FocusTarget,
                    composer,
                    14352448,
                    268,
                )
                return
            }

            3 -> {
                if ((changed and 0xb) == 2) {
                    val composer = composerApi as ComposerImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val formState = this.owner as FormStateHolder
                val fieldType = this.payload as FieldType
                // The field group receives the inverse of flag, so flag true passes false.
                FieldDescriptor.fieldGroup(
                    !this.flag,
                    formState,
                    emptyItems,
                    fieldType,
                    composerApi,
                    4544
                )
                return
            }

            4 -> {
                if ((changed and 0xb) == 2) {
                    val composer = composerApi as ComposerImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The controller is read from the mapping, and both are handed to CardDetailsField
                // along with the inverse of flag.
                val mapping = this.owner as CardMapping
                val controller = mapping.controller
                // Starts from the empty modifier and combines it with payload as the FocusTarget.
                val fieldModifier = androidx.compose.ui.focus.a_2.focusRequester(
                    androidx.compose.foundation.layout.c_2.fillMaxWidth(modifier, 1.0f),
                    this.payload as FocusTarget
                )
                com.bumptech.glide.e_2.CardDetailsField(
                    controller,
                    !this.flag,
                    mapping,
                    fieldModifier,
                    emptyItems,
                    null,
                    8,
                    2,
                    composerApi,
                    16809024
                )
                return
            }

            5 -> {
                if ((changed and 0xb) == 2) {
                    val composer = composerApi as ComposerImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val entry = this.owner as CardMapping2
                // The third argument is 7 when the payload FieldType equals the entry's type and 6
                // otherwise; e.g. a payload equal to entry.type passes 7.
                FormRows.renderText(
                    entry.display.text, this.flag, if ((this.payload as FieldType) == entry.type) 7 else 6, null, null, 0, 0, null, composerApi, 8, 248
                )
                return
            }

            6 -> {
                if ((changed and 0xb) == 2) {
                    val composer = composerApi as ComposerImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Attaches the tag string simple_dialog_confirm_button to the empty modifier used
                // for the button.
                val buttonModifier = ViewLib.withTag(modifier, "simple_dialog_confirm_button")
                val composer = composerApi as ComposerImpl
                composer.startGroup(-1803938456)
                val onConfirm = this.owner as Function0<Any?>
                // The wrapper around onConfirm is remembered. It is rebuilt only when onConfirm
                // changed since the last composition or nothing is stored yet (the ComposerEmpty
                // marker), so recompositions with the same callback reuse one onClick.
                val actionChanged = composer.changed(onConfirm)
                var remembered = composer.rememberedValue()
                if (actionChanged || remembered === ComposerEmpty.marker) {
                    remembered = ActionWrapper(onConfirm, 19)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<Any?>
                composer.endGroup(false)
                // The button's content is a remembered composable lambda that renders the payload
                // label with flag through TextLambda.
                ComposeSupport.dialogButton(
                    onClick,
                    buttonModifier,
                    false,
                    null,
                    null,
                    null,
                    com.bumptech.glide.d_2.rememberComposableLambda(composer, 1956887564, TextLambda(3, this.payload as String, this.flag)),
                    composer,
                    805306416,
                    508,
                )
                return
            }

            else -> {
                if ((changed and 0xb) == 2) {
                    val composer = composerApi as ComposerImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Any caseIndex outside 0 to 6 renders a RowItem inside a row layout node. payload
                // is cast to Function1 before the row type is known, so it must be a Function1
                // even for rows that never use it.
                val row = this.owner as RowItem
                val enabled = this.flag
                val onSelect = this.payload as Function1<Any?, Any?>
                val composer = composerApi as ComposerImpl
                // Outer horizontal group holding the row item
                composer.startGroup(693286680)
                val arrangement = Arrangements.start
                val alignment = Alignments.top
                // One measure policy is built from the start arrangement and the top alignment;
                // the same arrangement and alignment also build the inner node's policy for group
                // rows.
                val measurePolicy = ColumnPolicy.create(arrangement, alignment, composer)
                composer.startGroup(-1323940314)
                val hash = composer.compoundHash
                val locals = composer.currentLocals()
                val factory = Layouts.factory
                val content = androidx.compose.ui.layout.a_2.modifierMaterializerOf(modifier)
                // A node can only be created with an Applier; any other applier is reported and
                // ends in a NullPointerException. The result of this check is reused for the inner
                // node.
                val validApplier = composer.applier is Applier<*>
                if (!validApplier) {
                    ComposeSupport.invalidApplier()
                    throw NullPointerException()
                }
                // A new node is created with the factory only while inserting; during
                // recomposition the existing node is reused.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = Layouts.measurePolicySetter
                // Policy and locals go through applyUpdate. The compound hash is written only
                // while inserting or when the remembered value differs from it, so an unchanged
                // hash is not rewritten.
                ComposeSupport.applyUpdate(composer, measurePolicy, setPolicy)
                val setLocals = Layouts.localsSetter
                ComposeSupport.applyUpdate(composer, locals, setLocals)
                val setHash = Layouts.hashSetter
                if (composer.inserting || composer.rememberedValue() != hash) {
                    ComposerLib.updateHash(hash, composer, hash, setHash)
                }
                // Materializes the modifier content into the node before its children are emitted.
                ContentInvoker.invokeContent(composer, content, composer, noChanges, 2058660585)
                // Each row type gets its own group key, so a row that switches type gets new
                // content instead of reusing the old slots.
                if (row is SingleRowItem) {
                    composer.startGroup(-292374014)
                    FormRows.renderField(row, enabled, null, composer, 0, 4)
                    composer.endGroup(false)
                } else if (row is GroupRowItem) {
                    composer.startGroup(-292225152)
                    // Group rows nest a second row node, padded by 10, around their items; it is
                    // built with the same steps as the outer node.
                    val innerModifier = androidx.compose.foundation.layout.a_2.padding(modifier, 10f)
                    composer.startGroup(693286680)
                    val innerPolicy = ColumnPolicy.create(arrangement, alignment, composer)
                    composer.startGroup(-1323940314)
                    val innerHash = composer.compoundHash
                    val innerLocals = composer.currentLocals()
                    val innerContent = androidx.compose.ui.layout.a_2.modifierMaterializerOf(innerModifier)
                    if (!validApplier) {
                        ComposeSupport.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeSupport.applyUpdate(composer, innerPolicy, setPolicy)
                    ComposeSupport.applyUpdate(composer, innerLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != innerHash) {
                        ComposerLib.updateHash(innerHash, composer, innerHash, setHash)
                    }
                    ContentInvoker.invokeContent(composer, innerContent, composer, noChanges, 2058660585)
                    composer.startGroup(-56264169)
                    // Every item must be a SingleRowItem or the cast throws. An empty list leaves
                    // this group empty, but the trailing part is still rendered.
                    val iterator = row.items.iterator()
                    while (iterator.hasNext()) {
                        FormRows.renderField(iterator.next() as SingleRowItem, enabled, null, composer, 0, 4)
                    }
                    composer.endGroup(false)
                    FormRows.renderTrailing(
                        row.trailing,
                        enabled,
                        composer,
                        8
                    )
                    // Closes the inner node and its groups before the group-row group ends.
                    ComposerLib.endNodeGroups(
                        composer,
                        false,
                        true,
                        false,
                        false
                    )
                    composer.endGroup(false)
                } else {
                    // Choice rows are the only rows that use the onSelect payload; any other row
                    // type leaves an empty group.
                    if (row is ChoiceRowItem) {
                        composer.startGroup(-291805536)
                        FormRows.renderChoice(row, enabled, onSelect, composer, 8)
                    } else {
                        composer.startGroup(-291519437)
                    }
                    composer.endGroup(false)
                }

                // Closes the outer node and its groups, whichever row type was rendered.
                ComposerLib.endNodeGroups(
                    composer,
                    false,
                    true,
                    false,
                    false
                )
                return
            }
        }
    }
}
