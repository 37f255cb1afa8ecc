// Stand-in for the Flutter embedding's mouse-cursor and text-input channel handlers, acting on the TextInputPlugin.
package input;

import android.graphics.Rect;
import android.view.PointerIcon;
import io.flutter.plugin.editing.EditingText;
import io.flutter.plugin.editing.j_2;
import io.flutter.plugin.editing.TextInputPlugin;
import java.util.HashMap;
import java.util.Map;
import messages.EditingState;
import messages.InputConfiguration;
import support.TargetRecord;

public final class InputDelegate {
    private static final Map<String, Integer> CURSORS = new HashMap<>();

    static {
        CURSORS.put("basic", PointerIcon.TYPE_ARROW);
        CURSORS.put("click", PointerIcon.TYPE_HAND);
        CURSORS.put("text", PointerIcon.TYPE_TEXT);
        CURSORS.put("forbidden", PointerIcon.TYPE_NO_DROP);
        CURSORS.put("grab", PointerIcon.TYPE_GRAB);
        CURSORS.put("grabbing", PointerIcon.TYPE_GRABBING);
        CURSORS.put("wait", PointerIcon.TYPE_WAIT);
        CURSORS.put("none", PointerIcon.TYPE_NULL);
        CURSORS.put("alias", PointerIcon.TYPE_ALIAS);
        CURSORS.put("allScroll", PointerIcon.TYPE_ALL_SCROLL);
        CURSORS.put("cell", PointerIcon.TYPE_CELL);
        CURSORS.put("contextMenu", PointerIcon.TYPE_CONTEXT_MENU);
        CURSORS.put("copy", PointerIcon.TYPE_COPY);
        CURSORS.put("help", PointerIcon.TYPE_HELP);
        CURSORS.put("move", PointerIcon.TYPE_ALL_SCROLL);
        CURSORS.put("noDrop", PointerIcon.TYPE_NO_DROP);
        CURSORS.put("precise", PointerIcon.TYPE_CROSSHAIR);
        CURSORS.put("verticalText", PointerIcon.TYPE_VERTICAL_TEXT);
        CURSORS.put("zoomIn", PointerIcon.TYPE_ZOOM_IN);
        CURSORS.put("zoomOut", PointerIcon.TYPE_ZOOM_OUT);
        CURSORS.put("resizeLeft", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW);
        CURSORS.put("resizeRight", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW);
        CURSORS.put("resizeLeftRight", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW);
        CURSORS.put("resizeColumn", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW);
        CURSORS.put("resizeUp", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW);
        CURSORS.put("resizeDown", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW);
        CURSORS.put("resizeUpDown", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW);
        CURSORS.put("resizeRow", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW);
        CURSORS.put("resizeUpLeft", PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW);
        CURSORS.put("resizeDownRight", PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW);
        CURSORS.put("resizeUpLeftDownRight", PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW);
        CURSORS.put("resizeUpRight", PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW);
        CURSORS.put("resizeDownLeft", PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW);
        CURSORS.put("resizeUpRightDownLeft", PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW);
    }

    public final TextInputPlugin target;

    public InputDelegate(TextInputPlugin target) {
        this.target = target;
    }

    /** Flutter's SystemMouseCursor kind to the view's pointer icon; an unknown kind gives the arrow. */
    public void activateSystemCursor(String kind) {
        target.view.setPointerIcon(PointerIcon.getSystemIcon(target.view.getContext(), CURSORS.getOrDefault(kind, PointerIcon.TYPE_ARROW)));
    }

    /**
     * Unlike Flutter's TextInputPlugin, this stub asks for no focus on a virtual-display view and
     * restarts input for both kinds of view, where Flutter restarts it only for the
     * virtual-display kind and, for the physical kind, drops its last input connection instead.
     */
    public void setPlatformViewClient(int platformViewId, boolean usesVirtualDisplay) {
        target.inputTarget = new TargetRecord(usesVirtualDisplay ? j_2.VIRTUAL_DISPLAY_PLATFORM_VIEW : j_2.PHYSICAL_DISPLAY_PLATFORM_VIEW, platformViewId, 0);
        target.inputMethodManager.restartInput(target.view);
    }

    /**
     * This stub starts the new editable empty and restarts input at once, unlike Flutter's
     * TextInputPlugin, which seeds the editable from the configuration's autofill edit state and
     * holds the restart until the next editing state arrives.
     */
    public void setClient(int clientId, InputConfiguration configuration) {
        target.notifyViewExited();
        target.inputTarget = new TargetRecord(j_2.FRAMEWORK_CLIENT, clientId, 0);
        target.editable.removeEditingStateListener(target);
        target.configuration = configuration;
        target.updateAutofillConfigurationIfNeeded(configuration);
        target.editable = new EditingText();
        target.editable.listeners.add(target);
        target.inputMethodManager.restartInput(target.view);
    }

    public void setEditingState(EditingState state) {
        target.editable.set(state);
        target.inputMethodManager.updateSelection(target.view, state.selectionStart, state.selectionEnd, state.composingStart, state.composingEnd);
    }

    /** Keeps the editable's bounds: the 4x4 column-major transform applied to its corners, in physical pixels. */
    public void setEditableSizeAndTransform(double width, double height, double[] m) {
        double density = target.view.getResources().getDisplayMetrics().density;
        double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
        for (double[] p : new double[][] {{0, 0}, {width, 0}, {0, height}, {width, height}}) {
            double w = m[3] * p[0] + m[7] * p[1] + m[15];
            double x = (m[0] * p[0] + m[4] * p[1] + m[12]) / w;
            double y = (m[1] * p[0] + m[5] * p[1] + m[13]) / w;
            minX = Math.min(minX, x);
            maxX = Math.max(maxX, x);
            minY = Math.min(minY, y);
            maxY = Math.max(maxY, y);
        }
        target.lastClientRect = new Rect((int) (minX * density), (int) (minY * density), (int) Math.ceil(maxX * density), (int) Math.ceil(maxY * density));
    }
}
