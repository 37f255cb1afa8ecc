// Stand-in for the payment SDK's StripeModel (any API result model).
package core;

/**
 * Declares nothing, unlike StripeModel, which extends Parcelable.
 */
public interface ApiModel {
}
