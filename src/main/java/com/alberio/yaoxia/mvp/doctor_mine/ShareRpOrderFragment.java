/*
 * Shows a paged list of shared-prescription orders for the single state carried by the tab in the
 * fragment arguments. Requests go through ShareRpOrderPresenter with pageNo, pageSize and uid.
 * isClear records whether the next successful response replaces the list or is appended to it.
 * Pull-to-refresh resets to page 1, load-more advances one page, and a failed load-more steps the
 * page back. Each success also updates the host ShareRpOrderActivity's tab counts, the host's
 * profit-share flag is copied into the adapter, and tapping "look logistics" opens
 * ShareRpLogisticsActivity for that order.
 */
package com.alberio.yaoxia.mvp.doctor_mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseDbFragment;
import com.alberio.yaoxia.databinding.FragmentShareRpOrderBinding;
import com.alberio.yaoxia.mvp.doctor_mine.adapter.ShareRpOrderAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.entity.ShareRpOrder;
import com.alberio.yaoxia.mvp.doctor_mine.entity.ShareRpOrderTab;
import com.alberio.yaoxia.mvp.doctor_mine.presenter.ShareRpOrderPresenter;
import com.alberio.yaoxia.mvp.doctor_mine.view.IShareRpOrderView;

import java.util.List;

public class ShareRpOrderFragment extends BaseDbFragment<ShareRpOrderPresenter, FragmentShareRpOrderBinding> implements IShareRpOrderView{
    /**
     * state stays 0 (the "all" tab) when no arguments are supplied.
     */
    private int uid,state=0;
    private int pageNo = 1,pageSize = 10;
    private ShareRpOrderAdapter orderAdapter;
    private boolean isShowBounds;
    /**
     * true means the next successful response replaces the list, and false means it is appended.
     */
    private boolean isClear = true;

    @Override
    protected void initComponent() {
        uid = App.getInstance().getUserInfo(mContext).getUid();
        orderAdapter = new ShareRpOrderAdapter(R.layout.item_share_rp_order,null);
        mBind.rlvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        mBind.rlvGoods.setAdapter(orderAdapter);
    }

    @Override
    protected void initEvent() {
        mBind.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and getShareRpFail undoes this if the
                // request fails.
                pageNo++;
                isClear = false;
                loadOrder(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                isClear = true;
                loadOrder(false);
            }
        });
        orderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if(view.getId() == R.id.tv_look_logistics){
                    ShareRpOrder.PrescriptionVosBean shareRp = orderAdapter.getItem(position);
                    Intent intent = new Intent(mContext,ShareRpLogisticsActivity.class);
                    // The order bean travels as a Serializable under "item", which is the key
                    // ShareRpLogisticsActivity reads.
                    intent.putExtra("item",shareRp);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if(bundle != null){
            ShareRpOrderTab orderTab = (ShareRpOrderTab) bundle.getSerializable("orderTab");
            // A bundle without "orderTab" would make orderTab null and throw here.
            state = orderTab.getState();
        }
        // The flag is copied before the first load so that the first rows are drawn with the
        // current bonus setting.
        setShowBounds();
        loadOrder(false);
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        setShowBounds();
        pageNo = 1;
        isClear = true;
        loadOrder(false);
    }
    private void loadOrder(boolean isShow) {
        mPresenter.getSharePrescription(pageNo,pageSize,uid,state,isShow);
    }

    /**
     * Storing the tab in the arguments lets the framework restore it with the fragment, and
     * initData reads it back from there.
     */
    public static ShareRpOrderFragment getOrderFragment(ShareRpOrderTab orderTab){
        ShareRpOrderFragment orderFragment = new ShareRpOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderTab", orderTab);
        orderFragment.setArguments(bundle);
        return orderFragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share_rp_order;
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
    public void getShareRpSuccess(ShareRpOrder shareRpOrder) {
        // Both finish calls run because either a refresh or a load-more may be in progress. The
        // host is then cast to ShareRpOrderActivity for the tab counts, so this fragment only
        // works inside that activity.
        mBind.refresh.finishRefresh();
        mBind.refresh.finishLoadMore();
        ((ShareRpOrderActivity)getActivity()).setTabTitle(shareRpOrder);
        List<ShareRpOrder.PrescriptionVosBean> shareRpList = shareRpOrder.getPrescriptionVos();
        // For example, a refresh (page 1, isClear true) empties the list and then adds up to 10
        // rows, while load-more on page 2 keeps the existing rows and appends.
        if (isClear){
            orderAdapter.getData().clear();
            orderAdapter.notifyDataSetChanged();
        }
        orderAdapter.addData(shareRpList);
        // The whole refresh layout is hidden with the list when it is empty, so the no-data view
        // takes its place.
        if(orderAdapter.getItemCount()>0){
            mBind.noData.setVisibility(View.GONE);
            mBind.refresh.setVisibility(View.VISIBLE);
        }else {
            mBind.noData.setVisibility(View.VISIBLE);
            mBind.refresh.setVisibility(View.GONE);
        }
    }

    @Override
    public void getShareRpFail(String msg) {
        mBind.refresh.finishRefresh();
        mBind.refresh.finishLoadMore();
        // For example, a load-more that moved pageNo from 2 to 3 and then failed sets it back to
        // 2, so the next load-more asks for page 3 again; a failed refresh keeps page 1.
        if (!isClear) pageNo--;
        if(orderAdapter.getItemCount()>0){
            mBind.noData.setVisibility(View.GONE);
            mBind.refresh.setVisibility(View.VISIBLE);
        }else {
            mBind.noData.setVisibility(View.VISIBLE);
            mBind.refresh.setVisibility(View.GONE);
        }
    }
    /**
     * Called by the host for the visible tab and by this fragment on load and refresh. If the host
     * is not a ShareRpOrderActivity, or the adapter is not yet built, the exception is printed and
     * the adapter keeps its previous setting.
     */
    public void setShowBounds(){
        try {
            ShareRpOrderActivity shareRpOrderActivity = (ShareRpOrderActivity) getActivity();
            isShowBounds = shareRpOrderActivity.isShowBounds();
            orderAdapter.setShowBonus(isShowBounds);
            orderAdapter.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
