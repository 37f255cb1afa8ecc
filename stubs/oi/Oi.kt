// Stand-in for Financial Connections' prepane models under short names (oi.*): r5_2 the OAuth prepane (b call to action, c icon, f title HTML, H body HTML), g1_2 a body entry (a.a image URL); b4_2 the payment SDK's button extra.
package oi

/** An image: a its URL. */
class Image(@JvmField val a: String?)

class r5_2(@JvmField val b: String, @JvmField val c: Image?, @JvmField val f: String, @JvmField val H: String)

class g1_2(@JvmField val a: Image)

/** The payment SDK's button extra: a its text. */
class b4_2(@JvmField val a: String?)
