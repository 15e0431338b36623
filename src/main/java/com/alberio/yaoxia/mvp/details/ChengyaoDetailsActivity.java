/*
 * Shows one product's detail page: it reads a product id from the launching intent, asks the
 * presenter for the details, and fills in price, stock, images and a web description from the
 * returned entity. The presenter calls back into the interface methods here, which also keep a
 * cart-count badge current. Two purchase paths check quantity against the loaded stock before
 * sending JSON to the presenter. The buy-now dialog waits for the presenter's approval callback,
 * which opens the settlement screen. The add-to-cart popup sends a cart request. Both paths depend
 * on `showChengYaoDetails` having set `storageNum`, `mid` and `money` first.
 */
package com.alberio.yaoxia.mvp.details;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.umeng.socialize.UMShareAPI;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.ext.LoginExtKt;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.DetailsEntity;
import com.alberio.yaoxia.entity.GoodsDetailEntity;
import com.alberio.yaoxia.entity.OrderDetial;
import com.alberio.yaoxia.entity.ShopPrice;
import com.alberio.yaoxia.entity.SubmitShopH5Entity;
import com.alberio.yaoxia.entity.ZhongChengEntity;
import com.alberio.yaoxia.mvp.details.presenter.ChengyaoPresenter;
import com.alberio.yaoxia.mvp.details.view.IChengyaoView;
import com.alberio.yaoxia.mvp.doctor.SettleAmountH5Activity;
import com.alberio.yaoxia.mvp.doctor.mineactivity.ShopActivity;
import com.alberio.yaoxia.mvp.login.ThirdLoginActivity;
import com.alberio.yaoxia.ui.doctor.activity.DoctorCertificateActivity;
import com.alberio.yaoxia.utils.ImageUtils;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.ThirdShareUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.BadgeView;
import com.alberio.yaoxia.widget.banner.BannerImage;
import com.alberio.yaoxia.widget.banner.CustomImageBanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class ChengyaoDetailsActivity extends BaseActivity<IChengyaoView, ChengyaoPresenter> implements IChengyaoView {

    @ViewInject(R.id.relativeLayout)
    View titlebar;
    @ViewInject(R.id.no_net)
    TextView no_net;
    @ViewInject(R.id.mytab)
    TabLayout mytab;
    @ViewInject(R.id.details_wv)
    WebView details;
    @ViewInject(R.id.comment_wv)
    WebView comment_wv;
    @ViewInject(R.id.details_default_iv)
    ImageView zhanweiImg;

    @ViewInject(R.id.details_tx_shangpinming)
    TextView name;

    @ViewInject(R.id.details_tx_shangpinxinxi02)
    TextView type;
    @ViewInject(R.id.details_tx_money)
    TextView price;
    @ViewInject(R.id.details_img_gotoshop)
    RelativeLayout details_img_gotoshop_rl;
    @ViewInject(R.id.details_img_fenxiang_rl)
    RelativeLayout details_img_fenxiang_rl;
    @ViewInject(R.id.details_gotoshop_img)
    ImageView details_gotoshop_img;

    @ViewInject(R.id.details_tobuy)
    TextView tx;
    @ViewInject(R.id.details_add_shopping)
    TextView add_shop;

    @ViewInject(R.id.custom_image_banner)
    CustomImageBanner banner;
    @ViewInject(R.id.first_image)
    ImageView onlyone_img;

    @ViewInject(R.id.kc)
    TextView kc;
    @ViewInject(R.id.unit)
    TextView unit;
    @ViewInject(R.id.original_money)
    TextView original_money;
    @ViewInject(R.id.zhan)
    ImageView zhanweiImg1;
    @ViewInject(R.id.container)
    LinearLayout container;
    @ViewInject(R.id.back)
    LinearLayout linearLayout_back;
    @ViewInject(R.id.banner_line)
    LinearLayout banner_line;
    @ViewInject(R.id.root)
    RelativeLayout root;
    @ViewInject(R.id.original_unit)
    TextView original_unit;

    Intent it;
    /**
     * Last loaded product. It stays null until `showChengYaoDetails` gets a non-null entity, and
     * the share text and the add-to-cart confirm both check it.
     */
    GoodsDetailEntity goods;
    /**
     * Quantity counter shared by the popup's plus and minus buttons. Each press re-reads it from
     * the text box first.
     */
    int goodsNum = 1;
    ZhongChengEntity entity;
    PopupWindow popupWindow;
    List<OrderDetial> list = new ArrayList<>();
    /**
     * Stock from the loaded product. It stays 0 until details arrive, so before that any quantity
     * above 0 is rejected as over stock.
     */
    int storageNum = 0;
    Handler handler = new Handler();
    View contentView;
    /**
     * Product id from the intent extra "zhongcheng", or -1 when the extra is missing. It is used
     * for the share link, the buy-now entity and the cart request's "gid", and the cart confirm
     * refuses values of 0 or below.
     */
    int mid = -1;
    /**
     * Buy-now quantity dialog, kept in a field so the presenter's success, failure and error
     * callbacks can close it.
     */
    AlertDialog dialog;
    private String pname = "";
    /**
     * Holds the original (pre-discount) price string from the entity, not the selling price. The
     * selling price is kept in `money`.
     */
    private String shopprice = "";
    private String punit = "";
    private String pshoImg = "";
    // 轮播图片来源
    private List<BannerImage> mData = new ArrayList<>();
    List<DetailsEntity.ProductImageListBean> pList = new ArrayList<>();
    /**
     * Holds exactly one entry after each buy-now confirm. `isCanGotoPaySuccess` serializes it
     * again to pass the same order on to the settlement screen.
     */
    List<SubmitShopH5Entity> subList = new ArrayList<>();
    /**
     * Cart-count badge attached to `container`. It is created in `initActivity` before any
     * presenter callback can update it.
     */
    BadgeView badge;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_chengyaodetails;
    }

    @Override
    public ChengyaoPresenter initPresenter() {
        return new ChengyaoPresenter();
    }

    @Override
    public void initActivity() {
        // Created before the network check, so the badge exists even when no request is made.
        badge = new BadgeView(this, container);
        // Only one tab is added, at index 0, and it is selected at once. The listener is attached
        // later, so this first selection does not reach it.
        mytab.addTab(mytab.newTab().setText("商品介绍"), 0, true);
        // Without a connection the screen shows only a toast and sends no request, so the layout
        // keeps its default visibility.
        if (!NetWorkUtils.isConnected(getApplicationContext())) {
            Tip.tiplong(getApplicationContext(), "请检查您的网络！");
        } else {
            details.setVisibility(View.VISIBLE);
            no_net.setVisibility(View.GONE);
            //接收intent传来的id
            it = getIntent();
            if (it != null) {
                // `getIntExtra` returns -1 when the extra is absent, and then no details request
                // is sent.
                mid = it.getIntExtra("zhongcheng", -1);
                Mlog.e("mid==============>" + mid);
                // 商品详情数据加载
                if (mid != -1) {
                    presenter.getDetails(mid);
                }
            }
            banner_line.setVisibility(View.GONE);
            // Selecting the first tab shows the description web view and hides `comment_wv`.
            mytab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if (tab.getPosition() == 0) {
                        comment_wv.setVisibility(View.GONE);
                        details.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showChengYaoDetails(GoodsDetailEntity goods) {
        if (goods == null) {
            zhanweiImg.setVisibility(View.VISIBLE);
        } else {
            zhanweiImg.setVisibility(View.GONE);
            this.goods = goods;
            storageNum = goods.getStock();
            kc.setText("库存量：" + storageNum);
            pname = goods.getName();
            name.setText(pname);
            shopprice = goods.getOriginal_price();
            // The original price is shown only when it is non-empty, positive and above the
            // selling price. For example, original "39.9" against selling "29.9" is shown, while
            // "20" against "25" hides the price, its `yjtext` label and its unit.
            if (!MyStringUtils.isEmptyString(shopprice) && Float.parseFloat(shopprice) > 0 && Float.parseFloat(shopprice) > Float.parseFloat(goods.getShopprice()) ) {
                original_money.setText("" + shopprice);
            } else {
                original_money.setVisibility(View.GONE);
                yjtext.setVisibility(View.GONE);
                original_unit.setVisibility(View.GONE);
            }
            pshoImg = goods.getShowimg();
            //调用一次 设置成药
            type.setText("成药");
            // Kept for `showPopWindow`, which refuses to open when this is null or empty.
            money = goods.getShopprice();
            try {
                price.setText(money);
            } catch (Exception e) {
                price.setText("");
            }
            punit = goods.getUnit();
            unit.setText("/" + punit);
            // With stock of 0 or less, both buy buttons turn gray and stop taking clicks. With
            // stock 5 they are re-enabled in red and cart colors.
            if (storageNum <= 0) {
                Tip.tipshort(this, "当前商品库存不足");
                tx.setClickable(false);
                add_shop.setClickable(false);
                tx.setBackgroundColor(getResources().getColor(R.color.gray));
                add_shop.setBackgroundColor(getResources().getColor(R.color.gray));
            } else {
                tx.setClickable(true);
                add_shop.setClickable(true);
                tx.setBackgroundColor(getResources().getColor(R.color.red));
                add_shop.setBackgroundColor(getResources().getColor(R.color.goto_shop));
            }
            pList = goods.getProductImageList();
            // More than one image feeds the banner. A single image loads into `onlyone_img`
            // through Glide with a default drawable on error, and no images shows the placeholder.
            // Images are added to `mData`, which is not cleared here.
            if (pList.size() > 0) {
                if (pList.size() > 1) {
                    for (int i = 0; i < pList.size(); i++) {
                        mData.add(createBannerImage(pList.get(i).getShowImg(), ""));
                    }
                    zhanweiImg1.setVisibility(View.GONE);
                    onlyone_img.setVisibility(View.GONE);
                    banner_line.setVisibility(View.VISIBLE);
                    banner.updateImages(mData);
                } else {
                    zhanweiImg1.setVisibility(View.GONE);
                    banner_line.setVisibility(View.GONE);
                    onlyone_img.setVisibility(View.VISIBLE);
                    Glide.with(this)
                            .load(pList.get(0).getShowImg())
                            .error(R.drawable.detail_default)
                            .into(onlyone_img);
                }
            } else {
                zhanweiImg1.setVisibility(View.VISIBLE);
                banner_line.setVisibility(View.GONE);
                onlyone_img.setVisibility(View.GONE);
            }
            // The page address is the entity's url plus its own mid. For example, url ".../detail"
            // with mid 12 becomes ".../detail?mid=12". This local `mid` shadows the field, so the
            // intent's id stays unchanged.
            String url = goods.getUrl();
            String mid = goods.getMid() + "";
            String parameter = "?mid=" + mid;
            String newUrl = url + parameter;
            initWv(newUrl, details);
        }
        // Asks for the cart count so the badge reflects the user's current cart on entry.
        if (App.getInstance().isIslogin(this)) {
            presenter.getShopCount(App.getInstance().getUserInfo(getApplicationContext()).getUid());
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void shownodate(String msg) {
        // Called when the presenter has no product data. It disables both purchase buttons the
        // same way as the out-of-stock case.
        tx.setBackgroundColor(getResources().getColor(R.color.gray));
        add_shop.setBackgroundColor(getResources().getColor(R.color.gray));
        add_shop.setClickable(false);
        tx.setClickable(false);
    }

    @Override
    public void isCanGotoPaySuccess() {
        Intent it = new Intent(this, SettleAmountH5Activity.class);
        String json = JSONUtils.arrToJson(subList);
        it.putExtra("json", json);
        it.putExtra("dlist", new ArrayList());
        startActivity(it);
        finish();
        if (dialog!=null && dialog.isShowing()){
            dialog.dismiss();
        }
    }

    @Override
    public void isCanGotoPayFailure(String msg) {
        // Shows the presenter's reason and closes the quantity dialog, so the user can change the
        // amount and try again.
        Tip.tipshort(this, msg);
        if (dialog!=null && dialog.isShowing()){
            dialog.dismiss();
        }
    }

    @Override
    public void is77Error(int code, String msg) {
        // Any error from the buy-now check closes the quantity dialog without a message.
        if (dialog!=null && dialog.isShowing()){
            dialog.dismiss();
        }
    }

    @Override
    public void addShopSuccess(ShopPrice shopPrice) {
        Tip.tipshort(this, "已加入购物车！");
        int count = shopPrice.getCount();
        if (count > 0) {
            if (badge.isShown()) {
                badge.resettext(count);
            } else {
                badge.setText(count + "");
                badge.setTextSize(9);
                badge.show();
            }
        } else {
            if (badge.isShown()) {
                badge.toggle();
            }
        }
    }

    /**
     * Same badge logic as `addShopSuccess`, shared by the public `getShopCount(ShopPrice)`
     * callback. The two overloads differ only by parameter type.
     */
    private void getShopCount(int count) {
        if (count > 0) {
            if (badge.isShown()) {
                badge.resettext(count);
            } else {
                badge.setText(count + "");
                badge.setTextSize(9);
                badge.show();
            }
        } else {
            if (badge.isShown()) {
                badge.toggle();
            }
        }
    }

    @Override
    public void addShopFailure(String msg) {
        Tip.tipshort(this, msg);
    }

    @Override
    public void getShopCount(ShopPrice shopPrice) {
        getShopCount(shopPrice.getCount());
    }

    @Override
    public void getShopCountFailure(String msg) {
        Mlog.e("成药购物车红点" + msg);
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
     * The only caller passes an empty link, so banner items carry just an image path.
     */
    private BannerImage createBannerImage(String image, String link) {
        BannerImage mBannerImage = new BannerImage();
        mBannerImage.setImagePath(image);
        mBannerImage.setLink(link);
        return mBannerImage;
    }

    @Event({R.id.back, R.id.details_img_gotoshop_rl, R.id.details_img_fenxiang_rl, R.id.details_tobuy, R.id.details_add_shopping})
    private void click(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            //去购物车
            case R.id.details_img_gotoshop_rl:
                // Logged-in users who do not meet the uType/isPass check go to the certificate
                // screen instead of the cart. Both routes finish this screen.
                if (App.getInstance().isIslogin(ChengyaoDetailsActivity.this)) {
                    if (App.getInstance().getUserInfo(ChengyaoDetailsActivity.this).getUType() == 1 && App.getInstance().getUserInfo(ChengyaoDetailsActivity.this).getIsPass() == 1) {
                        Intent shopIntent = new Intent(this, ShopActivity.class);
                        startActivity(shopIntent);
                        finish();
                    } else {
                        Intent it = new Intent(this, DoctorCertificateActivity.class);
                        startActivity(it);
                        finish();
                    }
                } else {
                    LoginExtKt.toStartLoginActivity();
                }
                break;
            //点击分享
            case R.id.details_img_fenxiang_rl: {
                // The share link is built from the intent's `mid` with fixed query flags. An empty
                // product image falls back to a fixed logo URL.
                final String title = pname;
                final String shareUrl = "https://share.example/web-share/shareproduct/index.html?pid=" + mid + "&drug_type=1" + "&edType=1";
                final String imgUrl = MyStringUtils.isEmptyString(pshoImg) ? "https://cdn.example/logo.png" : pshoImg;
                // The `Handler` is created on the main thread inside the click, so `handleMessage`
                // runs there and can start the share UI. It reads the Bitmap from `msg.obj`.
                new ImageUtils.LoadPicThread(imgUrl, new Handler() {
                    @Override
                    public void handleMessage(@NonNull Message msg) {
                        Bitmap bitmap = (Bitmap) msg.obj;
                        // Sharing is allowed before details load; the description is then empty.
                        String description = goods == null ? "" : goods.getEffect();
                        new ThirdShareUtils(ChengyaoDetailsActivity.this, title, shareUrl, imgUrl, description, bitmap).app_open_share1();
                    }
                }).start();
                break;
            }
            case R.id.details_tobuy:
                // Unlike the other branches, a logged-out user is sent to `ThirdLoginActivity` and
                // this screen is finished.
                if (!App.getInstance().isIslogin(ChengyaoDetailsActivity.this)) {
                    startActivity(this, new ThirdLoginActivity());
                    finish();
                } else {
                    //为医生
                    if (App.getInstance().getUserInfo(ChengyaoDetailsActivity.this).getUType() == 1 && App.getInstance().getUserInfo(ChengyaoDetailsActivity.this).getIsPass() == 1) {
                        View view1 = LayoutInflater.from(this).inflate(R.layout.shop_num_view, null);
                        TextView title = view1.findViewById(R.id.title);
                        title.setText("选择数量");
                        TextView plus = view1.findViewById(R.id.plus);
                        Button confirm = view1.findViewById(R.id.confirm);
                        Button cancel = view1.findViewById(R.id.cancel);
                        TextView minus = view1.findViewById(R.id.minus);
                        EditText number = view1.findViewById(R.id.number);
                        number.setText("1");
                        number.setSelection(number.length());
                        // Increments the typed amount and caps it at stock. For example, with
                        // stock 3 and the box at 3, the next value 4 is over stock, so a toast
                        // appears and the box is set back to 3.
                        plus.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!MyStringUtils.isEmptyString(number.getText().toString().trim())) {
                                    int nu = Integer.parseInt(number.getText().toString().trim());
                                    nu++;
                                    if (nu > storageNum) {
                                        Tip.tipshort(ChengyaoDetailsActivity.this, "库存不足，当前剩余" + storageNum + punit);
                                        number.setText(storageNum + "");
                                    } else {
                                        number.setText(nu + "");
                                    }
                                } else {
                                    Tip.tipshort(ChengyaoDetailsActivity.this, "请先输入数量");
                                }
                            }
                        });
                        // Decrements with a floor of 1. A box showing 1 goes to 0, which triggers
                        // a toast and resets the box to 1.
                        minus.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!MyStringUtils.isEmptyString(number.getText().toString().trim())) {
                                    int nu = Integer.parseInt(number.getText().toString().trim());
                                    nu--;
                                    if (nu < 1) {
                                        Tip.tipshort(ChengyaoDetailsActivity.this, "商品数量不能小于1");
                                        nu = 1;
                                    }
                                    number.setText(nu + "");
                                } else {
                                    Tip.tipshort(ChengyaoDetailsActivity.this, "清先输入数量");
                                }
                            }
                        });
                        // The dialog is shown before the confirm and cancel listeners are set.
                        // This works because both are attached in this same main-thread call,
                        // before any click can be handled.
                        dialog = new AlertDialog.Builder(this).setView(view1).show();
                        confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // An empty box or exactly "0" is rejected, and an amount over
                                // stock is reset to the stock. Otherwise a single
                                // `SubmitShopH5Entity` replaces `subList`'s contents and goes to
                                // the presenter. The dialog stays open until one of the presenter
                                // callbacks closes it.
                                if (!number.getText().toString().trim().equals("")) {
                                    if (number.getText().toString().trim().equals("0")) {
                                        Tip.tipshort(ChengyaoDetailsActivity.this, "商品数量不能小于1");
                                    } else {
                                        if (Integer.parseInt(number.getText().toString().trim()) > storageNum) {
                                            Tip.tipshort(ChengyaoDetailsActivity.this, "库存不足，当前剩余" + storageNum + punit);
                                            number.setText(storageNum + "");
                                        } else {
                                            SubmitShopH5Entity subshop = new SubmitShopH5Entity(mid, Integer.parseInt(number.getText().toString().trim()), 1, 0, 0);
                                            subList.clear();
                                            subList.add(subshop);
                                            String json = JSONUtils.arrToJson(subList);
                                            presenter.showIsCanGotoCommit(App.getInstance().getUserInfo(ChengyaoDetailsActivity.this).getUid(),json,1);
                                        }
                                    }
                                } else {
                                    Tip.tipshort(ChengyaoDetailsActivity.this, "商品数量不能为空");
                                }
                            }
                        });
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    } else {
                        Intent it = new Intent(this, DoctorCertificateActivity.class);
                        startActivity(it);
                        finish();
                    }
                }
                break;
            // Logged-in users who pass the check get the quantity popup, others who are logged in
            // go to the certificate screen, and logged-out users are sent to login.
            case R.id.details_add_shopping:
                if (App.getInstance().isIslogin(ChengyaoDetailsActivity.this)) {
                    if (App.getInstance().getUserInfo(ChengyaoDetailsActivity.this).getUType() == 1 && App.getInstance().getUserInfo(ChengyaoDetailsActivity.this).getIsPass() == 1) {
                        showPopWindow();
                    } else {
                        Intent it = new Intent(this, DoctorCertificateActivity.class);
                        startActivity(it);
                        finish();
                    }
                } else {
                    LoginExtKt.toStartLoginActivity();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share API so share flows started from this screen can
        // finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    //跳转webview。
    private void initWv(String url, WebView details) {
        // The page starts loading before the settings below are applied.
        details.loadUrl(url);
        // `MyWebViewClient` keeps link clicks inside this WebView instead of handing them to
        // another app.
        details.setWebViewClient(new MyWebViewClient());/*设置不点击后调用系统浏览器*/
        details.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {

            }
        });
        WebSettings settings = details.getSettings();
        //  支持js
        settings.setJavaScriptEnabled(true);
        //  设置缓存模式
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Lets an https page load http resources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //  支持缩放
        settings.setSupportZoom(true);
        // 支持缩放
        settings.setBuiltInZoomControls(true);
        // 自适应屏幕
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Loads the page again, this time after all the settings above are in place.
        details.loadUrl(url);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Banner auto-play follows the activity lifecycle. It starts here and is stopped in
        // `onPause`.
        banner.start();
    }

    @Override
    public void onPause() {
        // Stops the banner before the superclass pause.
        banner.finish();
        super.onPause();

    }

    /**
     * 监听返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //使用webView 后退
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first steps through the WebView's history. With no history left it finishes the
            // activity and still passes the key on to the superclass.
            if (details.canGoBack()) {
                details.goBack();
                return true;
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every link in this same view, and returning true marks the navigation as
            // handled here.
            view.loadUrl(url);/*在所有点击请求不回调系统时调用*/
            return true;
        }
    }

    private String money;

    private void showPopWindow() {
        // A new layout and `PopupWindow` are built on each open. The `popupWindow` field always
        // points at the latest one for the dismiss handlers.
        contentView = LayoutInflater.from(this).inflate(R.layout.add_shop_pop_item, null);
        final ImageView img = contentView.findViewById(R.id.img);
        final TextView price = contentView.findViewById(R.id.price);
        final TextView name = contentView.findViewById(R.id.name);
        final TextView unit = contentView.findViewById(R.id.unit);
        ImageView console = contentView.findViewById(R.id.console);
        final EditText numbers = contentView.findViewById(R.id.numbers);
        final TextView plus = contentView.findViewById(R.id.plus);
        final TextView minus = contentView.findViewById(R.id.minus);
        Button console_btn = contentView.findViewById(R.id.console_btn);
        Button confirm_btn = contentView.findViewById(R.id.confirm_btn);
        // The first product image is used, with the default drawable as placeholder and on error.
        // With no images the default drawable is set directly.
        if (pList.size() > 0) {
            Glide.with(this).load(pList.get(0).getShowImg()).placeholder(R.drawable.detail_default).error(R.drawable.detail_default).into(img);
        } else {
            img.setImageDrawable(getResources().getDrawable(R.drawable.detail_default));
        }
        // Without a selling price, which is only set once details have loaded, a toast is shown
        // and no popup appears.
        if (money == null||"".equals(money)){
            Tip.tipshort(getApplicationContext(), "数据异常!");
            return;
        }
        if (!MyStringUtils.isEmptyString(money)) {
            price.setText(money + "元");
        } else {
            price.setText("0.00元");
        }
        name.setText(pname.trim());
        unit.setText(punit);
        //加载宽高 setWidthHeight
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        //布局界面
        popupWindow.setContentView(contentView);
        //设置背景颜色
        popupWindow.setBackgroundDrawable(getDrawable());
        //设置可点击，否则无法点击
        popupWindow.setFocusable(true);
        // Outside touches dismiss the popup, and the dismiss listener below restores the window's
        // alpha.
        popupWindow.setOutsideTouchable(true);
        // Resizes the popup when the keyboard opens, so the quantity box stays visible.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //显示在底部
        popupWindow.showAtLocation((View) this.findViewById(R.id.relativeLayout2), Gravity.BOTTOM, 0, 0);
        //显示时的半透明
        setBackgroundAlpha(0.3f);
        // Uses the shared `goodsNum` field. The rule matches the buy-now dialog: stock 2 with the
        // box at 2 gives 3, which is over stock, so a toast appears and the box is set to 2.
        plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyStringUtils.isEmptyString(numbers.getText().toString().trim())) {
                    Tip.tipshort(ChengyaoDetailsActivity.this, "请先输入数量");
                } else {
                    goodsNum = Integer.parseInt(numbers.getText().toString().trim());
                    goodsNum++;
                    if (goodsNum > storageNum) {
                        Tip.tipshort(ChengyaoDetailsActivity.this, "库存不足，当前剩余" + storageNum + punit);
                        numbers.setText(storageNum + "");
                    } else {
                        numbers.setText(goodsNum + "");
                    }
                }
            }
        });
        minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Counts down from the number in the box, so typed values are used. Reaching 0
                // or an empty box resets it to 1.
                if (!MyStringUtils.isEmptyString(numbers.getText().toString().trim())) {
                    goodsNum = Integer.parseInt(numbers.getText().toString().trim());
                }
                goodsNum--;
                if (MyStringUtils.isEmptyString(numbers.getText().toString().trim()) || goodsNum <= 0) {
                    Tip.tipshort(ChengyaoDetailsActivity.this, "请先输入数量");
                    goodsNum = 1;
                }
                numbers.setText(goodsNum + "");
            }
        });
        // Both the text button and the close icon only dismiss. Restoring the alpha is left to the
        // dismiss listener.
        console_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        //加入购物车
        confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null product disables the add-to-cart button and shows the placeholder.
                // Otherwise the button is re-enabled before the quantity is checked.
                if (goods == null) {
                    Tip.tipshort(ChengyaoDetailsActivity.this, "暂无商品数据！");
                    zhanweiImg.setVisibility(View.VISIBLE);
                    add_shop.setClickable(false);
                    add_shop.setBackgroundColor(getResources().getColor(R.color.gray));
                } else {
                    add_shop.setBackgroundColor(getResources().getColor(R.color.goto_shop));
                    add_shop.setClickable(true);
                    zhanweiImg.setVisibility(View.GONE);
                    if (MyStringUtils.isEmptyString(numbers.getText().toString().trim())) {
                        Tip.tipshort(ChengyaoDetailsActivity.this, "请输入正确数量");
                    } else {
                        // Over-stock amounts are reset to the stock, and nothing is sent.
                        if (Integer.parseInt(numbers.getText().toString().trim()) > storageNum) {
                            Tip.tipshort(ChengyaoDetailsActivity.this, "库存不足，当前剩余" + storageNum + punit);
                            numbers.setText(storageNum + "");
                        } else {
                            // Stops here when the intent did not supply a usable id, because `mid`
                            // becomes the cart request's "gid".
                            if (mid <= 0) {
                                Tip.tipshort(getApplicationContext(), "数据异常!");
                                return;
                            }
                            // Builds a one-item JSON array of string fields. For example, mid 12
                            // with quantity 2 gives gid "12", ptid "0", drug_type "1", item_type
                            // "0", num "2" and the user id.
                            int userid = App.getInstance().getUserInfo(getApplicationContext()).getUid();
                            Map<String, String> map = new HashMap<>();
                            List<Map<String, String>> list = new ArrayList<>();
                            String number = numbers.getText().toString().trim();
                            map.put("gid", mid + "");
                            map.put("ptid", 0 + "");
                            map.put("drug_type", 1 + "");
                            map.put("item_type", 0 + "");
                            map.put("num", number);
                            map.put("userid", userid + "");
                            list.add(map);
                            String json = JSONUtils.arrToJson(list);
                            presenter.addShop(userid, json);
                            // The popup closes right after the request is sent, before the
                            // presenter reports success or failure.
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                            }
                        }
                    }
                }
            }
        });
        console.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        // Every way of closing the popup passes through here, so the window always returns to full
        // opacity.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
    }

    /**
     * Dims the whole activity window by changing its alpha attribute. It is set to 0.3 while the
     * popup is shown and back to 1.0 on dismiss.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * 获取透明背景
     */
    private Drawable getDrawable() {
        // Returns a transparent oval, so only the popup's own layout is visible as its background.
        ShapeDrawable bgdColor = new ShapeDrawable(new OvalShape());
        bgdColor.getPaint().setColor(getResources().getColor(android.R.color.transparent));
        return bgdColor;
    }

    /**
     * Label beside the original price. It is hidden together with the price and its unit when no
     * higher original price applies.
     */
    @ViewInject(R.id.yjtext)
    private TextView yjtext;
}
