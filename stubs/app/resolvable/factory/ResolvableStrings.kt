// Stand-in for the Payment SDK's resolvableString factories: fromResource and fromText.
package app.resolvable.factory

import android.content.Context
import app.resolvable.ResolvableString

object ResolvableStrings {
    fun fromResource(id: Int, vararg args: Any?): ResolvableString = object : ResolvableString {
        override fun resolve(context: Context) = context.getString(id, *args)
        override fun equals(other: Any?) = other is ResolvableString && other.javaClass == javaClass && other.toString() == toString()
        override fun hashCode() = id
        override fun toString() = "resource:$id${args.toList()}"
    }

    fun fromText(text: String): ResolvableString = object : ResolvableString {
        override fun resolve(context: Context) = text
        override fun equals(other: Any?) = other is ResolvableString && other.toString() == toString()
        override fun hashCode() = text.hashCode()
        override fun toString() = text
    }
}
