/*
 * Syncs the doctor's patient list incrementally into PatientSqliteService, receiving results
 * through its own ISplashView callbacks from SplashPresenter. onStartCommand sends the last stored
 * server time. showAllPListDate merges changed patients while keeping each row's local state,
 * removes deleted ones and stores the new cursor. It then broadcasts
 * ACTION_PATIENT_DOWNLOAD_FINISH and posts a chat-list refresh. The "isPatientDownloadFinish"
 * preference controls when checkIsFinish stops the service; LoginStatusService also resets it when
 * it drops the table.
 */
package com.alberio.yaoxia.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.entity.Classical;
import com.alberio.yaoxia.entity.DocByUser;
import com.alberio.yaoxia.entity.EventMessage;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.mvp.splash.presenter.SplashPresenter;
import com.alberio.yaoxia.mvp.splash.view.ISplashView;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.utils.Tip;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DownloadPatientService extends Service implements ISplashView {
    public static final String TAG = "DownloadPatientService";
    public static final String ACTION_PATIENT_DOWNLOAD_FINISH = "action_patient_download_finish";
    public static final String ACTION_PATIENT_DOWNLOAD_FAIL = "action_patient_download_fail";
    private String last_sync_time = "";
    SplashPresenter splashPresenter;
    private String message;
    /**
     * Reused buffer of positional row arrays for one batch insert; it is cleared at the start of
     * each run so rows from an earlier result are not inserted again.
     */
    private List<Object[]> dataList = new ArrayList<>();
    PatientSqliteService sqliteService;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Drops a finished flag left from an earlier run, so checkIsFinish cannot stop this
        // instance early.
        SpUtil.remove(this, "isPatientDownloadFinish");
        sqliteService = new PatientSqliteService(this);
        splashPresenter = new SplashPresenter(this);
        splashPresenter.attach(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            message = intent.getStringExtra("msg");
            // Cursor for the incremental request; it stays empty until a sync has stored a server
            // time under "patientlist".
            last_sync_time = (String) SpUtil.get(getApplicationContext(), "patientlist", "");
            int uid = App.getInstance().getUserInfo(getApplicationContext()).getUid();
            if (uid > 0) {
                SpUtil.put(this, "isPatientDownloadFinish", false);
                if (NetWorkUtils.isConnected(getApplicationContext())) {
                    splashPresenter.getAllHuanzhes(uid, last_sync_time);
                } else {
                    // The network warning is shown only when the caller passed a non-empty "msg"
                    // extra, and that text is appended to it.
                    if (!MyStringUtils.isEmptyString(message)) {
                        Tip.tiplong(getApplicationContext(), "网络异常!" + message);
                    }

                }
            }
        } catch (Exception e) {

        }
        return super.onStartCommand(intent, flags, startId);
    }

    synchronized void checkIsFinish() {
        boolean isDownloadFinish = (Boolean) SpUtil.get(App.getInstance().getApplicationContext(), "isPatientDownloadFinish", false);
        if (isDownloadFinish) {
            stopSelf();

        }
    }

    @Override
    public void classicalInfoForNRC(Classical pList) {

    }

    @Override
    public void calssicalInfoFaiure(String msg) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Public wrapper that lets code outside the service stop it.
     */
    public void stopSelef() {
        stopSelf();

    }

    @Override
    public void showAllPListDate(final DocByUser pList) {
        // Work is queued through App.executeInSequenceBackground; the finished flag at the end of
        // this method is set right after queuing.
        App.getInstance().executeInSequenceBackground(new Runnable() {
            @Override
            public void run() {
                dataList.clear();
                if (pList != null) {
                    if (pList.getIncr().size() > 0) {
                        IncrPatient iPatient;
                        // Loaded only to tell whether the table is empty; if it is, every incoming
                        // patient is marked as new.
                        List<IncrPatient> patientList = sqliteService.queryAllPatient();
                        for (int i = 0; i < pList.getIncr().size(); i++) {
                            iPatient = pList.getIncr().get(i);
                            if (patientList.size() > 0) {
                                // A patient already stored keeps its local state. The old row is
                                // read and then deleted, so the batch insert below replaces it
                                // instead of duplicating the pid.
                                if (sqliteService.queryPid(pList.getIncr().get(i).getPid()) > 0) {
                                    IncrPatient patientByPid = sqliteService.queryInfoByPatient(pList.getIncr().get(i).getPid());
                                    sqliteService.deleteByid(pList.getIncr().get(i).getPid());
                                    if (patientByPid != null) {
                                        iPatient.setState(patientByPid.getState());
                                    } else {
                                        // If the pid was counted as present but its row could not
                                        // be read, the state resets to 0.
                                        iPatient.setState(0);
                                    }
                                } else {
                                    // A pid not yet stored is new: its state becomes 1 and the
                                    // "isShowNew" flag is raised.
                                    SpUtil.put(App.getInstance(), "isShowNew", 1);
                                    iPatient.setState(1);
                                }
                            } else {
                                SpUtil.put(App.getInstance(), "isShowNew", 1);
                                iPatient.setState(1);
                            }

                            // The row is positional, since values are matched by their index in
                            // the array, so adding or reordering fields must keep in step with
                            // addPatient2.
                            Object[] data = new Object[]{
                                    iPatient.getPid(),
                                    iPatient.getDoctor_uid(),
                                    iPatient.getNickname(),
                                    iPatient.getRealname(),
                                    iPatient.getGender(),
                                    iPatient.getBday(),
                                    iPatient.getMobile(),
                                    iPatient.getCreate_time(),
                                    iPatient.getPatient_uid(),
                                    iPatient.getAvatar(),
                                    iPatient.getGroup_id(),
                                    iPatient.getGroup_name(),
                                    iPatient.getRp_count(),
                                    iPatient.getConsul_count(),
                                    iPatient.getIs_temp(),
                                    iPatient.getIs_bind_wx(),
                                    iPatient.getLast_action_time(),
                                    iPatient.getLast_action(),
                                    iPatient.getTag(),
                                    iPatient.getState(),
                                    iPatient.getProctype_id(),
                                    iPatient.getProvider_id(),
                                    iPatient.getAge(),
                                    iPatient.getPid2(),
                                    iPatient.getImTid(),
                                    iPatient.getMoonsAge(),
                                    iPatient.getBlackstate(),
                                    iPatient.getConsultFree(),
                                    iPatient.getPullBlackTime(),
                                    iPatient.getQuizTime(),
                                    iPatient.getReplyTime(),
                                    iPatient.getRpTime(),
                                    iPatient.getConsultType(),
                                    iPatient.getConsultEndTime(),
                                    iPatient.getConsultBeginTime(),
                                    iPatient.getConsultTypeNew(),
                                    iPatient.getReception_end_time(),
                                    iPatient.getConsult_end_time(),
                                    iPatient.getGift_coupons()
                            };
                            dataList.add(data);
                        }
                        // One batch insert covers all changed patients; e.g. five increments, two
                        // of them already stored, give two deletes above and five inserts here.
                        sqliteService.addPatient2(dataList);
                        SpUtil.put(getApplicationContext(), "patientlist", pList.getServer_curr_time());
                    }
                    // Deletions follow the inserts, so a pid listed in both incr and del is gone
                    // afterwards.
                    if (pList.getDel().size() > 0) {
                        for (int i = 0; i < pList.getDel().size(); i++) {
                            sqliteService.deleteByid(pList.getDel().get(i));
                        }
                        // The cursor moves only if either list had entries; two empty lists leave
                        // it unchanged.
                        SpUtil.put(getApplicationContext(), "patientlist", pList.getServer_curr_time());

                    }
                    Log.e(TAG, "患者列表全部下载完成");
                }
                // The finish broadcast and the chat-list refresh are sent even when pList is null.
                LocalBroadcastManager.getInstance(DownloadPatientService.this).sendBroadcast(new Intent(ACTION_PATIENT_DOWNLOAD_FINISH));
                EventBus.getDefault().post(new EventMessage(EventMessage.Type.REFRESH_CHAT_LIST));
                checkIsFinish();
            }
        });
        SpUtil.put(DownloadPatientService.this, "isPatientDownloadFinish", true);
    }

    @Override
    public void showAllPListDateFailure(String msg) {
        Mlog.e("患者列表失败======》" + msg);
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ACTION_PATIENT_DOWNLOAD_FAIL));
        // The stored cursor is left unchanged, so a later start retries from the same time.
        stopSelf();
    }
}
