/*
 * Binds product reviews: reviewer avatar and name, star rating, time, text, an image grid, an
 * optional merchant reply and a bottom divider. Each bind creates a new LimitPhotoGridAdapter for
 * the review's images in a three-column grid. Tapping an image opens
 * ImagePreviewWithDeleteActivity at that position.
 */
package com.alberio.yaoxia.mvp.shopping.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.willy.ratingbar.ScaleRatingBar;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.contacts.adpter.LimitPhotoGridAdapter;
import com.alberio.yaoxia.mvp.shopping.entity.GoodsCommentBean;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.CircleImageView;
import com.alberio.yaoxia.widget.layoutmanager.GridSpaceItemDecoration;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;

import java.util.List;

import org.xutils.common.util.DensityUtil;

public class GoodsEvalAdapter extends BaseQuickAdapter<GoodsCommentBean, BaseViewHolder> {


    public GoodsEvalAdapter(int layoutResId, @Nullable List<GoodsCommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsCommentBean item) {

        CircleImageView im_eval_header = holder.getView(R.id.im_eval_header);
        TextView tv_eval_name = holder.getView(R.id.tv_eval_name);
        ScaleRatingBar rat_eval = holder.getView(R.id.rat_eval);
        TextView tv_eval_time = holder.getView(R.id.tv_eval_time);
        TextView tv_eval_content = holder.getView(R.id.tv_eval_content);
        RecyclerView rlv_img = holder.getView(R.id.rlv_img);
        LinearLayout ll_eval_replay = holder.getView(R.id.ll_eval_replay);
        TextView tv_eval_replay = holder.getView(R.id.tv_eval_replay);
        View driver_bottom = holder.getView(R.id.driver_bottom);

        // A new adapter on every bind, so images from a review previously bound to this view are
        // not carried over.
        LimitPhotoGridAdapter adapter = new LimitPhotoGridAdapter(getContext(), false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        rlv_img.setLayoutManager(gridLayoutManager);
        // The decoration stays on a reused RecyclerView. This check adds it once, instead of
        // stacking the 12dp spacing on every bind.
        if (rlv_img.getItemDecorationCount() == 0) {
            rlv_img.addItemDecoration(new GridSpaceItemDecoration(3, DensityUtil.dip2px(12), DensityUtil.dip2px(12)));
        }
        rlv_img.setAdapter(adapter);

        adapter.setOnPicClickListener(new LimitPhotoGridAdapter.OnPicClickListener() {
            @Override
            public void onPreviewPic(List<String> selectedImgs, int position) {
                ImagePreviewWithDeleteActivity.startPreview(getContext(), selectedImgs, position);
            }
        });


        // Data is set only for a non-null, non-empty list. Otherwise the new adapter keeps the
        // state it was created with.
        if(item.getImages()!=null && item.getImages().size()>0){
            adapter.setData(item.getImages());
        }


        tv_eval_name.setText(item.getUsername());
        rat_eval.setRating(item.getProductRate());
        tv_eval_time.setText(item.getCreateTime());
        tv_eval_content.setText(item.getMessage());


        // Falls back to the gender_boy drawable while loading, and when the avatar is missing or
        // fails.
        Glide.with(getContext())
                .load(item.getUserAvatar())
                .placeholder(R.drawable.gender_boy)
                .error(R.drawable.gender_boy)
                .into(im_eval_header);


        // The reply block shows only when the reply is non-empty, and its text is prefixed with
        // "商家回复：", a merchant-reply label.
        if (!MyStringUtils.isEmptyString(item.getReply())) {
            ll_eval_replay.setVisibility(View.VISIBLE);
            tv_eval_replay.setText("商家回复：" + item.getReply());
        } else {
            ll_eval_replay.setVisibility(View.GONE);
        }

        // The divider is hidden only on the last row. With 5 reviews, position 4 gets a
        // transparent background and positions 0 to 3 get item_bg_color.
        if (holder.getLayoutPosition() == getItemCount() - 1) {
            driver_bottom.setBackgroundResource(R.color.transparent);
        } else {
            driver_bottom.setBackgroundResource(R.color.item_bg_color);
        }


    }
}
