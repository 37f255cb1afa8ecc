/*
 * Adds nothing to CapType; it shares the type field, the parcel format and the inherited CREATOR.
 */
package maps.model;

/**
 * The cap a polyline gets when none is given.
 */
public final class DefaultCap extends CapType {
    public DefaultCap(int type) {
        super(type);
    }
}
