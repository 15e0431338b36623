/*
 * Lists the current user's notes for one course and lets the user add, edit and delete them.
 * initData reads the course ids from the arguments and loads the list through the presenter.
 * Reloads come from the host's pull-to-refresh, from a saved edit (request code 1002) and from a
 * successful delete, and each load's result is passed back to the host activity to end its refresh
 * animation. isRefresh keeps a second load from starting while one is pending.
 */
package com.alberio.yaoxia.mvp.home.academic.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseDbFragment;
import com.alberio.yaoxia.databinding.FragmentCourseNotesBinding;
import com.alberio.yaoxia.mvp.home.academic.AudioCourseActivity2;
import com.alberio.yaoxia.mvp.home.academic.RedactNoteActivity;
import com.alberio.yaoxia.mvp.home.academic.VideoCourseActivity;
import com.alberio.yaoxia.mvp.home.adapter.CourseNoteAdapter;
import com.alberio.yaoxia.mvp.home.entity.CourseNote;
import com.alberio.yaoxia.mvp.home.presenter.CourseNotePresenter;
import com.alberio.yaoxia.mvp.home.view.ICourseNoteView;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.TipDialog;

import java.util.List;

/**
 *
 * @Description:课程笔记
 */
public class CourseNotesFragment extends BaseDbFragment<CourseNotePresenter, FragmentCourseNotesBinding> implements ICourseNoteView {
    private CourseNoteAdapter courseNoteAdapter;
    /**
     * True while a list request is pending; refresh returns early while it is set.
     */
    private boolean isRefresh;
    /**
     * Chooses whether loaded notes replace the list or are appended; refresh and the initial value
     * both set it true.
     */
    private boolean isClear=true;
    private int acadecid;
    private int courseId;
    private int uid;
    private TipDialog tipDialog;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_notes;
    }

    @Override
    protected void initComponent() {
        courseNoteAdapter=new CourseNoteAdapter(R.layout.item_course_note,null);
        mBind.rlvGoods.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBind.rlvGoods.setAdapter(courseNoteAdapter);
    }

    @Override
    protected void initEvent() {
        courseNoteAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Item clicks are told apart by child view id: the delete icon asks for
                // confirmation, the edit icon opens the editor with this note's id and text.
                CourseNote courseNote=courseNoteAdapter.getItem(position);
                int viewId=view.getId();
                if (viewId==R.id.im_del){//删除
                    showDelDialog(courseNote);
                }else if (viewId==R.id.im_edit){//修改
                    Intent intent=new Intent(getActivity(),RedactNoteActivity.class);
                    intent.putExtra("id",courseNote.getId());
                    intent.putExtra("content",courseNote.getContent());
                    // Request code 1002 matches VideoCourseActivity.REQUEST_NOTE and is what
                    // onActivityResult checks for.
                    startActivityForResult(intent,1002);
                    getActivity().overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
                }
            }
        });
    }

    @Override
    protected void initData() {
        uid= App.getInstance().getUserInfo(getActivity()).getUid();
        // Requires the arguments Bundle set by the host activity; both ids default to 0 if
        // missing.
        courseId=getArguments().getInt("courseId");
        acadecid=getArguments().getInt("acadecid");
        mPresenter.getCourseNoteList(acadecid,uid,courseId);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    public void refresh(){
        if (isRefresh){
            return;
        }
        // Set before the request so a second pull-to-refresh while loading does nothing.
        isRefresh=true;
        isClear=true;
        mPresenter.getCourseNoteList(acadecid,uid,courseId);
    }

    @Override
    public void getCourseNoteListSuccess(List<CourseNote> courseNotes) {
        // Both the host's refresh and this layout's load-more are finished before the list
        // changes, on success and on failure alike.
        refreshState(true);
        mBind.refresh.finishLoadMore();
        isRefresh=false;
        if (isClear){
            courseNoteAdapter.setNewInstance(courseNotes);
        }else {
            courseNoteAdapter.addData(courseNotes);
        }
        // An empty result hides the list and shows the no-data view.
        if (courseNoteAdapter.getItemCount()>0){
            mBind.refresh.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
        }else {
            mBind.refresh.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getCourseNoteListFail(String msg) {
        refreshState(false);
        mBind.refresh.finishLoadMore(false);
        isRefresh=false;
        // After a failure the existing notes stay shown; the no-data view appears only if none
        // were loaded before.
        if (courseNoteAdapter.getItemCount()>0){
            mBind.refresh.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
        }else {
            mBind.refresh.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void delNoteSuccess(String msg) {
        Tip.tipshort(getActivity(),msg);
        // Clearing the flag first forces the reload even if a list request is still pending.
        isRefresh=false;
        refresh();
    }

    @Override
    public void delNoteFail(String msg) {
        Tip.tipshort(getActivity(),msg);
    }

    private void refreshState(boolean isSuccess){
        // The host's type picks which refreshState to call, since either activity can hold this
        // fragment.
        if (mContext instanceof VideoCourseActivity){
            ((VideoCourseActivity)getActivity()).refreshState(isSuccess);
        }else if (mContext instanceof AudioCourseActivity2){
            ((AudioCourseActivity2)getActivity()).refreshState(isSuccess);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a saved note from the editor triggers a reload.
        if (resultCode == Activity.RESULT_OK && requestCode == 1002){
            // Cleared so refresh reloads even if an earlier request has not finished.
            isRefresh=false;
            refresh();
        }
    }

    public void goRedactNote(){
        Intent intent=new Intent(getActivity(),RedactNoteActivity.class);
        // A new note passes the course ids, while editing passes the note id and content, so the
        // editor receives different extras for each case.
        intent.putExtra("courseId",courseId);
        intent.putExtra("acadecid",acadecid);
        startActivityForResult(intent,1002);
        getActivity().overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }

    private void showDelDialog(CourseNote courseNote){
        // Any dialog still showing is closed before a new one replaces the field, so only one
        // delete prompt is open at a time.
        if (tipDialog!=null&&tipDialog.isShowing()){
            tipDialog.dismiss();
        }
        tipDialog =new TipDialog(getActivity(),"是否删除该条笔记");
        tipDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                tipDialog.dismiss();
                // Deletes by note id and user id; delNoteSuccess then reloads the list.
                mPresenter.delNote(courseNote.getId(),uid);
            }

            @Override
            public void onCancel() {
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }
}
