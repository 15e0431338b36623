/*
 * Lists cart entries with an image, loaded with a default placeholder, and a name. A divider is
 * shown under every row except the last. The minus, add and check views are registered as
 * child-click targets, so their taps reach whatever child-click listener the host sets.
 */
package com.alberio.yaoxia.mvp.shopping.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.shopping.entity.CartBean;
import com.alberio.yaoxia.widget.RoundCornerImageView;

import java.util.List;

public class LoseCartAdapter extends BaseQuickAdapter<CartBean, BaseViewHolder> {
    public LoseCartAdapter(int layoutResId, @Nullable List<CartBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.tv_goods_minus,R.id.tv_goods_add,R.id.im_cart_check);
    }

    @Override
    protected void convert(BaseViewHolder holder, CartBean item) {
        // Marking the holder non-recyclable stops `RecyclerView` from reusing these row views for
        // other positions. Each row therefore keeps its own views, at the cost of creating new
        // ones while scrolling.
        holder.setIsRecyclable(false);
        ImageView im_cart_check=holder.getView(R.id.im_cart_check);
        LinearLayout ll_cart_right=holder.getView(R.id.ll_cart_right);
        RoundCornerImageView im_goods=holder.getView(R.id.im_goods);
        TextView tv_goods_name=holder.getView(R.id.tv_goods_name);
        TextView tv_goods_spec=holder.getView(R.id.tv_goods_spec);
        View driver=holder.getView(R.id.driver);

        Glide.with(getContext())
                .load(item.getImage())
                .placeholder(R.drawable.detail_default)
                .error(R.drawable.detail_default)
                .into(im_goods);
        tv_goods_name.setText(item.getName());

        // Example: with 4 items, position 3 satisfies 3 >= 3, so only the last row hides its
        // divider.
        if (holder.getLayoutPosition()>= getItemCount()-1){
            driver.setVisibility(View.GONE);
        }else {
            driver.setVisibility(View.VISIBLE);
        }

    }
}
