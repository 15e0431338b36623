/*
 * Shows and hides the soft keyboard through InputMethodManager, moving the focus as needed.
 */
package com.alberio.yaoxia.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * The system soft keyboard.
 */
public class KeyboardUtils {

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Hides the keyboard and moves the focus to the view (the screen's root), so no field keeps it.
     */
    public static void hideKeyboard(Context context, View view) {
        if (view != null) {
            // The root must be focusable in touch mode to take the focus from a field.
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
        }
        // The window token comes from the focused view when there is one, and otherwise from the
        // given view.
        View focus = context instanceof Activity ? ((Activity) context).getCurrentFocus() : null;
        View target = focus != null ? focus : view;
        if (target != null) {
            imm(context).hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // SHOW_IMPLICIT marks the request as not made directly by the user.
        imm(view.getContext()).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Shows the keyboard once the field is laid out (for dialogs that open with it).
     */
    public static void showKeyBoard(final EditText editText) {
        // The 200 ms delay lets the field attach to its window and take focus before the keyboard
        // is asked for.
        editText.postDelayed(() -> showKeyboard(editText), 200);
    }

    public static void openKeybord(EditText editText, Context context) {
        editText.requestFocus();
        // SHOW_FORCED keeps the keyboard up until it is closed explicitly, for instance with
        // closeKeybord.
        imm(context).showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    public static void closeKeybord(EditText editText, Context context) {
        imm(context).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
