// Stand-in for the platform views channel's resize callback (kind 5): replies the new size in logical pixels.
package callbacks;

import java.util.HashMap;
import reply.ReplyHandle;

public final class TaskCallback {
    public final int kind;
    private final ReplyHandle reply;

    public TaskCallback(int kind, ReplyHandle reply) {
        this.kind = kind;
        this.reply = reply;
    }

    /** size is {width, height}, or null when the resize failed. */
    public void run(double[] size) {
        if (size == null) {
            reply.error("error", "Failed to resize the platform view", null);
            return;
        }
        HashMap<String, Double> map = new HashMap<>();
        map.put("width", size[0]);
        map.put("height", size[1]);
        reply.success(map);
    }
}
