/*
 * Keeps a target and a kind; run does nothing unless kind is 5, and only then casts the target, so
 * a target of the wrong type fails at run.
 */
package com.google.firebase.storage;

/** A Runnable chosen by kind; kind 5 runs an ActionHandler. */
public final class p_2 implements Runnable {
    public final Object target;
    public final int kind;

    public p_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            ((handlers.ActionHandler) target).handle();
        }
    }
}
