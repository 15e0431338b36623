/*
 * Shows a list of POI addresses handed in through the launching intent and returns the user's
 * choice to the caller. Tapping a row returns it under "poiItem". The "see more nearby" button
 * returns "look_more" set to 1. Tapping the mask closes the screen without setting a result.
 * initActivity must bind the layout before it wires events or loads data, because both use mBind
 * and the adapter.
 */
package com.alberio.yaoxia.mvp.shouhuo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.Base1Activity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.databinding.ActivityMoreAddressBinding;
import com.alberio.yaoxia.mvp.shouhuo.adapter.PoiAddressAdapter;
import com.alberio.yaoxia.mvp.shouhuo.bean.PoiAddress;

import java.util.List;

public class MoreAddressActivity extends Base1Activity<INoDateView, NoDataPresenter> implements INoDateView, View.OnClickListener {
    private ActivityMoreAddressBinding mBind;
    private PoiAddressAdapter poiAddressAdapter;
    /**
     * List read from the intent's "poiAddresses" extra in initData, then handed to the adapter.
     */
    private List<PoiAddress> poiAddresses;

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_more_address;
    }

    @Override
    public void initActivity() {
        initComponent();
        initEvent();
        initData();
    }

    private void initComponent() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        // The adapter starts empty; rows arrive only when initData sets the intent's list.
        poiAddressAdapter = new PoiAddressAdapter(R.layout.item_search_address, null);
        mBind.rlvAddress.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvAddress.setAdapter(poiAddressAdapter);
    }

    private void initEvent() {
        mBind.btPayNow.setOnClickListener(this);
        mBind.mask.setOnClickListener(this);
        poiAddressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // The chosen row is put back as a Serializable extra, so the caller reads it from
                // "poiItem" in its activity result.
                PoiAddress item = poiAddressAdapter.getItem(i);
                Intent intent = new Intent();
                intent.putExtra("poiItem", item);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    private void initData() {
        // Unchecked cast: the extra must be a serialized List of PoiAddress, or the cast fails
        // when the list is used.
        poiAddresses = (List<PoiAddress>) getIntent().getSerializableExtra("poiAddresses");
        poiAddressAdapter.setNewInstance(poiAddresses);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_pay_now:
                // 点击了 查看周边更多
                Intent intent = new Intent();
                // The value 1 under "look_more" tells the caller to search further instead of
                // using a listed address.
                intent.putExtra("look_more", 1);
                setResult(Activity.RESULT_OK, intent);
                finish();

                break;
            case R.id.mask:
                // No setResult here, so the caller receives Activity.RESULT_CANCELED.
                finish();
                break;
        }
    }
}
