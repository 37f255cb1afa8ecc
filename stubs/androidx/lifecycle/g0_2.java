// Stand-in for AndroidX lifecycle's LifecycleOwner under its short name g0_2.
package androidx.lifecycle;

public interface g0_2 extends LifecycleOwner {
}
