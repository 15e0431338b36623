/*
 * Result page after a prescription payment. It uses the same layout as PaySuccessActivity but
 * recognises only two outcomes: "isPayed" 1 shows success, and any other value shows failure. Only
 * goto_index opens DoctorActivity. Back, the bottom button and the hardware back key all just
 * finish, returning to the page below.
 */
package com.alberio.yaoxia.mvp.shop;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.mvp.doctor.DoctorActivity;
import com.alberio.yaoxia.utils.SpUtil;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 *支付成功
 */
public class PaySuccessChufangActivity extends BaseActivity<INoDateView,NoDataPresenter> implements INoDateView{

    @ViewInject(R.id.back)
    LinearLayout back;
    @ViewInject(R.id.payed_bt)
    Button payed_bt;
    @ViewInject(R.id.payed_result_tv)
    TextView payed_result_tv;
    @ViewInject(R.id.goto_index)
    TextView goto_index;//返回首页

    @ViewInject(R.id.payed_title_rl)
    RelativeLayout payed_title_rl;

    /**
     * Defaults to 0, so a missing extra shows the failure text.
     */
    int isPayed=0;





    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_pay_success;
    }

    @Override
    public void initActivity() {
        //uType为0时使用主题色
        if((Integer) SpUtil.get(this,"uType", 1)==0){
            payed_title_rl.setBackgroundColor(getResources().getColor(R.color.normal_theme));
        }
        Intent intent = getIntent();
        isPayed = intent.getIntExtra("isPayed",0);//1为微信支付成功 2为货到付款
        // Only 1 counts as success here. A value of 2 and a missing extra (0) both fall to the
        // failure text.
        if(isPayed==1){
            payed_result_tv.setText("支付成功");
        }else{
            payed_result_tv.setText("支付失败，请返回重新支付！");
        }

    }

    @Event(value={R.id.back,R.id.goto_index,R.id.payed_bt})
    private void onClick(View v){

        // Back and payed_bt only finish, and the button text is left as the layout sets it. Only
        // goto_index starts a new page.
        switch (v.getId()){
            case R.id.goto_index:
                    startActivity(new Intent(this,DoctorActivity.class));
                    finish();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.payed_bt:
                finish();
                break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes without going to DoctorActivity. Any other key is passed on; the page
        // stays.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN)
        {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
