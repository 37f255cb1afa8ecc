// Stand-in for AppCompat's TintTypedArray under its short name (j.e_2): wraps a TypedArray.
package j

import android.content.res.ColorStateList
import android.content.res.TypedArray

class e_2(private val array: TypedArray) {
    fun hasValue(index: Int): Boolean = array.hasValue(index)
    fun getResourceId(index: Int, defaultValue: Int): Int = array.getResourceId(index, defaultValue)
    /**
     * This reads the array directly, while AppCompat's TintTypedArray resolves resource ids
     * through AppCompatResources.
     */
    fun getColorStateList(index: Int): ColorStateList? = array.getColorStateList(index)
}
