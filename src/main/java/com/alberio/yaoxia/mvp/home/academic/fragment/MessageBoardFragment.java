/*
 * Shows the paged comments of one section, identified by "acadecid", and handles votes and new
 * comments or replies written in RedactCommentActivity. pageIndex and isClear together decide
 * whether the presenter's result replaces the list (first page) or is appended (next page), and a
 * failed next-page load steps pageIndex back. isRefresh drops extra refresh() calls until a
 * success or fail callback clears it. A vote stores the row and its old upvote state, and
 * voteSuccess uses that state to flip the comment with the matching id. A comment returned from
 * the editor replaces the entry with the same id or is inserted at the top, and every load result
 * is passed to the host player activity's refreshState.
 */
package com.alberio.yaoxia.mvp.home.academic.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseDbFragment;
import com.alberio.yaoxia.databinding.FragmentMessageBoardBinding;
import com.alberio.yaoxia.mvp.home.academic.AudioCourseActivity2;
import com.alberio.yaoxia.mvp.home.academic.RedactCommentActivity;
import com.alberio.yaoxia.mvp.home.academic.VideoCourseActivity;
import com.alberio.yaoxia.mvp.home.adapter.MessageBoardAdapter;
import com.alberio.yaoxia.mvp.home.entity.CourseComment;
import com.alberio.yaoxia.mvp.home.entity.VoteBean;
import com.alberio.yaoxia.mvp.home.presenter.MessageBoardPresenter;
import com.alberio.yaoxia.mvp.home.view.IMessageBoardView;
import com.alberio.yaoxia.widget.GridItemDecoration;

import java.util.List;

public class MessageBoardFragment extends BaseDbFragment<MessageBoardPresenter, FragmentMessageBoardBinding> implements IMessageBoardView {
    private MessageBoardAdapter messageBoardAdapter;
    /**
     * Ten comments per request; pages count from 1.
     */
    private int pageSize = 10, pageIndex = 1;
    /**
     * True means the next successful load replaces the list, and false means it is appended.
     */
    private boolean isClear = true;
    /**
     * Row of the last vote or reply tap; goRedactComment sets it to -1.
     */
    private int lastPosition = -1;
    /**
     * lastIsupvote is the comment's upvote state before the vote. isRefresh is true while a
     * refresh() request is pending.
     */
    private boolean lastIsupvote = false, isRefresh;
    private int uid, acadecid, courseId;

    @Override
    protected void initComponent() {
        messageBoardAdapter = new MessageBoardAdapter(R.layout.item_message_board, null);
        mBind.rlvGoods.setLayoutManager(new LinearLayoutManager(getActivity()));
        GridItemDecoration gridItemDecoration = new GridItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        gridItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.bg_bottom_ee));
        mBind.rlvGoods.addItemDecoration(gridItemDecoration);
        mBind.rlvGoods.setAdapter(messageBoardAdapter);
    }

    @Override
    protected void initEvent() {
        // Row taps do nothing; all interaction comes through the adapter's OnCommentListener
        // below.
        messageBoardAdapter.setOnItemClickListener((adapter, view, position) -> {
        });

        mBind.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after page 1, a pull-up asks for page 2 in append mode, and if that
                // fails getCommentListFail sets pageIndex back to 1.
                pageIndex++;
                isClear = false;
                mPresenter.getCourseCommentList(acadecid, pageSize, pageIndex, uid, courseId);
            }
        });
        messageBoardAdapter.setOnCommentListener(new MessageBoardAdapter.OnCommentListener() {
            @Override
            public void vote(int position, CourseComment courseComment) {
                // The old state is saved because voteSuccess flips it locally and takes only the
                // count from the result.
                lastPosition = position;
                lastIsupvote = courseComment.getIsupvote();
                mPresenter.vote(courseComment.getId(), uid);
            }

            @Override
            public void comment(int position, CourseComment courseComment, CourseComment.DetailBean detailBean) {
                lastPosition = position;
                Intent intent = new Intent(getActivity(), RedactCommentActivity.class);
                intent.putExtra("courseId", courseId);
                intent.putExtra("acadecid", acadecid);
                // When a detail entry is given, its id and commentator go out as lastId and
                // username; otherwise the top-level comment's id and commentator are used.
                if (detailBean != null) {
                    intent.putExtra("lastId",detailBean.getId());
                    intent.putExtra("username",detailBean.getCommentator());

                } else {
                    intent.putExtra("lastId",courseComment.getId());
                    intent.putExtra("username",courseComment.getCommentator());
                }
                // 1001 is the code that onActivityResult matches.
                startActivityForResult(intent, 1001);
                // Called right after starting the editor so it slides in from the bottom.
                getActivity().overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
            }
        });
    }

    @Override
    protected void initData() {
        uid = App.getInstance().getUserInfo(getActivity()).getUid();
        // getInt without a default gives 0 when the key is missing.
        courseId = getArguments().getInt("courseId");
        acadecid = getArguments().getInt("acadecid");
        // The first load uses pageIndex 1 with isClear true, so it replaces the list.
        mPresenter.getCourseCommentList(acadecid, pageSize, pageIndex, uid, courseId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_board;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


    public void refresh() {
        // Drops the call while an earlier refresh is pending; both list callbacks clear the flag.
        if (isRefresh) return;
        isRefresh = true;
        // Goes back to page 1 in replace mode whatever page was loaded before.
        pageIndex = 1;
        isClear = true;
        mPresenter.getCourseCommentList(acadecid, pageSize, pageIndex, uid, courseId);
    }

    @Override
    public void getCommentListSuccess(List<CourseComment> courseComments) {
        // The host activity hears the outcome before the list changes.
        refreshState(true);
        // Ends the load-more footer whether this call came from a refresh or a page load.
        mBind.refresh.finishLoadMore();
        isRefresh = false;
        // Example: refresh() gives isClear true, so page 1 replaces the rows, while a pull-up
        // gives false, so page 2 is added after them.
        if (isClear) {
            messageBoardAdapter.setNewInstance(courseComments);
        } else {
            messageBoardAdapter.addData(courseComments);
        }

        if (messageBoardAdapter.getItemCount() > 0) {
            mBind.refresh.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
        } else {
            mBind.refresh.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getCommentListFail(String msg) {
        refreshState(false);
        mBind.refresh.finishLoadMore(false);
        // Only an appended page is undone; a failed first page stays at 1.
        if (!isClear) pageIndex--;
        isRefresh = false;
        if (messageBoardAdapter.getItemCount() > 0) {
            mBind.refresh.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
        } else {
            mBind.refresh.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void voteSuccess(VoteBean voteBean) {
        // Skips the update if the saved row no longer exists, for example after a reload shrank
        // the list. The match itself is by comment id, so a shifted position still updates the
        // right comment.
        if (lastPosition < 0 || messageBoardAdapter.getItemCount() <= lastPosition) return;
        for (CourseComment courseComment : messageBoardAdapter.getData()) {
            if (voteBean.getCommentId() == courseComment.getId()) {
                // The new state is the opposite of the one saved at tap time, and the count comes
                // from the result.
                courseComment.setIsupvote(!lastIsupvote);
                courseComment.setFabulousnum(voteBean.getFabulousnum());
                messageBoardAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void voteFail(String msg) {

    }

    private void refreshState(boolean isSuccess){
        // The check uses mContext while the call casts getActivity(); any other host gets no state
        // update.
        if (mContext instanceof VideoCourseActivity) {
            ((VideoCourseActivity) getActivity()).refreshState(isSuccess);
        } else if (mContext instanceof AudioCourseActivity2) {
            ((AudioCourseActivity2) getActivity()).refreshState(isSuccess);
        }
    }

    /**
     * -1 and no lastId or username extras mean a new top-level comment rather than a reply.
     */
    public void goRedactComment(){
        lastPosition = -1;
        Intent intent = new Intent(getActivity(), RedactCommentActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("acadecid", acadecid);
        startActivityForResult(intent, 1001);
        getActivity().overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the editor's request 1001 is handled.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            if (data == null) {
                return;
            }
            // The editor returns the saved comment as a Serializable extra; a missing extra ends
            // the handler.
            CourseComment courseComment = (CourseComment) data.getSerializableExtra("comment");
            if (courseComment == null) return;
            boolean isExist = false;
            int position = 0;
            // Searches by id; a match is replaced in place at its index, otherwise the comment is
            // inserted at index 0 and position stays 0, so the scroll goes to the top.
            for (int i = 0; i < messageBoardAdapter.getData().size(); i++) {
                if (messageBoardAdapter.getData().get(i).getId() == courseComment.getId()) {
                    position = i;
                    messageBoardAdapter.setData(i, courseComment);
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                messageBoardAdapter.addData(0, courseComment);
            }
            // The list is shown even if it was empty before, because it now holds at least this
            // comment.
            mBind.refresh.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);

            //回滚到指定位置
            mBind.rlvGoods.smoothScrollToPosition(position);
        }
    }
}
