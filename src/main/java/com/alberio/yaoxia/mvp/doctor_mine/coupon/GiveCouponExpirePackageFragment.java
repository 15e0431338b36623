/*
 * Lists the doctor's expired coupon packs in a paged list with pull-to-refresh, and opens the
 * patient picker for a chosen pack. Loading page 1 first asks the presenter for coupon counts and
 * hands them to the host MyCouponPackageActivity for its tab titles. Only then is the page itself
 * requested, whether the count call succeeds or fails, while later pages skip the count. Each
 * trigger sets pageNo and isClear before loading, and the success and fail callbacks read them
 * back to replace or append rows and to undo a failed page step.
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
import com.alberio.yaoxia.mvp.doctor_mine.adapter.CouponPackageExpireAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.entity.GiftCoupon;
import com.alberio.yaoxia.mvp.doctor_mine.presenter.GiftCouponPresenter;
import com.alberio.yaoxia.mvp.doctor_mine.view.IGiftCouponView;
import com.alberio.yaoxia.utils.Tip;

import java.util.List;
import java.util.Map;

public class GiveCouponExpirePackageFragment extends BaseDbFragment<GiftCouponPresenter, FragmentMyCouponPackageBinding> implements IGiftCouponView {
    /**
     * Request code under which the patient picker is opened for a result.
     */
    private static final int REQUEST_SELECT_PATIENT = 1001;

    private CouponPackageExpireAdapter couponPackageAdapter;

    private int uid;
    private int pageNo = 1;
    private int pageSize = 10;

    /**
     * True for a first load or a refresh, so the next list result replaces the rows; false for
     * load-more, so the result is appended.
     */
    private boolean isClear;

    @Override
    protected void initComponent() {
        couponPackageAdapter = new CouponPackageExpireAdapter(R.layout.item_coupon_package_expire, null);
        mBind.rlvCoupon.setLayoutManager(new LinearLayoutManager(mContext));
        mBind.rlvCoupon.setAdapter(couponPackageAdapter);
    }

    @Override
    protected void initEvent() {
        mBind.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNo moves forward before the request; getGiftCouponListFail steps it back if
                // this page fails.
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
                    // Passes the tapped GiftCoupon as the "giftCoupon" extra that
                    // GiveCoupon2PatientActivity reads in initData.
                    intent.putExtra("giftCoupon", couponPackageAdapter.getItem(position));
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
        super.refreshData();
        pageNo = 1;
        isClear = true;
        loadData(false);
    }

    /**
     * Page 1 goes through getCouponCount so the tab counts refresh together with the list, and the
     * count callbacks then request page 1; other pages ask for expired packs directly.
     */
    private void loadData(boolean showDialog) {
        if (pageNo == 1) {
            mPresenter.getCouponCount(uid);
        } else {
            mPresenter.getExpiredCouponPacks(uid, pageNo, pageSize);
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

        // Old rows are cleared and the adapter notified before the new page is added, so a refresh
        // shows only fresh data.
        if (isClear) {
            couponPackageAdapter.getData().clear();
            couponPackageAdapter.notifyDataSetChanged();
        }
        couponPackageAdapter.addData(list);
        // Shows either the list or the empty view, based on how many rows the adapter holds after
        // the update.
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
        // A failed load-more undoes its increment so the next one asks for the same page again: if
        // page 3 fails, pageNo drops back to 2 and the next pull requests page 3.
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
     * The host must be MyCouponPackageActivity or the cast throws; the expired-pack request for
     * the current page follows the tab update.
     */
    @Override
    public void getGiftCouponCountSuccess(Map<String, Map<String, Integer>> map) {
        ((MyCouponPackageActivity) getActivity()).setTabTitle(map);

        mPresenter.getExpiredCouponPacks(uid, pageNo, pageSize);
    }

    /**
     * A failed count shows a tip but still loads the list, so the rows never depend on the counts.
     */
    @Override
    public void getGiftCouponCountFail(String msg) {
        Tip.tipshort(getActivity(), msg);

        mPresenter.getExpiredCouponPacks(uid, pageNo, pageSize);
    }
}
