/*
 * Shows one donation's detail and, under it, a paged list of the current user's received flags. On
 * start it asks the presenter for the donation named by the intent's id. When that arrives,
 * donateDetailSuccess fills the header and resets paging, then requests page one of the list.
 * Pull-down repeats the detail request, which in turn reloads page one. Pull-up bumps pageno and
 * fetches the next page. donateListSuccess replaces or appends items by pageno, and flag decides
 * which pull animation it ends.
 */
package com.alberio.yaoxia.mvp.chat.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.Base3Activity;
import com.alberio.yaoxia.databinding.ActivityDonateDetailBinding;
import com.alberio.yaoxia.entity.Donate;
import com.alberio.yaoxia.entity.DonateList;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.chat.adapter.DonateBannerAdapter;
import com.alberio.yaoxia.mvp.chat.presenter.DonatePresenter;
import com.alberio.yaoxia.mvp.chat.view.DonateView;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DonateDetailActivity extends Base3Activity<DonateView, DonatePresenter>implements DonateView {

    private ActivityDonateDetailBinding mBind;
    private UserInfoEntity userInfoEntity;
    private int                                    pageno = 1;
    private int                                    pagesize = 10;
    private int                                    flag = 0;//0.下拉刷新  1上拉加载
    private int                                    upd = 0;
    private DonateBannerAdapter donateBannerAdapter;
    /**
     * Taken from the stored user info and sent with every list request.
     */
    private int                                     uid = 0;
    /**
     * Donation id read from the intent extra "id", defaulting to 0 when absent.
     */
    private int                                         id = 0;


    @Override
    public DonatePresenter initPresenter() {
        return new DonatePresenter();
    }

    @Override
    public void initActivity() {
        // The result is dereferenced at once, so this screen relies on stored user info being
        // present.
        userInfoEntity = App.getInstance().getUserInfo(this);
        uid = userInfoEntity.getUid();
        id = getIntent().getIntExtra("id", 0);
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        mBind.scoview.canPullUp = true;
        mBind.scoview.canPullDown = true;
        //        初始化 沉浸状态栏
        ImmersionBar.with(this)
                .titleBar(mBind.mineTitle)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        donateBannerAdapter = new DonateBannerAdapter(R.layout.item_donate_banaer,null);
        // With vertical scrolling off, scroll gestures go to the outer pull layout rather than to
        // the list.
        mBind.rlvDonate.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mBind.rlvDonate.setAdapter(donateBannerAdapter);

        //刷新与加载更多监听
        mBind.refreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // flag and pageno are not touched here; donateDetailSuccess resets them before it
                // reloads the list.
                presenter.getPatientDonateFlag2(id, false);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // flag is set to 1 so that donateListSuccess appends and ends the load-more
                // animation. pageno is raised before the call, so the first pull-up asks for page
                // 2.
                flag = 1;
                pageno++;

                presenter.getDoctorReceiveFlags2(uid, pageno, pagesize);
            }
        });

        // Only the detail is requested here; the list request follows from donateDetailSuccess.
        presenter.getPatientDonateFlag2(id, true);

        mBind.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void donateDetailSuccess(Donate donate) {
        // A null detail returns before the list request, so the list is not reloaded.
        if(donate == null){
            return;
        }
        //头像
        Glide.with(this)
                .load(MyStringUtils.isEmptyString(userInfoEntity.getAvatar()) ? "" : userInfoEntity.getAvatar())
                .placeholder(R.drawable.yishengtouxiang)
                .error(R.drawable.yishengtouxiang)
                .into(mBind.imHeader);
        mBind.tvPatientName.setText(""+donate.getPName());
        mBind.tvDonateName.setText(donate.getFlagName());
        mBind.tvDonateMsg.setText(donate.getMsg());
        try {
            // Both formats use the same pattern, so parsing then formatting keeps only the leading
            // year-month-day. Trailing time text is ignored by parse. Text that cannot be parsed
            // leaves the label unchanged.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date parse = parseFormat.parse(donate.getCreateTime());
            String format = simpleDateFormat.format(parse);
            mBind.tvDonateTime.setText(format);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Glide.with(this)
                .load(MyStringUtils.isEmptyString(donate.getFlagImg()) ? "" : donate.getFlagImg())
                .placeholder(R.drawable.icon_medical_skills)
                .error(R.drawable.icon_medical_skills)
                .into(mBind.imDonate);
        // Resetting to pull-down mode and page one makes the next list response replace the
        // adapter data.
        flag = 0;
        pageno = 1;
        presenter.getDoctorReceiveFlags2(uid ,pageno, pagesize);
    }

    @Override
    public void donateListSuccess(DonateList donatesList) {
        List<Donate> data = null;
        if(donatesList != null){
            // The count is shown whenever the response exists, even when its data is null.
            mBind.tvDonateNum.setText(""+donatesList.getCount());
            data = donatesList.getData();
        }
        if(data == null){
            return;
        }
        // An empty page leaves the adapter as it is, so on page one any older items stay.
        if(data.size() >0){
            if(pageno == 1){
                donateBannerAdapter.setNewData(data);
            }else{
                donateBannerAdapter.addData(data);
            }
            if(flag == 0){
                mBind.rlvDonate.smoothScrollBy(0, 20);
            }
        }

        // The empty view depends on the adapter's total data, not just on this page.
        if (donateBannerAdapter.getData().size() == 0) {
            mBind.rlvDonate.setVisibility(View.GONE);
            mBind.tvCaseNo.setVisibility(View.VISIBLE);
        } else {
            mBind.rlvDonate.setVisibility(View.VISIBLE);
            mBind.tvCaseNo.setVisibility(View.GONE);
        }
        // flag picks which animation to end: refresh after a detail-driven reload, load-more after
        // a pull-up.
        if (flag == 0) {
            if (donateBannerAdapter.getData().size() > 0) {
                mBind.refreshView.refreshFinish(0);
            } else {
                mBind.refreshView.refreshFinish(200);
            }
        } else {
            if (donateBannerAdapter.getData().size() > 0) {
                mBind.refreshView.loadmoreFinish(0);
            } else {
                mBind.refreshView.loadmoreFinish(200);
            }
        }
    }

    @Override
    public void donateFail(String msg) {
        // Both animations are ended because the failure may come from either the detail request or
        // the list request.
        mBind.refreshView.refreshFinish(200);
        mBind.refreshView.loadmoreFinish(200);
        Tip.tipshort(this,msg);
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
    public int getLayoutResID() { return R.layout.activity_donate_detail;
    }
}
