/*
 * Checkout screen for a prescription order: it shows the order's price breakdown, lets the user
 * choose a delivery address, shipping option, coupon and payment method, and then submits the
 * order and starts payment. Prices are recalculated on the server: calPrice() sends the current
 * said, couponId, use_wallet, direct_ship_id and altProcId, and calSuccess() redraws the screen
 * from the result. Startup goes initActivity → getMyWallet → showWalletSummaryInfo or
 * showWalletFailure → calPrice → calSuccess, and the first successful result picks the default
 * payment method. Paying goes click(go_pay) → gotoCommit → isCanGotoPaySuccess, which completes at
 * once or opens WeChat or the Alipay routes. WeChat results come back through a local broadcast,
 * and the Huifu Alipay route is checked in onResume.
 */
package com.alberio.yaoxia.mvp.doctor;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chinaums.pppay.unify.UnifyPayListener;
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
import com.alberio.yaoxia.data.response.AvailableCoupon;
import com.alberio.yaoxia.entity.CalPrice;
import com.alberio.yaoxia.entity.NewCosignEntity;
import com.alberio.yaoxia.entity.PayResult;
import com.alberio.yaoxia.entity.PaymentParamsV2;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.entity.WalletSummaryEntity;
import com.alberio.yaoxia.entity.WeiXinPay;
import com.alberio.yaoxia.mvp.doctor.adapter.ShipAdapter;
import com.alberio.yaoxia.mvp.doctor.presenter.ComiOderPresenter;
import com.alberio.yaoxia.mvp.doctor.view.ComitOderView;
import com.alberio.yaoxia.mvp.doctor_mine.RpInfoDetailActivity;
import com.alberio.yaoxia.mvp.shouhuo.Shouhuo_xinjiandizhiActivity;
import com.alberio.yaoxia.mvp.shouhuo.Shouhuo_xuandizhiActivity;
import com.alberio.yaoxia.ui.coupon.activity.AvailableCouponListActivity;
import com.alberio.yaoxia.ui.prescription.activity.CommitOrderChangeProcActivity;
import com.alberio.yaoxia.ui.prescription.activity.RpOrderActivity;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.CompleteAddressDialog;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * description ： 提交订单
 */
public class ComitOderActivity extends BaseActivity<ComitOderView, ComiOderPresenter> implements ComitOderView, UnifyPayListener {
    /**
     * Request code for the address-edit screen opened from the complete-address dialog; its result
     * carries a whole NewCosignEntity under "cosignEntity".
     */
    private static final int GO_FOR_BAIDU_UPDATE = 10;
    private static final int REQUEST_COMMIT_ORDER_CHANGE_DECOCTION = 1005;
    /**
     * Public, so AvailableCouponListActivity can be started with the same code; the result must
     * carry an AvailableCoupon under "availableCoupon".
     */
    public static final int REQUEST_SELECT_COUPON = 1006;
    /**
     * Message.what used by aliPay() when it posts the Alipay SDK result to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Prescription id used to open the detail and order-detail screens; initActivity replaces it
     * with the "ptId" extra, defaulting to 0, and code that uses it checks for a value above 0.
     */
    int pTId = -1;
    public static final int SELECTADDRESS = 1;
    public static final int SELECTPAY = 2;
    /**
     * Current user's id, read once in initActivity and sent with every presenter request.
     */
    private int uid = 0;
    @ViewInject(R.id.address_name)
    TextView maddress_name;//配送地址名称
    @ViewInject(R.id.address_content)
    TextView maddress_content;//配送的详细地址
    @ViewInject(R.id.con_visible)
    TextView mcon_visible;//可抵扣
    @ViewInject(R.id.bean_count)
    TextView mbean_count;//咨询费
    @ViewInject(R.id.servie_fee)
    TextView mservie_fee;//服务费
    @ViewInject(R.id.y_money)
    TextView my_money;//钱包余额
    @ViewInject(R.id.discount)
    TextView mdiscount;//钱包抵扣金额
    @ViewInject(R.id.send_price)
    TextView msend_price;//快递费用
    @ViewInject(R.id.jg_price)
    TextView mjg_price;//加工费用
    @ViewInject(R.id.total_price)
    TextView mtotal_price;//总金额
    @ViewInject(R.id.p_price)
    TextView mp_price;//下面栏总金额
    @ViewInject(R.id.go_pay)
    TextView mgo_pay;//去支付
    @ViewInject(R.id.pay_str)
    TextView mpay_str;//支付方式
    @ViewInject(R.id.ismoney)
    Switch aSwitch;
    @ViewInject(R.id.hint_address)
    TextView maddress_img;//地址提示
    @ViewInject(R.id.p_price2)
    TextView mp_price2;//加的原价格
    @ViewInject(R.id.p_pro)
    TextView mp_pro;//加的文字
    @ViewInject(R.id.swich_state)
    TextView swich_state;//启用状态
    @ViewInject(R.id.tv_patient_name)
    TextView tv_patient_name;
    @ViewInject(R.id.tv_pharmacy)
    TextView tv_pharmacy;
    @ViewInject(R.id.tv_drugs_info)
    TextView tv_drugs_info;
    @ViewInject(R.id.tv_rp_num)
    TextView tv_rp_num;
    @ViewInject(R.id.tv_process_original_price)
    TextView tv_process_original_price;//加工费 = 原价
    @ViewInject(R.id.ll_process_original_price)
    LinearLayout ll_process_original_price;//加工费 = 原价
    @ViewInject(R.id.tv_process_title)
    TextView tv_process_title;//加工费标题
    @ViewInject(R.id.rlv_ship)
    RecyclerView rlv_ship;
    @ViewInject(R.id.tv_ship_fee_remark)
    TextView tv_ship_fee_remark;
    @ViewInject(R.id.tv_coupon_price)
    TextView tv_coupon_price;//优惠券额度
    @ViewInject(R.id.pay_sele_img)
    ImageView pay_sele_img;//支付方式图标
    @ViewInject(R.id.tv_qb_df_hint)
    TextView tv_qb_df_hint;//钱包抵扣的提示
    /**
     * Id of the chosen delivery address; 0 means none is chosen, and go_pay refuses to submit
     * until an address result or the default-address callback sets it.
     */
    private int said = 0;
    /**
     * Kept in step with use_wallet: only paytype 2 runs with use_wallet 1, which onActivityResult
     * and the first calSuccess both enforce.
     */
    private int paytype = 2;//0微信支付，1支付宝，2钱包支付。默认2
    private String adds_name, adds_tel, adds_content, shopstr;
    private BigDecimal couponMoney;//优惠券金额
    private int use_wallet = 0;//是否使用钱包
    /**
     * Set to 1 once the server accepts the order in isCanGotoPaySuccess.
     */
    private int aredyoder = 0;
    /**
     * Created in initActivity; used to open the WeChat cashier mini program and by sendPayReq.
     */
    private IWXAPI msgApi;/*微信api*/
    /**
     * Reused PayReq filled by genPayReq from entitys; entitys must be set before genPayReq runs or
     * it throws.
     */
    private PayReq req;
    private StringBuffer sb;
    WeiXinPay.WxpayParamsBean entitys;
    private Handler handler = new Handler();
    private NewCosignEntity newCosignEntity;
    /**
     * Selected shipping option id; calSuccess resets it to the first valid option when the
     * server's list does not contain it.
     */
    private int direct_ship_id;
    private Integer altProcId;//跨区加工方式替换Id
    /**
     * Not only the user's pick: calSuccess overwrites it with the coupon the server applied, or 0
     * when none, so the next calculation sends the server's choice.
     */
    private int couponId;//选择的优惠券id


    @Override
    public ComiOderPresenter initPresenter() {
        return new ComiOderPresenter(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_comit_oder;
    }

    /**
     * Receives the Alipay SDK result that aliPay() posts from its worker thread, so the toast and
     * screen change run on the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        paySuccess();
                        Tip.tiplong(getApplicationContext(), "支付成功");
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

    /*广播*/
    BroadcastReceiver receiver;
    ProgressDialog dialogs;
    Intent intents;

    /**
     * Reads the launch extras, sets up the payment APIs, the shipping list and the broadcast
     * receiver, and starts the wallet request that leads to the first price calculation.
     */
    @Override
    public void initActivity() {
        uid = App.getInstance().getUserInfo(this).getUid();
        intents = getIntent();
        if (intents != null) {
            // Missing "ptId" gives 0, not the field's initial -1; either value sends paySuccess to
            // RpOrderActivity.
            pTId = intents.getIntExtra("ptId", 0);
            shopstr = intents.getStringExtra("json");
            rpInfo = (RpInfo) intents.getSerializableExtra("rpinfo");
        }
        msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        handleRpInfo();
        // The screen opens with wallet deduction on (use_wallet 1, discount line shown); the first
        // calSuccess may switch this to WeChat when the balance is too small.
        swich_state.setText("开");
        swich_state.setTextColor(Color.parseColor("#9D2A32"));
        use_wallet = 1;
        mdiscount.setVisibility(View.VISIBLE);
        // The order JSON ("json" extra) is required for pricing; without it no wallet request is
        // made, so calPrice is never reached from here.
        if (shopstr != null) {
            //获取钱包金额
            if (NetWorkUtils.isConnected(getApplicationContext())) {
                presenter.getMyWallet(uid);
            } else {
                Tip.tiplong(getApplicationContext(), "请检查您的网络！");
            }
        }
        sb = new StringBuffer();
        req = new PayReq();
        /*微信支付广播*/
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
        IntentFilter filter = new IntentFilter();
        filter.addAction("order_pay_callback_info");

        shipAdapter = new ShipAdapter(R.layout.item_order_ship, null);
        rlv_ship.setLayoutManager(new LinearLayoutManager(this));
        // Picking a shipping option stores its id, redraws the list to show the selection and
        // prices the order again with the new option.
        shipAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                direct_ship_id = shipAdapter.getItem(position).getId();
                CalPrice.ShipsBean shipsBean = shipAdapter.getItem(position);
                shipAdapter.setDirect_ship_id(direct_ship_id);
                shipAdapter.notifyDataSetChanged();
                calPrice();
            }
        });
        rlv_ship.setAdapter(shipAdapter);
        /*注册广播*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        // Payment-channel settings read from SpUtil; the shown code stores them but does not read
        // them again.
        wxPaymentChannel = SpUtil.getWXPaymentChannel();
        aliPaymentChannel = SpUtil.getAliPaymentChannel();
        //云闪付通道
        UnifyPayPlugin.getInstance(this).setListener(this);

    }

    private String wxPaymentChannel;
    private String aliPaymentChannel;

    private RpInfo rpInfo;

    /**
     * Fills the patient, pharmacy, drug summary and quantity rows from the first sub-prescription
     * only; nothing is shown when rpInfo is null or has no sub-prescriptions.
     */
    private void handleRpInfo() {
        if (rpInfo != null) {
            tv_patient_name.setText("就诊人：" + rpInfo.getPatient_name());
            int type = rpInfo.getType();
            int drug_type2 = rpInfo.getDrug_type2();
            List<RpInfo.SubRpsBean> sub_rps = rpInfo.getSub_rps();
            if (sub_rps != null && sub_rps.size() > 0) {
                RpInfo.SubRpsBean rpsBean = sub_rps.get(0);
                tv_pharmacy.setText(rpsBean.getProctype_name() + "-" + rpsBean.getProvider_name());
                // Type 4 with drug_type2 1 shows the sub-prescription's name and counts in "份";
                // every other combination lists herbs and counts in "剂".
                if (type != 4 || drug_type2 != 1) {
                    List<RpInfo.SubRpsBean.DrugsBean> drugs = rpsBean.getDrugs();
                    StringBuffer sb = new StringBuffer();
                    // Shows at most two herb names, and with more it adds the total count. For
                    // [A,B,C,D]: i=0 adds "A、", i=1 adds "B", and i=2 adds "等4味药材" and stops,
                    // giving "A、B等4味药材". [A,B] gives "A、B", [A] gives "A", and an empty list
                    // leaves only "℞: ".
                    for (int i = 0; i < drugs.size(); i++) {
                        if (i >= 2) {
                            sb.append("等");
                            sb.append(drugs.size());
                            sb.append("味药材");
                            break;
                        }
                        sb.append(drugs.get(i).getPname());
                        if (i < 1 && i < drugs.size() - 1) {
                            sb.append("、");
                        }
                    }
                    tv_drugs_info.setText("℞: " + sb.toString());
                } else {
                    tv_drugs_info.setText("℞: " + rpsBean.getName());
                }
                String suffix = "剂";
                if (type == 4 && drug_type2 == 1) {
                    suffix = "份";
                }
                tv_rp_num.setText("x" + rpsBean.getNum() + suffix);
            }
        }
    }

    /**
     * Single entry point for repricing: sends the current address, order JSON, coupon, wallet
     * flag, shipping option and processing replacement; the answer arrives in calSuccess or
     * onCalFail. Its second argument is 1, while gotoCommit passes 0.
     */
    private void calPrice() {
        presenter.cal(uid, 1, said, shopstr, "", couponId, use_wallet, direct_ship_id, altProcId);
    }

    @Event({R.id.back, R.id.go_pay, R.id.address_line, R.id.ll_coupon, R.id.query_predetail, R.id.select_pay})
    private void click(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.go_pay: //去支付
                // invalid is set by calSuccess when the selected shipping option has invalid 2;
                // payment is blocked until the address dialog gets a new address or another
                // option.
                if (invalid == 2) {//地址需要完善
                    showCompleteAddressDialog();
                    return;
                }
                if (said == 0) {
                    Tip.tipshort(getApplicationContext(), "请选择收货地址");
                    break;
                }
                // Blocks repeat taps while the order is submitted; isCanGotoPaySuccess,
                // isCanGotoPayFailure and onCalFail turn it back on.
                mgo_pay.setClickable(false);
                // Cleared before each submission so onResume does not check order status for an
                // earlier Huifu Alipay attempt.
                isHFAliPay = false;
                presenter.gotoCommit(uid, 0, said, shopstr, "", couponId, use_wallet, direct_ship_id, altProcId);
                break;
            case R.id.address_line:  //选择地址
                Intent intent = new Intent(this, Shouhuo_xuandizhiActivity.class);
                intent.putExtra("type", 3);
                // Passes the prescription's patient uid when it is positive, otherwise -1; the
                // coupon screen gets the same value.
                intent.putExtra("patientUid", rpInfo != null && rpInfo.getPatient_uid() > 0 ? rpInfo.getPatient_uid() : -1);
                startActivityForResult(intent, SELECTADDRESS); //选择地址
                break;
            case R.id.ll_coupon:  //优惠券
                // calPrice is null until a calculation succeeds and again after onCalFail, and the
                // coupon screen needs its product amount.
                if (calPrice == null) {
                    Tip.tipshort("划价中。。。");
                    return;
                }
                Intent couponIntent = new Intent(this, AvailableCouponListActivity.class);
                couponIntent.putExtra("productMoney", calPrice.getProductamount());
                couponIntent.putExtra("patientUid", rpInfo != null && rpInfo.getPatient_uid() > 0 ? rpInfo.getPatient_uid() : -1);
                couponIntent.putExtra("couponId", couponId);
                startActivityForResult(couponIntent, REQUEST_SELECT_COUPON); //选择优惠券
                break;
            case R.id.query_predetail:
                // Opens prescription details with request code SELECTADDRESS, the same code as the
                // address picker, so an OK result from it also goes to the address branch of
                // onActivityResult.
                if (pTId > 0) {
                    Intent intent1 = new Intent(this, RpInfoDetailActivity.class);
                    intent1.putExtra("ptid", pTId);
                    intent1.putExtra("cfrom", 3);
                    startActivityForResult(intent1, SELECTADDRESS);
                } else {
                    Tip.tiplong(getApplicationContext(), "请稍后再查看");
                }
                break;
            case R.id.select_pay://选择支付方式
                // The payment selector gets the current method, the wallet balance and the latest
                // calculation, so it can judge whether the wallet covers the order.
                Intent intent2 = new Intent(this, SelectPayActivity.class);
                intent2.putExtra("paytype", paytype);
                intent2.putExtra("withdrawBalance", withdrawBalance);
                intent2.putExtra("calPrice", calPrice);
                intent2.putExtra("isCommitOrder", true);
                startActivityForResult(intent2, SELECTPAY); //选择支付方式
                break;
        }
    }

    /**
     * Hands the prepared PayReq to the WeChat SDK and shows a toast when it refuses; dialogs must
     * be created before this runs, because it is dismissed here.
     */
    private void sendPayReq() {
        if (!msgApi.sendReq(req)) {
            Tip.tipshort(this, "调起微信支付失败");
        }
        dialogs.dismiss();
    }

    /**
     * Copies the server's WeChat prepay fields into req in the order the SDK needs them, and
     * appends the signature to sb.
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

    /*获取返回回来的数据*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled; cancelled screens leave the current order state unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECTADDRESS) { //收货地址
                Bundle extras = data.getExtras();
                if (extras != null) {
                    maddress_img.setVisibility(View.GONE);
                    adds_name = extras.getString("Consignee");
                    adds_tel = extras.getString("phone");
                    adds_content = extras.getString("Address");
                    said = extras.getInt("SAId");
                    if (!MyStringUtils.isEmptyString(adds_tel)) {
                        maddress_name.setText(adds_name + " " + adds_tel);
                    }
                    maddress_content.setText(adds_content);
                    newCosignEntity = (NewCosignEntity) extras.getSerializable("address");
                    hideCompleteAddressDialog();
                    // A new address can change which cross-region processing applies, so the
                    // earlier replacement is dropped before repricing.
                    altProcId = null;
                    calPrice();
                }
            } else if (requestCode == SELECTPAY) { //支付选择
                // The selector returns 0 for WeChat, 1 for Alipay, and any other value is treated
                // as wallet; only the wallet case sends use_wallet 1.
                int type = data.getExtras().getInt("paytype", 0);
                paytype = type;
                use_wallet = 0;
                if (type == 0) {
                    mpay_str.setText("微信支付");
                    pay_sele_img.setBackgroundResource(R.drawable.icon_wx);
                } else if (type == 1) {
                    mpay_str.setText("支付宝支付");
                    pay_sele_img.setBackgroundResource(R.drawable.icon_zfb);
                } else {
                    use_wallet = 1;
                    mpay_str.setText("钱包支付");
                    pay_sele_img.setBackgroundResource(R.drawable.icon_order_balance);
                }
                calPrice();
            } else if (requestCode == GO_FOR_BAIDU_UPDATE) {
                // Result from the address-edit screen started by the complete-address dialog;
                // unlike the picker branch, it keeps altProcId.
                if (data != null) {
                    newCosignEntity = (NewCosignEntity) data.getSerializableExtra("cosignEntity");
                    //地址显示
                    maddress_img.setVisibility(View.GONE);
                    adds_name = newCosignEntity.getConsignee();
                    adds_tel = newCosignEntity.getMobile();
                    adds_content = newCosignEntity.getAddress();
                    said = newCosignEntity.getId();
                    if (!MyStringUtils.isEmptyString(adds_tel)) {
                        maddress_name.setText(adds_name + " " + adds_tel);
                    }
                    maddress_content.setText(adds_content);
                    hideCompleteAddressDialog();
                    calPrice();
                }
            } else if (requestCode == REQUEST_COMMIT_ORDER_CHANGE_DECOCTION) {
                // The chosen replacement processing method's id goes into every later calculation
                // until a new address resets it.
                CalPrice.CrossRegionProcAltInfoBean.AltsBean item = (CalPrice.CrossRegionProcAltInfoBean.AltsBean) data.getSerializableExtra("item");
                altProcId = item.getId();
                calPrice();
            } else if (requestCode == REQUEST_SELECT_COUPON) {
                // The picked coupon is sent on the next calculation; calSuccess then keeps or
                // replaces it with the coupon the server applied.
                if (data != null) {
                    AvailableCoupon availableCoupon = (AvailableCoupon) data.getSerializableExtra("availableCoupon");
                    couponId = availableCoupon.getId();
                    calPrice();
                }
            }

        }
    }

    /**
     * desc : 计算金额信息；
     * parms : entity
     * return : null
     */
    private BigDecimal withdrawBalance = BigDecimal.ZERO;
    /**
     * True until the first successful calculation, which alone picks the default payment method;
     * later results keep the user's choice.
     */
    private boolean isFirstCal = true;
    /**
     * Latest server price result; the coupon and payment screens read it, and onCalFail clears it.
     */
    private CalPrice calPrice;

    /**
     * Redraws the fee rows, shipping options, coupon and payable total from a calculation, and may
     * open the processing-replacement screen or trigger one more calculation to change the default
     * payment method.
     */
    @Override
    public void calSuccess(CalPrice entity) {
        if (entity != null) {
            calPrice = entity;
            mservie_fee.setText("¥" + entity.getDrug_service_fee());
            mtotal_price.setText("¥" + entity.getGoods_price());
            msend_price.setText("¥" + entity.getShipfee());
            mjg_price.setText("¥" + entity.getDecorationprice());
            /*是否显示加工费的差价*/
            //原始加工费
            BigDecimal origin_proc_price = entity.getOrigin_proc_price();
            // An empty processing fee counts as 0. Example: original 20 and fee "15" show a
            // struck-through ¥20; original 15 and fee "15" hide the row.
            String decorationprice = MyStringUtils.isEmptyString(entity.getDecorationprice()) ? "0" : entity.getDecorationprice();
            if (origin_proc_price != null && origin_proc_price.compareTo(new BigDecimal(decorationprice)) > 0) {//原始加工费大于加工费
                ll_process_original_price.setVisibility(View.VISIBLE);
                tv_process_original_price.setText("¥" + origin_proc_price);
                tv_process_original_price.setPaintFlags(tv_process_original_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                ll_process_original_price.setVisibility(View.GONE);
            }
            // Payable amount = wallet deduction + remaining amount, e.g. "30.00" + "20.50" =
            // 50.50. If either string cannot be parsed, the exception is ignored and 0 is shown.
            BigDecimal payPrice = BigDecimal.ZERO;
            try {
                payPrice = new BigDecimal(calPrice.getWallet_real()).add(new BigDecimal(calPrice.getSurplusmoney()));
            } catch (Exception e) {

            }
            mp_price.setText("¥" + payPrice);
            mp_price2.setText("¥" + entity.getOrderamount());
            mdiscount.setText("抵扣¥" + entity.getWallet_real());//使用钱包抵扣的金额
            // A positive consultation fee is shown as charged; otherwise a positive hidden fee is
            // shown with the con_visible hint; otherwise ¥0.
            if (entity.getConcultation() != null && entity.getConcultation().compareTo(BigDecimal.ZERO) > 0) {
                mcon_visible.setVisibility(View.GONE);
                mbean_count.setText("¥" + entity.getConcultation());
            } else if (entity.getConsultation_fee_hidden() != null && entity.getConsultation_fee_hidden().compareTo(BigDecimal.ZERO) > 0) {
                mcon_visible.setVisibility(View.VISIBLE);
                mbean_count.setText("¥" + entity.getConsultation_fee_hidden());
            } else {
                mcon_visible.setVisibility(View.GONE);
                mbean_count.setText("¥" + 0);
            }
            //定制金额处理
            if (rpInfo != null && rpInfo.getType() == 1) {
                tv_process_title.setText("定制费");
                mcon_visible.setVisibility(View.GONE);
            }

            List<CalPrice.ShipsBean> ships = entity.getShips();
            boolean isExist = false;//选中的shipId是否存在
            // Reset on every result so that only the currently selected option can block payment.
            invalid = 0;
            if (ships != null && ships.size() > 0) {
                for (int i = 0; i < ships.size(); i++) {
                    CalPrice.ShipsBean shipsBean = ships.get(i);
                    // Options with invalid 1 are removed from the server's list in place; i--
                    // keeps the loop on the element that moved into slot i.
                    if (shipsBean.getInvalid() == 1) {
                        ships.remove(i);
                        i--;
                        continue;
                    }

                    // Example: options [5 invalid 1, 7 valid, 9 invalid 2] with direct_ship_id 9
                    // keep 7 and 9, mark 9 as present and set invalid to 2 with a toast. With
                    // direct_ship_id 3, the id falls back to 7, the first remaining option.
                    if (shipsBean.getId() == direct_ship_id) {
                        if(shipsBean.getInvalid()!=1)
                            isExist = true;
                        if(shipsBean.getInvalid()==2){
                            Tip.tipshort(this,shipsBean.getInvalidMsg());
                            invalid = shipsBean.getInvalid();
                        }
                    }
                }
                if (!isExist && ships.size() > 0) {
                    direct_ship_id = ships.get(0).getId();
                }
            }
            // The adapter is given the selected id before the list, so the selection is drawn with
            // the new data.
            shipAdapter.setDirect_ship_id(direct_ship_id);
            shipAdapter.setNewData(ships);

            if (!MyStringUtils.isEmptyString(entity.getShip_fee_remarks())) {
                tv_ship_fee_remark.setVisibility(View.VISIBLE);
                tv_ship_fee_remark.setText(entity.getShip_fee_remarks());
            } else {
                tv_ship_fee_remark.setVisibility(View.GONE);
            }
            // Each result that carries replacement info opens the change screen; its result comes
            // back as REQUEST_COMMIT_ORDER_CHANGE_DECOCTION.
            if (entity.getCrossRegionProcAltInfo() != null) {
                Intent intent = new Intent(this, CommitOrderChangeProcActivity.class);
                intent.putExtra("crossRegionProcAltInfo", entity.getCrossRegionProcAltInfo());
                startActivityForResult(intent, REQUEST_COMMIT_ORDER_CHANGE_DECOCTION);
            }
            CalPrice.CouponBean coupon = entity.getCoupon();
            if (coupon != null) {
                couponId = coupon.getId();
                // stripTrailingZeros removes extra decimals for display: 5.00 shows as "-¥5" and
                // 5.50 as "-¥5.5".
                tv_coupon_price.setText("-¥" + entity.getCoupon_money_real().stripTrailingZeros().toPlainString());
            } else {
                couponId = 0;
                tv_coupon_price.setText("");
            }
            /*处理默认支付方式*/
            if (isFirstCal) {
                isFirstCal = false;
                // Example: payable 50.50 against a balance of 30 switches to WeChat and repricing
                // without the wallet. Payable 30 against 30 is not greater, so the wallet is kept.
                // The repeat calculation skips this block because the flag is already false.
                if (payPrice.compareTo(withdrawBalance) > 0) {//钱包余额不足时默认微信支付并重新计算价格
                    paytype = 0;
                    use_wallet = 0;
                    mpay_str.setText("微信支付");
                    pay_sele_img.setBackgroundResource(R.drawable.icon_wx);
                    calPrice();
                } else {
                    paytype = 2;
                    use_wallet = 1;
                    mpay_str.setText("钱包支付");
                    pay_sele_img.setBackgroundResource(R.drawable.icon_order_balance);
                }
            }
        }
    }

    /**
     * desc : 判断是否可以支付成功；
     * parms entity
     * return : null
     */
    @Override
    public void isCanGotoPaySuccess(CalPrice entity) {
        // Runs after the server accepts the order: re-enables the button, then completes or starts
        // payment based on the order state and paytype.
        mgo_pay.setClickable(true);
        aredyoder = 1;
        // State 40 means the wallet covered everything, so nothing else is launched.
        if (entity.getOrderState() == 40) {//使用钱包支付直接支付成功
            paySuccess();
        } else {
            // WeChat payment opens a mini-program cashier with the order id, doctor uid and type
            // in its path; the payment result comes back through the broadcast receiver.
            if (paytype == 0) {
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID";
                req.path = "/pages/yxzCashier/cashier/cashier?oid=" + entity.getOid() + "&doctorUid=" + uid + "&type=Order";
                //分别为开发版(DEBUG),体验版(TRIAL),正式版(RELEASE)
                if (App.ISRELEAE) {
                    req.miniprogramType = 0;
                } else {
                    req.miniprogramType = 2;
                }
                msgApi.sendReq(req);
            } else if (paytype == 1) { //走统一中间件
                presenter.paymentParams(uid, entity.getOid() + "", "Order", "alipay", "APP", "Android:yxzylalipay");
            }
        }
    }

    /**
     * Shipping-option status set by calSuccess; 2 makes the go_pay handler show the
     * complete-address dialog.
     */
    private int invalid = 0;

    /**
     * Clears calPrice so the coupon screen waits for a valid calculation, and re-enables payment
     * so the user can try again.
     */
    @Override
    public void onCalFail(String msg) {
        calPrice = null;
        mgo_pay.setClickable(true);
        Tip.tipshort(getApplicationContext(), msg);
    }

    @Override
    public void isCanGotoPayFailure(String msg) {
        mgo_pay.setClickable(true);
        Tip.tipshort(getApplicationContext(), msg);
    }

    /**
     * Shown when the server reports that the patient is already paying for this order.
     */
    @Override
    public void is77Error() {
        Tip.tiplong(getApplicationContext(), "患者正在支付，请稍后再试");

    }

    /**
     * Set only after the Huifu Alipay link opens; onResume then checks order status, because that
     * route gives no callback.
     */
    private boolean isHFAliPay = false;

    /**
     * Acts only for non-WeChat payment: a Huifu Alipay platform opens the Alipay link, and any
     * other platform goes to the unified-pay plugin.
     */
    @Override
    public void paymentParamsSuccess(PaymentParamsV2 paymentParamsV2) {
        if (paymentParamsV2 != null) {
            if (paytype == 0) {
            } else {
                String payParams = paymentParamsV2.getPayParams();
                if ("HuifuAlipay".equals(paymentParamsV2.getPayPlatform())) {
                    payHFAliPay(payParams);
                } else {
                    payUmsAliPayMiniPro(payParams);
                }
            }
        }
    }

    private void payUmsWX(String appPayRequest) {
        UnifyPayRequest request = new UnifyPayRequest();
        request.payChannel = "01";
        request.payData = appPayRequest;
        UnifyPayPlugin.getInstance(this).sendPayRequest(request);
    }

    /**
     * 银商支付宝●小程序支付
     *
     * @param appPayRequest
     */
    private void payUmsAliPayMiniPro(String appPayRequest) {
        // Checks that Alipay is installed before sending the request through the unified-pay
        // plugin with channel "04".
        if (!CommonUtilExtKt.checkAliPayInstalled(this)) {
            Tip.tipshort("支付宝未安装，请选择其他方式支付");
            return;
        }
        UnifyPayRequest request = new UnifyPayRequest();
        request.payChannel = "04";
        request.payData = appPayRequest;
        UnifyPayPlugin.getInstance(this).sendPayRequest(request);
    }

    /**
     * Sends an unified-pay request on channel "02"; results arrive in onResult.
     */
    private void payUmsAliPay(String appPayRequest) {
        UnifyPayRequest request = new UnifyPayRequest();
        request.payChannel = "02";
        request.payData = appPayRequest;
        UnifyPayPlugin.getInstance(this).sendPayRequest(request);
    }

    private void payHFAliPay(String appPayRequest) {
        try {
            String alipays = "alipays://platformapi/startapp?saId=10000007&qrcode=" + appPayRequest;
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(alipays));
            startActivity(intent);
            // Set only after startActivity succeeds, so a failed launch does not start status
            // checks in onResume.
            isHFAliPay = true;
        } catch (Exception e) {
            Tip.tipshort("支付宝未安装，请选择其他方式支付");
        }
    }

    /**
     * Runs the Alipay SDK PayTask on a new thread, because payV2 blocks, and posts the result map
     * to mHandler as SDK_PAY_FLAG.
     */
    public void aliPay(final String info) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(ComitOderActivity.this);
                Map<String, String> result = alipay.payV2(info, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Unified-pay plugin result; it is only logged, and completion is not decided here.
     */
    @Override
    public void onResult(String resultCode, String resultInfo) {
        Mlog.e("resultCode=====" + resultCode + "======resultInfo=" + resultInfo);
    }

    @Override
    public void getAvailableCouponListSuccess(List<AvailableCoupon> availableCouponList) {

    }

    @Override
    public void getAvailableCouponListFail(String msg) {

    }

    @Override
    public void paymentFailure(String msg) {
        Tip.tiplong(getApplicationContext(), msg);
    }

    /**
     * Stores the balance before repricing, so the first calSuccess compares the payable amount
     * with it.
     */
    @Override
    public void showWalletSummaryInfo(WalletSummaryEntity entity) {
        if (entity != null) {
            withdrawBalance = entity.getWithdrawBalance();
            my_money.setText("￥" + entity.getWithdrawBalance());
        }
        calPrice();
    }

    /**
     * With a zero balance, the first calculation keeps the wallet only when the payable amount is
     * 0 or less.
     */
    @Override
    public void showWalletFailure(String msg) {
        withdrawBalance = BigDecimal.ZERO;
        calPrice();
    }

    /**
     * Fills the address rows from the server's default address, then loads the wallet, which leads
     * to the first price calculation.
     */
    @Override
    public void getDefaultConsigneeSuccess(NewCosignEntity newCosignEntity) {
        this.newCosignEntity = newCosignEntity;
        said = newCosignEntity.getId();
        maddress_img.setVisibility(View.GONE);
        adds_name = newCosignEntity.getConsignee();
        adds_tel = newCosignEntity.getMobile();
        adds_content = newCosignEntity.getAddress();
        if (!MyStringUtils.isEmptyString(adds_tel)) {
            maddress_name.setText(adds_name + " " + adds_tel);
        }
        maddress_content.setText(adds_content);
        presenter.getMyWallet(uid);
    }

    @Override
    public void getDefaultConsigneeFail(String msg) {
        presenter.getMyWallet(uid);
    }

    /**
     * Used after returning from the Huifu Alipay link: an order that exists (oid above 0) and is
     * no longer in state 20 is treated as paid.
     */
    @Override
    public void getRpInfoSuccess(RpInfo rpInfo) {
        if (rpInfo.getOid() > 0 && rpInfo.getOrder_state() != 20) {
            Tip.tipshort("支付成功");
            paySuccess();
        }
    }

    @Override
    public void getRpInfoFaliure(String msg) {

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    private ShipAdapter shipAdapter;

    /**
     * Unregisters the WeChat result receiver registered in initActivity, so it does not outlive
     * the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * Leaves checkout: order details when a prescription id is known, otherwise the prescription
     * order list; this screen finishes in both cases.
     */
    public void paySuccess() {
        if (pTId > 0) {
            Intent intent = new Intent(this, OrderDetailActivity.class);
            intent.putExtra("ptid", pTId);
            startActivityForResult(intent, 1);
            finish();
        } else {
            startActivity(new Intent(this, RpOrderActivity.class));
            finish();
        }
    }

    private CompleteAddressDialog completeAddressDialog;

    /**
     * Dismisses the dialog only when it exists and is showing; called after any new address
     * arrives.
     */
    private void hideCompleteAddressDialog() {
        if (completeAddressDialog != null && completeAddressDialog.isShowing()) {
            completeAddressDialog.dismiss();
        }
    }

    /**
     * Any dialog still showing is closed first, so only one is ever on screen.
     */
    private void showCompleteAddressDialog() {
        if (completeAddressDialog != null && completeAddressDialog.isShowing()) {
            completeAddressDialog.dismiss();
        }
        completeAddressDialog = new CompleteAddressDialog(this, "地址完善提醒", "顺丰同城需要精准定位，请您选择推荐地址完善，谢谢您的支持配合。", "使用顺丰快递", "完善当前地址", true);
        completeAddressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back on this dialog closes both the dialog and the checkout screen; other keys
                // go to the default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) { // 返回键关闭弹窗并退出页面
                    dialog.dismiss();
                    finish();
                    return true;
                }
                return false;
            }
        });
        completeAddressDialog.setOnCompleteAddressListener(new CompleteAddressDialog.OnCompleteAddressListener() {
            @Override
            public void onPerfect() {//完善地址
                // Without a current address there is nothing to edit, so the tap is ignored and
                // the dialog stays open.
                if (newCosignEntity == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(ComitOderActivity.this, Shouhuo_xinjiandizhiActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("isdefault", newCosignEntity.getIs_default());
                intent.putExtra("SAId", newCosignEntity.getId());
                intent.putExtra("pid", newCosignEntity.getUid());
                intent.putExtra("Alias", "5");
                intent.putExtra("Mobile", newCosignEntity.getMobile());
                intent.putExtra("Address", newCosignEntity.getAddress());
                intent.putExtra("Consignee", newCosignEntity.getConsignee());
                intent.putExtra("phone", newCosignEntity.getMobile());
                intent.putExtra("province", newCosignEntity.getProvince());
                intent.putExtra("city", newCosignEntity.getCity());
                intent.putExtra("district", newCosignEntity.getDistrict());
                intent.putExtra("province_code", newCosignEntity.getProvince_code());
                intent.putExtra("city_code", newCosignEntity.getCity_code());
                intent.putExtra("district_code", newCosignEntity.getDistrict_code());
                intent.putExtra("lng", newCosignEntity.getLng());
                intent.putExtra("lat", newCosignEntity.getLat());
                intent.putExtra("poi_address", newCosignEntity.getPoi_address());
                intent.putExtra("house_number", newCosignEntity.getHouse_number());
                intent.putExtra("patientUid", newCosignEntity.getPatientUid());
                // All fields of the current address are prefilled; the edited address comes back
                // as GO_FOR_BAIDU_UPDATE and is priced again.
                startActivityForResult(intent, GO_FOR_BAIDU_UPDATE);
                completeAddressDialog.dismiss();
            }

            @Override
            public void onSelectOther() { //使用顺丰快递
                // Id 0 is sent to the server; unless an option has id 0, calSuccess then selects
                // the first valid option.
                direct_ship_id = 0;
                calPrice();
                completeAddressDialog.dismiss();
            }
        });
        completeAddressDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks the server for the order's status each time the screen returns after the Huifu
        // Alipay link; getRpInfoSuccess decides whether it was paid.
        if(isHFAliPay){
            presenter.getRpInfo(pTId);
        }
    }
}
