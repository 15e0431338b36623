/*
 * Shows the signed-in user's paged list of 医嘱 entries and lets them search, page, pin, delete,
 * edit and add entries. The presenter loads pages and calls back into getYizhuListSuccess or
 * getYizhuListFailure, and listSuccess then merges the page into the shared list and switches the
 * empty, search-empty, no-network and list views. Every trigger (first start, search, pull to
 * refresh, load more, retry buttons, return from the detail screen, pin or delete success) first
 * sets the fields tag, lastid and content, and then calls getListYizhu. With the extra "way" equal
 * to 1, tapping an entry returns its text to the caller instead of opening the editor.
 */
package com.alberio.yaoxia.mvp.doctor_mine.doctormanger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.YiZhuMssg;
import com.alberio.yaoxia.mvp.doctor_mine.doctormanger.adpter.YizhuMangerAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.doctormanger.presenter.YizhuMangerPresenter;
import com.alberio.yaoxia.mvp.doctor_mine.doctormanger.view.YiZhuMangerView;
import com.alberio.yaoxia.utils.KeyboardUtils;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.SelfDialog;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 医嘱管理
 */
public class YizhuMangerActivity extends BaseActivity<YiZhuMangerView,YizhuMangerPresenter> implements YiZhuMangerView{
    @ViewInject(R.id.mylist)
    ListView mylist;
    Handler mHandlder = new Handler();
    @ViewInject(R.id.refresh_view)
    PullToRefreshLayout refreshLayout;
    @ViewInject(R.id.root)
    RelativeLayout root;
    @ViewInject(R.id.search_et_input)
    EditText input_text;
    @ViewInject(R.id.tips)
    TextView tip;
    @ViewInject(R.id.no_net)
    View no_net;
    @ViewInject(R.id.chaoshi_net)
    View chaoshi_net;
    @ViewInject(R.id.tip)
    View no_data;
    @ViewInject(R.id.search_no_data)
    View search_no_data;
    /**
     * Paging cursor: 0 asks for the first page, otherwise it holds the rankId of the last entry
     * shown.
     */
    int lastid = 0;
    /**
     * 0 means the next result replaces the list (refresh or new search), 1 means it is appended
     * (load more).
     */
    int tag = 0;
    int pageSize = 10;//默认请求个数
    /**
     * Stays -1 until a search sets it to 3; nothing in this class sets it back, so after any
     * search an empty result shows search_no_data instead of no_data.
     */
    int searchdate = -1;
    private int  type = 0;
    private YizhuMangerAdapter  adapter;
    /**
     * Starts null; it is assigned inside the setListenner call below and reused when the retry
     * buttons build a new adapter.
     */
    YizhuMangerAdapter.getListListener listListener;
    int offset = 1;
    String content = "";
    int uid = -1;
    BroadcastReceiver receiver;
    SelfDialog selfDialog;
    List<YiZhuMssg> list = new ArrayList<>();
    /**
     * 1 puts the screen into picking mode (see onItemClick); any other value opens the editor on
     * tap.
     */
    int way = 0;
    @Override
    public YizhuMangerPresenter initPresenter() {
        return new YizhuMangerPresenter();
    }

    @Override
    public void initActivity() {
       uid = App.getInstance().getUserInfo(this).getUid();
       way = getIntent().getIntExtra("way",0);

        // Only the initial view state depends on this check; the first request below is still sent
        // while offline.
        if (!NetWorkUtils.isConnected(getApplicationContext())) {
            no_net.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }

        input_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                /*判断是否是搜索键*/
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    // The raw text is sent untrimmed here, while refresh, load more and the search
                    // icon trim it.
                    content = input_text.getText().toString();
                    if (!MyStringUtils.isEmptyString(content)) {
                        tag = 0;
                        searchdate = 3;
                        lastid = 0;
                        pageSize = 10;
                        KeyboardUtils.hideKeyboard(YizhuMangerActivity.this,root);
                        // Search always restarts from the first page with 10 entries, because tag,
                        // lastid and pageSize were reset just above.
                        presenter.getListYizhu(uid,content,type,pageSize,lastid);
                    }
                    return true;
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
                // Clearing the box, by typing or by the delete button, reloads the unfiltered
                // first page at once.
                String search =  s.toString().trim();
                if (MyStringUtils.isEmptyString(search)) {
                    search_no_data.setVisibility(View.GONE);
                    tag = 0;
                    lastid = 0;
                    pageSize = 10;
                    content = "";
                    presenter.getListYizhu(uid,content,type,pageSize,lastid);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                tag = 0;
                lastid = 0;
                content = input_text.getText().toString().trim();
                presenter.getListYizhu(uid,content,type,pageSize,lastid);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                tag = 1;
                if (list != null && list.size() > 0) {
                    // For example, if 10 entries are shown and the last has rankId 57, the next
                    // page is asked for after 57; with an empty list, lastid keeps its old value.
                    lastid = list.get(list.size() - 1).getRankId();
                }
                content = input_text.getText().toString().trim();
                presenter.getListYizhu(uid,content,type,pageSize,lastid);
            }

        });
        // First load: tag 0, lastid 0, empty content, so it fetches the first unfiltered page.
        presenter.getListYizhu(uid,content,type,pageSize,lastid);

        // The adapter holds the same list object that listSuccess fills, so changes to list show
        // after setdList or notifyDataSetChanged.
        adapter = new YizhuMangerAdapter(list, this, listListener);
        mylist.setAdapter(adapter);

        adapter.setListenner(listListener = new YizhuMangerAdapter.getListListener() {
            @Override
            public void onItemClick(int position, YiZhuMssg entity) {
                // Picking mode: the entry text goes back under the key "note" with RESULT_OK, and
                // this screen closes without opening the editor.
                if(way == 1){
                    String msg = entity.getContent();
                    //要返回的数据放入Bundle里面
                    Bundle bundle = new Bundle();
                    bundle.putString("note",msg);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(RESULT_OK,intent);
                    finish();
                    return;
                }
                Intent intent = new Intent(YizhuMangerActivity.this,YzhuDetailActivity.class);
                intent.putExtra("update",1);
                // The position argument is passed as yzid, which YzhuDetailActivity sends to
                // detailYizhu as the entry to load.
                intent.putExtra("yzid",position);
                startActivityForResult(intent,1);
            }

            @Override
            public void onEditItem(int position, YiZhuMssg entity) {
                Intent intent = new Intent(YizhuMangerActivity.this,YzhuDetailActivity.class);
                intent.putExtra("update",1);
                intent.putExtra("yzid",position);
                startActivityForResult(intent,1);
            }

            @Override
            public void onDeleteListentener(int itemId, YizhuMangerAdapter.viewHolder viewHolder) {
                deleteItem(itemId);
            }

            @Override
            public void onZhidingListentener(int itemId, YizhuMangerAdapter.viewHolder viewHolder) {
                presenter.zhiDingYizhu(uid,itemId);

            }
        });

        // When a broadcast with this action arrives, the chaoshi_net view is shown; listSuccess
        // hides it again once a page with entries arrives.
        final IntentFilter filter  = new IntentFilter("shut_up_pig");
        receiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if(action.equals("shut_up_pig")) {
                    chaoshi_net.setVisibility(View.VISIBLE);
                }
            }
        };
        // Registered here and unregistered in onDestroy, so it lives exactly as long as this
        // activity.
        registerReceiver(receiver, filter);

    }



    @org.xutils.view.annotation.Event({R.id.doctormine_shezhi_guanyu_fanhui,R.id.addYizhu,R.id.crestatr,R.id.restatr,R.id.search_iv2,R.id.delete})
    private void  click(View view){
        switch (view.getId()){
            case R.id.doctormine_shezhi_guanyu_fanhui:
                finish();
                break;
            // The editor opens in add mode (update 0); its RESULT_OK reply triggers a reload in
            // onActivityResult.
            case R.id.addYizhu:
                Intent intent = new Intent(YizhuMangerActivity.this,YzhuDetailActivity.class);
                intent.putExtra("update",0);
                startActivityForResult(intent,1);
                break;
            // Retries the last request with the current lastid and tag, then binds a fresh adapter
            // to the same list.
            case R.id.crestatr:
                presenter.getListYizhu(uid,content,type,pageSize,lastid);
                adapter = new YizhuMangerAdapter(list , this, listListener);
                adapter.setListenner(listListener);
                mylist.setAdapter(adapter);
                break;
            // Like crestatr, but it first resets to the first page so the result replaces the
            // list.
            case R.id.restatr:
                lastid = 0;
                tag = 0;
                presenter.getListYizhu(uid,content,type,pageSize,lastid);
                adapter = new YizhuMangerAdapter(list , this, listListener);
                adapter.setListenner(listListener);
                mylist.setAdapter(adapter);
                break;
            case R.id.delete:
                content = "";
                input_text.setText(content);
                break;
            case R.id.search_iv2:
                searchdate = 3;
                lastid = 0;
                tag = 0;
                // 隐藏软键盘
                KeyboardUtils.hideKeyboard(YizhuMangerActivity.this,root);
                // 得到查询字段
               content = input_text.getText().toString().trim();
                // An empty query clears the box and only shows a tip; no request is sent, but tag,
                // lastid and searchdate have already been reset.
                if (MyStringUtils.isEmptyString(content)) {
                    input_text.setText("");
                    Tip.tipshort(YizhuMangerActivity.this,"请输入搜索信息");
                    return;
                }
                offset = 1;
                presenter.getListYizhu(uid,content,type,pageSize,lastid);
                break;
        }
    }


    @Override
    public void getYizhuListSuccess(List<YiZhuMssg> newList) {
        listSuccess(newList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK from the editor reloads the first page without a search filter, although
        // the text box itself keeps its text.
        if (resultCode ==RESULT_OK){
            tag = 0;
            lastid = 0;
            content = "";
            presenter.getListYizhu(uid,content,type,pageSize,lastid);
        }
    }

    @Override
    public void getYizhuListFailure(String msg) {
        listFailure();
    }
    private void listSuccess(List<YiZhuMssg> newList){

        // A fresh load empties the list first, so a first page with no entries leaves the list
        // empty.
        if (tag==0){
            list.clear();
        }
        if (list!=null&&newList.size()>0){
            refreshLayout.setVisibility(View.VISIBLE);
            no_net.setVisibility(View.GONE);
            chaoshi_net.setVisibility(View.GONE);
            list.addAll(newList);
            adapter.setdList(list);
        }else {
            // The list may have just been cleared, so the adapter is told to redraw even when
            // nothing was added.
            adapter.notifyDataSetChanged();
        }
        // The finish calls run after 1500 ms; a refresh passes 0 when the list has entries and 200
        // when it is empty.
        if (tag == 0) {
            if (list.size() > 0) {
                mHandlder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.refreshFinish(0);
                    }
                },1500);
            } else {
                mHandlder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.refreshFinish(200);
                    }
                },1500);
            }

        } else {
            // Load more decides by the new page, not the whole list: for example, 10 entries shown
            // and 0 returned gives loadmoreFinish(200) while the 10 stay visible.
            if (newList != null && newList.size() > 0){
                mHandlder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.loadmoreFinish(0);
                    }
                }, 1500);
            }  else {
                mHandlder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.loadmoreFinish(200);
                    }
                }, 1500);
            }
        }
        // The final view state depends only on whether the merged list has entries, whatever tag
        // was.
        if (list.size() > 0) {
            no_data.setVisibility(View.GONE);
            search_no_data.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);

        } else {
            // For example, a search with no match, after searchdate was set to 3, shows
            // search_no_data instead of no_data.
            if (searchdate == -1) {
                no_data.setVisibility(View.VISIBLE);
            } else {
                search_no_data.setVisibility(View.VISIBLE);
            }
            refreshLayout.setVisibility(View.GONE);
        }
    }
    /**
     * Finishes at once, without the delay, and shows no_data, even after a search, unless a load
     * more fails while entries are shown.
     */
    private void  listFailure(){
        if (tag == 0) {
            refreshLayout.refreshFinish(200);
        } else {
            refreshLayout.loadmoreFinish(200);
        }
        if (tag == 0 || list.size() == 0) {
            no_data.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void deleteYizhuSuccess(String msg) {
        Tip.tipshort(this,msg);
        // The list is emptied here, so even if tag is still 1 from an earlier load more, the
        // reloaded first page becomes the whole list.
        lastid = 0;
        list.clear();
        presenter.getListYizhu(uid,content,type,pageSize,lastid);
    }

    @Override
    public void deleteYizhuFailure(String msg) {
          Tip.tipshort(this,msg);
    }

    @Override
    public void zhiDingYizhuSuccess(YiZhuMssg entity) {
        // The returned entity's is_top flag picks the tip, so one call both pins and unpins.
        if(entity.isIs_top()){
            Tip.tipshort(this,"置顶成功");
        }else{
            Tip.tipshort(this,"已取消置顶");
        }
        // Reloads from the first page so the pinned or unpinned entry moves to its new place,
        // keeping the current search text.
        lastid = 0;
        list.clear();
        presenter.getListYizhu(uid,content,type,pageSize,lastid);
    }

    @Override
    public void zhiDingYizhuFailure(String msg) {
         Tip.tipshort(this,msg);
    }

    /**
     * Nothing is sent until the user confirms; the deleteYizhu result arrives in
     * deleteYizhuSuccess or deleteYizhuFailure.
     */
    public void deleteItem(final int itemId) {
        selfDialog = new SelfDialog(YizhuMangerActivity.this);
        selfDialog.setTipName("是否删除该医嘱信息？");
        selfDialog.setIsShow(1);
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String text) {
                presenter.deleteYizhu(uid,itemId);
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
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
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
    public int getLayoutResID() {
        return R.layout.activity_yizhu_manger;
    }
}
