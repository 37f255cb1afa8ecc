// Stand-in for Compose material's ripple key under the app.material name: LocalRippleTheme (o0.x_2.a).
package app.material

object ThemeKeys {
    @JvmField val defaultKey = o0.x_2.a
}
