/*
 * Fills the table once during class initialization: ordinals 0, 1 and 2 map to cases 1, 2 and 3,
 * and any further slot keeps the default 0.
 */
package app.payment.ui;

// Ordinal-to-case mapping used by switches over PhoneFieldConfig.
public abstract class PhoneTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PhoneFieldConfig.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
