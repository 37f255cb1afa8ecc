// Stand-in for Compose animation-core's FloatAnimationSpec (a spec for one float).
package animation;

public interface FloatSpec {
}
