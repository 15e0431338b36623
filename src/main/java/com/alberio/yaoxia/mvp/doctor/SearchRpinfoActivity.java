/*
 * Searches the user's prescription records by keyword and shows them in a pull-to-refresh list
 * that the presenter fills one page at a time. A keyboard search or the retry button calls
 * getDingdanData for page one. Pull-to-load-more sets tag to 1 and advances pageindex, so the
 * presenter callback rPInfoList adds rows to the list instead of replacing them. The fields tag,
 * pageindex, keywordes, postion and orderListEntitie hold the state that the request methods and
 * the presenter callbacks share. Row taps go to a detail, order, logistics, image or editing
 * screen depending on the row's flags. Delete and withdraw ask for confirmation first, and the row
 * is removed only when the presenter reports success.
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
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.entity.RpInfoList;
import com.alberio.yaoxia.mvp.doctor.adapter.RpInfoLvAdapter;
import com.alberio.yaoxia.mvp.doctor.presenter.SearchRpinfoPresenter;
import com.alberio.yaoxia.mvp.doctor.view.SearchRpinfoView;
import com.alberio.yaoxia.mvp.doctor_mine.RpInfoDetailActivity;
import com.alberio.yaoxia.mvp.kaifang.DianziActivity2;
import com.alberio.yaoxia.mvp.route.RouteActivity;
import com.alberio.yaoxia.utils.KeyboardUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.SelfDialog;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;
import com.alberio.yaoxia.widget.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class SearchRpinfoActivity extends BaseActivity<SearchRpinfoView, SearchRpinfoPresenter> implements SearchRpinfoView {
    @ViewInject(R.id.activity_search_rpinfo)
    LinearLayout mactivity_search_rpinfo;
    @ViewInject(R.id.mylist)
    PullableListView myListview;
    @ViewInject(R.id.refresh_view)
    PullToRefreshLayout refreshLayout;
    Handler mHandlder = new Handler();
    /**
     * 0 marks the pending request as a first-page load and 1 as a load-more; rPInfoList and
     * rpFaiure read it to decide whether to clear the list and which finish method of the refresh
     * layout to call.
     */
    int tag = 0;
    RpInfoLvAdapter adapter;
    @ViewInject(R.id.no_net)
    View no_net;
    @ViewInject(R.id.tip)
    View no_data;
    @ViewInject(R.id.search_no_data)
    View search_no_data;
    /**
     * Kept as a field so that the retry button can build a new adapter with the same row
     * callbacks.
     */
    RpInfoLvAdapter.MyOnclicListener listener;
    @ViewInject(R.id.search_et_input)
    EditText input_text;
    /**
     * Stays -1 until a keyboard search runs, which sets it to 3; when the result is empty,
     * rPInfoList shows the general no_data view for -1 and search_no_data for any other value.
     */
    int searchdate = -1;
    //用户id
    int uid = -1;
    //页码
    int pageindex = 1;
    //页面显示数量
    int pagesize = 10;
    private int ftype = 0;
    //搜索关键字
    private String keywordes = "";
    //搜索开始日期
    private String stardata = "";
    //搜索结束日期
    private String enddata = "";
    private SelfDialog selfDialog;

    @Override
    public SearchRpinfoPresenter initPresenter() {
        return new SearchRpinfoPresenter();
    }

    /**
     * The adapter is built on this same list instance, so every clear, add or remove here is
     * followed by setOrderListEntities to redraw the rows.
     */
    private List<RpInfoList> orderListEntitie = new ArrayList<>();
    /**
     * Index of the row whose delete or withdraw was last confirmed; deleteSuccess and
     * recallSuccess remove this index, which assumes the list has not been reloaded or reordered
     * since the tap.
     */
    private int postion = 0;

    @Override
    public void initActivity() {

        // Read once here and sent with every presenter request made by this screen.
        uid = App.getInstance().getUserInfo(SearchRpinfoActivity.this).getUid();
        listener = new RpInfoLvAdapter.MyOnclicListener() {


            //搜索的点击事件监听器
            @Override
            public void onItemClick(int position) {
                // Rows that are not image-based open RpInfoDetailActivity when there is no order
                // (oid <= 0) or order_state is 20, and OrderDetailActivity otherwise; for example
                // oid 15 with state 10 opens the order screen. Both are started with request code
                // 1.
                if (!orderListEntitie.get(position).isIs_image()) {
                    Mlog.e("oid======>" + orderListEntitie.get(position).getOid());
                    if (orderListEntitie.get(position).getOid() <= 0 || orderListEntitie.get(position).getOrder_state() == 20) {
                        Intent intent2 = new Intent(SearchRpinfoActivity.this, RpInfoDetailActivity.class);
                        intent2.putExtra("ptid", orderListEntitie.get(position).getId());
                        startActivityForResult(intent2, 1);
                    } else {
                        Intent intent = new Intent(SearchRpinfoActivity.this, OrderDetailActivity.class);
                        intent.putExtra("ptid", orderListEntitie.get(position).getId());
                        startActivityForResult(intent, 1);
                    }
                } else if (orderListEntitie.get(position).isIs_pass()) {
                    if (orderListEntitie.get(position).getIs_sure() == 0) {
                        presenter.getRpInfo(uid, orderListEntitie.get(position).getId());
                    } else if (orderListEntitie.get(position).getOid() <= 0 || orderListEntitie.get(position).getOrder_state() == 20) {
                        Intent intent2 = new Intent(SearchRpinfoActivity.this, RpInfoDetailActivity.class);
                        intent2.putExtra("ptid", orderListEntitie.get(position).getId());
                        startActivityForResult(intent2, 1);
                    } else {
                        Intent intent = new Intent(SearchRpinfoActivity.this, OrderDetailActivity.class);
                        intent.putExtra("ptid", orderListEntitie.get(position).getId());
                        startActivityForResult(intent, 1);
                    }
                } else {
                    //否则跳转到拍照处方的详情界面查看详情
                    Intent intent = new Intent(SearchRpinfoActivity.this, PaizhaoRpInfoDetailActivity.class);
                    intent.putExtra("ptid", orderListEntitie.get(position).getId());
                    startActivity(intent);
                }
            }

            //删除
            @Override
            public void deleteClickListerner(int position) {
                // The index is saved before the dialog opens because deleteSuccess needs it after
                // the server replies.
                postion = position;
                deleteMsg(orderListEntitie.get(position).getId(), "是否确定删除？", orderListEntitie.get(position).getOrder_state());


            }


            @Override
            public void queryWlClickListener(int postion) {
                //点击了物流查询按钮
                Intent intent = new Intent(SearchRpinfoActivity.this, RouteActivity.class);
                intent.putExtra("type", 2);
                // Logistics are looked up by the row's order id oid, not by the prescription id
                // that the other screens receive.
                intent.putExtra("id", orderListEntitie.get(postion).getOid());
                startActivity(intent);
            }

            @Override
            public void prividerImgClickListener(int posion) {
                Intent intent = new Intent(SearchRpinfoActivity.this, PlatingActivity.class);
                intent.putExtra("ptid", orderListEntitie.get(posion).getId());
                startActivity(intent);
            }

            //撤回
            @Override
            public void withdraw(int position) {
                postion = position;
                withdrawMsg(orderListEntitie.get(position).getId(), "是否确定撤回？", orderListEntitie.get(position).getOrder_state());
            }
        };
        adapter = new RpInfoLvAdapter(orderListEntitie, this, listener);
        myListview.setAdapter(adapter);
        // When the device is offline at start the list is hidden and no_net is shown; rPInfoList
        // hides no_net again once a non-empty page arrives.
        if (!NetWorkUtils.isConnected(getApplicationContext())) {
            refreshLayout.setVisibility(View.GONE);
            no_net.setVisibility(View.VISIBLE);
        }
        //软键盘的搜索按钮
        input_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击软键盘的搜索按钮的点击事件
                    keywordes = input_text.getText().toString();
                    // An empty keyword sends no request, but the action still returns true so that
                    // the search key is consumed.
                    if (!MyStringUtils.isEmptyString(keywordes)) {
                        // Any value other than -1 switches the empty-result message to the
                        // search-specific view.
                        searchdate = 3;
                        KeyboardUtils.hideKeyboard(SearchRpinfoActivity.this, mactivity_search_rpinfo);
                        getDingdanData();
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
        //输入框的输入监听器,去清空搜索数据
        input_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty: the rows are cleared and both the list and
                // the search-empty view are hidden, leaving the area blank until the next search.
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
                // Pull-to-refresh sends the trimmed text, while the keyboard search sends the text
                // as typed.
                keywordes = input_text.getText().toString().trim();
                getDingdanData();
            }
            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // This bypasses getDingdanData because that would reset tag and pageindex; after
                // page 1 the first load-more asks for page 2 with 10 rows.
                tag = 1;
                pageindex = pageindex + 1;
                keywordes = input_text.getText().toString().trim();
                presenter.rpInfoList(uid, ftype, keywordes, stardata, enddata, pageindex, pagesize);
            }
        });
    }

    //从服务器获取订单数据
    public void getDingdanData() {
        // Resetting to page 1 with tag 0 makes the reply replace the current rows instead of being
        // appended.
        tag = 0;
        pageindex = 1;
        presenter.rpInfoList(uid, ftype, keywordes, stardata, enddata, pageindex, pagesize);
    }

    @Event({R.id.cancel,R.id.crestatr})
    private void click(View view){

        switch (view.getId()){
            case R.id.cancel:       //返回按钮
                finish();
                break;

            case R.id.crestatr:
                getDingdanData();
                // The retry fires the request first and then attaches a fresh adapter over the
                // same backing list.
                adapter = new RpInfoLvAdapter(orderListEntitie,this,listener);
                myListview.setAdapter(adapter);
                break;
        }
    }
    //显示进度条
    @Override
    public void showLoading() {
        showLoadingDialog();
    }
    //隐藏进度条
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void rpFaiure(String msg) {

        // The indicator is closed according to the kind of request that failed, with code 200, the
        // same code used for an empty result.
        if (tag == 0) {
            refreshLayout.refreshFinish(200);
        } else {
            refreshLayout.loadmoreFinish(200);
        }
        // A failure hides the list and shows no_data only when no rows are loaded.
        if (orderListEntitie.size() == 0) {
            no_data.setVisibility(View.VISIBLE);

            refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void rPInfoList(List<RpInfoList> list1) {
        // Only a first-page reply discards the old rows; a load-more reply keeps them.
        if (tag == 0) {
            orderListEntitie.clear();
        }
        // A null or empty page adds nothing, so a load-more with no new rows leaves the current
        // list as it is.
        if (list1 != null && list1.size() > 0) {
            refreshLayout.setVisibility(View.VISIBLE);
            no_net.setVisibility(View.GONE);
            orderListEntitie.addAll(list1);
            adapter.setOrderListEntities(orderListEntitie);
        }

        if (tag == 0) {

            if (orderListEntitie.size() > 0) {

                // Both finish calls are posted with a 1500 ms delay; code 0 is used when the whole
                // list has rows and 200 when it is empty.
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
            // For load-more only the new page is checked: an empty page 3 after 20 loaded rows
            // still finishes with 200.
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

        // Visibility is decided from the whole accumulated list, not only from the page just
        // received.
        if (orderListEntitie.size() > 0) {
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
    public void getRpInfoSuccess(RpInfo rpInfo) {
        if (rpInfo != null) {
            // Copies the patient fields of the prescription into an IncrPatient and passes it,
            // together with the prescription, to DianziActivity2 with from 22 and home2 4. This
            // screen then finishes, so going back does not return to it. A null prescription does
            // nothing.
            IncrPatient huanzhe = new IncrPatient();
            Intent intent = new Intent(SearchRpinfoActivity.this, DianziActivity2.class);
            huanzhe.setGender(rpInfo.getPatient_gender());
            huanzhe.setName(rpInfo.getPatient_name());
            huanzhe.setMobile(rpInfo.getPatient_mobile());
            huanzhe.setAge(rpInfo.getPatient_age());
            huanzhe.setPatient_uid(rpInfo.getPatient_uid());
            huanzhe.setPid2(rpInfo.getPid2());
            huanzhe.setMoonsAge(rpInfo.getPatientMoonsAge());
            huanzhe.setPid(rpInfo.getPid());
            intent.putExtra("huanzhe", huanzhe);
            intent.putExtra("from", 22);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("home2", 4);
            intent.putExtra("rpinfo", rpInfo);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // deleteMsg and withdrawMsg replace this field each time, so only the most recent dialog
        // is dismissed here.
        if (selfDialog != null) {
            selfDialog.dismiss();
        }
    }

    @Override
    public void getRpInfoFaliure(String msg) {
        Tip.tipshort(getApplicationContext(), msg);
    }

    @Override
    public void deleteSuccess() {
        Tip.tiplong(getApplicationContext(),"删除成功!");
        // Removes the row recorded in postion when delete was tapped; no reload is made, so the
        // list does not change position.
        orderListEntitie.remove(postion);
        adapter.setOrderListEntities(orderListEntitie);
    }
   //撤回成功
    @Override
    public void recallSuccess() {
        Tip.tiplong(getApplicationContext(),"撤回成功!");
        orderListEntitie.remove(postion);
        adapter.setOrderListEntities(orderListEntitie);
    }

    //删除的弹框
    public void deleteMsg(final int ptid, String tipName, int order_state) {
        // A new dialog is built on every tap and overwrites the field that onDestroy dismisses.
        selfDialog = new SelfDialog(SearchRpinfoActivity.this);
        selfDialog.setTipName(tipName);
        selfDialog.setIsShow(1);
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {

            @Override
            public void onYesClick(String content) {
                // The state picks the server call: below 20 (for example 10) uses deleteRp, while
                // 20 or above uses deleteRp2.
                if (order_state < 20) {
                    presenter.deleteRp(uid,ptid);
                } else {
                    presenter.deleteRp2(uid,ptid);
                }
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

    //撤回的弹框
    public void withdrawMsg(final int ptid, String tipName, int order_state) {
        selfDialog = new SelfDialog(SearchRpinfoActivity.this);
        selfDialog.setTipName(tipName);
        selfDialog.setIsShow(1);
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String content) {
                // Unlike delete, the withdraw request does not depend on order_state.
                presenter.recall(uid,ptid);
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
    public int getLayoutResID() {
        return R.layout.activity_search_rpinfo;
    }
}
