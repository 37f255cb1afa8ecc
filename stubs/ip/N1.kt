// Stand-in for kotlinx StateFlow under its shrunk name (ip.n1_2): the real StateFlow.
package ip

typealias n1_2<T> = kotlinx.coroutines.flow.StateFlow<T>
