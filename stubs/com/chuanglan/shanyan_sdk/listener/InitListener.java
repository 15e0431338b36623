// Stand-in for Shanyan one-key login (com.chuanglan.shanyan_sdk.listener) InitListener: init's outcome.
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
