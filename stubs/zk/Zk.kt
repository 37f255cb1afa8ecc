// Stand-in for the Payment SDK's button type (zk.a_2): primary or secondary.
package zk

enum class a_2 { Primary, Secondary }
