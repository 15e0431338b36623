/*
 * An Android InputFilter for numeric text fields: it lets through only typed text made of digits
 * and dots, and caps how many digits may follow an existing decimal point. Returning null keeps
 * the input as typed, while returning "" drops it.
 */
package com.alberio.yaoxia.utils;

import android.text.InputFilter;
import android.text.Spanned;

public class NumberInputFilter implements InputFilter {

    /**
     * Digits allowed after the point; 0 also blocks the point itself, and a negative value turns
     * off the cap.
     */
    private int precision;
    private boolean supportMinus = false;

    /**
     * @param precision 小数位精度
     */
    public NumberInputFilter(int precision) {
        this.precision = precision;
    }

    /**
     * @param precision    小数位精度
     * @param supportMinus 是否支持负数
     */
    public NumberInputFilter(int precision, boolean supportMinus) {
        this.precision = precision;
        this.supportMinus = supportMinus;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (!"".equals(source.toString())) {
            //判断是否是数字
            String reg = "^[0-9\\.]*$";
            if (supportMinus) {//支持负数
                StringBuffer sb = new StringBuffer(reg);
                // The pattern becomes "^[\-|0-9\.][0-9\.]*$", so only the first character of the
                // inserted text may also be a minus sign.
                sb.insert(1, "[\\-|0-9\\.]");
                reg = sb.toString();
            }
            if (source.toString().matches(reg)) {
                String dValue = dest.toString();
                // There are two parts only when text follows the dot: "12." splits to just ["12"],
                // so a trailing dot falls to the else branch.
                String[] splitArray = dValue.split("\\.");
                //已有内容中小数点的位置
                int num = dValue.indexOf(".");
                if (splitArray.length > 1) {
                    //验证输入内容的第一位是否为小数点
                    if (source.toString().startsWith(".")) {
                        return "";
                    }
                    //小数点后的位数不能超过精度
                    if (this.precision >= 0 && dstart > num) {
                        int diff = (this.precision - (splitArray[1].length()));
                        // With precision 2, "3.1" gives diff 1 and one character is kept, while
                        // "3.12" gives 0 and the input is dropped.
                        return (diff > 0) ? source.subSequence(start, 1) : "";
                    }
                } else {
                    //验证小数精度为0的时候是否输入小数点
                    if (this.precision == 0 && source.toString().equals(".")) {
                        return "";
                    }
                    //验证重复输入小数点
                    if (num > 0 && source.toString().equals(".")) {
                        return "";
                    }
                }
                return null;
            } else {
                return "";
            }
        } else {
            // Empty source means a deletion, which always passes.
            return null;
        }
    }

}
