/*
 * Static information screen with no data to load; its only behaviour is closing when the back view
 * is tapped.
 */
package com.alberio.yaoxia.mvp.kaifang;

import android.view.View;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;

import org.xutils.view.annotation.Event;

public class FollowIntroduceActivity extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView {

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    /**
     * Nothing to set up, because the layout alone supplies the content.
     */
    @Override
    public void initActivity() {
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_follow_introduce_layout;
    }
    @Event(value = {R.id.back})
    private void click(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
