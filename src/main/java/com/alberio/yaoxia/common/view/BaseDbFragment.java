/*
 * Abstract fragment base that builds its presenter by reflection from its first type argument,
 * inflates a data-bound layout a single time and reuses that root view, and maps lifecycle
 * callbacks onto subclass hooks. onAttach creates and attaches the presenter, and onCreateView
 * inflates through getLayoutId and then runs initComponent and initEvent once per instance.
 * onResume calls initData on the first resume and refreshData on later resumes flagged by isPause,
 * and onDestroy detaches the presenter. A static Handler is shared by every instance for delayed
 * work, and postDelayed drops runnables whose fragment is no longer added when they fire.
 */
package com.alberio.yaoxia.common.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.widget.LoadDialog;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;

public abstract class BaseDbFragment<P extends BasePresenter,VB extends ViewDataBinding> extends Fragment implements BaseView{
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that first
     * initializes this class; one Handler is shared by every fragment of every subclass.
     */
    private static final Handler handler = new Handler();
    protected String TAG = this.getClass().getSimpleName();
    protected P mPresenter;
    protected VB mBind;
    protected Context mContext;
    protected View mRootView;
    private LoadDialog loadDialog;
    /**
     * isFirstLoad makes onResume choose initData once and refreshData afterwards; isPause records
     * a pause not yet followed by a stop, or a start that was not resumed within 100 ms.
     */
    private boolean isFirstLoad = true;
    private boolean isPause = false;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set from onCreate on, so it is null before then; it holds the hosting Activity, not the
        // application context.
        mContext = getActivity();
        Mlog.e(getClass().getSimpleName() + ":onCreate");

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Mlog.e(getClass().getSimpleName() + ":onAttach");
        if (this instanceof BaseView) {
            // Only the runtime class's direct superclass is inspected; if it is not parameterized,
            // no presenter is built and mPresenter stays null.
            if (getClass().getGenericSuperclass() instanceof ParameterizedType &&
                    ((ParameterizedType) (getClass().getGenericSuperclass())).getActualTypeArguments().length > 0) {
                // The first type argument must be a concrete class for this cast to succeed, and
                // the cast sits outside the try block.
                Class mPresenterClass = (Class) ((ParameterizedType)
                        (getClass().getGenericSuperclass())).getActualTypeArguments()[0];
                try {
                    // A constructor taking a LifecycleOwner is preferred and receives this
                    // fragment; the public no-arg constructor is used only when that one is
                    // absent.
                    Constructor constructor = mPresenterClass.getConstructor(LifecycleOwner.class);
                    mPresenter = (P) constructor.newInstance(this);
                } catch (NoSuchMethodException e) {
                    try {
                        this.mPresenter = (P) mPresenterClass.newInstance();
                    }catch (Exception e1){
                        e1.printStackTrace();
                    }
                }catch (Exception ex){
                    // Any other failure, such as the constructor throwing, is printed and leaves
                    // mPresenter null.
                    ex.printStackTrace();
                }
                // attach runs only for a presenter that was actually built, so subclasses must
                // null-check mPresenter when construction can fail.
                if (this.mPresenter != null) {
                    this.mPresenter.attach(this);
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When the view is created again after onDestroyView, the cached root is detached from its
        // old parent so it can be added again, and the init hooks are not rerun.
        if (mRootView != null) {
            Log.i(TAG, "onCreateView: 不为空 ");
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        }else{
            Log.i(TAG, "onCreateView: 为空");
            // First creation sets up the root, the loading dialog, components and listeners in
            // that order, so initComponent can already use mBind and the dialog.
            mRootView = onCreateView(inflater,  savedInstanceState);
            initLoadingDialog();
            initComponent();
            initEvent();
        }
        Log.i(TAG, "onCreateView: ");
        // A clickable root consumes touches, so taps do not fall through to views beneath a
        // fragment stacked over another.
        mRootView.setClickable(true);
        return mRootView;
    }

    /**
     * Default inflation hook; inflating with no parent means the root's layout params are not
     * resolved against a container here. An override must return a non-null root, and must set
     * mBind if the subclass reads it.
     */
    protected View onCreateView(LayoutInflater inflater, Bundle savedInstanceState) {
        mBind = DataBindingUtil.inflate(inflater, getLayoutId(),null,false);
        // Flushes pending bindings at once so the root is fully bound before it is returned.
        mBind.executePendingBindings();
        return mBind.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the attach in onAttach; nothing is detached when presenter creation failed.
        if (mPresenter != null) {
            mPresenter.dettach();
        }
    }
    private void initLoadingDialog() {
        // Created on the hosting activity during the first onCreateView; calling the show or hide
        // helpers before that point dereferences a null dialog.
        loadDialog = new LoadDialog(getActivity());
    }

    protected void showLoadingDialog(String msg) {
        // The dialog is shown first and the message is applied only when non-empty, so null or an
        // empty string leaves the message unchanged.
        loadDialog.show();
        if (!TextUtils.isEmpty(msg)) {
            loadDialog.setMessage(msg);
        }
    }

    protected void showLoadingDialog() {
        showLoadingDialog(null);
    }

    protected void hideLoadingDialog() {
        loadDialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        Mlog.e(getClass().getSimpleName() + ":onResume");
        // Example: the first resume runs initData. A pause followed by a resume with no stop
        // leaves isPause true, so refreshData runs. A pause followed by a stop has its flag
        // cleared in onStop, so the next resume refreshes only if the onStart check set the flag
        // again.
        if (isFirstLoad) {
            initData();
            isFirstLoad = false;
        } else {
            if (isPause) {
                isPause = false;
                refreshData();
            }
        }
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Mlog.e(getClass().getSimpleName() + ":onHiddenChanged");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Mlog.e(getClass().getSimpleName() + ":onDetach");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Mlog.e(getClass().getSimpleName() + ":onViewCreated");
    }

    @Override
    public void onPause() {
        super.onPause();
        Mlog.e(getClass().getSimpleName() + ":onPause");
        // onStop clears this again, so a pause alone leads to a refresh but a pause followed by a
        // stop does not.
        isPause = true;

    }

    @Override
    public void onStop() {
        super.onStop();
        Mlog.e(getClass().getSimpleName() + ":onStop");

        isPause = false;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Mlog.e(getClass().getSimpleName() + ":onDestroyView");

    }

    @Override
    public void onStart() {
        super.onStart();
        Mlog.e(getClass().getSimpleName() + ":onStart");

        // 100 ms after start, a fragment that is still not resumed is marked paused, so its
        // eventual resume calls refreshData; if onResume already ran, nothing changes.
        handler.postDelayed(() -> {
            Mlog.e(getClass().getSimpleName() + ":isResumed====" + isResumed());
            if (!isResumed()) {
                isPause = true;
            }
        }, 100);
    }

    protected final Handler getHandler() {
        return handler;
    }

    /**
     * 通过handler投递runnable，执行时若fragment已不再添加则跳过
     */
    protected final void postRunnable(final Runnable runnable) {
        postDelayed(runnable, 0L);
    }

    /**
     * isAdded is checked when the runnable fires, not when it is posted, so work is skipped if the
     * fragment was removed during the delay.
     */
    protected final void postDelayed(final Runnable runnable, long delayMillis) {
        handler.postDelayed(() -> {
            if (!isAdded()) {
                return;
            }
            runnable.run();
        }, delayMillis);
    }
    /**
     * Layout id read by the default onCreateView hook.
     */
    protected abstract int getLayoutId();

    /**
     * Called on the first onResume only.
     */
    protected abstract void initData();

    /**
     * Empty by default; onResume calls it when isPause was set since the previous resume.
     */
    protected void refreshData() {
    }

    /**
     * Called once per instance, after the root view and loading dialog exist and before initEvent.
     */
    protected abstract void initComponent();

    protected abstract void initEvent();
}
