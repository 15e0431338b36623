// Stand-in for JCore (cn.jiguang.api) JCoreInterface: whether JCore may wake other apps (nothing to wake here).
package cn.jiguang.api;

import android.content.Context;

public class JCoreInterface {
    public static void setWakeEnable(Context context, boolean enable) {
    }
}
