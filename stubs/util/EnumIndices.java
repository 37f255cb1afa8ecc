// Stand-in for a merged enum values() dispatcher: the constants of an enum chosen by kind.
package util;

import payments.TokenKind;

public final class EnumIndices {
    public static Enum[] values(int kind) {
        // Kind 6 is the only kind called here: the six Token types.
        if (kind == 6) return TokenKind.values();
        throw new IllegalArgumentException("Unknown enum kind " + kind);
    }
}
