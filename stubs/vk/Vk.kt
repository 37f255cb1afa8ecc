// Stand-in for the Payment SDK's initial sheet screens (vk.*): t_2 VerticalMode (the interactor), u_2 VerticalModeForm (the form interactor, showsHeader).
package vk

class t_2(@JvmField val a: Any?)

class u_2(@JvmField val a: Any?, @JvmField val b: Boolean)
