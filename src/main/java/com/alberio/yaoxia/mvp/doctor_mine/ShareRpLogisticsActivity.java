/*
 * Shows the delivery address and shipment tracking for one shared-prescription order. The order
 * arrives as a serializable intent extra under "item". initActivity first binds the layout and the
 * empty route adapter, then fills in the consignee, phone and address. It then asks RoutePresenter
 * for the route using the order id, 2 and the signed-in user's uid. The presenter answers through
 * showLoading and hideLoading and then showRoute or showRouteFailure, and both of those choose
 * between the list and the no-data view from the adapter's row count.
 */
package com.alberio.yaoxia.mvp.doctor_mine;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityShareRpLogisticsBinding;
import com.alberio.yaoxia.entity.RouteEntity;
import com.alberio.yaoxia.mvp.doctor_mine.adapter.ShareRpLogisticsAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.entity.ShareRpOrder;
import com.alberio.yaoxia.mvp.route.presenter.RoutePresenter;
import com.alberio.yaoxia.mvp.route.view.RouteView;

import java.util.List;

public class ShareRpLogisticsActivity extends BaseActivity<RouteView,RoutePresenter> implements RouteView {
    private ActivityShareRpLogisticsBinding mBind;
    private ShareRpOrder.PrescriptionVosBean shareRp;
    private int uid;
    private ShareRpLogisticsAdapter shareRpLogisticsAdapter;
    @Override
    public RoutePresenter initPresenter() {
        return new RoutePresenter();
    }

    @Override
    public void initActivity() {
        // Order matters: initData writes into mBind and triggers callbacks that use the adapter,
        // so both must already exist.
        initComponent();
        initEvent();
        initData();
    }

    private void initComponent() {
        mBind = DataBindingUtil.setContentView(this,getLayoutResID());
        uid = App.getInstance().getUserInfo(this).getUid();
        // The adapter starts with no data and is only filled by setNewInstance in showRoute.
        shareRpLogisticsAdapter = new ShareRpLogisticsAdapter(R.layout.item_share_rp_order_logistics,null);
        mBind.rlvLogistics.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvLogistics.setAdapter(shareRpLogisticsAdapter);
    }

    private void initEvent() {

    }

    private void initData() {
        // The extra is required, because shareRp is dereferenced on the next line with no null
        // check.
        shareRp = (ShareRpOrder.PrescriptionVosBean) getIntent().getSerializableExtra("item");
        mBind.tvAddressName.setText(shareRp.getConsignee()+" "+shareRp.getMobile());
        mBind.tvAddressContent.setText(shareRp.getAddress());
        presenter.getRouteUrl(shareRp.getOid(),2,uid);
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
    public void showRoute(List<RouteEntity> rlist) {
        // Only the first route entity is shown, and any further entries are ignored; a null or
        // empty list leaves the header and rows untouched.
        if(rlist != null && rlist.size()>0){
            RouteEntity routeEntity = rlist.get(0);
            mBind.tvOrderShip.setText(routeEntity.getShipCompanyName());
            mBind.tvOrderShipNo.setText(routeEntity.getShipNo());
            mBind.tvOrderState.setText(routeEntity.getShipState());
            shareRpLogisticsAdapter.setNewInstance(routeEntity.getDetail());
        }
        // Visibility follows the adapter rather than rlist, so an empty answer on first load shows
        // the no-data view.
        if(shareRpLogisticsAdapter.getItemCount() >0){
            mBind.rlvLogistics.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
        }else{
            mBind.rlvLogistics.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showRouteFailure(String msg) {
        // On failure the rows already loaded stay visible, and the no-data view appears only when
        // there are none.
        if(shareRpLogisticsAdapter.getItemCount() >0){
            mBind.rlvLogistics.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
        }else{
            mBind.rlvLogistics.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_share_rp_logistics;
    }
}
