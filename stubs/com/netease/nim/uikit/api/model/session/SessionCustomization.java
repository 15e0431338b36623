// Stand-in for the NIM UIKit (com.netease.nim.uikit.api.model.session) SessionCustomization: extra actions a
// caller adds to a chat screen's action panel.
package com.netease.nim.uikit.api.model.session;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.io.Serializable;
import java.util.ArrayList;

public class SessionCustomization implements Serializable {
    public ArrayList<BaseAction> actions;
}
