// Stand-in for AndroidX lifecycle CreationExtras.
package androidx.lifecycle.viewmodel;

/**
 * Holds no entries and has no get, unlike AndroidX.
 */
public abstract class CreationExtras {
}
