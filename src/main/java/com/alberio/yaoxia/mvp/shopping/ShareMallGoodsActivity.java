/*
 * Loads the product categories first, puts an "all" entry with id 0 in front, and then pages the
 * goods of the selected category through ShoppingPresenter.getProducts. The selected category
 * lives in ShareGoodsFilterAdapter as cateId, and loadGoods reads it on every request. pageNo and
 * isClear are shared by the filter tap, refresh, load-more and the list callbacks. Goods load only
 * after the category callback returns, on success or failure. A row's share button builds a
 * RequestShareGoods for the one patient passed in, and a successful send closes the screen.
 */
package com.alberio.yaoxia.mvp.shopping;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityShareMallGoodsBinding;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.mvp.shopping.adapter.ShareGoodsFilterAdapter;
import com.alberio.yaoxia.mvp.shopping.adapter.ShareMallGoodsAdapter;
import com.alberio.yaoxia.mvp.shopping.entity.CategoryBean;
import com.alberio.yaoxia.mvp.shopping.entity.GoodsBean;
import com.alberio.yaoxia.mvp.shopping.entity.RequestShareGoods;
import com.alberio.yaoxia.mvp.shopping.entity.SettingBean;
import com.alberio.yaoxia.mvp.shopping.entity.SpAdBean;
import com.alberio.yaoxia.mvp.shopping.entity.TagGroupBean;
import com.alberio.yaoxia.mvp.shopping.presenter.ShoppingPresenter;
import com.alberio.yaoxia.mvp.shopping.view.IShoppingView;
import com.alberio.yaoxia.utils.Tip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Health mall opened from a patient's chat ("huanzhe" = the IncrPatient): the goods by category,
 * and "share" on a row sends that goods item to this patient (products/{id}/shareToPatients).
 * A tap on a row opens the goods detail.
 */
public class ShareMallGoodsActivity extends BaseActivity<IShoppingView, ShoppingPresenter> implements IShoppingView {

    private ActivityShareMallGoodsBinding mBind;
    private ShareGoodsFilterAdapter filterAdapter;
    private ShareMallGoodsAdapter goodsAdapter;
    /**
     * Taken from the "huanzhe" extra; it may be null if the extra is absent, which share() checks.
     */
    private IncrPatient patient;
    /**
     * 1-based page and page size used for every getProducts call.
     */
    private int pageNo = 1, pageSize = 10;
    /**
     * True: the next result replaces the list (first load, filter change, refresh). False: it is
     * appended (load more).
     */
    private boolean isClear = true;

    @Override
    public ShoppingPresenter initPresenter() {
        return new ShoppingPresenter();
    }

    @Override
    public void initActivity() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        patient = (IncrPatient) getIntent().getSerializableExtra("huanzhe");
        mBind.titleText.setText("健康商城");
        mBind.back.setOnClickListener(v -> finish());

        // Starts empty; getProductCategorySuccess fills it with the "all" entry plus the server's
        // categories.
        filterAdapter = new ShareGoodsFilterAdapter(R.layout.item_share_goods_filter, null);
        mBind.rlvFilter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBind.rlvFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The selection is stored by category id, not by position, and the whole row is
            // redrawn so the old highlight clears.
            filterAdapter.setCateId(filterAdapter.getItem(position).getId());
            filterAdapter.notifyDataSetChanged();
            pageNo = 1;
            isClear = true;
            // A category change restarts from page 1 with the final flag true.
            loadGoods(true);
        });

        goodsAdapter = new ShareMallGoodsAdapter(R.layout.item_share_mall_goods, null);
        mBind.rlvGoods.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvGoods.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, ShoppingGoodsDetailActivity.class);
            intent.putExtra("spuId", goodsAdapter.getItem(position).getId());
            startActivity(intent);
        });
        goodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Child clicks on anything other than the share view are ignored.
            if (view.getId() == R.id.tv_goods_share) {
                share(goodsAdapter.getItem(position));
            }
        });
        mBind.refreshView.setOnRefreshListener(layout -> {
            pageNo = 1;
            isClear = true;
            // Pull gestures pass false as the final flag, unlike the first load and filter taps.
            loadGoods(false);
        });
        mBind.refreshView.setOnLoadMoreListener(layout -> {
            // Advanced before the request; getGoodsListFail steps it back if loading fails.
            pageNo++;
            isClear = false;
            loadGoods(false);
        });
        // This is the screen's first request; goods are requested only from the two category
        // callbacks.
        presenter.getProductCates();
    }

    private void loadGoods(boolean show) {
        // The keyword is always empty, and the category id is read from the filter adapter at call
        // time; it is 0 while "all" is selected.
        presenter.getProducts("", 0, "", filterAdapter.getCateId(), pageNo, pageSize, show);
    }

    /** Sends the goods to the chat's patient, as the article/goods patient picker does ({patientUid, pid}). */
    private void share(GoodsBean goods) {
        // With no patient there is no one to send to, so the tap only shows a prompt.
        if (patient == null) {
            Tip.tipshort(this, "请稍后...");
            return;
        }
        // Builds one target from the patient's uid and pid2. The list shape allows several
        // targets, but this screen always sends exactly one.
        Map<String, Integer> target = new HashMap<>();
        target.put("patientUid", patient.getPatient_uid());
        target.put("pid", patient.getPid2());
        List<Map<String, Integer>> data = new ArrayList<>();
        data.add(target);
        RequestShareGoods request = new RequestShareGoods();
        request.setData(data);
        // sendWxMsg is 0 on every share made from this screen.
        request.setSendWxMsg(0);
        presenter.shareToPatients(goods.getId(), request);
    }

    @Override
    public void sendPatientSuccess(String msg) {
        Tip.tipshort(this, msg);
        // A successful send ends the screen, after showing the server's message as it came.
        finish();
    }

    @Override
    public void sendPatientFail(String msg) {
        // A failed send keeps the screen open, so the share can be tapped again.
        Tip.tipshort(this, msg);
    }

    @Override
    public void getProductCategorySuccess(List<CategoryBean> categoryBeans) {
        // Builds a fresh list on each call: the synthetic "all" category (id 0) first, then the
        // server's categories. A null list leaves only "all".
        List<CategoryBean> cates = new ArrayList<>();
        CategoryBean all = new CategoryBean();
        all.setId(0L);
        all.setName("全部");
        cates.add(all);
        if (categoryBeans != null) cates.addAll(categoryBeans);
        // The selection is reset to 0 before the list is shown, so the highlight and the first
        // goods request agree.
        filterAdapter.setCateId(0L);
        filterAdapter.setNewInstance(cates);
        loadGoods(true);
    }

    @Override
    public void getProductCategoryFail(String msg) {
        Tip.tipshort(this, msg);
        // Goods still load after a failure, using whatever cateId the filter adapter currently
        // holds.
        loadGoods(true);
    }

    @Override
    public void getGoodsListSuccess(List<GoodsBean> listBeans) {
        mBind.refreshView.finishRefresh();
        mBind.refreshView.finishLoadMore();
        // Same rule as the search screen: isClear chooses replace or append, a null page is
        // skipped when appending, and emptiness is read from the adapter afterwards.
        if (isClear) {
            goodsAdapter.setNewInstance(listBeans);
        } else if (listBeans != null) {
            goodsAdapter.addData(listBeans);
        }
        boolean empty = goodsAdapter.getItemCount() == 0;
        mBind.noData.setVisibility(empty ? View.VISIBLE : View.GONE);
        mBind.rlvGoods.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void getGoodsListFail(String msg) {
        mBind.refreshView.finishRefresh();
        mBind.refreshView.finishLoadMore();
        // Only a failed load-more rolls the page back.
        if (!isClear) pageNo--;
        Tip.tipshort(this, msg);
    }

    /**
     * Settings, banners and tag groups are never requested here, so these callbacks do nothing.
     */
    @Override
    public void getSettingSuccess(SettingBean settingBean) {
    }

    @Override
    public void getSettingFail(String msg) {
    }

    @Override
    public void getBannersSuccess(List<SpAdBean> bannerBeans) {
    }

    @Override
    public void getBannerFail(String msg) {
    }

    @Override
    public void getTagGroupsSuccess(List<TagGroupBean> tagGroupBeans) {
    }

    @Override
    public void getTagGroupsFail(String msg) {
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
    public int getLayoutResID() {
        return R.layout.activity_share_mall_goods;
    }
}
