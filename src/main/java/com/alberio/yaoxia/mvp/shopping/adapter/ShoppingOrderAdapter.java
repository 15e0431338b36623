/*
 * Draws an order card with the order number, the total quantity across its details, the payable
 * price, a nested list of its goods, a status text and the action buttons that apply. Status and
 * buttons are first chosen from the order state; a non-empty refund state is then applied and
 * overrides both. changeBtn hides all eight buttons before showing the chosen ones, so each call
 * fully sets the button row. Button taps reach the base adapter's child-click handler through the
 * ids registered in the constructor.
 */
package com.alberio.yaoxia.mvp.shopping.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.shopping.entity.OrderBean;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.MediumBoldTextView;

import java.util.List;

public class ShoppingOrderAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {
    public ShoppingOrderAdapter(int layoutResId, List<OrderBean> data) {
        super(layoutResId, data);
        // All eight action buttons are registered, so the click handler must check the view id to
        // tell them apart.
        addChildClickViewIds(R.id.bt_order_refunding, R.id.bt_order_go_eval, R.id.bt_order_buy_again, R.id.bt_order_confirm_goods, R.id.bt_order_look_logistics, R.id.bt_order_apply_refund, R.id.bt_order_cancel, R.id.bt_order_pay_now);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderBean item) {
        TextView tvOrderStatus = holder.getView(R.id.tv_order_status);
        TextView tvOrderNo = holder.getView(R.id.tv_order_no);
        RecyclerView rlvOrderGoods = holder.getView(R.id.rlv_order_goods);
        TextView tvOrderNum = holder.getView(R.id.tv_order_num);
        TextView tvOrderPrice = holder.getView(R.id.tv_order_price);

        MediumBoldTextView btOrderRefunding = holder.getView(R.id.bt_order_refunding);
        MediumBoldTextView btOrderGoEval = holder.getView(R.id.bt_order_go_eval);
        MediumBoldTextView btOrderBuyAgain = holder.getView(R.id.bt_order_buy_again);

        MediumBoldTextView btOrderConfirmGoods = holder.getView(R.id.bt_order_confirm_goods);
        MediumBoldTextView btOrderLookLogistics = holder.getView(R.id.bt_order_look_logistics);
        MediumBoldTextView btOrderApplyRefund = holder.getView(R.id.bt_order_apply_refund);

        MediumBoldTextView btOrderCancel = holder.getView(R.id.bt_order_cancel);
        MediumBoldTextView btOrderPayNow = holder.getView(R.id.bt_order_pay_now);

        tvOrderNo.setText("订单编号：" + item.getOsn());

        int num = 0;
        // Total quantity adds up every detail's count: lines of 2 and 3 give 共5件商品.
        for (OrderBean.DetailsBean details : item.getDetails()) {
            num = num + details.getNum();
        }

        tvOrderNum.setText("共" + num + "件商品");

        tvOrderPrice.setText("¥" + item.getPayablePrice());

        // A new inner adapter is built on every bind, taking this order's details list as its
        // data.
        ShoppingOrderGoodsAdapter shoppingOrderGoodsAdapter = new ShoppingOrderGoodsAdapter(R.layout.item_shopping_order_goods, item.getDetails());
        rlvOrderGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        rlvOrderGoods.setAdapter(shoppingOrderGoodsAdapter);
        // Freezing the inner list stops it from running its own layout and scroll updates, so it
        // sits inside the card as fixed content.
        rlvOrderGoods.setLayoutFrozen(true);

        // A state that matches no case leaves the status text and button visibility as they were
        // from the previous bind of this view.
        switch (item.getState()) {
            case "canceled":
                //已取消
                tvOrderStatus.setText("已取消");
                changeBtn(holder, btOrderBuyAgain);
                break;
            case "finished":
                //交易完成-完成
                tvOrderStatus.setText("交易完成");
                // An isComment of 0 adds the review button next to buy-again; any other value
                // shows buy-again alone.
                if (item.getIsComment() == 0) {
                    changeBtn(holder, btOrderGoEval, btOrderBuyAgain);
                } else {
                    changeBtn(holder, btOrderBuyAgain);
                }
                break;
            case "created":
                //待付款
                tvOrderStatus.setText("待付款");
                changeBtn(holder, btOrderPayNow, btOrderCancel);
                break;
            case "paid":
                //等待商家确认
                tvOrderStatus.setText("等待商家确认");
                changeBtn(holder, btOrderApplyRefund);
                break;
            case "confirmed":
                //待发货-可以退款
                tvOrderStatus.setText("待发货");
                changeBtn(holder, btOrderApplyRefund);
                break;
            case "shipping":
                //已发货-可以退款-查看物流
                tvOrderStatus.setText("已发货");
                changeBtn(holder, btOrderApplyRefund, btOrderConfirmGoods, btOrderLookLogistics);
                break;
        }

        // The color is reset to the default before the refund check, because only some refund
        // states set the red color.
        tvOrderStatus.setTextColor(Color.parseColor("#333333"));
        // An empty refund state keeps the text and buttons chosen by the order state.
        if (!MyStringUtils.isEmptyString(item.getRefundState())) {
            switch (item.getRefundState()) {
                case "refunded":
                    //完成
                    tvOrderStatus.setText("退款完成");
                    changeBtn(holder, btOrderBuyAgain);
                    tvOrderStatus.setTextColor(Color.parseColor("#9D2A32"));
                    break;
                case "refunding":
                    //退款中
                    tvOrderStatus.setText("申请退款中");
                    // Called with no views, so all eight buttons are hidden while a refund is in
                    // progress.
                    changeBtn(holder);
                    tvOrderStatus.setTextColor(Color.parseColor("#9D2A32"));
                    break;
                // A cancelled refund keeps the default color that was set just above.
                case "canceled":
                    //已取消
                    tvOrderStatus.setText("已取消");
                    changeBtn(holder, btOrderBuyAgain);
                    break;
                case "created":
                    //发起退款
                    tvOrderStatus.setText("申请退款中");
                    changeBtn(holder, btOrderRefunding);
                    tvOrderStatus.setTextColor(Color.parseColor("#9D2A32"));
                    break;
            }
        }
    }


    /**
     * Hides every button first and then shows only the ones passed in, so the result never depends
     * on what was visible before. An empty argument list hides them all.
     */
    private void changeBtn(BaseViewHolder holder, View... views) {
        holder.getView(R.id.bt_order_refunding).setVisibility(View.GONE);
        holder.getView(R.id.bt_order_go_eval).setVisibility(View.GONE);
        holder.getView(R.id.bt_order_buy_again).setVisibility(View.GONE);

        holder.getView(R.id.bt_order_confirm_goods).setVisibility(View.GONE);
        holder.getView(R.id.bt_order_look_logistics).setVisibility(View.GONE);
        holder.getView(R.id.bt_order_apply_refund).setVisibility(View.GONE);

        holder.getView(R.id.bt_order_cancel).setVisibility(View.GONE);
        holder.getView(R.id.bt_order_pay_now).setVisibility(View.GONE);

        // Calling with no extra arguments gives an empty array, not null, so the loop just does
        // nothing.
        if (views != null) {
            for (View view : views) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }


}
