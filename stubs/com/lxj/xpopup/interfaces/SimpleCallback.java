// Stand-in for XPopup (com.lxj.xpopup) SimpleCallback: told when a popup shows and when it is dismissed.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Only onShow and onDismiss exist here. XPopup's callback also has hooks such as onCreated,
 * beforeShow, beforeDismiss and onBackPressed.
 */
public class SimpleCallback {
    public void onShow(BasePopupView popupView) {
    }

    public void onDismiss(BasePopupView popupView) {
    }
}
