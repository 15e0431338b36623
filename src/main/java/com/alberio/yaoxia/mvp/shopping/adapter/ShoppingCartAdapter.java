/*
 * Shows each cart entry as a row with its image, name, unit price, spec, quantity, check state and
 * an estimated commission, and handles the row's plus and minus buttons. A tap works out a new
 * quantity kept within 1 to 99. For an entry with a positive id it sends a PATCH and reports the
 * new quantity through OnCartListener.onChangeNum only if the request succeeds; for any other
 * entry it reports at once. The adapter never writes the new quantity into the item, so the shown
 * number changes only after the listener's side updates the data and the row is bound again.
 */
package com.alberio.yaoxia.mvp.shopping.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.shopping.entity.CartBean;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.HttpNetUtil;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.MediumBoldTextView;
import com.alberio.yaoxia.widget.RoundCornerImageView;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingCartAdapter extends BaseQuickAdapter<CartBean, BaseViewHolder> {
    /**
     * Read on every bind. setShowCheck only assigns it, so rows already on screen change only
     * after the adapter is notified.
     */
    private boolean isShowCheck = true;
    /**
     * Can only be set through the three-argument constructor; it defaults to showing the
     * commission line.
     */
    private boolean isShowShareBonus = true;
    /**
     * May be null; quantity PATCH requests are still sent, but nothing is reported back.
     */
    private OnCartListener onCartListener;

    public ShoppingCartAdapter(int layoutResId, List<CartBean> data) {
        super(layoutResId, data);
        // Taps on these four views go to the base adapter's child-click handler; the plus and
        // minus buttons are not listed because convert gives them their own listeners.
        addChildClickViewIds(R.id.im_cart_check, R.id.tv_goods_num, R.id.tv_goods_name, R.id.im_goods);
    }

    public ShoppingCartAdapter(int layoutResId, List<CartBean> data,boolean isShowShareBonus) {
        super(layoutResId, data);
        this.isShowShareBonus = isShowShareBonus;
        addChildClickViewIds(R.id.im_cart_check, R.id.tv_goods_num, R.id.tv_goods_name, R.id.im_goods);
    }

    @Override
    protected void convert(BaseViewHolder holder, CartBean item) {
        // Keeps this holder out of the recycled pool, so a row's view and the listeners set below,
        // which capture this item and holder, are not handed to another entry.
        holder.setIsRecyclable(false);
        ImageView itCheck = holder.getView(R.id.im_cart_check);
        LinearLayout llRight = holder.getView(R.id.ll_cart_right);
        RoundCornerImageView itGoodsImg = holder.getView(R.id.im_goods);

        TextView tvGoodsName = holder.getView(R.id.tv_goods_name);
        TextView itGoodsSpec = holder.getView(R.id.tv_goods_spec);
        MediumBoldTextView itGoodsPrice = holder.getView(R.id.tv_goods_price);

        RelativeLayout rlGoodsNum = holder.getView(R.id.rl_goods_num);
        ImageView itGoodsMinus = holder.getView(R.id.tv_goods_minus);
        ImageView itGoodsAdd = holder.getView(R.id.tv_goods_add);
        TextView itGoodsNum = holder.getView(R.id.tv_goods_num);
        TextView tvShareShareBonus = holder.getView(R.id.tv_share_share_bonus);
        View driver = holder.getView(R.id.driver);

        // Copies the entry id into cartItemId on every bind, so that field holds the id once the
        // row has been shown.
        item.setCartItemId(item.getId());

        //处理商品图片
        Glide.with(getContext())
                .load(item.getImage())
                .placeholder(R.drawable.detail_default)
                .error(R.drawable.detail_default)
                .into(itGoodsImg);

        //商品名称
        tvGoodsName.setText(item.getName());

        //商品价格
        itGoodsPrice.setText("¥" + item.getUnitPrice());

        //商品规格
        itGoodsSpec.setText(item.getSkuSpec());

        //商品数量
        itGoodsNum.setText("" + item.getNum());

        if (item.isCheck()){
            itCheck.setSelected(true);
        }else {
            itCheck.setSelected(false);
        }

        if (isShowCheck){
            itCheck.setVisibility(View.VISIBLE);
        }else {
            itCheck.setVisibility(View.GONE);
        }


        // Hides the divider only on the last row: with 5 items, position 4 meets 4 >= 4 and loses
        // it.
        if (holder.getLayoutPosition()>=getItemCount()-1){
            driver.setVisibility(View.GONE);
        }else {
            driver.setVisibility(View.VISIBLE);
        }

        // The quantity is read from the item at tap time, so several taps before a rebind all
        // start from the same unchanged number.
        itGoodsAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int finalNum = item.getNum()+1;
                // Upper bound: from 99 a tap still sends 99.
                if(finalNum>99){
                    finalNum=99;
                }

                String url = String.format(ApiConstant.PATCH_CART_ITEMS, "" + item.getId());

                Map<String, Object> param = new HashMap<>();
                param.put("num", finalNum);

                // Effectively final copy so the anonymous callbacks below can use the clamped
                // value.
                int finalNum1 = finalNum;
                // A positive id sends a PATCH to the cart-item URL built from that id; any other
                // id skips the request and reports the change at once.
                if (item.getId()>0){
                    HttpNetUtil.patch(url, param, new HttpNetUtil.ResultCallback() {
                        @Override
                        public void OnSuccess(String result) {
                            if (onCartListener != null) {
                                // The position is read when the response arrives, not when the
                                // button was tapped.
                                onCartListener.onChangeNum(holder.getLayoutPosition(), finalNum1);
                            }
                        }

                        @Override
                        public void onFailure(String err, Throwable e) {
                            // On failure only a short toast with the error text appears and the
                            // listener is not called, so the shown quantity stays as it was.
                            Tip.tipshort(getContext(), err);
                        }
                    }, this);
                }else {
                    if (onCartListener != null) {
                        onCartListener.onChangeNum(holder.getLayoutPosition(), finalNum1);
                    }
                }
            }
        });

        itGoodsMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int finalNum = item.getNum()-1;
                // Lower bound: from 1 a tap sends 1, not 0, so this button never takes an entry to
                // zero.
                if(finalNum<=0){
                    finalNum=1;
                }

                String url = String.format(ApiConstant.PATCH_CART_ITEMS, "" + item.getId());

                Map<String, Object> param = new HashMap<>();
                param.put("num", finalNum);

                int finalNum1 = finalNum;
                if (item.getId()>0){
                    HttpNetUtil.patch(url, param, new HttpNetUtil.ResultCallback() {
                        @Override
                        public void OnSuccess(String result) {
                            if (onCartListener != null) {
                                onCartListener.onChangeNum(holder.getLayoutPosition(), finalNum1);
                            }
                        }

                        @Override
                        public void onFailure(String err, Throwable e) {
                            Tip.tipshort(getContext(), err);
                        }
                    }, this);
                }else {
                    if (onCartListener != null) {
                        onCartListener.onChangeNum(holder.getLayoutPosition(), finalNum1);
                    }
                }
            }
        });

        if (isShowShareBonus){
            tvShareShareBonus.setVisibility(View.VISIBLE);
        }else {
            tvShareShareBonus.setVisibility(View.GONE);
        }

        if (item.getShareBonus()!=null){
            // Commission is the per-unit bonus times the quantity with trailing zeros removed: a
            // bonus of 2.50 with 3 items gives 7.50, shown as 可得佣金7.5元. A bonus of 10 with 1 item
            // strips to 1E+1, but toPlainString still prints 10.
            tvShareShareBonus.setText("可得佣金"+item.getShareBonus().multiply(new BigDecimal(""+item.getNum())).stripTrailingZeros().toPlainString()+"元");
        }else {
            tvShareShareBonus.setText("可得佣金0元");
        }


    }


    /**
     * Only stores the flag; call a notify method afterwards so rows already shown are redrawn.
     */
    public void setShowCheck(boolean showCheck) {
        isShowCheck = showCheck;
    }

    public void setOnCartListener(OnCartListener onCartListener) {
        this.onCartListener = onCartListener;
    }

    public interface OnCartListener {
        /**
         * The num argument has already been clamped to the range 1 to 99.
         */
        public void onChangeNum(int position, int num);
    }

}
