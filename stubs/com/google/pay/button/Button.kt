// Stand-in for compose-pay-button's ButtonTheme and ButtonType: the Google Pay button constants.
package com.google.pay.button

enum class ButtonTheme(val value: Int) { Dark(1), Light(2) }

enum class ButtonType(val value: Int) { Buy(1), Book(2), Checkout(3), Donate(4), Order(5), Pay(6), Plain(7), Subscribe(8) }
