/*
 * Names the drawable resource that the row's action icon is drawn from.
 */
package app.icons

import com.e2esp.gemtour.R

object RowIcons {
    /** The row's action icon (a drawable resource). */
    @JvmField
    val action = R.drawable.stripe_ic_edit
}
