/*
 * Fills order cards for shared prescriptions. Each card shows the consignee, the prescription
 * name, contact details, the price, the profit share, and a status label derived from the numeric
 * order state. The isShowBonus flag is read on every bind to show or hide the profit line.
 * setShowBonus does not notify the adapter, so rows that are already bound keep their old
 * visibility until they are rebound. The logistics button is registered as a child click view, and
 * it is visible only for shipped orders.
 */
package com.alberio.yaoxia.mvp.doctor_mine.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.doctor_mine.entity.ShareRpOrder;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.util.List;

/**
 * @describe :  收入明细 适配器
 */
public class ShareRpOrderAdapter extends BaseQuickAdapter<ShareRpOrder.PrescriptionVosBean, BaseViewHolder> {

    /**
     * Defaults to true, so the profit line shows unless setShowBonus(false) is called.
     */
    private boolean isShowBonus = true;



    public ShareRpOrderAdapter(int layoutResId, List<ShareRpOrder.PrescriptionVosBean> data) {
        super(layoutResId, data);
        // Registering the id routes taps on this button to the child click listener set on the
        // adapter, not to the item click listener.
        addChildClickViewIds(R.id.tv_look_logistics);//查看物流按钮 子view点击事件
    }


    @Override
    protected void convert(BaseViewHolder baseHolder, ShareRpOrder.PrescriptionVosBean data) {
        TextView patientName = (TextView) baseHolder.getView(R.id.tv_patient_name);
        TextView type = baseHolder.getView(R.id.type);
        ImageView providerImage = baseHolder.getView(R.id.im_provider);

        TextView providerName = baseHolder.getView(R.id.tv_provider_name);
        TextView orderTime = baseHolder.getView(R.id.tv_order_time);
        TextView shareRpName = baseHolder.getView(R.id.tv_share_rp_name);
        TextView consigneePhone = baseHolder.getView(R.id.tv_consignee_phone);
        TextView consigneeAddress = baseHolder.getView(R.id.tv_consignee_address);
        TextView orderPrice = baseHolder.getView(R.id.tv_order_price);
        TextView shareProfit = baseHolder.getView(R.id.tv_share_profit);
        TextView lookLogistics = baseHolder.getView(R.id.tv_look_logistics);



        orderTime.setText(data.getAddtime());
        // Each optional text field falls back to an empty string when MyStringUtils.isEmptyString
        // reports it empty.
        patientName.setText(!MyStringUtils.isEmptyString(data.getConsignee()) ? data.getConsignee() : "");//收货人
        shareRpName.setText(!MyStringUtils.isEmptyString(data.getShare_name()) ? data.getShare_name() : "");//共享处方名称
        consigneePhone.setText(!MyStringUtils.isEmptyString(data.getMobile()) ? data.getMobile() : "");//收货人电话
        consigneeAddress.setText(!MyStringUtils.isEmptyString(data.getAddress()) ? data.getAddress() : "");//收货人地址
        // The price is concatenated without formatting, so a total of 12.5 shows as "金额: ¥12.5".
        orderPrice.setText("金额: ¥" + data.getTotal_price());//订单金额
        shareProfit.setText("(本单分润：¥" + data.getFinalBonus() +")");//分润提成
        if (this.isShowBonus){
            shareProfit.setVisibility(View.VISIBLE);
        }else {
            shareProfit.setVisibility(View.GONE);
        }



        int orderState = data.getOrderstate();
        // This is reset to GONE before branching so that a recycled card which last showed state
        // 100 does not keep its logistics button.
        lookLogistics.setVisibility(View.GONE);
        // State mapping: 20 maps to 待支付, 40 to 已付款, 41 through 80 to 待发货, and 100 to 已发货 with the
        // logistics button. 120 through 220 map to 已完成, except 170, 200 and 220, which map to 已取消.
        // Any other value, such as 0, 90 or 110, falls through to 未付款.
        if (orderState == 20) {
            type.setText("待支付");
            type.setTextColor(Color.parseColor("#9D2A32"));
        } else if (orderState >= 40 && orderState <= 80) {
            type.setTextColor(Color.parseColor("#9D2A32"));
            if (orderState == 40){
                type.setText("已付款");
            }else {
                type.setText("待发货");
            }
        } else if (orderState == 100) {
            lookLogistics.setVisibility(View.VISIBLE);
            type.setText("已发货");
            type.setTextColor(Color.parseColor("#9D2A32"));
        } else if (orderState >= 120 && orderState <= 220) {
            if (orderState == 220 || orderState == 170 || orderState == 200){
                type.setText("已取消");
            }else {
                type.setText("已完成");
            }
            // Finished and cancelled orders share the dark text colour, while every other state
            // uses the highlight colour.
            type.setTextColor(Color.parseColor("#202020"));
        } else {
            type.setText("未付款");
            type.setTextColor(Color.parseColor("#9D2A32"));
        }

    }

    public boolean isShowBonus() {
        return isShowBonus;
    }

    public void setShowBonus(boolean showBonus) {
        isShowBonus = showBonus;
    }
}
