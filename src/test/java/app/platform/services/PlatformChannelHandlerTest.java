/*
 * Drives PlatformChannelHandler under Robolectric through each of its constructor forms, calling
 * each form's entry point directly: specAt, onSuccess and onError, onApplyInsets, mapKeyEvent,
 * toTransformed and toOriginal, or a method-call handler installed on an engine channel. In the
 * two-argument forms the trailing int selects the behaviour, so the same argument type can lead to
 * different results. Replies from the result-sink form all land in the shared got list in call
 * order, which lets one ordered list check them. The last three tests build the whole activity
 * instead, send platform-channel calls through its engine, and read back the window state those
 * calls leave.
 */
package app.platform.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import org.robolectric.RuntimeEnvironment;
import animation.FloatSpec;
import animation.SpringValue;
import animation.ValueFactory;
import channel.CallHandler;
import com.e2esp.gemtour.MainActivity;
import com.google.android.material.appbar.AppBarLayout;
import coroutines.ResumeTarget;
import exceptions.ApiFailure;
import functions.UnaryFunction;
import insets.InsetsSnapshot;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMethodCodec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import keys.WrappedKeyEvent;
import layout.InsetsConsumer;
import models.PaymentIntentData;
import models.PaymentMethodData;
import models.SetupIntentData;
import models.TokenData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import outcome.Failure;
import outcome.Outcome;
import plugins.PluginHolder;
import restoration.RestorationState;
import results.ResultSink;
import state.TextFieldState;
import support.WindowDelegate;

/** What PlatformChannelHandler does, each part run from its own entry point. */
@RunWith(RobolectricTestRunner.class)
public class PlatformChannelHandlerTest {
    /**
     * Robolectric's application context, which is enough to construct the plain views these tests
     * need.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Collects every reply that sink receives, in arrival order, for bridgeRepliesResolveMaps to
     * compare as strings.
     */
    private final List<Object> got = new ArrayList<>();
    /**
     * A method reference, so each reply object is stored as it is and stringified only at
     * comparison time.
     */
    private final ResultSink sink = got::add;
    /**
     * The getters in statusGuardTakesTopInsetWhileActionModeShows show the order is left 1, top
     * 24, right 2, bottom 3; the top value of 24 is distinct so a test can tell where the top
     * inset went.
     */
    private final InsetsSnapshot insets = new InsetsSnapshot(1, 24, 2, 3, false);

    /**
     * A key-down event with zero times and no repeat, so only the key code and the meta flags
     * affect the mapping.
     */
    private static KeyEvent key(int code, int meta) {
        return new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, code, 0, meta);
    }

    @Test
    public void springSpecsPerDimension() {
        // Two per-index thresholds: index 0 gets 0.5 and index 1 gets 0.25; size() limits the
        // valid indices to 0 and 1.
        ValueFactory thresholds = new ValueFactory() {
            public int size() { return 2; }
            public float get(int index) { return index == 0 ? 0.5f : 0.25f; }
        };
        // With a factory, each index gets its own spec, and index 1 carries that factory's 0.25
        // threshold.
        PlatformChannelHandler perElement = new PlatformChannelHandler(1f, 200f, thresholds);
        assertEquals(0.25f, ((SpringValue) perElement.specAt(1)).visibilityThreshold, 0);
        // Without a factory, one spec object serves every index (0 and 9 return the same
        // instance), and its threshold falls back to 0.01.
        PlatformChannelHandler shared = new PlatformChannelHandler(0.5f, 50f);
        assertSame(shared.specAt(0), shared.specAt(9));
        assertEquals(0.01f, ((SpringValue) shared.specAt(0)).visibilityThreshold, 0);
        // A spec passed in directly is returned unchanged for any index.
        FloatSpec fixed = new FloatSpec() { };
        assertSame(fixed, new PlatformChannelHandler(fixed).specAt(3));
        // Index 2 is past the factory's size of 2, so specAt must throw instead of reusing an
        // earlier spec.
        try {
            perElement.specAt(2);
            throw new AssertionError();
        } catch (IndexOutOfBoundsException expected) {
        }
    }

    @Test
    public void bridgeRepliesResolveMaps() {
        // One intent object, reused by selectors 0 and 4, shows that both serialize it to the same
        // paymentIntent map.
        PaymentIntentData intent = new PaymentIntentData("pi_1", 500L, "eur", "Succeeded", "s", "pm_1");
        new PlatformChannelHandler(sink, 0).onSuccess(intent);
        new PlatformChannelHandler(sink, 1).onSuccess(new SetupIntentData("si_1", "Succeeded", "s", "pm_1", "OffSession"));
        new PlatformChannelHandler(sink, 2).onSuccess(new PaymentMethodData("pm_1", "Card", "cus_1", false));
        new PlatformChannelHandler(sink, 3).onSuccess(new TokenData("tok_1"));
        new PlatformChannelHandler(sink, 4).onSuccess(intent);
        // The failure's message fills both message and localizedMessage in the error map, and code
        // comes out as Failed.
        ApiFailure declined = new ApiFailure("Card declined", "card_declined", "insufficient_funds", "card_error");
        // Selector 0 handles only success replies; on error it sends an empty paymentIntent map,
        // not the error map.
        new PlatformChannelHandler(sink, 0).onError(declined);
        // Selector 5 is the form that turns a failure into the nested error map.
        new PlatformChannelHandler(sink, 5).onError(declined);
        // Seven calls produce seven replies; comparing their string forms checks both the map keys
        // and the order of the fields.
        assertEquals(Arrays.asList(
                "{paymentIntent={id=pi_1, amount=500, currency=eur, status=Succeeded, clientSecret=s, paymentMethodId=pm_1}}",
                "{setupIntent={id=si_1, status=Succeeded, clientSecret=s, paymentMethodId=pm_1, usage=OffSession}}",
                "{paymentMethod={id=pm_1, type=Card, customerId=cus_1, livemode=false}}",
                "{tokenId=tok_1}",
                "{paymentIntent={id=pi_1, amount=500, currency=eur, status=Succeeded, clientSecret=s, paymentMethodId=pm_1}}",
                "{paymentIntent={}}",
                "{error={code=Failed, message=Card declined, localizedMessage=Card declined, stripeErrorCode=card_declined, "
                        + "declineCode=insufficient_funds, type=card_error}}"), Arrays.asList(got.stream().map(String::valueOf).toArray()));
    }

    @Test
    public void bridgeResumesCoroutine() {
        // With a resume target, selectors 6 and 7 wrap results as outcomes instead of sending
        // maps.
        List<Outcome> outcomes = new ArrayList<>();
        PaymentMethodData method = new PaymentMethodData("pm_1", "Card", null, true);
        // On success the payment method object itself becomes the outcome value, without
        // conversion to a map.
        new PlatformChannelHandler((ResumeTarget) outcomes::add, 6).onSuccess(method);
        ApiFailure failure = new ApiFailure("offline", null, null, "api_connection_error");
        // On error the same exception object is wrapped in a Failure, as the assertSame check on
        // the next lines shows.
        new PlatformChannelHandler((ResumeTarget) outcomes::add, 7).onError(failure);
        assertSame(method, outcomes.get(0).value);
        assertSame(failure, ((Failure) outcomes.get(1).value).exception);
    }

    @Test
    public void statusGuardTakesTopInsetWhileActionModeShows() {
        // The action-mode view needs margin params, because the handler reads or writes its
        // margins while applying insets.
        View actionMode = new View(context);
        actionMode.setLayoutParams(new ViewGroup.MarginLayoutParams(10, 10));
        // The guard starts at height 0; after the call it must show the 24 px top inset.
        View guard = new View(context);
        guard.setLayoutParams(new ViewGroup.LayoutParams(10, 0));
        // Selector 0 moves the top inset into the guard: returned insets become 1, 0, 2, 3, and
        // the guard becomes 24 px tall and visible.
        InsetsSnapshot applied = new PlatformChannelHandler(new WindowDelegate(actionMode, guard), 0).onApplyInsets(new View(context), insets);
        assertEquals(Arrays.asList(1, 0, 2, 3, 24, View.VISIBLE), Arrays.asList(applied.getLeft(), applied.getTop(),
                applied.getRight(), applied.getBottom(), guard.getLayoutParams().height, guard.getVisibility()));
    }

    @Test
    public void layoutsKeepLastInsets() {
        // The child is marked to fit system windows, and that is what turns on status-bar
        // background drawing in the coordinator.
        CoordinatorLayout coordinator = new CoordinatorLayout(context);
        coordinator.addView(new View(context));
        coordinator.getChildAt(0).setFitsSystemWindows(true);
        // Selector 1 stores the insets by reference, enables the status-bar background and clears
        // willNotDraw so the background is drawn.
        new PlatformChannelHandler(coordinator, 1).onApplyInsets(coordinator, insets);
        assertTrue(coordinator.drawStatusBarBackground && coordinator.lastInsets == insets && !coordinator.willNotDraw());
        // For the app bar, insets are ignored until it fits system windows: the first call leaves
        // lastInsets null.
        AppBarLayout bar = new AppBarLayout(context);
        PlatformChannelHandler barInsets = new PlatformChannelHandler(bar, 2);
        barInsets.onApplyInsets(bar, insets);
        assertNull(bar.lastInsets);
        // Once fitting, the same insets are kept, the top inset becomes 24, and willNotDraw stays
        // on.
        bar.setFitsSystemWindows(true);
        barInsets.onApplyInsets(bar, insets);
        assertTrue(bar.lastInsets == insets && bar.getTopInset() == 24 && bar.willNotDraw());
    }

    @Test
    public void marginsFromInsets() {
        View view = new View(context);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(10, 10);
        // Starting margins of 10 make the additions visible: left 10+1=11, right 10+2=12, bottom
        // 10+3=13, while top stays 10 because selector 3 does not add the 24 px top inset.
        params.setMargins(10, 10, 10, 10);
        view.setLayoutParams(params);
        new PlatformChannelHandler(new InsetsConsumer(view), 3).onApplyInsets(view, insets);
        assertEquals(Arrays.asList(11, 10, 12, 13), Arrays.asList(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin));
    }

    @Test
    public void keysToCommands() {
        // The common mapper takes its Ctrl test as a function, here reading the wrapped native
        // event.
        UnaryFunction<WrappedKeyEvent, Boolean> isCtrlPressed = event -> event.nativeKeyEvent.isCtrlPressed();
        PlatformChannelHandler common = new PlatformChannelHandler(isCtrlPressed, 0);
        // The platform mapper wraps the common one and adds word, line and selection shortcuts.
        PlatformChannelHandler platform = new PlatformChannelHandler(common, 1);
        int ctrl = KeyEvent.META_CTRL_ON;
        int shift = KeyEvent.META_SHIFT_ON;
        // Ctrl+C gives COPY, Ctrl+Shift+Z gives REDO, Shift+Left gives a one-character selection,
        // Shift+Insert gives PASTE, plain Enter gives NEW_LINE, and Ctrl+Q has no command, so the
        // result is null.
        assertEquals(Arrays.asList(KeyCommand.COPY, KeyCommand.REDO, KeyCommand.SELECT_LEFT_CHAR, KeyCommand.PASTE, KeyCommand.NEW_LINE, null),
                Arrays.asList(common.mapKeyEvent(key(KeyEvent.KEYCODE_C, ctrl)), common.mapKeyEvent(key(KeyEvent.KEYCODE_Z, ctrl | shift)),
                        common.mapKeyEvent(key(KeyEvent.KEYCODE_DPAD_LEFT, shift)), common.mapKeyEvent(key(KeyEvent.KEYCODE_INSERT, shift)),
                        common.mapKeyEvent(key(KeyEvent.KEYCODE_ENTER, 0)), common.mapKeyEvent(key(KeyEvent.KEYCODE_Q, ctrl))));
        // Through the platform layer, Ctrl+Shift+Right selects a word, Ctrl+Left moves a word,
        // Alt+Del deletes to the line start, and Ctrl+Z still gives UNDO.
        assertEquals(Arrays.asList(KeyCommand.SELECT_RIGHT_WORD, KeyCommand.LEFT_WORD, KeyCommand.DELETE_FROM_LINE_START, KeyCommand.UNDO),
                Arrays.asList(platform.mapKeyEvent(key(KeyEvent.KEYCODE_DPAD_RIGHT, ctrl | shift)), platform.mapKeyEvent(key(KeyEvent.KEYCODE_DPAD_LEFT, ctrl)),
                        platform.mapKeyEvent(key(KeyEvent.KEYCODE_DEL, KeyEvent.META_ALT_ON)), platform.mapKeyEvent(key(KeyEvent.KEYCODE_Z, ctrl))));
    }

    @Test
    public void offsetMappings() {
        PlatformChannelHandler separator = new PlatformChannelHandler(" - ", 0);
        // The three-character separator shifts later offsets by 3: 4 maps to 7 and 7 maps back to
        // 4, while 2 stays 2 in both directions.
        assertEquals(Arrays.asList(2, 7, 2, 4), Arrays.asList(separator.toTransformed(2), separator.toTransformed(4),
                separator.toOriginal(2), separator.toOriginal(7)));
        PlatformChannelHandler mask = new PlatformChannelHandler(new TextFieldState("##-##"), 1);
        // Offset 3 becomes 4 because of the dash after the second digit, 6 becomes 8, and 0 stays
        // 0; toOriginal inverts these, 4 to 3 and 8 to 6.
        assertEquals(Arrays.asList(4, 8, 0, 3, 6), Arrays.asList(mask.toTransformed(3), mask.toTransformed(6), mask.toTransformed(0),
                mask.toOriginal(4), mask.toOriginal(8)));
        // With no mask, offsets pass through unchanged.
        assertEquals(5, new PlatformChannelHandler(new TextFieldState(null), 1).toTransformed(5));
    }

    @Test
    public void restorationGetWaitsForEngineData() {
        RestorationState state = new RestorationState();
        // waitForData makes a get request wait for the engine instead of answering at once.
        state.waitForData = true;
        FlutterEngine engine = new FlutterEngine();
        new MethodChannel(engine, "flutter/restoration", StandardMethodCodec.INSTANCE).setMethodCallHandler(new PlatformChannelHandler(state, 8));
        // No reply comes back yet; the handler records that the framework asked and keeps the
        // result, to answer it later.
        assertNull(engine.dartCall("flutter/restoration", "get", null));
        assertTrue(state.frameworkRequested && state.pendingResult != null);
    }

    @Test
    public void pluginChannelForwardsCallAndReply() {
        FlutterEngine engine = new FlutterEngine();
        // The plugin answers with the method name and its argument, so the reply shows that both
        // passed through the channel.
        CallHandler plugin = (call, result) -> result.success(call.method + " " + call.arguments);
        new MethodChannel(engine, "plugins/tour", StandardMethodCodec.INSTANCE)
                .setMethodCallHandler(new PlatformChannelHandler(new PluginHolder(null, plugin), 1));
        // dartCall returns the envelope as status followed by value, here success and getStop 3.
        assertEquals("[success, getStop 3]", Arrays.deepToString(engine.dartCall("plugins/tour", "getStop", 3)));
    }

    @Test
    public void orientationsButUpsideDownFollowTheUser() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Every orientation except upside-down portrait is allowed, which the activity maps to the
        // user's orientation setting.
        activity.engine.dartCall("flutter/platform", "SystemChrome.setPreferredOrientations", Arrays.asList(
                "DeviceOrientation.portraitUp", "DeviceOrientation.landscapeLeft", "DeviceOrientation.landscapeRight"));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER, activity.getRequestedOrientation());
    }

    @Test
    public void noOverlaysHidesTheBarsStickily() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An empty overlay list hides the system bars and sets the sticky immersive flag.
        activity.engine.dartCall("flutter/platform", "SystemChrome.setEnabledSystemUIOverlays", Arrays.asList());
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) != 0);
    }

    @Test
    public void overlayStyleSetsTheNavigationBarIconsDividerAndContrast() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        java.util.Map<String, Object> style = new java.util.HashMap<>();
        // Dark icon brightness appears as the light-navigation-bar flag, which draws dark icons on
        // a light bar.
        style.put("systemNavigationBarIconBrightness", "Brightness.dark");
        style.put("systemNavigationBarDividerColor", 0xFF112233);
        style.put("systemNavigationBarContrastEnforced", false);
        activity.engine.dartCall("flutter/platform", "SystemChrome.setSystemUIOverlayStyle", style);
        android.view.Window window = activity.getWindow();
        // The divider colour and the contrast setting are copied straight onto the window, as the
        // next assertion checks.
        assertTrue((window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR) != 0);
        assertEquals(Arrays.asList(0xFF112233, false), Arrays.asList(window.getNavigationBarDividerColor(), window.isNavigationBarContrastEnforced()));
    }
}
