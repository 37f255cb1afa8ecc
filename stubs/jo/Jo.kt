// Stand-in for a merged bag (jo.x_2): Play services' PlatformVersion.isAtLeastO; the Payment SDK's resolvableString (by id with arguments, by id, by text) and the empty one (y0).
package jo

import android.os.Build

object x_2 {
    @JvmStatic fun isAtLeastO(): Boolean = Build.VERSION.SDK_INT >= 26

    /**
     * The transformations argument is ignored here, while the payment SDK's resolvableString
     * applies it to the resolved text.
     */
    @JvmStatic fun resolvableString(id: Int, args: Array<Any?>, transformations: List<*>): app.resolvable.ResolvableString =
        app.resolvable.factory.ResolvableStrings.fromResource(id, *args)

    @JvmStatic fun y0(): app.resolvable.ResolvableString = app.resolvable.factory.ResolvableStrings.fromText("")
    /** resolvableString(id) and resolvableString(text). */
    @JvmStatic fun resolvableString(id: Int): app.resolvable.ResolvableString = app.resolvable.factory.ResolvableStrings.fromResource(id)
    @JvmStatic fun resolvableString(text: String): app.resolvable.ResolvableString = app.resolvable.factory.ResolvableStrings.fromText(text)
}
