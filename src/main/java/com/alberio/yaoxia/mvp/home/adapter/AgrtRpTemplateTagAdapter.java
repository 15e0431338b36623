/*
 * Renders a row of template tabs, each labelled with a fixed prefix plus the Chinese numeral for
 * its position + 1, and marks the tab at selectIndex as selected. The static intToChinese builds
 * numerals for 1 to 9999. It writes the leading digit with its unit first, then handles the
 * remaining digits by length, recursing for four-digit numbers whose hundreds part is non-zero.
 * getChinese maps one digit, with special rules for zero and one, and getUnitChinese gives the
 * unit for a digit count.
 */
package com.alberio.yaoxia.mvp.home.adapter;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.home.entity.AgrtRpTemplate;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class AgrtRpTemplateTagAdapter extends BaseQuickAdapter<AgrtRpTemplate, BaseViewHolder> {
    /**
     * Starts at 0 so that the first tab is selected. setSelectIndex only stores the value, so
     * callers must refresh the adapter for the change to appear.
     */
    private int selectIndex = 0;

    public AgrtRpTemplateTagAdapter(int layoutResId, @Nullable List<AgrtRpTemplate> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, AgrtRpTemplate item) {
        TextView text = (TextView) helper.getView(R.id.tv_template);
        // Both the label and the selected state come from the layout position, so the first row is
        // labelled with numeral one.
        int position = helper.getLayoutPosition();
        text.setText("模版" + intToChinese(position + 1));
        text.setSelected(position == selectIndex);
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public static String intToChinese(int num) {
        String str = String.valueOf(num);
        SpannableStringBuilder chinese = new SpannableStringBuilder(); //用于存放转换好的中文字符串
        int length = str.length(); //该数的长度，如：1000的长度为4
        // For example, 105 has length 3, so digit one plus the hundreds unit is written first.
        // Since 105 % 100 = 5 is not 0, the length-3 branch then appends zero and five.
        if (length > 1) { //先转换最高位并加上单位
            chinese.append(getChinese(num / ((int) Math.pow(10, (length - 1))), length))
                    .append(getUnitChinese(length));
            if (num % ((int) Math.pow(10, (length - 1))) == 0) {  //最高位之后全为0，如二百、五千 等只需加单位
                return chinese.toString();
            }
        }
        if (length == 1) {
            chinese.append(getChinese(num, 1));
        }
        // For 12, the leading step wrote nothing for the 1 (len 2) plus the tens unit, and the 2
        // is appended here, so the result starts with the tens unit and has no leading one.
        if (length == 2) {  //个位直接拼接在十位的后面
            chinese.append(getChinese(num % 10, 0));
        }

        if (length == 3) { //十位为0要在百位与个位之间加 零
            int x = num % 100;
            if (x < 10) { //如901  只需加零即到个位
                chinese.append("零").append(getChinese(x, 3));
            } else {  //十位不为0，依次拼接 十位、十、个位
                chinese.append(getChinese(x / 10, 3)).append("十").append(getChinese(num % 10, 0));
            }
        }

        if (length == 4) { //看百位、十位是否为0
            int x = num % 1000;
            // For 9020, the remainder 20 falls in this middle case, which appends zero, two, the
            // tens unit and nothing for the final 0.
            if (x < 10) {  //如9001  只需加零即到个位
                chinese.append("零").append(getChinese(x, 3));
            } else if (x < 100) {  //如9020 只需追加  零  十位二字   个位
                chinese.append("零").append(getChinese(x / 10, 3)).append("十").append(getChinese(num % 10, 0));
            } else { //如9101或9110  只需拼接 intToChinese(x)
                // For 1110, the remainder 110 is converted recursively and appended after
                // one-thousand.
                chinese.append(intToChinese(x));
            }
        }
        return chinese.toString();
    }

    public static String getChinese(int num, int len) {  //将0-9的数分别转化成中文
        String chinese = "";
        switch (num) {
            case 0:
                // Zero is printed only when the whole number is a single digit (len 1). Elsewhere
                // the callers add the zero character themselves where one is needed.
                chinese = len==1?"零":"";
                break;
            case 1:
                // One is dropped only at len 2, so 10 to 19 read as tens without a leading one,
                // while 100 and 1000 keep it.
                chinese = len==2?"":"一";
                break;
            case 2:
                chinese = "二";
                break;
            case 3:
                chinese = "三";
                break;
            case 4:
                chinese = "四";
                break;
            case 5:
                chinese = "五";
                break;
            case 6:
                chinese = "六";
                break;
            case 7:
                chinese = "七";
                break;
            case 8:
                chinese = "八";
                break;
            case 9:
                chinese = "九";
                break;
        }
        return chinese;
    }

    public static String getUnitChinese(int len) { //返回单位函数，个位不返回单位
        String u = "";
        switch (len) {
            case 2: //十位
                u = "十";
                break;
            case 3: //百位
                u = "百";
                break;
            case 4: //千位
                u = "千";
                break;
        }
        return u;
    }
}
