/*
 * Holds a single static IndexedSpec, created once at class load with argument 23.
 */
package app.payment.ui;

import shared.IndexedSpec;

public abstract class AddressFormDefaults {
    public static final IndexedSpec DEFAULT_SPEC = new IndexedSpec(23);
}
