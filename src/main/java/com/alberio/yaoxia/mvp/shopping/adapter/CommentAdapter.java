/*
 * Binds each item to be reviewed into an editable row with product info, a star rating, comment
 * text, an anonymity flag and a three-column photo grid. Edits go straight back into the bound
 * Order2Evaluate. Rating and text arrive through listeners. Photos are handled by splitting the
 * item's comma-separated image string with coverImages and rebuilding it with buildImage. The
 * owner handles photo picking and the anonymity toggle, through CommentListener and the registered
 * child click ids, and uses the row's layout position to find the item to change.
 */
package com.alberio.yaoxia.mvp.shopping.adapter;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jph.takephoto.app.TakePhoto;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.contacts.adpter.PhotoGridAdapter;
import com.alberio.yaoxia.mvp.shopping.entity.Order2Evaluate;
import com.alberio.yaoxia.mvp.shopping.entity.OrderBean;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.RoundCornerImageView;
import com.alberio.yaoxia.widget.layoutmanager.GridSpaceItemDecoration;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.DensityUtil;

public class CommentAdapter extends BaseQuickAdapter<Order2Evaluate, BaseViewHolder> {


    private CommentListener commentListener;
    private TakePhoto takePhoto;

    public CommentAdapter(int layoutResId, @Nullable List<Order2Evaluate> data) {
        super(layoutResId, data);
        // Registering these ids sends taps on the anonymity toggle and the add-photo button to the
        // owner's child click listener.
        addChildClickViewIds(R.id.ll_anonymity);
        addChildClickViewIds(R.id.im_pic_add);
    }

    @Override
    protected void convert(BaseViewHolder holder, Order2Evaluate item) {

        // Every bind adds new listeners and a TextWatcher to this row's views. With recycling off,
        // the views are never reused for another item, so those listeners write only into this
        // item.
        holder.setIsRecyclable(false);
        RoundCornerImageView im_goods_pic = holder.getView(R.id.im_goods_pic);
        TextView tv_goods_name = holder.getView(R.id.tv_goods_name);
        TextView tv_goods_spec = holder.getView(R.id.tv_goods_spec);
        EditText et_comment = holder.getView(R.id.et_comment);
        ImageView im_pic_add = holder.getView(R.id.im_pic_add);
        RecyclerView rlv_pic = holder.getView(R.id.rlv_pic);
        LinearLayout ll_anonymity = holder.getView(R.id.ll_anonymity);
        ImageView im_anonymity = holder.getView(R.id.im_anonymity);
        ScaleRatingBar rat_bar = holder.getView(R.id.rat_bar);


        SpannableString spannableString = new SpannableString("   写出您的感受，可以帮助更多人哦～");
        Drawable drawable = getContext().getResources().getDrawable(R.drawable.icon_eval_edit);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        // The ImageSpan covers only the first of the three leading spaces, drawing the edit icon
        // ahead of the hint text.
        spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        et_comment.setHint(spannableString);


        OrderBean.DetailsBean goods = item.getGoods();

        tv_goods_name.setText(goods.getName());
        tv_goods_spec.setText(goods.getSkuSpec());
        Glide.with(getContext()).load(goods.getImage())
                .placeholder(R.drawable.detail_default)
                .error(R.drawable.detail_default)
                .into(im_goods_pic);
        // The text is set before the TextWatcher below is added, so this bind does not echo the
        // value back into the item.
        et_comment.setText(MyStringUtils.isEmptyString(item.getMessage()) ? "" : item.getMessage());
        rat_bar.setRating(item.getProductRate());
        // An anonymity value of 0 means not anonymous; any other value shows the toggle as
        // selected.
        if (item.getAnnomyous() == 0) {
            im_anonymity.setSelected(false);
        } else {
            im_anonymity.setSelected(true);
        }


        List<String> images = coverImages(item.getImage());
        // When the item has photos, the grid replaces the add button. When it has none, only the
        // add button shows.
        if (images.size() > 0) {
            rlv_pic.setVisibility(View.VISIBLE);
            im_pic_add.setVisibility(View.GONE);
        } else {
            rlv_pic.setVisibility(View.GONE);
            im_pic_add.setVisibility(View.VISIBLE);
        }
        PhotoGridAdapter adapter = new PhotoGridAdapter(getContext(), 3, 0);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        rlv_pic.setLayoutManager(gridLayoutManager);
        // Decorations survive when a view is rebound, so the spacing is added only once; adding it
        // on every bind would stack the gaps.
        if (rlv_pic.getItemDecorationCount() == 0) {
            rlv_pic.addItemDecoration(new GridSpaceItemDecoration(3, DensityUtil.dip2px(12), DensityUtil.dip2px(12)));
        }
        adapter.setData(images);
        rlv_pic.setAdapter(adapter);
        adapter.setOnPicClickListener(new PhotoGridAdapter.OnPicClickListener() {
            @Override
            public void onPickPic(int maxCount) {
                if (commentListener != null) {
                    // The owner receives the row position so it can attach the picked photos to
                    // the right item.
                    commentListener.onPickPic(maxCount, holder.getLayoutPosition());
                }
            }

            @Override
            public void onPreviewPic(List<String> selectedImgs, int position) {
                ImagePreviewWithDeleteActivity.startPreview(getContext(), selectedImgs, position);
            }

            @Override
            public void onDeletePic(int picPosition) {
                // The owner is told first. The local list and the item's image string are then
                // updated here, so the owner does not need to edit the item.
                if (commentListener != null) {
                    commentListener.onDeletePic(holder.getLayoutPosition(), picPosition);
                }
                images.remove(picPosition);
                String image = buildImage(images);
                item.setImage(image);
                // After the last photo is removed, the grid hides and the add button comes back.
                if (images.size() == 0) {
                    im_pic_add.setVisibility(View.VISIBLE);
                    rlv_pic.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
            }
        });


        rat_bar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
                // Only user changes are stored, so setting the rating during bind does not write
                // it back. The value is truncated to int: 3.5 is stored as 3.
                if (!fromUser) return;
                item.setProductRate((int) rating);
            }
        });


        et_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit overwrites the item's message with the full current text.
                item.setMessage(s.toString());
            }
        });

    }


    /**
     * Must be set before users pick or delete photos; with no listener, picking does nothing and
     * deletion only updates the item.
     */
    public void setCommentListener(CommentListener commentListener) {
        this.commentListener = commentListener;
    }

    public void setTakePhoto(TakePhoto takePhoto) {
        this.takePhoto = takePhoto;
    }


    public interface CommentListener {

        void onPickPic(int maxCount, int position);

        void onDeletePic(int position, int picPosition);
    }


    /**
     * Splits the stored image string on commas, so "a.jpg,b.jpg" gives two entries. A string that
     * isEmptyString reports as empty gives an empty list.
     */
    public List<String> coverImages(String image) {

        List<String> images = new ArrayList<>();
        if (!MyStringUtils.isEmptyString(image)) {
            String[] split = image.split(",");
            for (String s : split) {
                images.add(s);
            }
        }
        return images;
    }


    /**
     * Builds the comma-separated form that coverImages reads back. A null list gives an empty
     * string.
     */
    public String buildImage(List<String> images) {

        StringBuffer buffer = new StringBuffer();
        if (images != null) {
            for (int i = 0; i < images.size(); i++) {
                buffer.append(images.get(i));
                if (i <= images.size()) {
                    buffer.append(",");
                }
            }
        }
        return buffer.toString();
    }


}
