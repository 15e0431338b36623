/*
 * Lists lawyers in pages and supports search, pull-to-refresh and load-more. Every request goes
 * through presenter.getAllLawyerList with the page size, the search key and a cursor, lastid. The
 * tag field records whether the pending request is a reload (0) or a further page (1).
 * showAllLawyer and showAllLawyerFailure read tag to replace or append and to end the matching
 * refresh or load-more gesture. Tapping a row opens LawyerDetailActivity with that lawyer.
 */
package com.alberio.yaoxia.mvp.lawyerassist;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.LawyerEntity;
import com.alberio.yaoxia.mvp.lawyerassist.adapter.LawyerDetailAdapter;
import com.alberio.yaoxia.mvp.lawyerassist.presenter.FindLawyerPresenter;
import com.alberio.yaoxia.mvp.lawyerassist.view.IFindLawyerView;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 查询律师的界面
 */
public class FindLawyerActivity extends BaseActivity<IFindLawyerView, FindLawyerPresenter> implements IFindLawyerView {
    @ViewInject(R.id.mylist)
    ListView listView;
    @ViewInject(R.id.tip)
    TextView tip;
    /**
     * This is the adapter's backing list, and the row position given to gotoConsult indexes into
     * it.
     */
    List<LawyerEntity> llist = new ArrayList<>();
    LawyerDetailAdapter adapter;
    /**
     * tag 0 makes the next result replace llist, and tag 1 makes it append.
     */
    int tag = 0, pagesize = 10;
    @ViewInject(R.id.refresh_view)
    PullToRefreshLayout refreshLayout;
    // 操作Handler
    Handler mHandler = new Handler();
    LawyerDetailAdapter.ConsultListener listener;
    @ViewInject(R.id.search_et_input1)
    EditText search_input;
    @ViewInject(R.id.search_iv1)
    ImageView search_img;

    @Event({R.id.back, R.id.search_iv1})
    private void click(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search_iv1:
                // An empty trimmed input searches with an empty key. Otherwise the key field is
                // used, which afterTextChanged has already set to the trimmed text. Both branches
                // set tag to 0 so the results replace the current list.
                if (MyStringUtils.isEmptyString(search_input.getText().toString().trim())) {
                    tag = 0;
                    lastid = 999999;
                    presenter.getAllLawyerList(pagesize, "", lastid);
                } else {
                    tag = 0;
                    lastid = 99999999;
                    presenter.getAllLawyerList(pagesize, key, lastid);
                }
                break;
        }
    }

    @Override
    public FindLawyerPresenter initPresenter() {
        return new FindLawyerPresenter();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.findlawyer;
    }

    /**
     * lastid starts high for the first page, and onLoadMore moves it to the id of the last lawyer
     * loaded.
     */
    int lastid = 99999999;
    String key = "";

    @Override
    public void initActivity() {
        // The first page is requested at startup with the empty key and the starting cursor.
        presenter.getAllLawyerList(pagesize, key, lastid);
        listener = new LawyerDetailAdapter.ConsultListener() {
            @Override
            public void gotoConsult(int item) {
                Intent it = new Intent(FindLawyerActivity.this, LawyerDetailActivity.class);
                // item is the row position, so the lawyer passed on is llist at that index.
                it.putExtra("lawyer", llist.get(item));
                startActivity(it);
            }
        };
        adapter = new LawyerDetailAdapter(llist, this, listener);
        listView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                tag = 0;
                lastid = 99999999;
                presenter.getAllLawyerList(pagesize, key, lastid);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                tag = 1;
                // If nothing is loaded yet, lastid keeps its previous value, so a load-more
                // request repeats the current cursor.
                if (llist != null && llist.size() > 0) {
                    lastid = llist.get(llist.size() - 1).getId();
                }
                presenter.getAllLawyerList(pagesize, key, lastid);

            }
        });
        search_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box reloads the full list at once. Typing only stores the key, and
                // the search runs on the search button, a pull-to-refresh or load-more.
                if (MyStringUtils.isEmptyString(s.toString().trim())) {
                    key = "";
                    tag = 0;
                    lastid = 999999;
                    presenter.getAllLawyerList(pagesize, key, lastid);
                } else {
                    key = s.toString().trim();
                }
            }
        });
    }

    @Override
    public void showAllLawyer(List<LawyerEntity> lawyerList) {
        if (tag == 0) {
            llist.clear();
        }
        // A null or empty page adds nothing. After a reload (tag 0) the list therefore ends up
        // empty.
        if (lawyerList != null && lawyerList.size() > 0) {
            llist.addAll(lawyerList);
        }
        // When nothing is loaded at all, the tip is shown in place of the list, and the adapter is
        // not given the empty list.
        if (llist != null && llist.size() > 0) {
            tip.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            adapter.setList(llist);
        } else {
            tip.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
        // The gesture is ended after 1500 ms. The code passed is 0 when this page had rows and 200
        // otherwise. For example, a load-more that returns no lawyers calls loadmoreFinish(200)
        // after 1.5 s.
        if (tag == 0) {
            if (lawyerList != null && lawyerList.size() > 0) {
                mHandler.postDelayed(new Runnable() {
                    public void run() {
                        refreshLayout.refreshFinish(0);
                    }
                }, 1500);
            } else {
                mHandler.postDelayed(new Runnable() {
                    public void run() {
                        refreshLayout.refreshFinish(200);
                    }
                }, 1500);
            }
        } else {
            if (lawyerList != null && lawyerList.size() > 0) {
                mHandler.postDelayed(new Runnable() {
                    public void run() {
                        refreshLayout.loadmoreFinish(0);
                    }
                }, 1500);
            } else {
                mHandler.postDelayed(new Runnable() {
                    public void run() {
                        refreshLayout.loadmoreFinish(200);
                    }
                }, 1500);
            }

        }
    }

    @Override
    public void showAllLawyerFailure(String exception) {
        // On failure the matching gesture ends at once with 200 and llist is left unchanged.
        if (tag == 0) {
            refreshLayout.refreshFinish(200);
        } else {
            refreshLayout.loadmoreFinish(200);
        }
        Tip.tipshort(this, exception);
    }
}
