/*
 * Builds a single-choice list from the shop_refund_causes string array and keeps the choice only
 * as an index inside RefundCauseAdapter. On confirm, that index is turned back into the reason
 * text for the caller.
 */
package com.alberio.yaoxia.mvp.shopping;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.databinding.ActivityRefundCauseBinding;
import com.alberio.yaoxia.mvp.shopping.adapter.RefundCauseAdapter;
import com.alberio.yaoxia.utils.Tip;

import java.util.Arrays;
import java.util.List;

/**
 * Refund reason picker, opened by ApplyRefundActivity with the current reason as "cause". A tap
 * selects a row; confirm hands the chosen reason back as "cause" with RESULT_OK.
 */
public class RefundCauseActivity extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView {

    private ActivityRefundCauseBinding mBind;
    private RefundCauseAdapter causeAdapter;

    @NonNull
    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        List<String> causes = Arrays.asList(getResources().getStringArray(R.array.shop_refund_causes));
        // If the caller passes no "cause", or one that is not in the array, indexOf gives -1, so
        // no row starts selected and confirm refuses until a row is tapped.
        causeAdapter = new RefundCauseAdapter(R.layout.item_refund_cause, causes);
        // The reason already chosen starts selected.
        causeAdapter.setSelectIndex(causes.indexOf(getIntent().getStringExtra("cause")));
        mBind.rlvCause.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvCause.setAdapter(causeAdapter);
        causeAdapter.setOnItemClickListener((BaseQuickAdapter<?, ?> adapter, View view, int position) -> {
            causeAdapter.setSelectIndex(position);
            // The whole list is redrawn so that the previously selected row also repaints as
            // unselected.
            causeAdapter.notifyDataSetChanged();
        });
        mBind.btConfirm.setOnClickListener(v -> {
            // A negative index means nothing has been picked yet (the -1 start case), so the
            // screen stays open with a prompt.
            if (causeAdapter.getSelectIndex() < 0) {
                Tip.tipshort(this, "请选择退款原因");
                return;
            }
            Intent data = new Intent();
            // getItem maps the index back to the reason string, so the caller receives exactly the
            // text it can pass in as "cause" next time.
            data.putExtra("cause", causeAdapter.getItem(causeAdapter.getSelectIndex()));
            setResult(RESULT_OK, data);
            finish();
        });
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_refund_cause;
    }
}
