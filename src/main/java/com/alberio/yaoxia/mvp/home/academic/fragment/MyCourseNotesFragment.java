/*
 * Shows the signed-in user's course notes in a paged list with pull-to-refresh and load-more, and
 * lets the user add, edit and delete notes. Every list request goes through the presenter with
 * uid, pageIndex and pageSize, and the answer comes back to getCourseNoteListSuccess or
 * getCourseNoteListFail. In those callbacks, isClear decides whether the page replaces the list or
 * is appended to it. Adding and editing both open RedactNoteActivity with request code 1002, and
 * an OK result reloads the first page. Deleting goes through a confirm dialog and then the
 * presenter, and delNoteSuccess removes the note locally using the id saved in lastId.
 */
package com.alberio.yaoxia.mvp.home.academic.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseDbFragment;
import com.alberio.yaoxia.databinding.FragmentMyCourseNotesBinding;
import com.alberio.yaoxia.mvp.home.academic.RedactNoteActivity;
import com.alberio.yaoxia.mvp.home.adapter.MyCourseNoteAdapter;
import com.alberio.yaoxia.mvp.home.entity.CourseNote;
import com.alberio.yaoxia.mvp.home.presenter.CourseNotePresenter;
import com.alberio.yaoxia.mvp.home.view.ICourseNoteView;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.TipDialog;

import java.util.List;

public class MyCourseNotesFragment extends BaseDbFragment<CourseNotePresenter, FragmentMyCourseNotesBinding> implements ICourseNoteView, View.OnClickListener {
    private MyCourseNoteAdapter myCourseNoteAdapter;
    private int courseId, acadecid;
    private int uid;
    private TipDialog tipDialog;
    /**
     * Decides whether the next successful load replaces the adapter data (true) or appends to it
     * (false). Every request path sets it before calling the presenter, and the failure handler
     * reads it to undo a load-more page step.
     */
    private boolean isClear = true;
    /**
     * Pages are 1-based: page 1 is the first, and each load-more asks for the next page of 10
     * items.
     */
    private int pageSize = 10, pageIndex = 1;
    /**
     * Id of the note last chosen for deletion. The value -1 means none has been chosen yet, which
     * makes delNoteSuccess skip the local removal.
     */
    private int lastId = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_course_notes;
    }

    @Override
    protected void initComponent() {
        // The uid is read once here and sent with every list and delete request.
        uid = App.getInstance().getUserInfo(getActivity()).getUid();
        myCourseNoteAdapter = new MyCourseNoteAdapter(R.layout.item_my_course_note, null);
        mBind.rlvGoods.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBind.rlvGoods.setAdapter(myCourseNoteAdapter);
    }

    @Override
    protected void initEvent() {
        mBind.tvSave.setOnClickListener(this);
        myCourseNoteAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The item is read before the switch so that both the edit and the delete button
                // act on the note at that position.
                CourseNote courseNote = myCourseNoteAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.im_edit:
                        Intent intent = new Intent(getActivity(), RedactNoteActivity.class);
                        // The editor receives the note's id and current text. The save button
                        // opens the same screen with no extras, and both use request code 1002, so
                        // onActivityResult reloads after either one.
                        intent.putExtra("id", courseNote.getId());
                        intent.putExtra("content", courseNote.getContent());
                        startActivityForResult(intent, 1002);
                        getActivity().overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
                        break;
                    case R.id.im_del:
                        showDelDialog(courseNote);
                        break;
                }
            }
        });
        mBind.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is advanced before the request. If the request fails,
                // getCourseNoteListFail steps it back so that the same page is asked for next
                // time.
                pageIndex++;
                isClear = false;
                mPresenter.getMyCourseNoteList(uid, pageIndex, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageIndex = 1;
                isClear = true;
                mPresenter.getMyCourseNoteList(uid, pageIndex, pageSize);
            }
        });

    }

    @Override
    protected void initData() {
        mPresenter.getMyCourseNoteList(uid, pageIndex, pageSize);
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
    public void getCourseNoteListSuccess(List<CourseNote> noteList) {
        // Both indicators are stopped because this one callback serves refresh and load-more
        // alike.
        mBind.refresh.finishRefresh();
        mBind.refresh.finishLoadMore();
        if (isClear) {
            myCourseNoteAdapter.setNewInstance(noteList);
        } else {
            myCourseNoteAdapter.addData(noteList);
        }
        // The list and the empty view swap on the item count after the update. An empty first page
        // shows the empty view, while an empty extra page keeps the list already shown.
        if (myCourseNoteAdapter.getItemCount() > 0) {
            mBind.refresh.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
        } else {
            mBind.refresh.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getCourseNoteListFail(String msg) {
        mBind.refresh.finishRefresh(false);
        mBind.refresh.finishLoadMore(false);
        // Only a load-more advanced pageIndex, so only then is it rolled back. For example, a
        // failed request for page 3 leaves pageIndex at 2.
        if (!isClear) {
            pageIndex--;
        }
        // On failure the adapter data is left untouched, and visibility follows the items already
        // shown.
        if (myCourseNoteAdapter.getItemCount() > 0) {
            mBind.refresh.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
        } else {
            mBind.refresh.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void delNoteSuccess(String msg) {
        Tip.tipshort(getActivity(), msg);
        // The note is found by id rather than by position, since the list may have changed between
        // opening the dialog and the server reply. If no loaded item has that id, nothing is
        // removed.
        if (lastId >= 0) {
            int lastIndex = -1;
            for (int i = 0; i < myCourseNoteAdapter.getData().size(); i++) {
                if (lastId == myCourseNoteAdapter.getItem(i).getId()) {
                    lastIndex = i;
                    break;
                }
            }
            if (lastIndex >= 0) {
                myCourseNoteAdapter.remove(lastIndex);
            }
        }
        // With more than 10 items still shown, the local removal is enough. Otherwise page 1 is
        // fetched again and replaces the list. For example, 10 items minus one leaves 9, which
        // triggers the reload.
        if (myCourseNoteAdapter.getItemCount() > 10) {
            return;
        }
        pageIndex = 1;
        isClear = true;
        mPresenter.getMyCourseNoteList(uid, pageIndex, pageSize);
    }

    @Override
    public void delNoteFail(String msg) {
        Tip.tipshort(getActivity(), msg);
    }

    private void showDelDialog(CourseNote courseNote) {
        // The id is recorded before the dialog appears so that delNoteSuccess can find the note
        // once the server confirms.
        lastId = courseNote.getId();
        // Any open prompt is closed first, so only one delete dialog exists at a time and the
        // field always holds the newest one.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        TipDialog tipDialog = new TipDialog(getActivity(), "是否删除该条笔记");
        this.tipDialog = tipDialog;
        tipDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                tipDialog.dismiss();
                // The dialog closes before the request is sent. The list itself changes only in
                // delNoteSuccess.
                mPresenter.delNote(courseNote.getId(), uid);
            }

            @Override
            public void onCancel() {
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                Intent intent = new Intent(getActivity(), RedactNoteActivity.class);
                startActivityForResult(intent, 1002);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the note editor triggers a reload, and the reload replaces
        // the list with page 1.
        if (resultCode == Activity.RESULT_OK && requestCode == 1002) {
            isClear = true;
            pageIndex = 1;
            mPresenter.getMyCourseNoteList(uid, pageIndex, pageSize);
        }
    }
}
