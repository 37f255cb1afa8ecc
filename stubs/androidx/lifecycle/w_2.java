// Stand-in for AndroidX lifecycle's Lifecycle under its short name w_2: b removes an observer.
package androidx.lifecycle;

public class w_2 extends LifecycleRegistry {
    public w_2(LifecycleOwner owner) {
        super(owner);
    }

    public void b(LifecycleObserver observer) {
        removeObserver(observer);
    }
}
