// Stand-in for Kotlin's Ref.ObjectRef under its short name: one mutable field, element.
package kotlin.jvm.internal;

public final class w_2 {
    public Object element;
}
