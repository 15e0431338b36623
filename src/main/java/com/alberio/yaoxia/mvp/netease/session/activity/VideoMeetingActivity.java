/*
 * Runs a one-to-one video call between the local user and a patient on the NERtc SDK, with the
 * activity itself as the SDK callback. initData reads the room, patient and call role from the
 * intent. The presenter then either creates a room and sends a call request, or fetches a token
 * directly, and the token result joins the channel. The first remote user to join is pinned in the
 * remote view's tag, which the remote callbacks check. Hanging up reports through the presenter
 * and deletes the room. exit() then leaves and either finishes or, when isRest is set, restarts
 * the call in place.
 */
package com.alberio.yaoxia.mvp.netease.session.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hjq.window.EasyWindow;
import com.hjq.window.draggable.SpringBackDraggable;
import com.netease.lava.nertc.sdk.LastmileProbeResult;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.lava.nertc.sdk.NERtcParameters;
import com.netease.lava.nertc.sdk.NERtcUserJoinExtraInfo;
import com.netease.lava.nertc.sdk.NERtcUserLeaveExtraInfo;
import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo;
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.lava.nertc.sdk.video.NERtcVirtualBackgroundSource;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.utils.NimUtil;
import com.alberio.yaoxia.common.view.Base3Activity;
import com.alberio.yaoxia.databinding.ActivityVideoMeetingBinding;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.mvp.chat.entity.VcRoom;
import com.alberio.yaoxia.mvp.chat.entity.VideoRecording;
import com.alberio.yaoxia.mvp.netease.presenter.VideoMeetingPresenter;
import com.alberio.yaoxia.mvp.netease.session.fragment.MyMessageFragment;
import com.alberio.yaoxia.mvp.netease.view.IVideoMeetingView;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.ScreenUtil;
import com.alberio.yaoxia.utils.Tip;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Presenter view, SDK event sink and click handler in one object. Only a handful of the
 * NERtcCallbackEx methods act; the rest are empty bodies the interface requires.
 */
public class VideoMeetingActivity extends Base3Activity<IVideoMeetingView, VideoMeetingPresenter> implements IVideoMeetingView, NERtcCallbackEx, View.OnClickListener{

    /**
     * Created in initComponent. Every other method reads views through it, so nothing touching the
     * layout may run before initComponent.
     */
    private ActivityVideoMeetingBinding mBind;

    /**
     * Label for the Log calls in the SDK callbacks, while the tag field below prefixes Mlog
     * output.
     */
    private static final String TAG = "MeetingActivity";

    /**
     * Intent key for the channel name. A missing or empty value sends the caller path to create a
     * new room, and turns a callee into a caller.
     */
    public static final String EXTRA_ROOM_ID = "extra_room_id";

    // 用于显示远端用户画面的 SurfaceView
    private NERtcVideoView surfaceView;

    // SurfaceView 的父容器，浮窗样式的父容器
    private View windowView;

    // 启用本地视频，默认开启
    private boolean enableLocalVideo = true;

    // 启用本地音频，默认开启
    private boolean enableLocalAudio = true;

    // 是否加入房间
    private boolean joinedChannel = false;

    // 房间号
    private String channelName = "";


    /**
     * Patient shown while waiting. When the intent carries none, patientId and pid2 keep their
     * earlier values (0 on first start) and no countdown runs.
     */
    private IncrPatient patient;
    private int patientId;
    private int pid2;
    /**
     * Read from the intent with default 0. hangUp uses it to pick the outgoing (0) or incoming
     * failure report.
     */
    private int crid;
    /**
     * Local user id from App's user info, widened into userId for the token request and
     * joinChannel.
     */
    private int uid;
    private long userId;
    private long channelID;
    private String token;
    /**
     * Recording task id set by neteaseVideoRecordingSuccess and passed to every delRoom call; it
     * stays null until that response arrives.
     */
    private String taskId;

    private ImageView imFangda;
    /**
     * Non-null only while a countdown is live, so cancelPatientJoinWaitCountDown can tell whether
     * there is anything to stop.
     */
    private CountDownTimer patientJoinWaitCountDown;
    /**
     * 180000 ms is 3 minutes, matching the "03:00" first shown by startPatientJoinWaitCountDown.
     */
    private static final long PATIENT_JOIN_WAIT_MS = 180000L;

    //是否主动呼叫，默认主动
    private boolean isReq = true;

    /**
     * Mirrors the user's virtual background toggle and drives the button icon.
     * onVirtualBackgroundSourceEnabled resets it when the device refuses.
     */
    private boolean enableVirtualBackground = false;
    /**
     * Stays true until a support probe succeeds. While true, each setLocalVideoEnable call probes
     * again.
     */
    private boolean isFirstOpenVirtualBackground = true;
    private String tag = getClass().getSimpleName();
    private VideoRecording videoRecording;
    /**
     * Set by onNewIntent when a new call must replace the current one. exit() then rebuilds
     * instead of finishing, and onDisconnect skips its finish.
     */
    private boolean isRest = false;

    /**
     * Idempotent: nulling the field makes a second call a no-op. It runs before a new countdown,
     * on hang-up, on any user joining and in onDestroy.
     */
    private void cancelPatientJoinWaitCountDown() {
        if (patientJoinWaitCountDown != null) {
            patientJoinWaitCountDown.cancel();
            patientJoinWaitCountDown = null;
        }
    }

    private void startPatientJoinWaitCountDown(final String name) {
        // initData can run again on a rebuild, so the old timer is stopped first; otherwise two
        // timers would write to the same label.
        cancelPatientJoinWaitCountDown();
        mBind.tvPatientName.setText("等待" + name + "加入中... 03:00");
        //等待患者加入倒计时3分钟
        patientJoinWaitCountDown = new CountDownTimer(PATIENT_JOIN_WAIT_MS, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The label is left alone once the activity is finishing.
                if (isFinishing()) {
                    return;
                }
                // Integer division truncates. For example, 125400 ms gives totalSec 125, min 2 and
                // sec 5, shown as "02:05".
                long totalSec = millisUntilFinished / 1000L;
                long min = totalSec / 60L;
                long sec = totalSec % 60L;
                String time = String.format(Locale.getDefault(), "%02d:%02d", min, sec);
                mBind.tvPatientName.setText("等待" + name + "加入中... " + time);
            }

            @Override
            public void onFinish() {
                // Cleared before the finishing check, so a later cancel does not touch a finished
                // timer.
                patientJoinWaitCountDown = null;
                if (isFinishing()) {
                    return;
                }
                // Only swaps the label to the busy message; the channel and the wait screen stay
                // as they are until the user hangs up.
                mBind.tvPatientName.setText("患者正忙碌，请稍后再拨");
            }
        };
        patientJoinWaitCountDown.start();
    }

    @Override
    public VideoMeetingPresenter initPresenter() {
        return new VideoMeetingPresenter();
    }


    @Override
    public int getLayoutResID() {
        return R.layout.activity_video_meeting;
    }

    /**
     * Order matters: initComponent builds mBind, which initEvent and initData need. initData also
     * initialises the SDK before any presenter request can lead to joinChannel. Recents visibility
     * is turned on here and switched back off in onDestroy.
     */
    @Override
    public void initActivity() {
        setExcludeFromRecents(false);
        initComponent();
        initEvent();
        initData();
        initWindowView();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Handles a relaunch of the running instance, such as a new call or the floating window's
        // enlarge button.
        super.onNewIntent(intent);
        // Cleared first so a flag left from an earlier intent cannot leak into this one.
        isRest = false;
        Mlog.e(tag + "========onNewIntent");
        Activity backgroundedActivity = App.getInstance().backgroundedActivity;
        // A new call is assumed only when NimUtil.INSTANCE.isExistMeetingVideo() is false and the
        // backgrounded activity is not this class. In that case the new intent is stored for
        // initData and the current call is hung up, with isRest making exit() rebuild. Otherwise
        // the running call simply returns to the front.
        if (!NimUtil.INSTANCE.isExistMeetingVideo() && (backgroundedActivity == null || !(backgroundedActivity instanceof VideoMeetingActivity))) {
            isRest = true;

            setIntent(intent);
            hangUp();
        }
    }

    private void initComponent() {
        // Fullscreen is set before the content view is created.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        uid = App.getInstance().getUserInfo(this).getUid();

        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
    }

    /**
     * 设置点击事件
     */
    private void initEvent() {
        // All controls share onClick, which switches on the view id.
        mBind.llVideo.setOnClickListener(this);
        mBind.llAudio.setOnClickListener(this);
        mBind.llReversal.setOnClickListener(this);
        mBind.llVirtualBackground.setOnClickListener(this);
        mBind.imHangUp.setOnClickListener(this);
        mBind.llWindow.setOnClickListener(this);
        mBind.rlRoot.setOnClickListener(this);
    }

    private void initData() {
        // 初始化 SDK  传入相关参数
        setupNERtc();
        channelName = getIntent().getStringExtra(EXTRA_ROOM_ID);
        patient = (IncrPatient) getIntent().getSerializableExtra("patient");
        crid = getIntent().getIntExtra("crid",0);
        // Defaults to true, so an intent without the flag is treated as an outgoing call.
        isReq = getIntent().getBooleanExtra("isReq",true);

        if(patient != null){
            patientId = patient.getPatient_uid();
            pid2 = patient.getPid2();
            String avatar = patient.getAvatar();
            int gender = patient.getGender();
            int year = patient.getAge();
            int month = patient.getMoonsAge();
            // Placeholder avatar by gender and age band: up to 20, 40, 55, 69, then older. For
            // example, gender 1 aged 45 gets ic_head_boy3. Any other gender, or age 0 with no
            // months, keeps the default head.
            int placeholderId = R.drawable.ic_head_default;
            if(gender == 1){
                //男
                if(year > 0){
                    if(year <= 20){
                        placeholderId = R.drawable.ic_head_boy1;
                    }else if(year <= 40){
                        placeholderId = R.drawable.ic_head_boy2;
                    }else if(year <= 55){
                        placeholderId = R.drawable.ic_head_boy3;
                    }else if(year <= 69){
                        placeholderId = R.drawable.ic_head_boy4;
                    }else{
                        placeholderId = R.drawable.ic_head_boy5;
                    }
                }
            }else if(gender == 2){
                //女
                if(year > 0){
                    if(year <= 20){
                        placeholderId = R.drawable.ic_head_gril1;
                    }else if(year <= 40){
                        placeholderId = R.drawable.ic_head_gril2;
                    }else if(year <= 55){
                        placeholderId = R.drawable.ic_head_gril3;
                    }else if(year <= 69){
                        placeholderId = R.drawable.ic_head_gril4;
                    }else{
                        placeholderId = R.drawable.ic_head_gril5;
                    }
                }
            }
            // Infants under a year who have a month age get the first band, so gender 2 aged 0
            // years 8 months gets ic_head_gril1.
            if(year <= 0 && month > 0){
                if(gender == 1){
                    placeholderId = R.drawable.ic_head_boy1;
                }else if(gender == 2){
                    placeholderId = R.drawable.ic_head_gril1;
                }
            }
            // The same drawable serves while loading and on error, so a missing or broken avatar
            // still shows the age and gender head.
            Glide.with(this)
                    .load(avatar)
                    .placeholder(placeholderId)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .error(placeholderId)
                    .into(mBind.imPatientPic);
            String patientName = patient.getName();
            startPatientJoinWaitCountDown(MyStringUtils.isEmptyString(patientName) ? "患者" : patientName);
        }

        // Same numeric value as uid, turned into a long through a string.
        userId = Long.parseLong("" + uid);
        
        // A callee has no way to fetch a token without a channel, so it falls back to the caller
        // path, which creates the room.
        if(!isReq && MyStringUtils.isEmptyString(channelName)){
            isReq = true;
        }
        // There are three paths. A caller with a channel fetches a token. A caller without one
        // creates a room, then doctorCreateRoomSuccess sends the request and doctorVideoReqSuccess
        // fetches the token. A callee fetches a token. Every token success ends in joinChannel.
        if(isReq){
            if(!MyStringUtils.isEmptyString(channelName)){
                presenter.getNeteaseToken(userId,channelName);
            }else{
                presenter.doctorCreateRoom(uid,patientId,pid2,crid);
            }
        }else{
            presenter.getNeteaseToken(userId,channelName);
        }

    }

    private void initWindowView() {
        // Inflated without a parent because EasyWindow attaches it later. A rebuild calls this
        // again, so a fresh view replaces the old one.
        windowView = LayoutInflater.from(mContext).inflate(R.layout.window_video_meeting, null);
        surfaceView = windowView.findViewById(R.id.vv_video);
        imFangda = windowView.findViewById(R.id.im_fangda);
        // Puts this video surface above other surfaces in the same window.
        surfaceView.setZOrderMediaOverlay(true);
        surfaceView.setScalingType(1);
    }

    private void joinChannel(long userID, String channelName, String token) {
        // The join result arrives asynchronously in onJoinChannel; this method only starts it and
        // sets up the waiting screen.
        Mlog.e("joinChannel userId: " + userID);
        // 加入房间
        NERtcEx.getInstance().joinChannel(token, channelName, userID);
        mBind.vvLocalUser.setZOrderMediaOverlay(true);
        mBind.vvLocalUser.setScalingType(1);
        //显示等待加入的提示
        mBind.imEmpty.setVisibility(View.VISIBLE);
        mBind.vvRemoteUser.setVisibility(View.GONE);
        mBind.llLocalUser.setVisibility(View.GONE);
        mBind.llPatient.setVisibility(View.VISIBLE);
        // 设置本地预览画布
        mBind.vvRemoteUser.setZOrderMediaOverlay(true);
        mBind.vvRemoteUser.setScalingType(1);
        // The local camera preview goes to the large vvRemoteUser view while nobody has joined.
        // onUserJoined moves it to vvLocalUser once a remote user arrives.
        NERtcEx.getInstance().setupLocalVideoCanvas(mBind.vvRemoteUser);
    }

    //设置是否从最近任务列表中隐藏
    private void setExcludeFromRecents(boolean isExclude) {
        // Acts on the first app task only. getAppTasks needs API 21, hence the version check.
        ActivityManager activitiyManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (activitiyManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            List<ActivityManager.AppTask> tasks = activitiyManager.getAppTasks();
            if (tasks != null && tasks.size() > 0) {
                tasks.get(0).setExcludeFromRecents(isExclude);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it cannot write to views of a destroyed activity.
        cancelPatientJoinWaitCountDown();
        // 恢复
        setExcludeFromRecents(true);
        // 移除浮窗（如果有）
        EasyWindow.cancelAll();
        // 释放 SDK 资源
        NERtcEx.getInstance().release();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Mlog.e("VideoMeetingActivity==================onRestart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        //当画面从后台回到前台，恢复显示远端画面
        Mlog.e("VideoMeetingActivity==================onResume");
        // Back in front, the floating window is dropped and the pinned remote user's video is
        // rebound to the main view.
        EasyWindow.cancelAll();
        if(mBind.vvRemoteUser.getTag() != null){
            // The tag is only ever set with a boxed long uid in onUserJoined, so this unboxing
            // cast holds.
            long remoteUid = (long) mBind.vvRemoteUser.getTag();
            NERtcEx.getInstance().setupRemoteVideoCanvas(mBind.vvRemoteUser, remoteUid);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.im_hang_up:
                // Cleared so the hang-up chain finishes the activity instead of rebuilding.
                isRest = false;
                hangUp();
                break;
            case R.id.ll_audio:
                //音频
                changeAudioEnable();
                break;
            case R.id.ll_reversal:
                //切换摄像头
                NERtcEx.getInstance().switchCamera();
                break;
            case R.id.ll_video:
                //摄像头开关
                changeVideoEnable();
                break;
            case R.id.ll_virtual_background:
                //虚拟背景
                changeVirtualBackgroundEnable();
                break;
            case R.id.ll_window:
                // Minimising needs a pinned remote user, since the floating window shows only that
                // user's video.
                if (mBind.vvRemoteUser.getTag() == null) {
                    Tip.tipshort("等待患者加入");
                    return;
                }
                //缩小为浮窗
                long remoteUid = (long) mBind.vvRemoteUser.getTag();
                // Sends the whole task to the background. The remote stream is then redirected to
                // the floating window's surface.
                moveTaskToBack(true);
                // 拖拽规则
                SpringBackDraggable draggable = new SpringBackDraggable(0);
                // Dragging may not move the window into the screen notch area.
                draggable.setAllowMoveToScreenNotch(false);

                NERtcEx.getInstance().setupRemoteVideoCanvas(surfaceView, remoteUid);

                // A view can have only one parent. Detaching it from the window used last time
                // lets a repeated minimise re-add it.
                if (windowView != null && windowView.getParent() != null) {
                    ((ViewGroup) windowView.getParent()).removeView(windowView);
                }

                // Built on the application context so it stays up while the activity is in the
                // background. It is 130×200 dp, at the top right, 50 dp down.
                EasyWindow.with(getApplication())
                        .setContentView(windowView)
                        .setGravity(Gravity.RIGHT | Gravity.TOP)
                        .setWidth(ScreenUtil.dip2px(this, 130))
                        .setHeight(ScreenUtil.dip2px(this, 200))
                        .setYOffset(ScreenUtil.dip2px(this, 50))
                        .setDraggable(draggable)
                        // 点击事件监听
                        .setOnClickListener(R.id.im_fangda, new EasyWindow.OnClickListener<ImageView>() {
                            @Override
                            public void onClick(EasyWindow<?> easyWindow, ImageView view) {
                                // The intent carries no extras, so it only brings the call screen
                                // forward. onResume then removes the window and rebinds the remote
                                // video.
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.setClass(getApplicationContext(), VideoMeetingActivity.class);
                                startActivity(intent);
                            }
                        })
                        .show();
                break;
            case R.id.rl_root:
                // Tapping the background shows or hides the action bar.
                if(mBind.rlActions.getVisibility() == View.VISIBLE){
                    mBind.rlActions.setVisibility(View.GONE);
                }else{
                    mBind.rlActions.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * hangUp disables the hang-up button so repeated taps cannot send duplicate requests; only the
     * rebuild path in exit() enables it again. A caller with a pinned remote user deletes the
     * room. A caller nobody joined first reports the failed call, and both outcomes of that report
     * delete the room. A callee exits at once.
     */
    private void hangUp(){
        // The countdown would otherwise keep rewriting the label during teardown.
        cancelPatientJoinWaitCountDown();
        if(isReq){
            if(mBind.vvRemoteUser.getTag() != null){
                mBind.imHangUp.setEnabled(false);
                presenter.delRoom(channelName,1,taskId);
            }else{
                mBind.imHangUp.setEnabled(false);
                if(crid == 0){
                    presenter.doctorOutCallbackVideoFail(channelName,uid,patientId,pid2);
                }else{
                    presenter.doctorInCallbackVideoFail(channelName,uid,patientId,pid2);
                }
            }
        }else{
            exit();
        }


    }

    //配置 NERtc
    private void setupNERtc() {
        // Default parameters are applied before init.
        NERtcParameters parameters = new NERtcParameters();
        NERtcEx.getInstance().setParameters(parameters);
        // 初始化NERtc
        NERtcOption option = new NERtcOption();
        option.logLevel = 2;
        try {
            // The local video config is set before init. On an exception, the SDK is released and
            // init is tried once more with the same settings.
            NERtcVideoConfig config = new NERtcVideoConfig();
            // 配置分辨率、裁切比例
            config.videoProfile = 4;
            config.videoCropMode = 1;
            NERtcEx.getInstance().setLocalVideoConfig(config);
            NERtcEx.getInstance().init(getApplicationContext(), "YOUR_NERTC_APP_KEY", this, option);
        } catch (Exception e) {
            NERtcEx.getInstance().release();
            try {
                NERtcVideoConfig config = new NERtcVideoConfig();
                // 配置分辨率、裁切比例
                config.videoProfile = 4;
                config.videoCropMode = 1;
                NERtcEx.getInstance().setLocalVideoConfig(config);
                NERtcEx.getInstance().init(getApplicationContext(), "YOUR_NERTC_APP_KEY", this, option);
            } catch (Exception exception) {
                // After a second failure the activity finishes, and the audio and video enabling
                // below is skipped.
                Toast.makeText(this, "SDK初始化失败", Toast.LENGTH_LONG).show();
                finish();
                return;
            }
        }
        // Enabling through the setters also syncs the icons and labels, and starts the virtual
        // background probe.
        setLocalAudioEnable(true);
        setLocalVideoEnable(true);
    }

    private int generateRandomUserID() {
        return new Random().nextInt(100000);
    }

    //离开房间
    private boolean leaveChannel() {
        // The flag is cleared first so a repeated exit() does not leave again. Capture is stopped
        // before leaving. The result is true when the SDK returns 0, but exit() ignores it.
        joinedChannel = false;
        setLocalAudioEnable(false);
        setLocalVideoEnable(false);
        int r = NERtcEx.getInstance().leaveChannel();
        return r == 0;
    }

    /**
     * Leaves only if onJoinChannel reported success.
     */
    private void exit() {
        Mlog.i("joinedChannel========" + joinedChannel);
        if (joinedChannel) {
            leaveChannel();
        }

        // Rebuild path: unpin the remote user, re-enable hang-up and rerun initData. initData
        // re-initialises the SDK and reads the intent stored by onNewIntent, and a new floating
        // window view is made.
        if(isRest){
            isRest = false;
            mBind.vvRemoteUser.setTag(null);
            mBind.imHangUp.setEnabled(true);
            initData();
            initWindowView();
        }else{
            finish();
            // Finishing path, with a fade transition instead of the default animation.
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }

    }

    // 回调函数，用于监听 SDK 事件

    @Override
    public void onJoinChannel(int result, long channelId, long elapsed, long uid) {
        // On success (result 0) the caller is told through setResult, and the large view, which
        // holds the local preview, is shown. Any other result shows a failure tip and exits.
        Log.i(TAG, "onJoinChannel result: " + result + " channelId: " + channelId + " elapsed: " + elapsed);
        if (result == 0) {
            setResult(MyMessageFragment.RESULT_CHANNEL_JOINED);
            joinedChannel = true;
            mBind.vvRemoteUser.setVisibility(View.VISIBLE);
            mBind.llLocalUser.setVisibility(View.GONE);
        } else {
            Tip.tipshort(this,"视频通话失败");
            exit();
        }
    }

    @Override
    public void onLeaveChannel(int result) {
        Log.i(TAG, "onLeaveChannel result: " + result);
    }

    @Override
    public void onDisconnect(int reason) {
        Log.i(TAG, "onDisconnect reason: " + reason);
        // A non-zero reason ends the activity unless a rebuild is under way. isRest is cleared in
        // both cases.
        if(reason != 0 && !isRest){
            finish();
        }
        isRest = false;
    }

    @Override
    public void onClientRoleChange(int oldRole, int newRole) {
        Log.i(TAG, "onUserAudioStart old: " + oldRole + ", newRole : " + newRole);
    }

    // 有新用户通过 joinChannel 加入房间
    @Override
    public void onUserJoined(long uid, NERtcUserJoinExtraInfo extra) {
        // The countdown stops for any joiner, but only the first remote user is pinned; later
        // joiners are ignored.
        Log.i(TAG, "onUserJoined uid: " + uid);
        cancelPatientJoinWaitCountDown();
        if(mBind.vvRemoteUser.getTag() != null){
            //防止多人加入
            return;
        }
        // Pinning the uid here is what isCurrentUser, onResume, onClick and hangUp check for.
        mBind.vvRemoteUser.setTag(uid);
        mBind.llLocalUser.setVisibility(View.VISIBLE);
        // The local preview moves to the small view, freeing the large one for the remote video.
        NERtcEx.getInstance().setupLocalVideoCanvas(mBind.vvLocalUser);
        mBind.tvPatientName.setText(patient == null || MyStringUtils.isEmptyString(patient.getName()) ? "患者" : patient.getName());
        // Starts server-side recording. Its task id comes back in neteaseVideoRecordingSuccess and
        // is later passed to delRoom.
        presenter.neteaseVideoRecording(channelName,this.uid,patientId,pid2,crid);

    }

    // 有用户通过 leaveChannel 离开房间或掉线
    @Override
    public void onUserLeave(long uid, int reason, NERtcUserLeaveExtraInfo extra) {
        Log.i(TAG, "onUserLeave uid: " + uid + " reason: " + reason);
        // Departures of users who were not pinned change nothing.
        if (!isCurrentUser(uid)) {
            return;
        }
        mBind.vvRemoteUser.setTag(null);
        // Unsubscribes the departed user's high stream before the view is hidden.
        NERtcEx.getInstance().subscribeRemoteVideoStream(uid, NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh, false);
        mBind.vvRemoteUser.setVisibility(View.GONE);

        // A caller ends through delRoom, whose success and failure both exit. A callee exits
        // directly.
        if(isReq){
            presenter.delRoom(channelName,1,taskId);
        }else{
            exit();
        }

    }

    // 远端音频开始
    @Override
    public void onUserAudioStart(long uid) {
        Log.i(TAG, "onUserAudioStart uid: " + uid);
    }

    @Override
    public void onUserAudioStop(long uid) {
        Log.i(TAG, "onUserAudioStop, uid=" + uid);
    }

    // 远端视频开始
    @Override
    public void onUserVideoStart(long uid, int maxProfile) {
        Log.i(TAG, "onUserVideoStart uid: " + uid + " profile: " + maxProfile);
        // Video from anyone except the pinned user is not subscribed or shown.
        if (!isCurrentUser(uid)) {
            return;
        }
        NERtcEx.getInstance().subscribeRemoteVideoStream(uid, NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh, true);
        mBind.vvRemoteUser.setScalingType(1);
        // 浮窗存在时渲染到浮窗，否则渲染到主画面
        if (NimUtil.INSTANCE.isExistMeetingVideo()) {
            NERtcEx.getInstance().setupRemoteVideoCanvas(surfaceView, uid);
        } else {
            NERtcEx.getInstance().setupRemoteVideoCanvas(mBind.vvRemoteUser, uid);
        }
        mBind.llLocalUser.setVisibility(View.VISIBLE);
        mBind.vvRemoteUser.setVisibility(View.VISIBLE);
        // The patient panel gives way to the live remote video.
        mBind.llPatient.setVisibility(View.GONE);

    }

    // 远端视频停止
    @Override
    public void onUserVideoStop(long uid) {
        Log.i(TAG, "onUserVideoStop, uid=" + uid);
        if (!isCurrentUser(uid)) {
            return;
        }
        // The patient panel returns while the remote camera is off. The small local view is
        // untouched.
        mBind.vvRemoteUser.setVisibility(View.GONE);
        mBind.llPatient.setVisibility(View.VISIBLE);
    }

    /**
     * 指定 uid 是否为当前显示的远端用户
     *
     * @param uid uid
     */
    private boolean isCurrentUser(long uid) {
        Object tag = mBind.vvRemoteUser.getTag();
        Log.i(TAG, "isCurrentUser tag=" + tag);
        // uid is boxed to Long for equals, which matches only a Long of the same value. For
        // example, tag 1001L and uid 1001 give true, and a null tag gives false.
        return tag != null && tag.equals(uid);
    }

    private void changeAudioEnable() {
        // Flips the stored flag and applies it through the setter, so the SDK, icon and label stay
        // in step.
        boolean isEnable = !enableLocalAudio;
        setLocalAudioEnable(isEnable);
    }

    private void changeVideoEnable() {
        boolean isEnable = !enableLocalVideo;
        setLocalVideoEnable(isEnable);
    }

    private void changeVirtualBackgroundEnable(){
        boolean isEnable = !enableVirtualBackground;
        setVirtualBackgroundEnable(isEnable);
    }

    // 启动或关闭本地采集的音频，默认开启
    private void setLocalAudioEnable(boolean isEnable) {
        enableLocalAudio = isEnable;
        NERtcEx.getInstance().enableLocalAudio(enableLocalAudio);
        // The label names the next action: mute while audio is on, unmute while it is off.
        mBind.imAudio.setImageResource(isEnable ? R.drawable.ic_vm_voice : R.drawable.ic_vm_voice_un);
        mBind.tvAudio.setText(isEnable ? "静音" : "解除静音");
    }

    // 启动或关闭本地采集的视频，默认开启
    private void setLocalVideoEnable(boolean isEnable) {
        enableLocalVideo = isEnable;
        NERtcEx.getInstance().enableLocalVideo(NERtcVideoStreamType.kNERtcVideoStreamTypeMain, enableLocalVideo);
        mBind.imVideo.setImageResource(isEnable ? R.drawable.ic_vm_video : R.drawable.ic_vm_video_un);
        // INVISIBLE rather than GONE, so the small view keeps its layout space.
        mBind.vvLocalUser.setVisibility(isEnable ? View.VISIBLE : View.INVISIBLE);
        mBind.tvVideo.setText(isEnable ? "关闭摄像头" : "开启摄像头");
        if(enableLocalVideo){
            mBind.vvRemoteUser.setVisibility(View.VISIBLE);
        }else{
            // The large view is hidden only when nobody is pinned, because until then it carries
            // the local preview.
            if(mBind.vvRemoteUser.getTag() == null){
                mBind.vvRemoteUser.setVisibility(View.GONE);
            }
        }
        // The probe repeats on each video toggle until onVirtualBackgroundSourceEnabled confirms
        // support.
        if(isFirstOpenVirtualBackground){
            //检测是否支持虚拟背景
            checkVirtualBackgroundEnable(true);
        }
    }

    /**
     * 启动或关闭虚拟背景
     */
    private void setVirtualBackgroundEnable(boolean isEnable){
        enableVirtualBackground = isEnable;
        NERtcVirtualBackgroundSource bg = new NERtcVirtualBackgroundSource();
        bg.backgroundSourceType = 3;
        bg.blur_degree = 2;
        // Disabling passes a null source. The icon changes at once, and the callback may revert it
        // on a refusal.
        NERtcEx.getInstance().enableVirtualBackground(enableVirtualBackground,!enableVirtualBackground ? null : bg);
        mBind.imVirtualBackground.setImageResource(isEnable ? R.drawable.ic_virtual_background : R.drawable.ic_virtual_background_un);
    }

    /**
     * 检测是否支持虚拟背景
     * @param isOpen 是否开启虚拟背景
     */
    private void checkVirtualBackgroundEnable(boolean isOpen){
        NERtcVirtualBackgroundSource bg = new NERtcVirtualBackgroundSource();
        bg.backgroundSourceType = 3;
        bg.blur_degree = 2;
        // Only a probe: the outcome arrives in onVirtualBackgroundSourceEnabled, which switches
        // the effect back off after a success.
        NERtcEx.getInstance().enableVirtualBackground(isOpen,!isOpen ? null : bg);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void doctorCreateRoomSuccess(VcRoom vcRoom) {
        // A null room does nothing, leaving the waiting screen up.
        if(vcRoom != null){
            channelName = vcRoom.getChannelName();
            channelID = vcRoom.getCid();
            // Next step of the caller chain; doctorVideoReqSuccess continues it.
            presenter.doctorVideoRequest(channelName,uid,patientId,pid2);
        }
    }

    @Override
    public void doctorCreateRoomFail(String msg) {
        // The screen stays open after a failure; the user can still hang up.
        Tip.tipshort(this,msg);
    }

    @Override
    public void doctorVideoReqSuccess(String message) {
        presenter.getNeteaseToken(userId,channelName);
    }

    @Override
    public void doctorVideoReqFail(String msg) {
        Tip.tipshort(this,msg);
    }

    @Override
    public void docOutCallbackVideoFailSuccess(String message) {
        // The room is deleted whether or not the failure report succeeded, in both the outgoing
        // and incoming variants.
        presenter.delRoom(channelName,1,taskId);
    }

    @Override
    public void docOutCallbackVideoFailFail(String message) {
        presenter.delRoom(channelName,1,taskId);
    }

    @Override
    public void docInCallbackVideoFailSuccess(String message) {
        presenter.delRoom(channelName,1,taskId);
    }

    @Override
    public void docInCallbackVideoFailFail(String message) {
        presenter.delRoom(channelName,1,taskId);
    }

    @Override
    public void delRoomSuccess(String message) {
        // Both delRoom outcomes end in exit().
        exit();
    }

    @Override
    public void delRoomFail(String msg) {
        Tip.tipshort(this,msg);
        exit();
    }

    @Override
    public void getNeteaseTokenSuccess(String token) {
        // Kept in a field; the join uses the same value.
        this.token = token;
        joinChannel(userId,channelName,token);
    }

    @Override
    public void getNeteaseTokenFail(String msg) {
        Tip.tipshort(this,msg);
        // Without a token the call cannot join, so the screen exits after the tip.
        exit();
    }

    @Override
    public void neteaseVideoRecordingSuccess(VideoRecording vr) {
        // taskId is set only when a record is present; otherwise it stays null for delRoom.
        if(vr != null && vr.getRecord() != null){
            taskId = vr.getRecord().getTaskId();
        }

    }

    @Override
    public void neteaseVideoRecordingFail(String msg) {

    }

    /**
     * The remaining callbacks up to onBackPressed are empty, except
     * onVirtualBackgroundSourceEnabled.
     */
    @Override
    public void onMediaRelayStatesChange(int state, String channelName) {

    }

    @Override
    public void onMediaRelayReceiveEvent(int event, int code, String channelName) {

    }

    @Override
    public void onLocalAudioVolumeIndication(int volume) {

    }

    @Override
    public void onLocalAudioVolumeIndication(int volume, boolean vadFlag) {

    }

    @Override
    public void onAudioEffectFinished(int effectId) {

    }

    @Override
    public void onAudioMixingStateChanged(int reason) {

    }

    @Override
    public void onAudioDeviceChanged(int selectedDevice) {
        // 设备切换
    }

    @Override
    public void onAudioDeviceStateChange(int deviceType, int deviceState) {

    }

    @Override
    public void onApiCallExecuted(String module, int errorCode, String errorMsg) {

    }

    /**
     * SDK errors and warnings do not reach the UI.
     */
    @Override
    public void onError(int errorCode) {

    }

    @Override
    public void onWarning(int warnCode) {

    }

    @Override
    public void onFirstAudioDataReceived(long uid) {

    }

    @Override
    public void onFirstAudioFrameDecoded(long userID) {

    }

    @Override
    public void onFirstVideoDataReceived(long uid) {

    }

    @Override
    public void onFirstVideoDataReceived(NERtcVideoStreamType streamType, long uid) {

    }

    @Override
    public void onFirstVideoFrameDecoded(long userID, int width, int height) {

    }

    @Override
    public void onFirstVideoFrameDecoded(NERtcVideoStreamType streamType, long userID, int width, int height) {

    }

    /**
     * During the first probe, success with reason 0 reveals the button, turns the effect off again
     * and ends probing. A failed probe leaves the flag set so the next video toggle retries.
     * Afterwards, a disable with reason 4 shows the unsupported-device tip and resets the flag and
     * icon.
     */
    @Override
    public void onVirtualBackgroundSourceEnabled(boolean enabled, int reason) {
        Mlog.e("enabled===========" + enabled +  "=====reason====" + reason);
        if(isFirstOpenVirtualBackground){
            //初次检测
            if(enabled && reason == 0){
                mBind.llVirtualBackground.setVisibility(View.VISIBLE);
                //关闭背景虚拟
                checkVirtualBackgroundEnable(false);
                isFirstOpenVirtualBackground = false;
            }
        }else{
            if(!(enabled) && reason == 4){
                Tip.tipshort("该设备不支持使用虚拟背景");
                enableVirtualBackground = false;
                mBind.imVirtualBackground.setImageResource(enableVirtualBackground ? R.drawable.ic_virtual_background : R.drawable.ic_virtual_background_un);
            }

        }

    }

    @Override
    public void onRecvSEIMsg(long userID, String seiMsg) {

    }

    @Override
    public void onUserSubStreamVideoStart(long uid, int maxProfile) {

    }

    @Override
    public void onUserSubStreamVideoStop(long uid) {

    }

    @Override
    public void onUserSubStreamAudioStart(long uid) {

    }

    @Override
    public void onUserSubStreamAudioStop(long uid) {

    }

    @Override
    public void onUserVideoMute(long uid, boolean muted) {

    }

    @Override
    public void onUserVideoMute(NERtcVideoStreamType streamType, long uid, boolean muted) {

    }

    @Override
    public void onUserAudioMute(long uid, boolean muted) {

    }

    @Override
    public void onUserSubStreamAudioMute(long uid, boolean muted) {

    }

    @Override
    public void onUserVideoProfileUpdate(long uid, int maxProfile) {

    }

    /**
     * The simpler join and leave overloads are empty; the handling lives in the overloads that
     * take extra info.
     */
    @Override
    public void onUserJoined(long uid) {

    }

    @Override
    public void onUserLeave(long uid, int reason) {

    }

    @Override
    public void onLastmileProbeResult(LastmileProbeResult result) {

    }

    @Override
    public void onLastmileQuality(int quality) {

    }

    @Override
    public void onAudioEffectTimestampUpdate(long id, long timeStampMs) {

    }

    @Override
    public void onAudioMixingTimestampUpdate(long timeStampMs) {

    }

    @Override
    public void onLiveStreamState(String taskId, String pushUrl, int liveState) {

    }

    @Override
    public void onConnectionTypeChanged(int newConnectionType) {

    }

    /**
     * A rejoin does not change the call screen's state.
     */
    @Override
    public void onReJoinChannel(int result, long channelId) {

    }

    @Override
    public void onPermissionKeyWillExpire() {

    }

    @Override
    public void onRemoteAudioVolumeIndication(NERtcAudioVolumeInfo[] speakers, int totalVolume) {

    }

    @Override
    public void onRemoteVideoSizeChanged(long userId, NERtcVideoStreamType videoType, int width, int height) {

    }

    @Override
    public void onReconnectingStart() {

    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {

    }

    @Override
    public void onLabFeatureCallback(String key, Object value) {

    }

    @Override
    public void onUserDataStart(long uid) {

    }

    @Override
    public void onUserDataStop(long uid) {

    }

    @Override
    public void onUserDataStateChanged(long uid) {

    }

    @Override
    public void onUserDataReceiveMessage(long uid, ByteBuffer bufferData, long bufferSize) {

    }

    @Override
    public void onUserDataBufferedAmountChanged(long uid, long previousAmount) {

    }

    @Override
    public void onCameraFocusChanged(Rect area) {

    }

    @Override
    public void onCameraExposureChanged(Rect area) {

    }

    @Override
    public void onLocalPublishFallbackToAudioOnly(boolean isFallback, NERtcVideoStreamType streamType) {

    }

    @Override
    public void onRemoteSubscribeFallbackToAudioOnly(long uid, boolean isFallback, NERtcVideoStreamType streamType) {

    }

    @Override
    public void onMediaRightChange(boolean isAudioBanned, boolean isVideoBanned) {

    }

    @Override
    public void onUpdatePermissionKey(String key, int error, int timeout) {

    }

    @Override
    public void onLocalVideoRenderSizeChanged(NERtcVideoStreamType videoType, int width, int height) {

    }

    @Override
    public void onLocalVideoWatermarkState(NERtcVideoStreamType videoStreamType, int state) {

    }

    @Override
    public void onAudioRecording(int code, String filePath) {

    }

    @Override
    public void onVideoDeviceStageChange(int state) {

    }

    // 屏蔽返回键
    @Override
    public void onBackPressed() {
    }
}
