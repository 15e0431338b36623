/*
 * Lists the doctor's online consultations under four tabs (ftype 0–3), with pull-to-refresh and
 * load-more paging. On start it first asks the presenter for per-status counts; both the success
 * and failure callbacks then load page 1 of the current tab, so the list always follows the
 * counts. flag decides whether a returned page replaces the list (0) or is appended to it (1). A
 * list item opens a team or one-to-one chat session, and its detail action opens a text or video
 * consultation screen. A "shut_up_pig" broadcast reveals the chaoshi_net view, and the restart
 * buttons clear the error views and reload.
 */
package com.alberio.yaoxia.mvp.doctor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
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
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 在线问诊 list
 */
public class ChatLineListActivity extends BaseActivity<ChatLineView, ChatLinePasenter> implements ChatLineView {
    @ViewInject(R.id.whole_line)
    View whole_line;
    @ViewInject(R.id.no_pay_line)
    View no_pay_line;
    @ViewInject(R.id.wait_pay_line)
    View wait_pay_line;
    @ViewInject(R.id.wait_send_line)
    View wait_send_line;
    @ViewInject(R.id.whole_order)
    TextView whole_order;
    @ViewInject(R.id.no_pay_btn)
    TextView no_pay_btn;
    @ViewInject(R.id.no_pay)
    TextView no_pay;
    @ViewInject(R.id.ared_pay)
    TextView ared_pay;
    @ViewInject(R.id.ared_pay_btn)
    TextView ared_pay_btn;
    @ViewInject(R.id.ared_send_btn)
    TextView ared_send_btn;
    @ViewInject(R.id.refresh_view)
    PullToRefreshLayout refreshLayout;
    @ViewInject(R.id.normal_goumai_lv)
    ListView myListview;
    @ViewInject(R.id.tip)
    View no_data;
    @ViewInject(R.id.all_count_text)
    TextView mall_count_text;
    @ViewInject(R.id.aleady_send_badge)
    TextView maleady_send_badge;
    @ViewInject(R.id.chaoshi_net)
    View chaoshi_net;
    @ViewInject(R.id.no_net)
    View no_net;

    /**
     * 0 means the next result replaces the list and the refresh indicator must be stopped; 1 means
     * it is appended and the load-more indicator must be stopped.
     */
    private int flag = 0;
    //页数
    int pageindex = 1;
    //每页数量
    int pagesize = 10;

    private Handler mHandler = new Handler();
    /**
     * The currently selected tab, 0 to 3, sent with every list request. Clicking the tab that is
     * already selected does nothing.
     */
    private int ftype = 0;

    /**
     * Backing list shared with the adapter and indexed by onItemClick. consultationList clears it
     * or appends to it.
     */
    private List<ConList> orderListEntitie = new ArrayList<>();

    private int uid=0;
    ConCount entitys;
    BroadcastReceiver receiver;

    ChatLineLvAdapter adapter;
    ChatLineLvAdapter.MyOnclicListener listener;

    @Override
    public ChatLinePasenter initPresenter() {
        return new ChatLinePasenter();
    }

    @Override
    public void initActivity() {
       uid=App.getInstance().getUserInfo(this).getUid();
       listener=new ChatLineLvAdapter.MyOnclicListener() {
           @Override
           public void onItemClick(int i) {
               ConList list=orderListEntitie.get(i);
               // pid > 0 is a group consultation. It uses the team session when an ImTid exists,
               // and otherwise falls back to a one-to-one session keyed by the patient uid, the
               // same session the single-chat branch opens.
               if(list.getPid()>0){
                  //群聊
                   if(!MyStringUtils.isEmptyString(list.getImTid())) {
                       MyNimUIKit.startTeamSession(ChatLineListActivity.this, list.getImTid());
                   }else{
                       MyNimUIKit.startP2PSession(ChatLineListActivity.this, MyStringUtils.generateSessionId(list.getPatient_uid()+""));
                   }
               }else{
                  //单聊
                   MyNimUIKit.startP2PSession(ChatLineListActivity.this,MyStringUtils.generateSessionId(list.getPatient_uid()+""));
               }
           }

           @Override
           public void onItemImg(List<String> selectedImgs, int position) {
              ImagePreviewWithDeleteActivity.startPreview(ChatLineListActivity.this, selectedImgs, position);
           }

           @Override
           public void goConsultDetail(int crid, int position) {
            // The row comes from the adapter rather than the backing list. Consult type 2 opens
            // the video detail screen and every other type opens the text detail screen, with
            // identical extras.
            ConList l= adapter.getItem(position);
               if(l.getConsult_type()!=2) {
                   Intent intent = new Intent(ChatLineListActivity.this, ConsultationDetailActivity.class);
                   intent.putExtra("patient_id", l.getPatient_uid());
                   intent.putExtra("pid2", l.getPid());
                  intent.putExtra("crid",crid);
                   startActivity(intent);
               }else{
                   Intent intent = new Intent(ChatLineListActivity.this, VideoConsultDetailActivity.class);
                   intent.putExtra("patient_id", l.getPatient_uid());
                   intent.putExtra("pid2", l.getPid());
                   intent.putExtra("crid",crid);
                   startActivity(intent);
               }
           }
       };
        adapter = new ChatLineLvAdapter(orderListEntitie, this,listener);
        myListview.setAdapter(adapter);
        //收到 shut_up_pig 广播时显示 chaoshi_net
        IntentFilter filter = new IntentFilter();
        filter.addAction("shut_up_pig");
        // Registered here and unregistered in onDestroy, so both calls must stay paired.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("shut_up_pig")) {
                    chaoshi_net.setVisibility(View.VISIBLE);
                }
            }
        };
        //注册广播
        registerReceiver(receiver, filter);
        //刷新
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                // A refresh restarts at page 1 with flag 0 so the result replaces the rows. The
                // last argument is 1 here, while tab switches and reloads pass 0.
                flag = 0;
                pageindex = 1;
                presenter.getConsultationList(uid, ftype, pageindex, pagesize,1);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // The page number is advanced before the request, and flag 1 makes the result
                // append.
                pageindex++;
                flag = 1;
                presenter.getConsultationList(uid, ftype, pageindex, pagesize,1);
            }
        });
        //联网
        if (NetWorkUtils.isConnected(getApplicationContext())) {
            // Only the counts are requested here. The list request follows from
            // getConsultationCount or getConsultationCountFailure.
            presenter.getConsultationCount(uid);
        } else {
            refreshLayout.setVisibility(View.GONE);
            no_net.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 点击
     */
    @Event({R.id.whole_order_line, R.id.no_pay_btn_line, R.id.ared_pay_btn_line, R.id.ared_send_btn_line, R.id.normal_goumai_fanhui,R.id.restatr,R.id.crestatr,R.id.search_img})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.whole_order_line:
                if (ftype == 0) {
                    return;
                }
                showDingdan(0);
                hideAll(whole_line, whole_order);
                break;
            case R.id.search_img:
                Intent intent=new Intent(this,SearchCoNActivity.class);
                startActivity(intent);
                break;
            case R.id.no_pay_btn_line:
                if (ftype == 1) {
                    return;
                }
                showDingdan(1);
                hideAll(no_pay_line, no_pay_btn);
                break;

            case R.id.crestatr:
            case R.id.restatr:
                no_net.setVisibility(View.GONE);
                chaoshi_net.setVisibility(View.GONE);
                // The current tab is reloaded from page 1, and a new adapter is bound over the
                // same backing list.
                getDingdanData();
                adapter = new ChatLineLvAdapter(orderListEntitie, this,listener);
                myListview.setAdapter(adapter);
                break;
            case R.id.ared_pay_btn_line:
                if (ftype == 2) {
                    return;
                }
                showDingdan(2);
                hideAll(wait_pay_line, ared_pay_btn);
                break;
            case R.id.ared_send_btn_line:
                if (ftype == 3) {
                    return;
                }
                showDingdan(3);
                hideAll(wait_send_line, ared_send_btn);
                break;
            case R.id.normal_goumai_fanhui:
                finish();
                break;
        }
    }

    /**
     * 隐藏分割线和标题等
     */
    private void hideAll(View fLine, TextView v) {
        // Every underline is hidden and every label reset to #202020, then only the chosen tab's
        // line is shown and its label set to #9D2A32.
        whole_line.setVisibility(View.INVISIBLE);
        wait_pay_line.setVisibility(View.INVISIBLE);
        wait_send_line.setVisibility(View.INVISIBLE);
        no_pay_line.setVisibility(View.INVISIBLE);
        fLine.setVisibility(View.VISIBLE);
        whole_order.setTextColor(Color.parseColor("#202020"));
        no_pay_btn.setTextColor(Color.parseColor("#202020"));
        ared_pay_btn.setTextColor(Color.parseColor("#202020"));
        ared_send_btn.setTextColor(Color.parseColor("#202020"));
        v.setTextColor(Color.parseColor("#9D2A32"));
    }

    /**
     * The parameter shadows the field and is copied into this.ftype, so later refreshes and
     * load-mores use the new tab.
     */
    public void showDingdan(int ftype) {
        flag = 0;
        pageindex = 1;
        this.ftype = ftype;
        presenter.getConsultationList(uid, ftype, pageindex, pagesize,0);
    }

    /**
     * Reloads page 1 of the current tab and replaces the list.
     */
    public void getDingdanData() {
        flag = 0;
        pageindex = 1;
        presenter.getConsultationList(uid, ftype, pageindex, pagesize,0);
    }

    @Override
    public void onDestroy() {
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
    public void consultattionListFaiure(String str) {
        Tip.tipshort(getApplicationContext(), str);
        // Stops whichever indicator the last request started, based on flag.
        if (flag == 0) {
            refreshLayout.refreshFinish(200);
        } else {
            refreshLayout.loadmoreFinish(200);
        }
        // The empty tip replaces the list only when nothing is loaded yet, so a failed load-more
        // keeps the existing rows.
        if (orderListEntitie.size() == 0) {
            no_data.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void getConsultationCountFailure(String str) {
        Tip.tipshort(getApplicationContext(), str);
        // The list is still loaded when the counts fail.
        getDingdanData();
    }

    @Override
    public void getConsultationCount(ConCount entity) {
        if (entity != null) {
            entitys = entity;
            // Each badge shows only a positive count. For example, allCount 0 hides the total
            // badge.
            if (entity.getAllCount() > 0) {
                mall_count_text.setVisibility(View.VISIBLE);
                mall_count_text.setText(entity.getAllCount() + "");
            } else {
                mall_count_text.setVisibility(View.GONE);
            }

            if (entitys.getWaitReplyCount() > 0) {
                no_pay.setVisibility(View.VISIBLE);
                no_pay.setText(entitys.getWaitReplyCount() + "");
            } else {
                no_pay.setVisibility(View.INVISIBLE);
            }

            if (entitys.getTreatingCount()> 0) {
                ared_pay.setVisibility(View.VISIBLE);
                ared_pay.setText(entitys.getTreatingCount() + "");

            } else {
                ared_pay.setVisibility(View.INVISIBLE);
            }

            // This check has no else branch, so a zero cancel count leaves the badge's visibility
            // unchanged.
            if (entitys.getCancelCount()> 0) {
                maleady_send_badge.setVisibility(View.VISIBLE);
                maleady_send_badge.setText(entitys.getCancelCount() + "");
            }
        } else {
            // A null entity hides only these two badges and leaves the others as they were.
            maleady_send_badge.setVisibility(View.GONE);
            ared_pay.setVisibility(View.GONE);
        }
        //查询列表
        getDingdanData();
    }

    @Override
    public void consultationList(List<ConList> orderListEntities) {

        // Clearing before adding makes a refresh or tab switch replace the rows.
        if (flag == 0) {
            orderListEntitie.clear();
        }

        // A null or empty page adds nothing and leaves the adapter untouched.
        if (orderListEntities != null && orderListEntities.size() > 0) {
            orderListEntitie.addAll(orderListEntities);
            refreshLayout.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
            adapter.setOrderListEntities(orderListEntitie);
        }
        // Indicators are stopped 1000 ms later through mHandler. The value is 200 when there is
        // nothing to show (empty list on refresh, empty page on load-more) and 0 otherwise.
        if (flag == 0) {
            if (orderListEntitie == null || orderListEntitie.size() == 0) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.refreshFinish(200);
                    }
                }, 1000);
            } else {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.refreshFinish(0);
                    }
                }, 1000);
            }
        } else {
            if (orderListEntities == null || orderListEntities.size() == 0) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.loadmoreFinish(200);
                    }
                }, 1000);
            } else {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.loadmoreFinish(0);
                        // After a successful load-more, the list scrolls 30 pixels with zero
                        // duration.
                        myListview.smoothScrollBy(30,0);
                    }
                }, 1000);
            }
        }
        // Final visibility depends on the whole list, not the last page, so an empty load-more
        // does not hide the earlier rows.
        if (orderListEntitie.size() == 0) {
            refreshLayout.setVisibility(View.GONE);
            no_data.setVisibility(View.VISIBLE);
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_chat_line_list;
    }
}
