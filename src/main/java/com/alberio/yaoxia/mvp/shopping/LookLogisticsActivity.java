/*
 * Displays the shipment tracking entries of the OrderWayBillBean passed as the "orderWayBill"
 * extra in a read-only list. Tapping either the back button or the root view closes the screen.
 */
package com.alberio.yaoxia.mvp.shopping;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.Base1Activity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.databinding.ActivityLookLogisticsBinding;
import com.alberio.yaoxia.mvp.shopping.adapter.LogisticsAdapter;
import com.alberio.yaoxia.mvp.shopping.entity.OrderWayBillBean;

import java.util.ArrayList;
import java.util.List;

public class LookLogisticsActivity extends Base1Activity<INoDateView, NoDataPresenter> implements INoDateView, View.OnClickListener {

    private ActivityLookLogisticsBinding mBind;
    private LogisticsAdapter logisticsAdapter;
    private OrderWayBillBean orderWayBill;
    private List<OrderWayBillBean.DataBean> orderWays;

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {
        // Empty list default, used when the intent carries no waybill.
        orderWays = new ArrayList<>();
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        orderWayBill = (OrderWayBillBean) getIntent().getSerializableExtra("orderWayBill");
        if (orderWayBill != null) {
            // The adapter shows the bean's own data list directly.
            orderWays = orderWayBill.getData();
        }
        logisticsAdapter = new LogisticsAdapter(R.layout.item_order_logistics, orderWays);
        mBind.rlvLogistics.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvLogistics.setAdapter(logisticsAdapter);
        mBind.payBack.setOnClickListener(this);
        // A tap anywhere on the root view closes the screen, just like the back button.
        mBind.root.setOnClickListener(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_look_logistics;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pay_back:
            case R.id.root:
                finish();
                break;
        }
    }
}
