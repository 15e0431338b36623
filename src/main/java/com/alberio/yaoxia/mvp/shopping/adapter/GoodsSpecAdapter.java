/*
 * Renders one row per SKU spec group, made of a title and a nested, wrapping list of that group's
 * options, and tells each row's nested adapter which option to show as selected. `selectMap` holds
 * the chosen option per group, keyed by the group id as a string. `convert` writes the group's
 * first option into the map for any group that has no entry yet, so each bound group with options
 * ends up with a default choice. Option clicks are not applied here: they go to
 * `OnGoodsSpecListener` with the shared map, the group's row position and the option index.
 * Nothing in this adapter writes the clicked option into the map.
 */
package com.alberio.yaoxia.mvp.shopping.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.shopping.entity.GoodsDetailBean;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.MediumBoldTextView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GoodsSpecAdapter extends BaseQuickAdapter<GoodsDetailBean.SkuSpecSegmentBean, BaseViewHolder> {
    /**
     * 每个规格对应的选中的item
     */
    private Map<String, String> selectMap=new LinkedHashMap<String, String>();

    private OnGoodsSpecListener onGoodsSpecListener;

    public GoodsSpecAdapter(int layoutResId, @Nullable List<GoodsDetailBean.SkuSpecSegmentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsDetailBean.SkuSpecSegmentBean item) {
        MediumBoldTextView tv_spec_title=holder.getView(R.id.tv_spec_title);
        RecyclerView rlv_spec=holder.getView(R.id.rlv_spec);
        tv_spec_title.setText(item.getName());
        // The key is the id concatenated with an empty string, so id 3 becomes "3". A missing or
        // empty entry falls through to the default below.
        String itemSelected=selectMap.get(item.getId()+"");
        if (MyStringUtils.isEmptyString(itemSelected)){
            // When a group has no options, `itemSelected` stays empty, nothing is stored, and no
            // chip in the nested list is highlighted.
            if (item!=null&&item.getSegments()!=null&&item.getSegments().size()>0){
                itemSelected=item.getSegments().get(0);
                selectMap.put(item.getId()+"",itemSelected);
            }

        }

        rlv_spec.setLayoutManager(new FlexboxLayoutManager(getContext()));
        // A fresh nested adapter is built on every bind, so the images and the selected option are
        // applied again each time the row is rebound.
        GoodsSpecItemAdapter adapter=new GoodsSpecItemAdapter(R.layout.item_goods_spec_item,item.getSegments());
        adapter.setImages(item.getImages());
        adapter.setSelectStr(itemSelected);
        rlv_spec.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick( BaseQuickAdapter adapter, View view, int i) {
                if (onGoodsSpecListener!=null){
                    // The row position is read when the click happens, not when the row is bound.
                    // `i` is the index into this group's segment list.
                    onGoodsSpecListener.selectSpec(selectMap,holder.getLayoutPosition(),i);
                }

            }
        });

    }

    public OnGoodsSpecListener getOnGoodsSpecListener() {
        return onGoodsSpecListener;
    }

    public void setOnGoodsSpecListener(OnGoodsSpecListener onGoodsSpecListener) {
        this.onGoodsSpecListener = onGoodsSpecListener;
    }

    public Map<String, String> getSelectMap() {
        return selectMap;
    }

    public void setSelectMap(Map<String, String> selectMap) {
        this.selectMap = selectMap;
    }

    public interface OnGoodsSpecListener{
        /**
         * 选择规格
         */
        void selectSpec(Map<String, String> selectedMap,int specPosition,int position);

    }
}
