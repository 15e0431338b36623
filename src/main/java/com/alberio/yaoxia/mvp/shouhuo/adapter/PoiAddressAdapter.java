/*
 * Binds PoiAddress search results into list rows and also offers a static helper that colours
 * keyword matches in a string. convert fills each recycled row from one item: the name always, the
 * address line only when it has text, and an icon picked by the item's input flag.
 * matcherSearchContent uses no adapter state; it wraps the given text in a SpannableStringBuilder
 * and adds a colour span for each regex match of each keyword.
 */
package com.alberio.yaoxia.mvp.shouhuo.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.shouhuo.bean.PoiAddress;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PoiAddressAdapter extends BaseQuickAdapter<PoiAddress, BaseViewHolder> {

    private String keyWords = "";

    public PoiAddressAdapter(int layoutResId, List<PoiAddress> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiAddress item) {
        TextView tv_address_name = helper.getView(R.id.tv_address_name);
        TextView tv_address_content = helper.getView(R.id.tv_address_content);
        ImageView im_type = helper.getView(R.id.im_type);
        // Rows are recycled, so the address view is set back to VISIBLE in the else branch;
        // without that, a row that once hid an empty address would stay hidden.
        if (MyStringUtils.isEmptyString(item.getAddress())) {
            tv_address_content.setVisibility(View.GONE);
        } else {
            tv_address_content.setVisibility(View.VISIBLE);
            tv_address_content.setText(item.getAddress());
        }
        tv_address_name.setText(item.getName());
        // An isInput value of 1 shows the edit icon; any other value, 0 included, shows the GPS
        // icon.
        if (item.getIsInput() == 1) {
            im_type.setImageResource(R.drawable.ic_ship_edit);
        } else {
            im_type.setImageResource(R.drawable.gps);
        }
    }


    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    /**
     * Colours every case-insensitive occurrence of each keyword in the text.
     */
    public static SpannableStringBuilder matcherSearchContent(String context, String[] keywords) {
        int size = keywords.length;
        String[] arr = new String[size];
        // Works on a copy so that the escaping below can rewrite arr[j] without changing the
        // caller's keywords array.
        System.arraycopy(keywords, 0, arr, 0, keywords.length);
        String value;
        String content = context;
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        for (int j = 0; j < arr.length; j++) {
            // Only *, ( and ) are escaped before the keyword becomes a regex; for example "a(b"
            // becomes a\(b, which matches the literal text a(b.
            if (arr[j].contains("*") || arr[j].contains("(") || arr[j].contains(")")) {
                String temp = "";
                char[] chars = arr[j].toCharArray();  //将词转为单个字数组
                for (int i = 0; i < chars.length; i++) {
                    if (chars[i] == '*' || chars[i] == '(' || chars[i] == ')') {   // 如果有 * ( ) 就在之前加反斜杠转义
                        String c = "\\" + String.valueOf(chars[i]);
                        temp = temp + c;
                    } else {
                        String c = String.valueOf(chars[i]);
                        temp = temp + c;
                    }
                }
                value = temp;
                arr[j] = value;
            }
            // The (?i) flag makes matching case-insensitive, so the keyword "ab" also colours
            // "AB".
            Pattern p = Pattern.compile("(?i)" + arr[j]);  // 包含这个词的字符 匹配正则表达式
            Matcher m = p.matcher(content);   //  将正则表达式设置匹配范围
            // Each match gets its own span, and matches from different keywords may overlap and
            // stack spans on the same characters.
            while (m.find()) {
                int start = m.start();
                int end = m.end();
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#9D2A32")), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);  //文字标色
            }
        }
        return builder;
    }


}
