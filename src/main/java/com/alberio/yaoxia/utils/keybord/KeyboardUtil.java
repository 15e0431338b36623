/*
 * One instance serves one KeyboardView. editText and onClickDone always belong to the latest
 * showKeyboard call, and every key press from the view goes through onKey to that field. Character
 * keys insert at the cursor and delete removes the character before it. Done, cancel, plus and
 * minus only hide the view or call back.
 */
package com.alberio.yaoxia.utils.keybord;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.alberio.yaoxia.R;

/**
 * Types into an EditText with the app's keyboard view: type 1 uses the number keyboard (keyboard_number2),
 * type 0 the letter keyboard (keyboard). showKeyboard hides the system keyboard, attaches the view to the field and
 * shows it; the done key hides it and calls the OnClickDone given with the field.
 */
public class KeyboardUtil {

    /**
     * Callbacks for the special keys; only onDone must be implemented.
     */
    public interface OnClickDone {
        void onDone();

        default void onCancel() {}

        /** The number keyboard's "+" key. */
        default void onAddNum() {}

        /** The number keyboard's "-" key. */
        default void onMiniteNum() {}
    }

    /** Key codes of the number keyboard's "+" and "-" keys (res/xml/keyboard_number2). */
    static final int KEYCODE_ADD = -101;
    static final int KEYCODE_MINUS = -102;

    /**
     * Used only to reach the input method service.
     */
    private final Context activity;
    private final KeyboardView keyboardView;
    /**
     * Null until showKeyboard runs, so key presses before that are ignored.
     */
    private EditText editText;
    private OnClickDone onClickDone;

    public KeyboardUtil(Context activity, KeyboardView keyboardView, int type) {
        this.activity = activity;
        this.keyboardView = keyboardView;
        // A keyboard already on the view is kept, and type is then ignored.
        if (keyboardView.getKeyboard() == null) {
            keyboardView.setKeyboard(new Keyboard(activity, type == 1 ? R.xml.keyboard_number2 : R.xml.keyboard));
        }
        // No preview popup appears when a key is pressed.
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            @Override
            public void onPress(int primaryCode) {
            }

            @Override
            public void onRelease(int primaryCode) {
            }

            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                KeyboardUtil.this.onKey(primaryCode);
            }

            @Override
            public void onText(CharSequence text) {
                if (editText != null) {
                    // Text from a multi-character key is inserted at the selection start.
                    editText.getText().insert(editText.getSelectionStart(), text);
                }
            }

            @Override
            public void swipeLeft() {
            }

            @Override
            public void swipeRight() {
            }

            @Override
            public void swipeDown() {
            }

            @Override
            public void swipeUp() {
            }
        });
    }

    void onKey(int primaryCode) {
        if (editText == null) {
            return;
        }
        Editable editable = editText.getText();
        // The selection start is -1 when the field has no cursor; clamping it to 0 makes such
        // input go to the front.
        int start = Math.max(0, editText.getSelectionStart());
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            // Removes the single character before the cursor; at position 0 it does nothing.
            if (editable.length() > 0 && start > 0) {
                editable.delete(start - 1, start);
            }
        } else if (primaryCode == Keyboard.KEYCODE_DONE) {
            // Hides first, so a callback that calls showKeyboard leaves the view visible.
            hideKeyboard();
            if (onClickDone != null) {
                onClickDone.onDone();
            }
        } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
            hideKeyboard();
            if (onClickDone != null) {
                onClickDone.onCancel();
            }
        } else if (primaryCode == KEYCODE_ADD || primaryCode == KEYCODE_MINUS) {
            // Plus and minus change no text themselves; the callback decides what to change.
            if (onClickDone != null) {
                if (primaryCode == KEYCODE_ADD) onClickDone.onAddNum();
                else onClickDone.onMiniteNum();
            }
        } else if (primaryCode > 0) {
            // Positive codes are character codes: code 49 inserts "1".
            editable.insert(start, Character.toString((char) primaryCode));
        }
    }

    /**
     * Replaces the remembered field and callback; an earlier field keeps showSoftInputOnFocus set
     * to false.
     */
    public void showKeyboard(EditText editText, OnClickDone onClickDone) {
        this.editText = editText;
        this.onClickDone = onClickDone;
        // Stops the system keyboard from opening when the field gains focus.
        editText.setShowSoftInputOnFocus(false);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Closes a system keyboard that is already showing for the field's window.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        keyboardView.setVisibility(View.VISIBLE);
        keyboardView.setEnabled(true);
    }

    /**
     * Shows the keyboard again for the field it was last shown for.
     */
    public void showKeyboard() {
        if (editText != null) {
            showKeyboard(editText, onClickDone);
        } else {
            // Without a remembered field the view only becomes visible, and keys do nothing until
            // a field is given.
            keyboardView.setVisibility(View.VISIBLE);
        }
    }

    public void hideKeyboard() {
        // GONE gives up the view's space in the layout; the field and callback stay remembered for
        // showKeyboard().
        keyboardView.setVisibility(View.GONE);
    }

    /**
     * Gives the field back to the system keyboard.
     */
    public static void showSystemSoftKeyboard(EditText editText) {
        // Undoes setShowSoftInputOnFocus(false), but does not open the system keyboard itself.
        editText.setShowSoftInputOnFocus(true);
    }
}
