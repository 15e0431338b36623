/*
 * Ties a presenter and two loading dialogs to a fragment's lifecycle: onCreate builds the
 * presenter and attaches the fragment as its view, onCreateView inflates the layout, injects
 * annotated fields with xUtils, makes the LoadDialog and then calls initView, and onDestroy
 * cancels and detaches the presenter and closes both dialogs. Because initView runs after
 * injection, subclasses can use their injected views there.
 */
package com.alberio.yaoxia.common.view;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.widget.LoadDialog;

import org.xutils.x;

/**
 * The fragment counterpart of BaseActivity: a presenter bound to the fragment, the view inflated from
 * getFragLayoutResID() with its @ViewInject fields injected, then initView, and a loading dialog.
 */
public abstract class BaseFragment<V, T extends BasePresenter<V>> extends Fragment {

    public T presenter;

    private LoadDialog loadDialog;

    protected ProgressDialog progressDialog;

    public abstract T initPresenter();

    public abstract int getFragLayoutResID();

    public abstract void initView(View view, ViewGroup container, Bundle savedInstanceState);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = initPresenter();
        if (presenter != null) {
            // The fragment is the presenter's tag, so cancel() in onDestroy stops its own requests.
            presenter.setTag(this);
            // The cast is unchecked, so a fragment that does not implement V fails only where the
            // presenter uses it as V.
            presenter.attach((V) this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getFragLayoutResID(), container, false);
        x.view().inject(this, view);
        // Made once per view; until onCreateView has run it is null and showLoadingDialog does
        // nothing.
        loadDialog = new LoadDialog(requireActivity());
        initView(view, container, savedInstanceState);
        return view;
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            // Stops the fragment's requests while the presenter still holds the view, then
            // detaches it.
            presenter.cancel();
            presenter.dettach();
        }
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Cancelable; the message is shown only when non-empty.
     */
    protected void showLoadingDialog(String str) {
        // Skips showing when the view was never created or the activity is gone or finishing.
        if (loadDialog == null || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        loadDialog.setCancelable(true);
        loadDialog.show();
        if (!TextUtils.isEmpty(str)) {
            loadDialog.setMessage(str);
        }
    }

    protected void showLoadingDialog() {
        showLoadingDialog(null);
    }

    protected void hideLoadingDialog() {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }

    /**
     * A system progress dialog with the message; one showing already is closed first.
     */
    protected void showLoadingProgress(String msg) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The field is replaced, so hideLoadingProgress and onDestroy close only the latest
        // dialog.
        progressDialog = ProgressDialog.show(getActivity(), null, msg);
    }

    protected void hideLoadingProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
