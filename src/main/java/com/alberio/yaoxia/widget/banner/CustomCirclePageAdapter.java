/*
 * Loads banner page images and decides where a tap on a banner leads. showImage loads each image
 * with Glide, createImageView builds the page views, and onClickImage logs an analytics event,
 * checks login where needed, then routes by the link's prefix: http links open a web page or the
 * red-packet GrabActivity, while yxz links name an Android activity class and its extras.
 * getUrlParams and isInteger turn the link's query part into typed Intent extras.
 */
package com.alberio.yaoxia.widget.banner;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import cn.jmessage.support.qiniu.android.utils.StringUtils;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.ext.AppCommonExtKt;
import com.alberio.yaoxia.app.ext.LoginExtKt;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.common.view.WebViewActivity;
import com.alberio.yaoxia.mvp.adv.GrabActivity;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.RoundCornerImageView;
import com.alberio.yaoxia.widget.banner.lib.CirclePageAdapter;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class CustomCirclePageAdapter extends CirclePageAdapter<BannerImage> {
    public CustomCirclePageAdapter(Context context) {
        super(context);
    }
    /**
     * Reused for every click's analytics event; only the name key is written, so each click
     * overwrites the last title.
     */
    private Map<String, String> map = new HashMap<>();


    @Override
    protected void showImage(ImageView mImageView, BannerImage bannerImage) {
        Glide.with(mContext).load(bannerImage.getImagePath())
                .placeholder(R.drawable.banner_erro).error(R.drawable.banner_erro)
                .dontAnimate().into(mImageView);
    }


    @Override
    protected void onClickImage(final BannerImage bannerImage) {

        String iLink = bannerImage.getLink();
        map.put("name",bannerImage.getTitle());
        MobclickAgent.onEvent(mContext,"v500_banner_enter",map);
        // Only needLogin == 1 is checked; the tap stops here when checkLoginStatus reports false.
        if (bannerImage.getNeedLogin() == 1) {
            if (!AppCommonExtKt.checkLoginStatus(null)) {
                return;
            }
        }

        // A null link, or one starting with neither http nor yxz, does nothing beyond the
        // analytics event.
        if (iLink != null && iLink.startsWith("http")) {
            if (iLink.contains("red_packet")) {//如果url中包含red_packet，则是抢红包活动跳转GrabActivity
                if (!App.getInstance().isIslogin((AppCompatActivity)mContext)) {
                    LoginExtKt.toStartLoginActivity();
                } else {
                    Intent grabIntent = new Intent(mContext, GrabActivity.class);
                    grabIntent.putExtra("url", iLink);
                    grabIntent.putExtra("shareUrl", bannerImage.getShareUrl());
                    grabIntent.putExtra("title", bannerImage.getTitle());
                    grabIntent.putExtra("summary", bannerImage.getSummary());
                    grabIntent.putExtra("isShare", bannerImage.getIsShare());
                    grabIntent.putExtra("shareBtnContent", bannerImage.getShareBtnContent());
                    mContext.startActivity(grabIntent);
                }
            } else {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("url", bannerImage.getLink());
                intent.putExtra("shareUrl", bannerImage.getShareUrl());
                intent.putExtra("title", bannerImage.getTitle());
                intent.putExtra("state", bannerImage.getState());
                intent.putExtra("summary", bannerImage.getSummary());
                intent.putExtra("isShare", bannerImage.getIsShare());
                intent.putExtra("image", 1);
                intent.putExtra("needHead", bannerImage.getNeedHead());
                intent.putExtra("shareBtnContent", bannerImage.getShareBtnContent());
                mContext.startActivity(intent);
            }
        } else if (iLink != null && iLink.startsWith("yxz")) {
            if (!App.getInstance().isIslogin((AppCompatActivity)mContext)) {
                LoginExtKt.toStartLoginActivity();
                return;
            }
            String params = "";

            String[] urls = iLink.replace("yxz://", "").split("\\|");

            if (urls != null && urls.length > 0) {
                String pack = "";
                for (String url : urls) {//取android跳转路径
                    if (url.startsWith("aos=")) {//android跳转路径
                        pack = url;
                        break;
                    }
                }
                if (MyStringUtils.isEmptyString(pack)) {
                    return;
                }
                try {
                    int position = pack.indexOf("=");
                    int paramIndex = pack.indexOf("?");
                    // For that piece position is 3 and paramIndex 11, giving com.a.B; with no ?
                    // the class name runs to the end.
                    String className = pack.substring(position + 1, paramIndex > 0 ? paramIndex : pack.length());
                    Mlog.e("pack====" + className);
                    //参数解析 ,key=value形式,多个参数用&链接
                    int paramPosition = pack.indexOf("?");
                    // Here params1 is id=5&name=a%20b; with no ? it stays empty and no extras are
                    // added.
                    String params1 = paramPosition > 0 ? pack.substring(paramPosition + 1, pack.length()) : params;//取参数
                    Map<String, String> paramMap = getUrlParams(params1);
                    // A name that does not resolve, or a class that cannot be started, lands in
                    // the catch below, so the tap only prints a stack trace.
                    Class clazz = Class.forName(className);
                    Intent intent = new Intent(mContext, clazz);
                    for (Map.Entry<String, String> entry : paramMap.entrySet()) {
                        // id=5 is passed as a number via CommonUtil.convertInt; name=a%20b is
                        // URL-decoded to "a b" and passed as a String; empty values are skipped.
                        if (isInteger(entry.getValue())) {//数字
                            intent.putExtra(entry.getKey(), CommonUtil.convertInt(entry.getValue()));
                        } else {//非数字
                            if (!MyStringUtils.isEmptyString(entry.getValue())) {
                                String encode = URLDecoder.decode(entry.getValue(), "UTF-8");//解码
                                intent.putExtra(entry.getKey(), encode);
                            }

                        }
                    }

                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


    }

    /**
     * Whatever parseInt rejects, including null, decimals and numbers past int range such as
     * 3000000000, counts as non-integer and is sent as a decoded string.
     */
    private boolean isInteger(String value) {
        try {
            Integer.parseInt(value);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Splits on & and then at the first = of each pair, so a=b=c gives key a and value b=c; pairs
     * with no = or an empty key are dropped, a repeated key keeps its last value, and blank input
     * gives an empty map.
     */
    private Map<String, String> getUrlParams(String param) {
        Map<String, String> map = new HashMap<>(0);
        if (StringUtils.isBlank(param)) {
            return map;
        }
        String[] params = param.split("&");
        for (int i = 0; i < params.length; i++) {
            int position = params[i].indexOf("=");
            if (position > 0) {
                map.put(params[i].substring(0, position), params[i].substring(position + 1));
            }
        }
        return map;
    }


    @Override
    protected RoundCornerImageView createImageView() {
        RoundCornerImageView imageView = new RoundCornerImageView(mContext);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DemoUtil.dp2px(mContext, 90)));
        // FIT_XY stretches the image to the full width and the fixed 90 dp height without keeping
        // its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }
}
