/*
 * Packs several unrelated function bodies into one two-argument function object whose behaviour is
 * fixed by an integer tag chosen at construction. The typed secondary constructors each store
 * their four parameters in a tag-specific slot order, and the matching branch casts the slots
 * back, so each callee receives them in that constructor's own parameter order. Tags 0 to 8 treat
 * the two invoke arguments as a Composer and a changed bitmask and emit UI; any other tag treats
 * them as a zip extra field id and length and reads timestamps from a buffered source. The zip
 * branch shares state with its caller only through the holder objects in slots arg2 to arg4, whose
 * element fields it overwrites.
 */
package app.dordevik

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalShapes
import androidx.compose.material.LocalTypography
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.financialconnections.ui.NativeSheetViewModel
import components.AsyncScreen
import java.io.IOException
import kotlin.jvm.internal.Lambda
import model.SessionDetails
import navigation.ActivityContent
import navigation.Destination
import okio.BufferedSource
import routing.Router
import scaffold.SheetScaffold
import scaffold.StateScreen
import screens.ScreenContent
import state.PaneState
import theme.ThemeColors
import theme.ThemeShapes
import theme.ThemeTypography
import theme.withThemeDefaults
import ui.Async
import ui.Loading
import app.compose.ContentWrapper
import app.compose2.SheetPaneContent

/**
 * Shared body for several lambdas, picked by [tag]: tags 0 to 8 render composable content,
 * higher tags read the extended timestamp extra field of a zip entry.
 */
@Suppress("UNCHECKED_CAST")
class SheetContentLambda private constructor(
    val tag: Int,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    /**
     * Builds the tag 4 variant: the ScreenState stays in arg1 while the three callbacks are stored
     * in reverse, so StateScreen later gets them back in this parameter order.
     */
    constructor(
        arg1: ScreenState,
        arg2: () -> Unit,
        arg3: () -> Unit,
        arg4: (Any?) -> Unit,
    ) : this(4, arg1, arg4, arg3, arg2)

    /**
     * Emits the composable for the current tag; invoke calls this for tags 0 through 8, so from
     * there the final else branch is reached only for tag 8. Each branch uses the same skip rule:
     * it renders when the masked changed bits differ from 2 or the composer is not skipping, and
     * otherwise jumps to the end of the group.
     */
    fun renderContent(composer: Composer, changed: Int) {
        when (tag) {
            // Infix and binds tighter than !=, so this compares changed and 11 with 2; for example
            // changed 0 gives 0, which differs from 2 and forces rendering, while changed 2 gives
            // 2 and lets a skipping composer skip.
            0 -> if (changed and 11 != 2 || !composer.skipping) {
                // A null payload emits nothing, and skipToGroupEnd is not called in that case.
                val payload = arg1 as SelectionPayload?
                if (payload != null) {
                    val state = arg3 as SelectionState
                    // The third argument is true once any id is selected, and the fourth is true
                    // while either the load or the submit request is Loading, so a pending submit
                    // counts the same as a pending load.
                    com.google.android.gms.common.internal.x_2.AccountList(
                        payload.options,
                        arg2 as (Any?) -> Unit,
                        !state.selectedIds.isEmpty(),
                        state.loadRequest is Loading || state.submitRequest is Loading,
                        arg4 as () -> Unit,
                        state.selectedIds,
                        composer,
                        262144,
                    )
                }
            } else {
                // Skipping keeps the output from the previous composition for this group instead
                // of re-emitting it.
                composer.skipToGroupEnd()
            }

            1 -> if (changed and 11 != 2 || !composer.skipping) {
                // Slots are cast back so ScreenContent receives the callback, destination, second
                // callback and string in the order of the tag 1 constructor.
                ScreenContent(
                    arg2 as (Any?) -> Unit,
                    arg1 as Destination,
                    arg4 as () -> Unit,
                    arg3 as String,
                    composer,
                    0,
                )
            } else {
                composer.skipToGroupEnd()
            }

            2 -> if (changed and 11 != 2 || !composer.skipping) {
                // The arguments come out in the tag 2 constructor's parameter order: its two
                // callbacks, then the Async and the SessionDetails.
                AsyncScreen(
                    arg4 as () -> Unit,
                    arg1 as () -> Unit,
                    arg2 as Async,
                    arg3 as SessionDetails,
                    composer,
                    4096,
                )
            } else {
                composer.skipToGroupEnd()
            }

            3 -> if (changed and 11 != 2 || !composer.skipping) {
                // Only the pane field of the PaneState is passed on, after the Async value,
                // followed by the two callbacks in constructor order.
                com.google.android.gms.common.internal.x_2.PaneBody(
                    arg3 as Async,
                    (arg1 as PaneState).pane,
                    arg2 as (Any?) -> Unit,
                    arg4 as () -> Unit,
                    composer,
                    72,
                )
            } else {
                composer.skipToGroupEnd()
            }

            4 -> if (changed and 11 != 2 || !composer.skipping) {
                // Passes null for the second parameter, and the three callbacks in the order the
                // tag 4 constructor declared them.
                StateScreen(
                    arg1 as ScreenState,
                    null,
                    arg4 as () -> Unit,
                    arg3 as () -> Unit,
                    arg2 as (Any?) -> Unit,
                    composer,
                    0,
                    2,
                )
            } else {
                composer.skipToGroupEnd()
            }

            5 -> if (changed and 11 != 2 || !composer.skipping) {
                // Builds the scaffold from two composable lambdas: one wraps the activity and the
                // observed State in an ActivityContent, the other is a SheetPaneContent with tag 7
                // holding the Router and NativeSheetViewModel.
                SheetScaffold(
                    com.bumptech.glide.d_2.rememberComposableLambda(
                        composer,
                        1045885766,
                        ActivityContent(
                            arg1 as FinancialConnectionsSheetNativeActivity,
                            arg2 as State<Any?>,
                            0,
                        ),
                    ),
                    com.bumptech.glide.d_2.rememberComposableLambda(
                        composer,
                        1178447874,
                        SheetPaneContent(7, arg3 as Router, arg4 as NativeSheetViewModel),
                    ),
                    composer,
                    54,
                )
            } else {
                composer.skipToGroupEnd()
            }

            6 -> if (changed and 11 != 2 || !composer.skipping) {
                val baseModifier: Modifier = Modifier
                // The outer column's modifier is derived from the ScrollState in arg1; the inner
                // column later starts again from the plain Modifier, so padding from arg3 is the
                // only modifier the inner node gets.
                val modifier = com.bumptech.glide.c_2.fillMaxSize(
                    androidx.compose.foundation.a_2.verticalScroll(baseModifier, arg1 as ScrollState),
                )
                // Two nested columns: the outer one scrolls, the inner one applies the padding.
                run {
                    // Slot types for tag 6, which has no typed constructor and is built through
                    // the generic one: arg2 is the outer arrangement, arg3 the inner padding and
                    // arg4 the column content.
                    val arrangement = arg2 as Arrangement.Vertical
                    val contentPadding = arg3 as PaddingValues
                    val content = arg4 as Function3<ColumnScope, Composer, Int, Unit>
                    // Every start call below is matched by an end call in reverse order at the
                    // bottom of the block; the composer requires groups and nodes to nest, so
                    // adding or removing a start without its end breaks composition.
                    composer.startReplaceableGroup(-483455358)
                    // The outer column arranges its children with the caller's arrangement and
                    // aligns them to the start.
                    val measurePolicy = columnMeasurePolicy(arrangement, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val compositionLocalMap = composer.currentCompositionLocalMap
                    val node = ComposeUiNode.Constructor
                    val combinedModifier = modifierMaterializerOf(modifier)
                    val applier = composer.applier
                    // Stops with invalidApplier unless the composer's applier is an Applier.
                    if (applier !is Applier<*>) invalidApplier()
                    composer.startReusableNode()
                    // On first composition a new layout node is created; on recomposition the node
                    // already at this position is reused.
                    if (composer.inserting) composer.createNode(node) else composer.useNode()
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
                    // Updater writes the measure policy and composition locals to the node only
                    // when inserting or when the value differs from the remembered one.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(compositionLocalMap, setCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is remembered in the slot table and pushed to the node only
                    // when inserting or when it changed, so an unchanged hash causes no node
                    // update on recomposition.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    combinedModifier(SkippableUpdater(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    val innerModifier: Modifier = baseModifier.padding(contentPadding)
                    composer.startReplaceableGroup(-483455358)
                    // The inner column ignores the caller's arrangement and stacks its children
                    // from the top.
                    val columnMeasurePolicy =
                        columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash2 = composer.compoundKeyHash
                    val compositionLocalMap2 = composer.currentCompositionLocalMap
                    val combinedModifier2 = modifierMaterializerOf(innerModifier)
                    if (applier !is Applier<*>) invalidApplier()
                    composer.startReusableNode()
                    // Same create-or-reuse rule as the outer node, with the same node constructor.
                    if (composer.inserting) composer.createNode(node) else composer.useNode()
                    Updater<ComposeUiNode>(composer).set(columnMeasurePolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(compositionLocalMap2, setCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash2) {
                        composer.updateRememberedValue(compositeKeyHash2)
                        composer.apply(compositeKeyHash2, setCompositeKeyHash)
                    }
                    combinedModifier2(SkippableUpdater(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    // The caller's content runs inside the inner column with ColumnScopeInstance
                    // as its receiver.
                    content(ColumnScopeInstance, composer, 6)
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
            } else {
                composer.skipToGroupEnd()
            }

            7 -> if (changed and 11 != 2 || !composer.skipping) {
                // Passes the LazyListState, padding and arrangement from the tag 7 constructor,
                // with the content lambda from its fourth parameter as the list body; the other
                // arguments are fixed.
                LazyColumn(
                    null,
                    arg1 as LazyListState,
                    arg3 as PaddingValues,
                    false,
                    arg4 as Arrangement.Vertical,
                    null,
                    null,
                    false,
                    arg2 as LazyListScope.() -> Unit,
                    composer,
                    0,
                    233,
                )
            } else {
                composer.skipToGroupEnd()
            }

            else -> if (changed and 11 != 2 || !composer.skipping) {
                // Theme branch: arg1 supplies the Material colors, arg2 the typography settings,
                // arg3 the corner radius and arg4 the content to wrap.
                val colors = (arg1 as ThemeColors).materialColors
                val typography = arg2 as ThemeTypography
                // A configured font resource replaces every per-style font family.
                val fontResId = typography.fontFamily
                // Here fontFamily holds a font resource id rather than a FontFamily; when set it
                // wins over every per-style family below, so even with h4FontFamily configured, h4
                // gets the resource font.
                val fontFamily: FontFamily? = if (fontResId != null) FontFamily(Font(fontResId)) else null
                val baseStyle = withThemeDefaults(TextStyle.Default)
                // Every size below is multiplied by this factor; for example a largeFontSize of
                // 16.sp and a multiplier of 1.25 give h5 a size of 20.sp.
                val multiplier = typography.fontSizeMultiplier

                // Each style resolves its family as the resource font, then its own configured
                // family, then FontFamily.Default.
                val h4 = baseStyle.copy(
                    fontSize = typography.xLargeFontSize * multiplier,
                    fontWeight = FontWeight(typography.fontWeightBold),
                    fontFamily = fontFamily ?: typography.h4FontFamily ?: FontFamily.Default,
                )

                val h5 = baseStyle.copy(
                    fontSize = typography.largeFontSize * multiplier,
                    fontWeight = FontWeight(typography.fontWeightMedium),
                    fontFamily = fontFamily ?: typography.h5FontFamily ?: FontFamily.Default,
                    letterSpacing = (-0.32).sp,
                )

                val h6 = baseStyle.copy(
                    fontSize = typography.mediumFontSize * multiplier,
                    fontWeight = FontWeight(typography.fontWeightMedium),
                    fontFamily = fontFamily ?: typography.h6FontFamily ?: FontFamily.Default,
                    letterSpacing = (-0.15).sp,
                )

                val body1 = baseStyle.copy(
                    fontSize = typography.smallFontSize * multiplier,
                    fontWeight = FontWeight(typography.fontWeightNormal),
                    fontFamily = fontFamily ?: typography.body1FontFamily ?: FontFamily.Default,
                )

                // subtitle1 uses the same size and weight as body1 and differs only by its family
                // source and the tighter letter spacing.
                val subtitle1 = baseStyle.copy(
                    fontSize = typography.smallFontSize * multiplier,
                    fontWeight = FontWeight(typography.fontWeightNormal),
                    fontFamily = fontFamily ?: typography.subtitle1FontFamily ?: FontFamily.Default,
                    letterSpacing = (-0.15).sp,
                )

                val caption = baseStyle.copy(
                    fontSize = typography.xxSmallFontSize * multiplier,
                    fontWeight = FontWeight(typography.fontWeightMedium),
                    fontFamily = fontFamily ?: typography.captionFontFamily ?: FontFamily.Default,
                )

                val body2 = baseStyle.copy(
                    fontSize = typography.xSmallFontSize * multiplier,
                    fontWeight = FontWeight(typography.fontWeightNormal),
                    fontFamily = fontFamily ?: typography.body2FontFamily ?: FontFamily.Default,
                    letterSpacing = (-0.15).sp,
                )

                // Styles not built above keep the ambient Material typography's values, passed
                // through withThemeDefaults like the base style.
                val current = composer.consume(LocalTypography)
                val themeTypography = current.copy(
                    h1 = withThemeDefaults(current.h1),
                    h2 = withThemeDefaults(current.h2),
                    h3 = withThemeDefaults(current.h3),
                    h4 = h4,
                    h5 = h5,
                    h6 = h6,
                    subtitle1 = subtitle1,
                    subtitle2 = withThemeDefaults(current.subtitle2),
                    body1 = body1,
                    body2 = body2,
                    button = withThemeDefaults(current.button),
                    caption = caption,
                    overline = withThemeDefaults(current.overline),
                )

                val themeShapes = arg3 as ThemeShapes
                val shapes = composer.consume(LocalShapes)
                // The single corner radius is applied to the small and medium shapes; large keeps
                // the ambient value.
                val cornerRadius = themeShapes.cornerRadius

                // The content from arg4 is wrapped in a ContentWrapper with tag 8 and passed as
                // the theme's content, so it composes under these colors, typography and shapes.
                MaterialTheme(
                    colors,
                    themeTypography,
                    shapes.copy(
                        small = RoundedCornerShape(cornerRadius),
                        medium = RoundedCornerShape(cornerRadius),
                    ),
                    com.bumptech.glide.d_2.rememberComposableLambda(
                        composer,
                        -1485460652,
                        ContentWrapper(
                            8,
                            arg4 as (Composer, Int) -> Unit,
                        ),
                    ),
                    composer,
                    3072,
                    0,
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
    }

    /**
     * Dispatches on tag: 0 to 8 unpack Compose arguments, while any other tag parses a zip extra
     * field and returns without touching the source when the id is not 0x5455.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (tag) {
            in 0..8 -> {
                // p2 may be any Number; it is narrowed to Int to serve as the changed mask.
                renderContent(p1 as Composer, (p2 as Number).toInt())
            }

            else -> {
                // In this branch the caller passes the extra field's header id first and its data
                // length second.
                val headerId = (p1 as Number).toInt()
                val dataSize = (p2 as Number).toLong()
                // 0x5455 is the id of the extended timestamp extra field.
                if (headerId == 0x5455) {
                    // At least the flags byte is needed, so a zero-length field throws before
                    // anything is read.
                    if (dataSize < 1L) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    val source = arg1 as BufferedSource
                    // Only the flag values 1, 2 and 4 are checked; any other bits are ignored.
                    val flags = source.readByte().toInt()
                    val hasModificationTimestamp = flags and 1 == 1
                    val hasCreationTimestamp = flags and 2 == 2
                    val hasAccessTimestamp = flags and 4 == 4
                    // Length required by the set flags; for example flags 3 gives 1 + 4 + 4 = 9,
                    // so a field declaring 5 bytes throws while one declaring 9 or more passes.
                    var expectedLength = 1L // flags byte
                    if (hasModificationTimestamp) expectedLength += 4
                    if (hasCreationTimestamp) expectedLength += 4
                    if (hasAccessTimestamp) expectedLength += 4
                    if (dataSize < expectedLength) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // Timestamps are read in flag order, 1 then 2 then 4, as little-endian signed
                    // 32-bit values multiplied by 1000, so a stored 1 becomes 1000; each lands in
                    // the holder in arg2, arg3 or arg4, and a holder whose flag is clear keeps its
                    // previous value.
                    if (hasModificationTimestamp) {
                        (arg2 as kotlin.jvm.internal.w_2).element = source.readIntLe() * 1000L
                    }
                    if (hasCreationTimestamp) {
                        (arg3 as kotlin.jvm.internal.w_2).element = source.readIntLe() * 1000L
                    }
                    if (hasAccessTimestamp) {
                        (arg4 as kotlin.jvm.internal.w_2).element = source.readIntLe() * 1000L
                    }
                }
            }
        }
    }

    /**
     * Builds the tag 7 variant; the slots are shuffled so the lazy column gets state, padding,
     * arrangement and content from parameters one, two, three and four.
     */
    constructor(
        arg1: LazyListState,
        arg2: PaddingValues,
        arg3: Arrangement.Vertical,
        arg4: (Any?) -> Unit,
    ) : this(7, arg1, arg4, arg2, arg3)

    /**
     * Generic form taking the raw slots in order with the tag last; variants without a typed
     * constructor, such as tags 0, 5, 6, 8 and the zip reader, are built this way, and the slot
     * types must match what their branch casts.
     */
    constructor(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        tag: Int,
    ) : this(tag, arg1, arg2, arg3, arg4)

    /**
     * Builds tag 2; the first callback is kept in arg4 and the second in arg1 so AsyncScreen
     * receives them back in this order.
     */
    constructor(
        arg1: () -> Unit,
        arg2: () -> Unit,
        arg3: Async,
        arg4: SessionDetails,
    ) : this(2, arg2, arg3, arg4, arg1)

    /**
     * Builds tag 1, storing the destination in arg1 and the callback in arg2 so ScreenContent's
     * argument order matches this constructor.
     */
    constructor(arg1: (Any?) -> Unit, arg2: Destination, arg3: () -> Unit, arg4: String) : this(
        1,
        arg2,
        arg1,
        arg4,
        arg3
    )

    /**
     * Builds tag 3, moving the Async into arg3 and the first callback into arg2, which is where
     * the tag 3 branch reads them.
     */
    constructor(
        arg1: PaneState,
        arg2: Async,
        arg3: (Any?) -> Unit,
        arg4: () -> Unit,
    ) : this(3, arg1, arg3, arg2, arg4)
}
