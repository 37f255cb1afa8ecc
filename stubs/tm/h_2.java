// Stand-in for Dagger's Provider under its shrunk name (tm.h_2): a javax Provider (io.a_2).
package tm;

public interface h_2 extends io.a_2 {
}
