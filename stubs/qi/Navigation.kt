// Stand-in for the payment SDK's financial-connections navigation manager (qi.g0_2): keeps the route it was sent to.
package qi

class g0_2 {
    @JvmField var route: String? = null
}
