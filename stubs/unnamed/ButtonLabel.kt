// Stand-in for the payment SDK's primary-button label (unnamed.f0_2): b the text, c an optional extra.
package unnamed

class f0_2(@JvmField val b: String, @JvmField val c: oi.b4_2?)
