/*
 * Reads and empties the system clipboard through the context Tip.context() gives. With no context
 * it does nothing, or returns "".
 */
package com.alberio.yaoxia.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipBoardUtil {

    private static ClipboardManager manager() {
        Context context = Tip.context();
        // Null when there is no context, which paste and clear check before use.
        return context == null ? null : (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * The text on the clipboard; "" when there is none.
     */
    public static String paste() {
        ClipboardManager cm = manager();
        // Each check guards the next: no clip, a null clip or a clip with no items all give "".
        if (cm == null || !cm.hasPrimaryClip() || cm.getPrimaryClip() == null || cm.getPrimaryClip().getItemCount() == 0) {
            return "";
        }
        CharSequence text = cm.getPrimaryClip().getItemAt(0).getText();
        return text == null ? "" : text.toString();
    }

    public static void clear() {
        ClipboardManager cm = manager();
        if (cm != null) {
            // Puts an empty plain-text clip in place, so a later paste() returns "".
            cm.setPrimaryClip(ClipData.newPlainText(null, ""));
        }
    }
}
