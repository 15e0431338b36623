/*
 * Shows the user's accumulated share bonus and a paged list of bonus records, with pull-to-refresh
 * and load-more. initData asks the presenter for the total and the first page, and the presenter
 * answers through the getEarnings callbacks. pageNo and isClear are shared between the refresh
 * listener and the list callbacks: a refresh replaces the adapter data, a load-more appends, and a
 * failed load-more rolls pageNo back. Tapping a record's detail view opens the order detail screen
 * for that record.
 */
package com.alberio.yaoxia.mvp.shopping;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.Base3Activity;
import com.alberio.yaoxia.databinding.ActivityShareEarningsBinding;
import com.alberio.yaoxia.mvp.shopping.adapter.ShareEarningsAdapter;
import com.alberio.yaoxia.mvp.shopping.entity.BonusBean;
import com.alberio.yaoxia.mvp.shopping.presenter.ShareEarningsPresenter;
import com.alberio.yaoxia.mvp.shopping.view.IShareEarningsView;

import java.math.BigDecimal;
import java.util.List;

/**
 * 分享收益页面
 */
public class ShareEarningsActivity extends Base3Activity<IShareEarningsView, ShareEarningsPresenter>
        implements IShareEarningsView {

    private ActivityShareEarningsBinding mBind;
    private ShareEarningsAdapter earningsAdapter;

    /**
     * pageNo is the last requested page, starting at 1; each request asks for pageSize items.
     */
    private int pageNo = 1, pageSize = 10;
    /**
     * True when the next list response should replace the data, false when it should be appended.
     */
    private boolean isClear = true;

    @Override
    public ShareEarningsPresenter initPresenter() {
        return new ShareEarningsPresenter();
    }

    @Override
    public void initActivity() {
        initComponent();
        initEvent();
        initData();
    }

    private void initComponent() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        ImmersionBar.with(this)
                .titleBar(mBind.mineTitle)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        earningsAdapter = new ShareEarningsAdapter(R.layout.item_share_earnings, null);
        mBind.rlvShare.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvShare.setAdapter(earningsAdapter);
    }

    private void initEvent() {
        earningsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.tv_look_detail) {
                    Intent intent = new Intent(ShareEarningsActivity.this, ShareOrderDetailActivity.class);
                    // Passes the tapped record's id as "bonusId".
                    intent.putExtra("bonusId", earningsAdapter.getItem(position).getId());
                    startActivity(intent);
                }
            }
        });
        mBind.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before requesting; if the request fails, getEarningsListFail steps it
                // back.
                pageNo++;
                isClear = false;
                presenter.getBanners(pageNo, pageSize, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                isClear = true;
                presenter.getBanners(pageNo, pageSize, false);
            }
        });
    }

    private void initData() {
        presenter.accumulativeBonus();
        // The third argument is true only for this first load and false for requests from the
        // refresh layout.
        presenter.getBanners(pageNo, pageSize, true);
    }

    @Override
    public void getEarningsSuccess(BigDecimal data) {
        mBind.tvShareEarning.setText(data + "");
    }

    @Override
    public void getEarningsFail(String message) {
        // A failed total request shows 0.
        mBind.tvShareEarning.setText("0");
    }

    @Override
    public void getEarningsListSuccess(List<BonusBean> data) {
        // Both indicators are finished because either gesture may have started the request.
        mBind.refresh.finishRefresh();
        mBind.refresh.finishLoadMore();

        if (isClear) {
            earningsAdapter.setNewInstance(data);
        } else {
            earningsAdapter.addData(data);
        }

        // Shows the list when any records exist and the empty view otherwise; a refresh that
        // returns an empty page hides the list.
        if (earningsAdapter.getItemCount() > 0) {
            mBind.rlvShare.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
        } else {
            mBind.rlvShare.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getEarningsListFail(String message) {
        mBind.refresh.finishRefresh();
        mBind.refresh.finishLoadMore();
        // If loading page 3 fails, pageNo goes back to 2, so the next load-more asks for page 3
        // again. A failed refresh keeps the existing items.
        if (!isClear) {
            pageNo--;
        }

        if (earningsAdapter.getItemCount() > 0) {
            mBind.rlvShare.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
        } else {
            mBind.rlvShare.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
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
    public int getLayoutResID() {
        return R.layout.activity_share_earnings;
    }

}
