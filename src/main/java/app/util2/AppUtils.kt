/*
 * Top-level helpers used across the app: they turn throwables into flat string maps, turn JSON
 * trees into plain Kotlin values, draw error, image and Google Pay button UI in Compose, and
 * handle raw deflate compression with a matching inflate. They also provide hex and constant-time
 * byte helpers, styled-attribute lookups, process-name and device checks, and wrappers from Result
 * to AppResult. The mutable top-level fields cachedPid, processNameCache, watchCache and
 * cnGoogleCache are lazy caches; null (or 0 for the pid) means not yet computed. compress and
 * decompress must stay paired, because both use headerless deflate data.
 */
package app.util2

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Process
import android.os.StrictMode
import android.util.TypedValue

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel

import coil.compose.AsyncImage

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.internal.x_2
import com.google.android.gms.wallet.button.ButtonOptions
import com.google.android.gms.wallet.button.PayButton

import coordination.currentFlowCoordinator

import errors.ApiError
import errors.DisplayableError
import errors.TypedError

import errorscreen.ErrorViewModel

import errorviews.ErrorContent
import errorviews.GenericErrorContent

import images.ImageSize

import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.FileReader
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.regex.Pattern
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import java.util.zip.InflaterInputStream

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

import app.ui2.PainterIcon

import network.HttpError

import com.google.pay.button.ButtonTheme
import com.google.pay.button.ButtonType

import result.AppFailure
import result.AppResult
import result.AppSuccess

import theme.LocalAppColors

import ui.FailedState
import ui.LoadingState
import ui.ProcessingState
import ui.ScreenState
import ui.SubmittingState

/**
 * Every branch fills the same five keys, with error and error_type holding the same value. A
 * non-null extraMessage is appended to the message after a space. The first matching branch
 * wins, in the order shown.
 */
fun toErrorMap(extraMessage: String?, e: Throwable): Map<String, String?> {
    // Example: a TypedError with message "boom" and extraMessage "retry" gives error_message "boom
    // retry". For ApiError and HttpError the body's message and code are preferred, and the code
    // falls back to statusCode as text, so code is non-null only in those two branches.
    when (e) {
        is TypedError -> return mapOf(
            Pair("error", e.type),
            Pair("error_type", e.type),
            Pair("error_stacktrace", e.stackTraceToString()),
            Pair("error_message", listOfNotNull(e.message, extraMessage).joinToString(" ")),
            Pair("code", null)
        )
        is ApiError -> return mapOf(
            Pair("error", e.errorName),
            Pair("error_type", e.errorName),
            Pair("error_stacktrace", e.stackTraceToString()),
            Pair("error_message", listOfNotNull(e.body?.message ?: e.message, extraMessage).joinToString(" ")),
            Pair("code", e.body?.code ?: e.statusCode.toString())
        )
        is HttpError -> return mapOf(
            Pair("error", e.body?.type ?: e.javaClass.simpleName),
            Pair("error_type", e.body?.type ?: e.javaClass.simpleName),
            Pair("error_stacktrace", e.stackTraceToString()),
            Pair("error_message", listOfNotNull((e.body?.message ?: e.message)?.let { dp.p_2.take(100, it) }, extraMessage).joinToString(" ")),
            Pair("code", e.body?.code ?: e.statusCode.toString())
        )
        else -> return mapOf(
            Pair("error", e.javaClass.simpleName),
            Pair("error_type", e.javaClass.simpleName),
            Pair("error_stacktrace", e.stackTraceToString()),
            Pair("error_message", listOfNotNull(e.message?.let { dp.p_2.take(100, it) }, extraMessage).joinToString(" ")),
            Pair("code", null)
        )
    }
}

/**
 * Converts each entry's value through jsonElementToValue. JsonObject keys are unique, so no entry
 * is lost, and toMap keeps the original key order.
 */
fun jsonObjectToMap(jsonObject: JsonObject): Map<String, Any?> {
    return jsonObject.map {
        it.key to jsonElementToValue(it.value)
    }.toMap()
}

/**
 * Calls itself and jsonObjectToMap recursively, so nested arrays become lists and nested objects
 * become maps. Every primitive comes back as a String: 42 becomes "42" and true becomes "true".
 */
fun jsonElementToValue(element: JsonElement): Any? {
    return when (element) {
        // JsonNull is itself a JsonPrimitive, so this case must stay before the JsonPrimitive
        // case; otherwise a JSON null would come back as the string "null".
        JsonNull -> null
        is JsonArray -> element.map {
            jsonElementToValue(it)
        }
        is JsonObject -> jsonObjectToMap(element)
        is JsonPrimitive -> Pattern.compile("^\"|\"$").matcher(element.content).replaceAll("")
    }
}

/**
 * Three-state encoding used with byteToBoolean: null is -1, true is 1, false is 0.
 */
fun booleanToByte(value: Boolean?): Byte = when (value) {
    null -> -1
    true -> 1
    false -> 0
}

/**
 * Inverse of booleanToByte. Any byte other than 1 or 0 (for example 2) reads back as null, the
 * same as -1.
 */
fun byteToBoolean(value: Byte): Boolean? = when (value) {
    (-1).toByte() -> null
    1.toByte() -> true
    0.toByte() -> false
    else -> null // To satisfy non-exhaustive when call
}

/**
 * The three busy states show the loader and FailedState hands its error to RenderThrowable. Every
 * other state leaves the Box empty.
 */
@Composable
fun RenderErrorState(
    state: ScreenState,
    onBack: () -> Unit,
    onBackHome: () -> Unit,
    onCloseFromError: (Throwable) -> Unit
) {
    Box {
        when (state) {
            is LoadingState, is ProcessingState, is SubmittingState -> x_2.Loader()
            is FailedState -> RenderThrowable(state.error, onBack, onBackHome, onCloseFromError)
            else -> {}
        }
    }
}

@Composable
fun ErrorRoute() {
    // This coordinator supplies only the view model's args. The close action at the end comes from
    // currentFlowCoordinator instead.
    val coordinator = com.bumptech.glide.e_2.currentFlowHost().flowCoordinator()
    val viewModel: ErrorViewModel = viewModel(factory = ErrorViewModel.factory(coordinator.args))
    val flowCoordinator = currentFlowCoordinator()
    // Subscribes to the view model's state, so each new value recomposes this route with the
    // latest screenState.
    val uiState = viewModel.state.collectAsState()
    kotlin.jvm.internal.k_2.BackHandler(true) {}
    // Back and back-home go to the view model, while closing from an error goes to the flow
    // coordinator together with the throwable.
    RenderErrorState(
        uiState.value.screenState,
        { viewModel.onBackClick() },
        { viewModel.onBackHomeClick() },
        flowCoordinator::onCloseFromErrorClick,
    )
}

/**
 * A DisplayableError gets ErrorContent with both back actions. Any other throwable gets generic
 * content whose single action passes the original error to onCloseFromError.
 */
@Composable
fun RenderThrowable(
    error: Throwable,
    onBack: () -> Unit,
    onBackHome: () -> Unit,
    onCloseFromError: (Throwable) -> Unit
) = when (error) {
    is DisplayableError -> ErrorContent(error, onBack, onBackHome)
    else -> GenericErrorContent { onCloseFromError(error) }
}

@Composable
fun ProductCard(
    modifier: Modifier = Modifier,
    size: ImageSize,
    shape: Shape,
    content: @Composable () -> Unit
) {
    // The modifier order matters: the container size is applied first, then the shaped background
    // is painted, then clip cuts the content to the same shape so images do not spill past its
    // corners.
    Box(
        modifier = androidx.compose.foundation.layout.c_2.size(modifier, size.containerSize)
            .background(LocalAppColors.current.imageBackground, shape)
            .clip(shape),
        contentAlignment = a1.a_2.Center,
    ) {
        content()
    }
}


@Composable
fun GooglePayButton(
    onClick: () -> Unit,
    allowedPaymentMethods: String,
    modifier: Modifier = Modifier,
    theme: ButtonTheme = ButtonTheme.Dark,
    type: ButtonType = ButtonType.Buy,
    cornerRadius: Float = 100f,
    enabled: Boolean = true
) {
    // Converts the dp radius to whole pixels, dropping any fraction. For example, the default 100
    // dp at density 2.75 becomes 275 px.
    val radius = with(LocalDensity.current) { cornerRadius.dp.toPx() }.toInt()
    // The factory lambda is remembered with theme, type, radius and payment methods as keys, and
    // it builds the PayButton from those values. The update block is remembered on enabled and
    // onClick and re-applies both to the existing view.
    AndroidView(
        factory = remember(theme, type, radius, allowedPaymentMethods) {
            { context: Context ->
                PayButton(context).apply {
                    initialize(
                        ButtonOptions.newBuilder()
                            .setButtonTheme(theme.value)
                            .setButtonType(type.value)
                            .setCornerRadius(radius)
                            .setAllowedPaymentMethods(allowedPaymentMethods)
                            .build()
                    )
                }
            }
        },
        modifier = modifier,
        update = remember(enabled, onClick) {
            { button: PayButton ->
                button.isEnabled = enabled
                // The listener wraps the current onClick, so a new lambda takes effect once update
                // runs again.
                button.setOnClickListener { onClick() }
            }
        }
    )
}

@Composable
fun ImageContent(painter: Painter, modifier: Modifier = Modifier, size: ImageSize = ImageSize.Medium,
                 shape: Shape = CircleShape, contentDescription: String?) {
    // Puts the painter inside the shaped, sized container and draws it with the theme's icon tint.
    ProductCard(modifier, size, shape) {
        ThemedIcon(size, painter, contentDescription)
    }
}

@Composable
fun NetworkImage(url: String, modifier: Modifier = Modifier, size: ImageSize = ImageSize.Medium,
                 shape: Shape = CircleShape,
                 contentDescription: String?,
                 placeholder: Painter? = null,
                 fillContainer: Boolean = false) {
    // The placeholder is shown both while loading and when loading fails. With fillContainer the
    // image fills the whole container; otherwise it is sized to the icon size. Crop scaling keeps
    // the aspect ratio and trims any overflow.
    ProductCard(modifier, size, shape) {
        AsyncImage(
            model = url,
            contentDescription = contentDescription,
            modifier = if (fillContainer) Modifier.fillMaxSize()
            else androidx.compose.foundation.layout.c_2.size(Modifier, size.iconSize),
            placeholder = placeholder,
            error = placeholder,
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
fun ThemedIcon(size: ImageSize, painter: Painter, contentDescription: String?) {
    // Colours come from the composition local, so the tint follows whichever theme provider
    // encloses the call.
    val colors = LocalAppColors.current
    PainterIcon.Icon(
        painter,
        contentDescription,
        androidx.compose.foundation.layout.c_2.size(
            Modifier,
            size.iconSize
        ),
        colors.iconTint,
    )
}

@Throws(jf.e_2::class)
fun compress(header: jf.j_2, data: ByteArray): ByteArray {
    // With no algorithm set, the input is returned unchanged. Any value other than jf.c_2.DEF is
    // rejected.
    val algorithm = header.compressionAlgorithm ?: return data
    if (algorithm != jf.c_2.DEF) {
        throw jf.e_2("Unsupported compression algorithm: $algorithm")
    }
    return try {
        val output = ByteArrayOutputStream()
        var deflaterStream: DeflaterOutputStream? = null
        var deflater: Deflater? = null
        try {
            // Compression level 8 with nowrap set to true writes raw deflate data without a zlib
            // header or checksum. decompress relies on this, since it uses Inflater(true).
            deflater = Deflater(8, true)
            deflaterStream = DeflaterOutputStream(output, deflater)
            deflaterStream.write(data)
        } finally {
            // Closing the stream finishes the deflate stream and flushes the last block, so it
            // must happen before toByteArray. A supplied Deflater is not ended by the stream, so
            // end is called separately to free native memory.
            deflaterStream?.close()
            deflater?.end()
        }
        output.toByteArray()
    } catch (e: Exception) {
        // Any failure, including one from closing, is rethrown as the declared exception type with
        // the cause attached.
        throw jf.e_2("Couldn't compress plain text: ${e.message}", e)
    }
}

fun constantTimeEquals(first: ByteArray, second: ByteArray): Boolean {
    // Unequal lengths return false at once. Otherwise every byte pair is XORed and ORed into the
    // accumulator without stopping early. Example: [1,2] against [1,3] gives 0, then 0 or (2 xor
    // 3) = 1, so the result is false.
    return first.size == second.size && first.indices.fold(0) { r, i -> r or (first[i].toInt() xor second[i].toInt()) } == 0
}

/** [toHex] is the Hex representation for ByteArray
 */
fun toHex(data: ByteArray): String {
    // Reserves two characters per byte. Byte 0xAB is -85 as a signed value; masking with 0xf0 and
    // shifting gives 10 ('A'), and masking with 0x0f gives 11 ('B'). The masks strip the sign
    // extension from toInt.
    return buildString(data.size * 2) {
        data.forEachIndexed { _, b ->
            append(HEX_UPPER_DIGITS[(b.toInt() and 0xf0).ushr(4)])
            append(HEX_UPPER_DIGITS[b.toInt() and 0x0f])
        }
    }
}

fun requireNonNullEntry(key: Any?, value: Any?) {
    // The key is checked first, so an entry with both key and value null reports the null key.
    if (key == null) {
        throw NullPointerException("null key in entry: null=$value")
    } else if (value == null) {
        throw NullPointerException("null value in entry: $key=null")
    }
}

fun checkNonNegative(value: Int, name: String) {
    // Zero passes; only values below zero throw.
    if (value < 0) {
        throw IllegalArgumentException("$name cannot be negative but was: $value")
    }
}

@Throws(IOException::class)
fun decompress(data: ByteArray): ByteArray {
    var inflaterStream: InflaterInputStream? = null
    var inflater: Inflater? = null
    try {
        // Raw (nowrap) inflation matches the headerless output of compress. Corrupt or truncated
        // input surfaces as an IOException from read.
        inflater = Inflater(true)
        inflaterStream = InflaterInputStream(ByteArrayInputStream(data), inflater)
        val output = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        while (true) {
            val read = inflaterStream.read(buffer)
            // read returns -1 at the end of the stream, which stops the copy loop. Each pass
            // copies up to 1024 bytes.
            if (read <= 0) {
                break
            }
            output.write(buffer, 0, read)
        }
        return output.toByteArray()
    } finally {
        inflaterStream?.close()
        // The Inflater was supplied by this code, so closing the stream does not end it; end must
        // be called here to release native memory.
        inflater?.end()
    }
}

/**
 * Indexed by a nibble value from 0 to 15. toHex uses this table, so its output is uppercase.
 */
@JvmField
val HEX_UPPER_DIGITS =
    charArrayOf(
        '0',
        '1',
        '2',
        '3',
        '4',
        '5',
        '6',
        '7',
        '8',
        '9',
        'A',
        'B',
        'C',
        'D',
        'E',
        'F')

@JvmField
val HEX_LOWER_DIGITS =
    charArrayOf(
        '0',
        '1',
        '2',
        '3',
        '4',
        '5',
        '6',
        '7',
        '8',
        '9',
        'a',
        'b',
        'c',
        'd',
        'e',
        'f')

/**
 * Returns null when the result is not an AppFailure.
 */
fun AppResult.asFailure() = this as? AppFailure

fun getColorStateListAttr(context: Context, attributes: TypedArray, index: Int): ColorStateList? {
    // A non-zero resource id is resolved through the context first. When there is no id, or that
    // lookup yields null, the colour state list stored in the TypedArray is returned, which may
    // itself be null.
    if (attributes.hasValue(index)) {
        val resourceId = attributes.getResourceId(index, 0)
        if (resourceId != 0) {
            val value = b3.h_2.getColorStateList(context, resourceId)
            if (value != null) {
                return value
            }
        }
    }

    return attributes.getColorStateList(index)
}

/**
 * Same lookup order as the TypedArray overload, but it reads from a j.e_2.
 */
fun getColorStateListAttr(context: Context, attributes: j.e_2, index: Int): ColorStateList? {
    if (attributes.hasValue(index)) {
        val resourceId = attributes.getResourceId(index, 0)
        if (resourceId != 0) {
            val value = b3.h_2.getColorStateList(context, resourceId)
            if (value != null) {
                return value
            }
        }
    }

    return attributes.getColorStateList(index)
}

/**
 * Obtains a dimension pixel size value from a styled attributes set, resolving a theme attribute
 * reference (e.g. `?attr/foo`) through the context's theme.
 */
fun getDimensionPixelSizeAttr(
    context: Context, attributes: TypedArray, index: Int, defaultValue: Int): Int {
    val value = TypedValue()
    // TYPE_ATTRIBUTE means the entry refers to a theme attribute whose id is held in data, so the
    // real dimension must be looked up through the theme.
    if (attributes.getValue(index, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
        val themeAttrId = value.data
        val dimensionAttrs = context.theme
            .obtainStyledAttributes(intArrayOf(themeAttrId))
        val dimensionValue =
            dimensionAttrs.getDimensionPixelSize(/* index= */ 0, defaultValue)
        // The temporary TypedArray is recycled only after its value has been read.
        dimensionAttrs.recycle()
        return dimensionValue
    } else {
        return attributes.getDimensionPixelSize(index, defaultValue)
    }
}

/**
 * Obtains a drawable from a styled attributes set, loading it by resource id when one is set.
 */
fun getDrawableAttr(context: Context, attributes: TypedArray, index: Int): Drawable? {
    if (attributes.hasValue(index)) {
        val resourceId = attributes.getResourceId(index, 0)
        if (resourceId != 0) {
            // A non-zero resource id is loaded through the context first. Otherwise, or if that
            // returns null, the drawable held in the TypedArray is used.
            val value = ab.b_2.getDrawable(context, resourceId)
            if (value != null) {
                return value
            }
        }
    }

    return attributes.getDrawable(index)
}

/**
 * 0 means the pid has not been read yet. It is filled on the first lookup made before API 28.
 */
@JvmField
var cachedPid: Int = 0

/**
 * Get name of the current process.
 *
 *  @return Name of the current process, or null if it could not be read.
 */
val processName: String?
    get() {
        // First check the cache
        if (processNameCache == null) {
            // From API 28 the platform reports the name directly. Older releases fall back to
            // reading the process's cmdline file.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                processNameCache = Application.getProcessName()
            } else {
                // Read it from /proc/<PID>/cmdline
                var pid = cachedPid
                if (pid == 0) {
                    pid = Process.myPid()
                    cachedPid = pid
                }
                var name: String? = null
                var reader: BufferedReader? = null
                if (pid > 0) {
                    try {
                        val path = "/proc/$pid/cmdline"
                        // Disk reads are allowed only while the file is opened. The previous
                        // thread policy is restored straight after, even if opening fails.
                        val policy = StrictMode.allowThreadDiskReads()
                        try {
                            reader = BufferedReader(FileReader(path))
                        } finally {
                            StrictMode.setThreadPolicy(policy)
                        }
                        val line = reader!!.readLine()
                        // An empty file makes readLine return null. checkNotNull then throws, and
                        // this catch block does not handle it.
                        Preconditions.checkNotNull(line)
                        // Trimming every character up to the space removes the trailing NUL
                        // padding that cmdline files carry. For example, "com.app" followed by a
                        // NUL becomes "com.app".
                        name = line.trim { it <= ' ' }
                        reader.close()
                    } catch (t: IOException) {
                        // Ignored
                    } finally {
                        if (reader != null) {
                            try {
                                reader.close()
                            } catch (ignored: IOException) {
                                // Ignored
                            }
                        }
                    }
                }
                // A null result is stored as null, which the cache check treats as absent, so the
                // next access tries again.
                processNameCache = name
            }
        }
        return processNameCache
    }

/**
 * Shared cache behind processName. Null means not yet known.
 */
@JvmField
var processNameCache: String? = null

@Throws(PackageManager.NameNotFoundException::class)
fun getSha1Signature(context: Context, packageName: String): ByteArray? {
    val info = ab.c_2.packageManager(context).getPackageInfo(
        PackageManager.GET_SIGNATURES,
        packageName)
    // Returns null unless there is exactly one signature; both a null array and several signatures
    // give null.
    if (info.signatures?.size != 1) {
        return null
    }

    var digest: MessageDigest? = null
    // Tries at most twice to get a SHA1 digest. If both attempts fail, digest stays null and the
    // function returns null.
    for (attempt in 0 until 2) {
        try {
            digest = MessageDigest.getInstance("SHA1")
            if (digest != null) break
        } catch (e: NoSuchAlgorithmException) {
        }
    }
    return digest?.digest(info.signatures!![0].toByteArray())
}

/** Returns `true` if the large font setting of the device is enabled. */

fun hasLargeFontScale(context: Context): Boolean {
    // A scale of 1.3 or more counts as large. The default scale of 1.0 does not.
    return context.resources.configuration.fontScale >= 1.3f
}

fun isRestrictedDevice(context: Context): Boolean {
    val packageManager = context.packageManager

    // Watch devices below API N are restricted. The "cn.google" feature restricts the device
    // unless jo.x_2.isAtLeastO() holds and the SDK is below R. Each feature result is stored in
    // its cache on first query and read from there afterwards. The second feature is queried only
    // when the first branch did not return true.
    return when {
        (watchCache ?: packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH)
            .also { watchCache = it })
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.N -> true

        (cnGoogleCache
            ?: context.packageManager.hasSystemFeature("cn.google").also { cnGoogleCache = it })
                && !(jo.x_2.isAtLeastO() && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) -> true

        else -> false
    }
}

/**
 * Null until the watch feature has been queried once.
 */
@JvmField
var watchCache: Boolean? = null

/**
 * Null until the "cn.google" feature has been queried once.
 */
@JvmField
var cnGoogleCache: Boolean? = null

fun normalizePath(path: String?): String {
    if (path.isNullOrEmpty()) {
        return ""
    }
    // Only paths with a leading or trailing slash or a double slash are rebuilt from their
    // non-empty segments. For example, "/a//b/" becomes "a/b" and "/" becomes "". Any other path
    // is returned as given.
    if (path.startsWith("/") || path.endsWith("/") || path.contains("//")) {
        val builder = StringBuilder()
        for (segment in path.split("/")) {
            if (segment.isNotEmpty()) {
                if (builder.isNotEmpty()) {
                    builder.append("/")
                }
                builder.append(segment)
            }
        }
        return builder.toString()
    } else {
        return path
    }
}

fun <T> Result<T>.toResult(): AppResult {
    // A success value, even a null one, is wrapped in AppSuccess. A failure becomes an AppFailure
    // carrying the exception, with null as its first argument.
    val e = exceptionOrNull()
    return if (e == null)
        AppSuccess(getOrNull())
    else AppFailure(null, e)
}

suspend fun <T> withContextResult(
    context: CoroutineContext,
    onFailure: (Throwable) -> Unit,
    block: suspend CoroutineScope.() -> T
): Result<T> {
    // runCatching catches every Throwable thrown by block, cancellation included. onFailure runs
    // inside the given context, and the failure is returned inside the Result instead of being
    // thrown.
    return withContext(context) {
        runCatching { block() }.onFailure(onFailure)
    }
}
