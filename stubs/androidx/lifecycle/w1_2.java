// Stand-in for AndroidX ViewModelProvider.Factory (w1_2): a = create(modelClass), b = create(modelClass, extras).
package androidx.lifecycle;

public interface w1_2 {
    ViewModel a(Class modelClass);

    ViewModel b(Class modelClass, androidx.lifecycle.viewmodel.CreationExtras extras);
}
