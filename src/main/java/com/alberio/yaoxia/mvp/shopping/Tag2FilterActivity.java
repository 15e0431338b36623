/*
 * Screen for choosing filter tags across tag groups and handing the choice back to the screen that
 * opened it. The intent supplies the groups under "groupBeans" and any earlier selection, wrapped
 * in a MapIntent, under "selectTags". Tag2FilterAdapter draws the groups and holds the working
 * selection: a map from a Long key to a set of tag strings. Reset swaps in an empty map. Confirm
 * returns the adapter's map under "tagGroups" with RESULT_OK. Close finishes without setting a
 * result.
 */
package com.alberio.yaoxia.mvp.shopping;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.Base1Activity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.databinding.ActivityTag2FilterBinding;
import com.alberio.yaoxia.mvp.home.entity.MapIntent;
import com.alberio.yaoxia.mvp.shopping.adapter.Tag2FilterAdapter;
import com.alberio.yaoxia.mvp.shopping.entity.TagGroupBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

public class Tag2FilterActivity extends Base1Activity<INoDateView, NoDataPresenter> implements INoDateView, View.OnClickListener {

    private ActivityTag2FilterBinding mBind;
    private Tag2FilterAdapter filterAdapter;

    private List<TagGroupBean> tagFilters = new ArrayList<>();

    /**
     * A LinkedHashMap keeps the order in which keys were added, and that order is passed on in the
     * result.
     */
    private LinkedHashMap<Long, HashSet<String>> selectTags = new LinkedHashMap<>();


    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }


    @Override
    public void initActivity() {
        // Components must be built first, because both initEvent and initData use mBind and
        // filterAdapter.
        initComponent();
        initEvent();
        initData();
    }


    private void initComponent() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        // The adapter starts with no data; initData supplies the groups.
        filterAdapter = new Tag2FilterAdapter(R.layout.item_tag_filter, null);
        mBind.rlvSku.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvSku.setAdapter(filterAdapter);
    }


    private void initEvent() {
        mBind.btReset.setOnClickListener(this);
        mBind.btConfirm.setOnClickListener(this);
        mBind.imClose.setOnClickListener(this);
    }


    private void initData() {
        // When no earlier selection was passed, the adapter keeps whatever map it starts with and
        // selectTags stays empty.
        MapIntent mapIntent = (MapIntent) getIntent().getSerializableExtra("selectTags");
        tagFilters = (List<TagGroupBean>) getIntent().getSerializableExtra("groupBeans");
        if (mapIntent != null) {
            selectTags = mapIntent.getMap();
            filterAdapter.setSelectMap(selectTags);
        }
        filterAdapter.setNewInstance(tagFilters);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_reset:
                // Replaces the map rather than clearing it, then redraws every row so that no tag
                // still shows as selected.
                selectTags = new LinkedHashMap<>();
                filterAdapter.setSelectMap(selectTags);
                filterAdapter.notifyDataSetChanged();
                break;

            case R.id.bt_confirm:
                // The adapter's map is the one the user edited. The null fallback means the caller
                // always receives a map, possibly empty.
                selectTags = filterAdapter.getSelectMap();
                if (selectTags == null) {
                    selectTags = new LinkedHashMap<>();
                }
                MapIntent mapIntent = new MapIntent();
                mapIntent.setMap(selectTags);
                Intent data = new Intent();
                data.putExtra("tagGroups", mapIntent);
                data.putExtra("test", 58421L);
                setResult(RESULT_OK, data);
                finish();
                break;

            case R.id.im_close:
                // With no setResult call, the caller gets the Activity default result,
                // RESULT_CANCELED, and no data.
                finish();
                break;
        }
    }


    @Override
    public int getLayoutResID() {
        return R.layout.activity_tag2_filter;
    }
}
