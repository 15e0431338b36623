// Stand-in for Shanyan one-key login (com.chuanglan.shanyan_sdk.listener) OneKeyLoginListener: the one-key login's outcome (on success a JSON object with the token).
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
