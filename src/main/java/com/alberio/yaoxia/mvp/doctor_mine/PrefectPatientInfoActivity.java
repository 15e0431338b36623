/*
 * Collects or edits one patient record (name, gender, age, diagnosis, prescription, record date
 * and up to three photos) and submits it through AddPatientFilesPresenter, which answers through
 * the AddPatientFilesView callbacks implemented here. initActivity sets up the photo grid and then
 * reads the launching intent. A positive "form" extra loads a PatientFileDetail for editing and
 * downloads its images; otherwise an IncrPatient pre-fills a new record. Photos from the camera or
 * gallery, from preview results and from downloads all go into the shared selectedImages list. On
 * submit, each photo is uploaded first, and the record is sent only when the count of returned
 * URLs equals the photo count.
 */
package com.alberio.yaoxia.mvp.doctor_mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.PatientFileDetail;
import com.alberio.yaoxia.mvp.contacts.presenter.AddPatientFilesPresenter;
import com.alberio.yaoxia.mvp.doctor_mine.adapter.PicGridAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.view.AddPatientFilesView;
import com.alberio.yaoxia.mvp.takephoto.CustomTakePhotoUtils;
import com.alberio.yaoxia.utils.FileDownloadUtils;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.PhotoBitmapUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.ActionSheetDialog;
import com.alberio.yaoxia.widget.SelfDialog;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * Serves as the presenter's view and as the TakePhoto result and permission listener, so camera
 * results, permission results and network results all arrive as callbacks on this one instance.
 */
public class PrefectPatientInfoActivity extends BaseActivity<AddPatientFilesView, AddPatientFilesPresenter> implements TakePhoto.TakeResultListener, InvokeListener, AddPatientFilesView {

    /**
     * The launching intent, read once in getData.
     */
    Intent intent;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_prefect_patient_info;
    }

    @Override
    public AddPatientFilesPresenter initPresenter() {
        return new AddPatientFilesPresenter();
    }

    @ViewInject(R.id.p_gender)
    TextView mgender;

    @ViewInject(R.id.p_name)
    EditText mName;

    @ViewInject(R.id.crate_time)
    TextView mcrate_time;

    @ViewInject(R.id.rv_paizhao_pic)
    RecyclerView rvPaizhaoPic;

    @ViewInject(R.id.p_age)
    EditText mage;

    @ViewInject(R.id.credict)
    TextView mcredict;

    @ViewInject(R.id.symptom)
    EditText msymptom;
    @ViewInject(R.id.p_pre)
    EditText mp_pre;
    @ViewInject(R.id.btn_tijiao)
    Button mbtn_tijiao;
    @ViewInject(R.id.paizhao)
    ImageView mpaizhao;


    /**
     * Maximum number of photos per record.
     */
    public static final int LIMITPICNUM = 3;

    /**
     * Local file paths of this record's photos. takeSuccess, onActivityResult and
     * downloadImageHander add to it and onDeletePic removes from it; its size is compared with
     * nameList to tell when every upload has returned.
     */
    private ArrayList<String> selectedImages = new ArrayList<>();

    private PicGridAdapter gridAdapter;


    /**
     * 0 means no gender chosen and blocks submit. The gender sheet sets 1 for 男 and 2 for 女, and
     * edit mode copies the stored value.
     */
    private int sex = 0;
    /**
     * Record date in "yyyy-MM-dd HH:mm:ss", sent with every add or edit. initActivity replaces
     * this literal with the current time, edit mode replaces it with the stored create date, and
     * the date picker replaces it with the chosen day.
     */
    private String initDateTime = "2016-11-16";
    Calendar startDate = Calendar.getInstance();
    Calendar endDate = Calendar.getInstance();
    /**
     * Greater than zero means an existing record is being edited, identified by detail_id; zero
     * means a new record is created.
     */
    private int form = 0;
    private IncrPatient entity;
    private PatientFileDetail detail;
    /**
     * Logged-in user's uid from App, sent with every add or edit call.
     */
    private int uid = 0;
    /**
     * Server URLs returned by photo uploads, in arrival order; cleared at the start of each
     * submit.
     */
    private List<String> nameList = new ArrayList<>();
    private int detail_id = 0;

    @Override
    public void initActivity() {
        // Calendar months are zero-based, so the picker range runs from 1 January 1900 to 31
        // December 2100.
        startDate.set(1900, 0, 1);
        endDate.set(2100, 11, 31);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        // Makes a new record default to the current moment.
        initDateTime = formatter.format(curDate);
        // onCreate2, onSaveInstanceState and onActivityResult all forward to this instance, so it
        // must exist before they run.
        takePhoto =  CustomTakePhotoUtils.getTakePhoto(this,this,this);
        rxPermissions = new RxPermissions(this);
        // The grid has LIMITPICNUM columns, so the maximum of three photos fits in one row.
        rvPaizhaoPic.setLayoutManager(new GridLayoutManager(this, LIMITPICNUM));
        gridAdapter = new PicGridAdapter(this, LIMITPICNUM, 0);
        rvPaizhaoPic.setAdapter(gridAdapter);
        uid = App.getInstance().getUserInfo(getApplicationContext()).getUid();
        // Called after the adapter exists, because edit mode's downloads end in initPicsView,
        // which hands the list to gridAdapter.
        getData();
        gridAdapter.setOnPicClickListener(new PicGridAdapter.OnPicClickListener() {
            @Override
            public void onPickPic(int limitCount) {
                CustomTakePhotoUtils.showChoosePicDialog(PrefectPatientInfoActivity.this, takePhoto, limitCount, false);
            }

            @Override
            public void onPreviewPic(List<String> selectedImgs, int position) {
                ImagePreviewWithDeleteActivity.startPreview(PrefectPatientInfoActivity.this, selectedImgs, position);
            }

            @Override
            public void onDeletePic(int position) {
                // Removing an index shifts the later paths down one slot. When the last photo
                // goes, the camera placeholder replaces the grid.
                selectedImages.remove(position);
                gridAdapter.setData(selectedImages);
                if(selectedImages.size()==0){
                    mpaizhao.setVisibility(View.VISIBLE);
                    rvPaizhaoPic.setVisibility(View.GONE);
                }
                gridAdapter.notifyDataSetChanged();
            }
        });
        mage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Ages over 130 are clamped. Typing "135" shows a tip, the text becomes "130" and
                // the cursor moves to the end. setText fires this watcher again, but "130" passes
                // the check, so it does not loop.
                if (!MyStringUtils.isEmptyString(s.toString()) && Integer.parseInt(s.toString()) > 130) {
                    Tip.tiplong(getApplicationContext(), "患者年龄不能大于130岁");
                    mage.setText("130");
                    mage.setSelection(mage.getText().toString().length());
                }
            }
        });
    }

    public void getData() {
        intent = getIntent();
        if (intent != null) {
            form = intent.getIntExtra("form", 0);
            Mlog.e("form===========>" + form);
            // Edit mode copies the detail into a new IncrPatient so the code after this branch
            // fills name, gender and age the same way in both modes.
            if (form > 0) {
                mbtn_tijiao.setText("确认修改");
                mcredict.setText("修改病历");
                detail = (PatientFileDetail) intent.getSerializableExtra("patientFileDetail");
                detail_id = detail.getId();
                initDateTime = detail.getCreateDate();
                entity = new IncrPatient();
                entity.setName(detail.getPatientName());
                entity.setAge(detail.getPatientAge());
                Mlog.e("page=====>" + detail.getPatientAge());
                entity.setGender(detail.getPatientGender());
                entity.setPatient_uid(detail.getPatientUid());
                String smpton = "";
                if (!MyStringUtils.isEmptyString(detail.getDisease_name()) && !MyStringUtils.isEmptyString(detail.getSymptom())) {
                    smpton = detail.getDisease_name() + ";" + detail.getSymptom();
                } else if (!MyStringUtils.isEmptyString(detail.getDisease_name())) {
                    smpton = detail.getDisease_name();
                } else {
                    smpton = detail.getSymptom();
                }
                msymptom.setText(smpton);
                msymptom.setText(detail.getSymptom());
                mp_pre.setText(detail.getTreatment());
                // Each stored image is downloaded separately. imsgsize holds the expected count so
                // the handler shows the grid only after the last path arrives. Downloads may
                // finish in any order, so paths land in arrival order.
                if (detail.getImgs().size() > 0) {
                    selectedImages.clear();
                    imsgsize = detail.getImgs().size();
                    for (int i = 0; i < detail.getImgs().size(); i++) {
                        FileDownloadUtils.downloadFile(detail.getImgs().get(i), new FileDownloadUtils.DownloadFileCallback() {
                            @Override
                            public void downloadFileSuccess(String filePath) {
                                // The success callback is not guaranteed to run on the main
                                // thread. Posting to downloadImageHander makes the list change and
                                // the view update happen on the thread that created the handler.
                                Message msg = Message.obtain(downloadImageHander, 0, filePath);
                                msg.sendToTarget();
                            }

                            @Override
                            public void downloadFileFailed(final String errMsg) {
                                // Shows the message on the main thread. A failed download is never
                                // added, so the list stays below imsgsize and the handler does not
                                // show the grid.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Tip.tipshort(App.getInstance(), errMsg);
                                    }
                                });
                            }
                        });
                    }
                }
            } else {
                // For a new record the caller supplies the patient as "patientEntity"; only the
                // button label differs from edit mode.
                entity = (IncrPatient) intent.getSerializableExtra("patientEntity");
                mbtn_tijiao.setText("保存");
            }
            mName.setText(entity.getName());
            mgender.setText(entity.getSex());

            // Shows initDateTime as "yyyy年MM月dd日". Parsing with "yyyy-MM-dd" reads only the
            // leading date of a "yyyy-MM-dd HH:mm:ss" string and ignores the time. If parsing
            // fails, the label keeps its layout text.
            SimpleDateFormat inputDate = new SimpleDateFormat("yyyy年MM月dd日");
            try {
                String newDate = inputDate.format(new SimpleDateFormat("yyyy-MM-dd").parse(initDateTime));
                mcrate_time.setText(newDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            sex = entity.getGender();
            // An age of 0 or less counts as unknown. The field is left empty so submit validation
            // asks for it.
            if (entity.getAge() > 0) {
                mage.setText(entity.getAge() + "");
            } else {
                mage.setText("");
            }

        }
    }

    /**
     * xUtils binds clicks on these five view ids to this method.
     */
    @Event(value = {R.id.back, R.id.gender, R.id.update_time, R.id.btn_tijiao, R.id.paizhao})
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // The on-screen back arrow asks the same exit confirmation as the hardware back
                // key.
                addDialog();
                break;
            case R.id.gender:
                // Each sheet item sets the label and the numeric sex code together, so they cannot
                // disagree.
                ActionSheetDialog actionSheetDialog = new ActionSheetDialog(
                        this).builder().setCancelable(true)
                        .setCanceledOnTouchOutside(true).addSheetItem("男",
                                ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        mgender.setText("男");
                                        sex = 1;
                                    }
                                }).addSheetItem("女",
                                ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        mgender.setText("女");
                                        sex = 2;
                                    }
                                });
                actionSheetDialog.show();
                break;
            case R.id.update_time:
                // The picker opens on the record's current date. setType shows only the year,
                // month and day columns.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date initDate = null;
                try {
                    initDate = format.parse(initDateTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar selectedDate = Calendar.getInstance();
                selectedDate.setTime(initDate);
                TimePickerView timePickerView = new TimePickerBuilder(PrefectPatientInfoActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // A positive difference from now means the chosen day is later than this
                        // moment. That choice is rejected with a tip, and the previous date stays.
                        long diff = date.getTime() - (new Date()).getTime();
                        if (diff > 0) {
                            Tip.tipshort(PrefectPatientInfoActivity.this, "时间不能晚于今天！");
                        } else {
                            SimpleDateFormat inputDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            String newDate = inputDate.format(date);
                            // The full format is kept for submission, while the label below shows
                            // only the Chinese-style date.
                            initDateTime = newDate;
                            SimpleDateFormat newDate1 = new SimpleDateFormat("yyyy年MM月dd日");
                            String newDate2 = newDate1.format(date);
                            mcrate_time.setText(newDate2);

                        }
                    }
                }).setRangDate(startDate, endDate).setType(new boolean[]{true,true,true,false,false,false}).setLabel("年", "月", "日", "", "", "").setTitleText("日期选择")
                        .setDividerColor(getResources().getColor(R.color.pre_e56068)).setContentTextSize(16)
                        .setTextColorCenter(getResources().getColor(R.color.pre_e56068))
                        .setTitleBgColor(getResources().getColor(R.color.item_bg_color))
                        .setBgColor(getResources().getColor(R.color.white)).setTitleText("")
                        .setLineSpacingMultiplier(2.0f).setTitleSize(15).setSubCalSize(14).setSubmitColor(getResources().getColor(R.color.pre_e56068)).setCancelColor(getResources().getColor(R.color.black3))
                        .build();
                // Set after build so the picker opens on the record's date rather than on today.
                timePickerView.setDate(selectedDate);
                timePickerView.show();
                break;

            // Checks run in order: name, gender, age, diagnosis, prescription. The first failure
            // shows a tip and returns before the loading dialog appears.
            case R.id.btn_tijiao:
                if (MyStringUtils.isEmptyString(mName.getText().toString())) {
                    Tip.tiplong(PrefectPatientInfoActivity.this, "请填写患者姓名！");
                    return;
                }
                if (sex == 0) {
                    Tip.tiplong(PrefectPatientInfoActivity.this, "请选择患者性别！");
                    return;
                }
                if (MyStringUtils.isEmptyString(mage.getText().toString())) {
                    Tip.tiplong(PrefectPatientInfoActivity.this, "请填写患者年龄！");
                    return;
                }
                if (MyStringUtils.isEmptyString(msymptom.getText().toString())) {
                    Tip.tiplong(PrefectPatientInfoActivity.this, "请填写诊断信息！");
                    return;
                }
                if (MyStringUtils.isEmptyString(mp_pre.getText().toString())) {
                    Tip.tiplong(PrefectPatientInfoActivity.this, "请填写处方或调护信息！");
                    return;
                }
                // Clears URLs from an earlier attempt so they do not count toward this submit's
                // total.
                nameList.clear();
                showLoadingDialog();
                if (selectedImages.size() > 0) {
                    // Files are submitted once every upload has returned (see uploadPhotoSuccess)
                    for (int i = 0; i < selectedImages.size(); i++) {
                        // The button stays disabled until addPatientFiles, addPatientFailure or
                        // uploadPhotoFailure re-enables it.
                        mbtn_tijiao.setClickable(false);
                        File file = new File(selectedImages.get(i));
                        // One upload per path, all started at once; uploadPhotoSuccess or
                        // uploadPhotoFailure handles each result.
                        presenter.uploadPhoto(file);
                    }
                } else {
                    // With no photos, images is the JSON form of the empty nameList and the record
                    // is sent at once, with the same arguments uploadPhotoSuccess would use.
                    String images = JSONUtils.arrToJson(nameList);
                    int age = Integer.parseInt(mage.getText().toString());
                    // form decides between updating record detail_id and creating a new record.
                    if (form > 0) {
                        presenter.eduitPatientFiles(detail_id, mName.getText().toString(), age, sex, entity.getPatient_uid(), uid, msymptom.getText().toString(), images, mp_pre.getText().toString(), initDateTime);

                    } else {
                        presenter.addPatientFiles(mName.getText().toString(), age, sex, entity.getPatient_uid(), uid, msymptom.getText().toString(), images, mp_pre.getText().toString(), initDateTime);
                    }
                }
                break;
            case R.id.paizhao:
                // Free slots are LIMITPICNUM minus the current count. With one photo, the chooser
                // allows two more; at three it stops with a tip.
                if (LIMITPICNUM - selectedImages.size() == 0) {
                    Tip.tiplong(PrefectPatientInfoActivity.this, "当前照片数量已达上限");
                    return;
                }
                CustomTakePhotoUtils.showChoosePicDialog(PrefectPatientInfoActivity.this, takePhoto, LIMITPICNUM - selectedImages.size(), false);
                break;
        }
    }

    TakePhoto takePhoto;
    RxPermissions rxPermissions;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto sees every result first so it can finish its own capture flow; the request
        // codes handled below are then checked here.
        takePhoto.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request 66 appends the returned outputList to the current photos.
            if (requestCode == 66) {
                selectedImages.addAll((ArrayList<String>) data.getSerializableExtra("outputList"));
                Mlog.e("selectImges=====>" + selectedImages.size());
                if (selectedImages.size() > 0) {
                    // Only the first path is checked for rotation. When it is rotated, it is
                    // replaced by the corrected path and the other paths stay.
                    int degree = PhotoBitmapUtils.readPictureDegree(selectedImages.get(0));
                    if (degree > 0) {
                        String s = PhotoBitmapUtils.amendRotatePhoto(selectedImages.get(0), PrefectPatientInfoActivity.this);
                        selectedImages.set(0, s);
                    }
                    initPicsView(selectedImages);
                }
            } else if (requestCode == 680) {
                selectedImages = (ArrayList<String>) data.getSerializableExtra("outputList");
                if (selectedImages.size() > 0) {
                    int degree = PhotoBitmapUtils.readPictureDegree(selectedImages.get(0));
                    if (degree > 0) {
                        String s = PhotoBitmapUtils.amendRotatePhoto(selectedImages.get(0), PrefectPatientInfoActivity.this);
                        selectedImages.set(0, s);
                    }
                    initPicsView(selectedImages);
                } else {
                    showSelectView();
                }
            }
        }
    }

    public void showSelectView(){
    }

    /**
     * Shows the grid when there is at least one photo and the camera placeholder otherwise. The
     * list itself is handed to the adapter.
     */
    public void initPicsView(ArrayList<String> selectImges) {
        if (selectImges.size() > 0) {
            mpaizhao.setVisibility(View.GONE);
            rvPaizhaoPic.setVisibility(View.VISIBLE);
            gridAdapter.setData(selectImges);
        } else {
            mpaizhao.setVisibility(View.VISIBLE);
            rvPaizhaoPic.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate2(Bundle savedInstanceState) {
        // Lets TakePhoto restore its pending state from the saved bundle.
        takePhoto.onCreate(savedInstanceState);
    }

    @Override
    public void takeSuccess(TResult result) {
        for (TImage image : result.getImages()) {
            // Uses the compressed file when compression produced one, otherwise the original path.
            String path = MyStringUtils.isEmptyString(image.getCompressPath()) ? image.getOriginalPath() : image.getCompressPath();
            selectedImages.add(path);
        }
        initPicsView(selectedImages);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Tip.tipshort(PrefectPatientInfoActivity.this, "拍照失败,请重试");
    }

    @Override
    public void takeCancel() {
        Tip.tipshort(PrefectPatientInfoActivity.this, "取消选择");
    }

    InvokeParam invokeParam;

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Checks permissions for the TakePhoto method about to run. On WAIT the parameter is kept
        // so onRequestPermissionsResult can resume that call after the user answers.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Converts the grant results and resumes or drops the saved invokeParam through
        // PermissionManager.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its own state before the activity's state is saved.
        takePhoto.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void patientFailure(String msg) {

    }

    @Override
    public void patientFilesDetail(PatientFileDetail patientFileDetail) {

    }

    @Override
    public void addPatientFiles(String msg) {
        // On success the loading dialog closes, the server message is shown and the screen
        // finishes.
        hideLoading();
        Tip.tiplong(getApplicationContext(), msg);
        mbtn_tijiao.setClickable(true);
        // RESULT_OK tells the caller the record was saved.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void addPatientFailure(String msg) {
        // On failure the screen stays open with the form intact, and the button is re-enabled for
        // another try.
        hideLoadingDialog();
        Tip.tiplong(getApplicationContext(), msg);
        mbtn_tijiao.setClickable(true);
    }

    /**
     * Each non-empty URL is appended. When the count equals the number of selected photos, the
     * record is sent with all URLs as JSON. With three photos, the third success sends it. An
     * empty URL is not counted, so that round does not send.
     */
    @Override
    public void uploadPhotoSuccess(String url) {
        if (!MyStringUtils.isEmptyString(url)) {
            nameList.add(url);
            // An equality test rather than a greater-or-equal test makes the send happen once, on
            // the upload that completes the set.
            if (nameList.size() == selectedImages.size()) {
                String images = JSONUtils.arrToJson(nameList);
                int age = Integer.parseInt(mage.getText().toString());
                if (form > 0) {
                    presenter.eduitPatientFiles(detail_id, mName.getText().toString(), age, sex, entity.getPatient_uid(), uid, msymptom.getText().toString(), images, mp_pre.getText().toString(), initDateTime);

                } else {
                    presenter.addPatientFiles(mName.getText().toString(), age, sex, entity.getPatient_uid(), uid, msymptom.getText().toString(), images, mp_pre.getText().toString(), initDateTime);
                }
            }
        }
    }

    @Override
    public void uploadPhotoFailure(String msg) {
        // Any single failed upload stops the spinner and re-enables the button. nameList is
        // cleared again on the next submit.
        hideLoadingDialog();
        Tip.tiplong(getApplicationContext(), msg);
        mbtn_tijiao.setClickable(true);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    private SelfDialog selfDialog;

    /**
     * Builds the exit confirmation: the yes choice finishes the activity, the no choice only
     * closes the dialog. It is kept in selfDialog so onDestroy can close it.
     */
    public void addDialog() {
        selfDialog = new SelfDialog(PrefectPatientInfoActivity.this);
        selfDialog.setTipName("未保存病历是否退出？");
        selfDialog.setIsShow(1);

        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String str) {
                finish();
                selfDialog.dismiss();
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
    protected void onDestroy() {
        // Dismissing a dialog still showing when the activity is destroyed avoids leaking its
        // window.
        super.onDestroy();
        if (selfDialog != null) {
            selfDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        addDialog();
    }

    /**
     * Number of images edit mode expects from downloads; stays 0 for a new record.
     */
    private int imsgsize = 0;
    // Collects downloaded image paths and shows them once all have arrived
    Handler downloadImageHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String filePath = (String) msg.obj;
            // what 0 is the code downloadFileSuccess sends. Each path is appended, and the grid
            // appears once the list size reaches imsgsize.
            if (msg.what == 0) {
                selectedImages.add(filePath);
                if (selectedImages.size() == imsgsize) {
                    initPicsView(selectedImages);
                }
            }
        }
    };
}
