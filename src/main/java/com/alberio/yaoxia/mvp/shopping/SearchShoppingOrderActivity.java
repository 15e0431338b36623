/*
 * Runs a keyword search over the user's shopping orders and lets them act on each result. A
 * keyword submitted from the keyboard's search action or the search button resets paging, and
 * SOrderPresenter is asked for matching orders. Results come back through the IOrderListView
 * callbacks, which either replace or extend the list. Row buttons open child screens for refund,
 * payment, buy-again and review, or show confirm dialogs that call the presenter to cancel, finish
 * or cancel a refund. Most successful actions patch the remembered lastOrder object and redraw
 * instead of reloading, and setResult(RESULT_OK) tells the caller that orders may have changed.
 */
package com.alberio.yaoxia.mvp.shopping;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivitySearchShoppingOrderBinding;
import com.alberio.yaoxia.mvp.shopping.adapter.ShoppingOrderAdapter;
import com.alberio.yaoxia.mvp.shopping.entity.CartBean;
import com.alberio.yaoxia.mvp.shopping.entity.OrderBean;
import com.alberio.yaoxia.mvp.shopping.entity.OrderWayBillBean;
import com.alberio.yaoxia.mvp.shopping.presenter.SOrderPresenter;
import com.alberio.yaoxia.mvp.shopping.view.IOrderListView;
import com.alberio.yaoxia.utils.KeyboardUtils;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.TipDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity serves as its own presenter view and as the click handler for the search bar's two
 * buttons.
 */
public class SearchShoppingOrderActivity extends BaseActivity<IOrderListView, SOrderPresenter> implements IOrderListView, View.OnClickListener {
    //申请退款
    private static final int REQUEST_APPLY_REFUND = 1001;
    //去评价
    private static final int REQUEST_GO_COMMENT = 1002;
    //搜索订单
    private static final int REQUEST_SEARCH_ORDER = 1003;
    // 查看订单信息
    private static final int REQUEST_GO_ORDER_DETAILS = 1004;
    // 支付
    private static final int REQUEST_SELECT_PAY = 1005;
    // 再次购买
    private static final int REQUEST_GO_FILL_ORDER = 1006;
    // 支付后查看订单信息
    private static final int REQUEST_GO_ORDER_DETAILS2 = 1007;

    /**
     * Created in initComponent, which must run before initEvent because every listener is attached
     * to views reached through this binding.
     */
    private ActivitySearchShoppingOrderBinding mBind;
    private ShoppingOrderAdapter orderAdapter;

    private TipDialog tipDialog;
    /**
     * The order whose row button was tapped last. Presenter callbacks and child-screen results
     * change this same object and then call notifyDataSetChanged, so its row redraws without a
     * reload.
     */
    private OrderBean lastOrder;

    /**
     * Starts at 0 and is replaced by the value the pay screen returns. It is then sent to the next
     * pay screen that is opened.
     */
    private int payMethod;
    /**
     * Sent with every order request; nothing in this activity changes it.
     */
    private int filter = 0;
    /**
     * One-based page index. Load-more increments it, and both refresh and a new search set it back
     * to 1.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Tells getOrderListSuccess whether the incoming page replaces the list (true) or is appended
     * to it (false).
     */
    private boolean isClear = true;
    /**
     * The last submitted search text. It is null until the first search and becomes "" after the
     * clear icon is tapped.
     */
    private String keywordes;
    private int lastPosition = -1;

    @Override
    public SOrderPresenter initPresenter() {
        return new SOrderPresenter();
    }

    @Override
    public void initActivity() {
        // Order matters: initComponent creates the binding and adapter that initEvent registers
        // listeners on.
        initComponent();
        initEvent();
        initData();
    }

    private void initComponent() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        // The adapter starts with no data, so the list stays empty until the first result arrives.
        orderAdapter = new ShoppingOrderAdapter(R.layout.item_shopping_order, null);
        mBind.rlvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        mBind.rlvGoods.setAdapter(orderAdapter);

    }

    private void initEvent() {
        mBind.tvSearchCancel.setOnClickListener(this);
        mBind.imSearchClose.setOnClickListener(this);
        //监听软键盘搜索按钮
        mBind.searchEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the IME search action is handled. Returning true consumes it even when the
                // input is empty, in which case no search runs and the keyboard stays open.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keywordes = mBind.searchEtInput.getText().toString();
                    if (!MyStringUtils.isEmptyString(keywordes)) {
                        //隐藏系统软键盘
                        KeyboardUtils.hideKeyboard(SearchShoppingOrderActivity.this, mBind.activitySearchRpinfo);
                        restOrder();
                    }
                    return true;
                }
                return false;
            }
        });

        mBind.searchEtInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // Blanking the input hides the result list, the no-data view and the clear icon.
                // keywordes keeps its old value here.
                if (MyStringUtils.isEmptyString(str.trim())) {
                    mBind.searchNoData.setVisibility(View.GONE);
                    mBind.refresh.setVisibility(View.GONE);
                    mBind.imSearchClose.setVisibility(View.GONE);
                } else {
                    mBind.imSearchClose.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });

        mBind.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances to the next page and appends the result. If the request fails,
                // getOrderListFail steps pageNo back so the same page is asked for again.
                pageNo++;
                isClear = false;
                loadOrder(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh repeats the current keyword from page 1 and replaces the whole
                // list.
                pageNo = 1;
                isClear = true;
                loadOrder(false);
            }
        });

        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Intent intent = new Intent(mContext, GoodsOrderDetailActivity.class);
                intent.putExtra("orderId", orderAdapter.getItem(position).getId());
                startActivityForResult(intent, REQUEST_GO_ORDER_DETAILS);
                // Marks the caller's result as OK before the detail screen returns. When it does
                // return OK, onActivityResult reloads this list.
                setResult(RESULT_OK);
            }
        });

        orderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                OrderBean item = orderAdapter.getItem(position);
                // Remembered before any action starts, so the result callbacks and
                // onActivityResult know which order to update.
                lastPosition = position;
                lastOrder = item;

                switch (view.getId()) {
                    case R.id.bt_order_apply_refund:
                        Intent intentApplyRefund = new Intent(mContext, ApplyRefundActivity.class);
                        intentApplyRefund.putExtra("order", orderAdapter.getItem(position));
                        startActivityForResult(intentApplyRefund, REQUEST_APPLY_REFUND);
                        break;
                    case R.id.bt_order_cancel:
                        showCancelDialog(item);
                        break;
                    case R.id.bt_order_buy_again:
                        // Copies each line item of the order into a CartBean with product state 1
                        // and hands the list to the fill-order screen with source 1. The ArrayList
                        // can be passed as a Serializable extra.
                        List<OrderBean.DetailsBean> details = item.getDetails();
                        List<CartBean> carts = new ArrayList<>();
                        for (OrderBean.DetailsBean detailsBean : details) {
                            CartBean cartBean = new CartBean();
                            cartBean.setNum(detailsBean.getNum());
                            cartBean.setImage(detailsBean.getImage());
                            cartBean.setItemId(detailsBean.getItemId());
                            cartBean.setCurrProductState(1);
                            cartBean.setSkuSpec(detailsBean.getSkuSpec());
                            cartBean.setUnitPrice(detailsBean.getUnitPrice());
                            cartBean.setName(detailsBean.getName());
                            carts.add(cartBean);
                        }
                        Intent intentGoFillOrder = new Intent(mContext, FillOrderActivity.class);
                        intentGoFillOrder.putExtra("carts", (Serializable) carts);
                        intentGoFillOrder.putExtra("source", 1);
                        startActivityForResult(intentGoFillOrder, REQUEST_GO_FILL_ORDER);
                        break;
                    case R.id.bt_order_pay_now:
                        Intent intent = new Intent(mContext, ShoppingSelectPayActivity.class);
                        intent.putExtra("payMethod", payMethod);
                        intent.putExtra("orderId", item.getId());
                        startActivityForResult(intent, REQUEST_SELECT_PAY);
                        break;
                    case R.id.bt_order_look_logistics:
                        //先获取物流信息
                        presenter.getOrderWayBill(item.getId());
                        break;
                    case R.id.bt_order_confirm_goods:
                        showConfirmDialog(item);
                        break;
                    case R.id.bt_order_go_eval:
                        Intent intentGoComment = new Intent(mContext, CommentActivity.class);
                        intentGoComment.putExtra("order", orderAdapter.getItem(position));
                        startActivityForResult(intentGoComment, REQUEST_GO_COMMENT);
                        break;
                    case R.id.bt_order_refunding:
                        showCancelRefundDialog(item);
                        break;
                }
            }
        });
    }

    /**
     * Every call in this activity passes false for showLoad, so list loads here never ask for the
     * loading dialog.
     */
    private void loadOrder(boolean showLoad) {
        presenter.getOrders(filter, keywordes, pageNo, pageSize, showLoad);
    }

    /**
     * Starts a fresh search for keywordes: page 1, and the list is replaced when the result
     * arrives.
     */
    private void restOrder() {
        pageNo = 1;
        isClear = true;
        loadOrder(false);
    }


    /**
     * Any dialog still showing is dismissed before the field is replaced. The listeners dismiss
     * through the field, which then always refers to the newest dialog.
     */
    private void showCancelDialog(OrderBean orderBean) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new TipDialog(mContext, "确认取消该订单？");
        tipDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                // The result arrives later through cancelOrderSuccess or updateOrderFail.
                tipDialog.dismiss();
                presenter.cancelOrder(orderBean.getId());
            }

            @Override
            public void onCancel() {
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }

    private void showCancelRefundDialog(OrderBean orderBean) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new TipDialog(mContext, "确认取消？");
        tipDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                tipDialog.dismiss();
                // The result arrives later through cancelRefundOrderSuccess or updateOrderFail.
                presenter.cancelRefundOrder(orderBean.getId());
            }

            @Override
            public void onCancel() {
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }

    private void showConfirmDialog(OrderBean orderBean) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new TipDialog(mContext, "请确定你已收到货？");
        tipDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                tipDialog.dismiss();
                // The result arrives later through finishOrderSuccess or updateOrderFail.
                presenter.finishOrder(orderBean.getId());
            }

            @Override
            public void onCancel() {
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }

    @Override
    public void getOrderListSuccess(List<OrderBean> orderBeans) {
        // Both spinners are stopped because the result does not say whether it answers a refresh
        // or a load-more.
        mBind.refresh.finishRefresh();
        mBind.refresh.finishLoadMore();
        // Example: a search returns 10 orders, so the list is cleared and holds 10. A load-more of
        // page 2 then returns 4, and the list grows to 14.
        if (isClear) {
            orderAdapter.getData().clear();
            orderAdapter.notifyDataSetChanged();
        }
        orderAdapter.addData(orderBeans);
        // The list and the no-data view are shown in turn, based on the total item count after the
        // merge, not on the page size.
        if (orderAdapter.getItemCount() > 0) {
            mBind.searchNoData.setVisibility(View.GONE);
            mBind.refresh.setVisibility(View.VISIBLE);
        } else {
            mBind.searchNoData.setVisibility(View.VISIBLE);
            mBind.refresh.setVisibility(View.GONE);
        }
    }

    @Override
    public void getOrderListFail(String msg) {
        mBind.refresh.finishRefresh();
        mBind.refresh.finishLoadMore();
        // Example: loading page 3 fails, so pageNo goes back to 2 and the next load-more asks for
        // page 3 again. A failed refresh or search keeps pageNo at 1.
        if (!isClear && pageNo > 1) pageNo--;
        if (orderAdapter.getItemCount() > 0) {
            mBind.searchNoData.setVisibility(View.GONE);
            mBind.refresh.setVisibility(View.VISIBLE);
        } else {
            mBind.searchNoData.setVisibility(View.VISIBLE);
            mBind.refresh.setVisibility(View.GONE);
        }
    }

    @Override
    public void cancelOrderSuccess(String msg) {
        Tip.tipshort(mContext, msg);
        setResult(RESULT_OK);
        if (null != lastOrder) {
            // The cached order is marked "canceled" and its refund state cleared, so the row
            // redraws without a server round trip.
            lastOrder.setState("canceled");
            lastOrder.setRefundState("");
            orderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void cancelRefundOrderSuccess(String msg) {
        Tip.tipshort(mContext, msg);
        setResult(RESULT_OK);
        if (null != lastOrder) {
            // Only the refund state is cleared; the order state is left as it was.
            lastOrder.setRefundState("");
            orderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void finishOrderSuccess(String msg) {
        Tip.tipshort(mContext, msg);
        setResult(RESULT_OK);
        if (null != lastOrder) {
            // The order moves to "finished", and any refund state is cleared.
            lastOrder.setState("finished");
            lastOrder.setRefundState("");
            orderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateOrderFail(String msg) {
        Tip.tipshort(mContext, msg);
    }

    @Override
    public void getOrderWayBillSuccess(OrderWayBillBean orderWayBillBean) {
        // A missing waybill, or one with no entries, shows a short tip instead of opening the
        // logistics screen.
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
        Tip.tipshort(mContext, msg);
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
    public void onClick(View view) {
        switch (view.getId()) {
            // This button runs the same search as the keyboard action: nothing happens when the
            // input is empty.
            case R.id.tv_search_cancel://搜索
                keywordes = mBind.searchEtInput.getText().toString();
                if (!MyStringUtils.isEmptyString(keywordes)) {//有内容时
                    KeyboardUtils.hideKeyboard(SearchShoppingOrderActivity.this, mBind.activitySearchRpinfo);
                    restOrder();
                }
                break;
            case R.id.im_search_close:
                keywordes = "";
                // Setting empty text fires afterTextChanged, which hides the result list, the
                // no-data view and the clear icon.
                mBind.searchEtInput.setText("");
                break;
        }
    }

    private void initData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled inside this block. The post-payment detail screen is handled
        // below it.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_APPLY_REFUND://申请退款
                    if (null != lastOrder) {
                        // A submitted refund request is shown as "created" on the cached order.
                        lastOrder.setRefundState("created");
                        orderAdapter.notifyDataSetChanged();
                    }
                    break;
                case REQUEST_SEARCH_ORDER://搜索
                case REQUEST_GO_ORDER_DETAILS://查看订单信息
                case REQUEST_GO_FILL_ORDER://再次购买
                    restOrder();
                    break;
                case REQUEST_GO_COMMENT://去评价
                    if (null != lastOrder) {
                        // Marks the cached order as reviewed.
                        lastOrder.setIsComment(1);
                        orderAdapter.notifyDataSetChanged();
                    }
                    break;
                case REQUEST_SELECT_PAY://立即支付
                    if (data != null) {
                        // The pay screen's result carries the chosen method and the order id,
                        // which default to 0 when absent. The order's detail screen is then opened
                        // under REQUEST_GO_ORDER_DETAILS2.
                        payMethod = data.getIntExtra("payMethod", 0);
                        Intent intent = new Intent(mContext, GoodsOrderDetailActivity.class);
                        long orderId = data.getLongExtra("orderId", 0);
                        intent.putExtra("orderId", orderId);
                        startActivityForResult(intent, REQUEST_GO_ORDER_DETAILS2);
                    }
                    break;
            }
        }
        // Checked outside the RESULT_OK block, so the list reloads after the post-payment detail
        // screen closes, whatever its result code.
        if (requestCode == REQUEST_GO_ORDER_DETAILS2) {
            restOrder();
        }


    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_search_shopping_order;
    }
}
