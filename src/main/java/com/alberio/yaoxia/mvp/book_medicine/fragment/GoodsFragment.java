/*
 * Shows one pager page that lists the body entries of a tab, and pops up a short description when
 * an entry name is tapped. initView reads the list and the page index from the fragment arguments,
 * registers the page's root view with the AutoHeightViewPager, and attaches a GoodsTabAdapter. The
 * adapter's listener either asks the presenter for a description or opens an image preview.
 * getAlertContentSuccess fills one reused, non-cancelable AlertDialog from the returned
 * ContentAlert, and onDestroyView dismisses that dialog.
 */
package com.alberio.yaoxia.mvp.book_medicine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseFragment;
import com.alberio.yaoxia.entity.ContentAlert;
import com.alberio.yaoxia.entity.Prescription;
import com.alberio.yaoxia.mvp.book_medicine.adpter.GoodsTabAdapter;
import com.alberio.yaoxia.mvp.book_medicine.presenter.ClassicalAlertPresenter;
import com.alberio.yaoxia.mvp.book_medicine.view.ClassicalAlertDetailView;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.AutoHeightViewPager;
import com.alberio.yaoxia.widget.MyListView;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class GoodsFragment extends BaseFragment<ClassicalAlertDetailView, ClassicalAlertPresenter> implements ClassicalAlertDetailView {
    @ViewInject(R.id.history_list)
    MyListView mmylist;
    GoodsTabAdapter.ClassicalTabListener listener;
    GoodsTabAdapter adapter;
    /**
     * Set by the one-argument constructor, or in initView from the container when it is still
     * null.
     */
    private AutoHeightViewPager viewPager;
    /**
     * Index of this page inside the pager, read from the "pagei" argument.
     */
    private int pagei = 0;
    private int img = 0;
    private List<Prescription.TabListBean.BodyListBean> rList = new ArrayList<>();

    public GoodsFragment(AutoHeightViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * Used by the system when it re-creates this page; the pager is then taken from the container.
     */
    public GoodsFragment() {
    }

    @Override
    public ClassicalAlertPresenter initPresenter() {
        return new ClassicalAlertPresenter();
    }

    @Override
    public int getFragLayoutResID() {
        return R.layout.classfragment;
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        // Built before the adapter so the adapter can call back into this fragment for taps on
        // names and on images.
        listener = new GoodsTabAdapter.ClassicalTabListener() {
            @Override
            public void onItemClick(String name) {
                //简述
                if (!MyStringUtils.isEmptyString(name)) {
                    // Blank or empty names send no request; the presenter is the one created in
                    // initPresenter.
                    presenter.getAlertContent(name);
                }
            }

            @Override
            public void onItemImg(List<String> imglist, int position) {
                img = 1;
                // Passes the whole image list together with the tapped position.
                ImagePreviewWithDeleteActivity.startPreview(getActivity(), imglist, position);
            }
        };

        rList.clear();
        // The arguments must be set and must hold "ttablist" as a serializable List of
        // BodyListBean; a missing entry gives null, and the ArrayList copy constructor then throws
        // a NullPointerException.
        rList = new ArrayList<>((List<Prescription.TabListBean.BodyListBean>) getArguments().getSerializable("ttablist"));
        // getInt yields 0 when "pagei" is absent, so a page without that argument registers as the
        // first page.
        pagei = getArguments().getInt("pagei");
        if (viewPager == null && container instanceof AutoHeightViewPager) {
            viewPager = (AutoHeightViewPager) container;
        }
        // viewPager must be non-null by here, either passed in or found as the container.
        viewPager.setViewForPosition(view, pagei);
        // The adapter gets a copy of the list read from the arguments, not the list cleared above.
        adapter = new GoodsTabAdapter(rList, getContext(), listener);
        mmylist.setAdapter(adapter);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void classicalRpInfoListFailure(String msg) {
        // The msg parameter is ignored; the same fixed toast text is always shown.
        Tip.tipshort(getContext(), "暂无简介");
    }


    @Override
    public void getAlertContentSuccess(ContentAlert entity) {

        // A null entity is dropped without any message.
        if (entity != null) {
            setDilog(entity);
        }
    }

    /**
     * Created on the first description and reused for later ones, so only one dialog exists per
     * fragment.
     */
    AlertDialog alertDialog;

    public void setDilog(ContentAlert entity) {
        // A fresh view is inflated on every call, so the texts and the close listener always
        // belong to the content that is shown now.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.classical_alert_dialog, null);
        if (alertDialog == null) {
            // setCancelable(false) stops the back key and outside taps from closing it, which
            // leaves the close view as the way out.
            alertDialog = new AlertDialog.Builder(getContext()).setCancelable(false).show();
        } else {
            alertDialog.show();
        }
        final Window window = alertDialog.getWindow();
        window.setBackgroundDrawableResource(R.drawable.add_dialog_bg_r12);
        // The content is set after show(), because an AlertDialog installs its own layout when it
        // is first shown and would replace a view set earlier.
        window.setContentView(view);
        TextView close = view.findViewById(R.id.close);
        TextView goods_name = view.findViewById(R.id.goods_name);
        TextView py = view.findViewById(R.id.py);
        TextView catery = view.findViewById(R.id.catery);
        TextView summery = view.findViewById(R.id.summery);

        goods_name.setText(entity.getTitle());
        py.setText(entity.getPy());
        catery.setText(entity.getTitle_resume());
        summery.setText(entity.getContent_resume());

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard makes repeated taps harmless once the dialog is already hidden.
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing here keeps the dialog from staying on screen after the fragment's view is
        // gone.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }


}
