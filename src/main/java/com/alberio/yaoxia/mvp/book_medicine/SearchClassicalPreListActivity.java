/*
 * Runs a paged keyword search through the presenter and shows the results in a pull-to-refresh
 * list. The keyboard's search key asks for page 1, pulling down reloads page 1, and pulling up
 * asks for the next page. The listeners and the result callbacks share flag and pageNumber: flag 0
 * replaces the list, and flag 1 appends to it. rList is both the adapter's data and the list that
 * item clicks index into. The screen switches between the result list, an empty-result view and a
 * no-network view.
 */
package com.alberio.yaoxia.mvp.book_medicine;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.ClassicalRp;
import com.alberio.yaoxia.mvp.book_medicine.adpter.ClassicalPreAdapter;
import com.alberio.yaoxia.mvp.book_medicine.presenter.ClassicalPresenter;
import com.alberio.yaoxia.mvp.book_medicine.view.ClassicalView;
import com.alberio.yaoxia.utils.KeyboardUtils;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;
import com.alberio.yaoxia.widget.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 描述: 搜索  经典处方列表页面
 */
public class SearchClassicalPreListActivity extends BaseActivity<ClassicalView, ClassicalPresenter> implements ClassicalView {
    @ViewInject(R.id.refresh_view)
    PullToRefreshLayout refreshLayout;
    ClassicalPreAdapter.ClassicalPreListener listener;
    ClassicalPreAdapter adapter;
    @ViewInject(R.id.history_list)
    PullableListView history_list;
    @ViewInject(R.id.search_no_data)
    View no_data;
    @ViewInject(R.id.no_net)
    View no_net;
    @ViewInject(R.id.root)
    LinearLayout mroot;
    @ViewInject(R.id.search_et_input)
    EditText input_text;
    /**
     * Every request sends 20 as the page size.
     */
    int pagesize = 20;
    /**
     * Holds the next page to request. A search or refresh resets it to 1, and each non-empty
     * result advances it.
     */
    int pageNumber = 1;
    /**
     * 0 means the next result replaces rList (a search or refresh); 1 means it is appended
     * (load-more).
     */
    int flag = 0;
    private List<ClassicalRp> rList = new ArrayList<>();
    private String keywordes = "";
    /**
     * Neither field is ever assigned in this class, so both go to the presenter as null.
     */
    private String category;
    private String chu_chu;
    private int uid = 0;
    /**
     * Posts the end of the refresh or load-more animation 300 ms after results arrive.
     */
    Handler mHandlder = new Handler();

    @Override
    public ClassicalPresenter initPresenter() {
        return new ClassicalPresenter();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_search_prescription_list;
    }

    @Override
    public void initActivity() {
        input_text.setHint("请输入方剂名称");
        // uid comes from the app's stored user info and is sent with every request.
        uid = App.getInstance().getUserInfo(this.getApplicationContext()).getUid();
        listener = new ClassicalPreAdapter.ClassicalPreListener() {
            @Override
            public void onItemClick(int item) {
                Intent intent = new Intent(SearchClassicalPreListActivity.this, ClassialPreDetailActivity.class);
                // The adapter holds this same rList, so row position n maps to rList entry n.
                intent.putExtra("cid", rList.get(item).getId());
                startActivity(intent);
            }
        };
        adapter = new ClassicalPreAdapter(rList, this, listener);
        history_list.setAdapter(adapter);
        input_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The text is stored even when it is empty. A later pull then searches with
                    // that empty keyword.
                    keywordes = input_text.getText().toString();
                    if (!MyStringUtils.isEmptyString(keywordes)) {
                        KeyboardUtils.hideKeyboard(SearchClassicalPreListActivity.this, mroot);//搜索事件之后要隐藏软键盘
                        if (NetWorkUtils.isConnected(SearchClassicalPreListActivity.this)) {
                            // Resetting both values makes the success handler clear the old rows
                            // before it adds page 1.
                            pageNumber = 1;
                            flag = 0;
                            presenter.classicalRpList(keywordes, category, chu_chu, uid, pageNumber, pagesize);
                        } else {
                            // No request is sent when offline; only the no-network view is shown.
                            refreshLayout.setVisibility(View.GONE);
                            no_net.setVisibility(View.VISIBLE);
                        }
                    }

                    return true;// 消耗掉该事件
                }
                // Other editor actions are not consumed, so their default handling still runs.
                return false;
            }
        });
        input_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A blank field hides the results but leaves rList and pageNumber as they are.
                if (MyStringUtils.isEmptyString(editable.toString().trim())) {
                    no_data.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.GONE);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                flag = 0;
                pageNumber = 1;
                presenter.classicalRpListref(keywordes, category, chu_chu, uid, pageNumber, pagesize);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // pageNumber is not advanced here; the last non-empty success already did that.
                // For example, after page 1 loads, this requests page 2.
                flag = 1;
                presenter.classicalRpListref(keywordes, category, chu_chu, uid, pageNumber, pagesize);
            }
        });

    }

    @Event(value = {R.id.cancel})
    private void click(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
        }
    }


    @Override
    public void classicalRpListSuccess(List<ClassicalRp> list) {
        // A search or refresh drops the previous rows; a load-more keeps them.
        if (flag == 0) {
            rList.clear();
        }
        // The page counter moves only when rows arrive, so an empty load-more asks for the same
        // page again next time.
        if (list != null && list.size() > 0) {
            refreshLayout.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
            pageNumber++;
            rList.addAll(list);
            adapter.setrList(rList);
        }
        // A refresh finishes with 0 when rList has rows and 200 when it is empty. A load-more uses
        // 0 or 200 depending only on whether this page had rows.
        if (flag == 0) {
            if (rList.size() > 0) {
                mHandlder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.refreshFinish(0);
                    }
                }, 300);

            } else {
                mHandlder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.refreshFinish(200);

                    }
                }, 300);
            }

        } else {
            if (list != null && list.size() > 0) {
                mHandlder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.loadmoreFinish(0);
                    }
                }, 300);

            } else {
                mHandlder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.loadmoreFinish(200);

                    }
                }, 300);
            }

        }
        no_net.setVisibility(View.GONE);
        // The total size of rList sets the final visibility and overrides the switches made above.
        if (rList.size() == 0) {
            no_data.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            no_data.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void classicalRpFailure(String msg) {
        // A failure shows the message and ends the pull state; rList, pageNumber and the other
        // views are left as they were.
        Tip.tipshort(this.getApplicationContext(), msg);
        // flag picks which pull state to end; unlike the success path, this ends it without the
        // 300 ms delay.
        if (flag == 0) {
            refreshLayout.refreshFinish(200);
        } else {
            refreshLayout.loadmoreFinish(200);
        }

    }

    /**
     * This screen leaves the category and source-list callbacks of ClassicalView empty.
     */
    @Override
    public void allListFailure(String msg) {

    }

    @Override
    public void getAllCategoryListSuccess(List<String> list) {

    }

    @Override
    public void getAllChuChuListSuccess(List<String> list) {

    }

    /**
     * Shows the loading dialog provided by BaseActivity.
     */
    @Override
    public void showLoading() {
        showLoadingDialog();

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
