// Stand-in for kotlinx CoroutineScope under its shrunk name (fp.e0_2).
package fp;

public interface e0_2 extends kotlinx.coroutines.CoroutineScope {
}
