/*
 * Builds prescription text in an edit box from three sources and submits it. The sources are voice
 * streamed to a speech recognizer, a photo uploaded to OSS whose URL goes to an image-text client,
 * and clipboard paste. Voice and image sessions share asrTextBuffer and asrPartialStartIndex: the
 * buffer is seeded with the current text plus an end marker, chunks are appended, and the markers
 * are stripped before the text is shown. The flags aiRecordingActive, waitingAsrDone and
 * imgIdentifying gate late callbacks, and starting one session cancels the other. Confirm sends
 * the trimmed text to the presenter; a non-empty drug list opens QuickRpActivity, and its OK
 * result is passed back to this screen's caller.
 */
package com.alberio.yaoxia.mvp.kaifang;

import com.alberio.yaoxia.app.api.BackendHostInterceptor;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.yalantis.ucrop.UCrop;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityQuickEnteringBinding;
import com.alberio.yaoxia.entity.FormRp;
import com.alberio.yaoxia.entity.PictureInfo;
import com.alberio.yaoxia.mvp.kaifang.presenter.QuickEnteringPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.IQuickEnteringView;
import com.alberio.yaoxia.net.AiAudioChatClient;
import com.alberio.yaoxia.net.AiImgChatClient;
import com.alberio.yaoxia.utils.ClipBoardUtil;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.OSSUtil;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.utils.record.PcmStreamRecorder;
import com.alberio.yaoxia.widget.ToggleRecordVoiceImageView;
import com.alberio.yaoxia.widget.dialog.TakePhotoDialog;
import com.alberio.yaoxia.widget.dialog.TipDialog2;
import com.alberio.yaoxia.widget.pictureselector.GlideEngine;
import com.alberio.yaoxia.widget.pictureselector.ImageFileCropEngine;
import com.alberio.yaoxia.widget.pictureselector.MyOnPermissionsInterceptListener;
import com.alberio.yaoxia.widget.pictureselector.PictureGalleryHelper;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Describe：处方识别输入
 */
public class QuickEnteringActivity extends BaseActivity<IQuickEnteringView, QuickEnteringPresenter> implements IQuickEnteringView, View.OnClickListener {

    /**
     * Request code for QuickRpActivity. Only an OK result with this code closes this screen and
     * forwards the returned intent.
     */
    private static final int REQUEST_QUICK_RP = 1022;
    /**
     * Request code handed to the crop engine on the gallery path. onActivityResult checks it first
     * and returns before it looks at REQUEST_QUICK_RP.
     */
    private static final int REQUEST_OEM_CROP = 28930;
    /**
     * Read from user info in initComponent. The OSS token provider and the presenter calls use it.
     */
    private int uid;
    /**
     * Read from the intent, defaulting to 0, and forwarded unchanged to the presenter and to
     * QuickRpActivity, as is pharmacy_id.
     */
    private int protypeid;
    private int pharmacy_id;
    //OSS接口对象
    private OSS oss;
    //图片文本识别
    private AiImgChatClient aiImgChatClient;
    //语音聊天
    private AiAudioChatClient aiAudioChatClient;
    //采集分片数据
    private PcmStreamRecorder pcmStreamRecorder;
    //是否录音中
    private boolean aiRecordingActive;
    //录音等asr
    private boolean waitingAsrDone;
    //图片识别
    private boolean imgIdentifying;
    //图片识别结束后是否toast
    private boolean imgIdentifyShowToast;
    //录音处理中
    private static final long AUDIO_SESSION_FINISH_DELAY_MS = 1000L;
    //识别结束
    private static final String ASR_MARK_END = "[END]";
    //识别结束
    private static final String ASR_MARK_FINAL = "[FINAL]";
    //图片识别超时时间
    private static final long IMG_IDENTIFY_TIMEOUT_MS = 30000L;


    //录音和图片识别开始到当前位置的值
    private int asrPartialStartIndex;
    //录音和图片识别时进行中的文本
    private StringBuilder asrTextBuffer;

    private TakePhotoDialog takePhotoDialog;
    private TipDialog2 clipBoardDialog;

    //跳转截图后保存的路径
    private String pendingCropOutputPath;

    /**
     * Bound to the main looper, so the timeout and delayed-finish runnables run on the UI thread
     * and can touch views. onDestroy removes both of them.
     */
    private final Handler recordHandler = new Handler(Looper.getMainLooper());
    /**
     * Fires 30 s after an image session starts. The flag check turns it into a no-op if the
     * session already ended or was cancelled; otherwise it finishes like a normal end, toasting
     * only when imgIdentifyShowToast is set.
     */
    private final Runnable imgIdentifyTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (imgIdentifying) {
                finishImgChatIdentify();
            }
        }
    };
    /**
     * Posted 1 s after the user stops recording so the recognizer can still deliver chunks. If
     * onClosed already finished the session, waitingAsrDone is false and this does nothing.
     */
    private final Runnable audioSessionFinishRunnable = new Runnable() {
        @Override
        public void run() {
            if (waitingAsrDone) {
                finishAiAudioSession(false);
            }
        }
    };

    /**
     * Set in initComponent by DataBindingUtil.setContentView. Every view access goes through it,
     * so initComponent must run before initEvent.
     */
    private ActivityQuickEnteringBinding mBind;

    @Override
    public QuickEnteringPresenter initPresenter() {
        return new QuickEnteringPresenter();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_quick_entering;
    }

    /**
     * Order matters: initComponent creates the binding and the OSS client, initEvent needs mBind
     * and creates the clients, and initData disables confirm until text exists.
     */
    @Override
    public void initActivity() {
        initComponent();
        initEvent();
        initData();
    }

    private void initComponent() {
        // uid is set before initOSS, and the credential provider reads this field each time it
        // fetches a token.
        uid = App.getInstance().getUserInfo(this).getUid();
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        protypeid = getIntent().getIntExtra("protypeid", 0);
        pharmacy_id = getIntent().getIntExtra("pharmacy_id", 0);

        initOSS();
    }

    private void initEvent() {
        // The clients and the recorder are created once per activity and reused; each session only
        // connects and disconnects them.
        aiAudioChatClient = new AiAudioChatClient();
        aiImgChatClient = new AiImgChatClient();
        pcmStreamRecorder = new PcmStreamRecorder();

        // Stop passes forceStop false, so a stop arriving while no recording is active is ignored.
        mBind.imRecord.setOnToggleRecordListener(new ToggleRecordVoiceImageView.OnToggleRecordListener() {
            @Override
            public void onRecordStart() {
                startAiAudioRecording();
            }

            @Override
            public void onRecordStop() {
                stopAiAudioRecording(false);
            }
        });
        mBind.llTakePhoto.setOnClickListener(this);
        mBind.tvConfirm.setOnClickListener(this);

        // Deferred 10 ms so the views have been measured. Content height is page minus title minus
        // bottom bar, e.g. 1800 - 150 - 300 = 1350 px.
        mBind.rlPage.postDelayed(new Runnable() {
            @Override
            public void run() {
                int height = mBind.rlPage.getMeasuredHeight() - mBind.mineTitle.getMeasuredHeight() - mBind.llBottom.getMeasuredHeight();
                ViewGroup.LayoutParams layoutParams = mBind.rlContent.getLayoutParams();
                layoutParams.height = height;
                mBind.rlContent.setLayoutParams(layoutParams);
            }
        }, 10);

        // Fires on every change, including the programmatic setText calls made for streamed
        // chunks, so the confirm and clear states always follow the box.
        mBind.etRp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateEditBottomBarState();
            }
        });
        mBind.tvClear.setOnClickListener(this);
        mBind.tvImgIdentifying.setOnClickListener(this);
        // Disallowing intercept keeps the parent from taking over gestures in the edit box. On
        // touch down, a running image session or a recording or waiting voice session is cancelled
        // so typing does not race with streamed text. Returning false lets the box still take
        // focus and place the cursor.
        mBind.etRp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (imgIdentifying) {
                        cancelImgChatIdentify();
                    } else if (aiRecordingActive || waitingAsrDone) {
                        cancelAiAudioSession();
                    }
                }
                return false;
            }
        });

    }

    /**
     * Confirm stays disabled until updateEditBottomBarState sees non-blank text.
     */
    private void initData() {
        mBind.tvConfirm.setEnabled(false);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * The toast appears only when isShow is true. Empty content gets the failure toast and
     * appendRecognizedText then ignores it.
     */
    @Override
    public void quickIdentifySuccess(String content, boolean isShow) {
        if (isShow) {
            if (!MyStringUtils.isEmptyString(content)) {
                Tip.tipshort(this, "识别成功");
            } else {
                Tip.tipshort(this, "识别不成功");
            }
        }
        appendRecognizedText(content);
    }

    @Override
    public void quickIdentifyFail(String msg) {
        Tip.tipshort(this, msg);
    }

    /**
     * A null or empty list only shows a toast and the screen stays. Otherwise the list is cast to
     * Serializable for the intent extra, so the presenter's List object must implement
     * Serializable or the cast throws.
     */
    @Override
    public void quickPrescriptionSuccess(List<FormRp.DrugsBean> drugList) {
        if (drugList == null || drugList.size() == 0) {
            Tip.tipshort(this, "未识别出药材");
        } else {
            Intent intent = new Intent(this, QuickRpActivity.class);
            intent.putExtra("drugList", (Serializable) drugList);
            intent.putExtra("protypeid", protypeid);
            intent.putExtra("pharmacy_id", pharmacy_id);
            startActivityForResult(intent, REQUEST_QUICK_RP);
        }
    }

    @Override
    public void quickPrescriptionFail(String msg) {
        Tip.tipshort(this, msg);
    }

    /**
     * Hopped onto the UI thread because it touches views. A null info or empty URL ends with a
     * toast; otherwise the image session starts with isShow false, so it shows no loading dialog
     * and no result toast.
     */
    @Override
    public void uploadPhotoSuccess(PictureInfo pictureInfo, boolean isShow) {
        runOnUiThread(() -> {
            if (pictureInfo == null || MyStringUtils.isEmptyString(pictureInfo.getUrl())) {
                Tip.tipshort(this, "图片地址无效");
                return;
            }
            startImgChatIdentify(pictureInfo.getUrl(), false);
        });
    }

    /**
     * Cancels voice and any earlier image session first, so only one stream writes into the
     * buffer. The buffer is seeded with the existing text plus the END marker. Example: box "abc"
     * gives buffer "abc[END]" and asrPartialStartIndex 8.
     */
    private void startImgChatIdentify(final String imageUrl, final boolean isShow) {
        cancelVoiceRecognize();
        cancelImgChatIdentify();
        imgIdentifying = true;
        imgIdentifyShowToast = isShow;
        if (isShow) {
            showLoading();
        }
        asrTextBuffer = new StringBuilder(mBind.etRp.getText().toString());
        asrTextBuffer.append(ASR_MARK_END);
        asrPartialStartIndex = asrTextBuffer.length();

        // Each callback checks imgIdentifying, so events from a cancelled connection are dropped.
        // The URL is sent only once connected, and a failed send goes down the error path.
        aiImgChatClient.connect(new AiImgChatClient.AiImgChatListener() {
            @Override
            public void onConnected() {
                if (!imgIdentifying) {
                    return;
                }
                if (!aiImgChatClient.sendMessage(imageUrl)) {
                    onImgIdentifyError("发送图片地址失败");
                }
            }

            @Override
            public void onTextChunk(String text) {
                if (imgIdentifying) {
                    appendImageTextChunk(text);
                }
            }

            // onEnd calls finish unconditionally; finish itself returns early when the session has
            // already ended, so onEnd and onClosed may both arrive.
            @Override
            public void onEnd() {
                finishImgChatIdentify();
            }

            @Override
            public void onError(String msg) {
                onImgIdentifyError(msg);
            }

            @Override
            public void onClosed() {
                if (imgIdentifying) {
                    finishImgChatIdentify();
                }
            }
        });
        // Armed after connect. It is removed before posting so that at most one timeout is
        // pending.
        recordHandler.removeCallbacks(imgIdentifyTimeoutRunnable);
        recordHandler.postDelayed(imgIdentifyTimeoutRunnable, IMG_IDENTIFY_TIMEOUT_MS);
        updateEditBottomBarState();
    }

    /**
     * Clears the flag and the timeout, hides loading, disconnects, and shows msg if it is
     * non-empty. No success or failure toast appears, and text already streamed stays in the box.
     */
    private void onImgIdentifyError(String msg) {
        imgIdentifying = false;
        recordHandler.removeCallbacks(imgIdentifyTimeoutRunnable);
        hideLoading();
        if (aiImgChatClient != null) {
            aiImgChatClient.disconnect();
        }
        updateEditBottomBarState();
        if (!MyStringUtils.isEmptyString(msg)) {
            Tip.tipshort(this, msg);
        }
    }

    /**
     * Reached from server end, close or timeout. The guard makes repeated calls harmless. The
     * success toast judges the whole box after trimming, including text that was there before the
     * session.
     */
    private void finishImgChatIdentify() {
        if (!imgIdentifying) {
            return;
        }
        imgIdentifying = false;
        recordHandler.removeCallbacks(imgIdentifyTimeoutRunnable);
        hideLoading();
        if (aiImgChatClient != null) {
            aiImgChatClient.disconnect();
        }
        updateEditBottomBarState();
        if (imgIdentifyShowToast) {
            if (!MyStringUtils.isEmptyString(mBind.etRp.getText().toString().trim())) {
                Tip.tipshort(this, "识别成功");
            } else {
                Tip.tipshort(this, "识别不成功");
            }
        }
    }

    /**
     * The timeout is removed even when idle. Streamed text is kept and no toast appears.
     */
    private void cancelImgChatIdentify() {
        recordHandler.removeCallbacks(imgIdentifyTimeoutRunnable);
        if (!imgIdentifying) {
            updateEditBottomBarState();
            return;
        }
        imgIdentifying = false;
        hideLoading();
        if (aiImgChatClient != null) {
            aiImgChatClient.disconnect();
        }
        updateEditBottomBarState();
    }

    /**
     * While identifying, the progress label shows, clear is hidden, and confirm is left as it was.
     * Otherwise confirm and clear follow the trimmed text: "  " disables confirm and hides clear.
     */
    private void updateEditBottomBarState() {
        if (imgIdentifying) {
            mBind.tvImgIdentifying.setVisibility(View.VISIBLE);
            mBind.tvClear.setVisibility(View.GONE);
        } else {
            mBind.tvImgIdentifying.setVisibility(View.GONE);
            boolean hasContent = !MyStringUtils.isEmptyString(mBind.etRp.getText().toString().trim());
            mBind.tvConfirm.setEnabled(hasContent);
            mBind.tvClear.setVisibility(hasContent ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void uploadPhotoFailure(String msg) {
        Tip.tipshort(this, msg);
    }

    /**
     * Cancels the image session first. While a voice session is still recording or waiting for its
     * finish, the toggle is reset and the start is refused. Otherwise the flags are set, the
     * recording UI is shown, and the buffer is seeded the same way as for images.
     */
    private void startAiAudioRecording() {
        cancelImgChatIdentify();
        if (waitingAsrDone || aiRecordingActive) {
            mBind.imRecord.reset();
            return;
        }
        aiRecordingActive = true;
        waitingAsrDone = false;
        mBind.imRecordingBg.setVisibility(View.VISIBLE);
        mBind.tvRecordTip.setText("点击停止录入");

        asrTextBuffer = new StringBuilder(mBind.etRp.getText().toString());
        asrTextBuffer.append(ASR_MARK_END);
        asrPartialStartIndex = asrTextBuffer.length();

        // The microphone starts only after the socket connects, and only if the user has not
        // stopped in between.
        aiAudioChatClient.connect(new AiAudioChatClient.AiAudioChatListener() {
            @Override
            public void onConnected() {
                if (!aiRecordingActive) {
                    return;
                }
                boolean started = pcmStreamRecorder.start(new PcmStreamRecorder.OnPcmDataListener() {
                    @Override
                    public void onPcmData(byte[] data, int length) {
                        // A copy of exactly length bytes is sent, so the client gets its own array
                        // rather than the array the recorder passed in.
                        if (aiAudioChatClient != null && aiRecordingActive) {
                            byte[] copy = new byte[length];
                            System.arraycopy(data, 0, copy, 0, length);
                            aiAudioChatClient.sendPcm(copy, length);
                        }
                    }

                    @Override
                    public void onVolume(double db) {

                    }
                });
                // If the recorder fails to start, the error path tears down the socket, the flags
                // and the UI.
                if (!started) {
                    onAiAudioError("麦克风初始化失败");
                }
            }

            // Not gated by aiRecordingActive, so chunks arriving during the 1 s wait after stop
            // still update the box.
            @Override
            public void onTextChunk(String text) {
                appendAsrTextChunk(text);
            }

            @Override
            public void onDone() {

            }

            @Override
            public void onError(String msg) {
                onAiAudioError(msg);
            }

            // Only a close during the wait ends the session here, and it does so without a tip.
            @Override
            public void onClosed() {
                if (waitingAsrDone) {
                    finishAiAudioSession(false);
                }
            }
        });
    }

    /**
     * Ignored unless recording, unless forceStop is set. It stops the microphone and shows the
     * stopping label but keeps the socket open, and the delayed finish closes it after 1 s.
     */
    private void stopAiAudioRecording(boolean forceStop) {
        if (!aiRecordingActive && !forceStop) {
            return;
        }
        aiRecordingActive = false;
        mBind.imRecord.setRecordingState(false);
        pcmStreamRecorder.stop();
        mBind.imRecordingBg.setVisibility(View.GONE);
        mBind.tvRecordTip.setText("停止中...");
        waitingAsrDone = true;
        recordHandler.removeCallbacks(audioSessionFinishRunnable);
        recordHandler.postDelayed(audioSessionFinishRunnable, AUDIO_SESSION_FINISH_DELAY_MS);
    }

    /**
     * Resets all voice flags and the UI, closes the socket, and toasts msg if it is non-empty. The
     * buffer is kept, so recognized text stays.
     */
    private void onAiAudioError(String msg) {
        aiRecordingActive = false;
        waitingAsrDone = false;
        pcmStreamRecorder.stop();
        if (aiAudioChatClient != null) {
            aiAudioChatClient.disconnect();
        }
        resetRecordUi();
        if (!MyStringUtils.isEmptyString(msg)) {
            Tip.tipshort(this, msg);
        }
    }

    /**
     * The guard returns when neither flag is set. Both current callers pass false, so no end tip
     * is shown.
     */
    private void finishAiAudioSession(boolean showTip) {
        if (!waitingAsrDone && !aiRecordingActive) {
            return;
        }
        aiRecordingActive = false;
        waitingAsrDone = false;
        recordHandler.removeCallbacks(audioSessionFinishRunnable);
        pcmStreamRecorder.stop();
        if (aiAudioChatClient != null) {
            aiAudioChatClient.disconnect();
        }
        resetRecordUi();
        if (showTip) {
            Tip.tipshort(this, "识别结束");
        }
    }

    /**
     * Tears down voice state whether or not a session exists. It is used before photo picking and
     * before an image session starts.
     */
    private void cancelVoiceRecognize() {
        aiRecordingActive = false;
        waitingAsrDone = false;
        recordHandler.removeCallbacks(audioSessionFinishRunnable);
        if (pcmStreamRecorder != null) {
            pcmStreamRecorder.stop();
        }
        if (aiAudioChatClient != null) {
            aiAudioChatClient.disconnect();
        }
        resetRecordUi();
    }

    /**
     * Clears only aiRecordingActive; callers set waitingAsrDone themselves.
     */
    private void resetRecordUi() {
        aiRecordingActive = false;
        mBind.imRecord.reset();
        mBind.imRecordingBg.setVisibility(View.GONE);
        mBind.tvRecordTip.setText("点击开始语音录入");
    }

    /**
     * Nulling the buffer makes late chunks from old connections hit the null guard in the append
     * methods, so they are ignored.
     */
    private void stopPhotoAndVoiceRecognize() {
        cancelImgChatIdentify();
        cancelVoiceRecognize();
        asrTextBuffer = null;
        asrPartialStartIndex = 0;
    }

    private void cancelAiAudioSession() {
        stopPhotoAndVoiceRecognize();
    }

    /**
     * Appends to the current text and moves the cursor to the end.
     */
    private void appendRecognizedText(String content) {
        if (MyStringUtils.isEmptyString(content)) {
            return;
        }
        mBind.etRp.setText(mBind.etRp.getText().toString() + content);
        mBind.etRp.setSelection(mBind.etRp.getText().toString().length());
    }

    /**
     * Image chunks accumulate: each one is appended after the previous ones.
     */
    private void appendImageTextChunk(String text) {
        if (text == null || asrTextBuffer == null) {
            return;
        }
        asrTextBuffer.append(text);
        refreshEditTextFromAsrBuffer();
    }

    /**
     * A voice chunk replaces the current partial: everything after the last END marker is cut
     * before appending. Example: "abc[END]he" plus "hello" gives "abc[END]hello". A chunk that
     * itself contains END fixes its text, since later cuts start after the new marker. Blank
     * chunks are skipped.
     */
    private void appendAsrTextChunk(String text) {
        if (text == null || asrTextBuffer == null) {
            return;
        }
        if (text.trim().isEmpty()) {
            return;
        }
        replaceAfterLastEnd(asrTextBuffer);
        asrTextBuffer.append(text);
        refreshEditTextFromAsrBuffer();
    }

    /**
     * Falls back to asrPartialStartIndex when no END marker exists. A start at or past the length
     * removes nothing.
     */
    private void replaceAfterLastEnd(StringBuilder buffer) {
        String current = buffer.toString();
        int start = current.lastIndexOf(ASR_MARK_END);
        if (start >= 0) {
            start += ASR_MARK_END.length();
        } else {
            start = asrPartialStartIndex;
        }
        if (start < buffer.length()) {
            buffer.delete(start, buffer.length());
        }
    }

    /**
     * Both markers are removed only for display; the buffer keeps them for later cuts. setText
     * also triggers the text watcher.
     */
    private void refreshEditTextFromAsrBuffer() {
        if (asrTextBuffer == null) {
            return;
        }
        String content = asrTextBuffer.toString()
                .replace(ASR_MARK_FINAL, "")
                .replace(ASR_MARK_END, "");
        mBind.etRp.setText(content);
        mBind.etRp.setSelection(content.length());
    }

    @Override
    public void onClick(View v) {
        // Photo cancels voice before picking. Clear cancels both sessions and empties the box.
        // Confirm stops both sessions before sending, so no chunk can change the text after
        // submission. The progress label cancels image identification.
        switch (v.getId()) {
            case R.id.ll_take_photo:
                cancelVoiceRecognize();
                showTakePhotoDialog();
                break;
            case R.id.tv_clear:
                cancelAiAudioSession();
                mBind.etRp.setText("");
                mBind.etRp.setSelection(mBind.etRp.getText().toString().length());
                break;
            case R.id.tv_confirm:
                if (MyStringUtils.isEmptyString(mBind.etRp.getText().toString().trim())) {
                    Tip.tipshort(this, "识别框不能为空！");
                } else {
                    stopPhotoAndVoiceRecognize();
                    presenter.quickPrescription(uid, protypeid, pharmacy_id, mBind.etRp.getText().toString().trim());
                }
                break;
            case R.id.tv_img_identifying:
                if (imgIdentifying) {
                    mBind.etRp.clearFocus();
                    cancelImgChatIdentify();
                }
                break;
        }
    }

    /**
     * Any open dialog is dismissed, and a new one is built on each call.
     */
    private void showTakePhotoDialog() {
        if (takePhotoDialog != null && takePhotoDialog.isShowing()) {
            takePhotoDialog.dismiss();
        }
        takePhotoDialog = new TakePhotoDialog(this);
        takePhotoDialog.setOnTakeListener(new TakePhotoDialog.OnTakeListener() {
            @Override
            public void onTakePhoto() {
                takePhotoDialog.dismiss();
                // The camera path crops through PictureSelector, and the result arrives in
                // onResultCallbackListener.
                PictureSelector.create(QuickEnteringActivity.this)
                        .openCamera(SelectMimeType.ofImage())
                        .setCropEngine(new ImageFileCropEngine())
                        .setPermissionsInterceptListener(new MyOnPermissionsInterceptListener())
                        .forResult(onResultCallbackListener);
            }

            @Override
            public void onSelect() {
                takePhotoDialog.dismiss();
                // Two callbacks are given: a path callback that crops through startCropAfterPick,
                // and a fallback lambda that opens a portrait, single-select PictureSelector
                // gallery with crop.
                PictureGalleryHelper.launchGallery(QuickEnteringActivity.this,
                        path -> startCropAfterPick(path),
                        () -> PictureSelector.create(QuickEnteringActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .setSelectionMode(SelectModeConfig.SINGLE)
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setCropEngine(new ImageFileCropEngine())
                                .isDirectReturnSingle(true)
                                .isDisplayCamera(false)
                                .setMaxSelectNum(1)
                                .setPermissionsInterceptListener(new MyOnPermissionsInterceptListener())
                                .forResult(onResultCallbackListener));
            }
        });
        takePhotoDialog.show();
    }

    /**
     * Stores the expected crop output for onActivityResult. A null return means the crop did not
     * start.
     */
    private void startCropAfterPick(String path) {
        pendingCropOutputPath = ImageFileCropEngine.startCropForActivity(this, path, REQUEST_OEM_CROP);
        if (pendingCropOutputPath == null) {
            Tip.tipshort("图片裁剪失败");
        }
    }

    /**
     * Only the first item is used, and only when it was cropped; an uncropped pick uploads
     * nothing.
     */
    private OnResultCallbackListener<LocalMedia> onResultCallbackListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            if (result == null || result.isEmpty()) {
                return;
            }
            LocalMedia media = result.get(0);
            if (media.isCut()) {
                uploadCroppedPhoto(media.getCutPath());
            }
        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * Skips a null or empty path. Success comes back through uploadPhotoSuccess, failure through
     * uploadPhotoFailure.
     */
    private void uploadCroppedPhoto(String cutPath) {
        if (cutPath == null || cutPath.isEmpty()) {
            return;
        }
        presenter.uploadPhoto(oss, uid, "upload/record-photo", cutPath, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_OEM_CROP) {
            if (resultCode == RESULT_OK) {
                String output = pendingCropOutputPath;
                if (data != null) {
                    Uri fromIntent = UCrop.getOutput(data);
                    if (fromIntent != null && "file".equals(fromIntent.getScheme())) {
                        output = fromIntent.getPath();
                    } else if (pendingCropOutputPath != null) {
                        File file = new File(pendingCropOutputPath);
                        if (file.exists()) {
                            output = file.getAbsolutePath();
                        }
                    }
                }
                uploadCroppedPhoto(output);
            } else if (resultCode == UCrop.RESULT_ERROR) {
                Tip.tipshort("图片裁剪失败");
            }
            pendingCropOutputPath = null;
            return;
        }
        // An OK result from QuickRpActivity forwards its data to this screen's caller and closes.
        if (resultCode == RESULT_OK && requestCode == REQUEST_QUICK_RP) {
            setResult(RESULT_OK, data);
            finish();
        }
    }


    /**
     * After a 200 ms delay on each resume, non-empty clipboard text offers the paste dialog.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                String content = ClipBoardUtil.paste();
                if (!MyStringUtils.isEmptyString(content)) {
                    showClipBoardDialog(content);
                }
            }
        }, 200);
    }

    /**
     * Both choices clear the clipboard, so the next resume does not offer the same text again.
     * Confirm appends the content captured when the dialog was built.
     */
    private void showClipBoardDialog(String content) {
        if (clipBoardDialog != null && clipBoardDialog.isShowing()) {
            clipBoardDialog.dismiss();
        }
        clipBoardDialog = new TipDialog2(this, "提示", "检测到您剪切板中有内容可以粘贴", "取消", "去粘贴");
        clipBoardDialog.setOnTipListener(new TipDialog2.OnTipListener() {
            @Override
            public void onConfirm() {
                clipBoardDialog.dismiss();
                ClipBoardUtil.clear();
                mBind.etRp.setText(mBind.etRp.getText().toString() + content);
                mBind.etRp.setSelection(mBind.etRp.getText().toString().length());
            }

            @Override
            public void onCancel() {
                clipBoardDialog.dismiss();
                ClipBoardUtil.clear();
            }
        });
        clipBoardDialog.show();
    }

    /**
     * The pending runnables are removed first so they cannot run against destroyed views. Then the
     * recorder and both sockets are released.
     */
    @Override
    protected void onDestroy() {
        recordHandler.removeCallbacks(imgIdentifyTimeoutRunnable);
        recordHandler.removeCallbacks(audioSessionFinishRunnable);
        if (pcmStreamRecorder != null) {
            pcmStreamRecorder.stop();
        }
        if (aiAudioChatClient != null) {
            aiAudioChatClient.disconnect();
        }
        if (aiImgChatClient != null) {
            aiImgChatClient.disconnect();
        }
        super.onDestroy();
    }

    /**
     * The provider asks OSSUtil for a token with the current uid whenever the SDK needs
     * credentials. The endpoint falls back to the public Beijing OSS host when backendBase returns
     * null.
     */
    private void initOSS() {
        OSSFederationCredentialProvider federationCredentialProvider = new OSSFederationCredentialProvider() {

            @Override
            public OSSFederationToken getFederationToken() {
                return OSSUtil.getOSSToken(uid);
            }
        };
        String backend = BackendHostInterceptor.backendBase(); // with the backend setting on, uploads go to that machine
        oss = new OSSClient(getApplicationContext(), backend != null ? backend : "https://oss-cn-beijing.aliyuncs.com", federationCredentialProvider);
    }
}
