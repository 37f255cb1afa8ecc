// Stand-in for Compose runtime's State: a readable value (getValue() and Kotlin's .value).
package androidx.compose.runtime;

public interface State<T> {
    T getValue();
}
