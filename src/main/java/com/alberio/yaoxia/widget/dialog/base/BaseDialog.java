/*
 * Base class for data-bound dialogs. Each constructor inflates the subclass's layout into the
 * binding before the dialog exists; onCreate then installs that root as content and runs initView
 * followed by initData. Helpers let subclasses place and size the window, either from explicit
 * values or from the content's measured height at full screen width. They also show and hide a
 * loading dialog attached to the Activity found by unwrapping the context.
 */
package com.alberio.yaoxia.widget.dialog.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.LoadDialog;

public abstract class BaseDialog<VB extends ViewDataBinding> extends Dialog implements View.OnClickListener {

    protected String TAG = this.getClass().getSimpleName();
    protected VB mBind;
    protected Context mContext;

    private LoadDialog loadDialog;

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        mContext = context;
        // getLayoutId runs inside the superclass constructor, before subclass fields are assigned,
        // so it must return a fixed resource id. A null parent means the root's XML layout params
        // are not applied.
        mBind = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
    }

    public BaseDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        mContext = context;
        mBind = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
    }

    public abstract int getLayoutId();
    public abstract void initView();
    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mBind.getRoot());
        // Both hooks run after the content is set, so bound views are already attached; initView
        // always precedes initData.
        initView();
        initData();
    }

    /**
     * Width and height take pixels or MATCH_PARENT/WRAP_CONTENT; outside decides whether a touch
     * outside the window cancels the dialog.
     */
    protected void initLayoutParam(int gravity, int width, int height, boolean outside) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = gravity;
        lp.width = width;
        lp.height = height;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(outside);
    }

    protected void showLoadingDialog(String msg) {
        final Activity activity = findActivity(mContext);
        if (activity == null) {
            return;
        }
        // Each call replaces the stored reference, so hideLoadingDialog dismisses only the dialog
        // from the latest call.
        loadDialog = new LoadDialog(activity);
        loadDialog.setCancelable(false);
        // A finishing Activity skips show, but the message is still set.
        if (!activity.isFinishing()) {
            loadDialog.show();
        }
        if (!TextUtils.isEmpty(msg)) {
            loadDialog.setMessage(msg);
        }
    }

    protected void showLoadingDialog() {
        showLoadingDialog(null);
    }


    /**
     * 禁止Dialog的width、height变化
     */
    protected void fixWindowHeight(){
        Window dlgWindow = getWindow();
        if (dlgWindow == null || mBind == null) return;

        // 删除间距、边框
        dlgWindow.getDecorView().setPadding(0 , 0 , 0 , 0);
        // 位置靠中
        int winWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        View contentView = mBind.getRoot();
        int winHeight = 0;
        // Exact screen width with unspecified height gives the content's natural height at full
        // width; e.g. a 1080 px screen and children stacking to 600 px yield a 600 px window.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(winWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(winHeight, View.MeasureSpec.UNSPECIFIED));
        winHeight = contentView.getMeasuredHeight();
        WindowManager.LayoutParams param = dlgWindow.getAttributes();
        param.gravity = Gravity.CENTER;
        param.width = ViewGroup.LayoutParams.MATCH_PARENT;
        param.height = winHeight;
        dlgWindow.setAttributes(param);
    }

    protected void hideLoadingDialog() {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }

    /**
     * Recurses through getBaseContext until an Activity appears; returns null when the chain ends
     * at a non-wrapper context.
     */
    public static Activity findActivity(Context context) {

        if (context instanceof Activity) {

            return (Activity) context;

        } else if (context instanceof ContextWrapper) {

            return findActivity(((ContextWrapper) context).getBaseContext());
        }

        return null;
    }

    /**
     * Empty default for subclasses to override for views they register.
     */
    @Override
    public void onClick(View v) {
    }
}
