// Stand-in for the payment SDK's financial-connections injected use cases (oh.*): each a named handle.
package oh

open class UseCase(@JvmField val name: String)
class n1_2(name: String) : UseCase(name)
class g0_2(name: String) : UseCase(name)
class b2_2(name: String) : UseCase(name)
class r_2(name: String) : UseCase(name)
class h0_2(name: String) : UseCase(name)
class h2_2(name: String) : UseCase(name)
class w0_2(name: String) : UseCase(name)
