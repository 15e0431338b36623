/*
 * Lets a doctor photograph or pick one prescription image, upload it to object storage and then
 * file it as an image prescription, together with a chosen processing type and provider. Setup in
 * initActivity starts a chain of presenter callbacks. ProcessTypes leads to ProcessTypesSuccess,
 * which calls getProviders. Providers leads to ProvidersSuccess, which requests the wrap spec, and
 * getProcTypeWrapSpecSuccess fills the horizontal option list. Submitting uploads the first
 * selected path with the shared OSS client. uploadPhotoSuccess then turns the returned key into a
 * JSON payload for createImgPre, and createImgPreSuccess closes the screen.
 */
package com.alberio.yaoxia.mvp.kaifang;

import com.alberio.yaoxia.app.api.BackendHostInterceptor;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.utils.RecipeUtil;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.ImageRpEntity;
import com.alberio.yaoxia.entity.ImageRpEntity.ImageRemarks;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.PrescriptionLvEntity;
import com.alberio.yaoxia.entity.Process;
import com.alberio.yaoxia.entity.Providers;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.kaifang.adapter.ProcV616Adapter;
import com.alberio.yaoxia.mvp.kaifang.entity.WrapSpec;
import com.alberio.yaoxia.mvp.kaifang.presenter.PaizhaoPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.IPaizhaoActivityView;
import com.alberio.yaoxia.mvp.takephoto.CustomTakePhotoUtils;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.OSSUtil;
import com.alberio.yaoxia.utils.PhotoBitmapUtils;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.CircleImageView;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * Implements the photo library's result and permission-invoke listeners, so captures, picks and
 * permission checks started by takePhoto report back to this activity.
 */
public class PaizhaoActivity extends BaseActivity<IPaizhaoActivityView, PaizhaoPresenter>
  implements IPaizhaoActivityView, TakePhoto.TakeResultListener, InvokeListener
{
  /**
   * The one-photo limit; the click handler and the "/1" counter text use the literal 1 to match
   * it.
   */
  public static final int LIMITPICNUM = 1;
  /**
   * Request code for ProtypeActivity; onActivityResult reads that screen's chosen processing type
   * and pharmacy under this code.
   */
  public static final int PROCESS = 11;

  @ViewInject(R.id.back)
  ImageView back;
  private UserInfoEntity entity;

  @ViewInject(R.id.img_rel)
  RelativeLayout img_rel;
  /**
   * Kept only while a permission check answers WAIT, so onRequestPermissionsResult can hand it
   * back to the permission manager.
   */
  InvokeParam invokeParam;
  /**
   * Show name and logo URL of the selected process-type bean; setProviders displays both and they
   * are forwarded to ProtypeActivity.
   */
  private String mechine;
  private String mechine_img;

  @ViewInject(R.id.p_img)
  ImageView mp_img;

  @ViewInject(R.id.p_rule)
  TextView mp_rule;

  @ViewInject(R.id.p_rule2)
  TextView mp_rule2;

  @ViewInject(R.id.paizhao)
  ImageView mpaizhao;

  @ViewInject(R.id.manufacturers)
  TextView mpharmacy;

  @ViewInject(R.id.chufang_ismachining)
  TextView mprocess;

  @ViewInject(R.id.prptyp_img)
  CircleImageView mprptyp_img;
  /**
   * Built once in initOSS and passed to the presenter on every upload.
   */
  private OSS oss;
  private String paitentid;
  IncrPatient patientEntity;

  @ViewInject(R.id.pro_d)
  TextView pro_d;

  @ViewInject(R.id.pro_z)
  TextView pro_z;
  private ProcV616Adapter procV616Adapter;
  ProgressDialog progressDialog;

  @ViewInject(R.id.prty_view)
  View prty_view;

  @ViewInject(R.id.rlv_proc_616)
  RecyclerView rlv_proc_616;

  @ViewInject(R.id.rv_paizhao_pic)
  RecyclerView rvPaizhaoPic;
  RxPermissions rxPermissions;
  /**
   * Local file paths; only the first entry is previewed, deleted by the cross button and uploaded.
   */
  private ArrayList<String> selectedImages = new ArrayList();
  TakePhoto takePhoto;

  @ViewInject(R.id.uploadImageCountTxt)
  TextView uploadImageCountTxt;
  List<PrescriptionLvEntity> list = new ArrayList<>();
  int uid = 0;
  /**
   * Filled from the "crid" extra and sent as the prescription's crid when the screen is opened
   * from a chat.
   */
  int msgid = 0;
  private int ptid = 0;
  private List<Process> prolist = new ArrayList<>();
  private List<Providers> providerseslist = new ArrayList<>();
  /**
   * Zero means no provider is chosen yet, in which case ProvidersSuccess takes the first provider
   * returned.
   */
  private int pharmacy_id = 0;
  private int chat = 0;
  private String pharmacy;
  private String pharmacyProvinceCode;
  int protypeid;
  private int pid2;

  public PaizhaoPresenter initPresenter() {
    return new PaizhaoPresenter(this);
  }

  public void initActivity()
  {
    this.entity = App.getInstance().getUserInfo(getApplicationContext());
    this.uid = this.entity.getUid();

    // The saved processing type and provider are adopted only as a pair; if either id is zero,
    // both stay at their defaults.
    if (null != entity) {
      if (0 != entity.getProctypeId() && 0 != entity.getProviderId()) {
        this.protypeid = entity.getProctypeId();
        this.pharmacy_id = entity.getProviderId();
      }
    }

    // The adapter must exist before the request chain starts, because its last callback fills this
    // adapter.
    initProcSpecAdapter616();
    process(true);

    Intent i = getIntent();
    if (i != null) {
      msgid = i.getIntExtra("crid", 0);
      chat = i.getIntExtra("chat", 0);
      paitentid = i.getStringExtra("paitentid");
      pid2 = i.getIntExtra("pid2", 0);
      // The patient object is read only when chat is above zero, in uploadPhotoSuccess.
      patientEntity = (IncrPatient)getIntent().getSerializableExtra("huanzhe");
    }

    takePhoto = CustomTakePhotoUtils.getTakePhoto(this, this, this);
    rxPermissions = new RxPermissions(this);

    Spanned rule = Html.fromHtml("*<font color=#9D2A32>毒麻药材</font>用量必须符合药典规范;<br/>*上传照片请保证清晰可见，如手写处方请保证字迹清晰;<br/>*<font color=#9D2A32>1次</font>只可上传<font color=#9D2A32>1张</font>处方<br/>*划价工作时间：08:00-21:00（周一至周日）");
    mp_rule.setText(rule);

    // Runs after uid is set, because the credential provider reads uid whenever it needs a token.
    initOSS();

    // 友盟 - 进入图片开方页
    MobclickAgent.onEvent(this, "v500_rp_image_enter");
  }

  /**
   * Passes the saved state to the photo helper, matching the state it writes in
   * onSaveInstanceState.
   */
  @Override
  protected void onCreate2(Bundle savedInstanceState) {
    takePhoto.onCreate(savedInstanceState);
  }

  /**
   * xUtils binds each listed view id to this handler.
   */
  @Event({R.id.changep, R.id.prule, R.id.paizhao, R.id.btn_tijiao, R.id.sample, R.id.back, R.id.p_img, R.id.delete_x, R.id.sheji})
  private void onClick(View view)
  {
    switch (view.getId()) {
      case R.id.sample:
        Intent sample = new Intent(this, PPreActivity.class);
        startActivity(sample);
        break;
      case R.id.btn_tijiao:
        // Only the first selected path is uploaded; the presenter reports back through
        // uploadPhotoSuccess or uploadPhotoFailure.
        if (this.selectedImages.size() == 0) {
          Tip.tiplong(this, "尚未选择照片！", false);
        } else {
          Mlog.e("imgs=====>" + this.selectedImages.get(0));
          presenter.uploadPhoto(this.oss, uid, "RpImg", selectedImages.get(0));
        }
        break;
      case R.id.prule:
        Intent rule = new Intent(this, UserInstructionH5Activity.class);
        rule.putExtra("pretype", 3);
        startActivity(rule);
        break;
      case R.id.changep:
        // Sends the current selection to the picker screen so it can show it; the reply arrives
        // under PROCESS.
        Intent changep = new Intent(this, ProtypeActivity.class);
        changep.putExtra("listtype", (Serializable) this.prolist);
        changep.putExtra("mechine", this.mechine);
        changep.putExtra("mechine_img", this.mechine_img);
        changep.putExtra("protypeid", this.protypeid);
        changep.putExtra("pharmacy", this.pharmacy);
        changep.putExtra("pharmacy_id", this.pharmacy_id);
        changep.putExtra("to_price", "0");
        changep.putExtra("prelist", (Serializable) this.prolist);
        changep.putExtra("pharmacyProvinceCode", this.pharmacyProvinceCode);
        startActivityForResult(changep, PROCESS);
        break;
      case R.id.paizhao:
        // The remaining slot count is 1 minus the selected count. With no photo, 1 - 0 = 1 image
        // is requested; with one photo the chooser is blocked.
        if (1 - this.selectedImages.size() == 0) {
          Tip.tiplong(this, "当前照片数量已达上限", false);
        } else {
          CustomTakePhotoUtils.showChoosePicDialog(this, this.takePhoto, 1 - this.selectedImages.size(), false);
        }
        break;
      case R.id.back:
        finish();
        break;
      case R.id.p_img:
        ImagePreviewWithDeleteActivity.startPreview(this, this.selectedImages, 0);
        break;
      // Removes the first photo and, once the list is empty, switches back from the preview to the
      // camera button.
      case R.id.delete_x:
        if (this.selectedImages.size() > 0) {
          this.selectedImages.remove(0);
          if (this.selectedImages.size() == 0) {
            this.mpaizhao.setVisibility(View.VISIBLE);
            this.img_rel.setVisibility(View.GONE);
          }
        }
        break;
    }
  }

  public void createPrescription()
  {
    if (this.selectedImages.size() == 0) {
      Tip.tipshort(this, "还未拍照！");
      return;
    }

    File[] uploadFiles = new File[this.selectedImages.size()];
    for (int i = 0; i < this.selectedImages.size(); i++)
      uploadFiles[i] = new File(this.selectedImages.get(i));
  }

  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // The photo helper sees every result first so it can finish its own capture and crop requests;
    // the code checks below handle this screen's other requests.
    this.takePhoto.onActivityResult(requestCode, resultCode, data);
    super.onActivityResult(requestCode, resultCode, data);

    // Cancelled pickers and screens change nothing here.
    if (resultCode == RESULT_OK) {
      // Request 66 appends the returned paths to the current list.
      if (requestCode == 66) {
        this.selectedImages.addAll((ArrayList)data.getSerializableExtra("outputList"));
        Mlog.e("selectImges=====>" + this.selectedImages.size());
        if (this.selectedImages.size() > 0) {
          // When the image carries a rotation degree above zero, a rotated copy is written and the
          // list is reduced to that single path.
          if (PhotoBitmapUtils.readPictureDegree(this.selectedImages.get(0)) > 0) {
            String path = PhotoBitmapUtils.amendRotatePhoto(this.selectedImages.get(0), this);
            this.selectedImages.clear();
            this.selectedImages.add(path);
          }
          initPicsView(this.selectedImages);
        }

        this.uploadImageCountTxt.setText(this.selectedImages.size() + "/1");
      }
      else if (requestCode == 680) {
        // Request 680 replaces the whole list with the returned one rather than appending to it.
        this.selectedImages = ((ArrayList)data.getSerializableExtra("outputList"));

        if (this.selectedImages.size() > 0) {
          if (PhotoBitmapUtils.readPictureDegree(this.selectedImages.get(0)) > 0) {
            String path = PhotoBitmapUtils.amendRotatePhoto(this.selectedImages.get(0), this);
            this.selectedImages.clear();
            this.selectedImages.add(path);
          }
          initPicsView(this.selectedImages);
        }
        else {
          showSelectView();
        }
        this.uploadImageCountTxt.setText(this.selectedImages.size() + "/1");
      }
      else if (requestCode == PROCESS) {
        Bundle bundle = data.getExtras();
        this.protypeid = bundle.getInt("protypeid");
        this.mechine = bundle.getString("mechine");
        this.mechine_img = bundle.getString("mechine_img");
        this.pharmacy = bundle.getString("pharmacy");
        this.pharmacy_id = bundle.getInt("pharmacy_id");
        this.prolist = ((List)bundle.getSerializable("prolist"));
        this.pharmacyProvinceCode = bundle.getString("pharmacyProvinceCode");
        setProviders();

        // 获取当前加工方下加工方式、包装规格
        reqProcTypeWrapSpec(true);
      }
    }
  }

  public void showSelectView() {
  }

  /**
   * Shows either the camera button (empty list) or the preview frame with the first path loaded
   * centre-cropped.
   */
  public void initPicsView(ArrayList<String> photos) {
    if (photos.size() > 0) {
      this.mpaizhao.setVisibility(View.GONE);
      this.img_rel.setVisibility(View.VISIBLE);
      Glide.with(this).load(new File(photos.get(0))).centerCrop().into(this.mp_img);
    }
    else
    {
      this.mpaizhao.setVisibility(View.VISIBLE);
      this.img_rel.setVisibility(View.GONE);
    }
  }

  public void onUploadProgress(int progress)
  {
    this.progressDialog.setProgress(progress);
  }

  /**
   * Looks up the current protypeid in the returned list. On a match, that bean's name, logo and id
   * are adopted and providers are requested; with no match the chain stops here and no providers
   * or option list are fetched.
   */
  public void ProcessTypesSuccess(List<Process> listdata) {
    this.prolist = listdata;

    Process.ProcTypeBean bean = RecipeUtil.INSTANCE.getProcTypeBean(this.protypeid, listdata);
    if (bean != null) {
      this.mechine = bean.getShow_name();
      this.mechine_img = bean.getLogo_img();
      this.protypeid = bean.getId();
      getProviders();
    }
  }

  public void ProcessTypesFalure(String msg) {
    Tip.tiplong(getApplicationContext(), msg);
  }
  /**
   * Only refreshes the processing-type label, its logo (falling back to the default drawable when
   * loading fails) and the pharmacy label.
   */
  private void setProviders() {
    this.mprocess.setText(this.mechine);
    Glide.with(this).load(this.mechine_img).dontAnimate().error(R.drawable.detail_default).centerCrop().into(this.mprptyp_img);
    this.mpharmacy.setText(this.pharmacy);
  }

  /**
   * Keeps the stored provider if the returned list contains it, otherwise selects the first one.
   * For example, with stored id 7 and returned ids [3, 5], the loop counts no match and 3 is
   * chosen.
   */
  public void ProvidersSuccess(List<Providers> listdata) {
    this.providerseslist.clear();
    if ((listdata != null) && (listdata.size() > 0)) {
      this.providerseslist = listdata;

      if (this.pharmacy_id == 0) {
        this.pharmacy_id = listdata.get(0).getId();
        this.pharmacy = this.providerseslist.get(0).getName3();
      }
      else {
        // num counts the matches; when several entries share the id, the name of the last one is
        // kept.
        int num = 0; int i = 0;
        while (i < this.providerseslist.size()) {
          if (this.pharmacy_id == this.providerseslist.get(i).getId()) {
            num++;
            this.pharmacy = this.providerseslist.get(i).getName3();
          }
          i++;
        }

        if (num == 0) {
          this.pharmacy = this.providerseslist.get(0).getName3();
          this.pharmacy_id = this.providerseslist.get(0).getId();
        }
      }

      Mlog.e("mechine_img=====>" + this.mechine_img);
      setProviders();
    }

    // 获取当前加工方下加工方式、包装规格
    reqProcTypeWrapSpec(false);
  }

  public void ProvidersFailure(String msg) {
    Tip.tiplong(getApplicationContext(), msg);
  }

  /**
   * Builds the image prescription from the uploaded key. Only its last path segment is kept, so
   * "a/b/c.jpg" becomes "c.jpg", and it is sent with one remark carrying the provider and
   * processing type.
   */
  public void uploadPhotoSuccess(String fileName) {
    if (!MyStringUtils.isEmptyString(fileName)) {
      String[] str = fileName.split("/");
      if (str != null && str.length > 0) {
        fileName = str[(str.length - 1)];
      }
      Mlog.e("filename======" + fileName);
      List<String> images = new ArrayList<>();
      List<ImageRemarks> imageRemarks = new ArrayList<>();
      ImageRemarks imgRemark = new ImageRemarks();
      imgRemark.setProvider_id(this.pharmacy_id);
      imgRemark.setProctype_id(this.protypeid);
      imageRemarks.add(imgRemark);
      images.add(fileName);

      ImageRpEntity entity = new ImageRpEntity();
      // The doctor id is read from the stored user info again instead of from the uid field.
      entity.setDoctor_uid(App.getInstance().getUserInfo(this).getUid());
      entity.setImage_remarks(imageRemarks);
      entity.setImages(images);
      // Chat entries also carry the conversation id and the patient details; an empty patient name
      // falls back to a default label.
      if (chat > 0) {
        entity.setCrid(msgid);
        entity.setPatient_age(patientEntity.getAge());
        entity.setPatientMoonsAge(patientEntity.getMoonsAge());
        entity.setPatient_uid(patientEntity.getPatient_uid());
        entity.setPid2(patientEntity.getPid2());
        entity.setPatient_gender(patientEntity.getGender());
        entity.setPatient_mobile(patientEntity.getMobile());
        entity.setPatient_name(!MyStringUtils.isEmptyString(patientEntity.getName()) ? patientEntity.getName() : "匣子用户");
      }

      Gson gson = new Gson();
      String img_pres = gson.toJson(entity);
      presenter.createImgPre(img_pres);
    }
  }

  public void uploadPhotoFailure(final String msg)
  {
    // Posts to the main thread so the toast is shown there, whichever thread reports the failure.
    runOnUiThread(new Runnable() {
      public void run() {
        Tip.tipshort(PaizhaoActivity.this, msg, Boolean.valueOf(false));
      }
    });
  }

  public void createImgPreSuccess(int ptid) {
    Tip.tipshort(getApplicationContext(), "拍照上传成功!");
    // Stores this upload's pharmacy province under the doctor's uid.
    SpUtil.setLastPharmacyProvince(this.uid, this.pharmacyProvinceCode);
    // A chat flow simply returns to the caller; otherwise the finish screen opens first.
    if (chat > 0) {
      finish();
    }
    else {
      Intent intent = new Intent(this, TakePhotoFinishActivity.class);
      startActivity(intent);
      finish();
    }
  }

  public void createImgPreFailure(String msg)
  {
    Tip.tipshort(this, msg, Boolean.valueOf(false));
  }

  public void showLoading()
  {
    super.showLoadingDialog();
  }

  public void hideLoading()
  {
    super.hideLoadingDialog();
  }

  public void takeSuccess(TResult result)
  {
    try
    {
      for (TImage image : result.getImages()) {
        // Uses the compressed path when the library produced one, otherwise the original path.
        String path = !MyStringUtils.isEmptyString(image.getCompressPath()) ? image.getCompressPath() : image.getOriginalPath();
        this.selectedImages.add(path);
      }
      initPicsView(this.selectedImages);
      this.uploadImageCountTxt.setText(this.selectedImages.size() + "/1");
    }
    catch (Exception e)
    {
      Tip.tipshort(this, "拍照失败，请重试");
    }
  }

  public void takeFail(TResult result, String msg)
  {
    Tip.tipshort(this, "拍照失败，请重试", Boolean.valueOf(false));
  }

  public void takeCancel() {
    Tip.tipshort(this, "取消选择");
  }

  public PermissionManager.TPermissionType invoke(InvokeParam invokeParam)
  {
    // When the answer is WAIT, the system permission request is still open, so the parameter is
    // kept for onRequestPermissionsResult.
    PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
    if (PermissionManager.TPermissionType.WAIT.equals(type)) {
      this.invokeParam = invokeParam;
    }
    return type;
  }

  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
  {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Hands the stored parameter back so the permission manager can continue with the pending
    // photo action.
    PermissionManager.handlePermissionsResult(this, type, this.invokeParam, this);
  }

  protected void onSaveInstanceState(Bundle outState) {
    // The photo helper's state is written before the superclass saves its own.
    this.takePhoto.onSaveInstanceState(outState);
    super.onSaveInstanceState(outState);
  }

  protected void onResume()
  {
    super.onResume();
    // Page start and end are paired with onPause, so each visit is timed under the same page name.
    MobclickAgent.onPageStart("图片开方");
    MobclickAgent.onResume(this);
  }

  protected void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd("图片开方");
    MobclickAgent.onPause(this);
  }

  private void process(boolean isProgress) {
    // The result arrives in ProcessTypesSuccess or ProcessTypesFalure.
    this.presenter.ProcessTypes(isProgress);
  }

  private void getProviders() {
    // Sends an empty JSON array and 0 along with the current processing type.
    String arrprotype = JSONUtils.arrToJson(new ArrayList<>());

    this.presenter.Providers(this.protypeid, arrprotype, 0);
  }

  private void prpmethod(String prpmethod) {
    if ((!MyStringUtils.isEmptyString(prpmethod)) && (prpmethod.equals("代煎"))) {
      this.pro_d.setTextColor(getResources().getColor(R.color.white));
      this.pro_d.setBackgroundResource(R.drawable.bg_pre_r5);

      this.pro_z.setTextColor(getResources().getColor(R.color.pre_color));
      this.pro_z.setBackgroundResource(R.drawable.bk_pre_r5);
    }
    else {
      this.pro_z.setTextColor(getResources().getColor(R.color.white));
      this.pro_z.setBackgroundResource(R.drawable.bg_pre_r5);

      this.pro_d.setTextColor(getResources().getColor(R.color.pre_color));
      this.pro_d.setBackgroundResource(R.drawable.bk_pre_r5);
    }
  }

  private void initOSS()
  {
    // The SDK calls this provider whenever it needs credentials, and each call asks OSSUtil for a
    // token for the current uid.
    OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider()
    {
      public OSSFederationToken getFederationToken() {
        return OSSUtil.getOSSToken(PaizhaoActivity.this.uid);
      }
    };
    String backend = BackendHostInterceptor.backendBase(); // with the backend setting on, uploads go to that machine
    // The backend host from BackendHostInterceptor is used as the endpoint when it is set;
    // otherwise the default storage endpoint is used.
    this.oss = new OSSClient(getApplicationContext(), backend != null ? backend : "https://oss-cn-beijing.aliyuncs.com", credentialProvider);
  }

  private void initProcSpecAdapter616() {
    procV616Adapter = new ProcV616Adapter(R.layout.item_proc_spec_616);
    // Orientation 0 gives a horizontal list.
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 0, false);
    rlv_proc_616.setLayoutManager(linearLayoutManager);
    procV616Adapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        WrapSpec.ProctypesInGroupBean bean = procV616Adapter.getItem(position);
        // Tapping the option that is already selected does nothing.
        if (CommonUtil.compareInteger(protypeid, bean.getId())) {
          return;
        }

        Process.ProcTypeBean typeBean = RecipeUtil.INSTANCE.getProcTypeBean(bean.getId(), prolist);

        // An option with isHit 1 is switched to directly and its labels and option list are
        // refreshed. Any other known option only sets protypeid and restarts the full chain, so a
        // provider is picked again for it.
        if (null != typeBean && typeBean.getIsHit() == 1) {
          protypeid = typeBean.getId();
          mechine = typeBean.getShow_name();
          mechine_img = typeBean.getLogo_img();
          setProviders();

          procV616Adapter.setProcTypeId(bean.getId());
          reqProcTypeWrapSpec(true);
        }
        else if (null != typeBean) {
          protypeid = typeBean.getId();
          // 获取加工对应的加工方
          process(true);
        }
      }
    });
    rlv_proc_616.setAdapter(procV616Adapter);
  }

  private void reqProcTypeWrapSpec(boolean loading) {
    // The loading flag decides whether the presenter shows the loading dialog.
    presenter.getProcTypeWrapSpec(protypeid, this.pharmacy_id, loading);
  }

  @Override
  public void getProcTypeWrapSpecSuccess(WrapSpec result) {
    result.getProctypesInGroup();
    result.getSpecs();

    // Marks the current processing type in the adapter before handing it the new items.
    procV616Adapter.setProcTypeId(protypeid);
    procV616Adapter.setNewInstance(result.getProctypesInGroup());

    // The list is shown only when there is more than one option to choose between; a single option
    // is hidden.
    if (procV616Adapter.getItemCount() > 1) {
      rlv_proc_616.setVisibility(View.VISIBLE);
    }
    else {
      rlv_proc_616.setVisibility(View.GONE);
    }
  }

  @Override
  public void getProcTypeWrapSpecFail(String err_msg) {

  }

  @Override
  public int getLayoutResID() {
    return R.layout.activity_paizhao;
  }
}
