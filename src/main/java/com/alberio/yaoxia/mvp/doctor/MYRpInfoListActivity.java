/*
 * Shows the doctor's prescription records as a paged pull-to-refresh list filtered by tab, with a
 * count badge on each tab. A tab click, a retry, onResume or a pull resets to page 1 and asks the
 * presenter for rows. Its replies, rPInfoList and rPInfoLiistFailure, merge the rows into
 * orderListEntitie, which the adapter shares, and end the pending gesture. A successful page then
 * requests the counts, which arrive in getRpCountSuccess. Row actions open detail screens or a
 * confirmation dialog whose success callbacks update the row saved in postion.
 */
package com.alberio.yaoxia.mvp.doctor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.RpCount;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.entity.RpInfoList;
import com.alberio.yaoxia.mvp.doctor.adapter.RpInfoLvAdapter;
import com.alberio.yaoxia.mvp.doctor.presenter.MyRpInfoListPresenter;
import com.alberio.yaoxia.mvp.doctor.view.MyRpInfoView;
import com.alberio.yaoxia.mvp.doctor_mine.RpInfoDetailActivity;
import com.alberio.yaoxia.mvp.kaifang.DianziActivity2;
import com.alberio.yaoxia.mvp.route.RouteActivity;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.SelfDialog;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class MYRpInfoListActivity extends BaseActivity<MyRpInfoView, MyRpInfoListPresenter> implements MyRpInfoView {

    /**
     * 0 makes the next list reply replace the rows and end a pull-down refresh; 1 makes it append
     * and end a load-more. It must be set before each request, because the reply reads it.
     */
    private int flag = 0;
    /**
     * One-based page number: reset to 1 for a fresh load and incremented before each load-more;
     * pagesize fixes each page at 10 rows.
     */
    int pageindex = 1;
    int pagesize = 10;
    /**
     * Filter code sent with every list request: the whole tab sets 0, the unpaid tab 1, both the
     * paid and sent tabs 2, and the withdraw tab 3.
     */
    private int ftype = 0;
    private int uid = 0;
    /**
     * Keyword and date range stay empty in this screen and are passed unchanged with every list
     * request.
     */
    private String keywordes = "";
    private String stardata = "";
    private String enddata = "";
    RpInfoLvAdapter adapter;
    /**
     * Kept as a field so the retry path can build a new adapter with the same row callbacks.
     */
    RpInfoLvAdapter.MyOnclicListener listener;
    RpCount entitys;
    @ViewInject(R.id.whole_line)
    View whole_line;
    @ViewInject(R.id.whole_order)
    TextView whole_order;
    @ViewInject(R.id.wait_pay_line)
    View wait_pay_line;
    @ViewInject(R.id.ared_pay_btn)
    TextView ared_pay_btn;

    @ViewInject(R.id.wait_send_line)
    View wait_send_line;
    @ViewInject(R.id.ared_send_btn)
    TextView ared_send_btn;

    @ViewInject(R.id.no_pay_line)
    View no_pay_line;
    @ViewInject(R.id.no_pay_btn)
    TextView no_pay_btn;
    @ViewInject(R.id.aleady_send_badge)
    TextView maleady_send_badge;
    @ViewInject(R.id.tip)
    View no_data;
    @ViewInject(R.id.no_pay)
    TextView no_pay;
    @ViewInject(R.id.ared_pay)
    TextView ared_pay;
    @ViewInject(R.id.ll_withdraw)
    LinearLayout ll_withdraw;
    @ViewInject(R.id.withdraw_line)
    View withdraw_line;
    @ViewInject(R.id.tv_withdraw)
    TextView tv_withdraw;
    @ViewInject(R.id.tv_withdraw_num)
    TextView tv_withdraw_num;
    @ViewInject(R.id.all_count_text)
    TextView mall_count_text;
    @ViewInject(R.id.normal_goumai_lv)
    ListView myListview;
    @ViewInject(R.id.no_net)
    View no_net;
    @ViewInject(R.id.chaoshi_net)
    View chaoshi_net;
    @ViewInject(R.id.refresh_view)
    PullToRefreshLayout refreshLayout;
    BroadcastReceiver receiver;
    /**
     * Created with the activity, so the delayed gesture-finishing runnables run on the main thread
     * and can touch views.
     */
    private Handler mHandler = new Handler();
    /**
     * Index of the row whose delete or withdraw dialog was opened last; deleteSuccess and
     * recallSuccess act on this index, so it must still name the same row when the reply arrives.
     */
    private int postion = 0;
    private SelfDialog selfDialog;
    /**
     * The adapter holds this same list instance, so every change here must be followed by
     * setOrderListEntities to redraw.
     */
    private List<RpInfoList> orderListEntitie = new ArrayList<RpInfoList>();

    @Override
    public MyRpInfoListPresenter initPresenter() {
        return new MyRpInfoListPresenter();
    }

    @Override
    public void initActivity() {
        // Read once and sent with every presenter call made from this screen.
        uid = App.getInstance().getUserInfo(this).getUid();
        listener = new RpInfoLvAdapter.MyOnclicListener() {
            @Override
            public void onItemClick(int i) {

                // Routing: image rows that passed with getIs_sure() 0 fetch the full record, and
                // getRpInfoSuccess opens the editor. Image rows that did not pass open
                // PaizhaoRpInfoDetailActivity. Other rows open OrderDetailActivity when oid is
                // positive and order_state is not 20, else RpInfoDetailActivity. Example: a
                // non-image row with oid 0 goes to RpInfoDetailActivity.
                if (orderListEntitie.get(i).isIs_image()) {
                    if (orderListEntitie.get(i).isIs_pass()) {

                        if (orderListEntitie.get(i).getIs_sure() == 0) {
                            presenter.getRpInfo(uid, orderListEntitie.get(i).getId());
                        } else {
                            if (orderListEntitie.get(i).getOid() > 0 && orderListEntitie.get(i).getOrder_state() != 20) {
                                Intent intent = new Intent(MYRpInfoListActivity.this, OrderDetailActivity.class);
                                intent.putExtra("ptid", orderListEntitie.get(i).getId());
                                startActivityForResult(intent, 1);
                            } else {
                                Intent intent = new Intent(MYRpInfoListActivity.this, RpInfoDetailActivity.class);
                                intent.putExtra("ptid", orderListEntitie.get(i).getId());
                                startActivityForResult(intent, 1);
                            }
                        }
                    } else {
                        Intent intent = new Intent(MYRpInfoListActivity.this, PaizhaoRpInfoDetailActivity.class);
                        intent.putExtra("ptid", orderListEntitie.get(i).getId());
                        startActivity(intent);
                    }
                } else {
                    if (orderListEntitie.get(i).getOid() > 0 && orderListEntitie.get(i).getOrder_state() != 20) {
                        Intent intent = new Intent(MYRpInfoListActivity.this, OrderDetailActivity.class);
                        intent.putExtra("ptid", orderListEntitie.get(i).getId());
                        startActivityForResult(intent, 1);
                    } else {
                        Intent intent = new Intent(MYRpInfoListActivity.this, RpInfoDetailActivity.class);
                        intent.putExtra("ptid", orderListEntitie.get(i).getId());
                        startActivityForResult(intent, 1);
                    }
                }

            }

            @Override
            public void deleteClickListerner(int position) {
                // Saved before the dialog opens so that deleteSuccess can remove this row later.
                postion = position;
                deleteMsg(orderListEntitie.get(position).getId(), "是否确定删除？", orderListEntitie.get(position).getOrder_state());
            }

            @Override
            public void queryWlClickListener(int postion) {
                Intent intent = new Intent(MYRpInfoListActivity.this, RouteActivity.class);
                intent.putExtra("type", 2);
                // The route screen gets the order id (oid), not the record id that the other
                // screens receive.
                intent.putExtra("id", orderListEntitie.get(postion).getOid());
                startActivity(intent);
            }

            @Override
            public void prividerImgClickListener(int posion) {
                Intent intent = new Intent(MYRpInfoListActivity.this, PlatingActivity.class);
                intent.putExtra("ptid", orderListEntitie.get(posion).getId());
                startActivity(intent);
            }

            @Override
            public void withdraw(int position) {
                postion = position;
                withdrawMsg(orderListEntitie.get(position).getId(), "是否确定撤回？");
            }
        };
        adapter = new RpInfoLvAdapter(orderListEntitie, this, listener);
        myListview.setAdapter(adapter);

        // Any broadcast with this action reveals the chaoshi_net view; the receiver is
        // unregistered in onDestroy.
        IntentFilter filter = new IntentFilter("shut_up_pig");

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("shut_up_pig")) {
                    chaoshi_net.setVisibility(View.VISIBLE);
                }
            }
        };
        registerReceiver(receiver, filter);

        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // A pull-down refresh restarts at page 1 with flag 0 so the reply replaces the
                // rows; it calls rpInfoListRef rather than rpInfoList.
                flag = 0;
                pageindex = 1;
                presenter.rpInfoListRef(uid, ftype, keywordes, stardata, enddata, pageindex, pagesize);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // The page number advances before the request, and flag 1 makes the reply append
                // to the rows already shown.
                pageindex++;
                flag = 1;
                presenter.rpInfoListRef(uid, ftype, keywordes, stardata, enddata, pageindex, pagesize);
            }
        });

    }

    @Override
    public void addRpReadRecord() {
    }

    /**
     * The annotation binds every listed view id to this handler; ids not handled by the switch do
     * nothing.
     */
    @Event({R.id.normal_goumai_fanhui, R.id.whole_order_line, R.id.search_img, R.id.ared_pay_btn_line, R.id.ared_send_btn_line, R.id.no_pay_btn_line, R.id.ll_withdraw, R.id.restatr, R.id.crestatr})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.normal_goumai_fanhui:
                finish();
                break;
            case R.id.search_img:
                startActivity(new Intent(MYRpInfoListActivity.this, SearchRpinfoActivity.class));
                break;
            // Both retry buttons hide the error views, reload page 1 with the current filter and
            // attach a new adapter over the same list.
            case R.id.restatr:
            case R.id.crestatr:
                no_net.setVisibility(View.GONE);
                chaoshi_net.setVisibility(View.GONE);
                getDingdanData();
                adapter = new RpInfoLvAdapter(orderListEntitie, MYRpInfoListActivity.this, listener);
                myListview.setAdapter(adapter);
                break;
            // Each tab sets its filter and reloads through showDingdan, then hideAll moves the
            // underline and highlight to that tab.
            case R.id.whole_order_line:
                showDingdan(0);
                hideAll(whole_line, whole_order);
                break;
            case R.id.ared_pay_btn_line:
                showDingdan(2);
                hideAll(wait_pay_line, ared_pay_btn);
                break;
            case R.id.ared_send_btn_line:
                showDingdan(2);
                hideAll(wait_send_line, ared_send_btn);
                break;
            case R.id.no_pay_btn_line:
                showDingdan(1);
                hideAll(no_pay_line, no_pay_btn);
                break;
            case R.id.ll_withdraw:
                showDingdan(3);
                hideAll(withdraw_line, tv_withdraw);
                break;
        }
    }

    /**
     * Clears every tab underline and resets every tab label to the default colour, then shows v
     * and highlights v2. The reset must come first, because v2 is always one of the labels being
     * reset and would otherwise lose its highlight.
     */
    private void hideAll(View v, TextView v2) {
        whole_line.setVisibility(View.INVISIBLE);
        wait_pay_line.setVisibility(View.INVISIBLE);
        wait_send_line.setVisibility(View.GONE);
        no_pay_line.setVisibility(View.INVISIBLE);
        withdraw_line.setVisibility(View.INVISIBLE);
        v.setVisibility(View.VISIBLE);
        whole_order.setTextColor(Color.parseColor("#202020"));
        no_pay_btn.setTextColor(Color.parseColor("#202020"));
        ared_pay_btn.setTextColor(Color.parseColor("#202020"));
        ared_send_btn.setTextColor(Color.parseColor("#202020"));
        tv_withdraw.setTextColor(Color.parseColor("#202020"));
        v2.setTextColor(Color.parseColor("#9D2A32"));
    }

    /**
     * Same as getDingdanData, except it first switches the filter to i.
     */
    public void showDingdan(int i) {
        flag = 0;
        pageindex = 1;
        ftype = i;
        presenter.rpInfoList(uid, ftype, keywordes, stardata, enddata, pageindex, pagesize);
    }

    /**
     * Reloads page 1 with the current filter; called from onResume and the retry buttons.
     */
    public void getDingdanData() {
        flag = 0;
        pageindex = 1;
        presenter.rpInfoList(uid, ftype, keywordes, stardata, enddata, pageindex, pagesize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initActivity; the null check covers the case where
        // initActivity never ran.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        if (selfDialog != null) {
            selfDialog.dismiss();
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

    /**
     * Each badge shows its count when the count is positive. For all, paid, unpaid and recall, a
     * zero count hides the badge. Example: getAll() 3 shows "3" on the whole tab, and 0 removes
     * that badge.
     */
    @Override
    public void getRpCountSuccess(RpCount entity) {
        if (entity != null) {
            entitys = entity;
            if (entity.getAll() > 0) {
                mall_count_text.setVisibility(View.VISIBLE);
                mall_count_text.setText("" + entity.getAll());
            } else {
                mall_count_text.setVisibility(View.GONE);
            }

            if (entitys.getPaid() > 0) {
                ared_pay.setVisibility(View.VISIBLE);
                ared_pay.setText("" + entitys.getPaid());
            } else {
                ared_pay.setVisibility(View.INVISIBLE);
            }

            if (entitys.getUnpaid() > 0) {
                no_pay.setVisibility(View.VISIBLE);
                no_pay.setText("" + entitys.getUnpaid());
            } else {
                no_pay.setVisibility(View.INVISIBLE);
            }
            if (entitys.getShipped() > 0) {
                maleady_send_badge.setVisibility(View.VISIBLE);
                maleady_send_badge.setText("" + entitys.getShipped());
            }

            if (entitys.getRecall() > 0) {
                tv_withdraw_num.setVisibility(View.VISIBLE);
                tv_withdraw_num.setText("" + entitys.getRecall());
            } else {
                tv_withdraw_num.setVisibility(View.INVISIBLE);
            }
        } else {
            // A null result hides only the shipped and paid badges and leaves the others
            // unchanged.
            maleady_send_badge.setVisibility(View.GONE);
            ared_pay.setVisibility(View.GONE);
        }
    }

    @Override
    public void rpFaiure(String msg) {
        Tip.tipshort(getApplicationContext(), msg);
    }

    @Override
    public void rPInfoList(List<RpInfoList> orderListEntities) {
        // With flag 0 the old rows are dropped, so a tab change or refresh replaces the list. With
        // flag 1 the page is appended. A null or empty page adds nothing.
        if (flag == 0) {
            orderListEntitie.clear();
        }
        if (orderListEntities != null && orderListEntities.size() > 0) {
            orderListEntitie.addAll(orderListEntities);
            refreshLayout.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);

            adapter.setOrderListEntities(orderListEntitie);
        }

        // Each gesture ends after a one-second delay. A refresh passes 0 when any rows are loaded
        // and 200 otherwise.
        if (flag == 0) {
            if (orderListEntitie != null && orderListEntitie.size() != 0) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.refreshFinish(0);
                    }
                }, 1000);
            } else {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.refreshFinish(200);
                    }
                }, 1000);
            }
        } else {
            // Load-more judges only the page just received. Example: if page 3 returns no rows,
            // loadmoreFinish gets 200 even though earlier rows remain.
            if (orderListEntities != null && orderListEntities.size() != 0) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.loadmoreFinish(0);
                        // Scrolls the list 30 pixels, with zero duration, once the load-more has
                        // ended.
                        myListview.smoothScrollBy(30, 0);
                    }
                }, 1000);
            } else {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.loadmoreFinish(200);
                    }
                }, 1000);
            }
        }

        // Whether the empty view shows depends on the total rows held, not on this page.
        if (orderListEntitie.size() == 0) {
            refreshLayout.setVisibility(View.GONE);
            no_data.setVisibility(View.VISIBLE);
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
        }

        // Counts are refetched after every page and after each delete or recall, so the badges
        // follow the list.
        presenter.getRpCount(uid + "");
    }

    /**
     * Ends whichever gesture flag names and shows the empty view only when no rows are loaded.
     */
    @Override
    public void rPInfoLiistFailure(String msg) {
        // pageindex is not rolled back here, so a later load-more continues from the incremented
        // page.
        Tip.tipshort(getApplicationContext(), msg);
        if (flag == 0) {
            refreshLayout.refreshFinish(200);
        } else {
            refreshLayout.loadmoreFinish(200);
        }
        if (orderListEntitie.size() == 0) {
            no_data.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void getRpInfoSuccess(RpInfo rpInfo) {
        // Copies the patient fields of rpInfo into an IncrPatient and opens DianziActivity2 with
        // the patient, the record and the fixed extras from=22 and home2=5. It then closes this
        // list. A null rpInfo does nothing.
        if (rpInfo != null) {
            IncrPatient patient = new IncrPatient();
            Intent intent = new Intent(MYRpInfoListActivity.this, DianziActivity2.class);
            patient.setGender(rpInfo.getPatient_gender());
            patient.setRealname(rpInfo.getPatient_name());
            patient.setMobile(rpInfo.getPatient_mobile());
            patient.setAge(rpInfo.getPatient_age());
            patient.setPatient_uid(rpInfo.getPatient_uid());
            patient.setPid2(rpInfo.getPid2());
            patient.setMoonsAge(rpInfo.getPatientMoonsAge());
            patient.setPid(rpInfo.getPid());

            intent.putExtra("huanzhe", patient);
            intent.putExtra("from", 22);
            intent.putExtra("home2", 5);
            intent.putExtra("rpinfo", rpInfo);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();

        }
    }

    @Override
    public void getRpInfoFaliure(String msg) {
        Tip.tipshort(getApplicationContext(), msg);
    }

    @Override
    public void deleteSuccess() {
        // Removes the row at postion; the dialog's row index must still be valid here.
        Tip.tiplong(getApplicationContext(), "删除成功!");
        orderListEntitie.remove(postion);
        adapter.setOrderListEntities(orderListEntitie);
        presenter.getRpCount(uid + "");
    }

    @Override
    public void recallSuccess() {
        Tip.tiplong(getApplicationContext(), "撤回成功!");
        // A recalled row stays in the list and is only marked as recalled.
        orderListEntitie.get(postion).setRecall(true);
        adapter.setOrderListEntities(orderListEntitie);
        presenter.getRpCount(uid + "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from any detail screen reloads page 1 and replaces
        // the rows. When offline, the list is hidden and no_net is shown until a retry button is
        // pressed.
        boolean b = NetWorkUtils.isConnected(getApplicationContext());
        if (b) {
            getDingdanData();
        } else {
            refreshLayout.setVisibility(View.GONE);
            no_net.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a new confirmation dialog on each call and stores it in selfDialog, which onDestroy
     * dismisses. Confirming picks the call by order_state: below 20 calls deleteRp, and 20 or more
     * calls deleteRp2. Example: state 20 uses deleteRp2.
     */
    public void deleteMsg(final int ptid, String str, final int order_state) {
        selfDialog = new SelfDialog(this);
        selfDialog.setTipName(str);
        selfDialog.setIsShow(1);
        selfDialog
                .setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick(String etName) {
                        if (order_state < 20) {
                            presenter.deleteRp(uid, ptid);
                        } else {
                            presenter.deleteRp2(uid, ptid);
                        }
                        selfDialog.dismiss();
                    }
                });
        selfDialog.setNoOnclickListener("取消",
                new SelfDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        selfDialog.dismiss();
                    }
                });
        selfDialog.show();
    }

    /**
     * Same dialog flow as deleteMsg, but confirming sends a recall for ptid, and recallSuccess
     * marks the row.
     */
    public void withdrawMsg(final int ptid, String str) {
        selfDialog = new SelfDialog(this);
        selfDialog.setTipName(str);
        selfDialog.setIsShow(1);
        selfDialog
                .setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick(String etName) {
                        presenter.recall(uid, ptid);
                        selfDialog.dismiss();
                    }
                });
        selfDialog.setNoOnclickListener("取消",
                new SelfDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        selfDialog.dismiss();
                    }
                });
        selfDialog.show();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_myrp_info_list;
    }
}
