// Stand-in for Kotlin's ReflectionFactory under its R8 name (y_2).
package kotlin.jvm.internal;

public class y_2 extends ReflectionFactory {
}
