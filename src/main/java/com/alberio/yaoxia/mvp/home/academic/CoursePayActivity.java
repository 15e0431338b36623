/*
 * Lets the user pay for the chosen lessons of an academic course by WeChat (type 1), Alipay (type
 * 2) or points (type 3). initData reads the course and lesson list from the intent, sums the
 * lesson prices, registers a pay-result receiver and asks the presenter for the user's points.
 * Confirming commits an order; commitOrderSuccess then closes at once if the order state is 1,
 * launches a WeChat mini program for type 1, or requests payment parameters for type 2, which
 * paymentParamsSuccess sends to a deep link or the UnifyPay plugin. Every success path ends in
 * paySuccess; for the deep-link route, isHFAliPay and orderId let onResume re-query the order
 * state.
 */
package com.alberio.yaoxia.mvp.home.academic;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.ext.CommonUtilExtKt;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityCoursePayBinding;
import com.alberio.yaoxia.entity.PayResult;
import com.alberio.yaoxia.entity.PaymentParamsV2;
import com.alberio.yaoxia.entity.WeiXinPay;
import com.alberio.yaoxia.mvp.home.entity.AcademicCourse;
import com.alberio.yaoxia.mvp.home.entity.BuyCourse;
import com.alberio.yaoxia.mvp.home.entity.CourseCommit;
import com.alberio.yaoxia.mvp.home.presenter.CoursePayPresenter;
import com.alberio.yaoxia.mvp.home.view.ICoursePayView;
import com.alberio.yaoxia.mvp.shopping.entity.PayBean;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.utils.Tip;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class CoursePayActivity extends BaseActivity<ICoursePayView, CoursePayPresenter> implements ICoursePayView, View.OnClickListener {

    private ActivityCoursePayBinding mBind;
    /**
     * Starts at 1 to match the WeChat row that initData preselects; the value is sent to
     * commitOrder and read again in commitOrderSuccess and paymentParamsSuccess.
     */
    private int type = 1; //支付方式  1 微信支付，2 支付宝支付，3 积分支付
    WeiXinPay.WxpayParamsBean entitys;
    private IWXAPI msgApi;
    private PayReq req;
    private StringBuffer sb;
    private ProgressDialog dialogs;
    private AcademicCourse academicCourse;
    private List<BuyCourse> buyCourses;
    /**
     * Kept as BigDecimal so lesson prices add without binary rounding, e.g. 9.9 + 19.9 gives
     * exactly 29.8.
     */
    private BigDecimal totalPrice; //总价
    private String wxPaymentChannel;
    private String aliPaymentChannel;
    /**
     * orderId stays 0 until the Alipay route stores the committed order's id; onResume queries
     * with it.
     */
    private int source, orderId = 0;

    /**
     * The user's points; 0 until getIntegralSuccess fills it, so the points option cannot be
     * chosen before then unless the total is 0.
     */
    private int integral;
    private PayBean.WxPayParamsBean wxPayParams;

    /**
     * Message code that aliPay posts and mHandler matches.
     */
    private static final int SDK_PAY_FLAG = 1;
    private int uid;
    /**
     * Registered in initData and unregistered in onDestroy.
     */
    private BroadcastReceiver receiver;

    @Override
    public CoursePayPresenter initPresenter() {
        return new CoursePayPresenter();
    }

    @Override
    public void initActivity() {
        // initComponent must run first because it creates mBind, which initEvent and initData both
        // use.
        initComponent();
        initEvent();
        initData();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_course_pay;
    }

    private void initComponent() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        // This API object is what commitOrderSuccess uses to launch the WeChat mini program.
        msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
    }

    private void initEvent() {
        mBind.tvConfirm.setOnClickListener(this);
        mBind.llPayAli.setOnClickListener(this);
        mBind.llPayWx.setOnClickListener(this);
        mBind.llPayFor.setOnClickListener(this);
    }

    private void initData() {
        // uid is passed to every presenter call on this screen: points, order commit, payment
        // parameters and order query.
        uid = App.getInstance().getUserInfo(this).getUid();
        // The caller must supply the "course" and "buyCourses" extras; both are used right below
        // with no null check.
        academicCourse = (AcademicCourse) getIntent().getSerializableExtra("course");
        buyCourses = (List<BuyCourse>) getIntent().getSerializableExtra("buyCourses");
        wxPaymentChannel = SpUtil.getWXPaymentChannel();
        aliPaymentChannel = SpUtil.getAliPaymentChannel();
        // 加载课程封面
        Glide.with(this).load(academicCourse.getCover())
                .placeholder(R.drawable.detail_default)
                .error(R.drawable.detail_default)
                .into(mBind.imPic);
        mBind.tvCourseTitle.setText(academicCourse.getTitle());  //课程名
        mBind.tvCourseNum.setText(buyCourses.size() + "节课");  // 多少节课程
        mBind.tvTotalSum.setText("共" + buyCourses.size() + "节课");  // 多少节课程
        totalPrice = new BigDecimal("0");
        // getMoney() + "" turns the price into its decimal text before parsing, so a price of 19.9
        // is added as 19.9 and not as its nearest double.
        for (BuyCourse buyCourse : buyCourses) {
            totalPrice = totalPrice.add(new BigDecimal(buyCourse.getMoney() + ""));
        }
        mBind.tvCoursePrice.setText(totalPrice.toString());
        mBind.tvPayPrice.setText(totalPrice.toString());

        sb = new StringBuffer();
        req = new PayReq();

        // Only broadcasts whose "type" extra is "1" are handled; a "result" of "success" closes
        // the screen with RESULT_OK, anything else only shows a failure tip.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getStringExtra("type").equals("1")) {
                    if (intent.getStringExtra("result").equals("success")) {
                        Tip.tiplong(getApplicationContext(), "支付成功");
                        paySuccess();
                    } else {
                        Mlog.e("支付失败");
                        Tip.tiplong(getApplicationContext(), "支付失败");
                    }
                }
            }
        };
        //注册广播意图
        IntentFilter filter = new IntentFilter();
        filter.addAction("order_pay_callback_info");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app.
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // Preselects WeChat to match the initial type, then loads points so the points option can
        // be checked later.
        changeBt(mBind.imPayWx);
        presenter.getIntegral(uid);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_pay_wx://微信
                type = 1;
                changeBt(mBind.imPayWx);
                mBind.tvPayPricePrefix.setVisibility(View.VISIBLE);
                mBind.tvPayPrice.setText(totalPrice.toString());
                break;
            case R.id.ll_pay_ali://支付宝
                type = 2;
                changeBt(mBind.imPayAli);
                mBind.tvPayPricePrefix.setVisibility(View.VISIBLE);
                mBind.tvPayPrice.setText(totalPrice.toString());
                break;
            case R.id.ll_pay_for://积分支付
                // Ten points buy one unit of price, and integral / 10 is integer division: 295
                // points give 29, enough for a total of 29.0 but not 29.5. If there are too few
                // points nothing changes and the previous method stays selected.
                if (integral / 10 >= totalPrice.doubleValue()) {
                    type = 3;
                    changeBt(mBind.imPayFor);
                    mBind.tvPayPricePrefix.setVisibility(View.GONE);
                    // Points price is the total times 10 with the fraction dropped, e.g. 29.85
                    // shows as "298积分".
                    mBind.tvPayPrice.setText(totalPrice.multiply(new BigDecimal("10")).setScale(0, BigDecimal.ROUND_DOWN).toString() + "积分");
                }
                break;
            case R.id.tv_confirm://确认支付
                // Joins the lesson ids with commas and no trailing comma, e.g. ids 3, 7 and 12
                // give "3,7,12".
                StringBuffer buyIds = new StringBuffer();
                for (int i = 0; i < buyCourses.size(); i++) {
                    if (i == buyCourses.size() - 1) {
                        buyIds.append(buyCourses.get(i).getId());
                    } else {
                        buyIds.append(buyCourses.get(i).getId());
                        buyIds.append(",");
                    }
                }
                // Clears the deep-link state so onResume does not query an earlier order while
                // this new one is being committed.
                isHFAliPay = false;
                orderId = 0;
                presenter.commitOrder(academicCourse.getId(), uid, buyIds.toString(), type);
                break;
        }
    }

    /**
     * Clears all three pay indicators before selecting one, so exactly one appears selected.
     */
    private void changeBt(View view) {
        mBind.imPayAli.setSelected(false);
        mBind.imPayWx.setSelected(false);
        mBind.imPayFor.setSelected(false);
        view.setSelected(true);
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
    public void getIntegralSuccess(Integer integral) {
        // A null points value is shown and stored as 0.
        if (integral != null) {
            mBind.tvIntegral.setText(integral + "");
            this.integral = integral;
        } else {
            mBind.tvIntegral.setText("0");
            this.integral = 0;
        }
    }

    @Override
    public void getIntegralFcil(String msg) {
    }

    @Override
    public void commitOrderSuccess(CourseCommit courseCommit) {
        if (courseCommit != null) {
            //支付方式  1 微信支付，2 支付宝支付，3 积分支付
            if (courseCommit.getOrderstate() == 1) {
                Tip.tipshort(this, "支付成功");
                paySuccess();
            } else {
                if (type == 1) {
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID"; // 拉起的小程序的 username
                    // The mini-program page receives the order id, the user id and "BuyAcademic"
                    // as query parameters.
                    req.path = "/pages/yxzCashier/cashier/cashier?oid=" + courseCommit.getId() + "&doctorUid=" + uid + "&type=BuyAcademic";//拉起小程序页面的可带参路径
                    // Release builds open the released mini program (miniprogramType 0), other
                    // builds its preview version (2).
                    if (App.ISRELEAE) {
                        //正式版
                        req.miniprogramType = 0;
                    } else {
                        //非正式版
                        req.miniprogramType = 2;
                    }
                    msgApi.sendReq(req);
                } else if (type == 2) {
                    // 支付宝，统一支付返回参数
                    orderId = courseCommit.getId();
                    presenter.paymentParams(uid, "" + courseCommit.getId(), "BuyAcademic", "alipay", "APP", "Android:yxzylalipay");
                }
            }
        }
    }

    @Override
    public void commitOrderFail(String err) {
        Tip.tipshort(this, err);
    }

    @Override
    public void paymentParamsSuccess(PaymentParamsV2 paymentParamsV2) {
        if (paymentParamsV2 != null) {
            // Only non-WeChat types act here; a pay platform of "HuifuAlipay" opens Alipay through
            // a deep link, any other platform goes through the UnifyPay plugin, and only that
            // branch hides the loading dialog.
            if (type != 1) {  //支付宝
                String payParam = paymentParamsV2.getPayParams();
                if ("HuifuAlipay".equals(paymentParamsV2.getPayPlatform())) {
                    payHFAliPay(payParam);
                } else {
                    payUmsAliPayMiniPro(payParam);
                    hideLoading();
                }
            }
        }
    }

    @Override
    public void paymentFailure(String msg) {
        Tip.tiplong(getApplicationContext(), msg);
    }

    private void sendPayReq() {
        if (msgApi.sendReq(req) == false) {
            Tip.tipshort(this, "调起微信支付失败");
        }
        dialogs.dismiss();
    }

    /**
     * Copies the signed WeChat fields from entitys into the shared req, so entitys must be set and
     * this must run before sendPayReq sends req.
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
        Mlog.e("req.appId" + req.appId + "str==>" + req.nonceStr);
    }

    /**
     * The three UnifyPay helpers differ only in payChannel; payData carries the string the server
     * returned unchanged.
     */
    private void payUmsWX(String oid) {
        UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = "01";
        msg.payData = oid;
        UnifyPayPlugin.getInstance(this).sendPayRequest(msg);
    }

    private void payUmsAliPayMiniPro(String oid) {
        // Stops with a tip, sending nothing, when Alipay is not installed.
        if (!CommonUtilExtKt.checkAliPayInstalled(this)) {
            Tip.tipshort("支付宝未安装，请选择其他方式支付");
            return;
        }
        UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = "04";
        msg.payData = oid;
        UnifyPayPlugin.getInstance(this).sendPayRequest(msg);
    }

    private void payUmsAliPay(String oid) {
        UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = "02";
        msg.payData = oid;
        UnifyPayPlugin.getInstance(this).sendPayRequest(msg);
    }

    /**
     * Set only after the deep link starts; while true, every onResume queries the order state.
     * Each confirm resets it.
     */
    private boolean isHFAliPay = false;  //是否是汇付支付宝

    private void payHFAliPay(String oid) {
        try {
            // The server's pay string becomes the qrcode parameter of an alipays: URI, appended as
            // is.
            oid = "alipays://platformapi/startapp?saId=10000007&qrcode=" + oid;
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(oid));
            // If no app handles the URI, startActivity throws, the catch shows the not-installed
            // tip and isHFAliPay stays false.
            startActivity(intent);
            isHFAliPay = true;
        } catch (Exception e) {
            Tip.tipshort("支付宝未安装，请选择其他方式支付");
        }
    }

    /**
     * PayTask.payV2 blocks until Alipay returns, so it runs on a new thread and the result map is
     * posted to mHandler for the main thread.
     */
    public void aliPay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(CoursePayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created during activity construction, so this Handler is bound to the main thread's looper
     * and may touch views.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Tip.tiplong(getApplicationContext(), "支付成功");
                        paySuccess();
                    } else {
                        Tip.tiplong(getApplicationContext(), "支付失败！");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void paySuccess() {
        // RESULT_OK tells the calling screen the purchase went through.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void getAcadecOrderSuccess(CourseCommit courseCommit) {
        // Any state other than 1 leaves the screen open; the next onResume queries again.
        if (courseCommit != null && courseCommit.getOrderstate() == 1) {
            Tip.tipshort(this, "支付成功");
            paySuccess();
        }
    }

    @Override
    public void getAcadecOrderFail(String err) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from Alipay resumes this activity, which is when the order state is re-checked
        // with the stored orderId.
        if (isHFAliPay) {  //汇付支付宝，支付完成需要重新获取订单状态
            presenter.getAcadecOrder(orderId, uid);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against onDestroy running before initData created the receiver.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }
}
