/*
 * Shows the current user's messages as a paged list with pull-to-refresh and load-more, and opens
 * a detail screen for a tapped row. initActivity asks the presenter for the first page, builds the
 * adapter over the shared aList and registers the refresh listener. Each request records in tag
 * whether its reply should replace or extend aList. The two IShowMessageView callbacks merge the
 * page into aList, switch between the list and the empty tip, and close the pull indicator. Paging
 * is keyed by lastid, which holds the id of the last loaded entry.
 */
package com.alberio.yaoxia.mvp.lawyerassist;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.AnswerEntity;
import com.alberio.yaoxia.mvp.lawyerassist.adapter.ShowMessageAdapter;
import com.alberio.yaoxia.mvp.lawyerassist.presenter.ShowMessagePresenter;
import com.alberio.yaoxia.mvp.lawyerassist.view.IShowMessageView;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class ShowMessageActivity extends BaseActivity<IShowMessageView, ShowMessagePresenter> implements IShowMessageView {

    @ViewInject(R.id.refresh_view)
    PullToRefreshLayout refreshLayout;
    @ViewInject(R.id.mylist)
    ListView listView;
    @ViewInject(R.id.tip)
    TextView tip;


    /**
     * Set to 0 when the pending request is a refresh, whose reply replaces aList, and to 1 when it
     * is a load-more, whose reply is appended. Both callbacks read it to choose their branch.
     */
    int tag = 0;
    int pagesize = 10;
    /**
     * Cursor sent to the presenter with every request. A load-more sets it to the id of the last
     * entry in aList, and a refresh resets it to a large starting value.
     */
    int lastid = 99999999;

    /**
     * The adapter is built over this same list object, so a row position reported by a click is a
     * direct index into it.
     */
    List<AnswerEntity> aList = new ArrayList<>();
    ShowMessageAdapter.MessageListener listener;

    ShowMessageAdapter adapter;

    /**
     * Created together with the activity, so the delayed finish calls posted below run on the
     * activity's thread.
     */
    Handler mhander = new Handler();

    @Override
    public ShowMessagePresenter initPresenter() {
        return new ShowMessagePresenter();
    }

    @Override
    public void initActivity() {
        // The first page is requested while tag is still 0, so its reply replaces the empty list.
        presenter.showAllMessage(App.getInstance().getUserInfo(ShowMessageActivity.this).getUid(), pagesize, lastid);

        listener = new ShowMessageAdapter.MessageListener() {
            @Override
            public void clickListener(int item) {
                Intent intent = new Intent(ShowMessageActivity.this, MessageDetailActivity.class);
                // The position comes from ShowMessageAdapter and is an index into aList.
                intent.putExtra("AnswerEntity", aList.get(item));
                startActivity(intent);
            }
        };
        adapter = new ShowMessageAdapter(aList, ShowMessageActivity.this, listener);
        listView.setAdapter(adapter);


        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                tag = 0;
                lastid = 999999;
                presenter.showAllMessage(App.getInstance().getUserInfo(ShowMessageActivity.this).getUid(), pagesize, lastid);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                tag = 1;
                if (aList != null && aList.size() > 0) {
                    // For example, if the last loaded entry has id 812, the next page is requested
                    // with lastid 812. With an empty list, the previous lastid is kept.
                    lastid = aList.get(aList.size() - 1).getId();
                }
                presenter.showAllMessage(App.getInstance().getUserInfo(ShowMessageActivity.this).getUid(), pagesize, lastid);
            }
        });

    }

    /**
     * 得到列表
     *
     * @param list
     */
    @Override
    public void showAllQuestion(final List<AnswerEntity> list) {
        // A refresh drops the old rows before adding the new page, while a load-more keeps them.
        if (tag == 0) {
            aList.clear();
        }
        if (list != null && list.size() > 0) {
            aList.addAll(list);
        }
        // Visibility follows the merged list, not just this page, so an empty load-more still
        // leaves earlier rows on screen.
        if (aList.size() > 0) {
            adapter.setList(aList);
            tip.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            tip.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }

        // The indicator closes 1500 ms later. It gets 0 when this page brought entries and 200
        // when the page was empty. Tag decides whether the refresh header or the load-more footer
        // is closed.
        if (tag == 0) {
            if (list != null && list.size() > 0) {
                mhander.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.refreshFinish(0);
                    }
                }, 1500);
            } else {
                mhander.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.refreshFinish(200);
                    }
                }, 1500);
            }
        } else {
            if (list != null && list.size() > 0) {
                mhander.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.loadmoreFinish(0);
                    }
                }, 1500);
            } else {
                mhander.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.loadmoreFinish(200);
                    }
                }, 1500);
            }
        }


    }

    @Override
    public void showAllQuestionFailure(String msg) {
        // A failed request closes the matching indicator at once with 200, and leaves aList and
        // the visibility unchanged.
        if (tag == 0) {
            refreshLayout.refreshFinish(200);
        } else {
            refreshLayout.loadmoreFinish(200);
        }
    }

    /**
     * Bound by xUtils to clicks on the back view, which closes the screen.
     */
    @Event({R.id.back})
    private void click(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }


    @Override
    public int getLayoutResID() {
        return R.layout.showmessage_activity;
    }
}
