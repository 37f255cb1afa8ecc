// Stand-in for the Payment SDK's ResolvableString: text given as a resource id (with arguments) or as literal text, resolved against a Context.
package app.resolvable

import android.content.Context

interface ResolvableString {
    fun resolve(context: Context): String
}
