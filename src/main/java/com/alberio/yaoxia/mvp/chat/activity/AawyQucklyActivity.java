/*
 * Shows the signed-in user's quick replies in a draggable list and sends every list, delete and
 * sort request through the presenter with the user's uid. Tapping a row opens EduitQucklyActivity
 * with that reply's content and id, and the add button opens it empty; both use request code 1.
 * When that screen returns RESULT_OK, the list is reloaded. Deleting asks for confirmation first,
 * and quickReplySuccess reloads the list. When a drag ends, the ids in their new order are sent to
 * quickReplySort. Leaving by back or by the return icon always reports RESULT_OK to the caller.
 */
package com.alberio.yaoxia.mvp.chat.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.QuickReply;
import com.alberio.yaoxia.mvp.chat.adapter.NewAwayQucklyAdapter;
import com.alberio.yaoxia.mvp.chat.presenter.AwayQuickReplyPresenter;
import com.alberio.yaoxia.mvp.chat.view.AwayQuickReplyView;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.SelfDialog;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class AawyQucklyActivity extends BaseActivity<AwayQuickReplyView, AwayQuickReplyPresenter> implements AwayQuickReplyView {
    @ViewInject(R.id.mylist)
    RecyclerView mylist;
    private NewAwayQucklyAdapter adapter;
    NewAwayQucklyAdapter.TitleClickListener listener;
    /**
     * Holds the rows on screen. After a successful load it is the same list object the adapter
     * holds, so adapter positions index straight into it and its order reflects drags.
     */
    List<QuickReply> sortList = new ArrayList<>();
    @ViewInject(R.id.btn)
    LinearLayout mbgn;
    @ViewInject(R.id.no_net)
    View no_net;
    @ViewInject(R.id.tip)
    View no_data;
    private SelfDialog selfDialog;
    private boolean select = false;
    /**
     * Stays 0 until initActivity reads the signed-in user's id.
     */
    private int uid = 0;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_aawy_quckly;
    }

    @Override
    public AwayQuickReplyPresenter initPresenter() {
        return new AwayQuickReplyPresenter(this);
    }

    @Override
    public void initActivity() {
        uid = App.getInstance().getUserInfo(getApplicationContext()).getUid();
        //进入编辑界面
        listener = new NewAwayQucklyAdapter.TitleClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(AawyQucklyActivity.this, EduitQucklyActivity.class);
                // Passing the content and id makes the editor work on this existing reply; the add
                // button passes neither extra.
                intent.putExtra("content",sortList.get(position).getContent());
                intent.putExtra("from_id", sortList.get(position).getId());
                // Request code 1 is the only code onActivityResult reacts to.
                startActivityForResult(intent, 1);
            }

            @Override
            public void onDeleteClick(int position) {
                // Only ids above 0 get the confirmation dialog; other rows ignore the delete tap.
                if (sortList.get(position).getId() > 0) {
                    deleteMsg(sortList.get(position).getId());
                }

            }
        };
        adapter = new NewAwayQucklyAdapter(R.layout.eduit_quck_item,listener);
        adapter.getDraggableModule().setDragEnabled(true);
        //拖动结束后提交新的排序
        adapter.getDraggableModule().setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                // Collects every id in current list order, e.g. moving id 2 to the top of [5, 9,
                // 2] sends [2, 5, 9].
                List<Integer> list = new ArrayList<>();
                for (int i = 0; i < sortList.size(); i++){
                    list.add(sortList.get(i).getId());
                }
                presenter.quickReplySort(list);
            }
        });
        mylist.setLayoutManager(new LinearLayoutManager(this));
        mylist.setAdapter(adapter);
        // Gives the adapter the initial empty list, so the screen shows no rows until the first
        // load arrives.
        adapter.setNewInstance(sortList);
        // When offline, no request is made and only the no-network view is shown; the crestatr
        // button can retry the load.
        if (NetWorkUtils.isConnected(getApplicationContext())){
            presenter.getQuickReplyList(uid);
        }else{
            no_net.setVisibility(View.VISIBLE);
        }
    }


    @Event(value = {R.id.normal_goumai_fanhui, R.id.add, R.id.crestatr})
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.normal_goumai_fanhui:
                // Reports RESULT_OK in the same way as onBackPressed, so the caller can refresh on
                // either way out.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.add:
                Intent intent = new Intent(this, EduitQucklyActivity.class);
                startActivityForResult(intent, 1);

                break;
            case R.id.crestatr:
                presenter.getQuickReplyList(uid);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only on RESULT_OK for request code 1; a cancelled edit leaves the list as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    presenter.getQuickReplyList(uid);
                    break;

            }
        }

    }

    @Override
    public void quickReplySortSuccess(String msg) {

    }

    @Override
    public void quickReplySortFail(String msg) {

    }

    @Override
    public void quickReplySuccess(String msg) {
        Tip.tiplong(getApplicationContext(), msg);
        // Reloads so the list shows the server's state after the change.
        presenter.getQuickReplyList(uid);
    }

    @Override
    public void quickReplyFailure(String msg) {
        Tip.tiplong(getApplicationContext(), msg);
    }

    @Override
    public void getQuickReplyList(List<QuickReply> entity) {
        // A null or empty result is treated the same way: the no-data tip is shown and the list is
        // hidden.
        if (entity != null && entity.size() > 0) {
            no_net.setVisibility(View.GONE);
            no_data.setVisibility(View.GONE);
            // Empties the previous list, then points sortList at the new one, which is the same
            // object the adapter receives below.
            sortList.clear();
            sortList = entity;
            adapter.setNewInstance(entity);
            mylist.setVisibility(View.VISIBLE);
        } else {
            // The no-network view is left untouched on this path.
            no_data.setVisibility(View.VISIBLE);
            mylist.setVisibility(View.GONE);
        }
    }

    @Override
    public void getQuickReplyListFailure(String msg) {
        // Shows the no-data tip but leaves the list's visibility and contents unchanged.
        no_data.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Asks for confirmation before deleting reply ptid; the dialog is kept in a field so onDestroy
     * can dismiss it.
     */
    public void deleteMsg(final int ptid) {
        selfDialog = new SelfDialog(this);
        selfDialog.setTipName("是否确定删除？");
        selfDialog.setIsShow(1);
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String et) {
                // Nothing is removed from sortList here; the rows change only when the list is
                // reloaded.
                presenter.deleteQuickReply(uid, ptid);
                selfDialog.dismiss();
            }
        });
        selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
            }
        });
        selfDialog.show();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that may still be showing, so it does not outlive the activity's
        // window.
        if (selfDialog != null) {
            selfDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }
}
