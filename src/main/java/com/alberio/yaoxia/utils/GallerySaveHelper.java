/*
 * Inserts an image entry in MediaStore, writes the bitmap into it as JPEG, and reports success or
 * failure through Tip.tipshort.
 */
package com.alberio.yaoxia.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.OutputStream;

/**
 * Saves a picture (a card, a QR code) to the phone's gallery, in Pictures/yaoxia, and tells the user.
 */
public class GallerySaveHelper {

    public static void saveToGallery(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            Tip.tipshort(context, "图片保存失败");
            return;
        }
        ContentValues values = new ContentValues();
        // The millisecond timestamp gives each saved picture its own name.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "yaoxia_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/yaoxia");
        // insert returns null when the entry cannot be created, and nothing is written then.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            Tip.tipshort(context, "图片保存失败");
            return;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            // JPEG at quality 95 of 100. The stream is closed when the try block ends, before
            // control leaves this method.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            Tip.tipshort(context, "已保存到相册");
        } catch (Exception e) {
            // Write errors are logged before the failure tip is shown.
            Mlog.e("GallerySaveHelper", "saveToGallery: " + e);
            Tip.tipshort(context, "图片保存失败");
        }
    }
}
