// Stand-in for the NIM UIKit (com.netease.nim.uikit.business.session.module) ModuleProxy: what a chat
// screen's actions ask of the screen (this app's UIKit adds its consultation actions).
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ModuleProxy {
    boolean sendMessage(IMMessage message);

    void callPhone();

    void callVideo();

    void giveCoupon();

    void senEmptyFrom(int formId);

    void kfOnline();

    void finishChat();

    void takeParty2Upload();

    void freeToAskQuestions();

    void refund();

    void tipOff();

    void openGoodRp();

    void healthMall();

    void shareAgrtRp();

    void foldOrUnFoldMenu();
}
