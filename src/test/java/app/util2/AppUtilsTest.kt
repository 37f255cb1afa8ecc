/*
 * Tests the app's shared helpers under Robolectric: error-to-map conversion, JSON and byte codecs,
 * composables, deflate compression, byte and precondition checks, device queries, path
 * normalisation and result wrapping. Composable tests go through compose. It seeds a fresh
 * composer's locals with the application context, a density of 2 and any extra pairs, runs the
 * content and returns the root node. Assertions then walk that node's children by index and read
 * kind, text and props. Each test builds its own composer, so composition state never carries over
 * between tests; only a view-model store owner is shared, and only on purpose.
 */
package app.util2

import android.content.Context
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Node
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import org.robolectric.RuntimeEnvironment
import com.google.android.gms.wallet.button.PayButton
import coordination.FlowCoordinator
import coordination.FlowHost
import coordination.LocalFlowHost
import errors.ApiError
import errorscreen.ErrorViewModel
import errors.DisplayableError
import errors.ErrorBody
import errors.TypedError
import images.ImageSize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import network.HttpError
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.AppFailure
import result.AppSuccess
import ui.FailedState
import ui.LoadingState

@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {
    /**
     * The Robolectric application, used both as LocalContext and for the package-level queries in
     * processAndDeviceFacts.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    /** Runs [content] on a fresh composer with the context, a density of 2 and [locals]; returns its node tree. */
    private fun compose(vararg locals: Pair<Any, Any?>, content: () -> Unit): Node {
        val composer = ComposerImpl()
        // Context and density are set before the caller's locals, so a pair keyed by LocalContext
        // or LocalDensity overrides these defaults.
        composer.locals[LocalContext] = context
        composer.locals[LocalDensity] = Density(2f)
        locals.forEach { composer.locals[it.first] = it.second }
        composer.run { content() }
        // A depth of 0 after the run means every group the content opened was closed again, so an
        // unbalanced composable fails here instead of yielding a half-built tree.
        assertEquals(0, composer.depth)
        return composer.root
    }

    @Test
    fun toErrorMapFillsFiveKeysByErrorKind() {
        // A typed error supplies its code for both error and error_type, and the context string is
        // appended after the message with a space, giving "Declined ctx"; code stays null.
        val typed = toErrorMap("ctx", TypedError("card_declined", "Declined"))
        assertEquals(listOf("card_declined", "card_declined", "Declined ctx", null),
            listOf(typed["error"], typed["error_type"], typed["error_message"], typed["code"]))
        // For an API error the message comes from the body rather than the error name, and the
        // numeric status 400 becomes the string "400"; a null context adds nothing to the message.
        val api = toErrorMap(null, ApiError("BadRequest", 400, ErrorBody("t", "body message", null)))
        assertEquals(listOf("BadRequest", "body message", "400"), listOf(api["error"], api["error_message"], api["code"]))
        // A 150-character message is cut to 100 characters, so error_message stays bounded however
        // long the HTTP body is.
        val http = toErrorMap(null, HttpError(500, null, "x".repeat(150)))
        assertEquals(listOf("HttpError", 100, "500"), listOf(http["error"], http["error_message"]!!.length, http["code"]))
        // Any other throwable falls back to its simple class name and message, plus a stack trace
        // whose first line is the exception's toString.
        val other = toErrorMap("s", IllegalStateException("boom"))
        assertEquals(listOf("IllegalStateException", "boom s"), listOf(other["error_type"], other["error_message"]))
        assertTrue(other["error_stacktrace"]!!.startsWith("java.lang.IllegalStateException: boom"))
    }

    @Test
    fun jsonAndByteCodecs() {
        // Covers a string, an array mixing a number, a JSON null and a nested object, and a
        // top-level null.
        val json = Json.parseToJsonElement("""{"a":"x","b":[1,null,{"c":true}],"d":null}""").jsonObject
        // Primitives come back as strings (1 becomes "1", true becomes "true"), JSON nulls become
        // Kotlin nulls, and arrays and objects become lists and maps recursively.
        assertEquals(mapOf("a" to "x", "b" to listOf("1", null, mapOf("c" to "true")), "d" to null), jsonObjectToMap(json))
        assertEquals(listOf<Byte>(-1, 1, 0), listOf(booleanToByte(null), booleanToByte(true), booleanToByte(false)))
        // Decoding is the inverse of the encoding above, and any other byte, such as 7, reads as
        // null, the same as -1.
        assertEquals(listOf(null, true, false, null), listOf<Byte>(-1, 1, 0, 7).map { byteToBoolean(it) })
    }

    @Test
    fun errorStatesAndRoute() {
        // The loading state renders a single node of kind Loader two levels under the root.
        assertEquals("Loader", compose { RenderErrorState(LoadingState, {}, {}, {}) }.children[0].children[0].kind)
        var home = false
        // Only the home callback records anything, so the assertion below proves the third button
        // is wired to the third lambda.
        val shown = compose { RenderErrorState(FailedState(DisplayableError("Try later")), {}, { home = true }, {}) }
        val column = shown.children[0].children[0]
        // A failed state renders the error message followed by Back and Home, in that order.
        assertEquals(listOf("Try later", "Back", "Home"), column.children.map { it.text })
        (column.children[2].props["onClick"] as () -> Unit)()
        assertTrue(home)

        // The route shows the flow's error generically; closing hands the error to the coordinator.
        val error = IllegalStateException("lost")
        val coordinator = FlowCoordinator(error)
        val route = compose(LocalFlowHost to FlowHost(coordinator), o4.b_2.LocalViewModelStoreOwner to owner()) { ErrorRoute() }
        assertTrue(kotlin.jvm.internal.k_2.handler != null)
        // Close is the second child of the route's inner node, three levels below the root.
        val close = route.children[0].children[0].children[1]
        (close.props["onClick"] as () -> Unit)()
        // Closing passes on the very instance given to the coordinator, not a wrapper or a copy.
        assertSame(error, coordinator.closedWith)
    }

    /**
     * Each call makes a fresh owner with an empty store, so models never leak between routes
     * unless a test reuses one owner.
     */
    private fun owner() = object : androidx.lifecycle.ViewModelStoreOwner { override val viewModelStore = androidx.lifecycle.ViewModelStore() }

    @Test
    fun errorRouteKeepsItsModelInTheOwnersStore() {
        val owner = owner()
        // Two compositions share one owner: the first creates the model from coordinator "0", the
        // second finds it already stored under the default key.
        repeat(2) { compose(LocalFlowHost to FlowHost(FlowCoordinator(IllegalStateException("$it"))), o4.b_2.LocalViewModelStoreOwner to owner) { ErrorRoute() } }
        val model = owner.viewModelStore["androidx.lifecycle.ViewModelProvider.DefaultKey:errorscreen.ErrorViewModel"] as ErrorViewModel
        // The stored model still holds error "0", which proves the second composition reused it
        // instead of creating one for error "1".
        assertEquals("0", (model.state.value.screenState as FailedState).error.message)
    }

    @Test
    fun imageCardsAndPayButton() {
        val painter = object : Painter() {}
        // A large image with a description yields a Box holding an Icon whose text is the
        // description.
        val image = compose { ImageContent(painter, size = ImageSize.Large, contentDescription = "logo") }
        val icon = image.children[0].children[0]
        assertEquals(listOf("Box", "Icon", "logo"), listOf(image.children[0].kind, icon.kind, icon.text))
        val network = compose { NetworkImage("https://x/y.png", contentDescription = null, placeholder = painter) }.children[0].children[0]
        // The painter given as placeholder is also used as the error image when no separate error
        // painter is passed.
        assertEquals(listOf("https://x/y.png", painter, painter), listOf(network.props["model"], network.props["placeholder"], network.props["error"]))

        var clicked = false
        // A corner radius of 10 at the fixed density of 2 becomes 20 pixels in the button options;
        // the payment-methods JSON passes through unchanged, and enabled=false disables the view.
        val node = compose { GooglePayButton({ clicked = true }, "[]", cornerRadius = 10f, enabled = false) }.children[0]
        val button = node.props["view"] as PayButton
        assertEquals(listOf(20, "[]", false), listOf(button.options!!.cornerRadius, button.options!!.allowedPaymentMethods, button.isEnabled))
        // Clicking the platform view must reach the Compose onClick lambda.
        button.performClick()
        assertTrue(clicked)
    }

    @Test
    fun productCardCentresItsContent() {
        val card = compose { ImageContent(object : Painter() {}, contentDescription = "logo") }.children[0]
        // With the default size the image is still wrapped in a container whose measure policy
        // aligns its content to the centre.
        assertEquals(androidx.compose.ui.Alignment.Center, (card.props["measurePolicy"] as androidx.compose.foundation.layout.MeasurePolicy).alignment)
    }

    @Test
    fun deflateRoundTripAndAlgorithmCheck() {
        val data = "hello hello hello hello".toByteArray()
        // When jf.j_2 is built with null, compress returns the input array itself, not a copy.
        assertSame(data, compress(jf.j_2(null), data))
        val packed = compress(jf.j_2(jf.c_2("DEF")), data)
        // With "DEF" the data is packed, and decompress restores the exact bytes.
        assertArrayEquals(data, decompress(packed))
        // An unsupported name such as "GZ" makes compress throw jf.e_2 rather than fall back.
        assertTrue(runCatching { compress(jf.j_2(jf.c_2("GZ")), data) }.exceptionOrNull() is jf.e_2)
    }

    @Test
    fun bytesAndPreconditions() {
        assertTrue(constantTimeEquals(byteArrayOf(1, 2), byteArrayOf(1, 2)))
        // Equal-length arrays compare by content; one differing byte in the last position is
        // enough to fail.
        assertFalse(constantTimeEquals(byteArrayOf(1, 2), byteArrayOf(1, 3)))
        // Each byte becomes two upper-case hex digits with leading zeros kept: 0 gives "00", 0xAB
        // gives "AB".
        assertEquals("00AB7F", toHex(byteArrayOf(0, 0xAB.toByte(), 0x7F)))
        // The messages name which side is null and show the entry as key=value.
        assertEquals("null key in entry: null=v", runCatching { requireNonNullEntry(null, "v") }.exceptionOrNull()!!.message)
        assertEquals("null value in entry: k=null", runCatching { requireNonNullEntry("k", null) }.exceptionOrNull()!!.message)
        // The message carries the label and the rejected value.
        assertEquals("size cannot be negative but was: -1", runCatching { checkNonNegative(-1, "size") }.exceptionOrNull()!!.message)
    }

    @Test
    fun processAndDeviceFacts() {
        // Under Robolectric the current process name equals the package name.
        assertEquals(context.packageName, processName)
        // No SHA-1 signature is available for the test package, so null comes back rather than an
        // exception.
        assertNull(getSha1Signature(context, context.packageName))
        assertFalse(hasLargeFontScale(context))
        assertFalse(isRestrictedDevice(context))
        val attrs = context.obtainStyledAttributes(intArrayOf(android.R.attr.textColor))
        // The attribute at index 0 yields no dimension here, so the default 7 is returned.
        assertEquals(7, getDimensionPixelSizeAttr(context, attrs, 0, 7))
        // Styled attributes must be recycled after use.
        attrs.recycle()
    }

    @Test
    fun pathsAndResults() {
        // Leading, trailing and doubled slashes are dropped, null becomes the empty string, and a
        // bare segment is kept as is.
        assertEquals(listOf("a/b", "", "c"), listOf(normalizePath("/a//b/"), normalizePath(null), normalizePath("c")))
        val failure = Result.failure<Int>(IllegalStateException("no")).toResult()
        // A failed Kotlin Result converts to an AppFailure whose value is null.
        assertNull((failure as AppFailure).value)
        // asFailure on a failure returns the same instance.
        assertSame(failure, failure.asFailure())
        assertEquals(5, (Result.success(5).toResult() as AppSuccess).value)
        var seen: Throwable? = null
        // The error thrown inside reaches the handler and is also returned as the failed result,
        // the same instance in both places; Unconfined keeps the block on the calling thread.
        val result = runBlocking { withContextResult(Dispatchers.Unconfined, { seen = it }) { error("bad") } }
        assertSame(seen, result.exceptionOrNull())
    }
}
