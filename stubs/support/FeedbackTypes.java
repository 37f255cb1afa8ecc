// Stand-in for Flutter's SoundType and HapticFeedbackType names, mapped to SoundEffectConstants / HapticFeedbackConstants.
package support;

import android.view.HapticFeedbackConstants;
import android.view.SoundEffectConstants;

public final class FeedbackTypes {
    public static int soundType(String name) throws NoSuchFieldException {
        if ("SystemSoundType.click".equals(name)) {
            return SoundEffectConstants.CLICK;
        }
        if ("SystemSoundType.alert".equals(name)) {
            // -1 is no SoundEffectConstants value; Flutter's embedding plays no sound at all for
            // an alert.
            return -1;
        }
        throw new NoSuchFieldException("No such SoundType: " + name);
    }

    public static int hapticType(String name) throws NoSuchFieldException {
        if (name == null) {
            return HapticFeedbackConstants.LONG_PRESS;
        }
        switch (name) {
            case "HapticFeedbackType.lightImpact": return HapticFeedbackConstants.VIRTUAL_KEY;
            case "HapticFeedbackType.mediumImpact": return HapticFeedbackConstants.KEYBOARD_TAP;
            case "HapticFeedbackType.heavyImpact": return HapticFeedbackConstants.CONTEXT_CLICK;
            case "HapticFeedbackType.selectionClick": return HapticFeedbackConstants.CLOCK_TICK;
            default: throw new NoSuchFieldException("No such HapticFeedbackType: " + name);
        }
    }
}
