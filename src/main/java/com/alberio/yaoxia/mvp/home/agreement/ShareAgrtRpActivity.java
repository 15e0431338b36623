/*
 * Lists the user's agreements page by page in a refresh/load-more list, so one can be sent to the
 * patient passed in as "huanzhe". Before each loadData call, pageNo and isClear are set so
 * getAgrtRpListSuccess knows whether to replace or append rows. A row's share button builds a
 * one-element JSON patient list and asks the presenter to share; success shows a toast, sets OK
 * and finishes. The create and search screens are opened for result: creating reloads from page 1,
 * and an OK from search closes this screen too.
 */
package com.alberio.yaoxia.mvp.home.agreement;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityShareAgrtRpBinding;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.mvp.home.adapter.ShareAgrtRpAdapter;
import com.alberio.yaoxia.mvp.home.entity.AgrtRp;
import com.alberio.yaoxia.mvp.home.presenter.ShareAgrtRpPresenter;
import com.alberio.yaoxia.mvp.home.view.IShareAgrtRpView;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Tip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareAgrtRpActivity extends BaseActivity<IShareAgrtRpView, ShareAgrtRpPresenter> implements IShareAgrtRpView, View.OnClickListener {

    private ActivityShareAgrtRpBinding mBind;
    private int uid;
    private ShareAgrtRpAdapter shareAgrtRpAdapter;
    public static final int REQUEST_AGRT_DIANZI = 1001;
    private IncrPatient patient;
    /**
     * Page index starting at 1; load-more increments it, while refresh and a returned creation
     * reset it to 1.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private static final int REQUEST_SEARCH = 1002;
    /**
     * True when the next list result should replace the adapter contents rather than append to
     * them.
     */
    private boolean isClear = false;

    @Override
    public ShareAgrtRpPresenter initPresenter() {
        return new ShareAgrtRpPresenter(this);
    }


    @Override
    public void initActivity() {
        // The order matters: initEvent attaches listeners to the binding and adapter that
        // initComponent creates.
        initComponent();
        initEvent();
        initData();
    }

    private void initComponent() {
        // The current user's uid serves both for listing agreements and as the sender when
        // sharing.
        uid = App.getInstance().getUserInfo(this).getUid();
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        // The adapter starts empty; rows arrive through getAgrtRpListSuccess.
        shareAgrtRpAdapter = new ShareAgrtRpAdapter(R.layout.item_share_agrt_rp, null);
        mBind.rlvAgrt.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvAgrt.setAdapter(shareAgrtRpAdapter);
    }

    private void initEvent() {
        mBind.tvSave.setOnClickListener(this);
        mBind.llSearchGoods.setOnClickListener(this);
        mBind.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, after page 1, pageNo becomes 2 and isClear false, so the next rows
                // are appended below.
                pageNo ++;
                isClear = false;
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                isClear = true;
                loadData(false);
            }
        });
        shareAgrtRpAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_rp_share:
                        AgrtRp item = shareAgrtRpAdapter.getItem(position);
                        List<Map<String, Integer>> list = new ArrayList<Map<String, Integer>>();
                        Map<String, Integer> map = new HashMap<String, Integer>();
                        // The payload becomes a one-element list such as
                        // [{"patient":uid,"pid2":pid2}]; the TypeToken gives Gson the exact
                        // list-of-map type to serialise.
                        map.put("patient", patient.getPatient_uid());
                        map.put("pid2", patient.getPid2());
                        list.add(map);
                        String json = JSONUtils.toJson(list,
                                new TypeToken<List<Map<String, Integer>>>() {
                                }.getType());
                        // Shares the tapped row's agreement id as this user, with fixed 0 and
                        // empty-string trailing arguments.
                        presenter.shareAgreemt2(item.getId(),uid,json,0,"");
                        break;
                }
            }
        });
    }

    private void initData() {
        // The patient must arrive in the "huanzhe" extra; share taps and the search screen both
        // read it.
        patient = (IncrPatient) getIntent().getSerializableExtra("huanzhe");
        // Only this first load passes true for isShow; refresh, load-more and reloads pass false.
        loadData(true);
    }

    private void loadData(boolean isShow) {
        presenter.getAgreemt2s(uid, pageNo, pageSize, "", isShow);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_share_agrt_rp;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                // Opens agreement creation; an OK return reloads the list from page 1.
                startActivityForResult(new Intent(this,AgrtRpDianziActivity.class), REQUEST_AGRT_DIANZI);
                break;
            case R.id.ll_search_goods:
                Intent intent = new Intent(this, SearchShareAgrtRpActivity.class);
                intent.putExtra("huanzhe",patient);
                // Search receives the same patient; if it returns OK, the share happened there and
                // this screen closes as well.
                startActivityForResult(intent, REQUEST_SEARCH);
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

    @Override
    public void getAgrtRpListSuccess(List<AgrtRp> agrtRps) {
        // Both finish calls run whichever gesture started the load, so the active indicator always
        // stops.
        mBind.refreshView.finishRefresh();
        mBind.refreshView.finishLoadMore();
        if (isClear) {
            shareAgrtRpAdapter.setNewInstance(agrtRps);
        } else {
            shareAgrtRpAdapter.addData(agrtRps);
        }
        // The empty state hides the list and shows noData with the bottom bar; with one or more
        // rows the bottom bar is hidden.
        if (shareAgrtRpAdapter.getItemCount() > 0) {
            mBind.refreshView.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
            mBind.llBottom.setVisibility(View.GONE);
        } else {
            mBind.refreshView.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
            mBind.llBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getAgrtRpListFail(String msg) {
        // Finishing with false marks the indicators as failed; existing rows are kept, so the
        // empty state appears only when the adapter already has none.
        mBind.refreshView.finishRefresh(false);
        mBind.refreshView.finishLoadMore(false);
        if (shareAgrtRpAdapter.getItemCount() > 0) {
            mBind.refreshView.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
            mBind.llBottom.setVisibility(View.GONE);
        } else {
            mBind.refreshView.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
            mBind.llBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void sendPatientSuccess(String msg) {
        Tip.tipshort(this,msg);
        // OK plus finish lets the opener know the agreement was sent.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void sendPatientFail(String msg) {
        Tip.tipshort(this,msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case REQUEST_AGRT_DIANZI:
                    // Resetting to page 1 with isClear replaces the list, so a newly created
                    // agreement shows up.
                    pageNo = 1;
                    isClear = true;
                    loadData(false);
                    break;
                case REQUEST_SEARCH:
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;
                default:
                    break;
            }
        }
    }
}
