/*
 * Holds a lookup from single Chinese surname characters to the pinyin they take as surnames. The
 * map is filled once by the static initializer when the class loads.
 */
package com.alberio.yaoxia.widget.phone;

import java.util.HashMap;
import java.util.Map;

public class SpciaChineseLastNameUtils {
    /**
     * Public, static and mutable: keys are one-character strings and values are lowercase pinyin
     * without tone marks. get returns null for any character that is not listed.
     */
    public static Map<String, String> SPECIAL_LAST_NAMES =new HashMap<String, String>();
    static{
        // Each entry gives the surname reading, which can differ from the character's everyday
        // reading.
        SPECIAL_LAST_NAMES.put("曾", "zeng");
        SPECIAL_LAST_NAMES.put("朴", "piao");
        SPECIAL_LAST_NAMES.put("单", "shan");
        SPECIAL_LAST_NAMES.put("解", "xie");
        SPECIAL_LAST_NAMES.put("区", "ou");
        SPECIAL_LAST_NAMES.put("查", "zha");
        SPECIAL_LAST_NAMES.put("繁", "po");
        SPECIAL_LAST_NAMES.put("瞿", "qu");
        SPECIAL_LAST_NAMES.put("员", "yun");
        SPECIAL_LAST_NAMES.put("能", "nan");
        SPECIAL_LAST_NAMES.put("阚", "kan");
        SPECIAL_LAST_NAMES.put("都", "du");
        SPECIAL_LAST_NAMES.put("乜", "nie");
        SPECIAL_LAST_NAMES.put("缪", "miao");
        SPECIAL_LAST_NAMES.put("句", "gou");
        SPECIAL_LAST_NAMES.put("阿", "e");
        SPECIAL_LAST_NAMES.put("乐", "yue");
        SPECIAL_LAST_NAMES.put("种", "chong");
        SPECIAL_LAST_NAMES.put("召", "shao");
        SPECIAL_LAST_NAMES.put("覃", "qin");
        SPECIAL_LAST_NAMES.put("折", "zhe");
        SPECIAL_LAST_NAMES.put("术", "zhu");

    }
}
