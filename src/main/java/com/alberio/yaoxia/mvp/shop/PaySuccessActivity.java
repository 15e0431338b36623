/*
 * Shows the outcome of an order payment from the "isPayed" extra: 1 means paid, 2 means cash on
 * delivery, and anything else means failure. The back and home views open DoctorActivity, and the
 * bottom button opens RpOrderActivity. Each of these finishes this page. The hardware back key
 * goes to DoctorActivity only for results 1 and 2; otherwise it just closes the page.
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
import com.alberio.yaoxia.entity.OrderDetial;
import com.alberio.yaoxia.mvp.doctor.DoctorActivity;
import com.alberio.yaoxia.ui.prescription.activity.RpOrderActivity;
import com.alberio.yaoxia.utils.SpUtil;

import java.util.ArrayList;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 *支付成功
 */
public class PaySuccessActivity extends BaseActivity<INoDateView,NoDataPresenter> implements INoDateView{

    @ViewInject(R.id.back)
    LinearLayout back;
    @ViewInject(R.id.payed_bt)
    Button payed_bt;
    @ViewInject(R.id.payed_result_tv)
    TextView payed_result_tv;
    @ViewInject(R.id.goto_index)
    TextView goto_index;

    @ViewInject(R.id.payed_title_rl)
    RelativeLayout payed_title_rl;

    /**
     * Defaults to 0, so a launch without the extra shows the failure text.
     */
    int isPayed=0;
    ArrayList<OrderDetial> list;
    String jsonData = "";


    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {
        // The button text is set in code, overriding whatever the shared layout holds.
        payed_bt.setText("查看全部订单");
        //uType为0时使用主题色
        if((Integer) SpUtil.get(this,"uType", 1)==0){
            payed_title_rl.setBackgroundColor(getResources().getColor(R.color.normal_theme));
        }
        Intent intent = getIntent();
        isPayed = intent.getIntExtra("isPayed",0);
        //支付成功
        if(isPayed==1){
            payed_result_tv.setText("支付成功");
        }
        //货到付款
        else if(isPayed==2){
            payed_result_tv.setText("已选择货到付款");
        }else{
            payed_result_tv.setText("支付失败，请返回重新支付！");
        }
    }

    @Event(value={R.id.back,R.id.goto_index,R.id.payed_bt})
    private void onClick(View v){

        // goto_index and back behave the same. Each target is started before finish, so the page
        // is replaced rather than popped.
        switch (v.getId()){
            case R.id.goto_index:
                startActivity(new Intent(this,DoctorActivity.class));
                finish();
                break;
            case R.id.back:
                startActivity(new Intent(this,DoctorActivity.class));
                finish();
                break;
            case R.id.payed_bt:
                startActivity(new Intent(this,RpOrderActivity.class));
                finish();
                break;

        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN)
        {
            // Only a back key-down is handled here. For results 1 and 2, DoctorActivity is started
            // with "detail" 1 and CLEAR_TOP, which clears the activities above an existing
            // DoctorActivity in the task. For any other result, the page only finishes and returns
            // to the one below.
            if(isPayed==1 || isPayed==2){
                Intent intent = new Intent(PaySuccessActivity.this,DoctorActivity.class);
                intent.putExtra("detail",1);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            finish();
            return true;
        }
        // Every other key is passed on; the page stays.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_pay_success;
    }
}
