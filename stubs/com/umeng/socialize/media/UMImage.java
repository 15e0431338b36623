// Stand-in for Umeng share (com.umeng.socialize.media) UMImage: an image to share (a URL, a bitmap or a
// drawable resource; the stand-in shares nothing, so it is not kept).
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage extends BaseMediaObject {

    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, Bitmap bitmap) {
    }

    public UMImage(Context context, int resId) {
    }
}
