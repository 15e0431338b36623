// Stand-in for Shanyan one-key login (com.chuanglan.shanyan_sdk.listener) ActionListener: taps on the login
// page (the stand-in shows no page, so it is never told).
package com.chuanglan.shanyan_sdk.listener;

public interface ActionListener {
    void onAction(int type, int code, String message);
}
