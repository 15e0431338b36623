// Stand-in for AppUpdate 3.x (com.azhon.appupdate) DownloadManager: downloads the APK from apkUrl
// with OkHttp into the app's external cache as apkName, reports progress / done / error to the
// configuration's listener on the main thread and, when jumpInstallPage is set, opens the installer.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadManager {
    private static DownloadManager instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String apkName = "update.apk";
    private String apkUrl;
    private String apkDescription;
    private int smallIcon;
    private boolean showNewerToast;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private Call call;

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadManager getInstance(Activity activity) {
        if (instance == null) instance = new DownloadManager(activity);
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    /**
     * The description is kept but never read in this stub, while the library shows it as the
     * update text in its update dialog.
     */
    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    /**
     * The icon is kept but never read in this stub, which posts no notification, while the library
     * uses it as the small icon of its download notification.
     */
    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    /**
     * Ignored by this stub, which never compares versions, while the library uses it to show a
     * toast when the installed app is already the newest version.
     */
    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        this.showNewerToast = showNewerToast;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void download() {
        OnDownloadListener listener = configuration.getOnDownloadListener();
        if (call != null && !call.isCanceled()) call.cancel();
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File apk = new File(dir, apkName);
        Request request;
        try {
            request = new Request.Builder().url(apkUrl).build();
        } catch (RuntimeException e) {
            if (listener != null) listener.error(e);
            return;
        }
        if (listener != null) listener.start();
        Call c = new OkHttpClient().newCall(request);
        call = c;
        new Thread(() -> {
            try (Response response = c.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
                int max = (int) body.contentLength();
                int done = 0, lastPosted = -1;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                        done += n;
                        int percent = max > 0 ? (int) (done * 100L / max) : -1;
                        if (listener != null && percent != lastPosted) {
                            lastPosted = percent;
                            int progress = done;
                            main.post(() -> listener.downloading(max, progress));
                        }
                    }
                }
                main.post(() -> {
                    if (listener != null) listener.done(apk);
                    if (configuration.isJumpInstallPage()) install(apk);
                });
            } catch (IOException e) {
                if (configuration.isEnableLog()) Log.e("AppUpdate", "download failed", e);
                main.post(() -> {
                    if (listener == null) return;
                    if (c.isCanceled()) listener.cancel();
                    else listener.error(e);
                });
            }
        }, "AppUpdate").start();
    }

    public void cancel() {
        if (call != null) call.cancel();
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (IllegalArgumentException e) {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            Log.e("AppUpdate", "cannot open the installer", e);
        }
    }
}
