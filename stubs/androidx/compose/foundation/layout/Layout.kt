// Stand-in for Compose foundation layout: Column/Row/Box as container nodes, arrangements, measure policies, padding and size modifiers (real and short names).
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.HintElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** An arrangement of children along an axis, with the space between them. */
interface Arrangement {
    val name: String
    val spacing: Dp
    interface Vertical : Arrangement

    private class Named(override val name: String, override val spacing: Dp = Dp(0f)) : Vertical {
        override fun toString() = "Arrangement.$name($spacing)"
    }

    companion object {
        @JvmField val Top: Vertical = Named("Top")
        /**
         * Start is a Vertical arrangement here, whereas in Compose it is an
         * Arrangement.Horizontal.
         */
        @JvmField val Start: Vertical = Named("Start")
        @JvmField val SpaceBetween: Vertical = Named("SpaceBetween")
        fun spacedBy(space: Dp): Vertical = Named("spacedBy", space)
    }
}

/** How a Row, Column or Box places its children; kept on the layout node. */
data class MeasurePolicy(val kind: String, val arrangement: Any?, val alignment: Any?) {
    /** measure: each child gets the constraints; a Column stacks them, a Row lines them up, a Box overlaps them. */
    fun measure(scope: s1.n0, measurables: List<*>, constraints: Long): s1.l0_2 {
        // Every child is measured with the full incoming constraints, and arrangement, spacing and
        // alignment play no part. In Compose, a Column or Row gives later children only the space
        // that remains and applies its arrangement and alignment.
        val placeables = measurables.map { (it as s1.j0_2).measure(constraints) }
        // The size is not coerced into the constraints. For example, two children 60 wide in a Row
        // give 120 even when the maximum width is 100.
        val width = if (kind == "Row") placeables.sumOf { it.width } else placeables.maxOfOrNull { it.width } ?: 0
        val height = if (kind == "Column") placeables.sumOf { it.height } else placeables.maxOfOrNull { it.height } ?: 0
        return scope.layout(width, height, emptyMap()) {
            var offset = 0
            placeables.forEach { p ->
                (it as app.measure.PlacementScopeRef).placeWithLayer(p, if (kind == "Row") offset else 0, if (kind == "Column") offset else 0)
                offset += if (kind == "Row") p.width else p.height
            }
            Unit
        }
    }
}

interface ColumnScope
interface RowScope
interface BoxScope {
    /** Modifier.align(alignment) inside the box. */
    fun align(alignment: Alignment): Modifier = Modifier.then(HintElement("align", alignment))
    fun a(alignment: Alignment): Modifier = align(alignment)
}
object ColumnScopeInstance : ColumnScope
object RowScopeInstance : RowScope
object BoxScopeInstance : BoxScope

class PaddingValues(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp) {
    override fun equals(other: Any?) = other is PaddingValues && other.start == start && other.top == top && other.end == end && other.bottom == bottom
    override fun hashCode() = listOf(start, top, end, bottom).hashCode()
}

class LayoutWeightElement(val weight: Float, val fill: Boolean) : Modifier.Element

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    ComposerImpl.currentComposer().layout("Column", verticalArrangement, horizontalAlignment, modifier) { ColumnScopeInstance.content() }
}

/** A Column, Row or Box node holding what [content] emits, with its measure policy (arrangement, alignment) as the inline layouts set it. */
internal fun ComposerImpl.layout(kind: String, arrangement: Any?, alignment: Any?, modifier: Modifier, content: () -> Unit) {
    emitContainer(kind, null, modifier, true, content).props["measurePolicy"] = MeasurePolicy(kind, arrangement, alignment)
}

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) {
    ComposerImpl.currentComposer().layout("Row", horizontalArrangement, verticalAlignment, modifier) { RowScopeInstance.content() }
}

fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    then(HintElement("padding", start, top, end, bottom))

fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier = padding(horizontal, vertical, horizontal, vertical)

fun Modifier.padding(paddingValues: PaddingValues): Modifier =
    padding(paddingValues.start, paddingValues.top, paddingValues.end, paddingValues.bottom)

fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: androidx.compose.runtime.Composer) =
    MeasurePolicy("Column", verticalArrangement, horizontalAlignment)

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = then(HintElement("fillMaxWidth", fraction))

/** Foundation layout calls under their short name: Box, padding, PaddingValues, Spacer. */
object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Box(modifier: Modifier?, contentAlignment: Any?, propagateMinConstraints: Boolean, content: Any?, composer: ComposerImpl, changed: Int, defaults: Int) {
        composer.layout("Box", null, contentAlignment, modifier ?: Modifier) {
            (content as Function3<Any?, Any?, Any?, Any?>).invoke(BoxScopeInstance, composer, 0)
        }
    }

    /** PaddingValues; a set defaults bit (1 start, 2 top, 4 end, 8 bottom) gives 0. */
    /** padding(all). */
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all), Dp(all), Dp(all), Dp(all))

    /** Spacer(modifier). */
    @JvmStatic
    fun Spacer(modifier: Modifier, composer: Any?, changed: Int) { (composer as ComposerImpl).emit("Spacer", null, modifier) }

    @JvmStatic
    fun PaddingValues(start: Float, top: Float, end: Float, bottom: Float, defaults: Int) = PaddingValues(
        Dp(if ((defaults and 1) != 0) 0f else start), Dp(if ((defaults and 2) != 0) 0f else top),
        Dp(if ((defaults and 4) != 0) 0f else end), Dp(if ((defaults and 8) != 0) 0f else bottom),
    )

    /** Spacer(modifier). */
    @JvmStatic
    fun Spacer(modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
        (composer as ComposerImpl).emit("Spacer", null, modifier)
    }

    /** padding(start, top, end, bottom); a set defaults bit (1 start, 2 top, 4 end, 8 bottom) gives 0. */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier {
        val p = PaddingValues(start, top, end, bottom, defaults)
        return modifier.padding(p.start, p.top, p.end, p.bottom)
    }

    /** padding(horizontal, vertical); defaults bit 1 means horizontal 0, bit 2 vertical 0. */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Int, vertical: Float, defaults: Int): Modifier = padding(modifier, horizontal.toFloat(), vertical, defaults)

    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier {
        val h = Dp(if ((defaults and 1) != 0) 0f else horizontal)
        val v = Dp(if ((defaults and 2) != 0) 0f else vertical)
        return modifier.padding(h, v, h, v)
    }

    /** padding(all). */
    @JvmStatic
    fun padding(modifier: Modifier, all: Number): Modifier = Dp(all.toFloat()).let { modifier.padding(it, it, it, it) }
}

/** Size modifiers under their short name. */
object c_2 {
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.then(HintElement("heightIn", Dp(min), Dp(max)))
    @JvmStatic fun fillMaxHeight(modifier: Modifier, fraction: Float): Modifier = modifier.then(HintElement("fillMaxHeight", fraction))
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.then(HintElement("height", Dp(height)))
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.then(HintElement("size", Dp(size)))
    @JvmStatic fun size(modifier: Modifier, size: Int): Modifier = size(modifier, size.toFloat())
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.then(HintElement("width", Dp(width)))
    /** heightIn(min, max); an Unspecified side is unbounded. */
    @JvmStatic fun heightIn(modifier: Modifier, min: Dp, max: Dp): Modifier = modifier.then(HintElement("heightIn", min, max))
    /** defaultMinSize(minHeight); mask bit 2 leaves it unspecified. */
    @JvmStatic fun defaultMinSize(modifier: Modifier, minHeight: Float, mask: Int): Modifier =
        modifier.then(HintElement("defaultMinSize", if ((mask and 2) != 0) Float.NaN else minHeight))
    /** height(dp) on an empty modifier. */
    @JvmStatic fun height(height: Float): Modifier = height(Modifier, height)
}

/** BoxScope instance under its short name. */
object b_2 {
    @JvmField val BoxScopeInstance: BoxScope = androidx.compose.foundation.layout.BoxScopeInstance
}

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = then(HintElement("fillMaxSize", fraction))

@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit = {},
) {
    ComposerImpl.currentComposer().layout("Box", null, contentAlignment, modifier) { BoxScopeInstance.content() }
}

/** BoxScopeInstance under its short name. */
