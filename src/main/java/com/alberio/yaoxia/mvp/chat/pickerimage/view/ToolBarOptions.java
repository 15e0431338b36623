/*
 * Holds toolbar settings: a title as resource id or string, and an optional navigation icon.
 */
package com.alberio.yaoxia.mvp.chat.pickerimage.view;

import com.alberio.yaoxia.R;

public class ToolBarOptions {
    public int titleId = 0;
    public int navigateId = R.drawable.back;
    public boolean isNeedNavigate = true;
    public String titleString;

    public ToolBarOptions() {
    }
}
