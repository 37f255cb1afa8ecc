// Stand-in for the Payment SDK's styled text (xi.v_2): text parsed from HTML, keeping its Spanned styles.
package xi

import android.text.Spanned

class v_2(@JvmField val a: Spanned) {
    override fun toString() = a.toString()
}
