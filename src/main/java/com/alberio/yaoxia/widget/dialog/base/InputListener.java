/*
 * Leaves beforeTextChanged and onTextChanged empty, so subclasses only implement afterTextChanged,
 * which stays abstract here.
 */
package com.alberio.yaoxia.widget.dialog.base;

import android.text.TextWatcher;

/**
 * A TextWatcher for fields that only react once the text has changed (afterTextChanged).
 */
public abstract class InputListener implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
