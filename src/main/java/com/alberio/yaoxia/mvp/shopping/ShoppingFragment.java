/*
 * Runs the shop tab: a banner carousel, a horizontal category strip, four sort options, tag
 * filtering and a paged two-column goods grid, with pull-to-refresh and load-more. A refresh is a
 * chain of presenter callbacks: banners, then categories (whether or not banners succeed), then
 * page 1 of goods, then settings once page 1 comes back. The fields sort, tags, cateId, pageNo and
 * pageSize form the current query, and loadGoods sends them to getProducts. The isClear flag, set
 * by each handler before loadGoods, tells the goods callback whether to replace or append. Banner
 * clicks open either a web page or an activity named inside a "yxz" link, with typed intent
 * extras.
 */
package com.alberio.yaoxia.mvp.shopping;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.ext.AppCommonExtKt;
import com.alberio.yaoxia.app.ext.LoginExtKt;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.common.view.BaseDbFragment;
import com.alberio.yaoxia.common.view.WebViewActivity;
import com.alberio.yaoxia.databinding.FragmentShoppingBinding;
import com.alberio.yaoxia.mvp.doctor_mine.coupon.MyCouponPackageActivity;
import com.alberio.yaoxia.mvp.home.entity.MapIntent;
import com.alberio.yaoxia.mvp.shopping.adapter.ShoppingBannerAdapter;
import com.alberio.yaoxia.mvp.shopping.adapter.ShoppingFilterAdapter;
import com.alberio.yaoxia.mvp.shopping.adapter.ShoppingGoodsAdapter;
import com.alberio.yaoxia.mvp.shopping.entity.CategoryBean;
import com.alberio.yaoxia.mvp.shopping.entity.GoodsBean;
import com.alberio.yaoxia.mvp.shopping.entity.SettingBean;
import com.alberio.yaoxia.mvp.shopping.entity.SpAdBean;
import com.alberio.yaoxia.mvp.shopping.entity.TagGroupBean;
import com.alberio.yaoxia.mvp.shopping.presenter.ShoppingPresenter;
import com.alberio.yaoxia.mvp.shopping.view.IShoppingView;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.ScreenUtil;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.utils.Tip;
import com.youth.banner.indicator.RectangleIndicator;

import java.io.Serializable;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShoppingFragment extends BaseDbFragment<ShoppingPresenter, FragmentShoppingBinding> implements IShoppingView, View.OnClickListener {

    /**
     * Codes passed to startActivityForResult; onActivityResult only acts on REQUEST_TAG_GROUPS, so
     * results for the search request have no effect here.
     */
    private static final int REQUEST_SEARCH_GOODS = 1001;
    private static final int REQUEST_TAG_GROUPS = 1002;

    private ShoppingBannerAdapter bannerAdapter;
    private AnimationDrawable hideAnimationDrawable;
    private AnimationDrawable showAnimationDrawable;

    private ShoppingFilterAdapter filterAdapter;//筛选
    private ShoppingGoodsAdapter goodsAdapter;//商品

    private int sort = 0;//0-综合 1-最新 2-销量 3-价格
    private String tags = "";//标签 格式：分组id_标签名称1|标签名称2^分组id_标签名称1|标签名称2
    /**
     * Group id to chosen tag names, in insertion order; it is sent to the tag filter screen so
     * earlier choices show again, replaced by that screen's result, and flattened into tags.
     */
    private LinkedHashMap<Long, HashSet<String>> selectTags = new LinkedHashMap<>();//标签
    private long cateId = 0;//分类id
    /**
     * One-based page index; reset to 1 for every fresh query, raised by load-more, and lowered
     * again when an appended page fails.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * True means the next goods response replaces the list (a new query); false means it is
     * appended (load-more).
     */
    private boolean isClear = false;
    /**
     * Set just before the tag filter screen opens so the next refreshData call is skipped once
     * instead of reloading everything.
     */
    private boolean isStop = false;
    private boolean isLoadMore=false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping;
    }


    @Override
    protected void initComponent() {
        //商品
        goodsAdapter = new ShoppingGoodsAdapter(R.layout.item_shopping_goods, null);
        goodsAdapter.setShowBkge(false);
        mBind.rlvGoods.setLayoutManager(new GridLayoutManager(mContext, 2));
        mBind.rlvGoods.setAdapter(goodsAdapter);

        //筛选
        filterAdapter = new ShoppingFilterAdapter(R.layout.item_shopping_filter, null);
        mBind.rlvFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mBind.rlvFilter.setAdapter(filterAdapter);
        // Runs once after the filter label is first laid out, since its width is zero before
        // layout; the listener removes itself so later layouts do not redo it.
        mBind.tvFilter.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //销毁此监听器
                mBind.tvFilter.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = mBind.tvFilter.getWidth();
                float intervalDip = 15;
                int intervalPixel = ScreenUtil.dip2px(mContext,intervalDip);
                // Right margin is the label width plus 15 dp in pixels, converted back to dp for
                // the adapter; e.g. a 120 px label on a screen where 15 dp is 45 px gives 165 px,
                // which is 55 dp.
                int rightWidth = width + intervalPixel;
                //右边距按dp设置
                filterAdapter.setRightMargin(ScreenUtil.px2dip(mContext,rightWidth));
                filterAdapter.notifyDataSetChanged();
            }
        });

        initBanner();
    }

    @Override
    protected void initEvent() {
        //商品
        mBind.imShopSearch.setOnClickListener(this);
        mBind.llSort0.setOnClickListener(this);
        mBind.llSort1.setOnClickListener(this);
        mBind.llSort2.setOnClickListener(this);
        mBind.llSort3.setOnClickListener(this);
        mBind.rlBkge.setOnClickListener(this);

        //筛选
        mBind.imFilter.setOnClickListener(this);
        mBind.tvFilter.setOnClickListener(this);


        mBind.llCart.setOnClickListener(this);
        mBind.llOrder.setOnClickListener(this);
        mBind.llEarnings.setOnClickListener(this);
        mBind.llCoupon.setOnClickListener(this);



        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the tapped goods item, passing its id under the
                // "spuId" extra.
                Intent intent = new Intent(mContext, ShoppingGoodsDetailActivity.class);
                intent.putExtra("spuId",goodsAdapter.getItem(position).getId());
                startActivity(intent);
            }
        });

        filterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter keeps the selected category id and redraws to reflect it; the
                // fragment then copies that id so the query and the highlight agree.
                filterAdapter.setCateId(filterAdapter.getItem(position).getId());
                mBind.rlvFilter.smoothScrollToPosition(position);
                filterAdapter.notifyDataSetChanged();

                cateId = filterAdapter.getCateId();
                // A category change is a new query, so paging restarts and the list is replaced.
                pageNo = 1;
                isClear = true;

                loadGoods(false);
            }
        });

        mBind.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page and appends it; if that page fails, getGoodsListFail
                // steps pageNo back so the next load-more asks for the same page again.
                pageNo++;
                isClear = false;
                loadGoods(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts the whole chain from banners; goods are reloaded later
                // from the category callback.
                mPresenter.getBanners();
            }
        });
    }

    @Override
    protected void initData() {
        // Both image backgrounds must be AnimationDrawable for these casts; the rl_bkge click
        // starts and stops them.
        hideAnimationDrawable = (AnimationDrawable) mBind.imBkgeHide.getBackground();
        showAnimationDrawable = (AnimationDrawable) mBind.imBkgeShow.getBackground();

        mPresenter.getBanners();

        ImmersionBar.with(this)
                .titleBar(mBind.homeTitle)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }


    @Override
    protected void refreshData() {
        super.refreshData();
        Mlog.e("BaseDbFragment:refreshData"+isStop);
        // Consumes the flag set in getTagGroupsSuccess: the first refreshData after opening the
        // tag screen returns early, and later calls reload as usual.
        if (isStop){
            isStop=false;
            return;
        }

        mPresenter.getBanners();
    }

    private void initBanner(){
        bannerAdapter = new ShoppingBannerAdapter(null);

        mBind.bnShopping.setAdapter(bannerAdapter)
                .addBannerLifecycleObserver(this)
                .setIndicator(new RectangleIndicator(getActivity()))
                .setOnBannerListener((data, position) -> {
                    SpAdBean spAdBean = (SpAdBean) data;
                    String url = spAdBean.getUrl();
                    String title = spAdBean.getName();
                    // When checkLoginStatus(null) returns false, the click is ignored before the
                    // link is even looked at.
                    if (!AppCommonExtKt.checkLoginStatus(null)){
                        return;
                    }

                    if (url==null){
                        return;
                    }else if (url.startsWith("http")){
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("url",spAdBean.getUrl());
                        intent.putExtra("title",spAdBean.getName());
                        intent.putExtra("image",1);
                        intent.putExtra("needHead",1);
                        mContext.startActivity(intent);
                    }else if (url.startsWith("yxz")){
                        if (!App.getInstance().isIslogin((AppCompatActivity)mContext)) {
                            LoginExtKt.toStartLoginActivity();
                            return;
                        }

                        String newUrl = url.replace("yxz://","");
                        String[] urlparams = newUrl.split("\\|");
                        if(urlparams == null || urlparams.length <= 0) {
                            return;
                        }

                        String qs = "";
                        for (String param : urlparams) {
                            if(!param.startsWith("aos=")) {
                                continue;
                            }

                            qs = param;
                            break;
                        }
                        if(MyStringUtils.isEmptyString(qs)) {
                            return;
                        }

                        Class activityclass = null;
                        try {
                            int index = qs.indexOf("=");
                            int index2 = qs.indexOf("?");
                            // The class name lies between the first "=" and the first "?", and the
                            // query is what follows "?"; with no "?" the whole rest is the class
                            // name and the query is empty, so no extras are added.
                            String packName = qs.substring(index+1,index2 > 0 ? index2 : qs.length());
                            Mlog.e("pack===="+packName);
                            String query = index2 > 0 ? qs.substring(index2 + 1, qs.length()) : "";
                            Map<String, String> params = bannerAdapter.getUrlParams(query);

                            activityclass = Class.forName(packName);
                            Intent intent = new Intent(mContext, activityclass);

                            for (Map.Entry<String,String> entry : params.entrySet()) {
                                // Each value is URL-decoded as UTF-8 before its type mark is read;
                                // empty values are skipped and add no extra.
                                String value = URLDecoder.decode(entry.getValue(), "UTF-8");
                                if (MyStringUtils.isEmptyString(value)) {
                                    continue;
                                }

                                //取括号中的类型标记，如(int)、(str)、(long)
                                String cache = "";
                                // Captures the text inside the first pair of parentheses, so
                                // "(long)12" gives "long" and a value with no parentheses gives
                                // "".
                                Pattern pattern = Pattern.compile("(?<=\\()(.+?)(?=\\))");
                                Matcher matcher = pattern.matcher(value);
                                if(matcher.find()) {
                                    cache = matcher.group();
                                }
                                // The mark picks the extra's type: "(int)7" gives int 7,
                                // "(str)abc" gives the String "abc", "(long)12" gives long 12.
                                switch (cache) {
                                    case "int":
                                        int intValue = CommonUtil.convertInt(value.replace("(int)", ""));
                                        intent.putExtra(entry.getKey(), intValue);
                                        break;
                                    case "str":
                                        String strValue = value.replaceFirst("\\(str\\)", "");
                                        intent.putExtra(entry.getKey(), strValue);
                                        break;
                                    case "long":
                                        long longValue = CommonUtil.convertLong(value.replace("(long)", ""));
                                        intent.putExtra(entry.getKey(), longValue);
                                        break;
                                    // Unmarked values, or marks other than the three above, are
                                    // stored as int when isInteger accepts the whole value, else
                                    // as the decoded String with any parentheses left in.
                                    default:
                                        if (bannerAdapter.isInteger(value)) {
                                            int convertValue = CommonUtil.convertInt(value);
                                            intent.putExtra(entry.getKey(), convertValue);
                                        } else {
                                            intent.putExtra(entry.getKey(), value);
                                        }
                                        break;
                                }
                            }

                            mContext.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void loadGoods(boolean show){
        // Always sends an empty first argument and the current query fields; each caller sets
        // pageNo and isClear first.
        mPresenter.getProducts("",sort, tags,cateId,pageNo,pageSize,show);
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
    public void onResume() {
        super.onResume();
        Mlog.e("ShoppingFragment:onResume");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.im_shop_search://搜索
                startActivityForResult(new Intent(mContext,SearchGoodsActivity.class), REQUEST_SEARCH_GOODS);
                break;

            case R.id.ll_sort0://综合
                sort = 0;
                changeIndicator(mBind.imSort0);
                break;
            case R.id.ll_sort1://最新
                sort = 1;
                changeIndicator(mBind.imSort1);
                break;
            case R.id.ll_sort2://销量
                sort = 2;
                changeIndicator(mBind.imSort2);
                break;
            case R.id.ll_sort3://价格
                sort = 3;
                changeIndicator(mBind.imSort3);
                break;
            // Flips the adapter's bkge flag, shows and animates the image for the new state, stops
            // the other, and redraws all items so each reflects the flag.
            case R.id.rl_bkge://切换bkge显示
                goodsAdapter.setShowBkge(!goodsAdapter.isShowBkge());
                if (!goodsAdapter.isShowBkge()){
                    mBind.imBkgeHide.setVisibility(View.VISIBLE);
                    mBind.imBkgeShow.setVisibility(View.GONE);
                    hideAnimationDrawable.start();
                    showAnimationDrawable.stop();
                }else {
                    mBind.imBkgeHide.setVisibility(View.GONE);
                    mBind.imBkgeShow.setVisibility(View.VISIBLE);
                    hideAnimationDrawable.stop();
                    showAnimationDrawable.start();
                }
                goodsAdapter.notifyDataSetChanged();
                break;

            case R.id.im_filter://筛选
            case R.id.tv_filter:
                // Tag groups are fetched first; the filter screen opens only from
                // getTagGroupsSuccess, so a failed fetch shows a tip and opens nothing.
                mPresenter.getTagGroups();
                break;

            case R.id.ll_cart://购物车
                Intent intent = new Intent(getActivity(),ShoppingCartActivity.class);
                intent.putExtra("source",1);
                startActivity(intent);
                break;
            case R.id.ll_order://订单
                startActivity(new Intent(getActivity(),ShoppingOrderActivity.class));
                break;
            case R.id.ll_earnings://分享赚钱
                startActivity(new Intent(getActivity(),ShareEarningsActivity.class));
                break;
            case R.id.ll_coupon://优惠券
                startActivity(new Intent(getActivity(), MyCouponPackageActivity.class));
                break;
        }
    }

    /**
     * Hides all four sort marks, then shows the one passed in, so exactly one is visible; the
     * caller has already set sort, and the query restarts at page 1.
     */
    private void changeIndicator(ImageView imageView){
        mBind.imSort0.setVisibility(View.GONE);
        mBind.imSort1.setVisibility(View.GONE);
        mBind.imSort2.setVisibility(View.GONE);
        mBind.imSort3.setVisibility(View.GONE);

        imageView.setVisibility(View.VISIBLE);

        pageNo = 1;
        isClear = true;

        loadGoods(false);
    }

    /**
     * 重写onActivityResult()，处理返回的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a confirmed tag result with data is used; a cancel keeps the old tags and does not
        // reload.
        if (resultCode==Activity.RESULT_OK){
            if (requestCode==REQUEST_TAG_GROUPS && data!=null){
                int test = data.getIntExtra("test", 100);
                MapIntent mapIntent = (MapIntent) data.getSerializableExtra("tagGroups");
                selectTags = mapIntent.getMap();
                Mlog.e("test==="+test+"selectTags====="+selectTags);

                //重组标签名称
                StringBuffer buffer = new StringBuffer();
                // Flattens selectTags into "groupId_name|name^groupId_..."; e.g. {5:{a,b}, 7:{}}
                // builds "5_a|b^7_^", which is trimmed to "5_a|b^7_". The order of names within a
                // group follows HashSet iteration.
                for (Map.Entry<Long, HashSet<String>> tag : selectTags.entrySet()) {
                    buffer.append(tag.getKey() + "_");

                    int index = buffer.length();
                    Iterator<String> iterator = tag.getValue().iterator();
                    while (iterator.hasNext()) {
                        String value = iterator.next();
                        buffer.append(value + "|");
                    }
                    // Removes the trailing "|" only if the group added at least one name, so an
                    // empty group keeps its "_".
                    if (buffer.length() > index) {
                        buffer.deleteCharAt(buffer.length() - 1);
                    }
                    buffer.append("^");
                }
                // Drops the final "^"; with no groups the buffer is empty and tags becomes "".
                if (buffer.length() > 0) {
                    tags = buffer.substring(0, buffer.length() - 1);
                }else {
                    tags = "";
                }

                pageNo = 1;
                isClear = true;

                loadGoods(false);
            }
        }

    }


    @Override
    public void getBannersSuccess(List<SpAdBean> spAdBeanList) {
        // Banners are shown, then categories are requested; the failure path below also requests
        // them, so the refresh chain continues either way.
        bannerAdapter.updateData(spAdBeanList);

        mPresenter.getProductCates();
    }

    @Override
    public void getBannerFail(String error) {
        Tip.tipshort(mContext,error);
        mPresenter.getProductCates();
    }

    @Override
    public void getProductCategorySuccess(List<CategoryBean> categoryBeanList) {
        if (categoryBeanList==null){
            categoryBeanList = new ArrayList<>();
        }

        // An "all goods" entry with id 0 is placed first; a null list becomes just this entry.
        // This inserts into the list it was given.
        CategoryBean cate = new CategoryBean();
        cate.setId(0L);
        cate.setName("全部商品");
        categoryBeanList.add(0,cate);

        filterAdapter.setNewInstance(categoryBeanList);

        //校验分类
        boolean isCate = false;
        // Keeps the selected category only if it is still in the new list; e.g. cateId 42 missing
        // from a refreshed list falls back to 0, the all-goods entry.
        Iterator<CategoryBean> iterator1 = filterAdapter.getData().iterator();
        while (iterator1.hasNext()) {
            CategoryBean bean = iterator1.next();
            if (bean.getId()==cateId){
                isCate = true;
                break;
            }
        }
        if (!isCate){
            cateId = 0;
        }
        filterAdapter.setCateId(cateId);
        filterAdapter.notifyDataSetChanged();

        // A category load is always a fresh query, replacing the goods from page 1.
        pageNo = 1;
        isClear = true;
        isLoadMore=false;
        loadGoods(false);
    }

    @Override
    public void getProductCategoryFail(String error) {
        Tip.tipshort(mContext,error);
        // A category failure ends the refresh as failed and loads no goods, so the old list stays.
        mBind.refreshView.finishRefresh(false);
    }

    @Override
    public void getTagGroupsSuccess(List<TagGroupBean> tagGroupList) {
        Intent intent = new Intent(mContext, Tag2FilterActivity.class);

        MapIntent mapIntent = new MapIntent();
        // The current selection is sent so the filter screen starts from it; the result comes back
        // in onActivityResult.
        mapIntent.setMap(selectTags);
        intent.putExtra("selectTags",mapIntent);
        intent.putExtra("groupBeans",(Serializable)tagGroupList);
        // Set before leaving so the refreshData call on return does not reload the whole chain on
        // top of the tag result's own reload.
        isStop=true;
        startActivityForResult(intent,REQUEST_TAG_GROUPS);
    }

    @Override
    public void getTagGroupsFail(String error) {
        Tip.tipshort(mContext,error);
    }

    @Override
    public void getGoodsListSuccess(List<GoodsBean> goodsBeanList) {
        // Both indicators are finished because the same callback serves pull-to-refresh, query
        // changes and load-more.
        mBind.refreshView.finishRefresh();
        mBind.refreshView.finishLoadMore();

        // isClear, set by the handler that started the load, picks replace or append; the
        // empty-state view then follows the adapter's total count.
        if (isClear){
            goodsAdapter.setNewInstance(goodsBeanList);
        }else {
            goodsAdapter.addData(goodsBeanList);
        }

        if (goodsAdapter.getItemCount()>0){
            mBind.rlvGoods.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
        }else {
            mBind.rlvGoods.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
        }

        if (pageNo>=1){
            if (goodsBeanList.size()==0){
                isLoadMore=false;
            }else {
                isLoadMore=true;
            }
        }else {
            isLoadMore=false;
        }

        // Page 1 means a new query, so the grid scrolls to the top and settings are fetched once
        // per fresh query.
        if (pageNo==1){
            mBind.rlvGoods.scrollToPosition(0);
            //获取设置信息
            mPresenter.getSetting();
        }
    }

    @Override
    public void getGoodsListFail(String error) {
        isLoadMore=false;

        mBind.refreshView.finishRefresh(false);
        mBind.refreshView.finishLoadMore(false);

        if (goodsAdapter.getItemCount()>0){
            mBind.rlvGoods.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
        }else {
            mBind.rlvGoods.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
        }

        if (pageNo==1){
            mBind.rlvGoods.scrollToPosition(0);
            //获取设置信息
            mPresenter.getSetting();
        }

        // Only an appended page is rolled back; e.g. page 3 failing sets pageNo to 2, so the next
        // load-more requests page 3 again. Page-1 failures leave pageNo at 1.
        if (!isClear && pageNo > 1){
            pageNo--;
        }
    }

    @Override
    public void getSettingSuccess(SettingBean setting) {
        // Stores the customer service code and the default search keyword through SpUtil; a
        // failure leaves the stored values unchanged.
        SpUtil.putCustomerServiceCode(setting.getCustomer_service_qrcode());
        SpUtil.putSetting(setting.getDefaultSearchKeyword());
    }

    @Override
    public void getSettingFail(String error) {

    }
}
