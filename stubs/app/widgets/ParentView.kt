// Stand-in for the payment SDK's BECS debit widget: a frame holding its bound views.
package app.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ParentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    lateinit var viewBinding: app.binding.BecsDebitBinding
}
