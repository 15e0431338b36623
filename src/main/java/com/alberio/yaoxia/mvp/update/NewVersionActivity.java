/*
 * Shows the release notes of a VersionBean passed in the intent as a swipe-only banner with a page
 * indicator. Each page's two buttons reach this activity through VersionAdapter.OnVersionListener.
 * "Later" finishes the activity, while "now" calls showDownloadUpdateDialog and then hides the
 * whole layout.
 */
package com.alberio.yaoxia.mvp.update;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.Base1Activity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.databinding.ActivityNewVersionBinding;
import com.alberio.yaoxia.mvp.update.adapter.VersionAdapter;
import com.alberio.yaoxia.mvp.update.entity.VersionBean;

public class NewVersionActivity extends Base1Activity<INoDateView, NoDataPresenter> implements INoDateView {

    private ActivityNewVersionBinding mBind;
    private VersionAdapter versionAdapter;
    private VersionBean versionBean;
    private DownloadUpdateDialog downloadUpdateDialog;

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_new_version;
    }

    @Override
    public void initActivity() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        // The intent must carry a Serializable VersionBean under "versionBean". Without it the
        // field is null and initBanner throws on getReleaseNote.
        versionBean = (VersionBean) getIntent().getSerializableExtra("versionBean");
        initBanner();
    }

    private void initBanner() {
        versionAdapter = new VersionAdapter(versionBean.getReleaseNote());
        // The banner follows this activity's lifecycle and does not auto-loop, so pages change
        // only by swiping. The click listener for whole pages does nothing; taps are handled by
        // the page buttons instead.
        mBind.bnVersion.setAdapter(versionAdapter).addBannerLifecycleObserver(this).setIndicator(mBind.indicator, false)
                .isAutoLoop(false)
                .setOnBannerListener((data, position) -> {
                });
        versionAdapter.setOnVersionListener(new VersionAdapter.OnVersionListener() {
            @Override
            public void onClickNow(int position) {
                showDownloadUpdateDialog();
                // The layout is hidden after the update choice, but the activity itself stays
                // open.
                mBind.root.setVisibility(View.GONE);
            }

            @Override
            public void onClickLaterOn(int position) {
                finish();
            }
        });
    }

    private void showDownloadUpdateDialog() {
    }
}
