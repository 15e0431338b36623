/*
 * Screen that shows the activity_y_x_z_detail layout through data binding and pairs it with a
 * NoDataPresenter; it supplies the presenter, the layout id and the setup step that the
 * BaseActivity overrides ask for.
 */
package com.alberio.yaoxia.mvp.doctor_mine;

import androidx.databinding.DataBindingUtil;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.databinding.ActivityYXZDetailBinding;

public class YXZDetailActivity extends BaseActivity<INoDateView,NoDataPresenter> implements INoDateView {


    private ActivityYXZDetailBinding mBind;


    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {
        // Inflates the layout named by getLayoutResID and sets it as content, so the layout and
        // the binding both come from that one id.
        mBind=DataBindingUtil.setContentView(this,getLayoutResID());
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_y_x_z_detail;
    }
}
