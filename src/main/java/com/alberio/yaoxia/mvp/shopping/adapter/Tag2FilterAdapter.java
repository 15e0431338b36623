/*
 * Shows each tag group as a title above a four-column grid of its tags, and records the user's
 * picks in selectMap, keyed by group id. For every bound group, convert builds a fresh
 * Tag2FilterItemAdapter and hands it that group's set from selectMap. A tap on a tag adds it to or
 * removes it from the set, writes the set back to the map and redraws the inner grid. Callers read
 * or replace the whole selection through getSelectMap and setSelectMap.
 */
package com.alberio.yaoxia.mvp.shopping.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.shopping.entity.TagGroupBean;
import com.alberio.yaoxia.widget.MediumBoldTextView;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

public class Tag2FilterAdapter extends BaseQuickAdapter<TagGroupBean, BaseViewHolder> {
    /**
     * Only groups with at least one selected tag have an entry, because the click handler removes
     * a group's key once its set becomes empty.
     */
    private LinkedHashMap<Long, HashSet<String>> selectMap = new LinkedHashMap<>();

    public Tag2FilterAdapter(int layoutResId, List<TagGroupBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TagGroupBean item) {
        MediumBoldTextView tvFilterName = (MediumBoldTextView) helper.getView(R.id.tv_filter_name);
        RecyclerView tagRecyclerView = (RecyclerView) helper.getView(R.id.rlv_tag);
        tvFilterName.setText(item.getName());
        // This is null for a group with no selections; the inner adapter treats a null set as
        // nothing selected.
        HashSet<String> selectTags = selectMap.get(item.getId());
        tagRecyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 4));
        Tag2FilterItemAdapter tag2FilterItemAdapter = new Tag2FilterItemAdapter(R.layout.item_tag_filter_item, item.getTags());
        // The inner adapter gets the same set object that sits in the map, so later changes to the
        // map's set are what it draws.
        tag2FilterItemAdapter.setSelectTags(selectTags);
        tagRecyclerView.setAdapter(tag2FilterItemAdapter);
        tag2FilterItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The set is looked up again at click time rather than reusing the one from bind
                // time, so it picks up any map installed later through setSelectMap. Example:
                // tapping "A" in group 5 with no entry creates {A} and stores 5→{A}. Tapping "A"
                // again empties the set and removes key 5.
                HashSet<String> selectTags = selectMap.get(item.getId());
                if (selectTags == null) {
                    selectTags = new HashSet<>();
                }
                if (selectTags.contains(tag2FilterItemAdapter.getItem(position))) {
                    selectTags.remove(tag2FilterItemAdapter.getItem(position));
                } else {
                    selectTags.add(tag2FilterItemAdapter.getItem(position));
                }
                tag2FilterItemAdapter.setSelectTags(selectTags);
                if (selectTags.size() > 0) {
                    selectMap.put(item.getId(), selectTags);
                } else {
                    selectMap.remove(item.getId());
                }
                tag2FilterItemAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns the live map, not a copy, so changes made by the caller also change what later binds
     * and clicks see.
     */
    public LinkedHashMap<Long, HashSet<String>> getSelectMap() {
        return selectMap;
    }

    /**
     * Groups that are already on screen keep showing the old selection until they are bound again.
     * Clicks read the new map straight away.
     */
    public void setSelectMap(LinkedHashMap<Long, HashSet<String>> selectMap) {
        this.selectMap = selectMap;
    }
}
