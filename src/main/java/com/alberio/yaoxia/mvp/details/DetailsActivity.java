/*
 * Shows one product's details, lets the user share it, and supports buy-now and add-to-cart.
 * initActivity reads the "Pid" extra and asks DetailsPresenter for the product; showDetaisView
 * then fills in price, stock, brand, images and the two WebViews, and requests the cart count when
 * the user is logged in. The buy-now dialog checks a quantity against minCount and storageNum,
 * stores one SubmitShopH5Entity in subList and asks the presenter whether checkout may go ahead;
 * isCanGotoPaySuccess then sends that same list to SettleAmountH5Activity. The add-to-cart popup
 * sends a one-item JSON array to presenter.addShop, and addShopSuccess and getShopCount update the
 * cart badge. detailsEntity, minCount, storageNum and goodNumber are set by showDetaisView and
 * read by the click handlers, so those handlers depend on details having arrived first.
 */
package com.alberio.yaoxia.mvp.details;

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

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.umeng.socialize.UMShareAPI;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.DetailsEntity;
import com.alberio.yaoxia.entity.OrderDetial;
import com.alberio.yaoxia.entity.ShopPrice;
import com.alberio.yaoxia.entity.SubmitShopH5Entity;
import com.alberio.yaoxia.mvp.details.presenter.DetailsPresenter;
import com.alberio.yaoxia.mvp.details.view.IDetailsActivityView;
import com.alberio.yaoxia.mvp.doctor.SettleAmountH5Activity;
import com.alberio.yaoxia.mvp.doctor.mineactivity.ShopActivity;
import com.alberio.yaoxia.mvp.login.ThirdLoginActivity;
import com.alberio.yaoxia.ui.doctor.activity.DoctorCertificateActivity;
import com.alberio.yaoxia.utils.ImageUtils;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NumberFormatUtils;
import com.alberio.yaoxia.utils.SpUtil;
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

/***
 * 商品详情页
 */
public class DetailsActivity extends BaseActivity<IDetailsActivityView, DetailsPresenter> implements IDetailsActivityView {
    @ViewInject(R.id.back)
    ImageView back;
    @ViewInject(R.id.relativeLayout)
    RelativeLayout title_rl;
    @ViewInject(R.id.mytab)
    TabLayout mytab;
    @ViewInject(R.id.container)
    LinearLayout container;
    @ViewInject(R.id.details_img_gotoshop)
    RelativeLayout details_img_gotoshop_rl;
    @ViewInject(R.id.details_gotoshop_img)
    ImageView details_gotoshop_img;
    @ViewInject(R.id.details_img_fenxiang_rl)
    RelativeLayout details_img_fenxiang_rl;
    /**
     * Buy-now button. showDetaisView enables it and colours it red when there is stock, and greys
     * it out and makes it unclickable when there is none.
     */
    @ViewInject(R.id.details_tobuy)
    TextView tx;
    @ViewInject(R.id.details_add_shopping)
    TextView details_add_shopping;

    /**
     * Product introduction page. Its navigation history decides what the back key does in
     * onKeyDown.
     */
    @ViewInject(R.id.details_wv)
    WebView details_wv;
    /**
     * Comment page, loaded from the entity's comment URL. The tab listener hides it whenever tab 0
     * is selected.
     */
    @ViewInject(R.id.details_wv_comment)
    WebView wv_comment;

    @ViewInject(R.id.details_tx_shangpinming)
    TextView details_tx_shangpinming;
    @ViewInject(R.id.details_tx_shangpinxinxi01)
    TextView details_tx_shangpinxinxi01;

    @ViewInject(R.id.details_tx_shangpinxinxi02)
    TextView details_tx_shangpinxinxi02;
    @ViewInject(R.id.details_tx_money)
    TextView details_tx_money;
    @ViewInject(R.id.details_tx_shangpinjieshao)
    TextView details_tx_shangpinjieshao;
    @ViewInject(R.id.details_jia)
    ImageView details_jia;
    @ViewInject(R.id.details_jian)
    ImageView details_jian;
    /**
     * Counter changed by the details_jian and details_jia clicks. The decrement never goes below
     * 1.
     */
    @ViewInject(R.id.details_num)
    TextView details_num;
    @ViewInject(R.id.first_image_dianzi)
    ImageView first_img;
    /**
     * Step size for both quantity dialogs, set to the product's buy_weight in showDetaisView. It
     * stays 0 until details arrive, so before then plus and minus leave the count unchanged. With
     * buy_weight 5, plus moves 5 to 10.
     */
    int goodNumber = 0;
    /**
     * Working quantity for the add-to-cart popup. Plus first reloads it from the text field; minus
     * subtracts from the stored value.
     */
    int goodsNum = 1;
    @ViewInject(R.id.zhanwei_dianzi)
    ImageView zhanweidianzi;

    @ViewInject(R.id.banner_line)
    LinearLayout vBanner_line;

    @ViewInject(R.id.details_default_iv)
    ImageView details_default_iv;
    /**
     * Banner is started in onResume and finished in onPause.
     */
    @ViewInject(R.id.custom_image_banner)
    CustomImageBanner vBanner;//轮播图
    @ViewInject(R.id.rootview)
    RelativeLayout root;

    /**
     * Banner entries, appended in showDetaisView when the product has more than one image.
     */
    private List<BannerImage> mData = new ArrayList<>();


    PopupWindow popupWindow;
    /**
     * Holds the single item chosen in the buy-now dialog. It is serialized for showIsCanGotoCommit
     * and serialized again for the checkout screen.
     */
    List<SubmitShopH5Entity> subList = new ArrayList<>();
    //最小起购数量
    int minCount = 1;
    //库存
    int storageNum = 0;
    //购物车的Bean
    List<OrderDetial> list = new ArrayList<>();
    @ViewInject(R.id.kc)
    TextView kc;

    @ViewInject(R.id.minnum)
    TextView minnum;
    @ViewInject(R.id.unit)
    TextView unitTxt;
    @ViewInject(R.id.yjtext)
    TextView yjtext;
    @ViewInject(R.id.original_money)
    TextView original_money;
    @ViewInject(R.id.original_unit)
    TextView original_unit;
    /**
     * The presenter callbacks dismiss this dialog only if it is set and showing. The buy-now
     * dialog is a separate local variable that its own handlers dismiss.
     */
    AlertDialog dialog;
    //购物车商品数量的控件
    BadgeView badge;
    //商品数量换购物车数量
    int number = 1;
    //商品介绍轮播图所需URL集合
    List<DetailsEntity.ProductImageListBean> ProductImageList = new ArrayList<>();
    /**
     * Null until showDetaisView receives a non-null entity. Sharing and the add-to-cart popup
     * refuse to run while it is null.
     */
    DetailsEntity detailsEntity;
    //商品ID
    int pid = 0;
    //用户ID
    int uid = 0;
    //商品介绍或商品评价
    int pageindex;

    /**
     * Supplies the presenter that BaseActivity exposes as the presenter field used throughout.
     */
    @Override
    public DetailsPresenter initPresenter() {
        return new DetailsPresenter();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Integer.parseInt throws NumberFormatException if the extra is missing or not numeric.
        // setIntent comes before recreate so that getIntent returns the new intent when the screen
        // is rebuilt. A pid of -1 keeps the current screen.
        pid = Integer.parseInt(intent.getStringExtra("Pid"));
        Mlog.e("pid==========>", pid + "");
        setIntent(intent);
        if (pid != -1) {
            recreate();
        }
    }

    @Override
    public void initActivity() {

        // User type is read from SpUtil, defaulting to 1. Type 0 gets the normal_theme title
        // colour.
        int role = (int) SpUtil.get(this, "uType", 1);
        if (role == 0) {
            title_rl.setBackgroundColor(getResources().getColor(R.color.normal_theme));
        }
        // Adds a single tab at position 0 and selects it.
        mytab.addTab(mytab.newTab().setText("商品介绍"), 0, true);
        uid = App.getInstance().getUserInfo(this).getUid();
        pageindex = 1;
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves pid at its default of 0, an empty one sets it to 0, and
            // anything else is parsed. For example, "42" gives 42.
            String pidStr = intent.getStringExtra("Pid");
            if (pidStr != null) {
                if (!pidStr.isEmpty() && !pidStr.equals("")) {
                    pid = Integer.parseInt(pidStr);
                } else {
                    pid = 0;
                }
            }
            Mlog.e("Detailis===pid===>" + pid);
            // Loading only starts when an intent is present. pageindex was set to 1 just above and
            // is passed along.
            initDatas();
        }
        vBanner_line.setVisibility(View.GONE);
        // Badge is attached to the container view. The cart-count callbacks show, update or hide
        // it.
        badge = new BadgeView(this, container);
        mytab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only position 0 is handled: it hides the comment view and shows the introduction
                // view.
                if (tab.getPosition() == 0) {
                    wv_comment.setVisibility(View.GONE);
                    details_wv.setVisibility(View.VISIBLE);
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

    public void initDatas() {
        // Requests the product. showDetaisView is the view callback that takes the resulting
        // entity.
        presenter.getDetailsDatas(pid, uid, pageindex);
    }

    /**
     * xUtils routes clicks on the listed ids to this method.
     */
    @Event({R.id.back, R.id.details_img_gotoshop_rl,
            R.id.details_img_fenxiang_rl, R.id.details_add_shopping,
            R.id.details_tobuy, R.id.details_jian,
            R.id.details_jia,
    })
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.details_img_gotoshop_rl://进店
                // Same gate as buy-now and add-to-cart. A logged-in user with uType 1 and isPass 1
                // proceeds; any other logged-in user goes to DoctorCertificateActivity and this
                // screen finishes; a user who is not logged in is sent to ThirdLoginActivity.
                if (App.getInstance().isIslogin(this)) {
                    if (App.getInstance().getUserInfo(this).getUType() == 1 && App.getInstance().getUserInfo(this).getIsPass() == 1) {
                        Intent intent = new Intent(this, ShopActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        startActivity(new Intent(this, DoctorCertificateActivity.class));
                        finish();
                    }
                } else {
                    startActivity(this, new ThirdLoginActivity());
                }
                break;
            case R.id.details_img_fenxiang_rl: {//分享
                // Sharing needs the loaded entity for its title, image and effect text.
                if (detailsEntity == null) {
                    Tip.tipshort(this, "暂无商品数据！");
                    break;
                }
                String title = detailsEntity.getProductInfo().getName();
                // The share link carries the current pid plus fixed drug_type and edType query
                // values.
                final String shareUrl = "https://share.example/web-share/shareproduct/index.html?pid=" + pid + "&drug_type=0" + "&edType=1";
                final String imgUrl = detailsEntity.getProductInfo().getShowImg();

                // LoadPicThread fetches the image off the UI thread and delivers the Bitmap in
                // msg.obj. The Handler is created here on the UI thread, so handleMessage, and the
                // share sheet it opens, runs on that thread.
                new ImageUtils.LoadPicThread(imgUrl, new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        Bitmap bitmap = (Bitmap) msg.obj;
                        new ThirdShareUtils(DetailsActivity.this,
                                title,
                                shareUrl,
                                imgUrl,
                                detailsEntity.getEffect(),
                                bitmap).app_open_share1();
                    }
                }).start();
                break;
            }
            case R.id.details_tobuy://立即购买
                if (App.getInstance().isIslogin(this)) {

                    if (App.getInstance().getUserInfo(this).getUType() == 1 && App.getInstance().getUserInfo(this).getIsPass() == 1) {

                        // A fresh dialog view is inflated on every click, so no state carries over
                        // between openings.
                        View inflate = LayoutInflater.from(this).inflate(R.layout.shop_num_view, null);
                        // The view with id plus is held in llSubtract and raises the count; the
                        // view with id minus is held in llAdd and lowers it.
                        TextView llSubtract = inflate.findViewById(R.id.plus);

                        TextView title = inflate.findViewById(R.id.title);
                        title.setText("选择数量");

                        Button confirm = inflate.findViewById(R.id.confirm);
                        Button cancel = inflate.findViewById(R.id.cancel);
                        TextView llAdd = inflate.findViewById(R.id.minus);
                        EditText number = inflate.findViewById(R.id.number);
                        // Starts at goodNumber, i.e. buy_weight, for example 5.
                        number.setText(goodNumber + "");
                        number.setSelection(number.length());

                        llSubtract.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (MyStringUtils.isEmptyString(number.getText().toString().trim())) {
                                    Tip.tipshort(DetailsActivity.this, "请先输入数量");
                                    return;
                                }
                                // Adds one step and caps at stock. With text 5, step 5 and stock
                                // 12: 10 is accepted, then 15 reaches the cap, which shows the tip
                                // and sets 12. Reaching exactly storageNum also takes the cap
                                // branch.
                                int n = Integer.parseInt(number.getText().toString().trim()) + goodNumber;
                                if (n < storageNum) {
                                    number.setText(n + "");
                                } else {
                                    Tip.tipshort(DetailsActivity.this, "库存不足，当前剩余" + storageNum + detailsEntity.getProductInfo().getUnit());
                                    number.setText(storageNum + "");
                                }
                            }
                        });

                        llAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (MyStringUtils.isEmptyString(number.getText().toString().trim())) {
                                    Tip.tipshort(DetailsActivity.this, "请先输入数量");
                                    return;
                                }
                                // Removes one step but never goes below minCount. With minCount 5
                                // and step 5: 12 becomes 7, 7 becomes 5 (because 2 ≤ 5), and 5
                                // shows the minimum tip and stays 5.
                                int i = Integer.parseInt(number.getText().toString().trim());
                                if (i <= minCount) {
                                    Tip.tipshort(DetailsActivity.this, "商品数量不能小于最小购买数量" + minCount);
                                    number.setText(minCount + "");
                                } else {
                                    int i1 = i - goodNumber;
                                    if (i1 <= minCount) {
                                        number.setText(minCount + "");
                                    } else {
                                        number.setText(i1 + "");
                                    }
                                }

                            }
                        });

                        // The local dialog is captured by the confirm and cancel listeners set
                        // below.
                        AlertDialog dialog = new AlertDialog.Builder(this)
                                .setView(inflate)
                                .show();

                        confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Checks run in order: empty, the literal "0", below minCount,
                                // above storageNum. With minCount 5 and stock 12, input 3 fails
                                // the minimum, 20 fails the stock check, and 8 goes through.
                                if (!number.getText().toString().trim().equals("")) {
                                    if (number.getText().toString().trim().equals("0")) {
                                        Tip.tipshort(DetailsActivity.this, "商品数量不能小于1");
                                        return;
                                    } else if (Integer.parseInt(number.getText().toString().trim()) < minCount) {
                                        Tip.tipshort(DetailsActivity.this, "不能小于最小购买数量" + minCount + detailsEntity.getProductInfo().getUnit());
                                        return;
                                    } else if (Integer.parseInt(number.getText().toString().trim()) > storageNum) {
                                        Tip.tipshort(DetailsActivity.this, "库存不足，当前剩余" + storageNum + detailsEntity.getProductInfo().getUnit());
                                        return;
                                    }
                                    SubmitShopH5Entity submitShopH5Entity = new SubmitShopH5Entity(detailsEntity.getProductInfo().getPid(), Integer.parseInt(number.getText().toString().trim()), 0, 0, 0);
                                    // subList holds only this confirm's entry. The whole list
                                    // is serialized here, and again in isCanGotoPaySuccess for
                                    // SettleAmountH5Activity.
                                    subList.clear();
                                    subList.add(submitShopH5Entity);
                                    String jsonArr = JSONUtils.arrToJson(subList);
                                    int uid = App.getInstance().getUserInfo(DetailsActivity.this).getUid();
                                    // isCanGotoPaySuccess serializes subList again, so subList
                                    // must stay unchanged until that callback runs.
                                    presenter.showIsCanGotoCommit(uid, jsonArr, 1);
                                    dialog.dismiss();
                                } else {
                                    Tip.tipshort(DetailsActivity.this, "商品数量不能为空");
                                }
                            }
                        });

                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    } else {
                        // Logged-in users who do not pass the uType/isPass check are sent to
                        // certification and this screen closes.
                        startActivity(new Intent(this, DoctorCertificateActivity.class));
                        finish();
                    }
                } else {
                    startActivity(this, new ThirdLoginActivity());
                }
                break;
            case R.id.details_add_shopping:
                if (App.getInstance().isIslogin(this)) {
                    if (App.getInstance().getUserInfo(this).getUType() == 1 && App.getInstance().getUserInfo(this).getIsPass() == 1) {
                        // The popup itself returns early if details have not loaded.
                        showPopWindow();
                    } else {
                        startActivity(new Intent(this, DoctorCertificateActivity.class));
                        finish();
                    }
                } else {
                    startActivity(this, new ThirdLoginActivity());
                }
                break;

            case R.id.details_jian:
                // Decrement floored at 1: 2 becomes 1, and 1 stays 1 because 0 is clamped back.
                number = Integer.parseInt(details_num.getText().toString()) - 1;
                if (number <= 1) {
                    number = 1;
                }
                details_num.setText("" + number);
                break;
            case R.id.details_jia:
                // Increment with no cap; it does not consult storageNum.
                number = Integer.parseInt(details_num.getText().toString()) + 1;
                details_num.setText("" + number);
                break;
        }
    }

    /**
     * 创建一条图片地址记录
     *
     * @param imagePath 图片地址
     * @param title     图片链接
     * @return 图片记录
     */
    private BannerImage createBannerImage(String imagePath, String title) {
        // The second argument is stored as the link. Callers here always pass an empty string.
        BannerImage bannerImage = new BannerImage();
        bannerImage.setImagePath(imagePath);
        bannerImage.setLink(title);
        return bannerImage;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps banner auto-scrolling in step with the activity lifecycle.
        vBanner.start();
    }

    @Override
    public void onPause() {
        // The banner is stopped before the superclass pause runs.
        vBanner.finish();
        super.onPause();
    }

    @Override
    public void showDetaisView(DetailsEntity entity) {


        // A null entity only shows the default image. The cart-count request below still runs for
        // logged-in users.
        if (entity == null) {
            details_default_iv.setVisibility(View.VISIBLE);
        } else {
            details_default_iv.setVisibility(View.GONE);
            detailsEntity = entity;
            if (detailsEntity.getProductInfo() != null) {
                // minCount takes buy_weight only when productInfo is present; otherwise it keeps
                // its previous value, which starts at 1.
                minCount = detailsEntity.getProductInfo().getBuy_weight();
            }
            //库存
            storageNum = detailsEntity.getStockNumber();
            kc.setText("库存量：" + storageNum);
            // With no stock, both purchase buttons are made unclickable and greyed; otherwise they
            // are re-enabled with their normal colours.
            if (storageNum <= 0) {
                Tip.tipshort(this, "当前商品库存不足");
                details_add_shopping.setClickable(false);
                details_add_shopping.setBackgroundColor(getResources().getColor(R.color.bottom_line));
                tx.setClickable(false);
                tx.setBackgroundColor(getResources().getColor(R.color.bottom_line));
            } else {
                details_add_shopping.setClickable(true);
                details_add_shopping.setBackgroundColor(getResources().getColor(R.color.goto_shop));
                tx.setClickable(true);
                tx.setBackgroundColor(getResources().getColor(R.color.red));
            }
            // The original price is shown only when it is above 0 and above the shop price. For
            // example, 12.5 against 10 shows 12.5; 10 against 10, or a market price of 0, hides
            // the original-price label, value and unit. Float.parseFloat throws on non-numeric
            // text.
            String orginPrice = entity.getProductInfo().getMarketPrice();
            if (Float.parseFloat(orginPrice) > 0) {
                float allPrice = Float.parseFloat(entity.getProductInfo().getShopPrice());
                if (Float.parseFloat(orginPrice) > allPrice) {
                    original_money.setText("" + orginPrice);
                } else {
                    original_money.setVisibility(View.GONE);
                    yjtext.setVisibility(View.GONE);
                    original_unit.setVisibility(View.GONE);
                }
            } else {
                original_money.setVisibility(View.GONE);
                yjtext.setVisibility(View.GONE);
                original_unit.setVisibility(View.GONE);
            }


            //商品名称
            details_tx_shangpinming.setText(entity.getProductInfo().getName().trim());
            //出品方和最小起售数量
            details_tx_shangpinxinxi02.setText(entity.getBrandInfo().getName());
            unitTxt.setText(entity.getProductInfo().getUnit());

            // For brand 5 the displayed amount is unit price times buy_weight, e.g. 2.5 × 4 = 10
            // shown as "10.00", and minnum shows buy_weight. Other brands show the unit price with
            // 元 in the info line and as the amount.
            if (entity.getBrandInfo().getBrandId() == 5) {
                //该品牌的金额为单价乘以最小起购数量

                float price = Float.parseFloat(entity.getProductInfo().getShopPrice()) * entity.getProductInfo().getBuy_weight();

                minnum.setText(entity.getProductInfo().getBuy_weight() + "");
                details_tx_money.setText(NumberFormatUtils.formatDecimaldown(price, "0.00"));
            } else {
                details_tx_shangpinxinxi01.setText(entity.getProductInfo().getShopPrice() + "元");
                details_tx_money.setText(NumberFormatUtils.formatDecimaldown(Float.parseFloat(entity.getProductInfo().getShopPrice()), "0.00") + "");

            }
            // Step size for both quantity dialogs; it equals minCount whenever productInfo is
            // present.
            goodNumber = entity.getProductInfo().getBuy_weight();

            //商品介绍
            details_tx_shangpinjieshao.setText(entity.getProductInfo().getDescription().replace("<p>", "").replace("</p>", "\n").replace("<br/>", "\n"));

            //获取商品图片列表
            ProductImageList = entity.getProductImageList();
            // More than one image: all go into the banner. Exactly one: Glide loads it into
            // first_img, with detail_default on error. None: only the placeholder view is shown.
            if (ProductImageList.size() > 0) {
                if (ProductImageList.size() > 1) {
                    for (int i = 0; i < ProductImageList.size(); i++) {
                        mData.add(createBannerImage(ProductImageList.get(i).getShowImg(), ""));

                    }
                    first_img.setVisibility(View.GONE);
                    zhanweidianzi.setVisibility(View.GONE);
                    vBanner_line.setVisibility(View.VISIBLE);
                    vBanner.updateImages(mData);
                } else {
                    vBanner_line.setVisibility(View.GONE);
                    first_img.setVisibility(View.VISIBLE);
                    zhanweidianzi.setVisibility(View.GONE);

                    Glide.with(this)
                            .load((ProductImageList.get(0).getShowImg()))
                            .error(R.drawable.detail_default)
                            .into(first_img);
                }
            } else {
                vBanner_line.setVisibility(View.GONE);
                first_img.setVisibility(View.GONE);
                zhanweidianzi.setVisibility(View.VISIBLE);
            }
            // The introduction URL gets the pid appended as a query; the comment URL is used as
            // given.
            initWv(entity.getUrl() + "?pid=" + entity.getPid(), details_wv);
            initWv(entity.getCommentUrl(), wv_comment);
        }
        // The cart count is fetched only for logged-in users, and its result feeds the badge.
        if (App.getInstance().isIslogin(this)) {

            presenter.getShopCount(uid);
        }
    }

    @Override
    public void showDetailsFailure(String message) {
        // On failure both purchase buttons are disabled and greyed, just as for zero stock.
        details_add_shopping.setClickable(false);
        tx.setClickable(false);
        details_add_shopping.setBackgroundColor(getResources().getColor(R.color.gray));
        tx.setBackgroundColor(getResources().getColor(R.color.gray));
    }

    @Override
    public void isCanGotoPaySuccess() {
        // Passes the serialized subList as "json" with an empty "dlist", then closes this screen.
        Intent intent = new Intent(this, SettleAmountH5Activity.class);
        intent.putExtra("json", JSONUtils.arrToJson(subList));
        intent.putExtra("dlist", new ArrayList());
        startActivity(intent);
        finish();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void isCanGotoPayFailure(String s) {
        Tip.tipshort(this, s);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Only dismisses the dialog field if it is showing.
     */
    @Override
    public void is77Error(int ptid, String s) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void addShopSuccess(ShopPrice entiry) {
        Tip.tipshort(getApplicationContext(), "已加入购物车！");
        // A positive count updates the badge text if it is visible, or sets 9-size text and shows
        // it. Zero or less hides a visible badge with toggle.
        int count = entiry.getCount();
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
     * Same badge logic as addShopSuccess, used for the count fetched after details load.
     */
    private void shopCount(int count) {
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
    public void addShopFailure(String s) {
        Tip.tipshort(getApplicationContext(), s);
    }

    @Override
    public void getShopCount(ShopPrice shopPrice) {
        shopCount(shopPrice.getCount());
    }

    @Override
    public void getShopCountFaiure(String string) {
        Mlog.e("DetailsActivity" + string);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so the share SDK receives returns from the share flow
        // started by the share button.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Both WebViews are set up here. MyWebViewClient keeps link navigation inside the view;
     * settings enable JavaScript, skip the cache, allow zoom, and use a wide viewport with
     * overview mode so pages fit the screen width.
     */
    private void initWv(String url, WebView wv) {
        wv.setWebViewClient(new MyWebViewClient());
        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, final String title) {

            }

        });

        wv.loadUrl(url);
        WebSettings settings = wv.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);  //支持通过JS打开新窗口
        settings.setSupportZoom(true);  //支持缩放
        settings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        settings.setUseWideViewPort(true);  //自适应手机宽度
        settings.setLoadWithOverviewMode(true);
        Mlog.e("urldetail===========", url);
        wv.loadUrl(url);
    }


    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading every link in the same view builds up history, which onKeyDown walks back
            // through.
            view.loadUrl(url);// 使用当前WebView处理跳转
            return true;// true表示此事件在此处被处理，不需要再广播
        }
    }

    @Override
    public void showLoading() {
        this.showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        this.hideLoadingDialog();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.details_details;
    }

    //一个监听网页的返回事件 .

    /**
     * 设置返回按钮时，是后退一页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through details_wv history first. When it has none, the activity finishes and
        // the key is also passed to the superclass. The comment view's history is not consulted.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (details_wv.canGoBack()) {
                details_wv.goBack();// 返回前一个页面
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Rebuilt on every showPopWindow call.
     */
    View contentView;

    private void showPopWindow() {
        if (detailsEntity == null) {
            Tip.tipshort(this, "暂无商品数据！");
            return;
        }
        contentView = LayoutInflater.from(this).inflate(R.layout.add_shop_pop_item, null);
        ImageView showImg = contentView.findViewById(R.id.img);
        TextView price = contentView.findViewById(R.id.price);
        TextView name = contentView.findViewById(R.id.name);
        TextView unit = contentView.findViewById(R.id.unit);
        ImageView console = contentView.findViewById(R.id.console);
        EditText numbers = contentView.findViewById(R.id.numbers);
        TextView plus = contentView.findViewById(R.id.plus);
        TextView minus = contentView.findViewById(R.id.minus);

        Button console_btn = contentView.findViewById(R.id.console_btn);
        Button confirm_btn = contentView.findViewById(R.id.confirm_btn);

        // Uses the first product image, or detail_default when there are none.
        if (ProductImageList.size() > 0) {
            Glide.with(this)
                    .load((ProductImageList.get(0).getShowImg()))
                    .placeholder(R.drawable.detail_default)
                    .error(R.drawable.detail_default)
                    .into(showImg);
        } else {
            showImg.setImageDrawable(getResources().getDrawable(R.drawable.detail_default));
        }

        // The field starts at goodNumber, but goodsNum keeps its own value. With goodsNum 1 and
        // step 5, the first minus gives -4, which shows the tip and resets to buy_weight 5. Plus
        // from 5 with stock 8 shows the stock tip and sets 8.
        numbers.setText(goodNumber + "");
        if (!MyStringUtils.isEmptyString(detailsEntity.getProductInfo().getShopPrice())) {
            price.setText(NumberFormatUtils.formatDecimaldown(Float.parseFloat(detailsEntity.getProductInfo().getShopPrice()), "0.00") + "元");
        } else {
            price.setText("0.00元");
        }
        name.setText((detailsEntity.getProductInfo().getName()).trim());
        unit.setText(detailsEntity.getProductInfo().getUnit());

        // Focusable so the numbers field can take input. Outside touches dismiss it, and the soft
        // keyboard resizes the popup.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(getDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Shown at the bottom over relativeLayout2 with the window dimmed to 0.3; the dismiss
        // listener restores it to 1.
        popupWindow.showAtLocation((View) findViewById(R.id.relativeLayout2), Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.3f);


        plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyStringUtils.isEmptyString(numbers.getText().toString().trim())) {
                    Tip.tipshort(DetailsActivity.this, "请先输入数量");
                    return;
                }
                goodsNum = Integer.parseInt(numbers.getText().toString().trim());
                goodsNum += goodNumber;
                if (goodsNum > storageNum) {
                    Tip.tipshort(DetailsActivity.this, "库存不足，当前剩余" + storageNum + detailsEntity.getProductInfo().getUnit());
                    numbers.setText(storageNum + "");
                    return;
                }
                numbers.setText(goodsNum + "");
            }
        });

        minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goodsNum -= goodNumber;
                if (MyStringUtils.isEmptyString(numbers.getText().toString().trim()) || goodsNum <= 0) {
                    Tip.tipshort(DetailsActivity.this, "请先输入数量");
                    goodsNum = detailsEntity.getProductInfo().getBuy_weight();
                }
                numbers.setText(goodsNum + "");
            }
        });

        console_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty or "0" shows a tip and keeps the popup open. Below minCount or above
                // storageNum also shows a tip. For example, with minCount 5 and stock 12, 8
                // passes.
                String goodNumBer = numbers.getText().toString().trim();


                if (detailsEntity == null) {
                    Tip.tipshort(DetailsActivity.this, "暂无商品数据！");
                    return;
                }
                detailsEntity.getProductInfo().getPid();
                if (MyStringUtils.isEmptyString(goodNumBer)) {
                    Tip.tipshort(DetailsActivity.this, "请输入正确数量");
                } else if (goodNumBer.equals("0")) {
                    Tip.tipshort(DetailsActivity.this, "请输入正确数量");

                } else if (Integer.parseInt(goodNumBer) < minCount) {
                    Tip.tipshort(DetailsActivity.this, "不能小于最小购买数量" + minCount + detailsEntity.getProductInfo().getUnit());
                    return;
                } else if (Integer.parseInt(goodNumBer) > storageNum) {
                    Tip.tipshort(DetailsActivity.this, "库存不足，当前剩余" + storageNum + detailsEntity.getProductInfo().getUnit());
                    return;
                } else if (Integer.parseInt(goodNumBer) > storageNum) {
                    Tip.tipshort(DetailsActivity.this, "库存不足，当前剩余" + storageNum + detailsEntity.getProductInfo().getUnit());
                    return;
                } else {
                    // Sends a one-element JSON array whose gid is the entity pid, with ptid,
                    // drug_type and item_type fixed at "0", plus the typed quantity and the user
                    // id. The popup closes right away, without waiting for addShopSuccess or
                    // addShopFailure.
                    Map<String, Object> data = new HashMap<>();
                    List<Map<String, Object>> data2 = new ArrayList<>();
                    String num_str = numbers.getText().toString().trim();
                    data.put("gid", detailsEntity.getPid() + "");
                    data.put("ptid", 0 + "");
                    data.put("drug_type", 0 + "");
                    data.put("item_type", 0 + "");
                    data.put("num", num_str);
                    data.put("userid", uid + "");
                    data2.add(data);
                    String json = JSONUtils.arrToJson(data2);
                    presenter.addShop(uid, json);

                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
            }
        });

        console.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }

    /**
     * Changing the window alpha dims the whole activity behind the popup.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * A transparent oval used as the popup background.
     */
    private Drawable getDrawable() {
        ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
        shapeDrawable.getPaint().setColor(getResources().getColor(android.R.color.transparent));
        return shapeDrawable;
    }
}
