/*
 * Displays a pushed CustomMessage as an image with a close button, and turns a tap on the image
 * into an explicit Intent for a named activity class. The message arrives as a Serializable extra
 * and is drawn with Glide. On a tap, resolverMessage splits the message's "yxz" link and
 * getUrlParams splits its query into key/value pairs. Each value is then typed by a "(str)",
 * "(int)" or "(long)" tag before being put as an extra.
 */
package com.alberio.yaoxia.mvp.adv;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.jmessage.support.qiniu.android.utils.StringUtils;

import com.bumptech.glide.Glide;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.ext.AppCommonExtKt;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.Base1Activity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.databinding.ActivityCustomMessageBinding;
import com.alberio.yaoxia.entity.CustomMessage;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CustomMessageActivity extends Base1Activity<INoDateView, NoDataPresenter>
        implements INoDateView, View.OnClickListener {

    private CustomMessage customMessage;
    private ActivityCustomMessageBinding mBind;

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    /**
     * Order matters: initComponent creates the binding that initEvent and initData both read.
     */
    @Override
    public void initActivity() {
        initComponent();
        initEvent();
        initData();
    }


    private void initComponent() {
        mBind = (ActivityCustomMessageBinding) DataBindingUtil.setContentView(this, getLayoutResID());
    }

    private void initEvent() {
        mBind.imClose.setOnClickListener(this);
        mBind.imPic.setOnClickListener(this);
    }

    private void initData() {
        // The starter must put a CustomMessage under "customMessage"; the image load and the click
        // handler both dereference it.
        customMessage = (CustomMessage) getIntent().getSerializableExtra("customMessage");
        Glide.with(this).load(customMessage.getImg()).into(mBind.imPic);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_close:
                finish();
                break;
            case R.id.im_pic:
                resolverMessage();
                break;
        }
    }

    private void resolverMessage() {
        String extras = customMessage.getUrl();
        // Nothing happens unless AppCommonExtKt.checkLoginStatus(null) returns true, and links not
        // starting with "yxz" are ignored.
        if (!AppCommonExtKt.checkLoginStatus(null)) {
            return;
        }
        if (extras == null) return;
        if (extras.startsWith("yxz")) {
            String[] param = extras.replace("yxz://", "").split("\\|");
            if (param == null || param.length <= 0) {
                return;
            }
            String pac = "";
            for (String s : param) {
                if (s.startsWith("aos=")) {
                    pac = s;
                    break;
                }
            }
            if (MyStringUtils.isEmptyString(pac)) {
                return;
            }
            try {
                int index = pac.indexOf("=");
                // The class name runs from after the first "=" up to "?" or the end, so the
                // example yields "com.x.A" and the query "id=(int)5&n=ab".
                String activity = index > 0 ? pac.substring(index + 1, pac.indexOf("?") > 0 ? pac.indexOf("?") : pac.length()) : "";
                Mlog.e("pack====" + activity);
                index = pac.indexOf("?");
                String bundle = index > 0 ? pac.substring(index + 1, pac.length()) : "";
                Map<String, String> map = getUrlParams(bundle);
                // An unknown class name, like a bad percent-escape in URLDecoder.decode, lands in
                // the catch below, so no activity starts.
                Class<?> cls = Class.forName(activity);
                Intent intent = new Intent(this, cls);
                for (Map.Entry<String, String> item : map.entrySet()) {
                    String value = URLDecoder.decode(item.getValue(), "UTF-8");
                    if (MyStringUtils.isEmptyString(value)) {
                        continue;
                    }
                    String type = "";
                    // Captures the shortest text between the first "(" and the next ")" as the
                    // type tag; "(int)5" gives "int", so extra id becomes int 5, while "ab" has no
                    // tag.
                    Pattern p = Pattern.compile("(?<=\\()(.+?)(?=\\))");
                    Matcher m = p.matcher(value);
                    if (m.find()) {
                        type = m.group();
                    }
                    switch (type) {
                        case "str":
                            intent.putExtra(item.getKey(), value.replaceFirst("\\(str\\)", ""));
                            break;
                        case "int":
                            intent.putExtra(item.getKey(), CommonUtil.convertInt(value.replace("(int)", "")));
                            break;
                        case "long":
                            intent.putExtra(item.getKey(), CommonUtil.convertLong(value.replace("(long)", "")));
                            break;
                        // Untagged or unknown-tag values become an int when Integer.parseInt
                        // accepts them, so "42" is put as int 42, while "ab" or "(bool)x" stays an
                        // unchanged String.
                        default:
                            if (isInteger(value)) {
                                intent.putExtra(item.getKey(), CommonUtil.convertInt(value));
                            } else {
                                intent.putExtra(item.getKey(), value);
                            }
                            break;
                    }

                }
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private boolean isInteger(String str) {
        try {
            Integer.parseInt(str);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Splits on "&" and at each pair's first "=", so "a=1=2" maps a to "1=2". Pairs like "=x" or
     * "flag" are dropped, a repeated key keeps its last value, and blank input gives an empty map.
     */
    private Map<String, String> getUrlParams(String url) {
        Map<String, String> map = new HashMap<>(0);
        if (StringUtils.isBlank(url)) {
            return map;
        }
        String[] params = url.split("&");
        for (int i = 0; i < params.length; i++) {
            int index = params[i].indexOf("=");
            if (index > 0) {
                map.put(params[i].substring(0, index), params[i].substring(index + 1));
            }
        }
        return map;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_custom_message;
    }
}
