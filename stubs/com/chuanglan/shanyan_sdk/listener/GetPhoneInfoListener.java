// Stand-in for Shanyan one-key login (com.chuanglan.shanyan_sdk.listener) GetPhoneInfoListener: the phone number prefetch's outcome.
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
