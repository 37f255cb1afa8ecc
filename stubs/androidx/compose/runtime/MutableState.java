// Stand-in for Compose runtime's MutableState: a value that can be written.
package androidx.compose.runtime;

public interface MutableState<T> extends State<T> {
    void setValue(T value);
}
