/*
 * Downloads a URL on a new thread into a "download" folder of the cache, then reports the path or
 * an error through the callback. Also writes text to a numbered file.
 */
package com.alberio.yaoxia.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Downloads a file (a certificate picture) into the app's cache, on a background thread; the callback runs on
 * that thread.
 */
public class FileDownloadUtils {

    /**
     * Both methods are called on the download thread, so UI work in them must be posted to the
     * main thread.
     */
    public interface DownloadFileCallback {
        void downloadFileSuccess(String filePath);

        void downloadFileFailed(String errMsg);
    }

    public static void downloadFile(final String url, final DownloadFileCallback callback) {
        new Thread(() -> {
            Context context = Tip.context();
            // Without a context, the folder goes under the JVM temp directory instead.
            File dir = new File(context == null ? new File(System.getProperty("java.io.tmpdir")) : context.getCacheDir(), "download");
            dir.mkdirs();
            // Takes the last path segment without its query or fragment: ".../card.png?x=1" gives
            // "card.png". An empty name becomes "file".
            String name = url.substring(url.lastIndexOf('/') + 1).replaceAll("[?#].*", "");
            // The millisecond prefix keeps two downloads of the same name apart.
            File out = new File(dir, System.currentTimeMillis() + "_" + (name.isEmpty() ? "file" : name));
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(15000);
                try (InputStream in = conn.getInputStream(); OutputStream os = new FileOutputStream(out)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        os.write(buf, 0, n);
                    }
                }
                callback.downloadFileSuccess(out.getAbsolutePath());
            } catch (Exception e) {
                // A failed download leaves no partial file behind.
                out.delete();
                callback.downloadFileFailed("下载失败：" + e.getMessage());
            }
        }).start();
    }

    /**
     * Keeps a copy of a submitted form as text (certificate_INDEX.txt in the app's files folder).
     */
    public static void writeTxtFile(String content, int index) throws Exception {
        Context context = Tip.context();
        if (context == null) {
            // Without a context there is no folder to write to, so the caller gets the exception.
            throw new IllegalStateException("no context");
        }
        File file = new File(PhotoBitmapUtils.getPhoneRootPath(context), "certificate_" + index + ".txt");
        // An existing file with the same index is overwritten.
        try (OutputStream os = new FileOutputStream(file)) {
            os.write(content.getBytes(StandardCharsets.UTF_8));
        }
    }
}
