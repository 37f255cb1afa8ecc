// Stand-in for Google Pay's PayButton and ButtonOptions: a plain View holding its options.
package com.google.android.gms.wallet.button

import android.content.Context
import android.widget.FrameLayout

class ButtonOptions private constructor(
    val buttonTheme: Int, val buttonType: Int, val cornerRadius: Int, val allowedPaymentMethods: String?,
) {
    class Builder {
        private var theme = 0
        private var type = 0
        private var radius = 0
        private var methods: String? = null
        fun setButtonTheme(theme: Int) = apply { this.theme = theme }
        fun setButtonType(type: Int) = apply { this.type = type }
        fun setCornerRadius(radius: Int) = apply { this.radius = radius }
        fun setAllowedPaymentMethods(methods: String) = apply { this.methods = methods }
        fun build() = ButtonOptions(theme, type, radius, methods)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class PayButton(context: Context) : FrameLayout(context) {
    var options: ButtonOptions? = null
        private set

    fun initialize(options: ButtonOptions) {
        this.options = options
    }
}
