// Stand-in for Compose ui-graphics' LinearGradient brush: colours, start and end offsets, tile mode.
package brushes;

import java.util.List;

public class LinearBrush {
    public final List colors;
    public final long start;
    public final long end;
    public final int tileMode;

    /**
     * Unlike Compose's LinearGradient, this keeps no colour stops.
     */
    public LinearBrush(List colors, long start, long end, int tileMode) {
        this.colors = colors;
        this.start = start;
        this.end = end;
        this.tileMode = tileMode;
    }
}
