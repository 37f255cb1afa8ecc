// Stand-in for Compose animation-core's FloatSpringSpec: damping ratio, stiffness and visibility threshold.
package animation;

public final class SpringValue implements FloatSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public SpringValue(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
