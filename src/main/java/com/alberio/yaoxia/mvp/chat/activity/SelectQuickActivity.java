/*
 * Picks a saved quick reply and returns its text to the calling screen. initActivity reads the
 * user's uid, attaches the adapter and asks the presenter for the reply list. The list arrives in
 * getQuickReplyList, which switches between the list and a no-data label. A tap puts the chosen
 * reply's content in the result under "qcontent" with RESULT_OK and closes the screen. The edit
 * button opens the reply editor, and the list is fetched again only if the editor returns
 * RESULT_OK.
 */
package com.alberio.yaoxia.mvp.chat.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.Base1Activity;
import com.alberio.yaoxia.entity.QuickReply;
import com.alberio.yaoxia.mvp.chat.presenter.AwayQuickReplyPresenter;
import com.alberio.yaoxia.mvp.chat.view.AwayQuickReplyView;
import com.alberio.yaoxia.mvp.doctor_mine.adapter.QuckReplyAdapter;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.Tip;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class SelectQuickActivity extends Base1Activity<AwayQuickReplyView, AwayQuickReplyPresenter> implements AwayQuickReplyView {

    @ViewInject(R.id.list_lv)
    ListView mlisttitle;
    @ViewInject(R.id.cancel)
    LinearLayout cancel;
    @ViewInject(R.id.eduit)
    TextView eduit;
    @ViewInject(R.id.no_date)
    TextView mno_datel;

    List<QuickReply> titleList = new ArrayList<>();
    private QuckReplyAdapter titleadapter;
    private QuckReplyAdapter.ClickListener listener2;
    /**
     * Stays 0 until initActivity reads it from the user info held by App.
     */
    private int uid = 0;

    @Override
    public int getLayoutResID() {
        return R.layout.quick_reply;
    }

    @Override
    public AwayQuickReplyPresenter initPresenter() {
        return new AwayQuickReplyPresenter(this);
    }

    @Override
    public void initActivity() {
        uid = App.getInstance().getUserInfo(getApplicationContext()).getUid();

        // Reads titleList at click time, so the position indexes the list stored by the latest
        // getQuickReplyList call; the caller gets the reply text as the "qcontent" extra.
        listener2 = new QuckReplyAdapter.ClickListener() {
            @Override
            public void onItemClick(int position) {
                String q = titleList.get(position).getContent();
                Intent intent1 = new Intent();
                intent1.putExtra("qcontent",q);
                Mlog.e("qcontent====>"+q);
                setResult(RESULT_OK,intent1);
                finish();
            }
        };
        titleadapter = new QuckReplyAdapter(titleList,this,listener2);
        mlisttitle.setAdapter(titleadapter);
        // The adapter is attached before this fetch, so the callback can fill it as soon as the
        // data arrives.
        presenter.getQuickReplyList(uid);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        eduit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SelectQuickActivity.this,AawyQucklyActivity.class);
                // Request code 302 is the one onActivityResult checks before fetching the list
                // again.
                startActivityForResult(intent,302);
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getQuickReplyList(List<QuickReply> list) {
        // A non-empty list shows the list view and hides the no-data label; a null or empty one
        // does the reverse and leaves titleList and the adapter unchanged.
        if(list != null && list.size()>0){
            titleList.clear();
            // Empties the old list object, then points the field at the new one, so taps index the
            // same list handed to the adapter.
            titleList = list;
            titleadapter.setSortList(list);
            mlisttitle.setVisibility(View.VISIBLE);
            mno_datel.setVisibility(View.GONE);
        }else{
            mno_datel.setVisibility(View.VISIBLE);
            mlisttitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void getQuickReplyListFailure(String msg) {
        Tip.tiplong(getApplicationContext(),msg);
    }

    @Override
    public void quickReplySuccess(String msg) {

    }

    @Override
    public void quickReplyFailure(String msg) {

    }

    @Override
    public void quickReplySortSuccess(String msg) {

    }

    @Override
    public void quickReplySortFail(String msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an editor result of RESULT_OK under code 302 triggers a reload; a cancelled editor
        // leaves the list as it was.
        if(resultCode == RESULT_OK && requestCode == 302){
            presenter.getQuickReplyList(uid);
        }
    }
}
