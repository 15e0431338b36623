/*
 * Base activity that creates a presenter through initPresenter, tags it with the activity and
 * attaches it. It then inflates getLayoutResID, injects views, builds the loading dialog and calls
 * the initActivity and onCreate2 hooks. It also registers with the activity stack and App and
 * listens for connectivity broadcasts. On destroy it unregisters receivers, cancels the
 * presenter's tagged requests and detaches it. Touch-downs within 120 ms of the previous one are
 * swallowed, and in DoctorActivity the back key needs two presses within two seconds to exit the
 * app.
 */
package com.alberio.yaoxia.common.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.adv.ConnectionChangeReceiver;
import com.alberio.yaoxia.mvp.doctor.DoctorActivity;
import com.alberio.yaoxia.utils.ActiivtyStack;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.ThemeSelector;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.LoadDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Objects;

import org.xutils.x;

/**
 * V is the view type the presenter receives; onCreate hands this activity over as V with an
 * unchecked cast, so nothing checks at runtime that the subclass implements V.
 */
public abstract class Base1Activity<V, T extends BasePresenter<V>> extends AppCompatActivity {

    /**
     * Set to this in onCreate; the back-key code tests it for DoctorActivity and the
     * loading-dialog code checks isFinishing on it.
     */
    protected Activity mContext;

    /**
     * 快速点击判定间隔（毫秒）
     */
    private long RESTRICT_TIME = 120;
    /**
     * 屏幕上一次的点击时间
     */
    private long lastClickTime = 0;

    /**
     * Created and registered only when onCreate gets past parseIntent; it stays null otherwise,
     * which is why onDestroy checks it.
     */
    private ConnectionChangeReceiver connectionReceiver;

    protected ProgressDialog progressDialog;

    /**
     * Replacement back-key handler installed through setKeyEvent; its return value becomes
     * onKeyDown's result for the back key.
     */
    public interface MainKeyEvent {
        boolean onBackPress();
    }

    LayoutInflater layoutInflater;
    /**
     * Built in initLoadingDialog with getLoadStyle's theme; it is still null if parseIntent ended
     * onCreate early.
     */
    private LoadDialog loadDialog;

    /**
     * Package-private receiver that onDestroy unregisters only if something has assigned it;
     * onCreate here never registers it.
     */
    BroadcastReceiver receiver;

    /**
     * Returned by initPresenter; onDestroy calls cancel and dettach on it, so it has to stay
     * non-null for the activity's whole lifetime.
     */
    public T presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // On API 26 only, a translucent or floating window has its manifest orientation reset to
        // unspecified, before super.onCreate runs.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                && isTranslucentOrFloating())
            fixOrientation();

        super.onCreate(savedInstanceState);
        // Makes the status bar translucent and tints it with the tmbg drawable through setColor.
        setColor(this, R.drawable.tmbg);
        //页面主题修改成1主题
        ThemeSelector.setsTheme(1);
        //修改页面主题色
        ThemeSelector.changeToTheme(this);
        // 初始化
        presenter = initPresenter();
        // The tag is this activity, so presenter.cancel in onDestroy passes this activity to
        // OkhttpNetUtil.cancel.
        presenter.setTag(this);
        // 确保 presenter 已创建
        Objects.requireNonNull(presenter, "presenter must be created");
        // 绑定
        presenter.attach((V) this);

        this.mContext = this;
        this.layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // initData runs before setContentView and view injection, so any bound views are still
        // unset when it runs.
        if (getIntent() != null) {
            initData(getIntent());
        }

        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        setContentView(getLayoutResID());

        // If a subclass returns true, onCreate stops here and skips view injection, the loading
        // dialog, initActivity, stack and App registration, the connectivity receiver and
        // onCreate2. onDestroy's null checks on connectionReceiver and loadDialog cover this path.
        if (parseIntent(savedInstanceState)) {
            return;
        }
        // Both ButterKnife and xUtils inject views here; this has to come after setContentView so
        // the layout exists.
        ButterKnife.bind(this);
        x.view().inject(this);

        initLoadingDialog();

        // initActivity runs after injection and after the dialog is built, so it can use views and
        // showLoadingDialog.
        initActivity();

        ActiivtyStack.getScreenManager().pushActivity(Base1Activity.this);
        App.getInstance().addActivity(this);
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        connectionReceiver = new ConnectionChangeReceiver();
        registerReceiver(connectionReceiver, filter);

        // onCreate2 is the last step, after all registration, for subclasses that need everything
        // set up.
        onCreate2(savedInstanceState);

    }

    protected void onCreate2(Bundle savedInstanceState) {

    }

    /**
     * Theme passed to LoadDialog; it is read once in initLoadingDialog, so an override restyles
     * the dialog for the activity's whole lifetime.
     */
    protected int getLoadStyle() {
        return R.style.TransDialog;
    }

    public abstract void initActivity();

    public abstract T initPresenter();

    protected boolean parseIntent(Bundle savedInstanceState) {
        return false;
    }

    /**
     * Works on this activity's own window rather than the activity argument: from API 19 it adds
     * the translucent-status flag, then tints the status bar with the given resource through
     * SystemBarTintManager.
     */
    public void setColor(Activity activity, int res) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            window.setAttributes(attributes);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setTintResource(res);//通知栏所需颜色
        }
    }

    /**
     * Reads the window style attributes through the internal styleable array, then invokes
     * ActivityInfo's static isTranslucentOrFloating on them. Any reflection failure is printed and
     * reported as false, and the API 26 orientation handling is then skipped.
     */
    private boolean isTranslucentOrFloating() {
        boolean result = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            result = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Under the same API 26 translucent-or-floating condition as onCreate, orientation requests
     * are dropped silently; in all other cases they go to the framework.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Writes SCREEN_ORIENTATION_UNSPECIFIED straight into Activity's private mActivityInfo by
     * reflection. It returns true on success and false after printing any exception; onCreate
     * ignores the result.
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
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Teardown mirrors onCreate: receivers are unregistered only when set, the presenter's tagged
     * requests are cancelled before its view reference is cleared, and the dialog is dismissed
     * before super runs.
     */
    @Override
    protected void onDestroy() {
        if (receiver != null) {
            unregisterReceiver(receiver);

        }
        if (connectionReceiver != null) {
            unregisterReceiver(connectionReceiver);
        }
        presenter.cancel();
        // 解绑
        presenter.dettach();

        if (loadDialog != null)
            loadDialog.dismiss();
        super.onDestroy();
    }

    public abstract int getLayoutResID();

    public void initData(Intent intent) {

    }

    private void initLoadingDialog() {

        //修改加载框的主题色
        loadDialog = new LoadDialog(this, getLoadStyle());
    }

    /**
     * Shows the dialog only while the activity is not finishing, but sets a non-empty message in
     * every case; like the CanCancel variant, it leaves the dialog cancelable.
     */
    protected void showLoadingDialog(String str) {
        loadDialog.setCancelable(true);
        if (!mContext.isFinishing()) {
            Mlog.e("isFinishiing====showdialog", "============");
            loadDialog.show();
        }

        if (!TextUtils.isEmpty(str))
            loadDialog.setMessage(str);
    }

    /**
     * Unlike showLoadingDialog, this shows the dialog without checking isFinishing.
     */
    protected void showLoadingDialogCanCancel(String str) {
        loadDialog.setCancelable(true);
        loadDialog.show();

        if (!TextUtils.isEmpty(str))
            loadDialog.setMessage(str);
    }

    protected void showLoadingDialogCanCancel() {
        showLoadingDialogCanCancel(null);
    }

    protected void showLoadingDialog() {
        if (!mContext.isFinishing()) {
            showLoadingDialog(null);
        }


    }

    /**
     * Needs loadDialog, so it applies only after onCreate has run past parseIntent.
     */
    protected void hideLoadingDialog() {
        loadDialog.dismiss();
    }

    private MainKeyEvent keyEvent;

    /**
     * Time of the last back press that showed the exit tip; because it starts at 0, the first
     * press always shows the tip.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When set, the custom handler receives the back key only, and its result is
        // returned as is.
        if (keyEvent != null && keyCode == KeyEvent.KEYCODE_BACK) {
            //如果keyEvent不为空，则是使用者自定义监听，之下的是默认处理方式
            return keyEvent.onBackPress();
        }
        // Example: a back press at t=10000 ms shows the tip and sets exitTime. A second press at
        // 11500 ms is within 2000 ms, so the activity is popped from the stack, App exits and this
        // activity finishes. A second press at 12500 ms would only show the tip again.
        if (mContext instanceof DoctorActivity) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                if ((System.currentTimeMillis() - exitTime) > 2000) {
                    Tip.tipshort(this.getApplicationContext(), "再按一次退出药匣子。");
                    exitTime = System.currentTimeMillis();
                } else {
                    ActiivtyStack.getScreenManager().popActivity(this);
                    App.getInstance().exit();
                    if (loadDialog != null)
                        loadDialog.dismiss();
                    finish();
                }
                // A back key-down in DoctorActivity is always consumed here; other keys and other
                // activities fall through to super.
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 设置自定义的keyevent
     *
     * @param key
     */
    public void setKeyEvent(MainKeyEvent key) {
        keyEvent = key;
    }

    /**
     * Only the class of the 'to' instance is used, so the new activity starts with no extras and
     * the caller stays on the back stack.
     */
    public static void startActivity(AppCompatActivity from, AppCompatActivity to) {

        Intent intent = new Intent(from, to.getClass());


        from.startActivity(intent);
    }

    /**
     * Only ACTION_DOWN events are tested; a rejected one returns true without reaching the view
     * hierarchy.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN)
            if (isFrequentlyClick())
                return true;
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断点击间隔，防止快速点击
     *
     * @return
     */
    public boolean isFrequentlyClick() {
        // Example: downs at 5000 and 5100 ms give 100 ≤ 120, so the second is rejected.
        // lastClickTime still moves to 5100, so a third at 5200 is rejected too. The first tap is
        // measured against 0 and passes. Because this method is public and writes lastClickTime,
        // calling it from elsewhere also shifts the next touch's check.
        long currentTime = System.currentTimeMillis();

        long time = currentTime - lastClickTime;
        //刷新上一次的点击时间
        lastClickTime = currentTime;
        return time <= RESTRICT_TIME;
    }
}
