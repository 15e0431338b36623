/*
 * Lists prescription-review messages for the logged-in doctor, ten per page, with the presenter's
 * results collected into the shared `list` that the adapter renders. A pull-to-refresh sets
 * `lastid` to 1 and `flag` to 0 so the result replaces the list, while a load-more raises `lastid`
 * and sets `flag` to 1 so the result is appended. Tapping a row either asks the presenter for the
 * full prescription and then opens the electronic prescription screen, or opens a detail screen by
 * id. Deleting goes through a confirm dialog and removes the remembered row once the presenter
 * reports success. A broadcast receiver, registered in initActivity and unregistered in onDestroy,
 * switches the screen to the timeout view.
 */
package com.alberio.yaoxia.mvp.doctor_mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.Base2Activity;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.entity.RpInfoList;
import com.alberio.yaoxia.mvp.doctor.PaizhaoRpInfoDetailActivity;
import com.alberio.yaoxia.mvp.doctor_mine.adapter.SfPreMessagerAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.presenter.SfPreMessagePresenter;
import com.alberio.yaoxia.mvp.doctor_mine.view.PreMessageView;
import com.alberio.yaoxia.mvp.kaifang.DianziActivity2;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.SelfDialog;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 审方消息
 */

public class PrescriptiosMessageActivity extends Base2Activity<PreMessageView, SfPreMessagePresenter> implements PreMessageView {
    @ViewInject(R.id.pre_title)
    TextView mpre_title;
    String aim_name;
    @ViewInject(R.id.bingan_lv2)
    ListView bingan_lv;
    SfPreMessagerAdapter binganLvAdapter;
    /**
     * Built once in initActivity and reused by every adapter that onClick rebuilds, so item taps
     * and deletes behave the same after a retry.
     */
    SfPreMessagerAdapter.DeleteListener listener;
    @ViewInject(R.id.tip)
    View no_data;
    @ViewInject(R.id.no_net)
    View no_net;
    @ViewInject(R.id.chaoshi_net)
    View chaoshi_net;
    BroadcastReceiver receiver;
    /**
     * 0 means the pending request is a refresh whose result replaces `list`, and 1 means a
     * load-more whose result is appended; rPInfoList and orderMsgFailure both branch on it.
     */
    int flag = 0;
    int pagesize = 10;
    /**
     * Page number sent with each request, starting at 1; it is stepped back by one when a
     * load-more fails or returns no rows, so the next load-more asks for the same page again.
     */
    int lastid = 1;
    /**
     * Adapter positions index straight into this list, which is why deleteClickListerner and
     * deleteSuccess can use a position to find and remove a message.
     */
    List<RpInfoList> list = new ArrayList<>();

    @ViewInject(R.id.refresh_view)
    PullToRefreshLayout refreshLayout;
    Handler mHandler = new Handler();
    private int uid = 0;
    /**
     * Holds the position of the most recent delete tap, written before the confirm dialog opens
     * and read by deleteSuccess to remove that row.
     */
    private int postion = 0;
    @ViewInject(R.id.title)
    TextView titleText;
    private SelfDialog selfDialog;
    Handler handler = new Handler();

    @Override
    public SfPreMessagePresenter initPresenter() {
        return new SfPreMessagePresenter(this);
    }

    @Override
    public void initActivity() {
        // Read once, and passed to every presenter call in this screen.
        uid = App.getInstance().getUserInfo(this).getUid();

        listener = new SfPreMessagerAdapter.DeleteListener() {

            @Override
            public void onItemClickListerner(RpInfoList msg) {
                // When isIs_pass() is true the full prescription is requested and the result
                // arrives in getRpInfoSuccess or getRpInfoFaliure; otherwise the message id is
                // handed to the detail screen under the key "ptid".
                if (msg.isIs_pass()) {
                    presenter.getRpInfo(uid, msg.getId());
                } else {
                    Intent intent = new Intent(PrescriptiosMessageActivity.this, PaizhaoRpInfoDetailActivity.class);
                    intent.putExtra("ptid", msg.getId());
                    startActivity(intent);
                }

            }

            @Override
            public void deleteClickListerner(int position) {
                postion = position;
                // The message id is looked up by position in `list`, so the adapter must show
                // `list` in the same order.
                deleteMsg(list.get(position).getId());
            }
        };
        binganLvAdapter = new SfPreMessagerAdapter(list, PrescriptiosMessageActivity.this, listener);
        bingan_lv.setAdapter(binganLvAdapter);
        // With no connection at start, the list is hidden, the no-network view is shown and no
        // request is made; the restart buttons in onClick are then the way to load.
        if (!NetWorkUtils.isConnected(this)) {
            refreshLayout.setVisibility(View.GONE);
            no_net.setVisibility(View.VISIBLE);
        } else {
            presenter.rpMessage(uid, lastid, pagesize);
        }
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Refresh always starts again from page 1 and replaces the list.
                lastid = 1;
                flag = 0;
                presenter.rpMessage(uid, lastid, pagesize);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Example: with page 1 shown, lastid becomes 2; if page 2 comes back empty,
                // rPInfoList sets it back to 1, so the next load-more asks for page 2 again.
                lastid++;
                flag = 1;
                presenter.rpMessage(uid, lastid, pagesize);
            }
        });

        IntentFilter filter = new IntentFilter();
        filter.addAction("shut_up_pig");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // The filter admits only this action, so getAction() is not null here; the timeout
                // view replaces the list and any loading dialog is closed.
                if (action.equals("shut_up_pig")) {//显示超时界面并隐藏加载进度框
                    chaoshi_net.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                    hideLoadingDialog();
                }
            }
        };
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(receiver, filter);
    }

    /**
     * xUtils binds these ids to this method; R.id.title and R.id.close reach the default branch
     * and do nothing.
     */
    @Event({R.id.backs, R.id.restatr, R.id.crestatr, R.id.title, R.id.close})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.crestatr:
                // Retries with the current `lastid` and `flag` rather than resetting them, then
                // binds a fresh adapter over the same `list`.
                presenter.rpMessage(uid, lastid, pagesize);
                binganLvAdapter = new SfPreMessagerAdapter(list, PrescriptiosMessageActivity.this, listener);
                bingan_lv.setAdapter(binganLvAdapter);
                break;
            case R.id.restatr:
                presenter.rpMessage(uid, lastid, pagesize);
                binganLvAdapter = new SfPreMessagerAdapter(list, PrescriptiosMessageActivity.this, listener);
                bingan_lv.setAdapter(binganLvAdapter);
                break;
            case R.id.backs:
                finish();
                break;
            default:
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

    /**
     * The receiver is unregistered and any open delete dialog is dismissed so neither outlives the
     * activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        if (selfDialog != null) {
            selfDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng page tracking; the page name must match the one given to onPageEnd in onPause.
        MobclickAgent.onPageStart("审方消息");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("审方消息");
        MobclickAgent.onPause(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_message_pre;
    }

    /**
     * Success callback for rpMessage: it merges the page into `list`, schedules the indicator to
     * close, and decides whether the list or the empty view shows.
     */
    @Override
    public void rPInfoList(List<RpInfoList> rpInfoList) {
        chaoshi_net.setVisibility(View.GONE);
        no_net.setVisibility(View.GONE);
        // A refresh clears the old rows before the new page is added.
        if (flag == 0) {
            list.clear();
        }
        if (rpInfoList != null && rpInfoList.size() > 0) {
            list.addAll(rpInfoList);
            binganLvAdapter.setdList(list);
        } else {
            // An empty or null page undoes the page increment and shows the empty view, but the
            // final size check below shows the list again if earlier rows remain.
            lastid--;
            no_data.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }

        if (flag == 0) {
            if (list.size() > 0) {
                // Both gestures close after a 1000 ms delay, passing 0 when `list` has rows and
                // 200 when it is empty.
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
            // On load-more this tests the whole list, not the new page, so it passes 0 whenever
            // earlier rows exist, even if the new page was empty.
            if (list != null && list.size() > 0) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.loadmoreFinish(0);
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
        // The final visibility depends only on the total row count and overrides the choice made
        // above. Example: a load-more returns nothing while 10 rows are shown, so no_data briefly
        // turns visible and is hidden again here.
        if (list.size() > 0) {
            refreshLayout.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
        } else {
            no_data.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }

    }

    /**
     * A failed request closes whichever gesture flag says is running, then shows the empty view
     * when nothing is listed.
     */
    @Override
    public void orderMsgFailure(String msg) {
        if (flag == 0) {
            refreshLayout.refreshFinish(200);
        } else {
            refreshLayout.loadmoreFinish(200);
            // A refresh needs no step back because it always requests page 1.
            lastid--;
        }
        if (list.size() == 0) {
            no_data.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void getRpInfoFaliure(String msg) {
        Tip.tiplong(getApplicationContext(), msg);
    }

    @Override
    public void deleteSuccess() {
        Tip.tiplong(getApplicationContext(), "删除成功!");
        // Removes the row saved in `postion` by the last delete tap, then pushes the list to the
        // adapter.
        list.remove(postion);
        binganLvAdapter.setdList(list);
    }

    @Override
    public void getRpInfoSuccess(RpInfo rpInfo) {
        // A null result opens nothing and shows no tip.
        if (rpInfo != null) {
            PatientSqliteService patientSqliteService = new PatientSqliteService();
            // Checks the local SQLite patient record by patient uid and pid2; a blackstate of 1
            // blocks opening the prescription.
            IncrPatient info = patientSqliteService.queryIdByPatient(rpInfo.getPatient_uid(), rpInfo.getPid2());
            if (info != null && info.getBlackstate() == 1) {
                Tip.tipshort(PrescriptiosMessageActivity.this, "该患者已屏蔽");
            } else {
                // Copies the patient fields from rpInfo into a new IncrPatient, which is passed
                // under "huanzhe" together with the prescription id and the full rpInfo.
                IncrPatient patient = new IncrPatient();
                Intent intent = new Intent(PrescriptiosMessageActivity.this, DianziActivity2.class);
                patient.setGender(rpInfo.getPatient_gender());
                patient.setRealname(rpInfo.getPatient_name());
                patient.setMobile(rpInfo.getPatient_mobile());
                patient.setAge(rpInfo.getPatient_age());
                patient.setPatient_uid(rpInfo.getPatient_uid());
                patient.setPid2(rpInfo.getPid2());
                patient.setMoonsAge(rpInfo.getPatientMoonsAge());
                patient.setPid(rpInfo.getPid());
                intent.putExtra("huanzhe", patient);
                intent.putExtra("Ptid", rpInfo.getId());
                intent.putExtra("from", 22);
                intent.putExtra("home2", 4);
                intent.putExtra("rpinfo", rpInfo);
                // FLAG_ACTIVITY_NEW_TASK is set on the intent before it is started.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }

    }

    /**
     * A new dialog is built on each call and kept in `selfDialog` so onDestroy can dismiss it;
     * confirming sends the delete for the captured `ptid`, and success comes back through
     * deleteSuccess.
     */
    public void deleteMsg(final int ptid) {
        selfDialog = new SelfDialog(PrescriptiosMessageActivity.this);
        selfDialog.setTipName("是否确定删除？");
        selfDialog.setIsShow(1);
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String name) {
                presenter.deleteMessage(uid, ptid);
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
}
