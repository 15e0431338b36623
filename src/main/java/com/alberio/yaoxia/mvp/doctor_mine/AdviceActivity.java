/*
 * Lists the user's past advice entries in a pull-to-refresh list with keyword search; tapping an
 * entry returns its text to the calling screen. Every load goes through
 * presenter.getListYizhu(uid, content, type, pageSize, lastid), and results come back in
 * GetAdviceList or getAdviceListFailure. Shared fields drive the paging. tag decides whether a
 * result replaces or extends list, lastid is the paging cursor, content is the keyword, and
 * searchdate picks which empty view to show. The refresh, load-more, search and text-cleared paths
 * each set these fields before they request.
 */
package com.alberio.yaoxia.mvp.doctor_mine;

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
import com.alberio.yaoxia.entity.YiZhuMssg;
import com.alberio.yaoxia.mvp.doctor_mine.adapter.AdviceAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.presenter.AdvicePresenter;
import com.alberio.yaoxia.mvp.doctor_mine.view.IAdviceActivityView;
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

/**
 * 历史医嘱的展示
 */

public class AdviceActivity extends BaseActivity<IAdviceActivityView,AdvicePresenter> implements IAdviceActivityView{
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public AdvicePresenter initPresenter() {
        return new AdvicePresenter();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_advice;
    }
    @ViewInject(R.id.root)
    LinearLayout root;
    @ViewInject(R.id.back)
    ImageView back;
    @ViewInject(R.id.tip)
    View no_data;
    @ViewInject(R.id.no_net)
    View no_net;
    @ViewInject(R.id.refresh_view)
    PullToRefreshLayout refreshLayout;
    @ViewInject(R.id.mylist)
    ListView mylist;
    @ViewInject(R.id.search_et_input)//输入框
            EditText input_text;
    @ViewInject(R.id.search_no_data)
    View search_no_data;
    private AdviceAdapter adapter;
    /**
     * Used to delay ending the refresh and load-more animations by 1500 ms.
     */
    Handler mHandlder = new Handler();

    /**
     * Paging cursor: 0 starts from the first page, and load-more sets it to the rank id of the
     * last loaded item.
     */
    int lastid = 0;
    /**
     * 0 means the next result replaces list and ends the refresh animation; 1 means it is appended
     * and ends the load-more animation.
     */
    int tag = 0;
    int pageSize = 10;
    /**
     * Taken from the "type" intent extra, 0 if absent, and sent unchanged with every request.
     */
    private int type = -1;

    int offset = 1;//搜索用的当前页
    String content = "";//搜索关键字
    /**
     * -1 until a search is confirmed by keyboard or button, then 3; nothing here resets it, so it
     * only picks no_data versus search_no_data.
     */
    int searchdate = -1;//搜索标记
    int uid=-1;
    /**
     * Single list shared with the adapter; item clicks index straight into it.
     */
    List<YiZhuMssg>list=new ArrayList<>();
    @Override
    public void initActivity() {
        //拿到uid
        uid =  App.getInstance().getUserInfo(this).getUid();
        type = getIntent().getIntExtra("type", 0);
        Log.e("type======>", type + "");
        // Offline, no listeners, adapter or request are set up; only the no-network view is shown.
        if (NetWorkUtils.isConnected(this)) {
            //设置输入框
            EditTextUtils.setEditTextInhibitInputSpeChat(input_text);
            input_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // An empty keyword shows a tip and returns false, leaving the keyboard action
                    // unconsumed. A non-empty one restarts paging from the first page.
                    if(actionId == EditorInfo.IME_ACTION_SEARCH){
                        content = input_text.getText().toString();
                        if (!MyStringUtils.isEmptyString(content)) {
                            tag = 0;
                            searchdate = 3;
                            lastid = 0;
                            pageSize = 10;

                            KeyboardUtils.hideKeyboard(AdviceActivity.this, root);
                            presenter.getListYizhu(uid,content,type,pageSize,lastid);
                            return true;
                        } else {
                            Tip.tipshort(AdviceActivity.this, "请输入搜索关键字");
                        }
                    }
                    return false;
                }
            });
            //监听文本修改
            input_text.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Clearing the box, or leaving only spaces, reloads the unfiltered list from
                    // the start. Typing text alone never searches until it is confirmed.
                    if (MyStringUtils.isEmptyString(s.toString().trim())) {
                        search_no_data.setVisibility(View.GONE);
                        tag = 0;
                        lastid = 0;
                        pageSize=10;
                        content="";
                        presenter.getListYizhu(uid,content,type,pageSize,lastid);

                    }
                }
            });
            refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                    tag = 0;
                    lastid = 0;
                    // Pull-to-refresh reuses the current trimmed box text, so an active filter
                    // stays through a refresh.
                    content=input_text.getText().toString().trim();
                    presenter.getListYizhu(uid,content,type,pageSize,lastid);
                }

                @Override
                public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                    tag = 1;
                    // On an empty list lastid keeps its value, which is 0 after any refresh or
                    // search.
                    if (list != null && list.size() > 0) {
                        lastid = list.get(list.size() - 1).getRankId();
                    }
                    content=input_text.getText().toString().trim();
                    presenter.getListYizhu(uid,content,type,pageSize,lastid);
                }
            });
            //获取数据
            presenter.getListYizhu(uid,content,type,pageSize,lastid);
            adapter = new AdviceAdapter(list, this);
            mylist.setAdapter(adapter);
            // Returns the tapped entry's content under "note" with RESULT_OK and closes the
            // screen.
            mylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    String  note = list.get(i).getContent();
                    Bundle bundle=new Bundle();
                    bundle.putString("note",note);
                    Intent intent=new Intent();
                    intent.putExtras(bundle);
                    setResult(RESULT_OK,intent);
                    finish();
                }
            });
        }else{
            no_net.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    @Event(value = { R.id.doctormine_shezhi_guanyu_fanhui, R.id.search_iv2})
    private void click(View view) {
        switch (view.getId()) {
            case R.id.doctormine_shezhi_guanyu_fanhui:
                finish();
                break;
                case R.id.search_iv2://搜索关键字
                    searchdate = 3;
                    lastid = 0;
                    tag = 0;
                    KeyboardUtils.hideKeyboard(this, root);
                    content = input_text.getText().toString().trim();
                    if (MyStringUtils.isEmptyString(content)) {
                        // Clearing the box also fires afterTextChanged with empty text, which
                        // reloads the unfiltered list.
                        input_text.setText("");
                        Tip.tipshort(this, "请输入搜索信息");
                    } else {
                        offset = 1;
                        presenter.getListYizhu(uid,content,type,pageSize,lastid);
                    }
                    break;
        }
    }

    @Override
    public void GetAdviceList(List<YiZhuMssg> adviceEntities) {
        listSuccess(adviceEntities);
    }

    @Override
    public void getAdviceListFailure(String msg) {
        // Ends whichever animation matches tag, then shows no_data and hides the list even if
        // items were already loaded.
        if (tag == 0) {
            refreshLayout.refreshFinish(200);
        } else {
            refreshLayout.loadmoreFinish(200);
        }
        no_data.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
    }

    /**
     * A tag of 0 clears list first, and a non-empty page is appended and handed to the adapter.
     * After 1500 ms the matching animation ends with 0 if there is data, else 200. Refresh checks
     * the whole list, but load-more checks only the new page. For example, a load-more that
     * returns no items leaves list unchanged and calls loadmoreFinish(200).
     */
    private void listSuccess(List<YiZhuMssg> list1) {
        if (tag == 0) {
            list.clear();
        }
        if (list != null && list1.size() > 0) {
            refreshLayout.setVisibility(View.VISIBLE);
            no_net.setVisibility(View.GONE);
            list.addAll(list1);
            adapter.setdList(list);
        }
        if (tag == 0) {
            if (list.size() > 0) {
                mHandlder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.refreshFinish(0);
                    }
                }, 1500);
            } else {
                mHandlder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.refreshFinish(200);
                    }
                }, 1500);
            }
        } else {
            if (list1 != null && list1.size() > 0) {
                mHandlder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.loadmoreFinish(0);
                    }
                }, 1500);
            } else {
                mHandlder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.loadmoreFinish(200);
                    }
                }, 1500);
            }
        }
        //总的数据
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
        // Records page timing with Umeng; it must pair with onPageEnd in onPause.
        MobclickAgent.onPageStart("历史医嘱"); // 统计页面
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("历史医嘱");
        MobclickAgent.onPause(this);
    }
}
