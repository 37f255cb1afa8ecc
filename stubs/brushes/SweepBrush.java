// Stand-in for Compose ui-graphics' SweepGradient brush: a centre offset and its colours.
package brushes;

import java.util.List;

public class SweepBrush {
    public final long center;
    public final List colors;

    public SweepBrush(long center, List colors) {
        this.center = center;
        this.colors = colors;
    }
}
