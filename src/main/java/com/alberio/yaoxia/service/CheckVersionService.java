/*
 * A short-lived relay: each start copies five VersionBean fields into the extras of a
 * DownloadApkService start and then stops this service. A missing intent or bean starts nothing.
 */
package com.alberio.yaoxia.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.alberio.yaoxia.mvp.update.entity.VersionBean;

/**
 * Started by the splash's version check with the server's VersionBean: hands the newer version on to
 * DownloadApkService, which downloads it and opens the install screen.
 */
public class CheckVersionService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent can be null when the system restarts a service; START_NOT_STICKY below avoids
        // that, and the check also covers a missing extra.
        VersionBean versionBean = intent == null ? null : (VersionBean) intent.getSerializableExtra("versionBean");
        if (versionBean != null) {
            Intent download = new Intent(this, DownloadApkService.class);
            download.putExtra("downloadpath", versionBean.getDownloadpath());
            download.putExtra("filemd5", versionBean.getFilemd5());
            download.putExtra("serverVersionCode", versionBean.getVersion());
            download.putExtra("upcontent", versionBean.getContent());
            download.putExtra("description", versionBean.getDescription());
            startService(download);
        }
        // stopSelf(startId) stops the service only if this was its latest start, so a newer start
        // still being handled is not cut off.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
