/*
 * Searches POI addresses within a district as the user types and returns the tapped address to the
 * caller under "poiItem". initData reads the district code, a type and an optional starting
 * keyword; a non-empty keyword is placed in the box and searched at once. Each non-empty input
 * change calls the presenter with the district code and keyword. Results come back through
 * getPoiAddressSuccess or getPoiAddressFail. Unless type is 3, a success puts the typed text first
 * as a manual entry. A decor-view layout listener switches between the mask and the result frame
 * as the soft keyboard appears or hides.
 */
package com.alberio.yaoxia.mvp.shouhuo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.OnChangedListener;
import com.alberio.yaoxia.common.view.Base1Activity;
import com.alberio.yaoxia.databinding.ActivityShipAddressBinding;
import com.alberio.yaoxia.mvp.shouhuo.adapter.PoiAddressAdapter;
import com.alberio.yaoxia.mvp.shouhuo.bean.PoiAddress;
import com.alberio.yaoxia.mvp.shouhuo.presenter.ShippingAddressPresenter;
import com.alberio.yaoxia.mvp.shouhuo.view.IShippingAddressView;
import com.alberio.yaoxia.utils.AutoSearchUtil;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.util.List;

public class ShipAddressActivity extends Base1Activity<IShippingAddressView, ShippingAddressPresenter> implements IShippingAddressView, View.OnClickListener {

    private ActivityShipAddressBinding mBind;
    private PoiAddressAdapter poiAddressAdapter;
    /**
     * Defaults to 0 when the intent has no "districtCode". It is sent to the presenter as text, so
     * 0 becomes "0".
     */
    private int districtCode;
    /**
     * Current search text. Input changes read it from the edit field itself, not from the
     * callback's value.
     */
    private String keywordes;
    /**
     * Set from the intent. When it is 3, search results get no manual entry for the typed text.
     */
    private int type = 0;


    @Override
    public ShippingAddressPresenter initPresenter() {
        return new ShippingAddressPresenter(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_ship_address;
    }

    @Override
    public void initActivity() {
        initComponent();
        initEvent();
        initData();
    }

    private void initComponent() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        poiAddressAdapter = new PoiAddressAdapter(R.layout.item_search_address, null);
        mBind.rlvAddress.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvAddress.setAdapter(poiAddressAdapter);
    }

    private void initEvent() {
        mBind.imSearchClose.setOnClickListener(this);
        mBind.mask.setOnClickListener(this);
        mBind.mask1.setOnClickListener(this);
        poiAddressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                PoiAddress item = poiAddressAdapter.getItem(i);
                Intent intent = new Intent();
                intent.putExtra("poiItem", item);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        AutoSearchUtil.autoSearch(new OnChangedListener<String>() {
            @Override
            public void onChange(String item,String value) {
                // The clear button follows the callback's value, while the search below uses the
                // field's text.
                if (MyStringUtils.isEmptyString(value)) {
                    mBind.imSearchClose.setVisibility(View.GONE);
                } else {
                    mBind.imSearchClose.setVisibility(View.VISIBLE);
                }
                keywordes = mBind.searchEtInput.getText().toString();
                if (!MyStringUtils.isEmptyString(keywordes)) {
                    searchPoi();
                } else {
                    // Empty text clears the list locally without a request; noData visibility is
                    // left as it was.
                    poiAddressAdapter.getData().clear();
                    poiAddressAdapter.notifyDataSetChanged();
                }
            }
        }, 200, mBind.searchEtInput);

        bindLayoutChangeListener();
    }

    private void initData() {
        districtCode = getIntent().getIntExtra("districtCode", 0);
        type = getIntent().getIntExtra("type", 0);
        keywordes = getIntent().getStringExtra("poi_address");
        // A missing or empty "poi_address" extra becomes "", so later checks never see null.
        if(MyStringUtils.isEmptyString(keywordes)){
            keywordes = "";
        }else{
            mBind.searchEtInput.setText(keywordes);
            searchPoi();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_search_close:
                // The keyword is reset before the field is emptied, so a later result sees an
                // empty keyword and adds no manual entry.
                keywordes = "";
                mBind.searchEtInput.setText("");
                break;
            case R.id.mask:
            case R.id.mask1:
                finish();
                break;
        }

    }

    private void searchPoi() {
        // The int district code is turned into a string by concatenation, for example 310000
        // becomes "310000".
        presenter.getPoiAddress(districtCode + "", keywordes);
    }


    @Override
    public void getPoiAddressSuccess(List<PoiAddress> addressBeans) {
        // This adds to the list it was given, so that list must be mutable. For example, with the
        // keyword "Park" the first row gets name "Park", location "0,0", empty address and isInput
        // 1.
        if (!MyStringUtils.isEmptyString(keywordes) && type != 3) {
            PoiAddress item = new PoiAddress();
            item.setName(keywordes);
            item.setLocation("0,0");
            item.setAddress("");
            item.setIsInput(1);
            addressBeans.add(0, item);
        }
        // The keyword is set before the data, so newly bound rows see the current keyword.
        poiAddressAdapter.setKeyWords(keywordes);
        poiAddressAdapter.setNewInstance(addressBeans);
        // When the manual entry was added, the list holds at least that row, so noData stays
        // hidden even if the search found nothing.
        if (poiAddressAdapter.getItemCount() > 0) {
            mBind.noData.setVisibility(View.GONE);
        } else {
            mBind.noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getPoiAddressFail(String msg) {
        // A failed search empties the old results and shows the no-data view.
        poiAddressAdapter.getData().clear();
        poiAddressAdapter.notifyDataSetChanged();
        mBind.noData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Last seen bottom, oldBottom and visible-frame bottom joined with no separator, for example
     * 1920, 1920 and 1000 give "192019201000"; a repeat of the same string is skipped.
     */
    String lastKeyboardStatus = null;

    private void bindLayoutChangeListener() {
        // Fires on every layout change of the window root, including the resize when the soft
        // keyboard opens or closes.
        getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {

                Rect rect = new Rect();
                //获取root在窗体的可视区域
                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                Mlog.i("bottom==============" + rect.bottom);
                String s = String.format("%d%d%d", bottom, oldBottom, rect.bottom);
                if (s.equals(lastKeyboardStatus)) {
                    return;
                }
                lastKeyboardStatus = s;
                // With bottom 1920 and a visible bottom of 1000, the gap is 920, which is over
                // 300, so the keyboard counts as up: the mask hides and the result frame shows. A
                // zero bottom or oldBottom also takes this branch.
                if (bottom == 0 || oldBottom == 0 || bottom - rect.bottom > 300) {
                    //布局底部与可视区域底部相差超过一定距离时认为软键盘已弹起
                    Mlog.i("heigh t======" + getWindow().getDecorView().getHeight() + "heig h t======" + bottom + "bottom=========" + rect.bottom + "top======" + rect.top + "height=======" + rect.height());
                    mBind.mask.setVisibility(View.GONE);
                    mBind.frameLayout.setVisibility(View.VISIBLE);
                } else {
                    // A gap of 300 or less counts as keyboard down, so the mask is shown again and
                    // the results frame is hidden.
                    mBind.mask.setVisibility(View.VISIBLE);
                    mBind.frameLayout.setVisibility(View.GONE);
                }
            }
        });
    }
}
