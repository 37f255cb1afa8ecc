// Stand-in for the Flutter embedding's ScribePlugin: the input method manager and the view it writes into.
package io.flutter.plugin.editing;

public final class ScribePlugin {
    public final Object inputMethodManager;
    public final Object view;

    public ScribePlugin(Object inputMethodManager, Object view) {
        this.inputMethodManager = inputMethodManager;
        this.view = view;
    }
}
