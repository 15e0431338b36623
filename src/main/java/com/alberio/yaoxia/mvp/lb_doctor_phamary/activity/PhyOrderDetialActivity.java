/*
 * Shows one service appointment in detail and lets the user open a chat about it. initActivity
 * reads the logged-in uid and the su_id and pid2 extras, then asks the presenter for the detail
 * when su_id is positive. The presenter answers through getServiceApptDetail or
 * getServiceAppDetailFailure. The success callback fills every view and stores patiend_uid, pid2
 * and imTid, which the chat button reads later. Until that callback runs, patiend_uid stays 0 and
 * the chat button only shows a loading tip.
 */
package com.alberio.yaoxia.mvp.lb_doctor_phamary.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.ServiceAppDetail;
import com.alberio.yaoxia.mvp.lb_doctor_phamary.presenter.PhyOrderDetailPresenter;
import com.alberio.yaoxia.mvp.lb_doctor_phamary.view.PhyOrderDetailView;
import com.alberio.yaoxia.mvp.netease.api.MyNimUIKit;
import com.alberio.yaoxia.utils.AgeUtil;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.CircleImageView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 预约订单详情页
 */
public class PhyOrderDetialActivity extends BaseActivity<PhyOrderDetailView,PhyOrderDetailPresenter> implements PhyOrderDetailView {

    private int uid = 0;
    private int suid = 0;
    /**
     * Patient uid taken from the loaded detail; 0 means the detail has not arrived yet, and the
     * chat button checks for that.
     */
    private int patiend_uid = 0;
    /**
     * Starts from the pid2 intent extra and is overwritten by the entity's pid once the detail
     * loads; a positive value allows a team chat.
     */
    private int pid2 = 0;
    /**
     * Team id from the detail; it is used only when pid2 is positive and this value is non-empty.
     */
    private String imTid;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_phy_order_detial;
    }

    @Override
    public PhyOrderDetailPresenter initPresenter() {
        return new PhyOrderDetailPresenter();
    }

    @Override
    public void initActivity() {
        uid = App.getInstance().getUserInfo(this).getUid();
        Intent intent = getIntent();
        // With no intent nothing is requested, so the page stays blank.
        if (intent != null) {
            suid = intent.getIntExtra("su_id", 0);
            pid2 = intent.getIntExtra("pid2",0);
            // A missing su_id extra defaults to 0, which shows the "detail does not exist" tip
            // instead of sending a request.
            if (suid>0) {
                presenter.getServiceApptDetail(suid,uid);
            }else {
                Tip.tipshort(getApplicationContext(),"预约详情不存在");
            }
        }
    }

    /**
     * 按钮监听
     * @param view
     */
    @Event({R.id.normal_goumai_fanhui, R.id.go_chat})
    private void click(View view) {
        switch (view.getId()) {
            case  R.id.normal_goumai_fanhui:
                finish();
                break;
            case R.id.go_chat:
                if (patiend_uid>0) {
                    // Opens a team session when pid2 > 0 and imTid is set; every other case opens
                    // a one-to-one session keyed by the patient uid.
                    if (pid2>0) {
                        if (!MyStringUtils.isEmptyString(imTid)) {
                            MyNimUIKit.startTeamSession(this, imTid);
                        } else {
                            MyNimUIKit.startP2PSession(this, MyStringUtils.generateSessionId(patiend_uid + ""));
                        }
                    }else {
                        MyNimUIKit.startP2PSession(this, MyStringUtils.generateSessionId(patiend_uid + ""));
                    }
                }else {
                    Tip.tipshort(getApplicationContext(),"数据加载中...");
                }
                break;
        }
   }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    //预约详情
    private  String pname;
    @ViewInject(R.id.ph_name)
    TextView mph_name;//预约人
    @ViewInject(R.id.patien_name)
    TextView mpatien_name;//用户名（昵称）
    @ViewInject(R.id.patient_head)
    CircleImageView mpatient_head;
    @ViewInject(R.id.ph_time)
    TextView mph_time;//预约时间
    @ViewInject(R.id.phy_suname)
    TextView mphy_suname;//诊所名称
    @ViewInject(R.id.ph_price)
    TextView mph_price;//费用
    @ViewInject(R.id.ph_order_time)
    TextView mph_order_time;//下单时间
    @ViewInject(R.id.state)
    TextView mstate;
    @ViewInject(R.id.patient_age)
    TextView mpatient_age;
    @ViewInject(R.id.ph_address)
    TextView mph_address;//医院地址
    /**
     * 获取预约详情
     */
    @Override
    public void getServiceApptDetail(ServiceAppDetail entity) {
        // A null entity leaves all views and the chat fields unchanged.
        if (entity!=null) {
            patiend_uid = entity.getPatient_uid();
            pid2 = entity.getPid();
            imTid = entity.getImTid();
            int gender = entity.getPatient_gender();
            int main_gen = entity.getMain_gender();
            int main_age = entity.getMain_age();
            int main_moonsage = entity.getMain_moonsAge();
            String gen = "";
            String gen1="";
            // Only 1 and 2 map to a bracketed male or female label; any other gender code leaves
            // gen empty.
            if (gender ==1){
                gen="（男）";
            }else if (gender ==2){
                gen="（女）";
            }

            //默认头像
            int drawRes = R.drawable.ic_head_default;
            // Picks an avatar placeholder by the main user's gender and age band (≤20, ≤40, ≤55,
            // ≤69, older); for example, a man aged 45 fails the first two bands and gets boy3.
            if (main_gen ==1){
                gen1 ="男";
                if (main_age>0){
                    if (main_age<=20){
                        drawRes = R.drawable.ic_head_boy1;
                    }else if (main_age<=40){
                        drawRes = R.drawable.ic_head_boy2;
                    }else if (main_age<=55){
                        drawRes = R.drawable.ic_head_boy3;
                    }else if (main_age<=69){
                        drawRes = R.drawable.ic_head_boy4;
                    }else {
                        drawRes = R.drawable.ic_head_boy5;
                    }
                }
            }
            if (main_gen ==2){
                gen1 ="女";
                if (main_age>0){
                    if (main_age<=20){
                        drawRes = R.drawable.ic_head_gril1;
                    }else if (main_age<=40){
                        drawRes = R.drawable.ic_head_gril2;
                    }else if (main_age<=55){
                        drawRes = R.drawable.ic_head_gril3;
                    }else if (main_age<=69){
                        drawRes = R.drawable.ic_head_gril4;
                    }else {
                        drawRes = R.drawable.ic_head_gril5;
                    }
                }
            }
            // An age of 0 with a positive month count counts as an infant, so the youngest icon
            // replaces the default; an unknown gender keeps the default icon.
            if (main_age <=0 && main_moonsage >0){
                if (main_gen ==1){
                    drawRes = R.drawable.ic_head_boy1;
                }else if (main_gen ==2){
                    drawRes =  R.drawable.ic_head_gril1;
                }
            }
            // drawRes serves as both the placeholder and the error image, so a missing or failing
            // avatar URL still shows the gender/age icon.
            Glide.with(mContext)
                    .load(entity.getAvatar())
                    .dontAnimate() //防止图片闪烁
                    .placeholder(drawRes)//加载成功之前占位图
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存原图和转换后的图
                    .centerCrop() //指定了图片的scaleType为centerCrop
                    .error(drawRes)
                    .into(mpatient_head);

                // Falls back to the username when the real name is empty; a non-empty name is
                // added after it in full-width brackets.
                pname = MyStringUtils.isEmptyString(entity.getRealname()) ? entity.getUsername() : entity.getRealname();
                String pname1 = "";
                if (!MyStringUtils.isEmptyString(entity.getName())) {
                    pname1 = "（" + entity.getName() + "）";
                }
            mpatien_name.setText(pname + pname1);

            mph_name.setText(entity.getPatient_name()+gen + AgeUtil.generateAge(entity.getPatient_age(), entity.getPatientMoonsAge()));
            String mobiole ="";
            if (!MyStringUtils.isEmptyString(entity.getMobile())){
                mobiole = entity.getMobile();
            }
            // Gender, age and mobile are joined with spaces, and an empty mobile leaves a trailing
            // space.
            mpatient_age.setText(gen1 + " " +AgeUtil.generateAge(entity.getMain_age(), entity.getMain_moonsAge())+" " + mobiole);
            String week = MyStringUtils.replaceWeek(entity.getDay_in_week());
            // Formats as date, then the weekday converted by replaceWeek inside brackets, then "-"
            // and the time.
            mph_time.setText(entity.getDate() +"（周"+week+"）" +"-"+ entity.getTime());
            mphy_suname.setText(entity.getClinic_name());
            mph_address.setText(entity.getRegion() + entity.getAddress());
            mph_price.setText("¥" + entity.getMoney_payable());
            mph_order_time.setText(entity.getCreate_time());
            // Maps state 0 to pending payment, 1 to awaiting visit, 2 to completed and -1 to
            // cancelled; any other value shows refunded.
            switch (entity.getState()) {
                case  0:
                    mstate.setText("待支付");
                    break;
                case 1:
                    mstate.setText("待看诊");
                    break;
                case 2:
                    mstate.setText("已完成");
                    break;
                case -1:
                    mstate.setText("已取消");
                    break;
                default:
                    mstate.setText("已退款");
                    break;
            }
        }
    }

    /**
     * 获取预约详情失败
     */
    @Override
    public void getServiceAppDetailFailure(String msg) {
        Tip.tipshort(getApplicationContext(),msg);
    }
}
