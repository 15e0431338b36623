/*
 * Lists the current user's courses in a pull-to-refresh list and opens CourseDetailsActivity for
 * the tapped course. The uid is read once in initComponent and used by both the first load in
 * initData and each pull. Every success replaces the whole list, while a failure keeps the rows
 * already shown, and each callback switches to the empty view only when no rows remain.
 */
package com.alberio.yaoxia.mvp.home.academic.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseDbFragment;
import com.alberio.yaoxia.databinding.FragmentMyCourseBinding;
import com.alberio.yaoxia.mvp.home.academic.CourseDetailsActivity;
import com.alberio.yaoxia.mvp.home.adapter.MyCourseAdapter;
import com.alberio.yaoxia.mvp.home.entity.AcademicCourse;
import com.alberio.yaoxia.mvp.home.presenter.MyCoursePresenter;
import com.alberio.yaoxia.mvp.home.view.IMyCourseView;

import java.util.List;

public class MyCourseFragment extends BaseDbFragment<MyCoursePresenter, FragmentMyCourseBinding> implements IMyCourseView {
    private MyCourseAdapter myCourseAdapter;
    private int uid;

    @Override
    protected void initComponent() {
        // Read here and reused by initData and the refresh listener, so those requests depend on
        // this having run first.
        uid = App.getInstance().getUserInfo(getActivity()).getUid();

        // Starts empty until getMyCourseListSuccess supplies rows.
        myCourseAdapter = new MyCourseAdapter(R.layout.item_my_course, null);
        mBind.rlvGoods.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBind.rlvGoods.setAdapter(myCourseAdapter);
    }

    @Override
    protected void initEvent() {
        myCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
            // Sends the tapped course's id under "courseId".
            intent.putExtra("courseId", myCourseAdapter.getItem(position).getId());
            startActivity(intent);
        });

        mBind.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Sends only the uid, with no page argument, so each pull reloads every course.
                mPresenter.getMyCourseList(uid);
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getMyCourseList(uid);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_course;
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
    public void getMyCourseListSuccess(List<AcademicCourse> academicCourses) {
        // Both indicators are ended so that neither stays spinning, whichever gesture started the
        // load.
        mBind.refresh.finishRefresh();
        mBind.refresh.finishLoadMore();
        // Replaces every row, so repeated pulls do not duplicate courses.
        myCourseAdapter.setNewInstance(academicCourses);
        if (myCourseAdapter.getItemCount() > 0) {
            mBind.refresh.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
        } else {
            mBind.refresh.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getMyCourseListFail(String msg) {
        // Passing false marks the gesture as failed, and the old rows stay in place, so the empty
        // view appears only if nothing was loaded before.
        mBind.refresh.finishRefresh(false);
        mBind.refresh.finishLoadMore(false);
        if (myCourseAdapter.getItemCount() > 0) {
            mBind.refresh.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
        } else {
            mBind.refresh.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
        }
    }
}
