/*
 * Shows a paged list of patients of one of two kinds, chosen by the "type" intent extra (0 or 1),
 * and lets the user remind one patient, remind all at once, or open a chat with a patient.
 * initActivity binds the layout, wires the title-bar button, runs initData to read type and uid,
 * set the title and request page 1, and then builds the adapter with that type. Paging state in
 * pageno and flag is shared between the pull-to-refresh listeners and the list callbacks, which
 * replace or append rows and swap between the list and the empty view. Reminder results come back
 * through the single and batch success callbacks, which mark rows as sent.
 */
package com.alberio.yaoxia.mvp.conv;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityWaitForFollowAndVisitBinding;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.mvp.conv.adapter.WFollowVisitAdapter;
import com.alberio.yaoxia.mvp.conv.entity.WInfoPatient;
import com.alberio.yaoxia.mvp.conv.presenter.WaitForFollowAndVisitPresenter;
import com.alberio.yaoxia.mvp.conv.view.IWFollowAndVisitView;
import com.alberio.yaoxia.mvp.netease.api.MyNimUIKit;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.TipDialog;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;

import java.util.List;

public class WaitForFollowAndVisitActivity extends BaseActivity<IWFollowAndVisitView, WaitForFollowAndVisitPresenter> implements View.OnClickListener,IWFollowAndVisitView {
    private ActivityWaitForFollowAndVisitBinding mBind;

    int pageno=1;
    int pagesize=10;
    /**
     * flag is 0 after a refresh and 1 after a load-more, so a failed request knows whether to step
     * pageno back.
     */
    int flag=0;
    private int uid;
    private WFollowVisitAdapter patientAdapter;
    /**
     * Adapter position of the last clicked row, -1 until a click; the single-reminder success uses
     * it to mark that row.
     */
    private int indexSelect=-1;
    /**
     * Defaults to 0, is overwritten from the intent in initData, and is sent with every list and
     * reminder request.
     */
    private int type=0;//0待复诊，1待随访
    /**
     * search_type stays 1; nothing in this class changes it.
     */
    private int search_type=1;
    @Override
    public WaitForFollowAndVisitPresenter initPresenter() {
        return new WaitForFollowAndVisitPresenter(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_wait_for_follow_and_visit;
    }

    @Override
    public void initActivity() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        initListener();
        // initData must run before initAdapter so the adapter is built with the type from the
        // intent, not the default 0.
        initData();
        initAdapter();
    }

    private void initListener(){
        mBind.tvTitleRight.setOnClickListener(this);
    }

    private void initAdapter(){
        patientAdapter = new WFollowVisitAdapter(R.layout.item_wait_follow_visit, null,type);
        mBind.rlvPatient.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvPatient.setAdapter(patientAdapter);

        patientAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                WInfoPatient wInfoPatient = patientAdapter.getItem(position);
                // Stored before branching so a later single-reminder success can find this row.
                indexSelect=position;
                switch (view.getId()) {
                    case R.id.tv_msg_type:
                        showShieldDialog(false,wInfoPatient);
                        break;
                    case R.id.sll_main:
                        //跳会话
                        PatientSqliteService patientSqliteService = new PatientSqliteService();
                        // The local record for this patient uid and pid2 must exist, not be
                        // blocked (blackstate 1) and have is_bind_wx equal to 1, or a tip is shown
                        // and no chat opens.
                        IncrPatient incrPatient = patientSqliteService.queryIdByPatient(wInfoPatient.getPatientUid(), wInfoPatient.getPid2());
                        if (incrPatient == null) {
                            Tip.tipshort("患者不存在");
                            return;
                        } else if (incrPatient.getBlackstate() == 1) {
                            Tip.tipshort(WaitForFollowAndVisitActivity.this, "该患者已屏蔽");
                            return;
                        } else if (incrPatient.getIs_bind_wx() != 1) {
                            //是否绑定微信
                            Tip.tipshort(WaitForFollowAndVisitActivity.this, "患者未绑定微信");
                            return;
                        }

                        // A pid2 above 0 opens a team session by the record's imTid; otherwise a
                        // P2P session opens with an id generated from the patient uid.
                        if (wInfoPatient.getPid2() > 0) {
                            MyNimUIKit.startTeamSession(WaitForFollowAndVisitActivity.this, incrPatient.getImTid());
                        } else {
                            MyNimUIKit.startP2PSession(WaitForFollowAndVisitActivity.this, MyStringUtils.generateSessionId(wInfoPatient.getPatientUid()+""));
                        }
                        break;
                }
            }
        });

        mBind.refreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                flag=0;
                // Refresh returns to page 1 so the success callback replaces the rows.
                pageno=1;
                presenter.patientFollowAndVisitList(uid,type,search_type,pageno,pagesize,false);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                flag=1;
                // The page advances before the request; a failure undoes it in
                // getPatientFollowAndVisitListFail.
                pageno++;
                presenter.patientFollowAndVisitList(uid,type,search_type,pageno,pagesize,false);
            }
        });
    }

    private void initData(){
        // A missing extra yields 0, which also picks the first title below.
        type = getIntent().getIntExtra("type", 0);//0待复诊，1待随访
        uid = App.getInstance().getUserInfo(this).getUid();
        if(type==0){
            mBind.titleText.setText("待复诊");
        }else{
            mBind.titleText.setText("待随访");
        }
        // Only this first load passes true; refresh and load-more pass false.
        presenter.patientFollowAndVisitList(uid,type,search_type,pageno,pagesize,true);
    }

    @Override
    public void followAndVisitingSingleSuccess(String msg) {
        Tip.tipshort(this,msg);
        // Bounds check because a refresh may have shortened the list since the click, e.g.
        // indexSelect 15 with 10 rows skips the update.
        if(indexSelect>=0 && indexSelect<=(patientAdapter.getItemCount()-1)){
            WInfoPatient wInfoPatient = patientAdapter.getItem(indexSelect);
            wInfoPatient.setSend(true);
            patientAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void followAndVisitingSingleFail(String msg) {
        Tip.tipshort(this, msg);
    }

    @Override
    public void followAndVisitingBatchSuccess(String msg) {
        Tip.tipshort(this,msg);
        // Marks every row currently held by the adapter, then redraws once after the loop.
        if(patientAdapter!=null && patientAdapter.getData().size()>0){
            for(int i=0;i<patientAdapter.getData().size();i++){
                WInfoPatient wInfoPatient = patientAdapter.getData().get(i);
                wInfoPatient.setSend(true);
            }
            patientAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getPatientFollowAndVisitListSuccess(List<WInfoPatient> data) {
        // Success passes 0 and failure passes 1 to both finish calls, so whichever gesture is
        // active ends.
        mBind.refreshView.refreshFinish(0);
        mBind.refreshView.loadmoreFinish(0);
        // Null data keeps the current rows, but the empty-state check still runs.
        if (data != null) {
            if (pageno == 1) {
                patientAdapter.setNewData(data);
            }else{
                patientAdapter.addData(data);
            }
        }
        if(patientAdapter.getData()!=null && patientAdapter.getData().size()>0){
            mBind.refreshView.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
        }else{
            mBind.refreshView.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getPatientFollowAndVisitListFail(String msg) {
        mBind.refreshView.refreshFinish(1);
        mBind.refreshView.loadmoreFinish(1);
        // A failed load-more goes back to the last loaded page so the next one asks for it again.
        if(flag==1){
            pageno--;
        }
        // On failure the loaded rows stay and the empty-state views are switched.
        if(patientAdapter.getData()!=null && patientAdapter.getData().size()>0){
            mBind.refreshView.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
        }else{
            mBind.refreshView.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
        }
    }

    private TipDialog tipDialog;
    /**
     * isAll true asks about a batch reminder and takes a null patient; false asks about the given
     * row, and the prompt text follows the same choice.
     */
    private void showShieldDialog(boolean isAll,WInfoPatient wInfoPatient) {
        tipDialog = new TipDialog(this, isAll?"是否一键提醒？":"是否确认提醒该患者？");
        tipDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                tipDialog.dismiss();
                if(isAll){
                    // The batch request sends only the user's uid and the list type, not a row
                    // list.
                    presenter.followAndVisitingBatch(uid,type);
                }else{
                    // The single reminder sends the row's doctor uid, patient uid and pid2
                    // together with the list type.
                    presenter.followAndVisitingSingle(wInfoPatient.getDoctorUid(),wInfoPatient.getPatientUid(),wInfoPatient.getPid2(),type);
                }
            }

            @Override
            public void onCancel() {
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }

    @Override
    public void showLoading() {
        //展示加载loading
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        //隐藏loading
        hideLoadingDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_right:
                // The title-bar button starts the batch reminder, so no row is passed.
                showShieldDialog(true,null);
                break;
        }
    }
}
