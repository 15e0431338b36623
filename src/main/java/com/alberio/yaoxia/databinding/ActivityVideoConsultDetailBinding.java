/*
 * Holds typed references to every view with an id in the video-consult detail layout, and offers
 * static ways to obtain a binding for it. The inflate overloads inflate
 * R.layout.activity_video_consult_detail through ViewDataBinding.inflateInternal. The bind
 * overloads attach a binding to a root that is already inflated. Overloads without a component
 * argument use DataBindingUtil's default. A subclass supplies all 32 views through the protected
 * constructor, and the constructor only stores them in final fields. Several fields use this app's
 * own widget classes or com.flyco.tablayout's CommonTabLayout, so the layout must declare those
 * exact classes.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.MyListView;
import com.alberio.yaoxia.widget.CircleImageView;
import com.alberio.yaoxia.widget.MyInterceptNestedScrollView;
import com.flyco.tablayout.CommonTabLayout;

public abstract class ActivityVideoConsultDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView btVideoReq;

  /**
   * Both avatar fields use this app's CircleImageView, so the layout must declare that class at
   * im_doctor and im_patient.
   */
  @NonNull
  public final CircleImageView imDoctor;

  @NonNull
  public final CircleImageView imPatient;

  @NonNull
  public final ImageView imVcAudio;

  @NonNull
  public final ImageView imVcState;

  @NonNull
  public final LinearLayout llAiTreatment;

  @NonNull
  public final LinearLayout llUpdateTime;

  @NonNull
  public final LinearLayout llVcTip;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final RelativeLayout rlVcAudioDesc;

  /**
   * Typed as MyListView, not RecyclerView like the two rlv fields that follow, so callers must use
   * the MyListView API for this list.
   */
  @NonNull
  public final MyListView rlvConsultIssue;

  @NonNull
  public final RecyclerView rlvConsultOther;

  @NonNull
  public final RecyclerView rlvConsultTongue;

  /**
   * Held as the app's MyInterceptNestedScrollView type, so that class's own methods can be called
   * without a cast.
   */
  @NonNull
  public final MyInterceptNestedScrollView srlView;

  /**
   * The tab strip and vpForm are separate views here, and nothing in this class links their
   * selections, so the screen that owns the binding has to keep them in step.
   */
  @NonNull
  public final CommonTabLayout tbForm;

  @NonNull
  public final TextView tvConsultAllergy;

  @NonNull
  public final TextView tvConsultHistoryCase;

  @NonNull
  public final TextView tvConsultIssue;

  @NonNull
  public final TextView tvConsultOtherNo;

  @NonNull
  public final TextView tvConsultSelfSpeak;

  @NonNull
  public final TextView tvConsultTongueNo;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvSubTime;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final TextView tvVcAudioDescDuration;

  @NonNull
  public final TextView tvVcPatientAge;

  @NonNull
  public final TextView tvVcPatientName;

  @NonNull
  public final TextView tvVcState;

  @NonNull
  public final TextView tvVcTip;

  @NonNull
  public final ViewPager2 vpForm;

  /**
   * Receives the 32 views in a fixed order that must match the order the subclass reads them from
   * the bindings array. Swapping two arguments of the same type, such as two TextViews, still
   * compiles but wires the wrong views.
   */
  protected ActivityVideoConsultDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout back, TextView btVideoReq, CircleImageView imDoctor, CircleImageView imPatient, ImageView imVcAudio, ImageView imVcState, LinearLayout llAiTreatment, LinearLayout llUpdateTime, LinearLayout llVcTip, RelativeLayout mineTitle, RelativeLayout rlVcAudioDesc, MyListView rlvConsultIssue, RecyclerView rlvConsultOther, RecyclerView rlvConsultTongue, MyInterceptNestedScrollView srlView, CommonTabLayout tbForm, TextView tvConsultAllergy, TextView tvConsultHistoryCase, TextView tvConsultIssue, TextView tvConsultOtherNo, TextView tvConsultSelfSpeak, TextView tvConsultTongueNo, TextView tvDoctorName, TextView tvPatientName, TextView tvSubTime, TextView tvTitleRight, TextView tvVcAudioDescDuration, TextView tvVcPatientAge, TextView tvVcPatientName, TextView tvVcState, TextView tvVcTip, ViewPager2 vpForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btVideoReq = btVideoReq;
    this.imDoctor = imDoctor;
    this.imPatient = imPatient;
    this.imVcAudio = imVcAudio;
    this.imVcState = imVcState;
    this.llAiTreatment = llAiTreatment;
    this.llUpdateTime = llUpdateTime;
    this.llVcTip = llVcTip;
    this.mineTitle = mineTitle;
    this.rlVcAudioDesc = rlVcAudioDesc;
    this.rlvConsultIssue = rlvConsultIssue;
    this.rlvConsultOther = rlvConsultOther;
    this.rlvConsultTongue = rlvConsultTongue;
    this.srlView = srlView;
    this.tbForm = tbForm;
    this.tvConsultAllergy = tvConsultAllergy;
    this.tvConsultHistoryCase = tvConsultHistoryCase;
    this.tvConsultIssue = tvConsultIssue;
    this.tvConsultOtherNo = tvConsultOtherNo;
    this.tvConsultSelfSpeak = tvConsultSelfSpeak;
    this.tvConsultTongueNo = tvConsultTongueNo;
    this.tvDoctorName = tvDoctorName;
    this.tvPatientName = tvPatientName;
    this.tvSubTime = tvSubTime;
    this.tvTitleRight = tvTitleRight;
    this.tvVcAudioDescDuration = tvVcAudioDescDuration;
    this.tvVcPatientAge = tvVcPatientAge;
    this.tvVcPatientName = tvVcPatientName;
    this.tvVcState = tvVcState;
    this.tvVcTip = tvVcTip;
    this.vpForm = vpForm;
  }

  @NonNull
  public static ActivityVideoConsultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoConsultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is not
    // added to it.
    return ViewDataBinding.<ActivityVideoConsultDetailBinding>inflateInternal(inflater, R.layout.activity_video_consult_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoConsultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoConsultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityVideoConsultDetailBinding>inflateInternal(inflater, R.layout.activity_video_consult_detail, null, false, component);
  }

  public static ActivityVideoConsultDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoConsultDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_video_consult_detail; the layout id selects
    // which binding class is created.
    return (ActivityVideoConsultDetailBinding)bind(component, view, R.layout.activity_video_consult_detail);
  }
}
