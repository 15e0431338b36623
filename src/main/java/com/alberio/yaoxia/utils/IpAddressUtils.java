/*
 * Answers whether the device has a connection by asking NetWorkUtils.isConnected.
 */
package com.alberio.yaoxia.utils;

import android.content.Context;

public class IpAddressUtils {

    public boolean isNetworkAvailable(Context context) {
        return NetWorkUtils.isConnected(context);
    }
}
