// Stand-in for Financial Connections' navigation spec under its short name (qi.a0_2): b() is the start route.
package qi

class a0_2(@JvmField val route: String) {
    fun b(): String = route
}
