// Stand-in for AndroidX ViewModelProvider.Factory (w1_2): a = create(modelClass), b = create(modelClass, extras).
package androidx.lifecycle;

public interface w1_2 {
    s1_2 a(Class modelClass);

    s1_2 b(Class modelClass, n4.f_2 extras);
}
