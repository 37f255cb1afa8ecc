// Stand-in for AndroidX ViewModelProvider.Factory (w1_2): create(modelClass) and create(modelClass, extras).
package androidx.lifecycle;

public interface w1_2 {
    ViewModel create(Class modelClass);

    /**
     * Abstract here; AndroidX defaults it to create(modelClass).
     */
    ViewModel create(Class modelClass, androidx.lifecycle.viewmodel.CreationExtras extras);
}
