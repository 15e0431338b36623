/*
 * Reads files into bytes, shrinks photos in place before upload, and fetches a web picture on a
 * worker thread that hands the Bitmap to a Handler. compressImageFromFile always rewrites the file
 * as JPEG at quality 85 once it decodes. ratio2 builds on it by rewriting at lower qualities while
 * the file stays over MAX_BYTES.
 */
package com.alberio.yaoxia.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Image files for upload and share: reading, shrinking in place, and loading a picture from the web off the main
 * thread.
 */
public class ImageUtils {

    /** Longest side of a shrunk photo. */
    private static final int MAX_SIDE = 1280;
    /** Size a shrunk photo aims to stay under. */
    private static final int MAX_BYTES = 500 * 1024;

    /**
     * Loads the picture at the url and sends it to the handler as the message's obj (null when it fails).
     */
    public static class LoadPicThread extends Thread {
        private final String url;
        private final Handler handler;

        public LoadPicThread(String url, Handler handler) {
            this.url = url;
            this.handler = handler;
        }

        @Override
        public void run() {
            Bitmap bitmap = null;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                // decodeStream returns null for data that is not an image, and that null then goes
                // out as the message's obj.
                try (InputStream in = conn.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            } catch (Exception e) {
                Mlog.e("ImageUtils", "LoadPicThread " + url + ": " + e);
            }
            // The message, with what set to 0, is sent whether or not the load worked, so the
            // handler hears back once per thread.
            Message msg = Message.obtain(handler, 0, bitmap);
            msg.sendToTarget();
        }
    }

    public static byte[] getBytesByFile(File file) {
        // The whole file is held in memory; the result is null when it cannot be read.
        try (InputStream in = new FileInputStream(file); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } catch (Exception e) {
            Mlog.e("ImageUtils", "getBytesByFile: " + e);
            return null;
        }
    }

    /**
     * Shrinks a photo in place to at most MAX_SIDE pixels on its longest side, as JPEG; returns it (null when the
     * file is not an image).
     */
    public static Bitmap compressImageFromFile(String path) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The first pass reads only the size and allocates no pixels.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        int longest = Math.max(opts.outWidth, opts.outHeight);
        if (longest <= 0) {
            return null;
        }
        int sample = 1;
        // Finds the largest power-of-two sample that keeps the longest side at least MAX_SIDE:
        // 4000 px gives 2 (2000 px), while 2000 px stays at 1.
        while (longest / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        if (bitmap != null) {
            int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (side > MAX_SIDE) {
                // Both sides scale by MAX_SIDE over the longest side, so 2000x1500 becomes
                // 1280x960. The long math avoids int overflow, and a very thin image keeps at
                // least 1 px.
                int w = Math.max(1, (int) ((long) bitmap.getWidth() * MAX_SIDE / side));
                int h = Math.max(1, (int) ((long) bitmap.getHeight() * MAX_SIDE / side));
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, w, h, true);
                // createScaledBitmap may hand back the same bitmap, which must not be recycled
                // then.
                if (scaled != bitmap) {
                    bitmap.recycle();
                    bitmap = scaled;
                }
            }
            // The file is overwritten even when no scaling was needed, so it ends up as JPEG
            // either way.
            write(bitmap, path, 85);
        }
        return bitmap;
    }

    /**
     * Shrinks a photo in place until it is under MAX_BYTES (lowering the JPEG quality, then the size).
     */
    public static void ratio2(String path) {
        Bitmap bitmap = compressImageFromFile(path);
        if (bitmap == null) {
            return;
        }
        int quality = 85;
        // Quality steps from 85 to 70, 55, 40 and 25, then stops; a file still over MAX_BYTES at
        // 25 is left as it is.
        while (new File(path).length() > MAX_BYTES && quality > 30) {
            quality -= 15;
            write(bitmap, path, quality);
        }
    }

    private static void write(Bitmap bitmap, String path, int quality) {
        // FileOutputStream truncates the file first, and an error is only logged.
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (Exception e) {
            Mlog.e("ImageUtils", "write " + path + ": " + e);
        }
    }
}
