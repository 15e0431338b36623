/*
 * Shows one shop order's details and lets the user act on it according to the order's state.
 * initData reads orderId and source from the launching Intent and asks the presenter for the
 * details. getOrderDetailsSuccess stores the answer in orderDetails and redraws the status block,
 * timeline, goods list, prices and the set of visible action buttons. Button clicks either confirm
 * through a TipDialog and call a presenter mutation, or open another screen for a result, and
 * successful mutations and most returned results trigger a fresh getOrderDetails so the screen is
 * redrawn from a new fetch. The timer field holds a TimeCount countdown that runs only for unpaid
 * orders; it is cancelled before each redraw and on destroy.
 */
package com.alberio.yaoxia.mvp.shopping;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityGoodsOrderDetailBinding;
import com.alberio.yaoxia.entity.NewCosignEntity;
import com.alberio.yaoxia.mvp.shopping.adapter.ShoppingOrderGoodsAdapter;
import com.alberio.yaoxia.mvp.shopping.entity.CartBean;
import com.alberio.yaoxia.mvp.shopping.entity.OrderBean;
import com.alberio.yaoxia.mvp.shopping.entity.OrderDetailsBean;
import com.alberio.yaoxia.mvp.shopping.entity.OrderWayBillBean;
import com.alberio.yaoxia.mvp.shopping.presenter.SOrderDetailsPresenter;
import com.alberio.yaoxia.mvp.shopping.view.ISOrderDetailsView;
import com.alberio.yaoxia.mvp.shouhuo.Shouhuo_xinjiandizhiActivity;
import com.alberio.yaoxia.mvp.shouhuo.Shouhuo_xuandizhiActivity;
import com.alberio.yaoxia.utils.DateUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.CompleteAddressDialog;
import com.alberio.yaoxia.widget.dialog.TipDialog;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 *订单详情
 */
public class GoodsOrderDetailActivity extends BaseActivity<ISOrderDetailsView, SOrderDetailsPresenter> implements ISOrderDetailsView, View.OnClickListener {
    /**
     * Binding created in initComponent; every view access in this class goes through it, so
     * initComponent must run before initEvent and any callback.
     */
    private ActivityGoodsOrderDetailBinding mBind;
    /**
     * Goods list adapter; it starts with no data and receives orderDetails.getDetails() on each
     * successful load.
     */
    private ShoppingOrderGoodsAdapter orderGoodsAdapter;

    /**
     * Request codes passed to startActivityForResult; onActivityResult switches on them to decide
     * whether to refetch, patch the address, or record the pay method.
     */
    private static final int REQUEST_APPLY_REFUND = 1001;
    private static final int REQUEST_GO_COMMENT = 1002;
    public static final int SELECT_ADDRESS = 1003;
    public static final int REQUEST_SELECT_PAY = 1004;
    public static final int REQUEST_GO_FILL_ORDER = 1005;
    /**
     * Used for the address-editing screen opened from the complete-address dialog; its result is
     * handled like SELECT_ADDRESS, but the entity is read from the "cosignEntity" extra instead of
     * "address".
     */
    private static final int GO_FOR_BAIDU_UPDATE = 10;

    /**
     * Id of the displayed order, read from the Intent in initData, with 0 when the extra is
     * missing; every presenter call and outgoing Intent uses it.
     */
    private long orderId;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_goods_order_detail;
    }

    @Override
    public SOrderDetailsPresenter initPresenter() {
        return new SOrderDetailsPresenter();
    }

    @Override
    public void initActivity() {
        // Order matters: initComponent builds the binding and adapter that initEvent attaches
        // listeners to, and initData starts the first network load only after both exist.
        initComponent();
        initEvent();
        initData();
    }


    private CompleteAddressDialog completeAddressDialog;
    /**
     * Countdown for unpaid orders; it is replaced on each redraw of a "created" order, so the old
     * one is cancelled first to avoid two timers writing the same hint.
     */
    private TimeCount timer;
    private TipDialog tipDialog;
    /**
     * Last loaded order; it stays null until the first getOrderDetailsSuccess, so click handlers
     * that read it depend on a completed load.
     */
    private OrderDetailsBean orderDetails;
    /**
     * Payment method returned by the pay-selection screen and sent back to that screen on the next
     * pay-now click; it stays 0 until a result arrives.
     */
    private int payMethod;
    /**
     * Launch source; when it is 1, leaving this screen by the back button, the system back key or
     * the dialog's back key also calls App.exitShopping().
     */
    private int source;

    private int uid;

    private void initComponent() {
        // Replaces the view BaseActivity may have set from getLayoutResID with a data-bound one
        // built from the same layout.
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());

        // Passing null as data leaves the list empty until setNewInstance is called with the
        // loaded details.
        orderGoodsAdapter = new ShoppingOrderGoodsAdapter(R.layout.item_shopping_order_goods, null);
        mBind.rlvGoods.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvGoods.setAdapter(orderGoodsAdapter);
    }

    private void initEvent() {
        mBind.btOrderCancel.setOnClickListener(this);
        mBind.btOrderPayNow.setOnClickListener(this);
        mBind.btOrderApplyRefund.setOnClickListener(this);
        mBind.btOrderConfirmGoods.setOnClickListener(this);
        mBind.btOrderBuyAgain.setOnClickListener(this);
        mBind.btOrderRefunding.setOnClickListener(this);
        mBind.btOrderGoEval.setOnClickListener(this);
        mBind.llLookShip.setOnClickListener(this);
        mBind.llOrderAddress.setOnClickListener(this);
        mBind.llOrderCoupon.setOnClickListener(this);
        mBind.btShipNoCopy.setOnClickListener(this);
        mBind.back.setOnClickListener(this);

        // Tapping a goods row opens its product page, sending the row's pid as the "spuId" extra.
        orderGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(mContext, ShoppingGoodsDetailActivity.class);
                intent.putExtra("spuId", orderGoodsAdapter.getItem(position).getPid());
                startActivity(intent);
            }
        });

    }


    private void initData() {
        orderId = getIntent().getLongExtra("orderId", 0);
        source = getIntent().getIntExtra("source", 0);
        Mlog.e("aaaaaaaaaaaa=======");
        // The first load passes true and later refreshes pass false; the presenter decides what
        // the flag changes.
        presenter.getOrderDetails(orderId, true);
    }

    private void showCancelDialog() {
        // Only one TipDialog is kept in the field, so a visible one is dismissed before the field
        // is replaced; otherwise the old dialog would lose its reference while still on screen.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new TipDialog(mContext, "确认取消该订单？");
        tipDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                tipDialog.dismiss();
                // The dialog is dismissed before the request starts; the outcome arrives through
                // cancelOrderSuccess or updateOrderFail.
                presenter.cancelOrder(orderId);
            }

            @Override
            public void onCancel() {
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }

    /**
     * Same single-dialog pattern as showCancelDialog, but confirming withdraws the pending refund
     * through cancelRefundOrder.
     */
    private void showCancelRefundDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new TipDialog(mContext, "确认取消？");
        tipDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                tipDialog.dismiss();
                presenter.cancelRefundOrder(orderId);
            }

            @Override
            public void onCancel() {
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }

    /**
     * Confirms receipt of goods; on confirm, finishOrder runs and finishOrderSuccess refreshes the
     * screen.
     */
    private void showConfirmDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new TipDialog(mContext, "请确定你已收到货？");
        tipDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                tipDialog.dismiss();
                presenter.finishOrder(orderId);
            }

            @Override
            public void onCancel() {
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // Source 1 ends the wider shopping flow as well as this screen; onBackPressed
                // repeats the same check for the system back key.
                if (source == 1) {
                    App.getInstance().exitShopping();
                }
                finish();
                break;
            case R.id.bt_order_cancel:
                showCancelDialog();
                break;
            case R.id.bt_order_pay_now:
                // The pay screen gets the last known payMethod and the order id, and its result
                // updates payMethod and triggers a refetch.
                Intent intent = new Intent(mContext, ShoppingSelectPayActivity.class);
                intent.putExtra("payMethod", payMethod);
                intent.putExtra("orderId", orderId);
                startActivityForResult(intent, REQUEST_SELECT_PAY);
                break;
            case R.id.bt_order_apply_refund:
                Intent intent1 = new Intent(mContext, ApplyRefundActivity.class);
                // Only the payable price and id are copied into a new OrderBean for the refund
                // screen, not the whole details object.
                OrderBean bean = new OrderBean();
                bean.setPayablePrice(orderDetails.getPayablePrice());
                bean.setId(orderId);
                intent1.putExtra("order", bean);
                startActivityForResult(intent1, REQUEST_APPLY_REFUND);
                break;
            case R.id.bt_order_confirm_goods:
                showConfirmDialog();
                break;
            case R.id.bt_order_go_eval:
                // The comment screen receives the order id and its detail lines; a RESULT_OK reply
                // refetches the order so the review button can disappear once isComment is no
                // longer 0.
                OrderBean bean2 = new OrderBean();
                bean2.setId(orderId);
                bean2.setDetails(orderDetails.getDetails());
                Intent intent2 = new Intent(mContext, CommentActivity.class);
                intent2.putExtra("order", bean2);
                startActivityForResult(intent2, REQUEST_GO_COMMENT);
                break;
            case R.id.bt_order_buy_again:
                // Buy-again rebuilds a cart from the current order lines, so it does nothing until
                // details have loaded.
                if (orderDetails == null) {
                    return;
                }
                List<OrderBean.DetailsBean> details = orderDetails.getDetails();
                List<CartBean> carts = new ArrayList<>();
                // Each order line becomes one CartBean with the same quantity, image, item id,
                // spec, unit price and name; for example, two lines with quantities 2 and 1 give
                // two cart entries with 2 and 1.
                for (OrderBean.DetailsBean bean1 : details) {
                    CartBean cart = new CartBean();
                    cart.setNum(bean1.getNum());
                    cart.setImage(bean1.getImage());
                    cart.setItemId(bean1.getItemId());
                    //正在售卖
                    cart.setCurrProductState(1);
                    cart.setSkuSpec(bean1.getSkuSpec());
                    cart.setUnitPrice(bean1.getUnitPrice());
                    cart.setName(bean1.getName());
                    carts.add(cart);
                }
                Intent intent3 = new Intent(mContext, FillOrderActivity.class);
                // The ArrayList is sent as Serializable, so CartBean must be Serializable for the
                // extra to be written.
                intent3.putExtra("carts", (Serializable) carts);
                startActivityForResult(intent3, REQUEST_GO_FILL_ORDER);

                break;

            case R.id.bt_order_refunding:
                showCancelRefundDialog();
                break;
            case R.id.ll_look_ship:
                // The row is disabled until getOrderWayBillSuccess or getOrderWayBillFail enables
                // it again, so repeated taps cannot start parallel waybill requests.
                mBind.llLookShip.setEnabled(false);
                presenter.getOrderWayBill(orderId);
                break;
            case R.id.ll_order_address:
                // The arrow is made visible only for "created" orders in getOrderDetailsSuccess,
                // so this check limits address changes to unpaid orders.
                if (mBind.imOrderAddressRight.getVisibility() == View.GONE) {
                    return;
                }
                // The intent variable was declared in the pay-now case; all switch cases share one
                // scope, so this case reassigns it.
                intent = new Intent(this, Shouhuo_xuandizhiActivity.class);
                intent.putExtra("type", 4);
                startActivityForResult(intent, SELECT_ADDRESS);
                break;
            case R.id.bt_ship_no_copy:
                if (orderDetails == null) {
                    Tip.tipshort(this, "暂无数据");
                    return;
                }
                // Copying needs a shipping number; with no details or an empty number the user
                // gets a short toast and the clipboard is left unchanged.
                if (MyStringUtils.isEmptyString(orderDetails.getShipNo())) {
                    Tip.tipshort(this, "暂无物流单号");
                    return;
                }
                ClipboardManager cmb = (ClipboardManager) getSystemService(android.content.Context.CLIPBOARD_SERVICE);
                // The shipping number is placed on the system clipboard as plain text under a
                // fixed label.
                ClipData clip = ClipData.newPlainText("Label", orderDetails.getShipNo());
                cmb.setPrimaryClip(clip);
                Tip.tipshort(this, "复制成功");
                break;
        }
    }

    /**
     * Last address returned from an address screen; it is kept so the complete-address dialog's
     * "perfect" action can open the editor with that address's values.
     */
    private NewCosignEntity newCosignEntity;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for every request code, including the case
        // where the user backs out of a screen.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_APPLY_REFUND:
                // Refund and comment results share one branch: both only need a refetch to redraw
                // state and buttons.
                case REQUEST_GO_COMMENT:
                    presenter.getOrderDetails(orderId, false);
                    break;
                case SELECT_ADDRESS:
                    if (data != null) {
                        newCosignEntity = (NewCosignEntity) data.getSerializableExtra("address");
                        if (newCosignEntity != null) {
                            // A zero province, city or district code means the address lacks an
                            // administrative region, so the user is asked to complete it instead
                            // of patching the order.
                            if (newCosignEntity.getCity_code() == 0 || newCosignEntity.getProvince_code() == 0 || newCosignEntity.getDistrict_code() == 0) {
                                showCompleteAddressDialog();
                            } else {
                                hideCompleteAddressDialog();
                                // The region codes are sent as strings by concatenating them with
                                // an empty string; for example, a province code of 110000 becomes
                                // "110000".
                                presenter.patchOrder(orderId, newCosignEntity.getMobile(),
                                        newCosignEntity.getConsignee(), newCosignEntity.getAddress(), "" + newCosignEntity.getProvince_code(),
                                        "" + newCosignEntity.getCity_code(), "" + newCosignEntity.getDistrict_code());
                            }
                        }
                    }
                    break;
                case REQUEST_SELECT_PAY:
                    if (data != null) {
                        // The new pay method is stored before refetching so the next pay-now click
                        // sends it to the pay screen.
                        payMethod = data.getIntExtra("payMethod", 0);
                        presenter.getOrderDetails(orderId, false);
                    }
                    break;
                case GO_FOR_BAIDU_UPDATE:
                    if (data != null) {

                        // Result of the address editor opened from the complete-address dialog;
                        // the same zero-code check runs again, so an address that is still
                        // incomplete reopens the dialog.
                        newCosignEntity = (NewCosignEntity) data.getSerializableExtra("cosignEntity");
                        if (newCosignEntity.getCity_code() == 0 || newCosignEntity.getProvince_code() == 0 || newCosignEntity.getDistrict_code() == 0) {
                            showCompleteAddressDialog();
                        } else {
                            hideCompleteAddressDialog();
                            presenter.patchOrder(orderId, newCosignEntity.getMobile(),
                                    newCosignEntity.getConsignee(), newCosignEntity.getAddress(), "" + newCosignEntity.getProvince_code(),
                                    "" + newCosignEntity.getCity_code(), "" + newCosignEntity.getDistrict_code());
                        }
                    }
            }
        }
    }


    @Override
    public void getOrderDetailsSuccess(OrderDetailsBean orderBean) {
        this.orderDetails = orderBean;
        // The address arrow and the bottom total are hidden first and only the "created" branch
        // shows them again, so they never stay visible from an earlier state.
        mBind.imOrderAddressRight.setVisibility(View.GONE);
        mBind.llBottomZprice.setVisibility(View.GONE);
        // Each refresh can start a new countdown, so any running one is stopped before the state
        // is redrawn.
        if (timer != null) {
            timer.cancel();
        }
        // The main order state sets the icon, title, hint, timeline step and buttons; states not
        // listed leave those views as they were.
        switch (orderBean.getState()) {
            case "finished":
                mBind.imOrderState.setImageResource(R.drawable.icon_gd_ywc);
                mBind.tvOrderState.setText("已完成");
                mBind.llOrderState.setVisibility(View.VISIBLE);
                mBind.tvOrderHint.setText("感谢您对药匣子的信任");
                mBind.llLookShip.setVisibility(View.VISIBLE);
                transformTimeLine(3);
                // An isComment of 0 adds the review button to the finished order's buttons.
                if (orderBean.getIsComment() == 0) {
                    changeBtn(mBind.btOrderApplyRefund, mBind.btOrderBuyAgain, mBind.btOrderGoEval);
                } else {
                    changeBtn(mBind.btOrderApplyRefund, mBind.btOrderBuyAgain);
                }
                break;
            case "created":
                mBind.imOrderState.setImageResource(R.drawable.icon_gd_dzf);
                mBind.tvOrderState.setText("待付款");
                mBind.llOrderState.setVisibility(View.VISIBLE);
                mBind.tvOrderHint.setText("您的订单已提交, 请在29分59秒内完成支付");
                mBind.llLookShip.setVisibility(View.GONE);
                transformTimeLine(1);
                mBind.imOrderAddressRight.setVisibility(View.VISIBLE);
                changeBtn(mBind.btOrderCancel, mBind.btOrderPayNow);
                mBind.llBottomZprice.setVisibility(View.VISIBLE);
                // Time left before automatic cancellation, as the parsed cancel time minus the
                // current clock, used in milliseconds; for example, 90,000 gives a timer that
                // ticks once per second for 90 seconds before onFinish.
                long surplus = DateUtils.str2Seconds(orderBean.getAutoCancelTime()) - System.currentTimeMillis();
                Mlog.e("surplus====" + surplus);
                if (surplus > 0) {
                    timer = new TimeCount(surplus, 1000);
                    timer.start();
                } else {
                    mBind.imOrderState.setImageResource(R.drawable.icon_gd_yqx);
                    mBind.tvOrderState.setText("已取消");
                    mBind.llOrderState.setVisibility(View.GONE);
                    mBind.tvOrderHint.setText("感谢您本次使用药匣子商城");
                    mBind.llLookShip.setVisibility(View.GONE);
                    changeBtn(mBind.btOrderBuyAgain);
                }
                break;
            case "shipping":
                mBind.imOrderState.setImageResource(R.drawable.icon_gd_dsh);
                mBind.tvOrderState.setText("待收货");
                mBind.llOrderState.setVisibility(View.VISIBLE);
                // Same deadline calculation against the automatic receipt time; a positive
                // remainder is formatted by ms2Time2 into the hint, otherwise the generic
                // thank-you text is shown.
                long surplus1 = DateUtils.str2Seconds(orderBean.getAutoReceiveTime()) - System.currentTimeMillis();
                Mlog.e("surplus====" + surplus1);
                if (surplus1 > 0) {
                    String s = DateUtils.ms2Time2(surplus1);
                    mBind.tvOrderHint.setText(s + "后自动收货");
                } else {
                    mBind.tvOrderHint.setText("感谢您本次使用药匣子商城");
                }
                mBind.llLookShip.setVisibility(View.VISIBLE);
                transformTimeLine(2);
                changeBtn(mBind.btOrderApplyRefund, mBind.btOrderBuyAgain, mBind.btOrderConfirmGoods);
                break;
            case "confirmed":
                mBind.imOrderState.setImageResource(R.drawable.icon_gd_dfh);
                mBind.tvOrderState.setText("待发货");
                mBind.llOrderState.setVisibility(View.VISIBLE);
                mBind.tvOrderHint.setText("商家已确认，请等待商家发货");
                mBind.llLookShip.setVisibility(View.GONE);
                transformTimeLine(1);
                changeBtn(mBind.btOrderApplyRefund);
                break;

            case "paid":
                mBind.imOrderState.setImageResource(R.drawable.icon_gd_dqr);
                mBind.tvOrderState.setText("等待商家确认");
                mBind.llOrderState.setVisibility(View.VISIBLE);
                mBind.tvOrderHint.setText("您已完成付款，请等待商家确认");
                mBind.llLookShip.setVisibility(View.GONE);
                transformTimeLine(1);
                changeBtn(mBind.btOrderApplyRefund);
                break;

            case "canceled":
                mBind.imOrderState.setImageResource(R.drawable.icon_gd_yqx);
                mBind.tvOrderState.setText("已取消");
                mBind.llOrderState.setVisibility(View.GONE);
                mBind.tvOrderHint.setText("感谢您本次使用药匣子商城");
                mBind.llLookShip.setVisibility(View.GONE);
                changeBtn(mBind.btOrderBuyAgain);
                break;

        }

        //退款状态
        if (!MyStringUtils.isEmptyString(orderBean.getRefundState())) {
            switch (orderBean.getRefundState()) {
                case "created":
                    mBind.imOrderState.setImageResource(R.drawable.icon_gd_tkz);
                    mBind.tvOrderState.setText("退款中");
                    mBind.llOrderState.setVisibility(View.VISIBLE);
                    mBind.tvOrderHint.setText("感谢您本次使用药匣子商城");
                    changeBtn(mBind.btOrderRefunding);
                    break;
                case "refunded":
                    mBind.imOrderState.setImageResource(R.drawable.icon_gd_ywc);
                    mBind.tvOrderState.setText("退款完成");
                    mBind.llOrderState.setVisibility(View.GONE);
                    mBind.tvOrderHint.setText("感谢您本次使用药匣子商城");
                    changeBtn(mBind.btOrderBuyAgain);
                    break;
                case "refunding":
                    mBind.imOrderState.setImageResource(R.drawable.icon_gd_tkz);
                    mBind.tvOrderState.setText("退款中");
                    mBind.llOrderState.setVisibility(View.VISIBLE);
                    mBind.tvOrderHint.setText("感谢您本次使用药匣子商城");
                    // With no arguments, changeBtn hides every action button, so a refund already
                    // in progress offers no action.
                    changeBtn();
                    break;
                case "canceled":
                    mBind.imOrderState.setImageResource(R.drawable.icon_gd_yqx);
                    mBind.tvOrderState.setText("已取消");
                    mBind.llOrderState.setVisibility(View.GONE);
                    mBind.tvOrderHint.setText("感谢您本次使用药匣子商城");
                    changeBtn(mBind.btOrderBuyAgain);
                    break;
            }
        }

        // The shipping number also decides the logistics row, overriding any llLookShip visibility
        // set by the state switches above; with no number both shipping rows are hidden.
        if (!MyStringUtils.isEmptyString(orderBean.getShipNo())) {
            mBind.llOrderShip.setVisibility(View.VISIBLE);
            mBind.llLookShip.setVisibility(View.VISIBLE);
            mBind.tvShipNo.setText(orderBean.getShipNo());
            mBind.tvOrderShip.setText(orderBean.getShipCompanyName());
        } else {
            mBind.llOrderShip.setVisibility(View.GONE);
            mBind.llLookShip.setVisibility(View.GONE);
        }
        // setNewInstance replaces the adapter's list with the new details rather than appending,
        // so a refresh does not duplicate rows.
        orderGoodsAdapter.setNewInstance(orderBean.getDetails());
        mBind.tvOrderAddressName.setText(orderBean.getConsignee() + " " + orderBean.getConsigneeMobile());
        mBind.tvOrderAddress.setText(orderBean.getConsigneeAddress());

        mBind.tvGoodZprice.setText("¥" + orderBean.getPayablePrice());

        // compareTo is used instead of equals because BigDecimal.equals checks scale; 0.00
        // compares equal to 0 here and shows the free-shipping label.
        if (orderBean.getShipPrice() != null && orderBean.getShipPrice().compareTo(new BigDecimal(0)) == 0) {
            mBind.tvOrderFreight.setText("包邮");
            mBind.tvOrderFreight.setTextColor(Color.parseColor("#333333"));
        } else {
            mBind.tvOrderFreight.setText("¥" + orderBean.getShipPrice());
            mBind.tvOrderFreight.setTextColor(Color.parseColor("#9D2A32"));
        }

        mBind.tvOrderRemark.setText(MyStringUtils.isEmptyString(orderBean.getUserRemark()) ? "暂无备注" : orderBean.getUserRemark());
        mBind.tvGoodsPrice.setText("¥" + orderBean.getProductPrice());


        // Total item count is the sum of line quantities, not the number of lines; quantities 2
        // and 3 give 5, and null details give 0.
        int count = 0;
        if (orderBean.getDetails() != null) {
            for (OrderBean.DetailsBean detailsBean : orderBean.getDetails()) {
                count += detailsBean.getNum();
            }
        }

        mBind.tvGoodSnum.setText("共" + count + "件商品");

        mBind.tvOrderNo.setText(orderBean.getOsn());
        mBind.tvOrderTime.setText(orderBean.getCreateTime());

        // The pay method and pay time rows appear only when a payment platform code is present.
        if (!MyStringUtils.isEmptyString(orderBean.getPayPlatformCode())) {

            mBind.llOrderPayMethod.setVisibility(View.VISIBLE);
            mBind.llOrderPayTime.setVisibility(View.VISIBLE);
            String ss;
            // Two platform codes share one display label, and any other non-empty code shows the
            // fallback label.
            switch (orderBean.getPayPlatformCode()) {
                case "alipay":
                    ss = "支付宝";
                    break;
                case "wxpay_app":
                case "wxpay_miniprog_shop":
                    ss = "微信";
                    break;
                default:
                    ss = "无";

            }
            mBind.tvOrderPayMethod.setText(ss);
            mBind.tvOrderPayTime.setText(orderBean.getPayTime());
        } else {
            mBind.llOrderPayMethod.setVisibility(View.GONE);
            mBind.llOrderPayTime.setVisibility(View.GONE);

        }


        mBind.tvOrderPayPrice.setText("¥" + orderBean.getPayablePrice());

        // A non-empty cancel reason is shown in its own row with a fixed prefix label; otherwise
        // the row is hidden.
        if (!MyStringUtils.isEmptyString(orderBean.getCancelReason())) {
            mBind.llOrderRefuse.setVisibility(View.VISIBLE);
            mBind.tvOrderRefuse.setText("拒绝退款原因：" + orderBean.getCancelReason());
        } else {
            mBind.llOrderRefuse.setVisibility(View.GONE);
        }
    }


    /**
     * Hides all seven action buttons, then shows only those passed in, so each call fully defines
     * the visible set; for example, changeBtn(btOrderCancel, btOrderPayNow) leaves exactly those
     * two shown.
     */
    private void changeBtn(View... views) {
        mBind.btOrderRefunding.setVisibility(View.GONE);
        mBind.btOrderGoEval.setVisibility(View.GONE);
        mBind.btOrderBuyAgain.setVisibility(View.GONE);
        mBind.btOrderConfirmGoods.setVisibility(View.GONE);
        mBind.btOrderApplyRefund.setVisibility(View.GONE);
        mBind.btOrderCancel.setVisibility(View.GONE);
        mBind.btOrderPayNow.setVisibility(View.GONE);
        if (views != null) {
            for (View view : views) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sets the shipped and completed timeline segments: 1 greys both, 2 highlights shipped only, 3
     * highlights both; any other value changes nothing.
     */
    private void transformTimeLine(int sate) {
        // Grey is used for steps not yet reached and the accent color for reached steps.
        int color = Color.parseColor("#999999");
        int color1 = Color.parseColor("#9D2A32");
        if (sate == 1) {
            mBind.lineStateFh.setBackgroundResource(R.color.color_eeeeee);
            mBind.imStateFh.setImageResource(R.mipmap.wait_un_fh);
            mBind.tvStateFh.setTextColor(color);
            mBind.lineStateWc.setBackgroundResource(R.color.color_eeeeee);
            mBind.imStateWc.setImageResource(R.mipmap.wait_un_fh);
            mBind.tvStateWc.setTextColor(color);

        } else if (sate == 2) {
            mBind.lineStateFh.setBackgroundResource(R.color.pre_color);
            mBind.imStateFh.setImageResource(R.mipmap.wait_fh);
            mBind.tvStateFh.setTextColor(color1);
            mBind.lineStateWc.setBackgroundResource(R.color.color_eeeeee);
            mBind.imStateWc.setImageResource(R.mipmap.wait_un_wc);
            mBind.tvStateWc.setTextColor(color);

        } else if (sate == 3) {

            mBind.lineStateFh.setBackgroundResource(R.color.pre_color);
            mBind.imStateFh.setImageResource(R.mipmap.wait_fh);
            mBind.tvStateFh.setTextColor(color1);
            mBind.lineStateWc.setBackgroundResource(R.color.pre_color);
            mBind.imStateWc.setImageResource(R.mipmap.wait_wc);
            mBind.tvStateWc.setTextColor(color1);

        }
    }


    @Override
    public void getOrderDetailsFail(String msg) {
        Tip.tipshort(this, msg);
    }

    /**
     * Each successful mutation shows the message, refetches the order, and sets RESULT_OK so the
     * caller can tell the order changed.
     */
    @Override
    public void cancelOrderSuccess(String msg) {
        Tip.tipshort(this, msg);
        presenter.getOrderDetails(orderId, false);
        setResult(RESULT_OK);
    }

    @Override
    public void cancelRefundOrderSuccess(String msg) {
        Tip.tipshort(this, msg);
        presenter.getOrderDetails(orderId, false);
        setResult(RESULT_OK);
    }

    @Override
    public void finishOrderSuccess(String msg) {
        Tip.tipshort(this, msg);
        presenter.getOrderDetails(orderId, false);
        setResult(RESULT_OK);
    }

    /**
     * Reached after the address patch, which runs only when the chosen address has all three
     * region codes.
     */
    @Override
    public void patchOrderSuccess(String msg) {
        Tip.tipshort(this, msg);
        presenter.getOrderDetails(orderId, false);
        setResult(RESULT_OK);
    }

    /**
     * Shared failure callback for the mutating requests; it only shows the message and leaves the
     * screen and result as they were.
     */
    @Override
    public void updateOrderFail(String msg) {
        Tip.tipshort(this, msg);
    }

    @Override
    public void getOrderWayBillSuccess(OrderWayBillBean orderWayBillBean) {
        // The logistics row is enabled again first, since the click handler disabled it while
        // waiting for this reply.
        mBind.llLookShip.setEnabled(true);
        // The logistics screen opens only when the waybill has at least one data entry; otherwise
        // a toast reports that there is no logistics information.
        if (orderWayBillBean != null && orderWayBillBean.getData() != null && orderWayBillBean.getData().size() > 0) {
            Intent intent = new Intent(mContext, LookLogisticsActivity.class);
            intent.putExtra("orderWayBill", orderWayBillBean);
            startActivity(intent);
        } else {
            Tip.tipshort(mContext, "暂无物流信息");
        }

    }

    @Override
    public void getOrderWayBillFail(String msg) {
        mBind.llLookShip.setEnabled(true);
        Tip.tipshort(this, msg);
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
        // The countdown holds a reference to this activity's views, so it is stopped when the
        // activity is destroyed so that no tick updates a finished screen.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        if (source == 1) {
            App.getInstance().exitShopping();
        }
        super.onBackPressed();
    }

    /**
     * Dismisses the complete-address dialog only when it exists and is showing; it is called
     * before patching an address that passed the region check.
     */
    private void hideCompleteAddressDialog() {
        if (completeAddressDialog != null && completeAddressDialog.isShowing()) {
            completeAddressDialog.dismiss();
        }
    }

    private void showCompleteAddressDialog() {
        // A visible dialog is dismissed before a new one is built, so only one is kept in the
        // field.
        if (completeAddressDialog != null && completeAddressDialog.isShowing()) {
            completeAddressDialog.dismiss();
        }
        completeAddressDialog = new CompleteAddressDialog(this, "地址完善提醒", "为了更好的为您服务，请您完善收货行政区域，谢谢您的配合与支持。", "选择其他地址", "完善当前地址", false);
        completeAddressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The back key closes the dialog and then runs this activity's onBackPressed, so
                // it leaves the screen instead of only closing the dialog.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    onBackPressed();
                    return true;
                }
                return false;
            }
        });
        completeAddressDialog.setOnCompleteAddressListener(new CompleteAddressDialog.OnCompleteAddressListener() {
            @Override
            public void onPerfect() {
                // The editor is filled from the last returned address, so the action does nothing
                // when none has been received.
                if (newCosignEntity == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(GoodsOrderDetailActivity.this, Shouhuo_xinjiandizhiActivity.class);
                // The editor is opened for the current address with its region fields, coordinates
                // and ids; its reply comes back under the request code of value 10.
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
                // Picking another address goes back through the address list with type 3; its
                // result returns under SELECT_ADDRESS and is checked again.
                Intent intent = new Intent(GoodsOrderDetailActivity.this, Shouhuo_xuandizhiActivity.class);
                intent.putExtra("type", 3);
                startActivityForResult(intent, SELECT_ADDRESS);
            }
        });
        completeAddressDialog.show();
    }

    /**
     * Inner class so its callbacks can reach mBind and changeBtn; it only updates the hint each
     * tick and shows the cancelled look at the end.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            mBind.imOrderState.setImageResource(R.drawable.icon_gd_yqx);
            mBind.tvOrderState.setText("已取消");
            mBind.llOrderState.setVisibility(View.GONE);
            mBind.tvOrderHint.setText("感谢您本次使用药匣子商城");
            mBind.llLookShip.setVisibility(View.GONE);
            changeBtn(mBind.btOrderBuyAgain);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick rewrites the payment hint with the remaining time formatted by ms2Time.
            String s = DateUtils.ms2Time(millisUntilFinished);
            mBind.tvOrderHint.setText("您的订单已提交, 请在" + s + "内完成支付");
        }
    }

}
