/*
 * Shows the shared splash image and, when it is tapped, opens DoctorActivity and closes the host
 * activity. Its presenter carries no data, and its layout is splash_fragment1.
 */
package com.alberio.yaoxia.mvp.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseFragment;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.mvp.doctor.DoctorActivity;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class SplashFragment4 extends BaseFragment<INoDateView, NoDataPresenter> implements INoDateView {

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @ViewInject(R.id.img1)
    ImageView img1;

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        img1.setBackgroundResource(R.drawable.splash_true1);
    }

    @Event(value = {R.id.img1})
    private void click(View v) {
        switch (v.getId()) {
            case R.id.img1:
                startActivity(new Intent(getActivity(), DoctorActivity.class));
                getActivity().finish();
                break;
            default:
                break;
        }
    }


    @Override
    public int getFragLayoutResID() {
        return R.layout.splash_fragment1;
    }
}
