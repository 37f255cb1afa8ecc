/*
 * One no-argument callback, so a Java lambda can implement it.
 */
package tasks;

/**
 * Told when a task is reset.
 */
public interface TaskHandler {
    void onReset();
}
