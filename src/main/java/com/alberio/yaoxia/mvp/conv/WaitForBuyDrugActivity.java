/*
 * Shows a paged list of the logged-in user's patients who are waiting to buy drugs, and lets the
 * user send a reminder to one of them. initActivity binds the layout, builds the adapter and the
 * pull-to-refresh listeners, then initData requests page 1. The presenter answers through
 * getWaitBuyDrugListSuccess or getWaitBuyDrugListFail, which replace or append rows and swap
 * between the list and the empty view. pageno and flag are shared between the listeners and these
 * callbacks. A row's reminder button stores its position in indexSelect, confirms in a dialog and
 * calls presenter.remind, whose success marks that row as sent.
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
import com.alberio.yaoxia.databinding.ActivityWaitForBuyDrugBinding;
import com.alberio.yaoxia.mvp.conv.adapter.WForBuyDrugAdapter;
import com.alberio.yaoxia.mvp.conv.entity.WDrugPatient;
import com.alberio.yaoxia.mvp.conv.presenter.WaitForBuyDrugPresenter;
import com.alberio.yaoxia.mvp.conv.view.IWaitForBuyDrugView;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.TipDialog;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;

import java.util.List;

public class WaitForBuyDrugActivity extends BaseActivity<IWaitForBuyDrugView, WaitForBuyDrugPresenter> implements IWaitForBuyDrugView {

    private ActivityWaitForBuyDrugBinding mBind;

    /**
     * pageno is the 1-based page last requested, and success reads pageno == 1 to choose between
     * replacing and appending rows, so it must be set before each request.
     */
    int pageno=1;
    int pagesize=10;
    /**
     * flag is 0 after a refresh and 1 after a load-more; the fail callback reads it to undo the
     * page increment.
     */
    int flag=0;
    private int uid;
    private WForBuyDrugAdapter patientAdapter;
    /**
     * Adapter position of the row whose child view was last clicked, -1 until a click;
     * remindSuccess uses it to find the row to mark.
     */
    private int indexSelect=-1;
    @Override
    public WaitForBuyDrugPresenter initPresenter() {
        return new WaitForBuyDrugPresenter(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_wait_for_buy_drug;
    }

    @Override
    public void initActivity() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        // initAdapter runs before initData so patientAdapter exists by the time the first page's
        // result arrives.
        initListener();
        initAdapter();
        initData();
    }

    private void initAdapter(){
        patientAdapter = new WForBuyDrugAdapter(R.layout.item_wait_buy_drug, null);
        mBind.rlvPatient.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvPatient.setAdapter(patientAdapter);

        patientAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                WDrugPatient wDrugPatient = patientAdapter.getItem(position);
                // Saved before the dialog opens because the reminder result arrives later through
                // remindSuccess, which has no position of its own.
                indexSelect=position;
                switch (view.getId()) {
                    case R.id.tv_msg_type:
                        showShieldDialog(wDrugPatient.getPTId());
                        break;
                }
            }
        });

        mBind.refreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                flag=0;
                // Refresh goes back to page 1 so the success callback replaces the list instead of
                // appending.
                pageno=1;
                presenter.getWaitBuyDrugList(uid,pageno,pagesize,false);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                flag=1;
                // The page advances before the request, e.g. with pages 1 and 2 loaded pageno
                // becomes 3, and a failure steps it back to 2.
                pageno++;
                presenter.getWaitBuyDrugList(uid,pageno,pagesize,false);
            }
        });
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

    private void initListener() {

    }

    private void initData(){
        //待购药接口
        uid = App.getInstance().getUserInfo(this).getUid();
        // Only this first load passes true; refresh and load-more pass false.
        presenter.getWaitBuyDrugList(uid,pageno,pagesize,true);
    }

    @Override
    public void getWaitBuyDrugListSuccess(List<WDrugPatient> data) {
        // Both finish calls run so that whichever gesture is active is closed.
        mBind.refreshView.refreshFinish(200);
        mBind.refreshView.loadmoreFinish(200);
        // Null data leaves the current rows untouched, but the visibility check below still runs.
        if (data != null) {
            if (pageno == 1) {
                patientAdapter.setNewData(data);
            }else{
                patientAdapter.addData(data);
            }
        }

        // With no rows the list is hidden and the empty view shown, e.g. a refresh whose page 1
        // comes back empty clears the adapter and ends here.
        if(patientAdapter.getData()!=null && patientAdapter.getData().size()>0){
            mBind.refreshView.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
        }else{
            mBind.refreshView.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getWaitBuyDrugListFail(String msg) {
        // Only a failed load-more steps back, and the pageno > 1 guard keeps it from dropping
        // below 1.
        if (flag == 1 && pageno > 1) pageno--;
        mBind.refreshView.refreshFinish(200);
        mBind.refreshView.loadmoreFinish(200);
        if(patientAdapter.getData()!=null && patientAdapter.getData().size()>0){
            mBind.refreshView.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
        }else{
            mBind.refreshView.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void remindSuccess(String msg) {
        Tip.tipshort(this,msg);
        // Bounds check because a refresh may have shrunk the list between the click and the reply,
        // e.g. indexSelect 12 with 10 rows skips the update.
        if(indexSelect>=0 && indexSelect<=(patientAdapter.getItemCount()-1)){
            WDrugPatient wDrugPatient = patientAdapter.getItem(indexSelect);
            wDrugPatient.setIsSend(true);
            patientAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void remindFail(String msg) {
        Tip.tipshort(this,msg);
    }

    private TipDialog tipDialog;
    /**
     * A new dialog is built on each call and kept in tipDialog so the listener can dismiss it.
     */
    private void showShieldDialog(int ptId) {
        tipDialog = new TipDialog(this, "是否确认提醒该患者？");
        tipDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                tipDialog.dismiss();
                presenter.remind(ptId);
            }

            @Override
            public void onCancel() {
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }
}
