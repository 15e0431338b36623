/*
 * Loads a provider's gift goods and lets the user select at most one, then returns its id and
 * name. initActivity first binds the layout and adapter, then wires the listeners, and last
 * requests the list through the presenter with the providerId from the intent. The current
 * selection lives only in the adapter's giftId, where 0 means none. It is seeded from the incoming
 * giftId once the list arrives, toggled by item taps, and looked up again in the adapter's data
 * when Save is pressed.
 */
package com.alberio.yaoxia.mvp.kaifang;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityChooseGiftsBinding;
import com.alberio.yaoxia.mvp.kaifang.adapter.GiftGoodsAdapter;
import com.alberio.yaoxia.mvp.kaifang.entity.GiftGoods;
import com.alberio.yaoxia.mvp.kaifang.presenter.ChooseGiftsPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.IChooseGiftsView;
import com.alberio.yaoxia.widget.GridItemDecoration;

import java.util.List;

public class ChooseGiftsActivity extends BaseActivity<IChooseGiftsView, ChooseGiftsPresenter> implements IChooseGiftsView, View.OnClickListener {
    private ActivityChooseGiftsBinding mBind;
    private GiftGoodsAdapter goodsAdapter;
    private int giftId;
    private int providerId;

    @Override
    public ChooseGiftsPresenter initPresenter() {
        return new ChooseGiftsPresenter();
    }

    @Override
    public void initActivity() {
        initComponent();
        initEvent();
        initData();
    }

    private void initComponent() {
        // Binding sets the content view and returns the binding, so the views under mBind must
        // exist before the adapter and listeners are attached.
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());

        // The adapter starts with no data, which the presenter supplies later through
        // getGiftGoodsListSuccess.
        goodsAdapter = new GiftGoodsAdapter(R.layout.item_free_goods, null);
        mBind.rlvGoods.setLayoutManager(new LinearLayoutManager(this));

        GridItemDecoration itemDecoration = new GridItemDecoration(this, 1);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.bg_bottom_ee));
        mBind.rlvGoods.addItemDecoration(itemDecoration);
        mBind.rlvGoods.setAdapter(goodsAdapter);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_choose_gifts;
    }

    private void initEvent() {
        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                GiftGoods goods = goodsAdapter.getItem(position);
                // Tapping the selected item clears the selection, and any other tap selects that
                // item. For example, with 7 selected, tapping 7 gives 0 and tapping 9 gives 9.
                if (goods.getId() == goodsAdapter.getGiftId()) {
                    goodsAdapter.setGiftId(0);
                } else goodsAdapter.setGiftId(goods.getId());

                // Refreshes every row so the previously selected row and the new one both redraw.
                goodsAdapter.notifyDataSetChanged();
            }
        });

        mBind.tvSave.setOnClickListener(this);
    }

    private void initData() {
        // The incoming selection is only applied after the list loads, in getGiftGoodsListSuccess.
        // A default of 0 means nothing is preselected.
        giftId = getIntent().getIntExtra("giftId", 0);
        providerId = getIntent().getIntExtra("providerId", 0);
        presenter.getGiftGoodsList(providerId);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void getGiftGoodsListSuccess(List<GiftGoods> giftGoods) {
        // The data is replaced first and the selection applied afterwards, so the preselected id
        // refers to the new items.
        goodsAdapter.setNewInstance(giftGoods);
        goodsAdapter.setGiftId(giftId);
        // Shows either the list or the empty-state view, depending on whether any goods arrived.
        if (goodsAdapter.getItemCount() > 0) {
            mBind.rlvGoods.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
        } else {
            mBind.rlvGoods.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getGiftGoodsListFail(String msg) {
        // A failed load keeps whatever goods are already shown. The message itself is not
        // displayed.
        if (goodsAdapter.getItemCount() > 0) {
            mBind.rlvGoods.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
        } else {
            mBind.rlvGoods.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                GiftGoods gift = null;
                // Linear search by id. A selection of 0, or an id not in the data, leaves gift
                // null.
                for (GiftGoods g : goodsAdapter.getData()) {
                    if (g.getId() == goodsAdapter.getGiftId()) {
                        gift = g;
                        break;
                    }
                }

                Intent intent = new Intent();
                // With no selection the result is still RESULT_OK, with id 0 and an empty name, so
                // the caller can clear a previously chosen gift.
                intent.putExtra("giftId", gift == null ? 0 : gift.getId());
                intent.putExtra("giftName", gift == null ? "" : gift.getGift_name());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
