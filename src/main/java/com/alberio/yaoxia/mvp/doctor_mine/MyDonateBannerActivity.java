/*
 * Shows the logged-in user's received donations as a paged list with pull-to-refresh and
 * load-more. The user id comes from the app's stored user info, and each page is requested through
 * the presenter's getDoctorReceiveFlags2 with the current page number and a page size of 10.
 * Results arrive in donateListSuccess or donateFail, and both end the refresh and load-more
 * animations and switch between the list and the empty-state view. The shared pageno and flag
 * fields tell those callbacks whether to replace or append data, and whether to step the page back
 * after a failed load.
 */
package com.alberio.yaoxia.mvp.doctor_mine;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityMyDonateBannerBinding;
import com.alberio.yaoxia.entity.Donate;
import com.alberio.yaoxia.entity.DonateList;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.chat.adapter.DonateBannerAdapter;
import com.alberio.yaoxia.mvp.chat.presenter.DonatePresenter;
import com.alberio.yaoxia.mvp.chat.view.DonateView;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;

public class MyDonateBannerActivity extends BaseActivity<DonateView, DonatePresenter> implements
        DonateView {
    private ActivityMyDonateBannerBinding mBind;
    private DonateBannerAdapter donateBannerAdapter;
    private int uid;
    /**
     * Page number sent with each request, starting at 1. donateListSuccess treats page 1 as a
     * fresh list and any higher page as an append.
     */
    int pageno = 1;
    int pagesize = 10;
    /**
     * Set to 0 by a pull-to-refresh and to 1 by a load-more. donateFail steps pageno back only
     * when it is 1.
     */
    int flag = 0;

    @Override
    public DonatePresenter initPresenter() {
        return new DonatePresenter();
    }

    @Override
    public void initActivity() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        initAdapter();
        initData();
    }

    private void initAdapter() {
        donateBannerAdapter = new DonateBannerAdapter(R.layout.item_donate_banaer, null);
        mBind.rlvNotice.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvNotice.setAdapter(donateBannerAdapter);

        donateBannerAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        mBind.refreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                //下拉刷新
                flag = 0;
                // Going back to page 1 makes donateListSuccess replace the list instead of
                // appending to it.
                pageno = 1;
                presenter.getDoctorReceiveFlags2(uid, pageno, pagesize);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                //加载更多操作
                flag = 1;
                // Advanced before the request is sent. If the request fails, donateFail restores
                // the previous number, so the next load-more asks for the same page again.
                pageno++;
                presenter.getDoctorReceiveFlags2(uid, pageno, pagesize);
            }
        });
    }


    private void initData() {
        UserInfoEntity userInfoEntity = App.getInstance().getUserInfo(this);
        uid = userInfoEntity.getUid();
        presenter.getDoctorReceiveFlags2(uid,pageno,pagesize);
    }


    @Override
    public void donateDetailSuccess(Donate detail) {

    }

    @Override
    public void donateListSuccess(DonateList donate) {
        // Both indicators are closed here, so this one callback ends whichever gesture started the
        // request.
        mBind.refreshView.refreshFinish(200);//发消息告诉下拉刷新，结束刷新
        mBind.refreshView.loadmoreFinish(200);//加载更多布局结束刷新状态
        if (donate != null) {
            // For example, after two load-mores pageno is 3, so that page's items go after the
            // first 20 instead of replacing them.
            if (pageno == 1) {
                donateBannerAdapter.setNewData(donate.getData());
            } else {
                donateBannerAdapter.addData(donate.getData());
            }
        }

        // Visibility depends on all the data in the adapter, not just this page, so a null or
        // empty later page keeps the earlier items on screen.
        if (donateBannerAdapter.getData() != null && donateBannerAdapter.getData().size() > 0) {
            mBind.refreshView.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);

        } else {
            mBind.refreshView.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public void donateFail(String msg) {
        // For example, a load-more for page 3 fails, pageno drops back to 2, and the next
        // load-more asks for page 3 again. A failed refresh leaves pageno at 1.
        if (flag == 1 && pageno > 1) {
            pageno--;
        }
        mBind.refreshView.refreshFinish(200);//发消息告诉下拉刷新，结束刷新
        mBind.refreshView.loadmoreFinish(200);//加载更多布局结束刷新状态

        if (donateBannerAdapter.getData() != null && donateBannerAdapter.getData().size() > 0) {
            mBind.refreshView.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);

        } else {
            mBind.refreshView.setVisibility(View.GONE);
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
        return R.layout.activity_my_donate_banner;
    }
}
