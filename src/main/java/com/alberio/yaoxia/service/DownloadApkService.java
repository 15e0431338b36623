/*
 * Downloads an update APK to external storage and hands it to Test1Activity for installation. The
 * file name is built from the server version code. An existing copy is reused when its MD5 matches
 * the expected hash from the intent; otherwise OkHttpUtils downloads a fresh copy, which is
 * checked against the same hash. Results are passed to mHandler as message codes: 0 carries the
 * verified file, opens the install screen and stops the service, while 1 marks failure and the
 * handler takes no action on it. The "downloadApk" preference records whether the last download
 * passed verification.
 */
package com.alberio.yaoxia.service;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.widget.Toast;

import com.alberio.yaoxia.mvp.doctor_mine.Test1Activity;
import com.alberio.yaoxia.mvp.splash.presenter.SplashPresenter;
import com.alberio.yaoxia.utils.FileMD5Utils;
import com.alberio.yaoxia.utils.SpUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;

public class DownloadApkService extends Service {
    SplashPresenter presenter;
    /**
     * Holds the most recently verified download; it is set only in the what == 0 branch of
     * mHandler.
     */
    public static File URIFILE;
    String path = "";
    String fileMd5 = "";
    int banbencode = 0;
    String content = "";
    String description = "";
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only code 0 is handled; failure messages with code 1 fall through and leave the
            // service running.
            if (msg.what == 0) {
                URIFILE = (File) msg.obj;
                Intent installIntent = new Intent();
                installIntent.setClass(DownloadApkService.this, Test1Activity.class);
                installIntent.putExtra("filepath", URIFILE.getAbsolutePath());
                installIntent.putExtra("upcontent", content);
                installIntent.putExtra("description", description);
                installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(installIntent);
                stopSelf();
            }
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as on a sticky restart, carries no download details, so this start is
        // stopped and not redelivered.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // String concatenation turns a missing extra into the text "null" rather than a null URL.
        path = "" + intent.getStringExtra("downloadpath");
        fileMd5 = intent.getStringExtra("filemd5");
        // A missing version code defaults to -1, giving the file name yaoxia-1.apk; version 120
        // gives yaoxia120.apk.
        banbencode = intent.getIntExtra("serverVersionCode", -1);
        content = intent.getStringExtra("upcontent");
        description = intent.getStringExtra("description");
        final File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "yaoxia" + banbencode + ".apk");
        // If a file with this version's name already exists, the network is skipped and the file
        // goes straight to the MD5 check below.
        if (!file.exists()) {
            if (Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
                OkHttpUtils
                        .get()
                        .url(path)
                        .build()
                        .execute(new FileCallBack(Environment.getExternalStorageDirectory().getAbsolutePath(), "yaoxia" + banbencode + ".apk")
                        {


                            @Override
                            public void onError(Call call, Exception e, int id) {
                                SpUtil.put(DownloadApkService.this, "downloadApk", false);
                                Message msg = Message.obtain();
                                msg.what = 1;
                                // handleMessage is called directly instead of being sent, so it
                                // runs at once on the callback's thread.
                                mHandler.handleMessage(msg);
                            }

                            @Override
                            public void onResponse(File response, int id) {
                                String downloadedMd5 = FileMD5Utils.getMD5(response);
                                // A null hash or any mismatch (case is ignored) deletes the file,
                                // so the next start downloads it again instead of reusing it.
                                if (downloadedMd5 == null || !downloadedMd5.equalsIgnoreCase(fileMd5)) {
                                    response.delete();
                                    SpUtil.put(DownloadApkService.this, "downloadApk", false);
                                    Message failMsg = Message.obtain();
                                    failMsg.what = 1;
                                    mHandler.handleMessage(failMsg);
                                    return;
                                }
                                // This is the only place the flag becomes true, after the
                                // downloaded bytes match the expected MD5.
                                SpUtil.put(DownloadApkService.this, "downloadApk", true);
                                Message msg = Message.obtain();
                                msg.what = 0;
                                msg.obj = response;
                                mHandler.handleMessage(msg);
                            }

                            @Override
                            public void inProgress(float progress, long total, int id) {
                                super.inProgress(progress, total, id);
                            }
                        });
            } else {
                // Without mounted external storage the download cannot start, and the failure is
                // recorded the same way as a network error.
                Toast.makeText(this, "手机存储不可用,无法自动更新", Toast.LENGTH_SHORT).show();
                SpUtil.put(DownloadApkService.this, "downloadApk", false);
                Message msg = Message.obtain();
                msg.what = 1;
                mHandler.handleMessage(msg);
            }
        } else {
            String mMD5 = FileMD5Utils.getMD5(file);
            if (mMD5.equalsIgnoreCase(fileMd5)) {
                // The install screen opens after a 3000 ms delay. Unlike the download path, this
                // intent also carries serverVersionCode, and URIFILE is not set.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent installIntent = new Intent();
                        installIntent.setClass(getBaseContext(), Test1Activity.class);
                        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        installIntent.putExtra("filepath", file.getAbsolutePath());
                        installIntent.putExtra("serverVersionCode", banbencode);
                        installIntent.putExtra("upcontent", content);
                        installIntent.putExtra("description", description);
                        getApplication().startActivity(installIntent);
                        stopSelf();
                    }
                }, 3000);

            } else {
                // A stale or corrupt copy is deleted, but no download starts in this call; the
                // next start finds no file and downloads it.
                file.delete();
            }

        }
        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        presenter = new SplashPresenter(this);

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
