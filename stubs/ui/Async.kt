// Stand-in for the payment SDK's Async load states (ui.*): Uninitialized (d_2.b).
package ui

class d_2 private constructor() {
    companion object {
        @JvmField val b = d_2()
    }
}
