/*
 * Shows the details of one consultation. initActivity reads the ids from the launching Intent and
 * asks the presenter for either a form (form_id > 0) or a disease description.
 * consultDetailSuccess then fills in the patient basics, three image grids and a two-tab
 * questionnaire pager. A recorded voice note plays through MediaService, which is both started and
 * bound here; its binder becomes mMusicController. A loop started in onStart polls the binder
 * every 500 ms so the play button resets when playback completes. Clicks open a call screen, open
 * an AI prescribing screen with a symptom string built from the basic info, or toggle voice
 * playback.
 */
package com.alberio.yaoxia.mvp.contacts;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.Base3Activity;
import com.alberio.yaoxia.databinding.ActivityConsultationDetailBinding;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.entity.ConsultForm;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.TabEntity;
import com.alberio.yaoxia.mvp.chat.adapter.FormDetailByUserAdapter;
import com.alberio.yaoxia.mvp.contacts.adpter.ConsultImageAdapter;
import com.alberio.yaoxia.mvp.contacts.presenter.ConsultationDetailPresenter;
import com.alberio.yaoxia.mvp.contacts.view.ConsultationDetailView;
import com.alberio.yaoxia.mvp.conv.MakingCallsActivity;
import com.alberio.yaoxia.mvp.home.entity.FormTemplateDetail2;
import com.alberio.yaoxia.mvp.kaifang.AIAssistActivity;
import com.alberio.yaoxia.service.MediaService;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * description :咨询订单详情
 */
public class ConsultationDetailActivity extends Base3Activity<ConsultationDetailView, ConsultationDetailPresenter> implements ConsultationDetailView,
    View.OnClickListener, Runnable, ServiceConnection {
  /**
   * Set in initActivity; every view access goes through it, so no view code may run before
   * initActivity.
   */
  private ActivityConsultationDetailBinding mBind;
  //变量
  private ConsultForm consultForm;
  /**
   * From the "crid" extra (0 if absent); used to load the description when form_id is not
   * positive, and passed on to the call screen.
   */
  private int crid;//crid
  /**
   * From the "form_id" extra; a value above 0 switches loading to the form request.
   */
  private int form_id;
  /**
   * Local patient lookup used only by the AI prescribing click.
   */
  private PatientSqliteService sqliteService;
  private String address;

  private ConsultImageAdapter entityAdapter;//问诊报告
  private ConsultImageAdapter tongueAdapter;//图片
  private ConsultImageAdapter otherAdapter;//其他
  private FormDetailByUserAdapter formDetailByUserAdapter;//旧问诊列表Adapter

  // 新问诊
  private FormFullFragment formFullFragment;//完整
  private FormSimplificationFragment simplificationFragment;//精简

  //控制
  private boolean running;//刷新/页面活跃
  /**
   * Binder from MediaService: null until onServiceConnected and again after onServiceDisconnected.
   * It is also read from the polling thread.
   */
  private MediaService.MusicController mMusicController;
  /**
   * Means "next click plays" rather than "is playing now": it starts true, playing() sets it false
   * and pause() sets it back to true.
   */
  private boolean isPlaying = true;//语音的播放/暂停
  private boolean isDrag = false;
  private int lastIndex = 0;
  private boolean isLookImg = false;//是否看过报告

  /**
   * Milliseconds per second, for turning player times into seconds, e.g. 65000 ms / 1000 = 65.
   */
  private static final int SECOND = 1000;
  /**
   * Id of the logged-in user from App's user info, sent with crid when no form id was given.
   */
  private int uid;
  /**
   * Both ids key the local patient lookup; patient_id is also sent as the patient uid to the call
   * screen.
   */
  private int patient_id, pid2;

  /**
   * Pages behind the form pager: index 0 is the full form and index 1 is the simplified one. The
   * adapter and the page callback both index into this list.
   */
  private List<Fragment> fragments = new ArrayList<>();
  /**
   * Tab titles added in the same order as fragments, so a tab index always equals a page index.
   */
  ArrayList<CustomTabEntity> mTabEntitys = new ArrayList<>();


  /**
   * Inflated through data binding in initActivity rather than by the base class.
   */
  @Override
  public int getLayoutResID() {
    return R.layout.activity_consultation_detail;
  }

  @Override
  public ConsultationDetailPresenter initPresenter() {
    // The presenter receives this activity as its view and reports back through
    // consultDetailSuccess, showLoading and hideLoading.
    return new ConsultationDetailPresenter(this);
  }

  @Override
  public void initActivity() {
    // Data binding inflates the layout and returns the typed binding that every later view access
    // uses.
    mBind = DataBindingUtil.setContentView(this, getLayoutResID());

    // Pads the title bar below the status bar and gives the navigation bar a white background with
    // dark icons.
    ImmersionBar.with(this)
        .titleBar(mBind.mineTitle)
        .navigationBarColor(R.color.white)
        .navigationBarDarkIcon(true)
        .init();

    // Missing extras default to 0, and a 0 form_id falls through to the description request below.
    patient_id = getIntent().getIntExtra("patient_id", 0);
    crid = getIntent().getIntExtra("crid", 0);
    form_id = getIntent().getIntExtra("form_id", 0);
    pid2 = getIntent().getIntExtra("pid2", 0);
    uid = App.getInstance().getUserInfo(this).getUid();

    sqliteService = new PatientSqliteService();
    // All three grids start empty; consultDetailSuccess fills them with setNewData.
    entityAdapter = new ConsultImageAdapter(R.layout.item_img_consult, null);
    tongueAdapter = new ConsultImageAdapter(R.layout.item_img_consult, null);
    otherAdapter = new ConsultImageAdapter(R.layout.item_img_consult, null);
    // Four thumbnails per row in each grid.
    mBind.rlvConsultHealth.setLayoutManager(new GridLayoutManager(this, 4));
    mBind.rlvConsultTongue.setLayoutManager(new GridLayoutManager(this, 4));
    mBind.rlvConsultOther.setLayoutManager(new GridLayoutManager(this, 4));

    // Tapping a thumbnail opens the preview screen with the whole URL list and the tapped
    // position, so the user can swipe through the group.
    entityAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ImagePreviewWithDeleteActivity.startPreview(ConsultationDetailActivity.this, entityAdapter.getData(), position);
      }
    });
    tongueAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ImagePreviewWithDeleteActivity.startPreview(ConsultationDetailActivity.this, tongueAdapter.getData(), position);
      }
    });
    otherAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ImagePreviewWithDeleteActivity.startPreview(ConsultationDetailActivity.this, otherAdapter.getData(), position);
      }
    });

    mBind.rlvConsultHealth.setAdapter(entityAdapter);
    mBind.rlvConsultTongue.setAdapter(tongueAdapter);
    mBind.rlvConsultOther.setAdapter(otherAdapter);

    // Legacy question list adapter, also starting with no data.
    formDetailByUserAdapter = new FormDetailByUserAdapter(null, this);
    mBind.rlvConsultIssue.setAdapter(formDetailByUserAdapter);

    // Exactly one request is sent; its result arrives in consultDetailSuccess.
    if (form_id > 0) {
      presenter.getForm3InfoV6210(form_id);
    } else {
      presenter.getDiseaseDesc(uid, crid);
    }


    mBind.back.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    // These three views share onClick, which switches on the view id.
    mBind.llConsultTelephone.setOnClickListener(this);
    mBind.rlVcAudioDesc.setOnClickListener(this);
    mBind.llAiTreatment.setOnClickListener(this);
  }

  /**
   * Stores the result before the null check, so a null result leaves consultForm null and the
   * click handlers treat the data as not loaded.
   */
  @SuppressLint("SetTextI18n")
  @Override
  public void consultDetailSuccess(final ConsultForm consultForm) {
    this.consultForm = consultForm;
    if (consultForm == null) return;

    // 基础信息
    ConsultForm.BasisInfoDataBean basisInfoData = consultForm.getBasisInfoData();
    if (basisInfoData != null) {
      int age = basisInfoData.getAge();
      int gender = basisInfoData.getGender();
      int patientMoonsAge = basisInfoData.getPatientMoonsAge();

      // Region names that isEmptyString reports as empty become "" so the concatenation below
      // never contains the text "null".
      String province = MyStringUtils.isEmptyString(basisInfoData.getProvName()) ? "" : basisInfoData.getProvName();
      String city = MyStringUtils.isEmptyString(basisInfoData.getCityName()) ? "" : basisInfoData.getCityName();
      String area = MyStringUtils.isEmptyString(basisInfoData.getDistrictName()) ? "" : basisInfoData.getDistrictName();

      mBind.tvConsultPatientName.setText(basisInfoData.getName());
      // consult_type 1 shows the call button. Any other type shows an icon instead: type 3 gets
      // the form icon and the rest get the picture-and-text icon.
      if (1 == basisInfoData.getConsult_type()) {//语音
        mBind.llConsultTelephone.setVisibility(View.VISIBLE);
        mBind.imConsultTeletext.setVisibility(View.GONE);

      } else {//图文
        mBind.llConsultTelephone.setVisibility(View.GONE);
        mBind.imConsultTeletext.setVisibility(View.VISIBLE);

        if (3 == basisInfoData.getConsult_type()) {
          mBind.imConsultTeletext.setImageResource(R.drawable.ic_form_form);//表单
        } else {
          mBind.imConsultTeletext.setImageResource(R.drawable.icon_form_teletext);//图文
        }
      }

      StringBuilder stringBuilder = new StringBuilder();
      String sex = "";
      // Gender 1 maps to male and 2 to female; any other value adds no sex text.
      if (gender == 1) {
        sex = "男";
      } else if (gender == 2) {
        sex = "女";
      }
      stringBuilder.append(sex);
      // Age is always appended. For example gender 2, age 2, 5 months and empty region names give
      // "女·2岁·5个月".
      String ageStr = "·" + age + "岁";
      stringBuilder.append(ageStr);

      //小于3岁以下展示月龄
      if (patientMoonsAge > 0 && age < 3) {
        String moonsAge = "·" + patientMoonsAge + "个月";
        stringBuilder.append(moonsAge);
      }
      //多一个地址
      String addressStr = province + city + area;
      // The region is appended only when at least one of the three names is present.
      if (!MyStringUtils.isEmptyString(addressStr)) {
        String address = "·" + addressStr;
        stringBuilder.append(address);
      }
      mBind.tvConsultAge.setText(stringBuilder.toString());
      mBind.tvConsultHeight.setText(basisInfoData.getHeight() + "cm");
      mBind.tvConsultWeight.setText(basisInfoData.getWeight() + "kg");
      //特殊情况
      if (!MyStringUtils.isEmptyString(basisInfoData.getFemalePeriod()) && gender == 2) {
        mBind.llConsultSpecial.setVisibility(View.VISIBLE);
        mBind.tvConsultSpecial.setText(basisInfoData.getFemalePeriod());
      } else {
        mBind.llConsultSpecial.setVisibility(View.GONE);
      }
      // Empty text fields show "暂无" instead of a blank line.
      mBind.tvConsultSelfSpeak.setText(MyStringUtils.isEmptyString(basisInfoData.getDesc()) ? "暂无" : basisInfoData.getDesc());
      mBind.tvConsultHistoryCase.setText(MyStringUtils.isEmptyString(basisInfoData.getAnamnesis()) ? "暂无" : basisInfoData.getAnamnesis());
      mBind.tvConsultAllergy.setText(MyStringUtils.isEmptyString(basisInfoData.getAllergic_history()) ? "暂无" : basisInfoData.getAllergic_history());

      //语音
      if (!MyStringUtils.isEmptyString(basisInfoData.getFile_url())) {
        mBind.rlVcAudioDesc.setVisibility(View.VISIBLE);
        mBind.tvVcAudioDescDuration.setText("时长 " + basisInfoData.getFile_duration() + "S");
        startMediaService(basisInfoData.getFile_url(), false);//开启服务

      } else {
        mBind.rlVcAudioDesc.setVisibility(View.GONE);

      }
    }

    // 问诊报告
    List<ConsultForm.MedicalRecordBean> list = consultForm.getMedicalRecords();
    // Report images are shown only when the list has at least one entry; otherwise the "none"
    // label appears.
    if (list != null && !list.isEmpty()) {
      mBind.rlvConsultHealth.setVisibility(View.VISIBLE);
      mBind.tvConsultHealthNo.setVisibility(View.GONE);
      List<String> arr = new ArrayList<>();
      for (ConsultForm.MedicalRecordBean b : list) {
        arr.add(b.getUrl());
      }
      entityAdapter.setNewData(arr);
    } else {
      mBind.rlvConsultHealth.setVisibility(View.GONE);
      mBind.tvConsultHealthNo.setVisibility(View.VISIBLE);
    }
    //舌象组+图片组
    ConsultForm.ImagesInfoDataBean imagesInfoData = consultForm.getImagesInfoData();
    // Tongue and face images are merged into one list for the tongue grid, with tongue images
    // first.
    if (imagesInfoData != null) {
      List<ConsultForm.ImagesInfoDataBean.TongueImgsBean> tongueImgs = imagesInfoData.getTongueImgs();
      List<String> arr = new ArrayList<>();
      for (ConsultForm.ImagesInfoDataBean.TongueImgsBean b : tongueImgs) {
        arr.add(b.getUrl());
      }
      List<ConsultForm.ImagesInfoDataBean.TongueImgsBean> faceImgs = imagesInfoData.getFaceImgs();
      for (ConsultForm.ImagesInfoDataBean.TongueImgsBean b : faceImgs) {
        arr.add(b.getUrl());
      }
      if (!arr.isEmpty()) {//舌象
        mBind.rlvConsultTongue.setVisibility(View.VISIBLE);
        mBind.tvConsultTongueNo.setVisibility(View.GONE);
        tongueAdapter.setNewData(arr);
      } else {
        mBind.rlvConsultTongue.setVisibility(View.GONE);
        mBind.tvConsultTongueNo.setVisibility(View.VISIBLE);
      }

      //其他图片
      List<ConsultForm.ImagesInfoDataBean.TongueImgsBean> otherImgs = imagesInfoData.getOtherImgs();
      // Other images get their own grid and their own "none" label.
      List<String> otherList = new ArrayList<>();
      for (ConsultForm.ImagesInfoDataBean.TongueImgsBean b : otherImgs) {
        otherList.add(b.getUrl());
      }
      if (!otherList.isEmpty()) {//其他
        mBind.rlvConsultOther.setVisibility(View.VISIBLE);
        mBind.tvConsultOtherNo.setVisibility(View.GONE);
        otherAdapter.setNewData(otherList);
      } else {
        mBind.rlvConsultOther.setVisibility(View.GONE);
        mBind.tvConsultOtherNo.setVisibility(View.VISIBLE);
      }
    } else {
      // With no image info at all, both grids are hidden and both "none" labels are shown.
      mBind.rlvConsultTongue.setVisibility(View.GONE);
      mBind.rlvConsultOther.setVisibility(View.GONE);
      mBind.tvConsultTongueNo.setVisibility(View.VISIBLE);
      mBind.tvConsultOtherNo.setVisibility(View.VISIBLE);
    }

    /* 问诊表单*/
    initFragment(consultForm.getQnquiryInfoData());
  }

  /**
   * Builds the full and simplified questionnaire tabs from two JSON strings. If there is no parsed
   * full form, it falls back to a status text.
   */
  private void initFragment(ConsultForm.QnquiryInfoDataBean qnquiryInfoData) {
    if (qnquiryInfoData == null) {
      mBind.vpForm.setVisibility(View.GONE);
      mBind.tbForm.setVisibility(View.GONE);
      mBind.tvConsultIssue.setVisibility(View.VISIBLE);
      return;
    }
    //获取完整和精简内容
    String simplifie = qnquiryInfoData.getSimplifie();
    // Both strings are parsed into the same body-bean list type. Only the full list decides
    // whether the pager is shown.
    List<FormTemplateDetail2.BodyBean> formFullBodyBean = JSONUtils.fromJson(qnquiryInfoData.getSubmit_body_v2(),
        new TypeToken<List<FormTemplateDetail2.BodyBean>>() {
        });

    List<FormTemplateDetail2.BodyBean> simplifiedBodyBeans = JSONUtils.fromJson(simplifie,
        new TypeToken<List<FormTemplateDetail2.BodyBean>>() {
        });

    if (formFullBodyBean != null && formFullBodyBean.size() > 0) {
      mBind.vpForm.setVisibility(View.VISIBLE);
      mBind.tbForm.setVisibility(View.VISIBLE);
      mBind.tvConsultIssue.setVisibility(View.GONE);
      Bundle bundle = new Bundle();
      // The lists are passed as Serializable arguments under the keys "bodyList" and "simplyList".
      bundle.putSerializable("bodyList", (Serializable) formFullBodyBean);
      formFullFragment = new FormFullFragment();
      formFullFragment.setArguments(bundle);
      // Full form goes in first at index 0, which matches the first tab title added below.
      fragments.add(formFullFragment);


      Bundle bundle2 = new Bundle();
      bundle2.putSerializable("simplyList", (Serializable) simplifiedBodyBeans);
      simplificationFragment = new FormSimplificationFragment();
      simplificationFragment.setArguments(bundle2);
      fragments.add(simplificationFragment);

      mTabEntitys.add(new TabEntity("完整显示"));
      mTabEntitys.add(new TabEntity("精简显示"));

      mBind.tbForm.setTabData(mTabEntitys);

      // Pages come straight from the fragments list by position, so the list must not change after
      // this adapter is set.
      mBind.vpForm.setAdapter(new FragmentStateAdapter(this) {
        @NonNull
        @Override
        public Fragment createFragment(int position) {
          return fragments.get(position);
        }

        @Override
        public int getItemCount() {
          return fragments.size();
        }
      });

      // Keeps both pages created, so the height fix in changeCallback can measure whichever page
      // becomes selected.
      mBind.vpForm.setOffscreenPageLimit(fragments.size());
      // 允许滑动切换
      mBind.vpForm.setUserInputEnabled(true);
      // Registered before setCurrentItem(1), so selecting the simplified page at startup also runs
      // the height fix.
      mBind.vpForm.registerOnPageChangeCallback(changeCallback);

      // Opens on the simplified page and moves the tab strip to the same index.
      mBind.vpForm.setCurrentItem(1);
      mBind.tbForm.setCurrentTab(1);
      mBind.tbForm.setOnTabSelectListener(tabSelectListener);
    } else {
      mBind.vpForm.setVisibility(View.GONE);
      mBind.tbForm.setVisibility(View.GONE);
      mBind.tvConsultIssue.setVisibility(View.VISIBLE);
      // An empty parsed list means the form was submitted with no answers. A null result means
      // nothing was submitted or the text could not be parsed.
      if (formFullBodyBean != null && formFullBodyBean.size() == 0) {
        mBind.tvConsultIssue.setText("已提交，未作答");
      } else {
        mBind.tvConsultIssue.setText("暂未提交");
      }

    }
  }

  /**
   * Tab taps drive the pager and changeCallback drives the tabs, which keeps the two in step.
   * Reselecting a tab does nothing.
   */
  private OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
    @Override
    public void onTabSelect(int position) {
      Mlog.e("onTabSelect==" + position);
      mBind.vpForm.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }
  };


  /**
   * Syncs the tab strip, then resizes the pager to fit the selected page. The 50 ms post lets the
   * page lay out first, since getWidth() is 0 before layout.
   */
  private ViewPager2.OnPageChangeCallback changeCallback = new ViewPager2.OnPageChangeCallback() {
    @Override
    public void onPageSelected(int position) {
      Mlog.e("onPageSelected==" + position);
      mBind.tbForm.setCurrentTab(position);
      mBind.srlView.postDelayed(new Runnable() {
        @Override
        public void run() {
          updatePagerHeightForChild(fragments.get(position).getView(), mBind.vpForm);
        }
      }, 50);
    }
  };

  /**
   * description @描述:按当前页内容高度调整ViewPager2高度
   */
  private void updatePagerHeightForChild(View view, ViewPager2 pager) {
    // Exact width with unspecified height measures the page's full content height rather than the
    // pager's current height.
    int wMeasureSpec = View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY);
    int hMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    view.measure(wMeasureSpec, hMeasureSpec);

    ViewGroup.LayoutParams params = pager.getLayoutParams();
    // Layout params are set only when the height actually changes, which avoids an extra layout
    // pass when switching between pages of equal height.
    if (params.height != view.getMeasuredHeight()) {
      params.height = view.getMeasuredHeight();
      pager.setLayoutParams(params);
    }
  }


  @Override
  public void showLoading() {
    // Shows the base class's loading dialog while the presenter request runs.
    showLoadingDialog();
  }

  @Override
  public void hideLoading() {
    hideLoadingDialog();
  }

  @Override
  public void consultDetailFail(String msg) {

  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.ll_consult_telephone://语音电话
        // Does nothing until the consultation has loaded. It builds the patient entity that the
        // call screen expects from the loaded basic info.
        if (consultForm != null) {
          Intent intent = new Intent(this, MakingCallsActivity.class);
          IncrPatient incrPatient = new IncrPatient();
          incrPatient.setRealname(consultForm.getBasisInfoData().getName());
          incrPatient.setAge(consultForm.getBasisInfoData().getAge());
          incrPatient.setMoonsAge(consultForm.getBasisInfoData().getPatientMoonsAge());
          // Gender codes: 1 is male, 2 is female, and any other value gives an empty sex string
          // while the raw code is still passed on.
          if (consultForm.getBasisInfoData().getGender() == 1) {//1男2女0未知
            incrPatient.setSex("男");
          } else if (consultForm.getBasisInfoData().getGender() == 2) {
            incrPatient.setSex("女");
          } else {
            incrPatient.setSex("");
          }
          incrPatient.setPatient_uid(patient_id);
          incrPatient.setGender(consultForm.getBasisInfoData().getGender());
          intent.putExtra("pentity", incrPatient);
          intent.putExtra("crid", crid);
          startActivity(intent);
        }
        break;
      case R.id.ll_ai_treatment://AI智能开方

        // Blocks until data has arrived, because the symptom text below is built from consultForm.
        if (consultForm == null) {
          Tip.tipshort(this, "加载中。。。");
          return;
        }

        // The patient must exist in the local database under patient_id and pid2, and must not be
        // blocked (blackstate 1), before the AI screen opens.
        IncrPatient paEntity = sqliteService.queryIdByPatient(patient_id, pid2);
        if (paEntity == null) {
          Tip.tipshort(this, "找不到该患者");
          return;
        }

        if (paEntity.getBlackstate() == 1) {
          Tip.tipshort(this, "该患者已屏蔽");
          return;
        }


        Intent intent = new Intent(this, AIAssistActivity.class);
        // The AI screen receives the mode value 3 under "home2", the local patient record, and the
        // symptom text.
        intent.putExtra("home2", 3);
        intent.putExtra("huanzhe", paEntity);

        // Joins the period note (female only), description, history and allergy, each followed by
        // a comma. For example, description "头痛" and allergy "青霉素" give "头痛,青霉素," before trimming.
        StringBuffer sb = new StringBuffer();
        ConsultForm.BasisInfoDataBean basisInfoData = consultForm.getBasisInfoData();
        if (basisInfoData != null) {
          //特殊情况
          if (!MyStringUtils.isEmptyString(basisInfoData.getFemalePeriod()) && basisInfoData.getGender() == 2) {
            sb.append(basisInfoData.getFemalePeriod());
            sb.append(",");
          }

          if (!MyStringUtils.isEmptyString(basisInfoData.getDesc())) {
            sb.append(basisInfoData.getDesc());
            sb.append(",");
          }
          if (!MyStringUtils.isEmptyString(basisInfoData.getAnamnesis())) {
            sb.append(basisInfoData.getAnamnesis());
            sb.append(",");
          }
          if (!MyStringUtils.isEmptyString(basisInfoData.getAllergic_history())) {
            sb.append(basisInfoData.getAllergic_history());
            sb.append(",");
          }
        }
        //如果字符串的长度大于0，并且最后一位是","，把最后一位去掉
        if (sb.length() > 0 && ((sb.length() - 1) == sb.lastIndexOf(","))) {
          sb.deleteCharAt(sb.lastIndexOf(","));
        }

        intent.putExtra("symptom", sb.toString());
        startActivity(intent);

        break;
      case R.id.rl_vc_audio_desc://特色门诊服务描述~留言语音
        // Alternates between play and pause based on isPlaying.
        if (isPlaying) {
          playing();
        } else {
          pause();
        }
        break;
    }
  }

  /**
   * description @描述:播放
   */
  private void playing() {
    // The controller must be bound and prepared. Otherwise a "loading" tip is shown and isPlaying
    // stays true, so the next tap tries to play again.
    if (mMusicController == null || !mMusicController.isPrepared()) {
      Tip.tipshort(this, "语音加载中，请稍候。。。");
      return;
    }

    // The selected state switches the button image to its playing look.
    mBind.imVcAudio.setSelected(true);
    mMusicController.play();
    isPlaying = false;
  }

  /**
   * description @描述:暂停
   */
  private void pause() {
    // Restores the play look and sets isPlaying so the next tap plays again. It is also called
    // from the polling loop when playback ends.
    mBind.imVcAudio.setSelected(false);
    mMusicController.pause();
    isPlaying = true;
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Each start launches a new polling thread; run() sets running to true itself.
    new Thread(this).start();//开启刷新

  }

  @Override
  protected void onStop() {
    // Clearing the flag ends the polling loop after its current sleep.
    running = false;
    super.onStop();
  }

  @Override
  protected void onDestroy() {

    try {
      // Stops and unbinds the player service. The exception is caught because unbindService throws
      // when the connection was never bound, which happens when there was no voice note.
      stopService(new Intent(this, MediaService.class));//停止服务
      unbindService(this);
    } catch (Exception e) {
      e.printStackTrace();
    }
    super.onDestroy();
  }


  /**
   * Starting the service and binding to it passes the URL and auto-play flag in the Intent and
   * also yields the controller binder through onServiceConnected.
   */
  private void startMediaService(String address, boolean isAuto) {
    Intent intent = new Intent(this, MediaService.class);
    intent.putExtra("address", address);
    intent.putExtra("isAuto", isAuto);
    startService(intent);
    bindService(intent, this, Context.BIND_AUTO_CREATE);
  }


  //服务绑定
  @Override
  public void onServiceConnected(ComponentName name, IBinder iBinder) {
    // The binder is MediaService's own controller type, so the cast gives direct access to play,
    // pause and the player position.
    mMusicController = (MediaService.MusicController) iBinder;
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
    mMusicController = null;
  }


  @Override
  public void run() {
    // Polls the player while the activity is started and resets the play button when a clip ends.
    running = true;
    try {
      while (running) {
        // Read once into a local so a disconnect on the main thread cannot null the field between
        // the check and its use.
        MediaService.MusicController controller = mMusicController;
        if (controller != null) {
          if (!controller.isPrepared()) continue;
          long duration = mMusicController.getMusicDuration();//最大
          long position = mMusicController.getPosition();//当前

          int musicMax = (int) duration / SECOND;
          int musicCurrent = (int) position / SECOND;
          Date date = new Date(duration);
          @SuppressLint("SimpleDateFormat")
          SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");

          // Posted to the main thread because pause() changes a view; completion resets the button
          // so the next tap replays.
          mBind.mineTitle.post(new Runnable() {
            @Override
            public void run() {
              if (mMusicController.isCompletion()) {//播放完成恢复播放按钮
                pause();
              }
            }
          });

        }
        // Polls twice per second until onStop clears running.
        Thread.sleep(500);//0.5s刷新一次
      }
    } catch (InterruptedException e) {
      e.printStackTrace();
    }

  }
}
