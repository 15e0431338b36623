// Stand-in for Umeng share (com.umeng.socialize) PlatformConfig: the share platforms' app keys (the stand-in
// reaches no platform, so none is kept).
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    }
}
