// Stand-in for the payment SDK's theme defaults (StripeThemeDefaults): the shapes' corner radius.
package app.theme

class ThemeShapes(@JvmField val cornerRadius: Float)
class ThemeDefaults(@JvmField val shapes: ThemeShapes)

object ThemeValues {
    @JvmField val defaults = ThemeDefaults(ThemeShapes(6f))
}
