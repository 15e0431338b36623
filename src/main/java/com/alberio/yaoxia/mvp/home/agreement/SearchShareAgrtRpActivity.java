/*
 * Lets the user search their saved prescriptions by keyword, page through the results and share
 * one of them with the single patient passed in the launching intent. AutoSearchUtil reports input
 * changes to a callback that reloads from page 1. Pull-to-refresh also reloads page 1, and
 * load-more asks for the next page. The isClear flag is set before every request and tells the
 * list callbacks whether to replace or append the adapter data. A successful share returns
 * RESULT_OK and closes the screen. The bottom action opens AgrtRpDianziActivity and reloads the
 * list when it comes back with RESULT_OK.
 */
package com.alberio.yaoxia.mvp.home.agreement;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.OnChangedListener;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivitySearchShareAgrtRpBinding;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.mvp.home.adapter.ShareAgrtRpAdapter;
import com.alberio.yaoxia.mvp.home.entity.AgrtRp;
import com.alberio.yaoxia.mvp.home.presenter.ShareAgrtRpPresenter;
import com.alberio.yaoxia.mvp.home.view.IShareAgrtRpView;
import com.alberio.yaoxia.utils.AutoSearchUtil;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchShareAgrtRpActivity extends BaseActivity<IShareAgrtRpView, ShareAgrtRpPresenter> implements IShareAgrtRpView, View.OnClickListener {

    private ActivitySearchShareAgrtRpBinding mBind;

    /**
     * Logged-in user id, read in initComponent and sent with every list and share request.
     */
    private int uid;
    /**
     * Search keyword, null until the first search callback and set to "" by the close icon; passed
     * as-is to the presenter.
     */
    private String keywordes;
    /**
     * Patient from the "huanzhe" intent extra; the share handler dereferences it, so sharing needs
     * that extra.
     */
    private IncrPatient patient;

    /**
     * One-based page index: reset to 1 by search, refresh and a return from the creation screen,
     * raised by load-more, lowered again when a load-more fails.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private ShareAgrtRpAdapter shareAgrtRpAdapter;
    /**
     * Set before each request and read by both list callbacks; true means the response replaces
     * the adapter contents rather than being appended.
     */
    private boolean isClear = false;

    /**
     * Request code for AgrtRpDianziActivity; its RESULT_OK triggers a page-1 reload in
     * onActivityResult.
     */
    public static final int REQUEST_AGRT_DIANZI =1001;

    @Override
    public ShareAgrtRpPresenter initPresenter() {
        return new ShareAgrtRpPresenter(this);
    }

    @Override
    public void initActivity() {
        // initComponent must run first because initEvent attaches listeners to the binding and
        // adapter it creates.
        initComponent();
        initEvent();
        initData();
    }

    private void initComponent() {
        uid = App.getInstance().getUserInfo(this).getUid();
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        // The adapter starts without data; getAgrtRpListSuccess fills it.
        shareAgrtRpAdapter = new ShareAgrtRpAdapter(R.layout.item_share_agrt_rp, null);
        mBind.rlvAgrt.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvAgrt.setAdapter(shareAgrtRpAdapter);
    }

    private void initEvent() {
        mBind.tvSearchCancel.setOnClickListener(this);
        mBind.imSearchClose.setOnClickListener(this);
        mBind.tvSave.setOnClickListener(this);

        shareAgrtRpAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                int id = view.getId();
                if (id == R.id.tv_rp_share) {
                    AgrtRp item = shareAgrtRpAdapter.getItem(position);
                    // The share request takes a JSON array of patient id maps; here it has one
                    // element with the keys patient and pid2, taken from the intent's patient.
                    List<Map<String, Integer>> ids = new ArrayList<>();
                    Map<String, Integer> map = new HashMap<>();
                    map.put("patient", patient.getPatient_uid());
                    map.put("pid2", patient.getPid2());
                    ids.add(map);
                    String idsJsonStr = JSONUtils.toJson(ids, new TypeToken<List<Map<String, Integer>>>() {
                    }.getType());
                    // The presenter answers through sendPatientSuccess or sendPatientFail.
                    presenter.shareAgreemt2(item.getId(), uid, idsJsonStr, 0, "");
                }
            }
        });
        mBind.searchEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank or whitespace-only input hides the list, the empty view and the close
                // icon; the adapter data itself is left as it is.
                if (MyStringUtils.isEmptyString(s.toString().trim())) {
                    mBind.noData.setVisibility(View.GONE);
                    mBind.refreshView.setVisibility(View.GONE);
                    mBind.imSearchClose.setVisibility(View.GONE);
                } else {
                    mBind.imSearchClose.setVisibility(View.VISIBLE);
                }
            }
        });
        mBind.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Next page, appended to the current items.
                pageNo++;
                isClear = false;
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to page 1, replacing the current items.
                pageNo = 1;
                isClear = true;
                loadData(false);
            }
        });

        AutoSearchUtil.autoSearch(new OnChangedListener<String>() {
            @Override
            public void onChange(String item, String value) {
                MyStringUtils.isEmptyString(value);
                // The keyword is read from the field at callback time, so it matches what the user
                // sees.
                keywordes = mBind.searchEtInput.getText().toString();
                pageNo = 1;
                isClear = true;
                loadData(false);
            }
        }, 200, mBind.searchEtInput);
    }

    private void initData() {
        patient = (IncrPatient) getIntent().getSerializableExtra("huanzhe");
    }

    /**
     * Every caller passes false; the flag goes straight to the presenter.
     */
    private void loadData(boolean isLoad) {
        presenter.getAgreemt2s(uid, pageNo, pageSize, keywordes, isLoad);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.im_search_close) {
            // Clearing the text fires afterTextChanged, which hides the result views.
            keywordes = "";
            mBind.searchEtInput.setText("");
        } else if (id == R.id.tv_save) {
            startActivityForResult(new Intent(SearchShareAgrtRpActivity.this,AgrtRpDianziActivity.class),REQUEST_AGRT_DIANZI);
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
    public void getAgrtRpListSuccess(List<AgrtRp> agrtRpList) {
        // Both indicators are stopped because the response does not record whether refresh or
        // load-more started it.
        mBind.refreshView.finishRefresh();
        mBind.refreshView.finishLoadMore();
        if (isClear) {
            shareAgrtRpAdapter.setNewInstance(agrtRpList);
        } else {
            shareAgrtRpAdapter.addData(agrtRpList);
        }
        // Items present: show the list and hide the empty view and bottom bar; none: the reverse.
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
    public void getAgrtRpListFail(String message) {
        // Passing false marks the refresh and load-more as failed.
        mBind.refreshView.finishRefresh(false);
        mBind.refreshView.finishLoadMore(false);
        // A failed load-more did not deliver its page, so the next attempt asks for it again.
        if (!isClear && pageNo > 1) {
            pageNo--;
        }
        // Same visibility rule as on success, applied to whatever the adapter still holds.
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
    public void sendPatientSuccess(String s) {
        Tip.tipshort(this, s);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void sendPatientFail(String s) {
        Tip.tipshort(this, s);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a new prescription is created, reload from page 1 so it appears.
        if(RESULT_OK==resultCode){
            if(requestCode==REQUEST_AGRT_DIANZI){
                pageNo=1;
                isClear=true;
                loadData(false);
            }
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_search_share_agrt_rp;
    }
}
