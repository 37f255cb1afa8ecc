// Stand-in for Kotlin's ReflectionFactory under its short name (y_2).
package kotlin.jvm.internal;

public class y_2 extends ReflectionFactory {
}
