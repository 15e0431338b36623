/*
 * Shows one patient file fetched through the presenter and lets the file's owner open an editor
 * for it. initActivity reads the record id from the launching intent and asks the presenter for
 * that record. The presenter answers through patientFilesDetail, which fills the text views and
 * starts one download per image URL. Each finished download goes to a Handler that appends the
 * local path to selectedImages and re-binds the three-column picture grid. Returning from the
 * editor with RESULT_OK reloads the record, and both the back view and the back key report
 * RESULT_OK to the caller.
 */
package com.alberio.yaoxia.mvp.doctor_mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.PatientFileDetail;
import com.alberio.yaoxia.mvp.doctor_mine.adapter.PicGridAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.presenter.PatientFilesDetailPresenter;
import com.alberio.yaoxia.mvp.doctor_mine.view.PatientFilesDetailView;
import com.alberio.yaoxia.utils.FileDownloadUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class PrefectPatientDetailActivity extends BaseActivity<PatientFilesDetailView, PatientFilesDetailPresenter>
        implements PatientFilesDetailView {


    @ViewInject(R.id.p_name)
    TextView mName;
    @ViewInject(R.id.p_gender)
    TextView mgender;
    @ViewInject(R.id.p_age)
    TextView mage;
    @ViewInject(R.id.p_img)
    TextView mp_img;
    @ViewInject(R.id.symptom)
    TextView msymptom;
    @ViewInject(R.id.crate_time)
    TextView mcrate_time;
    @ViewInject(R.id.treatment)
    TextView mtreatment;
    @ViewInject(R.id.update_prefect)
    TextView mupdate_prefect;
    @ViewInject(R.id.pic_line)
    LinearLayout mpic_line;
    @ViewInject(R.id.rv_paizhao_pic)
    RecyclerView rvPaizhaoPic;

    private Intent intent;
    /**
     * Local paths of downloaded images, in the order the downloads finish; patientFilesDetail, the
     * Handler and the edit click all read or change it, and it is handed to the grid adapter.
     */
    private ArrayList<String> selectedImages = new ArrayList<>();
    /**
     * Last record received from the presenter, passed to the editor; while it is null the editor
     * is opened without a record.
     */
    private PatientFileDetail detail;
    private PicGridAdapter gridAdapter;
    public static final int LIMITPICNUM = 3;
    /**
     * Record id taken from the intent; at 0 nothing is loaded, either at start or after editing.
     */
    private int rpid = 0;
    /**
     * Current user's id, compared with the record's owner id to decide whether the edit button is
     * shown.
     */
    private int uid = 0;

    @Override
    public int getLayoutResID() {
        return (R.layout.activity_update_prefect_patient);
    }

    @Override
    public PatientFilesDetailPresenter initPresenter() {
        return new PatientFilesDetailPresenter();
    }

    @Override
    public void initActivity() {

        uid = App.getInstance().getUserInfo(getApplicationContext()).getUid();

        intent = getIntent();

        // The grid has three columns, and the adapter is limited to LIMITPICNUM pictures.
        rvPaizhaoPic.setLayoutManager(new GridLayoutManager(this, 3));
        gridAdapter = new PicGridAdapter(this, LIMITPICNUM, 1);
        rvPaizhaoPic.setAdapter(gridAdapter);


        if (intent != null) {
            rpid = intent.getIntExtra("rpid", 0);
            if (rpid > 0) {
                presenter.findOnePatientFilesById(uid, rpid);
            }
        }

        // Only preview is handled; pick and delete do nothing here.
        gridAdapter.setOnPicClickListener(new PicGridAdapter.OnPicClickListener() {

            @Override
            public void onPreviewPic(List<String> selectedImgs, int position) {
                ImagePreviewWithDeleteActivity.startPreview(PrefectPatientDetailActivity.this, selectedImgs, position);
            }

            @Override
            public void onPickPic(int limitCount) {

            }

            @Override
            public void onDeletePic(int position) {

            }
        });
    }


    //初始化图片列表
    public void initPicsView(ArrayList<String> data) {
        // An empty list hides the grid, and a non-empty list replaces the adapter's data. Because
        // it is called after every download with the growing list, a record with three images
        // binds the grid three times, with sizes 1, 2 and 3.
        if (data.size() > 0) {

            gridAdapter.setData(data);
        } else {
            rvPaizhaoPic.setVisibility(View.GONE);
        }

    }


    @Event({R.id.back, R.id.update_prefect})
    private void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.back:
                // Reports the same result as onBackPressed, so the caller sees RESULT_OK from
                // either exit.
                setResult(Activity.RESULT_OK);
                finish();
                break;
            case R.id.update_prefect:
                intent = new Intent(this, PrefectPatientInfoActivity.class);
                intent.putExtra("form", 1);//编辑模式标志
                if (detail != null) {
                    intent.putExtra("patientFileDetail", detail);
                }
                // Emptying the list lets the reload that follows a successful edit download the
                // images again; otherwise the size check in patientFilesDetail would skip the
                // downloads.
                selectedImages.clear();
                // The request code is not checked in onActivityResult, so any RESULT_OK reply
                // triggers a reload.
                startActivityForResult(intent, 1);
                break;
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
    public void patientFilesDetail(PatientFileDetail msg) {
        if (msg != null) {
            detail = msg;
            mName.setText(msg.getPatientName());

            // Gender codes 1 and 2 map to their labels, and any other value clears the field.
            if (msg.getPatientGender() == 1) {
                mgender.setText("男");
            } else if (msg.getPatientGender() == 2) {
                mgender.setText("女");
            } else {
                mgender.setText("");
            }
            mage.setText("" + msg.getPatientAge());

            String detail = "";
            // With disease "flu" and symptom "cough" the text is "flu;cough". With only one of
            // them, that one is shown alone, and when both are empty the placeholder below is
            // shown.
            if (!MyStringUtils.isEmptyString(msg.getDisease_name()) && !MyStringUtils.isEmptyString(msg.getSymptom())) {
                detail = msg.getDisease_name() + ";" + msg.getSymptom();
            } else if (!MyStringUtils.isEmptyString(msg.getDisease_name())) {
                detail = msg.getDisease_name();
            } else {
                detail = msg.getSymptom();
            }

            if (MyStringUtils.isEmptyString(detail)) {
                detail = "无";
            }

            msymptom.setText(detail);


            // Turns a yyyy-MM-dd creation date into the display pattern; if parsing fails, the
            // exception is only printed and the date view keeps its old text.
            SimpleDateFormat inputsdf = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat outputsdf = new SimpleDateFormat("yyyy年MM月dd日");
            try {
                String format = outputsdf.format(inputsdf.parse(msg.getCreateDate()));
                mcrate_time.setText(format);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            mtreatment.setText(msg.getTreatment());

            // The edit button appears only when the record belongs to the current user.
            if (msg.getUid() == uid) {
                mupdate_prefect.setVisibility(View.VISIBLE);
            }else{
                mupdate_prefect.setVisibility(View.GONE);
            }



            //覆盖图片
            if (msg.getImgs().size() > 0) {
                mpic_line.setVisibility(View.VISIBLE);
                // Downloads start only while no local paths are held, so a repeated response that
                // comes before the list is cleared adds no duplicate paths.
                if (selectedImages.size() == 0) {
                    //这块需要下载下来啊
                    for (int i = 0; i < msg.getImgs().size(); i++) {
                        downloadManagePatientImg(msg.getImgs().get(i));
                    }
                }

            } else {
                mpic_line.setVisibility(View.GONE);
            }


        }
    }

    /**
     * A Handler built without a Looper argument binds to the thread that creates the activity.
     * handleMessage therefore runs on that thread and may update views, whichever thread the
     * download callback runs on.
     */
    Handler downloadImageHander = new Handler() {
        public void handleMessage(Message msg) {
            String path = (String) msg.obj;
            switch (msg.what) {
                // Only code 0 is handled, and any other code is ignored.
                case 0: //下载成功的处理
                    selectedImages.add(path);
                    initPicsView(selectedImages);
                    break;
            }
        }
    };


    /**
     * 下载图片
     */

    private void downloadManagePatientImg(final String httpUrl) {
        FileDownloadUtils.downloadFile(httpUrl, new FileDownloadUtils.DownloadFileCallback() {
            @Override
            public void downloadFileSuccess(String filePath) {

                // Code 0 marks success, and obj carries the local file path read by the Handler.
                Message.obtain(downloadImageHander, 0, filePath).sendToTarget();
            }

            @Override
            public void downloadFileFailed(final String errMsg) {
                // The failure message is shown through runOnUiThread, not through the Handler.
                runOnUiThread(new Runnable() {
                    public void run() {
                        Tip.tipshort(App.getInstance(), errMsg);
                    }
                });
            }
        });
    }


    @Override
    public void patientFailure(String msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            Mlog.e("rpid====>" + rpid);
            // Re-fetches the record after the editor reports success, so the edited values and
            // images are shown.
            if (rpid > 0) {
                presenter.findOnePatientFilesById(uid, rpid);
            }

        }
    }

    /**
     * Finishes directly with RESULT_OK instead of calling the superclass, matching the back view's
     * behaviour.
     */
    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK);
        finish();
    }
}
