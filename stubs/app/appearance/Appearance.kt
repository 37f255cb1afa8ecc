// Stand-in for the Payment SDK's PaymentSheet.Appearance: the same class as lk.y3_2.
package app.appearance

typealias Appearance = lk.y3_2
