// Stand-in for the merged Runnable d2_2 of AndroidX lifecycle: kind 1 removes the observer from the lifecycle.
package androidx.lifecycle;

public final class d2_2 implements Runnable {
    private final w_2 lifecycle;
    private final e2_2 observer;
    private final int kind;

    public d2_2(w_2 lifecycle, e2_2 observer, int kind) {
        this.lifecycle = lifecycle;
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public void run() {
        lifecycle.b(observer);
    }
}
