/*
 * Shows the shared splash image from splash_fragment1 and reports category 3 to the host
 * SplashActivity when it is tapped. Its presenter carries no data.
 */
package com.alberio.yaoxia.mvp.splash;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseFragment;
import com.alberio.yaoxia.common.view.INoDateView;

import org.xutils.view.annotation.ViewInject;

public class SplashFragment2 extends BaseFragment<INoDateView, NoDataPresenter> implements INoDateView {

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @ViewInject(R.id.img1)
    ImageView img1;

    /**
     * The tap handler casts getActivity() to SplashActivity, so hosting this fragment in another
     * activity throws ClassCastException on click. The value 3 is what separates it from the
     * fragments that pass 1 and 2.
     */
    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        img1.setBackgroundResource(R.drawable.splash_true1);
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SplashActivity) getActivity()).onCategoryImageClick(3);

            }
        });

    }


    @Override
    public int getFragLayoutResID() {
        return R.layout.splash_fragment1;
    }
}
