/*
 * Builds a new medical note from one patient and one record handed over in the launching intent,
 * shows them, and lets the doctor either save and share the note or hand it to the full editor.
 * Setup creates the binding and adapter first, then wires clicks, then reads the intent, because
 * the later steps use what the earlier ones created. While the note has id 0, tapping the
 * title-right action saves it through the presenter. A successful add triggers a details fetch,
 * whose result replaces the note and opens the share screen. The editor path waits for a result
 * and, on success, opens the detail screen for the returned id and closes this one.
 */
package com.alberio.yaoxia.mvp.doctor_mine.medical;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityEditMedicalNoteQuickBinding;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.PictureInfo;
import com.alberio.yaoxia.mvp.doctor.ShareActivity;
import com.alberio.yaoxia.mvp.doctor_mine.adapter.MedicalNoteDetailsAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.entity.MedicalNote;
import com.alberio.yaoxia.mvp.doctor_mine.entity.MedicalNoteRecord;
import com.alberio.yaoxia.mvp.doctor_mine.presenter.EditMedicalNotePresenter;
import com.alberio.yaoxia.mvp.doctor_mine.view.IEditMedicalNoteView;
import com.alberio.yaoxia.utils.AgeUtil;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;

import java.util.ArrayList;
import java.util.List;

/**
 * 快速创建笔记
 */
public class EditMedicalNoteQuickActivity extends BaseActivity<IEditMedicalNoteView, EditMedicalNotePresenter>
        implements IEditMedicalNoteView, View.OnClickListener {

    private ActivityEditMedicalNoteQuickBinding mBind;
    /**
     * Request code that ties the editor launch in onClick to the check in onActivityResult; both
     * places must use this value.
     */
    private static final int REQUEST_EDIT_MEDICAL_NOTE = 1101;

    private IncrPatient patient;
    private MedicalNote medicalNote;
    private MedicalNoteDetailsAdapter noteAdapter;
    private MedicalNoteRecord medicalNoteRecord;
    /**
     * Id of the signed-in user, read once at setup and sent with both the save and the details
     * fetch.
     */
    private int uid;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_edit_medical_note_quick;
    }

    @Override
    public EditMedicalNotePresenter initPresenter() {
        return new EditMedicalNotePresenter();
    }

    @Override
    public void initActivity() {
        initComponent();
        initEvent();
        initData();
    }

    /**
     * Must run before initData, which writes into the binding and the adapter created here. The
     * adapter starts with no list, and initData supplies the single record.
     */
    private void initComponent() {
        uid = App.getInstance().getUserInfo(this).getUid();
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());

        noteAdapter = new MedicalNoteDetailsAdapter(null, false);

        mBind.rlvMedical.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvMedical.setAdapter(noteAdapter);
    }

    private void initEvent() {
        mBind.tvTitleRight.setOnClickListener(this);
        mBind.tvClinicalEdit.setOnClickListener(this);
    }

    private void initData() {
        // The patient extra is required: its fields are read right away, so launching without it
        // throws at the first getter.
        patient = (IncrPatient) getIntent().getSerializableExtra("patient");
        medicalNoteRecord = (MedicalNoteRecord) getIntent().getSerializableExtra("record");
        medicalNote = new MedicalNote();
        medicalNote.setPatient_name(patient.getName());
        medicalNote.setPatient_uid(patient.getPatient_uid());
        medicalNote.setPatientMoonsAge(patient.getMoonsAge());
        medicalNote.setPatient_age(patient.getAge());
        medicalNote.setPid2(patient.getPid2());
        medicalNote.setPatient_gender(patient.getGender());
        medicalNote.setDoctor_name(App.getInstance().getUserInfo(this).getRealName());

        mBind.tvDocInfo.setText(medicalNote.getDoctor_name());
        // Gender code 1 gives 男 and 2 gives 女. Any other value leaves the text empty, so the
        // summary skips that part.
        String gender = "";
        if (medicalNote.getPatient_gender() == 1) {
            gender = "男";
        } else if (medicalNote.getPatient_gender() == 2) {
            gender = "女";
        }

        // The summary is name/gender/age: code 1 gives "name/男/<age>", while code 0 gives
        // "name/<age>". The age text comes from AgeUtil, combining years and months.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(medicalNote.getPatient_name()).append("/");
        if (!MyStringUtils.isEmptyString(gender)) {
            stringBuffer.append(gender).append("/");
        }
        stringBuffer.append(AgeUtil.generateAge(medicalNote.getPatient_age(), medicalNote.getPatientMoonsAge()));

        mBind.tvPatientInfo.setText(stringBuffer.toString());

        // The note starts with exactly one record, the one passed in, and the adapter shows the
        // note's own record list.
        List<MedicalNoteRecord> records = new ArrayList<>();
        records.add(medicalNoteRecord);

        medicalNote.setRecords(records);
        noteAdapter.setNewInstance(medicalNote.getRecords());
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_clinical_edit:
                Intent intentEdit = new Intent(this, EditMedicalNoteActivity.class);
                // The title is blanked before the note is handed over, so the full editor receives
                // an empty title.
                medicalNote.setTitle("");
                intentEdit.putExtra("medicalNote", medicalNote);
                startActivityForResult(intentEdit, REQUEST_EDIT_MEDICAL_NOTE);
                break;
            case R.id.tv_title_right: {
                // An id of 0 means the note has not been stored yet. Once a fetched note with a
                // nonzero id replaces it, further taps only share.
                if (medicalNote.getId() == 0) {
                    save();
                } else {
                    share();
                }
            }
            break;
        }
    }

    /**
     * Copies the screen's title and supplementary text into the note, takes the records from the
     * adapter, serializes the note to JSON and posts it. The outcome arrives in
     * addMedicalNoteSuccess or addMedicalNoteFail. Images are always sent as an empty string.
     */
    private void save() {
        String title = mBind.edClinicalTitle.getText().toString();

        if (noteAdapter.getItemCount() == 0) {
            Tip.tipshort(this, "请导入问诊记录或者处方记录");
            return;
        }

        medicalNote.setTitle(title);
        medicalNote.setNote(mBind.edClinicalBc.getText().toString());
        medicalNote.setImgs("");
        medicalNote.setRecords(noteAdapter.getData());
        medicalNote.setUid(uid);

        String json = JSONUtils.objToJson(medicalNote);
        Mlog.e("json==========" + json);

        presenter.addOrUpdMedicalRecord(json);
    }

    /**
     * Opens the share screen titled with the signed-in doctor's real name followed by 医生分享的病案,
     * using the share link and image held by the current note.
     */
    private void share() {
        String imgUrl = "https://images.example/share.png";
        Mlog.e("imgur============>" + imgUrl);
        String userName = App.getInstance().getUserInfo(getApplicationContext()).getRealName();
        String shareTitle = userName + "医生分享的病案";
        //分享
        Intent iShare = new Intent(this, ShareActivity.class);
        iShare.putExtra("title", shareTitle);
        iShare.putExtra("shareUrl", medicalNote.getShareUrl());
        iShare.putExtra("sharimgurl", medicalNote.getShareImg());
        iShare.putExtra("content", "药匣子，全球中医的专属药房");
        startActivity(iShare);
    }

    @Override
    public void addMedicalNoteSuccess(Integer medicalNoteId) {
        // The save succeeded, so the stored note is fetched by its new id; sharing then works from
        // the fetched copy.
        presenter.getMedicalNoteDetails(medicalNoteId, uid, 0, 0);
    }

    @Override
    public void addMedicalNoteFail(String msg) {
        Tip.tipshort(this, msg);
    }

    /**
     * Replaces the locally built note with the fetched one and shares it at once. From here on,
     * the title-right action follows the fetched note's id.
     */
    @Override
    public void getMedicalNoteDetailsSuccess(MedicalNote medicalNote) {
        this.medicalNote = medicalNote;
        share();
    }

    @Override
    public void getMedicalNoteDetailsFail(String msg) {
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
     * The photo upload callbacks belong to the shared view interface; this screen uploads no
     * images and leaves them empty.
     */
    @Override
    public void uploadPhotoSuccess(PictureInfo pictureInfo) {

    }

    @Override
    public void uploadPhotoFailure(String msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to a successful editor return that carries data; the returned id defaults to
        // 0 when absent. This screen then finishes, so going back skips the quick form.
        if (Activity.RESULT_OK == resultCode && requestCode == REQUEST_EDIT_MEDICAL_NOTE && data != null) {
            int recordId = data.getIntExtra("id", 0);
            Intent intentDetail = new Intent(EditMedicalNoteQuickActivity.this, MedicalNoteDetailActivity.class);
            intentDetail.putExtra("id", recordId);
            startActivity(intentDetail);
            finish();
        }
    }
}
