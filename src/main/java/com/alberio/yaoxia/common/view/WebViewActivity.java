/*
 * Hosts a web page in a CustomWebView and bridges it to native screens. initActivity reads the
 * page URL and the header and share options from the launching Intent, then appends token, version
 * and phone-type parameters. initWv configures the view, rewrites placeholder hosts through
 * localPage and loads the page. Page scripts call GrabJsInterface, which posts work to the UI
 * thread and opens detail, prescription, share or external screens; commonFunction dispatches a
 * JSON {type, params} message to commonMethod. Results come back through onActivityResult and the
 * two share listeners: file-chooser callbacks are resolved there, and the page's shareSuccess() is
 * called after a forwarding result or a share. Long-pressing an image downloads it on a worker
 * thread, tries QR decoding and fills a dialog list through handler1.
 */
package com.alberio.yaoxia.common.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.zxing.Result;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.alberio.common.ext.CommExtKt;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.api.BackendHostInterceptor;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.mvp.H5.ImageActivity;
import com.alberio.yaoxia.mvp.contacts.ShareCream2PatientActivity;
import com.alberio.yaoxia.mvp.details.ChengyaoDetailsActivity;
import com.alberio.yaoxia.mvp.details.DetailsActivity;
import com.alberio.yaoxia.mvp.doctor.SettleAmountH5Activity;
import com.alberio.yaoxia.mvp.doctor.ShareActivity;
import com.alberio.yaoxia.mvp.kaifang.ChoseActivity;
import com.alberio.yaoxia.mvp.kaifang.DianziActivity2;
import com.alberio.yaoxia.mvp.netease.api.MyNimUIKit;
import com.alberio.yaoxia.mvp.shopping.entity.TokenBean;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.utils.AppUtils;
import com.alberio.yaoxia.utils.Base64FileUtils;
import com.alberio.yaoxia.utils.Call;
import com.alberio.yaoxia.utils.GallerySaveHelper;
import com.alberio.yaoxia.utils.ImageUtils;
import com.alberio.yaoxia.utils.LoadingFragmentDialog;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.utils.ThirdShareUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.CustomDialog;
import com.alberio.yaoxia.widget.CustomWebView;
import com.alberio.yaoxia.widget.DecodeImage;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.xutils.view.annotation.ViewInject;

public class WebViewActivity extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView {
    RxPermissions rxPermissions;
    private RxPermissions permissions;
    public static final int REQUEST_CALL_PERMISSION = 101;
    CustomWebView details_wv;
    RelativeLayout rl;
    AlertDialog alertDialog;
    LinearLayout back;
    TextView titleTxt;
    private ArrayAdapter<String> adapter;
    TextView share_text;
    GrabJsInterface inteface;
    private int uid;
    private String CodeUrl;
    /**
     * Page summary for the header share button; it is filled from the "summary" extra only after
     * the click listener is installed, which works because the listener reads it at click time.
     */
    String summary = "";
    private String shareUrl = "";
    private String shareBtnContent = "";
    private int typeUrl = -1;
    int type = 0;
    int state = 1;
    /**
     * Copy of shareUrl taken in initActivity and used as the link of the header share.
     */
    String surl = "";
    int isShare = -1;//是否需要分享
    int needHead = -1;//是否需要头部
    @ViewInject(R.id.rl00)
    RelativeLayout needhead;
    /**
     * Bound to the thread that constructs the activity and used only by lodingdis to delay
     * dismissing the loading dialog.
     */
    private Handler handler = new Handler();
    @ViewInject(R.id.no_net)
    RelativeLayout no_net;
    private TextView nonet;
    private LoadingFragmentDialog loadingDialog;
    private String title = "";
    String imageUrl = "";
    /**
     * Analytics parameters: the header share click and umShareListenerwebview write share_state
     * and share_to, and onPause adds the title and sends them as the "home_banner_share" event, so
     * each pause reports the latest share outcome.
     */
    Map<String, String> map = new HashMap<>();
    /**
     * Version from NetWorkUtils.getVersionName, appended to the page URL as the version parameter;
     * it stays -1 until initActivity runs.
     */
    private int version = -1;
    private String tokenkey = "";
    private String resulturl = "";
    private String shareTitle = "";
    private String shareIcon = "";
    private int isPointsMallClosed = 0;

    public static final int REQUEST_SELECT_FILE = 100;
    /**
     * Pending multi-file callback from onShowFileChooser; onActivityResult hands it the chosen
     * Uris, or null on cancel, and then clears it.
     */
    public ValueCallback<Uri[]> uploadMessage;
    private final static int FILECHOOSER_RESULTCODE = 2;
    /**
     * Single-Uri callback stored by openFileChooser and resolved in onActivityResult under
     * FILECHOOSER_RESULTCODE.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Request code shared by the "shareToPatient" and "toAppPage" forwarding paths; an OK result
     * makes onActivityResult call the page's shareSuccess().
     */
    private static final int REQUEST_SHARE_CREAM = 1002;//发送给患者

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {
        // Shown before anything loads; lodingdis dismisses it 500 ms later both on the loading
        // path and on the offline path.
        loadingDialog = new LoadingFragmentDialog();
        loadingDialog.show(getFragmentManager(), "");
        uid = App.getInstance().getUserInfo(this).getUid();
        //版本号
        version = NetWorkUtils.getVersionName(this);
        // Copied once here, so the retry button reloads with this same token value.
        tokenkey = ApiConstant.tokenkey;
        // Created once and registered with the WebView by initWv, but only on its state 1 path.
        inteface = new GrabJsInterface(this);

        nonet = (TextView) no_net.findViewById(R.id.crestatr);
        details_wv = (CustomWebView) findViewById(R.id.wv);
        rl = (RelativeLayout) findViewById(R.id.rl00);
        back = (LinearLayout) findViewById(R.id.doctormine_qianbao_fanhui);
        share_text = findViewById(R.id.share_text);
        type = (int) SpUtil.get(this, "uType", 0);

        // Keeps the keyboard hidden on entry and resizes the window when it opens, so inputs in
        // the page stay visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Same rule as onKeyDown: step back in the page history when possible, otherwise close the
        // screen.
        back.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (details_wv.canGoBack()) {
                    details_wv.goBack();
                } else {
                    finish();
                }
            }
        });
        title = getIntent().getStringExtra("title");
        titleTxt = (TextView) findViewById(R.id.titleTxt);
        // A missing "title" extra is concatenated as the text "null".
        titleTxt.setText(title + "");
        Intent intent = getIntent();
        // The extra is expected to carry a query string already, because the parameters added
        // below start with "&" rather than "?".
        String url = intent.getStringExtra("url");
        shareUrl = intent.getStringExtra("shareUrl");
        shareBtnContent = intent.getStringExtra("shareBtnContent");
        // Missing extras fall back to these defaults: state 1, image 0, isShare 0, needHead 0;
        // state 1 selects the fuller WebView settings in initWv.
        state = getIntent().getIntExtra("state", 1);
        typeUrl = getIntent().getIntExtra("image", 0);
        isShare = getIntent().getIntExtra("isShare", 0);
        needHead = getIntent().getIntExtra("needHead", 0);
        shareTitle = getIntent().getStringExtra("shareTitle");
        shareIcon = getIntent().getStringExtra("shareIcon");
        isPointsMallClosed = getIntent().getIntExtra("isPointsMallClosed", 0);


        // needHead 0, which is also the default when the extra is absent, hides the header row
        // rl00; any other value shows it.
        if (needHead == 0) {
            needhead.setVisibility(View.GONE);
        } else {
            needhead.setVisibility(View.VISIBLE);
        }

        share_text.setText(shareBtnContent);
        surl = shareUrl;

        // The button's role is fixed once here: a nonzero isPointsMallClosed makes it only close
        // the screen; otherwise isShare 0 opens the share panel and any other value opens
        // ImageActivity with shareUrl.
        if (isPointsMallClosed == 0) {
            if (isShare == 0) {//分享按钮
                share_text.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                map.put("share_state", "点击分享");
                                // Each value falls back on its own: an empty shareIcon becomes "",
                                // which getImage turns into the bundled logo; an empty shareTitle
                                // becomes the screen title; an empty summary becomes "".
                                app_open_share_webview(!MyStringUtils.isEmptyString(shareIcon) ? shareIcon : "", surl,
                                        !MyStringUtils.isEmptyString(shareTitle) ? shareTitle : title,
                                        !MyStringUtils.isEmptyString(summary) ? summary : "");
                            }
                        });
                    }
                });

            } else {//查看图片按钮
                share_text.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(WebViewActivity.this, ImageActivity.class);
                        intent.putExtra("shareUrl", shareUrl);
                        startActivity(intent);
                    }
                });
            }
        } else {
            share_text.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
        summary = getIntent().getStringExtra("summary") != null ? getIntent().getStringExtra("summary") : "";

        // The page loads only when connected. Example: url "page?id=3", tokenkey "k" and version
        // 12 give "page?id=3&tokenkey=k&version=12&phoneType=1". Offline, the loader is dismissed
        // and no_net is shown instead.
        if (NetWorkUtils.isConnected(this)) {
            initWv(url + "&tokenkey=" + tokenkey + "&version=" + version + "&phoneType=1", state);
            no_net.setVisibility(View.GONE);
        } else {
            lodingdis();
            no_net.setVisibility(View.VISIBLE);
        }

        nonet.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // The retry text shows the loader again and reloads with the same parameters;
                // initWv schedules the dismissal and recomputes no_net, so the panel hides once
                // the device is back online.
                loadingDialog.show(getFragmentManager(), "");
                initWv(url + "&tokenkey=" + tokenkey + "&version=" + version + "&phoneType=1", state);

            }
        });
    }


    /**
     * A page on one of the app's placeholder hosts (*.example) loads from the machine of the backend setting
     * when it is set (as BackendHostInterceptor sends the API calls); other pages load as given.
     */
    public static String localPage(String url) {
        // Returns url unchanged when no backend base is set, the url is null, it has no host, or
        // the host does not end with ".example".
        String base = BackendHostInterceptor.backendBase();
        Uri page = url == null ? null : Uri.parse(url);
        if (base == null || page == null || page.getHost() == null || !page.getHost().endsWith(".example")) return url;
        Uri to = Uri.parse(base);
        // Only the scheme and authority are replaced, so a page with path and query "/a?b=1" on a
        // ".example" host keeps "/a?b=1" and moves to the base's scheme and host:port.
        return page.buildUpon().scheme(to.getScheme()).encodedAuthority(to.getEncodedAuthority()).build().toString();
    }

    /**
     * Each call reapplies settings and the long-press callback and schedules the loader dismissal
     * 500 ms later, whether or not the page has finished loading.
     */
    private void initWv(String url, int state) {
        url = localPage(url);
        lodingdis();
        if (state == 1) {
            details_wv.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                }
            });
            WebSettings webSettings = details_wv.getSettings();
            webSettings.setJavaScriptEnabled(true); // 支持JavaScript
            webSettings.setDomStorageEnabled(true);
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 设置网页不使用缓存
            webSettings
                    .setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setSupportZoom(true);// 开启缩放功能
            webSettings.setUseWideViewPort(true);// 把图片调整到适合WebView的大小
            webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
            webSettings.setTextZoom(100);//设置webview的字体缩放大小不跟随系统设置
            // Registered before loadUrl so the first load already sees GrobJsInterface; because
            // only this branch registers it, pages opened with any other state get no bridge.
            details_wv.addJavascriptInterface(inteface, "GrobJsInterface");
            details_wv.loadUrl(url);
            details_wv.setFocusable(true);
            details_wv.setFocusableInTouchMode(true);
            // The image is fetched on a new thread because getBitmap does blocking network IO.
            // showDialog then runs right away on the UI thread and builds the adapter with "收藏".
            // Afterwards the worker sends message 0, and handler1 appends the QR item if decoding
            // succeeded. An empty URL only shows a toast.
            details_wv.setmCallBack(new CustomWebView.LongClickCallBack() {
                @Override
                public void onLongClickCallBack(String url) {
                    new Thread() {
                        public void run() {
                            imgurl = url;
                            if (!MyStringUtils.isEmptyString(url)) {
                                decodeImage(url);
                                handler1.sendEmptyMessage(0);
                            } else {
                                Tip.tiplong(getApplicationContext(), "加载中...");
                            }
                        }

                    }.start();
                    showDialog();
                }
            });
            // Replaces the chrome client set at the top of this branch, so alerts and file
            // choosers go through MyWebViewClient.
            details_wv.setWebChromeClient(new MyWebViewClient());


        } else {
            // This branch sets only window opening, JavaScript and DOM storage, so caching, zoom
            // and viewport keep the WebView defaults.
            details_wv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            details_wv.getSettings().setJavaScriptEnabled(true);
            details_wv.getSettings().setDomStorageEnabled(true);
            details_wv.loadUrl(url);
            details_wv.setFocusable(true);
            details_wv.setFocusableInTouchMode(true);
            //图片长按点击
            details_wv.setmCallBack(new CustomWebView.LongClickCallBack() {
                @Override
                public void onLongClickCallBack(String url) {
                    new Thread() {
                        public void run() {
                            imgurl = url;
                            if (!MyStringUtils.isEmptyString(url)) {
                                decodeImage(url);
                                handler1.sendEmptyMessage(0);
                            } else {
                                Tip.tiplong(getApplicationContext(), "加载中..");
                            }

                        }
                    }.start();
                    showDialog();
                }
            });
            details_wv.setWebChromeClient(new MyWebViewClient());
        }


        // Recomputed on every load so a retry hides no_net once the device is online again.
        if (NetWorkUtils.isConnected(getApplicationContext())) {//有网
            no_net.setVisibility(View.GONE);
        } else {
            no_net.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Runs on the UI thread, posted there by commonFunction. Every type first requires a logged-in
     * user with isPass 1; otherwise a toast appears and nothing else happens. Unknown types do
     * nothing. Missing JSON keys and a failing Class.forName throw out of here to commonFunction,
     * which prints them.
     */
    private void commonMethod(String type, JSONObject jsonParams) throws Exception {
        if (!App.getInstance().isIslogin(this)) {
            Tip.tipshort(this, "请先登录");
            return;
        }

        if (App.getInstance().getUserInfo(this).getIsPass() != 1) {
            Tip.tipshort(this, "暂未通过医生认证");
            return;
        }
        switch (type) {//统一处理方法
            case "chatWithPatient":
                //和订单患者聊天
                int pid = jsonParams.getInt("pid");
                int pid2 = jsonParams.getInt("pid2");
                //本地表没有数据则不处理
                IncrPatient patient = new PatientSqliteService().queryIdByPatient(pid, pid2);
                if (patient != null) {
                    if (!MyStringUtils.isEmptyString(patient.getImTid())) {
                        MyNimUIKit.startTeamSession(this, patient.getImTid());
                    } else {
                        MyNimUIKit.startP2PSession(this, MyStringUtils.generateSessionId("" + patient.getPatient_uid()));
                    }
                }
                break;
            case "shareToWx":
                //分享给微信好友
                String shareTitle = jsonParams.getString("shareTitle");
                String shareContent = jsonParams.getString("shareContent");
                String shareUrl = jsonParams.getString("shareUrl");
                String shareIcon = jsonParams.getString("shareIcon");
                // The icon loads on LoadPicThread. This Handler, created on the UI thread,
                // receives the bitmap in msg.obj and then shares with umShareListener, so a
                // success also calls the page's shareSuccess().
                new ImageUtils.LoadPicThread(shareIcon, new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        Bitmap bitmap = (Bitmap) msg.obj;
                        new ThirdShareUtils(WebViewActivity.this, shareTitle, shareUrl, shareIcon, shareContent,
                                bitmap).app_share_wxnoimg2(umShareListener);
                    }
                }).start();
                break;
            case "shareToWxCircle":
                //分享给微信朋友圈
                String shareTitle2 = jsonParams.getString("shareTitle");
                String shareContent2 = jsonParams.getString("shareContent");
                String shareUrl2 = jsonParams.getString("shareUrl");
                String shareIcon2 = jsonParams.getString("shareIcon");
                new ImageUtils.LoadPicThread(shareIcon2, new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        Bitmap bitmap = (Bitmap) msg.obj;
                        new ThirdShareUtils(WebViewActivity.this, shareTitle2, shareUrl2, shareIcon2, shareContent2,
                                bitmap).app_share_wx_circle(umShareListener);
                    }
                }).start();
                break;
            case "createPre":
                //订单处方开方
                int pid3 = jsonParams.getInt("pid");
                int pid4 = jsonParams.getInt("pid2");
                //本地表没有数据则不处理
                IncrPatient patient2 = new PatientSqliteService().queryIdByPatient(pid3, pid4);
                if (patient2 != null) {
                    // A blocked patient (blackstate 1) stops with a toast; otherwise
                    // DianziActivity2 opens with the patient and the fixed extras home 33, home2 3
                    // and creamId 10.
                    if (patient2.getBlackstate() == 1) {//加入黑名单
                        Tip.tipshort(this, "该患者已屏蔽");
                        return;
                    }
                    Intent intent = new Intent(this, DianziActivity2.class);
                    intent.putExtra("huanzhe", patient2);
                    intent.putExtra("home", 33);
                    intent.putExtra("home2", 3);
                    intent.putExtra("creamId", 10);
                    startActivity(intent);
                }
                break;
            case "shareToPatient":
                //转发给患者
                Intent intent = new Intent(this, ShareCream2PatientActivity.class);
                // The result returns under REQUEST_SHARE_CREAM, and onActivityResult reports an OK
                // result to the page.
                startActivityForResult(intent, REQUEST_SHARE_CREAM);
                break;
            case "saveImg":
                //保存图片
                String imgUrl = jsonParams.getString("imgUrl");
                // imgUrl is base64 image data; the prefix shown is removed before decoding, and
                // the bitmap is recycled after saving.
                Bitmap bitmap4 = Base64FileUtils.base64ToBitmap(imgUrl.replace("data:application/octet-streamng;base64,", ""));
                try {
                    GallerySaveHelper.saveToGallery(this, bitmap4);
                    if (bitmap4 != null) {
                        bitmap4.recycle();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "toAppPage":
                //去app页面
                String aos = jsonParams.getString("aos");
                // The page path is the text before the first "?", or the whole string when there
                // is no "?" or it sits at index 0. Example: "p.Foo?id=(int)5&n=x" gives path
                // "p.Foo" and params "id=(int)5&n=x".
                int nIndex = aos.indexOf("?");
                String pagePath = aos.substring(0, nIndex > 0 ? nIndex : aos.length());
                Mlog.e("pack====" + pagePath);  //网页传递过来的页面路径，后面拼接的问号是参数
                String param = "";
                int nIndex2 = aos.indexOf("?");
                if (nIndex2 > 0) param = aos.substring(nIndex2 + 1, aos.length());  //取得页面参数
                Map<String, String> paramList = CommonUtil.getUrlParams(param);
                // 只打开本 app 的界面
                if (!pagePath.startsWith(getPackageName() + ".")) {
                    break;
                }
                Class<?> c = Class.forName(pagePath); //通过传递过来的pagePath命名空间全路径获取对应类
                Intent intent2 = new Intent(this, c);
                Iterator iter = paramList.entrySet().iterator();
                while (iter.hasNext()) { //遍历paramList
                    Map.Entry entry = (Map.Entry) iter.next();
                    // Each value is URL-decoded as UTF-8 before its type tag is read; values that
                    // end up empty are skipped and no extra is put for them.
                    String value = URLDecoder.decode(entry.getValue().toString(), "UTF-8");//判断括号里的类型标记，是整形，长整形，还是字符串(int)(str)(long)
                    if (!MyStringUtils.isEmptyString(value)) {
                        // Captures the text inside the first "(...)" pair. "(int)42" gives an int
                        // extra 42, "(long)7" a long, and "(str)007" the string "007". An untagged
                        // "15" goes through the isInteger check and becomes int 15, while "abc"
                        // stays a string. Any other tag reaches the default branch with the tag
                        // still attached.
                        String regex = "(?<=\\()(.+?)(?=\\))";//正则取得内容
                        Pattern pt = Pattern.compile(regex);
                        Matcher m = pt.matcher(value);
                        String dataType = "";
                        if (m.find()) {
                            dataType = m.group();//如果匹配到类型则，赋值个dataType，例如int，str
                        }
                        switch (dataType) {
                            case "int":
                                intent2.putExtra(entry.getKey().toString(), CommonUtil.convertInt(value.replace("(int)", "")));
                                break;
                            case "long":
                                intent2.putExtra(entry.getKey().toString(), CommonUtil.convertLong(value.replace("(long)", "")));
                                break;
                            case "str":
                                intent2.putExtra(entry.getKey().toString(), value.replaceFirst("\\(str\\)", ""));
                                break;
                            default://如果没有匹配到dataType 那么就判断是否为整型，不是就当字符串来传
                                if (CommonUtil.isInteger(value)) {
                                    intent2.putExtra(entry.getKey().toString(), CommonUtil.convertInt(value));
                                } else {
                                    intent2.putExtra(entry.getKey().toString(), value);
                                }
                                break;
                        }
                    }
                }
                // The forwarding screen is started for a result so that onActivityResult can call
                // shareSuccess() on the page.
                if (pagePath.contains("ShareCream2PatientActivity")) {//处方转诊
                    startActivityForResult(intent2, REQUEST_SHARE_CREAM);
                    break;
                }
                startActivity(intent2);
                break;
        }

    }

    //拦截返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed: it goes back in the page history when possible, otherwise it
        // closes the screen; other keys keep the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (details_wv.canGoBack()) {
                details_wv.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Despite its name this is a WebChromeClient; it handles page alerts and file choosers.
     */
    class MyWebViewClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // The alert is confirmed at once without showing a dialog; returning true tells the
            // WebView it was handled, so the page script carries on as if OK was pressed.
            result.confirm();
            return true;
        }

        /**
         * Opens the system chooser limited to images; the chosen Uri is delivered in
         * onActivityResult under FILECHOOSER_RESULTCODE.
         */
        protected void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            mUploadMessage = uploadMsg;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            startActivityForResult(
                    Intent.createChooser(intent, "File Browser"),
                    FILECHOOSER_RESULTCODE);

        }

        //为Android 5.0+
        @Override
        public boolean onShowFileChooser(
                WebView mWebView,
                ValueCallback<Uri[]> filePathCallback,
                FileChooserParams fileChooserParams) {
            // A chooser that is still pending is answered with null first, so the page is not left
            // waiting on the earlier request.
            if (uploadMessage != null)
                uploadMessage.onReceiveValue(null);
            uploadMessage = filePathCallback;
            Intent intent = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // createIntent builds the picker intent from the page's accept types and options.
                intent = fileChooserParams.createIntent();
            }
            try {
                startActivityForResult(intent, REQUEST_SELECT_FILE);
            } catch (ActivityNotFoundException e) {
                uploadMessage = null;
                Toast.makeText(getApplicationContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                return false;
            }
            return true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share library receives every result first, for its own share callbacks, before the
        // file-chooser and forwarding checks below.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && requestCode == REQUEST_SELECT_FILE) {
            if (uploadMessage == null)
                return;
            // parseResult yields null on cancel, which clears the page's file input.
            uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            uploadMessage = null;
        }
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage)
                return;
            // A cancel or missing data sends null, so the page's input is left empty rather than
            // waiting.
            Uri result = data == null || resultCode != RESULT_OK ? null
                    : data.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        }
        // shareSuccess() is called only for an OK result on REQUEST_SHARE_CREAM; cancelled
        // forwards leave the page untouched.
        if (RESULT_OK == resultCode) {
            if (requestCode == REQUEST_SHARE_CREAM) {//处方转诊
                details_wv.evaluateJavascript("javascript:shareSuccess()", null);
            }
        }
    }

    /**
     * The 500 ms delay is fixed and is not tied to the page finishing its load.
     */
    private void lodingdis() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        }, 500);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page name "banner页面_" plus the title pairs with onPageStart in onResume; the event
        // is sent on every pause, carrying only the title until a share writes its state.
        MobclickAgent.onPageEnd("banner页面_" + title);
        MobclickAgent.onPause(this);
        map.put("title", title);
        MobclickAgent.onEvent(mContext, "home_banner_share", map);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("banner页面_" + title);
        MobclickAgent.onResume(this);
    }

    /**
     * Opens a share panel limited to the WEIXIN and WEIXIN_CIRCLE targets; outcomes go to
     * umShareListenerwebview, which records them in map instead of calling the page.
     */
    public void app_open_share_webview(String imgurl, String surl, String title, String content) {
        imageUrl = imgurl;
        UMImage thumb = getImage(imgurl);
        UMWeb web = new UMWeb(surl);
        web.setTitle(title);//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(content);//描述
        Mlog.e("========imageurl", surl);
        new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web)
                .setListenerList(umShareListenerwebview).open();
    }


    /**
     * A null or empty url falls back to the bundled share logo; any other value is used as a
     * remote image URL.
     */
    public UMImage getImage(String url) {
        UMImage image = null;
        if (url == null || url.isEmpty()) {
            image = new UMImage(getApplicationContext(), R.mipmap.yxz_logo_share);
        } else {
            image = new UMImage(getApplicationContext(), url);
        }
        return image;
    }

    /**
     * Bound to the main looper explicitly, so tel can post to it from the bridge's calling thread.
     */
    private Handler handler2 = new Handler(Looper.getMainLooper());

    public class GrabJsInterface {
        Context mContext;

        public GrabJsInterface(Context c) {
            mContext = c;
        }

        @JavascriptInterface
        public void closePage() {
            WebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (details_wv.canGoBack()) {
                        details_wv.goBack();
                    } else {
                        finish();
                    }

                }
            });
        }


        @JavascriptInterface
        public void tel(final String tel) {
            // An empty number is ignored; dialing goes through Call.call_phone on the main thread.
            if (MyStringUtils.isEmptyString(tel)) return;
            class MyThread implements Runnable {
                public void run() {
                    Call.call_phone(WebViewActivity.this, "安康宝客服电话", tel, tel);
                }
            }
            handler2.post(new MyThread());

        }

        @JavascriptInterface
        public void setShopStr(final String str) {
            Intent intent = new Intent();
            intent.setClass(WebViewActivity.this, SettleAmountH5Activity.class);
            intent.putExtra("json", str);
            startActivity(intent);
        }

        @JavascriptInterface
        public void goProduct(int pid, int type) {
            // Type 1 opens ChengyaoDetailsActivity with pid as the int extra "zhongcheng"; any
            // other type opens DetailsActivity with pid as the string extra "Pid".
            if (type == 1) {
                Intent intent = new Intent(WebViewActivity.this, ChengyaoDetailsActivity.class);
                intent.putExtra("zhongcheng", pid);
                startActivity(intent);
            } else {
                Intent intent = new Intent(WebViewActivity.this, DetailsActivity.class);
                intent.putExtra("Pid", pid + "");
                startActivity(intent);
            }
        }

        @JavascriptInterface
        public String getShopStr() {
            // Returns the user's uid as a decimal string, the same value as getUid.
            int shopStr = App.getInstance().getUserInfo(WebViewActivity.this).getUid();
            return shopStr + "";
        }

        @JavascriptInterface
        public void share(final String title, final String url, final String imgurl, final String summary) {
            // A null or empty image URL becomes "" before it is handed to ShareActivity, which
            // performs the share itself; no shareSuccess() callback follows from here.
            String imageUrls = MyStringUtils.isEmptyString(imgurl) ? "" : imgurl;
            final String imgUrl = imageUrls;
            WebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(WebViewActivity.this, ShareActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("shareUrl", url);
                    intent.putExtra("sharimgurl", imgUrl);
                    intent.putExtra("content", summary);
                    startActivity(intent);
                }
            });
        }

        @JavascriptInterface
        public void YXZCreatePrescription(final int agreementId) {
            // The agreement id is forwarded unchanged to ChoseActivity as an int extra.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Mlog.e("YXZCreatePrescription");
                    Intent intent = new Intent(WebViewActivity.this, ChoseActivity.class);
                    intent.putExtra("agreementId", agreementId);
                    startActivity(intent);
                }
            });
        }

        @JavascriptInterface
        public void YXZShareWX(final String title, final String url, final String imgurl, final String summary) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Mlog.e("YXZShareWX");
                    // Uses the same icon-loading pattern as "shareToWx" in commonMethod, but no
                    // listener is passed, so umShareListener and its shareSuccess() call are not
                    // involved.
                    new ImageUtils.LoadPicThread(imgurl, new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            Bitmap bitmap = (Bitmap) msg.obj;
                            new ThirdShareUtils(WebViewActivity.this, title, url, imgurl, summary, bitmap).app_share_wxnoimg2();
                        }
                    }).start();

                }
            });
        }

        @JavascriptInterface
        public void YXZSharePYQ(final String title, final String url, final String imgurl, final String summary) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Mlog.e("YXZSharePYQ");
                    new ImageUtils.LoadPicThread(imgurl, new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            Bitmap bitmap = (Bitmap) msg.obj;
                            new ThirdShareUtils(WebViewActivity.this, title, url, imgurl, summary, bitmap).app_share_wx_circle();
                        }
                    }).start();

                }
            });
        }

        @JavascriptInterface
        public void YXZSavePhone(final String img) {
            // Performs the same decoding and saving as the "saveImg" type in commonMethod.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //base64转化为bitmap
                    Bitmap bitmap = Base64FileUtils.base64ToBitmap(img.replace("data:application/octet-streamng;base64,", ""));
                    try {
                        GallerySaveHelper.saveToGallery(WebViewActivity.this, bitmap);
                        if (bitmap != null) {
                            bitmap.recycle();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }


        @JavascriptInterface
        public String getUid() {
            return App.getInstance().getUserInfo(WebViewActivity.this).getUid() + "";
        }


        @JavascriptInterface
        public void commonFunction(final String dataObj) {//js通过type来分发不同的方法,通过params传参
            // dataObj must be JSON with a string "type" and an object "params", e.g.
            // {"type":"createPre","params":{"pid":1,"pid2":2}}; malformed input or missing keys
            // are only printed.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject jsonObject = new JSONObject(dataObj);
                        String methodName = jsonObject.getString("type");//方法名
                        JSONObject params = jsonObject.getJSONObject("params");//参数
                        commonMethod(methodName, params);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @JavascriptInterface
        public String getAuthToken() {
            // Returns the current token as {"key": token name, "value": access token}; this local
            // map shadows the analytics field, which stays untouched.
            Map<String, String> map = new HashMap<>();
            TokenBean tokenBean = App.getInstance().getToken();
            map.put("key", tokenBean.getToken_name());
            map.put("value", tokenBean.getAccess_token());
            return CommExtKt.toJsonStr(map);
        }

        @JavascriptInterface
        public void toWebPage(final String url) {//打开网页
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The URL is handed to whatever app handles ACTION_VIEW instead of loading in
                    // this WebView.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Listener for the page-driven "shareToWx" and "shareToWxCircle" types: a success maps the
     * platform name to a label, shows a toast and calls the page's shareSuccess(); an error only
     * shows a toast and a cancel does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            String channel = "";
            if (platform.toString().equals("WEIXIN")) {
                channel = "微信";
            } else if (platform.toString().equals("WEIXIN_CIRCLE")) {
                channel = "朋友圈";
            } else if (platform.toString().equals("QQ")) {
                channel = "QQ";
            } else if (platform.toString().equals("SINA")) {
                channel = "新浪";
            }
            Toast.makeText(WebViewActivity.this, channel + " 分享成功！", Toast.LENGTH_SHORT).show();
            details_wv.evaluateJavascript("javascript:shareSuccess()", null);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            String channel = "";
            if (platform.toString().equals("WEIXIN")) {
                channel = "微信";
            } else if (platform.toString().equals("WEIXIN_CIRCLE")) {
                channel = "朋友圈";
            } else if (platform.toString().equals("QQ")) {
                channel = "QQ";
            } else if (platform.toString().equals("SINA")) {
                channel = "新浪";
            }
            Toast.makeText(WebViewActivity.this, channel + " 分享失败！", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    /**
     * Listener for the header share button: outcomes are written into map for the analytics event
     * sent in onPause rather than reported back to the page.
     */
    private UMShareListener umShareListenerwebview = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            String channel = "";
            if (platform.toString().equals("WEIXIN")) {
                channel = "微信";
            } else if (platform.toString().equals("WEIXIN_CIRCLE")) {
                channel = "朋友圈";
            } else if (platform.toString().equals(" QQ")) {
                channel = "QQ";
            } else if (platform.toString().equals("SINA")) {
                channel = "新浪";
            }
            Toast.makeText(getApplicationContext(), channel + " 分享成功！", Toast.LENGTH_SHORT).show();
            map.put("share_to", channel);
            map.put("share_state", "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            String channel = "";
            if (platform.toString().equals("WEIXIN")) {
                channel = "微信";
            } else if (platform.toString().equals("WEIXIN_CIRCLE")) {
                channel = "朋友圈";
            } else if (platform.toString().equals("QQ")) {
                channel = "QQ";
            } else if (platform.toString().equals("SINA")) {
                channel = "新浪";
            }
            Toast.makeText(getApplicationContext(), channel + " 分享失败！", Toast.LENGTH_SHORT).show();
            map.put("share_to", channel);
            map.put("share_state", "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // A cancel only records the state; no toast is shown.
            map.put("share_state", "分享取消");
        }
    };


    /**
     * 长按识别图片二维码相关
     */
    private String imgurl;

    /**
     * Called on the long-press worker thread; it sets result and isQR, which handler1 and the
     * dialog's second item later read on the main thread.
     */
    private boolean decodeImage(String imageUrl) {
        isQR = true;
        result = DecodeImage.handleQRCodeFormBitmap(getBitmap(imageUrl));
        if (result == null) {
            isQR = false;
        }
        return isQR;
    }

    /**
     * Blocking download with a 5 s connect timeout; any response other than 200 returns null, and
     * an exception is printed and also returns null, so it must run off the main thread.
     */
    public static Bitmap getBitmap(String urlPath) {
        // 定义Bitmap
        Bitmap bitmap = null;
        try {
            // 创建url
            URL url = new URL(urlPath);
            // 通过该url对象打开对象连接
            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
            //设置超时时间
            httpURLConnection.setConnectTimeout(5 * 1000);
            //设置请求方式
            httpURLConnection.setRequestMethod("GET");
            //如果连接返回200
            if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                //得到输入流
                InputStream kInputStream = httpURLConnection.getInputStream();
                //将流转化为bitmap图片
                bitmap = BitmapFactory.decodeStream(kInputStream);
            }
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Outcome of the last QR decode; the dialog's second item opens its text as a URI.
     */
    private Result result;
    private boolean isQR;

    /**
     * The no-argument Handler binds to the thread that builds the activity. Message 0 appends
     * "识别图中二维码" only when decoding succeeded, which makes it item position 1.
     */
    private Handler handler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                if (isQR) {
                    adapter.add("识别图中二维码");
                }

                adapter.notifyDataSetChanged();
            }
        }
    };
    private CustomDialog mCustomDialog;

    /**
     * Each long press builds a new adapter with "收藏" at position 0; the dialog and handler1 share
     * this adapter through the field.
     */
    private void showDialog() {
        //创建适配器
        adapter = new ArrayAdapter<String>(this, R.layout.item_dialog);
        //适配器添加item
        adapter.add("收藏");
        mCustomDialog = new CustomDialog(this, R.layout.custom_dialog) {
            @Override
            public void initViews() {
                ListView lv = (ListView) findViewById(R.id.lv_dialog);
                lv.setAdapter(adapter);
                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> listview, View view,
                                            int position, long id) {
                        switch (position) {

                            // Position 0 only shows a toast and closes the dialog.
                            case 0:
                                //收藏
                                Toast.makeText(WebViewActivity.this, "已收藏", Toast.LENGTH_LONG).show();
                                closeDialog();
                                break;

                            // Position 1 exists only when a QR code was found; its decoded text is
                            // opened through ACTION_VIEW.
                            case 1:
                                //识别图中二维码
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri uri = Uri.parse(result.toString());
                                intent.setData(uri);
                                startActivity(intent);
                                closeDialog();
                                break;

                            default:
                                break;
                        }
                    }
                });
            }

        };
        mCustomDialog.show();
    }

    @Override
    protected void onDestroy() {
        AppUtils.webView(details_wv);
        super.onDestroy();
    }

    @Override
    public int getLayoutResID() {
        // This layout supplies the views looked up in initActivity, including wv, rl00 and no_net.
        return R.layout.activity_web_view;
    }
}
