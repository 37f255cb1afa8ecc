/*
 * Both callbacks take no arguments, so implementers learn only that a start or a stop happened.
 */
package support;

/**
 * Told when something starts and stops.
 */
public interface Listener {
    void onStart();

    void onStop();
}
