// Stand-in for Firebase's ComponentContainer: hands out the components a factory asks for.
package components;

public interface ComponentSource {
    <T> T get(Class<T> type);
}
