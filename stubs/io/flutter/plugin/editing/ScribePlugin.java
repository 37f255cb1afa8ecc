// Stand-in for the Flutter embedding's ScribePlugin: the input method manager (c) and the view (d) it writes into.
package io.flutter.plugin.editing;

public final class ScribePlugin {
    public final Object c;
    public final Object d;

    public ScribePlugin(Object inputMethodManager, Object view) {
        this.c = inputMethodManager;
        this.d = view;
    }
}
