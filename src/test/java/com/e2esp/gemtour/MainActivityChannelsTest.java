/*
 * Drives MainActivity's platform channels end to end in Robolectric, acting as the Dart side. Each
 * test launches a fresh activity. call then sends one method and its arguments on a flutter/
 * channel through the engine and turns the reply array into text. That text is [success, value],
 * [error, code, message, details] or [notImplemented], or "no reply" when nothing was sent back
 * during the call. Assertions check both the reply and the activity, window, package-manager or
 * input-method state the handler changed. Messages the host sends back to Dart are collected in
 * engine.receivedByDart.
 */
package com.e2esp.gemtour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.PointerIcon;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import io.flutter.embedding.engine.FlutterEngine;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowLooper;

/** Run by the README's start command: launches MainActivity and does the Dart side's part, one message per channel, printing each reply. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityChannelsTest {
    private MainActivity activity;
    private FlutterEngine engine;

    @Before
    public void launch() {
        // setup drives the activity through create, start and resume, so its channels are
        // registered before any test sends a message.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        engine = activity.engine;
    }

    private String call(String channel, String method, Object arguments) {
        // dartCall returns the reply synchronously, or null if none was sent during the call.
        Object[] reply = engine.dartCall("flutter/" + channel, method, arguments);
        // deepToString also expands any nested arrays in the reply.
        String text = reply == null ? "no reply" : Arrays.deepToString(reply);
        System.out.println("flutter/" + channel + " " + method + " -> " + text);
        return text;
    }

    @Test
    public void navigationAndBackGestureAcknowledge() {
        // Both channels reply success with a null value for these messages.
        assertEquals("[success, null]", call("navigation", "routeInformationUpdated", Map.of("uri", "/tour")));
        assertEquals("[success, null]", call("backgesture", "startBackGesture", Map.of("x", 1.0)));
    }

    @Test
    public void localization() {
        assertEquals("[success, GemTour]", call("localization", "Localization.getStringResource", Map.of("key", "app_name", "locale", "fr")));
        // A lookup without a key is an error naming the missing value, and an unknown method on
        // the channel replies notImplemented.
        assertEquals("[error, error, No value for key, null]", call("localization", "Localization.getStringResource", Map.of()));
        assertEquals("[notImplemented]", call("localization", "Localization.other", null));
    }

    @Test
    public void soundAndHaptics() {
        assertEquals("[success, null]", call("platform", "SystemSound.play", "SystemSoundType.click"));
        assertEquals("[success, null]", call("platform", "HapticFeedback.vibrate", "HapticFeedbackType.lightImpact"));
        // An unknown haptic type fails with a "No such" error instead of being ignored.
        assertTrue(call("platform", "HapticFeedback.vibrate", "HapticFeedbackType.bump").startsWith("[error, error, No such"));
    }

    @Test
    public void systemChrome() {
        call("platform", "SystemChrome.setPreferredOrientations", List.of("DeviceOrientation.landscapeLeft"));
        // landscapeLeft alone maps to the plain landscape orientation constant.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals("[success, null]", call("platform", "SystemChrome.setApplicationSwitcherDescription",
                Map.of("label", "Tour", "primaryColor", 0x336699)));
        call("platform", "SystemChrome.setEnabledSystemUIMode", "SystemUiMode.edgeToEdge");
        View decorView = activity.getWindow().getDecorView();
        // edgeToEdge sets exactly the three layout flags, with no hide flags among them.
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN,
                decorView.getSystemUiVisibility());
        call("platform", "SystemChrome.setSystemUIChangeListener", null);
        // After the listener is registered, a visibility change of 0 is reported to Dart as
        // systemUIChange with the argument [true].
        shadowOf(decorView).getOnSystemUiVisibilityChangeListener().onSystemUiVisibilityChange(0);
        // Idling the main looper runs any posted work before the check.
        ShadowLooper.idleMainLooper();
        assertEquals("[flutter/platform SystemChrome.systemUIChange [true]]", engine.receivedByDart.toString());
        // An orientation name outside the known set is rejected with an error.
        assertTrue(call("platform", "SystemChrome.setPreferredOrientations", List.of("up")).startsWith("[error"));
    }

    @Test
    public void backNavigation() {
        assertEquals("[success, null]", call("platform", "SystemNavigator.setFrameworkHandlesBack", true));
        call("platform", "SystemNavigator.pop", null);
        // pop finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void clipboardAndShare() {
        assertEquals("[success, null]", call("platform", "Clipboard.setData", Map.of("text", "Gem")));
        // Clipboard text comes back as a JSON object under the key "text".
        assertEquals("[success, {\"text\":\"Gem\"}]", call("platform", "Clipboard.getData", "text/plain"));
        assertEquals("[success, {\"value\":true}]", call("platform", "Clipboard.hasStrings", null));
        // One reply only for an unknown format: a second would throw "Reply already submitted".
        assertEquals("[error, error, No such clipboard content format: image/png, null]", call("platform", "Clipboard.getData", "image/png"));
        // setData with no text fails while reading the JSON arguments.
        assertTrue(call("platform", "Clipboard.setData", Map.of()).startsWith("[error, error, JSON error"));
        call("platform", "Share.invoke", "Gem");
        // Share wraps the text in a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void mouseCursor() {
        // A known cursor kind replies true.
        assertEquals("[success, true]", call("mousecursor", "activateSystemCursor", Map.of("kind", "click")));
        // Null arguments reach the unhandled-error path rather than a specific error.
        assertTrue(call("mousecursor", "activateSystemCursor", null).startsWith("[error, error, Unhandled error"));
    }

    @Test
    public void mouseCursorKindsBeyondTheBasicOnes() {
        call("mousecursor", "activateSystemCursor", Map.of("kind", "precise"));
        View decorView = activity.getWindow().getDecorView();
        // The precise kind maps to the crosshair system icon, set on the decor view.
        assertEquals(PointerIcon.getSystemIcon(activity, PointerIcon.TYPE_CROSSHAIR), decorView.getPointerIcon());
    }

    @Test
    public void platformViews() {
        // A view type must have a factory registered before create can build it.
        activity.platformViews.factories.put("label", TextView::new);
        Map<String, Object> create = Map.of("id", 7, "viewType", "label", "width", 100.0, "height", 50.0, "direction", 0);
        assertEquals("[success, 0]", call("platform_views", "create", create));
        // resize replies with the new size, here 40 by 20.
        assertEquals("[success, {width=40.0, height=20.0}]", call("platform_views", "resize", Map.of("id", 7, "width", 40.0, "height", 20.0)));
        assertEquals("[success, null]", call("platform_views", "offset", Map.of("id", 7, "top", 5.0, "left", 3.0)));
        // offset moves the view so that its x equals left, which is 3.
        assertEquals(3f, activity.platformViews.views.get(7).getX(), 0);
        assertEquals("[success, null]", call("platform_views", "dispose", Map.of("id", 7)));
        // After dispose the id is unknown, so any later call for it fails.
        assertTrue(call("platform_views", "clearFocus", 7).contains("Unknown platform view id: 7"));
        // Creating a view of an unregistered type fails with the type's name in the message.
        assertTrue(call("platform_views", "create", Map.of("id", 8, "viewType", "map", "width", 1.0, "height", 1.0, "direction", 0))
                .contains("unregistered type: map"));
    }

    @Test
    public void processText() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.dict";
        info.activityInfo.name = "com.dict.Lookup";
        // The shadow package manager answers the process-text query with this one activity.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), info);
        // The available actions are keyed by the activity's class name.
        assertTrue(call("processtext", "ProcessText.queryTextActions", null).startsWith("[success, {com.dict.Lookup="));
        // With the third argument false the activity is started without waiting, so no reply is
        // sent.
        assertEquals("no reply", call("processtext", "ProcessText.processTextAction", List.of("com.dict.Lookup", "gem", false)));
        Intent started = shadowOf(activity).getNextStartedActivity();
        Object[][] reply = new Object[1][];
        // With true the reply waits for the activity's result, so dartSend registers a callback
        // instead of expecting a reply at once.
        engine.dartSend("flutter/processtext", "ProcessText.processTextAction", List.of("com.dict.Lookup", "gem", true), r -> reply[0] = r);
        // Delivering RESULT_OK with processed text completes the pending reply with that text.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra(Intent.EXTRA_PROCESS_TEXT, "GEM"));
        assertEquals("[success, GEM]", Arrays.deepToString(reply[0]));
        // The first started intent carried the original text.
        assertEquals("gem", started.getStringExtra(Intent.EXTRA_PROCESS_TEXT));
        // An unknown activity name fails with "not found".
        assertTrue(call("processtext", "ProcessText.processTextAction", List.of("x", "gem", false)).contains("not found"));
    }

    @Test
    public void restoration() {
        assertEquals("[success, null]", call("restoration", "put", new byte[] {1, 2}));
        // get returns the stored bytes with enabled=true; the pattern accepts any array identity.
        assertTrue(call("restoration", "get", null).matches("\\[success, \\{data=\\[B@\\w+, enabled=true\\}\\]"));
        // clear is not handled on this channel.
        assertEquals("[notImplemented]", call("restoration", "clear", null));
    }

    @Test
    public void scribe() {
        // Neither scribe feature is reported as available here, yet starting handwriting still
        // replies success.
        assertEquals("[success, false]", call("scribe", "Scribe.isFeatureAvailable", null));
        assertEquals("[success, false]", call("scribe", "Scribe.isStylusHandwritingAvailable", null));
        assertEquals("[success, null]", call("scribe", "Scribe.startStylusHandwriting", null));
    }

    @Test
    public void spellCheck() {
        // The host has no spell-checker service, so the session can't start.
        assertEquals("[error, error, No spell checker is available for en-US., null]",
                call("spellcheck", "SpellCheck.initiateSpellCheck", List.of("en-US", "Gme tour")));
        // Other spell-check methods reply notImplemented.
        assertEquals("[notImplemented]", call("spellcheck", "SpellCheck.other", null));
    }

    @Test
    public void textInput() {
        // The client config names the input type and an autofill identifier.
        Map<String, Object> config = Map.of("inputType", Map.of("name", "TextInputType.text"), "autofill", Map.of("uniqueIdentifier", "email"));
        // setClient takes the client id and the config as a two-element list.
        assertEquals("[success, null]", call("textinput", "TextInput.setClient", List.of(1, config)));
        assertEquals("[success, null]", call("textinput", "TextInput.setEditingState", Map.of("text", "gem",
                "selectionBase", 3, "selectionExtent", 3, "composingBase", -1, "composingExtent", -1)));
        assertEquals("[success, null]", call("textinput", "TextInput.show", null));
        ShadowInputMethodManager imm = shadowOf(activity.getSystemService(InputMethodManager.class));
        // show and hide toggle the soft keyboard on the input method manager.
        assertTrue(imm.isSoftInputVisible());
        assertEquals("[success, null]", call("textinput", "TextInput.hide", null));
        assertFalse(imm.isSoftInputVisible());
        // The transform is sixteen values, with 2 and 4 in the translation slots of a column-major
        // matrix.
        assertEquals("[success, null]", call("textinput", "TextInput.setEditableSizeAndTransform", Map.of("width", 10.0, "height", 5.0,
                "transform", List.of(1.0, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0, 2.0, 4.0, 0.0, 1.0))));
        assertEquals("[success, null]", call("textinput", "TextInput.requestAutofill", null));
        assertEquals("[success, null]", call("textinput", "TextInput.clearClient", null));
        // An unknown input type name is rejected.
        assertTrue(call("textinput", "TextInput.setClient", List.of(2, Map.of("inputType", Map.of("name", "x")))).contains("No such TextInputType"));
        // Editing state without the selection fields fails, and the message names selectionBase.
        assertEquals("[error, error, No value for selectionBase, null]", call("textinput", "TextInput.setEditingState", Map.of("text", "")));
        assertEquals("[notImplemented]", call("textinput", "TextInput.other", null));
    }
}
