// Stand-in for the Payment SDK's customer-session secret check results (ng.*): empty, ephemeral-key-like, wrong prefix, valid.
package ng

sealed class SecretCheck
class a_2 private constructor() : SecretCheck() { companion object { @JvmField val a = a_2() } }
class b_2 private constructor() : SecretCheck() { companion object { @JvmField val a = b_2() } }
class c_2 private constructor() : SecretCheck() { companion object { @JvmField val a = c_2() } }
class d_2 private constructor() : SecretCheck() { companion object { @JvmField val a = d_2() } }
