// Stand-in for JMessage (cn.jpush.im.android.api.model) UserInfo: a JMessage user (the stand-in keeps no
// avatars, so an avatar fetch answers NO_AVATAR).
package cn.jpush.im.android.api.model;

import java.io.File;

import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;

public class UserInfo {
    public static final int NO_AVATAR = 1;

    private final String userName;

    public UserInfo(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    /** The app key the user belongs to: the stand-in serves only this app, which has no JMessage key. */
    public String getAppKey() {
        return "";
    }

    public File getAvatarFile() {
        return null;
    }

    public void getAvatarBitmap(GetAvatarBitmapCallback callback) {
        callback.gotResult(NO_AVATAR, "no avatar", null);
    }
}
