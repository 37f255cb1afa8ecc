// Stand-in for the payment SDK's sheet header model under its short name (lk.p6_2): the title shown above the sheet content.
package lk

class p6_2(@JvmField val title: String)
