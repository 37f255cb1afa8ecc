// Stand-in for a merged bag (jo.x_2): e0 Play services' PlatformVersion (at least Android O); x0/y0 the Payment SDK's resolvableString(id, args) and the empty one.
package jo

import android.os.Build

object x_2 {
    @JvmStatic fun e0(): Boolean = Build.VERSION.SDK_INT >= 26

    @JvmStatic fun x0(id: Int, args: Array<Any?>, transformations: List<*>): app.resolvable.ResolvableString =
        app.resolvable.factory.ResolvableStrings.fromResource(id, *args)

    @JvmStatic fun y0(): app.resolvable.ResolvableString = app.resolvable.factory.ResolvableStrings.fromText("")
    /** resolvableString(id) and resolvableString(text). */
    @JvmStatic fun Y(id: Int): app.resolvable.ResolvableString = app.resolvable.factory.ResolvableStrings.fromResource(id)
    @JvmStatic fun Z(text: String): app.resolvable.ResolvableString = app.resolvable.factory.ResolvableStrings.fromText(text)
}
