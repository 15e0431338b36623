/*
 * Lists the current patient's earlier prescriptions in a pull-to-refresh list, ten per page, and
 * hands the chosen prescription's drugs back to the host activity. The patient is identified by
 * tel and patient_uid from the host's form; if both are missing, no request is made and the tip
 * view replaces the list. The flag field records whether the pending request is a refresh (0,
 * replace the rows) or a load-more (1, append), and currentPage advances only when a page brings
 * rows. Tapping a row asks the presenter for that prescription's detail. Depending on the tap, the
 * reply either returns the drugs at once or opens an import dialog.
 */
package com.alberio.yaoxia.mvp.kaifang.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseFragment;
import com.alberio.yaoxia.entity.FormRp;
import com.alberio.yaoxia.entity.From;
import com.alberio.yaoxia.mvp.kaifang.RpTemplateActivity;
import com.alberio.yaoxia.mvp.kaifang.adapter.HistoryPreAdapter;
import com.alberio.yaoxia.mvp.kaifang.presenter.HistoryPrescriptionPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.IHistoryPrescriptionView;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.ImportRpTemplateDialog;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;
import com.alberio.yaoxia.widget.pullableview.PullableListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * Acts as its own view for HistoryPrescriptionPresenter. showAllHistoryPre and
 * showAllHistoryPreFailure handle list pages; histroryDetailSuccess and historyDetailFaiure handle
 * the detail of a tapped row.
 */
public class HistoryPrescriptionActivity extends BaseFragment<IHistoryPrescriptionView,HistoryPrescriptionPresenter> implements IHistoryPrescriptionView {


    @Override
    public HistoryPrescriptionPresenter initPresenter() {
        return new HistoryPrescriptionPresenter();
    }

    @ViewInject(R.id.history_list)
    PullableListView history_list;
    HistoryPreAdapter adapter;
    int total = -1;
    FormRp preEntity = null;
    /**
     * Rows shown by the adapter: cleared on refresh, extended by each non-empty page. Tap
     * positions index into this list.
     */
    List<FormRp> prelist = new ArrayList<>();

    int pagesize = 10;
    @ViewInject(R.id.refresh_view)
    PullToRefreshLayout refreshLayout;

    /**
     * 0 for the first load or a pull-down refresh, 1 for load-more. It is read when the reply
     * arrives, to choose between clearing and appending and to pick the finish call.
     */
    int flag = 0;
    Intent it;
    /**
     * Next page to request. Starts at 1, is reset to 1 on refresh, and is incremented after each
     * page that returns rows.
     */
    int currentPage = 1;
    int pid = 0;
    String tel="";
    private int uid=0;
    Handler mHandlder=new Handler();
    private int patient_uid=0;
    private String keywords="";

    HistoryPreAdapter.HisListener listener;
    From from;

    @Override
    public int getFragLayoutResID() {
        return R.layout.history_prescription;
    }


    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        uid= App.getInstance().getUserInfo(getActivity()).getUid();
        // The host must be an RpTemplateActivity, or the cast throws.
        from=((RpTemplateActivity)getActivity()).getForm();
        Bundle bundle=getArguments();
        if (bundle!=null){
            // Without these argument keys, both values default to -1.
            protypeid=bundle.getInt("protypeid",-1);
            pharmacy_id=bundle.getInt("pharmacy_id",-1);
        }
        if (from!= null){
            tel=from.getTel();
            patient_uid=from.getPatient_uid();
        }
        listener=new HistoryPreAdapter.HisListener() {
            @Override
            public void clickListener(int postion, boolean lookAllDrugs) {
                isLookAll=lookAllDrugs;
                // Only rows with a positive id are requested; with no rows, or an id of 0 or less,
                // a tip is shown instead.
                if (prelist.size() > 0&& prelist.get(postion).getId()>0) {
                    presenter.showAllPrescriptionDetail(uid, prelist.get(postion).getId());
                } else {
                    Tip.tiplong(getContext(), "网络异常，请稍后重试");
                }
            }
        };
        adapter = new HistoryPreAdapter(prelist, getContext(), listener, 0);
        history_list.setAdapter(adapter);
        // For example, tel "" with patient_uid 0 shows the tip and hides the refresh layout
        // without any request, though the refresh listener below is still attached.
        if (MyStringUtils.isEmptyString(tel)&&patient_uid<=0){
            tip.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }else {
            flag = 0;
            presenter.showAllPrescription(uid, tel,patient_uid,keywords,currentPage, pagesize, 1, 5);
        }



        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                    // Flag and page are reset before the request, so the reply replaces the rows
                    // and starts again from page 1.
                    flag = 0;
                    currentPage = 1;
                    presenter.showAllPrescriptionref(uid,tel,patient_uid,keywords,currentPage, pagesize, 1, 5);

            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Load-more keeps currentPage, which already points one past the last page that
                // returned rows.
                flag = 1;
                presenter.showAllPrescriptionref(uid,tel,patient_uid,keywords, currentPage, pagesize, 1, 5);
            }
        });


    }

    @Event(value = {})
    private void click(View view) {
        switch (view.getId()) {
            default:

        }

    }

    private  int protypeid,pharmacy_id;

    @Override
    public void showAllHistoryPre(List<FormRp> listPres) {
        // For example, a refresh returning 10 rows leaves prelist with 10 rows and currentPage at
        // 2. A following load-more that returns none leaves both unchanged and ends the load-more
        // with 200.
        if (flag == 0) {
            prelist.clear();
        }
        if (listPres != null && listPres.size() > 0) {
            refreshLayout.setVisibility(View.VISIBLE);
            tip.setVisibility(View.GONE);
            currentPage++;
            prelist.addAll(listPres);
            adapter.setList(prelist);
        }

        // Each finish call is posted 300 ms later. The refresh branch picks 0 or 200 from the
        // total row count, while the load-more branch looks only at this page's rows.
        if (flag == 0) {
            if (prelist.size() > 0) {
                mHandlder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.refreshFinish(0);
                    }
                }, 300);

            } else {
                mHandlder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.refreshFinish(200);
                    }
                }, 300);
            }

        } else {
            if (listPres != null && listPres.size() > 0) {
                mHandlder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.loadmoreFinish(0);
                    }
                }, 300);
            } else {

                mHandlder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.loadmoreFinish(200);
                    }
                }, 300);
            }
        }

        // Visibility follows the total row count, so an empty load-more still keeps the earlier
        // rows on screen.
        if (prelist.size() == 0) {
            tip.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
        else{
            tip.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @ViewInject(R.id.tip)
    View tip;

    @ViewInject(R.id.rl01)
    RelativeLayout title;

    @Override
    public void showAllHistoryPreFailure(String msg) {
       Tip.tipshort(getContext(),msg);
        // Ends whichever gesture flag marks, then hides the list only when no rows are loaded.
        if (flag == 0) {
            refreshLayout.refreshFinish(200);
        } else {
            refreshLayout.loadmoreFinish(200);
        }
        if (prelist.size() == 0) {
            tip.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    private boolean isLookAll;

    /**
     * A null reply shows a tip. Otherwise, isLookAll from the tap chooses between the import
     * dialog and returning the drugs at once under DrugsBean; unlike the classical list, no
     * isClassical extra is added.
     */
    @Override
    public void histroryDetailSuccess(FormRp drugsBean) {


        if(drugsBean != null){
            if (isLookAll){
            showImportRpTemplateDialog(drugsBean.getDrugs());
}else {
                Intent intent = new Intent();
                intent.putExtra("DrugsBean", (Serializable) drugsBean.getDrugs());
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        }else{
            Tip.tiplong(getContext(),"请重新选择");
        }

    }

    @Override
    public void historyDetailFaiure(String message) {
        Tip.tiplong(getContext(), message);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    private ImportRpTemplateDialog importRpTemplateDialog;


    @Override
    public void onResume() {
        super.onResume();


    }
    @Override
    public void onPause() {
        super.onPause();


    }


    /**
     * Replaces any dialog still showing. Confirming returns the list the dialog hands back and
     * finishes the host; cancelling only dismisses the dialog.
     */
    private void showImportRpTemplateDialog(List<FormRp.DrugsBean> pList) {
        if (null != importRpTemplateDialog && importRpTemplateDialog.isShowing())
            importRpTemplateDialog.dismiss();

        importRpTemplateDialog = new ImportRpTemplateDialog(getActivity(), pList);

        importRpTemplateDialog.setOnImportRpTemplateListener(new ImportRpTemplateDialog.OnImportRpTemplateListener() {
            @Override
            public void onConfirm(List<FormRp.DrugsBean> pList) {
                Intent intent = new Intent();
                intent.putExtra("DrugsBean", (Serializable) pList);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }

            @Override
            public void onCancel() {
                importRpTemplateDialog.dismiss();
            }
        });
        importRpTemplateDialog.show();
    }

}
