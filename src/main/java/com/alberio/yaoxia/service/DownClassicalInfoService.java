/*
 * Runs an incremental sync of the classical list into the local ClassicalSqliteService store. The
 * service is its own ISplashView, so SplashPresenter calls back into it. onStartCommand reads the
 * last sync time and asks the presenter for changes since then. classicalInfoForNRC applies
 * updates and deletions through App's background executor, saves the server's current time as the
 * new cursor, broadcasts completion and stops the service. A SharedPreferences flag, stored under
 * the same key as the finish broadcast action, records whether a result has arrived; checkIsFinish
 * stops the service only once it is true, and failures broadcast ACTION_CLASSICAL_DOWNLOAD_FAIL
 * and stop at once.
 */
package com.alberio.yaoxia.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.dbUtils.ClassicalSqliteService;
import com.alberio.yaoxia.entity.Classical;
import com.alberio.yaoxia.entity.DocByUser;
import com.alberio.yaoxia.mvp.splash.presenter.SplashPresenter;
import com.alberio.yaoxia.mvp.splash.view.ISplashView;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.utils.Tip;

public class DownClassicalInfoService extends Service implements ISplashView {
    public static final String TAG = "DownClassicalInfoService";
    /**
     * Used both as the local broadcast action and as the SharedPreferences key of the finished
     * flag.
     */
    public static final String ACTION_CLASSICAL_DOWNLOAD_FINISH = "lassicalInfo_download_finish";
    public static final String ACTION_CLASSICAL_DOWNLOAD_FAIL = "lassicalInfo_download_fail";
    /**
     * Sync cursor sent to the server; it is empty when nothing has been stored under
     * "classicallsit" yet.
     */
    private String last_sync_time = "";
    SplashPresenter splashPresenter;
    private String message;
    ClassicalSqliteService sqliteService;
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Clears any finished flag left from an earlier run, so checkIsFinish cannot stop this
        // instance before its own result arrives.
        SpUtil.remove(this, ACTION_CLASSICAL_DOWNLOAD_FINISH);
        sqliteService =new ClassicalSqliteService(this);
        splashPresenter = new SplashPresenter(this);
        splashPresenter.attach(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Any exception, including the one a null intent raises at getStringExtra, is swallowed;
        // the service keeps running and no request is made.
        try {

            message = intent.getStringExtra("msg");
            last_sync_time = (String) SpUtil.get(getApplicationContext(), "classicallsit", "");
            int uid = App.getInstance().getUserInfo(getApplicationContext()).getUid();
            // With no logged-in user (uid 0 or less) no request is made, and nothing here stops
            // the service.
            if (uid > 0) {
                // Marks the download as pending before the request; classicalInfoForNRC sets it
                // back to true.
                SpUtil.put(this, ACTION_CLASSICAL_DOWNLOAD_FINISH, false);
                if (NetWorkUtils.isConnected(getApplicationContext())) {
                    splashPresenter.getClassical(uid,last_sync_time);
                } else {
                    Tip.tiplong(getApplicationContext(), "网络异常!");
                }
            }
        } catch (Exception e) {

        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Reads the flag that classicalInfoForNRC writes after queuing its work, and stops the service
     * only when that flag is true.
     */
    synchronized void checkIsFinish() {
        boolean isDownloadFinish = (Boolean) SpUtil.get(App.getInstance().getApplicationContext(), ACTION_CLASSICAL_DOWNLOAD_FINISH, false);
        if (isDownloadFinish) {
            stopSelf();

        }
    }

    @Override
    public void showAllPListDate(DocByUser pList) {

    }

    @Override
    public void showAllPListDateFailure(String msg) {

    }

    /**
     * A failure leaves the stored cursor untouched, so the next start asks again from the same
     * time.
     */
    @Override
    public void calssicalInfoFaiure(String msg) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ACTION_CLASSICAL_DOWNLOAD_FAIL));
        stopSelf();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void classicalInfoForNRC(final Classical pList) {
        // Database work is queued through App.executeInSequenceBackground. The finished flag at
        // the end of this method is set right after queuing, not after the queued work has run.
        App.getInstance().executeInSequenceBackground(new Runnable() {
            @Override
            public void run() {

                if (pList != null) {
                    if (pList.getClassicalList().size() > 0) {
                        for (int i = 0; i < pList.getClassicalList().size(); i++) {
                            // Each updated row is deleted by cid and then reinserted, so a stored
                            // cid is replaced rather than duplicated; e.g. three changed entries
                            // give three delete-insert pairs.
                            sqliteService.deleteByid(pList.getClassicalList().get(i).getCid());
                            Classical.ClassicalBean bean = pList.getClassicalList().get(i);
                            Object[] data = new Object[]{
                                    bean.getCid(),
                                    bean.getInfo(),
                                    bean.getName(),
                                    bean.getSummary(),
                                    bean.getSub_count()
                            };
                            sqliteService.addPatient(data);
                        }
                        // The cursor advances only when a list had entries; with no updates and no
                        // deletions the stored time stays unchanged.
                        SpUtil.put(getApplicationContext(), "classicallsit", pList.getCurrentTime());
                    }
                    // Deletions run after updates, so a cid that appears in both lists ends up
                    // removed.
                    if (pList.getDelList().size() > 0) {
                        for (int i = 0; i < pList.getDelList().size(); i++) {
                            sqliteService.deleteByid(pList.getDelList().get(i));
                        }
                        SpUtil.put(getApplicationContext(), "classicallsit", pList.getCurrentTime());

                    }
                    Log.e(TAG,"经方列表全部下载完成");
                }
                // Sent even when pList is null, so listeners hear about completion whether or not
                // anything was written.
                LocalBroadcastManager.getInstance(DownClassicalInfoService.this).sendBroadcast(new Intent(ACTION_CLASSICAL_DOWNLOAD_FINISH));
                checkIsFinish();
            }
        });
        SpUtil.put(DownClassicalInfoService.this, ACTION_CLASSICAL_DOWNLOAD_FINISH, true);
    }
}
