// Stand-in for JCore (cn.jiguang.api.utils) JCollectionAuth: the user's consent to data collection and
// wake-ups (the stand-in collects nothing and wakes nothing, so there is nothing to allow).
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    public static void setAuth(Context context, boolean enable) {
    }

    public static void enableAutoWakeup(Context context, boolean enable) {
    }
}
