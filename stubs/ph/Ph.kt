// Stand-in for Financial Connections' exceptions (ph.*): Stripe error d_2 and the expected-error kinds f_2, k_2.
package ph

open class d_2(message: String?) : Exception(message)
class f_2(message: String?) : Exception(message)
class k_2(message: String?) : Exception(message)
