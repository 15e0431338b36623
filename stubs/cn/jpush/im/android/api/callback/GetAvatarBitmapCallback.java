// Stand-in for JMessage (cn.jpush.im.android.api.callback) GetAvatarBitmapCallback: an avatar fetch's result.
package cn.jpush.im.android.api.callback;

import android.graphics.Bitmap;

public abstract class GetAvatarBitmapCallback {
    public abstract void gotResult(int responseCode, String responseMessage, Bitmap avatarBitmap);
}
