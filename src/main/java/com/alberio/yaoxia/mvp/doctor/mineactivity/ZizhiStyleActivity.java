/*
 * Shows a static page from activity_zizhi_style whose only wired action is the back image closing
 * the screen; NoDataPresenter is used because the page requests no data.
 */
package com.alberio.yaoxia.mvp.doctor.mineactivity;

import android.view.View;
import android.widget.ImageView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;

import org.xutils.view.annotation.ViewInject;

public class ZizhiStyleActivity extends BaseActivity<INoDateView,NoDataPresenter> implements INoDateView{

    @ViewInject(R.id.doctormine_shezhi_guanyu_fanhui)
    ImageView back;

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {

        // Closing with finish returns to the screen below without starting a new one.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_zizhi_style;
    }
}
