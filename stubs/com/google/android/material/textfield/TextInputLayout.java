// Stand-in for Material's TextInputLayout: a vertical container for an edit text, with helper text.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    private CharSequence helperText;
    private boolean helperTextEnabled;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public CharSequence getHelperText() {
        return helperTextEnabled ? helperText : null;
    }

    public void setHelperText(CharSequence text) {
        // Empty text turns the helper on here; Material turns it off for null or empty text.
        if (text != null) helperTextEnabled = true;
        helperText = text;
    }

    public boolean isHelperTextEnabled() {
        return helperTextEnabled;
    }

    public void setHelperTextEnabled(boolean enabled) {
        helperTextEnabled = enabled;
        if (!enabled) helperText = null;
    }
}
