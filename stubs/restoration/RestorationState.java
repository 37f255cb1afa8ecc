// Stand-in for the Flutter engine's RestorationChannel state: the restoration bytes and a framework request waiting for them.
package restoration;

import channel.ChannelResult;
import java.util.HashMap;

public final class RestorationState {
    public byte[] data;
    public boolean frameworkRequested;
    public boolean engineHasData;
    public boolean waitForData;
    public ChannelResult pendingResult;

    public static HashMap packageData(byte[] data) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("enabled", true);
        map.put("data", data);
        return map;
    }
}
