// Stand-in for the NIM UIKit (com.netease.nim.uikit.api.wrapper) NimToolBarOptions: the default tool bar
// options of the chat screens.
package com.netease.nim.uikit.api.wrapper;

import com.netease.nim.uikit.common.activity.ToolBarOptions;

public class NimToolBarOptions extends ToolBarOptions {
}
