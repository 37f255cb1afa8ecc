// Stand-in for Compose material: Colors (light/dark), Typography, Shapes, MaterialTheme (call and locals), ContentAlpha, checkbox colours, Text, Icon and Checkbox nodes, ModalBottomSheetState.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle

/** Material's Colors; also under its short name androidx.compose.material.Colors (the packed constructor, f() the surface, g() the background) and as designkit.Palette. */
class Colors(
    val primary: Color, val secondary: Color, val background: Color, val surface: Color, val error: Color, val onPrimary: Color, val onSurface: Color, val isLight: Boolean,
) : designkit.Palette {
    constructor(
        primary: Long, primaryVariant: Long, secondary: Long, secondaryVariant: Long, background: Long, surface: Long, error: Long, onPrimary: Long,
        onSecondary: Long, onBackground: Long, onSurface: Long, onError: Long, isLight: Boolean,
    ) : this(Color(primary), Color(secondary), Color(background), Color(surface), Color(error), Color(onPrimary), Color(onSurface), isLight)

    override fun accent(): Long = primary.value
}

fun lightColors(primary: Color = Color(0xFF6200EE.toInt()), surface: Color = Color.White, error: Color = Color(0xFFB00020.toInt()), onSurface: Color = Color.Black) =
    Colors(primary, Color(0xFF03DAC6.toInt()), Color.White, surface, error, Color.White, onSurface, true)

fun darkColors(primary: Color = Color(0xFFBB86FC.toInt()), surface: Color = Color(0xFF121212.toInt()), error: Color = Color(0xFFCF6679.toInt()), onSurface: Color = Color.White) =
    Colors(primary, Color(0xFF03DAC6.toInt()), Color(0xFF121212.toInt()), surface, error, Color.Black, onSurface, false)

data class Typography(
    val h1: TextStyle = TextStyle(fontSize = 96f), val h2: TextStyle = TextStyle(fontSize = 60f), val h3: TextStyle = TextStyle(fontSize = 48f),
    val h4: TextStyle = TextStyle(fontSize = 34f), val h5: TextStyle = TextStyle(fontSize = 24f), val h6: TextStyle = TextStyle(fontSize = 20f),
    val subtitle1: TextStyle = TextStyle(fontSize = 16f), val subtitle2: TextStyle = TextStyle(fontSize = 14f),
    val body1: TextStyle = TextStyle(fontSize = 16f), val body2: TextStyle = TextStyle(fontSize = 14f),
    val button: TextStyle = TextStyle(fontSize = 14f), val caption: TextStyle = TextStyle(fontSize = 12f), val overline: TextStyle = TextStyle(fontSize = 10f),
)

data class Shapes(
    val small: androidx.compose.ui.graphics.Shape = androidx.compose.foundation.shape.RoundedCornerShape(4f),
    val medium: androidx.compose.ui.graphics.Shape = androidx.compose.foundation.shape.RoundedCornerShape(4f),
    val large: androidx.compose.ui.graphics.Shape = androidx.compose.foundation.shape.RoundedCornerShape(0f),
)

@JvmField val LocalColors = CompositionLocal { lightColors() }
@JvmField val LocalTypography = CompositionLocal { Typography() }
@JvmField val LocalShapes = CompositionLocal { Shapes() }

/** MaterialTheme(colors, typography, shapes, content): provides the three locals and typography.body1 as the text style (app.ui2.TextKt.LocalTextStyle) around the content. */
@Suppress("UNCHECKED_CAST")
fun MaterialTheme(colors: Colors, typography: Typography, shapes: Shapes, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
    val c = composer as ComposerImpl
    // Provides only these locals and the body1 text style; Compose's MaterialTheme also provides
    // content alpha, indication, ripple and text selection locals.
    c.provide(LocalColors, colors) { c.provide(LocalTypography, typography) { c.provide(LocalShapes, shapes) { c.provide(app.ui2.TextKt.LocalTextStyle, typography.body1) {
        (content as Function2<Any?, Any?, Any?>).invoke(c, 0)
    } } } }
}

/**
 * Has no shapes getter, unlike Compose's MaterialTheme object.
 */
object MaterialTheme {
    val colors: Colors @Composable get() = LocalColors.current
    val typography: Typography @Composable get() = LocalTypography.current
}

object ContentAlpha {
    const val disabled = 0.38f
}

/** The checkbox's colours by state: checked box, unchecked box, check mark, and their disabled forms. */
class DefaultCheckboxColors(
    val checkedCheckmarkColor: Color,
    val uncheckedCheckmarkColor: Color,
    val checkedBoxColor: Color,
    val uncheckedBoxColor: Color,
    val disabledCheckedBoxColor: Color,
    val disabledUncheckedBoxColor: Color,
    val disabledIndeterminateBoxColor: Color,
    val checkedBorderColor: Color,
    val uncheckedBorderColor: Color,
    val disabledBorderColor: Color,
    val disabledIndeterminateBorderColor: Color,
)

/** Text, as designkit.TextViews.text (the one material Text). */
@Composable
fun Text(text: String, modifier: Modifier = Modifier, color: Color? = null, style: TextStyle? = null) =
    designkit.TextViews.text(text, modifier, color?.value ?: 0L, 0L, null, null, null, 0L, null, null, 0L, 1, true, Int.MAX_VALUE, 1, null, style,
        ComposerImpl.currentComposer(), 0, 0, 0)


@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color? = null) {
    /**
     * A null tint is kept as null, unlike Compose, which then tints with the current content
     * colour at content alpha.
     */
    val node = ComposerImpl.currentComposer().emit("Icon", contentDescription ?: imageVector.name, modifier)
    node.props["tint"] = tint
}

@Composable
fun Checkbox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true, colors: DefaultCheckboxColors? = null) {
    // Null colors stay null here, where Compose defaults to CheckboxDefaults.colors().
    val node = ComposerImpl.currentComposer().emit("Checkbox", checked.toString(), modifier, enabled)
    node.props["onCheckedChange"] = onCheckedChange
    node.props["colors"] = colors
}

/** The state of a modal bottom sheet: shown or hidden. */
class ModalBottomSheetState(var isVisible: Boolean) {
    /**
     * Sets the flag at once without suspending, unlike Compose, which animates the sheet to
     * Hidden.
     */
    suspend fun hide() { isVisible = false }
}
