/*
 * Searches the logged-in doctor's consultations by keyword and shows the results in a paged
 * pull-to-refresh list. A search from the keyboard's search key or the crestatr button resets to
 * page 1 and calls the presenter with a last argument of 0. A pull-down refresh does the same with
 * 1, and a pull-up load-more moves to the next page first. The shared tag field records which kind
 * of request is in flight. consultationList and consultattionListFaiure read it to decide whether
 * to replace or append rows and which gesture to finish. Tapping a row opens an IM session, and
 * the detail link opens the plain or video consultation detail screen.
 */
package com.alberio.yaoxia.mvp.doctor;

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
import com.alberio.yaoxia.entity.ConCount;
import com.alberio.yaoxia.entity.ConList;
import com.alberio.yaoxia.mvp.contacts.ConsultationDetailActivity;
import com.alberio.yaoxia.mvp.contacts.VideoConsultDetailActivity;
import com.alberio.yaoxia.mvp.doctor.adapter.ChatLineLvAdapter;
import com.alberio.yaoxia.mvp.doctor.presenter.ChatLinePasenter;
import com.alberio.yaoxia.mvp.doctor.view.ChatLineView;
import com.alberio.yaoxia.mvp.netease.api.MyNimUIKit;
import com.alberio.yaoxia.utils.KeyboardUtils;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;
import com.alberio.yaoxia.widget.pullableview.PullableListView;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class SearchCoNActivity extends BaseActivity<ChatLineView, ChatLinePasenter> implements ChatLineView {


    @ViewInject(R.id.search_et_input)
    EditText input_text;
    @ViewInject(R.id.refresh_view)
    PullToRefreshLayout refreshLayout;
    @ViewInject(R.id.no_net)
    View no_net;
    @ViewInject(R.id.search_no_data)
    View search_no_data;
    @ViewInject(R.id.mylist)
    PullableListView myListview;
    /**
     * Created during field setup on the UI thread. It delays the refresh and load-more finish
     * calls by 500 ms.
     */
    Handler mHandlder = new Handler();
    ChatLineLvAdapter adapter;
    /**
     * 0 means the request loads page 1 and replaces the rows. 1 means a later page that is
     * appended.
     */
    int tag = 0;
    int uid = -1;
    ChatLineLvAdapter.MyOnclicListener listener;
    @ViewInject(R.id.activity_search_rpinfo)
    LinearLayout mactivity_search_rpinfo;
    /**
     * Pages start at 1 with 10 rows requested per page.
     */
    int pageindex = 1;
    int pagesize = 10;
    private String keywordes = "";
    private String stardata = "2017/01/01";
    private String enddata = "2030/01/01";
    /**
     * Rows from every loaded page build up here. onItemClick indexes into this list by the
     * position the adapter reports.
     */
    private List<ConList> orderListEntitie = new ArrayList<>();
    private int postion = 0;

    @Override
    public ChatLinePasenter initPresenter() {
        return new ChatLinePasenter();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_con_rpinfo;
    }

    @Override
    public void initActivity() {
        uid = App.getInstance().getUserInfo(this).getUid();
        listener = new ChatLineLvAdapter.MyOnclicListener() {

            @Override
            public void onItemClick(int postion) {
                ConList entity = orderListEntitie.get(postion);
                // A positive pid with a non-empty imTid opens a team session. Every other case
                // opens a P2P session whose id is generated from the patient uid.
                if (entity.getPid() > 0) {
                    String imTid = entity.getImTid();
                    if (!MyStringUtils.isEmptyString(imTid)) {
                        MyNimUIKit.startTeamSession(SearchCoNActivity.this, entity.getImTid());
                    } else {
                        MyNimUIKit.startP2PSession(SearchCoNActivity.this, MyStringUtils.generateSessionId(entity.getPatient_uid() + ""));
                    }
                } else {
                    MyNimUIKit.startP2PSession(SearchCoNActivity.this, MyStringUtils.generateSessionId(entity.getPatient_uid() + ""));
                }
            }


            @Override
            public void onItemImg(List<String> imgs, int postion) {
                ImagePreviewWithDeleteActivity.startPreview(SearchCoNActivity.this, imgs, postion);
            }

            @Override
            public void goConsultDetail(int crid, int position) {
                ConList conList = adapter.getItem(position);
                // Consult type 2 opens the video detail screen and any other type the plain one.
                // Both receive the patient uid, the pid as "pid2" and crid.
                if (conList.getConsult_type() != 2) {
                    Intent intent = new Intent(SearchCoNActivity.this, ConsultationDetailActivity.class);
                    intent.putExtra("patient_id", conList.getPatient_uid());
                    intent.putExtra("pid2", conList.getPid());
                    intent.putExtra("crid", crid);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(SearchCoNActivity.this, VideoConsultDetailActivity.class);
                    intent.putExtra("patient_id", conList.getPatient_uid());
                    intent.putExtra("pid2", conList.getPid());
                    intent.putExtra("crid", crid);
                    startActivity(intent);
                }
            }
        };
        adapter = new ChatLineLvAdapter(orderListEntitie, SearchCoNActivity.this, listener);
        myListview.setAdapter(adapter);
        // Checked only once at start. While offline the list is hidden and the no-net view shown,
        // and consultationList hides no_net again once rows arrive.
        if (!NetWorkUtils.isConnected(getApplicationContext())) {
            refreshLayout.setVisibility(View.GONE);
            no_net.setVisibility(View.VISIBLE);
        }

        input_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //说明点击的是回车建,这里写查询逻辑
                    keywordes = input_text.getText().toString();
                    // An empty keyword sends no request, but the search action is still consumed
                    // by returning true. Other editor actions return false and keep their default
                    // handling.
                    if (!MyStringUtils.isEmptyString(keywordes)) {
                        KeyboardUtils.hideKeyboard(SearchCoNActivity.this, mactivity_search_rpinfo);
                        getDingdanData();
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
                // Clearing the box, including leaving only spaces, empties the rows and hides the
                // list and no-data view without sending a request.
                if (MyStringUtils.isEmptyString(s.toString().trim())) {
                    search_no_data.setVisibility(View.GONE);
                    orderListEntitie.clear();
                    adapter.setOrderListEntities(orderListEntitie);
                    refreshLayout.setVisibility(View.GONE);
                }
            }
        });

        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // A refresh resets to page 1 and tag 0, so the response replaces the rows.
                tag = 0;
                pageindex = 1;
                presenter.searchConsultationList(uid, keywordes, pageindex, pagesize, 1);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // The page number is advanced before the request, so a response for page 2 is
                // appended after page 1's rows.
                pageindex++;
                tag = 1;
                presenter.searchConsultationList(uid, keywordes, pageindex, pagesize, 1);
            }
        });
    }

    public void getDingdanData() {
        tag = 0;
        pageindex = 1;
        presenter.searchConsultationList(uid, keywordes, pageindex, pagesize, 0);
    }

    @Event({R.id.cancel, R.id.crestatr})
    private void click(View view) {
        switch (view.getId()) {
            //搜索
            case R.id.crestatr:
                // Unlike the keyboard path, this button sends the request without checking for an
                // empty keyword.
                keywordes = input_text.getText().toString();
                getDingdanData();
                // A new adapter over the same row list is attached after the request is sent. The
                // response then updates whichever adapter the field holds.
                adapter = new ChatLineLvAdapter(orderListEntitie, SearchCoNActivity.this, listener);
                myListview.setAdapter(adapter);
                break;
            case R.id.cancel:
                finish();
                break;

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
    public void getConsultationCount(ConCount conCount) {

    }

    @Override
    public void getConsultationCountFailure(String msg) {

    }

    @Override
    public void consultattionListFaiure(String msg) {
        // Finishes the gesture that tag says is running. The list is hidden and the no-data view
        // shown only when no rows are loaded.
        if (tag == 0) {
            refreshLayout.refreshFinish(200);
        } else {
            refreshLayout.loadmoreFinish(200);
        }
        if (orderListEntitie.size() == 0) {
            search_no_data.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
        Tip.tipshort(getApplicationContext(), msg);
    }

    @Override
    public void consultationList(List<ConList> list) {
        // Only a tag-0 response clears the old rows. A null or empty list adds nothing.
        if (tag == 0) { //下拉刷新
            orderListEntitie.clear();
        }
        if (list != null && list.size() > 0) {
            refreshLayout.setVisibility(View.VISIBLE);
            no_net.setVisibility(View.GONE);
            orderListEntitie.addAll(list);
            adapter.setOrderListEntities(orderListEntitie);
        }
        // Both finishes run after 500 ms. A refresh passes 0 if any rows are loaded and 200
        // otherwise. A load-more looks only at this page: with 10 rows already shown and an empty
        // page, it passes 200 while the list stays visible.
        if (tag == 0) {
            if (orderListEntitie.size() > 0) {
                mHandlder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.refreshFinish(0);
                    }
                }, 500);

            } else {
                mHandlder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.refreshFinish(200);
                    }
                }, 500);

            }

        } else {
            if (list != null && list.size() > 0) {
                mHandlder.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        refreshLayout.loadmoreFinish(0);
                    }
                }, 500);
            } else {
                mHandlder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.loadmoreFinish(200);
                    }
                }, 500);
            }
        }
        // Final visibility depends on the total rows held, not on this page. Any rows show the
        // list, and none shows the no-data view.
        if (orderListEntitie.size() > 0) {
            search_no_data.setVisibility(View.GONE);
            search_no_data.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            search_no_data.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
