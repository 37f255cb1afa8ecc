// Stand-in for the payment SDK's card-number trailing icons (app.forms j3_2..n3_2): a brand choice item, the dropdown, several icons (static and animated), one icon.
package app.forms

sealed class n3_2

data class j3_2(val code: String, val label: Any?, val icon: Int)

data class k3_2(val header: Any?, val hide: Boolean, val current: j3_2, val items: List<j3_2>) : n3_2()

data class l3_2(val staticIcons: List<*>, val animatedIcons: List<*>) : n3_2()

data class m3_2(val icon: Int, val tintable: Boolean, val description: Any?, val mask: Int) : n3_2()
