// Stand-in for Umeng share (com.umeng.socialize) UMShareAPI. Platform sign-in needs the platform's app (WeChat
// and the others) and Umeng's servers, which can't be had: this plain stand-in answers every sign-in with an
// error saying the platform is not available. It declares isZyb as a 7.x share SDK does, which Umeng common's
// version check looks for.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    /** The action code given with a platform-info request's outcome. */
    public static final int ACTION_GET_PROFILE = 2;

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private static boolean isZyb;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onError(platform, ACTION_GET_PROFILE, new IllegalStateException(platform + " 不可用"));
    }

    /**
     * Does nothing, where Umeng's UMShareAPI passes the result on to the platform that started the
     * sign-in or share.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
