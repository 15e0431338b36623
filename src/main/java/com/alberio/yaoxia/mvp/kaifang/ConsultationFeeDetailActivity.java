/*
 * Shows the cost breakdown of a calculated prescription, using only the first sub-prescription in
 * the serialized "caculatePricesu1" extra. Its drugs are listed through an adapter that also
 * receives the "discount" extra. The header texts show the name, the dose count, the total price
 * and a summary line built from that first entry. The return button and the back row both just
 * close the screen.
 */
package com.alberio.yaoxia.mvp.kaifang;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.entity.CalRpPrice;
import com.alberio.yaoxia.mvp.kaifang.adapter.ConFeeDetailItemAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class ConsultationFeeDetailActivity extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView {

    ListView myListView;
    TextView chufang_name;
    TextView chufang_num;
    TextView chufang_price;
    TextView xuan_name;
    List<CalRpPrice.SubRpsBean.DrugsBean> list2;

    List<CalRpPrice.SubRpsBean> list = new ArrayList<>();
    @ViewInject(R.id.backll)
    LinearLayout backll;
    @ViewInject(R.id.return_btn)
    Button return_btn;
    /**
     * Defaults to 100 when the intent has no "discount" extra, and is used only by the item
     * adapter.
     */
    private int discount = 100;

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {
        list2 = new ArrayList<>();
        myListView = findViewById(R.id.listview_item);
        chufang_name = (TextView) findViewById(R.id.chufang_name);
        chufang_num = (TextView) findViewById(R.id.chufang_num);
        chufang_price = (TextView) findViewById(R.id.chufang_price);
        xuan_name = (TextView) findViewById(R.id.xuan_name);
        Intent intent = getIntent();
        if (intent != null) {
            // The unchecked cast trusts the caller to put a list of SubRpsBean under this key.
            list = (List<CalRpPrice.SubRpsBean>) intent.getSerializableExtra("caculatePricesu1");
            discount = intent.getIntExtra("discount", 100);
            // With an empty list, list2 stays the empty list created above and the adapter shows
            // no rows.
            if (list.size() > 0) {
                list2 = list.get(0).getDrugs();
            }
        }

        ConFeeDetailItemAdapter adapter = new ConFeeDetailItemAdapter(this, list2, discount);
        myListView.setAdapter(adapter);
        // Weight per dose is the weight divided by the dose count, rounded half-up to 2 decimals.
        // For example, 100 g over 3 doses gives 33.33. A num of 0 makes the BigDecimal division
        // throw ArithmeticException.
        BigDecimal sy = list.get(0).getSub_weight_no_method().divide(new BigDecimal(list.get(0).getNum()), 2, BigDecimal.ROUND_HALF_UP);
        // The unit price is shown with 4 decimals, half-up. For example, 1.23456 becomes 1.2346.
        BigDecimal p = list.get(0).getSub_drug_unit_price().setScale(4, BigDecimal.ROUND_HALF_UP);
        xuan_name.setText("共" + list.get(0).getSub_total() + "味药材，每剂重" + sy + "克，每剂" + p + "元");
        chufang_name.setText(list.get(0).getName());
        int num = list.get(0).getNum();
        chufang_num.setText(num + "剂");
        chufang_price.setText(list.get(0).getSub_drug_price() + "元");
        return_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        backll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_consultation_fee_detail;
    }
}
