/*
 * Shows one prescription, fetched by the rpid intent extra through RpInfoPresenter, and lets the
 * doctor act on it in one of two modes chosen by the isEditor extra. In read-only mode (0) the
 * bottom button starts a new prescription from this one. The patient is first checked against the
 * local blacklist. A dialog then chooses the current patient or another one picked in
 * ChoseActivity, and DianziActivity2 opens; for type 1 the agreement detail is fetched first and
 * AgreementDianZiActivity opens. In edit mode (1) the complaint and history fields and the report
 * photos can be changed: photos are uploaded through the OSS SDK and the result is saved by
 * updRpPatientFile. Presenter results arrive through the RpInfoView callbacks; getRpInfoSuccess
 * stores rpInfo, which every button path needs, while entity, home2 and agreementRpInfo carry
 * state from the patient dialog and picker result to the agreement callback.
 */
package com.alberio.yaoxia.mvp.doctor_mine;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.SerializeUtil;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.alberio.common.ext.StringExtKt;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.PaymentParamsV2;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.mvp.chat.pickerimage.utils.StringUtil;
import com.alberio.yaoxia.mvp.contacts.adpter.PhotoGridAdapter;
import com.alberio.yaoxia.mvp.home.AgreementDianZiActivity;
import com.alberio.yaoxia.mvp.home.entity.AgreementRpDetail;
import com.alberio.yaoxia.mvp.kaifang.ChoseActivity;
import com.alberio.yaoxia.mvp.kaifang.DianziActivity2;
import com.alberio.yaoxia.mvp.kaifang.adapter.ChufangItemAdapter;
import com.alberio.yaoxia.mvp.kaifang.presenter.RpInfoPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.RpInfoView;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.OSSUtil;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.MediumBoldTextView;
import com.alberio.yaoxia.widget.dialog.SwitchPatientDialog;
import com.alberio.yaoxia.widget.dialog.TakePhotoDialog;
import com.alberio.yaoxia.widget.dialog.TipDialog;
import com.alberio.yaoxia.widget.layoutmanager.GridSpaceItemDecoration;
import com.alberio.yaoxia.widget.pictureselector.GlideEngine;
import com.alberio.yaoxia.widget.pictureselector.MyOnPermissionsInterceptListener;
import com.alberio.yaoxia.widget.pictureselector.MySandboxFileEngine;
import com.alberio.yaoxia.widget.pictureselector.PictureGalleryHelper;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.DensityUtil;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * Acts as the RpInfoView for its own RpInfoPresenter, so every asynchronous presenter result comes
 * back through one of the overridden callbacks below; callbacks with empty bodies do nothing when
 * reached.
 */
public class DiagnosticActivity extends BaseActivity<RpInfoView, RpInfoPresenter> implements RpInfoView {

    /**
     * Request code used when opening ChoseActivity from the switch-patient dialog and matched
     * again in onActivityResult.
     */
    private static final int REQUEST_CHOSE = 1001;

    /**
     * Together with powden_ll and process_price, this section is made visible on every refresh and
     * hidden only for a type 4 prescription whose drug_type2 is 1.
     */
    @ViewInject(R.id.con_ll)
    LinearLayout con_ll;
    @ViewInject(R.id.powden_ll)
    LinearLayout powden_ll;
    @ViewInject(R.id.process_price)
    LinearLayout process_price;

    @Override
    public RpInfoPresenter initPresenter() {
        return new RpInfoPresenter(this);
    }

    /**
     * Stays 0 when the intent has no "rpid" extra, and is then passed as is to getRpInfo.
     */
    private int rpid = 0;
    /**
     * Read from the logged-in user's info at the start of initActivity; used for every presenter
     * call and by the OSS token provider.
     */
    private int uid = 0;
    private int patientid = 0;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_diagnostic;
    }

    @ViewInject(R.id.p_name)
    MediumBoldTextView mName;
    @ViewInject(R.id.novisib)
    TextView novisib;
    @ViewInject(R.id.chufang_lv)
    RecyclerView chufang_lv;
    @ViewInject(R.id.tv_subjoin_drug_price)
    TextView tv_subjoin_drug_price;

    @ViewInject(R.id.p_gender)
    TextView mgender;
    @ViewInject(R.id.servie_fee_hint)
    TextView servie_fee_hint;
    @ViewInject(R.id.zf_fees_hint)
    TextView zf_fees_hint;

    @ViewInject(R.id.p_age)
    TextView mage;
    @ViewInject(R.id.p_pro)
    TextView mp_pro;
    @ViewInject(R.id.crate_time)
    TextView mcrate_time;
    @ViewInject(R.id.day_mum)
    TextView mday_mum;
    @ViewInject(R.id.sysom)
    TextView msysom;
    @ViewInject(R.id.pre_ado)
    TextView mpre_ado;
    @ViewInject(R.id.pre_method)
    TextView mpre_method;
    private List<RpInfo> pList = new ArrayList<>();
    @ViewInject(R.id.ll_agrt)
    LinearLayout ll_agrt;
    @ViewInject(R.id.tv_agrt_name)
    TextView tv_agrt_name;
    @ViewInject(R.id.tv_agrt_tag)
    TextView tv_agrt_tag;
    @ViewInject(R.id.tv_agrt_effect)
    TextView tv_agrt_effect;

    /**
     * Maximum photo count handed to PhotoGridAdapter; the same value is also passed to
     * ChufangItemAdapter.
     */
    public int LIMITPICNUM = 9;
    @ViewInject(R.id.rlv_photo)
    RecyclerView rlv_photo;
    private PhotoGridAdapter gridAdapter;
    @ViewInject(R.id.tv_photo_no)
    TextView tv_photo_no;
    @ViewInject(R.id.im_take_photo)
    ImageView im_take_photo;
    @ViewInject(R.id.im_patient_photo)
    ImageView im_patient_photo;
    @ViewInject(R.id.et_main_case_history)
    EditText et_main_case_history;
    @ViewInject(R.id.et_person_history)
    EditText et_person_history;
    @ViewInject(R.id.fl_text)
    TextView mfl_text;
    @ViewInject(R.id.drug_price)
    TextView mdrug_price;
    @ViewInject(R.id.tv_main_case_history)
    TextView tv_main_case_history;
    @ViewInject(R.id.tv_person_history)
    TextView tv_person_history;
    @ViewInject(R.id.im_main_case_history)
    ImageView im_main_case_history;

    @ViewInject(R.id.im_grs)
    ImageView im_grs;
    @ViewInject(R.id.update_prefect)
    TextView update_prefect;
    @ViewInject(R.id.tv_fees)
    TextView tv_fees;
    @ViewInject(R.id.tv_dose)
    TextView tv_dose;
    @ViewInject(R.id.tv_total)
    TextView tv_total;
    @ViewInject(R.id.ll_pack)
    LinearLayout ll_pack;
    @ViewInject(R.id.select_fl)
    LinearLayout mselect_fl;
    @ViewInject(R.id.ll_proc_spec)
    LinearLayout ll_proc_spec;
    @ViewInject(R.id.tv_proc_spec)
    TextView tv_proc_spec;
    @ViewInject(R.id.tv_pack)
    TextView tv_pack;
    @ViewInject(R.id.chufang_yizhu)
    TextView chufang_yizhu;
    @ViewInject(R.id.day_line)
    LinearLayout spe_line;

    /*******************
     * 加工费
     *****************/
    @ViewInject(R.id.ll_process_original_price)
    LinearLayout ll_process_original_price;
    /* 加工费原价 */
    @ViewInject(R.id.tv_process_original_price)
    TextView tv_process_original_price;
    /* 加工费 */
    @ViewInject(R.id.tv_process_price)
    TextView tv_process_price;

    /**
     * Null until getRpInfoSuccess delivers a result; while it is null, the bottom button only
     * shows a network-error tip, and both re-prescribe paths read it.
     */
    RpInfo rpInfo;
    /**
     * Detail forwarded to the agreement screen once the agreement fetch succeeds.
     */
    private RpInfo agreementRpInfo;

    /**
     * Built once by initOSS at the end of initActivity and passed to every uploadMedicalPhoto
     * call, so no upload can start before it exists.
     */
    private OSS oss;
    private TakePhotoDialog takePhotoDialog;
    /**
     * 0 selects the read-only, re-prescribe mode and 1 the edit mode. It drives the button label,
     * the photo adapter mode, which history views are shown and what the bottom button does.
     */
    private int isEditor;
    private SwitchPatientDialog switchPatientDialog;
    private Intent intent;
    private PatientSqliteService sqliteService;
    /**
     * Patient handed on as the "huanzhe" extra. It is built from rpInfo when the button is
     * pressed, or from the picker result, and set to null when the picker returns no patient.
     */
    private IncrPatient entity;
    /**
     * Forwarded as the "home2" extra. onCurrent resets it to 5, and onActivityResult sets it from
     * the picker's "home2" result, falling back to 5 when that is 0.
     */
    private int home2 = 5;
    private TipDialog tipDialog;

    private String TAG = getClass().getSimpleName();

    /**
     * Reads the user id and intent extras and starts the prescription fetch, then sets up the
     * button label, the photo grid and OSS. The fetch result arrives later in getRpInfoSuccess, so
     * rpInfo is still null when this method returns.
     */
    @Override
    public void initActivity() {
        uid = App.getInstance().getUserInfo(getApplicationContext()).getUid();
        sqliteService = new PatientSqliteService(this);
        intent = getIntent();
        if (intent != null) {
            rpid = intent.getIntExtra("rpid", 0);
            isEditor = intent.getIntExtra("isEditor", 0);
            patientid = intent.getIntExtra("patientid", 0);
            presenter.getRpInfo(uid, rpid);

        }

        // In read-only mode the button offers to prescribe again; in edit mode it saves.
        if (isEditor == 0) {
            update_prefect.setText("再次开方");
        } else {
            update_prefect.setText("保存");
        }

        // Four-column photo grid. The decoration is added only when none exists, so running this
        // setup again does not stack spacing.
        rlv_photo.setLayoutManager(new GridLayoutManager(this, 4));
        if (rlv_photo.getItemDecorationCount() == 0) {
            rlv_photo.addItemDecoration(new GridSpaceItemDecoration(4, DensityUtil.dip2px(12), DensityUtil.dip2px(12)));
        }
        gridAdapter = new PhotoGridAdapter(this, LIMITPICNUM, isEditor == 1 ? 0 : 1);
        rlv_photo.setAdapter(gridAdapter);
        // Grid callbacks: the add tile opens the same photo dialog as im_take_photo, a tap
        // previews the whole list at that position, and delete asks for confirmation first.
        gridAdapter.setOnPicClickListener(new PhotoGridAdapter.OnPicClickListener() {
            @Override
            public void onPickPic(int limitCount) {
                showTakePhotoDialog();
            }

            @Override
            public void onPreviewPic(List<String> selectedImgs, int position) {
                ImagePreviewWithDeleteActivity.startPreview(DiagnosticActivity.this, selectedImgs, position);
            }

            @Override
            public void onDeletePic(int position) {
                showDeleteReportImg(position);
            }
        });

        // Must run before any upload, because both photo paths pass the oss field to the
        // presenter.
        initOSS();
    }

    /**
     * Removes one report image after confirmation. The adapter's list is copied by serialization,
     * so nothing changes until initPicsView hands over the shortened copy. Example: with 3 images
     * and position 1, the copy drops the second entry and the grid is rebuilt with 2 images. An
     * empty or null list returns without showing the dialog.
     */
    private void showDeleteReportImg(int position) {
        List<String> images = gridAdapter.getImages();
        if (images == null || images.isEmpty()) {
            return;
        }
        List<String> cloneImages = SerializeUtil.clone(images);
        tipDialog = new TipDialog(this, "是否删除该图片");
        tipDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                cloneImages.remove(position);
                initPicsView(cloneImages);
                tipDialog.dismiss();
            }

            @Override
            public void onCancel() {
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }

    /**
     * Bound to the back, photo and bottom buttons through the xUtils Event annotation rather than
     * per-view listeners.
     */
    @Event(value = {R.id.back, R.id.im_take_photo, R.id.update_prefect})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.update_prefect:
                if (rpInfo != null) {
                    // Re-prescribe path: copies the patient fields from the loaded prescription
                    // into a new IncrPatient, which then becomes the entity field forwarded by the
                    // dialog and agreement paths.
                    if (isEditor == 0) {
                        //患者是否是黑名单
                        Intent it = new Intent(this, DianziActivity2.class);
                        it.putExtra("fromUlist", "fromUlist");
                        entity = new IncrPatient();
                        entity.setGender(rpInfo.getPatient_gender());
                        if (!MyStringUtils.isEmptyString(rpInfo.getPatient_name())) {
                            entity.setRealname(rpInfo.getPatient_name());
                        }
                        entity.setPatient_uid(rpInfo.getPatient_uid());
                        entity.setAge(rpInfo.getPatient_age());
                        entity.setMobile(rpInfo.getPatient_mobile());
                        entity.setPid2(rpInfo.getPid2());
                        entity.setMoonsAge(rpInfo.getPatientMoonsAge());
                        entity.setPid(rpInfo.getPid());
                        // Looks up the locally stored patient by patient_uid and pid2. A
                        // blackstate of 1 stops here with a tip; if no record is found, the dialog
                        // still opens.
                        PatientSqliteService patientSqliteService = new PatientSqliteService();
                        IncrPatient incrPatient = patientSqliteService.queryIdByPatient(entity.getPatient_uid(), entity.getPid2());
                        if (incrPatient != null) {
                            if (incrPatient.getBlackstate() == 1) {
                                Tip.tipshort(this, "该患者已屏蔽");
                                return;
                            }
                        }
                        showSwitchPatientDialog(entity);
                    } else {
                        // Edit path: reduces the grid's image entries to file names and sends them
                        // with the current text of both history fields. On success
                        // updRpPatientFileSuccess closes the screen.
                        List<String> fileNames = StringExtKt.fetchFileNames(gridAdapter.getImages());
                        presenter.updRpPatientFile(uid, rpid, et_main_case_history.getText().toString(), et_person_history.getText().toString(), fileNames);
                    }
                } else {
                    Tip.tiplong(getApplicationContext(), "网络异常");
                }
                break;
            case R.id.im_take_photo:
                showTakePhotoDialog();
                break;
        }
    }


    /*展示照片*/
    public void initPicsView(List<String> data) {
        gridAdapter.setData(data);

        if (data == null || data.isEmpty()) {
            if (isEditor == 1) {
                im_take_photo.setVisibility(View.VISIBLE);
                tv_photo_no.setVisibility(View.GONE);
            } else {
                im_take_photo.setVisibility(View.GONE);
                tv_photo_no.setVisibility(View.VISIBLE);
            }
            rlv_photo.setVisibility(View.GONE);
        } else {
            im_take_photo.setVisibility(View.GONE);
            tv_photo_no.setVisibility(View.GONE);
            rlv_photo.setVisibility(View.VISIBLE);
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

    /**
     * Adds an uploaded file name to the grid. The work is posted to the UI thread because it
     * touches views. A null adapter list is treated as empty, and the copy keeps the adapter's own
     * list unchanged until setData. Example: 2 images plus the new name gives a grid of 3.
     */
    @Override
    public void uploadMedicalPhotoSuccess(String fileName) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                /*注意List的深浅复制问题*/
                List<String> images = gridAdapter.getImages();
                List<String> cloneImages = SerializeUtil.clone(images == null ? new ArrayList<String>() : images);
                cloneImages.add(fileName);
                initPicsView(cloneImages);
            }
        });
    }

    @Override
    public void uploadMedicalPhotoFailure(String msg) {
        Tip.tipshort(msg);
    }

    /**
     * Re-fetches the prescription after a successful change, so the screen is redrawn from the
     * server copy through getRpInfoSuccess.
     */
    @Override
    public void updReportImgsSuccess(String msg) {
        Tip.tipshort("修改成功");
        presenter.getRpInfo(uid, rpid);
    }

    @Override
    public void updReportImgsFail(String msg) {
        Tip.tipshort(msg);
    }

    @Override
    public void addTemplate(String msg) {

    }

    @Override
    public void addFailure(String msg) {

    }

    @Override
    public void paymentParamsSuccess(PaymentParamsV2 paramsV2) {
    }

    @Override
    public void paymentFailure(String msg) {

    }

    @Override
    public void deleteSuccess() {

    }


    /**
     * Fills every section of the screen from one prescription and finally the photo grid. A null
     * result is ignored and leaves any earlier rpInfo in place.
     */
    @Override
    public void getRpInfoSuccess(RpInfo rpInfo) {
        if (rpInfo != null) {
            this.rpInfo = rpInfo;
            if (rpInfo.isIs_hidden()) {
                novisib.setText("不可见");
            } else {
                novisib.setText("可见");
            }

            // Builds the header as name, gender label and age. Example: gender 2, age 1 and 6
            // months gives "name · 女 · 1岁6个月". A gender other than 1 or 2 adds nothing between the
            // two separators.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(rpInfo.getPatient_name() + " ·");
            if (rpInfo.getPatient_gender() == 2) {
                stringBuilder.append(" 女");
            } else if (rpInfo.getPatient_gender() == 1) {
                stringBuilder.append(" 男");
            } else {
                stringBuilder.append("");
            }
            // Picks an avatar by gender and age band: up to 20, 40, 55 and 69, then older.
            // Example: male aged 45 gets the third boy drawable. Any other gender, or an age of 0
            // or below with no months, keeps the default head.
            int photoId = R.drawable.ic_head_default;
            int gender = rpInfo.getPatient_gender();
            int age = rpInfo.getPatient_age();
            int moonAge = rpInfo.getPatientMoonsAge();
            if (gender == 1) {
                if (age > 0) {
                    if (age <= 20) {
                        photoId = R.drawable.ic_head_boy1;
                    } else if (age <= 40) {
                        photoId = R.drawable.ic_head_boy2;
                    } else if (age <= 55) {
                        photoId = R.drawable.ic_head_boy3;
                    } else if (age <= 69) {
                        photoId = R.drawable.ic_head_boy4;
                    } else {
                        photoId = R.drawable.ic_head_boy5;
                    }
                }
            } else if (gender == 2) {
                if (age > 0) {
                    if (age <= 20) {
                        photoId = R.drawable.ic_head_gril1;
                    } else if (age <= 40) {
                        photoId = R.drawable.ic_head_gril2;
                    } else if (age <= 55) {
                        photoId = R.drawable.ic_head_gril3;
                    } else if (age <= 69) {
                        photoId = R.drawable.ic_head_gril4;
                    } else {
                        photoId = R.drawable.ic_head_gril5;
                    }
                }
            }
            // A patient under one year (age 0 or below with months above 0) gets the youngest
            // drawable for the gender.
            if (age <= 0) {
                if (moonAge > 0) {
                    if (gender == 1) {
                        photoId = R.drawable.ic_head_boy1;
                    } else if (gender == 2) {
                        photoId = R.drawable.ic_head_gril1;
                    }
                }
            }
            im_patient_photo.setImageResource(photoId);
            stringBuilder.append(" · ");
            // Months are appended only below age 3. Example: age 5 with 4 months shows just the
            // years.
            if (rpInfo.getPatient_age() < 3) {
                if (rpInfo.getPatientMoonsAge() > 0) {
                    stringBuilder.append(rpInfo.getPatient_age());
                    stringBuilder.append("岁");
                    stringBuilder.append(rpInfo.getPatientMoonsAge() + "个月");
                } else {
                    stringBuilder.append(rpInfo.getPatient_age());
                    stringBuilder.append("岁");
                }
            } else {
                stringBuilder.append(rpInfo.getPatient_age());
                stringBuilder.append("岁");
            }
            mName.setText(stringBuilder.toString());
            // A null or empty note is shown as a placeholder text.
            if (rpInfo.getNote() == null || rpInfo.getNote().equals("")) {
                chufang_yizhu.setText("无");
            } else {
                chufang_yizhu.setText(rpInfo.getNote());
            }
            // Date line followed by the doctor's name. If parsing fails, the stack trace is
            // printed and the line holds only a space and the name.
            StringBuilder stringBuilder2 = new StringBuilder();
            try {
                stringBuilder2.append(new SimpleDateFormat("yyyy年MM月dd日 mm:ss").format(new SimpleDateFormat("yyyy-MM-dd mm:ss").parse(rpInfo.getCreate_time())));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            stringBuilder2.append(" ");
            stringBuilder2.append(rpInfo.getDoctor_name());
            stringBuilder2.append("医生");
            mcrate_time.setText(stringBuilder2.toString());

            // Assumes at least one sub-prescription, since get(0) on an empty list throws. Only
            // this first entry feeds the provider, dose, spec, pack and drug sections.
            RpInfo.SubRpsBean subRpsBean = rpInfo.getSub_rps().get(0);
            String provider_name = subRpsBean.getProvider_name();
            // An empty provider name is replaced by a fixed default label; the processing type
            // name is then appended after a hyphen.
            if (MyStringUtils.isEmptyString(provider_name)) {
                provider_name = "药匣子优选";
            }
            provider_name = provider_name + "-" + subRpsBean.getProctype_name();
            // Every count uses the dose unit, except a type 4 prescription with drug_type2 1,
            // which uses the portion unit.
            String dose_unit = "剂";
            if (rpInfo.getType() == 4) {
                if (rpInfo.getDrug_type2() == 1) {
                    dose_unit = "份";
                }
            }
            mp_pro.setText(provider_name);
            // Used below without a null check, so a sub-prescription without this spec object
            // throws.
            RpInfo.Spec616Bean spec616Bean = subRpsBean.getSpec616();
            // Dose line: the total count, then optional per-dose pack quantity and per-pack spec,
            // joined by commas only when both appear; a missing unit prints "?". Example: 7 doses,
            // 2 per dose in 袋, 100 ml per 袋 gives "共7剂 , 每剂2袋 , 每袋100ml".
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("共");
            stringBuffer.append(subRpsBean.getNum());
            stringBuffer.append(dose_unit);
            boolean flag = false;
            if (spec616Bean.getPackQtyADose() != null) {
                stringBuffer.append(" , ");
                stringBuffer.append("每剂");
                stringBuffer.append(spec616Bean.getPackQtyADose());
                stringBuffer.append(!MyStringUtils.isEmptyString(spec616Bean.getPackUnit()) ? spec616Bean.getPackUnit() : "?");
                flag = true;
            }
            if (spec616Bean.getPackSpecVal() != null) {
                if (flag) {
                    stringBuffer.append(" , ");
                }
                stringBuffer.append("每");
                stringBuffer.append(!MyStringUtils.isEmptyString(spec616Bean.getPackUnit()) ? spec616Bean.getPackUnit() : "?");
                stringBuffer.append(spec616Bean.getPackSpecVal());
                stringBuffer.append(!MyStringUtils.isEmptyString(spec616Bean.getPackSpecUnit()) ? spec616Bean.getPackSpecUnit() : "?");
            }
            tv_dose.setText(stringBuffer.toString());


            // Usage line of up to three optional parts, with flag inserting a comma only after an
            // earlier part. Example: 1 dose and 2 times a day, 1 袋 each gives "每日1剂 , 每日2次 ,
            // 每次1袋"; with all three null the text is empty.
            StringBuffer newBuf = new StringBuffer();
            flag = false;
            if (spec616Bean.getTakeDoseADay() != null) {
                newBuf.append("每日");
                newBuf.append(spec616Bean.getTakeDoseADay());
                newBuf.append("剂");
                flag = true;
            }
            if (spec616Bean.getTakeTimesADay() != null) {
                if (flag) {
                    newBuf.append(" , ");
                }
                newBuf.append("每日");
                newBuf.append(spec616Bean.getTakeTimesADay());
                newBuf.append("次");
                flag = true;
            }
            if (spec616Bean.getTakeQtyATimes() != null) {
                if (flag) {
                    newBuf.append(" , ");
                }
                newBuf.append("每次");
                newBuf.append(spec616Bean.getTakeQtyATimes());
                newBuf.append(!MyStringUtils.isEmptyString(spec616Bean.getTakeUnit()) ? spec616Bean.getTakeUnit() : "?");
            }
            mday_mum.setText(newBuf.toString());

            // The spec and pack rows appear only for a non-null, non-zero id, with a placeholder
            // when the name is empty.
            if (!CommonUtil.isNullOrZero(spec616Bean.getSpecId())) {
                ll_proc_spec.setVisibility(View.VISIBLE);
                tv_proc_spec.setText(!MyStringUtils.isEmptyString(spec616Bean.getSpecName()) ? spec616Bean.getSpecName() : "无");
            } else {
                ll_proc_spec.setVisibility(View.GONE);
            }

            if (!CommonUtil.isNullOrZero(spec616Bean.getPackId())) {
                ll_pack.setVisibility(View.VISIBLE);
                tv_pack.setText(!MyStringUtils.isEmptyString(spec616Bean.getPackName()) ? spec616Bean.getPackName() : "无");
            } else {
                ll_pack.setVisibility(View.GONE);
            }

            if (!MyStringUtils.isEmptyString(subRpsBean.getProc_tips())) {
                mselect_fl.setVisibility(View.VISIBLE);
                mfl_text.setText(subRpsBean.getProc_tips());
            } else {
                mselect_fl.setVisibility(View.GONE);
            }
            // Runs before the adapter is created below, so the adapter reads the updated flag on
            // every drug.
            for (int i = 0; i < rpInfo.getSub_rps().get(0).getDrugs().size(); i++) {
                rpInfo.getSub_rps().get(0).getDrugs().get(i).setShow_mname(1);//厂家不显示
            }
            //疾病症状
            String systomText;
            // Joins disease name and symptom with ";" when both exist, uses whichever one exists
            // otherwise, and shows a placeholder when neither does.
            if (!MyStringUtils.isEmptyString(rpInfo.getDisease_name()) && !MyStringUtils.isEmptyString(rpInfo.getSymptom())) {
                systomText = rpInfo.getDisease_name() + ";" + rpInfo.getSymptom();
            } else if (!MyStringUtils.isEmptyString(rpInfo.getDisease_name())) {
                systomText = rpInfo.getDisease_name();
            } else {
                systomText = rpInfo.getSymptom();
            }
            if (StringUtil.isEmpty(systomText)) {
                systomText = "无";
            }
            msysom.setText(systomText);

            // Same rule for medication methods and avoidances: joined with ";", either one alone,
            // or a placeholder.
            String suggest_medication = "";
            if (!MyStringUtils.isEmptyString(rpInfo.getMedication_methods()) && !MyStringUtils.isEmptyString(rpInfo.getAvoid_certain())) {
                suggest_medication = rpInfo.getMedication_methods() + ";" + rpInfo.getAvoid_certain();
            } else if (!MyStringUtils.isEmptyString(rpInfo.getMedication_methods())) {
                suggest_medication = rpInfo.getMedication_methods();
            } else {
                suggest_medication = rpInfo.getAvoid_certain();
            }
            if (MyStringUtils.isEmptyString(suggest_medication)) {
                suggest_medication = "无";
            }
            mpre_ado.setText(suggest_medication);
            String takeMethod = rpInfo.getTake_medicine_methods();
            if (MyStringUtils.isEmptyString(takeMethod)) {
                takeMethod = "无";
            }
            mpre_method.setText(takeMethod);

            // Drugs of the first sub-prescription go into a new two-column adapter on each
            // refresh.
            List<RpInfo.SubRpsBean.DrugsBean> drugsBeanList = subRpsBean.getDrugs();
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            chufang_lv.setLayoutManager(gridLayoutManager);
            ChufangItemAdapter chufangItemAdapter = new ChufangItemAdapter(this,LIMITPICNUM, drugsBeanList);
            chufang_lv.setAdapter(chufangItemAdapter);

            // Read-only mode shows plain text views. Edit mode shows the edit fields filled with
            // the same complaint and history, so that pressing save without typing sends the
            // loaded values back unchanged.
            if (isEditor == 0) {
                et_main_case_history.setVisibility(View.GONE);
                et_person_history.setVisibility(View.GONE);
                tv_main_case_history.setVisibility(View.VISIBLE);
                tv_person_history.setVisibility(View.VISIBLE);
                tv_main_case_history.setText(rpInfo.getComplaint());
                tv_person_history.setText(rpInfo.getAnamnesis());
                im_main_case_history.setVisibility(View.GONE);
                im_grs.setVisibility(View.GONE);
            } else {
                et_main_case_history.setVisibility(View.VISIBLE);
                et_person_history.setVisibility(View.VISIBLE);
                tv_main_case_history.setVisibility(View.GONE);
                tv_person_history.setVisibility(View.GONE);
                tv_main_case_history.setText(rpInfo.getComplaint());
                tv_person_history.setText(rpInfo.getAnamnesis());
                et_main_case_history.setText(rpInfo.getComplaint());
                et_person_history.setText(rpInfo.getAnamnesis());
                im_main_case_history.setVisibility(View.VISIBLE);
                im_grs.setVisibility(View.VISIBLE);
            }

            mdrug_price.setText("¥" + rpInfo.getTotal_drug_price());

            // Uses the consultation fee when it is above zero. Otherwise it uses the hidden fee,
            // when above zero, and shows its hint. Failing both it shows zero. Example: fee 0 and
            // hidden fee 30 show "¥30" with the hint.
            BigDecimal bigDecimalFees = null;
            if (rpInfo.getConsultation_fee() != null && rpInfo.getConsultation_fee().compareTo(BigDecimal.ZERO) > 0) {
                zf_fees_hint.setVisibility(View.GONE);
                bigDecimalFees = rpInfo.getConsultation_fee();
            } else if (rpInfo.getConsultation_fee_hidden() != null && rpInfo.getConsultation_fee_hidden().compareTo(BigDecimal.ZERO) > 0) {
                zf_fees_hint.setVisibility(View.VISIBLE);
                bigDecimalFees = rpInfo.getConsultation_fee_hidden();
            } else {
                bigDecimalFees = BigDecimal.ZERO;
                zf_fees_hint.setVisibility(View.GONE);
            }
            tv_fees.setText("¥" + bigDecimalFees);

            //加收药费
            BigDecimal bigDecimalDrugfee = BigDecimal.valueOf(rpInfo.getDrug_service_fee());
            tv_subjoin_drug_price.setText("¥" + bigDecimalDrugfee);
            //加工费
            BigDecimal bigDecimalP = rpInfo.getTotal_proc_price();
            tv_process_price.setText("¥" + bigDecimalP);

            // The original processing price appears struck through only when it is present and
            // larger than the current one. Example: 20 against 15 shows a struck 20; equal values
            // hide the row.
            BigDecimal bigDecimalPO = rpInfo.getOrigin_proc_price();
            if (bigDecimalPO != null && bigDecimalPO.compareTo(bigDecimalP) > 0) {
                ll_process_original_price.setVisibility(View.VISIBLE);
                tv_process_original_price.setText("¥" + bigDecimalPO);
                tv_process_original_price.setPaintFlags(tv_process_original_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 添加删除线
            } else {
                ll_process_original_price.setVisibility(View.GONE);
            }

            BigDecimal bigDecimalTotal = rpInfo.getTotal_price();//处方单总价
            tv_total.setText("¥" + bigDecimalTotal);

            // These sections are made visible again on each refresh, so a hide from an earlier
            // type 4 result does not carry over after re-fetching.
            powden_ll.setVisibility(View.VISIBLE);
            con_ll.setVisibility(View.VISIBLE);
            process_price.setVisibility(View.VISIBLE);
            // Types 2 and 4 show the agreement card with a different tag and hide the bottom
            // button in read-only mode. A type 4 with drug_type2 1 also hides the drug grid and
            // fee sections and puts the total price in the drug price field. Other types keep the
            // button and hide the card.
            if (rpInfo.getType() == 2) {//协定
                update_prefect.setVisibility(isEditor == 0 ? View.GONE : View.VISIBLE);
                ll_agrt.setVisibility(View.VISIBLE);
                getResources().getDrawable(R.drawable.ic_doctor_agreed_rp_tag);
                tv_agrt_name.setText(subRpsBean.getName());
                tv_agrt_tag.setText("个人专病组方");
                tv_agrt_effect.setText(!MyStringUtils.isEmptyString(rpInfo.getEffect()) ? rpInfo.getEffect() : "无");
                chufang_lv.setVisibility(View.VISIBLE);
            } else if (rpInfo.getType() == 4) {
                update_prefect.setVisibility(isEditor == 0 ? View.GONE : View.VISIBLE);
                ll_agrt.setVisibility(View.VISIBLE);
                tv_agrt_name.setText(subRpsBean.getName());
                tv_agrt_tag.setText("平台专病组方");
                tv_agrt_effect.setText(!MyStringUtils.isEmptyString(rpInfo.getEffect()) ? rpInfo.getEffect() : "无");
                if (rpInfo.getDrug_type2() == 1) {
                    chufang_lv.setVisibility(View.GONE);
                    powden_ll.setVisibility(View.GONE);
                    con_ll.setVisibility(View.GONE);
                    process_price.setVisibility(View.GONE);
                    mdrug_price.setText("¥" + rpInfo.getTotal_price());
                } else {
                    chufang_lv.setVisibility(View.VISIBLE);
                }
            } else {
                update_prefect.setVisibility(View.VISIBLE);
                ll_agrt.setVisibility(View.GONE);
                chufang_lv.setVisibility(View.VISIBLE);
            }
            // Done last, so the photo layout follows the isEditor mode and the list in this
            // result.
            initPicsView(rpInfo.getReportImgs());
        }
    }


    Handler handler = new Handler();


    @Override
    public void getRpInfoFaliure(String msg) {
        Tip.tiplong(getApplicationContext(), msg);
    }


    /**
     * Returns RESULT_OK before closing, so the calling screen can tell the save went through.
     */
    @Override
    public void updRpPatientFileSuccess(String msg) {
        Tip.tipshort(this, msg);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void updRpPatientFileFail(String msg) {
        Tip.tipshort(this, msg);
    }


    /**
     * Reached only after getAgreementRp, which is called for type 1 prescriptions from onCurrent
     * or onActivityResult. It forwards agreementRpInfo when set, which is the picker path's clone
     * with is_wx adjusted, and otherwise rpInfo. The patient and home2 extras come from whichever
     * path ran last. A null detail only shows a load-failure tip.
     */
    @Override
    public void getAgreementRpSuccess(AgreementRpDetail agreementRpBean) {
        if (agreementRpBean != null) {
            Intent agreementIntent = new Intent();
            if (agreementRpBean.getIs_editable()) {
                Tip.tipshort(this, "当前为不可编辑处方");
            } else {
                agreementIntent.putExtra("type", -1);
                agreementIntent.putExtra("home2", home2);
                agreementIntent.putExtra("huanzhe", entity);
                agreementIntent.putExtra("agreementId", agreementRpBean.getId());
                agreementIntent.putExtra("agreementRpDetail", agreementRpBean);
                agreementIntent.putExtra("rpinfo", agreementRpInfo != null ? agreementRpInfo : rpInfo);
                agreementIntent.setClass(this, AgreementDianZiActivity.class);
                startActivity(agreementIntent);
            }
        } else {
            Tip.tipshort(this, "加载失败");
        }
    }

    @Override
    public void getAgreementRpFail(String msg) {
        Tip.tipshort(this, msg);
    }

    /**
     * Replaces any dialog still showing before building a new one for this patient. onOther opens
     * the patient picker for a result handled in onActivityResult. onCurrent resets home2 to 5 and
     * continues with the loaded prescription.
     */
    private void showSwitchPatientDialog(IncrPatient patient) {
        if (switchPatientDialog != null && switchPatientDialog.isShowing()) {
            switchPatientDialog.dismiss();
        }
        switchPatientDialog = new SwitchPatientDialog(this, patient);
        switchPatientDialog.setOnSwitchPatientListener(new SwitchPatientDialog.OnSwitchPatientListener() {
            @Override
            public void onOther() {
                switchPatientDialog.dismiss();
                Intent it = new Intent(DiagnosticActivity.this, ChoseActivity.class);
                // REQUEST_CHOSE is handled in onActivityResult, where the returned patient and
                // home2 are applied.
                it.putExtra("isSwitch", 1);  //1为切换患者
                startActivityForResult(it, REQUEST_CHOSE);

            }

            @Override
            public void onCurrent() {
                switchPatientDialog.dismiss();

                home2 = 5;

                Intent intent = new Intent(DiagnosticActivity.this, DianziActivity2.class);

                intent.putExtra("fromUlist", "fromUlist");
                intent.putExtra("huanzhe", entity);
                intent.putExtra("type", -1);
                intent.putExtra("home2", home2);
                intent.putExtra("rpinfo", rpInfo);
                // Type 1 needs the agreement detail first, so the prepared intent is used only for
                // other types; type 1 continues in getAgreementRpSuccess with the uncloned rpInfo.
                if (rpInfo.getType() == 1) {
                    agreementRpInfo = rpInfo;
                    presenter.getAgreementRp(rpInfo.getAgreemtId());
                } else {
                    startActivity(intent);
                }
            }
        });
        switchPatientDialog.show();
    }


    /**
     * Ignores every result other than RESULT_OK. For the picker request it rebuilds entity from
     * the chosen patient, or sets it to null when no patient came back, and then follows the same
     * type 1 and other-type split as onCurrent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CHOSE:
                    IncrPatient newEntity = null;
                    // Local value shadowing the field; this.home2 is assigned below, and a missing
                    // result leaves the local value at 0.
                    int home2 = 0;
                    if (data != null) {
                        newEntity = (IncrPatient) data.getSerializableExtra("patient");
                        home2 = data.getIntExtra("home2", 0);
                    }
                    if (newEntity == null) {
                        newEntity = new IncrPatient();
                        entity = null;
                    } else {
                        entity = new IncrPatient();
                        entity.setGender(newEntity.getGender());
                        if (!MyStringUtils.isEmptyString(newEntity.getName())) {
                            entity.setRealname(newEntity.getName());
                        }
                        entity.setPatient_uid(newEntity.getPatient_uid());
                        entity.setAge(newEntity.getAge());
                        entity.setMobile(newEntity.getMobile());
                        entity.setPid2(newEntity.getPid2());
                        entity.setMoonsAge(newEntity.getMoonsAge());
                        entity.setPid(newEntity.getPid());
                    }
                    // Deep copy through serialization, so setting is_wx below leaves the displayed
                    // rpInfo untouched. The picker can only be reached after rpInfo was non-null.
                    RpInfo rpinfo2 = ObjectUtil.cloneByStream(rpInfo);
                    // Maps the picker's home2 to the copy: 1 sets is_wx to 1, and any other
                    // non-zero value sets 0 and is kept as home2. 0 sets is_wx to 0 and home2 to
                    // 5. Example: 3 gives is_wx 0 and home2 3.
                    if (home2 != 0) {
                        if (home2 == 1) {
                            rpinfo2.setIs_wx(1);
                        } else {
                            rpinfo2.setIs_wx(0);
                        }
                        this.home2 = home2;
                    } else {
                        rpinfo2.setIs_wx(0);
                        this.home2 = 5;
                    }
                    Intent intent = new Intent(this, DianziActivity2.class);

                    intent.putExtra("fromUlist", "fromUlist");
                    intent.putExtra("huanzhe", entity);
                    intent.putExtra("type", -1);
                    intent.putExtra("home2", this.home2);
                    intent.putExtra("rpinfo", rpinfo2);
                    if (rpinfo2.getType() == 1) {
                        agreementRpInfo = rpinfo2;
                        presenter.getAgreementRp(rpinfo2.getAgreemtId());
                    } else {
                        startActivity(intent);
                    }
                    break;
            }
        }
    }

    /**
     * The credential provider asks OSSUtil for a federation token whenever the SDK needs
     * credentials, using the uid set at the start of initActivity.
     */
    private void initOSS() {
        OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                return OSSUtil.getOSSToken(uid);
            }
        };
        oss = new OSSClient(getApplicationContext(), "https://oss-cn-beijing.aliyuncs.com", credentialProvider);
    }

    /**
     * Dismisses an open dialog and builds a new one. The camera choice sends its result to
     * onResultCallbackListener. The gallery choice goes through PictureGalleryHelper: its first
     * lambda uploads a given path directly, and its second opens the library gallery limited to
     * one image, which returns through the same listener. Every path uploads under the
     * "ConsultationImg" folder name.
     */
    private void showTakePhotoDialog() {
        if (takePhotoDialog != null && takePhotoDialog.isShowing()) {
            takePhotoDialog.dismiss();
        }
        takePhotoDialog = new TakePhotoDialog(this);
        takePhotoDialog.setOnTakeListener(new TakePhotoDialog.OnTakeListener() {
            @Override
            public void onTakePhoto() {
                takePhotoDialog.dismiss();
                PictureSelector.create(DiagnosticActivity.this)
                        .openCamera(SelectMimeType.ofImage())
                        .setSandboxFileEngine(new MySandboxFileEngine())
                        .setPermissionsInterceptListener(new MyOnPermissionsInterceptListener())
                        .forResult(onResultCallbackListener);
            }

            @Override
            public void onSelect() {
                takePhotoDialog.dismiss();
                PictureGalleryHelper.launchGallery(DiagnosticActivity.this, (availablePath) -> {
                    presenter.uploadMedicalPhoto(oss, uid, "ConsultationImg", availablePath);
                }, () -> PictureSelector.create(DiagnosticActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectionMode(1)
                        .setSandboxFileEngine(new MySandboxFileEngine())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .isDirectReturnSingle(true)
                        .isDisplayCamera(false)
                        .setMaxSelectNum(1)
                        .setPermissionsInterceptListener(new MyOnPermissionsInterceptListener())
                        .forResult(DiagnosticActivity.this.onResultCallbackListener));
            }
        });
        takePhotoDialog.show();
    }

    /**
     * Uploads only the first selected item, and an empty selection would throw on get(0). The
     * uploaded name arrives later in uploadMedicalPhotoSuccess. Cancelling does nothing.
     */
    private OnResultCallbackListener<LocalMedia> onResultCallbackListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> selectList) {
            LocalMedia media = selectList.get(0);
            presenter.uploadMedicalPhoto(oss, uid, "ConsultationImg", media.getAvailablePath());
        }

        @Override
        public void onCancel() {
        }
    };
}
