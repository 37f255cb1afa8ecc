// Stand-in for Compose ui-unit's Constraints tables: where minHeight starts for each 2-bit width tag.
package layout;

public final class ConstraintBits {
    // 2 tag bits plus the width field size of tags 0..3 (16, 18, 15 and 13 bits).
    public static final int[] offsets = {18, 20, 17, 15};
}
