/*
 * Shows one page of tab content inside a pager. The arguments supply a list of TabContentListBean
 * entries and the page index, and the fragment registers its view with an AutoHeightViewPager at
 * that index before binding the list. Tapping an entry passes its name string to the presenter;
 * getAlertContent answers through getAlertContentSuccess, which fills a non-cancelable dialog that
 * is created once and reused. The dialog is dismissed when the view is destroyed, and the loading
 * callbacks do nothing.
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
import com.alberio.yaoxia.entity.ClassicalPre;
import com.alberio.yaoxia.entity.ContentAlert;
import com.alberio.yaoxia.mvp.book_medicine.adpter.ClassicalTabAdapter;
import com.alberio.yaoxia.mvp.book_medicine.presenter.ClassicalAlertPresenter;
import com.alberio.yaoxia.mvp.book_medicine.view.ClassicalAlertDetailView;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.AutoHeightViewPager;
import com.alberio.yaoxia.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class ClassialFragment extends BaseFragment<ClassicalAlertDetailView, ClassicalAlertPresenter> implements ClassicalAlertDetailView{
    @ViewInject(R.id.history_list)
    MyListView mmylist;
    ClassicalTabAdapter adapter;
    /**
     * Page index, read from the "pagei" argument in initView.
     */
    private int pagei = 0;

    @Override
    public ClassicalAlertPresenter initPresenter() {
        return new ClassicalAlertPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The pager this page registers its view with; set by the one-argument constructor, or taken
     * from the container in initView.
     */
    private AutoHeightViewPager viewPager;
    public ClassialFragment(AutoHeightViewPager viewPager) {
        super();
        this.viewPager = viewPager;
    }

    /**
     * This constructor leaves viewPager null, so initView has to take the pager from its
     * container.
     */
    public ClassialFragment() {
        super();
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        // Built before the adapter so that it can be passed to the adapter's constructor; empty
        // names never reach the presenter.
        listener = new ClassicalTabAdapter.ClassicalTabListener() {
            @Override
            public void onItemClick(String item) {
                // 按名称查询弹窗内容
                if(!MyStringUtils.isEmptyString(item)){
                    presenter.getAlertContent(item);
                }
            }
        };
        // Empties the list object held before the reassignment below, so anything still referring
        // to it sees no entries.
        rList.clear();
        // The arguments must carry "ttablist" and "pagei". A copy of the list from the bundle replaces the
        // initial field list before the adapter is built.
        rList = new ArrayList<>((List<ClassicalPre.TabListBean.TabContentListBean>) getArguments().getSerializable("ttablist"));
        // The same index is kept in the field pagei and used locally for registration.
        int position = pagei = getArguments().getInt("pagei");
        // One of the two sources must supply the pager: either the constructor or a container that
        // is an AutoHeightViewPager, because setViewForPosition is called on it right after.
        if (viewPager == null && container instanceof AutoHeightViewPager) {
            viewPager = (AutoHeightViewPager) container;
        }
        // Registers this page's root view with the pager under its own index.
        viewPager.setViewForPosition(view, position);
        adapter = new ClassicalTabAdapter(rList,getContext(),listener);
        mmylist.setAdapter(adapter);
    }

    ClassicalTabAdapter.ClassicalTabListener listener;
    private List<ClassicalPre.TabListBean.TabContentListBean> rList = new ArrayList<>();

    @Override
    public int getFragLayoutResID() {
        return R.layout.classfragment;
    }

    /**
     * Every failure shows the same fixed short tip, whatever message arrives.
     */
    @Override
    public void classicalRpInfoListFailure(String message) {
        Tip.tipshort(getContext(),"暂无简介");
    }

    @Override
    public void getAlertContentSuccess(ContentAlert entity) {
        // A null entity opens no dialog.
        if(entity!=null){
            setDilog(entity);
        }
    }
    AlertDialog alertDialog;
    /**
     * Inflates a new content layout on each call and puts it into a single dialog: the first call
     * builds and shows it, and later calls show the same instance again. The content is set on the
     * window after show(), replacing the dialog's own layout with the current entity's title,
     * pinyin field and two summaries.
     */
    public void setDilog(ContentAlert entity){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.classical_alert_dialog, null);

        // The builder's show() both creates the dialog and displays it, and the result is kept for
        // reuse.
        if(alertDialog==null){
            alertDialog = new AlertDialog.Builder(getContext())
                    .setCancelable(false)
                    .show();
        }else {
            alertDialog.show();
        }
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawableResource(R.drawable.add_dialog_bg_r12);
        window.setContentView(view);
        TextView backtop = view.findViewById(R.id.close);
        TextView goods_name = view.findViewById(R.id.goods_name);
        TextView py = view.findViewById(R.id.py);
        TextView catery = view.findViewById(R.id.catery);
        TextView summery = view.findViewById(R.id.summery);
        goods_name.setText(entity.getTitle());
        py.setText(entity.getPy());
        catery.setText(entity.getTitle_resume());
        summery.setText(entity.getContent_resume());
        // 点击关闭后，关闭对话框
        backtop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built with setCancelable(false), so this button is the user's way
                // of closing it.
                if(alertDialog!=null&&alertDialog.isShowing()){
                    alertDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses the dialog together with the view so that it is not left showing after the
        // view is gone.
        if(alertDialog!=null){
            alertDialog.dismiss();
        }
    }
}
