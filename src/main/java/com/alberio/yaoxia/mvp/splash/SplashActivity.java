/*
 * Runs the launch screen: it decides whether to show a privacy consent dialog or to continue to
 * DoctorActivity, and unpacks IM notification intents on the way. onCreate refreshes the stored
 * doctor profile when the device is online and a user is stored, then calls checkPrivacy.
 * checkPrivacy compares the current version code with the one saved in SharedPreferences and
 * chooses between the consent dialog (setDilog) and onIntent. Agreeing leads through getPermission
 * to loadMainUI, which schedules a one-second timer that opens DoctorActivity and also starts the
 * one-key-login prefetch; disagreeing finishes the activity. Several SharedPreferences keys
 * ("sp_isFist", "localversioncode", "localversioncode1", "isLogin", "uType") are read and written
 * across these steps, and the timer and dialog fields are released in onDestroy.
 */
package com.alberio.yaoxia.mvp.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.rxjava.rxlife.RxLife;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.commonsdk.UMConfigure;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.dbUtils.StreamTools;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.H5.PrivacyPolicyActivity;
import com.alberio.yaoxia.mvp.doctor.DoctorActivity;
import com.alberio.yaoxia.mvp.doctor_mine.Shezhi_guanyu_wangyeActivity;
import com.alberio.yaoxia.mvp.netease.NimCache;
import com.alberio.yaoxia.mvp.splash.adpter.SplashPagerAdapter;
import com.alberio.yaoxia.mvp.update.entity.VersionBean;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiV2Constant;
import com.alberio.yaoxia.service.CheckVersionService;
import com.alberio.yaoxia.utils.AppUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.utils.Tip;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class SplashActivity extends AppCompatActivity {


    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    /**
     * Set to true in onResume and false in onPause, so other code can tell whether this screen is
     * in front.
     */
    public static boolean isForeground = false;


    /**
     * Message code that makes the handler fall back to loadMainUI; CheckVersionTask posts it when
     * the version check throws.
     */
    private static final int ERROR = 2;
    private static final String TAG = "WelcomeActivity";
    private String userUrl = ApiConstant.UserInfo;
    private String jgurl = ApiConstant.SentJG;
    private String downloadpath;//APP版本更新下载路径
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Last version code saved under "localversioncode1"; checkPrivacy uses it to detect an upgrade
     * and decide whether to reset consent.
     */
    private int sp_localversion1=0;
    /**
     * Version code saved under "localversioncode"; CheckVersionTask compares it with the running
     * version.
     */
    private int sp_localversion=0;
    private int localversionCode;
    /**
     * Consent flag read from "sp_isFist": 0 means the privacy dialog must be shown, and 1 is
     * written when the user agrees.
     */
    private int sp_isFist=0;
    private ImageView img;
    private ViewPager pager;
    private SplashPagerAdapter adapter;
    List<Fragment> list = new ArrayList<>();
    AlertDialog alertDialog;
    AlertDialog alertDialog2;
    private Context context;
    /**
     * Stays -1 when no user info is stored; onCreate requests a profile refresh only when a stored
     * user exists and this is not 0.
     */
    private int uid = -1;
    int sdkVersion = 0;
    OkHttpClient mOkHttpClient;
    RxPermissions rxPermissions;
    /**
     * Set to 1 when setDilog3 sends the user to system settings, so that onResume continues to the
     * main screen on return.
     */
    public int isGoSettiing = 0;
    boolean isPermissionsDenied;


    /**
     * 获取刚刚登录的用户信息，并存入到本地
     */
    private Handler handler = new Handler() {
        // Dispatches on msg.what: 100 stores the fetched UserInfoEntity through App, ERROR
        // continues to the main screen, and 106 is only logged. postAsynHttp calls this directly
        // from its main-thread subscriber, while CheckVersionTask reaches it through sendMessage.
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                case 100:
                    final UserInfoEntity entity = (UserInfoEntity) msg.obj;
                    App.getInstance().setUserInfo(SplashActivity.this, entity);
                    break;
                case ERROR:
                    loadMainUI();
                    break;
                case 106:
                    Mlog.e("极光传送====》"+msg.obj);
                    break;
            }
        }
    };

    /**
     * Each call creates a new Timer and TimerTask and overwrites the fields, so onDestroy can
     * cancel only the most recent pair.
     */
    private void loadMainUI(){
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's background thread after 1000 ms. When no login flag is
                // stored, it resets "uType" to 0 before DoctorActivity starts.
                if(!(boolean) SpUtil.get(SplashActivity.this,"isLogin",false)){
                    SpUtil.put(SplashActivity.this,"uType",0);
                }
                Intent intent = new Intent(SplashActivity.this, DoctorActivity.class);
                startActivity(intent);
                finish();
            }
        };
        timer.schedule(timerTask, 1000);
        // Starts immediately and does not wait for the timer, so the one-key-login prefetch
        // overlaps the one-second delay.
        loginMethod();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The orientation reset has to happen before super.onCreate, because on Android 8.0 the
        // platform rejects a fixed orientation for translucent or floating activities during that
        // call.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation();
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        setColor(SplashActivity.this, R.drawable.tmbg);
        if(App.getInstance().getUserInfo(this)!=null){
            uid = App.getInstance().getUserInfo(this).getUid();
        }
        pager = (ViewPager)findViewById(R.id.splash_pager);
        try {
            // Build.VERSION.SDK is a string; if it cannot be parsed, the fallback is 15.
            this.sdkVersion = Integer.parseInt(android.os.Build.VERSION.SDK);//得到版本号
        } catch (NumberFormatException e) {
            this.sdkVersion = 15;
        }
        rxPermissions = new RxPermissions(this);
        if (NetWorkUtils.isConnected(getApplicationContext())) {
            // The profile request needs both a network connection and stored user info; a uid of 0
            // skips it.
            if(App.getInstance().getUserInfo(this)!=null&&uid!=0){
                postAsynHttp();
            }
        } else {
            Tip.tiplong(getApplicationContext(), "网络异常");
        }
        // Runs whether or not the device is online, so the consent dialog or navigation still
        // happens offline.
        checkPrivacy();
    }


    /**
     * Example: if "localversioncode1" holds 6005 and the app is now 6010, the upgrade branch runs,
     * 6005 ≤ 6005 resets consent to 0, and the dialog appears. If the stored code is 6008, caches
     * are cleared and codes updated, but consent is kept. On a fresh install the stored value is
     * 0, which is also reset to 0. When the stored code equals the current one, nothing is
     * written.
     */
    private void checkPrivacy(){
        localversionCode = AppUtils.getVersionCode(this);//获取版本号(内部识别号)
        sp_localversion = (int) SpUtil.get(this, "localversioncode", 0);
        sp_localversion1 =(int) SpUtil.get(this, "localversioncode1", 0);
        sp_isFist = (int) SpUtil.get(this, "sp_isFist", 0);
        if(localversionCode > sp_localversion1){
            if(sp_localversion1 <=6005){//从6005及以下版本升级时重置user隐私协议
                SpUtil.put(this, "sp_isFist", 0);
                sp_isFist = (int) SpUtil.get(this, "sp_isFist", 0);
            }
            // Any increase in version code empties these two cached lists, so data saved by an
            // older build is not read back.
            SpUtil.put(getApplicationContext(), "patientlist", "");
            SpUtil.put(getApplicationContext(), "classicallsit", "");
            // Both keys are brought up to date here, so the next launch at the same version skips
            // the upgrade branch.
            SpUtil.put(this, "localversioncode1", localversionCode);
            SpUtil.put(this, "localversioncode", localversionCode);
        }
        // 判断是否是第一次登录
        if (sp_isFist == 0) {
            setDilog();
        }else{
            onIntent();
        }
    }

    /**
     * Requests no runtime permission; it goes straight to loadMainUI.
     */
    private void getPermission(){
        loadMainUI();
    }

    private static void startAppSettings(Context context) {
        // Opens the system details page for this package, where the user can change its
        // permissions.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }


    private void postAsynHttp() {
        // Fetches the doctor profile as a UserInfoEntity. RxLife.toMain delivers the result on the
        // main thread and ties the subscription to this activity's lifecycle. A success becomes
        // message 100 for the handler, and errors are ignored.
        RxHttp.get(ApiV2Constant.DOCTOR_DOCTOR_INFO)
                .toObservableResponseV2(UserInfoEntity.class)
                .to(RxLife.toMain(this))
                .subscribe(userInfoEntity -> {
                    Message message = Message.obtain();
                    message.obj = userInfoEntity;
                    message.what = 100;
                    handler.handleMessage(message);
                }, t -> {
                });
    }

   /**
    * Fetches a version JSON with a 3-second connect timeout and parses it with Gson. It starts
    * CheckVersionService only when "open" is positive and the remote version is higher than the
    * local version code. In every outcome without an exception it calls loadMainUI on the thread
    * that runs it; when an exception occurs it posts ERROR so that the handler calls loadMainUI.
    */
   private class CheckVersionTask implements Runnable{
       @Override
       public void run() {
           try {
               URL url = new URL("http://www.app-vendor.example/app/yaoxiajson.txt");
               HttpURLConnection conn = (HttpURLConnection) url.openConnection();
               conn.setRequestMethod("GET");
               conn.setConnectTimeout(3000);
               conn.setRequestProperty("Charset", "utf-8");
               int code = conn.getResponseCode();
               if (code == 200) {
                   InputStream inputStream = conn.getInputStream();
                   String result = StreamTools.readStream(inputStream);
                   Gson gson = new Gson();
                   VersionBean versionBean = gson.fromJson(result, new TypeToken<VersionBean>() {
                   }.getType());
                   // Example: open=1, remote version 6010, local 6008 starts the update service
                   // and then continues; open=0 or a local version of 6010 or more continues
                   // without it. Both sides of the sp_localversion comparison call loadMainUI.
                   if(versionBean.getOpen()>0){
                       if(localversionCode>=versionBean.getVersion()){
                           if(localversionCode > sp_localversion){
                               loadMainUI();
                           }else{
                               loadMainUI();
                           }
                       }else{
                           Intent startCheckServiceIntent = new Intent(SplashActivity.this, CheckVersionService.class);
                           startCheckServiceIntent.putExtra("versionBean", versionBean);
                           startService(startCheckServiceIntent);
                           if (localversionCode > sp_localversion) {
                               loadMainUI();
                           }else{
                               loadMainUI();
                           }
                       }
                   }else{
                       loadMainUI();
                   }
               } else {
                   loadMainUI();
               }
           } catch (Exception e) {
               Message message = Message.obtain();
               message.what = ERROR;
               // This obj is not read by the ERROR case in the handler.
               message.obj = "code:404";
               handler.sendMessage(message);
               e.printStackTrace();
           }
       }
   }

    /**
     * 解决 android 8.0 透明 Activity 闪退(强制横屏)
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            // Reads the internal Window styleable array by reflection and passes the resulting
            // TypedArray to the hidden static ActivityInfo.isTranslucentOrFloating. Any reflection
            // failure leaves the result false, so the orientation workarounds are skipped.
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API level M, an orientation request from a translucent or floating activity returns
        // without effect; every other request goes to the framework.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            if (isTranslucentOrFloating()) {
                return;
            }
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Uses reflection to set the private mActivityInfo.screenOrientation to UNSPECIFIED. It
     * returns false if the field cannot be reached, and onCreate ignores the result.
     */
    private boolean fixOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }



    private  void  isFirstIntoApp(){
        img.setVisibility(View.GONE);
        pager.setVisibility(View.VISIBLE);
        // Records the current version code under "localversioncode" once the guide pager is shown.
        SpUtil.put(this, "localversioncode", localversionCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;
        if (timer != null) {
            // purge only removes cancelled tasks from the queue, so a pending launch task still
            // fires while the activity is paused.
            timer.purge();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(isGoSettiing==1){
            // Continues to the main screen when returning from the settings page opened by
            // setDilog3.
            loadMainUI();
        }
        isForeground = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the task and the timer stops a scheduled DoctorActivity launch after
        // destruction. Dismissing the dialogs releases their windows along with the activity.
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        if(alertDialog!=null){
            alertDialog.dismiss();
        }
        if(alertDialog2!=null){
            alertDialog2.dismiss();
        }
    }

    /*
     *引导页
     */
    public void onCategoryImageClick(int poition){
        Mlog.e("position=====",poition+"");
        // Only positions 1 to 5 move the guide pager; any other value is logged and ignored.
        switch (poition){
            case 1:
                pager.setCurrentItem(poition);
                break;
            case 2:
                pager.setCurrentItem(poition);
                break;
            case 3:
                pager.setCurrentItem(poition);
                break;
            case 4:
                pager.setCurrentItem(poition);
                break;
            case 5:
                pager.setCurrentItem(poition);
                break;
        }
    }

    public void setColor(Activity activity, int color) {
        // From KitKat on, it makes the status bar translucent on this activity's window and tints
        // it with the given drawable resource through SystemBarTintManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            attributes.flags |= flagTranslucentStatus;
            window.setAttributes(attributes);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setTintResource(color);

        }

    }

    /**
     * Shows the non-cancelable consent dialog. It renders the HTML notice with two links, then
     * routes those links to MyURLSpan so they open in-app pages.
     */
    public void  setDilog(){
        View view = LayoutInflater.from(this).inflate(R.layout.tipspl_alert_dialog, null);
        alertDialog = new AlertDialog.Builder(this).setCancelable(false).setView(view).show();
        TextView callBtn = (TextView) view.findViewById(R.id.call_btn1);
        TextView createPreBtn = (TextView) view.findViewById(R.id.createpre_btn);
        EditText content = (EditText) view.findViewById(R.id.content);
        context = this;
        String c = "<font>&emsp;&emsp;药匣子是中医医疗服务平台。以【互联网】+【中医】的形式，线上专于医疗服务，线下精于医药品质。致力为全球中医师提供中医诊疗的全面场景。<br/>&emsp;&emsp;1.为方便控制信息展现和隐私权限，您可以在“系统-应用管理-药匣子-权限设置”中调整和修改。<br/>&emsp;&emsp;2.您参与此活动则视为您同意授权药匣子在法律规定范围内合理共享您与本活动有关的个人信息。我们非常重视您的个人信息保护。关于个人信息收集和使用的详细信息，您可以点击查询</font>"+
                "<font color=#d80c18> " +
                "<a href='https://www.app-vendor.example/web/disclaimer/index.html'>"+"《药匣子服务协议》</font>和</font>" +
                "<font color=#d80c18> " +
                "<a href='https://app.app-vendor.example/web/Appservice/index/'>"+"《隐私政策》</font>进行了解。<br/>";
        content.setText(Html.fromHtml(c));
        // Without LinkMovementMethod, the spans in this EditText would not receive clicks.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = content.getText();
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) content.getText();
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            // clearSpans removes every span from the copy, including the original URLSpans and
            // font colours. Only the MyURLSpan ranges added below remain, so a click is not also
            // handled by the default URL handler.
            style.clearSpans();//should clear old spans
            for (URLSpan url : urls) {
                MyURLSpan myURLSpan = new MyURLSpan(url.getURL());
                // Each replacement keeps the exact start and end of the link it replaces.
                style.setSpan(myURLSpan, sp.getSpanStart(url), sp.getSpanEnd(url),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            content.setText(style);
        }
        // The refuse button closes this dialog and ends the app through setDilog2.
        callBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
                setDilog2();
            }
        });
        createPreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
                // Consent is saved before the SDKs are initialised, so a later launch goes
                // straight to onIntent instead of showing this dialog again.
                SpUtil.put(SplashActivity.this, "sp_isFist", 1);
                //点击了同意之后注册友盟
                UMConfigure.submitPolicyGrantResult(getApplicationContext(), true);
                // SDK initialisation runs only after the policy grant has been reported to
                // UMConfigure.
                App.getInstance().initSdk();
                getPermission();
            }
        });
    }

    public void  setDilog2(){
        //点击了不同意之后，友盟后台不返回日志
        UMConfigure.submitPolicyGrantResult(getApplicationContext(), false);
        finish();
    }

    /**
     * Alternative dialog that reuses the alertDialog field. Its first button marks permissions as
     * denied and continues; its second button shows a hint, sets isGoSettiing and opens app
     * settings, and onResume continues from there on return.
     */
    public void  setDilog3(){
        View view = LayoutInflater.from(this).inflate(R.layout.tipspl_alert_dialog3, null);
        alertDialog = new AlertDialog.Builder(this).setCancelable(false).setView(view).show();
        TextView callBtn = (TextView) view.findViewById(R.id.call_btn1);
        TextView createPreBtn = (TextView) view.findViewById(R.id.createpre_btn);
        EditText content = (EditText) view.findViewById(R.id.content);
        callBtn.setVisibility(View.VISIBLE);
        callBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
                isPermissionsDenied = true;
                loadMainUI();
            }
        });
        createPreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
                Tip.tiplong(getApplicationContext(), "去设置-权限管理-打开存储，读取移动网络信息相关权限");
                isGoSettiing = 1;
                startAppSettings(SplashActivity.this);
            }
        });

    }

    private void onIntent() {
        // When reached from checkPrivacy, consent is already nonzero here, so the choice depends
        // on whether an IM account is cached. Without one, the intent is not inspected and the app
        // goes straight to the main screen.
        if(TextUtils.isEmpty(NimCache.getAccount()) && sp_isFist != 0){
            getPermission();
        }else{
            final Intent intent = getIntent();
            if(intent==null){
                getPermission();
                return;
            }
            // 由云信通知进入时解析通知内容
            if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")
                    || intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_SESSION_CONTENT")) {
                Mlog.e("onIntent1");
                parseNotifyIntent(intent);
                return;
            }
            getPermission();
        }
    }

    /**
     * Keeps a message only when the extra holds exactly one entry. With a message list, that
     * single message is used. With session JSON, an empty message is built from sessionId,
     * sessionType and time. Example: a list of two messages leaves message null, and
     * DoctorActivity opens with no extras. Any parsing error also ends with null.
     */
    private void parseNotifyIntent(Intent intent) {
        IMMessage message = null;
        try {

            if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                final ArrayList<IMMessage> messages = (ArrayList<IMMessage>) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
                // isEmpty rules out zero entries and size ≤ 1 rules out several, so the get(0)
                // below sees exactly one.
                if (!CommonUtil.isEmpty(messages) && messages.size() <= 1) {
                    message = messages.get(0);
                }
            } else if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_SESSION_CONTENT")) {
                final String session = intent.getStringExtra("com.netease.nim.EXTRA.NOTIFY_SESSION_CONTENT");
                JSONArray jsonArr = new JSONArray(session);
                final String uuid;
                // The length must be exactly 1; an empty array or one with several sessions builds
                // no message.
                if (jsonArr.length() > 0 && jsonArr.length() < 2) {
                    JSONObject obj = jsonArr.optJSONObject(0);
                    uuid = obj.optString("uuid");
                    message = MessageBuilder.createEmptyMessage(obj.optString("sessionId"), SessionTypeEnum.typeOfValue(obj.optInt("sessionType")), obj.optLong("time"));
                }
            }
        } catch (Throwable t) {
            message = null;
        }

        if (message == null) {
            Mlog.e("onIntent2");
            showMainActivity(null);
        } else {
            Mlog.e("onIntent3");
            showMainActivity(new Intent().putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", message));
        }
    }

    private void parseNormalIntent(Intent intent) {
        showMainActivity(intent);
    }

    private void showMainActivity() {
        showMainActivity(null);
    }

    /**
     * Passes the intent, which may be null, to DoctorActivity.start and closes the splash screen
     * so it is not left in the back stack.
     */
    private void showMainActivity(Intent intent) {
        DoctorActivity.start(this, intent);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets onIntent read the new notification extras when
        // checkPrivacy runs again.
        setIntent(intent);
        checkPrivacy();
    }

    //json解析并处理
    private VersionBean processVersionBean(String jsonStr) {
        // Parses the version JSON by hand. The setters run only after every key has been read, so
        // a missing key or a type mismatch returns a default VersionBean rather than a partly
        // filled one.
        VersionBean versionBean = new VersionBean();
        try {
            JSONObject JO = new JSONObject(jsonStr);
            int version = JO.getInt("version");
            String filemd5 = JO.getString("filemd5");
            String content = JO.getString("content");
            String description = JO.getString("description");
            int open = JO.getInt("open");
            Mlog.e("contnt=========>" + description);
            String downloadpath = JO.getString("downloadpath");
            String releaseNotelist = JO.getString("releaseNote");

            List<VersionBean.ReleaseNoteBean> beanList = new ArrayList<>();

            // The release notes arrive as a JSON string; the literal "[]" skips parsing, and each
            // remaining element must carry title, content and image.
            if (releaseNotelist != null && !"[]".equals(releaseNotelist)) {
                JSONArray releaseArray = new JSONArray(releaseNotelist);
                if (releaseArray.length() > 0) {
                    for (int i = 0; i < releaseArray.length(); i++) {
                        JSONObject jsonObj = (JSONObject) releaseArray.get(i);
                        VersionBean.ReleaseNoteBean bean = new VersionBean.ReleaseNoteBean();
                        bean.setTitle(jsonObj.getString("title"));
                        bean.setContent(jsonObj.getString("content"));
                        bean.setImage(jsonObj.getString("image"));
                        beanList.add(bean);
                    }
                }
            }
            versionBean.setVersion(version);
            versionBean.setDescription(description);
            versionBean.setDownloadpath(downloadpath);
            versionBean.setFilemd5(filemd5);
            versionBean.setContent(content);
            versionBean.setOpen(open);
            versionBean.setReleaseNote(beanList);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionBean;
    }


    //禁用返回按钮
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallowing the back key keeps the user on the splash screen and consent dialog until a
        // button or the timer moves on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * Replaces each link in the consent text. A URL containing "disclaimer" opens the in-app web
     * activity with a fixed service-agreement page; any other URL opens PrivacyPolicyActivity, and
     * the link target is ignored.
     */
    private class MyURLSpan extends ClickableSpan {
        private String mUrl;

        MyURLSpan(String url) {
            mUrl = url;
        }
        @Override
        public void onClick(View view) {
            if (mUrl.contains("disclaimer")){
                Intent intent = new Intent(SplashActivity.this, Shezhi_guanyu_wangyeActivity.class);
                intent.putExtra("url","https://wx.app-vendor.example/v2/web/yxz-web/#/biz/appService/doctorServiceAgreement");
                startActivity(intent);
            }else{
                Intent intent = new Intent(SplashActivity.this, PrivacyPolicyActivity.class);
                startActivity(intent);
            }

        }
    }

    /**
     * 一键登录
     */
    private void loginMethod() {
        // Nothing happens until privacy consent is recorded. After that, the init callback starts
        // a phone-info prefetch, and the status codes from both steps are only logged.
        if (!App.isPrivacyAgreed(this))
            return;
        OneKeyLoginManager.getInstance().init(getApplicationContext(), "YOUR_SHANYAN_APP_ID", new InitListener() {
            @Override
            public void getInitStatus(int code, String result) {
                Mlog.e("初始化："+" code=="+code+"   result=="+result);
                OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
                    @Override
                    public void getPhoneInfoStatus(int code, String result) {
                        Mlog.e("预取号："+" code=="+code+"   result=="+result);
                    }
                });

            }
        });
    }


}
