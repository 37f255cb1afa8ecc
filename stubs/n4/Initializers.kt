// Stand-in for AndroidX lifecycle CreationExtras.Empty (n4.a_2.Empty), ViewModelInitializer (n4.g_2) and InitializerViewModelFactory (n4.d_2).
package n4

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModel
import androidx.lifecycle.w1_2

object a_2 {
    @JvmField val Empty: CreationExtras = object : CreationExtras() {}
}

/** Creates the model of class [clazz] through [initializer]. */
class g_2(@JvmField val clazz: Class<*>, @JvmField val initializer: Function1<Any?, Any?>)

/** Creates a model with the initializer registered for its class. */
class d_2(private vararg val initializers: g_2?) : w1_2 {
    /**
     * AndroidX's factory throws UnsupportedOperationException for this overload, but this stub
     * runs the matching initializer with empty extras.
     */
    override fun create(modelClass: Class<*>?): ViewModel = create(modelClass, a_2.Empty)
    override fun create(modelClass: Class<*>?, extras: CreationExtras?): ViewModel =
        initializers.firstOrNull { it?.clazz == modelClass }?.initializer?.invoke(extras) as? ViewModel
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass?.name}")
}
