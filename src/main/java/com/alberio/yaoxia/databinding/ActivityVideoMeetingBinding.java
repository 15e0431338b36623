/*
 * Gives typed access to the views of the activity_video_meeting layout: image buttons with text
 * labels, grouping layouts, a CircleImageView, and two NERtcVideoView surfaces. Static inflate
 * methods create the layout and its binding together, and static bind methods attach a binding to
 * a view that already holds the layout. In each pair, the overload without a component supplies
 * DataBindingUtil.getDefaultComponent(), and the overload with one calls ViewDataBinding using
 * R.layout.activity_video_meeting. The protected constructor receives all twenty-five views from a
 * concrete subclass and stores each one exactly once, so the fields never change after
 * construction.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.CircleImageView;

public abstract class ActivityVideoMeetingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imAudio;

    @NonNull
    public final ImageView imEmpty;

    @NonNull
    public final ImageView imHangUp;

    @NonNull
    public final CircleImageView imPatientPic;

    @NonNull
    public final ImageView imReversal;

    @NonNull
    public final ImageView imVideo;

    @NonNull
    public final ImageView imVirtualBackground;

    @NonNull
    public final ImageView imWindow;

    @NonNull
    public final LinearLayout llAudio;

    @NonNull
    public final RelativeLayout llLocalUser;

    @NonNull
    public final LinearLayout llPatient;

    @NonNull
    public final LinearLayout llReversal;

    @NonNull
    public final LinearLayout llVideo;

    @NonNull
    public final LinearLayout llVirtualBackground;

    @NonNull
    public final LinearLayout llWindow;

    @NonNull
    public final RelativeLayout rlActions;

    /**
     * The layout's root view. The concrete subclass takes it from slot 0 of its bindings array
     * instead of from the id table.
     */
    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final TextView tvAudio;

    @NonNull
    public final TextView tvHangUp;

    @NonNull
    public final TextView tvPatientName;

    @NonNull
    public final TextView tvReversal;

    @NonNull
    public final TextView tvVideo;

    @NonNull
    public final TextView tvWindow;

    /**
     * NERtcVideoView is a type from the NERtc SDK. The binding only stores it, and any video setup
     * is left to the code using these fields.
     */
    @NonNull
    public final NERtcVideoView vvLocalUser;

    @NonNull
    public final NERtcVideoView vvRemoteUser;

    /**
     * The twenty-five view arguments are matched to fields purely by position, so a caller must
     * keep this exact order and pass views of these types. _localFieldCount is the number of
     * observable fields ViewDataBinding should track.
     */
    protected ActivityVideoMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imAudio, ImageView imEmpty, ImageView imHangUp, CircleImageView imPatientPic, ImageView imReversal, ImageView imVideo, ImageView imVirtualBackground, ImageView imWindow, LinearLayout llAudio, RelativeLayout llLocalUser, LinearLayout llPatient, LinearLayout llReversal, LinearLayout llVideo, LinearLayout llVirtualBackground, LinearLayout llWindow, RelativeLayout rlActions, RelativeLayout rlRoot, TextView tvAudio, TextView tvHangUp, TextView tvPatientName, TextView tvReversal, TextView tvVideo, TextView tvWindow, NERtcVideoView vvLocalUser, NERtcVideoView vvRemoteUser) {
        // The superclass must be initialized with the component and root before the fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.imAudio = imAudio;
        this.imEmpty = imEmpty;
        this.imHangUp = imHangUp;
        this.imPatientPic = imPatientPic;
        this.imReversal = imReversal;
        this.imVideo = imVideo;
        this.imVirtualBackground = imVirtualBackground;
        this.imWindow = imWindow;
        this.llAudio = llAudio;
        this.llLocalUser = llLocalUser;
        this.llPatient = llPatient;
        this.llReversal = llReversal;
        this.llVideo = llVideo;
        this.llVirtualBackground = llVirtualBackground;
        this.llWindow = llWindow;
        this.rlActions = rlActions;
        this.rlRoot = rlRoot;
        this.tvAudio = tvAudio;
        this.tvHangUp = tvHangUp;
        this.tvPatientName = tvPatientName;
        this.tvReversal = tvReversal;
        this.tvVideo = tvVideo;
        this.tvWindow = tvWindow;
        this.vvLocalUser = vvLocalUser;
        this.vvRemoteUser = vvRemoteUser;
    }

    /**
     * root is only used for layout parameters unless attachToRoot is true, in which case the
     * inflated tree is added to root immediately.
     */
    @NonNull
    public static ActivityVideoMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id drives both the inflation and the choice of binding type. The generic
        // argument fixes the return type.
        return ViewDataBinding.<ActivityVideoMeetingBinding>inflateInternal(inflater, R.layout.activity_video_meeting, root, attachToRoot, component);
    }

    /**
     * With no parent given, the meeting layout's root gets no container layout parameters and is
     * not attached anywhere.
     */
    @NonNull
    public static ActivityVideoMeetingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false attach flag, giving the behaviour the single-argument
        // inflate promises.
        return ViewDataBinding.<ActivityVideoMeetingBinding>inflateInternal(inflater, R.layout.activity_video_meeting, null, false, component);
    }

    /**
     * Builds the binding around an already inflated meeting layout without inflating it again.
     */
    public static ActivityVideoMeetingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoMeetingBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from activity_video_meeting. The cast fails for a binding
        // of any other type.
        return (ActivityVideoMeetingBinding)bind(component, view, R.layout.activity_video_meeting);
    }
}
