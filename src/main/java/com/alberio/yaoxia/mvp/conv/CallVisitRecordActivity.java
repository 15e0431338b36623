/*
 * Screen that plays back a recorded phone call. It reads the call record and patient from the
 * launching intent and then starts and binds MediaService with the audio address. It controls
 * playback through the MusicController binder handed back in onServiceConnected. Once started, a
 * worker thread polls that controller every 500 ms to move the seek bar and refresh the time
 * labels, until onStop clears the running flag. Seek-bar drags and the play button act on the
 * controller only once it is connected, and onDestroy stops the service and unbinds it if binding
 * succeeded.
 */
package com.alberio.yaoxia.mvp.conv;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.databinding.ActivityCallVisitRecordBinding;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.mvp.chat.entity.CustomCallRecord;
import com.alberio.yaoxia.service.MediaService;
import com.alberio.yaoxia.utils.Tip;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CallVisitRecordActivity extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView
        ,SeekBar.OnSeekBarChangeListener
        ,View.OnClickListener,Runnable,ServiceConnection {

    private ActivityCallVisitRecordBinding mBind;
    /**
     * Null until onServiceConnected runs and again after onServiceDisconnected, so every use must
     * allow for it being missing.
     */
    private MediaService.MusicController mMusicController;
    /**
     * True means playback is not running and the next tap of the play button starts it; false
     * means the next tap pauses it.
     */
    private boolean isPlaying = true;
    /**
     * Holds the result of bindService so that onDestroy unbinds only a connection that was
     * actually made.
     */
    private boolean isBind = false;
    private IncrPatient pentity;
    private CustomCallRecord customCallRecord;
    private String address;
    /**
     * The polling thread loops while this is true; run sets it and onStop clears it.
     */
    private boolean running;


    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_call_visit_record;
    }

    @Override
    public void initActivity() {
        // Binding must exist before initData, because initData writes the call time and title into
        // the bound views.
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        initData();
        initListener();
        Intent intent = new Intent(CallVisitRecordActivity.this, MediaService.class);
        intent.putExtra("address", address);
        // The service is both started and bound, with the address passed as an extra. onDestroy
        // undoes both: it stops the service and unbinds.
        startService(intent);
        isBind = bindService(intent, this, Context.BIND_AUTO_CREATE);

    }

    private void initData() {
        pentity = (IncrPatient) getIntent().getSerializableExtra("pentity");
        customCallRecord = (CustomCallRecord) getIntent().getSerializableExtra("customCallRecord");
        address = getIntent().getStringExtra("address");
        // customCallRecord is dereferenced here without a check, so the launching intent must
        // always supply it.
        mBind.tvCallTime.setText(customCallRecord.getCall_time());
        // When no patient was passed in, the patient is looked up in the local database using the
        // record's patient uid and pid2. The title is set only if one of the two sources gave a
        // patient.
        if (pentity == null) {
            PatientSqliteService patientService = new PatientSqliteService();
            pentity = patientService.queryIdByPatient(customCallRecord.getPatient_uid(), customCallRecord.getPid2());
        }
        if (pentity != null) {
            mBind.tvCallName.setText("与" + pentity.getRealname() + "的电话记录");
        }

    }

    private void initListener() {
        //滑动监听事件
        mBind.musicSeekBar.setOnSeekBarChangeListener(this);
        mBind.imVoicePlay.setOnClickListener(this);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mMusicController != null) {
            // The seek bar's range was set to the controller's duration, so the progress is in the
            // same units as getPosition and can be sent back directly.
            mMusicController.setPosition(seekBar.getProgress());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_voice_play:
                if (isPlaying) {
                    playing();
                } else {
                    mMusicController.pause();
                    mBind.imVoicePlay.setImageResource(R.drawable.icon_voice_start);
                    isPlaying = true;
                }
                break;

        }
    }

    /**
     * 语音播放方法
     */
    private void playing() {
        // Playback is refused with a short tip until the service has connected and reports that
        // its media is prepared.
        if (mMusicController == null || !mMusicController.isPrepared()) {
            Tip.tipshort(this,"语音加载中，请稍候。。。");
            return;
        }
        mBind.imVoicePlay.setImageResource(R.drawable.icon_voice_stop);
        mMusicController.play();
        isPlaying = false;
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Each onStart launches a new polling thread, and run sets running to true again, so the
        // loop resumes after onStop ends it.
        new Thread(this).start();
    }

    @Override
    protected void onStop() {
        running = false;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        stopService(new Intent(CallVisitRecordActivity.this, MediaService.class));
        if (isBind) {
            unbindService(this);
        }
        super.onDestroy();
    }

    /*android.content.ServiceConnection实现*/
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        //返回绑定的对象
        mMusicController = (MediaService.MusicController) service;

    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        mMusicController = null;
    }

    @Override
    public void run() {
        running = true;

        try {
            while (running) {
                if (mMusicController != null) {

                    // Both values come straight from the controller in each pass. They are cast to
                    // int for the seek bar, so the seek bar's range is limited to int.
                    final long duration = mMusicController.getMusicDuration();
                    final long position = mMusicController.getPosition();

                    //格式化日期
                    final Date dateTotal = new Date(duration);
                    // Each value is treated as milliseconds from the epoch and shown as minutes
                    // and seconds. For example, 83000 ms reads 01:23 when the default time zone
                    // has a whole-hour offset.
                    final SimpleDateFormat time = new SimpleDateFormat("mm:ss");

                    //拖动栏最大值
                    mBind.musicSeekBar.setMax((int) duration);
                    //拖动栏当前值
                    mBind.musicSeekBar.setProgress((int) position);
                    // The label text is set through post, so it runs on the UI thread. The seek
                    // bar values just above are set on this worker thread.
                    mBind.musicSeekBar.post(new Runnable() {
                        public void run() {
                            //更新播放事件
                            Date date = new Date(position);
                            String current = time.format(date);
                            String total = time.format(dateTotal);
                            mBind.tvCurrentTime.setCurrentText(current);
                            mBind.tvSumTime.setCurrentText(total);
                        }
                    });
                }

                // This pause sets the refresh rate of the progress display, and the thread stops
                // within one pause after running turns false.
                Thread.sleep(500);
            }

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void btnStopService(View view) {
        // This stops the service without unbinding, and unbinding happens only in onDestroy.
        stopService(new Intent(CallVisitRecordActivity.this, MediaService.class));
    }


}
