/*
 * Payment screen that shows an order's amounts, fetches WeChat Pay parameters, launches the
 * payment, and polls the order state until it reports success. initActivity fills the price fields
 * from one of three Intent layouts, chosen by the type extra, and then requests parameters.
 * showParameters stores them and starts the first state query. showOrderState then either opens
 * PaySuccessActivity or schedules another query five seconds later. The pay button builds a PayReq
 * from the stored parameters and sends it through IWXAPI, and onDestroy cancels the latest pending
 * query.
 */
package com.alberio.yaoxia.mvp.shop;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.DingdanEntity;
import com.alberio.yaoxia.entity.OrderListEntity;
import com.alberio.yaoxia.entity.StatusEntity;
import com.alberio.yaoxia.entity.WxPayParamEntity;
import com.alberio.yaoxia.mvp.shop.presenter.CommitPayPresenter;
import com.alberio.yaoxia.mvp.shop.view.ICommitPayActivityView;
import com.alberio.yaoxia.utils.NumberFormatUtils;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.SubmitDownButton;

import java.util.Timer;
import java.util.TimerTask;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class CommitPayActivity extends BaseActivity<ICommitPayActivityView, CommitPayPresenter> implements ICommitPayActivityView {
    public static final String TAG = "CommitPayActivity";
    /**
     * Set to 1 only in the type 1 branch of initActivity; every other launch leaves it at -1.
     */
    int type=-1;
    /**
     * Order id for the parameter request. Each Intent branch in initActivity fills it, from an int
     * extra, the DingdanEntity, or a parsed string extra.
     */
    int Oid;
    private double money;
    private String money_str;
    private double moneys;
    String des_cost;
    @ViewInject(R.id.login_title_rl)
    RelativeLayout login_title_rl;
    @ViewInject(R.id.coupon)
    TextView coupon;
    @ViewInject(R.id.bean_cost)
    TextView bean_cost;
    @ViewInject(R.id.wallet_cost)
    TextView wallet_cost;
    @ViewInject(R.id.money_num)
    TextView money_num;
    @ViewInject(R.id.goodsjine)
    TextView goodsjine;
    @ViewInject(R.id.yunfei)
    TextView yunfei;
    @ViewInject(R.id.weixin_xuanzhong)
    ImageView weixin_xuanzhong;

    @Override
    public CommitPayPresenter initPresenter() {
        return new CommitPayPresenter();
    }

    StatusEntity sta_entity;
    /**
     * Built during construction, with this Activity as context and a null app id, so it exists
     * before initActivity runs.
     */
    private final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
    private PayReq req;
    /**
     * Parameters stored by showParameters. They stay null until then, which the pay button checks
     * before building a request.
     */
    WxPayParamEntity entitys;
    private StringBuffer sb;
    private DingdanEntity dingdanEntity;
    @ViewInject(R.id.pay_bt)
    SubmitDownButton pay_bt;

    ProgressDialog dialogs;
    /**
     * Set only by a type 0 launch and forwarded to PaySuccessActivity on success; otherwise it
     * stays empty.
     */
    String jsonData="";
    String payTitle="";

    @Override
    public void initActivity() {
        pay_bt.setColor(R.color.pre_color);
        pay_bt.setRefreshText("支付");
        pay_bt.setLength(500 * 10);
        payTitle=getString(R.string.wechat_pay_title);

        // A stored uType of 0 switches the title bar colour and the WeChat selection icon; the
        // default of 1 keeps the layout's own look.
        if((int)SpUtil.get(this, "uType", 1)==0){
            login_title_rl.setBackgroundColor(getResources().getColor(R.color.normal_theme));
            weixin_xuanzhong.setImageResource(R.drawable.icon_xz);
        }
        Intent it=getIntent();
        // Type 1 takes the amounts from a serialized OrderListEntity and formats them with
        // formatDecimal. Oid and moneys come from separate extras.
        if (it.getIntExtra("type", -1) == 1) {
            type = 1;
            // getFloatExtra returns 0 when the extra is missing, and the float is widened to
            // double.
            moneys=it.getFloatExtra("moneys", 0);
            Oid=it.getIntExtra("Oid", 0);
            OrderListEntity o= (OrderListEntity) it.getSerializableExtra("orderListEntity");
            coupon.setText(NumberFormatUtils.formatDecimal(o.getCouponMoney(), "0.00")+"元");
            money_num.setText(NumberFormatUtils.formatDecimal(o.getPayMoney(),"0.00")+"元");
            yunfei.setText(NumberFormatUtils.formatDecimal(o.getShipFee(),"0.00")+"元");

            goodsjine.setText(NumberFormatUtils.formatDecimal(o.getProductAmount(),"0.00")+"元");
            bean_cost.setText(NumberFormatUtils.formatDecimal(o.getPayCreditMoney(),"0.00")+"元");
            wallet_cost.setText(NumberFormatUtils.formatDecimal(o.getDiscount(),"0.00")+"元");
        } else if (it.getIntExtra("type", -1) == 0) {
            money = Double.parseDouble(it.getStringExtra("money"));
            des_cost= it.getStringExtra("des_money");
            dingdanEntity = (DingdanEntity) it.getSerializableExtra("dingdanEntities");
            Oid = dingdanEntity.getOrderInfo().getOid();
            jsonData= it.getStringExtra("jsonData");
            coupon.setText(NumberFormatUtils.formatDecimaldown(dingdanEntity.getOrderInfo().getCouponMoney(),"0.00")+"元");
            money_num.setText(NumberFormatUtils.formatDecimaldown(dingdanEntity.getOrderInfo().getPayMoney(),"0.00")+"元");
            yunfei.setText(NumberFormatUtils.formatDecimaldown(dingdanEntity.getOrderInfo().getShipFee(),"0.00")+"元");
            goodsjine.setText(NumberFormatUtils.formatDecimaldown(dingdanEntity.getOrderInfo().getProductAmount().floatValue(),"0.00")+"元");
            // A FullCut of zero shows 0元 instead of dividing by it. Otherwise the shown amount is
            // PayCreditCount divided by FullCut; for example, 300 and 100 give 3.
            if (dingdanEntity.getOrderInfo().getFullCut() == 0){
                bean_cost.setText("0元");
            }else {
                bean_cost.setText(NumberFormatUtils.formatDecimaldown(dingdanEntity.getOrderInfo().getPayCreditCount()/dingdanEntity.getOrderInfo().getFullCut(),"0.00")+"元");
            }
            wallet_cost.setText(NumberFormatUtils.formatDecimaldown(dingdanEntity.getOrderInfo().getDiscount(),"0.00")+"元");
        } else {
            Oid = Integer.parseInt(it.getStringExtra("Oid"));
            coupon.setText(NumberFormatUtils.formatDecimaldown(it.getFloatExtra("coupon",0), "0.00")+"元");
            money_num.setText(NumberFormatUtils.formatDecimaldown(it.getFloatExtra("totle", 0),"0.00")+"元");
            yunfei.setText(NumberFormatUtils.formatDecimaldown(it.getFloatExtra("sheep",0),"0.00")+"元");
            goodsjine.setText(NumberFormatUtils.formatDecimaldown(it.getFloatExtra("moneys",0), "0.00")+"元");
            bean_cost.setText(NumberFormatUtils.formatDecimaldown(it.getFloatExtra("credit",0),"0.00")+"元");
            wallet_cost.setText(NumberFormatUtils.formatDecimaldown(it.getFloatExtra("wallet", 0),"0.00")+"元");
        }
        // Created after the branches, so genPayReq always has a buffer and a request object to
        // fill.
        sb = new StringBuffer();
        req = new PayReq();
        // Parameters are requested at once so they can be ready before the pay tap. The reply
        // lands in showParameters or showParametersFailure.
        presenter.getOrderParams(Oid + "", 2, 3);
    }

    @Event({R.id.pay_bt, R.id.back})
    private void onClick(final View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.pay_bt:
                // Stops a tap that comes before showParameters has stored parameters, because
                // genPayReq reads entitys without a null check.
                if (entitys == null) {
                    Tip.tipshort(this, "支付参数尚未获取");
                    break;
                }
                // sendPayReq dismisses this dialog right after sending. The delayed Runnable
                // dismisses it again after 4000 ms.
                dialogs= ProgressDialog.show(this,"提示","正在提交支付");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialogs.dismiss();
                    }
                },4*1000);
                // genPayReq must run before sendPayReq, so the PayReq carries the stored
                // parameters when it is sent.
                genPayReq();
                sendPayReq();
                break;
            default:
                break;
        }
    }

    private void sendPayReq() {
        // A false return from sendReq means the request was not handed to WeChat, and a toast
        // reports it.
        if (!msgApi.sendReq(req))
            Tip.tipshort(this, "调起微信支付失败");
        // dialogs is assigned in the pay_bt branch before this method is called, so it is set
        // here.
        dialogs.dismiss();
    }

    /**
     * Copies each PayReq field from the server-supplied parameters. The signature comes from the
     * server and is not computed locally.
     */
    private void genPayReq() {
        req.appId = entitys.getAppid();
        req.partnerId = entitys.getPartnerid();
        req.nonceStr = entitys.getNoncestr();
        req.timeStamp = entitys.getTimestamp();
        req.prepayId = entitys.getPrepayid();
        req.packageValue = entitys.getPackageArg();
        req.sign = entitys.getSign();
        sb.append("sign\n" + req.sign + "\n\n");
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
    public void showCommitSuccess(String msg) {
        // Only an exact match of the fixed success text opens PaySuccessActivity with isPayed 1
        // and empty jsonData, and finishes this screen. Any other message opens it with isPayed 0
        // and keeps this screen on the stack.
        if(msg.equals("提交成功！")){
            Intent it = new Intent(CommitPayActivity.this, PaySuccessActivity.class);
            it.putExtra("isPayed", 1);
            it.putExtra("jsonData", "");
            startActivity(it);
            finish();
        }else{
            Intent it = new Intent(CommitPayActivity.this, PaySuccessActivity.class);
            it.putExtra("isPayed",0);
            startActivity(it);
        }
    }

    TimerTask timerTask;
    Timer timer;

    @Override
    public void showParameters(WxPayParamEntity paramEntity) {
        // A null entity greys out and disables the pay button, the same as showParametersFailure.
        // Otherwise the out trade number starts the first state query.
        if (paramEntity != null) {
            entitys = paramEntity;
            presenter.findOrderParams(entitys.getOutTradeNo());
        } else {
            pay_bt.setBackgroundColor(getResources().getColor(R.color.gray));
            pay_bt.setClickable(false);
        }
    }

    @Override
    public void GetOrderState() {
    }

    @Override
    public void GetOrderStateFailure(String msg) {

    }

    @Override
    public void showParametersFailure(String msg) {
        pay_bt.setBackgroundColor(getResources().getColor(R.color.gray));
        pay_bt.setClickable(false);
    }

    @Override
    public void showOrderState(StatusEntity entity) {
        // A null entity schedules nothing, so polling stops there.
        if (entity != null) {
            sta_entity = entity;
            // SUCCESS ends polling by opening PaySuccessActivity with isPayed 1 and the stored
            // jsonData, then finishing.
            if (entity.getStatus().equals("SUCCESS")) {
                Intent it = new Intent(CommitPayActivity.this, PaySuccessActivity.class);
                it.putExtra("isPayed", 1);
                it.putExtra("jsonData", jsonData);
                startActivity(it);
                finish();
            } else {
                // poll the order state again after five seconds
                timer = new Timer();
                // Each non-success reply creates a fresh one-shot Timer and overwrites the
                // previous references. Polling goes on as long as replies keep coming back
                // non-success.
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // Runs on the Timer's own background thread rather than the main thread.
                        presenter.findOrderParams(entitys.getOutTradeNo());
                    }
                };
                timer.schedule(timerTask, 5 * 1000);
            }

        }
    }
    /**
     * Cancels the most recently stored task and timer, then nulls them so a repeated call does
     * nothing.
     */
    private void clearTimer() {
        if (null != timerTask) {
            timerTask.cancel();
            timerTask = null;
        }
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
    }
    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy, so the latest scheduled query cannot fire after the
        // screen is gone.
        clearTimer();
        super.onDestroy();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_commit_pay;
    }
}
