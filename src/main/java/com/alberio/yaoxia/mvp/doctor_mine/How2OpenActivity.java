/*
 * Shows a fixed screen built from the activity_how2_open layout through data binding; its
 * NoDataPresenter gets no calls here.
 */
package com.alberio.yaoxia.mvp.doctor_mine;

import androidx.databinding.DataBindingUtil;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.databinding.ActivityHow2OpenBinding;

public class How2OpenActivity extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView{
    private ActivityHow2OpenBinding mBind;

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {
        // setContentView both inflates the layout and installs it as the content view. The
        // returned binding is kept in mBind.
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_how2_open;
    }
}
