package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.SpringSpec
import androidx.compose.material.ContentAlpha
import androidx.compose.material.DefaultCheckboxColors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.sp
import app.appearance.Appearance
import app.errors.ApiErrorException
import app.errors.NetworkException
import app.errors.StripeException
import app.errors.InvalidArgumentException
import app.font.PaintCache
import app.html.HtmlContent
import app.resolvable.ResolvableString
import app.resolvable.factory.ResolvableStrings
import app.theme.PrimaryButtonColors
import app.theme.PrimaryButtonShape
import app.theme.PrimaryButtonTypography
import app.theme.StripeTheme
import app.theme.StripeThemeDefaults
import com.e2esp.gemtour.R
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern

/**
 * The order of checks sets the precedence. A network failure always gets the generic network text.
 * If an ApiErrorException has no displayMessage, it still reaches the StripeException check.
 */
fun getErrorMessage(context: Context, throwable: Throwable?): String {
    if (throwable is NetworkException) {
        return context.getString(R.string.stripe_network_error_message)
    }

    if (throwable is ApiErrorException) {
        throwable.displayMessage?.let { return it }
    }
    if (throwable is StripeException) {
        throwable.stripeError?.message?.let { return it }
    }

    return context.getString(R.string.stripe_something_went_wrong)
}

fun String.insertSpaceAfterDigits(): String {
    // A space follows every digit, including the last one, so "a12" becomes "a1 2 ".
    val pattern = Pattern.compile("\\d") // Matches any single digit
    val matcher = pattern.matcher(this)
    return matcher.replaceAll("$0 ") // Add space after the digit
}

fun applyVariationSettings(
    typeface: Typeface?,
    variationSettings: FontVariation.Settings,
    context: Context,
): Typeface? {
    // Paint.setFontVariationSettings needs API 26, so older devices get the typeface unchanged.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        typeface?.let {
            // With no axes set, the input typeface is returned without touching the shared Paint.
            if (variationSettings.settings.isEmpty()) return@let it
            // Each thread reuses its own Paint, so concurrent callers never overwrite each other's
            // typeface.
            val threadLocalPaint = PaintCache.threadLocalPaint
            var localPaint = threadLocalPaint.get()
            if (localPaint == null) {
                localPaint = Paint()
                threadLocalPaint.set(localPaint)
            }
            // The typeface must be set before the variation settings, because the variations are
            // applied to the paint's current typeface.
            localPaint.typeface = it
            val density = Density(context)
            // The axes are joined with ", ", for example "'wght' 700, 'wdth' 100". If the string
            // is rejected, the paint keeps the input typeface.
            localPaint.setFontVariationSettings(
                variationSettings.settings.joinToString { setting ->
                    "'${setting.axisName}' ${setting.toVariationValue(density)}"
                },
            )
            // This reads back the typeface derived from the variation settings, not the one passed
            // in.
            localPaint.typeface
        }
    } else {
        typeface
    }
}

fun compressImage(imageUri: Uri, quality: Int, context: Context): Uri {
    return try {
        // The stream is closed by use. Any source format is re-encoded as JPEG, and quality must
        // be in 0..100. The result is a file Uri, not a content Uri.
        context.getContentResolver().openInputStream(imageUri).use { stream ->
            val compressedImageFile = createImageFile()
            val selectedImage = BitmapFactory.decodeStream(stream)
            val fos = FileOutputStream(compressedImageFile)
            selectedImage.compress(Bitmap.CompressFormat.JPEG, quality, fos)
            fos.flush()
            fos.close()
            Uri.fromFile(compressedImageFile)
        }
    } catch (e: FileNotFoundException) {
        // Checked I/O failures are rethrown unchecked, so callers see RuntimeException.
        throw RuntimeException(e)
    } catch (e: IOException) {
        throw RuntimeException(e)
    }
}

@Composable
fun rememberTextFieldColors(
    textColor: Color = MaterialTheme.colors.secondary,
    placeholderColor: Color = MaterialTheme.colors.onSurface.copy(
        alpha = 0.6F
    ),
    iconColor: Color = MaterialTheme.colors.surface,
): DefaultCheckboxColors {
    // These are read outside remember because MaterialTheme is composable. Passing them as keys
    // rebuilds the colors when the theme changes.
    val disabledColor = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled)
    val disabledIndeterminateColor = textColor.copy(alpha = ContentAlpha.disabled)
    return remember(textColor, placeholderColor, iconColor, disabledColor, disabledIndeterminateColor) {
        DefaultCheckboxColors(
            iconColor,
            iconColor.copy(alpha = 0.0F),
            textColor,
            textColor.copy(alpha = 0.0F),
            disabledColor,
            disabledColor.copy(alpha = 0.0F),
            disabledIndeterminateColor,
            textColor,
            placeholderColor,
            disabledColor,
            disabledIndeterminateColor,
        )
    }
}

/**
 * A null string yields the fallback. A string with the wrong length throws instead. Every '#' is
 * removed, so " #FF0000 " becomes "FF0000", which is opaque red. Eight characters are read as
 * AARRGGBB.
 */
fun parseColorOr(fallback: Int, colorString: String?): Int {
    return if (colorString != null) {
        val colorStringCleaned = colorString
            .trim()
            .replace("#", "")
        val validLengths = listOf(6, 8)
        if (!validLengths.contains(colorStringCleaned.length)) {
            throw InvalidArgumentException(
                "Failed to set Payment Sheet appearance. Expected hex string of " +
                        "length 6 or 8, " +
                        "but received: $colorStringCleaned",
            )
        }
        // Non-hex characters of a valid length make parseColor throw IllegalArgumentException.
        android.graphics.Color.parseColor("#$colorStringCleaned")
    } else {
        fallback
    }
}

/**
 * Null input and unparsable input both return 0, so callers cannot tell them apart from the epoch.
 */
fun parseDateTime(textDate: String?): Long {
    if (textDate == null) {
        return 0L
    }
    // A trailing "Z" (UTC) is rewritten as a numeric offset that the "Z" pattern letter accepts
    val utcTime = "Z$".toRegex().replace(textDate, "-0000")
    // Milliseconds are required. A value like "12:30:45Z" without ".SSS" fails and yields 0.
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault())
    return try {
        // parse(String) may stop before the end of the string, so trailing text after the offset
        // is ignored.
        format.parse(utcTime)!!.time
    } catch (e: ParseException) {
        Log.w("StorageUtil", "unable to parse datetime:$utcTime", e)
        0L
    }
}

// Copies the parsed appearance into the shared Stripe theme.
fun Appearance.applyToStripeTheme() {
    // Every theme part is copied from the defaults, so fields not listed here reset to default
    // rather than keeping earlier values. This mutates global theme state.
    val appearanceLight = colorsLight
    StripeTheme.colorsLight = StripeThemeDefaults.colorsLight.copy(
        component = Color(appearanceLight.component),
        componentBorder = Color(appearanceLight.componentBorder),
        componentDivider = Color(appearanceLight.componentDivider),
        onComponent = Color(appearanceLight.onComponent),
        subtitle = Color(appearanceLight.subtitle),
        placeholderText = Color(appearanceLight.placeholderText),
        appBarIcon = Color(appearanceLight.appBarIcon),
        materialColors = lightColors(
            primary = Color(appearanceLight.primary),
            surface = Color(appearanceLight.surface),
            error = Color(appearanceLight.error),
            onSurface = Color(appearanceLight.onSurface),
        ),
    )
    val appearanceDark = colorsDark
    StripeTheme.colorsDark = StripeThemeDefaults.colorsDark.copy(
        component = Color(appearanceDark.component),
        componentBorder = Color(appearanceDark.componentBorder),
        componentDivider = Color(appearanceDark.componentDivider),
        onComponent = Color(appearanceDark.onComponent),
        subtitle = Color(appearanceDark.subtitle),
        placeholderText = Color(appearanceDark.placeholderText),
        appBarIcon = Color(appearanceDark.appBarIcon),
        materialColors = darkColors(
            primary = Color(appearanceDark.primary),
            surface = Color(appearanceDark.surface),
            error = Color(appearanceDark.error),
            onSurface = Color(appearanceDark.onSurface),
        ),
    )
    val appearanceShapes = shapes
    StripeTheme.shapes = StripeThemeDefaults.shapes.copy(
        cornerRadius = appearanceShapes.cornerRadius,
        borderWidth = appearanceShapes.borderWidth,
    )
    val appearanceTypography = typography
    val defaultTypography = StripeThemeDefaults.typography
    StripeTheme.typography = defaultTypography.copy(
        fontSizeMultiplier = appearanceTypography.sizeScaleFactor,
        fontFamily = appearanceTypography.fontResId,
    )

    val buttonAppearance = primaryButton
    val buttonColorsLight = buttonAppearance.colorsLight
    val buttonLight = PrimaryButtonColors(
        Color(buttonColorsLight.background ?: appearanceLight.primary),
        Color(buttonColorsLight.onBackground),
        Color(buttonColorsLight.border),
        Color(buttonColorsLight.successBackground),
        Color(buttonColorsLight.onSuccessBackground),
    )
    val buttonColorsDark = buttonAppearance.colorsDark
    val buttonDark = PrimaryButtonColors(
        Color(buttonColorsDark.background ?: appearanceDark.primary),
        Color(buttonColorsDark.onBackground),
        Color(buttonColorsDark.border),
        Color(buttonColorsDark.successBackground),
        Color(buttonColorsDark.onSuccessBackground),
    )
    val buttonShapeAppearance = buttonAppearance.shape
    // A missing corner radius or border width on the button falls back to the general shapes.
    val buttonShape = PrimaryButtonShape(
        buttonShapeAppearance.cornerRadius ?: appearanceShapes.cornerRadius,
        buttonShapeAppearance.borderWidth ?: appearanceShapes.borderWidth,
    )
    val buttonTypographyAppearance = buttonAppearance.typography
    // An explicit size is taken as sp. Otherwise the default large size is scaled, so a factor of
    // 1.25 turns 16.sp into 20.sp.
    val buttonFontSize = buttonTypographyAppearance.fontSize?.sp
        ?: (defaultTypography.largeFontSize * appearanceTypography.sizeScaleFactor)
    val buttonTypography = PrimaryButtonTypography(
        buttonTypographyAppearance.fontResId ?: appearanceTypography.fontResId,
        buttonFontSize,
    )
    StripeTheme.primaryButtonStyle = StripeThemeDefaults.primaryButtonStyle.copy(
        colorsLight = buttonLight,
        colorsDark = buttonDark,
        shape = buttonShape,
        typography = buttonTypography,
    )
}

fun atLeast(value: Long, minimumValue: Long): Long = if (value < minimumValue) minimumValue else value

fun atMost(value: Float, maximumValue: Float): Float = if (value > maximumValue) maximumValue else value

fun clampDouble(value: Double, minimumValue: Double, maximumValue: Double): Double {
    // Equal bounds return that bound. A NaN value fails both comparisons and is returned as NaN.
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
        )
    }
    if (value < minimumValue) {
        return minimumValue
    }
    if (value > maximumValue) {
        return maximumValue
    }
    return value
}

fun deleteRecursive(file: File?) {
    // A null or missing path does nothing. Children go first because File.delete fails on a
    // non-empty directory.
    if (file != null && file.exists()) {
        if (file.isDirectory) {
            val files = file.listFiles()
            if (files != null) {
                for (child in files) {
                    deleteRecursive(child)
                }
            }
        }
        file.delete()
    }
}

fun clampFloat(value: Float, minimumValue: Float, maximumValue: Float): Float {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
        )
    }
    if (value < minimumValue) {
        return minimumValue
    }
    if (value > maximumValue) {
        return maximumValue
    }
    return value
}

@Composable
fun rememberHtmlContent(html: String): HtmlContent {
    // The HTML is parsed again only when the html string changes.
    return remember(html) { HtmlContent(fromHtmlText(html)) }
}

fun clampInt(value: Int, minimumValue: Int, maximumValue: Int): Int {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
        )
    }
    if (value < minimumValue) {
        return minimumValue
    }
    if (value > maximumValue) {
        return maximumValue
    }
    return value
}

@Composable
fun rememberInfiniteTransition(label: String = "InfiniteTransition"): InfiniteTransition {
    // The label is used only on the first composition, so later label changes are ignored.
    val infiniteTransition = remember { InfiniteTransition(label) }
    // run() is called on every composition to keep the transition's animations running.
    infiniteTransition.run()
    return infiniteTransition
}

fun clampLong(value: Long, minimumValue: Long, maximumValue: Long): Long {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
        )
    }
    if (value < minimumValue) {
        return minimumValue
    }
    if (value > maximumValue) {
        return maximumValue
    }
    return value
}

@Suppress("UNCHECKED_CAST")
fun clampToRange(value: Long, range: LongRange): Long {
    // Floating-point ranges compare through the range's own ordering
    if ((range as Any) is ClosedFloatingPointRange<*>) {
        return ((value as Comparable<Any>).clampToFloatRange(
            (range as Any) as ClosedFloatingPointRange<Comparable<Any>>
        ) as Number).toLong()
    }
    // A reversed range such as 5..1 is empty and throws.
    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    }
    if (value < range.first) {
        return range.first
    }
    if (value <= range.last) {
        return value
    }
    return range.last
}

/**
 * A damping ratio of 1 is critically damped, so the spring settles without overshoot.
 */
fun <T> springSpec(
    dampingRatio: Float = 1.0F,
    stiffness: Float = 1500.0F,
    visibilityThreshold: T? = null,
): SpringSpec<T> = SpringSpec(dampingRatio, stiffness, visibilityThreshold)

fun <T : Comparable<T>> T.clampToFloatRange(range: ClosedFloatingPointRange<T>): T {
    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    }
    val start = range.start
    // The start is returned only when the value is strictly below it. A NaN value fails every
    // comparison and comes back unchanged.
    if (range.lessThanOrEquals(this, start) && !range.lessThanOrEquals(start, this)) {
        return start
    }
    val end = range.endInclusive
    if (range.lessThanOrEquals(end, this) && !range.lessThanOrEquals(this, end)) {
        return end
    }
    return this
}

fun IntProgression.stepByTwo(): IntProgression {
    // The direction is kept. 1..6 becomes 1, 3, 5, and 6 downTo 1 becomes 6, 4, 2. The last
    // element is trimmed to fit the step.
    val step = if (this.step <= 0) -2 else 2
    return IntProgression.fromClosedRange(first, last, step)
}

/**
 * This uses the same precedence as getErrorMessage, so the two must be changed together.
 */
fun Throwable.toErrorMessage(): ResolvableString {
    if (this is NetworkException) {
        return ResolvableStrings.fromResource(R.string.stripe_network_error_message)
    }
    if (this is ApiErrorException) {
        displayMessage?.let { return ResolvableStrings.fromText(it) }
    }
    if (this is StripeException) {
        stripeError?.message?.let { return ResolvableStrings.fromText(it) }
    }
    return ResolvableStrings.fromResource(R.string.stripe_something_went_wrong)
}
