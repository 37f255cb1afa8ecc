// Stand-in for Financial Connections' web-auth-flow failure (oh.l_2), an expected error.
package oh

class l_2(message: String?) : Exception(message)
