// Stand-in for the payment SDK's tab-click callback under its R8 name (hl.v_2).
package hl

fun interface v_2 {
    fun a(tab: Any?)
}
