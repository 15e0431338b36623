/*
 * Collects a doctor's qualification form: avatar, name, sex, area, practice institution,
 * department, title, bio, specialty, ID number and up to five certificate photos, then sends it
 * through RenzhengPresenter. On start, initActivity asks the presenter for existing certificate
 * data; showUserInfo fills the form from it, and showUserInfoFailure falls back to the locally
 * cached user. For a photo, a tap on an empty slot stores a slot code in from and opens the
 * picker, the chosen file is uploaded to object storage, and showPics uses from to route the
 * uploaded PictureInfo into that slot. Province and city data is parsed on a worker thread and
 * reported back through mHandler, and the region picker opens only after isLoaded is set.
 */
package com.alberio.yaoxia.mvp.doctor_mine;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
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
import com.alberio.yaoxia.entity.CertificateInfo;
import com.alberio.yaoxia.entity.HospitalEntity;
import com.alberio.yaoxia.entity.JsonBean;
import com.alberio.yaoxia.entity.ModifyCertificates2sd;
import com.alberio.yaoxia.entity.PictureInfo;
import com.alberio.yaoxia.entity.SectionEntity;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.chat.pickerimage.utils.StringUtil;
import com.alberio.yaoxia.mvp.doctor.Gerenzhiliao_jianjieActivity;
import com.alberio.yaoxia.mvp.doctor.Gerenziliao_shanchangActivity;
import com.alberio.yaoxia.mvp.doctor.mineactivity.ZizhiStyleActivity;
import com.alberio.yaoxia.mvp.doctor_mine.presenter.RenzhengPresenter;
import com.alberio.yaoxia.mvp.doctor_mine.view.IrenzhengActivityView;
import com.alberio.yaoxia.mvp.login.SearchMechanismActivity;
import com.alberio.yaoxia.mvp.takephoto.CustomTakePhotoUtils;
import com.alberio.yaoxia.utils.GetJsonDataUtil;
import com.alberio.yaoxia.utils.ImageUtils;
import com.alberio.yaoxia.utils.KeyboardUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.OSSUtil;
import com.alberio.yaoxia.utils.PhotoBitmapUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.ActionSheetDialog;
import com.alberio.yaoxia.widget.CircleImageView;
import com.alberio.yaoxia.widget.dialog.PccDialog;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 个人中心>>个人资质认证接口
 */
public class RenzhengActivity extends BaseActivity<IrenzhengActivityView, RenzhengPresenter> implements IrenzhengActivityView, TakePhoto.TakeResultListener, InvokeListener {
    String str = "";
    /**
     * Hides the loading dialog when a "shut_up_pig" broadcast arrives; registered in initActivity
     * and unregistered in onDestroy.
     */
    BroadcastReceiver receiver;
    @ViewInject(R.id.title)
    RelativeLayout title;
    @ViewInject(R.id.back)
    ImageView back;
    @ViewInject(R.id.activity_renzheng)
    RelativeLayout activity_renzheng;
    @ViewInject(R.id.realname_tx)
    EditText realname_tx;
    @ViewInject(R.id.region_tx)
    TextView region_tx;

    @ViewInject(R.id.hospital_tx)
    EditText hospital_tx;
    @ViewInject(R.id.dept_tx)
    TextView dept_tx;

    @ViewInject(R.id.occupation_tx)
    TextView occupation_tx;

    @ViewInject(R.id.renzheng_commit)
    Button renzheng_commit;
    @ViewInject(R.id.credict)
    TextView credict;
    @ViewInject(R.id.mine_ziliao_bianji_tuoxiang)
    CircleImageView mine_ziliao_bianji_tuoxiang;
    /**
     * First license photo slot (code 1); each slot ImageView pairs with the delete button below
     * it, which empties the slot list and restores the add placeholder.
     */
    @ViewInject(R.id.zy1)
    ImageView mzy1;
    @ViewInject(R.id.delete_x)
    ImageView mdelete_x;

    @ViewInject(R.id.zy2)
    ImageView mzy2;
    @ViewInject(R.id.delete_x2)
    ImageView mdelete_x2;

    @ViewInject(R.id.zyzg1)
    ImageView mzyzg1;
    @ViewInject(R.id.delete_x2_zg1)
    ImageView mdelete_x2_zg1;

    @ViewInject(R.id.zyzg2)
    ImageView mzyzg2;
    @ViewInject(R.id.delete_x2_zg2)
    ImageView mdelete_x2_zg2;
    @ViewInject(R.id.other_zj)
    ImageView mother_zj;
    @ViewInject(R.id.delete_x2_other)
    ImageView mdelete_x2_other;
    @ViewInject(R.id.bio_tx)
    TextView mbio_tx;
    @ViewInject(R.id.bio)
    TextView bio_et;
    @ViewInject(R.id.zs_reg)
    EditText mzs_reg;
    @ViewInject(R.id.sf_card)
    EditText msf_card;
    @ViewInject(R.id.goodat)
    TextView goodat_tx;
    @ViewInject(R.id.goodat_tx)
    TextView mgoodat_tx;
    Intent it;
    @ViewInject(R.id.mine_ziliao_bianji_xingbie)
    TextView mSex;
    @ViewInject(R.id.rl_pcc)
    RelativeLayout rl_pcc;
    @ViewInject(R.id.tv_pcc)
    TextView tv_pcc;
    @ViewInject(R.id.tv_hospital)
    TextView tv_hospital;
    @ViewInject(R.id.rl_hospital)
    RelativeLayout rl_hospital;
    @ViewInject(R.id.tv_departments)
    TextView tv_departments;
    @ViewInject(R.id.rl_departments)
    RelativeLayout rl_departments;

    /**
     * Logged-in user's uid, read once in initActivity; used to fetch certificate data, to tag
     * uploads, to request OSS tokens and as doctor_uid on submit.
     */
    private int docuid;
    /**
     * province, city and county get names from the PCC dialog, but showUserInfo sets city and
     * county to numeric codes turned into strings; county stays null until one of them runs, and
     * both the hospital tap and submit check that.
     */
    private String realname, hospital, occupation,  goodAt, bio, regionId,province,city,county;
    /**
     * Local file last handed to uploadPhoto; deleteFileForPath removes it after the upload
     * finishes, but only when isDelete is true.
     */
    private String currentPath;
    private AlertDialog.Builder normalDialog;
    TakePhoto takePhoto;
    private HospitalEntity hospitalEntity;

    /**
     * Avatar holder; showPics clears it before adding, so it holds at most one PictureInfo, and
     * submit requires it to be non-empty.
     */
    private ArrayList<PictureInfo> selectedImages = new ArrayList<>();
    /**
     * Lists merged at submit: selectedImages1 takes both license pages, selectedImages2 both
     * qualification pages and selectedImages3 the other certificate.
     */
    private ArrayList<PictureInfo> selectedImages1 = new ArrayList<>();
    private ArrayList<PictureInfo> selectedImages2 = new ArrayList<>();
    private ArrayList<PictureInfo> selectedImages3 = new ArrayList<>();

    /**
     * Per-slot lists with at most one entry each, because showPics clears before adding: Images1
     * is code 1, Images11 code 11, Images2 code 2, Images22 code 22 and Images3 code 3.
     */
    private ArrayList<PictureInfo> Images1 = new ArrayList<>();
    private ArrayList<PictureInfo> Images11 = new ArrayList<>();
    private ArrayList<PictureInfo> Images2 = new ArrayList<>();
    private ArrayList<PictureInfo> Images22 = new ArrayList<>();
    private ArrayList<PictureInfo> Images3 = new ArrayList<>();

    /**
     * Kept when TakePhoto's permission check answers WAIT, so onRequestPermissionsResult can
     * resume that same call.
     */
    InvokeParam invokeParam;
    /**
     * Read from the "imgs" extra: 0 sets the title to "资质认证" and any other value to "修改资质信息"; in
     * showUserInfo the value 22 keeps a rejected user on this page.
     */
    int tag = 0;
    /**
     * Verify state from the server, set in showUserInfo and used there to pick the commit button's
     * text.
     */
    int vstate = 0;
    int type = 0;

    /**
     * Picker data filled by initJsonData: options1Items holds provinces, options2Items[i] the city
     * names of province i, and options3Items[i][c] the areas of city c.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Set only on the main thread by MSG_LOAD_SUCCESS; taps on region_rl do nothing until then.
     */
    private boolean isLoaded = false;
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Worker thread for initJsonData; the null check in mHandler keeps repeated MSG_LOAD_DATA
     * messages from starting a second parse.
     */
    private Thread thread;
    /**
     * City name sent as region_name; set from the cached user, by the region picker, or in
     * showUserInfoFailure.
     */
    String cityname = "";
    /**
     * Positions last chosen in the region picker, used as its starting selection when it reopens.
     */
    int p1 = 0, p2 = 0;

    PictureInfo avatar = null;
    String avatarExt = "";
    String ava = "";
    /**
     * Photo names collected by initPicsView2 from the merged lists and passed on as cert_license,
     * cert_qualification and cert_other.
     */
    List<String> certLicense = new ArrayList<>();
    List<String> certQualification = new ArrayList<>();
    List<String> certOther = new ArrayList<>();
    private File headIconFile = null;
    private PictureInfo pictureInfo;
    /**
     * 存储权限
     */
    public static final int REQUEST_EXTERNAL_STORAGE = 103;
    public static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static final String RECORD_STORAGE_GRANTED = "RECORD_STORAGE_GRANTED";

    /**
     * 权限申请
     */
    RxPermissions rxPermissions;
    /**
     * 摄像头权限
     */
    public static final int REQUEST_CAMERA = 104;
    public static final String[] PERMISSIONS_CAMERA = {Manifest.permission.CAMERA};


    /**
     * Maps message codes 0, 1, 2, 3, 11 and 22 to initPicsView with the same code and msg.obj as
     * the path; any other code is ignored. Created in a field initializer, so it runs on the
     * Looper of the thread that builds the activity, and onDestroy clears its queue.
     */
    Handler downloadImageHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String path = (String) msg.obj;
            switch (msg.what) {
                case 0:
                    initPicsView(path, 0);
                    break;
                case 1:
                    initPicsView(path, 1);
                    break;
                case 2:
                    initPicsView(path, 2);
                    break;
                case 3:
                    initPicsView(path, 3);
                    break;
                case 11:
                    initPicsView(path, 11);
                    break;
                case 22:
                    initPicsView(path, 22);
                    break;
                default:
                    break;
            }

        }
    };

    /**
     * Selected department id; 0 means none, and initPicsView2 refuses to submit while it is 0.
     */
    private int departments = 0;
    /**
     * Last department chosen in SectionActivity or loaded from the server; its id is copied into
     * departments.
     */
    SectionEntity entity = new SectionEntity();
    /**
     * userInfo is the locally cached user, read only by the fallback in showUserInfoFailure;
     * userInfoEntity keeps the server's certificate record.
     */
    UserInfoEntity userInfo;
    CertificateInfo userInfoEntity;
    private static final int REQUEST_HOSPITAL = 105;

    /**
     * Bridges the parsing thread and the UI: MSG_LOAD_DATA starts initJsonData in the background,
     * and that thread posts MSG_LOAD_SUCCESS or MSG_LOAD_FAILED back, so isLoaded and the toast
     * change on the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了

                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    Mlog.e("数据解析成功","=================");
                    isLoaded = true;
                    break;

                case MSG_LOAD_FAILED:
                    Toast.makeText(RenzhengActivity.this, "解析数据失败，请稍后再试", Toast.LENGTH_SHORT).show();
                    break;

                default:
                    break;

            }
        }
    };
    private OSS oss;
    private List<String> pics;
    /**
     * Slot code of the pending photo: 0 avatar, 1 and 11 license pages, 2 and 22 qualification
     * pages, 3 other; -1 while a filled slot is being previewed. uploadPhotoSuccess reads it, and
     * showPics also overwrites it.
     */
    int from = 0;
    File avatarFile = null;
    String avatarContent = "";
    /**
     * Gender code: 1 shows 男, 2 shows 女, any other value shows 保密; sent as gender on submit.
     */
    private int sex = 0;
    /**
     * Hospital chosen per city key, so choosing that city again in the PCC dialog brings the
     * hospital back; a new hospital pick clears the map first, which leaves one entry.
     */
    private Map<String,HospitalEntity> saveMap = new HashMap<>();
    /**
     * Set at the start of each onActivityResult: true only for request codes 1002 and 1003, and
     * deleteFileForPath works only while it is true.
     */
    private boolean isDelete = false;

    @Override
    public RenzhengPresenter initPresenter() {
        return new RenzhengPresenter();
    }

    @Override
    public void initActivity() {
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        IntentFilter filter = new IntentFilter();
        filter.addAction("shut_up_pig");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("shut_up_pig")) {
                    hideLoading();
                }
            }
        };
        registerReceiver(receiver, filter);

        docuid = App.getInstance().getUserInfo(this).getUid();
        it = getIntent();
        if (it != null) {
            tag = it.getIntExtra("imgs", 0);//从哪个页面过来的
            if (tag == 0) {
                credict.setText("资质认证");

            } else {
                credict.setText("修改资质信息");

            }
        }
        // onCreate2 calls takePhoto.onCreate, so it depends on this assignment having run first.
        takePhoto = CustomTakePhotoUtils.getTakePhoto(this, this, this);
        rxPermissions = new RxPermissions(this);

        // When offline, neither showUserInfo nor showUserInfoFailure runs, so the form starts
        // empty apart from the tip.
        if (NetWorkUtils.isConnected(getApplicationContext())) {
            presenter.getCertificateInfo(docuid);
        } else {
            Tip.tiplong(getApplicationContext(), "网络异常");
        }
        cityname = App.getInstance().getUserInfo(getApplicationContext()).getCityname();
        goodAt = App.getInstance().getUserInfo(getApplicationContext()).getGoodAt();
        bio = App.getInstance().getUserInfo(getApplicationContext()).getBio();
        initOSS();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_renzheng;
    }

    @Override
    protected void onCreate2(Bundle savedInstanceState) {
        // Lets TakePhoto restore state saved by onSaveInstanceState after the activity is
        // recreated.
        takePhoto.onCreate(savedInstanceState);
    }

    /**
     * xUtils routes clicks on every listed view id to this method. Photo slots behave in two ways:
     * a filled slot opens a preview with delete at index 0 and sets from to -1, while an empty
     * slot stores its code in from and opens the chooser for one picture. Only the avatar passes
     * true as the chooser's last argument.
     */
    @Event(value = {R.id.back, R.id.mine_ziliao_bianji_huantouxiang,
            R.id.renzheng_commit, R.id.zy1, R.id.other_zj, R.id.spsave,
            R.id.region_rl, R.id.zy2, R.id.delete_x, R.id.delete_x2,
            R.id.bio_rl, R.id.goodat_rl, R.id.delete_x2_zg1, R.id.delete_x2_zg2, R.id.zyzg1,
            R.id.delete_x2_other, R.id.zyzg2, R.id.go_to_mao_tv, R.id.feed,
            R.id.occupation_rl,R.id.mine_ziliao_bianji_huanxingbie,R.id.rl_pcc,R.id.rl_hospital,R.id.rl_departments})
    private void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.mine_ziliao_bianji_huantouxiang://选取头像
                from = 0;
                CustomTakePhotoUtils.showChoosePicDialog(this, takePhoto, 1, true);
                break;
            case R.id.bio_rl://简介的跳转
                intent = new Intent();
                intent.setClass(this, Gerenzhiliao_jianjieActivity.class);
                intent.putExtra("jianjie", bio_et.getText().toString().trim());
                intent.putExtra("tag", "abc");
                startActivityForResult(intent, 102);
                break;
            case R.id.goodat_rl://擅长的跳转
                intent = new Intent(this, Gerenziliao_shanchangActivity.class);
                intent.putExtra("shanchang", goodat_tx.getText().toString().trim());
                intent.putExtra("tag", "abc");
                startActivityForResult(intent, 101);
                break;

            case R.id.zy1:
                if (Images1.size() > 0) {
                    from = -1;
                    pics = new ArrayList<String>();
                    for (PictureInfo info : Images1) {
                        pics.add(info.getUrl());
                    }
                    ImagePreviewWithDeleteActivity.startPreview(this, pics, 0);
                    return;
                }
                from = 1;
                CustomTakePhotoUtils.showChoosePicDialog(this, takePhoto, 1, false);
                break;
            case R.id.zy2:
                if (Images11.size() > 0) {
                    from = -1;
                    pics = new ArrayList<String>();
                    for (PictureInfo info : Images11) {
                        pics.add(info.getUrl());
                    }
                    ImagePreviewWithDeleteActivity.startPreview(this, pics, 0);
                    return;
                }
                from = 11;
                CustomTakePhotoUtils.showChoosePicDialog(this, takePhoto, 1, false);
                break;
            case R.id.zyzg1:
                if (Images2.size() > 0) {
                    from = -1;
                    pics = new ArrayList<String>();
                    for (PictureInfo info : Images2) {
                        pics.add(info.getUrl());
                    }
                    ImagePreviewWithDeleteActivity.startPreview(this, pics, 0);
                    return;
                }
                from = 2;
                CustomTakePhotoUtils.showChoosePicDialog(this, takePhoto, 1, false);
                break;
            case R.id.zyzg2:
                if (Images22.size() > 0) {
                    from = -1;
                    pics = new ArrayList<String>();
                    for (PictureInfo info : Images22) {
                        pics.add(info.getUrl());
                    }
                    ImagePreviewWithDeleteActivity.startPreview(this, pics, 0);
                    return;
                }
                from = 22;
                CustomTakePhotoUtils.showChoosePicDialog(this, takePhoto, 1, false);
                break;
            case R.id.other_zj://其他证件
                if (Images3.size() > 0) {
                    from = -1;
                    pics = new ArrayList<String>();
                    for (PictureInfo info : Images3) {
                        pics.add(info.getUrl());
                    }
                    ImagePreviewWithDeleteActivity.startPreview(this, pics, 0);
                    return;
                }
                from = 3;
                CustomTakePhotoUtils.showChoosePicDialog(this, takePhoto, 1, false);
                break;
            case R.id.go_to_mao_tv://去认证
                intent = new Intent(this, CertificateActivity.class);
                startActivity(intent);
                break;
            case R.id.delete_x:
                Images1.clear();
                mzy1.setImageDrawable(getResources().getDrawable(R.drawable.addimg));
                mdelete_x.setVisibility(View.GONE);

                break;
            case R.id.delete_x2:
                Images11.clear();
                mzy2.setImageDrawable(getResources().getDrawable(R.drawable.addimg));
                mdelete_x2.setVisibility(View.GONE);
                break;
            case R.id.delete_x2_zg1:
                Images2.clear();
                mzyzg1.setImageDrawable(getResources().getDrawable(R.drawable.addimg));
                mdelete_x2_zg1.setVisibility(View.GONE);
                break;
            case R.id.delete_x2_zg2:
                Images22.clear();
                mzyzg2.setImageDrawable(getResources().getDrawable(R.drawable.addimg));
                mdelete_x2_zg2.setVisibility(View.GONE);
                break;
            case R.id.delete_x2_other:
                Images3.clear();
                mother_zj.setImageDrawable(getResources().getDrawable(R.drawable.addimg));
                mdelete_x2_other.setVisibility(View.GONE);
                break;
            case R.id.spsave:
                spSave();
                break;
            case R.id.region_rl:
                if (isLoaded) {
                    KeyboardUtils.hideKeyboard(this, activity_renzheng);
                    ShowPickerView();
                }
                break;
            case R.id.renzheng_commit:
                // Disabled before validation so a second tap can't submit twice; each failed check
                // in initPicsView2 enables it again, and so do the two ModifyCertificate callbacks
                // after a request.
                renzheng_commit.setEnabled(false);
                initPicsView2();
                break;
            case R.id.feed:
                intent = new Intent(this, ZizhiStyleActivity.class);
                startActivity(intent);
                break;
            case R.id.back:
                setResult(Activity.RESULT_OK);
                finish();
                break;

            case R.id.occupation_rl:
                new ActionSheetDialog(this)
                        .builder()
                        .setTitle("请选择")
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("国医大师", ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        occupation_tx.setText("国医大师");
                                    }
                                })
                        .addSheetItem("名中医", ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        occupation_tx.setText("名中医");
                                    }
                                })
                        .addSheetItem("主任医师", ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        occupation_tx.setText("主任医师");
                                    }
                                })
                        .addSheetItem("副主任医师", ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        occupation_tx.setText("副主任医师");
                                    }
                                })
                        .addSheetItem("主治医师", ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        occupation_tx.setText("主治医师");
                                    }
                                })
                        .addSheetItem("执业医师", ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        occupation_tx.setText("执业医师");
                                    }
                                })
                        .addSheetItem("确有专长", ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        occupation_tx.setText("确有专长");
                                    }
                                }).show();
                break;
            case R.id.mine_ziliao_bianji_huanxingbie:
                new ActionSheetDialog(this)
                        .builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("男", ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        mSex.setText("男");
                                        sex = 1;
                                    }
                                })
                        .addSheetItem("女", ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        mSex.setText("女");
                                        sex = 2;
                                    }
                                }).show();
                break;
            case R.id.rl_pcc://省市县
                showPccDialog();
                break;
            case R.id.rl_hospital://执业机构
                {
                    // The institution search needs an area first; it receives the city field,
                    // which holds a name after the PCC dialog or a code after showUserInfo.
                    if (StringUtil.isEmpty(county)) {
                        Tip.tipshort(this, "请选择您所执业的区域");
                        return;
                    }
                    Intent hospitalIntent = new Intent(RenzhengActivity.this, SearchMechanismActivity.class);
                    hospitalIntent.putExtra("cityCode", city);
                    startActivityForResult(hospitalIntent, REQUEST_HOSPITAL);
                }
                break;
            case R.id.rl_departments:
                {
                    Intent sectionIntent = new Intent(RenzhengActivity.this, SectionActivity.class);
                    sectionIntent.putExtra("selectid", departments);
                    // Department selection reuses request code 103; onActivityResult handles that
                    // code by reading a SectionEntity from the result.
                    startActivityForResult(sectionIntent, REQUEST_EXTERNAL_STORAGE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1003 || requestCode == 1002) {
            isDelete = true;
        } else {
            isDelete = false;
        }
        takePhoto.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // Request 66 carries an outputList; its first path is either rewritten by amendRotatePhoto
        // when a rotation is recorded, or compressed in place, then uploaded. Both branches do the
        // same work, and the upload's target slot comes from the current from.
        if (requestCode == 66) {
            Log.e("from1", from + "");
            List<String> result = null;
            String path = null;
            if (from == 0) {
                result = (List<String>) data.getSerializableExtra("outputList");
                path = result.get(0);
                int degreeAngle = PhotoBitmapUtils.readPictureDegree(path);
                if (degreeAngle > 0) {
                    path = PhotoBitmapUtils.amendRotatePhoto(path, this);
                } else {
                    ImageUtils.compressImageFromFile(path);
                }
                currentPath = path;
                presenter.uploadPhoto(oss, docuid, "CertSubmit", path);
            } else {
                result = (List<String>) data.getSerializableExtra("outputList");
                path = result.get(0);
                int degreeAngle = PhotoBitmapUtils.readPictureDegree(path);
                if (degreeAngle > 0) {
                    path = PhotoBitmapUtils.amendRotatePhoto(path, this);
                } else {
                    ImageUtils.compressImageFromFile(path);
                }
                currentPath = path;
                presenter.uploadPhoto(oss, docuid, "CertSubmit", path);
            }
        } else if (requestCode == 680) {
        } else if (requestCode == 101) {//擅长执业
            goodAt = data.getStringExtra("shanchang");
            goodat_tx.setText(goodAt);
            mgoodat_tx.setHintTextColor(Color.parseColor("#9e9e9e"));
        } else if (requestCode == 102) {//个人简介
            bio = data.getStringExtra("jianjie");
            bio_et.setText(bio);
            mbio_tx.setTextColor(Color.parseColor("#9e9e9e"));
        } else if (requestCode == REQUEST_EXTERNAL_STORAGE){
            // The section result replaces entity, and its id becomes departments, which submit
            // needs to be non-zero.
            entity = (SectionEntity) data.getSerializableExtra("entity");
            departments = entity.getId();
            tv_departments.setText(entity.getName());
        }else if (requestCode == REQUEST_HOSPITAL){
            if (data == null) {
                return;
            }
            // A new hospital pick resets saveMap to one entry under the current city key, so the
            // PCC dialog can bring this hospital back for that city.
            hospitalEntity = (HospitalEntity) data.getSerializableExtra("hospital");
            saveMap.clear();
            saveMap.put(city, hospitalEntity);
            tv_hospital.setText(hospitalEntity.getName());
        }
    }


    /**
     * Receives the slot code and path from downloadImageHander.
     */
    public void initPicsView(String file, int from) {
        MyStringUtils.isEmptyString(file);
    }

    //提交表单服务器请求
    public void initPicsView2() {
        // Checks run in a fixed order and stop at the first failure, each showing a tip and
        // re-enabling the button: avatar, real name, area (county), institution, department,
        // title, license page one, license page two. Qualification and other photos are optional.
        // For example, with both license slots filled and only the first qualification slot
        // filled, cert_license holds two names and cert_qualification one.
        if (selectedImages.size() == 0) {
            Tip.tipshort(this, "请上传头像");
            renzheng_commit.setEnabled(true);
            return;
        } else {
            // The assignment inside the check stores the trimmed real name in realname, which the
            // payload uses later.
            if (MyStringUtils.isEmptyString(realname = realname_tx.getText().toString().trim())) {
                Tip.tipshort(this, "请输入您的真实姓名");
                realname_tx.setHintTextColor(Color.parseColor("#e54545"));//字体颜色
                renzheng_commit.setEnabled(true);
                return;
            }
        }
        hospital = hospital_tx.getText().toString().trim();
        occupation = occupation_tx.getText().toString().trim();
        goodAt = goodat_tx.getText().toString().trim();
        bio = bio_et.getText().toString().trim();

        if (MyStringUtils.isEmptyString(county)) {
            Tip.tipshort(this, "请选择所在地区");
            tv_pcc.setHintTextColor(Color.parseColor("#e54545"));
            renzheng_commit.setEnabled(true);
            return;
        }
        if (hospitalEntity == null) {
            Tip.tipshort(this, "请选择执业机构");
            tv_hospital.setHintTextColor(Color.parseColor("#e54545"));
            renzheng_commit.setEnabled(true);
            return;
        }
        if (departments == 0) {
            Tip.tipshort(this, "请选择科室");
            tv_departments.setHintTextColor(Color.parseColor("#e54545"));
            renzheng_commit.setEnabled(true);
            return;
        }
        if (MyStringUtils.isEmptyString(occupation)) {
            Tip.tipshort(this, "请选择职称");
            occupation_tx.setHintTextColor(Color.parseColor("#e54545"));
            renzheng_commit.setEnabled(true);
            return;
        }

        if (Images1.size() == 0) {
            Tip.tipshort(this, "请上传执业证书照片！");
            renzheng_commit.setEnabled(true);
            return;
        }

        if (Images11.size() == 0) {
            Tip.tipshort(this, "请上传执业证书第二页！");
            renzheng_commit.setEnabled(true);
            return;
        }

        // The greyed background stays until ModifyCertificate or ModifyCertificateFailure restores
        // circle_pre_bg.
        renzheng_commit.setBackgroundResource(R.drawable.qianhui_biankuang);

        // Page one goes in before page two, so the server gets license and qualification names in
        // slot order.
        if (Images1 != null && Images1.size() > 0) {
            selectedImages1.addAll(Images1);
        }
        if (Images11 != null && Images11.size() > 0) {
            selectedImages1.addAll(Images11);
        }
        if (Images2 != null && Images2.size() > 0) {
            selectedImages2.addAll(Images2);
        }
        if (Images22 != null && Images22.size() > 0) {
            selectedImages2.addAll(Images22);
        }
        if (Images3 != null && Images3.size() > 0) {
            selectedImages3.addAll(Images3);
        }
         // hospital takes the free-text field, while hospital2 and hospital2_id come from the
         // chosen HospitalEntity; district_code gets the county field as it stands.
         ModifyCertificates2sd certificates2sd = new ModifyCertificates2sd();

            certificates2sd.setId(0);
            certificates2sd.setAdmin_id(0);
            Mlog.e("cityname====>" + cityname);
            certificates2sd.setRegion_name(cityname);
            certificates2sd.setDept_id(departments);
            certificates2sd.setDoctor_uid(docuid);
            certificates2sd.setGender(sex);
            certificates2sd.setGood_at(goodAt);
            certificates2sd.setHospital(hospital);
            certificates2sd.setBio(bio);
            certificates2sd.setId_number(msf_card.getText().toString());
            certificates2sd.setName(realname);
            certificates2sd.setOccupation(occupation);
            certificates2sd.setPractice_place("");
            certificates2sd.setMobile("");
            certificates2sd.setRemarks("");
            certificates2sd.setHospital2(hospitalEntity.getName());
        certificates2sd.setHospital2_id(hospitalEntity.getId());
            certificates2sd.setDistrict_code(this.county);
            // The loop keeps the last name it sees; selectedImages holds at most one entry, so
            // this is the avatar's name.
            Iterator<PictureInfo> iter = selectedImages.iterator();
            while (iter.hasNext()) {
                PictureInfo info = iter.next();
                ava = info.getName();
            }
            certificates2sd.setAvatar(ava);
            for (PictureInfo info : selectedImages1) {
                certLicense.add(info.getName());
            }
            certificates2sd.setCert_license(certLicense);
            for (PictureInfo info : selectedImages2) {
                certQualification.add(info.getName());
            }
            certificates2sd.setCert_qualification(certQualification);
            for (PictureInfo info : selectedImages3) {
                certOther.add(info.getName());
            }
            certificates2sd.setCert_other(certOther);
            // Any exception raised while starting the request is only printed.
            try {
                presenter.ModifyCertificate(certificates2sd);
            } catch (Exception e) {
                e.printStackTrace();
            }


    }


    //暂存状态的方法
    public void spSave() {
        // Copies the trimmed name, title, hospital, specialty and bio text into their fields; the
        // region, ID card and department reads store nothing.
        realname = realname_tx.getText().toString().trim();
        occupation = occupation_tx.getText().toString().trim();
        region_tx.getText().toString().trim();
        msf_card.getText().toString();
        dept_tx.getText().toString();
        hospital = hospital_tx.getText().toString().trim();
        goodAt = goodat_tx.getText().toString().trim();
        bio = bio_et.getText().toString().trim();

    }


    @Override
    public void ModifyCertificate(String msg) {
        renzheng_commit.setEnabled(true);
        renzheng_commit.setBackgroundResource(R.drawable.circle_pre_bg);
        Mlog.e("vstate===========>"+vstate);
        if (App.getInstance().getUserInfo(getApplicationContext()).getUType() == 1 && App.getInstance().getUserInfo(getApplicationContext()).getIsPass() == 1) {
            dialog("上传成功，平台审核后更新修改资料");
        } else {
            dialog("资料提交成功！平台将在1个工作日内进行审核");
        }

    }

    @Override
    public void ModifyCertificateFailure(String msg) {
        renzheng_commit.setEnabled(true);
        renzheng_commit.setBackgroundResource(R.drawable.circle_pre_bg);
        Tip.tiplong(getApplicationContext(), msg);
    }

    @Override
    public void showUserInfo(CertificateInfo userInfo) {
        if (userInfo != null) {
            userInfoEntity = userInfo;
            vstate = userInfo.getVerify_state();
            if (vstate == 0) {
                renzheng_commit.setText("重新提交");
            } else if (vstate == 1) {
                renzheng_commit.setText("修改资质");
            } else if (vstate == -1) {
                if (tag == 22) {
                    renzheng_commit.setText("资质认证");
                } else {
                    Intent it = new Intent(this, RenZhengFailActivity.class);
                    startActivity(it);
                    finish();
                }
            } else {
                renzheng_commit.setText("提交审核");
            }
            occupation_tx.setText(userInfo.getOccupation());
            realname_tx.setText(userInfo.getName());
            goodat_tx.setText(userInfo.getGood_at());
            bio_et.setText(userInfo.getBio());
            departments = userInfo.getDept_id();

            hospital_tx.setText(userInfo.getHospital());
            String dptname = userInfo.getDeptName();
            // Empty department names become "" so dept_tx never shows the text "null".
            if (MyStringUtils.isEmptyString(dptname)) {
                dptname = "";
            } else {
                dptname = userInfo.getDeptName();
            }
            dept_tx.setText(dptname + "");
            msf_card.setText(userInfo.getId_number());
            entity.setId(departments);
            entity.setName(userInfo.getDeptName());
            sex = userInfo.getGender();
            if (sex == 1) {
                mSex.setText("男");
            } else
                if (sex == 2) {
                mSex.setText("女");
            } else {
                mSex.setText("保密");
            }
            // A positive region id shows the province name followed by the region name in
            // region_tx.
            if (userInfo.getRegion_id() > 0) {
                String tmp = userInfo.getEb_regions().getProvincename().trim() + userInfo.getEb_regions().getName().trim();
                region_tx.setText(tmp);
            }
            avatar = userInfo.getAvatar();
            if (avatar != null && !MyStringUtils.isEmptyString(avatar.getUrl())) {
                showPics(avatar, 0);
            }
            // The first two license entries go to slots 1 and 11, the first two qualification
            // entries to 2 and 22, and the first other entry to 3; entries with an empty URL and
            // any further entries are skipped. Each showPics call also overwrites from.
            if (userInfo.getCert_license().size() > 0) {
                PictureInfo info = userInfo.getCert_license().get(0);
                if (!MyStringUtils.isEmptyString(info.getUrl())) {
                    showPics(info, 1);
                }
            }
            if (userInfo.getCert_license().size() > 1) {
                PictureInfo info1 = userInfo.getCert_license().get(1);
                if (!MyStringUtils.isEmptyString(info1.getUrl())) {
                    showPics(info1, 11);
                }
            }
            if (userInfo.getCert_qualification().size() > 0) {
                PictureInfo info2 = userInfo.getCert_qualification().get(0);
                if (!MyStringUtils.isEmptyString(info2.getUrl())) {
                    showPics(info2, 2);
                }
            }
            if (userInfo.getCert_qualification().size() > 1) {
                PictureInfo info3 = userInfo.getCert_qualification().get(1);
                if (!MyStringUtils.isEmptyString(info3.getUrl())) {
                    showPics(info3, 22);
                }
            }
            if (userInfo.getCert_other().size() > 0) {
                PictureInfo info4 = userInfo.getCert_other().get(0);
                if (!MyStringUtils.isEmptyString(info4.getUrl())) {
                    showPics(info4, 3);
                }
            }

            //省市县
            String pcc = MyStringUtils.isEmptyString(userInfo.getProvName()) ? "" : userInfo.getProvName() + "," + userInfo.getCityName()+","+userInfo.getDistrictName();
            tv_pcc.setText(pcc);
            //所属医院
            tv_hospital.setText(userInfo.getHospital2());
            //所属科室
            tv_departments.setText(userInfo.getDeptName());

            // A positive district code counts as an earlier area choice: county and city take the
            // codes as strings, and a HospitalEntity is rebuilt from the saved id and name so
            // submit passes without new picks; saveMap is keyed by the city code string.
            if (userInfo.getDistrict_code() > 0) {

                county = "" + userInfo.getDistrict_code();
                city = "" +  userInfo.getCity_code();
                hospitalEntity = new HospitalEntity();
                hospitalEntity.setId(userInfo.getHospital2_id());
                hospitalEntity.setName(userInfo.getHospital2());
                saveMap.put("" + userInfo.getCity_code(), hospitalEntity);
            }
        }
    }

    @Override
    public void showUserInfoFailure(String msg) {
        Tip.tiplong(getApplicationContext(), msg);
        renzheng_commit.setText("点击提交");
        userInfo = App.getInstance().getUserInfo(getApplicationContext());
        realname_tx.setText(userInfo.getRealName());
        String tmp = userInfo.getRegionname().trim() + userInfo.getCityname();
        cityname = userInfo.getCityname();
        region_tx.setText(tmp);
        hospital_tx.setText(userInfo.getHospital());
        occupation_tx.setText(userInfo.getOccupation());
        sex = userInfo.getGender();
        if (sex == 1) {
            mSex.setText("男");
        } else if (sex == 2) {
            mSex.setText("女");

        } else {
            mSex.setText("保密");
        }


    }

    //上传图片成功后返回
    @Override
    public void uploadPhotoSuccess(PictureInfo obj) {
        // runOnUiThread makes sure views are touched on the main thread whatever thread the
        // presenter calls from. A null result only shows a tip; otherwise the local file is
        // removed when isDelete allows it and showPics places the result using the current from,
        // so a from of -1 matches no slot.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (obj == null) {
                    Tip.tipshort(RenzhengActivity.this, "上传失败");
                } else {
                    deleteFileForPath();
                    pictureInfo = obj;
                    showPics(obj, from);
                }
            }
        });
    }

    @Override
    public void uploadPhotoFailure(String msg) {
        // Removes the local file under the same isDelete rule before the failure message is shown.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                deleteFileForPath();
                Tip.tipshort(RenzhengActivity.this, msg);
            }
        });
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
    public void takeSuccess(TResult result) {
        // Only the first image is used, and the compressed path is preferred when TakePhoto
        // produced one; the slot is chosen later by from.
        TImage image = result.getImages().get(0);
        String path = "";
        if (!MyStringUtils.isEmptyString(image.getCompressPath())) {
            path = image.getCompressPath();
        } else {
            path = image.getOriginalPath();
        }
        currentPath = path;
        presenter.uploadPhoto(oss, docuid, "CertSubmit", path);

    }

    private void deleteFileForPath() {
        // Deletes the MediaStore row whose DATA column equals currentPath and then the file
        // itself; nothing happens while isDelete is false or the path is empty.
        if (!isDelete) {
            return;
        }
        if (!MyStringUtils.isEmptyString(currentPath)) {
            File file = new File(currentPath);
            getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,MediaStore.Images.Media.DATA + "=?" , new String[]{currentPath});
            file.delete();
        }
    }

    //拍照失败的时候
    @Override
    public void takeFail(TResult result, String msg) {
        // The cause passed in msg is not shown, only a fixed retry tip.
        Tip.tipshort(this, "拍照失败,请重试");
    }

    @Override
    public void takeCancel() {
        Tip.tipshort(this, "取消选择");
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the permission answer into TakePhoto's type, and handlePermissionsResult continues
        // or abandons the stored invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto writes its pending-capture state into the same bundle that onCreate2 reads
        // back.
        takePhoto.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Pending messages are dropped so none reach initPicsView after destruction. Only direct
        // children of yaoxiazi_temp are deleted, and a non-empty subfolder is left in place
        // because File.delete fails on it.
        downloadImageHander.removeCallbacksAndMessages(null);
        // 删除缓存图片 yaoxiazi_temp
        File file = new File(PhotoBitmapUtils.getPhoneRootPath(App.getInstance()) + "/yaoxiazi_temp");
        if (file.exists() && file.isDirectory()) {
            File[] files = file.listFiles();// 返回该文件夹下所有文件
            if (files != null) {
                for (File f : files) {
                    f.delete();
                }
            }
        }
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    //完善资料后的弹窗处理
    public void dialog(String txt) {
        // The positive button sets RESULT_OK, finishes and broadcasts "closepage" so listening
        // screens can close too; the dialog keeps the builder's default cancelable setting, so
        // dismissing it leaves this activity open.
        normalDialog = new AlertDialog.Builder(this);
        normalDialog.setIcon(R.drawable.bg_white_r4);
        normalDialog.setMessage(txt);
        normalDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setResult(Activity.RESULT_OK);
                        finish();
                        Intent intent = new Intent();
                        intent.setAction("closepage");
                        sendBroadcast(intent);
                    }
                });
        normalDialog.show();
    }


    /**
     * Runs on the worker thread. It builds lists that stay aligned by index, e.g. a province with
     * cities A (areas a1, a2) and B (no areas) gives options2Items[i] = [A, B] and
     * options3Items[i] = [[a1, a2], [""]]. The "" placeholder keeps the three levels the same
     * length.
     */
    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(CityName);//添加城市


                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃

                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    city_AreaList.add("");
                } else {

                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);

                        city_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }

        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Parses a JSON array one object at a time into JsonBean with Gson. A null or malformed string
     * ends in the catch, which posts MSG_LOAD_FAILED and returns whatever was parsed before the
     * error, which is an empty list for null input.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /*
     *弹出省市二级选择框
     */
    private void ShowPickerView() {// 弹出选择器

        // Two-level province and city picker. On selection the text is province text plus city
        // name, e.g. positions 0 and 1 give the first province's text followed by its second city;
        // p1 and p2 are kept only when that text is non-empty, while cityname takes the chosen
        // city in both cases.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {


            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(options2);
                if (!MyStringUtils.isEmptyString(tx)) {
                    region_tx.setText(tx);
                    p1 = options1;
                    p2 = options2;


                } else {
                    region_tx.setHint("请选择所在地");
                }


                cityname = options2Items.get(options1).get(options2);
                Mlog.e("cityname====pickerview", cityname);
            }
        })


                .setTitleText("选择地址")

                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(16)
                .setSelectOptions(p1, p2)
                .setOutSideCancelable(true)
                .build();


        // Only provinces and cities are passed, so options3Items is not shown in this picker.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }


    @Override
    public void onBackPressed() {
        // Back returns RESULT_OK, the same as the back button in the title bar.
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * 省市县
     */
    private PccDialog pccDialog;
    /**
     * Closes any dialog still showing before opening a new one. On a pick, tv_pcc shows the
     * listener's first, third and fifth arguments, while the fields take the name arguments; the
     * lambda parameters shadow the fields, hence this. on the left. The hospital is then looked up
     * by city name, and a miss clears hospitalEntity so submit asks for an institution again.
     */
    private void showPccDialog() {
        if (pccDialog != null && pccDialog.isShowing()) {
            pccDialog.dismiss();
        }
        pccDialog = new PccDialog(this);
        pccDialog.setOnPccClickListener((province, provinceName, city, cityName,
                                         county, countyName) -> {
            tv_pcc.setText(province + "," + city + "," + county);
            this.province = provinceName;
            this.city = cityName;
            this.county = countyName;
            //所属医院
            hospitalEntity = saveMap.get(cityName);
            if (hospitalEntity != null) {
                tv_hospital.setText(hospitalEntity.getName());
            } else {
                tv_hospital.setText("");
            }
        });
        pccDialog.show();
    }
    /**
     * Same cleanup of yaoxiazi_temp as onDestroy, with any exception printed instead of thrown.
     */
    private void deleteFile() {
        try {
            File file = new File(PhotoBitmapUtils.getPhoneRootPath(App.getInstance()) + "/yaoxiazi_temp");
            if (file.exists() && file.isDirectory()) {
                File[] files = file.listFiles();// 返回该文件夹下所有文件
                if (files != null) {
                    for (File f : files) {
                        f.delete();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Places an uploaded or loaded picture by slot code. A null picture returns at once, and the
     * code is always stored in from; an empty URL or an unknown code such as -1 changes nothing
     * else. The avatar falls back to yishengtouxiang and the other slots to addimg; Glide is given
     * the application context, so loads are not tied to this activity's lifecycle.
     */
    public void showPics(PictureInfo file, int from) {

        if (file == null) {
            return;
        }
        this.from = from;
        if (!MyStringUtils.isEmptyString(file.getUrl())) {
            switch (from) {
                case 0:
                    selectedImages.clear();
                    selectedImages.add(file);
                    Glide.with(getApplicationContext())
                            .load(file.getUrl())
                            .centerCrop()
                            .error(R.drawable.yishengtouxiang)
                            .into(mine_ziliao_bianji_tuoxiang);
                    break;

                case 1:
                    Glide.with(getApplicationContext())
                            .load(file.getUrl())
                            .centerCrop()
                            .error(R.drawable.addimg)
                            .into(mzy1);
                    Images1.clear();
                    Images1.add(file);
                    if (Images1.size() > 0) {
                        mdelete_x.setVisibility(View.VISIBLE);
                    }
                    break;
                case 11:
                    Glide.with(getApplicationContext())
                            .load(file.getUrl())
                            .centerCrop()
                            .error(R.drawable.addimg)
                            .into(mzy2);
                    Images11.clear();
                    Images11.add(file);
                    if (Images11.size() > 0) {
                        mdelete_x2.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    Glide.with(getApplicationContext())
                            .load(file.getUrl())
                            .centerCrop()
                            .error(R.drawable.addimg)
                            .into(mzyzg1);
                    Images2.clear();
                    Images2.add(file);

                    if (Images2.size() > 0) {
                        mdelete_x2_zg1.setVisibility(View.VISIBLE);
                    }
                    break;
                case 22:
                    Glide.with(getApplicationContext())
                            .load(file.getUrl())
                            .centerCrop()
                            .error(R.drawable.addimg)
                            .into(mzyzg2);
                    Images22.clear();
                    Images22.add(file);

                    if (Images22.size() > 0) {
                        mdelete_x2_zg2.setVisibility(View.VISIBLE);
                    }
                    break;
                case 3:
                    Glide.with(getApplicationContext())
                            .load(file.getUrl())
                            .centerCrop()
                            .error(R.drawable.addimg)
                            .into(mother_zj);
                    Images3.clear();
                    Images3.add(file);
                    if (Images3.size() > 0) {
                        mdelete_x2_other.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }
    /**
     * 初始化oss
     */
    private void initOSS() {
        // The SDK calls this provider whenever it needs credentials, and each call fetches a
        // federation token for docuid through OSSUtil. The client is bound to one fixed regional
        // endpoint, and presenter.uploadPhoto uses it for every photo upload.
        OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {

                OSSFederationToken token = OSSUtil.getOSSToken(docuid);
                return token;
            }
        };
        String endpoint = "https://oss-cn-beijing.aliyuncs.com";
        oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider);
    }
}
