/*
 * Renders the option chips of a single spec group. Each chip shows the option name and, when there
 * is one image per option, a tag picture matched by position. The chip container is marked
 * selected when its text equals `selectStr`.
 */
package com.alberio.yaoxia.mvp.shopping.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.RoundCornerImageView;

import java.util.ArrayList;
import java.util.List;

public class GoodsSpecItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * `selectStr` is compared by string equality with each option. The default empty string
     * highlights nothing unless an option text is itself empty.
     */
    private String selectStr="";
    /**
     * 标签图片
     */
    private List<String> images=new ArrayList<>();

    public GoodsSpecItemAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {

        LinearLayout ll_spec=holder.getView(R.id.ll_spec_item);
        TextView tv_name=holder.getView(R.id.tv_spec_name);
        RoundCornerImageView im_tag_pic=holder.getView(R.id.im_tag_pic);
        tv_name.setText(item);
        // Example: with 3 options and 3 images, the chip at position 1 loads `images.get(1)`. With
        // 3 options and 2 images, or a null image list, every tag picture is hidden.
        if (images!=null&&images.size()==getData().size()){
            String imgUrl=images.get(holder.getLayoutPosition());
            im_tag_pic.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(imgUrl)
                    .placeholder(R.drawable.detail_default)
                    .error(R.drawable.detail_default)
                    .into(im_tag_pic);
        }else {
            im_tag_pic.setVisibility(View.GONE);
        }
        // Both branches set the selected state explicitly, so a recycled chip never keeps an
        // earlier highlight.
        if (item.equals(selectStr)){
            ll_spec.setSelected(true);
        }else {
            ll_spec.setSelected(false);
        }
    }

    public String getSelectStr() {
        return selectStr;
    }

    public void setSelectStr(String selectStr) {
        this.selectStr = selectStr;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
