package app.platform.services;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.nio.ByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import animation.FloatSpec;
import animation.SpecProvider;
import animation.SpringValue;
import animation.ValueFactory;
import callback.ResultDispatcher;
import callbacks.TaskCallback;
import channel.CallHandler;
import channel.ChannelCall;
import channel.ChannelResult;
import channels.ChannelDelegate;
import channels.ChannelHolder;
import chrome.OverlayStyle;
import compat.TaskDescriptions;
import coordinator.ChildLayoutParams;
import core.ApiModel;
import coroutines.ResumeTarget;
import embedding.HostFragment;
import embedding.PluginDelegate;
import errorhandling.ErrorHandler;
import exceptions.ApiFailure;
import failures.FailureFactory;
import functions.UnaryFunction;
import holders.TypeHolder;
import input.InputDelegate;
import insets.InsetsImpl;
import insets.InsetsListener;
import insets.InsetsSnapshot;
import insets.ViewInsets;
import iteration.IntCursor;
import keys.KeyCompat;
import keys.WrappedKeyEvent;
import layout.InsetsConsumer;
import messages.ClipboardFormat;
import messages.EditingState;
import messages.InputConfiguration;
import messages.InputKind;
import messages.ViewCreationRequest;
import messages.ViewResizeRequest;
import messages.ViewTouch;
import models.PaymentIntentData;
import models.PaymentMethodData;
import models.SetupIntentData;
import models.TokenData;
import outcome.ErrorMaps;
import outcome.Failure;
import outcome.Outcome;
import plugins.PluginHolder;
import ranges.IntSpan;
import reply.ReplyHandle;
import restoration.RestorationState;
import results.ResultMap;
import results.ResultSink;
import sizing.SizeHints;
import spans.SpanFactory;
import state.TextFieldState;
import support.FeedbackTypes;
import support.TargetRecord;
import support.WindowDelegate;
import text.OffsetTranslator;
import textactions.TextActionHandler;
import unnamed.CallForwarder;

/**
 * Kind numbers are local to each method, so the same number means different things in different
 * methods. For example, kind 0 is a payment-intent sink in onSuccess, a string in toTransformed,
 * and a channel that replies success(null) to everything in onMethodCall.
 */
public final class PlatformChannelHandler implements KeyEventHandler, InsetsListener, CallHandler, SpecProvider, ResultDispatcher, OffsetTranslator, ErrorHandler {
    // Selects which of the bundled behaviours this instance performs.
    public final int kind;
    /**
     * The collaborator for the chosen kind, such as a String, a TextFieldState, a list of
     * SpringValue, a single spec, a result sink, a resume target, a layout, a key handler or a
     * channel holder. Being final, it stays the same object for the instance's lifetime.
     */
    public final Object delegate;

    /**
     * Builds the single-spring form, kind 1, passing 0.01F as the third SpringValue argument.
     * specAt returns this same spring whatever index it is given.
     */
    public PlatformChannelHandler(float dampingRatio, float stiffness) {
        this.kind = 1;
        this.delegate = new SpringValue(dampingRatio, stiffness, 0.01F);
    }

    /**
     * Builds kind 0 with one SpringValue per index of the span. Every spring shares the damping
     * ratio and stiffness but takes its third argument from valueFactory.get(index), and specAt
     * later picks a spring by that same index. A factory of size zero gives an empty list.
     */
    public PlatformChannelHandler(float dampingRatio, float stiffness, ValueFactory valueFactory) {
        this.kind = 0;
        // The span runs from 0 to valueFactory.size(), and its cursor yields the indices used both
        // to read the factory and to order the list.
        IntSpan span = SpanFactory.until(0, valueFactory.size());
        // The value from SizeHints.sizeOrDefault only sets the list's initial capacity. It changes
        // allocation, not the list's contents.
        ArrayList list = new ArrayList<>(SizeHints.sizeOrDefault(span, 10));
        IntCursor iterator = span.iterator();
        while (iterator.hasNext()) {
            int index = iterator.nextInt();
            list.add(new SpringValue(dampingRatio, stiffness, valueFactory.get(index)));
        }
        this.delegate = list;
    }

    /**
     * Serves the kinds the other constructors do not build. The caller chooses kind and must pass
     * a delegate of the exact type that kind's branches cast to.
     */
    public PlatformChannelHandler(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Wraps an arbitrary FloatSpec as kind 2. specAt returns it for every index.
     */
    public PlatformChannelHandler(FloatSpec spec) {
        this.kind = 2;
        this.delegate = spec;
    }

    /**
     * Answers the localization channel. Only Localization.getStringResource is handled: it reads a
     * required key and an optional locale and replies with the delegate's string for them. Any
     * other method name gets notImplemented. A missing or mistyped key becomes an error reply
     * carrying the JSON exception message.
     */
    private void handleLocalizationCall(ChannelCall call, ReplyHandle reply) {
        ChannelHolder holder = (ChannelHolder) delegate;
        // With no handler attached, the call returns without sending any reply. The other
        // holder-based channel branches below follow the same rule.
        if (holder.handler == null) {
            return;
        }
        String method = call.method;
        if (!method.equals("Localization.getStringResource")) {
            reply.notImplemented();
        } else {
            JSONObject arguments = (JSONObject) call.arguments;
            try {
                String key = arguments.getString("key");
                // has() is checked first because getString throws on a missing key. That way an
                // absent locale becomes null instead of an error.
                String locale = arguments.has("locale") ? arguments.getString("locale") : null;
                reply.success(((ChannelDelegate) holder.handler).getStringResource(key, locale));
            } catch (JSONException e) {
                reply.error("error", e.getMessage(), null);
            }
        }
    }

    /**
     * Dispatches platform channel calls by method name. Branches that reply themselves then
     * return. Branches that end with break have not replied yet and fall through to the shared
     * success(null) after the switch, so no branch replies twice. A JSONException that escapes a
     * branch becomes an error reply prefixed with "JSON error: ".
     */
    private void handlePlatformCall(ChannelCall call, ReplyHandle reply) {
        ChannelHolder holder = (ChannelHolder) delegate;
        if (holder.handler == null) {
            return;
        }
        String method = call.method;
        Object arguments = call.arguments;
        // This outer try catches JSONException from branches without their own handler, such as
        // the getString in Clipboard.setData and the put calls that build reply objects.
        try {
            switch (method) {
                case "SystemSound.play":
                    try {
                        // The argument string is mapped to an int sound type. A
                        // NoSuchFieldException from that lookup or the call becomes an error
                        // reply, and the branch returns so the shared success is skipped.
                        int soundType = FeedbackTypes.soundType((String) arguments);
                        ((ChannelDelegate) holder.handler).playSystemSound(soundType);
                        reply.success(null);
                    } catch (NoSuchFieldException e) {
                        reply.error("error", e.getMessage(), null);
                    }
                    return;
                case "HapticFeedback.vibrate":
                    try {
                        // Same pattern as SystemSound.play, except the mapped haptic type is
                        // passed to vibrate.
                        int hapticType = FeedbackTypes.hapticType((String) arguments);
                        ((ChannelDelegate) holder.handler).vibrate(hapticType);
                        reply.success(null);
                    } catch (NoSuchFieldException e) {
                        reply.error("error", e.getMessage(), null);
                    }
                    return;
                case "SystemChrome.setPreferredOrientations":
                    try {
                        // ChannelHolder.parseOrientation reduces the JSON array to one value for
                        // Activity.setRequestedOrientation. Either a JSON or a lookup failure is
                        // answered as an error.
                        int orientation = ChannelHolder.parseOrientation(holder, (JSONArray) arguments);
                        ((io.flutter.plugin.platform.PlatformPlugin) ((ChannelDelegate) holder.handler).target).activity
                                .setRequestedOrientation(orientation);
                        reply.success(null);
                    } catch (JSONException | NoSuchFieldException e) {
                        reply.error("error", e.getMessage(), null);
                    }
                    return;
                case "SystemChrome.setApplicationSwitcherDescription":
                    try {
                        JSONObject description = (JSONObject) arguments;
                        int color = description.getInt("primaryColor");
                        // A nonzero colour gets its alpha byte forced to fully opaque, while zero
                        // is kept as is. Example: 0x00336699 becomes 0xFF336699, and 0 stays 0.
                        if (color != 0) {
                            color |= 0xff000000;
                        }
                        String label = description.getString("label");
                        io.flutter.plugin.platform.PlatformPlugin plugin = (io.flutter.plugin.platform.PlatformPlugin) ((ChannelDelegate) holder.handler).target;
                        Activity activity = plugin.activity;
                        // Before Android P, the TaskDescription(label, icon, color) constructor is
                        // used with a null icon. From P on, TaskDescriptions.create builds it from
                        // the label and colour alone.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                            activity.setTaskDescription(new ActivityManager.TaskDescription(label, null, color));
                        } else {
                            activity.setTaskDescription(TaskDescriptions.create(label, color));
                        }
                        reply.success(null);
                    } catch (JSONException e) {
                        reply.error("error", e.getMessage(), null);
                    }
                    return;
                case "SystemChrome.setEnabledSystemUIOverlays":
                    try {
                        // parseOverlays turns the JSON array into the list handed to
                        // setSystemUiOverlays. Parse failures of either exception type are
                        // answered as errors.
                        ArrayList list = ChannelHolder.parseOverlays(holder, (JSONArray) arguments);
                        ((ChannelDelegate) holder.handler).setSystemUiOverlays(list);
                        reply.success(null);
                    } catch (JSONException | NoSuchFieldException e) {
                        reply.error("error", e.getMessage(), null);
                    }
                    return;
                case "SystemChrome.setEnabledSystemUIMode":
                    try {
                        int mode = ChannelHolder.parseUiMode(holder, (String) arguments);
                        ((ChannelDelegate) holder.handler).setSystemUiMode(mode);
                        reply.success(null);
                    } catch (JSONException | NoSuchFieldException e) {
                        reply.error("error", e.getMessage(), null);
                    }
                    return;
                case "SystemChrome.setSystemUIChangeListener": {
                    io.flutter.plugin.platform.PlatformPlugin plugin = (io.flutter.plugin.platform.PlatformPlugin) ((ChannelDelegate) holder.handler).target;
                    // The listener is built from the plugin and the decor view, and the view keeps
                    // only one such listener, so any earlier one is replaced. The reply is the
                    // shared success after the switch.
                    View decorView = plugin.activity.getWindow().getDecorView();
                    decorView.setOnSystemUiVisibilityChangeListener(new io.flutter.plugin.platform.e_2(plugin,
                            decorView));
                    break;
                }
                case "SystemChrome.restoreSystemUIOverlays":
                    ((io.flutter.plugin.platform.PlatformPlugin) ((ChannelDelegate) holder.handler).target).updateSystemUiOverlays();
                    break;
                case "SystemChrome.setSystemUIOverlayStyle":
                    try {
                        OverlayStyle style = ChannelHolder.parseOverlayStyle(holder, (JSONObject) arguments);
                        ((io.flutter.plugin.platform.PlatformPlugin) ((ChannelDelegate) holder.handler).target).setSystemChromeSystemUIOverlayStyle(style);
                        reply.success(null);
                    } catch (JSONException | NoSuchFieldException e) {
                        reply.error("error", e.getMessage(), null);
                    }
                    return;
                case "SystemNavigator.setFrameworkHandlesBack": {
                    boolean frameworkHandlesBack = (Boolean) arguments;
                    PluginDelegate pluginDelegate = ((io.flutter.plugin.platform.PlatformPlugin) ((ChannelDelegate) holder.handler).target).platformPluginDelegate;
                    if (pluginDelegate != null) {
                        HostFragment fragment = (HostFragment) pluginDelegate;
                        // The back callback changes only when the host fragment's arguments set
                        // should_automatically_handle_on_back_pressed to true. When that flag is
                        // false, or there is no plugin delegate, nothing changes. Every path
                        // breaks to the shared success.
                        if (!fragment.arguments.getBoolean("should_automatically_handle_on_back_pressed", false)) {
                            break;
                        }
                        fragment.backCallback.setEnabled(frameworkHandlesBack);
                    }
                    break;
                }
                case "SystemNavigator.pop":
                    ((ChannelDelegate) holder.handler).popSystemNavigator();
                    break;
                case "Clipboard.getData": {
                    // A null format name passes a null format to getClipboardData, while an
                    // unknown name is rejected with an error naming it. Non-null text is replied
                    // as {"text": text}. Null text breaks to the shared success(null), so the
                    // caller gets null rather than an empty object.
                    String formatName = (String) arguments;
                    ClipboardFormat format;
                    if (formatName != null) {
                        try {
                            format = ClipboardFormat.fromValue(formatName);
                        } catch (NoSuchFieldException e) {
                            reply.error("error", "No such clipboard content format: ".concat(formatName), null);
                            return;
                        }
                    } else {
                        format = null;
                    }
                    CharSequence text = ((ChannelDelegate) holder.handler).getClipboardData(format);
                    if (text != null) {
                        JSONObject data = new JSONObject();
                        data.put("text", text);
                        reply.success(data);
                        return;
                    }
                    break;
                }
                case "Clipboard.setData": {
                    // getString throws when "text" is missing, and the outer catch turns that into
                    // a JSON error reply. Otherwise the new plain-text clip replaces the primary
                    // clip and the shared success follows.
                    String text = ((JSONObject) arguments).getString("text");
                    ((ClipboardManager) ((io.flutter.plugin.platform.PlatformPlugin) ((ChannelDelegate) holder.handler).target).activity
                            .getSystemService(Context.CLIPBOARD_SERVICE))
                            .setPrimaryClip(ClipData.newPlainText("text label?", text));
                    break;
                }
                case "Clipboard.hasStrings": {
                    boolean hasStrings = false;
                    ClipboardManager clipboard = (ClipboardManager) ((io.flutter.plugin.platform.PlatformPlugin) ((ChannelDelegate) holder.handler).target).activity
                            .getSystemService(Context.CLIPBOARD_SERVICE);
                    if (clipboard.hasPrimaryClip()) {
                        ClipDescription primaryClipDescription = clipboard.getPrimaryClipDescription();
                        if (primaryClipDescription != null) {
                            hasStrings = primaryClipDescription.hasMimeType("text/*");
                        }
                    }
                    JSONObject data = new JSONObject();
                    data.put("value", hasStrings);
                    reply.success(data);
                    return;
                }
                case "Share.invoke": {
                    // The text is wrapped in an ACTION_SEND intent of type text/plain and started
                    // through a chooser with no title. The shared success is sent after
                    // startActivity returns.
                    String text = (String) arguments;
                    io.flutter.plugin.platform.PlatformPlugin plugin = (io.flutter.plugin.platform.PlatformPlugin) ((ChannelDelegate) holder.handler).target;
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, text);
                    Intent chooser = Intent.createChooser(intent, null);
                    plugin.activity.startActivity(chooser);
                    break;
                }
                default:
                    // Unknown method names get notImplemented and return, which skips the shared
                    // success.
                    reply.notImplemented();
                    return;
            }
            // Reached only by branches that ended with break, none of which has replied yet.
            reply.success(null);
        } catch (JSONException e) {
            reply.error("error", "JSON error: " + e.getMessage(), null);
        }
    }

    /**
     * The default branch treats the delegate as a TextFieldState whose pattern marks each input
     * character with '#'. It returns the display position just after the offset-th input
     * character, so literal separators in the pattern are skipped over.
     */
    @Override
    public int toTransformed(int offset) {
        Object target = delegate;
        switch (kind) {
            case 0:
                // Offsets above 2 are shifted right by the length of the delegate string. Example:
                // with delegate "ab", offset = 5 gives 7, while offset = 2 stays 2.
                return offset > 2 ? offset + ((String) target).length() : offset;
            default: {
                String pattern = ((TextFieldState) target).format.pattern;
                // A null pattern or an offset of 0 is returned unchanged, so offset 0 always maps
                // to 0.
                if (pattern != null && offset != 0) {
                    // Position just after the placeholder (the offset-th '#') of the pattern.
                    int position = 0;
                    // Example with pattern "##-##": offset = 3 returns 4, because the third '#'
                    // is the fourth character. offset = 1 returns 1.
                    int placeholders = 0;
                    int found = -1;
                    // The scan does not stop at the match. The placeholder count only rises, so
                    // found is set at most once, and after the loop placeholders holds the
                    // pattern's total '#' count, which the overflow case needs.
                    for (int index = 0; index < pattern.length(); index++) {
                        char c = pattern.charAt(index);
                        position++;
                        if (c == '#' && ++placeholders == offset) {
                            found = position;
                        }
                    }
                    // Offsets beyond the last placeholder keep their excess past the end of the
                    // pattern, plus one. Example: "##-##" has 4 placeholders, so offset = 6
                    // becomes 6 - 4 + 6 = 8.
                    if (found == -1) {
                        offset = offset - placeholders + (pattern.length() + 1);
                    } else {
                        offset = found;
                    }
                }
                return offset;
            }
        }
    }

    /**
     * Routes a successful API result by kind. Kinds 0 and 4 send a payment intent, 1 and 5 a setup
     * intent, 3 a token, and 2 and every kind above 5 a payment method. The model must be of the
     * data type its branch casts to.
     */
    @Override
    public void onSuccess(ApiModel model) {
        switch (kind) {
            case 0:
                sendPaymentIntent((PaymentIntentData) model);
                return;
            case 1:
                sendSetupIntent((SetupIntentData) model);
                return;
            case 2:
                sendPaymentMethod((PaymentMethodData) model);
                return;
            case 3: {
                TokenData token = (TokenData) model;
                // Token results carry only the token id, resolved as {"tokenId": id}.
                AbstractMap map = new ResultMap();
                map.put("tokenId", token.id);
                ((ResultSink) delegate).resolve(map);
                return;
            }
            case 4:
                sendPaymentIntent((PaymentIntentData) model);
                return;
            case 5:
                sendSetupIntent((SetupIntentData) model);
                return;
            default:
                sendPaymentMethod((PaymentMethodData) model);
                return;
        }
    }

    /**
     * Kind 0 may rewrite the top inset before applying the insets to the view. Kinds 1 and 2
     * record the insets on a layout and return them unchanged. Any other kind copies three sides
     * into a consumer.
     */
    @Override
    public InsetsSnapshot onApplyInsets(View view, InsetsSnapshot windowInsets) {
        Object target = delegate;
        switch (kind) {
            case 0: {
                // The top inset is compared before and after updateStatusGuard, so a new snapshot
                // is built only when the guard changes it, with left, right and bottom kept.
                // Example: a top of 80 that the guard reports as 0 yields insets with top 0 and
                // the other sides unchanged.
                int top = windowInsets.getTop();
                int updatedTop = ((WindowDelegate) target).updateStatusGuard(null, windowInsets);
                // The caller receives whatever ViewInsets.applyInsets returns for the view, not
                // the incoming snapshot.
                return ViewInsets.applyInsets(view, top != updatedTop
                        ? windowInsets.replace(windowInsets.getLeft(), updatedTop, windowInsets.getRight(), windowInsets.getBottom())
                        : windowInsets);
            }
            case 1: {
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) target;
                // Objects.equals runs the update only when the insets differ, including a change
                // from or to null. Identical dispatches therefore cause no redraw setting and no
                // layout request.
                if (!Objects.equals(coordinatorLayout.lastInsets, windowInsets)) {
                    coordinatorLayout.lastInsets = windowInsets;
                    boolean hasTopInset = windowInsets.getTop() > 0;
                    // A positive top inset turns on the status bar background. The layout is
                    // marked as not drawing only when it has neither that background nor a
                    // background drawable, so drawing is skipped when there is nothing to paint.
                    coordinatorLayout.drawStatusBarBackground = hasTopInset;
                    coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
                    InsetsImpl impl = windowInsets.impl;
                    if (!impl.isConsumed()) {
                        int childCount = coordinatorLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View child = coordinatorLayout.getChildAt(i);
                            if (child.getFitsSystemWindows() && ((ChildLayoutParams) child.getLayoutParams()).behavior != null
                                    && impl.isConsumed()) {
                                break;
                            }
                        }
                    }
                    // Requested after the new insets are stored, so the next layout pass sees
                    // them.
                    coordinatorLayout.requestLayout();
                }
                return windowInsets;
            }
            case 2: {
                AppBarLayout appBarLayout = (AppBarLayout) target;
                InsetsSnapshot appliedInsets = null;
                // The app bar keeps insets only while it fits system windows, and stores null
                // otherwise. Switching that flag therefore also counts as a change below.
                if (appBarLayout.getFitsSystemWindows()) {
                    appliedInsets = windowInsets;
                }
                if (!Objects.equals(appBarLayout.lastInsets, appliedInsets)) {
                    appBarLayout.lastInsets = appliedInsets;
                    // Drawing stays enabled only when a status bar foreground exists and
                    // getTopInset reports a positive value.
                    appBarLayout.setWillNotDraw(!(appBarLayout.statusBarForeground != null && appBarLayout.getTopInset() > 0));
                    appBarLayout.requestLayout();
                }
                return windowInsets;
            }
            default: {
                InsetsConsumer consumer = (InsetsConsumer) target;
                // Only the bottom, left and right insets are copied. The consumer's top value is
                // not touched before applyInsets runs.
                consumer.bottomInset = windowInsets.getBottom();
                consumer.leftInset = windowInsets.getLeft();
                consumer.rightInset = windowInsets.getRight();
                consumer.applyInsets();
                return windowInsets;
            }
        }
    }

    /**
     * Reports a failed API call by kind. Kinds 0 and 1 resolve with an empty map nested under
     * paymentIntent or setupIntent. Kinds 2 to 5 resolve with the map built by
     * ErrorMaps.fromException. Any higher kind resumes its target with a failed Outcome, the
     * counterpart of the successful resumeWith in sendPaymentMethod.
     */
    @Override
    public void onError(ApiFailure error) {
        Object target = delegate;
        switch (kind) {
            case 0: {
                ResultSink resultSink = (ResultSink) target;
                ResultMap empty = new ResultMap();
                AbstractMap map = new ResultMap();
                map.put("paymentIntent", empty);
                resultSink.resolve(map);
                return;
            }
            case 1: {
                ResultSink resultSink = (ResultSink) target;
                ResultMap empty = new ResultMap();
                AbstractMap map = new ResultMap();
                map.put("setupIntent", empty);
                resultSink.resolve(map);
                return;
            }
            case 2:
                ((ResultSink) target).resolve(ErrorMaps.fromException(error));
                return;
            case 3:
                ((ResultSink) target).resolve(ErrorMaps.fromException(error));
                return;
            case 4: {
                ResultSink resultSink = (ResultSink) target;
                resultSink.resolve(ErrorMaps.fromException(error));
                return;
            }
            case 5: {
                ResultSink resultSink = (ResultSink) target;
                resultSink.resolve(ErrorMaps.fromException(error));
                return;
            }
            default: {
                ResumeTarget resumeTarget = (ResumeTarget) target;
                // FailureFactory.create wraps the error, so the resumed Outcome carries a failure
                // instead of a value.
                Failure failure = FailureFactory.create(error);
                resumeTarget.resumeWith(new Outcome(failure));
                return;
            }
        }
    }

    /**
     * Returns an editing command or null. Kind 0 is a base keymap driven by a command-modifier
     * predicate held in the delegate. Other kinds add word, paragraph and line shortcuts and fall
     * back to the delegate key handler for anything they leave unmapped.
     */
    @Override
    public KeyCommand mapKeyEvent(KeyEvent event) {
        Object target = delegate;
        switch (kind) {
            case 0: {
                UnaryFunction isCommandModifier = (UnaryFunction) target;
                // When the predicate reports the command modifier together with Shift, the outer
                // block is skipped and only Z is mapped, to REDO. Every other combination goes
                // through the block below.
                boolean modifierPressed = (Boolean) isCommandModifier.invoke(new WrappedKeyEvent(event));
                if (!modifierPressed || !event.isShiftPressed()) {
                    boolean modifierPressedAgain = (Boolean) isCommandModifier.invoke(new WrappedKeyEvent(event));
                    // Command modifier without Shift: C or Insert copy, V reaches the shared PASTE
                    // return, X cuts, A selects all, Y redoes and Z undoes. Any other key yields
                    // null.
                    if (modifierPressedAgain) {
                        long key = androidx.compose.ui.input.key.a_2.getKey(event);
                        if (KeyCompat.sameKey(key, MappedKeys.C) || KeyCompat.sameKey(key, MappedKeys.INSERT)) {
                            return KeyCommand.COPY;
                        }
                        if (!KeyCompat.sameKey(key, MappedKeys.V)) {
                            if (KeyCompat.sameKey(key, MappedKeys.X)) {
                                return KeyCommand.CUT;
                            }
                            if (KeyCompat.sameKey(key, MappedKeys.A)) {
                                return KeyCommand.SELECT_ALL;
                            }
                            if (KeyCompat.sameKey(key, MappedKeys.Y)) {
                                return KeyCommand.REDO;
                            }
                            if (KeyCompat.sameKey(key, MappedKeys.Z)) {
                                return KeyCommand.UNDO;
                            }
                            return null;
                        }
                    } else {
                        // Without the command modifier, a held Ctrl makes every key yield null
                        // here.
                        if (event.isCtrlPressed()) {
                            return null;
                        }
                        // With Shift, the arrow, page and Home/End keys extend the selection.
                        // Shift+Insert falls through to the shared PASTE return, and any other key
                        // gives null.
                        if (event.isShiftPressed()) {
                            long key = androidx.compose.ui.input.key.a_2.getKey(event);
                            if (KeyCompat.sameKey(key, MappedKeys.DIRECTION_LEFT)) {
                                return KeyCommand.SELECT_LEFT_CHAR;
                            }
                            if (KeyCompat.sameKey(key, MappedKeys.DIRECTION_RIGHT)) {
                                return KeyCommand.SELECT_RIGHT_CHAR;
                            }
                            if (KeyCompat.sameKey(key, MappedKeys.DIRECTION_UP)) {
                                return KeyCommand.SELECT_UP;
                            }
                            if (KeyCompat.sameKey(key, MappedKeys.DIRECTION_DOWN)) {
                                return KeyCommand.SELECT_DOWN;
                            }
                            if (KeyCompat.sameKey(key, MappedKeys.PAGE_UP)) {
                                return KeyCommand.SELECT_PAGE_UP;
                            }
                            if (KeyCompat.sameKey(key, MappedKeys.PAGE_DOWN)) {
                                return KeyCommand.SELECT_PAGE_DOWN;
                            }
                            if (KeyCompat.sameKey(key, MappedKeys.MOVE_HOME)) {
                                return KeyCommand.SELECT_LINE_START;
                            }
                            if (KeyCompat.sameKey(key, MappedKeys.MOVE_END)) {
                                return KeyCommand.SELECT_LINE_END;
                            }
                            if (!KeyCompat.sameKey(key, MappedKeys.INSERT)) {
                                return null;
                            }
                        } else {
                            // Plain keys move the caret, insert a new line or delete one
                            // character. The dedicated Paste key falls through to PASTE, the Cut
                            // and Copy keys map to their commands, Tab maps to TAB, and anything
                            // else yields null.
                            long key = androidx.compose.ui.input.key.a_2.getKey(event);
                            if (KeyCompat.sameKey(key, MappedKeys.DIRECTION_LEFT)) {
                                return KeyCommand.LEFT_CHAR;
                            }
                            if (KeyCompat.sameKey(key, MappedKeys.DIRECTION_RIGHT)) {
                                return KeyCommand.RIGHT_CHAR;
                            }
                            if (KeyCompat.sameKey(key, MappedKeys.DIRECTION_UP)) {
                                return KeyCommand.UP;
                            }
                            if (KeyCompat.sameKey(key, MappedKeys.DIRECTION_DOWN)) {
                                return KeyCommand.DOWN;
                            }
                            if (KeyCompat.sameKey(key, MappedKeys.PAGE_UP)) {
                                return KeyCommand.PAGE_UP;
                            }
                            if (KeyCompat.sameKey(key, MappedKeys.PAGE_DOWN)) {
                                return KeyCommand.PAGE_DOWN;
                            }
                            if (KeyCompat.sameKey(key, MappedKeys.MOVE_HOME)) {
                                return KeyCommand.LINE_START;
                            }
                            if (KeyCompat.sameKey(key, MappedKeys.MOVE_END)) {
                                return KeyCommand.LINE_END;
                            }
                            if (KeyCompat.sameKey(key, MappedKeys.ENTER)) {
                                return KeyCommand.NEW_LINE;
                            }
                            if (KeyCompat.sameKey(key, MappedKeys.BACKSPACE)) {
                                return KeyCommand.DELETE_PREV_CHAR;
                            }
                            if (KeyCompat.sameKey(key, MappedKeys.DELETE)) {
                                return KeyCommand.DELETE_NEXT_CHAR;
                            }
                            if (!KeyCompat.sameKey(key, MappedKeys.PASTE)) {
                                if (KeyCompat.sameKey(key, MappedKeys.CUT)) {
                                    return KeyCommand.CUT;
                                }
                                if (KeyCompat.sameKey(key, MappedKeys.COPY)) {
                                    return KeyCommand.COPY;
                                }
                                if (KeyCompat.sameKey(key, MappedKeys.TAB)) {
                                    return KeyCommand.TAB;
                                }
                                return null;
                            }
                        }
                    }
                    // Shared exit for the three paste bindings: the command modifier with V,
                    // Shift+Insert, and the Paste key.
                    return KeyCommand.PASTE;
                }
                // With the command modifier and Shift, Z redoes. Combined with the Y binding
                // above, both modifier+Y and modifier+Shift+Z give REDO.
                if (!KeyCompat.sameKey(androidx.compose.ui.input.key.a_2.getKey(event), MappedKeys.Z)) {
                    return null;
                }
                return KeyCommand.REDO;
            }
            default: {
                // DELETE_PREV_CHAR survives only for Ctrl+H, the one path that never reassigns it.
                // Every other combination this kind does not recognise sets null, so the delegate
                // decides.
                KeyCommand keyCommand = KeyCommand.DELETE_PREV_CHAR;
                // Ctrl+Shift is tested before Ctrl alone, so the selecting variants win. Alt
                // counts only when neither Ctrl nor Shift is held, because those branches come
                // first.
                if (event.isShiftPressed() && event.isCtrlPressed()) {
                    long key = androidx.compose.ui.input.key.a_2.getKey(event);
                    if (KeyCompat.sameKey(key, MappedKeys.DIRECTION_LEFT)) {
                        keyCommand = KeyCommand.SELECT_LEFT_WORD;
                    } else if (KeyCompat.sameKey(key, MappedKeys.DIRECTION_RIGHT)) {
                        keyCommand = KeyCommand.SELECT_RIGHT_WORD;
                    } else if (KeyCompat.sameKey(key, MappedKeys.DIRECTION_UP)) {
                        keyCommand = KeyCommand.SELECT_PREV_PARAGRAPH;
                    } else if (KeyCompat.sameKey(key, MappedKeys.DIRECTION_DOWN)) {
                        keyCommand = KeyCommand.SELECT_NEXT_PARAGRAPH;
                    } else {
                        keyCommand = null;
                    }
                } else if (event.isCtrlPressed()) {
                    long key = androidx.compose.ui.input.key.a_2.getKey(event);
                    if (KeyCompat.sameKey(key, MappedKeys.DIRECTION_LEFT)) {
                        keyCommand = KeyCommand.LEFT_WORD;
                    } else if (KeyCompat.sameKey(key, MappedKeys.DIRECTION_RIGHT)) {
                        keyCommand = KeyCommand.RIGHT_WORD;
                    } else if (KeyCompat.sameKey(key, MappedKeys.DIRECTION_UP)) {
                        keyCommand = KeyCommand.PREV_PARAGRAPH;
                    } else if (KeyCompat.sameKey(key, MappedKeys.DIRECTION_DOWN)) {
                        keyCommand = KeyCommand.NEXT_PARAGRAPH;
                    } else if (!KeyCompat.sameKey(key, MappedKeys.H)) {
                        if (KeyCompat.sameKey(key, MappedKeys.DELETE)) {
                            keyCommand = KeyCommand.DELETE_NEXT_WORD;
                        } else if (KeyCompat.sameKey(key, MappedKeys.BACKSPACE)) {
                            keyCommand = KeyCommand.DELETE_PREV_WORD;
                        } else if (KeyCompat.sameKey(key, MappedKeys.BACKSLASH)) {
                            keyCommand = KeyCommand.DESELECT;
                        } else {
                            keyCommand = null;
                        }
                    }
                } else if (event.isShiftPressed()) {
                    long key = androidx.compose.ui.input.key.a_2.getKey(event);
                    if (KeyCompat.sameKey(key, MappedKeys.MOVE_HOME)) {
                        // Shift+Home and Shift+End select to the left and right edges of the line.
                        // Other Shift keys are left to the delegate.
                        keyCommand = KeyCommand.SELECT_LINE_LEFT;
                    } else if (KeyCompat.sameKey(key, MappedKeys.MOVE_END)) {
                        keyCommand = KeyCommand.SELECT_LINE_RIGHT;
                    } else {
                        keyCommand = null;
                    }
                } else if (event.isAltPressed()) {
                    // Alt with Backspace or Delete removes text back to the line start or up to
                    // the line end.
                    long key = androidx.compose.ui.input.key.a_2.getKey(event);
                    if (KeyCompat.sameKey(key, MappedKeys.BACKSPACE)) {
                        keyCommand = KeyCommand.DELETE_FROM_LINE_START;
                    } else if (KeyCompat.sameKey(key, MappedKeys.DELETE)) {
                        keyCommand = KeyCommand.DELETE_TO_LINE_END;
                    } else {
                        keyCommand = null;
                    }
                } else {
                    keyCommand = null;
                }
                // Unmapped events go to the wrapped KeyEventHandler, so this kind layers its
                // shortcuts over that handler's keymap. Example: Ctrl+C matches nothing in the
                // Ctrl branch, so the command comes from the delegate.
                return keyCommand == null ? ((KeyEventHandler) target).mapKeyEvent(event) : keyCommand;
            }
        }
    }

    /**
     * Kind 0 indexes the per-value spring list, so the index must lie within its size or get
     * throws IndexOutOfBoundsException. Kind 1 returns its single spring and other kinds the
     * wrapped spec, both ignoring the index.
     */
    public FloatSpec specAt(int index) {
        Object target = delegate;
        switch (kind) {
            case 0:
                return (SpringValue) ((List) target).get(index);
            case 1:
                return (SpringValue) target;
            default:
                return (FloatSpec) target;
        }
    }

    /**
     * Resolves the sink with {"paymentIntent": mapped intent}. Both branches build the same map,
     * so the kind only needs a ResultSink delegate.
     */
    public void sendPaymentIntent(PaymentIntentData paymentIntentResult) {
        Object target = delegate;
        switch (kind) {
            case 0: {
                ResultSink resultSink = (ResultSink) target;
                ResultMap paymentIntent = com.google.android.gms.common.internal.x_2.mapPaymentIntent(paymentIntentResult);
                AbstractMap map = new ResultMap();
                map.put("paymentIntent", paymentIntent);
                resultSink.resolve(map);
                return;
            }
            default: {
                ResultSink resultSink = (ResultSink) target;
                ResultMap paymentIntent = com.google.android.gms.common.internal.x_2.mapPaymentIntent(paymentIntentResult);
                AbstractMap map = new ResultMap();
                map.put("paymentIntent", paymentIntent);
                resultSink.resolve(map);
                return;
            }
        }
    }

    /**
     * Kind 2 resolves a sink with {"paymentMethod": mapped method}. Any other kind treats the
     * delegate as a ResumeTarget and resumes it with an Outcome holding the unmapped result.
     */
    public void sendPaymentMethod(PaymentMethodData paymentMethodResult) {
        Object target = delegate;
        switch (kind) {
            case 2: {
                ResultMap paymentMethod = com.google.android.gms.common.internal.x_2.mapPaymentMethod(paymentMethodResult);
                ResultSink resultSink = (ResultSink) target;
                AbstractMap map = new ResultMap();
                map.put("paymentMethod", paymentMethod);
                resultSink.resolve(map);
                return;
            }
            default:
                ((ResumeTarget) target).resumeWith(new Outcome(paymentMethodResult));
                return;
        }
    }

    /**
     * Resolves the sink with {"setupIntent": mapped intent} for every kind, the same shape
     * sendPaymentIntent uses.
     */
    public void sendSetupIntent(SetupIntentData setupIntentResult) {
        Object target = delegate;
        switch (kind) {
            case 1: {
                ResultSink resultSink = (ResultSink) target;
                ResultMap setupIntent = com.google.android.gms.common.internal.x_2.mapSetupIntent(setupIntentResult);
                AbstractMap map = new ResultMap();
                map.put("setupIntent", setupIntent);
                resultSink.resolve(map);
                return;
            }
            default: {
                ResultSink resultSink = (ResultSink) target;
                ResultMap setupIntent = com.google.android.gms.common.internal.x_2.mapSetupIntent(setupIntentResult);
                AbstractMap map = new ResultMap();
                map.put("setupIntent", setupIntent);
                resultSink.resolve(map);
                return;
            }
        }
    }

    /**
     * Kinds 0 and 4 answer every call with success(null). Kind 1 forwards the call, and kinds 2
     * and 5 use the helpers above. Kind 3 handles system cursors, 6 platform views, 7 text
     * processing, 8 restoration data, 9 stylus handwriting, 10 spell checking, and any higher kind
     * text input.
     */
    @Override
    public void onMethodCall(ChannelCall methodCall, ChannelResult result) {
        Object target = delegate;
        switch (kind) {
            case 0:
                ((ReplyHandle) result).success(null);
                return;
            case 1:
                // The plugin holder's value, the call and the result are handed to CallForwarder
                // as they are, and no reply is sent here.
                CallForwarder.forward(((PluginHolder) target).value, methodCall, result);
                return;
            case 2:
                handleLocalizationCall(methodCall, (ReplyHandle) result);
                return;
            case 3: {
                ChannelHolder holder = (ChannelHolder) target;
                if (holder.handler != null) {
                    String method = methodCall.method;
                    try {
                        if (method.equals("activateSystemCursor")) {
                            // The cursor kind is read from a HashMap argument. A failure inside
                            // activateSystemCursor gets its own message, while failures before it,
                            // such as a bad cast, reach the outer catch as "Unhandled error".
                            // Success replies Boolean.TRUE.
                            String cursorKind = (String) ((HashMap) methodCall.arguments).get("kind");
                            try {
                                ((InputDelegate) holder.handler).activateSystemCursor(cursorKind);
                            } catch (Exception e) {
                                ((ReplyHandle) result).error("error", "Error when setting cursors: " + e.getMessage(), null);
                                return;
                            }
                            ((ReplyHandle) result).success(Boolean.TRUE);
                        }
                    } catch (Exception e) {
                        ((ReplyHandle) result).error("error", "Unhandled error: " + e.getMessage(), null);
                    }
                }
                return;
            }
            case 4:
                ((ReplyHandle) result).success(null);
                return;
            case 5:
                handlePlatformCall(methodCall, (ReplyHandle) result);
                return;
            case 6: {
                ChannelHolder holder = (ChannelHolder) target;
                if (holder.handler != null) {
                    String method = methodCall.method;
                    Object arguments = methodCall.arguments;
                    switch (method) {
                        case "create": {
                            Map map = (Map) arguments;
                            // hybrid is true only when the key exists and maps to true. Present
                            // params are wrapped in a ByteBuffer that shares the byte array, and
                            // absent params give null.
                            boolean hybrid = map.containsKey("hybrid") && ((Boolean) map.get("hybrid")).booleanValue();
                            ByteBuffer buffer;
                            if (map.containsKey("params")) {
                                buffer = ByteBuffer.wrap((byte[]) map.get("params"));
                            } else {
                                buffer = null;
                            }
                            // Each platform-view operation below answers an IllegalStateException
                            // with the full stack trace as the error message. Other exception
                            // types are not caught in this switch.
                            try {
                                // Hybrid creation builds a request with zero position and size and
                                // display mode 3, checks the platform version and the request,
                                // then passes the request with false to the controller's d method.
                                // It replies null.
                                if (hybrid) {
                                    ViewCreationRequest request = new ViewCreationRequest((Integer) map.get("id"), (String) map.get("viewType"),
                                            0.0, 0.0, 0.0, 0.0, (Integer) map.get("direction"), 3, buffer);
                                    ChannelDelegate channelDelegate = (ChannelDelegate) holder.handler;
                                    io.flutter.plugin.platform.PlatformViewsController.ensureValidAndroidVersion(19);
                                    io.flutter.plugin.platform.PlatformViewsController.ensureValidRequest((io.flutter.plugin.platform.PlatformViewsController) channelDelegate.target, request);
                                    ((io.flutter.plugin.platform.PlatformViewsController) channelDelegate.target).d(request, false);
                                    io.flutter.plugin.platform.PlatformViewsController.ensureValidAndroidVersion(19);
                                    ((ReplyHandle) result).success(null);
                                } else {
                                    // Texture creation reads optional top and left values,
                                    // defaulting to 0.0, and requires width and height. The
                                    // display mode is 2 when hybridFallback was requested and 1
                                    // otherwise.
                                    boolean hybridFallback = map.containsKey("hybridFallback") && (Boolean) map.get("hybridFallback");
                                    int displayMode = hybridFallback ? 2 : 1;
                                    ViewCreationRequest request = new ViewCreationRequest((Integer) map.get("id"), (String) map.get("viewType"),
                                            map.containsKey("top") ? ((Double) map.get("top")).doubleValue() : 0.0,
                                            map.containsKey("left") ? ((Double) map.get("left")).doubleValue() : 0.0,
                                            (Double) map.get("width"), (Double) map.get("height"),
                                            (Integer) map.get("direction"), displayMode, buffer);
                                    long textureId = ((ChannelDelegate) holder.handler).createView(request);
                                    // Any id other than -2 is replied as the texture id. For -2
                                    // the call replies null only when hybridFallback was
                                    // requested; otherwise an AssertionError is thrown, which the
                                    // IllegalStateException catch does not handle.
                                    if (textureId != -2L) {
                                        ((ReplyHandle) result).success(textureId);
                                        break;
                                    }
                                    if (!hybridFallback) {
                                        throw new AssertionError("Platform view attempted to fall back to hybrid mode when not requested.");
                                    }
                                    ((ReplyHandle) result).success(null);
                                }
                            } catch (IllegalStateException e) {
                                ((ReplyHandle) result).error("error", Log.getStackTraceString(e), null);
                            }
                            break;
                        }
                        case "offset": {
                            Map map = (Map) arguments;
                            try {
                                ((ChannelDelegate) holder.handler)
                                        .offsetView((Integer) map.get("id"), (Double) map.get("top"),
                                        (Double) map.get("left"));
                                ((ReplyHandle) result).success(null);
                            } catch (IllegalStateException e) {
                                ((ReplyHandle) result).error("error", Log.getStackTraceString(e), null);
                            }
                            break;
                        }
                        case "resize": {
                            Map map = (Map) arguments;
                            // The width and height are cast from the map and packed into a
                            // ViewResizeRequest before the try, so a missing id fails outside it.
                            ViewResizeRequest request = new ViewResizeRequest((Integer) map.get("id"), (Double) map.get("width"),
                                    (Double) map.get("height"));
                            // The result goes into a TaskCallback passed to resizeView, and this
                            // branch sends no success reply itself. Only an IllegalStateException
                            // thrown during the call is answered here.
                            try {
                                ((ChannelDelegate) holder.handler).resizeView(request, new TaskCallback(5, (ReplyHandle) result));
                            } catch (IllegalStateException e) {
                                ((ReplyHandle) result).error("error", Log.getStackTraceString(e), null);
                            }
                            break;
                        }
                        case "clearFocus": {
                            int viewId = (Integer) arguments;
                            try {
                                ((ChannelDelegate) holder.handler).clearFocus(viewId);
                                ((ReplyHandle) result).success(null);
                            } catch (IllegalStateException e) {
                                ((ReplyHandle) result).error("error", Log.getStackTraceString(e), null);
                            }
                            break;
                        }
                        case "synchronizeToNativeViewHierarchy": {
                            boolean synchronize = (Boolean) arguments;
                            // This only assigns the flag on the controller and then replies.
                            try {
                                ((io.flutter.plugin.platform.PlatformViewsController) ((ChannelDelegate) holder.handler).target).synchronizeToNativeViewHierarchy = synchronize;
                                ((ReplyHandle) result).success(null);
                            } catch (IllegalStateException e) {
                                ((ReplyHandle) result).error("error", Log.getStackTraceString(e), null);
                            }
                            break;
                        }
                        case "touch": {
                            List list = (List) arguments;
                            // The touch is a 16-entry positional list. Entries 0, 3, 4, 7, 8 and
                            // 11 to 14 are cast to Integer, 1 and 2 to Number, and 5 and 6 are
                            // passed as is. Entries 9 and 10 are narrowed from double to float,
                            // and 15 is read as a long. A shorter list throws
                            // IndexOutOfBoundsException before any reply.
                            ViewTouch touch = new ViewTouch((Integer) list.get(0), (Number) list.get(1),
                                    (Number) list.get(2), (Integer) list.get(3), (Integer) list.get(4), list.get(5),
                                    list.get(6), (Integer) list.get(7), (Integer) list.get(8),
                                    (float) ((Double) list.get(9)).doubleValue(),
                                    (float) ((Double) list.get(10)).doubleValue(), (Integer) list.get(11),
                                    (Integer) list.get(12), (Integer) list.get(13), (Integer) list.get(14),
                                    ((Number) list.get(15)).longValue());
                            try {
                                ((ChannelDelegate) holder.handler).onTouch(touch);
                                ((ReplyHandle) result).success(null);
                            } catch (IllegalStateException e) {
                                ((ReplyHandle) result).error("error", Log.getStackTraceString(e), null);
                            }
                            break;
                        }
                        case "setDirection": {
                            Map map = (Map) arguments;
                            int viewId = (Integer) map.get("id");
                            int direction = (Integer) map.get("direction");
                            try {
                                ((ChannelDelegate) holder.handler).setDirection(viewId, direction);
                                ((ReplyHandle) result).success(null);
                            } catch (IllegalStateException e) {
                                ((ReplyHandle) result).error("error", Log.getStackTraceString(e), null);
                            }
                            break;
                        }
                        case "dispose": {
                            int viewId = (Integer) ((Map) arguments).get("id");
                            try {
                                ((ChannelDelegate) holder.handler).disposeView(viewId);
                                ((ReplyHandle) result).success(null);
                            } catch (IllegalStateException e) {
                                ((ReplyHandle) result).error("error", Log.getStackTraceString(e), null);
                            }
                            break;
                        }
                        // Unknown platform-view methods get notImplemented.
                        default:
                            ((ReplyHandle) result).notImplemented();
                            break;
                    }
                }
                return;
            }
            case 7: {
                PluginHolder holder = (PluginHolder) target;
                if (holder.handler != null) {
                    String method = methodCall.method;
                    Object arguments = methodCall.arguments;
                    // queryTextActions replies at once with the action map. processTextAction
                    // takes the list [actionId, text, readOnly] and is given the reply handle, so
                    // this branch sends no success reply for it.
                    if (!method.equals("ProcessText.processTextAction")) {
                        if (!method.equals("ProcessText.queryTextActions")) {
                            ((ReplyHandle) result).notImplemented();
                            return;
                        }
                        try {
                            HashMap actions = ((TextActionHandler) holder.handler).queryTextActions();
                            ((ReplyHandle) result).success(actions);
                        } catch (IllegalStateException e) {
                            ((ReplyHandle) result).error("error", e.getMessage(), null);
                        }
                    } else {
                        try {
                            ArrayList list = (ArrayList) arguments;
                            String actionId = (String) list.get(0);
                            String text = (String) list.get(1);
                            boolean readOnly = (Boolean) list.get(2);
                            ((TextActionHandler) holder.handler).processTextAction(actionId, text, readOnly, (ReplyHandle) result);
                        } catch (IllegalStateException e) {
                            ((ReplyHandle) result).error("error", e.getMessage(), null);
                        }
                    }
                }
                return;
            }
            case 8: {
                String method = methodCall.method;
                // put stores the raw bytes and replies success. get records that the framework
                // asked, then either answers with the packaged stored bytes or keeps the result
                // for later. Any other method gets notImplemented.
                if (!method.equals("get")) {
                    if (!method.equals("put")) {
                        ((ReplyHandle) result).notImplemented();
                    } else {
                        ((RestorationState) target).data = (byte[]) methodCall.arguments;
                        ((ReplyHandle) result).success(null);
                    }
                } else {
                    RestorationState restorationState = (RestorationState) target;
                    restorationState.frameworkRequested = true;
                    // The result is parked as pendingResult only when the engine has no data yet
                    // and waitForData is set. Otherwise the stored bytes are packaged and sent at
                    // once.
                    if (!restorationState.engineHasData && restorationState.waitForData) {
                        restorationState.pendingResult = result;
                    } else {
                        HashMap data = RestorationState.packageData(restorationState.data);
                        ((ReplyHandle) result).success(data);
                    }
                }
                return;
            }
            case 9: {
                ChannelHolder holder = (ChannelHolder) target;
                if (holder.handler != null) {
                    String method = methodCall.method;
                    switch (method) {
                        // Below API 34 this replies false instead of an error, whereas
                        // Scribe.isStylusHandwritingAvailable answers such devices with an error.
                        case "Scribe.isFeatureAvailable":
                            try {
                                io.flutter.plugin.editing.ScribePlugin scribe = (io.flutter.plugin.editing.ScribePlugin) holder.handler;
                                boolean available = false;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    if (((InputMethodManager) scribe.inputMethodManager).isStylusHandwritingAvailable()) {
                                        available = true;
                                    }
                                }
                                ((ReplyHandle) result).success(available);
                            } catch (IllegalStateException e) {
                                ((ReplyHandle) result).error("error", e.getMessage(), null);
                            }
                            break;
                        case "Scribe.startStylusHandwriting":
                            // Handwriting starts from API 33, one level below the availability
                            // queries. It starts on the plugin's view and replies null.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                                ((ReplyHandle) result).error("error", "Requires API level 33 or higher.", null);
                            } else {
                                try {
                                    io.flutter.plugin.editing.ScribePlugin scribe = (io.flutter.plugin.editing.ScribePlugin) holder.handler;
                                    ((InputMethodManager) scribe.inputMethodManager).startStylusHandwriting((View) scribe.view);
                                    ((ReplyHandle) result).success(null);
                                } catch (IllegalStateException e) {
                                    ((ReplyHandle) result).error("error", e.getMessage(), null);
                                }
                            }
                            break;
                        case "Scribe.isStylusHandwritingAvailable": {
                            String message;
                            // The message starts as the API-level text, and an
                            // IllegalStateException replaces it with its own message. Both paths
                            // end at the single error reply below the if.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                message = "Requires API level 34 or higher.";
                            } else {
                                try {
                                    Boolean available = ((InputMethodManager) ((io.flutter.plugin.editing.ScribePlugin) holder.handler).inputMethodManager)
                                            .isStylusHandwritingAvailable();
                                    ((ReplyHandle) result).success(available);
                                    return;
                                } catch (IllegalStateException e) {
                                    message = e.getMessage();
                                }
                            }
                            ((ReplyHandle) result).error("error", message, null);
                            break;
                        }
                        default:
                            ((ReplyHandle) result).notImplemented();
                            break;
                    }
                }
                return;
            }
            case 10: {
                ChannelHolder holder = (ChannelHolder) target;
                if (holder.handler != null) {
                    String method = methodCall.method;
                    Object arguments = methodCall.arguments;
                    // Only SpellCheck.initiateSpellCheck is handled, taking the list [locale,
                    // text]. The reply handle goes to the plugin, and this branch sends nothing on
                    // success.
                    if (!method.equals("SpellCheck.initiateSpellCheck")) {
                        ((ReplyHandle) result).notImplemented();
                    } else {
                        try {
                            ArrayList list = (ArrayList) arguments;
                            String locale = (String) list.get(0);
                            String text = (String) list.get(1);
                            ((io.flutter.plugin.editing.SpellCheckPlugin) holder.handler).initiateSpellCheck(locale, text, (ReplyHandle) result);
                        } catch (IllegalStateException e) {
                            ((ReplyHandle) result).error("error", e.getMessage(), null);
                        }
                    }
                }
                return;
            }
            default: {
                ChannelHolder holder = (ChannelHolder) target;
                if (holder.handler != null) {
                    String method = methodCall.method;
                    Object arguments = methodCall.arguments;
                    switch (method) {
                        // platformViewId is required, and usesVirtualDisplay defaults to false
                        // when absent.
                        case "TextInput.setPlatformViewClient":
                            try {
                                JSONObject json = (JSONObject) arguments;
                                int platformViewId = json.getInt("platformViewId");
                                boolean usesVirtualDisplay = json.optBoolean("usesVirtualDisplay", false);
                                ((InputDelegate) holder.handler).setPlatformViewClient(platformViewId, usesVirtualDisplay);
                                ((ReplyHandle) result).success(null);
                            } catch (JSONException e) {
                                ((ReplyHandle) result).error("error", e.getMessage(), null);
                            }
                            return;
                        case "TextInput.setEditingState":
                            try {
                                JSONObject json = (JSONObject) arguments;
                                ((InputDelegate) holder.handler).setEditingState(EditingState.fromJson(json));
                                ((ReplyHandle) result).success(null);
                            } catch (JSONException e) {
                                ((ReplyHandle) result).error("error", e.getMessage(), null);
                            }
                            return;
                        case "TextInput.setClient":
                            try {
                                // The argument is the array [clientId, configuration].
                                // InputConfiguration.fromJson may also throw NoSuchFieldException,
                                // which is reported the same way as JSON errors.
                                JSONArray json = (JSONArray) arguments;
                                int clientId = json.getInt(0);
                                JSONObject configuration = json.getJSONObject(1);
                                ((InputDelegate) holder.handler).setClient(clientId, InputConfiguration.fromJson(configuration));
                                ((ReplyHandle) result).success(null);
                            } catch (JSONException | NoSuchFieldException e) {
                                ((ReplyHandle) result).error("error", e.getMessage(), null);
                            }
                            return;
                        case "TextInput.hide": {
                            io.flutter.plugin.editing.TextInputPlugin textInput = ((InputDelegate) holder.handler).target;
                            // For a client on a physical-display platform view, only the view-exit
                            // notification is sent and the keyboard is left as it is. Otherwise
                            // the soft keyboard is also hidden using the view's application window
                            // token.
                            if (textInput.inputTarget.type
                                    == io.flutter.plugin.editing.j_2.PHYSICAL_DISPLAY_PLATFORM_VIEW) {
                                textInput.notifyViewExited();
                                ((ReplyHandle) result).success(null);
                                return;
                            }
                            textInput.notifyViewExited();
                            IBinder applicationWindowToken = textInput.view.getApplicationWindowToken();
                            textInput.inputMethodManager.hideSoftInputFromWindow(applicationWindowToken, 0);
                            ((ReplyHandle) result).success(null);
                            return;
                        }
                        case "TextInput.show": {
                            io.flutter.plugin.editing.TextInputPlugin textInput = ((InputDelegate) holder.handler).target;
                            View view = textInput.view;
                            InputConfiguration configuration = textInput.configuration;
                            InputMethodManager inputMethodManager = textInput.inputMethodManager;
                            // If the configuration's input type is InputKind.NONE, show acts like
                            // hide: the view exits and the keyboard is hidden. A null
                            // configuration or input type skips this check.
                            if (configuration != null) {
                                TypeHolder inputType = configuration.inputType;
                                if (inputType != null && inputType.type == InputKind.NONE) {
                                    textInput.notifyViewExited();
                                    inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                                    ((ReplyHandle) result).success(null);
                                    return;
                                }
                            }
                            // The view is focused first because InputMethodManager.showSoftInput
                            // acts on the view that currently has input focus.
                            view.requestFocus();
                            inputMethodManager.showSoftInput(view, 0);
                            ((ReplyHandle) result).success(null);
                            return;
                        }
                        case "TextInput.sendAppPrivateCommand":
                            try {
                                JSONObject json = (JSONObject) arguments;
                                // Both action and data are required, since getString throws on a
                                // missing key. Non-empty data travels in a Bundle under "data",
                                // and an empty string sends a null bundle.
                                String action = json.getString("action");
                                String data = json.getString("data");
                                Bundle bundle;
                                if (data != null && !data.isEmpty()) {
                                    bundle = new Bundle();
                                    bundle.putString("data", data);
                                } else {
                                    bundle = null;
                                }
                                io.flutter.plugin.editing.TextInputPlugin textInput = ((InputDelegate) holder.handler).target;
                                textInput.inputMethodManager.sendAppPrivateCommand(textInput.view, action, bundle);
                                ((ReplyHandle) result).success(null);
                            } catch (JSONException e) {
                                ((ReplyHandle) result).error("error", e.getMessage(), null);
                            }
                            return;
                        case "TextInput.setEditableSizeAndTransform":
                            try {
                                JSONObject json = (JSONObject) arguments;
                                double width = json.getDouble("width");
                                double height = json.getDouble("height");
                                JSONArray transformArray = json.getJSONArray("transform");
                                // Exactly the first 16 transform entries are read. A shorter array
                                // throws JSONException and is answered as an error, and extra
                                // entries are ignored.
                                double[] transform = new double[16];
                                for (int i = 0; i < 16; i++) {
                                    transform[i] = transformArray.getDouble(i);
                                }
                                ((InputDelegate) holder.handler).setEditableSizeAndTransform(width, height, transform);
                                ((ReplyHandle) result).success(null);
                            } catch (JSONException e) {
                                ((ReplyHandle) result).error("error", e.getMessage(), null);
                            }
                            return;
                        case "TextInput.finishAutofillContext": {
                            InputDelegate inputDelegate = (InputDelegate) holder.handler;
                            boolean shouldSave = (Boolean) arguments;
                            // AutofillManager exists from API 26 (O). Below that, or when the
                            // plugin has no manager, the call just succeeds. true commits the
                            // autofill session and false cancels it.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                AutofillManager autofillManager = inputDelegate.target.autofillManager;
                                if (autofillManager == null) {
                                    ((ReplyHandle) result).success(null);
                                    return;
                                }
                                if (shouldSave) {
                                    autofillManager.commit();
                                    ((ReplyHandle) result).success(null);
                                    return;
                                }
                                autofillManager.cancel();
                                ((ReplyHandle) result).success(null);
                                return;
                            }
                            ((ReplyHandle) result).success(null);
                            return;
                        }
                        case "TextInput.clearClient": {
                            io.flutter.plugin.editing.TextInputPlugin textInput = ((InputDelegate) holder.handler).target;
                            // A client on a virtual-display platform view stays attached, and the
                            // call only succeeds. Otherwise the plugin stops listening to the
                            // editable, notifies the view exit, drops the configuration and its
                            // autofill setup, resets the target to NO_TARGET and clears the last
                            // client rect, in that order.
                            if (textInput.inputTarget.type
                                    == io.flutter.plugin.editing.j_2.VIRTUAL_DISPLAY_PLATFORM_VIEW) {
                                ((ReplyHandle) result).success(null);
                                return;
                            }
                            textInput.editable.removeEditingStateListener(textInput);
                            textInput.notifyViewExited();
                            textInput.configuration = null;
                            textInput.updateAutofillConfigurationIfNeeded(null);
                            textInput.inputTarget = new TargetRecord(io.flutter.plugin.editing.j_2.NO_TARGET, 0, 17);
                            textInput.lastClientRect = null;
                            ((ReplyHandle) result).success(null);
                            return;
                        }
                        case "TextInput.requestAutofill": {
                            io.flutter.plugin.editing.TextInputPlugin textInput = ((InputDelegate) holder.handler).target;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                AutofillManager autofillManager = textInput.autofillManager;
                                // Autofill is requested only on API 26 and above, when both a
                                // manager and an autofill configuration exist. The call succeeds
                                // either way.
                                if (autofillManager != null && textInput.autofillConfiguration != null) {
                                    // The autofill identifier's hashCode is the virtual view id.
                                    // The last client rect is moved into screen coordinates.
                                    // Example: a view at screen position (100, 200) with rect (10,
                                    // 20, 60, 40) gives (110, 220, 160, 240).
                                    String autofillId = textInput.configuration.autofill.identifier;
                                    int[] location = new int[2];
                                    View view = textInput.view;
                                    view.getLocationOnScreen(location);
                                    // The offset is applied to a copy, so lastClientRect itself
                                    // stays in view coordinates.
                                    Rect rect = new Rect(textInput.lastClientRect);
                                    rect.offset(location[0], location[1]);
                                    autofillManager.notifyViewEntered(view, autofillId.hashCode(), rect);
                                }
                                ((ReplyHandle) result).success(null);
                                return;
                            }
                            ((ReplyHandle) result).success(null);
                            return;
                        }
                        default:
                            ((ReplyHandle) result).notImplemented();
                            return;
                    }
                }
                return;
            }
        }
    }

    /**
     * Inverse of toTransformed for each kind. The default branch subtracts the literal pattern
     * characters that appear before the display offset, leaving the count of '#' positions passed.
     */
    @Override
    public int toOriginal(int offset) {
        Object target = delegate;
        switch (kind) {
            case 0:
                // Offsets above 3 are shifted left by the delegate string's length, and lower
                // offsets are unchanged. Example: with delegate "ab", offset = 7 gives 5.
                return offset > 3 ? offset - ((String) target).length() : offset;
            default: {
                String pattern = ((TextFieldState) target).format.pattern;
                // As in toTransformed, a null pattern or a zero offset is returned unchanged.
                if (pattern != null && offset != 0) {
                    // Drop the literal (non-'#') characters that precede the offset.
                    String prefix = pattern.substring(0, Math.min(offset, pattern.length()));
                    // Example with "##-##": offset = 4 keeps the prefix "##-#", which has one
                    // literal, and returns 3. That matches toTransformed(3) = 4.
                    StringBuilder builder = new StringBuilder();
                    int length = prefix.length();
                    for (int index = 0; index < length; index++) {
                        char c = prefix.charAt(index);
                        if (c != '#') {
                            builder.append(c);
                        }
                    }
                    String literals = builder.toString();
                    int literalCount = literals.length();
                    // Past the end of the pattern one more is removed, which undoes the +1 added
                    // in toTransformed. Example: offset = 8 with "##-##" gives 8 - (1 + 1) = 6,
                    // and toTransformed(6) is 8.
                    offset -= offset > pattern.length() ? literalCount + 1 : literalCount;
                }
                return offset;
            }
        }
    }
}
