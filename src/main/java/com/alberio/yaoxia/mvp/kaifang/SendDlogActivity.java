/*
 * Shows a card for the patient id passed in the intent, read from the local patient database, and
 * lets the user pick one of two send targets. The choice goes back to the caller as `select_user`.
 * If the patient is not found, the patient option is hidden, the other target is preselected and
 * `select_user` becomes 1. If no positive id arrives, the screen keeps its layout defaults and
 * `select_user` stays 0. The default avatar is chosen from gender and age bands and used while the
 * avatar image loads or when it fails.
 */
package com.alberio.yaoxia.mvp.kaifang;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.Base1Activity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.utils.AgeUtil;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.CircleImageView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 *
 * 发送处方页面
 *
 */
public class SendDlogActivity extends Base1Activity<INoDateView, NoDataPresenter> implements INoDateView {

    @ViewInject(R.id.send_user)
    ImageView msend_user;
    @ViewInject(R.id.send_wx)
    ImageView msend_wx;
    @ViewInject(R.id.send_userl)//选择发送给患者
            RelativeLayout msend_userl;
    @ViewInject(R.id.send_wxl)//选择推送给微信
            RelativeLayout msend_wxl;
    /**
     * Only 0 or 1 are assigned, by the row clicks and by the not-found branch. This value is what
     * `comit` returns.
     */
    private int select_user=0;//选择用户  0为发送给用户  1为推送给微信
    PatientSqliteService sqlservice;//数据库类获取关联表
    IncrPatient entity; //患者实体类每个字段在其内
    @ViewInject(R.id.mine_head)
    CircleImageView mine_head;//头像
    @ViewInject(R.id.address)  //患者名字
            TextView address;
    @ViewInject(R.id.address2)  //备注名
            TextView address2;
    @ViewInject(R.id.sex)  //性别
            TextView sex;
    @ViewInject(R.id.age)// 月龄或年龄
            TextView tv_age;
    @ViewInject(R.id.phone)// 联系电话
            TextView phone;
    @ViewInject(R.id.type)// 分组
            TextView type;
    @ViewInject(R.id.user_img)//电话还是微信头像
    ImageView user_img;

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing or non-positive extra skips the whole lookup, so the patient card is not
            // filled and `select_user` keeps its initial 0.
            int pautid= intent.getIntExtra("patient_uid",0);
            if(pautid>0){
                sqlservice=new PatientSqliteService(this);
                entity=  sqlservice.queryIdByPatient(pautid,0);
                if(entity!=null){
                    msend_userl.setVisibility(View.VISIBLE);
                    msend_wxl.setEnabled(true);
                    if(!MyStringUtils.isEmptyString(entity.getGroup_name())){
                        type.setVisibility(View.VISIBLE);
                        type.setText("「"+entity.getGroup_name()+"」");
                    }else {
                        type.setVisibility(View.INVISIBLE);
                    }
                    // When `is_bind_wx` is 1, only the name, the fixed label and its icon are set.
                    // `address2` is left as laid out and the mobile number is not shown.
                    int is_bind_wx=entity.getIs_bind_wx();
                    address.setText(entity.getName());
                    if(is_bind_wx==1){
                        phone.setText("微信患者");
                        user_img.setImageDrawable(getResources().getDrawable(R.drawable.user_wx));
                    }else {
                        if(!MyStringUtils.isEmptyString(entity.getRealname())){
                            address2.setText("（"+entity.getRealname()+"）");
                        }else {
                            address2.setText("");
                        }
                        if(!MyStringUtils.isEmptyString(entity.getMobile())){
                            phone.setText(entity.getMobile());
                            user_img.setImageDrawable(getResources().getDrawable(R.drawable.user_phone));
                        }else {
                            // Without a mobile number both the phone text and its icon are removed
                            // from the layout.
                            phone.setVisibility(View.GONE);
                            user_img.setVisibility(View.GONE);
                        }
                    }
                    sex.setVisibility(View.VISIBLE);
                    int gender=  entity.getGender();
                    int age=     entity.getAge();
                    int mage=     entity.getMoonsAge();
                    // Used as both placeholder and error image for the Glide load below. It stays
                    // the generic head when gender is neither 1 nor 2, or when age and month age
                    // are both 0 or less.
                    int defaultPhotoResId = R.drawable.ic_head_default;//头像
                    if(gender==1){
                        sex.setText("男");
                        // The bands are inclusive upper limits: up to 20, 21–40, 41–55, 56–69,
                        // then 70 and above. For example, age 45 with gender 1 selects
                        // `ic_head_boy3`.
                        if (age > 0) { //年龄大于0 性别不同而不同

                            if (age <= 20) {
                                defaultPhotoResId = R.drawable.ic_head_boy1;
                            } else if (age <= 40) {
                                defaultPhotoResId = R.drawable.ic_head_boy2;
                            } else if (age <= 55) {
                                defaultPhotoResId = R.drawable.ic_head_boy3;
                            } else if (age <= 69) {
                                defaultPhotoResId = R.drawable.ic_head_boy4;
                            } else {
                                defaultPhotoResId = R.drawable.ic_head_boy5;
                            }
                        }
                    }else if(gender==2){
                        sex.setText("女");
                        if (age > 0) { //年龄大于0 性别不同而不同
                            if (age <= 20) {
                                defaultPhotoResId = R.drawable.ic_head_gril1;
                            } else if (age <= 40) {
                                defaultPhotoResId = R.drawable.ic_head_gril2;
                            } else if (age <= 55) {
                                defaultPhotoResId = R.drawable.ic_head_gril3;
                            } else if (age <= 69) {
                                defaultPhotoResId = R.drawable.ic_head_gril4;
                            } else {
                                defaultPhotoResId = R.drawable.ic_head_gril5;
                            }
                        }
                    }else {
                        sex.setText("");
                        sex.setVisibility(View.GONE);
                    }
                    // Infants with age 0 or less but a positive month age get the first band's
                    // image for gender 1 or 2. Other genders keep the generic head.
                    if (age <= 0 && mage > 0) {//年龄为0月龄大于0
                        if (gender==1) {
                            defaultPhotoResId = R.drawable.ic_head_boy1;
                        } else if (gender==2) {
                            defaultPhotoResId = R.drawable.ic_head_gril1;
                        }
                    }
                    //异步加载图片
                    Glide.with(this).load(entity.getAvatar()).dontAnimate()
                            .placeholder(defaultPhotoResId)
                            .centerCrop()
                            .error(defaultPhotoResId)
                            .into(mine_head);

                    // The displayed age is built from both the age and the month age, so the
                    // infant case above is shown here too.
                    tv_age.setText(AgeUtil.generateAge(entity.getAge(),entity.getMoonsAge()));
                }else {
                    // Patient not found. The patient row is hidden, the other row cannot be
                    // clicked, and its check mark is preselected so the returned value matches
                    // what is shown.
                    msend_userl.setVisibility(View.GONE);
                    msend_wxl.setEnabled(false);
                    msend_wx.setBackgroundResource(R.drawable.check_xz);
                    select_user=1;
                }
            }
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.send_pre;
    }

    /**
     * One handler serves all four views. Its method name and parameter type must stay as they are
     * for the annotation binding to call it.
     */
    @Event(value = {R.id.comit,R.id.cancel,R.id.send_userl,R.id.send_wxl})
    private void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.comit:
                // This intent is only passed to `setResult`, so the caller reads `select_user`
                // from it in its result callback.
                intent=new Intent(this, DianziActivity2.class);
                intent.putExtra("select_user",select_user);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.cancel:
                finish();
                break;
            // The two rows are exclusive. Each click sets its own check mark and clears the other,
            // keeping the icons in line with `select_user`.
            case R.id.send_userl://给患者发送
                msend_user.setBackgroundResource(R.drawable.check_xz);
                msend_wx.setBackgroundResource(R.drawable.check_wxz);
                select_user=0;
                break;
            case R.id.send_wxl://给微信发送
                msend_wx.setBackgroundResource(R.drawable.check_xz);
                msend_user.setBackgroundResource(R.drawable.check_wxz);
                select_user=1;
                break;
        }
    }
}
