// Stand-in for AndroidX lifecycle's LifecycleEventObserver under its short name e2_2.
package androidx.lifecycle;

public interface e2_2 extends LifecycleEventObserver {
}
