/*
 * Lets the user pick one value per product spec, matches the chosen combination against the
 * product's SKU items to show price, stock and purchase limit, and returns the choice to the
 * screen that started it. The spec lists, SKU items, any earlier selection, quantity, picture and
 * name arrive as intent extras in initData. The adapter reports taps through its listener, which
 * updates selectMap and reruns calGoodsPrice. selectMap and selectItem are the shared state, and
 * each exit path puts selectMap, a pay code and the quantity into the result intent. Adding to the
 * cart goes through the presenter, and the activity finishes only when addCartSuccess is called
 * back.
 */
package com.alberio.yaoxia.mvp.shopping;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.Base1Activity;
import com.alberio.yaoxia.databinding.ActivitySelectSpecBinding;
import com.alberio.yaoxia.mvp.shopping.adapter.GoodsSpecAdapter;
import com.alberio.yaoxia.mvp.shopping.entity.CartBean;
import com.alberio.yaoxia.mvp.shopping.entity.GoodsDetailBean;
import com.alberio.yaoxia.mvp.shopping.presenter.SelectSpecPresenter;
import com.alberio.yaoxia.mvp.shopping.view.ISelectSpecView;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectSpecActivity extends Base1Activity<ISelectSpecView, SelectSpecPresenter>
        implements ISelectSpecView, View.OnClickListener {

    private ActivitySelectSpecBinding mBind;
    private GoodsSpecAdapter specAdapter;

    /**
     * Result code sent back as the "pay" extra: buy-now sets 0 and a successful add-to-cart sets
     * 1, while closing or going back sends 3 directly.
     */
    private int pay=0;
    /**
     * Maps a spec id, as a string, to its chosen value. initData replaces it with the caller's map
     * or a seeded one, and calGoodsPrice compares it whole against each item's spec map.
     */
    private Map<String, String> selectMap = new HashMap<String, String>();
    private String goodsPic, goodsName;
    /**
     * Starting quantity from the intent, written into the quantity field once in initData; later
     * counts are read back from the field text.
     */
    private int num = 1;
    /**
     * Purchase cap for the matched item. It stays 99 until calGoodsPrice finds a match, and it
     * keeps the last matched item's cap after the selection stops matching.
     */
    private int limitNum = 99;
    /**
     * Item whose spec map equals selectMap, or null when none does; both purchase buttons refuse
     * to act while it is null.
     */
    private GoodsDetailBean.ItemBean selectItem;
    private List<GoodsDetailBean.ItemBean> items;
    private List<GoodsDetailBean.SkuSpecSegmentBean> skuSpecs;

    @Override
    public SelectSpecPresenter initPresenter() {
        return new SelectSpecPresenter();
    }

    @Override
    public void initActivity() {
        initComponent();
        initEvent();
        initData();
    }

    private void initComponent() {
        mBind = DataBindingUtil.setContentView(SelectSpecActivity.this, getLayoutResID());
        // The adapter starts with no data; specs are attached later in initData, after the select
        // map is set.
        specAdapter = new GoodsSpecAdapter(R.layout.item_goods_spec, null);
        mBind.rlvSpec.setLayoutManager(new LinearLayoutManager(SelectSpecActivity.this));
        mBind.rlvSpec.setAdapter(specAdapter);
    }

    private void initEvent() {
        mBind.imClose.setOnClickListener(this);
        mBind.btPayNow.setOnClickListener(this);
        mBind.btCartAdd.setOnClickListener(this);
        mBind.btCartMinus.setOnClickListener(this);
        mBind.btAddCart.setOnClickListener(this);
        mBind.imGoodsPic.setOnClickListener(this);

        specAdapter.setOnGoodsSpecListener(new GoodsSpecAdapter.OnGoodsSpecListener() {
            @Override
            public void selectSpec(Map<String, String> selectMap, int position, int childPosition) {
                GoodsDetailBean.SkuSpecSegmentBean specBean = specAdapter.getItem(position);
                // Records the tapped value under the spec's id. The map written here is the one
                // the adapter passes in, which shadows the field, so calGoodsPrice sees the change
                // only if the adapter hands back the same map it was given in setSelectMap.
                selectMap.put(specBean.getId() + "", specBean.getSegments().get(childPosition));
                specAdapter.notifyDataSetChanged();
                
                if (specBean.getImages() != null) {
                    // Images are used only when there is one per segment, so childPosition indexes
                    // both lists; for example, 3 segments with 2 images leave the picture
                    // unchanged.
                    if (specBean.getImages().size() == specBean.getSegments().size()) {
                        goodsPic = specBean.getImages().get(childPosition);
                        Glide.with(SelectSpecActivity.this)
                                .load(goodsPic)
                                .placeholder(R.drawable.detail_default)
                                .error(R.drawable.detail_default)
                                .into(mBind.imGoodsPic);
                    }
                }
                // Cleared first so that a combination with no matching item leaves nothing
                // selected; calGoodsPrice does not reset the price or stock text in that case.
                selectItem = null;
                calGoodsPrice();
            }
        });

        mBind.etCartNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each setText below fires this watcher again, so the checks repeat until the text
                // is a plain number from 0 to limitNum.
                String strNum = mBind.etCartNum.getText().toString().trim();
                if (MyStringUtils.isEmptyString(strNum)) {
                    mBind.etCartNum.setText("1");
                    return;
                }
                int num = Integer.parseInt(strNum);

                // For example, with limitNum 5, pressing add at "5" writes "6", and this resets
                // the text to "5".
                if (num > limitNum) {
                    mBind.etCartNum.setText(limitNum + "");
                    return;
                }
                // Reached when the minus button is pressed at 0, which writes "-1".
                if (num < 0) {
                    mBind.etCartNum.setText("0");
                    return;
                }
                // Normalises forms like "007" to "7" so the field shows the parsed value.
                if (!strNum.equals(num + "")) {
                    mBind.etCartNum.setText(num + "");
                }

            }
        });
    }

    private void initData() {
        // Lists and the map come in as Serializable extras; a missing extra leaves the field null.
        skuSpecs = (List<GoodsDetailBean.SkuSpecSegmentBean>) getIntent().getSerializableExtra("skuSpecs");
        items = (List<GoodsDetailBean.ItemBean>) getIntent().getSerializableExtra("items");
        selectMap = (Map<String, String>) getIntent().getSerializableExtra("select");
        num = getIntent().getIntExtra("num", 1);
        goodsPic = getIntent().getStringExtra("goodsPic");
        goodsName = getIntent().getStringExtra("goodsName");
        // Without an earlier selection, each spec id is seeded with its first image string when
        // the spec has images, or with an empty string otherwise.
        if (selectMap == null) {
            selectMap = new HashMap<String, String>();
            if (skuSpecs != null && skuSpecs.size() > 0) {
                for (int i = 0; i < skuSpecs.size(); i++) {
                    GoodsDetailBean.SkuSpecSegmentBean segment = skuSpecs.get(i);
                    if (segment.getImages() != null && segment.getImages().size() > 0) {
                        selectMap.put(segment.getId() + "", segment.getImages().get(0));
                    } else {
                        selectMap.put(segment.getId() + "", "");
                    }

                }
            }
        }

        specAdapter.setSelectMap(selectMap);
        // Order matters here: setSelectImage reads specAdapter.getData(), so the specs must be
        // loaded first, and it may replace goodsPic before the picture is loaded below.
        specAdapter.setNewInstance(skuSpecs);
        calGoodsPrice();
        setSelectImage();

        mBind.etCartNum.setText(num + "");
        Glide.with(SelectSpecActivity.this)
                .load(goodsPic)
                .placeholder(R.drawable.detail_default)
                .error(R.drawable.detail_default)
                .into(mBind.imGoodsPic);
    }

    /**
     * Scans for the first item whose spec map equals selectMap entry by entry. On a match it sets
     * selectItem and limitNum, fills the price, stock and bonus texts, then stops. With no items
     * or no match, nothing changes.
     */
    private void calGoodsPrice() {
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                GoodsDetailBean.ItemBean item = items.get(i);
                if (selectMap.equals(item.getSkuSpecs())) {
                    selectItem = item;
                    this.limitNum = item.getLimitNum();
                    mBind.tvGoodsPrice.setText("¥" + selectItem.getSharePrice());
                    mBind.tvGoodsStock.setText("剩余库存" + selectItem.getStock() + "件");
                    if (selectItem.getShareBonus() != null) {
                        // stripTrailingZeros plus toPlainString turns 5.00 into "5" and 12.50 into
                        // "12.5", without exponent form.
                        mBind.btPayNow.setText("自购可得" + selectItem.getShareBonus().stripTrailingZeros().toPlainString() + "元");
                    }
                    return;
                }
            }
        }

    }

    /**
     * Sets goodsPic from the first spec whose chosen value is among its segments and that has one
     * image per segment. The outer loop stops at that spec. A spec with a null segment list ends
     * the whole scan, so specs after it are not checked.
     */
    private void setSelectImage() {
        for (GoodsDetailBean.SkuSpecSegmentBean specSegment : specAdapter.getData()) {
            if (specSegment.getSegments() == null) {
                return;
            }
            int selectIndex = -1;
            for (int i = 0; i < specSegment.getSegments().size(); i++) {
                if (specSegment.getSegments().get(i).equals(selectMap.get(specSegment.getId() + ""))) {
                    if (specSegment.getImages() != null && specSegment.getImages().size() == specSegment.getSegments().size()) {
                        goodsPic = specSegment.getImages().get(i);
                        selectIndex = i;
                        break;
                    }
                }

            }
            if (selectIndex != -1) {
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_close:
                Intent result = new Intent();
                // Closing sends the current selection back with pay code 3 and does not require a
                // matched item.
                result.putExtra("select", (Serializable) selectMap);
                result.putExtra("pay", 3);
                result.putExtra("num", Integer.parseInt(mBind.etCartNum.getText().toString()));
                setResult(RESULT_OK, result);
                finish();
                break;
            case R.id.bt_cart_minus:
                String minusNum = mBind.etCartNum.getText().toString().trim();
                // A non-numeric field counts as 0, so minus writes "-1", which the watcher turns
                // into "0".
                int minusCount = 0;
                try {
                    minusCount = Integer.parseInt(minusNum);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                mBind.etCartNum.setText((minusCount - 1) + "");
                // Keeps the cursor after the new digits.
                mBind.etCartNum.setSelection(mBind.etCartNum.getText().toString().length());
                break;
            case R.id.bt_cart_add:
                String addNum = mBind.etCartNum.getText().toString().trim();
                int addCount = 0;
                try {
                    addCount = Integer.parseInt(addNum);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Going past limitNum is undone by the text watcher.
                mBind.etCartNum.setText((addCount + 1) + "");
                mBind.etCartNum.setSelection(mBind.etCartNum.getText().toString().length());
                break;
            case R.id.bt_pay_now:
                //立即购买
                if (selectItem != null) {
                    String numStr = mBind.etCartNum.getText().toString().trim();
                    int count = 0;
                    try {
                        count = Integer.parseInt(numStr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The quantity must be from 1 to limitNum; 0 can reach here because the
                    // watcher allows it.
                    if (count <= 0) {
                        Tip.tipshort(SelectSpecActivity.this, "请输入购买数量");
                        return;
                    }
                    if (count > limitNum) {
                        Tip.tipshort(SelectSpecActivity.this, "超过限购数量");
                        return;
                    }
                    pay=0;


                    //构造购物车数据，返回给上层页面
                    List<CartBean> carts=new ArrayList<>();
                    CartBean cart=new CartBean();
                    cart.setNum(count);
                    cart.setImage(goodsPic);
                    cart.setItemId(selectItem.getId());
                    cart.setCurrProductState(1);
                    cart.setCurrStock(selectItem.getStock());
                    // Joins the item's spec values with spaces in the map's iteration order, then
                    // drops the final space. Values Red and L give "Red L", and a null or empty
                    // map gives "".
                    StringBuffer skuBuffer = new StringBuffer();
                    Map<String,String> skuSpecList = selectItem.getSkuSpecs();
                    if(skuSpecList != null){
                        for (String key : skuSpecList.keySet()) {
                            skuBuffer.append(skuSpecList.get(key));
                            skuBuffer.append(" ");
                        }
                    }
                    cart.setSkuSpec(skuBuffer.length() > 0 ? skuBuffer.substring(0,skuBuffer.length()-1) : "");
                    cart.setUnitPrice(selectItem.getSharePrice());
                    cart.setName(goodsName);
                    carts.add(cart);


                    Intent result1 = new Intent();
                    result1.putExtra("select", (Serializable) selectMap);
                    result1.putExtra("pay", pay);
                    result1.putExtra("num", count);
                    result1.putExtra("carts", (Serializable) carts);
                    setResult(RESULT_OK, result1);
                    finish();
                } else {
                    Tip.tipshort(SelectSpecActivity.this, "找不到该商品");
                }
                break;
            case R.id.bt_add_cart:
                //添加购物车
                if (selectItem != null) {
                    String numStr = mBind.etCartNum.getText().toString().trim();
                    int count = 0;
                    try {
                        count = Integer.parseInt(numStr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (count <= 0) {
                        Tip.tipshort(SelectSpecActivity.this, "请输入购买数量");
                        return;
                    }
                    if (count > limitNum) {
                        Tip.tipshort(SelectSpecActivity.this, "超过限购数量");
                        return;
                    }
                    // The activity stays open here; addCartSuccess or addCartFail ends the flow.
                    presenter.addCart(selectItem.getId(), count);
                } else {
                    Tip.tipshort(SelectSpecActivity.this, "找不到该商品");
                }
                break;
            case R.id.im_goods_pic:
                // Previews only the current picture, as a one-element list starting at index 0.
                if (MyStringUtils.isEmptyString(goodsPic)) {
                    return;
                }
                List<String> images = new ArrayList<>();
                images.add(goodsPic);
                ImagePreviewWithDeleteActivity.startPreview(this, images, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Called by the presenter after the cart request succeeds: shows the message, then returns pay
     * code 1 with the selection and the field's quantity.
     */
    @Override
    public void addCartSuccess(String message) {
        Tip.tipshort(SelectSpecActivity.this, message);
        pay=1;
        Intent result = new Intent();
        result.putExtra("select", (Serializable) selectMap);
        result.putExtra("pay", pay);
        result.putExtra("num", Integer.parseInt(mBind.etCartNum.getText().toString()));
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * On failure the screen stays open so the user can try again.
     */
    @Override
    public void addCartFail(String msg) {
        Tip.tipshort(SelectSpecActivity.this, msg);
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
        return R.layout.activity_select_spec;
    }

    @Override
    public void onBackPressed() {
        // Back navigation returns the same result as the close button, pay code 3, before the
        // default handling finishes the activity.
        Intent result = new Intent();
        result.putExtra("select", (Serializable) selectMap);
        result.putExtra("pay", 3);
        result.putExtra("num", Integer.parseInt(mBind.etCartNum.getText().toString()));
        setResult(RESULT_OK, result);
        super.onBackPressed();
    }

}
