/*
 * Shows a dialog with the dialog_load layout, whose text line shows the current message and is
 * hidden when the message is empty. setMessage only stores the message while the dialog has no
 * view yet, and onCreate applies the stored value once the text view exists, so the message may be
 * set before or after the dialog is first shown.
 */
package com.alberio.yaoxia.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alberio.yaoxia.R;

/**
 * The loading dialog of the base screens: a spinner with an optional message under it.
 */
public class LoadDialog extends Dialog {

    private TextView messageView;
    private CharSequence message;

    public LoadDialog(Context context) {
        // R.style.TransDialog is the theme used when the caller gives none.
        this(context, R.style.TransDialog);
    }

    public LoadDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_load);
        // A touch outside the dialog does not dismiss it.
        setCanceledOnTouchOutside(false);
        messageView = findViewById(R.id.tv_load_message);
        showMessage();
    }

    /**
     * The text under the spinner; empty hides it.
     */
    public void setMessage(CharSequence message) {
        this.message = message;
        showMessage();
    }

    /**
     * Before onCreate the view is still null, so this does nothing and onCreate's own call shows
     * the message later.
     */
    private void showMessage() {
        if (messageView != null) {
            messageView.setText(message);
            messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        }
    }
}
