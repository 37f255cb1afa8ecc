// Stand-in for the Payment SDK's form elements holder (qj.a_2): the specs it was built from, for the metadata, and whether the form is expanded.
package qj

class a_2(@JvmField val metadata: Any?, @JvmField val specs: List<*>, @JvmField val expanded: Boolean)
