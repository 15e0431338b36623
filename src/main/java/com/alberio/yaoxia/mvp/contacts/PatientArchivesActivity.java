/*
 * Shows one patient's archive to the logged-in user: a profile header, a grid of record photos, a
 * paged history of cases, consultations and reports, and actions for remarks, groups, chat,
 * prescribing and shielding. initActivity reads the patient entity from the intent and asks the
 * presenter for the profile. The result callbacks then chain the loading: the profile result
 * requests page 1 of the history, and each history result, success or failure, requests the group
 * list that the bottom group dialog shows. Picked photos wait in a queue and are uploaded to OSS
 * one at a time. Each uploaded name is saved to the server's record list before the next upload
 * starts, so urlList and selectedImages gain entries together.
 */
package com.alberio.yaoxia.mvp.contacts;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityPatientArchivesBinding;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.entity.EventMessage;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.PatientCaseHistory;
import com.alberio.yaoxia.entity.PatientGroup;
import com.alberio.yaoxia.entity.UserPatient;
import com.alberio.yaoxia.mvp.contacts.adpter.OfPatientAdapter;
import com.alberio.yaoxia.mvp.contacts.adpter.PatientCaseHistoryAdapter;
import com.alberio.yaoxia.mvp.contacts.adpter.PhotoGridAdapter;
import com.alberio.yaoxia.mvp.contacts.presenter.PatientArchivesPresenter;
import com.alberio.yaoxia.mvp.contacts.view.PatientArchivesView;
import com.alberio.yaoxia.mvp.doctor.FollowAndVisitActivity;
import com.alberio.yaoxia.mvp.doctor_mine.DiagnosticActivity;
import com.alberio.yaoxia.mvp.doctor_mine.InvisiblePatientActivity;
import com.alberio.yaoxia.mvp.doctor_mine.adapter.SelectTYpeAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.medical.CaseExportActivity;
import com.alberio.yaoxia.mvp.kaifang.DianziActivity2;
import com.alberio.yaoxia.mvp.netease.api.MyNimUIKit;
import com.alberio.yaoxia.mvp.takephoto.CustomTakePhotoUtils;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.OSSUtil;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.MyListView;
import com.alberio.yaoxia.widget.SelfDialog;
import com.alberio.yaoxia.widget.dialog.InputDialog;
import com.alberio.yaoxia.widget.dialog.TipDialog;
import com.alberio.yaoxia.widget.layoutmanager.CenterLayoutManager;
import com.alberio.yaoxia.widget.layoutmanager.GridSpaceItemDecoration;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.util.DensityUtil;

/**
 * Acts as the presenter's view: clicks and lifecycle events become presenter requests, and every
 * result comes back through the PatientArchivesView callbacks below. It also receives TakePhoto
 * pick results and permission checks, so it must pass TakePhoto its saved state, activity results
 * and permission results.
 */
public class PatientArchivesActivity extends BaseActivity<PatientArchivesView, PatientArchivesPresenter>
        implements PatientArchivesView, View.OnClickListener, TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Upper bound on record photos. The photo grid is built with it, and the add-photo button
     * subtracts the current count from it: with 4 photos shown, 6 - 4 = 2 more may be picked.
     */
    public static final int LIMITPICNUM = 6;
    /**
     * Request codes whose RESULT_OK return reloads page 1 of the history. onActivityResult hands
     * any other request code to TakePhoto.
     */
    private static final int REQUEST_ADD_CASE = 1101;
    private static final int REQUEST_DIAGNOSTIC = 1102;

    private ActivityPatientArchivesBinding mBind;

    private OfPatientAdapter ofPatientAdapter;

    private PatientSqliteService sqliteService;
    /**
     * Loaded from the local database by patient uid. The horizontal strip is shown only when it
     * holds two or more entries, and a successful shield clears unread chat counts for each of
     * them.
     */
    private List<IncrPatient> incrPatients;           //同一用户的所有患者
    /**
     * Read from the "month" intent extra. onBackPressed uses zero versus non-zero to decide which
     * result to set.
     */
    private int amonth = 0;
    /**
     * The selected patient entry. A strip tap replaces it with a fresh copy from the local
     * database. Its pid2 goes into every profile, history, record and reminder request, and its
     * nickname is updated in place after a remark edit.
     */
    private IncrPatient incrPatient;

    private UserPatient userPatient;                  //患者档案数据
    /**
     * uid comes from the logged-in user held by App. patientUid is fixed from the intent entity
     * and does not change when another strip entry is selected.
     */
    private int uid = 0;
    private int patientUid = 0;

    private PhotoGridAdapter photoGridAdapter;

    private TakePhoto takePhoto;
    InvokeParam invokeParam;
    private RxPermissions rxPermissions;
    private PatientCaseHistoryAdapter caseHistoryAdapter;

    /**
     * Holds server names for photos loaded with the profile and local file paths for photos
     * uploaded in this session. Its size is what the add-photo limit counts.
     */
    private List<String> selectedImages = new ArrayList<>();          //用于显示的图片列表
    /**
     * Names sent to the server with updateMedicalRecord. It is rebuilt on each profile load, grows
     * only after an upload is saved, and shrinks on delete.
     */
    private List<String> urlList = new ArrayList<>();                 //网络图片列表
    /**
     * Paging state. Page 1 replaces the history list and later pages append to it. flag decides
     * whether the refresh gesture or the load-more gesture is finished when a page arrives.
     */
    int pageno = 1;
    int pagesize = 10;
    int flag = 0;     //0-下拉刷新   1加载更多
    /**
     * Read from the "upd" intent extra. When amonth is 0 and upd is positive, a back press sets
     * RESULT_OK.
     */
    int upd = 0;
    Handler mHander = new Handler();

    /**
     * Group choices for the bottom dialog. The list is cleared and refilled on each successful
     * group-list request, and addPatientToGroupSuccess reads it at group_postion.
     */
    List<PatientGroup> titleList = new ArrayList<>();
    private SelectTYpeAdapter titleadapter;
    private TipDialog tipDialog;
    private SelfDialog selfDialog;
    private InputDialog inputDialog;
    private SelectTYpeAdapter.CityClickListener listener2;
    private Dialog dialog;
    /**
     * Holds just the current pid before each add-to-group request and is serialized to a JSON
     * array for it.
     */
    List<Integer> clist = new ArrayList<>();
    /**
     * Index into titleList of the last tapped group. It is read back when the add-to-group result
     * arrives.
     */
    private int group_postion = 0;
    /**
     * The last text entered in the remark dialog. It reaches the header, the entity and the local
     * database only after the server confirms.
     */
    private String nickName = "";
    private Handler mHandler = new Handler();

    @Override
    public PatientArchivesPresenter initPresenter() {
        return new PatientArchivesPresenter();
    }

    @Override
    public void initActivity() {
        // Both pull directions are enabled on the scroll view, so the refresh layout can fire both
        // refresh and load-more.
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        mBind.scoview.canPullUp = true;
        mBind.scoview.canPullDown = true;
        sqliteService = new PatientSqliteService(this);
        uid = App.getInstance().getUserInfo(this).getUid();
        incrPatient = (IncrPatient) getIntent().getSerializableExtra("patientEntity");
        amonth = getIntent().getIntExtra("month", 0);
        // Without a patient entity the method stops here. No data is requested and initListener
        // never runs, so the buttons get no handlers.
        if (incrPatient == null)  return;
        patientUid = incrPatient.getPatient_uid();
        // With fewer than two local entries for this patient uid there is nothing to switch
        // between, so the strip is hidden.
        incrPatients = sqliteService.queryIdByPatients(patientUid);
        if (incrPatients.size() < 2) {
            mBind.rlvPatient.setVisibility(View.GONE);
        } else {
            mBind.rlvPatient.setVisibility(View.VISIBLE);
        }
        mBind.rlvPatient.setLayoutManager(new CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ofPatientAdapter = new OfPatientAdapter(R.layout.item_of_patient, incrPatients);
        mBind.rlvPatient.setAdapter(ofPatientAdapter);
        // Scrolls the strip to the entry whose pid matches the intent entity. The loop stops at
        // the first match and does nothing if none matches.
        for (int i = 0; i < incrPatients.size(); i++) {
            if (incrPatient.getPid() == incrPatients.get(i).getPid()){
                mBind.rlvPatient.smoothScrollToPosition(i);
                break;
            }
        }
        ofPatientAdapter.setSelectIndex(incrPatient.getPid());
        ofPatientAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mBind.rlvPatient.smoothScrollToPosition(position);
                ofPatientAdapter.setSelectIndex(ofPatientAdapter.getItem(position).getPid());
                incrPatient = sqliteService.queryInfoByPatient(ofPatientAdapter.getItem(position).getPid());
                ofPatientAdapter.notifyDataSetChanged();
                presenter.doctorGetUserPatient(uid, patientUid, incrPatient.getPid2(), true);
            }
        });
        takePhoto = CustomTakePhotoUtils.getTakePhoto(this, this, this);
        rxPermissions = new RxPermissions(this);
        // The grid's pick, preview and delete callbacks open TakePhoto's chooser with the
        // remaining count, the preview screen with the shown list, and the delete confirmation for
        // that index.
        photoGridAdapter = new PhotoGridAdapter(this, LIMITPICNUM, 0);
        mBind.rlvCasePic.setLayoutManager(new GridLayoutManager(this, 4));
        // The spacing decoration is added only when none is present, so a repeated setup does not
        // double the 12dp gaps.
        if (mBind.rlvCasePic.getItemDecorationCount() == 0) {
            mBind.rlvCasePic.addItemDecoration(new GridSpaceItemDecoration(4, DensityUtil.dip2px(12), DensityUtil.dip2px(12)));
        }
        mBind.rlvCasePic.setAdapter(photoGridAdapter);
        photoGridAdapter.setOnPicClickListener(new PhotoGridAdapter.OnPicClickListener() {
            @Override
            public void onPickPic(int maxCount) {
                CustomTakePhotoUtils.showChoosePicDialog(PatientArchivesActivity.this, takePhoto, maxCount, false);
            }

            @Override
            public void onPreviewPic(List<String> selectedImgs, int position) {
                ImagePreviewWithDeleteActivity.startPreview(PatientArchivesActivity.this, selectedImgs, position);
            }

            @Override
            public void onDeletePic(int position) {
                showDeleteCase(position);
            }
        });

        caseHistoryAdapter = new PatientCaseHistoryAdapter(R.layout.item_patient_archives, null);
        // Vertical scrolling is switched off in the history list so the surrounding
        // pull-to-refresh scroll view does the scrolling.
        mBind.rlvCase.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mBind.rlvCase.setAdapter(caseHistoryAdapter);
        caseHistoryAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Record type 1 opens the self-written case screens and type 2 the diagnostic
                // report screen. The look button sends isEditor 0 and the edit button sends 1. Any
                // other type does nothing.
                PatientCaseHistory record = caseHistoryAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_look_case:
                        if (record.getMedicalRecordType() == 1) {
                            //跳转到 病历详情
                            Intent i = new Intent(PatientArchivesActivity.this, SelfCaseDetailActivity.class);
                            i.putExtra("patientEntity", incrPatient);
                            i.putExtra("caseId", record.getId());
                            PatientArchivesActivity.this.startActivity(i);
                        } else if (record.getMedicalRecordType() == 2) {
                            //诊疗报告
                            Intent intent = new Intent(PatientArchivesActivity.this, DiagnosticActivity.class);
                            intent.putExtra("rpid", record.getId());
                            intent.putExtra("patientid",patientUid);
                            intent.putExtra("isEditor", 0);
                            startActivityForResult(intent,REQUEST_DIAGNOSTIC);
                        }
                        break;
                    case R.id.im_case_editor:
                        if (record.getMedicalRecordType() == 1) {
                            //跳转到 医生病历 编辑
                            Intent i = new Intent(PatientArchivesActivity.this, AddCaseHistoryActivity.class);
                            i.putExtra("patientEntity", incrPatient);
                            i.putExtra("caseId", record.getId());
                            startActivityForResult(i, REQUEST_ADD_CASE);
                        } else if (record.getMedicalRecordType() == 2) {
                            //诊疗报告
                            Intent intent = new Intent(PatientArchivesActivity.this, DiagnosticActivity.class);
                            intent.putExtra("rpid", record.getId());
                            intent.putExtra("patientid",patientUid);
                            intent.putExtra("isEditor", 1);
                            startActivityForResult(intent,REQUEST_DIAGNOSTIC);
                        }
                        break;
                    // Only type 1 records can be deleted here; taps on the delete icon of other
                    // types are ignored.
                    case R.id.im_case_delete:
                        if (record.getMedicalRecordType() == 1) {
                            // 删除自诊病历
                            showDeleteSelfCase(record.getId());
                        }
                        break;
                    // consultType 2 opens the video consultation detail. Every other value opens
                    // the picture-and-text consultation detail, keyed by the record id and pid2.
                    case R.id.ll_look_consultation:
                        if (record.getConsultType() != 2) {
                                //跳转到 图文问诊 详情
                                Intent intent = new Intent(PatientArchivesActivity.this, ConsultationDetailActivity.class);
                                intent.putExtra("patient_id", patientUid);
                                intent.putExtra("pid2", incrPatient.getPid2());
                                intent.putExtra("crid", record.getId());
                                startActivity(intent);
                        } else {
                            //视频问诊 病历
                            Intent i = new Intent(PatientArchivesActivity.this, VideoConsultDetailActivity.class);
                            i.putExtra("patient_id", incrPatient.getPatient_uid());
                            i.putExtra("pid2", incrPatient.getPid2());
                            i.putExtra("patient", incrPatient);
                            i.putExtra("crid", record.getId());
                            PatientArchivesActivity.this.startActivity(i);
                        }
                        break;
                }

            }
        });
        // Report entries nested inside a history item open the same diagnostic screen, read with
        // isEditor 0 or edit with 1. A RESULT_OK return reloads the history through
        // REQUEST_DIAGNOSTIC.
        caseHistoryAdapter.setOnRpClickListener(new PatientCaseHistoryAdapter.OnRpClickListener() {
            @Override
            public void onLookCase(PatientCaseHistory.RpListBean bean) {
                Intent intent = new Intent(PatientArchivesActivity.this, DiagnosticActivity.class);
                intent.putExtra("rpid", bean.getId());
                intent.putExtra("patientid",patientUid);
                intent.putExtra("isEditor", 0);
                startActivityForResult(intent,REQUEST_DIAGNOSTIC);
            }

            @Override
            public void onEditorCase(PatientCaseHistory.RpListBean bean) {
                Intent intent = new Intent(PatientArchivesActivity.this, DiagnosticActivity.class);
                intent.putExtra("rpid", bean.getId());
                intent.putExtra("patientid",patientUid);
                intent.putExtra("isEditor", 1);
                startActivityForResult(intent,REQUEST_DIAGNOSTIC);
            }
        });
        upd = getIntent().getIntExtra("upd", 0);
        // A group pick remembers its position and sends the current pid, as a one-element JSON
        // array, with that group's id. The dialog is dismissed even when incrPatient is null and
        // no request was sent.
        listener2 = new SelectTYpeAdapter.CityClickListener() {
            @Override
            public void onItemClick(final int position) {
                group_postion = position;
                clist.clear();
                if (incrPatient != null) {
                    clist.add(incrPatient.getPid());
                    String jsons = JSONUtils.arrToJson(clist);
                    presenter.addPatientGroup(uid, titleList.get(position).getId(), jsons);
                }
                dialog.dismiss();
            }
        };
        // The OSS client is created before the first profile request, so it exists before any
        // photo can be picked and uploaded.
        initOSS();
        presenter.doctorGetUserPatient(uid, patientUid, incrPatient.getPid2(), true);
        initListener();
    }

    /**
     * Routes the header, card and footer views to onClick. Pull-down re-requests the profile, and
     * that later resets to page 1 of the history. Pull-up asks directly for the next page.
     */
    private void initListener(){
        mBind.tvAddCase.setOnClickListener(this);
        mBind.imTakePhoto.setOnClickListener(this);
        mBind.llEditor.setOnClickListener(this);
        mBind.imPatientEditorGroupUn.setOnClickListener(this);
        mBind.imPatientEditorGroup.setOnClickListener(this);
        mBind.goPre.setOnClickListener(this);
        mBind.goChat.setOnClickListener(this);
        mBind.tvLookCase.setOnClickListener(this);
        mBind.tvHintUpdate.setOnClickListener(this);
        mBind.tvTitleRight.setOnClickListener(this);
        mBind.llCaseExport.setOnClickListener(this);

        mBind.refreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                presenter.doctorGetUserPatient(uid, patientUid, incrPatient.getPid2(), false);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // flag is set to 1 so the page result finishes the load-more gesture rather than
                // the refresh gesture.
                flag = 1;
                pageno++;
                presenter.getMedicineRecords(uid, patientUid, incrPatient.getPid2(), pageno, pagesize);
            }
        });
    }

    /**
     * Header fields come from the local entity incrPatient. Body fields (counts, location, body
     * data, history text, photos) come from the server profile. With a null incrPatient, only the
     * look-all-photos link is hidden.
     */
    private void showUserPatient(UserPatient data) {
        if (incrPatient != null) {
            int userGender = incrPatient.getGender();
            if (!MyStringUtils.isEmptyString(incrPatient.getGroup_name())) {
                mBind.tvPatientGroup.setText(incrPatient.getGroup_name());
            }
            if (!MyStringUtils.isEmptyString(incrPatient.getName())) {
                mBind.tvPatientName.setText(incrPatient.getName());
            } else {
                mBind.tvPatientName.setText("");
            }
            mBind.tvPatientNickname1.setVisibility(View.VISIBLE);

            // The remark text is shown only when both nickname and realname are non-empty;
            // otherwise the placeholder text is shown. The opening bracket is part of the label.
            if (MyStringUtils.isEmptyString(incrPatient.getNickname()) || MyStringUtils.isEmptyString(incrPatient.getRealname())) {
                mBind.tvPatientNickname.setText("(暂无备注");
            } else {
                mBind.tvPatientNickname.setText("(" + incrPatient.getNickname());
            }

            StringBuilder strBuilder = new StringBuilder();

            // Gender code 2 and code 1 each get their own prefix; any other code adds nothing.
            if (userGender == 2) {
                strBuilder.append("女.");
            } else if (userGender == 1) {
                strBuilder.append("男.");
            } else {
                strBuilder.append("");
            }

            // Age text: at 3 years or more only years are shown. Below 3, months are added when
            // positive. For example, age 1 with moonAge 4 shows years and months, while age 2 with
            // moonAge 0 shows years only.
            int age = incrPatient.getAge();
            int moonAge = incrPatient.getMoonsAge();
            if (age >= 3) {
                strBuilder.append(age + "岁");
            } else {
                if (moonAge > 0) {
                    strBuilder.append(age + "岁" + moonAge + "个月");
                } else {
                    strBuilder.append(age + "岁");
                }
            }
            mBind.tvPatientAge.setText(strBuilder.toString());
            // The avatar drawable is chosen by gender and age band: 1–20, 21–40, 41–55, 56–69,
            // then 70 and over. For example, a female aged 45 gets the third drawable. An unknown
            // gender or an age of 0 or less keeps the default.
            int imgId = R.drawable.ic_head_default;
            int dafaultImgId = R.drawable.ic_head_default;
            if (userGender == 1) {
                if (age > 0) {
                    if (age <= 20) {
                        imgId = R.drawable.ic_head_boy1;
                    } else if (age <= 40) {
                        imgId = R.drawable.ic_head_boy2;
                    } else if (age <= 55) {
                        imgId = R.drawable.ic_head_boy3;
                    } else if (age <= 69) {
                        imgId = R.drawable.ic_head_boy4;
                    } else {
                        imgId = R.drawable.ic_head_boy5;
                    }
                }
            } else if (userGender == 2) {
                if (age > 0) {
                    if (age <= 20) {
                        imgId = R.drawable.ic_head_gril1;
                    } else if (age <= 40) {
                        imgId = R.drawable.ic_head_gril2;
                    } else if (age <= 55) {
                        imgId = R.drawable.ic_head_gril3;
                    } else if (age <= 69) {
                        imgId = R.drawable.ic_head_gril4;
                    } else {
                        imgId = R.drawable.ic_head_gril5;
                    }
                }
            }
            // Infants with zero years but some months get the youngest drawable of their gender,
            // or the default when the gender code is neither 1 nor 2.
            if (age <= 0 && moonAge > 0) {
                if (userGender == 1) {
                    imgId = R.drawable.ic_head_boy1;
                } else if (userGender == 2) {
                    imgId = R.drawable.ic_head_gril1;
                } else {
                    imgId = dafaultImgId;
                }
            }
            // The chosen drawable is both placeholder and error image. It shows while loading and
            // stays when the avatar is empty or fails to load.
            Glide.with(getApplicationContext()).load(MyStringUtils.isEmptyString(incrPatient.getAvatar()) ? "" : incrPatient.getAvatar())
                    .dontAnimate()
                    .placeholder(imgId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .error(imgId)
                    .into(mBind.imPatientPhoto);
            // With a mobile number the phone row and the coloured icon are shown. Without one, the
            // alternative text and the grey icon are shown.
            if (!MyStringUtils.isEmptyString(incrPatient.getMobile())) {
                mBind.llPatientPhone.setVisibility(View.VISIBLE);
                mBind.tvPatientPhoneUn.setVisibility(View.GONE);
                mBind.imPatientPhone.setImageResource(R.drawable.icon_p_phone);
                mBind.tvPatientPhone.setText(incrPatient.getMobile());
            } else {
                mBind.llPatientPhone.setVisibility(View.GONE);
                mBind.tvPatientPhoneUn.setVisibility(View.VISIBLE);
                mBind.imPatientPhone.setImageResource(R.drawable.icon_p_phone_gray);
            }
            // A group name shows the group label and the filled edit icon. Without one, the label
            // hides and the other edit icon appears. Either icon opens the same dialog.
            if (!MyStringUtils.isEmptyString(incrPatient.getGroup_name())) {
                mBind.tvPatientGroup.setVisibility(View.VISIBLE);
                mBind.tvPatientGroup.setText(incrPatient.getGroup_name());
                mBind.imPatientEditorGroupUn.setVisibility(View.GONE);
                mBind.imPatientEditorGroup.setVisibility(View.VISIBLE);
            } else {
                mBind.tvPatientGroup.setVisibility(View.GONE);
                mBind.imPatientEditorGroupUn.setVisibility(View.VISIBLE);
                mBind.imPatientEditorGroup.setVisibility(View.GONE);
            }
            if (data != null) {
                mBind.tvBuyNum.setText(data.getRpPaid() +"");
                mBind.tvConsultNum.setText(data.getConsult()+"");
                //地区
                String allLocation = "";
                String provName = data.getProvName();
                if (!MyStringUtils.isEmptyString(provName)) {
                    allLocation += provName;
                }
                String cityName = data.getCityName();
                if (!MyStringUtils.isEmptyString(cityName)) {
                    allLocation += cityName;
                }
                String distictName = data.getDistrictName();
                if (!MyStringUtils.isEmptyString(distictName)) {
                    allLocation += distictName;
                }
                if (!MyStringUtils.isEmptyString(allLocation)) {
                    mBind.llPatientLocation.setVisibility(View.VISIBLE);
                    mBind.tvPatientLocation.setText(allLocation);
                } else {
                    mBind.llPatientLocation.setVisibility(View.GONE);
                }
                // A value of zero or less shows the placeholder text; otherwise the unit is
                // appended, e.g. 170 becomes "170cm".
                mBind.tvConsultHeight.setText(data.getHeight() <= 0 ? "暂无" : data.getHeight() + "cm");
                mBind.tvConsultWeight.setText(data.getWeight() <= 0 ? "暂无" : data.getWeight() + "kg");
                // The female-specific row is shown only for gender code 2, with a placeholder when
                // the value is empty.
                if (userGender == 2) {    //女
                    mBind.llConsultSpecial.setVisibility(View.VISIBLE);
                    mBind.tvConsultSpecial.setText(!MyStringUtils.isEmptyString(data.getFemalePeriod()) ? data.getFemalePeriod() : "暂无");
                } else {
                    mBind.llConsultSpecial.setVisibility(View.GONE);
                }
                mBind.tvHistoryCase.setText(MyStringUtils.isEmptyString(data.getAnamnesis()) ? "" : data.getAnamnesis());
                mBind.tvAllergyHistory.setText(!MyStringUtils.isEmptyString(data.getAllergy()) ? data.getAllergy() : "");
                // Both photo lists are rebuilt from the server's record list, so photos of the
                // previously selected entry do not stay after a strip switch.
                urlList = new ArrayList<>();
                selectedImages = new ArrayList<>();
                if (data.getMedicalRecords() != null && data.getMedicalRecords().size() != 0) {
                    urlList.addAll(data.getMedicalRecords());
                    selectedImages.addAll(data.getMedicalRecords());
                } else {
                    mBind.tvLookCase.setVisibility(View.GONE);
                }
                mBind.tvLookCase.setVisibility(View.VISIBLE);
                initPicsView(urlList);

                // Page 1 of the history is requested only when online and patientUid is not -1.
                // Offline, the empty-history label shows a message and a toast asks the user to
                // check the network.
                if (NetWorkUtils.isConnected(getApplicationContext())) {
                    if (patientUid != -1) {
                        flag = 0;
                        pageno = 1;
                        presenter.getMedicineRecords(uid, patientUid, incrPatient.getPid2(), pageno, pagesize);
                    }
                } else {
                    mBind.tvCaseNo.setVisibility(View.VISIBLE);
                    mBind.tvCaseNo.setText("网络加载失败...");
                    Tip.tiplong(getApplicationContext(), "请检查您的网络！");
                }
            }
            // The chat button is enabled only for is_bind_wx 1. The shield button is hidden only
            // for is_bind_wx 0.
            if (incrPatient.getIs_bind_wx() == 1) {
                mBind.goChat.setEnabled(true);
            } else {
                mBind.goChat.setEnabled(false);
            }

            if (incrPatient.getIs_bind_wx() == 0) {
                mBind.tvTitleRight.setVisibility(View.GONE);
            } else {
                mBind.tvTitleRight.setVisibility(View.VISIBLE);
            }

        } else {
            mBind.tvLookCase.setVisibility(View.GONE);
        }
        // Each fill of the profile scrolls the page back to the top.
        mBind.scoview.scrollTo(0, 0);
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
            case R.id.tv_add_case:
                if (incrPatient == null) return;
                Intent intent1 = new Intent(PatientArchivesActivity.this, AddCaseHistoryActivity.class);
                intent1.putExtra("patientEntity", incrPatient);
                startActivityForResult(intent1, REQUEST_ADD_CASE);
                break;
            case R.id.im_take_photo:
                // Remaining capacity decides how many images the chooser may return. At 0 the
                // chooser is not opened.
                int maxNum = LIMITPICNUM - selectedImages.size();
                if (maxNum == 0) {
                    Tip.tiplong(this, "当前照片数量已达上限");
                    return;
                }
                CustomTakePhotoUtils.showChoosePicDialog(this, takePhoto, maxNum, false);
                break;
            case R.id.ll_editor:
                // The remark dialog allows up to 10 characters and accepts empty input, which
                // clears the remark. The request uses the current pid, and the view updates only
                // in editUserNickName.
                inputDialog = new InputDialog(this, "编辑备注名", "简单的昵称～", incrPatient != null ? incrPatient.getNickname() : "");
                inputDialog.setMaxLength(10);
                inputDialog.setNotEmpty(false);
                inputDialog.setOnInputListener((name) -> {
                    nickName = name;
                    presenter.editPatientNickName(uid, incrPatient.getPid(), nickName);
                });
                inputDialog.show();
                break;
            case R.id.im_patient_editor_group_un:
            case R.id.im_patient_editor_group:
                showBottomDialog();
                break;
            case R.id.go_pre:
                // Opens the prescribing screen with the current patient entity, plus two fixed
                // integer extras.
                Intent dianziIntent = new Intent(this, DianziActivity2.class);
                dianziIntent.putExtra("huanzhe", incrPatient);
                dianziIntent.putExtra("home", 33);
                dianziIntent.putExtra("home2", 3);
                startActivity(dianziIntent);
                break;
            case R.id.go_chat:
                if (incrPatient == null) {
                    Tip.tipshort(this, "数据加载中");
                    return;
                }
                // A positive pid2 opens the team chat by the entity's team id. Otherwise a
                // one-to-one session is opened, with an id generated from the patient uid.
                if (incrPatient.getPid2() > 0) {
                    //群聊
                    MyNimUIKit.startTeamSession(this, incrPatient.getImTid());
                } else{
                    //个聊
                    MyNimUIKit.startP2PSession(this, MyStringUtils.generateSessionId(incrPatient.getPatient_uid() + ""));
                }
                break;
            case R.id.tv_look_case:
                if (incrPatient == null) return;
                Intent intent = new Intent(this, AllTheCasesImageActivity.class);
                intent.putExtra("patientUid",incrPatient.getPatient_uid());
                intent.putExtra("pid2",incrPatient.getPid2());
                startActivity(intent);
                break;
            case R.id.tv_title_right:      //屏蔽
                showShieldDialog();
                break;
            case R.id.tv_hint_update:
                // An entity not bound to WeChat is refused locally with a toast. Otherwise the
                // presenter sends the upload reminder for this patient and pid2.
                if (incrPatient != null) {
                    if (incrPatient.getIs_bind_wx() != 1) {
                        Tip.tipshort(this, "未绑微信，无法提醒");
                        return;
                    }
                }
                presenter.notifyUploadMedicalRecord(uid, incrPatient.getPatient_uid(), incrPatient.getPid2());
                break;
            // Opens case export for the current patient uid and pid2.
            case R.id.ll_case_export:
                Intent i = new Intent(this, CaseExportActivity.class);
                i.putExtra("patientUid", incrPatient.getPatient_uid());
                i.putExtra("pid2", incrPatient.getPid2());
                startActivity(i);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a full-width dialog at the bottom of the screen. The "all" entry removes the patient
     * from its group, the add entry opens the new-group dialog, and the list shows titleList with
     * listener2 handling picks. Each call creates a new Dialog and stores it in dialog, which
     * listener2 dismisses.
     */
    private void showBottomDialog() {
        dialog = new Dialog(this, R.style.TransDialog);
        View view = View.inflate(this, R.layout.select_patienttag, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
            window.setWindowAnimations(R.style.main_menu_animStyle);
        }
        // 宽度填满屏幕，高度自适应
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        LinearLayout close_line = (LinearLayout) view.findViewById(R.id.close_line);
        TextView addbrah = (TextView) view.findViewById(R.id.addbrah);
        TextView all_p = (TextView) view.findViewById(R.id.all_p);
        all_p.setText("全部");
        MyListView listtitle = (MyListView) view.findViewById(R.id.listtitle);
        all_p.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                presenter.removeGrop(uid, incrPatient.getPid());
                dialog.dismiss();
            }
        });
        close_line.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        addbrah.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                setDilog();
            }
        });
        titleadapter = new SelectTYpeAdapter(titleList, PatientArchivesActivity.this, listener2);
        listtitle.setAdapter(titleadapter);
    }

    /**
     * An empty group name keeps the dialog open and shows a tip. Otherwise the group is created
     * through the presenter and the dialog closes. groupSuccess then reloads titleList.
     */
    public void setDilog() {
        selfDialog = new SelfDialog(this);
        selfDialog.setMaxlines(8);
        selfDialog.setTitle("新建分组");
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String s) {
                if (MyStringUtils.isEmptyString(s)) {
                    Tip.tiplong(getApplicationContext(), "请输入组名");
                } else {
                    presenter.addtGroup(0, uid, s);
                    selfDialog.dismiss();
                }

            }
        });
        selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
            }
        });
        selfDialog.show();
    }


    @Override
    public void userPatientSuccess(UserPatient data) {
        // A null profile is replaced with an empty one, so showUserPatient always takes its body
        // branch and the history load still follows.
        if (data == null) {
            data = new UserPatient();
        }
        userPatient = data;
        showUserPatient(data);
    }

    @Override
    public void userPatientFail(String errorMsg) {
        // Both gestures are finished because a failed profile request may come from either the
        // initial load or a pull-down.
        mBind.refreshView.refreshFinish(200);
        mBind.refreshView.loadmoreFinish(200);
        Tip.tipshort(this, errorMsg);
    }

    @Override
    public void groupSuccess(final String msg) {
        // A new group changes the choices, so the group list is requested again.
        Tip.tiplong(getApplicationContext(), msg);
        presenter.patientGroupList(uid);
    }

    @Override
    public void groupFaiure(final String msg) {
    }

    @Override
    public void uploadPhotoSuccess(final String fileName) {
        // Runs on the main thread. The request carries the whole record list, the current urlList
        // plus the new name. urlList itself grows only when the save succeeds. An empty name sends
        // nothing.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!MyStringUtils.isEmptyString(fileName)) {
                    currentFileName = fileName;
                    List<String> list = new ArrayList<>();
                    list.addAll(urlList);
                    list.add(fileName);
                    presenter.updateMedicalRecord(uid, incrPatient.getPatient_uid(), incrPatient.getPid2(), list);
                }
            }
        });
    }

    @Override
    public void uploadPhotoFailure(final String errorMsg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A failed upload empties the queue, so the remaining picks are dropped and the
                // next pick starts a fresh upload.
                pendingPaths.clear();
                Tip.tipshort(PatientArchivesActivity.this, errorMsg);
            }
        });
    }

    @Override
    public void getMedicineRecordsSuccess(List<PatientCaseHistory> data) {
        Mlog.e("caseHistories" + data);
        if (data != null) {
            // Page 1 replaces the adapter's data; later pages are appended after what is shown.
            if (pageno == 1) {
                caseHistoryAdapter.setNewData(data);
            } else {
                caseHistoryAdapter.addData(data);
            }
            if (flag == 0) {
                mBind.rlvCase.smoothScrollBy(0, 20);
            }
            // The empty-history label swaps with the list according to the total loaded so far,
            // not the page size.
            if (caseHistoryAdapter.getData().size() == 0) {
                mBind.rlvCase.setVisibility(View.GONE);
                mBind.tvCaseNo.setVisibility(View.VISIBLE);
            } else {
                mBind.rlvCase.setVisibility(View.VISIBLE);
                mBind.tvCaseNo.setVisibility(View.GONE);
            }
            // The gesture is finished after a 1000 ms delay: code 0 when the list has items, 200
            // when it is empty. Refresh or load-more is chosen by flag.
            if (flag == 0) {    //下拉刷新
                if (caseHistoryAdapter.getData().size() > 0) {
                    mHander.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBind.refreshView.refreshFinish(0);
                        }
                    }, 1000);
                } else {
                    mHander.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBind.refreshView.refreshFinish(200);
                        }
                    }, 1000);
                }
            } else {   //加载更多
                if (caseHistoryAdapter.getData().size() > 0) {
                    mHander.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBind.refreshView.loadmoreFinish(0);
                        }
                    }, 1000);
                } else {
                    mHander.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBind.refreshView.loadmoreFinish(200);
                        }
                    }, 1000);
                }

            }
        }
        // Every history result, success or failure, chains a group-list request, and this keeps
        // titleList current for the group dialog.
        presenter.patientGroupList(uid);
    }

    @Override
    public void getMedicineRecordsFail(String errorMsg) {
        mBind.refreshView.refreshFinish(200);
        mBind.refreshView.loadmoreFinish(200);
        presenter.patientGroupList(uid);
    }


    /**
     * Set to true between a delete's record update and its callback, so the success handler does
     * not treat the result as an upload.
     */
    private boolean isDelete;

    @Override
    public void updateMedicalRecordSuccess(String msg) {
        Tip.tipshort(this, msg);
        // After an upload is saved, both lists gain the new entry (server name and local path),
        // the queue head is dropped, and the next upload starts. A delete only resets the flag.
        // The grid is redrawn in both cases.
        if (!isDelete) {
            urlList.add(currentFileName);
            selectedImages.add(currentPath);
            if (!pendingPaths.isEmpty()) {
                pendingPaths.remove(0);
            }
            uploadNextPhoto();
        }
        isDelete = false;
        initPicsView(selectedImages);
    }

    @Override
    public void updateMedicalRecordFail(String msg) {
        Tip.tipshort(this, msg);
        // A failed upload save empties the queue. A failed delete keeps the local removal as it
        // is.
        if (!isDelete) {
            pendingPaths.clear();
        }
    }

    @Override
    public void delPatientFilesSuccess(String msg) {
        Tip.tipshort(this, msg);
        // A deleted case reloads page 1 so the removed entry disappears from the list.
        flag = 0;
        pageno = 1;
        presenter.getMedicineRecords(uid, patientUid, incrPatient.getPid2(), pageno, pagesize);
    }

    @Override
    public void delPatientFilesFail(String msg) {
        Tip.tipshort(this, msg);
    }

    /**
     * currentPath is the local path now uploading, and currentFileName is its server name.
     * pendingPaths is the upload queue whose head is the photo in flight.
     */
    private String currentPath;
    private String currentFileName;
    private final List<String> pendingPaths = new ArrayList<>();

    /**
     * The head stays in the queue until its save succeeds. This keeps the queue non-empty during
     * an upload, so takeSuccess does not start a second one.
     */
    private void uploadNextPhoto() {
        if (!pendingPaths.isEmpty()) {
            currentPath = pendingPaths.get(0);
            presenter.uploadPhoto(oss, uid, "PatientMedicalRecord", currentPath);
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        // Picked images are queued and uploaded one at a time. currentPath holds the image being uploaded.
        boolean idle = pendingPaths.isEmpty();
        for (TImage image : result.getImages()) {
            pendingPaths.add(image.getOriginalPath());
        }
        // idle is read before the new paths are added. Picking 3 images with an empty queue starts
        // the first upload; picking more while one is running only appends.
        if (idle) {
            uploadNextPhoto();
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Tip.tipshort(this, "拍照失败,请重试");
    }

    @Override
    public void takeCancel() {
        Tip.tipshort(this, "取消选择");
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // A WAIT result means a permission request is pending. The param is kept so
        // onRequestPermissionsResult can resume the interrupted TakePhoto call.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), invokeParam, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto's state is saved together with the activity's, so a pick in progress survives
        // recreation.
        takePhoto.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK returns are handled. Case and report screens reload page 1. Any other
        // request code goes to TakePhoto, and non-OK results are not forwarded to it.
        if (resultCode == RESULT_OK){
            if (requestCode == REQUEST_ADD_CASE){
                flag = 0;
                pageno = 1;
                presenter.getMedicineRecords(uid, patientUid, incrPatient.getPid2(), pageno, pagesize);
            }else if (requestCode == REQUEST_DIAGNOSTIC){
                flag = 0;
                pageno = 1;
                presenter.getMedicineRecords(uid, patientUid, incrPatient.getPid2(), pageno, pagesize);
            }else {
                takePhoto.onActivityResult(requestCode, resultCode, data);
            }
        }
    }


    /**
     * Uses group_postion, stored when the group was tapped, for both the label and the local
     * database update.
     */
    @Override
    public void addPatientToGroupSuccess(String msg) {
        Tip.tipshort(this, msg);
        mBind.tvPatientGroup.setVisibility(View.VISIBLE);
        mBind.imPatientEditorGroupUn.setVisibility(View.GONE);
        mBind.imPatientEditorGroup.setVisibility(View.VISIBLE);

        mBind.tvPatientGroup.setText(titleList.get(group_postion).getName());
        sqliteService.updateGroup(incrPatient.getPid(), titleList.get(group_postion).getId(), titleList.get(group_postion).getName());
    }

    @Override
    public void removeGoupSuccess(String msg) {
        Tip.tiplong(getApplicationContext(), msg);
        mBind.tvPatientGroup.setVisibility(View.GONE);
        mBind.imPatientEditorGroupUn.setVisibility(View.VISIBLE);
        mBind.imPatientEditorGroup.setVisibility(View.GONE);
        // Group id 0 and an empty name mark the patient as ungrouped in the local database.
        sqliteService.updateGroup(incrPatient.getPid(), 0, "");
    }

    @Override
    public void patientGroupListSuccess(List<PatientGroup> data) {
        // Cleared first, so a null or empty result leaves no choices in the dialog.
        titleList.clear();
        if (data != null && data.size() > 0) {
            titleList.addAll(data);
        }
    }

    @Override
    public void editUserNickName() {
        Tip.tipshort(getApplicationContext(), "备注成功！");
        // An empty remark shows the placeholder. The entity, the local database and the dialog are
        // updated only here, after the server confirms.
        if (!MyStringUtils.isEmptyString(nickName)) {
            mBind.tvPatientNickname.setText("(" + nickName);
        } else {
            mBind.tvPatientNickname.setText("(暂无备注");
        }
        incrPatient.setNickname(nickName);
        sqliteService.updateNicname(incrPatient.getPid(), nickName);
        if (inputDialog != null) {
            inputDialog.dismiss();
        }

    }

    @Override
    public void editUserFaliure(final String errorMsg) {
        Tip.tipshort(this, "" + errorMsg);
    }

    @Override
    public void notifyUploadMedicalRecordSuccess(String msg) {
        Tip.tipshort(this, msg);
    }

    @Override
    public void notifyUploadMedicalRecordFail(String msg) {
        Tip.tipshort(this, msg);
    }


    @Override
    public void conCancelBlackListSuccess(String msg) {
        Tip.tipshort(this, msg);
        // Marks the patient uid with state 1 in the local database after the server confirms the
        // shield.
        sqliteService.updateBlackState(patientUid, 1);     //冻结
        // Clears unread counts for each linked entry. Without a team id the one-to-one session id
        // is generated from the patient uid; otherwise the team session is used.
        for (IncrPatient patient : incrPatients){
            if (MyStringUtils.isEmptyString(patient.getImTid())){
                NIMClient.getService(MsgService.class).clearUnreadCount(MyStringUtils.generateSessionId(patient.getPatient_uid() + ""), SessionTypeEnum.P2P);
            }else {
                NIMClient.getService(MsgService.class).clearUnreadCount(patient.getImTid(), SessionTypeEnum.Team);
            }
        }
        // Notifies chat-list screens to refresh, opens the hidden-patient list, exits the
        // consultation flow and closes this screen.
        EventBus.getDefault().post(new EventMessage(EventMessage.Type.REFRESH_CHAT_LIST));
        Intent intent = new Intent(this, InvisiblePatientActivity.class);
        startActivity(intent);
        App.getInstance().exitConsult();
        finish();
    }

    @Override
    public void conCancelBlackListFail(String msg) {
        Tip.tipshort(this, msg);
    }

    /**
     * A non-empty list shows the grid and hides the large add button; an empty list reverses that.
     */
    public void initPicsView(List<String> list) {
        if (list.size() > 0) {
            mBind.imTakePhoto.setVisibility(View.GONE);
            mBind.rlvCasePic.setVisibility(View.VISIBLE);
            photoGridAdapter.setData(list);
        } else {
            mBind.imTakePhoto.setVisibility(View.VISIBLE);
            mBind.rlvCasePic.setVisibility(View.GONE);
        }
    }

    /**
     * Confirming deletes the self-written case by id; the success callback reloads the history.
     */
    private void showDeleteSelfCase(int caseId) {
        tipDialog = new TipDialog(this, "是否删除该病历");
        tipDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                presenter.delPatientFiles(uid, caseId);
                tipDialog.dismiss();
            }

            @Override
            public void onCancel() {
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }

    private void showDeleteCase(int index) {
        tipDialog = new TipDialog(this, "是否确定删除");
        tipDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                // Equal sizes mean the same index addresses the same photo in both lists. For
                // example, with urlList [a,b] and selectedImages [a,b], deleting index 1 leaves
                // both as [a], and the server receives [a].
                if (urlList.size() == selectedImages.size()) {   //说明存在网络图片
                    urlList.remove(index);
                }
                selectedImages.remove(index);
                photoGridAdapter.setData(selectedImages);
                if (selectedImages.size() == 0) {
                    mBind.imTakePhoto.setVisibility(View.VISIBLE);
                    mBind.rlvCasePic.setVisibility(View.GONE);
                }
                // Set before the request so updateMedicalRecordSuccess skips the upload
                // bookkeeping.
                isDelete = true;
                presenter.updateMedicalRecord(uid, incrPatient.getPatient_uid(), incrPatient.getPid2(), urlList);
                photoGridAdapter.notifyDataSetChanged();
                tipDialog.dismiss();
            }
            @Override
            public void onCancel() {
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }

    private void showShieldDialog() {
        tipDialog = new TipDialog(this, "是否确认屏蔽该患者？");
        tipDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                tipDialog.dismiss();
                presenter.conCancelBlackList(uid, patientUid);
            }

            @Override
            public void onCancel() {
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }

    @Override
    public void onBackPressed() {
        // With amonth 0, RESULT_OK is set only when upd is positive. With any other amonth,
        // RESULT_OK is always set before finishing.
        if (amonth == 0) {
            if (upd > 0) {
                setResult(RESULT_OK, new Intent(PatientArchivesActivity.this, FollowAndVisitActivity.class));
            }
            finish();
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    private OSS oss;

    /**
     * Builds the OSS client on the application context with a fixed regional endpoint. Its
     * credential provider fetches a federation token for uid through OSSUtil whenever the SDK asks
     * for credentials.
     */
    private void initOSS() {
        final OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                OSSFederationToken token = OSSUtil.getOSSToken(uid);
                return token;
            }
        };
        oss = new OSSClient(getApplicationContext(), "https://oss-cn-beijing.aliyuncs.com", credentialProvider);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_patient_archives;
    }

}
