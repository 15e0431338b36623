/*
 * Shows the payment summary for a prescription order and starts a WeChat payment for it.
 * initActivity reads the order id or ids and the amounts from the launching Intent, fills the
 * summary rows and asks the presenter for payment parameters. showParameters stores those
 * parameters in entitys and starts the first status query by out-trade number. showOrderState then
 * schedules a new query every 5 seconds until the status is "SUCCESS", when it opens
 * PaySuccessChufangActivity. The pay button copies entitys into req and sends it through msgApi,
 * so it needs showParameters to have run first. clearTimer stops the polling on back and in
 * onDestroy.
 */
package com.alberio.yaoxia.mvp.shop;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.StatusEntity;
import com.alberio.yaoxia.entity.WxPayParamEntity;
import com.alberio.yaoxia.mvp.shop.presenter.CommitPayPresenter;
import com.alberio.yaoxia.mvp.shop.view.ICommitPayActivityView;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.NumberFormatUtils;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.SubmitDownButton;

import java.util.Timer;
import java.util.TimerTask;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 提交订单界面
 */
public class CommitPayChufangActivity extends BaseActivity<ICommitPayActivityView,CommitPayPresenter> implements ICommitPayActivityView{
    public static final String TAG="CommitPayChufangActivity";
    @ViewInject(R.id.login_title_rl)
    RelativeLayout login_title_rl;
    @ViewInject(R.id.money_num)
    TextView money_num;
    @ViewInject(R.id.pay_bt)
    SubmitDownButton pay_bt;
    @ViewInject(R.id.weixin_xuanzhong)
    ImageView weixin_xuanzhong;

    @ViewInject(R.id.goodsjine)
    TextView goodsjine;//商品金额
    @ViewInject(R.id.yunfei)
    TextView yunfei;//邮费
    @ViewInject(R.id.coupon)
    TextView coupon;//优惠券

    @ViewInject(R.id.bean_cost)
    TextView bean_cost;//积分金额
    @ViewInject(R.id.goodsPriceSection)
    LinearLayout goodsPriceSection;
    @ViewInject(R.id.shipFeeSection)
    LinearLayout shipFeeSection;//物流费用
    @ViewInject(R.id.cost_money)
    LinearLayout cost_money;//优惠抵扣

    @ViewInject(R.id.bean)
    LinearLayout bean;

    //防止重复支付
    ProgressDialog dialogs;

    /**
     * 微信接口参数
     */

    private final IWXAPI msgApi = WXAPIFactory.createWXAPI(this,null);
    /**
     * Created once; genPayReq overwrites every field from entitys before each send, so one
     * instance serves every click.
     */
    private PayReq req;
    /**
     * genPayReq appends the signature to it on every call, so it grows by one entry per pay click.
     */
    private StringBuffer sb;
    /**
     * Payment parameters from showParameters. Both genPayReq and the polling task read from it, so
     * they need it to be set first.
     */
    WxPayParamEntity entitys;
    /**
     * Last non-null status. showOrderState keeps the previous value when it is handed null.
     */
    StatusEntity sta_entity;
    /**
     * Timer and task for the delayed status query. Each non-success status replaces them, and
     * clearTimer cancels them.
     */
    Timer timer;
    TimerTask timerTask;
    @ViewInject(R.id.wallet)
    LinearLayout wallet;
    @ViewInject(R.id.wallet_cost)
    TextView wallet_cost;
    @ViewInject(R.id.decoction)
    TextView decoction;
    @ViewInject(R.id.decoction_cost)
    LinearLayout decoction_cost;



    /****************************************************/
    int pTId=-1;
    /**
     * When non-null, selects the multi-order path, which reads "ptids" and hides the price
     * breakdown.
     */
    String tag;
    String ptids="";
    /**
     * The breakdown amounts below are read from extras only on the single-order path. They are
     * only displayed here and are not added up to a total.
     */
    float fare_price=0;
    float coupon_money=0;
    float wallet_balance=0;
    float credit=0;
    float goodMoney=0;//商品金额
    float decoctionMoney=0;//煎法费用
    /**
     * Total from "totalPrice", shown on both paths. It defaults to 0 when missing.
     */
    private float moneys;

    @Override
    public CommitPayPresenter initPresenter() {
        return new CommitPayPresenter();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_commit_pay;
    }

    @Override
    public void initActivity() {
        pay_bt.setColor(R.color.pre_color);
        pay_bt.setRefreshText("支付");
        pay_bt.setLength(5000);

        //uType为0时使用主题色
        if((Integer) SpUtil.get(this,"uType", 1)==0){
            // SpUtil defaults uType to 1, so an unset value keeps the default colors and icon.
            login_title_rl.setBackgroundColor(getResources().getColor(R.color.normal_theme));
            weixin_xuanzhong.setImageResource(R.drawable.icon_xz);
        }
        Intent intent = getIntent();
        pTId = intent.getIntExtra("ptid",-1);
        tag = intent.getStringExtra("tag");
        moneys = intent.getFloatExtra("totalPrice",0.00f);

        // Multi-order path. The ids arrive as one "ptids" string and are passed to getOrderParams
        // unchanged. Every breakdown row, wallet included, is hidden, so only the total remains.
        if(tag!=null){
            ptids = intent.getStringExtra("ptids");
            presenter.getOrderParams(ptids, 1, 3);
            shipFeeSection.setVisibility(View.GONE);
            goodsPriceSection.setVisibility(View.GONE);
            cost_money.setVisibility(View.GONE);
            decoction_cost.setVisibility(View.GONE);
            bean.setVisibility(View.GONE);
            wallet.setVisibility(View.GONE);
        }else{
            Mlog.e("===pTid===",pTId+"");
            // Single-order path. The int id is turned into text, so 42 becomes "42" and a missing
            // extra is sent as "-1". The 1 and 3 arguments match the other branch.
            presenter.getOrderParams(pTId+"", 1, 3);
            decoction_cost.setVisibility(View.VISIBLE);
            fare_price = intent.getFloatExtra("fare_price",0);
            coupon_money = intent.getFloatExtra("coupon_money",0);
            wallet_balance = intent.getFloatExtra("wallet",0);
            credit = intent.getFloatExtra("credit",0);
            goodMoney=intent.getFloatExtra("drug_price",0);
            decoctionMoney=intent.getFloatExtra("decoctionMoney",0);
            // goodMoney is joined as a raw float, so 12.5 shows as "12.5元". The rows below go
            // through formatDecimal and show, for example, "12.50元".
            goodsjine.setText(goodMoney+"元");
            yunfei.setText(NumberFormatUtils.formatDecimal(fare_price,"0.00")+"元");
            coupon.setText(NumberFormatUtils.formatDecimal(coupon_money,"0.00")+"元");
            bean_cost.setText(NumberFormatUtils.formatDecimal(credit,"0.00")+"元");
            wallet_cost.setText(NumberFormatUtils.formatDecimal(wallet_balance,"0.00")+"元");
            decoction.setText(NumberFormatUtils.formatDecimal(decoctionMoney,"0.00")+"元");

        }
        // Raw float concatenation, so a total of 30 shows as "30.0元".
        money_num.setText(moneys+"元");
        /**
         * 微信接口
         * */
        sb = new StringBuffer();
        req = new PayReq();



        }
    @Event(value={R.id.pay_bt, R.id.back})
    private void onClick(View v){
        switch (v.getId()){
            case R.id.back:
                finish();
                clearTimer();
                break;
            case R.id.pay_bt:
                // Each click creates a new dialog. sendPayReq dismisses it right after the send,
                // and the delayed task dismisses it again at 4000 ms.
                dialogs = ProgressDialog.show(this, "提示", "正在提交支付");
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        dialogs.dismiss();
                    }
                }, 4000);//支付倒数5秒 在4秒后自动关闭正在提交支付的对话框

                // Order matters: genPayReq must fill req before sendPayReq hands it to WeChat.
                // Both rely on entitys having been set by showParameters.
                genPayReq();
                sendPayReq();
                break;
        }
    }


    /**
     * 第三发微信支付
     */
    private void sendPayReq() {// 调用微信
        // sendReq returns false only when the request could not be handed over to WeChat. It does
        // not report whether the payment succeeded; that comes back through showOrderState
        // polling.
        boolean bl = msgApi.sendReq(req);
        if(!bl){
            Tip.tipshort(CommitPayChufangActivity.this,"调起微信支付失败");
        }
        dialogs.dismiss();
    }
    private void genPayReq() {
        // Every field is copied verbatim from the server parameters, including sign; nothing is
        // computed or signed locally.
        req.appId = entitys.getAppid();
        req.partnerId = entitys.getPartnerid();
        req.nonceStr = entitys.getNoncestr();
        req.timeStamp = entitys.getTimestamp();
        req.prepayId = entitys.getPrepayid();
        req.packageValue = entitys.getPackageArg();
        req.sign = entitys.getSign();
        sb.append("sign\n"+req.sign+"\n\n");

    }




    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showCommitSuccess(String result) {

        //处方业务账户支付成功
        if(result.equals("支付成功！") ||result.equals("已支付成功！")||result.equals("成功!")){
            Intent intent = new Intent(CommitPayChufangActivity.this,PaySuccessChufangActivity.class);
            intent.putExtra("isPayed",1);
            startActivity(intent);
            finish();
        }
        else{
            Intent intent = new Intent(CommitPayChufangActivity.this,PaySuccessChufangActivity.class);
            intent.putExtra("isPayed",0);//1为微信支付成功 2为货到付款
            startActivity(intent);
        }
    }

    @Override
    public void showParameters(WxPayParamEntity entity) {

        if(entity!=null){
            //微信支付
            pay_bt.setVisibility(View.VISIBLE);
            Mlog.e("entity.tostring",entity.toString()+"");
            entitys = entity;

            //请求订单的支付状况
            presenter.findOrderParams(entitys.getOutTradeNo());

        }else{
            Mlog.e("entity.tostring","空的====");
            pay_bt.setVisibility(View.GONE);
        }
    }

    @Override
    public void showParametersFailure(String message) {
        Tip.tipshort(CommitPayChufangActivity.this,message);

        // A failed parameter request also hides the pay button.
        pay_bt.setVisibility(View.GONE);
    }

    @Override
    public void showOrderState(StatusEntity entity) {
        if(entity!=null){
            sta_entity = entity;
        }
        //判断订单支付是否支付成功
        if(sta_entity.getStatus().equals("SUCCESS")) {
            Tip.tipshort(CommitPayChufangActivity.this, "支付成功");
            Intent intent = new Intent(CommitPayChufangActivity.this, PaySuccessChufangActivity.class);
            intent.putExtra("isPayed",1);//1为微信支付成功 2为货到付款
            startActivity(intent);
            clearTimer();
            finish();
        }else{
            // Each round creates a new Timer and overwrites the fields. The task runs on the
            // Timer's background thread, not the UI thread.
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    presenter.findOrderParams(entitys.getOutTradeNo());
                }
            };
            timer.schedule(timerTask,5000);//五秒后再次查询订单支付状态
        }
    }

    @Override
    public void GetOrderState() {
        //不显示数据
    }

    @Override
    public void GetOrderStateFailure(String msg) {
        //不显示错误信息
    }

    /**
     * Cancels the pending query and the timer thread and nulls both fields, so a second call does
     * nothing.
     */
    private void clearTimer() {
        if(this.timerTask != null) {
            this.timerTask.cancel();
            this.timerTask = null;
        }

        if(this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
    }
    @Override
    protected void onDestroy() {
        // Cancels any pending status query when the page is destroyed.
        clearTimer();
        super.onDestroy();
    }



}
