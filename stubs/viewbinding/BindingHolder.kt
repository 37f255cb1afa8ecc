// Stand-in for AndroidX ViewBinding: a binding over its root view.
package viewbinding

import android.view.View

class BindingHolder(@JvmField val root: View)
