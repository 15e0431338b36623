/*
 * Hosts a cancelable LoadDialog inside a DialogFragment, so the fragment manager recreates it
 * along with the activity.
 */
package com.alberio.yaoxia.utils;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.alberio.yaoxia.widget.LoadDialog;

/**
 * The loading spinner of the web pages, as a fragment dialog so it survives rotation. dismiss() before it was
 * shown, or twice, does nothing.
 */
public class LoadingFragmentDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LoadDialog dialog = new LoadDialog(getActivity());
        // The back key can close the spinner.
        dialog.setCancelable(true);
        return dialog;
    }

    @Override
    public void dismiss() {
        if (getFragmentManager() != null && isAdded()) {
            // The state-loss variant lets it close after onSaveInstanceState, where a plain
            // dismiss would throw.
            dismissAllowingStateLoss();
        }
    }
}
