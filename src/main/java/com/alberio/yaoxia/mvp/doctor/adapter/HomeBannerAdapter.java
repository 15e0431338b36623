/*
 * Shows banner ads as rounded images and turns a tap on one into navigation. convert binds each
 * AdvertsEntity in three steps: it sets the image's right margin, loads the picture through Glide,
 * and attaches a click handler. That handler logs an analytics event, applies the optional login
 * gate, then routes by URL prefix. Web links open GrabActivity when they contain red_packet and
 * WebViewActivity otherwise, passing the entity's share fields as extras. yxz links name an
 * activity class and typed extras, which getUrlParams and isInteger parse before the class is
 * started by reflection. The adapter's getContext() is cast to AppCompatActivity for the login
 * checks, so it must be one.
 */
package com.alberio.yaoxia.mvp.doctor.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import cn.jmessage.support.qiniu.android.utils.StringUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.umeng.analytics.MobclickAgent;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.ext.AppCommonExtKt;
import com.alberio.yaoxia.app.ext.LoginExtKt;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.common.view.WebViewActivity;
import com.alberio.yaoxia.entity.AdvertsEntity;
import com.alberio.yaoxia.mvp.adv.GrabActivity;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.ScreenUtil;
import com.alberio.yaoxia.widget.RoundCornerImageView;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HomeBannerAdapter extends BaseQuickAdapter<AdvertsEntity, BaseViewHolder> {
    /**
     * Analytics parameters shared by every click; banner_id is overwritten each time, so the map
     * sent holds only the tapped banner's id.
     */
    private Map<String, String> map = new HashMap<>();


    public HomeBannerAdapter(int layoutResId, List<AdvertsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdvertsEntity item) {
        RoundCornerImageView imageView = helper.getView(R.id.im_banner);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        // The margin is set in both branches because holders are recycled: a view last bound to
        // the final item would otherwise keep its 15dp margin at another position.
        if (helper.getLayoutPosition() == getItemCount() - 1) {//设置最后一项右边有15dp边距,其他没有,增加后一部分显示
            layoutParams.rightMargin = ScreenUtil.dip2px(getContext(), 15);
        } else {
            layoutParams.rightMargin = 0;
        }
        imageView.setLayoutParams(layoutParams);

        Glide.with(getContext()).load(item.getImage())
                .placeholder(R.drawable.bg_home_banner)
                .error(R.drawable.bg_home_banner)
                .dontAnimate()
                .into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                map.put("banner_id", item.getAdId() + "");
                MobclickAgent.onEvent(getContext(), "v616_banner", map);
                final String url = item.getUrl();
                item.getTitle();

                // Banners with needLogin == 1 stop here when checkLoginStatus returns false; any
                // other needLogin value skips the check.
                if (item.getNeedLogin() == 1) {
                    if (!AppCommonExtKt.checkLoginStatus(null)) {
                        return;
                    }
                }
                // Only http-prefixed and yxz-prefixed URLs lead anywhere; for a null or other URL
                // the tap does nothing beyond the analytics event.
                if (url != null && url.startsWith("http")) {
                    if (url.contains("red_packet")) {
                        // Red-packet pages need login whatever needLogin says: a logged-out user
                        // is sent to the login screen instead, and the return below skips the web
                        // branch.
                        if (!App.getInstance().isIslogin((AppCompatActivity) getContext())) {
                            LoginExtKt.toStartLoginActivity();
                        } else {
                            Intent intent1 = new Intent(getContext(), GrabActivity.class);
                            intent1.putExtra("url", url);
                            intent1.putExtra("shareUrl", item.getShareUrl());
                            intent1.putExtra("title", item.getTitle());
                            intent1.putExtra("summary", item.getSummary());
                            intent1.putExtra("isShare", item.getIsShare());
                            intent1.putExtra("shareBtnContent", item.getShareBtnContent());
                            getContext().startActivity(intent1);
                        }
                        return;
                    } else {
                        Intent i = new Intent(getContext(), WebViewActivity.class);
                        i.putExtra("url", item.getUrl());
                        i.putExtra("shareUrl", item.getShareUrl());
                        i.putExtra("title", (item.getTitle()));
                        i.putExtra("state", item.getState());
                        i.putExtra("summary", (item.getSummary()));
                        i.putExtra("isShare", (item.getIsShare()));
                        i.putExtra("image", 1);
                        i.putExtra("needHead", (item.getNeedHead()));
                        i.putExtra("shareBtnContent", (item.getShareBtnContent()));
                        i.putExtra("shareTitle", (item.getShare_title()));
                        i.putExtra("shareIcon", (item.getShare_icon()));
                        getContext().startActivity(i);
                    }
                } else if (url != null && url.startsWith("yxz")) {

                    if (!App.getInstance().isIslogin((AppCompatActivity) getContext())) {
                        LoginExtKt.toStartLoginActivity();
                    } else {
                        String[] array = url.replace("yxz://", "").split("\\|");
                        String content = "";
                        if (array != null && array.length > 0) {
                            for (String item : array) {
                                if (item.startsWith("aos=")) {
                                    content = item;
                                    break;
                                }
                            }
                            if (MyStringUtils.isEmptyString(content)) {
                                return;
                            }
                            try {
                                // The class name runs from the first '=' to the first '?', or to
                                // the end when there is none: com.a.B in the example. params
                                // becomes id=(long)5&n=(str)bob, or empty without a '?'.
                                String packClass = content.substring(content.indexOf("=") + 1,
                                        content.indexOf("?") > 0 ? content.indexOf("?") : content.length());
                                Mlog.e("pack====" + packClass);
                                String params = content.indexOf("?") > 0 ? content.substring(content.indexOf("?") + 1, content.length()) : "";
                                Map<String, String> paramsMap = getUrlParams(params);
                                // Class.forName throws for an unknown name; that, a decoding
                                // failure or any other exception is caught below, and then no
                                // activity starts.
                                Class<?> cls = Class.forName(packClass);
                                Intent intent = new Intent(getContext(), cls);

                                for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                                    // Each value is URL-decoded as UTF-8 and skipped when empty.
                                    // The regex then takes the text inside the first pair of
                                    // parentheses as a type tag.
                                    String value = URLDecoder.decode(entry.getValue(), "UTF-8");
                                    if (!MyStringUtils.isEmptyString(value)) {
                                        //获取小括号的内容
                                        Pattern pattern = Pattern.compile("(?<=\\()(.+?)(?=\\))");
                                        Matcher matcher = pattern.matcher(value);
                                        String type = "";
                                        if (matcher.find()) {
                                            type = matcher.group();
                                        }
                                        // In the example, id gets a long extra from
                                        // CommonUtil.convertLong("5") and n gets the string bob.
                                        // The long and int cases strip every copy of their tag,
                                        // while str strips only the first. An unknown tag such as
                                        // (float)3 falls to default, fails isInteger and is stored
                                        // as the raw string with its tag.
                                        switch (type) {
                                            case "long":
                                                intent.putExtra(entry.getKey(), CommonUtil.convertLong(value.replace("(long)", "")));
                                                break;
                                            case "str":
                                                intent.putExtra(entry.getKey(), value.replaceFirst("\\(str\\)", ""));
                                                break;
                                            case "int":
                                                intent.putExtra(entry.getKey(), CommonUtil.convertInt(value.replace("(int)", "")));
                                                break;
                                            // Untagged values that parse as an int, such as 7,
                                            // become int extras; 2147483648 overflows parseInt and
                                            // stays a string.
                                            default:
                                                //这里判断是否是个数字，免得给搞得有问题
                                                if (isInteger(value)) {
                                                    intent.putExtra(entry.getKey(), CommonUtil.convertInt(value));
                                                } else {
                                                    intent.putExtra(entry.getKey(), value);
                                                }
                                                break;
                                        }
                                    }
                                }
                                getContext().startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns true only when Integer.parseInt accepts the whole string. A leading sign is allowed;
     * blanks, decimals and values outside the int range give false.
     */
    private boolean isInteger(String str) {
        try {
            Integer.parseInt(str);
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Splits a query string on '&' and each pair at its first '=', so a=b=c maps a to b=c. Pairs
     * with no '=' or an empty key are dropped, and a repeated key keeps its last value. Blank
     * input gives an empty map, and values come back undecoded.
     */
    private Map<String, String> getUrlParams(String param) {
        Map<String, String> map = new HashMap<>(0);
        if (StringUtils.isBlank(param)) {
            return map;
        }
        String[] params = param.split("&");
        for (int i = 0; i < params.length; i++) {
            String p = params[i];
            int index = p.indexOf("=");
            if (index > 0) {
                map.put(p.substring(0, index), p.substring(index + 1));
            }
        }
        return map;
    }
}
