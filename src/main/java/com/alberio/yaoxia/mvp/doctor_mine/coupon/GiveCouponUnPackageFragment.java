/*
 * Lists the coupon packages that have not been given yet, a page at a time, with pull-to-refresh
 * and load-more. Every reload from page 1 first asks the presenter for the per-tab counts. Both
 * count callbacks then request the list page, and the count-success callback also pushes the
 * counts into the host activity's tab titles. The list callbacks either replace the adapter rows
 * or append to them, depending on isClear. Tapping an item's give button opens the give-to-patient
 * screen, and an OK result reloads from page 1.
 */
package com.alberio.yaoxia.mvp.doctor_mine.coupon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.ext.DocDataSyncKt;
import com.alberio.yaoxia.common.view.BaseDbFragment;
import com.alberio.yaoxia.databinding.FragmentMyCouponPackageBinding;
import com.alberio.yaoxia.mvp.doctor_mine.adapter.CouponPackageUnAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.entity.GiftCoupon;
import com.alberio.yaoxia.mvp.doctor_mine.presenter.GiftCouponPresenter;
import com.alberio.yaoxia.mvp.doctor_mine.view.IGiftCouponView;
import com.alberio.yaoxia.utils.Tip;

import java.util.List;
import java.util.Map;

/**
 * 优惠券（套餐）未赠送列表
 */
public class GiveCouponUnPackageFragment extends BaseDbFragment<GiftCouponPresenter, FragmentMyCouponPackageBinding> implements IGiftCouponView {

    /**
     * Holds the rows of every page loaded so far, and its item count decides whether the list or
     * the empty view is shown.
     */
    private CouponPackageUnAdapter couponPackageAdapter;

    /**
     * True when the next list result must replace the rows (a page 1 load) and false when it
     * appends. It also tells the failure handler whether to roll pageNo back.
     */
    private boolean isClear;

    /**
     * Set in initData before the first loadData call; every presenter request passes it.
     */
    private int uid;

    /**
     * Page numbers start at 1, and page 1 is the one that also refreshes the tab counts.
     */
    private int pageNo = 1;

    private int pageSize = 10;

    /**
     * Must match the check in onActivityResult, or a finished give screen will not trigger a
     * reload.
     */
    private static final int REQUEST_SELECT_PATIENT = 1001;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_coupon_package;
    }

    @Override
    protected void initComponent() {
        // Starts with no data; rows arrive only through addData in the list success callback.
        couponPackageAdapter = new CouponPackageUnAdapter(R.layout.item_coupon_package_un, null);

        mBind.rlvCoupon.setLayoutManager(new LinearLayoutManager(mContext));
        mBind.rlvCoupon.setAdapter(couponPackageAdapter);
    }

    @Override
    protected void initEvent() {
        mBind.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request. If the request fails, the failure
                // callback lowers it again, so the next load-more retries the same page.
                pageNo++;
                isClear = false;
                loadData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 with isClear set makes the arriving result replace the old
                // rows instead of appending to them.
                pageNo = 1;
                isClear = true;
                loadData(false);
            }
        });

        couponPackageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only the give button among the item's child views opens the give screen.
                if (view.getId() == R.id.tv_coupon_give) {
                    Context mContext = GiveCouponUnPackageFragment.this.mContext;
                    Intent intent = new Intent(mContext, GiveCoupon2PatientActivity.class);
                    // The clicked item travels under the key "giftCoupon". The request code lets
                    // onActivityResult recognise this screen's result.
                    intent.putExtra("giftCoupon", couponPackageAdapter.getItem(position));
                    startActivityForResult(intent, REQUEST_SELECT_PATIENT);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The user id must be read before the first load, since each presenter call sends it.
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

    // 第一页先拉取各标签数量，成功或失败后再拉取列表
    private void loadData(boolean isShow) {
        // Page 1 goes through getCouponCount, whose callbacks then request the list with the
        // current pageNo. Later pages skip the count and request the list directly.
        if (pageNo == 1) {
            mPresenter.getCouponCount(uid);
        } else {
            mPresenter.getAvlCouponPacks(uid, pageNo, pageSize);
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
    public void getGiftCouponListSuccess(List<GiftCoupon> data) {
        // Both indicators are finished because the same callback serves refresh and load-more.
        mBind.refresh.finishRefresh();
        mBind.refresh.finishLoadMore();
        // On a replace load, the old rows are cleared and the adapter notified before addData, so
        // page 1 never shows beneath stale rows.
        if (isClear) {
            couponPackageAdapter.getData().clear();
            couponPackageAdapter.notifyDataSetChanged();
        }
        couponPackageAdapter.addData(data);

        // For example, if a refresh clears the rows and page 1 returns an empty list, the item
        // count is 0. The empty view then shows and the refresh layout is hidden.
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
        // Only load-more failures roll back. For example, page 3 failing sets pageNo back to 2,
        // and the next scroll asks for 3 again. A failed page 1 load leaves pageNo at 1.
        if (!isClear) pageNo--;

        // After a failure, rows already loaded stay visible. The empty view appears only when
        // nothing was ever loaded.
        if (couponPackageAdapter.getItemCount() > 0) {
            mBind.noData.setVisibility(View.GONE);
            mBind.refresh.setVisibility(View.VISIBLE);
        } else {
            mBind.noData.setVisibility(View.VISIBLE);
            mBind.refresh.setVisibility(View.GONE);
        }
    }

    @Override
    public void getGiftCouponCountSuccess(Map<String, Map<String, Integer>> data) {

        ((MyCouponPackageActivity)getActivity()).setTabTitle(data);

        // The list page is requested only after the count call returns. The fail callback below
        // does the same, so the list still loads when counting fails.
        mPresenter.getAvlCouponPacks(uid, pageNo, pageSize);
    }

    @Override
    public void getGiftCouponCountFail(String msg) {
        // A count failure shows its message but still goes on to load the list.
        Tip.tipshort(getActivity(), msg);
        mPresenter.getAvlCouponPacks(uid, pageNo, pageSize);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the give screen reloads. Any other result code leaves the list as
        // it is.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == REQUEST_SELECT_PATIENT) {
                // Reloading from page 1 also refetches the counts, so the tab titles follow the
                // change.
                pageNo = 1;
                isClear = true;
                loadData(false);

                //更新患者信息缓存
                DocDataSyncKt.syncPatients("");
            }
        }
    }
}
