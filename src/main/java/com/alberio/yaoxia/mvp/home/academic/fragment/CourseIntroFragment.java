/*
 * Shows a course introduction as a vertical list of image URLs, with a no-data view when the list
 * is empty. Data arrives only through setNewData, which resets the adapter and switches between
 * the list and the placeholder.
 */
package com.alberio.yaoxia.mvp.home.academic.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseDbFragment;
import com.alberio.yaoxia.databinding.FragmentCourseIntroBinding;
import com.alberio.yaoxia.mvp.shopping.adapter.GoodsDescImageAdapter;
import com.alberio.yaoxia.utils.Mlog;

import java.util.List;

/**
 *
 * @Description:课程介绍
 */
public class CourseIntroFragment extends BaseDbFragment<NoDataPresenter, FragmentCourseIntroBinding> {

    private GoodsDescImageAdapter descImageAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_intro;
    }

    @Override
    protected void initComponent() {
        // Starts with no data; the list fills only when setNewData is called.
        descImageAdapter=new GoodsDescImageAdapter(R.layout.item_goods_desc,null);
        descImageAdapter.setOnDescImageListener(new GoodsDescImageAdapter.OnDescImageListener() {
            @Override
            public void onChangeDesc() {
                Mlog.e("onChangeDesc");
                // The list is hidden and then shown again, so it always ends visible after the
                // adapter reports a change.
                mBind.rlvDescImg.setVisibility(View.GONE);
                mBind.rlvDescImg.setVisibility(View.VISIBLE);
            }
        });
        LinearLayoutManager layoutManager=new LinearLayoutManager(mContext);
        mBind.rlvDescImg.setLayoutManager(new LinearLayoutManager(mContext));
        mBind.rlvDescImg.setAdapter(descImageAdapter);
        layoutManager.setSmoothScrollbarEnabled(true);
        // Nested scrolling is off and the size is not fixed, so the list measures to its full
        // content inside a scrolling parent.
        mBind.rlvDescImg.setNestedScrollingEnabled(false);
        mBind.rlvDescImg.setHasFixedSize(false);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    public void setNewData(List<String> url){
        // The adapter's reload size is reset before the new URLs replace the old list.
        descImageAdapter.setReloadSize(0);
        descImageAdapter.setNewInstance(url);
        // The visibility check uses the adapter's count after replacement, so an empty list shows
        // the no-data view.
        if (descImageAdapter.getItemCount()>0){
            mBind.rlvDescImg.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
        }else {
            mBind.rlvDescImg.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
        }
    }
}
