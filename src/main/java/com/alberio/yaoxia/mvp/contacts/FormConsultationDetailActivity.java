/*
 * Shows one submitted consultation form for a patient, using patient_id, form_id and pid2 from the
 * launch intent. initActivity asks the presenter for the form, and consultDetailSuccess fills the
 * basic-info text, three image grids and a two-tab pager with full and simplified questionnaire
 * fragments. When the form has an audio description, MediaService is started and bound. A thread
 * started in onStart polls the bound controller every 500 ms and resets the play button when
 * playback completes; onStop ends that loop. The AI-treatment button looks the patient up in local
 * SQLite and opens AIAssistActivity with a symptom string built from the basic info.
 */
package com.alberio.yaoxia.mvp.contacts;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;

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
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.Base3Activity;
import com.alberio.yaoxia.databinding.ActivityFormConsultationDetailBinding;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.entity.ConsultForm;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.TabEntity;
import com.alberio.yaoxia.mvp.chat.adapter.FormDetailByUserAdapter;
import com.alberio.yaoxia.mvp.contacts.adpter.ConsultImageAdapter;
import com.alberio.yaoxia.mvp.contacts.presenter.FormConsultationDetailPresenter;
import com.alberio.yaoxia.mvp.contacts.view.FormConsultationDetailView;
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
 * The activity is its own Runnable for the playback polling thread and its own ServiceConnection
 * for binding MediaService.
 */
@Deprecated
public class FormConsultationDetailActivity extends Base3Activity<FormConsultationDetailView, FormConsultationDetailPresenter>
        implements FormConsultationDetailView, View.OnClickListener, Runnable, ServiceConnection {

    private static final int SECOND = 1000;
    /**
     * The meaning is inverted: true means audio is not playing, so the next tap on the audio row
     * starts it. playing() and pause() flip it.
     */
    private boolean isPlaying = true;
    private boolean isDrag = false;
    /**
     * Loop flag for run(): run() sets it true and onStop sets it false.
     */
    private boolean running;
    private int lastIndex = 0;
    private boolean isLookImg = false;

    private int form_id;
    private String address;
    private int courseId;
    private int patient_id;
    private int pid2;

    private FormFullFragment formFullFragment;
    private FormSimplificationFragment simplificationFragment;

    private PatientSqliteService sqliteService;
    private MediaService.MusicController mMusicController;
    private ActivityFormConsultationDetailBinding mBind;
    private ConsultImageAdapter entityAdapter;
    private ConsultImageAdapter tongueAdapter;
    private ConsultImageAdapter otherAdapter;
    private FormDetailByUserAdapter formDetailByUserAdapter;

    private ConsultForm consultForm;

    @Override
    public FormConsultationDetailPresenter initPresenter() {
        return new FormConsultationDetailPresenter(this);
    }

    @Override
    public void initActivity() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        ImmersionBar.with(this).titleBar(mBind.mineTitle)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        // Missing extras default to 0, and form_id is sent to the presenter even when it is 0.
        patient_id = getIntent().getIntExtra("patient_id",0);
        form_id = getIntent().getIntExtra("form_id",0);
        pid2 = getIntent().getIntExtra("pid2",0);
        sqliteService = new PatientSqliteService();

        // The three grids start with no data; consultDetailSuccess fills them with setNewData once
        // the form arrives.
        entityAdapter = new ConsultImageAdapter(R.layout.item_img_consult,null);
        tongueAdapter = new ConsultImageAdapter(R.layout.item_img_consult,null);
        otherAdapter = new ConsultImageAdapter(R.layout.item_img_consult,null);
        // Each image grid shows four thumbnails per row.
        mBind.rlvConsultHealth.setLayoutManager(new GridLayoutManager(this,4));
        mBind.rlvConsultTongue.setLayoutManager(new GridLayoutManager(this,4));
        mBind.rlvConsultOther.setLayoutManager(new GridLayoutManager(this,4));

        entityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the preview on the tapped image within this adapter's current URL list;
                // the tongue and other grids below work the same way.
                ImagePreviewWithDeleteActivity.startPreview(FormConsultationDetailActivity.this,entityAdapter.getData(),position);
            }
        });

        tongueAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ImagePreviewWithDeleteActivity.startPreview(FormConsultationDetailActivity.this,tongueAdapter.getData(),position);
            }
        });

        otherAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ImagePreviewWithDeleteActivity.startPreview(FormConsultationDetailActivity.this,otherAdapter.getData(),position);
            }
        });

        mBind.rlvConsultHealth.setAdapter(entityAdapter);
        mBind.rlvConsultTongue.setAdapter(tongueAdapter);
        mBind.rlvConsultOther.setAdapter(otherAdapter);

        formDetailByUserAdapter = new FormDetailByUserAdapter(null, FormConsultationDetailActivity.this);
        mBind.rlvConsultIssue.setAdapter(formDetailByUserAdapter);

        // The loaded form is rendered in consultDetailSuccess.
        presenter.getForm3InfoV6210(form_id);

        mBind.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The audio row toggles play and pause; the AI row opens the assistant. Both are handled
        // in onClick.
        mBind.rlVcAudioDesc.setOnClickListener(this);
        mBind.llAiTreatment.setOnClickListener(this);
    }

    @Override
    public void consultDetailSuccess(ConsultForm consultForm) {
        //基本信息
        this.consultForm = consultForm;
        // The field is stored before this null check, so a null result leaves consultForm null and
        // the AI button keeps showing the loading tip.
        if (consultForm == null)
            return;

        ConsultForm.BasisInfoDataBean basisInfoData = consultForm.getBasisInfoData();
        if (basisInfoData != null) {
            int age = basisInfoData.getAge();              //年龄
            int gender = basisInfoData.getGender();              //1男 2女
            int patientMoonsAge = basisInfoData.getPatientMoonsAge();              //婴幼儿月龄

            String province, city, district;
            // Missing place names become "" so the address concatenation below never contains the
            // text "null".
            if (!MyStringUtils.isEmptyString(basisInfoData.getProvName()))
                province = basisInfoData.getProvName();
            else
                province = "";
            if (!MyStringUtils.isEmptyString(basisInfoData.getCityName()))
                city = basisInfoData.getCityName();
            else
                city = "";
            if (!MyStringUtils.isEmptyString(basisInfoData.getDistrictName()))
                district = basisInfoData.getDistrictName();
            else
                district = "";

            mBind.tvConsultPatientName.setText(basisInfoData.getName());    //姓名
            StringBuilder stringBuilder;
            stringBuilder = new StringBuilder();
            String sex = "";
            // A gender other than 1 or 2 leaves sex empty, so the line then starts with "·".
            if (gender == 1) {
                sex = "男";
            } else if (gender == 2) {
                sex = "女";
            }
            stringBuilder.append(sex);
            stringBuilder.append("·" + age + "岁");
            // Months are added only under age 3. Example: gender 1, age 1, patientMoonsAge 5, no
            // address gives "男·1岁·5个月".
            if (patientMoonsAge > 0 && age < 3) {
                stringBuilder.append("·" + patientMoonsAge + "个月");
            }
            String address = province + city + district;
            // The address part is appended only when at least one of province, city or district is
            // non-empty.
            if (!MyStringUtils.isEmptyString(address))
                stringBuilder.append("·" + address);

            mBind.tvConsultAge.setText(stringBuilder.toString());      //性别·年龄·地区
            mBind.tvConsultHeight.setText(basisInfoData.getHeight() + "cm");       //身高
            mBind.tvConsultWeight.setText(basisInfoData.getWeight() + "kg");       //体重

            // The female-specific row is shown only for gender 2 and only when there is text to
            // show.
            if (!MyStringUtils.isEmptyString(basisInfoData.getFemalePeriod()) && gender==2) {
                mBind.llConsultSpecial.setVisibility(View.VISIBLE);
                mBind.tvConsultSpecial.setText(basisInfoData.getFemalePeriod());   //女性特殊状况
            } else {
                mBind.llConsultSpecial.setVisibility(View.GONE);
            }

            // Empty self-description, history and allergy fields fall back to "暂无".
            mBind.tvConsultSelfSpeak.setText(MyStringUtils.isEmptyString(basisInfoData.getDesc()) ? "暂无" : basisInfoData.getDesc());   //自述
            mBind.tvConsultHistoryCase.setText(MyStringUtils.isEmptyString(basisInfoData.getAnamnesis()) ? "暂无" : basisInfoData.getAnamnesis());     // 病史病例
            mBind.tvConsultAllergy.setText(!MyStringUtils.isEmptyString(basisInfoData.getAllergic_history()) ? basisInfoData.getAllergic_history() : "暂无");     // 过敏

            // The audio row exists only when a file URL is present. The service is started with
            // autoplay off, so playback waits for a tap.
            if (!MyStringUtils.isEmptyString(basisInfoData.getFile_url())) {
                //音频描述
                mBind.rlVcAudioDesc.setVisibility(View.VISIBLE);
                mBind.tvVcAudioDescDuration.setText("时长 " + basisInfoData.getFile_duration() + "S");
                //启动音频服务，不自动播放
                startMediaService(basisInfoData.getFile_url(), false);
            } else {
                mBind.rlVcAudioDesc.setVisibility(View.GONE);
            }
        }

        //健康档案资料解析
        List<ConsultForm.MedicalRecordBean> medicalRecords = consultForm.getMedicalRecords();    //健康档案
        // A null or empty record list hides the grid and shows the placeholder; otherwise the
        // record URLs are listed in their original order.
        if (medicalRecords != null && !medicalRecords.isEmpty()) {
            mBind.rlvConsultHealth.setVisibility(View.VISIBLE);
            mBind.tvConsultHealthNo.setVisibility(View.GONE);

            List<String> healthImg = new ArrayList<>();
            for (ConsultForm.MedicalRecordBean medical : medicalRecords) {
                healthImg.add(medical.getUrl());
            }
            entityAdapter.setNewData(healthImg);
        } else {
            mBind.rlvConsultHealth.setVisibility(View.GONE);
            mBind.tvConsultHealthNo.setVisibility(View.VISIBLE);
        }

        //图片资料解析
        ConsultForm.ImagesInfoDataBean imagesInfoData = consultForm.getImagesInfoData();
        if (imagesInfoData != null) {
            // Tongue and face images share one grid, with the tongue images first and the face
            // images after them.
            List<ConsultForm.ImagesInfoDataBean.TongueImgsBean> tongueImgs = imagesInfoData.getTongueImgs();   //舌
            List<String> tongueFace = new ArrayList<>();
            for (ConsultForm.ImagesInfoDataBean.TongueImgsBean tongueImg : tongueImgs) {
                tongueFace.add(tongueImg.getUrl());
            }
            List<ConsultForm.ImagesInfoDataBean.TongueImgsBean> faceImgs = imagesInfoData.getFaceImgs();         //面
            for (ConsultForm.ImagesInfoDataBean.TongueImgsBean faceImg : faceImgs) {
                tongueFace.add(faceImg.getUrl());
            }
            if (!tongueFace.isEmpty()) {
                mBind.rlvConsultTongue.setVisibility(View.VISIBLE);
                mBind.tvConsultTongueNo.setVisibility(View.GONE);
                tongueAdapter.setNewData(tongueFace);
            } else {
                mBind.rlvConsultTongue.setVisibility(View.GONE);
                mBind.tvConsultTongueNo.setVisibility(View.VISIBLE);
            }

            // Other images get their own grid, with the same show-or-placeholder rule as above.
            List<ConsultForm.ImagesInfoDataBean.TongueImgsBean> otherImgs = imagesInfoData.getOtherImgs();         //其它
            List<String> other = new ArrayList<>();
            for (ConsultForm.ImagesInfoDataBean.TongueImgsBean otherImg : otherImgs) {
                other.add(otherImg.getUrl());
            }
            if (!other.isEmpty()) {
                mBind.rlvConsultOther.setVisibility(View.VISIBLE);
                mBind.tvConsultOtherNo.setVisibility(View.GONE);
                otherAdapter.setNewData(other);
            } else {
                mBind.rlvConsultOther.setVisibility(View.GONE);
                mBind.tvConsultOtherNo.setVisibility(View.VISIBLE);
            }
        } else {
            // When the image block is missing, both the tongue and other grids show their
            // placeholders.
            mBind.rlvConsultTongue.setVisibility(View.GONE);
            mBind.rlvConsultOther.setVisibility(View.GONE);

            mBind.tvConsultTongueNo.setVisibility(View.VISIBLE);
            mBind.tvConsultOtherNo.setVisibility(View.VISIBLE);
        }
        //问诊资料解析
        ConsultForm.QnquiryInfoDataBean qnquiryInfoData = consultForm.getQnquiryInfoData();
        // Handles the questionnaire section, including the case where it is absent.
        initFragment(qnquiryInfoData);
    }

    /**
     * Filled by initFragment. List order is the page index: 0 is the full form and 1 is the
     * simplified form. The tab titles are added in the same order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntitys = new ArrayList<>();
    private void initFragment(ConsultForm.QnquiryInfoDataBean qnquiryInfoData){
        // Without questionnaire data, the pager and tabs are hidden and only the plain issue text
        // is shown.
        if(qnquiryInfoData==null){
            mBind.vpForm.setVisibility(View.GONE);
            mBind.tbForm.setVisibility(View.GONE);
            mBind.tvConsultIssue.setVisibility(View.VISIBLE);
            return;
        }
        String simplifie = qnquiryInfoData.getSimplifie();
        // Both the full and simplified answers arrive as JSON strings and are parsed into lists of
        // form body beans.
        List<FormTemplateDetail2.BodyBean> bodyList = JSONUtils.fromJson(qnquiryInfoData.getSubmit_body_v2(), new TypeToken<List<FormTemplateDetail2.BodyBean>>() {});
        List<FormTemplateDetail2.BodyBean> simplyList = JSONUtils.fromJson(simplifie, new TypeToken<List<FormTemplateDetail2.BodyBean>>() {});
        // The pager appears only when the full answer list is non-empty. The simplified list is
        // passed on as parsed, even if it is null.
        if (bodyList != null && bodyList.size() > 0) {
            mBind.vpForm.setVisibility(View.VISIBLE);
            mBind.tbForm.setVisibility(View.VISIBLE);
            mBind.tvConsultIssue.setVisibility(View.GONE);
            Bundle bundle = new Bundle();
            bundle.putSerializable("bodyList", (Serializable) bodyList);
            formFullFragment = new FormFullFragment();
            formFullFragment.setArguments(bundle);
            fragments.add(formFullFragment);

            Bundle simplyBundle = new Bundle();
            simplyBundle.putSerializable("simplyList", (Serializable) simplyList);
            simplificationFragment = new FormSimplificationFragment();
            simplificationFragment.setArguments(simplyBundle);
            fragments.add(simplificationFragment);

            mTabEntitys.add(new TabEntity("完整显示"));
            mTabEntitys.add(new TabEntity("精简显示"));
            mBind.tbForm.setTabData(mTabEntitys);

            // The adapter returns the prebuilt fragment instances from the list instead of
            // creating new ones.
            mBind.vpForm.setAdapter(new FragmentStateAdapter(this) {
                public Fragment createFragment(int position) {
                    return fragments.get(position);
                }

                public int getItemCount() {
                    return fragments.size();
                }
            });

            // An offscreen limit equal to the page count keeps both fragments created, so the
            // height update can use either page's view.
            mBind.vpForm.setOffscreenPageLimit(fragments.size());
            mBind.vpForm.setUserInputEnabled(true);
            mBind.vpForm.registerOnPageChangeCallback(changeCallback);
            // The screen opens on the simplified page; the pager and the tab bar are set to index
            // 1 together so they agree.
            mBind.vpForm.setCurrentItem(1);
            mBind.tbForm.setCurrentTab(1);
            mBind.tbForm.setOnTabSelectListener(tabSelectListener);
        } else {
            mBind.vpForm.setVisibility(View.GONE);
            mBind.tbForm.setVisibility(View.GONE);
            mBind.tvConsultIssue.setVisibility(View.VISIBLE);
            // A parsed but empty list means the form was submitted with no answers. A null list
            // (missing or unparseable JSON) is shown as not yet submitted.
            if (bodyList != null && bodyList.size() == 0) {
                mBind.tvConsultIssue.setText("已提交，未作答");
            } else {
                mBind.tvConsultIssue.setText("暂未提交");
            }
        }
    }

    /**
     * A tap on a tab moves the pager, and the pager callback then keeps the tab bar in sync.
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

    private ViewPager2.OnPageChangeCallback changeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            Mlog.e("onPageSelected==" + position);
            // Keeps the tab bar in step when the user swipes between pages.
            mBind.tbForm.setCurrentTab(position);
            // The resize is delayed 50 ms, giving the selected page's view time to be laid out and
            // get its width before it is measured.
            mBind.srlView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updatePagerHeightForChild(fragments.get(position).getView(), mBind.vpForm);
                }
            }, 50);

        }
    };

    // 让 ViewPager2 的高度适应当前页面内容
    private void updatePagerHeightForChild(View view, ViewPager2 pager) {
        // Measures at the page's current exact width with unlimited height to get its full content
        // height. The pager's layout params are replaced only when that height changes, which
        // avoids needless relayouts.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(),
                View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));
        ViewGroup.LayoutParams params = pager.getLayoutParams();
        if (params.height != view.getMeasuredHeight()) {
            params.height = view.getMeasuredHeight();
            pager.setLayoutParams(params);
        }
    }

    /**
     * Failure leaves the screen as it is, and consultForm keeps its previous value.
     */
    @Override
    public void consultDetailFail(String msg) {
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
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.rl_vc_audio_desc:
                // isPlaying is true when audio is not playing, so a tap then plays; otherwise the
                // tap pauses.
                if (isPlaying)
                    playing();
                else
                    pause();
                break;
            case R.id.ll_ai_treatment:
                // Until a form has loaded there is nothing to build symptoms from, so the tap only
                // shows a loading tip.
                if (consultForm == null) {
                    Tip.tipshort(FormConsultationDetailActivity.this, "加载中。。。");
                    return;
                }
                // The patient is looked up in the local database by patient_id and pid2. A missing
                // patient, or one with blackstate 1, stops the flow with a toast.
                IncrPatient patient = sqliteService.queryIdByPatient(patient_id, pid2);
                if (patient == null) {
                    Tip.tipshort(FormConsultationDetailActivity.this, "找不到该患者");
                    return;
                }
                if (patient.getBlackstate()==1) {
                    Tip.tipshort(FormConsultationDetailActivity.this, "该患者已屏蔽");
                    return;
                }

                Intent intent = new Intent(FormConsultationDetailActivity.this, AIAssistActivity.class);
                intent.putExtra("home2", 3);
                intent.putExtra("huanzhe", patient);

                // Joins female period (women only), self-description, medical history and
                // allergies with commas, then drops the final comma. Example: desc "头痛" and
                // allergy "青霉素" build "头痛,青霉素," and send "头痛,青霉素". With no fields the string is
                // empty.
                StringBuffer buffer = new StringBuffer();
                ConsultForm.BasisInfoDataBean basisInfoDataBean = consultForm.getBasisInfoData();
                if (basisInfoDataBean != null && !MyStringUtils.isEmptyString(basisInfoDataBean.getFemalePeriod()) && basisInfoDataBean.getGender() == 2) {
                    buffer.append(basisInfoDataBean.getFemalePeriod());
                    buffer.append(",");
                }

                if (basisInfoDataBean != null && !MyStringUtils.isEmptyString(basisInfoDataBean.getDesc())) {
                    buffer.append(basisInfoDataBean.getDesc());
                    buffer.append(",");
                }

                if (basisInfoDataBean != null && !MyStringUtils.isEmptyString(basisInfoDataBean.getAnamnesis())) {
                    buffer.append(basisInfoDataBean.getAnamnesis());
                    buffer.append(",");
                }

                if (basisInfoDataBean != null && !MyStringUtils.isEmptyString(basisInfoDataBean.getAllergic_history())) {
                    buffer.append(basisInfoDataBean.getAllergic_history());
                    buffer.append(",");
                }

                if (buffer.length() > 0) {
                    if (buffer.length() - 1 == buffer.lastIndexOf(","))
                        buffer.deleteCharAt(buffer.lastIndexOf(","));
                }

                intent.putExtra("symptom", buffer.toString());

                startActivity(intent);
                break;
        }
    }

    private void playing() {
        // Without a bound, prepared controller the tap only shows a toast, and the icon and flag
        // stay unchanged.
        if (mMusicController == null || !mMusicController.isPrepared()) {
            Tip.tipshort(this, "语音加载中，请稍候。。。");
            return;
        }

        // The icon's selected state marks active playback. The flag is flipped so the next tap
        // pauses.
        mBind.imVcAudio.setSelected(true);
        mMusicController.play();
        isPlaying = false;
    }

    private void pause() {
        // Also called from the polling thread when playback completes, which returns the icon and
        // flag to the ready-to-play state.
        mBind.imVcAudio.setSelected(false);
        mMusicController.pause();
        isPlaying = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new polling thread starts on every onStart and runs until onStop clears running.
        Thread thread = new Thread(this);
        thread.start();
    }

    @Override
    protected void onStop() {
        // Clearing the flag makes the polling loop exit on its next check, after its current
        // sleep.
        running = false;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Stopping and unbinding are wrapped in a catch because, when no audio URL was present,
        // the service was never bound, and unbindService throws for an unregistered connection.
        try {
            stopService(new Intent(FormConsultationDetailActivity.this, MediaService.class));
            unbindService(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    private void startMediaService(String address, boolean isAuto) {
        // The service is both started and bound: starting gives it the address and autoplay
        // extras, and binding delivers the controller through onServiceConnected.
        Intent intent = new Intent(this, MediaService.class);
        intent.putExtra("address", address);
        intent.putExtra("isAuto", isAuto);
        startService(intent);
        bindService(intent, this, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The binder is cast to the controller that playing(), pause() and the polling loop use.
        mMusicController = (MediaService.MusicController) service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        mMusicController = null;
    }

    // 轮询播放状态，播放完成后切回暂停状态
    @Override
    public void run() {
        // Every 500 ms, checks the controller and posts a completion check to the UI thread, where
        // pause() can safely change views.
        running = true;
        try {
            while (running) {
                MediaService.MusicController controller = mMusicController;
                if (controller != null) {
                    if (!controller.isPrepared()) {
                        continue;
                    }
                    long duration = mMusicController.getMusicDuration();
                    long position = mMusicController.getPosition();
                    int allTime = (int) duration / SECOND;
                    int currentTime = (int) position / SECOND;
                    new Date(duration);
                    new SimpleDateFormat("mm:ss");

                    // Posted to the main thread because pause() updates the audio icon.
                    mBind.mineTitle.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mMusicController.isCompletion()) {
                                pause();
                            }
                        }
                    });
                }
                Thread.sleep(500);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_form_consultation_detail;
    }
}
