/*
 * Uses one main-looper Handler and one Runnable per watched field. Every text change removes the
 * pending runnable and posts it again, so only the last change in a burst fires. The runnable
 * keeps the last searched text in searched, reading and replacing it on each run.
 */
package com.alberio.yaoxia.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.alberio.yaoxia.common.OnChangedListener;

/**
 * Search as you type: once the text has stayed unchanged for the delay, the listener gets (previous searched text,
 * current text). Typing within the delay restarts it.
 */
public class AutoSearchUtil {

    public static void autoSearch(final OnChangedListener<String> listener, final long delayMillis, final EditText editText) {
        final Handler handler = new Handler(Looper.getMainLooper());
        editText.addTextChangedListener(new TextWatcher() {
            // Starts as the field's text when the watcher is attached, so the first call's before
            // value is that text.
            private String searched = editText.getText().toString();
            private final Runnable search = new Runnable() {
                @Override
                public void run() {
                    // The text is read when the runnable runs, not when it was posted. Example:
                    // with a 500 ms delay, typing "a" and then "ab" 200 ms apart gives one call,
                    // (previous, "ab"), 500 ms after the second key.
                    String value = editText.getText().toString();
                    String before = searched;
                    searched = value;
                    listener.onChange(before, value);
                }
            };

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                handler.removeCallbacks(search);
                handler.postDelayed(search, delayMillis);
            }
        });
    }
}
