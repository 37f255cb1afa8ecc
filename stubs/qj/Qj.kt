// Stand-in for the Payment SDK's form elements (qj.*): a_2 the form (its elements, for the metadata, and whether it is expanded), FieldElement one field.
package qj

class a_2(@JvmField val metadata: Any?, @JvmField val elements: List<gm.w2_2>, @JvmField val expanded: Boolean)

/** One field of a spec: b() its identifier, with its initial value. */
class FieldElement(private val id: String, @JvmField val initialValue: String?) : gm.w2_2 {
    override fun b(): Any? = id
}
