// Stand-in for the payment SDK's Logger under its R8 name (og.e_2).
package og

class e_2(@JvmField val tag: String)
