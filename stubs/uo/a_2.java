// Stand-in for Kotlin's Function0 under its shrunk name (uo.a_2).
package uo;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
