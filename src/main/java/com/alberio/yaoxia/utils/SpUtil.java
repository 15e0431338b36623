/*
 * Static helpers over Android SharedPreferences, spread across several preference files. A general
 * file is used by the generic put/get/remove/clear/contains methods and by the customer-service
 * and search-setting methods. Other files hold search history, provider alert markers, the
 * shopping cart (which also keeps the permission and version-check times) and app-level display
 * and payment settings. Most typed getters and setters take their context from App.getInstance(),
 * while the generic methods and a few others need a Context from the caller. Every write goes
 * through commit(), so it reaches disk synchronously on the calling thread before the method
 * returns.
 */
package com.alberio.yaoxia.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.App;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用程序配置类：用于保存用户相关信息及设置
 */
public class SpUtil {

    /**
     * Backing file for the generic methods and also for the customer-service code and the search
     * setting, so clear(Context) erases those two values as well.
     */
    private final static String FILE_NAME = "config_preferences";

    /**
     * Separate file for per-user search history, keyed as history_tag_ followed by the uid.
     */
    private final static String HISTORY_SEARCH_NAME="HistorySearch";

    /**
     * Separate file for the per-provider alert markers written by putProviderAlertMsgKnown.
     */
    private final static String PROVIDER_ALERT_NAME="ProviderAlertMsg";

    /**
     * File for app-level display, payment, version and guide settings; no method in this class
     * clears it as a whole.
     */
    private final static String APP_CONFIG = "app_config";

    /**
     * Cart file; besides the cart_check_ entries it also holds permission_time and
     * check_version_time, so clearCart() resets those two times to their zero defaults.
     */
    private final static String SHOPPING_CART = "shopping_cart";

    private final static String DRAFT_NAME = "Draft";

    public final static String IS_CLASSICAL_DOWNLOAD_FINISH="lassicalInfo_download_finish";

    public final static String IS_PATIENT_DOWNLOAD_FINISH="isPatientDownloadFinish";

    /**
     * Throwing here blocks instantiation even through reflection, so the class stays a holder of
     * static methods only.
     */
    private SpUtil() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 保存信息
     * @param context 上下文
     * @param key 键
     * @param object 值
     */
    public static void put(Context context, String key, Object object) {

        // Unlike get, this method has no fallback to App.getInstance(), so the caller must pass a
        // non-null context.
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // The runtime type of the value picks the typed setter, checked in this order. Any other
        // non-null value is stored as its toString() string: put(ctx, "k", 3.5d) stores "3.5", and
        // reading it back needs a String default, because get(ctx, "k", 0.0) matches no branch and
        // returns null.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, ((Integer) object).intValue());
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, ((Boolean) object).booleanValue());
        } else if (object instanceof Float) {
            editor.putFloat(key, ((Float) object).floatValue());
        } else if (object instanceof Long) {
            editor.putLong(key, ((Long) object).longValue());
        } else if (object != null) {
            editor.putString(key, object.toString());
        }

        editor.commit();
    }

    /**
     * 获取信息
     * @param context 上下文
     * @param key 键
     * @param defaultObject 默认值
     * @return obj  值
     */
    public static Object get(Context context, String key, Object defaultObject) {
        // A null context falls back to the application instance; if that is also unavailable, the
        // method returns null instead of throwing.
        if(context == null) {
            context=App.getInstance();
        }
        if(context == null) {
            return null;
        }
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,

                context.MODE_PRIVATE);

        // The default's runtime type picks the typed getter, and the default is returned when the
        // key is absent. If the key holds a different type, SharedPreferences throws
        // ClassCastException, for example an Integer default on a value that put stored as a
        // String.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, ((Integer) defaultObject).intValue());
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, ((Boolean) defaultObject).booleanValue());
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, ((Float) defaultObject).floatValue());
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, ((Long) defaultObject).longValue());
        }

        // A null default, or one of an unsupported type such as Double, returns null without
        // reading the key, so callers casting the result must expect null.
        return null;
    }

    /**
     * 移除参数
     * @param context 上下文
     * @param key 键
     */
    public static void remove(Context context, String key) {

        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,

                context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        editor.commit();

    }

    /**
     * 清空参数
     * @param context 上下文
     */
    public static void clear(Context context) {

        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Drops every key in the generic file, including customer_service_code and search_setting
        // written by the dedicated methods below, and leaves the other preference files untouched.
        editor.clear();
        editor.commit();
    }

    /**
     * 查询某个key是否存在
     * @param context 上下文
     * @param key 键
     * @return boolean 是否存在
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,

                context.MODE_PRIVATE);
        // Only presence is checked, so this is true even when the stored type would not match the
        // default a later get passes.
        return sp.contains(key);
    }


    /**
     * 存储供应中心公告已读信息
     *
     * @param context    上下文
     * @param providerId 供应中心id
     */
    public static void putProviderAlertMsgKnown(Context context, int providerId, String creatTime) {
        SharedPreferences sp = context.getSharedPreferences(PROVIDER_ALERT_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // One entry per provider: providerId 7 is stored under ProviderAlertMsgKnown_7, and a
        // later call for the same provider overwrites the earlier time.
        editor.putString("ProviderAlertMsgKnown_" + providerId, creatTime);
        editor.commit();
    }


    /**
     * 获取供应中心公告某已读信息
     *
     * @param context    上下文
     * @param providerId 供应中心id
     */
    public static String getProviderAlertMsgKnown(Context context, int providerId) {
        SharedPreferences sp = context.getSharedPreferences(PROVIDER_ALERT_NAME, Context.MODE_PRIVATE);
        // Returns an empty string when this provider has no recorded entry.
        return  sp.getString("ProviderAlertMsgKnown_" + providerId,"");
    }


    /**
     * 获取历史搜索信息
     *
     * @param context 上下文
     * @param uid 用户uid
     */
    public static List<String> getHistoryTags(Context context, int uid) {
        List<String> tags = new ArrayList<>();
        SharedPreferences sp = context.getSharedPreferences(HISTORY_SEARCH_NAME, Context.MODE_PRIVATE);
        // When nothing is stored for this uid, the literal "[]" is parsed, so a first-time user
        // goes through the same JSONUtils path as a user with saved tags. The ArrayList created
        // above is replaced by whatever the parse returns.
        String json = sp.getString("history_tag_" + uid, "[]");
        tags = JSONUtils.fromJson(json, new TypeToken<List<String>>() {
        });
        return tags;
    }

    /**
     * 存储历史搜索信息，最多保留20条
     * @param context 上下文
     * @param uid 用户uid
     * @param tags 标签
     */
    public static void putHistoryTags(Context context, int uid, List<String> tags) {
        // A null list leaves the stored history unchanged.
        if (tags == null) {
            return;
        }

        // Removes from the tail down to index 20 so that the first 20 entries survive: with 25
        // tags, indices 24 to 20 are removed, leaving 0 to 19. The caller's list is trimmed in
        // place, and working from the end means no entry still to be checked is shifted.
        for (int i = tags.size() - 1; i >= 20; i--) {
            tags.remove(i);
        }

        String json = JSONUtils.toJson(tags);
        SharedPreferences sp = context.getSharedPreferences(HISTORY_SEARCH_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Each uid gets its own key, so users on one device keep separate histories.
        editor.putString("history_tag_" + uid, json);
        editor.commit();
    }

    /**
     * 保存客服code
     */
    public static void putCustomerServiceCode(String id) {
        Context context = App.getInstance();
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Stored in the generic file, so get(context, "customer_service_code", "") reads the same
        // value.
        editor.putString("customer_service_code", id);
        editor.commit();
    }

    /**
     * 获取客服code
     */
    public static String getCustomerServiceCode() {
        String s = "";
        Context context = App.getInstance();
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, context.MODE_PRIVATE);
        // Empty string when no code has been saved; the initial value of s is always overwritten.
        s = sp.getString("customer_service_code", "");
        return s;
    }

    /**
     * 保存设置json
     */
    public static void putSetting(String setting) {
        Context context = App.getInstance();
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Kept under search_setting in the generic file as a plain string that the caller
        // serializes and parses.
        editor.putString("search_setting", setting);
        editor.commit();
    }

    /**
     * 获取设置json
     */
    public static String getSetting() {
        String s = "";
        Context context = App.getInstance();
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, context.MODE_PRIVATE);
        s = sp.getString("search_setting", "");
        return s;
    }
    
    /**
     * 清空购物车数据
     */
    public static void clearCart() {
        Context context = App.getInstance();
        SharedPreferences sp = context.getSharedPreferences(SHOPPING_CART, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Clears the whole cart file, not only the cart_check_ entries, so the permission and
        // version-check times also return to 0.
        editor.clear();
        editor.commit();
    }

    /**
     * 保存购物车选择数据
     */
    public static void setCartCheck(long cartId, boolean cart_check) {
        Context context = App.getInstance();
        SharedPreferences sp = context.getSharedPreferences(SHOPPING_CART, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // One boolean per cart id, stored under cart_check_ plus the id; an entry stays until
        // removeCart or clearCart deletes it.
        editor.putBoolean("cart_check_" + cartId, cart_check);
        editor.commit();
    }

    /**
     * 获取购物车选择数据
     */
    public static boolean getCartCheck(long cartId) {
        boolean check = false;
        Context context = App.getInstance();
        SharedPreferences sp = context.getSharedPreferences(SHOPPING_CART, context.MODE_PRIVATE);
        // Ids with no stored entry read as unchecked.
        check = sp.getBoolean("cart_check_" + cartId, false);
        return check;
    }

    /**
     * 清除购物车选择数据
     */
    public static void removeCart(Context context, long cartId) {
        // Takes its context from the caller, unlike the other cart methods, which use
        // App.getInstance(); removing an absent key does nothing.
        SharedPreferences sp = context.getSharedPreferences(SHOPPING_CART, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove("cart_check_" + cartId);
        editor.commit();
    }

    /**
     * 保存开药权限时间
     */
    public static void setPermissionTime(long permission_time) {
        Context context = App.getInstance();
        SharedPreferences sp = context.getSharedPreferences(SHOPPING_CART, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Shares the cart file, so clearCart() erases this value.
        editor.putLong("permission_time", permission_time);
        editor.commit();
    }

    /**
     * 获取开药权限时间
     */
    public static long getPermissionTime() {
        long time=0;
        Context context = App.getInstance();
        SharedPreferences sp = context.getSharedPreferences(SHOPPING_CART, context.MODE_PRIVATE);
        // 0 when the time was never saved or was wiped by clearCart().
        time = sp.getLong("permission_time",0);
        return time;
    }

    /**
     * 保存更新版本时间
     */
    public static void setCheckVersionTime(long check_version_time) {
        Context context = App.getInstance();
        SharedPreferences sp = context.getSharedPreferences(SHOPPING_CART, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong("check_version_time", check_version_time);
        editor.commit();
    }

    /**
     * 获取更新版本时间
     */
    public static long getCheckVersionTime() {
        long time=0;
        Context context = App.getInstance();
        SharedPreferences sp = context.getSharedPreferences(SHOPPING_CART, context.MODE_PRIVATE);
        // 0 when nothing is stored or after clearCart(), which empties the same file.
        time = sp.getLong("check_version_time",0);
        return time;
    }

    /**
     * 设置新手
     *
     * @param guide_flag 新手引导标记
     */
    public static void setGuideFlag(int guide_flag) {
        Context context = App.getInstance();
        SharedPreferences sp = context.getSharedPreferences(APP_CONFIG, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("guide_flag", guide_flag);
        editor.commit();
    }

    /**
     * 获取新手
     */
    public static long getGuideFlag() {
        long time = 0;
        Context context = App.getInstance();
        SharedPreferences sp = context.getSharedPreferences(APP_CONFIG, context.MODE_PRIVATE);
        // Stored as an int and widened to long on return; 0 when unset.
        time = sp.getInt("guide_flag", 0);
        return time;
    }

    /**
     * 我的首页 功能模块
     *
     * @param functions 功能
     */
    public static void setHomeFunctions(String functions) {
        Context context = App.getInstance();
        SharedPreferences sp = context.getSharedPreferences(APP_CONFIG, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("home_functions", functions);
        editor.commit();
    }

    /**
     * 我的首页 功能模块
     */
    public static String getHomeFunctions() {
        String functions = "";
        Context context = App.getInstance();
        SharedPreferences sp = context.getSharedPreferences(APP_CONFIG, context.MODE_PRIVATE);
        functions = sp.getString("home_functions", "");
        return functions;
    }

    /**
     * 设置微信支付渠道
     *
     * @param wxPaymentChannel 微信支付渠道
     */
    public static void setWXPaymentChannel(String wxPaymentChannel) {
        Context context = App.getInstance();
        SharedPreferences sp = context.getSharedPreferences(APP_CONFIG, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("wx_payment_channel", wxPaymentChannel);
        editor.commit();
    }

    /**
     * 获取微信支付渠道
     */
    public static String getWXPaymentChannel() {
        String payment_channel = "";
        Context context = App.getInstance();
        SharedPreferences sp = context.getSharedPreferences(APP_CONFIG, context.MODE_PRIVATE);
        // The given channel string is returned when no WeChat channel has been set.
        payment_channel = sp.getString("wx_payment_channel", "ums_wx");
        return payment_channel;
    }

    /**
     * 设置支付宝支付渠道
     *
     * @param aliPaymentChannel 支付宝支付渠道
     */
    public static void setAliPaymentChannel(String aliPaymentChannel) {
        Context context = App.getInstance();
        SharedPreferences sp = context.getSharedPreferences(APP_CONFIG, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("ali_payment_channel", aliPaymentChannel);
        editor.commit();
    }

    /**
     * 获取支付宝支付渠道
     */
    public static String getAliPaymentChannel() {
        String payment_channel = "";
        Context context = App.getInstance();
        SharedPreferences sp = context.getSharedPreferences(APP_CONFIG, context.MODE_PRIVATE);
        // The given channel string is returned when no Alipay channel has been set.
        payment_channel = sp.getString("ali_payment_channel", "ums_alipay");
        return payment_channel;
    }

    /**
     * 设置用户是否显示钱包
     *
     * @param uid  用户uid
     * @param isShow 用户的设置结果，true：在首页‘我’的钱包显示，否则不显示。默认为true
     */
    public static void setMineWalletIsShow(int uid, boolean isShow) {
        Context context = App.getInstance();
        SharedPreferences sp = context.getSharedPreferences(APP_CONFIG, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("mine_wallet_is_show_" + uid, isShow);
        editor.commit();
    }

    /**
     * 获取用户是否显示钱包
     *
     * @param uid  用户uid
     */
    public static boolean getMineWalletIsShow(int uid) {
        boolean isShow = false;
        Context context = App.getInstance();
        SharedPreferences sp = context.getSharedPreferences(APP_CONFIG, context.MODE_PRIVATE);
        // Defaults to true, so a user who never changed the setting sees the wallet; the false
        // assigned above is always overwritten. Each uid has its own key.
        isShow = sp.getBoolean("mine_wallet_is_show_" + uid, true);
        return isShow;
    }

    /**
     * 存储记住的地址
     * @param uid id
     * @param pharmacyProvince 前一个地址
     */
    public static void setLastPharmacyProvince(int uid, String pharmacyProvince) {
        // Empty values are ignored, so the last non-empty province stays stored for this uid.
        if (MyStringUtils.isEmptyString(pharmacyProvince)) {
            return;
        }
        Context context = App.getInstance();
        SharedPreferences sp = context.getSharedPreferences(APP_CONFIG, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("last_pharmacy_province_" + uid, pharmacyProvince);
        editor.commit();
    }

    /**
     * 获取上一次下单地址
     */
    public static String getLastPharmacyProvince(int uid) {
        String lastPharmacyProvince = "";
        Context context = App.getInstance();
        SharedPreferences sp = context.getSharedPreferences(APP_CONFIG, context.MODE_PRIVATE);
        // Empty string when no province has been remembered for this uid.
        lastPharmacyProvince = sp.getString("last_pharmacy_province_" + uid, "");
        return lastPharmacyProvince;
    }

    /**
     * 是否显示已登记的处方下单引导
     */
    public static void setIsShowAgreedRpFunc(boolean isShowAgreedRpFunc) {
        Context context = App.getInstance();
        SharedPreferences sp = context.getSharedPreferences(APP_CONFIG, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("is_show_agreed_rp_func", isShowAgreedRpFunc);
        editor.commit();
    }

    /**
     * 获取记住的设置
     * @return info
     */
    public static boolean getIsShowAgreedRpFunc() {
        boolean isShowAgreedRpFunc = false;
        Context context = App.getInstance();
        SharedPreferences sp = context.getSharedPreferences(APP_CONFIG, context.MODE_PRIVATE);
        // Stays off until explicitly enabled.
        isShowAgreedRpFunc = sp.getBoolean("is_show_agreed_rp_func", false);
        return isShowAgreedRpFunc;
    }

    /**
     * 药品详情是否显示药品数量和单价
     */
    public static void setIsShowNumPrice(boolean isShowNumPrice) {
        Context context = App.getInstance();
        SharedPreferences sp = context.getSharedPreferences(APP_CONFIG, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("is_show_num_price", isShowNumPrice);
        editor.commit();
    }

    /**
     * 获取药品详情是否显示药品数量和单价
     *
     * @return info
     */
    public static boolean getIsShowNumPrice() {
        boolean isShowNumPrice = true;
        Context context = App.getInstance();
        SharedPreferences sp = context.getSharedPreferences(APP_CONFIG, context.MODE_PRIVATE);
        // Defaults to true, so quantity and unit price are shown unless turned off.
        isShowNumPrice = sp.getBoolean("is_show_num_price", true);
        return isShowNumPrice;
    }

    /**
     * 忽略的版本
     */
    public static void setLocalIgnoreVersion(int localIgnoreVersion) {
        Context context = App.getInstance();
        SharedPreferences sp = context.getSharedPreferences(APP_CONFIG, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("local_ignore_version", localIgnoreVersion);
        editor.commit();
    }

    /**
     * 忽略的版本
     *
     * @return info
     */
    public static int getLocalIgnoreVersion() {
        int localIgnoreVersion = 0;
        Context context = App.getInstance();
        SharedPreferences sp = context.getSharedPreferences(APP_CONFIG, context.MODE_PRIVATE);
        // 0 when no version has been ignored yet.
        localIgnoreVersion = sp.getInt("local_ignore_version", 0);
        return localIgnoreVersion;
    }

    /**
     * 医生证件 设置logo
     */
    public static void setDocCardLogoType(int logoType) {
        Context context = App.getInstance();
        SharedPreferences sp = context.getSharedPreferences(APP_CONFIG, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("doc_card_logo_type", logoType);
        editor.commit();
    }

    /**
     * 医生证件 设置logo
     *
     * @return info
     */
    public static int getDocCardLogoType() {
        int type = 1;
        Context context = App.getInstance();
        SharedPreferences sp = context.getSharedPreferences(APP_CONFIG, context.MODE_PRIVATE);
        // Defaults to logo type 1 when none has been chosen.
        type = sp.getInt("doc_card_logo_type", 1);
        return type;
    }
}
