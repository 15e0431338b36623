/*
 * Finds the turn a photo needs from its EXIF orientation and, when it is nonzero, saves a turned
 * JPEG copy under the app's storage root. MyCrashHandler uses the same root for its crash folder.
 * readPictureDegree decides whether amendRotatePhoto does any work, and getPhoneRootPath chooses
 * where the copy goes.
 */
package com.alberio.yaoxia.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Photos taken sideways: the rotation the camera wrote in the file, and an upright copy.
 */
public class PhotoBitmapUtils {

    /**
     * The app's own storage root (external files folder, else internal).
     */
    public static String getPhoneRootPath(Context context) {
        File dir = context.getExternalFilesDir(null);
        // The external files dir is null when shared storage is unavailable, so the internal files
        // dir is the fallback.
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }

    /**
     * 0, 90, 180 or 270 from the photo's EXIF orientation; 0 when there is none.
     */
    public static int readPictureDegree(String path) {
        try {
            // A photo without the tag reads as ORIENTATION_NORMAL. Mirrored orientations also fall
            // to the default case, so both give 0.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            // An unreadable file is treated as upright.
            return 0;
        }
    }

    /**
     * Writes an upright copy of the photo into the app's temp folder and returns its path; the original path when
     * it needs no turn or cannot be read.
     */
    public static String amendRotatePhoto(String path, Context context) {
        int degree = readPictureDegree(path);
        if (degree == 0) {
            return path;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // Sample size 2 decodes at half width and half height, a quarter of the pixels, so the
        // copy is smaller than the original.
        opts.inSampleSize = 2;
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        if (bitmap == null) {
            return path;
        }
        Matrix m = new Matrix();
        m.postRotate(degree);
        // Filtering smooths the turned pixels. A 90 or 270 turn swaps the sides, so a decoded
        // 1000x2000 bitmap becomes 2000x1000.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        File dir = new File(getPhoneRootPath(context), "yaoxiazi_temp");
        dir.mkdirs();
        // The name comes from the current milliseconds, so each call writes a new file; nothing
        // here deletes old ones.
        File out = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // Written as JPEG at quality 90. The copy carries no orientation tag, so it displays
            // upright as stored.
            rotated.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            return out.getAbsolutePath();
        } catch (IOException e) {
            return path;
        }
    }
}
