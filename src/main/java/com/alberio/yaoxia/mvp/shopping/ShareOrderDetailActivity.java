/*
 * Fetches one bonus record by id through ShareBonusDetailsPresenter and fills in the state,
 * consignee and address. The shipping block is shown, and tracking lines are requested, only when
 * the record carries a waybill number. The two requests run in sequence: getOrderWayBill is issued
 * from inside getBonusDetailsSuccess using the record's orderId, so tracking never loads without a
 * detail. Server state codes are turned into display text by stateText.
 */
package com.alberio.yaoxia.mvp.shopping;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityShareOrderDetailBinding;
import com.alberio.yaoxia.mvp.shopping.adapter.LogisticsAdapter;
import com.alberio.yaoxia.mvp.shopping.entity.BonusDetailBean;
import com.alberio.yaoxia.mvp.shopping.entity.OrderWayBillBean;
import com.alberio.yaoxia.mvp.shopping.presenter.ShareBonusDetailsPresenter;
import com.alberio.yaoxia.mvp.shopping.view.IShareBonusDetailsView;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;

/**
 * Detail of one share-earnings record ("bonusId" from ShareEarningsActivity): the order's state,
 * the delivery address, and, once shipped, the carrier, waybill number and tracking lines.
 */
public class ShareOrderDetailActivity extends BaseActivity<IShareBonusDetailsView, ShareBonusDetailsPresenter>
        implements IShareBonusDetailsView {

    private ActivityShareOrderDetailBinding mBind;
    private LogisticsAdapter logisticsAdapter;

    @Override
    public ShareBonusDetailsPresenter initPresenter() {
        return new ShareBonusDetailsPresenter();
    }

    @Override
    public void initActivity() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        mBind.titleText.setText("订单详情");
        mBind.back.setOnClickListener(v -> finish());
        // Starts empty; it is filled only after the waybill request succeeds.
        logisticsAdapter = new LogisticsAdapter(R.layout.item_order_logistics, null);
        mBind.rlvLogistics.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvLogistics.setAdapter(logisticsAdapter);
        String bonusId = getIntent().getStringExtra("bonusId");
        // The id arrives as a string; a missing or empty one closes the screen before any request
        // is made.
        if (MyStringUtils.isEmptyString(bonusId)) {
            finish();
            return;
        }
        presenter.getBonusDetail(Long.parseLong(bonusId));
    }

    @Override
    public void getBonusDetailsSuccess(BonusDetailBean bean) {
        mBind.tvOrderState.setText(stateText(bean.getState()));
        mBind.tvAddressName.setText(bean.getConsignee());
        mBind.tvAddressContent.setText(bean.getConsigneeAddress());
        // "Shipped" is judged by a non-empty shipNo, not by state: a record in state "shipping"
        // with no shipNo still hides the shipping block.
        boolean shipped = !MyStringUtils.isEmptyString(bean.getShipNo());
        mBind.llShip.setVisibility(shipped ? View.VISIBLE : View.GONE);
        if (shipped) {
            mBind.tvOrderShip.setText(bean.getShipCompanyName());
            mBind.tvOrderShipNo.setText(bean.getShipNo());
            // Tracking is looked up by the record's orderId, not by the bonus id.
            presenter.getOrderWayBill(bean.getOrderId());
        }
    }

    /**
     * Turns the server's order state codes into display labels. null gives an empty label, and any
     * code not listed is shown exactly as it came.
     */
    private static String stateText(String state) {
        if (state == null) return "";
        switch (state) {
            case "created":
                return "待付款";
            case "paid":
                return "等待商家确认";
            case "confirmed":
                return "待发货";
            case "shipping":
                return "已发货";
            case "finished":
                return "交易完成";
            case "canceled":
                return "已取消";
            default:
                return state;
        }
    }

    @Override
    public void getBonusDetailsFail(String msg) {
        Tip.tipshort(this, msg);
        // On failure the no-data view is shown and the fields stay empty.
        mBind.noData.setVisibility(View.VISIBLE);
    }

    @Override
    public void getOrderWayBillSuccess(OrderWayBillBean bill) {
        // Replaces any earlier tracking lines with the waybill's data list.
        logisticsAdapter.setNewInstance(bill.getData());
    }

    @Override
    public void getOrderWayBillFail(String msg) {
        // Only a prompt is shown; the carrier and number already filled in stay visible.
        Tip.tipshort(this, msg);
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
        return R.layout.activity_share_order_detail;
    }
}
