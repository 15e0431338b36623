/*
 * Shows one self-created patient case record as a read-only page. initActivity sets up a
 * four-column photo grid and reads the logged-in user's uid. getData then takes the case id from
 * the launching intent and asks the presenter for the record. The presenter answers through
 * patientFilesDetail, which fills the header, patient line, history, diagnosis, treatment,
 * analysis and photo sections. Photos can only be previewed, because the pick and delete callbacks
 * do nothing and the upload and add callbacks of the shared view interface are empty.
 */
package com.alberio.yaoxia.mvp.contacts;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jph.takephoto.app.TakePhoto;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivitySelfCaseDetailBinding;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.PatientFileDetail;
import com.alberio.yaoxia.mvp.contacts.adpter.PhotoGridAdapter;
import com.alberio.yaoxia.mvp.contacts.presenter.AddPatientFilesPresenter;
import com.alberio.yaoxia.mvp.doctor_mine.view.AddPatientFilesView;
import com.alberio.yaoxia.utils.MyStringUtils;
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
 *
 * 自建病历详情
 */
public class SelfCaseDetailActivity extends BaseActivity<AddPatientFilesView,AddPatientFilesPresenter>
        implements AddPatientFilesView ,View.OnClickListener {


    private ActivitySelfCaseDetailBinding mBind;
    private UpdatePatientInfoDialog updatePatientInfoDialog;
    /**
     * 图片选择
     */
    public static final int LIMITPICNUM = 6;
    /**
     * Each detail response replaces this with a new list, so photos from an earlier load are not
     * carried over.
     */
    private ArrayList<String> selectedImages = new ArrayList<>();
    private PhotoGridAdapter gridAdapter;
    /**
     * Must be set before getData runs, because the detail request sends it together with the case
     * id.
     */
    private int uid;
    private TakePhoto takePhoto;
    private RxPermissions rxPermissions;
    private TipDialog selfDialog;
    Calendar startDate = Calendar.getInstance();
    Calendar endDate = Calendar.getInstance();
    private String initDateTime = "2016-11-16";
    private IncrPatient incrPatient ;
    private int caseId;

    private PatientFileDetail patientFileDetail;

    private static final int REQUEST_EDITOR_BZ = 1001;//编辑辨证图片
    private List<String> urlList = new ArrayList<>();
    @Override
    public AddPatientFilesPresenter initPresenter() {
        return new AddPatientFilesPresenter();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_self_case_detail;
    }

    @Override
    public void initActivity() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        mBind.rlvPhoto.setLayoutManager(new GridLayoutManager(this, 4));
        // The spacing decoration is added only when none is present, so running this setup again
        // does not stack extra 12dp gaps between the four columns.
        if (mBind.rlvPhoto.getItemDecorationCount() == 0) {
            mBind.rlvPhoto.addItemDecoration(new GridSpaceItemDecoration(4, DensityUtil.dip2px(12), DensityUtil.dip2px(12)));
        }
        // The grid adapter is capped at LIMITPICNUM, which is 6.
        gridAdapter = new PhotoGridAdapter(this, LIMITPICNUM, 1);
        mBind.rlvPhoto.setAdapter(gridAdapter);
        // Read before getData on purpose, since getData passes uid straight to the presenter.
        uid = App.getInstance().getUserInfo(getApplicationContext()).getUid();
        getData();

        gridAdapter.setOnPicClickListener(new PhotoGridAdapter.OnPicClickListener() {
            @Override
            public void onPickPic(int limitCount) {

            }

            @Override
            public void onDeletePic(int position) {

            }

            @Override
            public void onPreviewPic(List<String> selectedImgs, int position) {
                // Preview is the only active picture action. It opens the full list at the tapped
                // position.
                ImagePreviewWithDeleteActivity.startPreview(SelfCaseDetailActivity.this, selectedImgs, position);

            }
        });

    }

    private void getData() {
        incrPatient = (IncrPatient) this.getIntent().getSerializableExtra("patientEntity");
        // Falls back to 0 when the intent has no "caseId" extra, and the lookup is then sent with
        // id 0.
        caseId = this.getIntent().getIntExtra("caseId",0);
        presenter.findOnePatientFilesById(uid,caseId);
    }

    @Override
    public void patientFilesDetail(PatientFileDetail patientFileDetail) {

        // A null response returns early and leaves every view as the layout defined it.
        if(patientFileDetail==null)return;
        this.patientFileDetail = patientFileDetail;
        // The stored date in "yyyy-MM-dd HH:mm" form is reformatted into the year/month/day
        // pattern. If parsing fails, the exception is printed and the doctor line is not set,
        // because setText sits inside the try block.
        if (patientFileDetail.getCreateDate() != null) {
            try {
                SimpleDateFormat simpleRqylCreateDate = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");//转换后的格式
                SimpleDateFormat simpleRqylCreateDate2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");//原格式
                Date date = simpleRqylCreateDate2.parse(patientFileDetail.getCreateDate());
                String time = simpleRqylCreateDate.format(date);

                // The doctor name comes from the logged-in user's profile, not from the record.
                mBind.tvDoctorName.setText(time+" "+App.getInstance().getUserInfo(getApplicationContext()).getRealName()+"医生");
            }catch (ParseException e) {
                e.printStackTrace();
            }
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(patientFileDetail.getPatientName());
        // Gender 1 appends the male marker and 2 the female marker. Any other value appends
        // nothing, so only the name is shown.
        int gender = patientFileDetail.getPatientGender();
        if (gender == 1) {
            stringBuilder.append("·男");
        } else if (gender == 2) {
            stringBuilder.append("·女");
        } else {
            stringBuilder.append("");
        }
        patientFileDetail.setPatientGender(gender);

        // Months are shown only when the month age is 1 or 2. For example, age 0 with month age 2
        // gives "·0岁2个月", while month age 5 or 0 gives just "·0岁".
        if(patientFileDetail.getPatientMoonsAge()>=3){
            stringBuilder.append("·" + patientFileDetail.getPatientAge() + "岁");
        }else if(patientFileDetail.getPatientMoonsAge()>0){
            stringBuilder.append("·" + patientFileDetail.getPatientAge() + "岁");
            stringBuilder.append(patientFileDetail.getPatientMoonsAge()+"个月");
        }else{
            stringBuilder.append("·" + patientFileDetail.getPatientAge() + "岁");

        }
        mBind.tvPatientName.setText(stringBuilder.toString());
        mBind.tvMainCaseHistory.setText(patientFileDetail.getComplaint());
        mBind.tvPersonHistory.setText(patientFileDetail.getPersonalHistory());

        // If both the disease name and the symptom are non-empty, the result is "name;symptom". If
        // only the name is present, the name is used. Otherwise the symptom is used as it is, even
        // if it is empty.
        String diagnose = "";
        if(!MyStringUtils.isEmptyString(patientFileDetail.getDisease_name())
                &&!MyStringUtils.isEmptyString(patientFileDetail.getSymptom())){
            diagnose = patientFileDetail.getDisease_name()+";"+patientFileDetail.getSymptom();

        }else if(!MyStringUtils.isEmptyString(patientFileDetail.getDisease_name())){

            diagnose = patientFileDetail.getDisease_name();
        }else {
            diagnose = patientFileDetail.getSymptom();

        }
        mBind.tvDiagnose.setText(diagnose);
        mBind.tvCure.setText(patientFileDetail.getTreatment());

        // The analysis block is hidden and cleared when there is no analysis text, so an empty
        // heading is never shown.
        if(MyStringUtils.isEmptyString(patientFileDetail.getAnalysis())){
            mBind.lvDialectical.setVisibility(View.GONE);
            mBind.tvDialectical.setText("");
        }else{
            mBind.lvDialectical.setVisibility(View.VISIBLE);
            mBind.tvDialectical.setText(patientFileDetail.getAnalysis());
        }

        urlList = new ArrayList<>();
        selectedImages = new ArrayList<>();
        // A null image list skips initPicsView, so the photo area keeps its layout visibility
        // instead of switching to the placeholder.
        if(patientFileDetail.getImgs()!=null){
            urlList.addAll(patientFileDetail.getImgs());
            selectedImages.addAll(patientFileDetail.getImgs());
            initPicsView(selectedImages);
        }

    }


    /**
     * A non-empty list shows the grid and hands the list to the adapter. An empty list shows the
     * no-photo text and hides the grid.
     */
    public void initPicsView(ArrayList<String> data) {

        if (data.size() > 0) {
            mBind.tvPhotoNo.setVisibility(View.GONE);
            mBind.rlvPhoto.setVisibility(View.VISIBLE);
            gridAdapter.setData(data);
        } else {
            mBind.tvPhotoNo.setVisibility(View.VISIBLE);
            mBind.rlvPhoto.setVisibility(View.GONE);
        }
    }

    @Override
    public void patientFailure(String msg) {

    }

    @Override
    public void uploadPhotoSuccess(String filename) {

    }

    @Override
    public void uploadPhotoFailure(String msg) {

    }

    @Override
    public void addPatientFiles(String msg) {

    }

    @Override
    public void addPatientFailure(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onClick(View v) {

    }
}
