/*
 * Lists the current user's own announcements in a paged, pull-to-refresh RecyclerView, with item
 * buttons to edit or delete. Pages are numbered from 1, and the flag field records whether the
 * last request was a reload or a load-more, so a failed load-more can roll the page number back. A
 * delete stores the row index in selectIndex, asks for confirmation in a dialog, and then asks the
 * presenter to recall that announcement. After a recall or an edit, setResult(RESULT_OK) is set so
 * the screen that opened this one can see that something changed.
 */
package com.alberio.yaoxia.mvp.doctor_mine;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityMyAnnouncementBinding;
import com.alberio.yaoxia.entity.Announcement;
import com.alberio.yaoxia.mvp.doctor_mine.adapter.MyAnnouncementAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.presenter.MyAnnouncementPresenter;
import com.alberio.yaoxia.mvp.doctor_mine.view.IMyAnnouncementView;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.TipDialog;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;

import java.io.Serializable;
import java.util.List;

/**
 * 我的全部公告
 */
public class MyAnnouncementActivity extends BaseActivity<IMyAnnouncementView, MyAnnouncementPresenter> implements IMyAnnouncementView, View.OnClickListener {

    private int uid;
    private MyAnnouncementAdapter announcementAdapter;
    int pageno = 1;
    int pagesize = 10;
    int flag = 0;//0 初始化或者下拉刷新 1：加载更多
    private TipDialog selfDialog;
    private ActivityMyAnnouncementBinding mBind;
    /**
     * Request code used both for editing an existing announcement and for creating a new one from
     * the save button.
     */
    private static final int REQUEST_EDITOR = 1002;
    int upd = 0;

    @Override
    public MyAnnouncementPresenter initPresenter() {
        return new MyAnnouncementPresenter();
    }

    @Override
    public void initActivity() {
        // The layout is bound here with data binding, and every later step reads its views through
        // mBind, so this must run first.
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        initListener();
        initAdapter();
        initData();
    }

    private void initListener() {
        mBind.tvSave.setOnClickListener(this);
    }

    private void initAdapter() {
        // Starts with no data. The first page is set in getAnnouncementListSuccess.
        announcementAdapter = new MyAnnouncementAdapter(R.layout.item_all_announcement, null);
        mBind.rlvNotice.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvNotice.setAdapter(announcementAdapter);

        //点击事件
        announcementAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.tv_editor://编辑
                        Intent intent = new Intent(MyAnnouncementActivity.this, AnnounceActivity.class);
                        // The Announcement is passed to the editor as a Serializable extra.
                        intent.putExtra("announcement", (Serializable) announcementAdapter.getData().get(i));
                        startActivityForResult(intent, REQUEST_EDITOR);
                        break;
                    case R.id.tv_delete:
                        // The index is remembered so that the dialog's confirm and
                        // recallAnnouncementSuccess can both find the same row.
                        selectIndex = i;
                        showDialog();
                        break;
                }
            }
        });


        //刷新
        mBind.refreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // A manual refresh forgets any pending delete index, because the rows are about to
                // be replaced.
                selectIndex = -1;
                flag = 0;
                pageno = 1;
                presenter.getLatestAnnouncements(uid, pageno, pagesize, false);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                flag = 1;
                // The page number goes up before the request, and getAnnouncementListFail takes it
                // back down if the request fails.
                pageno++;
                presenter.getLatestAnnouncements(uid, pageno, pagesize, false);
            }
        });
    }

    private void initData() {
        uid = App.getInstance().getUserInfo(this).getUid();
        // The last argument is true only for this first load. Refreshes and reloads pass false.
        presenter.getLatestAnnouncements(uid, pageno, pagesize, true);
    }


    @Override
    public void getAnnouncementListSuccess(List<Announcement> list) {
        // Both indicators are closed with the same code on every result, whichever gesture started
        // the request.
        mBind.refreshView.refreshFinish(200);
        mBind.refreshView.loadmoreFinish(200);
        if (list != null) {
            // Page 1 replaces the adapter data and later pages append. A null list leaves the
            // current rows unchanged.
            if (pageno == 1) {
                announcementAdapter.setNewData(list);
            } else {
                announcementAdapter.addData(list);
            }
        }
        // The list is swapped for the empty view whenever the adapter has no rows after the
        // update.
        if (announcementAdapter.getData() == null || announcementAdapter.getData().size() <= 0) {
            mBind.refreshView.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
        } else {
            mBind.refreshView.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
        }
    }

    @Override
    public void getAnnouncementListFail(String msg) {
        mBind.refreshView.refreshFinish(200);
        mBind.refreshView.loadmoreFinish(200);
        // Only a failed load-more rolls back, so a retry asks for the same page again. A failed
        // reload leaves pageno at 1.
        if (flag == 1) pageno--;
        if (announcementAdapter.getData() == null || announcementAdapter.getData().size() <= 0) {
            mBind.refreshView.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
        } else {
            mBind.refreshView.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
        }
    }

    private int selectIndex = -1;

    @Override
    public void recallAnnouncementSuccess(String msg) {
        Tip.tipshort(this, msg);
        setResult(RESULT_OK);
        // If the stored index is still a valid row, that row is removed locally. If the list has
        // more than 10 rows after that, nothing else happens. Example: 12 rows with index 3
        // deleted leaves 11, so no reload. 10 rows leaves 9, so page 1 is reloaded to fill the
        // list again.
        if (selectIndex >= 0 && selectIndex <= announcementAdapter.getItemCount() - 1) {
            announcementAdapter.remove(selectIndex);
            if (announcementAdapter.getItemCount() > 10) {
            } else {
                //刷新
                selectIndex = -1;
                flag = 0;
                pageno = 1;
                presenter.getLatestAnnouncements(uid, pageno, pagesize, false);
            }
        } else {
            //刷新
            selectIndex = -1;
            flag = 0;
            pageno = 1;
            presenter.getLatestAnnouncements(uid, pageno, pagesize, false);
        }
    }

    @Override
    public void recallAnnouncementFail(String msg) {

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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_EDITOR://修改公告返回 刷新
                    // Passes the change on to this screen's caller, then reloads from page 1 so
                    // edited or new announcements appear.
                    setResult(RESULT_OK);
                    flag = 0;
                    pageno = 1;
                    presenter.getLatestAnnouncements(uid, pageno, pagesize, false);
                    break;
            }
        }
    }

    /**
     * 撤回公告 二次确认的dialog
     */
    public void showDialog() {
        selfDialog = new TipDialog(MyAnnouncementActivity.this, "是否删除该条公告？");
        selfDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                //撤回这条公告
                presenter.recallAnnouncement(announcementAdapter.getItem(selectIndex).getId(), uid);
                selfDialog.dismiss();
            }

            @Override
            public void onCancel() {
                selfDialog.dismiss();
            }
        });
        selfDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                startActivityForResult(new Intent(this, AnnounceActivity.class), REQUEST_EDITOR);
                break;
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_my_announcement;
    }
}
