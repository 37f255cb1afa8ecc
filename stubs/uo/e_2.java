// Stand-in for Kotlin's Function2 under its shrunk name (uo.e_2).
package uo;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
