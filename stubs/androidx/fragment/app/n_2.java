// Stand-in for AndroidX fragment's FragmentManager under its R8 name n_2.
package androidx.fragment.app;

public class n_2 {
}
