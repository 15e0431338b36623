/*
 * Lets the user pick a payment method for one order and starts the matching payment SDK. The order
 * id arrives as the "orderId" intent extra; a click on the submit row asks the presenter for
 * payment parameters, and getPayParamsSuccess either finishes at once for an already "paid" order
 * or hands the parameters to the WeChat request (genPayReq then sendPayReq) or to the Alipay task.
 * Payment outcomes come back two ways: a broadcast for WeChat and a handler message for Alipay.
 * Both ask the presenter for the order state, whose callbacks end in paySuccess, returning
 * RESULT_OK with "payMethod" and "orderId" to the caller.
 */
package com.alberio.yaoxia.mvp.shopping;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alipay.sdk.app.PayTask;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.Base1Activity;
import com.alberio.yaoxia.databinding.ActivityShoppingSelectPayBinding;
import com.alberio.yaoxia.entity.PayResult;
import com.alberio.yaoxia.mvp.shopping.entity.PayBean;
import com.alberio.yaoxia.mvp.shopping.presenter.SelectPayPresenter;
import com.alberio.yaoxia.mvp.shopping.view.ISelectPayView;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.Tip;

import java.util.Map;

/**
 * desc: 选择支付方式
 */
public class ShoppingSelectPayActivity extends Base1Activity<ISelectPayView, SelectPayPresenter> implements ISelectPayView, View.OnClickListener {

    /**
     * Binding created in initComponent; every other method reads views through it, so
     * initComponent must run first.
     */
    private ActivityShoppingSelectPayBinding mBind;
    /**
     * Registered in initEvent and unregistered in onDestroy; the pair must stay matched.
     */
    private BroadcastReceiver receiver;

    private long orderId; //订单id
    /**
     * Selects which row is highlighted and which channel submit uses; value 2 only changes the
     * highlight, because onClick sends no request for it.
     */
    private int payMethod = 0; //0微信，1支付宝

    /**
     * Created with the activity as context during field initialisation, before onCreate;
     * sendPayReq uses it to hand req to the WeChat app.
     */
    private final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
    private PayBean.WxPayParamsBean wxPayParams;

    /**
     * Allocated once in initComponent and refilled by genPayReq on every WeChat attempt.
     */
    private PayReq req;

    @Override
    public SelectPayPresenter initPresenter() {
        return new SelectPayPresenter();
    }

    @Override
    public void initActivity() {
        initComponent();

        initEvent();

        initData();
    }

    private void initComponent() {

        mBind = DataBindingUtil.setContentView(this, getLayoutResID());

        req = new PayReq();
    }

    private void initEvent() {
        mBind.llPayWx.setOnClickListener(this);
        mBind.llPayAli.setOnClickListener(this);
        mBind.llPayFor.setOnClickListener(this);
        mBind.comit.setOnClickListener(this);
        mBind.payBack.setOnClickListener(this);

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only broadcasts whose "type" extra is "1" are handled; any other type is
                // ignored.
                if (intent.getStringExtra("type").equals("1")) {
                    if (intent.getStringExtra("result").equals("success")) {
                        Tip.tiplong(getApplicationContext(), "支付成功");
                        // A reported success is not trusted on its own: the server state is
                        // requested, and its callbacks close the screen.
                        presenter.getPayState(orderId);
                    } else {
                        Mlog.e("支付失败");
                        Tip.tiplong(getApplicationContext(), "支付失败");
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("order_pay_callback_info");
        registerReceiver(receiver, filter);
    }

    private void initData() {
        // Falls back to 0 when the caller gives no "orderId".
        orderId = getIntent().getLongExtra("orderId", 0);
        // The field still holds its initial 0 here, so the last branch runs and the WeChat row is
        // shown as selected.
        if (payMethod == 1) {
            changPayMethod(mBind.imPayAli);
        } else if (payMethod == 2) {
            changPayMethod(mBind.imPayFor);
        } else {
            payMethod = 0;
            changPayMethod(mBind.imPayWx);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_pay_wx:
                payMethod = 0;
                changPayMethod(mBind.imPayWx);
                break;
            case R.id.ll_pay_ali:
                payMethod = 1;
                changPayMethod(mBind.imPayAli);
                break;
            case R.id.ll_pay_for:
                payMethod = 2;
                changPayMethod(mBind.imPayFor);
                break;
            case R.id.comit:
                if (payMethod == 0) {
                    presenter.payOrder(orderId, "wxpay_app");
                } else if (payMethod == 1) {
                    presenter.payOrder(orderId, "alipay");
                }
                break;
            case R.id.pay_back:
                finish();
                break;
        }
    }

    /**
     * Clears all three indicators and then selects one, so exactly one row always looks selected.
     */
    private void changPayMethod(View view) {
        mBind.imPayAli.setSelected(false);
        mBind.imPayWx.setSelected(false);
        mBind.imPayFor.setSelected(false);
        view.setSelected(true);
    }

    @Override
    public void getPayParamsSuccess(PayBean payBean) {
        if (payBean != null) {
            // An order the server already reports as "paid" skips the SDKs and returns to the
            // caller directly.
            if ("paid".equals(payBean.getState())) {
                paySuccess();
            } else {
                if (payMethod == 0) {
                    // The payParams string is parsed into WeChat fields; for Alipay the same
                    // string is passed to payV2 as is.
                    wxPayParams = JSONUtils.fromJson(payBean.getPayParams(), new TypeToken<PayBean.WxPayParamsBean>() {
                    });
                    dialogs = ProgressDialog.show(this, "提示", "正在提交支付");
                    // A second dismissal path, 4000 ms later, in addition to the one in
                    // sendPayReq.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            dialogs.dismiss();
                        }
                    }, 4000);
                    // genPayReq must fill req before sendPayReq hands it over, or stale or empty
                    // fields would be sent.
                    genPayReq();
                    sendPayReq();
                } else {
                    aliPay(payBean.getPayParams());
                }
            }
        }
    }

    private ProgressDialog dialogs;

    @Override
    public void getPayParamsFail(String msg) {
        Tip.tipshort(this, msg);
    }

    @Override
    public void getOrderStateSuccess(String state) {
        // Both the success and the failure of the state query close the screen with RESULT_OK.
        paySuccess();
    }

    @Override
    public void getOrderStateFail(String msg) {
        paySuccess();
    }

    /**
     * SpOrderFragment reads the "payMethod" and "orderId" extras set here to open the order
     * details.
     */
    private void paySuccess() {
        Intent intent = new Intent();
        intent.putExtra("payMethod", payMethod);
        intent.putExtra("orderId", orderId);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void sendPayReq() {
        if (!msgApi.sendReq(req)) {
            Tip.tipshort(this, "调起微信支付失败");
        }
        dialogs.dismiss();
    }

    private void genPayReq() {
        req.appId = wxPayParams.getAppid();
        req.partnerId = wxPayParams.getPartnerid();
        req.nonceStr = wxPayParams.getNoncestr();
        req.timeStamp = wxPayParams.getTimestamp();
        req.prepayId = wxPayParams.getPrepayid();
        req.packageValue = wxPayParams.getPackageArg();
        req.sign = wxPayParams.getSign();
        Mlog.e("req.appId" + req.appId + "str==>" + req.nonceStr);
    }


    private static final int SDK_PAY_FLAG = 1;

    /**
     * payV2 blocks until the user leaves the Alipay screen, so it runs on a new thread and posts
     * its result map to mHandler.
     */
    public void aliPay(final String info) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ShoppingSelectPayActivity.this);
                Map<String, String> result = alipay.payV2(info, true);
                Message message = new Message();
                message.what = SDK_PAY_FLAG;
                message.obj = result;
                mHandler.sendMessage(message);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Built during field initialisation on the main thread, so handleMessage runs on the UI
     * thread, where the toasts and presenter call are allowed.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        presenter.getPayState(orderId);
                        // The toast comes after the state request is issued; the screen closes
                        // later, in getOrderStateSuccess or getOrderStateFail.
                        Tip.tiplong(getApplicationContext(), "支付成功");
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。

                        Tip.tiplong(getApplicationContext(), "支付失败！");
                    }
                    break;
                }
            }
        }

    }
            ;

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_shopping_select_pay;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null)
            unregisterReceiver(receiver);
    }
}
