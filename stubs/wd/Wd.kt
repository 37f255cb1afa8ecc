// Stand-in for Firebase Auth's GetTokenResult (wd.q_2: a the token).
package wd

class q_2(@JvmField val a: String?)
