// Stand-in for the payment SDK's financial-connections analytics tracker (kh.w_2): keeps the events it was given.
package kh

class w_2 {
    @JvmField val events = ArrayList<String>()
}
