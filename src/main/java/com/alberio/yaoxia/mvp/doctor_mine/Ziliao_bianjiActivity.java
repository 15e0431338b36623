/*
 * Profile editing screen for the signed-in user, acting as the view of Ziliao_bianjiPresenter and
 * as the TakePhoto result and permission listener. initActivity requests the user from the
 * presenter, and UpdateUserString stores the returned UserInfoEntity and fills the views through
 * initDatas. Taps edit local fields or open other screens whose results come back through
 * onActivityResult. Saving sends gender, birthday, specialty and bio through updateUser, then
 * reloads the user before finishing. A worker thread started through mHandler parses province.json
 * into the lists the region picker needs, and isLoaded keeps the picker closed until that parse
 * reports success.
 */
package com.alberio.yaoxia.mvp.doctor_mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.JsonBean;
import com.alberio.yaoxia.entity.SectionEntity;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.doctor.Gerenzhiliao_jianjieActivity;
import com.alberio.yaoxia.mvp.doctor.Gerenziliao_shanchangActivity;
import com.alberio.yaoxia.mvp.doctor_mine.presenter.Ziliao_bianjiPresenter;
import com.alberio.yaoxia.mvp.doctor_mine.view.IZiliao_bianjiActivityView;
import com.alberio.yaoxia.mvp.takephoto.CustomTakePhotoUtils;
import com.alberio.yaoxia.utils.DateFormatUtils;
import com.alberio.yaoxia.utils.GetJsonDataUtil;
import com.alberio.yaoxia.utils.KeyboardUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.ActionSheetDialog;
import com.alberio.yaoxia.widget.SelfDialog;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class Ziliao_bianjiActivity extends BaseActivity<IZiliao_bianjiActivityView, Ziliao_bianjiPresenter> implements IZiliao_bianjiActivityView, TakePhoto.TakeResultListener, InvokeListener {
    @ViewInject(R.id.activity_ziliao_bianji)
    RelativeLayout activity_ziliao_bianji;

    @ViewInject(R.id.u_name)
    ImageView uname;

    @ViewInject(R.id.jianjie_tv)
    TextView jianjie_tv;
    @ViewInject(R.id.shanchang_tv)
    TextView shanchang_tv;
    @ViewInject(R.id.region_tx)
    TextView region_tx;
    @ViewInject(R.id.hospital_tx)
    TextView hospital_tx;
    @ViewInject(R.id.dept_tx)
    TextView dept_tx;
    @ViewInject(R.id.mine_ziliao_bianji_xingming)
    TextView mine_ziliao_bianji_xingming;
    @ViewInject(R.id.mine_ziliao_bianji_huanzhicheng)
    RelativeLayout mine_ziliao_bianji_huanzhicheng;
    @ViewInject(R.id.mine_ziliao_bianji_tuoxiang)
    ImageView mine_ziliao_bianji_tuoxiang;
    @ViewInject(R.id.huanzhenshixingming)
    LinearLayout huanzhenshixingming;
    @ViewInject(R.id.mine_ziliao_bianji_huanshanchang)
    LinearLayout mine_ziliao_bianji_huanshanchang;
    @ViewInject(R.id.mine_ziliao_bianji_huanjianjie)
    LinearLayout mine_ziliao_bianji_huanjianjie;
    @ViewInject(R.id.mine_ziliao_bianji_zhiwei)
    TextView mine_ziliao_bianji_zhiwei;
    @ViewInject(R.id.age)
    TextView age;
    @ViewInject(R.id.mine_ziliao_bianji_xingbie)
    TextView mine_ziliao_bianji_xingbie;
    @ViewInject(R.id.realname)
    TextView realname;
    @ViewInject(R.id.relativeLayout4)
    RelativeLayout relativeLayout4;

    /**
     * 0 means no gender chosen, 1 male and 2 female, as set by the gender sheet and read by isSex;
     * isDoctor refuses to save while it is 0.
     */
    int sex = 0;
    int type;
    /**
     * Birthday as a yyyy-MM-dd string passed to updateUser; initActivity replaces the literal with
     * today's date, and initDatas replaces it with the stored birthday when one exists.
     */
    private String initDateTime = "2016年11月16日";
    @ViewInject(R.id.tv_birthday)
    TextView tv_birthday;
    /**
     * True keeps the screen open after a user reload; the save button sets it false so the reload
     * that follows a successful update finishes the activity with result type -1.
     */
    boolean isChangeAvatar = true;
    /**
     * Birthday picker bounds; initActivity sets them to 1900-01-01 and 2100-12-31.
     */
    Calendar startDate = Calendar.getInstance();
    Calendar endDate = Calendar.getInstance();
    /**
     * Null until the presenter's first UserInfoEntity reply arrives; initDatas skips work while it
     * is null, but shownormalview, initPicsView, isDoctor and the update callbacks dereference it
     * directly.
     */
    UserInfoEntity userInfoEntity;
    @ViewInject(R.id.tv_hospital)
    TextView tv_hospital;
    @ViewInject(R.id.rl_birthday)
    RelativeLayout rl_birthday;
    @ViewInject(R.id.rl_hospital)
    RelativeLayout rl_hospital;
    @ViewInject(R.id.tv_pcc)
    TextView tv_pcc;
    @ViewInject(R.id.rl_pcc)
    RelativeLayout rl_pcc;
    @ViewInject(R.id.rule_tex)
    TextView mrule_tex;

    TakePhoto takePhoto;
    InvokeParam invokeParam;//权限请求参数

    /**
     * Department returned under request code 103; its id is copied into departments and its name
     * into dept_tx.
     */
    SectionEntity entity = new SectionEntity();
    private int departments = 0;
    int ages = 0;
    SelfDialog hosDialog;
    SelfDialog selfDialogname;
    SelfDialog selfDialog;
    private static final int CHAKANDIZHI = 9;
    /**
     * Request code for the bio editor; onActivityResult reads the "jianjie" extra when this code
     * returns OK.
     */
    private static final int GO_FOR_BAIDU_HUANJIANJIE = 9;
    /**
     * Request code for the specialty editor; onActivityResult reads the "shanchang" extra when
     * this code returns OK.
     */
    private static final int GO_FOR_BAIDU_HUANSHANCHANG = 8;
    /**
     * When this request returns OK the activity passes result type 1 to its caller and finishes.
     */
    private static final int GO_FOR_IDFANG = 15;

    @Override
    public Ziliao_bianjiPresenter initPresenter() {
        return new Ziliao_bianjiPresenter();
    }
    /**
     * Reads user type and pass status from the App cache rather than from userInfoEntity. Type 1
     * with pass 1 hides uname and uses the doctor placeholder; any other combination shows uname,
     * hides the title, specialty and bio rows, and uses the gender placeholder. The avatar URL
     * still comes from userInfoEntity, so it runs only after that field is set.
     */
    public void shownormalview() {
        if(App.getInstance().getUserInfo(this).getUType() == 1 &&  App.getInstance().getUserInfo(this).getIsPass() == 1 ){
            uname.setVisibility(View.INVISIBLE);
            Glide.with(this).load(userInfoEntity.getAvatar()).placeholder(R.drawable.yishengtouxiang).error(this.getResources().getDrawable(R.drawable.yishengtouxiang)).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(mine_ziliao_bianji_tuoxiang);
        }else{
            uname.setVisibility(View.VISIBLE);
            mine_ziliao_bianji_huanzhicheng.setVisibility(View.GONE);
            mine_ziliao_bianji_huanshanchang.setVisibility(View.GONE);
            mine_ziliao_bianji_huanjianjie.setVisibility(View.GONE);
            Glide.with(this).load(userInfoEntity.getAvatar()).placeholder(R.drawable.gender_boy).error(this.getResources().getDrawable(R.drawable.gender_boy)).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(mine_ziliao_bianji_tuoxiang);
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_ziliao_bianji;
    }

    @Override
    public void initActivity() {
        // Starts the region parse; the handler creates the worker thread on MSG_LOAD_DATA, so the
        // picker data loads without blocking the UI thread.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        // Calendar months are zero-based, so 0 is January and 11 is December.
        startDate.set(1900, 0, 1);
        endDate.set(2100, 11, 31);
        // Must be created here because onCreate2, onActivityResult and onSaveInstanceState all
        // call into takePhoto.
        takePhoto = CustomTakePhotoUtils.getTakePhoto(this, this, this);
        // Defaults the birthday to today, so the picker has a starting date and isDoctor's empty
        // check passes even when the server holds no birthday.
        initDateTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        // The reply arrives in UpdateUserString, which assigns userInfoEntity and refreshes the
        // views.
        presenter.getUserInfo(App.getInstance().getUserInfo(this).getUid());
        try {
            // Build.VERSION.SDK is a string; if it is not numeric, 15 is used instead.
            sdkVersion = Integer.parseInt(Build.VERSION.SDK);
        } catch (NumberFormatException e) {
            sdkVersion = 15;
        }
        // Html.fromHtml renders the font tag, so the middle clause of the notice shows in dark
        // red.
        Spanned fromHtml = Html.fromHtml("*温馨提示：<font color=#9D2A32>请确保填写信息真实有效</font>，一旦发现虚假信息，造成损失，药匣子有权追究其全部责任");
        mrule_tex.setText(fromHtml);
        // Does nothing while userInfoEntity is still null; the views are filled again when the
        // user reply arrives.
        initDatas();
    }

    @Override
    protected void onCreate2(Bundle savedInstanceState) {
        takePhoto.onCreate(savedInstanceState);
    }

    @Event({2131298842, 2131298841, 2131298845, 2131298847, 2131298848, 2131298844, 2131298843, 2131299429, 2131297602,
            2131297126, 2131298846, 2131299853, 2131297610, 2131299491})
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.hospital:
                // Opens the workplace dialog with the current hospital text as its title.
                hosDialogEdit(hospital_tx.getText().toString().trim());
                break;
            case R.id.mine_ziliao_bianji_huanxingming://更换姓名
                addDialogEdit(mine_ziliao_bianji_xingming.getText().toString().trim());
                break;
            case R.id.mine_ziliao_bianji_huanxingbie://更换性别
                // The chosen gender only changes the label and the sex field; it reaches the
                // server only when the user saves.
                new ActionSheetDialog(this).builder().setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("男", ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        mine_ziliao_bianji_xingbie.setText("男");
                                        sex = 1;
                                    }
                                })
                        .addSheetItem("女", ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        mine_ziliao_bianji_xingbie.setText("女");
                                        sex = 2;
                                    }
                                }).show();
                break;
            case R.id.mine_ziliao_bianji_huanshanchang://更换擅长
                // The "tag" extra is passed to the editor unchanged; the edited text comes back
                // through onActivityResult under GO_FOR_BAIDU_HUANSHANCHANG.
                Intent i = new Intent();
                i.setClass(this, Gerenziliao_shanchangActivity.class);
                i.putExtra("shanchang", shanchang_tv.getText().toString().trim());
                i.putExtra("tag", "abc");
                startActivityForResult(i, GO_FOR_BAIDU_HUANSHANCHANG);
                break;
            case R.id.mine_ziliao_bianji_huanjianjie://更换简介
                Intent intent = new Intent();
                intent.setClass(this, Gerenzhiliao_jianjieActivity.class);
                intent.putExtra("jianjie", jianjie_tv.getText().toString().trim());
                intent.putExtra("tag", "abc");
                startActivityForResult(intent, GO_FOR_BAIDU_HUANJIANJIE);
                break;
            case R.id.mine_ziliao_bianji_fanhui://返回
                finish();
                break;
            case R.id.mine_ziliao_bianji_baocun:
                // Clearing the flag makes the reload triggered after a successful update close
                // this screen.
                isChangeAvatar = false;
                isDoctor();
                break;
            case R.id.rl_birthday:
                // Seeds the picker with the current birthday string, parsed back into a Calendar.
                if (!MyStringUtils.isEmptyString(initDateTime)) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = null;
                    try {
                        date = sdf.parse(initDateTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调
                            // A date later than the current moment is rejected with a tip and the
                            // previous birthday stays in place.
                            if (date.getTime() > new Date().getTime()) {
                                Tip.tipshort(Ziliao_bianjiActivity.this, "时间不能晚于今天！");
                            } else {
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                String dateTime = sdf.format(date);
                                initDateTime = dateTime;
                                tv_birthday.setText(initDateTime);
                            }
                        }
                    })
                            .setRangDate(startDate, endDate)
                            .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                            .setLabel("年", "月", "日", "", "", "")
                            .setTitleText("日期选择")
                            .build();
                    pvTime.setDate(calendar);
                    pvTime.show();
                }
                break;
            case R.id.region_rl:
                // Taps before the background parse posts MSG_LOAD_SUCCESS are ignored, and the
                // keyboard is hidden so it does not cover the picker.
                if (isLoaded) {
                    KeyboardUtils.hideKeyboard(this, activity_ziliao_bianji);
                    ShowPickerView();
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto gets the result first so camera and album returns are processed, which may
        // call takeSuccess before the codes below are checked.
        takePhoto.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Codes 66 and 680 both return an "outputList" of image paths; only the first is used
            // as the new avatar.
            if (requestCode == 66) {
                ArrayList<String> selects = (ArrayList<String>) data.getSerializableExtra("outputList");
                initPicsView(selects.get(0));
            } else if (requestCode == 680) {
                ArrayList<String> selects = (ArrayList<String>) data.getSerializableExtra("outputList");
                initPicsView(selects.get(0));
            } else if (requestCode == GO_FOR_BAIDU_HUANSHANCHANG) {
                Bundle extras = data.getExtras();
                shanchang_tv.setText(extras.getString("shanchang"));
            } else if (requestCode == GO_FOR_BAIDU_HUANJIANJIE) {
                Bundle extras = data.getExtras();
                jianjie_tv.setText(extras.getString("jianjie"));
            } else if (requestCode == GO_FOR_IDFANG) {
                // Passes result type 1 back to the caller and closes this screen as well.
                Intent intent = new Intent();
                intent.putExtra("type", 1);
                this.setResult(RESULT_OK, intent);
                finish();
            }
            else if (requestCode == 103) {
                entity = (SectionEntity) data.getSerializableExtra("entity");
                departments = entity.getId();
                dept_tx.setText(entity.getName());
            }
        }
    }

    /**
     * Shows the local file in the avatar view immediately, then uploads it; the presenter answers
     * through showAvatarSuccess.
     */
    public void initPicsView(final String img) {
        Glide.with(this).load(new File(img)).centerCrop().error(R.drawable.yishengtouxiang).into(mine_ziliao_bianji_tuoxiang);
        presenter.modifyAvatar(userInfoEntity.getUid(), new File[]{new File(img)});
    }

    /**
     * 显示性别
     */
    public void isSex(int sex2) {
        // Any value other than 1 or 2, including 0, is shown as the "secret" label.
        if (sex2 == 1) {
            mine_ziliao_bianji_xingbie.setText("男");
        } else if (sex2 == 2) {
            mine_ziliao_bianji_xingbie.setText("女");
        } else {
            mine_ziliao_bianji_xingbie.setText("保密");
        }
    }


    @Override
    public void UpdateUserString(Object object) {
        if (object instanceof UserInfoEntity) {
            userInfoEntity = (UserInfoEntity) object;
            // Caches the user in App so shownormalview, which reads from that cache, sees the
            // fresh type and pass status.
            App.getInstance().setUserInfo(this, userInfoEntity);
            shownormalview();
            initDatas();
            if (!isChangeAvatar) {
                Intent intent = new Intent();
                intent.putExtra("type", -1);
                this.setResult(RESULT_OK, intent);
                finish();
            }
        } else {
            Tip.tipshort(getApplicationContext(), "修改成功!");
            presenter.getUserInfo(userInfoEntity.getUid());
        }
        // Sent on both branches through the local broadcast manager, so only receivers in this app
        // process are notified of the change.
        Intent intent = new Intent("android.intent.action.updataSuccess");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }


    @Override
    public void UpdateUser() {
    }

    @Override
    public void showAvatarSuccess(String msg) {
        Tip.tipshort(this, msg);
        if (msg.equals("修改头像成功！")) {
            presenter.getUserInfo(userInfoEntity.getUid());
        }
    }

    @Override
    public void notouxiang(String msg) {

    }

    @Override
    public void nameCunZai(String msg) {
        Tip.tipshort(this, msg);
    }

    /**
     * Copies every displayed field from userInfoEntity into the views and resets the local edit
     * state (sex, initDateTime, departments, regionId) from the server copy, so unsaved choices
     * are overwritten on each reload.
     */
    public void initDatas() {
        if (userInfoEntity != null) {
            mine_ziliao_bianji_xingming.setText(userInfoEntity.getUserName().trim());
            realname.setText(userInfoEntity.getRealName().trim());
            // The user type comes from shared preferences with a default of 1; only 0 selects the
            // gender placeholder as the error image.
            if ((int) SpUtil.get(this, "uType", 1) == 0) {
                Glide.with(this).load(userInfoEntity.getAvatar()).centerCrop().error(R.drawable.gender_boy).diskCacheStrategy(DiskCacheStrategy.ALL).into(mine_ziliao_bianji_tuoxiang);
            } else {
                Glide.with(this).load(userInfoEntity.getAvatar()).centerCrop().error(R.drawable.yishengtouxiang).diskCacheStrategy(DiskCacheStrategy.ALL).into(mine_ziliao_bianji_tuoxiang);
            }
            mine_ziliao_bianji_zhiwei.setText(userInfoEntity.getOccupation());
            sex = userInfoEntity.getGender();
            isSex(sex);
            // Keeps the current value, usually today's date, when the stored birthday is empty.
            if (!MyStringUtils.isEmptyString(userInfoEntity.getBday())) {
                initDateTime = DateFormatUtils.formateNETTime(userInfoEntity.getBday(), "yyyy-MM-dd");

            }
            // If the formatted birthday cannot be parsed, the ParseException is caught and the age
            // label keeps its previous text.
            String chuShengYM = DateFormatUtils.formateNETTime(userInfoEntity.getBday(), "yyyy-MM-dd");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                ages = DateFormatUtils.getAgeByBirth(sdf.parse(chuShengYM));
                age.setText(ages + "岁");
            }catch (ParseException e){
                e.printStackTrace();
            }
            shanchang_tv.setText(userInfoEntity.getGoodAt());
            // Falls back to a default self-introduction when the stored bio is empty.
            jianjie_tv.setText(MyStringUtils.isEmptyString(userInfoEntity.getBio()) == true ? "我是执业中医师，您有什么日常身体疾病需要帮助，可以向我发起问诊！" : userInfoEntity.getBio());
            // Region and city names are joined with no separator, the same form the region picker
            // writes.
            region_tx.setText(userInfoEntity.getRegionname() + userInfoEntity.getCityname());
            hospital_tx.setText(userInfoEntity.getHospital());
            dept_tx.setText(userInfoEntity.getDepartments());
            departments = userInfoEntity.getDeptId();
            // regionId holds the city name, not a numeric id.
            regionId = userInfoEntity.getCityname();
            tv_hospital.setText(MyStringUtils.isEmptyString(userInfoEntity.getHospital2()) == true ? "" : userInfoEntity.getHospital2());
            tv_birthday.setText(MyStringUtils.isEmptyString(userInfoEntity.getBday2()) == true ? "" : userInfoEntity.getBday2());

            // Province, city and district are joined with commas only when a province name exists;
            // otherwise the label is blank.
            String pcc = "";
            if (!MyStringUtils.isEmptyString(userInfoEntity.getProvName())) {
                pcc = userInfoEntity.getProvName() + "," + userInfoEntity.getCityName() + "," + userInfoEntity.getDistrictName();
            }

            tv_pcc.setText(pcc);

        }
    }

    /**
     * 文本输入框
     *
     * @param edit
     */
    public void addDialogEdit(String edit) {
        // A new dialog is built on each tap, with the current name as its title. An empty entry is
        // ignored and the dialog stays open; a non-empty entry only changes the label, because the
        // name is not passed to updateUser.
        selfDialog = new SelfDialog(this);
        selfDialog.setHintName("请输入用户名");
        selfDialog.setTitle(edit);
        selfDialog.setMaxlines(20);
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String str) {
                if (MyStringUtils.isEmptyString(str)) {
                    return;
                }
                mine_ziliao_bianji_xingming.setText(str);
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

    /**
     * A new dialog is built on each tap; an empty entry sets the label to the "none" text and
     * still closes the dialog.
     */
    public void hosDialogEdit(String edit) {
        hosDialog = new SelfDialog(this);
        hosDialog.setHintName("请输入工作单位");
        hosDialog.setTitle(edit);
        hosDialog.setMaxlines(30);
        hosDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String str) {
                if (MyStringUtils.isEmptyString(str)) {
                    hospital_tx.setText("无");
                } else {
                    hospital_tx.setText(str);
                }
                hosDialog.dismiss();
            }
        });
        hosDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                hosDialog.dismiss();
            }

        });
        hosDialog.show();
    }


    /**
     * Validates gender and birthday, then sends uid, sex, birthday, specialty and bio; the name,
     * hospital, region and department fields are not passed here.
     */
    public void isDoctor() {

        if (sex == 0) {
            Tip.tipshort(this, "请选择性别");
            return;
        }

        if (MyStringUtils.isEmptyString(initDateTime)) {
            Tip.tipshort(this, "请选择生日");
            return;
        }

        presenter.updateUser(userInfoEntity.getUid(), sex, initDateTime, shanchang_tv.getText().toString().trim(), jianjie_tv.getText().toString().trim());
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
     * Uses the first returned image and prefers its compressed path, falling back to the original
     * path when the compressed path is empty.
     */
    @Override
    public void takeSuccess(TResult result) {
        ArrayList<TImage> images = result.getImages();
        String path = !MyStringUtils.isEmptyString(images.get(0).getCompressPath())?images.get(0).getCompressPath():images.get(0).getOriginalPath();
        initPicsView(path);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Tip.tipshort(this, "拍照失败，请重试");
    }

    @Override
    public void takeCancel() {

    }


    /**
     * TakePhoto calls this before using the camera or album; when the check answers WAIT, the
     * pending call is kept so onRequestPermissionsResult can resume it.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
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
        // Hands the permission outcome and the stored invokeParam back to TakePhoto so the pending
        // action can continue or fail.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto save its own state in the bundle before the activity writes its own.
        takePhoto.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Message codes exchanged between the activity and the parse thread through mHandler.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * Created at most once, on the first MSG_LOAD_DATA.
     */
    private Thread thread;

    /**
     * Set only in handleMessage on MSG_LOAD_SUCCESS and read by the region click handler.
     */
    private boolean isLoaded = false;
    private int sdkVersion;
    /**
     * Created on the thread that builds the activity, so messages posted from the parse thread are
     * handled there; that is where the toast and the isLoaded flag are touched.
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
                                //子线程中解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    Mlog.e("数据解析成功", "=================");
                    isLoaded = true;
                    break;

                case MSG_LOAD_FAILED:
                    Toast.makeText(Ziliao_bianjiActivity.this, "解析数据失败，请稍后再试", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    /**
     * Runs on the worker thread. It reads province.json, then builds the province, city and area
     * lists in parallel order, so that index i in each list refers to the same province.
     */
    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//读取province.json数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        // Replaces the empty list with the parsed provinces, which the picker uses directly.
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //无地区数据时添加空字符串，保持三级选项长度一致
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {
                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);
                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }

        // Also sent after parseData reported a failure, in which case isLoaded becomes true with
        // whatever provinces were parsed before the error.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Converts each array element separately with Gson. Any exception stops the loop, keeps the
     * entries already added and posts MSG_LOAD_FAILED; for example, a bad element at index 3
     * returns entries 0–2.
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

    /**
     * options2Items.get(i) holds the city names of province i, and options3Items.get(i).get(c)
     * holds the areas of city c, with at least one entry ("" when a city has no areas).
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private String regionId;
    /**
     * Last chosen province and city positions, used to reopen the picker on the previous
     * selection.
     */
    int p1 =0,p2=0;

    /**
     * Builds a two-level province and city picker on each call, using the lists filled by
     * initJsonData.
     */
    private void ShowPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText() +
                        options2Items.get(options1).get(options2);

               // Positions are remembered only for a non-empty label; an empty one shows the
               // "please choose" text instead.
               if(!MyStringUtils.isEmptyString(tx)){
                       region_tx.setText(tx);
                       p1 = options1;
                       p2 = options2;

               }else{
                       region_tx.setText("请选择");
               }
                // Set to the chosen city name on both branches.
                regionId = options2Items.get(options1).get(options2);
            }
        }).setTitleText("选择地址").setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(16).setSelectOptions(p1,p2)
                .setOutSideCancelable(true)
                .build();

        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }

}
