/*
 * Boots the app's SDKs once privacy consent is stored, watches foreground and background
 * transitions, and serves as the hub for per-user settings kept in SpUtil key-value storage.
 * onCreate loads the shared typeface, publishes the singleton, and runs initSdk only when
 * isPrivacyAgreed is true; otherwise initSdk must be called later, and its sdkInited flag turns
 * repeat calls into no-ops. Login, profile and token accessors all read and write SpUtil keys, and
 * logging out wipes storage but first snapshots a fixed set of keys and writes them back. When the
 * app returns to the foreground while a VideoMeetingActivity is still alive, that activity is
 * brought back to the front. The exit helpers finish groups of open activities chosen by their
 * type.
 */
package com.alberio.yaoxia;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import cn.jiguang.api.JCoreInterface;
import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.dianping.logan.Logan;
import com.dianping.logan.LoganConfig;
import com.netease.nim.uikit.dbUtils.MyDbOpenHelper;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.alberio.common.base.MvvmHelper;
import com.alberio.common.ext.AppExtKt;
import com.alberio.common.util.KtxActivityLifecycleCallbacks;
import com.alberio.yaoxia.app.api.NetHttpClient;
import com.alberio.yaoxia.app.ext.CommonUtilExtKt;
import com.alberio.yaoxia.app.receiver.NetChangeReceiver;
import com.alberio.yaoxia.dbUtils.db.MyDatabase;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.contacts.PatientArchivesActivity;
import com.alberio.yaoxia.mvp.doctor.DoctorActivity;
import com.alberio.yaoxia.mvp.netease.session.activity.VideoMeetingActivity;
import com.alberio.yaoxia.mvp.shopping.FillOrderActivity;
import com.alberio.yaoxia.mvp.shopping.SelectSpecActivity;
import com.alberio.yaoxia.mvp.shopping.ShoppingCartActivity;
import com.alberio.yaoxia.mvp.shopping.ShoppingGoodsDetailActivity;
import com.alberio.yaoxia.mvp.shopping.entity.TokenBean;
import com.alberio.yaoxia.utils.AESOperator;
import com.alberio.yaoxia.utils.ActiivtyStack;
import com.alberio.yaoxia.utils.MD5Operator;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyCrashHandler;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.PrivacyComponentHelper;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.widget.citypicker.utils.CityListLoader;
import com.alberio.yaoxia.widget.dialog.CustomMessageDialog;
import com.alberio.yaoxia.widget.smart.MyRefreshFooter;
import com.alberio.yaoxia.widget.smart.MyRefreshHeader;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.xutils.x;

import rxhttp.RxHttpPlugins;

public class App extends Application {

    public static String APPKEY = "YOUR_APPKEY";
    public static String APPKEYSELF = "YOUR_APPKEYSELF";
    public static boolean ISRELEAE = true;

    /**
     * Set together with instance in onCreate and returned by getInstance; it stays null until
     * onCreate has run, so static callers reached earlier get null.
     */
    private static App app;
    /** The same application, for callers that read it as App.instance (Kotlin). */
    public static App instance;
    public static final boolean isHuaWei = false;
    /**
     * Cached login flag; isIslogin overwrites it from storage on every call, so the stored
     * "isLogin" value, not this field, is the source of truth.
     */
    private boolean islogin = false;

    private List<Activity> activityList = new LinkedList<Activity>();
    /**
     * One worker thread, so tasks handed to executeInSequenceBackground run one at a time in the
     * order they were submitted.
     */
    ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
    /**
     * Updated on both create and resume, so it holds whichever activity was most recently created
     * or resumed, and it is already set before the first resume arrives.
     */
    public Activity currentActivity;
    public int chatType = 0;
    /**
     * Opened in initSdk and reopened on demand by getDb whenever it is null or closed.
     */
    private SQLiteDatabase db;
    //text框字体设置
    public static Typeface tf;
    //监控app的前台后台切换
    private int activityReferences = 0;
    /**
     * Captured at each stop so that a stop and restart caused by a configuration change such as
     * rotation counts as neither a background nor a foreground transition.
     */
    private boolean isActivityChangingConfigurations = false;
    public CustomMessageDialog customMessageDialog;
    /**
     * The activity that was stopped when the started count reached zero; onAppForegrounded reads
     * it to decide whether a video meeting must be brought back.
     */
    public Activity backgroundedActivity;

    /**
     * Compared with the running process name in setWebDataSuffixPath, so only processes with any
     * other name get their own WebView data directory.
     */
    private final static String MainProcessName = "com.alberio.yaoxia";
    public String address;

    /**
     * Consent is stored as the int "sp_isFist" with default 0, and only the exact value 1 counts
     * as agreed; setIslogin(false) writes this key back after clearing storage, so consent
     * survives a logout.
     */
    public static boolean isPrivacyAgreed(Context context) {
        int spIsFist = (int) SpUtil.get(context, "sp_isFist", 0);
        return spIsFist == 1;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Loaded before anything else so the static tf is ready for any text view, whether or not
        // the SDKs below get initialised.
        tf = Typeface.createFromAsset(App.this.getAssets(), "fonts/fzcysk.ttf");//获取字体样式
        app = instance = this;

        // Registered before the counting callbacks below; the framework dispatches lifecycle
        // events to callbacks in registration order, so this one always sees each event first.
        registerActivityLifecycleCallbacks(new KtxActivityLifecycleCallbacks());

        // Without stored consent none of the SDKs, databases or the response decoder are set up at
        // this point, and getMyDatabase returns null until initSdk runs.
        if(isPrivacyAgreed(App.this)){
            initSdk();
        }

        //监控app的前台后台切换
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {

                currentActivity = activity;

            }

            @Override
            public void onActivityStarted(Activity activity) {
                Mlog.i("onActivityStarted========" + activity.getClass().getCanonicalName());
                // Example: launching A moves the count from 0 to 1 and fires onAppForegrounded.
                // Opening B from A starts B (count 2) before A stops (count 1), so no transition
                // fires.
                ++activityReferences;
                // On rotation A stops with isChangingConfigurations true, so the count reaching 0
                // is ignored; the recreated A then starts with the flag still true, so the count
                // reaching 1 is ignored too. The flag is refreshed at the next stop.
                if (activityReferences == 1 && !isActivityChangingConfigurations) {
                    // App enters foreground
                    onAppForegrounded(activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

                currentActivity = activity;

                Mlog.i("onActivityResumed========" + activity.getClass().getCanonicalName());

            }

            @Override
            public void onActivityPaused(Activity activity) {
                Mlog.i("onActivityPaused========" + activity.getClass().getCanonicalName());
            }

            @Override
            public void onActivityStopped(Activity activity) {
                Mlog.i("onActivityStopped========" + activity.getClass().getCanonicalName());
                // Read before the decrement so the check below knows whether this stop is only
                // part of a configuration change.
                isActivityChangingConfigurations = activity.isChangingConfigurations();
                --activityReferences;
                if (activityReferences == 0 && !isActivityChangingConfigurations) {
                    // App enters background
                    onAppBackgrounded(activity);
                } else {
                    // Any stop that does not send the app to the background drops the remembered
                    // activity, so a stale one is never used on the next foreground.
                    App.this.backgroundedActivity = null;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });


    }

    /**
     * Guards initSdk so that every call after the first returns at once; volatile makes the write
     * visible to other threads that check it.
     */
    private volatile boolean sdkInited = false;
    public void initSdk() {
        if(sdkInited) return;
        // The flag is set before any initialisation, so if one of the steps below throws, later
        // calls still return immediately and do not retry.
        sdkInited=true;
        //打开极光极光推送
        PrivacyComponentHelper.enableJPush(this, true);
        //初始化xUtils3
        x.Ext.init(this);

        //加载城市
        CityListLoader.getInstance().loadCityData(App.this);
        MvvmHelper.init(this, Mlog.ifdebug);

        //dbUtils
        setWebDataSuffixPath(this);//解决：在不同进程中使用了同一目录
        // The helper is kept in a field so that getDb can build a new one and reopen the database
        // after it has been closed.
        myDbOpenHelper = new MyDbOpenHelper(this);
        db = myDbOpenHelper.getReadableDatabase();

        myDatabase = MyDatabase.getInstance(this);


        // preInit comes before init with the same key and channel; init also receives the device
        // type and push secret arguments.
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", "android");
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", "android", 1, "YOUR_UMENG_PUSH_SECRET");
        // Manual mode means page views are only counted where pages report themselves, not
        // automatically.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);  // 手动统计页面("普通统计场景"，只能统计到Activity)

        //极光推送初始化
        JPushInterface.setDebugMode(true);
        //关闭极光唤醒第三方功能
        JCoreInterface.setWakeEnable(this, false);
        //关闭后台自动唤醒
        JCollectionAuth.enableAutoWakeup(this, false);
        JCollectionAuth.setAuth(this, true);

        JPushInterface.init(this);

        //umeng-sdk初始化
        UMShareAPI.get(this);

        // Share credentials are registered right after UMShareAPI.get so the share platforms are
        // configured before any share request is made.
        PlatformConfig.setWeixin("YOUR_WEIXIN_APPID", "YOUR_WEIXIN_APPSECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APPID", "YOUR_QQ_APPKEY");
        PlatformConfig.setSinaWeibo("YOUR_SINA_APPKEY", "YOUR_SINA_APPSECRET", "http://sns.whalecloud.com/sina2/callback");
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new MyRefreshHeader(context);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new MyRefreshFooter(context);//指定为自定义Footer
            }
        });

        //返回内容非json时用token派生的密钥解密
        RxHttpPlugins.init(NetHttpClient.getDefaultOkHttpClient().build())
                .setResultDecoder(s -> {
                    Mlog.i("解密走了吗" + s);
                    // Read on every response, so after logout (setIslogin writes an empty token)
                    // decryption stops at once.
                    String token = (String) SpUtil.get(getInstance(), "token", "");
                    if( !MyStringUtils.isEmptyString(token) )  {
                        //str不为空且不是json字符串时才解密
                        if(!MyStringUtils.isEmptyString(s) && !CommonUtilExtKt.isValidJSON(s)){
                            MD5Operator instance = MD5Operator.getInstance();
                            String md5Token = instance.md5(token);//生产32位加密串
                            try {
                                // The 32-character MD5 string is split in half: characters 0 to 15
                                // become the AES key and characters 16 to 31 the IV, because
                                // substring(length - 16) on a length of 32 starts at 16. The two
                                // halves never overlap.
                                String decrypted = AESOperator.getInstance().decrypt(s, md5Token.substring(0, 16), md5Token.substring(md5Token.length() - 16));
                                //秘钥对应的解密串能解出数据就不为空,否则解密串不对
                                if( !MyStringUtils.isEmptyString(decrypted) ) {
                                    Mlog.i("解密走了吗2==" + decrypted);
                                    // Only a non-empty result replaces the body, so a wrong key
                                    // that yields nothing leaves the original text for the parser.
                                    s = decrypted;
                                }
                            } catch (Exception e) {
                                // The exception is only printed; s keeps the undecrypted body and
                                // is returned as is.
                                e.printStackTrace();
                            }
                        }
                    }
                    return s;
                });
        //logan-sdk初始化
        Logan.init(new LoganConfig.Builder()
                .setCachePath(getFilesDir().getAbsolutePath())
                .setPath(getExternalFilesDir(null).getAbsolutePath() + File.separator + "logan_v1")
                .setEncryptKey16("0123456789012345".getBytes())
                .setEncryptIV16("0123456789012345".getBytes())
                .build());

        // The crash handler is installed after the other SDKs, near the end of startup.
        MyCrashHandler.getInstance().init(this);
        //注册网络状态变化广播
        registerNetTypeChangeListener();
    }

    /**
     * Returns null until onCreate has set app; static code that runs before the Application is
     * created must not rely on it.
     */
    public static App getInstance() {
        return app;
    }

    /**
     * The user type shares the "uType" key with setUserInfo and getUserInfo; a logout resets it to
     * 0.
     */
    public void setType(int type) {
        SpUtil.put(this, "uType", type);
    }

    public int getType() {
        return (int) SpUtil.get(this, "uType", 0);
    }

    /**
     * Example: without consent initSdk never opened db, so the first call here sees null and opens
     * it; later calls return the same open handle until it is closed.
     */
    public SQLiteDatabase getDb() {
        if(db==null||!db.isOpen()){
            myDbOpenHelper = new MyDbOpenHelper(this);
            db = myDbOpenHelper.getReadableDatabase();
        }
        return db;
    }


    /**
     * Reads "isLogin" with default false from the given context, so a fresh install or a cleared
     * store reports logged out; the result is also mirrored into islogin.
     */
    public boolean isIslogin(Context context) {

        boolean isLogin = (boolean) SpUtil.get(context, "isLogin", false);
        if (isLogin) {
            this.islogin = true;
        } else {
            this.islogin = false;
        }
        return islogin;
    }

    private MyDatabase myDatabase;
    private MyDbOpenHelper myDbOpenHelper;

    /**
     * Null until initSdk has run, because that is the only place the field is assigned.
     */
    public MyDatabase getMyDatabase() {
        return myDatabase;
    }


    /**
     * Stored under "isCrash"; this key is not in the set setIslogin(false) restores, so after a
     * logout getCrashLog returns its default false.
     */
    public void setCrashLog(boolean isCrash) {

        SpUtil.put(getApplicationContext(), "isCrash", isCrash);

    }

    /*
    * 获取异常捕获开关值
    * */
    public boolean getCrashLog() {
        boolean isCrash = (boolean) SpUtil.get(getApplicationContext(), "isCrash", false);

        return isCrash;

    }

    /**
     * The stored flag is always written. A logout also resets storage: every preserved value is
     * read first, SpUtil.clear then wipes the whole store, and the snapshot is written back. The
     * reads must all come before the clear, otherwise they would only see defaults.
     */
    public void setIslogin(Context context, boolean login) {
        this.islogin = login;
        SpUtil.put(context, "isLogin", login);
        if (!login) {
            //登出

            //1.取出以下信息推出登录后时使用
            boolean patientDownloadFinish = (boolean) SpUtil.get(this, "isPatientDownloadFinish", false);
            boolean lassicalInfoDownloadFinish = (boolean) SpUtil.get(this, "lassicalInfo_download_finish", false);
            int isFirst = (int) SpUtil.get(this, "isFirstupgrade", -1);
            int dbversion = (int) SpUtil.get(this, "dbversion", 0);
            int isFirstToDoctor = (int) SpUtil.get(this, "isFirstToDoctor", -1);
            // uid is read only to build the template key names; uid itself is not written back, so
            // it reads as 0 after logout.
            int uid = (int) SpUtil.get(this, "uid", 0);
            // Example: for uid 42 the keys are "templist42" and "templist142", and both are
            // carried over under those same names.
            String templist = (String) SpUtil.get(this, "templist" + uid, "");
            String templist1 = (String) SpUtil.get(this, "templist1" + uid, "");
            //验证版本保存的是应用的版本，切换账号不改变版本信息，在这里读取相应数据保持不动
            int localversioncode = (int) SpUtil.get(this, "localversioncode", 0);
            int localversioncode1 = (int) SpUtil.get(this, "localversioncode1", 0);
            int lastoid = (int) SpUtil.get(this, "lastoid", 0);//最后一条订单号
            int visiting = (int) SpUtil.get(this, "visiting", 1);//在岗离岗传值取
            // Where a timestamp was never stored, the logout keeps the given default date string.
            String upYinpian = (String) SpUtil.get(getApplicationContext(), "upYinpian", "2000-01-01 00:00:00");
            String upChengyao = (String) SpUtil.get(getApplicationContext(), "upChengyao", "2000-01-01 00:00:00");
            String upJingfang = (String) SpUtil.get(getApplicationContext(), "upJingfang", "2000-01-01 00:00:00");
            String currentplay = (String) SpUtil.get(getApplicationContext(), "currentplay", "");
            String current = (String) SpUtil.get(getApplicationContext(), "current", "");
            // Read as Object and stored back through toString, so whatever type was saved under
            // "catogoryList" is written back as a String.
            Object catogoryList = SpUtil.get(this, "catogoryList", "");
            String jsonData = catogoryList.toString();

            int sp_isFist = (int) SpUtil.get(this, "sp_isFist", 0);
            //参照基本信息
            int hide_consultation = (int) SpUtil.get(this, "hide_consultation", 0);
            int high_consultation = (int) SpUtil.get(this, "high_consultation", 0);
            int send_default_form = (int) SpUtil.get(this, "send_default_form", 0);
            int is_out_line = (int) SpUtil.get(this, "is_out_line", 0);
            int default_provider_id = (int) SpUtil.get(this, "default_provider_id", 0);
            int call_consultation = (int) SpUtil.get(this, "call_consultation", 0);
            String call_consultation_fee_first = (String) SpUtil.get(this, "call_consultation_fee_first", "0");
            String call_consultation_fee = (String) SpUtil.get(this, "call_consultation_fee", "0");
            String Bday2 = (String) SpUtil.get(this, "Bday2", "");
            String hospital2 = (String) SpUtil.get(this, "hospital2", "");
            String provName = (String) SpUtil.get(this, "provName", "");
            String cityName = (String) SpUtil.get(this, "cityName", "");
            String districtName = (String) SpUtil.get(this, "districtName", "");
            int welcome_active = (int) SpUtil.get(this, "welcome_active", 0);
            String welcome_txt = (String) SpUtil.get(this, "welcome_txt", "");
            int rpDrugHideNum = (int) SpUtil.get(this, "rpDrugHideNum", 0);
            int rpShippingListHidePrice = (int) SpUtil.get(this, "rpShippingListHidePrice", 0);
            int rpFreeQaNum = (int) SpUtil.get(this, "rpFreeQaNum", 0);
            int rpFreeQaActive = (int) SpUtil.get(this, "rpFreeQaActive", 0);
            int reception_default_time = (int) SpUtil.get(this, "reception_default_time", 0);
            int consult_default_time = (int) SpUtil.get(this, "consult_default_time", 0);
            int enableDrug = (int) SpUtil.get(this, "enableDrug", 0);
            int enableDrugDose = (int) SpUtil.get(this, "enableDrugDose", 0);
            int video_consultation = (int) SpUtil.get(this, "video_consultation", 0);
            String video_consultation_fee_first = (String) SpUtil.get(this, "video_consultation_fee_first", "0");
            String video_consultation_fee = (String) SpUtil.get(this, "video_consultation_fee", "0");
            int sales_co_id = (int) SpUtil.get(this, "sales_co_id", 0);
            int draft_state = (int) SpUtil.get(this, "draft_state", 0);
            int enableRpConsultFee = (int) SpUtil.get(this, "enableRpConsultFee", 0);
            int enableRpServiceFee = (int) SpUtil.get(this, "enableRpServiceFee", 0);
            String hiddenconsultfee_drugfeerate = (String) SpUtil.get(this, "hiddenconsultfee_drugfeerate", "2");

            int fist_auth = (int) SpUtil.get(context, "fist_auth", 0);
            int pass_count = (int) SpUtil.get(context, "pass_count", 0);
            int auto_conver = (int) SpUtil.get(context, "auto_conver", 0);
            String verify_state = (String) SpUtil.get(context, "verify_state", "");
            String district_code = (String) SpUtil.get(context, "district_code", "");

            //智能审方提示语
            int exceptionPromptTips = (int) SpUtil.get(context, "exceptionPromptTips", 0);
            int intelligenceReviewTips = (int) SpUtil.get(context, "intelligenceReviewTips", 0);


            //2. 清除数据
            SpUtil.clear(context);
            //3. 退出登录后，再次赋值进去
            SpUtil.put(this, "templist" + uid, "" + templist);
            SpUtil.put(this, "templist1" + uid, "" + templist1);
            // Written as an empty string rather than restored, so the response decoder stops
            // decrypting after logout.
            SpUtil.put(this, "token", "");
            SpUtil.put(this, "dbversion", dbversion);
            // Reset to 0 rather than restored, matching the default getType returns.
            SpUtil.put(this, "uType", 0);
            SpUtil.put(this, "lastoid", lastoid);
            SpUtil.put(this, "localversioncode", localversioncode);
            SpUtil.put(this, "localversioncode1", localversioncode1);
            SpUtil.put(this, "isFirstToDoctor", isFirstToDoctor);
            SpUtil.put(this, "isFirstupgrade", isFirst);

            SpUtil.put(this, "catogoryList", jsonData);
            SpUtil.put(this, "isPatientDownloadFinish", patientDownloadFinish); //与登录处不相关，目的是存储是否下载完成
            SpUtil.put(getApplicationContext(), "upJingfang", upJingfang);
            SpUtil.put(getApplicationContext(), "upChengyao", upChengyao);
            SpUtil.put(getApplicationContext(), "upYinpian", upYinpian);
            SpUtil.put(getApplicationContext(), "currentplay", currentplay);
            SpUtil.put(getApplicationContext(), "current", current);
            SpUtil.put(getApplicationContext(), "visiting", visiting);
            // Writing consent back is what lets isPrivacyAgreed keep returning true after logout,
            // so initSdk still runs on the next start.
            SpUtil.put(this,"sp_isFist", sp_isFist);
            //参照基本信息
            SpUtil.put(getApplicationContext(), "hide_consultation", hide_consultation);
            SpUtil.put(getApplicationContext(), "high_consultation", high_consultation);
            SpUtil.put(getApplicationContext(), "send_default_form", send_default_form);
            SpUtil.put(getApplicationContext(), "is_out_line", is_out_line);
            SpUtil.put(getApplicationContext(), "default_provider_id", default_provider_id);
            SpUtil.put(getApplicationContext(), "call_consultation", call_consultation);
            SpUtil.put(getApplicationContext(), "call_consultation_fee_first", call_consultation_fee_first);
            SpUtil.put(getApplicationContext(), "call_consultation_fee", call_consultation_fee);
            SpUtil.put(context, "Bday2", Bday2);
            SpUtil.put(context, "hospital2", hospital2);
            SpUtil.put(context, "provName", provName);
            SpUtil.put(context, "cityName", cityName);
            SpUtil.put(context, "districtName", districtName);
            SpUtil.put(context, "welcome_active", welcome_active);
            SpUtil.put(context, "welcome_txt", welcome_txt);
            SpUtil.put(context, "welcome_txt", welcome_txt);
            SpUtil.put(context, "rpDrugHideNum", rpDrugHideNum);
            SpUtil.put(context, "rpShippingListHidePrice", rpShippingListHidePrice);
            SpUtil.put(context, "rpFreeQaNum", rpFreeQaNum);
            SpUtil.put(context, "rpFreeQaActive", rpFreeQaActive);
            SpUtil.put(context, "reception_default_time", reception_default_time);
            SpUtil.put(context, "consult_default_time", consult_default_time);
            SpUtil.put(context, "enableDrug", enableDrug);
            SpUtil.put(context, "enableDrugDose", enableDrugDose);
            SpUtil.put(context, "video_consultation", video_consultation);
            SpUtil.put(context, "video_consultation_fee_first", video_consultation_fee_first);
            SpUtil.put(context, "video_consultation_fee", video_consultation_fee);
            SpUtil.put(context, "draft_state", draft_state);
            SpUtil.put(context, "enableRpConsultFee", enableRpConsultFee);
            SpUtil.put(context, "enableRpServiceFee", enableRpServiceFee);
            SpUtil.put(context, "fist_auth", fist_auth);
            SpUtil.put(context, "pass_count", pass_count);
            SpUtil.put(context, "auto_conver", auto_conver);
            SpUtil.put(context, "verify_state", verify_state);
            SpUtil.put(context, "district_code", district_code);
            SpUtil.put(context, "exceptionPromptTips", exceptionPromptTips);
            SpUtil.put(context, "intelligenceReviewTips", intelligenceReviewTips);



        }


    }

    /**
     * @describe 从本地存储取用户信息
     */
    public UserInfoEntity getUserInfo(Context context) {
        UserInfoEntity info = new UserInfoEntity();

        info.setUid((int) SpUtil.get(context, "uid", 0));
        // Read through toString instead of a cast, so the name still comes back if it was stored
        // with a type other than String.
        info.setUserName((SpUtil.get(context, "username", "")).toString());
        info.setEmail((String) SpUtil.get(context, "email", ""));
        info.setMobile((String) SpUtil.get(context, "mobile", ""));
        info.setNickName((String) SpUtil.get(context, "nickname", ""));
        info.setAvatar((String) SpUtil.get(context, "avatar", ""));
        info.setGoodAt((String) SpUtil.get(context, "goodat", ""));
        info.setOccupation((String) SpUtil.get(context, "occupation", ""));
        info.setGender((int) SpUtil.get(context, "gender", 0));
        info.setBday((String) SpUtil.get(context, "bday", ""));
        info.setBio((String) SpUtil.get(context, "bio", ""));
        info.setPayCredits((int) SpUtil.get(context, "paycredits", 0));
        info.setIsPass((int) SpUtil.get(context, "ispass", 0));
        info.setRealName((String) SpUtil.get(context, "realname", ""));
        info.setCertificate((String) SpUtil.get(context, "certificate", ""));
        info.setUType((int) SpUtil.get(context, "uType", 0));
        info.setUpvotecount((int) SpUtil.get(context, "upvotecount", 0));
        info.setPrecount((int) SpUtil.get(context, "precount", 0));
        info.setVisiting((int) SpUtil.get(context, "visiting", 1));
        info.setHeight((int) SpUtil.get(context, "height", 170));
        info.setWeight((float) SpUtil.get(context, "weight", 65.0f));
        info.setDepartments((String) SpUtil.get(context, "departments", ""));
        info.setHospital((String) SpUtil.get(context, "hospital", ""));
        info.setDeptId((int) SpUtil.get(context, "deptId", 0));
        info.setRegionname((String) SpUtil.get(context, "regionname", ""));
        info.setCityname((String) SpUtil.get(context, "cityname", ""));
        info.setIdCard((String) SpUtil.get(context, "idcard", ""));
        info.setPractice_place((String) SpUtil.get(context, "Practice_place", ""));
        info.setIsmm((int) SpUtil.get(context, "ismm", 0));
        info.setDrug_service_fee((int) SpUtil.get(context, "drug_service_fee", 0));
        info.setConsultation_fee((String) SpUtil.get(context, "consultation_fee", "0"));
        info.setReturn_visit_fee((String) SpUtil.get(context, "return_visit_fee", "0"));
        info.setLatestVerifyComment((String) SpUtil.get(context, "latestVerifyComment", ""));
        info.setIshidden((Integer) SpUtil.get(context, "ishidden", 0));
        info.setVisit_day((Integer) SpUtil.get(context, "visit_day", 7));
        info.setFollow_day((Integer) SpUtil.get(context, "follow_day", 4));
        info.setHide_consultation((Integer) SpUtil.get(context, "hide_consultation", 0));
        info.setCost((String) SpUtil.get(context, "cost", "0"));
        info.setHigh_consultation((Integer) SpUtil.get(context, "high_consultation", 0));
        info.setSend_default_form((Integer) SpUtil.get(context, "send_default_form", 0));
        info.setIs_out_line((Integer) SpUtil.get(context, "is_out_line", 0));
        info.setDefault_provider_id((Integer) SpUtil.get(context, "default_provider_id", 0));
        info.setCall_consultation((Integer) SpUtil.get(context, "call_consultation", 0));
        info.setCall_consultation_fee_first((String) SpUtil.get(context, "call_consultation_fee_first", "0"));
        info.setCall_consultation_fee((String) SpUtil.get(context, "call_consultation_fee", "0"));
        info.setBday2((String) SpUtil.get(context, "Bday2", ""));
        info.setHospital2((String) SpUtil.get(context, "hospital2", ""));
        info.setProvName((String) SpUtil.get(context, "provName", ""));
        info.setCityName((String) SpUtil.get(context, "cityName", ""));
        info.setDistrictName((String) SpUtil.get(context, "districtName", ""));

        info.setProctypeId((Integer) SpUtil.get(context, "proctypeId", 0));
        info.setProviderId((Integer) SpUtil.get(context, "providerId", 0));
        //参照基本信息
        int welcome_active = (int) SpUtil.get(this, "welcome_active", 0);
        String welcome_txt = (String) SpUtil.get(this, "welcome_txt", "");
        UserInfoEntity.WelcomeBean welcomeEntity = new UserInfoEntity.WelcomeBean();
        welcomeEntity.setActive(welcome_active);
        welcomeEntity.setTxt(welcome_txt);
        info.setWelcome(welcomeEntity);
        info.setRpDrugHideNum((int) SpUtil.get(context, "rpDrugHideNum", 0));
        info.setRpShippingListHidePrice((int) SpUtil.get(context, "rpShippingListHidePrice", 0));
        info.setRpFreeQaNum((int) SpUtil.get(context, "rpFreeQaNum", 0));
        info.setRpFreeQaActive((int) SpUtil.get(context, "rpFreeQaActive", 0));
        info.setReception_default_time((int) SpUtil.get(context, "reception_default_time", 0));
        info.setConsult_default_time((int) SpUtil.get(context, "consult_default_time", 0));

        info.setEnableDrug((int) SpUtil.get(context, "enableDrug", 0));
        info.setEnableDrugDose((int) SpUtil.get(context, "enableDrugDose", 0));
        info.setVideo_consultation((int) SpUtil.get(context, "video_consultation", 0));
        info.setVideo_consultation_fee_first((String) SpUtil.get(context, "video_consultation_fee_first", "0"));
        info.setVideo_consultation_fee((String) SpUtil.get(context, "video_consultation_fee", "0"));
        info.setSales_co_id((int) SpUtil.get(context, "sales_co_id", 0));
        info.setDraft_state((int) SpUtil.get(context, "draft_state", 0));
        info.setHiddenconsultfee_drugfeerate((String) SpUtil.get(context, "hiddenconsultfee_drugfeerate", "2"));

        // The two sales-company flags are likewise put back into a nested SalesCoSettingsBean from
        // flat keys.
        int enableRpConsultFee = (int) SpUtil.get(this, "enableRpConsultFee", 0);
        int enableRpServiceFee = (int) SpUtil.get(this, "enableRpServiceFee", 0);
        UserInfoEntity.SalesCoSettingsBean salesCoSettingsEntity = new UserInfoEntity.SalesCoSettingsBean();
        salesCoSettingsEntity.setEnableRpConsultFee(enableRpConsultFee);
        salesCoSettingsEntity.setEnableRpServiceFee(enableRpServiceFee);
        info.setSales_co_settings(salesCoSettingsEntity);

        info.setFist_auth((int) SpUtil.get(context, "fist_auth", 0));
        info.setPass_count((int) SpUtil.get(context, "pass_count", 0));
        info.setAuto_conver((int) SpUtil.get(context, "auto_conver", 0));
        info.setVerify_state((String) SpUtil.get(context, "verify_state", ""));
        info.setDistrict_code((String) SpUtil.get(context, "district_code", ""));

        //智能审方提示语
        info.setExceptionPromptTips((int) SpUtil.get(context, "exceptionPromptTips", 0));
        info.setIntelligenceReviewTips((int) SpUtil.get(context, "intelligenceReviewTips", 0));
        info.setIntegralExchange((int) SpUtil.get(context, "integralExchange", 0));
        info.setIntegralGrant((int) SpUtil.get(context, "integralGrant", 0));
        info.setAvoidJifen((int) SpUtil.get(context, "avoidJifen", 0));
        info.setHaveJFSC((Boolean) SpUtil.get(context, "isHaveJFSC", false));
        info.setCancellationState((int) SpUtil.get(context, "cancellationState", 0));
        info.setAsstId((int) SpUtil.get(context, "asst_id", 0));
        info.setAsstName((String) SpUtil.get(context, "asst_name", ""));
        info.setAsstMobile((String) SpUtil.get(context, "asstMobile", ""));
        info.setDoctorWalletUrl((String) SpUtil.get(context, "doctorWalletUrl", ""));
        info.setShufangyaoIsOpen((Integer) SpUtil.get(context, "shufangyaoIsOpen", 0));
        info.setShopIsOpen((Integer) SpUtil.get(context, "shopIsOpen", 0));
        info.setSignedImg((String) SpUtil.get(context, "signedImg", ""));
        info.setFoldConsultationFee((Integer) SpUtil.get(context, "foldConsultationFee", 0));
        info.setIsHiddenProviderActivityCount((Integer) SpUtil.get(context, "isHiddenProviderActivityCount", 0));
        info.setIsHiddenServiceNum((Integer) SpUtil.get(context, "isHiddenServiceNum", 0));
        info.setAgreementSpliceTitle((String) SpUtil.get(context, "agreementSpliceTitle", ""));

        info.setIsHiddenHospital((Integer) SpUtil.get(context, "isHiddenHospital", 0));
        info.setNoDeliveryNote((Integer) SpUtil.get(context, "noDeliveryNote", 0));

        return info;
    }

    /*
     * 按添加顺序单例执行
     * */
    public void executeInSequenceBackground(Runnable runnable) {
        singleThreadExecutor.submit(runnable);
    }

    /**
     * @describe 向本地存储存用户信息
     */

    public void setUserInfo(Context context, UserInfoEntity info) {
        if (info == null) {
        } else if (0 == info.getUid()) {
        } else {

            SpUtil.put(context, "uid", info.getUid());
            SpUtil.put(context, "username", info.getUserName());
            SpUtil.put(context, "email", info.getEmail());
            SpUtil.put(context, "mobile", info.getMobile());
            SpUtil.put(context, "nickname", info.getNickName());
            SpUtil.put(context, "avatar", info.getAvatar());
            SpUtil.put(context, "goodat", info.getGoodAt());
            SpUtil.put(context, "occupation", info.getOccupation());
            SpUtil.put(context, "gender", info.getGender());
            SpUtil.put(context, "bday", info.getBday());
            SpUtil.put(context, "bio", info.getBio());
            SpUtil.put(context, "paycredits", info.getPayCredits());
            SpUtil.put(context, "ispass", info.getIsPass());
            SpUtil.put(context, "realname", info.getRealName());
            SpUtil.put(context, "certificate", info.getCertificate());
            SpUtil.put(context, "uType", info.getUType());
            SpUtil.put(context, "upvotecount", info.getUpvotecount());
            SpUtil.put(context, "precount", info.getPrecount());
            SpUtil.put(context, "visiting", info.getVisiting());// 返回1 为在岗；否则为离岗
            SpUtil.put(context, "height", info.getHeight());
            SpUtil.put(context, "weight", info.getWeight());
            SpUtil.put(context, "hospital", info.getHospital());
            SpUtil.put(context, "departments", info.getDepartments() + "");
            SpUtil.put(context, "deptId", info.getDeptId());
            SpUtil.put(context, "regionId", info.getRegionId());
            SpUtil.put(context, "regionname", info.getRegionname() + "");
            SpUtil.put(context, "cityname", info.getCityname() + "");
            SpUtil.put(context, "idcard", info.getIdCard() + "");
            SpUtil.put(context, "Practice_place", info.getPractice_place() + "");
            SpUtil.put(context, "ismm", info.getIsmm());
            SpUtil.put(context, "drug_service_fee", info.getDrug_service_fee());
            SpUtil.put(context, "consultation_fee", info.getConsultation_fee());
            SpUtil.put(context, "return_visit_fee", info.getReturn_visit_fee());
            SpUtil.put(context, "latestVerifyComment", info.getLatestVerifyComment());
            SpUtil.put(context, "ishidden", info.getIshidden());
            SpUtil.put(context, "visit_day", info.getVisit_day());
            SpUtil.put(context, "follow_day", info.getFollow_day());
            SpUtil.put(context, "hide_consultation", info.getHide_consultation());
            SpUtil.put(context, "high_consultation", info.getHigh_consultation());
            SpUtil.put(context, "cost", info.getCost());
            SpUtil.put(context, "send_default_form", info.getSend_default_form());
            SpUtil.put(context, "is_out_line", info.getIs_out_line());
            SpUtil.put(context, "default_provider_id", info.getDefault_provider_id());
            SpUtil.put(context, "call_consultation", info.getCall_consultation());
            SpUtil.put(context, "call_consultation_fee_first", info.getCall_consultation_fee_first());
            SpUtil.put(context, "call_consultation_fee", info.getCall_consultation_fee());
            SpUtil.put(context, "Bday2", info.getBday2());
            SpUtil.put(context, "hospital2", info.getHospital2());
            SpUtil.put(context, "provName", info.getProvName());
            SpUtil.put(context, "cityName", info.getCityName());
            SpUtil.put(context, "districtName", info.getDistrictName());

            SpUtil.put(context, "proctypeId", info.getProctypeId());
            SpUtil.put(context, "providerId", info.getProviderId());

            // Welcome values are only written when the nested bean is present; otherwise the
            // values already stored are left in place.
            if (info.getWelcome() != null) {
                SpUtil.put(context, "welcome_active", info.getWelcome().getActive());
                // A null or empty text is stored as "" so getUserInfo's String cast always finds a
                // string.
                SpUtil.put(context, "welcome_txt", MyStringUtils.isEmptyString(info.getWelcome().getTxt()) ? "" : info.getWelcome().getTxt());
            }
            SpUtil.put(context, "rpDrugHideNum", info.getRpDrugHideNum());
            SpUtil.put(context, "rpShippingListHidePrice", info.getRpShippingListHidePrice());
            SpUtil.put(context, "rpFreeQaNum", info.getRpFreeQaNum());
            SpUtil.put(context, "rpFreeQaActive", info.getRpFreeQaActive());
            SpUtil.put(context, "reception_default_time", info.getReception_default_time());
            SpUtil.put(context, "consult_default_time", info.getConsult_default_time());

            SpUtil.put(context, "enableDrug", info.getEnableDrug());
            SpUtil.put(context, "enableDrugDose", info.getEnableDrugDose());
            SpUtil.put(context, "video_consultation", info.getVideo_consultation());
            SpUtil.put(context, "video_consultation_fee_first", info.getVideo_consultation_fee_first());
            SpUtil.put(context, "video_consultation_fee", info.getVideo_consultation_fee());
            SpUtil.put(context, "sales_co_id", info.getSales_co_id());
            SpUtil.put(context, "draft_state", info.getDraft_state());
            SpUtil.put(context, "hiddenconsultfee_drugfeerate", info.getHiddenconsultfee_drugfeerate());

            // Skipped when the settings bean is missing, which leaves the previous fee flags
            // stored.
            if (info.getSales_co_settings() != null) {
                SpUtil.put(context, "enableRpConsultFee", info.getSales_co_settings().getEnableRpConsultFee());
                SpUtil.put(context, "enableRpServiceFee", info.getSales_co_settings().getEnableRpServiceFee());
            }

            SpUtil.put(context, "fist_auth", info.getFist_auth());
            SpUtil.put(context, "pass_count", info.getPass_count());
            SpUtil.put(context, "auto_conver", info.getAuto_conver());
            // Empty or null verification state and district code are normalised to "" before they
            // are stored.
            SpUtil.put(context, "verify_state", MyStringUtils.isEmptyString(info.getVerify_state()) ? "" : info.getVerify_state());
            SpUtil.put(context, "district_code", MyStringUtils.isEmptyString(info.getDistrict_code()) ? "" : info.getDistrict_code());

            //智能审方提示语
            SpUtil.put(context, "exceptionPromptTips", info.getExceptionPromptTips());
            SpUtil.put(context, "intelligenceReviewTips", info.getIntelligenceReviewTips());
            SpUtil.put(context, "integralExchange", info.getIntegralExchange());
            SpUtil.put(context, "integralGrant", info.getIntegralGrant());
            SpUtil.put(context, "avoidJifen", info.getAvoidJifen());
            SpUtil.put(context, "isHaveJFSC", info.isHaveJFSC());
            SpUtil.put(context, "cancellationState", info.getCancellationState());
            SpUtil.put(context, "asst_id", info.getAsstId());
            SpUtil.put(context, "asst_name", info.getAsstName());
            SpUtil.put(context, "asstMobile", info.getAsstMobile());
            SpUtil.put(context, "doctorWalletUrl", info.getDoctorWalletUrl());
            SpUtil.put(context, "shufangyaoIsOpen", info.getShufangyaoIsOpen());
            SpUtil.put(context, "shopIsOpen", info.getShopIsOpen());
            SpUtil.put(context, "signedImg", info.getSignedImg());
            SpUtil.put(context, "foldConsultationFee", info.getFoldConsultationFee());

            SpUtil.put(context, "isHiddenProviderActivityCount", info.getIsHiddenProviderActivityCount());
            SpUtil.put(context, "isHiddenServiceNum", info.getIsHiddenServiceNum());
            SpUtil.put(context, "agreementSpliceTitle", info.getAgreementSpliceTitle());
            SpUtil.put(context, "isHiddenHospital", info.getIsHiddenHospital());
            SpUtil.put(context, "noDeliveryNote", info.getNoDeliveryNote());

        }
    }

    public void addActivity(Activity activity) {

    }

    public void exit() {
        // Delegates to AppExtKt, which finishes every activity it tracks.
        AppExtKt.finishAllActivity();
    }

    /*
     * 退出患者档案
     * */
    public void exitPatientArchives() {
        // Walks activityList and finishes each PatientArchivesActivity, removing it from
        // ActiivtyStack before it is finished.
        for (Activity activity : activityList) {
            if (activity instanceof PatientArchivesActivity) {
                ActiivtyStack.getScreenManager().popActivity(activity);
                activity.finish();
            }
        }

    }

    /*
     * 退出问诊
     * */
    public void exitConsult() {
        // Finishes every tracked activity except DoctorActivity and VideoMeetingActivity, so a
        // running video meeting survives leaving the consultation.
        for (Activity activity : AppExtKt.getAllActivity()) {
            if(!(activity instanceof DoctorActivity) && !(activity instanceof VideoMeetingActivity)){
                ActiivtyStack.getScreenManager().popActivity(activity);
                activity.finish();
            }
        }

    }


    /**
     * @describe 退出购物界面
     */
    public void exitShopping() { ;
        // Only the four shopping screen types are removed from ActiivtyStack and finished; all
        // other activities stay open.
        for (Activity activity : AppExtKt.getAllActivity()) {
            if ((activity instanceof ShoppingGoodsDetailActivity) || (activity instanceof SelectSpecActivity) || (activity instanceof ShoppingCartActivity) || (activity instanceof FillOrderActivity)) {
                ActiivtyStack.getScreenManager().popActivity(activity);
                activity.finish();
            }
        }
    }

    /**
     * @describe 退出智能开方去其他页面
     */
    public void goHome() { ;
        // Uses the same filter as exitConsult: everything except DoctorActivity and
        // VideoMeetingActivity is popped and finished.
        for (Activity activity : AppExtKt.getAllActivity()) {
            if ((activity instanceof DoctorActivity) || (activity instanceof VideoMeetingActivity)) {
            } else{
                ActiivtyStack.getScreenManager().popActivity(activity);
                activity.finish();
            }
        }
    }

    /**
     * @describe 退出视频问诊
     */
    public void exitVideoMeeting() { ;
        // Finishes only VideoMeetingActivity instances and leaves every other screen in place.
        for (Activity activity : AppExtKt.getAllActivity()) {
            if ((activity instanceof VideoMeetingActivity)) {
                ActiivtyStack.getScreenManager().popActivity(activity);
                activity.finish();
            }
        }
    }

    /**
     * 替换字体
     *
     * @param context
     * @param oldFontName            需要替换的字体
     * @param newFontNameFromAssets  替换成assets中的字体
     */
    public static void replaceFont(Context context, String oldFontName, String newFontNameFromAssets) {
        // The asset is loaded before the try block, so an asset that is missing fails out of this
        // method instead of being caught below.
        final Typeface regular = Typeface.createFromAsset(context.getAssets(), newFontNameFromAssets);
        try {
            // From API 21 the private static map sSystemFontMap is swapped for a new map that
            // holds only oldFontName, so any other name that was in the old map is no longer in
            // it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//安卓5.0以上
                final Map<String, Typeface> newMap = new HashMap<String, Typeface>();
                newMap.put(oldFontName, regular);
                final Field staticField = Typeface.class.getDeclaredField("sSystemFontMap");
                staticField.setAccessible(true);
                staticField.set(null, newMap);
            } else {
                // Below API 21 oldFontName is used as the name of a static Typeface field, which
                // gets the new typeface.
                final Field staticField = Typeface.class.getDeclaredField(oldFontName);
                staticField.setAccessible(true);
                staticField.set(null, regular);
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // Reflection failures are only printed, and the system fonts are left as they were.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //在Android 9.0及以上，非主进程使用独立的WebView数据目录，避免不同进程使用同一目录导致WebView创建失败
    public void setWebDataSuffixPath(Context context) {

        // Only from API 28, where WebView.setDataDirectorySuffix exists; any process whose name
        // differs from MainProcessName uses that name as its suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = NIMUtil.getProcessName(context);
            if (!MainProcessName.equals(processName)) {

                WebView.setDataDirectorySuffix(processName);
            }

        }
    }

    /**
     * Finds the running process entry whose pid equals this process's pid; it returns null for a
     * null context or when no entry matches.
     */
    public String getProcessName(Context context) {
        if (context == null) {
            return null;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    /**
     * Stores four token fields; getToken also reads "token_type" and "refresh_token", which this
     * method never writes, so those come back as "" unless something else stores them.
     */
    public void setToken(TokenBean tokenBean){
        SpUtil.put(getInstance(), "token_name", tokenBean.getToken_name());
        SpUtil.put(getInstance(), "access_token", tokenBean.getAccess_token());
        SpUtil.put(getInstance(), "expires_in", tokenBean.getExpires_in());
        SpUtil.put(getInstance(), "scope", tokenBean.getScope());

    }

    public TokenBean getToken(){
        TokenBean tokenBean = new TokenBean();
        tokenBean.setToken_name((String) SpUtil.get(getInstance(), "token_name",""));
        tokenBean.setAccess_token((String) SpUtil.get(getInstance(), "access_token",""));
        tokenBean.setToken_type((String) SpUtil.get(getInstance(), "token_type",""));
        tokenBean.setRefresh_token((String) SpUtil.get(getInstance(), "refresh_token",""));
        // The cast needs "expires_in" to be stored as a Long; the 0L default keeps the type right
        // when the key is absent.
        tokenBean.setExpires_in((Long) SpUtil.get(getInstance(), "expires_in",0L));
        tokenBean.setScope((String) SpUtil.get(getInstance(), "scope",""));
        return tokenBean;
    }

    /**
     * 注册网络变化广播
     */
    private  void registerNetTypeChangeListener() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        NetChangeReceiver netChangeReceiver = new NetChangeReceiver();

        // Registered on the Application, so the receiver gets connectivity broadcasts for as long
        // as the process lives.
        this.registerReceiver(netChangeReceiver, filter);
    }
    /**
     * Example: a VideoMeetingActivity is the last activity stopped, and the user then returns
     * through a notification that opens a different activity. The meeting is still alive, so it is
     * relaunched.
     */
    private void onAppForegrounded(Activity foregroundedActivity) {
        // App enters foreground
        if (this.backgroundedActivity != null) {
            // A finishing meeting is skipped, so a meeting the user ended is not revived.
            if (!this.backgroundedActivity.isFinishing()) {
                // 视频问诊进后台了，手机回到问诊后台界面
                if (backgroundedActivity instanceof VideoMeetingActivity) {
                    String backActivityName = this.backgroundedActivity.getClass().getCanonicalName();
                    String forActivityName=foregroundedActivity.getClass().getCanonicalName();

                    // When the app reopens on the meeting itself, nothing is started.
                    if(!backActivityName.equals(forActivityName)){
                        Intent intent=new Intent();
                        // NEW_TASK is needed because the start comes from the application context;
                        // CLEAR_TOP brings an existing meeting forward and finishes the activities
                        // above it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setClass(getApplicationContext(), VideoMeetingActivity.class);
                        startActivity(intent);
                    }
                }
            }
        }
    }

    /**
     * Remembers which activity was on screen as the app left the foreground; the next stop that
     * does not background the app sets this back to null.
     */
    private void onAppBackgrounded(Activity activity) {
        // App enters background
        this.backgroundedActivity = activity;
    }

}
