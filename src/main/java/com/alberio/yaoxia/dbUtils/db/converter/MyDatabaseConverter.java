/*
 * Converts draft field types to and from storable forms: sub-prescription and image lists to JSON
 * text and back through JSONUtils, and BigDecimal amounts to double and back.
 */
package com.alberio.yaoxia.dbUtils.db.converter;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.utils.JSONUtils;

import java.math.BigDecimal;
import java.util.List;

public class MyDatabaseConverter {
    /**
     * The anonymous TypeToken subclass carries the full generic list type past erasure, so
     * JSONUtils can build SubRpsBean elements.
     */
    public List<RpInfo.SubRpsBean> str2SubRps(String rps) {
        return JSONUtils.fromJson(rps, new TypeToken<List<RpInfo.SubRpsBean>>(){});
    }

    public String subRps2Str(List<RpInfo.SubRpsBean> rps) {
        return JSONUtils.arrToJson(rps);
    }

    public double bigDecimal2Double(BigDecimal pre) {
        return pre.doubleValue();
    }

    /**
     * Goes through String.valueOf so the short decimal text is kept, not the binary expansion:
     * 100.0 becomes "100.0", strips to 1E+2, and returns plain 100.
     */
    public BigDecimal bigDecimal2Double(double pre) {
        return new BigDecimal(new BigDecimal(String.valueOf(pre)).stripTrailingZeros().toPlainString());
    }

    public List<String> str2ReportImgs(String images) {
        return JSONUtils.fromJson(images, new TypeToken<List<String>>() {});
    }

    public String reportImgs2Str(List<String> reportImgs) {
        return JSONUtils.arrToJson(reportImgs);
    }
}
