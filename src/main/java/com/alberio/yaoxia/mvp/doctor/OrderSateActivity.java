/*
 * Shows an order's status timeline. initActivity takes the serialized list under "order_timeline"
 * from the intent and keeps only the entries whose isAvl() is true. It reverses those entries and
 * binds them to the list through OrderStatedapter. A missing or empty list shows a toast instead.
 * Tapping the back button or the root view closes the screen.
 */
package com.alberio.yaoxia.mvp.doctor;

import android.content.Intent;
import android.view.View;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.Base1Activity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.mvp.doctor.adapter.OrderStatedapter;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.MyListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class OrderSateActivity extends Base1Activity<INoDateView, NoDataPresenter> implements INoDateView {
    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @ViewInject(value = R.id.mylist)
    MyListView mylist;
    OrderStatedapter adapter;

    private List<RpInfo.OrderTime> order_timeline;
    private List<RpInfo.OrderTime> order_timeline2 = new ArrayList<>();

    @Override
    public void initActivity() {
        Intent it = getIntent();
        if (it != null) {
            // This is an unchecked cast, so the extra must be a serializable list of
            // RpInfo.OrderTime.
            order_timeline = (List<RpInfo.OrderTime>) it.getSerializableExtra("order_timeline");
            // An empty list and a missing extra take the same toast branch, and no adapter is set.
            if (order_timeline != null && order_timeline.size() > 0) {
                for (int i = 0; i < order_timeline.size(); i++) {
                    if (order_timeline.get(i).isAvl()) {
                        order_timeline2.add(order_timeline.get(i));
                    }
                }
                // Reversing puts the last incoming entry first, for example kept entries A, B, C
                // are shown as C, B, A.
                Collections.reverse(order_timeline2);
                adapter = new OrderStatedapter(order_timeline2, this);
                mylist.setAdapter(adapter);
            } else {
                Tip.tipshort(getApplicationContext(), "暂无状态");
            }
        }
    }


    @Event({R.id.pay_back, R.id.root})
    private void onClick(View view) {
        switch (view.getId()) {
            // Both ids close the screen, so a tap anywhere on the root view dismisses it.
            case R.id.root:
            case R.id.pay_back:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.state_order;
    }
}
