/*
 * Builds and pays for an order from the cart items passed in the launching Intent. initActivity
 * binds the layout, wires the click and adapter listeners and registers a pay-callback receiver.
 * It then loads the items, totals them locally and asks the presenter for the default consignee.
 * Every address or quantity change writes into the shared orderParam and calls presenter.calPrice,
 * whose callbacks refresh the price labels and the pay button. Submitting creates the order once,
 * orderSuccess requests pay parameters for the chosen channel, and the outcome ends in paySuccess,
 * which opens the order detail screen and finishes this one.
 */
package com.alberio.yaoxia.mvp.shopping;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityFillOrderBinding;
import com.alberio.yaoxia.entity.NewCosignEntity;
import com.alberio.yaoxia.entity.PayResult;
import com.alberio.yaoxia.mvp.shopping.adapter.ShoppingCartAdapter;
import com.alberio.yaoxia.mvp.shopping.entity.CalPriceBean;
import com.alberio.yaoxia.mvp.shopping.entity.CartBean;
import com.alberio.yaoxia.mvp.shopping.entity.OrderParam;
import com.alberio.yaoxia.mvp.shopping.entity.PayBean;
import com.alberio.yaoxia.mvp.shopping.presenter.FillOrderPresenter;
import com.alberio.yaoxia.mvp.shopping.view.IFillOrderView;
import com.alberio.yaoxia.mvp.shouhuo.Shouhuo_xinjiandizhiActivity;
import com.alberio.yaoxia.mvp.shouhuo.Shouhuo_xuandizhiActivity;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.CompleteAddressDialog;
import com.alberio.yaoxia.widget.dialog.UpdateCartNumDialog;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 填写订单
 */
public class FillOrderActivity extends BaseActivity<IFillOrderView, FillOrderPresenter> implements IFillOrderView, View.OnClickListener {

    /**
     * Message.what value that the worker thread in aliPay posts and that mHandler matches on.
     */
    private static final int SDK_PAY_FLAG = 1;
    private ActivityFillOrderBinding mBind;
    private ShoppingCartAdapter cartAdapter;
    /**
     * Cart list read from the "carts" extra and handed to the adapter; later totals and order
     * details are read back from the adapter's data, not from this field.
     */
    private List<CartBean> carts;//购物车
    private UpdateCartNumDialog updateNumDialog;
    /**
     * Request code shared by both address rows and the dialog's select-other choice; its result
     * carries the chosen address in the "address" extra.
     */
    public static final int SELECT_ADDRESS = 1001;
    private CompleteAddressDialog completeAddressDialog;
    /**
     * Request code for the address editor opened from the completion dialog; its result carries
     * the edited address in the "cosignEntity" extra.
     */
    private static final int GO_FOR_BAIDU_UPDATE = 10;


    /**
     * Single request object reused for both price calculation and order creation: address fields
     * come from the default consignee or onActivityResult, details and remark are written just
     * before each presenter call.
     */
    private OrderParam orderParam = new OrderParam();//订单参数
    /**
     * orderSuccess maps 0 to "wxpay_app" and 1 to "alipay"; value 2 only changes the highlighted
     * icon, and orderSuccess requests no pay parameters for it.
     */
    private int payMethod = 0;//支付方式 0-微信 1-支付宝 2-企业转账
    private int source;
    /**
     * Last address applied to orderParam; stays null until the default consignee arrives or an
     * address is picked, and onPerfect reads it to prefill the editor.
     */
    private NewCosignEntity newCosignEntity;//配送地址
    /**
     * Progress dialog shown while the pay request is sent; both sendPayReq and a 4000 ms timer
     * dismiss it.
     */
    private ProgressDialog dialogs;

    /**
     * Created during field initialisation with this activity as context and a null app id;
     * sendPayReq sends every prepared PayReq through it.
     */
    private final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
    /**
     * Created once in initComponent and refilled by genPayReq on each attempt.
     */
    private PayReq req;
    private PayBean.WxPayParamsBean wxPayParams;
    private int uid;
    /**
     * Zero means no order has been created yet; commitOrder uses it to choose between creating an
     * order and reopening the existing one, and orderSuccess sets it.
     */
    private long orderId = 0;
    /**
     * Registered in initEvent and unregistered in onDestroy.
     */
    private BroadcastReceiver receiver;
    /**
     * Built with the no-argument constructor while the activity is constructed, so it runs on that
     * thread's Looper; aliPay posts PayTask results here from its background thread so the UI can
     * be touched.
     */
    private Handler mHandler = new Handler() {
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
                        // Does not open the detail screen itself: getOrderStateSuccess and
                        // getOrderStateFail both call paySuccess once the state reply arrives.
                        presenter.getPayState(orderId);
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Tip.tiplong(getApplicationContext(), "支付成功");
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        paySuccess();
                        Tip.tiplong(getApplicationContext(), "支付失败！");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Opens GoodsOrderDetailActivity for orderId, passes source through, reports RESULT_OK and
     * finishes. It is reached after success and failure callbacks alike, and from commitOrder when
     * an order already exists.
     */
    private void paySuccess() {
        Intent intent = new Intent(FillOrderActivity.this, GoodsOrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("source",source);
        startActivityForResult(intent, 1);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_fill_order;
    }

    @Override
    public FillOrderPresenter initPresenter() {
        return new FillOrderPresenter();
    }

    @Override
    public void initActivity() {
        // initComponent must run first because initEvent and initData both use mBind and
        // cartAdapter.
        initComponent();
        initEvent();
        initData();
    }

    private void initComponent() {
        // DataBindingUtil inflates the layout from getLayoutResID and returns the binding used for
        // every view access.
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        // Read once here; only the default consignee lookup uses it.
        uid = App.getInstance().getUserInfo(this).getUid();
        req = new PayReq();

        // Starts with no data; initData supplies the items.
        cartAdapter = new ShoppingCartAdapter(R.layout.item_shopping_cart, null, false);
        cartAdapter.setShowCheck(false);

        mBind.rlvGoods.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvGoods.setAdapter(cartAdapter);

    }

    private void initEvent() {
        mBind.llAddressNo.setOnClickListener(this);//添加收货地址
        mBind.llAddress.setOnClickListener(this);//选择收货地址
        mBind.llPayWx.setOnClickListener(this);//微信支付
        mBind.llPayAli.setOnClickListener(this);//支付宝支付
        mBind.llPayFor.setOnClickListener(this);//企业代转账
        mBind.btOrderPay.setOnClickListener(this);//订单支付
        mBind.llCoupon.setOnClickListener(this);//优惠卷

        // Fired by the adapter's quantity controls: the item is updated in place, the count label
        // is recomputed locally, and the server price is requested with the new details.
        cartAdapter.setOnCartListener(new ShoppingCartAdapter.OnCartListener() {
            @Override
            public void onChangeNum(int position, int num) {
                cartAdapter.getItem(position).setNum(num);
                cartAdapter.notifyDataSetChanged();

                // false keeps the local sum out of the price label, which getCalPriceSuccess fills
                // with the server's product price.
                calGoodsPrice(false);
                //计算服务费
                orderParam.setDetails(cartAdapter.getData());
                presenter.calPrice(orderParam);
            }
        });

        cartAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CartBean cartBean = cartAdapter.getItem(position);
                int num = cartBean.getNum();
                switch (view.getId()) {
                    case R.id.tv_goods_num:
                        // Tapping the quantity text opens the numeric edit dialog for that row.
                        showUpdateNumDialog(cartAdapter.getItem(position), position);
                        break;
                }
            }
        });

        //注册微信支付回调
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("1".equals(intent.getStringExtra("type"))) {
                    //微信支付回调
                    if ("success".equals(intent.getStringExtra("result"))) {
                        Tip.tiplong(getApplicationContext(), "支付成功");
                        presenter.getPayState(orderId);
                    } else {
                        paySuccess();
                        Mlog.e("支付失败");
                        Tip.tiplong(getApplicationContext(), "支付失败");

                    }
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("order_pay_callback_info");
        // Listens for action "order_pay_callback_info"; RECEIVER_NOT_EXPORTED keeps other apps'
        // broadcasts from reaching it.
        ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void initData() {
        // Only passed on to the order detail screen.
        source = getIntent().getIntExtra("source", 0);
        // Starts on payMethod 0 with its icon highlighted, matching the field default.
        payMethod = 0;
        changPayMethod(mBind.imPayWx);

        carts = (List<CartBean>) getIntent().getSerializableExtra("carts");
        cartAdapter.setNewInstance(carts);

        // Details are set before the first calPrice, which is triggered from either
        // default-consignee callback.
        orderParam.setDetails(cartAdapter.getData());
        //商品总价
        calGoodsPrice(true);

        //获取默认配送地址
        presenter.getDefaultConsignee(uid);
    }

    /**
     * 更新数量
     */
    private void showUpdateNumDialog(CartBean cartBean, int position) {
        // Any open dialog is dismissed first so only one quantity dialog is shown at a time.
        if (updateNumDialog != null && updateNumDialog.isShowing()) {
            updateNumDialog.dismiss();
        }
        updateNumDialog = new UpdateCartNumDialog(this, cartBean);
        updateNumDialog.setOnUpdateNumListener(new UpdateCartNumDialog.OnUpdateNumListener() {
            @Override
            public void onConfirm(int num) {
                updateNumDialog.dismiss();
                Tip.tipshort(mContext, "修改成功");

                // position is captured when the dialog opens and is used unchanged when the user
                // confirms.
                cartAdapter.getItem(position).setNum(num);
                cartAdapter.notifyDataSetChanged();

                //计算商品总价
                calGoodsPrice(false);

                //计算服务费
                orderParam.setDetails(cartAdapter.getData());
                presenter.calPrice(orderParam);
            }
        });
        updateNumDialog.show();
    }


    /**
     * 计算商品总件数、总价钱
     */
    private void calGoodsPrice(boolean isShowPrice) {
        // Sums unitPrice × num in BigDecimal: items 12.50 × 2 and 3.00 × 1 give 25.00 + 3.00 =
        // 28.00, shown as "¥28.00" when isShowPrice is true, and a count of "共3件商品".
        BigDecimal priceBD = new BigDecimal("0");
        int num = 0;
        List<CartBean> beans = cartAdapter.getData();
        for (CartBean bean : beans) {
            // The quantity goes through a String into BigDecimal, so the product keeps the scale
            // of unitPrice.
            priceBD = priceBD.add(bean.getUnitPrice().multiply(new BigDecimal(bean.getNum() + "")));
            num += bean.getNum();
        }
        // Only the first call from initData sets the price label; later calls update just the
        // count.
        if (isShowPrice) {
            mBind.tvGoodsZprice.setText("¥" + priceBD);
        }
        mBind.tvGoodsZnum.setText("共" + num + "件商品");
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_order_pay:
                commitOrder();
                break;
            case R.id.ll_address:
            case R.id.ll_address_no:
                // Both address rows open the chooser with type 4; the selection comes back through
                // onActivityResult under SELECT_ADDRESS.
                Intent intent = new Intent(FillOrderActivity.this, Shouhuo_xuandizhiActivity.class);
                intent.putExtra("type", 4);
                startActivityForResult(intent, SELECT_ADDRESS);
                break;
            case R.id.ll_pay_ali:
                // Choosing a payment option only records it and moves the highlight; nothing is
                // sent until the order is created.
                payMethod = 1;
                changPayMethod(mBind.imPayAli);
                break;
            case R.id.ll_pay_wx:
                payMethod = 0;
                changPayMethod(mBind.imPayWx);
                break;
            case R.id.ll_pay_for:
                payMethod = 2;
                changPayMethod(mBind.imPayFor);
                break;
        }
    }

    /**
     * 提交订单
     */
    private void commitOrder() {
        // An empty list stops submission with a toast.
        if (cartAdapter.getItemCount() <= 0) {
            Tip.tipshort(FillOrderActivity.this, "暂无商品");
            return;
        }
        // Consignee, mobile and address must all be non-empty; otherwise the user is asked to
        // choose a consignee.
        if (!MyStringUtils.isEmptyString(orderParam.getConsignee()) && !MyStringUtils.isEmptyString(orderParam.getMobile()) && !MyStringUtils.isEmptyString(orderParam.getAddress())) {
            orderParam.setDetails(cartAdapter.getData());
            orderParam.setRemark(mBind.etOrderRemark.getText().toString().trim());
            // Kept unclickable until orderSuccess or orderFail restores it, which stops a second
            // create request while one is pending.
            mBind.btOrderPay.setClickable(false);
            // With an existing orderId no new order is created; paySuccess reopens the detail
            // screen for paying it.
            if (orderId == 0) {
                presenter.createOrder(orderParam);
            } else {
                //已下过单，进入订单详情重新支付
                Tip.tiplong(getApplicationContext(), "您已经下过单了，去重新支付下单吧");
                paySuccess();
            }
        } else {
            Tip.tipshort(FillOrderActivity.this, "请选择收货人信息");
        }
    }


    /**
     * 支付方式切换
     *
     * @param which 选中的支付方式图标
     */
    private void changPayMethod(View which) {
        // All three icons are cleared before the chosen one is selected, so exactly one stays
        // highlighted.
        mBind.imPayAli.setSelected(false);
        mBind.imPayWx.setSelected(false);
        mBind.imPayFor.setSelected(false);
        which.setSelected(true);
    }

    /**
     * 处理返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data leave the current address untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_ADDRESS) {
                if (data != null) {
                    // Both request codes apply the returned address the same way; they differ only
                    // in the extra name they read.
                    newCosignEntity = (NewCosignEntity) data.getSerializableExtra("address");
                    orderParam.setConsignee(newCosignEntity.getConsignee());
                    orderParam.setAddress(newCosignEntity.getAddress());
                    // Codes become strings by concatenation, so a missing code of 0 is sent as
                    // "0".
                    orderParam.setCityCode(newCosignEntity.getCity_code() + "");
                    orderParam.setProvinceCode(newCosignEntity.getProvince_code() + "");
                    orderParam.setDistrictCode(newCosignEntity.getDistrict_code() + "");
                    orderParam.setMobile(newCosignEntity.getMobile());

                    //计算服务费
                    presenter.calPrice(orderParam);

                    mBind.llAddress.setVisibility(View.VISIBLE);
                    mBind.llAddressNo.setVisibility(View.GONE);
                    mBind.tvAddressName.setText(newCosignEntity.getConsignee() + " " + newCosignEntity.getMobile());
                    mBind.tvAddressContent.setText(newCosignEntity.getAddress());

                    // All three region codes must be non-zero to clear the completion prompt; any
                    // zero code shows it again.
                    if (newCosignEntity.getCity_code() != 0 && newCosignEntity.getProvince_code() != 0 && newCosignEntity.getDistrict_code() != 0) {
                        hideCompleteAddressDialog();
                    } else {
                        showCompleteAddressDialog();
                    }
                }
            } else if (requestCode == GO_FOR_BAIDU_UPDATE) {
                if (data != null) {
                    newCosignEntity = (NewCosignEntity) data.getSerializableExtra("cosignEntity");
                    orderParam.setConsignee(newCosignEntity.getConsignee());
                    orderParam.setAddress(newCosignEntity.getAddress());
                    orderParam.setCityCode(newCosignEntity.getCity_code() + "");
                    orderParam.setProvinceCode(newCosignEntity.getProvince_code() + "");
                    orderParam.setDistrictCode(newCosignEntity.getDistrict_code() + "");
                    orderParam.setMobile(newCosignEntity.getMobile());

                    //计算服务费
                    presenter.calPrice(orderParam);

                    mBind.llAddress.setVisibility(View.VISIBLE);
                    mBind.llAddressNo.setVisibility(View.GONE);
                    mBind.tvAddressName.setText(newCosignEntity.getConsignee() + " " + newCosignEntity.getMobile());
                    mBind.tvAddressContent.setText(newCosignEntity.getAddress());

                    if (newCosignEntity.getCity_code() != 0 && newCosignEntity.getProvince_code() != 0 && newCosignEntity.getDistrict_code() != 0) {
                        hideCompleteAddressDialog();
                    } else {
                        showCompleteAddressDialog();
                    }
                }
            }
        }
    }

    @Override
    public void patchCartSuccess(String result) {
        // Same recalculation as a local quantity change: local count first, then a server price
        // request with the current details.
        calGoodsPrice(false);

        //计算服务费
        orderParam.setDetails(cartAdapter.getData());
        presenter.calPrice(orderParam);
    }


    @Override
    public void patchCartFail(String error) {

    }


    @Override
    public void getCalPriceSuccess(CalPriceBean item) {
        // Server values replace the locally computed product price and set the payable total.
        mBind.tvGoodsZprice.setText("¥" + item.getProductPrice());
        mBind.tvOrderRealPrice.setText("¥" + item.getPayablePrice());
        // A ship price equal to zero shows "包邮"; a null ship price falls to the else branch.
        if (item.getShipPrice() != null && item.getShipPrice().compareTo(BigDecimal.ZERO) == 0) {
            mBind.tvOrderFreight.setText("包邮");
            mBind.tvOrderFreight.setTextColor(Color.parseColor("#333333"));
        } else {
            mBind.tvOrderFreight.setText("¥" + item.getShipPrice());
            mBind.tvOrderFreight.setTextColor(Color.parseColor("#9D2A32"));
        }
        // The calculating hint is hidden once a price has arrived.
        mBind.tvFillHint.setVisibility(View.GONE);

        // Pay is enabled only when consignee and mobile are present; the address text is checked
        // later in commitOrder.
        if (!MyStringUtils.isEmptyString(orderParam.getConsignee()) && !MyStringUtils.isEmptyString(orderParam.getMobile())) {
            mBind.btOrderPay.setEnabled(true);
        } else {
            mBind.btOrderPay.setEnabled(false);
        }

    }

    @Override
    public void getCalPriceFail(String error) {
        Tip.tipshort(FillOrderActivity.this, error);
        mBind.tvOrderFreight.setText("包邮");
        mBind.tvOrderFreight.setTextColor(Color.parseColor("#333333"));
        // Concatenation gives "¥0.00".
        mBind.tvOrderRealPrice.setText("¥" + BigDecimal.ZERO + ".00");
        mBind.btOrderPay.setEnabled(false);
    }

    @Override
    public void showCalPriceTip(boolean show) {
        mBind.tvFillHint.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void orderSuccess(long order) {
        // Restores the button disabled in commitOrder.
        mBind.btOrderPay.setClickable(true);
        orderId = order;
        // For payMethod 2 no pay parameters are requested, but orderId is already stored, so the
        // next submit goes to the detail screen.
        if (payMethod == 0) {
            presenter.payOrder(order, "wxpay_app");
        } else if (payMethod == 1) {
            //支付宝
            presenter.payOrder(order, "alipay");
        }
    }

    @Override
    public void orderFail(String error) {
        mBind.btOrderPay.setClickable(true);
        Tip.tipshort(FillOrderActivity.this, error);
    }

    @Override
    public void getPayParamsSuccess(PayBean bean) {
        if (bean != null) {
            // An order whose state is "paid" skips payment and opens the detail screen directly.
            if (!"paid".equals(bean.getState())) {
                if(payMethod == 0){
                    // payParams is a JSON string parsed into the fields genPayReq copies into req.
                    wxPayParams = JSONUtils.fromJson(bean.getPayParams(), new TypeToken<PayBean.WxPayParamsBean>() {
                    });

                    // The 4000 ms timer dismisses the dialog even if sendPayReq has not done so.
                    dialogs = ProgressDialog.show(this, "提示", "正在提交支付");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialogs.dismiss();
                        }
                    }, 4000);

                    // genPayReq must fill req before sendPayReq sends it.
                    genPayReq();
                    sendPayReq();
                } else {
                    //支付宝支付
                    aliPay(bean.getPayParams());
                }

            } else {
                Intent intent = new Intent(mContext, GoodsOrderDetailActivity.class);
                intent.putExtra("source",source);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
                setResult(RESULT_OK);
                finish();
            }
        }

    }

    @Override
    public void getPayParamsFail(String error) {
        Tip.tipshort(FillOrderActivity.this, error);
    }

    @Override
    public void getOrderStateSuccess(String result) {
        // Success and failure of the state query both lead to the detail screen.
        paySuccess();
    }

    @Override
    public void getOrderStateFail(String error) {
        paySuccess();
    }

    @Override
    public void getDefaultConsigneeFail(String error) {
        //计算默认服务费
        presenter.calPrice(orderParam);
    }

    @Override
    public void getDefaultConsigneeSuccess(NewCosignEntity item) {
        newCosignEntity = item;
        orderParam.setConsignee(item.getConsignee());
        orderParam.setAddress(item.getAddress());
        orderParam.setCityCode(item.getCity_code() + "");
        orderParam.setProvinceCode(item.getProvince_code() + "");
        orderParam.setDistrictCode(item.getDistrict_code() + "");
        orderParam.setMobile(item.getMobile());

        //计算服务费
        presenter.calPrice(orderParam);


        mBind.llAddress.setVisibility(View.VISIBLE);
        mBind.llAddressNo.setVisibility(View.GONE);
        mBind.tvAddressName.setText(item.getConsignee() + " " + item.getMobile());
        mBind.tvAddressContent.setText(item.getAddress());

        // Shows the completion prompt if any region code is zero; unlike onActivityResult, this
        // path never hides it.
        if (item.getCity_code() == 0 || item.getProvince_code() == 0 || item.getDistrict_code() == 0) {
            showCompleteAddressDialog();
        }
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
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in initEvent.
        if (receiver != null) {
            //取消广播注册
            unregisterReceiver(receiver);
        }
    }

    private void sendPayReq() {
        // sendReq returning false shows a toast; the progress dialog is dismissed either way.
        boolean isOk = msgApi.sendReq(req);
        if (!isOk) {
            Tip.tipshort(FillOrderActivity.this, "调起微信支付失败");
        }
        dialogs.dismiss();
    }

    // 微信支付参数
    private void genPayReq() {

        // Each pay parameter is copied one-to-one from the parsed bean into the reused request.
        req.appId = wxPayParams.getAppid();
        req.partnerId = wxPayParams.getPartnerid();
        req.nonceStr = wxPayParams.getNoncestr();
        req.timeStamp = wxPayParams.getTimestamp();
        req.prepayId = wxPayParams.getPrepayid();
        req.packageValue = wxPayParams.getPackageArg();
        req.sign = wxPayParams.getSign();

        Mlog.e("req.appId" + req.appId + "str==>" + req.nonceStr);
    }

    /**
     * 支付宝支付业务
     *
     * @param info 支付参数
     */
    public void aliPay(final String info) {

        // payV2 runs on a new thread, and its result map is handed back to the main thread through
        // mHandler.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(FillOrderActivity.this);
                Map<String, String> result = alipay.payV2(info, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The message carries SDK_PAY_FLAG so mHandler turns the map into a PayResult.
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 隐藏信息不完整提示弹框
     */
    private void hideCompleteAddressDialog() {
        // Dismisses only a dialog that exists and is showing.
        if (completeAddressDialog != null && completeAddressDialog.isShowing()) {
            completeAddressDialog.dismiss();
        }
    }

    /**
     * 信息不完整提示弹框
     */
    private void showCompleteAddressDialog() {
        // A fresh dialog is built on every call, after dismissing any one still showing.
        if (completeAddressDialog != null && completeAddressDialog.isShowing()) {
            completeAddressDialog.dismiss();
        }
        completeAddressDialog = new CompleteAddressDialog(this, "地址完善提醒", "为了更好的为您服务，请您完善收货行政区域，谢谢您的配合与支持。", "选择其他地址", "完善当前地址", false);
        completeAddressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // Back on this dialog closes both the dialog and the activity, so the user cannot
                // stay on the form with an incomplete address.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialogInterface.dismiss();
                    finish();
                    return true;
                }
                return false;
            }
        });

        completeAddressDialog.setOnCompleteAddressListener(new CompleteAddressDialog.OnCompleteAddressListener() {
            @Override
            public void onPerfect() {
                // newCosignEntity is set in onActivityResult and getDefaultConsigneeSuccess.
                // While it is still null, this tap does nothing.
                if (newCosignEntity == null) {
                    return;
                }
                // Opens the address editor with type 2, prefilled from newCosignEntity; the edited
                // address returns under GO_FOR_BAIDU_UPDATE.
                Intent intent = new Intent();
                intent.setClass(FillOrderActivity.this, Shouhuo_xinjiandizhiActivity.class);
                intent.putExtra("type", 2);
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
                startActivityForResult(intent, GO_FOR_BAIDU_UPDATE);
            }

            @Override
            public void onSelectOther() {
                // Opens the address chooser with type 3 rather than the rows' type 4; the result
                // is handled under SELECT_ADDRESS.
                Intent intent = new Intent(FillOrderActivity.this, Shouhuo_xuandizhiActivity.class);
                intent.putExtra("type", 3);
                startActivityForResult(intent, SELECT_ADDRESS);
            }
        });
        completeAddressDialog.show();
    }
}
