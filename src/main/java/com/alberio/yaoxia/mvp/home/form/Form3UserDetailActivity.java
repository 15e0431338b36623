/*
 * Shows a patient's submitted questionnaire. initData reads "formid" and "parient_id" from the
 * intent and asks the presenter for the detail. getFormSuccess then sets the title and builds the
 * body view. When the returned body list is non-empty, a full fragment and a simplified fragment
 * go into a ViewPager2 that is kept in step with a tab bar and starts on the simplified page;
 * otherwise a status text replaces the pager. After each page change, the pager height is resized
 * to fit the selected fragment's content.
 */
package com.alberio.yaoxia.mvp.home.form;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityForm3UserDetailBinding;
import com.alberio.yaoxia.entity.TabEntity;
import com.alberio.yaoxia.mvp.contacts.FormFullFragment;
import com.alberio.yaoxia.mvp.contacts.FormSimplificationFragment;
import com.alberio.yaoxia.mvp.contacts.adpter.ConsultImageAdapter;
import com.alberio.yaoxia.mvp.home.entity.Form3Detail;
import com.alberio.yaoxia.mvp.home.entity.FormTemplateDetail2;
import com.alberio.yaoxia.mvp.home.presenter.Form3DetailByUserPresenter;
import com.alberio.yaoxia.mvp.home.view.IForm3DetailByUserView;
import com.alberio.yaoxia.utils.Tip;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 患者已填写问诊表的详情页面
 */
public class Form3UserDetailActivity extends BaseActivity<IForm3DetailByUserView, Form3DetailByUserPresenter> implements IForm3DetailByUserView, View.OnClickListener{


    private ConsultImageAdapter         tongueAdapter;
    private ActivityForm3UserDetailBinding mBind;


    /**
     * Both ids default to 0 when the intent lacks the extra, and are passed to the presenter in
     * that order (patient, form).
     */
    private int formid,parient_id;


    /**
     * Pages backing the pager adapter, filled only in initFragment: index 0 is the full form and
     * index 1 the simplified one. The page callback looks pages up here by position.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FormFullFragment formFullFragment;
    private FormSimplificationFragment simplificationFragment;
    /**
     * Tab titles added in the same order as the fragments, so a tab index equals a page index.
     */
    private ArrayList<CustomTabEntity> mTabEntitys = new ArrayList<>();

    private int uid;


    @Override
    public Form3DetailByUserPresenter initPresenter() {
        return new Form3DetailByUserPresenter();
    }

    @Override
    public void initActivity() {

        initComponent();
        initEvent();
        initData();
    }

    private void initComponent() {
        // The binding is created here and must exist before initEvent and the presenter callbacks,
        // which all dereference mBind.
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());



        tongueAdapter = new ConsultImageAdapter(R.layout.item_img_consult,null);

    }

    private void initEvent() {
        mBind.goChat.setOnClickListener(this);

        tongueAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                // Previews the adapter's current image list, opened at the tapped position.
                ImagePreviewWithDeleteActivity.startPreview(Form3UserDetailActivity.this,tongueAdapter.getData(),pos);
            }
        });
    }

    private void initData() {
        formid = getIntent().getIntExtra("formid",0);
        parient_id = getIntent().getIntExtra("parient_id",0);
        // The result comes back through getFormSuccess, or through settingFilure with a message.
        presenter.getFormDetail(parient_id,formid);           //获取病情的总详情
    }


    @Override
    public int getLayoutResID() {
        return R.layout.activity_form3_user_detail;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.go_chat:
                finish();
                break;
        }

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void getFormSuccess(Form3Detail body) {

        // A null body returns before any view changes, so the title and status text keep their
        // layout defaults.
        if(body == null){
            return;
        }
        mBind.titleForm.setText("患者已填写「" + body.getTemplate_name() + "」");

        initFragment(body);

    }

    /** 初始化Fragment */
    private void initFragment(Form3Detail body) {
        if(body == null){
            mBind.vpForm.setVisibility(View.GONE);
            mBind.tbForm.setVisibility(View.GONE);
            mBind.tvConsultIssue.setVisibility(View.VISIBLE);
            return;
        }

        // Which of the three outcomes is shown depends only on bodyList; simplyList is passed on
        // as is, even when null.
        List<FormTemplateDetail2.BodyBean> bodyList = body.getBody();
        List<FormTemplateDetail2.BodyBean> simplyList = body.getSimplifyBody();

        if(bodyList != null && bodyList.size() > 0){
            mBind.vpForm.setVisibility(View.VISIBLE);
            mBind.tbForm.setVisibility(View.VISIBLE);
            mBind.tvConsultIssue.setVisibility(View.GONE);
            Bundle bundle = new Bundle();
            // The cast is needed because Bundle only takes Serializable values; a list type that
            // isn't Serializable would throw ClassCastException here.
            bundle.putSerializable("bodyList",(Serializable) bodyList);
            formFullFragment = new FormFullFragment();
            formFullFragment.setArguments(bundle);
            fragments.add(formFullFragment);

            Bundle bundle2 = new Bundle();
            bundle2.putSerializable("simplyList",(Serializable) simplyList);
            simplificationFragment = new FormSimplificationFragment();
            simplificationFragment.setArguments(bundle2);
            fragments.add(simplificationFragment);

            mTabEntitys.add(new TabEntity("完整显示"));
            mTabEntitys.add(new TabEntity("精简显示"));

            mBind.tbForm.setTabData(mTabEntitys);

            // Returns the existing fragment instances instead of creating new ones, so the
            // arguments set above are the ones shown.
            mBind.vpForm.setAdapter(new FragmentStateAdapter(this) {
                @Override
                public Fragment createFragment(int position) {
                    return fragments.get(position);
                }

                @Override
                public int getItemCount() {
                    return fragments.size();
                }
            });

            // A limit equal to the page count (2) keeps both fragments created, so each has a view
            // to measure when its page is selected.
            mBind.vpForm.setOffscreenPageLimit(fragments.size());
            mBind.vpForm.setUserInputEnabled(true);
            // The callback is registered before setCurrentItem(1), so selecting the simplified
            // page also syncs the tab and schedules the first height update.
            mBind.vpForm.registerOnPageChangeCallback(changeCallback);
            mBind.vpForm.setCurrentItem(1);
            mBind.tbForm.setCurrentTab(1);
            // The tab listener is attached after setCurrentTab(1), so that initial tab change does
            // not call back into the pager.
            mBind.tbForm.setOnTabSelectListener(tabSelectListener);
        }else {
            mBind.vpForm.setVisibility(View.GONE);
            mBind.tbForm.setVisibility(View.GONE);
            mBind.tvConsultIssue.setVisibility(View.VISIBLE);

            // An empty list means the form was submitted with no answers; a null list means it was
            // not submitted at all.
            if(bodyList != null && bodyList.size() == 0){
                mBind.tvConsultIssue.setText("已提交，未作答");
            }else {
                mBind.tvConsultIssue.setText("暂未提交");
            }
        }



    }

    private OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            mBind.vpForm.setCurrentItem(position);
        }

        @Override
        public void onTabReselect(int position) {

        }
    };

    private ViewPager2.OnPageChangeCallback changeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {

            mBind.tbForm.setCurrentTab(position);
            // The 50 ms delay lets the selected fragment lay out before it is measured.
            mBind.llForm.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updatePagerHeightForChild(fragments.get(position).getView(), mBind.vpForm);
                }
            }, 50);
        }
    };

    private void updatePagerHeightForChild(View childView, ViewPager2 pager) {
        // Measures at the child's current width and with unbounded height, which yields its full
        // content height. For example, a 1800 px tall fragment makes the pager 1800 px tall, so
        // the outer layout scrolls instead of the pager clipping it.
        childView.measure(View.MeasureSpec.makeMeasureSpec(childView.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        ViewGroup.LayoutParams params = pager.getLayoutParams();
        // Layout params are only replaced when the height actually changes, which avoids an extra
        // layout pass on every page switch.
        if(params.height != childView.getMeasuredHeight()){
            params.height = childView.getMeasuredHeight();
            pager.setLayoutParams(params);
        }

    }

    @Override
    public void settingFilure(String message) {
        Tip.tipshort(this,message);
    }
}
