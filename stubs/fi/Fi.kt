// Stand-in for the payment SDK's sheet screen holder (fi.f_2): c holds the current screen entry (fi.e_2, b its title).
package fi

class e_2(@JvmField val b: String?)

class f_2(entry: e_2?) {
    class Holder(private val entry: e_2?) { fun a(): Any? = entry }
    @JvmField val c = Holder(entry)
}
