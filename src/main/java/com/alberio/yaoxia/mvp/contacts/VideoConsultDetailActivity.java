/*
 * Shows one video consultation to the signed-in doctor and lets them start the call, finish it,
 * refund it or move its appointment hour. initActivity reads the patient ids from the intent,
 * builds a 30-day hour table for the reschedule picker and asks the presenter for the detail.
 * consultDetailSuccess then fills the status header, the patient card, the image grids, the
 * questionnaire tabs and the optional voice note. Successful finish, refund and reschedule results
 * sync the patient list, and finish and refund also request the detail again. A voice note plays
 * through a started and bound media service, and a background thread started in onStart polls it
 * about twice a second until onStop.
 */
package com.alberio.yaoxia.mvp.contacts;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.reflect.TypeToken;
import com.alberio.common.util.xxpermissions.XXPermissionHelper;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.ext.DocDataSyncKt;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityVideoConsultDetailBinding;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.entity.ConsultForm;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.TabEntity;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.chat.adapter.FormDetailByUserAdapter;
import com.alberio.yaoxia.mvp.contacts.adpter.ConsultImageAdapter;
import com.alberio.yaoxia.mvp.contacts.presenter.VideoConsultationDetailPresenter;
import com.alberio.yaoxia.mvp.contacts.view.VideoConsultationDetailView;
import com.alberio.yaoxia.mvp.home.entity.DayBean;
import com.alberio.yaoxia.mvp.home.entity.FormTemplateDetail2;
import com.alberio.yaoxia.mvp.home.entity.HourBean;
import com.alberio.yaoxia.mvp.kaifang.AIAssistActivity;
import com.alberio.yaoxia.mvp.netease.session.activity.VideoMeetingActivity;
import com.alberio.yaoxia.service.MediaService;
import com.alberio.yaoxia.utils.DateUtils;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.ReFoundTipDialog;
import com.alberio.yaoxia.widget.dialog.RefundReasonDialog;
import com.alberio.yaoxia.widget.dialog.VideoConsultFinishDialog;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Acts as its own presenter view, click listener, polling Runnable and ServiceConnection, so this
 * one instance is handed to the presenter, the buttons, the polling thread and bindService.
 */
public class VideoConsultDetailActivity extends BaseActivity<VideoConsultationDetailView, VideoConsultationDetailPresenter>
        implements VideoConsultationDetailView, View.OnClickListener, Runnable, ServiceConnection {
    /**
     * Patient passed in the intent, or looked up in the local database by patient_id and pid2 when
     * it is absent; it can stay null, which the call and playback paths check before use.
     */
    private IncrPatient patient;
    private int patient_id;
    private int pid2;
    private int crid;
    private int uid;
    /**
     * Questionnaire form id from the intent; when it is above zero the detail is loaded by form id
     * instead of by uid and crid.
     */
    private int form_id;
    private ConsultImageAdapter entityAdapter;
    private ConsultImageAdapter tongueAdapter;
    private ConsultImageAdapter otherAdapter;
    private FormDetailByUserAdapter formDetailByUserAdapter;
    private ActivityVideoConsultDetailBinding mBind;
    private PatientSqliteService patientSqliteService;
    /**
     * Picker rows: days holds today and the next 29 days, and hours.get(i) holds the selectable
     * hours for days.get(i), so both lists must keep the same order and length.
     */
    private List<DayBean> days = new ArrayList<>();
    private List<List<HourBean>> hours = new ArrayList<>();
    /**
     * Current appointment as a Date and as the string from DateUtils.toYMDWH; initTime seeds it
     * one hour ahead, consultDetailSuccess replaces it with the booked time, and a picker choice
     * replaces it again.
     */
    private Date beginDate;
    private String beginTime;
    private OptionsPickerView pvFreeDayOptions;
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so Sunday (value 1) maps to index 0.
     */
    private String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    /**
     * Inverted flag: true means the voice note is idle and the next tap on the audio row starts
     * it; false means it is playing and the next tap pauses it.
     */
    private boolean isPlaying = true;
    /**
     * Binder from MediaService, set in onServiceConnected and cleared on disconnect; it stays null
     * until a voice note has been bound.
     */
    private MediaService.MusicController mMusicController;
    private static final int SECOND = 1000;
    private String address;
    private boolean isDrag = false;
    private int lastIndex = 0;
    /**
     * Loop guard for the polling thread: run sets it to true and onStop sets it to false, so the
     * loop ends at its next check.
     */
    private boolean running;
    private boolean isLookImg = false;
    private ReFoundTipDialog reFoundTipDialog;
    private RefundReasonDialog refundReasonDialog;
    private VideoConsultFinishDialog videoConsultFinishDialog;
    private UserInfoEntity userInfoEntity;
    private int courseId;
    private ConsultForm consultForm;
    private FormFullFragment formFullFragment;
    private FormSimplificationFragment simplificationFragment;
    /**
     * Two pages, the full form and then the simplified form, rebuilt by initFragment; the tab
     * strip and the pager use the same indexes.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntitys = new ArrayList<>();
    /**
     * Covers the tab-to-pager direction of the sync; changeCallback covers pager to tab.
     */
    private OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            mBind.vpForm.setCurrentItem(position);
        }

        @Override
        public void onTabReselect(int position) {

        }
    };

    @Override
    public VideoConsultationDetailPresenter initPresenter() {
        return new VideoConsultationDetailPresenter(this);
    }

    @Override
    public void initActivity() {
        mBind = DataBindingUtil.setContentView(VideoConsultDetailActivity.this, getLayoutResID());
        // The uid of the signed-in user goes with the detail, finish, reschedule and refund
        // requests.
        userInfoEntity = App.getInstance().getUserInfo(VideoConsultDetailActivity.this);
        uid = userInfoEntity.getUid();

        patient_id = getIntent().getIntExtra("patient_id", 0);
        patient = (IncrPatient) getIntent().getSerializableExtra("patient");
        pid2 = getIntent().getIntExtra("pid2", 0);
        crid = getIntent().getIntExtra("crid", 0);
        form_id = getIntent().getIntExtra("form_id", 0);
        patientSqliteService = new PatientSqliteService();

        // Fallback lookup; if the database has no matching row, the patient stays null.
        if (patient == null) {
            patient = patientSqliteService.queryIdByPatient(patient_id, pid2);
        }

        // Built before the detail request, so the picker always has rows and beginDate has a value
        // even when the detail never arrives.
        initTime();


        // All three grids share one item layout; a tap opens the preview on that adapter's own URL
        // list at the tapped index.
        entityAdapter = new ConsultImageAdapter(R.layout.item_img_consult, null);
        tongueAdapter = new ConsultImageAdapter(R.layout.item_img_consult, null);
        otherAdapter = new ConsultImageAdapter(R.layout.item_img_consult, null);
        mBind.rlvConsultTongue.setLayoutManager(new GridLayoutManager(VideoConsultDetailActivity.this, 4));
        mBind.rlvConsultOther.setLayoutManager(new GridLayoutManager(VideoConsultDetailActivity.this, 4));
        entityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ImagePreviewWithDeleteActivity.startPreview(VideoConsultDetailActivity.this, entityAdapter.getData(), position);
            }
        });
        tongueAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ImagePreviewWithDeleteActivity.startPreview(VideoConsultDetailActivity.this, tongueAdapter.getData(), position);
            }
        });
        otherAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ImagePreviewWithDeleteActivity.startPreview(VideoConsultDetailActivity.this, otherAdapter.getData(), position);
            }
        });
        mBind.rlvConsultTongue.setAdapter(tongueAdapter);
        mBind.rlvConsultOther.setAdapter(otherAdapter);
        formDetailByUserAdapter = new FormDetailByUserAdapter(null, VideoConsultDetailActivity.this);
        mBind.rlvConsultIssue.setAdapter(formDetailByUserAdapter);

        // Adapters and listeners are set up first because the success callback writes straight
        // into them.
        requestConsultDetail();


        mBind.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBind.rlVcAudioDesc.setOnClickListener(this);

        mBind.tvTitleRight.setOnClickListener(this);
        mBind.btVideoReq.setOnClickListener(this);
        mBind.llUpdateTime.setOnClickListener(this);
        mBind.llAiTreatment.setOnClickListener(this);

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_video_consult_detail;
    }

    /**
     * Fills days and hours for the reschedule picker. The calendar moves 0 days on the first pass
     * and 1 day on each later pass, giving today plus the 29 days after it. Today only offers
     * hours after the current one: at 14:xx it lists 15 to 23, nine rows, and at 23:xx it lists
     * none. Every other day lists all 24 hours. Labels read 上午 for 0 to 11, 中午12点 for noon and 下午
     * with the hour minus 12 after that, so 15 becomes 下午3点.
     */
    private void initTime() {
        days = new ArrayList<>();
        hours = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        Date currentTime = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentTime);
        for (int i = 0; i < 30; i++) {
            calendar.add(Calendar.DAY_OF_MONTH, i == 0 ? 0 : 1);
            Date newDate = calendar.getTime();
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            // DAY_OF_WEEK runs from 1 to 7, so the index is 0 to 6; the clamp only keeps it from
            // going negative.
            dayOfWeek = dayOfWeek < 0 ? 0 : dayOfWeek;
            String weekDay = weekDays[dayOfWeek];
            String formattedDate = sdf.format(newDate);
            days.add(new DayBean(newDate, formattedDate + " " + weekDay));

            // Because the calendar only moves by whole days, this is the current clock hour on
            // every pass; it is only used to filter day 0.
            SimpleDateFormat format = new SimpleDateFormat("HH");
            String dateString = format.format(newDate);
            //当前小时数
            int currentHour = Integer.parseInt(dateString);

            List<HourBean> hourBeans = new ArrayList<>();
            for (int j = 0; j < 24; j++) {
                if (i == 0) {
                    if (j > currentHour) {
                        if (j == 12) {
                            hourBeans.add(new HourBean(j, "中午12点"));
                        } else {
                            hourBeans.add(new HourBean(j, j >= 12 ? "下午" + (j - 12) + "点" : "上午" + j + "点"));
                        }
                    }
                } else {
                    if (j == 12) {
                        hourBeans.add(new HourBean(j, "中午12点"));
                    } else {
                        hourBeans.add(new HourBean(j, j >= 12 ? "下午" + (j - 12) + "点" : "上午" + j + "点"));
                    }
                }
            }
            hours.add(hourBeans);
        }
        // The default appointment is one hour from now, formatted by toYMDWH for display and for
        // the picker lookup.
        Date date = days.get(0).getDate();
        beginDate = date;
        beginDate.setTime(date.getTime() + (60 * 60 * 1000));
        beginTime = DateUtils.toYMDWH(beginDate);
    }

    /**
     * Picks which of the two presenter requests loads the detail; form_id from the intent decides.
     */
    private void requestConsultDetail() {
        if (form_id > 0) {
            presenter.getForm3InfoV6210(form_id);
        } else {
            presenter.getDiseaseDesc(uid, crid);
        }
    }

    /**
     * Dispatches the four clickable rows and buttons registered in initActivity; back has its own
     * listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_video_req: {
                // The button label doubles as state: consultDetailSuccess sets it to 查看视频回放 only
                // for a finished consultation that has a recording, and then a tap opens playback
                // instead of a call.
                if ("查看视频回放".equals(mBind.btVideoReq.getText().toString())) {
                    if (patient == null) {
                        Tip.tipshort(this, "患者信息不存在");
                        return;
                    }
                    Intent intent = new Intent(this, VideoPlaybackActivity.class);
                    intent.putExtra("taskId", "");
                    intent.putExtra("pid2", pid2);
                    intent.putExtra("patientId", patient_id);
                    intent.putExtra("crid", crid);
                    intent.putExtra("patientName", patient.getName());
                    startActivity(intent);
                    return;
                }

                // The helper checks audio, camera, storage and overlay permissions one by one, and
                // the call screen is opened from the callback passed to it.
                String[] permissions = new String[]{
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.SYSTEM_ALERT_WINDOW
                };

                XXPermissionHelper.INSTANCE.checkPermissionOneByOne(VideoConsultDetailActivity.this, permissions, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // The patient is checked again inside the callback because it is the
                        // object VideoMeetingActivity receives.
                        if (patient == null) {
                            Tip.tipshort(VideoConsultDetailActivity.this, "患者信息不存在");
                            return null;
                        }
                        Intent intent = new Intent(VideoConsultDetailActivity.this, VideoMeetingActivity.class);
                        // NEW_TASK together with CLEAR_TOP clears any activities above an existing
                        // meeting screen in its task before the intent is delivered.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("isReq", true);
                        intent.putExtra("patient", patient);
                        intent.putExtra("crid", crid);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        return null;
                    }
                });

            }
            break;
            case R.id.ll_ai_treatment: {
                // consultForm is only set by consultDetailSuccess, so null here means the detail
                // has not arrived yet.
                if (consultForm == null) {
                    Tip.tipshort(this, "加载中。。。");
                    return;
                }

                // The patient is read again from the database instead of taken from the field, so
                // the blocked flag (blackstate 1) is current; a blocked patient is not sent to the
                // assistant.
                IncrPatient queryPatient = patientSqliteService.queryIdByPatient(patient_id, pid2);
                if (queryPatient == null) {
                    Tip.tipshort(this, "找不到该患者");
                    return;
                }

                if (queryPatient.getBlackstate() == 1) {
                    Tip.tipshort(this, "该患者已屏蔽");
                    return;
                }

                // The assistant receives home2 set to 3, the freshly read patient and the joined
                // symptom text built below.
                Intent intent2 = new Intent(this, AIAssistActivity.class);
                intent2.putExtra("home2", 3);
                intent2.putExtra("huanzhe", queryPatient);

                // Joins the female period (only when gender is 2), the description, the history
                // and the allergy text with commas, skipping empty parts. The allergy part is
                // appended without a comma, so the trim below only acts when a later part is
                // missing: period a and description b alone give a,b, which becomes a,b.
                StringBuffer buffer = new StringBuffer();
                ConsultForm.BasisInfoDataBean basisInfoData = consultForm.getBasisInfoData();
                if (basisInfoData != null && !MyStringUtils.isEmptyString(basisInfoData.getFemalePeriod()) && basisInfoData.getGender() == 2) {
                    buffer.append(basisInfoData.getFemalePeriod());
                    buffer.append(",");
                }

                if (basisInfoData != null && !MyStringUtils.isEmptyString(basisInfoData.getDesc())) {
                    buffer.append(basisInfoData.getDesc());
                    buffer.append(",");
                }

                if (basisInfoData != null && !MyStringUtils.isEmptyString(basisInfoData.getAnamnesis())) {
                    buffer.append(basisInfoData.getAnamnesis());
                    buffer.append(",");
                }

                if (basisInfoData != null && !MyStringUtils.isEmptyString(basisInfoData.getAllergic_history())) {
                    buffer.append(basisInfoData.getAllergic_history());
                }

                // Removes one trailing comma; an empty buffer is left as it is.
                if (buffer.length() > 0 && buffer.length() - 1 == buffer.lastIndexOf(","))
                    buffer.deleteCharAt(buffer.lastIndexOf(","));

                intent2.putExtra("symptom", buffer.toString());

                startActivity(intent2);
            }
            break;
            case R.id.tv_title_right:
                showVideoConsultFinishDialog();
                break;
            case R.id.ll_update_time:
                showNextFreeDayPickerView();
                break;
            case R.id.rl_vc_audio_desc:
                if (isPlaying) {
                    playing();
                } else {
                    pause();
                }
                break;
        }
    }

    /**
     * Renders the loaded detail. refund_state 1 takes priority over state; otherwise state 1 is a
     * pending visit with the reschedule row and the finish action, and any other state is shown as
     * completed, with a replay button only when a recording exists.
     */
    @Override
    public void consultDetailSuccess(ConsultForm consultForm) {
        this.consultForm = consultForm;
        if (consultForm != null) {
            ConsultForm.BasisInfoDataBean basisInfoData = consultForm.getBasisInfoData();
            if (basisInfoData != null) {
                int state = basisInfoData.getState();
                int form_state = basisInfoData.getForm_state();
                int refund_state = basisInfoData.getRefund_state();
                if (refund_state == 1) {
                    mBind.tvVcState.setText("视频看诊-已完成");
                    mBind.imVcState.setImageResource(R.drawable.ic_vc_refund);
                    mBind.btVideoReq.setText("已退款");
                    mBind.btVideoReq.setEnabled(false);
                    mBind.tvTitleRight.setVisibility(View.GONE);
                    mBind.llVcTip.setVisibility(View.GONE);
                    mBind.llUpdateTime.setVisibility(View.GONE);
                } else {
                    if (state == 1) {//待问诊 显示修改时间
                        mBind.tvVcState.setText("视频看诊-待看诊");
                        mBind.imVcState.setImageResource(R.drawable.ic_vc_dkz);
                        mBind.btVideoReq.setText("视频问诊");
                        mBind.btVideoReq.setEnabled(true);
                        mBind.tvTitleRight.setVisibility(View.VISIBLE);
                        mBind.llVcTip.setVisibility(View.VISIBLE);
                        // reception_default_time is shown as the number of hours past the
                        // appointment after which the refund happens automatically.
                        mBind.tvVcTip.setText("超过预约时间" + basisInfoData.getReception_default_time() + "小时则自动退款");

                        String video_doctor_time = basisInfoData.getVideo_doctor_time();
                        // The reschedule row is hidden once the booked time has passed; with an
                        // empty time string its visibility is left as it was.
                        if (!MyStringUtils.isEmptyString(video_doctor_time)) {
                            long toDateLong2 = DateUtils.toDateLong2(video_doctor_time);
                            if (System.currentTimeMillis() > toDateLong2) {
                                mBind.llUpdateTime.setVisibility(View.GONE);
                            } else {
                                mBind.llUpdateTime.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // Any unrefunded state other than 1 shows as completed, and the reschedule
                        // row is both disabled and hidden.
                        mBind.tvVcState.setText("视频看诊-已完成");
                        mBind.imVcState.setImageResource(R.drawable.ic_vc_complete);
                        mBind.tvTitleRight.setVisibility(View.GONE);
                        mBind.llVcTip.setVisibility(View.GONE);
                        mBind.llUpdateTime.setEnabled(false);
                        mBind.llUpdateTime.setVisibility(View.GONE);

                        boolean video_recording = basisInfoData.isVideo_recording();
                        if (video_recording) {
                            mBind.btVideoReq.setText("查看视频回放");
                            mBind.btVideoReq.setEnabled(true);
                        } else {
                            mBind.btVideoReq.setText("已完成");
                            mBind.btVideoReq.setEnabled(false);
                        }
                    }
                }

                mBind.tvDoctorName.setText(userInfoEntity.getRealName());
                Glide.with(getApplicationContext())
                        .load(userInfoEntity.getAvatar())
                        .dontAnimate()
                        .placeholder(R.drawable.yishengtouxiang)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .error(R.drawable.yishengtouxiang)
                        .into(mBind.imDoctor);

                // Gender, age and month age pick the fallback avatar shown while the patient
                // avatar loads or when it fails; a null patient loads an empty string, so the
                // fallback is used.
                int age = basisInfoData.getAge();
                int gender = basisInfoData.getGender();
                int patientMoonsAge = basisInfoData.getPatientMoonsAge();
                String provName = basisInfoData.getProvName();
                //患者头像
                int headResId = CommonUtil.getPatientHeadResId(gender, age, patientMoonsAge);
                //加载头像
                Glide.with(getApplicationContext())
                        .load(patient != null ? patient.getAvatar() : "")
                        .dontAnimate()
                        .placeholder(headResId)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .error(headResId)
                        .into(mBind.imPatient);

                mBind.tvPatientName.setText(basisInfoData.getName());
                mBind.tvVcPatientName.setText(basisInfoData.getName());
                // Builds the age line: gender 1 adds 男, gender 2 adds 女 and any other value adds
                // nothing, and months are added only under 3 years, so gender 1, age 2 and 5
                // months give 男 | 2岁·5个月.
                StringBuilder ageAndMoon = new StringBuilder();
                if (gender == 1) {
                    ageAndMoon.append("男 | ");
                } else if (gender == 2) {
                    ageAndMoon.append("女 | ");
                }
                ageAndMoon.append(age + "岁");

                if (patientMoonsAge > 0 && age < 3) {
                    ageAndMoon.append("·" + patientMoonsAge + "个月");
                }
                mBind.tvVcPatientAge.setText(ageAndMoon.toString());
                // Empty text falls back to 暂无 in each of the three fields.
                mBind.tvConsultSelfSpeak.setText(MyStringUtils.isEmptyString(basisInfoData.getDesc()) ? "暂无" : basisInfoData.getDesc());
                mBind.tvConsultHistoryCase.setText(MyStringUtils.isEmptyString(basisInfoData.getAnamnesis()) ? "暂无" : basisInfoData.getAnamnesis());
                mBind.tvConsultAllergy.setText(!MyStringUtils.isEmptyString(basisInfoData.getAllergic_history()) ? basisInfoData.getAllergic_history() : "暂无");


                // A voice note shows the audio row and starts the media service without looping;
                // the controller arrives later through onServiceConnected, so a tap before then
                // only shows a loading tip.
                if (!MyStringUtils.isEmptyString(basisInfoData.getFile_url())) {
                    mBind.rlVcAudioDesc.setVisibility(View.VISIBLE);
                    mBind.tvVcAudioDescDuration.setText("时长 " + basisInfoData.getFile_duration() + "S");
                    startMediaService(basisInfoData.getFile_url(), false);
                } else {
                    mBind.rlVcAudioDesc.setVisibility(View.GONE);
                }

                mBind.tvSubTime.setText("预约时间：" + basisInfoData.getVideo_doctor_time());
                // The booked time replaces the initTime default; a T separator is turned into a
                // space before parsing, and the value is formatted again so the picker can find
                // its day and hour.
                beginTime = basisInfoData.getVideo_doctor_time();
                beginDate = DateUtils.toDate(beginTime.replace("T", " "));
                beginTime = DateUtils.toYMDWH(beginDate);

                // A patient object with no patient_uid is filled from the form, so the call screen
                // gets a name, an age and a gender.
                if (patient != null && patient.getPatient_uid() == 0) {
                    patient.setPatient_uid(patient_id);
                    patient.setPid2(pid2);
                    patient.setRealname(basisInfoData.getName());
                    patient.setAge(basisInfoData.getAge());
                    patient.setMoonsAge(basisInfoData.getPatientMoonsAge());
                    patient.setGender(basisInfoData.getGender());
                    patient.setNickname(basisInfoData.getName());
                }
            }

            // Medical record URLs go to entityAdapter only when the list is non-empty, so an empty
            // list keeps any earlier data.
            List<ConsultForm.MedicalRecordBean> medicalRecords = consultForm.getMedicalRecords();
            if (medicalRecords != null && !medicalRecords.isEmpty()) {
                List<String> images = new ArrayList<>();
                for (ConsultForm.MedicalRecordBean medicalRecord : medicalRecords) {
                    images.add(medicalRecord.getUrl());
                }
                entityAdapter.setNewData(images);
            }
            ConsultForm.ImagesInfoDataBean imagesInfoData = consultForm.getImagesInfoData();
            if (imagesInfoData != null) {
                //舌面照
                List<ConsultForm.ImagesInfoDataBean.TongueImgsBean> tongueImgs = imagesInfoData.getTongueImgs();

                // Tongue and face photos share one grid: tongue URLs first, then face URLs.
                List<String> tongueUrls = new ArrayList<>();

                for (ConsultForm.ImagesInfoDataBean.TongueImgsBean tongueImg : tongueImgs) {
                    tongueUrls.add(tongueImg.getUrl());
                }

                //面部照
                for (ConsultForm.ImagesInfoDataBean.TongueImgsBean faceImg : imagesInfoData.getFaceImgs()) {
                    tongueUrls.add(faceImg.getUrl());
                }


                // Each grid has a matching empty-state view, and exactly one of the pair is
                // visible.
                if (!tongueUrls.isEmpty()) {
                    mBind.rlvConsultTongue.setVisibility(View.VISIBLE);
                    mBind.tvConsultTongueNo.setVisibility(View.GONE);
                    tongueAdapter.setNewData(tongueUrls);
                } else {
                    mBind.rlvConsultTongue.setVisibility(View.GONE);
                    mBind.tvConsultTongueNo.setVisibility(View.VISIBLE);
                }

                //其他照
                List<String> otherUrls = new ArrayList<>();
                for (ConsultForm.ImagesInfoDataBean.TongueImgsBean otherImg : imagesInfoData.getOtherImgs()) {
                    otherUrls.add(otherImg.getUrl());
                }
                if (!otherUrls.isEmpty()) {
                    mBind.rlvConsultOther.setVisibility(View.VISIBLE);
                    mBind.tvConsultOtherNo.setVisibility(View.GONE);
                    otherAdapter.setNewData(otherUrls);
                } else {
                    mBind.rlvConsultOther.setVisibility(View.GONE);
                    mBind.tvConsultOtherNo.setVisibility(View.VISIBLE);
                }

            } else {
                // With no image block at all, both grids hide and both empty-state views show.
                mBind.rlvConsultTongue.setVisibility(View.GONE);
                mBind.rlvConsultOther.setVisibility(View.GONE);
                mBind.tvConsultTongueNo.setVisibility(View.VISIBLE);
                mBind.tvConsultOtherNo.setVisibility(View.VISIBLE);
            }

            ConsultForm.QnquiryInfoDataBean qnquiryInfoData = consultForm.getQnquiryInfoData();
            // Called even when the questionnaire block is null; initFragment handles that case.
            initFragment(qnquiryInfoData);
        }
    }

    /**
     * Parses the questionnaire JSON into a full list and a simplified list. A non-empty full list
     * builds two fragments that take their lists as arguments and opens on the simplified page.
     * When the parsed full list is null it shows 暂未提交, and when it is empty it shows 已提交，未作答. A
     * null questionnaire block hides the pager and tabs without changing the text.
     */
    private void initFragment(ConsultForm.QnquiryInfoDataBean qnquiryInfoData) {
        if (qnquiryInfoData == null) {
            mBind.vpForm.setVisibility(View.GONE);
            mBind.tbForm.setVisibility(View.GONE);
            mBind.tvConsultIssue.setVisibility(View.VISIBLE);
            return;
        }

        String simplifie = qnquiryInfoData.getSimplifie();
        List<FormTemplateDetail2.BodyBean> bodyList = JSONUtils.fromJson(qnquiryInfoData.getSubmit_body_v2(), new TypeToken<List<FormTemplateDetail2.BodyBean>>() {
        });
        List<FormTemplateDetail2.BodyBean> simplyList = JSONUtils.fromJson(simplifie, new TypeToken<List<FormTemplateDetail2.BodyBean>>() {
        });

        if (bodyList != null && bodyList.size() > 0) {
            mBind.vpForm.setVisibility(View.VISIBLE);
            mBind.tbForm.setVisibility(View.VISIBLE);
            mBind.tvConsultIssue.setVisibility(View.GONE);

            // Cleared first because a refreshed detail calls this method again; without it the
            // pager would gain duplicate pages and tabs.
            fragments.clear();
            mTabEntitys.clear();
            Bundle bodyBundle = new Bundle();
            bodyBundle.putSerializable("bodyList", (Serializable) bodyList);
            formFullFragment = new FormFullFragment();
            formFullFragment.setArguments(bodyBundle);
            fragments.add(formFullFragment);


            Bundle simplyBundle = new Bundle();
            simplyBundle.putSerializable("simplyList", (Serializable) simplyList);
            simplificationFragment = new FormSimplificationFragment();
            simplificationFragment.setArguments(simplyBundle);
            fragments.add(simplificationFragment);

            mTabEntitys.add(new TabEntity("完整显示"));
            mTabEntitys.add(new TabEntity("精简显示"));

            mBind.tbForm.setTabData(mTabEntitys);

            mBind.vpForm.setAdapter(new FragmentStateAdapter(this) {

                @Override
                public Fragment createFragment(int position) {
                    return fragments.get(position);
                }

                @Override
                public int getItemCount() {
                    return fragments.size();
                }
            });
            // Keeps both pages alive so each keeps its view, which the height update measures
            // after a switch.
            mBind.vpForm.setOffscreenPageLimit(fragments.size());
            mBind.vpForm.setUserInputEnabled(true);
            // Unregistering before registering keeps a single callback when initFragment runs
            // again for the same pager.
            mBind.vpForm.unregisterOnPageChangeCallback(changeCallback);
            mBind.vpForm.registerOnPageChangeCallback(changeCallback);
            // Page 1 (the simplified form) is selected first, and the tab strip is set to match.
            mBind.vpForm.setCurrentItem(1);

            //切换 默认显示 精简界面
            mBind.tbForm.setCurrentTab(1);
            mBind.tbForm.setOnTabSelectListener(tabSelectListener);
        } else {
            // Without items, the pager and tabs hide and the text view says why.
            mBind.vpForm.setVisibility(View.GONE);
            mBind.tbForm.setVisibility(View.GONE);
            mBind.tvConsultIssue.setVisibility(View.VISIBLE);

            if (bodyList != null && bodyList.size() == 0) {
                mBind.tvConsultIssue.setText("已提交，未作答");
            } else {
                mBind.tvConsultIssue.setText("暂未提交");
            }
        }
    }

    /**
     * Covers the pager-to-tab direction of the sync, and also resizes the pager to the measured
     * content height of the selected page.
     */
    private ViewPager2.OnPageChangeCallback changeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            mBind.tbForm.setCurrentTab(position);
            // Delayed by 50 ms so the selected fragment's view has been created and laid out
            // before it is measured.
            mBind.srlView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updatePagerHeightForChild(fragments.get(position).getView(), mBind.vpForm);
                }
            }, 50);
        }
    };

    /**
     * Measures the page at its current width with an unbounded height, then gives that height to
     * the pager; the layout params are only reset when the height differs, which avoids an extra
     * layout pass.
     */
    private void updatePagerHeightForChild(View view, ViewPager2 pager) {
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        ViewGroup.LayoutParams params = pager.getLayoutParams();
        if (params.height != view.getMeasuredHeight()) {
            params.height = view.getMeasuredHeight();
            pager.setLayoutParams(params);
        }
    }

    @Override
    public void consultDetailFail(String msg) {

    }

    /**
     * Requests the detail again so the header switches to the completed state, then syncs the
     * patient list.
     */
    @Override
    public void doctorCallVideoOverSuccess(String msg) {
        requestConsultDetail();
        DocDataSyncKt.syncPatients("患者信息更新失败，请稍后重新进入患者页面");
    }

    @Override
    public void doctorCallVideoOverFail(String msg) {
        Tip.tipshort(this, msg);
    }

    /**
     * Only the tip and the patient sync run here; the detail is not reloaded, because tvSubTime
     * was already set when the time was picked.
     */
    @Override
    public void updateVideoSubscribeTimeSuccess(String msg) {
        Tip.tipshort(this, msg);
        DocDataSyncKt.syncPatients("患者信息更新失败，请稍后重新进入患者页面");
    }

    @Override
    public void updateVideoSubscribeTimeFail(String msg) {
        Tip.tipshort(this, msg);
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
     * Any open finish dialog is dismissed and replaced, so one instance handles the callbacks.
     */
    private void showVideoConsultFinishDialog() {
        if (videoConsultFinishDialog != null && videoConsultFinishDialog.isShowing()) {
            videoConsultFinishDialog.dismiss();
        }
        videoConsultFinishDialog = new VideoConsultFinishDialog(this);
        videoConsultFinishDialog.setOnVideoConsultFinishListener(new VideoConsultFinishDialog.OnVideoConsultFinishListener() {
            @Override
            public void onFinish() {
                videoConsultFinishDialog.dismiss();
                //完成看诊
                presenter.doctorCallVideoOver(uid, crid);
            }

            @Override
            public void onCancel() {
                videoConsultFinishDialog.dismiss();
            }

            @Override
            public void onRefund() {
                videoConsultFinishDialog.dismiss();
                // A refund needs a loaded detail. State 2 or -1 shows a tip and stops. form_state
                // 0 (no submitted form) asks for confirmation first, and any other value goes
                // straight to the reason dialog.
                if (consultForm == null || consultForm.getBasisInfoData() == null) {
                    return;
                }

                ConsultForm.BasisInfoDataBean basisInfoData = consultForm.getBasisInfoData();
                int state = basisInfoData.getState();
                int form_state = basisInfoData.getForm_state();

                //没有正在进行的问诊
                if (state == 2 || state == -1) {
                    Tip.tipshort(VideoConsultDetailActivity.this, "当前没有正在进行的问诊");
                    return;
                }

                //未填写表单时先提示确认
                if (form_state == 0) {
                    showRefundTipDialog();
                } else {
                    showRefundReasonDialog();
                }
            }
        });
        videoConsultFinishDialog.show();
    }

    private void showRefundReasonDialog() {
        if (refundReasonDialog != null && refundReasonDialog.isShowing()) {
            refundReasonDialog.dismiss();
        }
        // The reason dialog receives uid, patient_id as a string and pid2; its success listener
        // shows the tip, syncs patients and reloads the detail so the refunded state appears.
        refundReasonDialog = new RefundReasonDialog(this, uid, "" + patient_id, pid2);
        refundReasonDialog.setOnRefundReasonListener(() -> {
            Tip.tipshort(VideoConsultDetailActivity.this, "退款成功");
            DocDataSyncKt.syncPatients("患者信息更新失败，请稍后重新进入患者页面");
            requestConsultDetail();
        });
        refundReasonDialog.show();
    }

    private void showRefundTipDialog() {
        if (reFoundTipDialog != null && reFoundTipDialog.isShowing()) {
            reFoundTipDialog.dismiss();
        }
        // Confirming here only opens the reason dialog; cancelling ends the refund flow.
        reFoundTipDialog = new ReFoundTipDialog(this, "", "患者未提交病症描述，是否确认退款？", "否", "是");
        reFoundTipDialog.setOnTipListener(new ReFoundTipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                reFoundTipDialog.dismiss();
                showRefundReasonDialog();
            }

            @Override
            public void onCancel() {
                reFoundTipDialog.dismiss();
            }
        });
        reFoundTipDialog.show();
    }

    /**
     * 显示更新问诊时间弹窗
     */
    private void showNextFreeDayPickerView() {
        // 弹出选择器
        pvFreeDayOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Runs when the confirm button calls returnData; options1 indexes days and
                // options2 indexes that day's hours.
                Mlog.e("options1=====" + options1 + "===========" + options2);
                DayBean dayBean = days.get(options1);
                // Today's list can be short or empty (at 23:xx it has no rows), so an out-of-range
                // hour index is refused with a tip.
                if (options2 < 0 || options2 >= hours.get(options1).size()) {
                    Tip.tipshort(VideoConsultDetailActivity.this, "请选择预约时间");
                    return;
                }
                HourBean hourBean = hours.get(options1).get(options2);
                // The day name is cut at the weekday, dots become dashes, and the zero-padded hour
                // with :00:00 is appended, so hour 9 yields 09:00:00 after the date part.
                beginTime = dayBean.getName();

                beginTime = beginTime.substring(0, beginTime.indexOf("周"));
                beginTime = beginTime.replace(".", "-");

                beginTime = beginTime + " " + (hourBean.getHour() < 10 ? "0" + hourBean.getHour() : hourBean.getHour()) + ":00:00";
                beginDate = DateUtils.str2DateH(beginTime);

                // The label and beginDate change locally before the presenter request is sent.
                mBind.tvSubTime.setText("预约时间：" + beginTime);

                //修改问诊时间
                presenter.updateVideoSubscribeTime(uid, beginTime, crid);
            }
        }).setLayoutRes(R.layout.pickerview_free_diagnose_time, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // The custom layout supplies its own cancel and confirm buttons; confirm calls
                // returnData so onOptionsSelect receives the current wheel positions.
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvFreeDayOptions.dismiss();
                    }
                });

                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvFreeDayOptions.returnData();
                        pvFreeDayOptions.dismiss();
                    }
                });
            }
        }).setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTextColorCenter(0xff9D2A32)//设置选中项的字体颜色
                .setDividerColor(0xFFE8E7E7)//设置分割线的颜色
                .setLineSpacingMultiplier(4)//设置条目间距倍数
                .setItemVisibleCount(5)//设置选项一页总选项数
                .isDialog(true)
                .setContentTextSize(16)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        Mlog.e("options1=====" + options1 + "===========" + options2);
                    }
                })
                .build();
        // Linked picker: the second wheel shows hours.get(options1) for the chosen day.
        pvFreeDayOptions.setPicker(days, hours);

        // The first entry is compared with the day names and the second with the hour names, to
        // preselect the current appointment; with no match the index stays 0.
        String[] ymdwAndHour = DateUtils.getYMDWAndHour(beginDate);

        int freeDaySelect = 0;
        for (int i = 0; i < days.size(); i++) {
            DayBean dayBean = days.get(i);
            if (dayBean.getName().equals(ymdwAndHour[0])) {
                freeDaySelect = i;
                break;
            }
        }

        int freeHourSelect = 0;
        // For today the label is looked up in the shortened list; for any other day the last list
        // is used, because every day after today has the same 24 rows.
        if (DateUtils.isToday(DateUtils.date2Str(beginDate))) {
            List<HourBean> hourBeans = hours.get(0);
            for (int i = 0; i < hourBeans.size(); i++) {
                HourBean hourBean = hourBeans.get(i);
                if (hourBean.getName().equals(ymdwAndHour[1])) {
                    freeHourSelect = i;
                    break;
                }
            }
        } else {
            List<HourBean> hourBeans = hours.get(hours.size() - 1);
            for (int i = 0; i < hourBeans.size(); i++) {
                HourBean hourBean = hourBeans.get(i);
                if (hourBean.getName().equals(ymdwAndHour[1])) {
                    freeHourSelect = i;
                    break;
                }
            }
        }


        pvFreeDayOptions.setSelectOptions(freeDaySelect, freeHourSelect);

        // The dialog container is pinned to the bottom at full width; the picker is only shown
        // when a dialog exists, which isDialog(true) requests.
        Dialog mDialog = pvFreeDayOptions.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvFreeDayOptions.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
            pvFreeDayOptions.show();
        }
    }

    /**
     * Playback needs a prepared controller; before that, a tap only shows a loading tip and
     * isPlaying stays true.
     */
    private void playing() {
        if (mMusicController == null || !mMusicController.isPrepared()) {
            Tip.tipshort(this, "语音加载中，请稍候。。。");
            return;
        }
        mBind.imVcAudio.setSelected(true);
        mMusicController.play();
        isPlaying = false;
    }

    /**
     * Reached from a tap and from the polling thread on completion, through a post to the main
     * thread.
     */
    private void pause() {
        mBind.imVcAudio.setSelected(false);
        mMusicController.pause();
        isPlaying = true;
    }

    @Override
    protected void onStart() {
        // Each start launches a new polling thread that runs this activity's run method.
        super.onStart();
        new Thread(this).start();
    }

    @Override
    protected void onStop() {
        // Stops the polling loop, which exits at its next check of running.
        running = false;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Stop and unbind sit in a try because unbindService throws when the activity never bound,
        // which happens when the detail has no voice note.
        try {
            stopService(new Intent(this, MediaService.class));
            unbindService(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    //=================================音频服务==================================
    private void startMediaService(String path, boolean loop) {
        // Passes the file URL as address and the loop flag as isAuto; starting and then binding
        // lets the activity reach the player through its binder.
        Intent service = new Intent(VideoConsultDetailActivity.this, MediaService.class);
        service.putExtra("address", path);
        service.putExtra("isAuto", loop);
        startService(service);
        bindService(service, VideoConsultDetailActivity.this, BIND_AUTO_CREATE);//绑定服务
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The binder is cast to MediaService.MusicController, so the service must return that type
        // from onBind.
        mMusicController = (MediaService.MusicController) service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        mMusicController = null;
    }

    /**
     * Polling loop on the background thread: while a prepared controller exists, it reads duration
     * and position and posts a completion check to the main thread, which pauses the icon and
     * player once the note has finished; it sleeps 500 ms between rounds.
     */
    @Override
    public void run() {
        running = true;
        long total = 0;
        long position = 0;
        int cur_sec = 0;
        int max_sec = 0;
        Date s_f;
        SimpleDateFormat sdf = null;

        try {
            while (running) {

                if (mMusicController != null) {
                    if (!mMusicController.isPrepared()) {
                        continue;
                    }
                    total = mMusicController.getMusicDuration();
                    position = mMusicController.getPosition();
                    cur_sec = (int) position / SECOND;
                    max_sec = (int) total / SECOND;
                    s_f = new Date(total);
                    sdf = new SimpleDateFormat("mm:ss");
                    // Player and view changes go through post so they run on the main thread
                    // rather than on this worker.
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

}
