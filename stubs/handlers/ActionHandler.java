// Stand-in for the payment SDK's action run on the main thread.
package handlers;

public interface ActionHandler {
    void handle();
}
