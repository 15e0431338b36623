/*
 * Shows one product's details, chained as details, then comments, then a list of more goods. Each
 * step's success and failure callbacks both start the next step, so a failed request does not stop
 * later sections from loading. The details fill the prices, the total sold, the commission range,
 * the banner, the description images and the tag. Until the first load succeeds, goodsDetails
 * stays null and the taps that need it only show a loading tip. The spec and share screens report
 * back through onActivityResult, which may open order filling, reload the details or record a
 * share.
 */
package com.alberio.yaoxia.mvp.shopping;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityShoppingGoodsDetailBinding;
import com.alberio.yaoxia.mvp.shopping.adapter.GoodsBannerAdapter;
import com.alberio.yaoxia.mvp.shopping.adapter.GoodsDescImageAdapter;
import com.alberio.yaoxia.mvp.shopping.adapter.GoodsEvalAdapter;
import com.alberio.yaoxia.mvp.shopping.adapter.ShoppingGoodsAdapter;
import com.alberio.yaoxia.mvp.shopping.entity.GoodsBean;
import com.alberio.yaoxia.mvp.shopping.entity.GoodsCommentBean;
import com.alberio.yaoxia.mvp.shopping.entity.GoodsDetailBean;
import com.alberio.yaoxia.mvp.shopping.presenter.GoodsDetailsPresenter;
import com.alberio.yaoxia.mvp.shopping.view.IGoodsDetailsView;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.banner.indicator.NumIndicator;
import com.alberio.yaoxia.widget.dialog.ContactUsDialog;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;
import com.youth.banner.listener.OnBannerListener;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingGoodsDetailActivity extends BaseActivity<IGoodsDetailsView, GoodsDetailsPresenter> implements IGoodsDetailsView, View.OnClickListener {
    private ActivityShoppingGoodsDetailBinding mBind;
    private GoodsBannerAdapter bannerAdapter;
    private ShoppingGoodsAdapter goodsAdapter;
    private GoodsEvalAdapter evalAdapter;
    private GoodsDescImageAdapter descImageAdapter;
    /**
     * Overwritten in initData by the "spuId" extra, which becomes 0 if the launching intent has
     * none.
     */
    private long spuId = 1;
    private int uid;
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * While true, each goods-list result replaces the adapter's data instead of being appended.
     */
    private boolean isClear = true;
    private GoodsDetailBean goodsDetails;
    /**
     * First SKU of the last details load; it supplies the shown prices and the initial spec
     * selection.
     */
    private GoodsDetailBean.ItemBean selectItem;
    /**
     * Spec name-to-value selection sent to the spec screen; it is rebuilt from selectItem on each
     * details load and replaced by that screen's result.
     */
    private Map<String, String> selectMap = null;
    /**
     * Quantity sent to and returned from the spec screen, starting at 1.
     */
    private int num = 1;
    /**
     * Request codes that onActivityResult switches on to tell the returning screens apart.
     */
    private static final int REQUEST_ADD_CART = 1001;
    private static final int REQUEST_PAY_NOW = 1002;
    private static final int REQUEST_GO_CART = 1003;
    private static final int REQUEST_GO_FILL_ORDER = 1004;
    private static final int REQUEST_SHARE_GOODS = 1005;

    private ContactUsDialog contactUsDialog;

    @Override
    public GoodsDetailsPresenter initPresenter() {
        return new GoodsDetailsPresenter();
    }

    @Override
    public void initActivity() {
        // Order matters: initEvent attaches a listener to goodsAdapter, which initComponent
        // creates, and initData starts requests whose callbacks fill these adapters.
        initComponent();
        initEvent();
        initData();
    }

    private void initComponent() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        goodsAdapter = new ShoppingGoodsAdapter(R.layout.item_shopping_goods, null);
        // Related goods are laid out two per row.
        mBind.rlvGoods.setLayoutManager(new GridLayoutManager(this, 2));
        mBind.rlvGoods.setAdapter(goodsAdapter);

        evalAdapter = new GoodsEvalAdapter(R.layout.item_goods_eval, null);
        mBind.rlvComment.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvComment.setAdapter(evalAdapter);

        descImageAdapter = new GoodsDescImageAdapter(R.layout.item_goods_desc, null);
        descImageAdapter.setOnDescImageListener(new GoodsDescImageAdapter.OnDescImageListener() {
            @Override
            public void onChangeDesc() {
                Mlog.e("onChangeDesc");
                // Toggle visibility to force the description list to re-measure
                mBind.rlvDescImg.setVisibility(View.GONE);
                mBind.rlvDescImg.setVisibility(View.VISIBLE);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mBind.rlvDescImg.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvDescImg.setAdapter(descImageAdapter);
        manager.setSmoothScrollbarEnabled(true);
        // Keeps the description list from starting its own nested scroll.
        mBind.rlvDescImg.setNestedScrollingEnabled(false);
        mBind.rlvDescImg.setHasFixedSize(false);
        // Strikes through the market price shown beside the share price.
        mBind.tvGoodsHPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }


    /**
     * Runs again on every details load, so each load builds a fresh banner adapter from that
     * load's URLs.
     */
    private void initBannerAdapter(List<String> urls) {
        bannerAdapter = new GoodsBannerAdapter(urls);
        mBind.bnGoods
                .addBannerLifecycleObserver(this)
                .setAdapter(bannerAdapter)
                .setIndicator(new NumIndicator(this))
                .isAutoLoop(false)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // Opens a preview of every banner image, starting at the tapped one.
                        ImagePreviewWithDeleteActivity.startPreview(ShoppingGoodsDetailActivity.this, bannerAdapter.getList(), position);
                    }
                });
    }

    private void initEvent() {
        mBind.llLookAll.setOnClickListener(this);
        mBind.btAddCart.setOnClickListener(this);
        mBind.btPayNow.setOnClickListener(this);
        mBind.llCart.setOnClickListener(this);
        mBind.llHome.setOnClickListener(this);
        mBind.llKf.setOnClickListener(this);
        mBind.llGoodsShare.setOnClickListener(this);
        mBind.imGoodsShare.setOnClickListener(this);

        // Tapping a related product opens another instance of this activity for that product's id.
        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ShoppingGoodsDetailActivity.class);
                intent.putExtra("spuId", goodsAdapter.getItem(position).getId());
                startActivity(intent);
            }
        });
    }

    private void initData() {
        spuId = getIntent().getLongExtra("spuId", 0);
        // The user id goes into the applet-code request and the share URL.
        uid = App.getInstance().getUserInfo(this).getUid();
        presenter.getGoodsDetails(spuId, true);
    }

    private void loadMoreGoods() {
        presenter.getProductsMore(pageNo, pageSize);
    }

    @Override
    public void onClick(View v) {
        // Every branch that reads goodsDetails returns early with a tip while it is still null.
        switch (v.getId()) {
            case R.id.ll_look_all:
                if (goodsDetails == null) {
                    Tip.tipshort(ShoppingGoodsDetailActivity.this, "数据加载中");
                    return;
                }
                Intent intent_eval = new Intent(this, GoodsEvalActivity.class);
                intent_eval.putExtra("spuId", spuId);
                startActivity(intent_eval);
                break;
            case R.id.bt_add_cart:
                if (goodsDetails == null) {
                    Tip.tipshort(ShoppingGoodsDetailActivity.this, "数据加载中");
                    return;
                }
                // Sends all SKUs, the spec segments, the current selection and the quantity; the
                // chosen result comes back under REQUEST_ADD_CART.
                Intent intent = new Intent(ShoppingGoodsDetailActivity.this, SelectSpecActivity.class);
                intent.putExtra("items", (Serializable) goodsDetails.getItems());
                intent.putExtra("skuSpecs", (Serializable) goodsDetails.getSkuSpecSegments());
                intent.putExtra("select", (Serializable) selectMap);
                intent.putExtra("goodsPic", goodsDetails.getImage());
                intent.putExtra("goodsName", goodsDetails.getName());
                intent.putExtra("num", num);
                startActivityForResult(intent, REQUEST_ADD_CART);
                break;
            case R.id.bt_pay_now:
                if (goodsDetails == null) {
                    Tip.tipshort(ShoppingGoodsDetailActivity.this, "数据加载中");
                    return;
                }
                // Pay-now makes the same applet-code request as share, so on success it also opens
                // the share screen.
                presenter.createShopAppletCode(goodsDetails.getId(), uid);
                break;
            case R.id.ll_cart:
                startActivity(new Intent(this, ShoppingCartActivity.class));
                break;
            case R.id.ll_home:
                App.getInstance().goHome();
                break;
            case R.id.ll_kf:
                showContactUsDialog();
                break;
            case R.id.ll_goods_share:
            case R.id.im_goods_share:
                if (goodsDetails == null) {
                    Tip.tipshort(ShoppingGoodsDetailActivity.this, "数据加载中");
                    return;
                }
                presenter.createShopAppletCode(goodsDetails.getId(), uid);
                break;
        }
    }

    private void showContactUsDialog() {
        // Any open dialog is dismissed before a new one is built, so only one is on screen at a
        // time.
        if (contactUsDialog != null && contactUsDialog.isShowing()) {
            contactUsDialog.dismiss();
        }
        contactUsDialog = new ContactUsDialog(this, SpUtil.getCustomerServiceCode());
        contactUsDialog.show();
    }

    @Override
    public void getGoodsDetailsSuccess(GoodsDetailBean goodsDetails) {
        this.goodsDetails = goodsDetails;
        mBind.tvGoodsName.setText(goodsDetails.getName());
        mBind.tvGoodsDesc.setText(goodsDetails.getSubTitle());

        List<GoodsDetailBean.ItemBean> items = goodsDetails.getItems();
        // Stays 0 when there are no items, so the label then reads as zero sold.
        int paidCount = 0;
        // With a null or empty item list, prices and commission text are left unchanged.
        if (items != null && items.size() > 0) {
            selectItem = items.get(0);

            mBind.tvGoodsPrice.setText("¥" + selectItem.getSharePrice());
            mBind.tvGoodsHPrice.setText("¥" + selectItem.getMarketPrice());

            for (GoodsDetailBean.ItemBean itemBean : items) {
                // Adds up the paid count of every SKU; for example, SKUs with 3 and 5 sold show 8.
                paidCount += itemBean.getPaidCount();
            }

            // Min and max start at the first SKU's bonus. The loop then checks every index,
            // including 0, using BigDecimal.compareTo, which returns only -1, 0 or 1.
            BigDecimal min = selectItem.getShareBonus();
            BigDecimal max = selectItem.getShareBonus();

            for (int i = 0; i < items.size(); i++) {
                if (min.compareTo(items.get(i).getShareBonus()) == 1) {
                    min = items.get(i).getShareBonus();
                }

                if (max.compareTo(items.get(i).getShareBonus()) == -1) {
                    max = items.get(i).getShareBonus();
                }
            }

            // compareTo ignores scale, so 3.00 and 3 count as equal and one value is shown.
            if (max.compareTo(min) == 0) {
                mBind.tvShareBrokerage.setText("自购、分享购买可得" + max.stripTrailingZeros().toPlainString() + "元佣金");
            } else {
                // For example, bonuses 2.50, 5.00 and 3.00 give min 2.50 and max 5.00, and
                // stripTrailingZeros with toPlainString prints "2.5-5".
                mBind.tvShareBrokerage.setText("自购、分享购买可得" + min.stripTrailingZeros().toPlainString() + "-" + max.stripTrailingZeros().toPlainString() + "元佣金");
            }
        }

        mBind.tvGoodsSaleNum.setText("已售" + paidCount + "件");

        mBind.tvGoodsShareNum.setText("分享" + goodsDetails.getShareCount() + "次");

        initBannerAdapter(goodsDetails.getBannerImages());
        mBind.bnGoods.setCurrentItem(1);
        descImageAdapter.setReloadSize(0);
        descImageAdapter.setNewInstance(goodsDetails.getDescImage());
        // When a reload has no items, selectItem keeps its earlier value.
        if (selectItem != null) {
            Map<String, String> map = selectItem.getSkuSpecs();
            // Copied into a new map so the bean's own spec map is not shared with selectMap.
            selectMap = new HashMap<>();
            if (map != null) {
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    String mapKey = entry.getKey();
                    String mapValue = entry.getValue();
                    selectMap.put(mapKey, mapValue);
                }
            }
        }

        if (!MyStringUtils.isEmptyString(goodsDetails.getTag())) {
            mBind.tvGoodsTag.setVisibility(View.VISIBLE);
            mBind.tvGoodsTag.setText(goodsDetails.getTag());
        } else {
            mBind.tvGoodsTag.setVisibility(View.GONE);
        }
        // Comments always follow a details load; the failure callback makes the same call.
        presenter.getComments(spuId, 0, 0, 1, 1);
    }

    @Override
    public void getGoodsDetailsFail(String msg) {
        // Details failure still moves on to comments, so the rest of the page can fill.
        presenter.getComments(spuId, 0, 0, 1, 1);
    }

    @Override
    public void getCommentsSuccess(List<GoodsCommentBean> goodsBean) {
        evalAdapter.setNewInstance(goodsBean);
        // Shows either the "look all" entry or the no-comments text, chosen by whether the adapter
        // holds any rows.
        if (evalAdapter.getItemCount() > 0) {
            mBind.llLookAll.setVisibility(View.VISIBLE);
            mBind.tvGoodsEvalNo.setVisibility(View.GONE);
        } else {
            mBind.llLookAll.setVisibility(View.GONE);
            mBind.tvGoodsEvalNo.setVisibility(View.VISIBLE);
        }
        // The goods list comes last in the chain, after comments succeed or fail.
        loadMoreGoods();
    }

    @Override
    public void getCommentsFail(String msg) {
        // On failure the adapter keeps its earlier rows, so visibility follows what is already
        // shown.
        if (evalAdapter.getItemCount() > 0) {
            mBind.llLookAll.setVisibility(View.VISIBLE);
            mBind.tvGoodsEvalNo.setVisibility(View.GONE);
        } else {
            mBind.llLookAll.setVisibility(View.GONE);
            mBind.tvGoodsEvalNo.setVisibility(View.VISIBLE);
        }
        loadMoreGoods();
    }

    @Override
    public void getMoreGoodsListSuccess(List<GoodsBean> goodsBeans) {
        if (isClear) {
            goodsAdapter.setNewInstance(goodsBeans);
        } else {
            goodsAdapter.addData(goodsBeans);
        }

        // The "more goods" section is hidden when the list is empty.
        if (goodsAdapter.getItemCount() > 0) {
            mBind.llMore.setVisibility(View.VISIBLE);
        } else {
            mBind.llMore.setVisibility(View.GONE);
        }

    }

    @Override
    public void getMoreGoodsListFail(String msg) {
        if (goodsAdapter.getItemCount() > 0) {
            mBind.llMore.setVisibility(View.VISIBLE);
        } else {
            mBind.llMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void shareGoodsSuccess(String msg) {
        // Increments the local count instead of reloading the details.
        goodsDetails.setShareCount(goodsDetails.getShareCount() + 1);
        mBind.tvGoodsShareNum.setText("分享" + goodsDetails.getShareCount() + "次");
    }

    @Override
    public void shareGoodsFail(String msg) {
        Tip.tipshort(this, msg);
    }

    @Override
    public void createShopAppletCodeSuccess(String code) {
        String imgurl;
        // Uses a fixed default image when the product has no share image.
        if (MyStringUtils.isEmptyString(goodsDetails.getShareImage())) {
            imgurl = "https://cdn.example/default-share.png";
        } else {
            imgurl = goodsDetails.getShareImage();
        }
        Mlog.e("imgur============>" + imgurl);
        Intent intent_share = new Intent(ShoppingGoodsDetailActivity.this, ShareGoodsActivity.class);
        intent_share.putExtra("title", goodsDetails.getName());
        // The GOODS_SHARE format is filled with the product id and the user id as strings.
        intent_share.putExtra("shareUrl", String.format(ApiConstant.GOODS_SHARE, spuId + "", uid + ""));
        intent_share.putExtra("sharimgurl", imgurl);
        intent_share.putExtra("content", goodsDetails.getShareContent());
        intent_share.putExtra("spuId", spuId);
        intent_share.putExtra("goodsDetails", goodsDetails);
        intent_share.putExtra("xcxCode", code);
        // RESULT_OK from the share screen makes onActivityResult report the share.
        startActivityForResult(intent_share, REQUEST_SHARE_GOODS);
    }

    @Override
    public void createShopAppletCodeFail(String msg) {
        Tip.tipshort(this, msg);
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results are ignored entirely.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case REQUEST_ADD_CART:
                case REQUEST_PAY_NOW:
                    if (data != null) {
                        // The returned selection and quantity replace the current ones, so
                        // reopening the spec screen restores them.
                        selectMap = (Map<String, String>) data.getSerializableExtra("select");
                        num = data.getIntExtra("num", 1);
                        int pay = data.getIntExtra("pay", 0);
                        // Only a "pay" of 0 (also the default when missing) goes on to order
                        // filling with the returned carts.
                        if (pay == 0) {
                            List<?> carts = (List<?>) data.getSerializableExtra("carts");
                            Intent intent = new Intent(ShoppingGoodsDetailActivity.this, FillOrderActivity.class);
                            intent.putExtra("carts", (Serializable) carts);
                            startActivityForResult(intent, REQUEST_GO_FILL_ORDER);
                        }
                    }

                    break;
                case REQUEST_GO_CART:
                case REQUEST_GO_FILL_ORDER:
                    // Reloads the details, passing false rather than the true used on the first
                    // load.
                    presenter.getGoodsDetails(spuId, false);
                    break;
                case REQUEST_SHARE_GOODS:
                    // The share counter only changes after the server call reports success in
                    // shareGoodsSuccess.
                    presenter.shareGoods(spuId);
                    break;
            }
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_shopping_goods_detail;
    }

}
