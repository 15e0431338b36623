/*
 * Lets a doctor create a new case record or edit an existing one, with patient details, history
 * text, diagnosis, treatment, a dialectical analysis written on a separate screen, and up to six
 * photos. initActivity sets up the photo grid, the click handlers and an OSS client. It then calls
 * getData, which either asks the presenter for the stored record when caseId is positive (the
 * answer arrives in patientFilesDetail) or fills a blank PatientFileDetail from the IncrPatient
 * extra. Photos returned by TakePhoto are queued in pendingPaths and uploaded one at a time; each
 * upload callback records the result, dequeues the image and starts the next. Saving checks the
 * required fields, reduces urlList to bare file names, and calls the presenter's add or edit
 * method depending on caseId.
 */
package com.alberio.yaoxia.mvp.contacts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityAddCaseHistoryBinding;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.PatientFileDetail;
import com.alberio.yaoxia.mvp.contacts.adpter.PhotoGridAdapter;
import com.alberio.yaoxia.mvp.contacts.presenter.AddPatientFilesPresenter;
import com.alberio.yaoxia.mvp.doctor_mine.view.AddPatientFilesView;
import com.alberio.yaoxia.mvp.takephoto.CustomTakePhotoUtils;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.OSSUtil;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.TipDialog;
import com.alberio.yaoxia.widget.dialog.UpdatePatientInfoDialog;
import com.alberio.yaoxia.widget.layoutmanager.GridSpaceItemDecoration;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xutils.common.util.DensityUtil;

/**
 * 页面名称：创建/编辑病历
 */
public class AddCaseHistoryActivity extends BaseActivity<AddPatientFilesView, AddPatientFilesPresenter> implements AddPatientFilesView, TakePhoto.TakeResultListener,
        InvokeListener, View.OnClickListener {
    /**
     * Binding for the layout, created in initActivity; every view in this screen is reached
     * through it.
     */
    private ActivityAddCaseHistoryBinding mBind;
    private RxPermissions rxPermissions;
    /**
     * Stored by invoke only when the permission check returns WAIT, so onRequestPermissionsResult
     * can hand it back to PermissionManager once the user answers.
     */
    InvokeParam invokeParam;
    private TakePhoto takePhoto;
    private TipDialog selfDialog;
    /**
     * Photo limit passed to PhotoGridAdapter; the take-photo button in onClick uses the literal 6
     * for the same cap.
     */
    public static final int LIMITPICNUM = 6;

    private PhotoGridAdapter gridAdapter;
    /**
     * Images shown in the grid, either local paths of new uploads or image entries of a loaded
     * record; onDeletePic assumes its indexes line up with urlList whenever both lists have the
     * same length.
     */
    private ArrayList<String> selectedImages = new ArrayList<>();
    /**
     * Logged-in user id, read before getData so that edit-mode loading, uploads and the OSS token
     * request all use it.
     */
    private int uid;
    /**
     * Created by initOSS at the end of initActivity and handed to the presenter for every photo
     * upload.
     */
    private OSS oss;
    /**
     * From the "caseId" extra; 0 when the extra is absent, which means create mode, while a
     * positive value means edit mode.
     */
    private int caseId;
    private IncrPatient incrPatient;
    private UpdatePatientInfoDialog updatePatientInfoDialog;

    /**
     * Record date as "yyyy-MM-dd HH:mm:ss"; initActivity replaces this default with the current
     * time, and it is later replaced by the stored create date or by a picker choice, then sent on
     * save.
     */
    private String initDateTime = "2016-11-16";
    private PatientFileDetail patientFileDetail;
    /**
     * File names returned by uploads, or image entries of a loaded record; on save each entry is
     * cut down to its last path segment.
     */
    private List<String> urlList = new ArrayList<>();
    /**
     * Path of the image whose upload is in flight; it equals pendingPaths.get(0) until the upload
     * callback removes that head.
     */
    private String currentPath;
    /**
     * Queue of images waiting to be uploaded; the head is the one in flight, and an empty queue
     * means no upload is running.
     */
    private final List<String> pendingPaths = new ArrayList<>();

    /**
     * Bounds of the date picker's range, set in initActivity.
     */
    Calendar startDate = Calendar.getInstance();
    Calendar endDate = Calendar.getInstance();

    @Override
    public int getLayoutResID() {
        return R.layout.activity_add_case_history;
    }

    @Override
    public AddPatientFilesPresenter initPresenter() {
        return new AddPatientFilesPresenter();
    }

    @Override
    public void initActivity() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        // Calendar months are zero-based, so 0 is January and 11 is December, giving a range from
        // the first day of 1900 to the last day of 2100.
        startDate.set(1900, 0, 1);
        endDate.set(2100, 11, 31);
        // Defaults the record date to now; getData parses only the leading yyyy-MM-dd part,
        // because SimpleDateFormat.parse(String) ignores text after the matched pattern.
        initDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));

        // This activity serves as the context, the result listener (takeSuccess, takeFail,
        // takeCancel) and the permission InvokeListener for the photo picker.
        takePhoto = CustomTakePhotoUtils.getTakePhoto(this, this, this);

        rxPermissions = new RxPermissions(this);

        //初始化图片选择器
        mBind.rlvPhoto.setLayoutManager(new GridLayoutManager(this, 4));
        //初始化适配器
        gridAdapter = new PhotoGridAdapter(this, LIMITPICNUM, 0);
        //设置间距
        if (mBind.rlvPhoto.getItemDecorationCount() == 0) {
            mBind.rlvPhoto.addItemDecoration(new GridSpaceItemDecoration(4, DensityUtil.dip2px(12), DensityUtil.dip2px(12)));
        }
        mBind.rlvPhoto.setAdapter(gridAdapter);
        // Must be read before getData, since edit mode sends uid to the presenter at once.
        uid = App.getInstance().getUserInfo(getApplicationContext()).getUid();
        getData();

        gridAdapter.setOnPicClickListener(new PhotoGridAdapter.OnPicClickListener() {
            @Override
            public void onPickPic(int maxNum) {
                //选择图片
                CustomTakePhotoUtils.showChoosePicDialog(AddCaseHistoryActivity.this, takePhoto, maxNum, false);
            }

            @Override
            public void onPreviewPic(List<String> imgList, int currentP) {
                //图片预览
                ImagePreviewWithDeleteActivity.startPreview(com.alberio.yaoxia.mvp.contacts.AddCaseHistoryActivity.this, imgList, currentP);
            }

            @Override
            public void onDeletePic(int currentP) {
                //删除图片
                if (urlList.size() == selectedImages.size()) {
                    urlList.remove(currentP);
                }
                selectedImages.remove(currentP);
                gridAdapter.setData(selectedImages);
                // Removing the last photo hides the grid and shows the large take-photo button
                // again, the same state initPicsView gives for an empty list.
                if (selectedImages.size() == 0) {
                    mBind.imTakePhoto.setVisibility(View.VISIBLE);
                    mBind.rlvPhoto.setVisibility(View.GONE);
                }
                gridAdapter.notifyDataSetChanged();
            }
        });

        mBind.imTakePhoto.setOnClickListener(this);
        mBind.back.setOnClickListener(this);
        mBind.rlTime.setOnClickListener(this);
        mBind.llPatientInfo.setOnClickListener(this);
        mBind.btSave.setOnClickListener(this);
        mBind.imDialecticalDelete.setOnClickListener(this);
        mBind.imDialecticalEditor.setOnClickListener(this);
        mBind.tvAddDialectical.setOnClickListener(this);
        //OSS上传图片初始化
        initOSS();
    }

    private void getData() {
        // incrPatient is needed in both modes: create mode fills the form from it, edit mode takes
        // the patient name from it in patientFilesDetail, and save reads patient_uid and pid2 from
        // it.
        incrPatient = (IncrPatient) getIntent().getSerializableExtra("patientEntity");
        caseId = getIntent().getIntExtra("caseId", 0);
        if (caseId > 0) {
            presenter.findOnePatientFilesById(uid, caseId);
        } else {
            patientFileDetail = new PatientFileDetail();
            try {
                // A "yyyy-MM-dd HH:mm:ss" value is parsed up to the day and shown as
                // "yyyy年MM月dd日", while the full timestamp is kept in the record.
                SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月dd日");
                SimpleDateFormat ss = new SimpleDateFormat("yyyy-MM-dd");
                String dateTime = sf.format(ss.parse(initDateTime));
                mBind.crateTime.setText(dateTime);
                patientFileDetail.setCreateDate(initDateTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            StringBuilder nameBuilder = new StringBuilder();
            patientFileDetail.setPatientName(incrPatient.getName());
            nameBuilder.append(incrPatient.getName());
            int gender = incrPatient.getGender();
            // Gender codes: 1 adds the male label, 2 the female label, and any other value adds
            // nothing.
            if (gender == 1) {
                nameBuilder.append("·男");
            } else if (gender == 2) {
                nameBuilder.append("·女");
            } else {
                nameBuilder.append("");
            }
            patientFileDetail.setPatientGender(gender);
            patientFileDetail.setPatientAge(incrPatient.getAge());
            patientFileDetail.setPatientMoonsAge(incrPatient.getMoonsAge());
            // Age label: 3 years or more shows years only; under 3 with months shows both, so 1
            // year and 4 months gives "·1岁4个月"; otherwise years only, so 0 years and 0 months
            // shows "·0岁".
            if (incrPatient.getAge() >= 3) {
                nameBuilder.append("·" + incrPatient.getAge() + "岁");
            } else if (incrPatient.getMoonsAge() > 0) {
                nameBuilder.append("·" + incrPatient.getAge() + "岁");
                nameBuilder.append(incrPatient.getMoonsAge() + "个月");
            } else {
                nameBuilder.append("·" + incrPatient.getAge() + "岁");
            }
            mBind.tvPatientName.setText(nameBuilder.toString());
            // A new record has no analysis, so the filled section is hidden and the "add" prompt
            // is shown.
            mBind.llDialectical.setVisibility(View.GONE);
            mBind.llDialecticalNo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        //拍照成功
        ArrayList<TImage> listData = result.getImages();
        // The queue's emptiness is captured before adding, because a running upload chain will
        // reach the new images by itself; starting a second upload at the same time would
        // overwrite currentPath while the first is still in flight.
        boolean idle = pendingPaths.isEmpty();
        for (TImage image : listData) {
            String path;
            // The compressed file is preferred; the original path is used when compression
            // produced none.
            if (!MyStringUtils.isEmptyString(image.getCompressPath())) {
                path = image.getCompressPath();
            } else {
                path = image.getOriginalPath();
            }
            // Upload results come back without a path, so the images are queued and uploaded one
            // at a time: uploadPhotoSuccess pairs each returned file name with currentPath, the
            // image being uploaded.
            pendingPaths.add(path);
        }
        // Starts the chain only when nothing was queued before; otherwise the success or failure
        // callback of the running upload continues it.
        if (idle) {
            //上传图片到oss
            uploadNextPhoto();
        }
    }

    /**
     * Sends the head of the queue without removing it; the callbacks dequeue it only after
     * recording the result, so currentPath and the head stay equal during the upload. An empty
     * queue ends the chain.
     */
    private void uploadNextPhoto() {
        if (!pendingPaths.isEmpty()) {
            currentPath = pendingPaths.get(0);
            presenter.uploadPhoto(oss, uid, "CaseImg", currentPath);
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        //拍照失败
        Tip.tipshort(com.alberio.yaoxia.mvp.contacts.AddCaseHistoryActivity.this, "拍照失败,请重试");
    }

    @Override
    public void takeCancel() {
        //取消选择
        Tip.tipshort(com.alberio.yaoxia.mvp.contacts.AddCaseHistoryActivity.this, "取消选择");
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Checks the permission needed for the picker method about to run; TakePhoto uses the
        // returned type to decide whether to go on.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // WAIT means a runtime request is now pending, so the call is saved to be replayed from
        // onRequestPermissionsResult.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the saved invokeParam back so the interrupted picker call can resume or report
        // the denial.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    protected void onCreate2(Bundle savedInstanceState) {
        super.onCreate2(savedInstanceState);
        // Lets TakePhoto restore its state from the saved bundle.
        takePhoto.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto's state is written into the bundle before the superclass saves it.
        takePhoto.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Asks before leaving without saving; the activity finishes only on confirm. The back key and
     * the back view both come here, so leaving this way always asks first.
     */
    public void addDialog() {
        selfDialog = new TipDialog(this, "未保存病历是否退出？");
        selfDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                finish();
                selfDialog.dismiss();
            }

            @Override
            public void onCancel() {
                selfDialog.dismiss();
            }
        });
        selfDialog.show();
    }

    @Override
    public void onBackPressed() {
        addDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                addDialog();
                break;
            case R.id.bt_save:
                // Checks run in order (name, gender, age, diagnosis); the first failure shows a
                // tip and returns before anything is sent.
                if (MyStringUtils.isEmptyString(patientFileDetail.getPatientName())) {
                    Tip.tiplong(this, "请填写患者姓名！");
                    return;
                }
                if (patientFileDetail.getPatientGender() == 0) {
                    Tip.tiplong(this, "请选择患者性别！");
                    return;
                }
                // Age passes when either years or months is non-zero, so 0 years and 5 months is
                // accepted.
                if (patientFileDetail.getPatientAge() == 0 && patientFileDetail.getPatientMoonsAge() == 0) {
                    Tip.tiplong(this, "请填写患者年龄！");
                    return;
                }
                if (MyStringUtils.isEmptyString(mBind.etDiagnose.getText().toString())) {
                    Tip.tiplong(this, "请输入诊断！");
                    return;
                }
                // Keeps the text after the last "/", so "CaseImg/a.jpg" becomes "a.jpg" and a name
                // without a slash is unchanged; a string of only slashes splits to an empty array,
                // so the else keeps it whole.
                List<String> newUrlList = new ArrayList<>();
                for (String url : urlList) {
                    String[] singleUrl = url.split("/");
                    if (singleUrl != null && singleUrl.length > 0) {
                        newUrlList.add(singleUrl[singleUrl.length - 1]);
                    } else {
                        newUrlList.add(url);
                    }
                }
                String urls = JSONUtils.arrToJson(newUrlList);
                // Edit mode sends the same fields as create mode plus caseId; the result comes
                // back through addPatientFiles or addPatientFailure.
                if (caseId > 0) {
                    //编辑信息保存
                    presenter.eduitPatientFiles(caseId, patientFileDetail.getPatientName(), patientFileDetail.getPatientAge(), patientFileDetail.getPatientGender(),
                            incrPatient.getPatient_uid(), incrPatient.getPid2(), uid, mBind.etMainCaseHistory.getText().toString(), mBind.etPersonHistory.getText().toString(),
                            patientFileDetail.getPatientMoonsAge(), mBind.tvDialectical.getText().toString(), mBind.etDiagnose.getText().toString(), urls, mBind.etCure.getText().toString(), initDateTime);
                } else {
                    //创建病历
                    presenter.addPatientFiles(patientFileDetail.getPatientName(), patientFileDetail.getPatientAge(), patientFileDetail.getPatientGender(),
                            incrPatient.getPatient_uid(), incrPatient.getPid2(), uid, mBind.etMainCaseHistory.getText().toString(), mBind.etPersonHistory.getText().toString(),
                            patientFileDetail.getPatientMoonsAge(), mBind.tvDialectical.getText().toString(), mBind.etDiagnose.getText().toString(), urls, mBind.etCure.getText().toString(), initDateTime);
                }
                break;
            case R.id.im_dialectical_delete:
                // Clearing the analysis empties the text and returns to the "add" prompt, so a
                // save after this sends an empty analysis.
                mBind.tvDialectical.setText("");
                mBind.llDialecticalNo.setVisibility(View.VISIBLE);
                mBind.llDialectical.setVisibility(View.GONE);
                break;
            case R.id.im_dialectical_editor:
            // The edit icon and the add prompt both open the editor with the current text; the
            // answer is handled in onActivityResult under REQUEST_EDITOR_BZ.
            case R.id.tv_add_dialectical:
                //编辑辩证分析
                Intent intent = new Intent(AddCaseHistoryActivity.this, EditorDoctorAdviceActivity.class);
                intent.putExtra("content", mBind.tvDialectical.getText().toString());
                startActivityForResult(intent, REQUEST_EDITOR_BZ);
                break;
            case R.id.im_take_photo:
                // Remaining slots are 6 minus the photos shown; with 4 shown, up to 2 more can be
                // picked, and at 6 only the tip appears. Images still waiting in pendingPaths are
                // not counted.
                if (6 - selectedImages.size() == 0) {
                    Tip.tiplong(this, "当前照片数量已达上限");
                    return;
                }
                CustomTakePhotoUtils.showChoosePicDialog(AddCaseHistoryActivity.this, takePhoto, 6 - selectedImages.size(), false);
                break;
            case R.id.ll_patient_info:
                //明细更新
                showUpdatePatientInfoDialog();
                break;
            case R.id.rl_time:
                // The picker opens at the stored record date, parsed from its full timestamp form.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date initDate = null;
                try {
                    initDate = formatter.parse(initDateTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar selectedDate = Calendar.getInstance();
                selectedDate.setTime(initDate);
                TimePickerView pvTime = new TimePickerBuilder(AddCaseHistoryActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Dates later than the current moment are refused with a tip, and the
                        // stored date stays as it was.
                        if (date.getTime() > new Date().getTime()) {
                            Tip.tipshort(AddCaseHistoryActivity.this, "时间不能晚于今天！");
                            return;
                        }
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String time = formatter.format(date);
                        // Both the stored timestamp and the shown label are updated from the same
                        // chosen date.
                        initDateTime = time;
                        SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月dd日");
                        String dateTime = sf.format(date);
                        mBind.crateTime.setText(dateTime);
                    }
                })
                        .setRangDate(startDate, endDate)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "", "", "")
                        .setTitleText("日期选择")
                        .setDividerColor(getResources().getColor(R.color.pre_e56068))
                        .setContentTextSize(16)
                        .setTextColorCenter(getResources().getColor(R.color.pre_e56068))
                        .setTitleBgColor(getResources().getColor(R.color.item_bg_color))
                        .setBgColor(getResources().getColor(R.color.white))
                        .setTitleText("")
                        .setLineSpacingMultiplier(2.0f)
                        .setTitleSize(15)
                        .setSubCalSize(14)
                        .setSubmitColor(getResources().getColor(R.color.pre_e56068))
                        .setCancelColor(getResources().getColor(R.color.black3))
                        .build();
                pvTime.setDate(selectedDate);
                pvTime.show();
                break;
        }
    }

    /**
     * Request code for the analysis editor; the default branch of onActivityResult treats any
     * other code as a picker result.
     */
    private static final int REQUEST_EDITOR_BZ = 1001;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled editor or picker result is not
        // forwarded anywhere.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_EDITOR_BZ:
                    // An empty returned text hides the analysis section just as deleting it does.
                    if (data != null) {
                        String analysis = data.getStringExtra("content");
                        if (!MyStringUtils.isEmptyString(analysis)) {
                            mBind.llDialectical.setVisibility(View.VISIBLE);
                            mBind.llDialecticalNo.setVisibility(View.GONE);
                            mBind.tvDialectical.setText(analysis);
                        } else {
                            mBind.llDialectical.setVisibility(View.GONE);
                            mBind.llDialecticalNo.setVisibility(View.VISIBLE);
                            mBind.tvDialectical.setText("");
                        }
                    }
                    break;
                default:
                    //拍照回调
                    takePhoto.onActivityResult(requestCode, resultCode, data);
                    break;
            }
        }
    }

    /**
     * Switches between the large take-photo button for an empty list and the photo grid otherwise.
     */
    public void initPicsView(ArrayList<String> selectedImages) {
        if (selectedImages.size() > 0) {
            mBind.imTakePhoto.setVisibility(View.GONE);
            mBind.rlvPhoto.setVisibility(View.VISIBLE);
            gridAdapter.setData(selectedImages);
        } else {
            mBind.imTakePhoto.setVisibility(View.VISIBLE);
            mBind.rlvPhoto.setVisibility(View.GONE);
        }
    }

    public void showSelectView() {

    }

    @Override
    public void addPatientFiles(String msg) {
        Tip.tiplong(getApplicationContext(), msg);
        mBind.btSave.setClickable(true);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void addPatientFailure(String failure) {
        Tip.tiplong(getApplicationContext(), failure);
        // The screen stays open so the user can correct the form and save again.
        mBind.btSave.setClickable(true);
    }

    @Override
    public void uploadPhotoSuccess(String filename) {
        // Queue changes and view updates are posted to the UI thread, so pendingPaths, currentPath
        // and the grid are only touched there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty file name counts as no result: the image is not shown, but it is still
                // dequeued so the chain continues.
                if (!MyStringUtils.isEmptyString(filename)) {
                    urlList.add(filename);
                    // currentPath is still the queue head here, so the returned name and the local
                    // path are appended at the same index of their two lists.
                    selectedImages.add(currentPath);
                    initPicsView(selectedImages);
                }
                if (!pendingPaths.isEmpty()) {
                    pendingPaths.remove(0);
                }
                uploadNextPhoto();
            }
        });
    }

    @Override
    public void uploadPhotoFailure(String msg) {
        // A failed image is dropped from the queue and never shown, then the next one is uploaded.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Tip.tiplong(getApplicationContext(), msg);
                if (!pendingPaths.isEmpty()) {
                    pendingPaths.remove(0);
                }
                uploadNextPhoto();
            }
        });
    }

    @Override
    public void patientFilesDetail(PatientFileDetail detail) {
        // A null answer is replaced by an empty record so the code below can read its fields.
        if (detail == null) {
            detail = new PatientFileDetail();
        }
        patientFileDetail = detail;

        // The stored create date replaces the current-time default only when present; otherwise
        // the record gets that default.
        if (patientFileDetail.getCreateDate() != null) {
            initDateTime = patientFileDetail.getCreateDate();
        }
        try {
            SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月dd日");
            SimpleDateFormat ss = new SimpleDateFormat("yyyy-MM-dd");
            String dateTime = sf.format(ss.parse(initDateTime));
            mBind.crateTime.setText(dateTime);
            patientFileDetail.setCreateDate(initDateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        StringBuilder nameBuilder = new StringBuilder();
        // The name always comes from the IncrPatient extra, while gender and age come from the
        // loaded record.
        patientFileDetail.setPatientName(incrPatient.getName());
        nameBuilder.append(patientFileDetail.getPatientName());
        int gender = patientFileDetail.getPatientGender();
        if (gender == 1) {
            nameBuilder.append("·男");
        } else if (gender == 2) {
            nameBuilder.append("·女");
        } else {
            nameBuilder.append("");
        }
        patientFileDetail.setPatientGender(gender);
        if (patientFileDetail.getPatientAge() >= 3) {
            nameBuilder.append("·" + patientFileDetail.getPatientAge() + "岁");
        } else if (patientFileDetail.getPatientMoonsAge() > 0) {
            nameBuilder.append("·" + patientFileDetail.getPatientAge() + "岁");
            nameBuilder.append(patientFileDetail.getPatientMoonsAge() + "个月");
        } else {
            nameBuilder.append("·" + patientFileDetail.getPatientAge() + "岁");
        }
        mBind.tvPatientName.setText(nameBuilder.toString());
        mBind.etMainCaseHistory.setText(patientFileDetail.getComplaint());
        mBind.etPersonHistory.setText(patientFileDetail.getPersonalHistory());
        String diagnose;
        // Diagnosis joins disease and symptom with ";", so "A" and "B" give "A;B"; with only a
        // disease name that name is used, and otherwise the symptom is used even if it is empty.
        if (!MyStringUtils.isEmptyString(patientFileDetail.getDisease_name()) && !MyStringUtils.isEmptyString(patientFileDetail.getSymptom())) {
            diagnose = patientFileDetail.getDisease_name() + ";" + patientFileDetail.getSymptom();
        } else if (!MyStringUtils.isEmptyString(patientFileDetail.getDisease_name())) {
            diagnose = patientFileDetail.getDisease_name();
        } else {
            diagnose = patientFileDetail.getSymptom();
        }
        mBind.etDiagnose.setText(diagnose);
        mBind.etCure.setText(patientFileDetail.getTreatment());
        if (MyStringUtils.isEmptyString(patientFileDetail.getAnalysis())) {
            mBind.llDialectical.setVisibility(View.GONE);
            mBind.llDialecticalNo.setVisibility(View.VISIBLE);
            mBind.tvDialectical.setText("");
        } else {
            mBind.llDialectical.setVisibility(View.VISIBLE);
            mBind.llDialecticalNo.setVisibility(View.GONE);
            mBind.tvDialectical.setText(patientFileDetail.getAnalysis());
        }
        // Only the record's own author sees the save button; for anyone else the screen is
        // read-only.
        if (patientFileDetail.getUid() == uid) {
            mBind.btSave.setVisibility(View.VISIBLE);
        } else {
            mBind.btSave.setVisibility(View.GONE);
        }
        // Both lists are rebuilt from the same image entries, so they start equal in length and
        // aligned by index, as onDeletePic expects.
        urlList = new ArrayList<>();
        selectedImages = new ArrayList<>();
        if (patientFileDetail.getImgs() != null) {
            urlList.addAll(patientFileDetail.getImgs());
            selectedImages.addAll(patientFileDetail.getImgs());
            initPicsView(selectedImages);
        }
    }

    @Override
    public void patientFailure(String msg) {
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

    private void showUpdatePatientInfoDialog() {
        // The dialog opens with the record's current name, age, months and gender.
        updatePatientInfoDialog = new UpdatePatientInfoDialog(this, patientFileDetail.getPatientName(), patientFileDetail.getPatientAge(), patientFileDetail.getPatientMoonsAge(), patientFileDetail.getPatientGender());
        updatePatientInfoDialog.setOnPatientInfoListener(new UpdatePatientInfoDialog.OnPatientInfoListener() {
            @Override
            public void onConfirm(String patientName, int gender, int age, int patientAgeByMonths) {
                // Confirmed values go into the record, which is what save reads, and the header
                // label is rebuilt with the same gender and age rules as getData.
                patientFileDetail.setPatientName(patientName);
                patientFileDetail.setPatientGender(gender);
                patientFileDetail.setPatientAge(age);
                patientFileDetail.setPatientMoonsAge(patientAgeByMonths);
                StringBuilder nameBuilder = new StringBuilder();
                nameBuilder.append(patientName);
                if (gender == 1) {
                    nameBuilder.append("·男");
                } else if (gender == 2) {
                    nameBuilder.append("·女");
                } else {
                    nameBuilder.append("");
                }
                if (age >= 3) {
                    nameBuilder.append("·" + age + "岁");
                } else if (patientAgeByMonths > 0) {
                    nameBuilder.append("·" + age + "岁");
                    nameBuilder.append(patientAgeByMonths + "个月");
                } else {
                    nameBuilder.append("·" + age + "岁");
                }
                mBind.tvPatientName.setText(nameBuilder.toString());
                updatePatientInfoDialog.dismiss();
            }
        });
        updatePatientInfoDialog.show();
    }


    private void initOSS() {
        // The OSS SDK asks this provider for credentials when it needs them, and each request
        // fetches an STS token for the current uid through OSSUtil.
        OSSFederationCredentialProvider federationCredentialProvider = new
                OSSFederationCredentialProvider() {
                    @Override
                    public OSSFederationToken getFederationToken() {
                        //获取STS鉴权令牌
                        return OSSUtil.getOSSToken(uid);
                    }
                };
        // The client built here is the one passed to presenter.uploadPhoto for every image.
        oss = new OSSClient(getApplicationContext(), "https://oss-cn-beijing.aliyuncs.com", federationCredentialProvider);
    }
}
