// Stand-in for XPopup (com.lxj.xpopup) XPopup.Builder: configures a popup view (anchor view, shadow,
// callback) and shows it over the current Activity's window.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private final Context context;
        private View atView;
        private boolean viewMode;
        private boolean hasShadowBg = true;
        private SimpleCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        /**
         * This flag is stored but has no effect: the popup is always added to the Activity's decor
         * view. XPopup hosts the popup in its own Dialog unless view mode is set.
         */
        public Builder isViewMode(boolean viewMode) {
            this.viewMode = viewMode;
            return this;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            this.callback = callback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.configure(atView, viewMode, hasShadowBg, callback);
            return popupView;
        }
    }
}
