/*
 * Runs one multi-variant lambda class whose constructor arguments and trailing integer choose what
 * it produces: pane content, a scrolling or lazy column body, a Stripe theme wrapper, or a reader
 * for zip extended-timestamp extra fields. The compose variants run against a ComposerImpl that
 * records emitted nodes as a tree. Each test checks that tree's toString, its node props, or the
 * composition locals the content sees. The zip variant reads a little-endian buffer and reports
 * through three reference holders.
 */
package app.dordevik

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalShapes
import androidx.compose.material.LocalTypography
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.StripeShapes
import app.theme.StripeThemeDefaults
import app.theme.StripeTypography
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.financialconnections.ui.NativeSheetViewModel
import java.io.IOException
import kotlin.jvm.internal.w_2
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Pane content, pane bodies, the Stripe theme and the zip extended-timestamp reader. */
@RunWith(RobolectricTestRunner::class)
class SheetContentLambdaTest {
    /**
     * Invokes the lambda with changed flags 0 on a fresh composer and asserts depth is back to 0,
     * so every group the variant opened was closed. It returns the root, whose children are the
     * nodes the lambda emitted.
     */
    private fun render(lambda: SheetContentLambda) = ComposerImpl().also { lambda.invoke(it, 0); assertEquals(0, it.depth) }.root
    /**
     * Emits one Text node, so content reached through routing or nesting can be recognised by the
     * string "consent body".
     */
    private val consentText: (Composer) -> Unit = { (it as ComposerImpl).emit("Text", "consent body", null) }

    @Test fun paneContentByTag() {
        // Accounts a and b are offered with only a selected; the expected third child is a
        // disabled Submit button.
        val list = render(SheetContentLambda(SelectionPayload(listOf("a", "b")), { _: Any? -> }, SelectionState(setOf("a"), ui.c_2(null), ui.b_2()), {}, 0))
        // substringBefore("[") drops each node's child list, so only the node labels are compared.
        assertEquals(listOf("Account(a)", "Account(b)", "Button(Submit disabled)"), list.children[0].children.map { it.toString().substringBefore("[") })
        assertEquals(listOf(true, false), list.children[0].children.take(2).map { it.props["selected"] })
        assertEquals("ScreenContent(consent: Title)[]", render(SheetContentLambda({ _: Any? -> }, navigation.Destination("consent"), {}, "Title")).children[0].toString())
        assertEquals("Loading", render(SheetContentLambda({}, {}, ui.b_2(), model.SessionDetails("fcsess_1", "Shop"))).children[0].text)
        assertEquals("PaneBody(CONSENT)[Loading()[]]", render(SheetContentLambda(state.PaneState("CONSENT"), ui.b_2(), { _: Any? -> }, {})).children[0].toString())
        assertEquals("LoadingState", render(SheetContentLambda(ui.LoadingState, {}, {}, { _: Any? -> })).children[0].text)
        val router = routing.Router(mapOf("CONSENT" to consentText))
        // The router maps CONSENT to consentText, so the view model's pane CONSENT should resolve
        // to that Text as the Router node's child, beside the sheet content built from the "open"
        // state.
        val scaffold = render(SheetContentLambda(FinancialConnectionsSheetNativeActivity(), mutableStateOf<Any?>("open"), router, NativeSheetViewModel("CONSENT"), 5)).children[0]
        assertEquals("SheetScaffold()[NativeSheetContent(open)[], Router(CONSENT)[Text(consent body)[]]]", scaffold.toString())
    }

    @Test fun scrollingColumnAndLazyColumnBodies() {
        val padding = PaddingValues(4.dp, 8.dp, 4.dp, 8.dp)
        val content: (Any?, Any?, Any?) -> Unit = { _, c, _ -> consentText(c as Composer) }
        // A scrolling column body: its one child wraps the content, and the column carries the
        // modifier and measure policy checked below.
        val outer = render(SheetContentLambda(z.u2_2(0), Arrangement.Top, padding, content, 6)).children[0]
        val inner = outer.children.single()
        assertEquals("Text(consent body)[]", inner.children.single().toString())
        // foldIn walks the modifier chain from outer to inner, so this order asserts that
        // verticalScroll sits outside fillMaxSize.
        assertEquals(listOf("verticalScroll", "fillMaxSize"), (outer.props["modifier"] as androidx.compose.ui.Modifier).foldIn(listOf<String>()) { names, element -> names + (element as androidx.compose.ui.HintElement).name })
        assertEquals(Arrangement.Top, (outer.props["measurePolicy"] as androidx.compose.foundation.layout.MeasurePolicy).arrangement)
        // The inner padding keeps PaddingValues' start, top, end, bottom order: 4, 8, 4, 8.
        assertEquals(listOf("padding", 4.dp, 8.dp, 4.dp, 8.dp).toString(), (inner.props["modifier"] as androidx.compose.ui.HintElement).let { listOf(it.name) + it.values }.toString())
        // Registers one item whose content is consentText, so the lazy column should hold exactly
        // one Text.
        val items = { scope: Any? -> (scope as lazylist.ListScope).item(null, null, content) }
        val lazy = render(SheetContentLambda(d0.f0_2(0), padding, Arrangement.Top, items)).children[0]
        assertEquals("LazyColumn()[Text(consent body)[]]", lazy.toString())
        assertEquals(padding, lazy.props["contentPadding"])
    }

    @Test fun stripeThemeScalesTypographyAndRoundsShapes() {
        var typography: Typography? = null
        var shapes: Shapes? = null
        val content: (Composer, Int) -> Unit = { c, _ -> typography = c.consume(LocalTypography); shapes = c.consume(LocalShapes) }
        // Multiplier 1.25 is used here: the expected h4 of 25 equals 20 × 1.25 and h5 of 20 equals
        // 16 × 1.25.
        render(SheetContentLambda(StripeThemeDefaults.colorsLight, StripeTypography(16.sp, 1.25f), StripeShapes(8f, 1f), content, 8))
        assertEquals(25f, typography!!.h4.fontSize); assertEquals(700, typography!!.h4.fontWeight!!.a)
        assertEquals(20f, typography!!.h5.fontSize); assertEquals(-0.32f, typography!!.h5.letterSpacing)
        // h1 and the large shape must keep Material's defaults, so only some styles and shapes are
        // overridden.
        assertEquals(Typography().h1.fontSize, typography!!.h1.fontSize)
        assertEquals(RoundedCornerShape(8f), shapes!!.small); assertEquals(RoundedCornerShape(8f), shapes!!.medium)
        assertEquals(Shapes().large, shapes!!.large)
    }

    @Test fun stripeThemeTextTakesBody1Size() {
        var style: Any? = null
        render(SheetContentLambda(StripeThemeDefaults.colorsLight, StripeTypography(16.sp, 1.25f), StripeShapes(8f, 1f), { c: Composer, _: Int -> style = c.consume(app.ui2.TextKt.LocalTextStyle) }, 8))
        // The expected size is the product of 13, the 1.25 passed in and the theme's own
        // fontSizeMultiplier.
        assertEquals(13f * 1.25f * app.theme.StripeTheme.typography.fontSizeMultiplier, (style as androidx.compose.ui.text.TextStyle).fontSize)
    }

    @Test fun stripeThemeColoursTheButtons() {
        // Composes a SelectableButton of the given type inside the theme and returns the
        // ButtonColors of the first Button node.
        val colors = { type: zk.a_2 -> app.util.compose { SheetContentLambda(StripeThemeDefaults.colorsLight, StripeTypography(16.sp, 1f), StripeShapes(8f, 1f),
            { c: Composer, _: Int -> app.util.ComposeHelpers.SelectableButton(type, "Pay", { Unit }, c, 0) }, 8).invoke(it, 0) }.all().first { it.kind == "Button" }.props["colors"] as l0.ButtonColors }
        val theme = StripeThemeDefaults.colorsLight.materialColors
        assertEquals(listOf(theme.primary.value, theme.surface.value), listOf(colors(zk.a_2.Primary).backgroundColor, colors(zk.a_2.Secondary).contentColor))
    }

    /**
     * Writes a flags byte followed by three little-endian ints: 1000, 2000 and 3000. size is the
     * declared extra-field length and id is the header id.
     */
    private fun timestamps(flags: Int, size: Long, id: Int = 0x5455): List<Any?> {
        val refs = List(3) { w_2() }
        val source = Buffer().writeByte(flags).writeIntLe(1000).writeIntLe(2000).writeIntLe(3000)
        SheetContentLambda(source, refs[0], refs[1], refs[2], 9).invoke(id, size)
        return refs.map { it.element }
    }

    @Test fun zipExtendedTimestampExtra() {
        // Flags 7 sets three bits and needs 1 + 4 + 4 + 4 = 13 bytes. Each value in seconds comes
        // back multiplied by 1000.
        assertEquals(listOf(1_000_000L, 2_000_000L, 3_000_000L), timestamps(7, 13))
        // Flags 5 sets bits 0 and 2 only, so 9 bytes suffice. The middle slot stays null, and the
        // second int read (2000) fills the third slot.
        assertEquals(listOf(1_000_000L, null, 2_000_000L), timestamps(5, 9))
        // Any other header id is skipped and leaves every slot null.
        assertEquals(listOf(null, null, null), timestamps(7, 13, 0x0001))
        // Flags 5 needs 9 bytes, so a declared size of 5 fails with this message.
        assertEquals("bad zip: extended timestamp extra too short", assertThrows(IOException::class.java) { timestamps(5, 5) }.message)
        assertThrows(IOException::class.java) { timestamps(1, 0) }
    }
}
