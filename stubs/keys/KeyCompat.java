// Stand-in for Compose's Key equality (Key is a packed long).
package keys;

public final class KeyCompat {
    public static boolean sameKey(long a, long b) {
        return a == b;
    }
}
