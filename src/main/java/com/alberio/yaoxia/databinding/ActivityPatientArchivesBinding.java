/*
 * Declares typed, public, final references to the views of the activity_patient_archives layout,
 * so screen code can reach them without findViewById. Screen code obtains an instance through the
 * static inflate or bind methods. Each of these passes the layout id and a binding component to
 * ViewDataBinding, which builds the concrete subclass and calls the protected constructor with the
 * views already found. The no-component overloads supply DataBindingUtil's default component and
 * delegate to the deprecated overloads that take one.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.MediumBoldTextView;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;
import com.alberio.yaoxia.widget.pullableview.PullableRecycleView;
import com.alberio.yaoxia.widget.pullableview.PullableScrollView;

/**
 * Abstract so that only the library, through a concrete subclass, fills the view fields; screen
 * code reads them after inflate or bind.
 */
public abstract class ActivityPatientArchivesBinding extends ViewDataBinding {
  @NonNull
  public final TextView goChat;

  /**
   * Typed as plain View rather than a widget class, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View goPre;

  @NonNull
  public final ImageView imCaseDelete;

  @NonNull
  public final ImageView imCaseEditor;

  @NonNull
  public final ImageView imPatientEditorGroup;

  @NonNull
  public final ImageView imPatientEditorGroupUn;

  @NonNull
  public final ImageView imPatientPhone;

  @NonNull
  public final ImageView imPatientPhoto;

  @NonNull
  public final ImageView imTakePhoto;

  @NonNull
  public final LinearLayout llCaseExport;

  @NonNull
  public final LinearLayout llConsultSpecial;

  @NonNull
  public final LinearLayout llEditor;

  @NonNull
  public final LinearLayout llLookCase;

  @NonNull
  public final LinearLayout llLookConsultation;

  @NonNull
  public final LinearLayout llPatientLocation;

  @NonNull
  public final LinearLayout llPatientPhone;

  /**
   * Project pull-to-refresh container; its type comes from the widget.pullableview package, as do
   * rlvPatient and scoview.
   */
  @NonNull
  public final PullToRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rlvCase;

  @NonNull
  public final RecyclerView rlvCasePic;

  /**
   * Unlike rlvCase and rlvCasePic, this list uses the project's pullable subclass, which is the
   * type that refreshView's package provides.
   */
  @NonNull
  public final PullableRecycleView rlvPatient;

  @NonNull
  public final PullableScrollView scoview;

  @NonNull
  public final TextView tvAddCase;

  @NonNull
  public final TextView tvAllergyHistory;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvCaseNo;

  /**
   * tvConsultHeight, tvConsultSpecial and tvConsultWeight are declared as the project's
   * MediumBoldTextView rather than TextView, so the concrete subclass must cast those slots to
   * that type.
   */
  @NonNull
  public final MediumBoldTextView tvConsultHeight;

  @NonNull
  public final TextView tvConsultNum;

  @NonNull
  public final MediumBoldTextView tvConsultSpecial;

  @NonNull
  public final MediumBoldTextView tvConsultWeight;

  @NonNull
  public final TextView tvHintUpdate;

  @NonNull
  public final TextView tvHistoryCase;

  @NonNull
  public final TextView tvLookCase;

  @NonNull
  public final TextView tvPatientAge;

  @NonNull
  public final TextView tvPatientGroup;

  @NonNull
  public final TextView tvPatientLocation;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientNickname;

  @NonNull
  public final TextView tvPatientNickname1;

  @NonNull
  public final TextView tvPatientPhone;

  @NonNull
  public final TextView tvPatientPhoneUn;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Parameters arrive in the same order as the fields, and the caller passes the views in that
   * order. Swapping two arguments of the same type compiles without error but would point the
   * fields at the wrong views.
   */
  protected ActivityPatientArchivesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView goChat, View goPre, ImageView imCaseDelete, ImageView imCaseEditor, ImageView imPatientEditorGroup, ImageView imPatientEditorGroupUn, ImageView imPatientPhone, ImageView imPatientPhoto, ImageView imTakePhoto, LinearLayout llCaseExport, LinearLayout llConsultSpecial, LinearLayout llEditor, LinearLayout llLookCase, LinearLayout llLookConsultation, LinearLayout llPatientLocation, LinearLayout llPatientPhone, PullToRefreshLayout refreshView, RecyclerView rlvCase, RecyclerView rlvCasePic, PullableRecycleView rlvPatient, PullableScrollView scoview, TextView tvAddCase, TextView tvAllergyHistory, TextView tvBuyNum, TextView tvCaseNo, MediumBoldTextView tvConsultHeight, TextView tvConsultNum, MediumBoldTextView tvConsultSpecial, MediumBoldTextView tvConsultWeight, TextView tvHintUpdate, TextView tvHistoryCase, TextView tvLookCase, TextView tvPatientAge, TextView tvPatientGroup, TextView tvPatientLocation, TextView tvPatientName, TextView tvPatientNickname, TextView tvPatientNickname1, TextView tvPatientPhone, TextView tvPatientPhoneUn, TextView tvTitleRight) {
    // Passes the component, the root and the count of observable fields to ViewDataRinding; the
    // concrete subclass passes 0 for the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.goChat = goChat;
    this.goPre = goPre;
    this.imCaseDelete = imCaseDelete;
    this.imCaseEditor = imCaseEditor;
    this.imPatientEditorGroup = imPatientEditorGroup;
    this.imPatientEditorGroupUn = imPatientEditorGroupUn;
    this.imPatientPhone = imPatientPhone;
    this.imPatientPhoto = imPatientPhoto;
    this.imTakePhoto = imTakePhoto;
    this.llCaseExport = llCaseExport;
    this.llConsultSpecial = llConsultSpecial;
    this.llEditor = llEditor;
    this.llLookCase = llLookCase;
    this.llLookConsultation = llLookConsultation;
    this.llPatientLocation = llPatientLocation;
    this.llPatientPhone = llPatientPhone;
    this.refreshView = refreshView;
    this.rlvCase = rlvCase;
    this.rlvCasePic = rlvCasePic;
    this.rlvPatient = rlvPatient;
    this.scoview = scoview;
    this.tvAddCase = tvAddCase;
    this.tvAllergyHistory = tvAllergyHistory;
    this.tvBuyNum = tvBuyNum;
    this.tvCaseNo = tvCaseNo;
    this.tvConsultHeight = tvConsultHeight;
    this.tvConsultNum = tvConsultNum;
    this.tvConsultSpecial = tvConsultSpecial;
    this.tvConsultWeight = tvConsultWeight;
    this.tvHintUpdate = tvHintUpdate;
    this.tvHistoryCase = tvHistoryCase;
    this.tvLookCase = tvLookCase;
    this.tvPatientAge = tvPatientAge;
    this.tvPatientGroup = tvPatientGroup;
    this.tvPatientLocation = tvPatientLocation;
    this.tvPatientName = tvPatientName;
    this.tvPatientNickname = tvPatientNickname;
    this.tvPatientNickname1 = tvPatientNickname1;
    this.tvPatientPhone = tvPatientPhone;
    this.tvPatientPhoneUn = tvPatientPhoneUn;
    this.tvTitleRight = tvTitleRight;
  }

  @NonNull
  public static ActivityPatientArchivesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which DataBindingUtil holds, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatientArchivesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments work as in LayoutInflater: with attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityPatientArchivesBinding>inflateInternal(inflater, R.layout.activity_patient_archives, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatientArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the same path as the three-argument form, with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatientArchivesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityPatientArchivesBinding>inflateInternal(inflater, R.layout.activity_patient_archives, null, false, component);
  }

  public static ActivityPatientArchivesBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, such as the content of an activity, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatientArchivesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view; the cast assumes
    // that the result is of this type.
    return (ActivityPatientArchivesBinding)bind(component, view, R.layout.activity_patient_archives);
  }
}
