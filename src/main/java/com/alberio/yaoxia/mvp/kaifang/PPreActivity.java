/*
 * Screen that shows the activity_ppre layout with no data to load, and closes itself when its
 * image view is tapped.
 */
package com.alberio.yaoxia.mvp.kaifang;

import android.view.View;
import android.widget.ImageView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;

import org.xutils.view.annotation.ViewInject;

public class PPreActivity extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView{

    @ViewInject(R.id.imgage)
    ImageView imgage;
    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {
        // A tap anywhere on the image finishes the activity, returning to the previous screen.
        imgage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_ppre;
    }
}
