/*
 * Shows a web page opened from a notification in a full-screen WebView and lets the page's
 * JavaScript drive native screens, sharing, calls and gallery saves. onCreate sets the theme,
 * window and views. Each onResume that sees a new Intent reads the notification extras, builds the
 * page URL and hands it to initWv, which loads it and records its host. The page calls
 * GrabJsInterface methods, and commonFunction routes JSON commands to commonMethod. Share outcomes
 * go back to the page as shareSuccess() through umShareListener or onActivityResult, and
 * MyWebViewClient opens links on other hosts outside the app.
 */
package com.alberio.yaoxia.mvp.adv;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.alberio.common.ext.CommExtKt;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.WebViewActivity;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.mvp.contacts.ShareCream2PatientActivity;
import com.alberio.yaoxia.mvp.details.ChengyaoDetailsActivity;
import com.alberio.yaoxia.mvp.details.DetailsActivity;
import com.alberio.yaoxia.mvp.doctor.DoctorActivity;
import com.alberio.yaoxia.mvp.doctor.SettleAmountH5Activity;
import com.alberio.yaoxia.mvp.doctor.ShareActivity;
import com.alberio.yaoxia.mvp.kaifang.ChoseActivity;
import com.alberio.yaoxia.mvp.kaifang.DianziActivity2;
import com.alberio.yaoxia.mvp.netease.api.MyNimUIKit;
import com.alberio.yaoxia.mvp.shopping.entity.TokenBean;
import com.alberio.yaoxia.utils.Base64FileUtils;
import com.alberio.yaoxia.utils.Call;
import com.alberio.yaoxia.utils.GallerySaveHelper;
import com.alberio.yaoxia.utils.ImageUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.utils.StatueTextColorUtils;
import com.alberio.yaoxia.utils.StatusBarUtils;
import com.alberio.yaoxia.utils.ThemeSelector;
import com.alberio.yaoxia.utils.ThirdShareUtils;
import com.alberio.yaoxia.utils.Tip;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class ShowPullActivity extends AppCompatActivity {

    /**
     * Bridge object created in onCreate and registered on the WebView by initWv, so it exists
     * before any page loads.
     */
    GrabJsInterface inteface;
    /**
     * Flattened key/value pairs from the notification's JSON extra. The map is never cleared, so
     * keys from earlier intents stay until a later intent overwrites them.
     */
    Map<String, String> map = new HashMap<>();
    private WebView wv;
    private TextView title_text;
    private LinearLayout linear_back;
    /**
     * Bound to the main looper so that work posted from the JavaScript bridge thread, such as the
     * phone call in tel, runs on the UI thread.
     */
    private Handler handler2 = new Handler(Looper.getMainLooper());
    /**
     * Holds the stored "uType" read in onCreate; 0 selects theme 2 and any other value theme 1.
     */
    private int type = 0;
    RxPermissions rxPermissions;
    /**
     * Request code shared by the "shareToPatient" and "toAppPage" paths so onActivityResult can
     * tell the page a share finished.
     */
    private static final int REQUEST_SHARE_CREAM = 1002;


    /**
     * Replaces the current Intent so the next onResume sees a different object than loadedIntent
     * and reloads the page for the new notification.
     */
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }


    protected void onCreate(Bundle savedInstanceState) {

        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        // On Android 8.0 the platform rejects a fixed orientation for translucent or floating
        // activities, so the cached orientation is reset to unspecified before super.onCreate
        // checks it.
        if (currentapiVersion == 26) {
            if (isTranslucentOrFloating()) {
                fixOrientation();
            }
        }

        super.onCreate(savedInstanceState);


        // Theme is chosen before changeToTheme and setContentView so the layout inflates with it;
        // a stored "uType" of 0 gives theme 2, anything else theme 1.
        if (((Integer) SpUtil.get(ShowPullActivity.this, "uType", 1)) == 0) {
            ThemeSelector.setsTheme(2);  //2
        } else {
            ThemeSelector.setsTheme(1);
        }

        inteface = new GrabJsInterface(this);
        laytype = (int) SpUtil.get(this, "layout_type", 0);
        ThemeSelector.changeToTheme(this);
        // Window features must be requested before setContentView, which is why this comes ahead
        // of the layout call.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //设置透明状态栏，这样才能让 ContentView 向上
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // The layout-fullscreen flags together with a transparent status bar let the content
            // draw under the status bar, and StatusBarUtils then tints it.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_adv);
        StatueTextColorUtils.StatusBarLightMode(this);
        StatusBarUtils.compat(this, getResources().getColor(R.color.doctor_theme));
        wv = (WebView) this.findViewById(R.id.wv1);
        title_text = (TextView) this.findViewById(R.id.title_text);
        linear_back = (LinearLayout) this.findViewById(R.id.back);


        // Re-reads the user type, this time with a missing-key default of 0, stores it in type and
        // re-applies the theme and a matching status bar colour.
        type = (int) SpUtil.get(ShowPullActivity.this, "uType", 0);
        if (type == 0) {
            ThemeSelector.setsTheme(2);  //2
        } else {
            ThemeSelector.setsTheme(1);
        }
        ThemeSelector.changeToTheme(this);
        if (((Integer) SpUtil.get(ShowPullActivity.this, "uType", 1)) == 0) {
            StatusBarUtils.compat(this, getResources().getColor(R.color.normal_theme));
        } else {
            StatusBarUtils.compat(this, getResources().getColor(R.color.doctor_theme));
        }


        // Back always opens DoctorActivity and finishes this screen rather than returning to
        // whatever launched it.
        linear_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(ShowPullActivity.this, DoctorActivity.class);
                startActivity(mIntent);
                finish();
            }
        });
    }

    /**
     * Uses reflection to read the internal Window styleable array, resolves it against this
     * activity's theme and calls the hidden static ActivityInfo.isTranslucentOrFloating. Any
     * reflection failure is printed and the method reports false, so the orientation workaround is
     * skipped.
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            @SuppressLint("PrivateApi")
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            @SuppressLint("PrivateApi")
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

    /**
     * Companion to the onCreate workaround: on Android 8.0, orientation requests from a
     * translucent or floating window are dropped instead of passed to the platform.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucentOrFloating()) {
                //不让强制设置方向
                return;
            }
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Writes SCREEN_ORIENTATION_UNSPECIFIED into the Activity's private mActivityInfo through
     * reflection and returns true, or false after printing the exception if the field cannot be
     * reached.
     */
    private boolean fixOrientation() {
        try {
            @SuppressLint("PrivateApi") Field field = Activity.class.getDeclaredField("mActivityInfo");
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

    /**
     * Sets up the WebView for one page: custom navigation client, JavaScript and DOM storage on,
     * caching off, wide viewport fitted to the screen, and the bridge registered under the name
     * "GrobJsInterface", which the page must use exactly.
     */
    private void initWv(String url) {

        MyWebViewClient wveb = new MyWebViewClient();
        wv.setWebViewClient(wveb);

        // onReceivedTitle is overridden to do nothing, so the header keeps the notification title
        // set in onResume instead of the page's own title.
        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String s) {
            }
        });

        WebSettings web = wv.getSettings();

        web.setJavaScriptEnabled(true);
        web.setCacheMode(WebSettings.LOAD_NO_CACHE); // 关闭缓存
        web.setJavaScriptCanOpenWindowsAutomatically(true);
        web.setSupportZoom(true);
        web.setUseWideViewPort(true);

        web.setLoadWithOverviewMode(true);//自适应屏幕
        web.setDomStorageEnabled(true);

        wv.addJavascriptInterface(inteface, "GrobJsInterface");

        // pageHost is taken from the same rewritten URL that is loaded and is set before loadUrl,
        // because MyWebViewClient compares every later navigation against it.
        pageHost = Uri.parse(WebViewActivity.localPage(url)).getHost();
        wv.loadUrl(WebViewActivity.localPage(url));
    }

    /**
     * Methods here are called by page JavaScript on the WebView's bridge thread, not the UI
     * thread, so anything that touches views or the WebView is posted with runOnUiThread or
     * handler2.
     */
    public class GrabJsInterface {
        Context mContext;

        public GrabJsInterface(Context c) {
            mContext = c;
        }

        @JavascriptInterface
        public void closePage() {
            // canGoBack and goBack must run on the UI thread. The page steps back in its history
            // while it has one; otherwise the user is sent to DoctorActivity and this screen
            // finishes.
            runOnUiThread(new Runnable() {
                public void run() {
                    if (wv.canGoBack()) {
                        wv.goBack();
                    } else {
                        Intent mIntent = new Intent(ShowPullActivity.this, DoctorActivity.class);
                        startActivity(mIntent);
                        finish();
                    }
                }
            });
        }

        @JavascriptInterface
        public void tel(final String tel) {
            // An empty number does nothing; otherwise the call helper runs on the main thread with
            // a fixed label and the number passed as both the display and dial values.
            if (MyStringUtils.isEmptyString(tel)) {
                return;
            }

            class MyThread implements Runnable {
                public void run() {
                    Call.call_phone(ShowPullActivity.this, "药匣子客服电话", tel, tel);
                }
            }

            MyThread m = new MyThread();
            handler2.post(m);
        }

        @JavascriptInterface
        public void setShopStr(String str) {
            // The page's string is forwarded unparsed as the "json" extra; SettleAmountH5Activity
            // decides what it means.
            Intent intent = new Intent();
            intent.setClass(ShowPullActivity.this, SettleAmountH5Activity.class);
            intent.putExtra("json", str);
            startActivity(intent);
        }

        @JavascriptInterface
        public void goProduct(int pid, int type) {

            // type 1 opens ChengyaoDetailsActivity with the id as an int extra "zhongcheng"; any
            // other type opens DetailsActivity with the id as a String extra "Pid", e.g. pid 42
            // becomes "42".
            if (type == 1) {
                Intent intent = new Intent(ShowPullActivity.this, ChengyaoDetailsActivity.class);
                intent.putExtra("zhongcheng", pid);
                startActivity(intent);
            } else {
                Intent intent = new Intent(ShowPullActivity.this, DetailsActivity.class);
                intent.putExtra("Pid", pid + "");
                startActivity(intent);
            }
        }

        @JavascriptInterface
        public String getShopStr() {
            // Returns the signed-in user's uid as text, built by appending it to an empty string.
            return App.getInstance().getUserInfo(ShowPullActivity.this).getUid() + "";
        }

        @JavascriptInterface
        public void share(final String title, final String targetUrl, final String imageUrl, final String content) {
            final String imgurl;
            // Whatever MyStringUtils treats as empty is replaced by an empty string so
            // ShareActivity always receives a String for "sharimgurl".
            if (MyStringUtils.isEmptyString(imageUrl)) {
                imgurl = "";
            } else {
                imgurl = imageUrl;
            }

            runOnUiThread(new Runnable() {
                public void run() {
                    Intent intent = new Intent(ShowPullActivity.this, ShareActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("shareUrl", targetUrl);
                    intent.putExtra("sharimgurl", imgurl);
                    intent.putExtra("content", content);
                    startActivity(intent);
                }
            });
        }


        @JavascriptInterface
        public void YXZCreatePrescription(final int agreementId) {
            runOnUiThread(new Runnable() {
                public void run() {
                    Mlog.e("YXZCreatePrescription");
                    Intent intent = new Intent(ShowPullActivity.this, ChoseActivity.class);
                    intent.putExtra("agreementId", agreementId);
                    startActivity(intent);
                }
            });
        }

        @JavascriptInterface
        public void YXZShareWX(final String title, final String targetUrl, final String imageUrl, final String content) {
            runOnUiThread(new Runnable() {
                public void run() {
                    Mlog.e("YXZShareWX");


                    // The Handler is created inside the UI runnable so it binds to the main
                    // looper. LoadPicThread fetches the image on its own thread and posts the
                    // Bitmap in msg.obj, after which the share is built on the main thread.
                    new ImageUtils.LoadPicThread(imageUrl, new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            //从子线程传递过来
                            Bitmap receiveBitmap = (Bitmap) msg.obj;

                            new ThirdShareUtils(ShowPullActivity.this, title, targetUrl, imageUrl, content, receiveBitmap).app_share_wxnoimg2();


                        }
                    }).start();
                }
            });
        }

        @JavascriptInterface
        public void YXZSharePYQ(final String title, final String targetUrl, final String imageUrl, final String content) {

            runOnUiThread(new Runnable() {
                public void run() {
                    Mlog.e("YXZSharePYQ");


                    // Same image-then-share flow as YXZShareWX, but ends in app_share_wx_circle;
                    // no share listener is passed, so the page gets no shareSuccess callback from
                    // this path.
                    new ImageUtils.LoadPicThread(imageUrl, new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            //从子线程传递过来
                            Bitmap receiveBitmap = (Bitmap) msg.obj;

                            new ThirdShareUtils(ShowPullActivity.this, title, targetUrl, imageUrl, content, receiveBitmap).app_share_wx_circle();

                        }
                    }).start();
                }
            });
        }


        @JavascriptInterface
        public void YXZSavePhone(final String img) {
            runOnUiThread(new Runnable() {
                public void run() {
                    // Strips the fixed data-URL prefix so only base64 text reaches the decoder.
                    // The decoded Bitmap is saved to the gallery and recycled only after the save
                    // returns; an exception is printed and the save is skipped.
                    String base64 = img.replace("data:application/octet-streamng;base64,", "");
                    Bitmap bitmap = Base64FileUtils.base64ToBitmap(base64);
                    try {
                        GallerySaveHelper.saveToGallery(ShowPullActivity.this, bitmap);
                        if (bitmap != null) {
                            bitmap.recycle();
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }

        /**
         * Expects JSON like {"type": "...", "params": {...}}. A parse error, a missing key or any
         * exception from commonMethod is caught and printed, so a bad command does nothing
         * visible.
         */
        @JavascriptInterface
        public void commonFunction(final String dataObj) {
            //{"type",params:{"params1","params1"}}

            runOnUiThread(new Runnable() {
                public void run() {
                    try {
                        JSONObject object = new JSONObject(dataObj);
                        String type = object.getString("type");
                        JSONObject params = object.getJSONObject("params");
                        commonMethod(type, params);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @JavascriptInterface
        public String getAuthToken() {
            // This local map hides the activity's map field. The result is a JSON object with
            // "key" set to the token name and "value" to the access token from App.
            Map<String, String> map = new HashMap<>();
            TokenBean tokenBean = App.getInstance().getToken();
            map.put("key", tokenBean.getToken_name());
            map.put("value", tokenBean.getAccess_token());
            return CommExtKt.toJsonStr(map);
        }

        @JavascriptInterface
        public void toWebPage(final String url) {
            runOnUiThread(new Runnable() {
                public void run() {
                    // Opens the URL with ACTION_VIEW, leaving it to whichever installed app
                    // handles that URI rather than this WebView.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW"); //这是一个系统定义好了的常量，表示我要意图跳转
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    startActivity(intent);
                }
            });
        }

    }

    /**
     * 处理 h5 通过 commonFunction 传来的指令
     *
     * @param commonType1 指令类型
     * @param object      指令参数
     */
    private void commonMethod(String commonType1, JSONObject object) throws Exception {

        // Every command needs a logged-in user whose certification flag isPass equals 1; otherwise
        // a short tip is shown and nothing runs. A type that matches no case is ignored.
        if (!App.getInstance().isIslogin(this)) {
            Tip.tipshort(this, "请先登录");
            return;
        }

        if (App.getInstance().getUserInfo(this).getIsPass() != 1) {
            Tip.tipshort(this, "暂未通过医生认证");
            return;
        }

        switch (commonType1) {
            // 聊天 params: { pid: int, pid2: int }
            case "chatWithPatient":
                int pid_chat = object.getInt("pid");
                int pid2_chat = object.getInt("pid2");

                // The patient is looked up in the local database by both ids; if none is found
                // nothing happens. A non-empty team id opens a team session, otherwise a
                // one-to-one session keyed on the patient uid.
                IncrPatient incrPatient_chat = new PatientSqliteService().queryIdByPatient(pid_chat, pid2_chat);
                if (incrPatient_chat != null) {
                    if (!MyStringUtils.isEmptyString(incrPatient_chat.getImTid())) {
                        MyNimUIKit.startTeamSession(this, incrPatient_chat.getImTid());
                    } else {
                        MyNimUIKit.startP2PSession(this, MyStringUtils.generateSessionId(incrPatient_chat.getPatient_uid() + ""));
                    }
                }
                break;

            // 保存手机相册 params: { imgUrl: base64 图片 }
            case "saveImg":
                // Same decode-save-recycle steps as YXZSavePhone, with the image taken from
                // params.imgUrl.
                String img = object.getString("imgUrl");
                String base64 = img.replace("data:application/octet-streamng;base64,", "");
                Bitmap bitmap = Base64FileUtils.base64ToBitmap(base64);
                try {
                    GallerySaveHelper.saveToGallery(ShowPullActivity.this, bitmap);
                    if (bitmap != null) {
                        bitmap.recycle();
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;

            // 分享给患者
            case "shareToPatient":
                // Started for a result so onActivityResult can call shareSuccess() in the page
                // when the share screen returns RESULT_OK.
                startActivityForResult(new Intent(this, ShareCream2PatientActivity.class), REQUEST_SHARE_CREAM);

                break;


            // 分享微信好友：标题 内容 链接 图片
            case "shareToWx":
                // All four share fields are required: getString throws on a missing key, and
                // commonFunction's catch then drops the command.
                String shareTitle = object.getString("shareTitle");
                String shareContent2 = object.getString("shareContent");
                String shareUrl2 = object.getString("shareUrl");
                String shareIcon2 = object.getString("shareIcon");
                new ImageUtils.LoadPicThread(shareIcon2, new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        //从子线程传递过来
                        Bitmap receiveBitmap = (Bitmap) msg.obj;
                        // umShareListener is passed so the share outcome shows a toast and, on
                        // success, calls shareSuccess() in the page.
                        new ThirdShareUtils(ShowPullActivity.this, shareTitle, shareUrl2, shareIcon2, shareContent2, receiveBitmap).app_share_wxnoimg2(umShareListener);
                    }
                }).start();

                break;

            // 分享朋友圈
            case "shareToWxCircle":

                String shareTitle2 = object.getString("shareTitle");
                String shareContent3 = object.getString("shareContent");
                String shareUrl = object.getString("shareUrl");
                String shareIcon3 = object.getString("shareIcon");
                new ImageUtils.LoadPicThread(shareIcon3, new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        //从子线程传递过来
                        Bitmap receiveBitmap = (Bitmap) msg.obj;
                        // Same as shareToWx, with the image loaded from shareIcon and the share
                        // sent to the circle target instead.
                        new ThirdShareUtils(ShowPullActivity.this, shareTitle2, shareUrl, shareIcon3, shareContent3, receiveBitmap).app_share_wx_circle(umShareListener);
                    }
                }).start();
                break;

            // 跳转 app 界面 params: { aos: 类名?参数 }
            case "toAppPage":
                String aos = object.getString("aos");
                // Splits "aos" at its first '?'. For
                // "com.example.FooActivity?id=(int)12&name=abc", aosSub is the class name and
                // paramStr "id=(int)12&name=abc". With no '?' (index -1) or a '?' at position 0,
                // index becomes the full length, so aosSub is the whole string and paramStr is
                // empty.
                int index = aos.indexOf("?");
                index = index <= 0 ? aos.length() : index;
                String aosSub = aos.substring(0, index);
                Mlog.e("pack====" + aosSub);
                int index2 = aos.indexOf("?");
                String paramStr = (index2 <= 0) ? "" : aos.substring(index2 + 1, aos.length());
                Map<String, String> paramsMap = CommonUtil.getUrlParams(paramStr);

                // 只打开本 app 的界面
                if (!aosSub.startsWith(getPackageName() + ".")) {
                    break;
                }
                // A name under the package that does not resolve makes Class.forName throw
                // ClassNotFoundException, which leaves through the throws clause to
                // commonFunction's catch.
                Class<?> pack = Class.forName(aosSub);


                Intent intent = new Intent(this, pack);
                for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                    String paramVal = entry.getValue();
                    // Each value is URL-decoded before its type marker is read, and values empty
                    // after decoding are not added to the Intent.
                    paramVal = URLDecoder.decode(paramVal, "UTF-8");
                    if (!MyStringUtils.isEmptyString(paramVal)) {

                        // 括号中的类型标记，如 (int)、(long)、(str)
                        Pattern pattern = Pattern.compile("(?<=\\()(.+?)(?=\\))");
                        Matcher matcher = pattern.matcher(paramVal);
                        String typeName = "";
                        if (matcher.find()) {
                            typeName = matcher.group();
                        }

                        switch (typeName) {
                            case "int":
                                // "(int)12" becomes int 12. The int and long branches remove every
                                // copy of their marker, while the str branch removes only the
                                // first, so "(str)(x)" stays as the string "(x)".
                                intent.putExtra(entry.getKey(), CommonUtil.convertInt(paramVal.replace("(int)", "")));
                                break;
                            case "long":
                                intent.putExtra(entry.getKey(), CommonUtil.convertLong(paramVal.replace("(long)", "")));
                                break;
                            case "str":
                                intent.putExtra(entry.getKey(), paramVal.replaceFirst("\\(str\\)", ""));
                                break;
                            default:
                                // With no known marker, numeric text such as "7" goes in as int 7
                                // and anything else, including "(abc)", is passed as the decoded
                                // string.
                                if (CommonUtil.isInteger(paramVal)) {
                                    intent.putExtra(entry.getKey(), CommonUtil.convertInt(paramVal));
                                } else {
                                    intent.putExtra(entry.getKey(), paramVal);
                                }
                        }
                    }


                }

                // A ShareCream2PatientActivity target is started for a result under the same
                // request code as shareToPatient, so its success also reaches the page.
                if (aosSub.contains("ShareCream2PatientActivity")) {
                    startActivityForResult(intent, REQUEST_SHARE_CREAM);
                } else {
                    startActivity(intent);
                }

                break;

            // 开处方 params: { pid: int, pid2: int }
            case "createPre":
                int pid_build = object.getInt("pid");
                int pid2_build = object.getInt("pid2");

                IncrPatient incrPatient_build = new PatientSqliteService().queryIdByPatient(pid_build, pid2_build);
                if (incrPatient_build != null) {
                    // A patient with blackstate 1 is blocked: a tip is shown and no prescription
                    // screen opens. Otherwise the patient object and fixed "home", "home2" and
                    // "creamId" values go to DianziActivity2.
                    if (incrPatient_build.getBlackstate() == 1) {
                        Tip.tipshort(ShowPullActivity.this, "该患者已屏蔽");
                        return;
                    }

                    Intent intent2 = new Intent(this, DianziActivity2.class);
                    intent2.putExtra("huanzhe", incrPatient_build);
                    intent2.putExtra("home", 33);
                    intent2.putExtra("home2", 3);
                    intent2.putExtra("creamId", 10);
                    startActivity(intent2);
                }

                break;
        }
    }


    /**
     * 分享回调
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            String url = "javascript:shareSuccess()";
            String platformName = "";
            if (platform.equals(SHARE_MEDIA.WEIXIN)) {
                platformName = "微信";
            } else if (platform.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
                platformName = "朋友圈";
            } else if (platform.equals(SHARE_MEDIA.QQ)) {
                platformName = "QQ";
            } else if (platform.equals(SHARE_MEDIA.SINA)) {
                platformName = "新浪";
            }

            Toast.makeText(ShowPullActivity.this, platformName + " 分享成功！", Toast.LENGTH_SHORT).show();
            wv.evaluateJavascript(url, null);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

            String platformName = "";
            if (platform.equals(SHARE_MEDIA.WEIXIN)) {
                platformName = "微信";
            } else if (platform.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
                platformName = "朋友圈";
            } else if (platform.equals(SHARE_MEDIA.QQ)) {
                platformName = "QQ";
            } else if (platform.equals(SHARE_MEDIA.SINA)) {
                platformName = "新浪";
            }
            Toast.makeText(ShowPullActivity.this, platformName + " 分享失败！", Toast.LENGTH_SHORT).show();
        }

        // Cancel and start are left empty, so a cancelled share produces neither a toast nor a
        // page callback.
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };


    /**
     * Read from the stored "layout_type" in onCreate.
     */
    private int laytype = 0;
    /**
     * Identity of the last Intent whose page was loaded, so that returning to this screen does not
     * reload the same page.
     */
    private Intent loadedIntent;
    /**
     * Host of the loaded page, set in initWv and read by MyWebViewClient.
     */
    private String pageHost;

    protected void onResume() {
        super.onResume();

        Intent bintent = getIntent();
        // Compares by reference: the same Intent object means the page is already showing. A new
        // Intent set by onNewIntent passes and is loaded.
        if (bintent == loadedIntent) {
            return;
        }
        loadedIntent = bintent;

        Bundle bun = bintent.getExtras();
        if (bun != null) {
            Mlog.e("bun=======>" + bun.toString());

            bun.getString("cn.jpush.android.ALERT");
            String title2 = bun.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");

            // The notification's extra field carries a JSON object. Each top-level value is copied
            // into map as a string, so only simple values are expected there.
            String extraStr = bun.getString("cn.jpush.android.EXTRA");

            JsonObject jsonObject = new JsonParser().parse(extraStr).getAsJsonObject();

            Set<Map.Entry<String, JsonElement>> set = jsonObject.entrySet();
            for (Map.Entry<String, JsonElement> entry : set) {
                String key = entry.getKey();
                String valueAsString = entry.getValue().getAsString();
                map.put(key, valueAsString);
            }
            if (map != null && !MyStringUtils.isEmptyString(map.get("url"))) {
                String url = map.get("url") + "?phoneType=1";
                initWv(url);
                title_text.setText(title2);
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for REQUEST_SHARE_CREAM triggers shareSuccess() in the page; other codes
        // and cancelled results are ignored.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_SHARE_CREAM:
                    String url = "javascript:shareSuccess()";
                    wv.evaluateJavascript(url, null);
                    break;
                default:
                    break;
            }
        }
    }

    class MyWebViewClient extends WebViewClient {
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Links to another host, compared without case, open outside the app. "A.COM" matches
            // pageHost "a.com", while "m.a.com" does not. URLs with no host, or on the same host,
            // load in this WebView, and returning true in both cases keeps the default loader from
            // running as well.
            String host = Uri.parse(url).getHost();
            if (host != null && !host.equalsIgnoreCase(pageHost)) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            }
            view.loadUrl(url);// 使用当前WebView处理跳转
            return true;

        }

    }

}
