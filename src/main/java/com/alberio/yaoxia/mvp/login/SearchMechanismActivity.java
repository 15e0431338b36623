/*
 * Lets the user search a paged list of hospitals in one city and return the chosen one to the
 * screen that opened it. initActivity wires the list, pull-to-refresh, search field and buttons,
 * then makes a first request. loadData builds the query from the shared fields page, keywordes,
 * cityCode and pageSize and hands it to the presenter. The presenter answers through
 * getHospitalsSuccess or getHospitalsFail, which read isClear to decide whether to replace or
 * append rows and whether to show the list or the empty panel. Picking a row, or tapping the empty
 * panel with text typed, puts a HospitalEntity under "hospital" and finishes with RESULT_OK.
 */
package com.alberio.yaoxia.mvp.login;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivitySearchMechanismBinding;
import com.alberio.yaoxia.entity.HospitalEntity;
import com.alberio.yaoxia.mvp.chat.pickerimage.utils.StringUtil;
import com.alberio.yaoxia.mvp.login.adapter.HospitalAdapter;
import com.alberio.yaoxia.mvp.login.presenter.SearchMechanismPresenter;
import com.alberio.yaoxia.mvp.login.view.ISearchMechanismView;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.utils.KeyboardUtils;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索机构
 */

public class SearchMechanismActivity extends BaseActivity<ISearchMechanismView, SearchMechanismPresenter> implements ISearchMechanismView, View.OnClickListener {


    private ActivitySearchMechanismBinding mBind;
    /**
     * Keyword sent with every request. It changes only when a search is submitted, so typing alone
     * does not change what refresh or load-more ask for.
     */
    private String keywordes = "";
    /**
     * Next page number to request. It is reset to 1 before a fresh query and raised only on
     * success, so a failed load-more asks for the same page again.
     */
    private int page = 1;
    private int pageSize = 20;

    private HospitalAdapter hospitalAdapter;
    private Map<String, String> dataMap;
    /**
     * Taken from the launching intent's "cityCode" extra and sent unchanged, or null if the caller
     * did not supply it.
     */
    private String cityCode;
    @Override
    public int getLayoutResID() {
        return R.layout.activity_search_mechanism;
    }

    @Override
    public SearchMechanismPresenter initPresenter() {
        return new SearchMechanismPresenter(this);
    }

    @Override
    public void initActivity() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());

        // The adapter starts with no data. Rows arrive only through getHospitalsSuccess.
        hospitalAdapter=new HospitalAdapter(R.layout.item_mechanism,null);

        mBind.rlvMechanism.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvMechanism.setAdapter(hospitalAdapter);

        // Only a tap on the name view inside a row counts as a pick. The result reuses
        // getIntent(), so the extras the caller passed in, such as cityCode, go back with the
        // choice.
        hospitalAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_mechanism_name) {
                Intent intent = getIntent();
                intent.putExtra("hospital", (Serializable) hospitalAdapter.getData().get(position));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        cityCode = getIntent().getStringExtra("cityCode");

        mBind.refreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Pull-down starts again from page 1 and replaces the rows. Load-more keeps page
                // as it is, because a successful load has already moved it past the last page
                // loaded.
                page = 1;
                loadData(true);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                loadData(false);
            }
        });

        // Returns true for the search action whether or not a request was made, so the editor does
        // no more with it. Any other action returns false and is left to the default handling.
        mBind.etMechanismSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keywordes = mBind.etMechanismSearch.getText().toString();
                if(!MyStringUtils.isEmptyString(keywordes)) {
                    page = 1;
                    loadData(true);
                }else {
                    Tip.tipshort(getApplicationContext(),"请输入搜索内容");
                }
                return true;
            }
            return false;
        });

        mBind.etMechanismSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the field holds text.
                if (!MyStringUtils.isEmptyString(mBind.etMechanismSearch.getText().toString())) {
                    mBind.imCancel.setVisibility(View.VISIBLE);
                } else {
                    mBind.imCancel.setVisibility(View.GONE);
                }
            }
        });

        // The first load goes out with the empty keyword, so it lists the city's hospitals without
        // keyword filtering.
        page = 1;
        loadData(true);

        mBind.llNoData.setOnClickListener(this);
        mBind.tvSearch.setOnClickListener(this);
        mBind.imCancel.setOnClickListener(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Set by loadData and read by both callbacks. There is only one flag, so if two requests
     * overlap, both replies use the value from the later call.
     */
    private boolean isClear = true;

    @Override
    public void getHospitalsSuccess(List<HospitalEntity> hospitalEntities) {
        // Both indicators are closed because the reply cannot tell whether a refresh or a
        // load-more started the request.
        mBind.refreshView.refreshFinish(0);
        mBind.refreshView.loadmoreFinish(0);
        // Example: after the first page of 20 arrives, page becomes 2, so the next load-more sends
        // pageNo "2".
        page++;

        if (isClear) {
            hospitalAdapter.setNewData(hospitalEntities);
        } else {
            hospitalAdapter.addData(hospitalEntities);
        }

        // When nothing is listed, the trimmed search text is copied into the empty panel so the
        // user can tap it and use that name directly (see the ll_no_data case).
        if (null == hospitalAdapter.getData() || hospitalAdapter.getData().isEmpty()) {
            mBind.llNoData.setVisibility(View.VISIBLE);
            mBind.refreshView.setVisibility(View.GONE);
            mBind.tvHospitalName.setText(mBind.etMechanismSearch.getText().toString().trim());
        } else {
            mBind.llNoData.setVisibility(View.GONE);
            mBind.refreshView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getHospitalsFail() {
        mBind.refreshView.refreshFinish(200);
        mBind.refreshView.loadmoreFinish(200);
        // On failure the rows already shown are kept. The empty panel appears only if nothing has
        // loaded yet.
        if (null == hospitalAdapter.getData() || hospitalAdapter.getData().isEmpty()) {
            mBind.llNoData.setVisibility(View.VISIBLE);
            mBind.refreshView.setVisibility(View.GONE);
            mBind.tvHospitalName.setText(mBind.etMechanismSearch.getText().toString().trim());
        } else {
            mBind.llNoData.setVisibility(View.GONE);
            mBind.refreshView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_cancel:
                // Clearing the field neither resets keywordes nor reloads. The text watcher hides
                // the icon.
                mBind.etMechanismSearch.setText("");
                break;
            case R.id.tv_search:
                // Same checks as the keyboard search action, but the keyboard is also hidden
                // first.
                KeyboardUtils.hideKeyboard(SearchMechanismActivity.this, mBind.root);
                keywordes = mBind.etMechanismSearch.getText().toString();
                if(!MyStringUtils.isEmptyString(keywordes)) {
                    page = 1;
                    loadData(true);
                }else {
                    Tip.tipshort(getApplicationContext(),"请输入搜索内容");
                }
                break;
            case R.id.ll_no_data:
                // Blank text does nothing. Otherwise a HospitalEntity is made from the typed name,
                // with id set to 0 instead of an id taken from the results.
                if (StringUtil.isEmpty(mBind.etMechanismSearch.getText().toString().trim())) return;
                HospitalEntity hospital = new HospitalEntity();
                hospital.setName(mBind.etMechanismSearch.getText().toString().trim());
                hospital.setId(0);
                Intent intent = getIntent();
                intent.putExtra("hospital", hospital);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * The flag is stored before the request goes out, so the callback knows whether to replace or
     * append. A new map is built on every call.
     */
    private void loadData(boolean isClear) {
        this.isClear = isClear;
        dataMap = new HashMap<>();
        dataMap.put("tokenkey", ApiConstant.tokenkey);
        dataMap.put("cityCode", cityCode);
        dataMap.put("keywords", keywordes);
        dataMap.put("pageNo", page + "");
        dataMap.put("pageSize", pageSize + "");
        presenter.getHospitals(dataMap);
    }
}
