// Stand-in for the AndroidX runtime helper bag (unnamed.g_2): b = ViewModelProvider.Factory's default create(modelClass, extras).
package unnamed;

public final class g_2 {
    public static androidx.lifecycle.s1_2 b(androidx.lifecycle.w1_2 factory, Class modelClass, n4.f_2 extras) {
        return factory.a(modelClass);
    }
}
