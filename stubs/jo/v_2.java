// Stand-in for kotlin.Unit under its shrunk name (jo.v_2).
package jo;

public final class v_2 {
    public static final v_2 INSTANCE = new v_2();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
