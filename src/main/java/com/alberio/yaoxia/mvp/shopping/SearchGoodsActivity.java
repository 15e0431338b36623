/*
 * Runs keyword searches through ShoppingPresenter.getProducts and pages the results into a
 * ShoppingGoodsAdapter grid. The fields keyword, pageNo and isClear are shared by the search
 * action, the refresh and load-more listeners, and the list callbacks. Each request sets them
 * before it is sent, and getGoodsListSuccess and getGoodsListFail read isClear to decide whether
 * to replace or append rows and whether to roll the page back. Only product lists are requested
 * here, so the other IShoppingView callbacks are left empty.
 */
package com.alberio.yaoxia.mvp.shopping;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivitySearchGoodsBinding;
import com.alberio.yaoxia.mvp.shopping.adapter.ShoppingGoodsAdapter;
import com.alberio.yaoxia.mvp.shopping.entity.CategoryBean;
import com.alberio.yaoxia.mvp.shopping.entity.GoodsBean;
import com.alberio.yaoxia.mvp.shopping.entity.SettingBean;
import com.alberio.yaoxia.mvp.shopping.entity.SpAdBean;
import com.alberio.yaoxia.mvp.shopping.entity.TagGroupBean;
import com.alberio.yaoxia.mvp.shopping.presenter.ShoppingPresenter;
import com.alberio.yaoxia.mvp.shopping.view.IShoppingView;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;

import java.util.List;

/**
 * Goods search, opened from the shop tab's search bar: the typed keyword (keyboard search or the
 * search icon) lists matching goods in the shop's two-column grid; a tap opens the goods detail.
 */
public class SearchGoodsActivity extends BaseActivity<IShoppingView, ShoppingPresenter> implements IShoppingView {

    private ActivitySearchGoodsBinding mBind;
    private ShoppingGoodsAdapter goodsAdapter;
    /**
     * Holds the last submitted keyword, not the live text: refresh and load-more reuse it even if
     * the field has been edited since, and before any search it is "".
     */
    private String keyword = "";
    /**
     * pageNo is 1-based, and each request asks for pageSize = 10 goods.
     */
    private int pageNo = 1, pageSize = 10;
    /**
     * True when the next result must replace the list (new search or refresh); false when it must
     * be appended (load more).
     */
    private boolean isClear = true;

    @Override
    public ShoppingPresenter initPresenter() {
        return new ShoppingPresenter();
    }

    @Override
    public void initActivity() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        // Starts with no data; the first search fills it.
        goodsAdapter = new ShoppingGoodsAdapter(R.layout.item_shopping_goods, null);
        mBind.rlvGoods.setLayoutManager(new GridLayoutManager(this, 2));
        mBind.rlvGoods.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, ShoppingGoodsDetailActivity.class);
            // The goods id is handed to the detail screen as "spuId".
            intent.putExtra("spuId", goodsAdapter.getItem(position).getId());
            startActivity(intent);
        });
        mBind.back.setOnClickListener(v -> finish());
        mBind.tvSearchCancel.setOnClickListener(v -> finish());
        mBind.imSearch.setOnClickListener(v -> search());
        // Clearing the text leaves keyword and the current results untouched; the grid changes
        // only on the next search.
        mBind.imSearchClose.setOnClickListener(v -> mBind.searchEtInput.setText(""));
        mBind.searchEtInput.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts both the IME search action and an Enter key. event is null for plain IME
            // actions, hence the null check before reading its key code. Returning true consumes
            // the action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                search();
                return true;
            }
            return false;
        });
        mBind.srlData.setOnRefreshListener(layout -> {
            pageNo = 1;
            isClear = true;
            // Refresh repeats the stored keyword from page 1, with the final flag false, whereas
            // search() passes true.
            presenter.getProducts(keyword, 0, "", 0, pageNo, pageSize, false);
        });
        mBind.srlData.setOnLoadMoreListener(layout -> {
            // The page is advanced before the request; getGoodsListFail steps it back on error.
            // Example: loading page 2 fails, so pageNo returns to 1 and the next load-more asks
            // for page 2 again.
            pageNo++;
            isClear = false;
            presenter.getProducts(keyword, 0, "", 0, pageNo, pageSize, false);
        });
    }

    private void search() {
        // The text is trimmed, so input made only of spaces counts as empty.
        keyword = mBind.searchEtInput.getText().toString().trim();
        if (MyStringUtils.isEmptyString(keyword)) {
            Tip.tipshort(this, "请输入搜索内容");
            return;
        }
        // A new search always restarts at page 1 and replaces the list.
        pageNo = 1;
        isClear = true;
        presenter.getProducts(keyword, 0, "", 0, pageNo, pageSize, true);
    }

    @Override
    public void getGoodsListSuccess(List<GoodsBean> listBeans) {
        // Both are ended because the callback cannot tell which gesture, if any, started the
        // request.
        mBind.srlData.finishRefresh();
        mBind.srlData.finishLoadMore();
        if (isClear) {
            goodsAdapter.setNewInstance(listBeans);
        } else if (listBeans != null) {
            goodsAdapter.addData(listBeans);
        }
        // Emptiness is judged from the adapter after the update, so a load-more that returns
        // nothing keeps the grid visible.
        boolean empty = goodsAdapter.getItemCount() == 0;
        mBind.searchNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
        mBind.rlvGoods.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void getGoodsListFail(String msg) {
        mBind.srlData.finishRefresh();
        mBind.srlData.finishLoadMore();
        // Only a failed load-more steps the page back; a failed search or refresh leaves pageNo at
        // 1 and keeps the old rows.
        if (!isClear) pageNo--;
        Tip.tipshort(this, msg);
    }

    /**
     * Settings, categories, banners and tag groups are never requested from this screen, so these
     * callbacks do nothing.
     */
    @Override
    public void getSettingSuccess(SettingBean settingBean) {
    }

    @Override
    public void getSettingFail(String msg) {
    }

    @Override
    public void getProductCategorySuccess(List<CategoryBean> categoryBeans) {
    }

    @Override
    public void getProductCategoryFail(String msg) {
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
        // Maps the presenter's loading signals onto the base activity's dialog.
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_search_goods;
    }
}
