// Stand-in for Compose animation-core's Animations: the float spec for each vector dimension.
package animation;

public interface SpecProvider {
    FloatSpec specAt(int index);
}
