// Stand-in for the Payment SDK's form row (gm.*): j2_2 the row controller (a its fields), w2_2 a field (b() its identifier), r0_2 the field type.
package gm

interface w2_2 {
    fun b(): Any?
}

class j2_2(@JvmField val a: List<*>)

class r0_2(@JvmField val a: String)
