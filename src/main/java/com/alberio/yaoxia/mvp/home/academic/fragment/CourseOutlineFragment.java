/*
 * Shows the sections of one course in a pull-to-refresh list and opens a player or a purchase for
 * the tapped section. initData reads the user's uid and the "courseId" argument and asks the
 * presenter for the list, and getSectionListSuccess or getSectionListFail then ends the refresh
 * and chooses between the list and the empty view. The same load runs again on a pull, on a call
 * to refresh(), and on an EventBus REFRESH_COURSE_SECTION message. The fragment registers with
 * EventBus in initComponent and unregisters in onDestroy, so messages reach it only between those
 * two calls.
 */
package com.alberio.yaoxia.mvp.home.academic.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseDbFragment;
import com.alberio.yaoxia.databinding.FragmentCourseOutlineBinding;
import com.alberio.yaoxia.entity.EventMessage;
import com.alberio.yaoxia.mvp.home.academic.AudioCourseActivity2;
import com.alberio.yaoxia.mvp.home.academic.CourseDetailsActivity;
import com.alberio.yaoxia.mvp.home.academic.VideoCourseActivity;
import com.alberio.yaoxia.mvp.home.adapter.CourseOutlineAdapter;
import com.alberio.yaoxia.mvp.home.entity.CourseSection;
import com.alberio.yaoxia.mvp.home.presenter.CourseOutlinePresenter;
import com.alberio.yaoxia.mvp.home.view.ICourseOutlineView;
import com.alberio.yaoxia.widget.GridItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ description:课程大纲fragment
 */
public class CourseOutlineFragment extends BaseDbFragment<CourseOutlinePresenter, FragmentCourseOutlineBinding> implements ICourseOutlineView {
    private CourseOutlineAdapter courseOutlineAdapter;
    /**
     * Set once in initData and reused by every reload; before initData runs both are 0.
     */
    private int uid,courseId;

    /**
     * Request codes for the two players; onActivityResult here only forwards to super, so the
     * results get no handling in this class.
     */
    private static final int REQUEST_VIDEO  = 1001;
    private static final int REQUEST_AUDIO  = 1002;
    /**
     * Index of the last tapped row, or -1 before any tap.
     */
    private int lastPosition = -1;


    @Override
    protected void initComponent() {
        // Pairs with the unregister in onDestroy; EventBus throws if the same object is registered
        // twice.
        EventBus.getDefault().register(this);
        // Starts with no data; rows arrive later through setNewInstance.
        courseOutlineAdapter = new CourseOutlineAdapter(R.layout.item_course_outline, null);
        mBind.rlvGoods.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Draws a bg_bottom_ee divider between rows.
        GridItemDecoration gridItemDecoration = new GridItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        gridItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.bg_bottom_ee));
        mBind.rlvGoods.addItemDecoration(gridItemDecoration);
        mBind.rlvGoods.setAdapter(courseOutlineAdapter);
    }

    @Override
    protected void initEvent() {
        courseOutlineAdapter.setOnItemClickListener((adapter, view, position) -> {
            lastPosition = position;
            CourseSection courseSection = courseOutlineAdapter.getItem(position);
            // isbuy is compared as a string from the constant side, so a null value does not throw
            // and goes to the buy branch. Any value other than "0" or "1" casts the host to
            // CourseDetailsActivity and calls buySection, so this fragment must live in that
            // activity or the cast fails.
            if ("0".equals(courseSection.getIsbuy()) || "1".equals(courseSection.getIsbuy())) {
                // A type of 1 opens the video player; every other type opens the audio player.
                if (courseSection.getType() == 1) {
                    Intent intent = new Intent(getActivity(), VideoCourseActivity.class);
                    // Both players get the section id under "acadecid" and the course id under
                    // "courseId".
                    intent.putExtra("acadecid", courseSection.getId());
                    intent.putExtra("courseId", courseId);
                    startActivityForResult(intent, REQUEST_VIDEO);
                } else {
                    Intent intent = new Intent(getActivity(), AudioCourseActivity2.class);
                    intent.putExtra("acadecid", courseSection.getId());
                    intent.putExtra("courseId", courseId);
                    startActivityForResult(intent, REQUEST_AUDIO);
                }
            } else {
                ((CourseDetailsActivity) getActivity()).buySection(courseOutlineAdapter.getItem(position).getId());
            }
        });
        // Only pull-down is enabled, and each pull fetches the whole list again because there is
        // no paging.
        mBind.refresh.setEnableLoadMore(false);
        mBind.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getCourseSectionList(courseId,uid);
            }
        });
    }

    @Override
    protected void initData() {
        uid = App.getInstance().getUserInfo(mContext).getUid();
        // Falls back to 0 when the argument is missing; getArguments() must not be null.
        courseId = getArguments().getInt("courseId",0);
        mPresenter.getCourseSectionList(courseId,uid);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_outline;
    }


    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void getSectionListSuccess(List<CourseSection> courseSections) {
        // setNewInstance replaces every row, so a reload never adds duplicates.
        mBind.refresh.finishRefresh();
        courseOutlineAdapter.setNewInstance(courseSections);
        // The empty view shows only when the list is empty after the swap.
        if (courseOutlineAdapter.getItemCount() > 0) {
            mBind.refresh.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
        } else {
            mBind.refresh.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getSectionListFail(String msg) {
        // finishRefresh(false) marks the pull as failed, and the rows already shown are kept, so
        // the empty view appears only if nothing was ever loaded.
        mBind.refresh.finishRefresh(false);
        if (courseOutlineAdapter.getItemCount() > 0) {
            mBind.refresh.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
        } else {
            mBind.refresh.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runs the same request as a pull, and the onReceiveMsg handler calls it.
     */
    public void refresh(){
        mPresenter.getCourseSectionList(courseId,uid);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventMessage eventMessage){
        // Only REFRESH_COURSE_SECTION triggers a reload and other types are ignored. MAIN thread
        // mode lets the reload touch views.
        switch (eventMessage.getType()){
            case REFRESH_COURSE_SECTION:
                refresh();
                break;
        }
    }
}
