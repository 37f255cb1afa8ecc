// Stand-in for Compose animation-core's AnimationVector: size and the value per dimension.
package animation;

public interface ValueFactory {
    int size();

    float get(int index);
}
