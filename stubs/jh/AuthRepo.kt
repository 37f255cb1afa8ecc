// Stand-in for the payment SDK's financial-connections partner-auth use case (jh.a_2).
package jh

class a_2(@JvmField val name: String)
