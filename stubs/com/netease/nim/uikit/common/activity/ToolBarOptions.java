// Stand-in for the NIM UIKit (com.netease.nim.uikit.common.activity) ToolBarOptions: a chat screen's tool bar
// title and whether it shows a back button.
package com.netease.nim.uikit.common.activity;

public class ToolBarOptions {
    public String titleString;
    public int titleId = 0;
    public boolean isNeedNavigate = true;
}
