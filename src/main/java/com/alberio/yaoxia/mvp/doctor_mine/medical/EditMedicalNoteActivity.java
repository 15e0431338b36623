/*
 * Edits a clinical note: the note comes from the launching intent or starts new, its patient
 * header, remark, photos and ordered record list are shown, and saving sends it to the presenter
 * as JSON. Consultation and prescription records arrive from import screens through
 * onActivityResult. In the list, records can be reordered, edited, deleted or have their voice
 * clip played. Picked photos are uploaded to OSS through the presenter, and each returned URL is
 * appended to selectedImages, which backs the photo grid. Voice playback binds to MediaService,
 * and a poll thread, started in onStart and stopped in onStop, resets the play flags when a clip
 * completes.
 */
package com.alberio.yaoxia.mvp.doctor_mine.medical;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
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
import com.alberio.yaoxia.databinding.ActivityEditMedicalNoteBinding;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.PictureInfo;
import com.alberio.yaoxia.mvp.contacts.adpter.PhotoGridAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.adapter.MedicalNoteDetailsAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.entity.MedicalNote;
import com.alberio.yaoxia.mvp.doctor_mine.entity.MedicalNoteRecord;
import com.alberio.yaoxia.mvp.doctor_mine.presenter.EditMedicalNotePresenter;
import com.alberio.yaoxia.mvp.doctor_mine.view.IEditMedicalNoteView;
import com.alberio.yaoxia.mvp.takephoto.CustomTakePhotoUtils;
import com.alberio.yaoxia.service.MediaService;
import com.alberio.yaoxia.utils.AgeUtil;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.OSSUtil;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.TipDialog;
import com.alberio.yaoxia.widget.layoutmanager.GridSpaceItemDecoration;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.DensityUtil;

/**
 * 功能描述：编辑诊疗笔记
 */
public class EditMedicalNoteActivity extends BaseActivity<IEditMedicalNoteView, EditMedicalNotePresenter> implements IEditMedicalNoteView, View.OnClickListener, TakePhoto.TakeResultListener, InvokeListener, Runnable, ServiceConnection {
    /**
     * Created in initComponent; every view access goes through it, so initComponent must run
     * before initEvent and initData.
     */
    private ActivityEditMedicalNoteBinding mBind;
    private TakePhoto takePhoto;
    /**
     * Kept when a permission check returns WAIT, and handed back to PermissionManager once the
     * user answers the permission request.
     */
    InvokeParam invokeParam;
    /**
     * Cap on attached photos. The remaining picks are this value minus the current count, e.g. 3
     * attached leaves 5 more.
     */
    public static final int LIMITPICNUM = 8;
    private RxPermissions rxPermissions;
    private PhotoGridAdapter gridAdapter;
    /**
     * Holds the entries parsed from the saved imgs string plus the URLs of new uploads. save()
     * reduces each entry to its last path segment.
     */
    private ArrayList<String> selectedImages = new ArrayList<>();
    private OSS oss;
    private String currentPath;
    private String address;
    /**
     * Shared by the exit and delete confirmations; a visible dialog is dismissed before the next
     * one is built.
     */
    private TipDialog selfDialog;
    private MedicalNote medicalNote;
    /**
     * Current user's id, read once. It owns uploads, OSS tokens and the saved note.
     */
    private int uid;
    private IncrPatient patient;
    private MedicalNoteDetailsAdapter noteAdapter;
    /**
     * Request codes that tell onActivityResult which screen returned. Any other code is forwarded
     * to takePhoto.
     */
    private static final int REQUEST_IMPORT_CONSULT = 1201;
    private static final int REQUEST_IMPORT_RP = 1202;
    private static final int REQUEST_EDIT_RP_INFO = 1203;
    /**
     * Row sent to EditRpRecordActivity, or -1 when no edit is pending. It is reset after the
     * result is handled.
     */
    private int lastPosition = -1;

    @Override
    public EditMedicalNotePresenter initPresenter() {
        return new EditMedicalNotePresenter();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_edit_medical_note;
    }

    @Override
    public void initActivity() {
        initComponent();
        initEvent();
        initData();
    }

    private void initComponent() {
        // Builds the layout through data binding, so the views are reached through mBind.
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        uid = App.getInstance().getUserInfo(this).getUid();
        takePhoto = CustomTakePhotoUtils.getTakePhoto(this, this, this);
        rxPermissions = new RxPermissions(this);
        mBind.rlvPhoto.setLayoutManager(new GridLayoutManager(this, 4));
        gridAdapter = new PhotoGridAdapter(this, LIMITPICNUM, 0);
        // Guard so the spacing decoration is added only once to the 4-column grid.
        if (mBind.rlvPhoto.getItemDecorationCount() == 0)
            mBind.rlvPhoto.addItemDecoration(new GridSpaceItemDecoration(4, DensityUtil.dip2px(12), DensityUtil.dip2px(12)));
        mBind.rlvPhoto.setAdapter(gridAdapter);
        // Starts with no data; initData fills it with the note's records.
        noteAdapter = new MedicalNoteDetailsAdapter(null,true);
        mBind.rlvMedical.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvMedical.setAdapter(noteAdapter);
        // The token provider built here reads uid only when the client asks for a token.
        initOSS();
    }

    private void initEvent() {
        mBind.tvImportConsult.setOnClickListener(this);
        mBind.tvImportRp.setOnClickListener(this);
        mBind.imTakePhoto.setOnClickListener(this);
        mBind.back.setOnClickListener(this);
        gridAdapter.setOnPicClickListener(new PhotoGridAdapter.OnPicClickListener() {
            @Override
            public void onPickPic(int limit) {
                // The limit comes from the adapter, which knows how many slots remain.
                CustomTakePhotoUtils.showChoosePicDialog(EditMedicalNoteActivity.this, takePhoto, limit, false);
            }

            @Override
            public void onPreviewPic(List<String> selectedImages, int currentPosition) {
                ImagePreviewWithDeleteActivity.startPreview(EditMedicalNoteActivity.this, selectedImages, currentPosition);
            }

            @Override
            public void onDeletePic(int position) {
                // Removes by index from the list backing the grid. When the last photo goes, the
                // layout switches back to the single take-photo button.
                selectedImages.remove(position);
                gridAdapter.setData(selectedImages);
                if (selectedImages.size() == 0) {
                    mBind.imTakePhoto.setVisibility(View.VISIBLE);
                    mBind.rlvPhoto.setVisibility(View.GONE);
                }
                gridAdapter.notifyDataSetChanged();
            }
        });
        noteAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MedicalNoteRecord item = noteAdapter.getItem(position);
                switch (view.getId()){
                    case R.id.ll_consult_fold://展开收起问诊内容
                        item.setUnfold(!item.isUnfold());
                        noteAdapter.notifyDataSetChanged();
                        break;
                    case R.id.ll_vc_audio: {
                        //语音播放
                        boolean isPlaying = !item.isPlay();
                        for (MedicalNoteRecord datum : noteAdapter.getData()) {
                            datum.setPlay(false);
                        }
                        item.setPlay(isPlaying);
                        noteAdapter.notifyDataSetChanged();
                        playing(item);
                        break;
                    }
                    case R.id.tv_medical_up://上移
                        // Remove, then reinsert one slot earlier. E.g. A,B,C with up on C (2):
                        // removing C gives A,B, and inserting at 1 gives A,C,B.
                        noteAdapter.addData(position-1,noteAdapter.getData().remove(position));
                        noteAdapter.notifyDataSetChanged();
                        break;
                    case R.id.tv_medical_down://下移
                        // Remove, then reinsert one slot later. E.g. A,B,C with down on A (0):
                        // removing gives B,C, and inserting at 1 gives B,A,C.
                        noteAdapter.addData(position+1,noteAdapter.getData().remove(position));
                        noteAdapter.notifyDataSetChanged();
                        break;
                    case R.id.tv_medical_edit://编辑按钮
                        // Remembered so the REQUEST_EDIT_RP_INFO result updates this row.
                        lastPosition = position;
                        Intent editIntent = new Intent(EditMedicalNoteActivity.this, EditRpRecordActivity.class);
                        editIntent.putExtra("rpInfo",item.getRpInfo());
                        startActivityForResult(editIntent,REQUEST_EDIT_RP_INFO);
                        break;
                    case R.id.tv_medical_stick://置顶
                        // Moves the tapped record to index 0, leaving the others in order.
                        noteAdapter.addData(0, noteAdapter.getData().remove(position));
                        noteAdapter.notifyDataSetChanged();
                        break;
                    case R.id.im_medical_del://删除
                        deleteRecord(position);
                        break;
                }
            }
        });
        mBind.tvTitleRight.setOnClickListener(this);
    }

    private void initData() {
        // When a patient is passed, its fields overwrite the note's patient data and the doctor
        // name becomes the current user's real name.
        patient = (IncrPatient) getIntent().getSerializableExtra("patient");
        medicalNote = (MedicalNote) getIntent().getSerializableExtra("medicalNote");
        if(medicalNote==null){
            medicalNote = new MedicalNote();
        }
        if(patient!=null){
            medicalNote.setPatient_name(patient.getName());
            medicalNote.setPatient_uid(patient.getPatient_uid());
            medicalNote.setPatientMoonsAge(patient.getMoonsAge());
            medicalNote.setPatient_age(patient.getAge());
            medicalNote.setPid2(patient.getPid2());
            medicalNote.setPatient_gender(patient.getGender());
            medicalNote.setDoctor_name(App.getInstance().getUserInfo(this).getRealName());
        }
        mBind.tvDocInfo.setText(medicalNote.getDoctor_name());
        // Gender 1 maps to 男 and 2 to 女; any other value leaves the segment out. E.g. the header
        // reads name/男/age, or name/age when gender is unknown.
        String sex = "";
        int gender = medicalNote.getPatient_gender();
        if(gender==1){//男
            sex = "男";
        }else if(gender==2){//女
            sex = "女";
        }
        StringBuffer sb = new StringBuffer();
        sb.append(medicalNote.getPatient_name()).append("/");
        if(!MyStringUtils.isEmptyString(sex)){
            sb.append(sex).append("/");
        }
        sb.append(AgeUtil.generateAge(medicalNote.getPatient_age(), medicalNote.getPatientMoonsAge()));
        mBind.tvPatientInfo.setText(sb.toString());
        mBind.edClinicalTitle.setText(!MyStringUtils.isEmptyString(medicalNote.getTitle()) ? medicalNote.getTitle() : "");
        mBind.edClinicalBc.setText(!MyStringUtils.isEmptyString(medicalNote.getNote()) ? medicalNote.getNote() : "");
        // The saved imgs value is one comma-separated string. E.g. "a.jpg,b.jpg" becomes two
        // entries in selectedImages.
        String imgs = medicalNote.getImgs();
        if(!MyStringUtils.isEmptyString(imgs)){
            String[] split = imgs.split(",");
            selectedImages.clear();
            for (String s : split) {
                selectedImages.add(s);
            }
        }
        initPicsView(selectedImages);
        // From here on, the adapter's list is the record list that save() writes back into the
        // note.
        noteAdapter.setNewInstance(medicalNote.getRecords());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                addDialog();
                break;
            case R.id.im_take_photo:
                // E.g. 8 attached leaves 0, so a tip is shown instead of the picker.
                int i = LIMITPICNUM - selectedImages.size();
                if (i == 0) {
                    Tip.tiplong(this, "当前照片数量已达上限");
                    return;
                }
                CustomTakePhotoUtils.showChoosePicDialog(this, takePhoto, LIMITPICNUM - selectedImages.size(), false);
                break;
            case R.id.tv_import_consult://添加问诊记录
                Intent customIntent = new Intent(this, ImportConsultActivity.class);
                customIntent.putExtra("patient_uid",medicalNote.getPatient_uid());
                customIntent.putExtra("pid2",medicalNote.getPid2());
                // Passes the note's current records so the import screen can see what is already
                // present.
                customIntent.putExtra("medicalNoteRecords",(Serializable)noteAdapter.getData());
                startActivityForResult(customIntent,REQUEST_IMPORT_CONSULT);
                break;
            case R.id.tv_import_rp://添加处方记录
                Intent intent = new Intent(this, ImportRpActivity.class);
                intent.putExtra("patient_uid",medicalNote.getPatient_uid());
                intent.putExtra("pid2",medicalNote.getPid2());
                intent.putExtra("medicalNoteRecords",(Serializable)noteAdapter.getData());
                startActivityForResult(intent,REQUEST_IMPORT_RP);
                break;
            case R.id.tv_title_right:
                save();
                break;
        }
    }

    /**
     * Requires a non-empty title and at least one record. Then it copies the title, remark, image
     * names, adapter records and uid into the note before sending it.
     */
    private void save() {
        String title = mBind.edClinicalTitle.getText().toString();
        if(MyStringUtils.isEmptyString(title)){
            Tip.tipshort(this,"请输入标题");
            return;
        }
        if(noteAdapter.getItemCount()==0){
            Tip.tipshort(this,"请导入问诊记录或者处方记录");
            return;
        }
        medicalNote.setTitle(title);
        medicalNote.setNote(mBind.edClinicalBc.getText().toString());
        List<String> imgList = new ArrayList<>();
        for (String selectedImage : selectedImages) {
            String[] split = selectedImage.split("/");
            // An entry made only of slashes splits to an empty array and is kept whole. Otherwise
            // only the last segment is kept, e.g. ".../medical-note/a.jpg" becomes "a.jpg".
            if(split!=null && split.length>0){
                String name = split[split.length-1];
                imgList.add(name);
            }else{
                imgList.add(selectedImage);
            }
        }
        // Joins with commas and no trailing separator. E.g. [a.jpg, b.jpg] gives "a.jpg,b.jpg",
        // and an empty list gives "".
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < imgList.size(); i++) {
            buffer.append(imgList.get(i));
            if(i!=imgList.size()-1){
                buffer.append(",");
            }
        }
        medicalNote.setImgs(buffer.toString());
        medicalNote.setRecords(noteAdapter.getData());
        medicalNote.setUid(uid);
        // The presenter reports back through addMedicalNoteSuccess or addMedicalNoteFail.
        String json = JSONUtils.objToJson(medicalNote);
        Mlog.e("json=========="+json);
        presenter.addOrUpdMedicalRecord(json);
    }

    /**
     * Both the back button and the system back key land here. Confirming finishes without saving.
     */
    public void addDialog() {
        if (selfDialog != null && selfDialog.isShowing()) {
            selfDialog.dismiss();
        }
        selfDialog = new TipDialog(this, "未保存诊疗笔记是否退出？");
        selfDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                selfDialog.dismiss();
                finish();
            }

            @Override
            public void onCancel() {
                selfDialog.dismiss();
            }
        });
        selfDialog.show();
    }

    /**
     * The position is captured when the dialog is built. On confirm, a playing record first goes
     * through pause(), which clears every flag and stops the controller, and then it is removed.
     */
    private void deleteRecord(int position){
        if (selfDialog != null && selfDialog.isShowing()) {
            selfDialog.dismiss();
        }
        selfDialog = new TipDialog(this, "是否删除该条记录？");
        selfDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                selfDialog.dismiss();
                MedicalNoteRecord item = noteAdapter.getItem(position);
                if(item.isPlay()){
                    pause();
                }
                noteAdapter.removeAt(position);
                noteAdapter.notifyDataSetChanged();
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
    public void takeSuccess(TResult result) {
        // Each returned image is uploaded separately, preferring the compressed file over the
        // original. Each success appends one URL via uploadPhotoSuccess.
        for (TImage image : result.getImages()) {
            String path = "";
            if (!MyStringUtils.isEmptyString(image.getCompressPath())) {
                path = image.getCompressPath();
            } else {
                path = image.getOriginalPath();
            }
            currentPath = path;
            presenter.uploadPhoto(oss, uid, "upload/medical-note", path);
        }
    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void takeFail(TResult result, String msg) {
        Tip.tipshort(this, "拍照失败,请重试");
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means a permission request is in flight; the stored param lets the call resume
        // after the answer.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets takePhoto keep its pending state across recreation; onCreate2 restores it.
        takePhoto.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate2(Bundle savedInstanceState) {
        super.onCreate2(savedInstanceState);
        takePhoto.onCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, including those meant for the photo picker.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_IMPORT_CONSULT://添加问诊记录
                    if(data!=null){
                        // Imported records are appended at the end of the list.
                        MedicalNoteRecord record = (MedicalNoteRecord) data.getSerializableExtra("record");
                        noteAdapter.addData(record);
                        noteAdapter.notifyDataSetChanged();
                    }
                    break;
                case REQUEST_IMPORT_RP://添加处方记录
                    if(data!=null){
                        MedicalNoteRecord r = (MedicalNoteRecord) data.getSerializableExtra("record");
                        noteAdapter.addData(r);
                        noteAdapter.notifyDataSetChanged();
                    }
                    break;
                case REQUEST_EDIT_RP_INFO://编辑处方
                    // Replaces only the prescription text of the row recorded in lastPosition.
                    if(data!=null && lastPosition>=0){
                        String rpInfo = data.getStringExtra("rpInfo");
                        MedicalNoteRecord medicalNoteRecord = noteAdapter.getItem(lastPosition);
                        medicalNoteRecord.setRpInfo(rpInfo);
                        noteAdapter.notifyDataSetChanged();
                    }
                    lastPosition = -1;
                    break;
                default:
                    takePhoto.onActivityResult(requestCode, resultCode, data);
                    break;
            }
        }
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
    public void getMedicalNoteDetailsSuccess(MedicalNote medicalNote) {

    }

    @Override
    public void getMedicalNoteDetailsFail(String msg) {

    }

    /**
     * Shows the grid when at least one image exists, and otherwise only the take-photo button.
     */
    public void initPicsView(ArrayList<String> images) {
        if (images.size() > 0) {
            mBind.imTakePhoto.setVisibility(View.GONE);
            mBind.rlvPhoto.setVisibility(View.VISIBLE);
            gridAdapter.setData(images);
        } else {
            mBind.imTakePhoto.setVisibility(View.VISIBLE);
            mBind.rlvPhoto.setVisibility(View.GONE);
        }
    }

    @Override
    public void uploadPhotoSuccess(final PictureInfo pictureInfo) {
        // Posts to the main thread, so the list and view changes happen there whatever thread
        // delivers the result.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty URL is ignored, so the grid only gains entries with a value.
                if (!MyStringUtils.isEmptyString(pictureInfo.getUrl())) {
                    selectedImages.add(pictureInfo.getUrl());
                    initPicsView(selectedImages);
                }
            }
        });
    }

    @Override
    public void uploadPhotoFailure(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Tip.tiplong(getApplicationContext(), msg);
            }
        });
    }

    @Override
    public void addMedicalNoteSuccess(Integer id) {
        Tip.tipshort(this,"编辑成功");
        Intent intent = new Intent();
        intent.putExtra("id",id);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void addMedicalNoteFail(String msg) {
        Tip.tipshort(this,msg);
    }

    private void initOSS(){
        // The OSS SDK calls this provider whenever it needs credentials, and each call fetches a
        // federation token for uid through OSSUtil.
        OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                OSSFederationToken token = OSSUtil.getOSSToken(uid);
                return token;
            }
        };
        oss = new OSSClient(getApplicationContext(), "https://oss-cn-beijing.aliyuncs.com", credentialProvider);
    }

    private static final int SECOND = 1000;
    /**
     * volatile because onStart and onStop write these on the main thread while the poll thread
     * reads them.
     */
    private volatile boolean running;
    private volatile Thread pollThread;
    private boolean isPlaying = true;
    private int lastIndex = 0;
    /**
     * Set when the service binds and cleared on disconnect. Callers check for null because
     * playback may not have been bound yet.
     */
    private MediaService.MusicController mMusicController;

    /**
     * Starting keeps the service alive apart from the binding, and binding delivers the controller
     * to onServiceConnected. Each play tap repeats both with the record's voice file name.
     */
    private void startMediaService(String address, boolean isAuto) {
        Intent bindIntent = new Intent(this, MediaService.class);
        bindIntent.putExtra("address", address);
        bindIntent.putExtra("isAuto", isAuto);
        startService(bindIntent);
        bindService(bindIntent, this, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        mMusicController = (MediaService.MusicController) service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        mMusicController = null;
    }

    /**
     * Loops while running is true and this thread is still the current pollThread. onStop nulls
     * the field, so the identity check also ends a thread after stop.
     */
    @Override
    public void run() {
        running = true;
        try {
            while (running && Thread.currentThread() == pollThread) {
                if (mMusicController != null) {
                    // While the clip is not prepared, the iteration skips both the completion
                    // check and the sleep.
                    if (!mMusicController.isPrepared()) {
                        continue;
                    }
                    // The completion check runs on the main thread through a view post, because
                    // pause() touches the adapter.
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

    /**
     * The click handler has already flipped item's flag, so isPlay() here means the user asked to
     * play.
     */
    private void playing(MedicalNoteRecord item) {
        if(item.isPlay()){//播放
            startMediaService(item.getComplaintVoiceFilename(), true);
        }else if(mMusicController!=null){//暂停
            mMusicController.pause();
        }
    }

    /**
     * Clears every row's play flag, refreshes the list, then pauses the controller if it is bound.
     */
    private void pause(){
        for (MedicalNoteRecord datum : noteAdapter.getData()) {
            datum.setPlay(false);
        }
        noteAdapter.notifyDataSetChanged();
        if(mMusicController!=null){
            mMusicController.pause();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A fresh thread is started on each onStart. Replacing the field makes any older thread
        // fail the identity check.
        pollThread = new Thread(this);
        pollThread.start();
    }

    @Override
    protected void onStop() {
        running = false;
        pollThread = null;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // unbindService throws if nothing was ever bound, e.g. when no clip was played, so both
        // calls are wrapped.
        try {
            stopService(new Intent(this,MediaService.class));
            unbindService(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
