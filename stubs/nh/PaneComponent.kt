// Stand-in for the payment SDK's financial-connections activity state (nh.a_2): Z.a is the activity's injection graph.
package nh

class a_2(@JvmField val Z: Holder) {
    class Holder(@JvmField val a: Any?)
}
