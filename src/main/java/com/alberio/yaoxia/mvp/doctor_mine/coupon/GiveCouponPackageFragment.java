/*
 * Shows the doctor's coupon packs in a paged list with pull-to-refresh, with a give button on each
 * row that opens the patient picker. Page 1 first asks the presenter for coupon counts and passes
 * them to the host MyCouponPackageActivity for its tab titles. Then, on success or failure of that
 * call, the page is fetched through getSentCoupons, while later pages call getSentCoupons
 * directly. Each trigger sets pageNo and isClear, and the list callbacks read them back to replace
 * or append rows and, after a failed load-more, to step pageNo back.
 */
package com.alberio.yaoxia.mvp.doctor_mine.coupon;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseDbFragment;
import com.alberio.yaoxia.databinding.FragmentMyCouponPackageBinding;
import com.alberio.yaoxia.mvp.doctor_mine.adapter.CouponPackageAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.entity.GiftCoupon;
import com.alberio.yaoxia.mvp.doctor_mine.presenter.GiftCouponPresenter;
import com.alberio.yaoxia.mvp.doctor_mine.view.IGiftCouponView;
import com.alberio.yaoxia.utils.Tip;

import java.util.List;
import java.util.Map;

public class GiveCouponPackageFragment extends BaseDbFragment<GiftCouponPresenter, FragmentMyCouponPackageBinding> implements IGiftCouponView {
    /**
     * Request code under which the patient picker is opened for a result.
     */
    private static final int REQUEST_SELECT_PATIENT = 1001;

    private CouponPackageAdapter couponPackageAdapter;

    private int uid;
    private int pageNo = 1;
    private int pageSize = 10;

    /**
     * Chooses between replacing the rows (first load, refresh) and appending them (load-more) when
     * the next list result arrives.
     */
    private boolean isClear;

    @Override
    protected void initComponent() {
        couponPackageAdapter = new CouponPackageAdapter(R.layout.item_coupon_package, null);
        mBind.rlvCoupon.setLayoutManager(new LinearLayoutManager(mContext));
        mBind.rlvCoupon.setAdapter(couponPackageAdapter);
    }

    @Override
    protected void initEvent() {
        mBind.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before loading and lowered again in
                // getGiftCouponListFail if the request fails.
                pageNo++;
                isClear = false;
                loadData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                isClear = true;
                loadData(false);
            }
        });
        couponPackageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.tv_coupon_give) {
                    Intent intent = new Intent(mContext, GiveCoupon2PatientActivity.class);
                    // The give button on a row opens GiveCoupon2PatientActivity for a result under
                    // REQUEST_SELECT_PATIENT.
                    startActivityForResult(intent, REQUEST_SELECT_PATIENT);
                }
            }
        });
    }

    @Override
    protected void initData() {
        uid = App.getInstance().getUserInfo(getActivity()).getUid();
        pageNo = 1;
        isClear = true;
        loadData(false);
    }

    @Override
    protected void refreshData() {
        // Like a pull-to-refresh, this restarts at page 1 and replaces the rows, which also
        // reloads the tab counts.
        super.refreshData();
        pageNo = 1;
        isClear = true;
        loadData(false);
    }

    /**
     * Only page 1 refreshes the counts first; the count callbacks then request page 1, and later
     * pages go straight to getSentCoupons.
     */
    private void loadData(boolean showDialog) {
        if (pageNo == 1) {
            mPresenter.getCouponCount(uid);
        } else {
            mPresenter.getSentCoupons(uid, pageNo, pageSize);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_coupon_package;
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
    public void getGiftCouponListSuccess(List<GiftCoupon> list) {
        mBind.refresh.finishRefresh();
        mBind.refresh.finishLoadMore();

        // Clearing before addData keeps a refresh from stacking a new page under the old rows.
        if (isClear) {
            couponPackageAdapter.getData().clear();
            couponPackageAdapter.notifyDataSetChanged();
        }
        couponPackageAdapter.addData(list);
        // The empty view and the list are shown alternately, depending on whether any rows remain.
        if (couponPackageAdapter.getItemCount() > 0) {
            mBind.noData.setVisibility(View.GONE);
            mBind.refresh.setVisibility(View.VISIBLE);
        } else {
            mBind.noData.setVisibility(View.VISIBLE);
            mBind.refresh.setVisibility(View.GONE);
        }
    }

    @Override
    public void getGiftCouponListFail(String msg) {
        mBind.refresh.finishRefresh();
        mBind.refresh.finishLoadMore();
        // Only a load-more steps back: if page 4 fails, pageNo returns to 3, so the next pull
        // retries page 4; a failed refresh keeps pageNo at 1.
        if (!isClear) pageNo--;

        if (couponPackageAdapter.getItemCount() > 0) {
            mBind.noData.setVisibility(View.GONE);
            mBind.refresh.setVisibility(View.VISIBLE);
        } else {
            mBind.noData.setVisibility(View.VISIBLE);
            mBind.refresh.setVisibility(View.GONE);
        }
    }

    /**
     * Requires the host to be MyCouponPackageActivity, or the cast throws; the list request for
     * the current page follows.
     */
    @Override
    public void getGiftCouponCountSuccess(Map<String, Map<String, Integer>> result) {
        ((MyCouponPackageActivity) getActivity()).setTabTitle(result);

        mPresenter.getSentCoupons(uid, pageNo, pageSize);
    }

    /**
     * The count failure is shown as a tip, and the list is still requested so the rows load
     * anyway.
     */
    @Override
    public void getGiftCouponCountFail(String msg) {
        Tip.tipshort(getActivity(), msg);

        mPresenter.getSentCoupons(uid, pageNo, pageSize);
    }
}
