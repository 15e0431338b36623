// Stand-in for Logan (com.dianping.logan) Logan: appends each log entry (JSON with content, type,
// time, thread), AES/CBC-encrypted with the configured key/IV and Base64'd, as one line of the day's
// file <path>/<yyyy-MM-dd>, on a background thread; lists the day files; uploads a day's file by
// HTTP POST (OkHttp) with Logan's headers and reports the server's answer.
package com.dianping.logan;

import android.os.Looper;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class Logan {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private static volatile LoganConfig config;

    private Logan() {
    }

    /**
     * cachePath is never read in this stub, while Logan keeps its memory-mapped write buffer
     * there.
     */
    public static void init(LoganConfig loganConfig) {
        config = loganConfig;
        new File(loganConfig.path).mkdirs();
    }

    /** Logs content under type (the app's own categories). Ignored before init. */
    public static void w(String content, int type) {
        LoganConfig c = config;
        if (c == null || content == null) return;
        long time = System.currentTimeMillis();
        Thread thread = Thread.currentThread();
        boolean main = Looper.myLooper() == Looper.getMainLooper();
        WORKER.execute(() -> {
            try {
                JSONObject entry = new JSONObject()
                        .put("c", content).put("f", type).put("l", time)
                        .put("n", thread.getName()).put("i", thread.getId()).put("m", main);
                File file = new File(c.path, day(time));
                try (Writer out = new FileWriter(file, true)) {
                    // Each entry is encrypted on its own and is not compressed, whereas Logan
                    // gzips entries before encrypting them.
                    out.write(encrypt(c, entry.toString()));
                    out.write('\n');
                }
            } catch (IOException | JSONException | java.security.GeneralSecurityException e) {
                android.util.Log.w("Logan", "write failed", e);
            }
        });
    }

    /** The day files: "yyyy-MM-dd" to size in bytes. */
    public static Map<String, Long> getAllFilesInfo() {
        Map<String, Long> info = new HashMap<>();
        LoganConfig c = config;
        File[] files = c == null ? null : new File(c.path).listFiles();
        if (files != null) {
            for (File f : files) if (f.isFile()) info.put(f.getName(), f.length());
        }
        return info;
    }

    public static void s(String url, String date, String appId, String unionId, String deviceId,
                         String buildVersion, String appVersion, SendLogCallback callback) {
        LoganConfig c = config;
        WORKER.execute(() -> {
            File file = c == null ? null : new File(c.path, date);
            if (file == null || !file.isFile()) {
                callback.onLogUpload(-1, ("no log for " + date).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Request request = new Request.Builder().url(url)
                    .addHeader("fileDate", date)
                    .addHeader("appId", appId)
                    .addHeader("unionId", unionId)
                    .addHeader("deviceId", deviceId)
                    .addHeader("buildVersion", buildVersion)
                    .addHeader("appVersion", appVersion)
                    .addHeader("platform", "1")
                    .post(RequestBody.create(file, MediaType.parse("binary/octet-stream")))
                    .build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                ResponseBody body = response.body();
                callback.onLogUpload(response.code(), body == null ? null : body.bytes());
            } catch (IOException | IllegalArgumentException e) {
                callback.onLogUpload(-1, String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
            }
        });
    }

    private static String day(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(time));
    }

    private static String encrypt(LoganConfig c, String text) throws java.security.GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(c.encryptKey16, "AES"), new IvParameterSpec(c.encryptIv16));
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
