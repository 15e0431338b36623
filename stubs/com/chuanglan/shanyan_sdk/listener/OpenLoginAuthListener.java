// Stand-in for Shanyan one-key login (com.chuanglan.shanyan_sdk.listener) OpenLoginAuthListener: whether the one-key login page opened.
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
