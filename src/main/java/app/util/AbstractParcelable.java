package app.util;

/**
 * Base of the wallet SafeParcel records: the same base as the map records, under the name the wallet
 * files use.
 */
public abstract class AbstractParcelable extends AbstractSafeParcelable {
}
