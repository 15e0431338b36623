/*
 * Base activity that, in onCreate, clears the translucent bars and draws the layout under a white
 * status bar. It then creates, tags and attaches the presenter, inflates and injects the layout,
 * builds a loading dialog and runs the initActivity and onCreate2 hooks. After that it registers
 * with the activity stack and App, a connectivity receiver and a receiver that finishes the page
 * on the closepage broadcast. onDestroy reverses the registrations, cancels the presenter's tagged
 * requests and detaches it. Touch-downs within 150 ms of the previous one are dropped, and in
 * DoctorActivity a double back press exits the app.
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
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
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
import com.alberio.yaoxia.utils.StatueTextColorUtils;
import com.alberio.yaoxia.utils.StatusBarUtils;
import com.alberio.yaoxia.utils.ThemeSelector;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.LoadDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Objects;

import org.xutils.x;

/**
 * V is the view type handed to the presenter; onCreate passes this activity as V through an
 * unchecked cast.
 */
public abstract class Base2Activity<V, T extends BasePresenter<V>> extends AppCompatActivity {
    /**
     * 快速点击判定间隔（毫秒）
     */
    private long RESTRICT_TIME = 150;
    /**
     * 屏幕上一次的点击时间
     */
    private long lastClickTime = 0;
    /**
     * Assigned this in onCreate; used for the isFinishing checks, the DoctorActivity test and the
     * exit tip.
     */
    protected Activity mContext;

    /**
     * Each instance registers for this action in onCreate, so one broadcast of it finishes every
     * live Base2Activity.
     */
    public static final String ACTION_1 = "closepage";

    /**
     * Created and registered near the end of onCreate; onDestroy unregisters it only when set.
     */
    private ConnectionChangeReceiver connectionReceiver;

    /**
     * Holds the dialog from showLoadingProgress and stays null until that is first called.
     */
    protected ProgressDialog progressDialog;

    /**
     * Replacement back-key handler set through setKeyEvent; its return value becomes onKeyDown's
     * result for the back key.
     */
    public interface MainKeyEvent {
        boolean onBackPress();
    }

    LayoutInflater layoutInflater;
    /**
     * Created with LoadDialog's default style in initLoadingDialog, after setContentView.
     */
    private LoadDialog loadDialog;

    /**
     * Finishes this activity on the closepage action; it is created with the instance, so
     * onDestroy's null check on it always passes.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_1.equals(intent.getAction())) {
                finish();
            }
        }
    };

    /**
     * Returned by initPresenter; onDestroy calls cancel and dettach on it without a null check.
     */
    public T presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // On API 26 only, a translucent or floating window has its orientation reset to
        // unspecified, before super.onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                && isTranslucentOrFloating())
            fixOrientation();
        super.onCreate(savedInstanceState);
        //状态栏背景设为白色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 the translucent flags are cleared and the window is laid out fullscreen
            // behind a white status bar, so layouts have to leave room for the bar themselves.
            Window window = getWindow();
            // 清除半透明状态栏和导航栏标志
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // LAYOUT_STABLE together with the two LAYOUT flags lets content extend under the
            // status and navigation bars without hiding either bar.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(option);
            // 指定该状态栏是可以修改颜色的
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 修改状态栏颜色
            window.setStatusBarColor(Color.WHITE);
        }

        //页面主题修改成1主题
        ThemeSelector.setsTheme(1);
        //修改页面主题色
        ThemeSelector.changeToTheme(this);
        // 初始化
        presenter = initPresenter();
        // Tagging with this activity makes presenter.cancel in onDestroy pass this activity to
        // OkhttpNetUtil.cancel.
        presenter.setTag(this);
        // 确保 presenter 已创建
        Objects.requireNonNull(presenter, "presenter must be created");
        // 绑定
        presenter.attach((V) this);

        this.mContext = this;
        this.layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // initData runs before setContentView and injection, so bound views are not yet available
        // there.
        if (getIntent() != null) {
            initData(getIntent());
        }

        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        setContentView(getLayoutResID());

        // View injection by ButterKnife and then xUtils; both need the layout set just above.
        ButterKnife.bind(this);
        x.view().inject(this);

        initLoadingDialog();

        initActivity();

        // Here onCreate2 runs before stack registration and both receivers, unlike Base1Activity
        // where it runs last.
        onCreate2(savedInstanceState);

        ActiivtyStack.getScreenManager().pushActivity(Base2Activity.this);
        App.getInstance().addActivity(this);
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        connectionReceiver = new ConnectionChangeReceiver();
        registerReceiver(connectionReceiver, filter);

        IntentFilter filter2 = new IntentFilter();
        filter2.addAction(ACTION_1);
        // Registered after everything else, so a closepage broadcast can only finish an activity
        // whose onCreate has completed.
        registerReceiver(receiver, filter2);
    }

    protected void onCreate2(Bundle savedInstanceState) {

    }

    /**
     * Same as Base1Activity's version but tints through setStatusBarTintResource; onCreate here
     * does not call it, and it works on this activity's own window, not the activity argument.
     */
    public void setColor(Activity activity, int res) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            window.setAttributes(attributes);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(res);//通知栏所需颜色
        }
    }

    /**
     * Reflectively asks ActivityInfo's static isTranslucentOrFloating about the window style
     * attributes; any exception is printed and reported as false.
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
     * Under the API 26 translucent-or-floating condition, orientation requests are ignored;
     * otherwise they go to the framework.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Sets Activity's private mActivityInfo orientation to unspecified by reflection; returns
     * false after printing any failure, and onCreate ignores the result.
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

    /**
     * Reapplies the white status bar through StatusBarUtils and StatueTextColorUtils each time the
     * activity returns to the front, after super.onResume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtils.compat(this, getResources().getColor(R.color.white));
        StatueTextColorUtils.StatusBarLightMode(this);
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
     * Both receivers are unregistered, then the presenter's tagged requests are cancelled before
     * its view is cleared, and the loading dialog is dismissed before super.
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

    public abstract void initActivity();

    public abstract T initPresenter();

    public abstract int getLayoutResID();

    /**
     * Hook for reading the launch intent; it is called only when getIntent is non-null and before
     * the layout is set.
     */
    public void initData(Intent intent) {

    }

    private void initLoadingDialog() {

        loadDialog = new LoadDialog(this);
    }

    /**
     * Non-cancelable, unlike the CanCancel variants; it is shown only while the activity is not
     * finishing, though a non-empty message is set in every case.
     */
    protected void showLoadingDialog(String str) {
        loadDialog.setCancelable(false);
        if (!mContext.isFinishing()) {
            loadDialog.show();
        }

        if (!TextUtils.isEmpty(str)) {
            loadDialog.setMessage(str);
        }
    }

    /**
     * The user can dismiss this one, and it shows without checking isFinishing.
     */
    protected void showLoadingDialogCanCancel(String str) {
        loadDialog.setCancelable(true);
        loadDialog.show();

        if (!TextUtils.isEmpty(str)) {
            loadDialog.setMessage(str);
        }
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
     * Does nothing if the dialog was never built.
     */
    protected void hideLoadingDialog() {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }

    private MainKeyEvent keyEvent;

    /**
     * Time of the last back press that showed the exit tip; starting at 0 means the first press
     * always shows it.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyEvent != null && keyCode == KeyEvent.KEYCODE_BACK) {
            //如果keyEvent不为空，则是使用者自定义监听，之下的是默认处理方式
            return keyEvent.onBackPress();
        }

        // Example: a back press at 3000 ms shows the tip; another at 4200 ms is within 2000 ms and
        // exits the app. One at 5500 ms instead shows the tip again and restarts the window.
        if (mContext instanceof DoctorActivity) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                if ((System.currentTimeMillis() - exitTime) > 2000) {
                    Tip.tipshort(mContext, "再按一次退出药匣子。");
                    exitTime = System.currentTimeMillis();
                } else {
                    ActiivtyStack.getScreenManager().popActivity(this);
                    App.getInstance().exit();
                    if (loadDialog != null)
                        loadDialog.dismiss();
                    finish();
                }
                // A back key-down in DoctorActivity is always consumed; everything else falls
                // through to super.
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The View parameter lets a layout name this method in android:onClick; it finishes no matter
     * which view was clicked.
     */
    public void onBack(View view) {
        finish();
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
     * 跳转页面并结束本身，无回退操作
     *
     * @param mContext  上下文
     * @param targetCls 目标Activity
     */
    public static void gotoActivity(AppCompatActivity mContext, AppCompatActivity targetCls) {
        // Only targetCls's class is used; finishing right after starting keeps the caller off the
        // back stack.
        mContext.startActivity(new Intent(mContext, targetCls.getClass()));
        mContext.finish();
    }

    public static void startActivity(AppCompatActivity from, AppCompatActivity to) {

        // Starts a fresh instance of to's class with no extras, leaving the caller on the back
        // stack.
        Intent intent = new Intent(from, to.getClass());


        from.startActivity(intent);
    }

    /**
     * Dismisses any progress dialog still showing before creating a new untitled one, so at most
     * one is on screen.
     */
    protected void showLoadingProgress(String msg) {
        if (progressDialog != null) {
            if (progressDialog.isShowing())
                progressDialog.dismiss();
        }
        progressDialog = ProgressDialog.show(this, null, msg);
    }

    /**
     * Needs showLoadingProgress to have run first, since progressDialog is null before that.
     */
    protected void hideLoadingProgress() {
        progressDialog.dismiss();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is tested; a rejected one returns true and never reaches the views.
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
        long currentTime = System.currentTimeMillis();

        // Example: downs at 2000 and 2140 ms give 140 ≤ 150, so the second is rejected, while one
        // at 2300 after that gives 160 and passes. lastClickTime moves even on rejected taps, and
        // the first tap is measured against 0.
        long time = currentTime - lastClickTime;
        //刷新上一次的点击时间
        lastClickTime = currentTime;
        return time <= RESTRICT_TIME;
    }

}
