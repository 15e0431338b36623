/*
 * An image view used as a record start/stop toggle: each tap flips a recording flag, mirrors it in
 * the view's selected state and tells an optional listener. A tap first needs the RECORD_AUDIO
 * permission; while that is missing, the tap only asks for it and changes no state.
 * setRecordingState and reset change the flag and selection without calling the listener.
 */
package com.alberio.yaoxia.widget;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;

import com.hjq.permissions.XXPermissions;
import com.alberio.common.util.xxpermissions.MyPermissionInterceptor;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.utils.Tip;

public class ToggleRecordVoiceImageView extends android.widget.ImageView implements View.OnClickListener {

    private boolean recording;
    private OnToggleRecordListener onToggleRecordListener;

    public ToggleRecordVoiceImageView(Context context) {
        super(context);
        init();
    }

    public ToggleRecordVoiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ToggleRecordVoiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setImageResource(R.drawable.ic_record_bt);
        setScaleType(ScaleType.FIT_CENTER);//图片等比缩放并居中
        setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {



        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) !=
                PackageManager.PERMISSION_GRANTED) {//检查录音权限
            XXPermissions.with(getContext())
                    .permission(Manifest.permission.RECORD_AUDIO)
                    .interceptor(new MyPermissionInterceptor()).request((permissions, all) -> {
                // A tap made before the grant is dropped, so after granting the user must tap
                // again to start. A partial or refused grant shows a hint.
                if (!all) {
                    Tip.tipshort("请在权限管理打开录音权限");
                }
            });
            return;
        }

        if (recording) {
            recording = false;
            setSelected(false);
            if (onToggleRecordListener != null) {
                onToggleRecordListener.onRecordStop();
            }
        } else {
            recording = true;
            setSelected(true);
            if (onToggleRecordListener != null) {
                onToggleRecordListener.onRecordStart();
            }
        }
    }

    /**
     * Lets callers match the toggle to recording that started or stopped elsewhere; no listener
     * call is made.
     */
    public void setRecordingState(boolean recording) {
        this.recording = recording;
        setSelected(recording);
    }

    public boolean isRecording() {
        return recording;
    }

    public void reset() {
        recording = false;
        setSelected(false);
    }

    public void setOnToggleRecordListener(OnToggleRecordListener onToggleRecordListener) {
        this.onToggleRecordListener = onToggleRecordListener;
    }

    /**
     * Called only from taps, after the flag and selection have already been flipped.
     */
    public interface OnToggleRecordListener {
        void onRecordStart();

        void onRecordStop();
    }
}
