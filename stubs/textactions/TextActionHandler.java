// Stand-in for the Flutter embedding's ProcessTextPlugin: the activities that take ACTION_PROCESS_TEXT, and one run for its result.
package textactions;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import java.util.HashMap;
import reply.ReplyHandle;

public final class TextActionHandler {
    private final Activity activity;
    private final HashMap<Integer, ReplyHandle> pending = new HashMap<>();

    public TextActionHandler(Activity activity) {
        this.activity = activity;
    }

    private static Intent processText() {
        return new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain");
    }

    /** Activity class name to its label. */
    public HashMap queryTextActions() {
        HashMap<String, String> actions = new HashMap<>();
        for (ResolveInfo info : activity.getPackageManager().queryIntentActivities(processText(), 0)) {
            actions.put(info.activityInfo.name, String.valueOf(info.loadLabel(activity.getPackageManager())));
        }
        return actions;
    }

    public void processTextAction(String id, String text, boolean readOnly, ReplyHandle reply) {
        // Flutter's plugin looks the id up in the map its last queryTextActions call stored, and
        // errors if none was made; this stub queries the package manager afresh on each call.
        for (ResolveInfo info : activity.getPackageManager().queryIntentActivities(processText(), 0)) {
            if (info.activityInfo.name.equals(id)) {
                int requestCode = reply.hashCode();
                pending.put(requestCode, reply);
                activity.startActivityForResult(processText().setClassName(info.activityInfo.packageName, id)
                        .putExtra(Intent.EXTRA_PROCESS_TEXT, text).putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, readOnly), requestCode);
                return;
            }
        }
        reply.error("error", "Text processing activity not found", null);
    }

    /** The processed text, or null when the activity gave none. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        ReplyHandle reply = pending.remove(requestCode);
        if (reply == null) {
            return false;
        }
        reply.success(resultCode == Activity.RESULT_OK && data != null ? data.getStringExtra(Intent.EXTRA_PROCESS_TEXT) : null);
        return true;
    }
}
