/*
 * Shows one splash image and, when it is tapped, tells the host SplashActivity that category 1 was
 * chosen. It uses a presenter that carries no data and inflates splash_fragment1.
 */
package com.alberio.yaoxia.mvp.splash;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseFragment;
import com.alberio.yaoxia.common.view.INoDateView;

import org.xutils.view.annotation.ViewInject;

public class SplashFragment extends BaseFragment<INoDateView, NoDataPresenter> implements INoDateView {

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    /**
     * Filled by xUtils view injection from R.id.img1 in the inflated layout.
     */
    @ViewInject(R.id.img1)
    ImageView iv;
    @ViewInject(R.id.to_main)
    TextView  to_main;

    /**
     * The click listener casts the host activity to SplashActivity. This fragment therefore only
     * works inside that activity; any other host throws ClassCastException on tap.
     */
    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        iv.setBackgroundResource(R.drawable.splash_true1);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SplashActivity) getActivity()).onCategoryImageClick(1);
            }
        });
    }

    @Override
    public int getFragLayoutResID() {
        return R.layout.splash_fragment1;
    }
}
