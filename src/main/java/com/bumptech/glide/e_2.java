/*
 * Gathers standalone helpers: small collection wrappers, Compose composition-local lookups,
 * node-emitting composables, and adapters that turn flow operators into DerivedStateFlow values.
 * Each adapter pairs a cold flow built with map, flatMapLatest or combine with a getter that
 * recomputes the current value from the sources' getValue. That way the value is known before
 * anything collects. The transforms passed in are called as plain functions with the continuation
 * dropped, so they must not suspend.
 */
package com.bumptech.glide;

import android.view.View;
import android.view.ViewGroup;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import state.DerivedStateFlow;

/** Not Glide: static helpers (collections; StateFlow helpers: stateFlowOf, map, flatMapLatest, combine as StateFlows). */
public final class e_2 {
    /** listOf(element): a one-element read-only list. */
    public static List listOf(Object element) {
        // The list is immutable and of size one; a null element is allowed.
        return Collections.singletonList(element);
    }

    /** Runs action on each child view of group. */
    public static void forEachChild(ViewGroup group, Function1<Object, Object> action) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            action.invoke(child);
        }
    }

    /** stateFlowOf(value). */
    public static ip.x0_2 stateFlowOf(Object value) {
        return ip.c1_2.MutableStateFlow(value);
    }

    /** mapAsStateFlow. */
    public static DerivedStateFlow mapAsStateFlow(ip.x0_2 flow, Function1 transform) {
        Function2<Object, Object, Object> step = (value, continuation) -> transform.invoke(value);
        // The getter calls transform again on each read, so transform should be cheap and give the
        // same result for the same input.
        return new DerivedStateFlow(FlowKt.map(flow, step), () -> transform.invoke(flow.getValue()));
    }

    /** flatMapLatestAsStateFlow: transform gives a StateFlow for each value. */
    public static DerivedStateFlow flatMapLatestAsStateFlow(ip.x0_2 flow, Function1 transform) {
        Function2<Object, Object, Object> step = (value, continuation) -> transform.invoke(value);
        // On each new source value, flatMapLatest drops the previous inner flow and follows the
        // one transform returns. The getter builds that inner StateFlow again just to read its
        // current value.
        return new DerivedStateFlow(FlowKt.flatMapLatest(flow, step), () -> ((StateFlow) transform.invoke(flow.getValue())).getValue());
    }

    /** combineAsStateFlow. */
    public static DerivedStateFlow combineAsStateFlow(ip.x0_2 first, ip.x0_2 second, Function2 transform) {
        Function3<Object, Object, Object, Object> step = (firstValue, secondValue, continuation) -> transform.invoke(firstValue, secondValue);
        // combine emits only once both sources have produced a value, and then on every change of
        // either. The getter pairs the two current values directly.
        return new DerivedStateFlow(FlowKt.combine(first, second, step), () -> transform.invoke(first.getValue(), second.getValue()));
    }

    /** The flow host of the current composition. */
    public static coordination.FlowHost currentFlowHost() {
        return (coordination.FlowHost) androidx.compose.runtime.ComposerImpl.Companion.currentComposer().consume(coordination.FlowCoordinatorKt.LocalFlowHost);
    }

    /** resolveDefaults(style, direction): unset size, weight, style and synthesis take Compose's defaults (14 sp, Normal, Normal, All); the TextStyle here holds no text direction to resolve. */
    public static androidx.compose.ui.text.TextStyle resolveDefaults(androidx.compose.ui.text.TextStyle style, androidx.compose.ui.unit.LayoutDirection direction) {
        // A NaN size means unset. A style with NaN size and null weight comes back at 14f and
        // FontWeight.Normal, while colour, family and alignment are copied as they are; direction
        // is never read.
        return new androidx.compose.ui.text.TextStyle(
                style.getColor(),
                Float.isNaN(style.getFontSize()) ? 14f : style.getFontSize(),
                style.getFontWeight() != null ? style.getFontWeight() : androidx.compose.ui.text.font.FontWeight.Normal,
                style.getFontFamily(),
                style.getTextAlign(),
                style.getFontStyle() != null ? style.getFontStyle() : androidx.compose.ui.text.font.FontStyle.Normal,
                style.getFontSynthesis() != null ? style.getFontSynthesis() : androidx.compose.ui.text.font.FontSynthesis.All);
    }

    /** updateChangedFlags: each parameter's 2-bit state turns "same" into "uncertain"; the force bit stays. */
    public static int updateChangedFlags(int flags) {
        // Each parameter has two state bits, at positions 3k+1 and 3k+2. The mask 0x36db6db6
        // covers them, so bit 0 and every bit 3k+3 pass through unchanged. The state bits map 10
        // to 01 and leave 00, 01 and 11 alone: flags 0b100 give low 0 and high 0b100, and the
        // result is 0b10.
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        return (flags & ~0x36db6db6) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }

    /** The sheet host of the current composition (LocalSheetHost); m() is its view model. */
    public static ui.SheetHost currentSheetHost(androidx.compose.runtime.ComposerImpl composer) {
        return (ui.SheetHost) composer.consume(ui.SheetHostKt.LocalSheetHost);
    }

    /** Styled text: a "Text" node with the text (its spans kept in props); the second argument is its modifier or its click handler. */
    public static void StyledText(Object text, Object modifierOrClick, Object style, Object onClickableTextClick, Object inlineContent,
                         int maxLines, int overflow, androidx.compose.runtime.ComposerImpl composer, int changed, int defaults) {
        // Anything that is not a Modifier, null included, is taken as the click handler, and the
        // node gets Modifier.Companion; a lambda passed here therefore becomes the onClick prop.
        boolean isModifier = modifierOrClick instanceof androidx.compose.ui.Modifier;
        androidx.compose.runtime.Node node = composer.emit("Text", String.valueOf(text), isModifier ? modifierOrClick : androidx.compose.ui.Modifier.Companion, true);
        if (!isModifier) {
            node.getProps().put("onClick", modifierOrClick);
        }
        // The node text is String.valueOf(text), so spans survive only in the styled prop, and a
        // null text shows as "null".
        node.getProps().put("styled", text);
        node.getProps().put("style", style);
    }

    /** A new ArrayList. */
    public static java.util.ArrayList<Object> newArrayList() {
        return new java.util.ArrayList<>();
    }

    /** toList: a read-only copy. */
    public static List<Object> toList(java.util.Collection<?> items) {
        // Copying first means later changes to items do not show through the returned list.
        return Collections.unmodifiableList(new java.util.ArrayList<Object>(items));
    }

    /** lastIndex. */
    public static int lastIndex(List<?> list) {
        // An empty list gives -1.
        return list.size() - 1;
    }

    /** throwIndexOverflow. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** listOf(first, second). */
    public static List<Object> listOf(Object first, Object second) {
        // Arrays.asList is fixed-size: set works, but add and remove throw.
        return java.util.Arrays.asList(first, second);
    }

    /** rememberLazyListState: a list state kept in the composer's slot. */
    public static d0.f0_2 rememberLazyListState(androidx.compose.runtime.ComposerImpl composer) {
        Object state = composer.rememberedValue();
        // Empty marks a slot with nothing stored yet. The state is therefore created once, with 0,
        // and the same instance is returned on later recompositions at this position.
        if (state == androidx.compose.runtime.Composer.Empty) {
            state = new d0.f0_2(0);
            composer.updateRememberedValue(state);
        }
        return (d0.f0_2) state;
    }

    /**
     * An error item in a lazy list: an "ErrorItem" node with the error's message; its click (when enabled) hands the
     * error to onAction. The error goes to the handler when the item is composed; onResult is kept on the node.
     */
    public static void ErrorItem(lazylist.ListScope scope, Throwable error, boolean enabled, kotlin.jvm.functions.Function1 onAction,
                         app.errors.ErrorHandler handler, kotlin.jvm.functions.Function1 onResult,
                         androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> item = (itemScope, c, flags) -> {
            androidx.compose.runtime.Node node = ((androidx.compose.runtime.ComposerImpl) c).emit("ErrorItem", error.getMessage(), null, enabled);
            node.getProps().put("onClick", (kotlin.jvm.functions.Function0<Object>) () -> onAction.invoke(error));
            node.getProps().put("onResult", onResult);
            // handle runs inside the item's content, so the error is reported again every time the
            // item is composed, not just once.
            handler.handle(error);
            return kotlin.Unit.INSTANCE;
        };
        // The item's key is the fixed string "error", and its content type is null.
        scope.item("error", null, item);
    }

    /** The card details field: a "CardField" node with the controller and the hidden field ids. */
    public static void CardDetailsField(Object controller, boolean enabled, Object mapping, androidx.compose.ui.Modifier modifier, java.util.Set<?> hidden, Object lastField,
                         int nextFocus, int previousFocus, Object composer, int changed) {
        // The node is disabled when enabled is false; only controller and hidden are kept as
        // props.
        androidx.compose.runtime.Node node = ((androidx.compose.runtime.ComposerImpl) composer).emit("CardField", null, modifier, enabled);
        node.getProps().put("controller", controller);
        node.getProps().put("hidden", hidden);
    }
}
