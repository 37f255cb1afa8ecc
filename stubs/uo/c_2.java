// Stand-in for Kotlin's Function1 under its shrunk name (uo.c_2).
package uo;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
