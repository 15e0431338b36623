/*
 * Shows one tab of the order list and runs the per-order actions: pay, refund, review, confirm
 * receipt, logistics, cancel and buy again. The tab's id is used as the filter for paged loads
 * through the presenter. A refresh replaces the list, while a load-more appends to it. Each
 * child-button click records the order in lastOrder before acting. The success callbacks and
 * onActivityResult then change that row in place, or reload from page 1 with restOrder. Requests
 * to other screens use the REQUEST_ codes, and each code picks its branch in onActivityResult.
 */
package com.alberio.yaoxia.mvp.shopping;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseDbFragment;
import com.alberio.yaoxia.databinding.FragmentSpOrderBinding;
import com.alberio.yaoxia.mvp.shopping.adapter.ShoppingOrderAdapter;
import com.alberio.yaoxia.mvp.shopping.entity.CartBean;
import com.alberio.yaoxia.mvp.shopping.entity.OrderBean;
import com.alberio.yaoxia.mvp.shopping.entity.OrderTab;
import com.alberio.yaoxia.mvp.shopping.entity.OrderWayBillBean;
import com.alberio.yaoxia.mvp.shopping.presenter.SOrderPresenter;
import com.alberio.yaoxia.mvp.shopping.view.IOrderListView;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.TipDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * desc: 订单列表
 */
public class SpOrderFragment extends BaseDbFragment<SOrderPresenter, FragmentSpOrderBinding> implements IOrderListView {

    /**
     * Each code selects one branch of onActivityResult; REQUEST_SEARCH_ORDER is handled there even
     * though no request here starts with it.
     */
    private static final int REQUEST_APPLY_REFUND = 1001;
    private static final int REQUEST_GO_COMMENT = 1002;
    private static final int REQUEST_SEARCH_ORDER = 1003;
    private static final int REQUEST_GO_ORDER_DETAILS = 1004;
    private static final int REQUEST_SELECT_PAY = 1005;
    private static final int REQUEST_GO_FILL_ORDER = 1006;
    private static final int REQUEST_GO_ORDER_DETAILS2 = 1007;
    private OrderTab orderTab;

    /**
     * Tab id from the "orderTab" argument, sent as the filter of every list request; stays 0 when
     * the fragment has no arguments.
     */
    private int filter = 0; //过滤的列表
    private ShoppingOrderAdapter orderAdapter;
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * True makes getOrderListSuccess replace the rows and false makes it append them; every place
     * that sets pageNo sets this flag too.
     */
    private boolean isClear = true;
    /**
     * Set on every child-button click so that the later success callbacks and activity results
     * know which row to change.
     */
    private OrderBean lastOrder;
    private int lastPosition = -1;
    /**
     * Updated from the pay screen's result and sent back as the "payMethod" extra on the next "pay
     * now" click.
     */
    private int payMethod;

    @Override
    protected void initComponent() {
        // Starts with null data; rows arrive only through getOrderListSuccess.
        orderAdapter = new ShoppingOrderAdapter(R.layout.item_shopping_order, null);
        mBind.rlvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        mBind.rlvGoods.setAdapter(orderAdapter);
    }

    @Override
    protected void initEvent() {
        //上下拉刷新
        mBind.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; getOrderListFail lowers it again when the
                // load fails. For example, a failed load of page 3 leaves pageNo at 2, so the next
                // load-more asks for page 3 again.
                pageNo = pageNo + 1;
                isClear = false;
                loadOrder(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                isClear = true;
                loadOrder(false);
            }
        });

        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, GoodsOrderDetailActivity.class);
                intent.putExtra("orderId", orderAdapter.getItem(position).getId());
                startActivityForResult(intent, REQUEST_GO_ORDER_DETAILS);
            }
        });

        orderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OrderBean orderBean = orderAdapter.getItem(position);
                // Recorded before the switch because the dialogs and started screens report back
                // later and only lastOrder tells them which row is meant.
                lastPosition = position;
                lastOrder = orderBean;
                switch (view.getId()) {
                    case R.id.bt_order_buy_again:
                        //再次购买
                        buyAgain(orderBean);
                        break;
                    case R.id.bt_order_apply_refund:
                        //申请退款
                        Intent intent = new Intent(mContext, ApplyRefundActivity.class);
                        intent.putExtra("order", orderAdapter.getItem(position));
                        startActivityForResult(intent, REQUEST_APPLY_REFUND);
                        break;
                    case R.id.bt_order_go_eval:
                        //去评价
                        Intent goEvaluation = new Intent(mContext, CommentActivity.class);
                        goEvaluation.putExtra("order", orderAdapter.getItem(position));
                        startActivityForResult(goEvaluation, REQUEST_GO_COMMENT);
                        break;
                    case R.id.bt_order_pay_now:
                        //现在支付
                        Intent intent0 = new Intent(mContext, ShoppingSelectPayActivity.class);
                        intent0.putExtra("payMethod", payMethod);
                        intent0.putExtra("orderId", orderBean.getId());
                        startActivityForResult(intent0, REQUEST_SELECT_PAY);
                        break;
                    case R.id.bt_order_confirm_goods:
                        //确认收货
                        showConfirmDialog(orderBean);
                        break;
                    case R.id.bt_order_look_logistics:
                        //查看物流
                        mPresenter.getOrderWayBill(orderBean.getId());
                        break;
                    case R.id.bt_order_cancel:
                        //取消
                        showCancelDialog(orderBean);
                        break;
                    case R.id.bt_order_refunding:
                        //取消申请
                        showCancelRefundDialog(orderBean);
                        break;
                }
            }
        });
    }

    /**
     * Every call here passes false for isShow; the page and the filter come from the fields.
     */
    private void loadOrder(boolean isShow) {
        mPresenter.getOrders(filter, "", pageNo, pageSize, isShow);
    }

    /**
     * Resets to page 1 and sets replace mode, so the reply overwrites all rows rather than
     * appending to them.
     */
    private void restOrder() {
        pageNo = 1;
        isClear = true;
        loadOrder(false);
    }

    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A present bundle is expected to hold "orderTab", as getOrderFragment puts it there.
            orderTab = (OrderTab) arguments.getSerializable("orderTab");
            filter = orderTab.getId();
        }

        loadOrder(false);
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        pageNo = 1;
        isClear = true;
        loadOrder(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sp_order;
    }


    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Packs the tab into the arguments bundle, where initData reads it back.
     */
    public static SpOrderFragment getOrderFragment(OrderTab orderTab) {
        SpOrderFragment orderFragment = new SpOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderTab", orderTab);
        orderFragment.setArguments(bundle);
        return orderFragment;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();
        Mlog.e("SpOrderFragment===onStop");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch acts only on RESULT_OK; the check below it handles REQUEST_GO_ORDER_DETAILS2
        // for any result code.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_APPLY_REFUND:
                    if (lastOrder != null) {
                        // A refund request removes the row locally without reloading the list.
                        orderAdapter.remove(lastOrder);
                        orderAdapter.notifyDataSetChanged();
                    }
                    break;
                case REQUEST_GO_COMMENT:
                    if (lastOrder != null) {
                        // After a review, the order is only flagged with isComment 1 and the row
                        // is redrawn.
                        lastOrder.setIsComment(1);
                        orderAdapter.notifyDataSetChanged();
                    }
                    break;
                case REQUEST_GO_ORDER_DETAILS:
                case REQUEST_SEARCH_ORDER:
                case REQUEST_GO_FILL_ORDER:
                    restOrder();
                    break;
                case REQUEST_SELECT_PAY:
                    if (data != null) {
                        // The pay screen returns the method and the order id from its paySuccess;
                        // the details screen opened here reports back as
                        // REQUEST_GO_ORDER_DETAILS2.
                        payMethod = data.getIntExtra("payMethod", 0);
                        Intent intent = new Intent(mContext, GoodsOrderDetailActivity.class);
                        intent.putExtra("orderId", data.getLongExtra("orderId", 0));
                        startActivityForResult(intent, REQUEST_GO_ORDER_DETAILS2);
                    }
                    break;
            }
        }
        // After the post-payment details screen closes, the list is always reloaded from page 1,
        // whatever the result code.
        if (requestCode == REQUEST_GO_ORDER_DETAILS2) {
            restOrder();
        }
    }

    /**
     * 提交取消订单
     *
     * @param orderBean
     */
    private void showCancelDialog(OrderBean orderBean) {
        // The same tipDialog field is shared by all three dialogs, so any dialog still showing is
        // closed before a new one replaces it.
        if (tipDialog != null && tipDialog.isShowing())
            tipDialog.dismiss();
        tipDialog = new TipDialog(mContext, "确认取消该订单？");
        tipDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                tipDialog.dismiss();
                // On success cancelOrderSuccess marks lastOrder, which is the order this dialog
                // was opened for, as "canceled".
                mPresenter.cancelOrder(orderBean.getId());
            }

            @Override
            public void onCancel() {
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }

    /**
     * 确认取消申请
     *
     * @param orderBean
     */
    private void showCancelRefundDialog(OrderBean orderBean) {
        if (tipDialog != null && tipDialog.isShowing())
            tipDialog.dismiss();
        tipDialog = new TipDialog(mContext, "确认取消？");
        tipDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                tipDialog.dismiss();
                mPresenter.cancelRefundOrder(orderBean.getId());
            }

            @Override
            public void onCancel() {
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }

    private void showConfirmDialog(OrderBean orderBean) {
        if (tipDialog != null && tipDialog.isShowing())
            tipDialog.dismiss();
        tipDialog = new TipDialog(mContext, "请确定你已收到货？");
        tipDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                tipDialog.dismiss();
                mPresenter.finishOrder(orderBean.getId());
            }

            @Override
            public void onCancel() {
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }

    private TipDialog tipDialog;

    @Override
    public void getOrderListSuccess(List<OrderBean> orderBeans) {
        // Both spinners are stopped because one listener handles refresh and load-more, and either
        // may be running.
        mBind.refresh.finishRefresh();
        mBind.refresh.finishLoadMore();
        if (isClear) {
            // The old rows are cleared here, just before the new page is added, so the list is
            // never left empty while the request is in flight.
            orderAdapter.getData().clear();
            orderAdapter.notifyDataSetChanged();
        }
        orderAdapter.addData(orderBeans);

        // The count includes earlier pages, so the empty view appears only when there are no rows
        // at all.
        if (orderAdapter.getItemCount() > 0) {
            mBind.noData.setVisibility(View.GONE);
            mBind.refresh.setVisibility(View.VISIBLE);
        } else {
            mBind.noData.setVisibility(View.VISIBLE);
            mBind.refresh.setVisibility(View.GONE);
        }
    }

    @Override
    public void getOrderListFail(String msg) {
        mBind.refresh.finishRefresh();
        mBind.refresh.finishLoadMore();
        // Only a failed load-more rolls back the page; a failed refresh was already on page 1.
        if (!isClear) pageNo--;
        if (orderAdapter.getItemCount() > 0) {
            mBind.noData.setVisibility(View.GONE);
            mBind.refresh.setVisibility(View.VISIBLE);
        } else {
            mBind.noData.setVisibility(View.VISIBLE);
            mBind.refresh.setVisibility(View.GONE);
        }
    }

    @Override
    public void cancelOrderSuccess(String msg) {
        Tip.tipshort(mContext, msg);
        if (lastOrder != null) {
            // The row is updated in place instead of reloaded; its refund state is cleared too.
            lastOrder.setState("canceled");
            lastOrder.setRefundState("");
            orderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void cancelRefundOrderSuccess(String msg) {
        Tip.tipshort(mContext, msg);
        if (lastOrder != null) {
            lastOrder.setRefundState("");
            orderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void finishOrderSuccess(String msg) {
        Tip.tipshort(mContext, msg);
        if (lastOrder != null) {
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
        // Null data and an empty list both lead to the "no logistics" toast instead of opening the
        // screen.
        if (orderWayBillBean != null && orderWayBillBean.getData() != null && orderWayBillBean.getData().size() > 0) {
            Intent intent = new Intent(mContext, LookLogisticsActivity.class);
            intent.putExtra("orderWayBill", orderWayBillBean);
            startActivity(intent);
        } else
            Tip.tipshort(mContext, "暂无物流信息");
    }

    @Override
    public void getOrderWayBillFail(String msg) {
        Tip.tipshort(mContext, msg);
    }

    /**
     * 再次购买
     *
     * @param orderBean
     */
    private void buyAgain(OrderBean orderBean) {
        // Copies each detail line into a CartBean with the same quantity, image, item id, spec,
        // price and name, and sets CurrProductState to 1 on every entry.
        List<OrderBean.DetailsBean> details = orderBean.getDetails();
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
        // The fill-order screen gets the rebuilt cart plus "source" 1; a RESULT_OK return reloads
        // the list from page 1.
        Intent intent = new Intent(mContext, FillOrderActivity.class);
        intent.putExtra("carts", (Serializable) carts);
        intent.putExtra("source", 1);
        startActivityForResult(intent, REQUEST_GO_FILL_ORDER);
    }
}
