// Stand-in for the payment SDK's button extra (oi.b4_2: a the extra text).
package oi

class b4_2(@JvmField val a: String?)
