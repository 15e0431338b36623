/*
 * Lists the user's clinic service entries and lets them add, edit or delete a clinic, share their
 * schedule link, or open the orders screen. The list comes from presenter.getServiceList(uid) on
 * start. It reloads whenever an add or edit screen, started with request code 1, returns
 * RESULT_OK. Deletion goes through a confirmation dialog. The tapped position is kept in
 * deliete_poston, so deleteClinic removes that row locally instead of reloading.
 */
package com.alberio.yaoxia.mvp.lb_doctor_phamary.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.WebUrl;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.ServiceList;
import com.alberio.yaoxia.mvp.doctor.ShareActivity;
import com.alberio.yaoxia.mvp.lb_doctor_phamary.adpter.PharmarySettingAdapter;
import com.alberio.yaoxia.mvp.lb_doctor_phamary.presenter.PharmarySettingPresenter;
import com.alberio.yaoxia.mvp.lb_doctor_phamary.view.PharmaySettingView;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.MyListView;
import com.alberio.yaoxia.widget.SelfDialog;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class PharmarySettingActivity extends BaseActivity<PharmaySettingView,PharmarySettingPresenter> implements PharmaySettingView {
    @ViewInject(R.id.mylist)
    MyListView mylist;
    @ViewInject(R.id.no_text)
    TextView mno_text;
    @ViewInject(R.id.no_net)
    View nonet;
    @ViewInject(R.id.tip)
    View no_date;
    PharmarySettingAdapter adapter;
    PharmarySettingAdapter.OrderPhyListener listener;
    private SelfDialog selfDialog;
    private int uid = 0;
    /**
     * Share link built once in initActivity from the clinic share URL constant with a uid query
     * parameter.
     */
    private String targetUrl;
    @Override
    public PharmarySettingPresenter initPresenter() {
        return new PharmarySettingPresenter();
    }

    @Override
    public void initActivity() {
        mno_text.setText("请先添加门诊机构，再编辑坐诊信息");
        uid =App.getInstance().getUserInfo(this).getUid();
        targetUrl = WebUrl.MINI_SERVICE_CLINIC_APPT_SHARE + "uid="+uid;
        if (NetWorkUtils.isConnected(getApplicationContext())){
            presenter.getServiceList(uid);
        }else {
            // Offline, only no_net is shown and the list stays empty.
            nonet.setVisibility(View.VISIBLE);
        }
        listener = new PharmarySettingAdapter.OrderPhyListener() {
            @Override
            public void onUPdateClick(int postion) {
                Intent intent = new Intent(PharmarySettingActivity.this,UpdateSettingInfoActivity.class);
                // Both the clinic id and the clinic object are passed. Request code 1 makes
                // onActivityResult reload the list when the editor returns RESULT_OK.
                intent.putExtra("clinic_id",list.get(postion).getClinic3().getId());
                intent.putExtra("clinic",list.get(postion).getClinic3());
                startActivityForResult(intent,1);
            }

            @Override
            public void onDeleteClick(int postion) {
                // The position is recorded before the dialog opens, because deleteClinic needs it
                // to remove the right row after the server replies.
                deliete_poston = postion;
                isSend(postion);
            }

            @Override
            public void onUpdateClinic(int postion) {
                Intent intent = new Intent(PharmarySettingActivity.this,AddPharmaryActivity.class);
                intent.putExtra("clinic_id",list.get(postion).getClinic3().getId());
                intent.putExtra("clinic",list.get(postion).getClinic3());
                startActivityForResult(intent,1);
            }
        };
        adapter = new PharmarySettingAdapter(list,PharmarySettingActivity.this,listener);
        mylist.setAdapter(adapter);
        // A second list request is issued once the adapter is attached. When offline only a toast
        // is shown here.
        if (NetWorkUtils.isConnected(getApplicationContext())){
            presenter.getServiceList(uid);
        }else {
            Tip.tipshort(getApplicationContext(),"网络异常");
        }
    }

    @Event({R.id.normal_goumai_fanhui,R.id.add_ac,R.id.query_order,R.id.share_line})
    private void click(View v){
        switch (v.getId()){
            case R.id.share_line:
                String imge = App.getInstance().getUserInfo(getApplicationContext()).getAvatar();
               // The share title embeds the user's real name in parentheses, and the user's avatar
               // is passed as the share image.
               String titl = "(" + App.getInstance().getUserInfo(getApplicationContext()).getRealName() +") 中医师分享了坐诊信息，点击查看详情";
               Intent intent = new Intent(this,ShareActivity.class);
               intent.putExtra("title",titl);
               intent.putExtra("shareUrl",targetUrl);
               intent.putExtra("sharimgurl",imge);
               intent.putExtra("content","扫码关注药匣子公众号，可以在线预约");
               startActivity(intent);
                break;
            case R.id.query_order:
                startActivity(new Intent(this,PharmaryOrderActivity.class));
                break;
            case R.id.add_ac:
                // Adding uses the same request code 1, so a successful add also triggers a reload.
                startActivityForResult(new Intent(this,AddPharmaryActivity.class),1);
                break;

            case R.id.normal_goumai_fanhui:
                finish();
                break;
        }
    }

    /**
     * Backing list shared with the adapter. getServiceList replaces its contents in place, and
     * deleteClinic removes rows from it.
     */
    List<ServiceList> list = new ArrayList<>();
    public void isSend(final int position){
        selfDialog = new SelfDialog(this);
        selfDialog.setTipName("是否确定删除该门诊机构?");
        selfDialog.setIsShow(1);
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String quantity) {
                // The dialog closes right after the request is sent. The list itself changes only
                // when deleteClinic is called back.
                presenter.deleteClinic(uid,list.get(position).getClinic3().getId());
                if(selfDialog != null){
                    selfDialog.dismiss();
                }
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
        // Dismisses any dialog still showing, so its window does not outlive the destroyed
        // activity.
        if (selfDialog !=null){
            selfDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 1 with RESULT_OK reload the list; cancelled returns leave
        // it unchanged.
        if (resultCode == RESULT_OK){
            if (requestCode == 1){
                presenter.getServiceList(uid);
            }
        }
    }

    /**
     * Index of the row awaiting deletion; -1 until a delete is tapped.
     */
    private int deliete_poston =-1;
    @Override
    public void deleteClinic(String msg) {
        // Example: with 3 rows and row 1 deleted, index 1 is removed and 2 rows remain. Removing
        // the last row shows the empty view.
        if (deliete_poston != -1){
            list.remove(deliete_poston);
            adapter.setList(list);
        }
        if(list.size() == 0){
            no_date.setVisibility(View.VISIBLE);
        }
        Tip.tipshort(getApplicationContext(),msg);
    }

    @Override
    public void deleteClinicFailure(String msg) {
        if (selfDialog!=null){

            selfDialog.dismiss();
        }
        Tip.tipshort(getApplicationContext(),msg);
    }

    @Override
    public void getServiceList(List<ServiceList> list) {
        // A null or empty response keeps the previous rows in this.list but shows the empty view.
        // no_net is hidden only after a non-empty result.
        if (list != null && list.size() > 0){
            this.list.clear();
            this.list.addAll(list);
            adapter.setList(this.list);
            no_date.setVisibility(View.GONE);
            nonet.setVisibility(View.GONE);
        }else {
            no_date.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getServiceListFailure(String msg) {
        // A failed load only shows the message; the list and the visible views are left as they
        // were.
        Tip.tipshort(getApplicationContext(),msg);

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
        return R.layout.activity_pharmary_setting;
    }
}
