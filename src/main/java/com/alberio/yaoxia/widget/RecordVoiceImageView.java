/*
 * Turns this image view into a press-and-hold voice recorder backed by the shared AudioRecorder
 * and a RecordVoiceDialog indicator. A press checks the microphone permission, starts recording to
 * a name built from the current time, and shows the dialog. Each level update from the recorder
 * posts RECORDING to the handler. The handler turns the time since the press into whole seconds,
 * updates the dialog and passes the seconds to judetime, which enforces the 60-second limit.
 * Release cancels if the finger has slid away, delivers the recording if it lasted long enough, or
 * discards it. The recorder's STATUS_NO_READY state decides which phase each touch is in, and
 * downT and sountime are shared between the touch code and the handler.
 */
package com.alberio.yaoxia.widget;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.hjq.permissions.XXPermissions;
import com.alberio.common.util.xxpermissions.MyPermissionInterceptor;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.ProgressTextUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.utils.record.AudioRecorder;
import com.alberio.yaoxia.widget.dialog.RecordVoiceDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RecordVoiceImageView extends ImageView {
    private Context mContext;
    /**
     * Upper bound in whole seconds; judetime stops once t reaches it, e.g. 60000 ms after the
     * press gives t = 60 and the recording is finished.
     */
    private static final int MXA_RECORD_VOICE_TIME = 60; //60s

    private OnRecordListener onRecordListener;

    public OnRecordListener getOnRecordListener() {
        return onRecordListener;
    }

    public void setOnRecordListener(OnRecordListener onRecordListener) {
        this.onRecordListener = onRecordListener;
    }

    /**
     * Created once in init and reused for every recording; the time and tip setters below change
     * it only while it is showing.
     */
    private RecordVoiceDialog recordIndicator;

    /**
     * Shared instance from AudioRecorder.getInstance(); its status decides whether a press starts
     * a recording and whether move and up events are acted on.
     */
    private AudioRecorder audioRecorder;
    private static final int RECORD_START = 0x111; //开始录音
    private static final int RECORDING = 0x112; //录音中
    private static final int RECORD_CANCEL = 0x113; //录音取消
    private static final int RECORD_FINISH = 0x114; //录音完成
    private static final int RECORD_ERROR = 0x115; //录音失败

    public RecordVoiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    public RecordVoiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public RecordVoiceImageView(Context context) {
        super(context);
        mContext = context;
        init();
    }


    private void init() {
        recordIndicator = new RecordVoiceDialog(getContext());
        audioRecorder = AudioRecorder.getInstance();
    }

    /**
     * 录音类型
     */
    private String type = "1";

    /**
     * Stores the reported level and posts RECORDING, so elapsed-time updates and limit checks run
     * in the handler's handleMessage rather than inside this callback.
     */
    private AudioRecorder.OnAudioStatusUpdateListener listener = new AudioRecorder.OnAudioStatusUpdateListener() {
        @Override
        public void onUpdate(double db) {
            level = (int) db;
            Mlog.e("level==============" + level);

            handler.sendEmptyMessage(RECORDING);
        }
    };

    /**
     * Elapsed whole seconds as text, written by the handler and reset to null on each new press or
     * discarded clip; it stays null until the first level update arrives.
     */
    String sountime;
    int level;

    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);

            if (msg.what == RECORDING) {
                // Integer division truncates, e.g. 2999 ms gives "2" and 3000 ms gives "3".
                sountime = (System.currentTimeMillis() - downT) / 1000 + "";
                Log.e("-hus-", "sountime=: " + sountime);
                long times = System.currentTimeMillis() - downT;
                setRecordVoiceTime(ProgressTextUtils.getProgressText(times ));
                judetime(Integer.parseInt(sountime));
            }

        }

        ;
    };

    /**
     * Returns early when there is no recorder or it is not recording; at or past the limit it
     * stops, hands the file to finishRecord and then reports the limit through onRecordError;
     * below it, it reports the current seconds through onRecordChange.
     */
    public synchronized void judetime(int t) {
        Mlog.e(t + "============judetime===============" + MXA_RECORD_VOICE_TIME);
        if (audioRecorder == null ) {
            Mlog.e(t + "============judetime===============" + MXA_RECORD_VOICE_TIME + "===========跳出");
            return;
        }
        if (audioRecorder.getStatus() == AudioRecorder.Status.STATUS_NO_READY) {
            Mlog.e(t + "============judetime===============" + MXA_RECORD_VOICE_TIME + "===========跳出");
            return;
        }
        if (t >=  MXA_RECORD_VOICE_TIME) {

            audioRecorder.stopRecord();
            finishRecord(audioRecorder.getFilePath(), sountime);

            if (onRecordListener != null) {
                onRecordListener.onRecordError("录音不能超过" + MXA_RECORD_VOICE_TIME + "秒");
            }

        } else {
            if (onRecordListener != null) {
                onRecordListener.onRecordChange(CommonUtil.convertInt(sountime));
            }
        }
    }

    /**
     * Wall-clock time of the press that started the current recording, the baseline for every
     * elapsed-time calculation.
     */
    private long downT;

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int action = event.getAction();
        Log.e("-shy-", "action: " + action);
        // Keeps a scrolling parent from taking over the gesture, so MOVE and UP keep arriving here
        // while the finger is held.
        getParent().requestDisallowInterceptTouchEvent(true);

        switch (action) {
            case MotionEvent.ACTION_DOWN: //按下事件
                // Without the permission, the request is started and false is returned, so this
                // gesture is not consumed and the user has to press again after granting.
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    XXPermissions.with(mContext).permission(Manifest.permission.RECORD_AUDIO)
                            .interceptor(new MyPermissionInterceptor())
                            .request((permissions, all) -> {
                                if (!all) {
                                    Tip.tipshort("请在权限管理打开录音权限");

                                }
                            });
                    return false;
                }

                // A new recording starts only when the recorder is idle; a press during an active
                // recording reports an error instead but still consumes the event.
                if (audioRecorder.getStatus() == AudioRecorder.Status.STATUS_NO_READY) {

                    downT = System.currentTimeMillis();
                    sountime = null;
                    // The formatted current time is passed to createDefaultAudio, and getFilePath
                    // later returns the resulting path.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddhhmmss");
                    String time = sdf.format(new Date());
                    audioRecorder.createDefaultAudio(time);
                    audioRecorder.startRecord(listener);
                    if (onRecordListener != null) {
                        onRecordListener.onRecordStart();
                    }
                    showRecordVoiceDialog();
                    setRecordVoiceTip("手指上滑, 取消识别");


                } else {
                    if (onRecordListener != null) {
                        onRecordListener.onRecordError("录制中。。。");
                    }
                }

                // Consuming DOWN makes the later MOVE and UP events of this gesture come to this
                // view.
                return true;
            case MotionEvent.ACTION_UP: //松开事件
                // Nothing to finish when no recording is active, for example after judetime
                // already stopped it at the limit.
                if (audioRecorder.getStatus() == AudioRecorder.Status.STATUS_NO_READY) {
                    break;
                }
                if (isCancelled(this, event)) {
                    cancelRecord();


                } else {
                    try {

                        // Only more than 2 whole seconds is kept; because seconds are truncated, a
                        // 2.9 s hold gives 2 and is discarded, while 3.0 s gives 3 and is
                        // delivered.
                        if (Integer.parseInt(sountime) > 2) {
                            audioRecorder.stopRecord();
                            finishRecord(audioRecorder.getFilePath(), sountime);
                        } else {
                            audioRecorder.stopRecord();
                            hideRecordVoiceDialog();
                            sountime = null;
                            Toast.makeText(mContext, "录音时间少于3秒，请重新录制", Toast.LENGTH_SHORT)
                                    .show();
                            if (onRecordListener != null) {
                                onRecordListener.onRecordError("录音时间少于3秒，请重新录制");
                            }
                        }
                    } catch (Exception e) {
                        audioRecorder.stopRecord();
                        hideRecordVoiceDialog();
                        sountime = null;
                        Toast.makeText(mContext, "录音时间少于3秒，请重新录制", Toast.LENGTH_SHORT)
                                .show();
                        if (onRecordListener != null) {
                            onRecordListener.onRecordError("录音时间少于3秒，请重新录制");
                        }
                    }
                }

                break;

            case MotionEvent.ACTION_MOVE: //滑动事件

                // Movement only switches the tip text; whether to cancel is decided again from the
                // position at release.
                if (audioRecorder.getStatus() == AudioRecorder.Status.STATUS_NO_READY) {
                    break;
                }
                if (isCancelled(this, event)) {
                    setRecordVoiceTip("取消识别");
                } else {
                    setRecordVoiceTip("手指上滑, 取消识别");
                }
                break;
        }

        // UP, MOVE and any other action such as CANCEL also go on to the normal ImageView
        // handling.
        return super.onTouchEvent(event);
    }

    //当手指滑动监听坐在的控件上方的时候表示取消录制
    private static boolean isCancelled(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        // Cancels when the finger is left or right of the view, or more than 40 px above its top
        // edge; moving below the view never cancels. For example, with the top at y = 1000, rawY
        // 950 cancels because 950 < 960, but rawY 970 does not.
        if (event.getRawX() < location[0] ||
                event.getRawX() > location[0] + view.getWidth() ||
                event.getRawY() < location[1] - 40) {
            return true;
        }
        return false;
    }

    private void showRecordVoiceDialog() {
        if (recordIndicator != null) {
            recordIndicator.show();
        }
    }

    public void hideRecordVoiceDialog() {
        if (recordIndicator != null && recordIndicator.isShowing())
            recordIndicator.dismiss();
    }

    /**
     * time must be a numeric string; both callers pass sountime only after it has been set by the
     * handler.
     */
    private void finishRecord(String path, String time) {
        if (onRecordListener != null) {
            onRecordListener.onRecordFinish(path, Integer.parseInt(time));

            type = "1";
        }
    }

    /**
     * Uses the recorder's canel instead of stopRecord and sends OnRecordCancel rather than
     * onRecordFinish, so the listener gets no path.
     */
    private void cancelRecord() {
        setRecordVoiceTip("取消识别");

        audioRecorder.canel();
        hideRecordVoiceDialog();

        if (onRecordListener != null) {
            onRecordListener.OnRecordCancel();
        }
    }

    public void setRecordVoiceTime(String time) {
        if (recordIndicator != null && recordIndicator.isShowing())
            recordIndicator.setVoiceTime(time);
    }

    public void setRecordVoiceTip(String tip) {
        if (recordIndicator != null && recordIndicator.isShowing())
            recordIndicator.setRecordVoiceTip(tip);
    }

    /**
     * onRecordStart fires on a press, onRecordChange on each update under the limit,
     * onRecordFinish with the path and seconds, OnRecordCancel after a slide-away release, and
     * onRecordError for a busy recorder, a clip that is too short or the time limit.
     */
    public interface OnRecordListener {
        void onRecordStart();

        void onRecordChange(int time);

        void onRecordFinish(String path, int time);

        void OnRecordCancel();

        void onRecordError(String msg);
    }
}
