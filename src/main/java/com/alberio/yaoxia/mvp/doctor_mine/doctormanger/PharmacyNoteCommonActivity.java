/*
 * Shows a searchable, pull-to-refresh list of pharmacy notes for the current user and returns the
 * tapped note's text to the screen that opened it. Every load goes through presenter.getListYizhu
 * with the user id, keyword, type, page size and a rank cursor, and the presenter answers through
 * getYizhuListSuccess or getYizhuListFailure. Each trigger first sets the shared fields tag,
 * lastid and searchdate: the keyboard search action, the search icon, clearing the input, pull to
 * refresh and load more. listSuccess then reads those fields to decide whether to replace or
 * append rows, how to close the pull indicator and which empty view to show.
 */
package com.alberio.yaoxia.mvp.doctor_mine.doctormanger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.PharmacyNote;
import com.alberio.yaoxia.mvp.doctor_mine.doctormanger.adpter.PharmacyNoteCommonAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.doctormanger.presenter.PharmacyNoteMangerPresenter;
import com.alberio.yaoxia.mvp.doctor_mine.doctormanger.view.IPharmacyNoteMangerView;
import com.alberio.yaoxia.utils.EditTextUtils;
import com.alberio.yaoxia.utils.KeyboardUtils;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class PharmacyNoteCommonActivity extends BaseActivity<IPharmacyNoteMangerView, PharmacyNoteMangerPresenter>
        implements IPharmacyNoteMangerView {

    @ViewInject(R.id.mylist)
    ListView mylist;
    @ViewInject(R.id.tip)
    View no_data;
    @ViewInject(R.id.refresh_view)
    PullToRefreshLayout refreshLayout;
    @ViewInject(R.id.search_no_data)
    View search_no_data;
    @ViewInject(R.id.search_et_input)
    EditText input_text;
    @ViewInject(R.id.back)
    ImageView back;
    @ViewInject(R.id.root)
    LinearLayout root;
    @ViewInject(R.id.no_net)
    View no_net;
    Handler mHandlder = new Handler();
    /**
     * Paging cursor: 0 asks for the first page, otherwise it holds the rank of the last row
     * already shown.
     */
    int lastid = 0;
    /**
     * 0 means the next result replaces the rows (first load, search, refresh, cleared input); 1
     * means it is appended (load more).
     */
    int tag = 0;
    int pageSize = 10;
    private PharmacyNoteCommonAdapter adapter;
    /**
     * Taken from the "type" intent extra, 0 if absent, and passed unchanged with every list
     * request.
     */
    private int type = -1;
    int offset = 1;
    String content = "";
    /**
     * Stays -1 until a search is started, then becomes 3; listSuccess uses it to pick the plain or
     * the search empty view.
     */
    int searchdate = -1;
    int uid = -1;
    /**
     * Backing list shared with the adapter and indexed by item clicks; its rows are changed only
     * in listSuccess.
     */
    List<PharmacyNote> list = new ArrayList<PharmacyNote>();

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public PharmacyNoteMangerPresenter initPresenter() {
        return new PharmacyNoteMangerPresenter();
    }

    @Override
    public void initActivity() {
        uid = App.getInstance().getUserInfo(PharmacyNoteCommonActivity.this).getUid();
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        Log.e("type======>", type + "");
        // Offline, no listeners are registered and nothing is loaded; only the no-network view is
        // shown.
        if (NetWorkUtils.isConnected(PharmacyNoteCommonActivity.this)) {
            EditTextUtils.setEditTextInhibitInputSpeChat(input_text);
            input_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Returns true only when a search request was sent; an empty keyword shows a
                    // tip and returns false so the editor keeps its default handling.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        content = input_text.getText().toString();
                        if (!MyStringUtils.isEmptyString(content)) {
                            // Resets paging so the search result replaces the current rows
                            // starting from the first page.
                            tag = 0;
                            searchdate = 3;
                            lastid = 0;
                            pageSize = 10;
                            KeyboardUtils.hideKeyboard(PharmacyNoteCommonActivity.this, root);
                            presenter.getListYizhu(uid, content, type, pageSize, lastid);
                            return true;
                        } else {
                            Tip.tipshort(PharmacyNoteCommonActivity.this, "请输入搜索关键字");
                        }
                    }
                    return false;
                }
            });

            input_text.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Clearing the box, or leaving only spaces, drops the keyword and reloads the
                    // unfiltered first page; non-empty edits send nothing until a search is
                    // submitted.
                    if (MyStringUtils.isEmptyString(s.toString().trim())) {
                        search_no_data.setVisibility(View.GONE);
                        tag = 0;
                        lastid = 0;
                        pageSize = 10;
                        content = "";
                        presenter.getListYizhu(uid, content, type, pageSize, lastid);
                    }
                }
            });

            refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                    tag = 0;
                    lastid = 0;
                    // Refresh keeps the current keyword, so a filtered list stays filtered.
                    content = input_text.getText().toString().trim();
                    presenter.getListYizhu(uid, content, type, pageSize, lastid);
                }

                @Override
                public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                    tag = 1;
                    // The cursor becomes the rank of the last shown row, e.g. ten rows whose last
                    // has rank 37 make the request go out with lastid 37; with an empty list
                    // lastid keeps its previous value.
                    if (list != null && list.size() > 0) {
                        lastid = list.get(list.size() - 1).getRank();
                    }
                    content = input_text.getText().toString().trim();
                    presenter.getListYizhu(uid, content, type, pageSize, lastid);
                }
            });
            // Initial load with an empty keyword and lastid 0. listSuccess dereferences adapter,
            // so this result has to arrive after the adapter is assigned below.
            presenter.getListYizhu(uid, content, type, pageSize, lastid);
            adapter = new PharmacyNoteCommonAdapter(list, PharmacyNoteCommonActivity.this);
            mylist.setAdapter(adapter);

            mylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes the shared list directly; the note text goes back under the
                    // "note" key with RESULT_OK and the screen closes.
                    String content = list.get(position).getContent();
                    Bundle bundle = new Bundle();
                    bundle.putString("note", content);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            });
        } else {
            no_net.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the back button and the search icon, both bound through xUtils event injection.
     */
    @Event({R.id.doctormine_shezhi_guanyu_fanhui, R.id.search_iv2})
    private void click(View v) {
        switch (v.getId()) {
            case R.id.doctormine_shezhi_guanyu_fanhui:
                finish();
                break;
            case R.id.search_iv2://搜索
                // Unlike the keyboard action, this path keeps the current pageSize and sets
                // searchdate even when the keyword turns out empty.
                searchdate = 3;
                lastid = 0;
                tag = 0;
                KeyboardUtils.hideKeyboard(PharmacyNoteCommonActivity.this, root);
                content = input_text.getText().toString().trim();
                if (MyStringUtils.isEmptyString(content)) {
                    // Clearing the text fires afterTextChanged, which reloads the unfiltered list.
                    input_text.setText("");
                    Tip.tipshort(PharmacyNoteCommonActivity.this, "请输入搜索信息");
                } else {
                    offset = 1;
                    presenter.getListYizhu(uid, content, type, pageSize, lastid);
                }
                break;

        }
    }

    /**
     * 数据成功返回
     */
    private void listSuccess(List<PharmacyNote> dlist) {

        // tag 0 replaces the rows, so they are cleared before adding; tag 1 keeps them and
        // appends.
        if (tag == 0) {
            list.clear();
        }
        // An empty page leaves the rows as they are and only refreshes the adapter.
        if (dlist != null && dlist.size() > 0) {
            refreshLayout.setVisibility(View.VISIBLE);
            no_net.setVisibility(View.GONE);
            list.addAll(dlist);
            adapter.setdList(list);
        } else {
            adapter.notifyDataSetChanged();
        }

        // The pull indicator is closed after 1500 ms: refresh passes 0 when rows exist and 200
        // when none do, while load more passes 0 when the new page had rows and 200 when it was
        // empty.
        if (tag == 0) {
            if (list.size() > 0) {
                mHandlder.postDelayed(new Runnable() {
                    public void run() {
                        refreshLayout.refreshFinish(0);
                    }
                }, 1500);
            } else {
                mHandlder.postDelayed(new Runnable() {
                    public void run() {
                        refreshLayout.refreshFinish(200);
                    }
                }, 1500);
            }
        } else {
            if (dlist != null && dlist.size() > 0) {
                mHandlder.postDelayed(new Runnable() {
                    public void run() {
                        refreshLayout.loadmoreFinish(0);
                    }
                }, 1500);
            } else {
                mHandlder.postDelayed(new Runnable() {
                    public void run() {
                        refreshLayout.loadmoreFinish(200);
                    }
                }, 1500);
            }
        }
        // Empty view choice: no_data before any search, search_no_data once searchdate has been
        // set.
        if (list.size() > 0) {
            no_data.setVisibility(View.GONE);
            search_no_data.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            if (searchdate == -1) {
                no_data.setVisibility(View.VISIBLE);
            } else {
                search_no_data.setVisibility(View.VISIBLE);
            }
            refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page tracking starts here and ends in onPause, so each visible period is reported as one
        // page view.
        MobclickAgent.onPageStart("历史医嘱");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("历史医嘱");
        MobclickAgent.onPause(this);
    }

    @Override
    public void getYizhuListSuccess(List<PharmacyNote> list) {
        listSuccess(list);
    }

    @Override
    public void getYizhuListFailure(String msg) {
        // On failure the indicator closes at once with 200, and the list is hidden behind the
        // no-data view even if rows were already loaded.
        if (tag == 0) {
            refreshLayout.refreshFinish(200);
        } else {
            refreshLayout.loadmoreFinish(200);
        }
        no_data.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_pharmacy_note_common;
    }

    @Override
    public void deleteYizhuSuccess(String msg) {

    }

    @Override
    public void deleteYizhuFailure(String msg) {

    }

    @Override
    public void zhiDingYizhuSuccess(PharmacyNote entity) {

    }

    @Override
    public void zhiDingYizhuFailure(String msg) {

    }
}
