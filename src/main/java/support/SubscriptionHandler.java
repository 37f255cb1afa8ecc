/*
 * Subscription declares no members, so a handler receives only the object's identity.
 */
package support;

/**
 * Told of each new subscription.
 */
public interface SubscriptionHandler {
    void onSubscribe(Subscription subscription);
}
