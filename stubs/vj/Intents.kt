// Stand-in for the payment SDK's SetupIntent (vj.h5_2).
package vj

class h5_2(@JvmField val id: String)
