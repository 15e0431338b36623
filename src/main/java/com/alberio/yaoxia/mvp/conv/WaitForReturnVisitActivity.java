/*
 * Shows a fixed screen from its layout, backed by a NoDataPresenter, with no data requests,
 * listeners or adapter of its own.
 */
package com.alberio.yaoxia.mvp.conv;

import androidx.databinding.DataBindingUtil;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.databinding.ActivityWaitForReturnVisitBinding;

public class WaitForReturnVisitActivity extends BaseActivity<INoDateView,NoDataPresenter> implements INoDateView {

    private ActivityWaitForReturnVisitBinding mBind;

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_wait_for_return_visit;
    }

    @Override
    public void initActivity() {
        // DataBindingUtil.setContentView sets the activity's content to this layout and returns
        // its generated binding.
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
    }
}
