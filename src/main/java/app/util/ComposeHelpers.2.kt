package app.util

import android.app.Activity
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale

import lk.e5_2
import lk.f5_2
import lk.g5_2
import lk.h5_2
import lk.i5_2
import lk.j4_2
import lk.j5_2
import lk.t4_2
import lk.u4_2
import lk.v4_2
import lk.w4_2
import lk.y3_2

import org.json.JSONObject

import p0.e0_2
import p0.n_2

import uk.a0_2
import vj.s3_2
import vj.t3_2
import vj.u3_2
import vj.v3_2

import y.r_2

@Suppress("unused", "UNUSED_PARAMETER")
abstract class ComposeHelpers : wg.a_2, ug.b_2 {
    companion object {
        @JvmStatic
        fun Activity.runOrFinish(block: () -> Unit): Boolean {
            // Returns true only when block threw IllegalArgumentException and the activity was
            // finished. Other exceptions propagate to the caller.
            return try {
                block()
                false
            } catch (e: IllegalArgumentException) {
                finish()
                true
            }
        }

        @JvmStatic
        fun kh.w_2.reportError(
            extraMessage: String,
            error: Throwable,
            logger: og.e_2,
            pane: Pane,
        ) {
            // Errors of the three listed types are reported as expected. Every other error is
            // reported as unexpected.
            val errorMessage = if (error is ph.f_2 || error is ph.k_2 || error is oh.l_2) {
                "error.expected"
            } else {
                "error.unexpected"
            }
            val params = cb.g_2.K0(t6.k_2.o("pane", kh.v_2.a(pane)) + za.c_2.A(extraMessage, error))
            val sheetError = kh.m_2(errorMessage, params, true)
            (this as kh.z_2).b(sheetError)
            (logger as og.c_2).b(extraMessage, error)
            val stripeException = error as? qg.h_2
            val eventsToEmit = stripeException?.a?.I?.get("events_to_emit")
            // A non-empty events_to_emit value ends reporting at this point. The sheet error has
            // already been shown and logged.
            if (eventsToEmit != null && eventsToEmit.length > 0) {
                return
            }
            // These values are computed but not used further.
            val isStripeError = error is ph.d_2
            val errorCodes = kh.c0_2.values()
            val errorCode = kh.a0_2.UNEXPECTED_ERROR
        }

        @JvmStatic
        fun parseColors(bundle: Bundle?, defaults: j4_2): j4_2 {
            // A null bundle returns the defaults object unchanged.
            return bundle?.let {
                j4_2(
                    parseColorOr(defaults.a, bundle.getString("primary")),
                    parseColorOr(defaults.b, bundle.getString("background")),
                    parseColorOr(defaults.c, bundle.getString("componentBackground")),
                    parseColorOr(defaults.d, bundle.getString("componentBorder")),
                    parseColorOr(defaults.e, bundle.getString("componentDivider")),
                    parseColorOr(defaults.f, bundle.getString("componentText")),
                    parseColorOr(defaults.H, bundle.getString("primaryText")),
                    parseColorOr(defaults.I, bundle.getString("secondaryText")),
                    parseColorOr(defaults.J, bundle.getString("placeholderText")),
                    parseColorOr(defaults.K, bundle.getString("icon")),
                    parseColorOr(defaults.L, bundle.getString("error")),
                )
            } ?: defaults
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : r_2> T.cloneVector(): T {
            // The cast is unchecked here. If c() returns another type, the failure surfaces where
            // the result is used.
            return c() as T
        }

        @JvmStatic
        fun parseAppearance(context: n9.d_2, appearance: Bundle?): y3_2 {
            val colorsBundle = appearance?.getBundle("colors")
            // If there is no "light" or "dark" sub-bundle, the shared colors bundle is used for
            // both modes.
            val lightColorsBundle = colorsBundle?.getBundle("light") ?: colorsBundle
            val darkColorsBundle = colorsBundle?.getBundle("dark") ?: colorsBundle
            val fontBundle = appearance?.getBundle("font")
            // The scale may arrive as Double, Int or Float. Any other type, such as Long or
            // String, falls back to the default scale.
            val fontScale: Double? = fontBundle?.let {
                val scale = it.get("scale")
                if (scale is Double) {
                    scale
                } else if (scale is Int) {
                    scale.toDouble()
                } else if (scale is Float) {
                    scale.toDouble()
                } else {
                    null
                }
            }
            val defaultFonts = j5_2.c
            val fontResId = getFontResourceId(fontBundle, defaultFonts.b, context)
            val fontSpec = j5_2(
                fontScale?.toFloat() ?: defaultFonts.a,
                fontResId,
            )
            val lightColors = parseColors(lightColorsBundle, j4_2.M)
            val darkColors = parseColors(darkColorsBundle, j4_2.N)
            val shapesBundle = appearance?.getBundle("shapes")
            val defaultShapes = i5_2.c
            val shapes = i5_2(
                getFloatFromBundle(shapesBundle, "borderRadius", defaultShapes.a),
                getFloatFromBundle(shapesBundle, "borderWidth", defaultShapes.b),
            )
            val primaryCtaButtonBundle = appearance?.getBundle("primaryButton")
            // Without a primaryButton bundle, the defaults from e5_2() are used. Missing
            // sub-bundles become Bundle.EMPTY, so the reads below need no null checks.
            val primaryButton = if (primaryCtaButtonBundle == null) {
                e5_2()
            } else {
                val buttonFontBundle = primaryCtaButtonBundle.getBundle("font") ?: Bundle.EMPTY
                val buttonShapesBundle = primaryCtaButtonBundle.getBundle("shapes") ?: Bundle.EMPTY
                val buttonColorsBundle = primaryCtaButtonBundle.getBundle("colors") ?: Bundle.EMPTY
                val lightButtonColors = buttonColorsBundle.getBundle("light") ?: buttonColorsBundle
                val darkButtonColors = buttonColorsBundle.getBundle("dark") ?: buttonColorsBundle
                e5_2(
                    lightButtonColors.parseButtonColors(f5_2.f),
                    darkButtonColors.parseButtonColors(f5_2.H),
                    g5_2(
                        readFloat(buttonShapesBundle, "borderRadius"),
                        readFloat(buttonShapesBundle, "borderWidth"),
                    ),
                    h5_2(getFontResourceId(buttonFontBundle, null, context), 2),
                )
            }
            return y3_2(
                lightColors,
                darkColors,
                shapes,
                fontSpec,
                primaryButton,
            )
        }

        @JvmStatic
        fun String?.toStorageUri(): Uri? {
            // Null or empty input gives null instead of throwing. Any other input either parses or
            // throws IllegalArgumentException.
            if (this == null || TextUtils.isEmpty(this)) return null
            val firebaseStorageUri = qe.c_2.k
            var path = ""
            if (lowercase(Locale.getDefault()).startsWith("gs://")) {
                val location = substring(5)
                val bucketAndFile = za.c_2.x(location)
                if (!TextUtils.isEmpty(bucketAndFile)) {
                    // Uri.encode also escapes "/", so the slashes are restored afterwards to stay
                    // path separators. For example, "a b/c.png" becomes "a%20b%2Fc.png" and then
                    // "a%20b/c.png".
                    val encoded = Uri.encode(bucketAndFile)
                    com.google.android.gms.common.internal.x_2.S(encoded)
                    path = encoded.replace("%2F", "/")
                }
                val uri = Uri.parse("gs://$path")
                return uri
            } else {
                val uri = Uri.parse(this)
                val scheme = uri.scheme
                // Only the http and https schemes are accepted. Any other scheme, or none, throws.
                if (scheme == null ||
                    !com.google.android.gms.common.internal.x_2.k0(scheme.lowercase(Locale.getDefault()), "http") &&
                    !com.google.android.gms.common.internal.x_2.k0(scheme.lowercase(Locale.getDefault()), "https")) {
                    Log.w("StorageUtil", "FirebaseStorage is unable to support the scheme:$scheme")
                    throw IllegalArgumentException("Uri scheme")
                }
                val authority = uri.authority!!.lowercase(Locale.getDefault())
                val firebaseStorageHead = firebaseStorageUri.authority
                // The authority of firebaseStorageUri is searched for in the lowercased authority.
                // An index of 0 means the path-style form, a larger index means the bucket is a
                // subdomain, and -1 means the host is absent.
                val bucketEndPos = authority.indexOf(firebaseStorageHead!!)
                val encodedPath = uri.encodedPath
                com.google.android.gms.common.internal.x_2.S(encodedPath)
                var filePart = encodedPath!!.replace("%2F", "/")
                val bucket: String
                // Path-style form. For the path "/b/my-bucket/o/img.png", "/b/" is found at 0 and
                // the bucket runs from 3 to the next "/" at 12, giving "my-bucket". "/o/" is also
                // at 12, so the object path is "img.png". Without "/o/" the object path stays
                // empty.
                if (bucketEndPos == 0 && filePart.startsWith("/")) {
                    val bucketStartPos = filePart.indexOf("/b/", 0)
                    val bucketStartFromPos = bucketStartPos + 3
                    val bucketEndFromPos = filePart.indexOf("/", bucketStartFromPos)
                    val filePathPos = filePart.indexOf("/o/", 0)
                    if (bucketStartPos == -1 || bucketEndFromPos == -1) {
                        Log.w(
                            "StorageUtil",
                            "Firebase Storage URLs must point to an object in your Storage Bucket. Please " +
                                    "obtain a URL using the Firebase Console or getDownloadUrl().",
                        )
                        throw IllegalArgumentException(
                            "Firebase Storage URLs must point to an object in your Storage Bucket. Please " +
                                    "obtain a URL using the Firebase Console or getDownloadUrl().",
                        )
                    }
                    bucket = filePart.substring(bucketStartFromPos, bucketEndFromPos)
                    if (filePathPos != -1) {
                        path = filePart.substring(filePathPos + 3)
                    }
                    filePart = path
                } else {
                    // Subdomain form. At least one character and a separator must come before the
                    // host, so -1, 0 and 1 are all rejected. Index 0 also lands here when the path
                    // doesn't start with "/".
                    if (bucketEndPos <= 1) {
                        Log.w(
                            "StorageUtil",
                            "Firebase Storage URLs must point to an object in your Storage Bucket. Please " +
                                    "obtain a URL using the Firebase Console or getDownloadUrl().",
                        )
                        throw IllegalArgumentException(
                            "Firebase Storage URLs must point to an object in your Storage Bucket. Please " +
                                    "obtain a URL using the Firebase Console or getDownloadUrl().",
                        )
                    }
                    // The bucket drops the separator before the host. For the authority
                    // "my-bucket.<host>", the host starts at 10, giving "my-bucket".
                    bucket = uri.authority!!.substring(
                        0,
                        bucketEndPos - 1,
                    )
                }
                com.google.android.gms.common.internal.x_2.Q("No bucket specified", bucket)
                val storageUri = Uri
                    .Builder()
                    .scheme("gs")
                    .authority(bucket)
                    .encodedPath(filePart).build()
                return storageUri
            }
        }

        @JvmStatic
        fun Bundle.parseButtonColors(defaults: f5_2): f5_2 {
            // A missing background stays null and doesn't fall back to defaults. A present value
            // is trimmed, has every "#" removed, and must be 6 or 8 hex characters (8 is read as
            // AARRGGBB). Any other length throws cg.g_2.
            val background = getString("background")?.trim()?.let { valueItem ->
                val hex = valueItem.replace("#", "")
                if (hex.length == 6 || hex.length == 8) {
                    Color.parseColor("#$hex")
                } else {
                    throw cg.g_2(
                        "Failed to set Payment Sheet appearance. Expected hex string of length 6 or 8, " +
                                "but received: $hex",
                    )
                }
            }
            val text = parseColorOr(defaults.b, getString("text"))
            val border = parseColorOr(defaults.c, getString("border"))
            // The text color is passed twice and also fills the last slot.
            return f5_2(
                background,
                text,
                border,
                androidx.compose.ui.graphics.a_2.s(dm.j_2.a),
                text,
            )
        }

        @JvmStatic
        fun Activity.cacheFileFromUri(inputStreamUri: Uri, fileContent: Boolean): if_.a_2? {
            Log.i("FilePickerUtils", "Caching from URI: $inputStreamUri")
            val fileName = getDisplayName(this, inputStreamUri)
            // The millisecond timestamp gives each call its own directory under
            // cacheDir/file_picker.
            val outputBaseDir = "${cacheDir.absolutePath}/file_picker/${(System.currentTimeMillis())}"
            val outputDirPath =
                ("$outputBaseDir/${fileName ?: "unamed"}")
            val outputFile = File(outputDirPath)
            val outputBaseDirCanonical = File(outputBaseDir).canonicalPath
            // The canonical path must stay inside the per-call directory. A display name such as
            // "../x" resolves outside that directory and is rejected with null.
            if (!outputFile.canonicalPath.startsWith(outputBaseDirCanonical + File.separator)) {
                Log.e("FilePickerUtils", "Invalid file name: $fileName", null)
                return null
            }
            var bytes: ByteArray? = null
            // An existing file at this path is reused as-is and isn't copied again.
            if (!outputFile.exists()) {
                outputFile.parentFile!!.mkdirs()
                var output: FileOutputStream? = null
                try {
                    output = FileOutputStream(outputDirPath)
                    try {
                        val buf = BufferedOutputStream(output)
                        val inputStream: InputStream? = contentResolver.openInputStream(inputStreamUri)
                        val ba = ByteArray(8 * 1024)

                        var c = inputStream!!.read(ba)
                        while (c >= 0) {
                            buf.write(ba, 0, c)
                            c = inputStream.read(ba)
                        }
                        buf.flush()
                    } finally {
                        // sync runs even when the copy fails, so whatever was written is flushed
                        // to disk before the stream is closed.
                        output.fd.sync()
                    }
                } catch (e: Exception) {
                    try {
                        output!!.close()
                    } catch (ex: IOException) {
                        Log.e(
                            "FilePickerUtils",
                            "Failed to close file streams: ${e.message}",
                            null,
                        )
                        return null
                    } catch (ex: NullPointerException) {
                        Log.e(
                            "FilePickerUtils",
                            "Failed to close file streams: ${e.message}",
                            null,
                        )
                        return null
                    }
                    Log.e("FilePickerUtils", "Failed to retrieve path: ${e.message}", null)
                    return null
                }
            }
            Log.d("FilePickerUtils", "File loaded and cached at:$outputDirPath")
            // Loading the bytes is optional. If it fails, the record is still returned, with null
            // bytes.
            if (fileContent) {
                try {
                    val outputFileBuf = outputFile.length().toInt()
                    val content = ByteArray(outputFileBuf)
                    var exceptionValue: String? = null
                    try {
                        val buf: BufferedInputStream = BufferedInputStream(
                            FileInputStream(
                                outputFile,
                            ),
                        )
                        buf.read(content, 0, outputFileBuf)
                        buf.close()
                    } catch (e: FileNotFoundException) {
                        exceptionValue = "File not found: ${e.message}"
                    } catch (e: IOException) {
                        exceptionValue = "Failed to close file streams: ${e.message}"
                    }
                    if (exceptionValue != null) {
                        Log.e("FilePickerUtils", exceptionValue, null)
                    }
                    bytes = content
                } catch (e: Exception) {
                    Log.e("FilePickerUtils", "Failed to load bytes into memory with error $e. Probably the file is too big to fit device memory. Bytes won't be added to the file this time.")
                }
            }
            return if_.a_2(
                outputDirPath,
                fileName,
                inputStreamUri,
                outputFile.length(),
                bytes,
            )
        }

        @JvmStatic
        fun uk.w_2.shouldReuseRequest(initializationMode: w4_2): Boolean {
            val areSessionNeedReuse = g() == uk.m_2.RequestReuse
            // v4_2 always reuses. u4_2 reuses only in RequestReuse mode. t4_2 also reuses when
            // a.a.c() is non-null.
            return when (initializationMode) {
                is u4_2 -> areSessionNeedReuse
                is v4_2 -> true
                is t4_2 -> {
                    initializationMode.a.a.c() != null || areSessionNeedReuse
                }
            }
        }

        @JvmStatic
        fun n_2.rememberThemeColors(): ui.x_2 {
            // The cast throws ClassCastException for any n_2 that isn't an e0_2.
            val composer = this as e0_2
            composer.a0(688516201)
            val colors = com.bumptech.glide.e_2.f1(composer).m()
            composer.t(false)
            return colors
        }

        @JvmStatic
        fun a0_2?.getPaymentMethodType(): String? {
            return when (this) {
                is uk.o_2 -> "google_pay"
                is uk.p_2 -> "link"
                is uk.w_2 -> h().a
                is uk.z_2 -> b.e?.a
                is uk.n_2 -> b
                // Null input gives null. The when needs no else branch because every case is
                // listed.
                null -> null
            }
        }

        @JvmStatic
        fun parseBankAccount(`object`: JSONObject): v3_2 {
            val accountHolderTypeString = com.bumptech.glide.c_2.z0(
                `object`,
                "account_holder_type",
            )
            // A missing or unrecognized type string maps to UNKNOWN and never fails.
            val accountHolderType = s3_2.f.firstOrNull { type ->
                accountHolderTypeString == type.a
            } ?: s3_2.UNKNOWN
            val accountTypeString = com.bumptech.glide.c_2.z0(`object`, "account_type")
            val accountType = t3_2.f.firstOrNull { type ->
                accountTypeString == type.a
            } ?: t3_2.UNKNOWN
            val bankName = com.bumptech.glide.c_2.z0(`object`, "bank_name")
            val fingerprint = com.bumptech.glide.c_2.z0(`object`, "fingerprint")
            val last4 = com.bumptech.glide.c_2.z0(`object`, "last4")
            val linkedAccountId = com.bumptech.glide.c_2.z0(
                `object`,
                "financial_connections_account",
            )
            // networks is null only when the key is absent. If networks is an object without a
            // "supported" array, getJSONArray throws JSONException.
            val networks = if (`object`.has("networks")) {
                val preferredNetwork = com.bumptech.glide.c_2.z0(
                    `object`.optJSONObject("networks"),
                    "preferred",
                )
                val supportedNetworks =
                    com.bumptech.glide.c_2.j0(
                        `object`
                            .optJSONObject("networks")?.getJSONArray("supported"),
                    )
                        ?.map { it.toString() }
                        ?: emptyList()
                u3_2(
                    preferredNetwork,
                    supportedNetworks,
                )
            } else {
                null
            }
            val routingNumber = com.bumptech.glide.c_2.z0(`object`, "routing_number")
            return v3_2(
                accountHolderType,
                accountType,
                bankName,
                fingerprint,
                last4,
                linkedAccountId,
                networks,
                routingNumber,
            )
        }

        @JvmStatic
        fun maxFloat(x: Float, y: Float): Float {
            // The result follows `x < y`, so ties and NaN both return x. For example,
            // maxFloat(NaN, 1f) is NaN, and maxFloat(1f, NaN) is 1f.
            return if (x < y) y else x
        }
    }
}
