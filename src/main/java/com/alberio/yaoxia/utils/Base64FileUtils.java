/*
 * Decodes Base64 text with Android's Base64 and then decodes the bytes as an image.
 */
package com.alberio.yaoxia.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

public class Base64FileUtils {

    /**
     * A Base64 image (no "data:" prefix) as a bitmap; null when it is not one.
     */
    public static Bitmap base64ToBitmap(String base64) {
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            // decodeByteArray returns null when the bytes are valid Base64 but not an image, so
            // both kinds of failure give null.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
