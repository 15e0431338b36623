/*
 * Lets the user pick purchase restrictions for an agreement from two lists, common options and the
 * user's own custom options, and returns the checked ones to the calling screen. Startup order
 * matters: the caller's earlier choices are parsed into optionMap before the presenter request, so
 * getAgrtBuyLimitOptionListSuccess can mark them checked when the server list arrives. Options
 * with uid 0 go to the common list and any other uid to the custom list. New custom options are
 * typed into an input dialog and sent through the presenter, with the text held in lastOption
 * until the add succeeds and the item is appended unchecked.
 */
package com.alberio.yaoxia.mvp.home.agreement;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityAgrtRpBuyLimitBinding;
import com.alberio.yaoxia.mvp.home.adapter.AgrtRpIssueAdapter;
import com.alberio.yaoxia.mvp.home.entity.BuyLimitOption;
import com.alberio.yaoxia.mvp.home.presenter.AgrtRpBuyLimitPresenter;
import com.alberio.yaoxia.mvp.home.view.IAgrtRpBuyLimitView;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.InputDialog;
import com.alberio.yaoxia.widget.dialog.SampleDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AgrtRpBuyLimitActivity extends BaseActivity<IAgrtRpBuyLimitView, AgrtRpBuyLimitPresenter>
        implements IAgrtRpBuyLimitView, View.OnClickListener {
    private ActivityAgrtRpBuyLimitBinding mBind;

    /**
     * Current user's id, sent with both presenter requests and stamped on newly added options so
     * they sort into the custom list.
     */
    private int uid;
    private String buy_limits;
    private AgrtRpIssueAdapter commonAdapter, customAdapter;
    /**
     * Maps option id to option text for the options the caller passed in; an id counts as
     * preselected only when its text is non-empty.
     */
    private Map<Integer, String> optionMap = new LinkedHashMap<>();
    private SampleDialog sampleDialog;
    private InputDialog inputDialog;
    /**
     * Text of the latest add request, kept because the success callback receives only the new id.
     */
    private String lastOption;

    @Override
    public AgrtRpBuyLimitPresenter initPresenter() {
        return new AgrtRpBuyLimitPresenter();
    }

    @Override
    public void initActivity() {
        initComponent();
        initEvent();
        initData();
    }

    private void initComponent() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());

        uid = App.getInstance().getUserInfo(this).getUid();

        // Both adapters start without data; the presenter callback fills them.
        commonAdapter = new AgrtRpIssueAdapter(R.layout.item_agrt_rp_buy_limit, null);
        mBind.rlvIssue.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvIssue.setAdapter(commonAdapter);

        customAdapter = new AgrtRpIssueAdapter(R.layout.item_agrt_rp_buy_limit, null);
        mBind.rlvCustom.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvCustom.setAdapter(customAdapter);
    }

    private void initEvent() {
        mBind.tvLookExample.setOnClickListener(this);

        commonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BuyLimitOption buyLimitOption = commonAdapter.getItem(position);
                // Tapping toggles the flag: 1 becomes 0, and any other value becomes 1, then the
                // whole list redraws.
                if(buyLimitOption.getIsCheck() == 1) {
                    buyLimitOption.setIsCheck(0);
                } else {
                    buyLimitOption.setIsCheck(1);
                }
                commonAdapter.notifyDataSetChanged();
            }
        });
        customAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BuyLimitOption buyLimitOption = customAdapter.getItem(position);
                if(buyLimitOption.getIsCheck() == 1) {
                    buyLimitOption.setIsCheck(0);
                } else {
                    buyLimitOption.setIsCheck(1);
                }
                customAdapter.notifyDataSetChanged();
            }
        });

        mBind.tvTitleAdd.setOnClickListener(this);
        mBind.tvSave.setOnClickListener(this);
    }

    private void initData() {
        // JSON list of the options chosen earlier; when it is absent or empty, optionMap stays
        // empty and common options get the default selection.
        buy_limits = getIntent().getStringExtra("buy_limits");
        optionMap = new LinkedHashMap<>();
        if(!MyStringUtils.isEmptyString(buy_limits)) {
            List<BuyLimitOption> buyLimitOptionList = JSONUtils.fromJson(buy_limits, new TypeToken<List<BuyLimitOption>>(){});
            if(buyLimitOptionList != null && buyLimitOptionList.size() > 0) {
                for (BuyLimitOption limitOption : buyLimitOptionList) {
                    optionMap.put(limitOption.getId(), limitOption.getOption());
                }
            }
        }

        // Sent only after optionMap is filled, because the success callback reads it.
        presenter.getAgreemt2BuyLimits(uid);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.tv_look_example:
                // 例句
                showSampleDialog();
                break;
            case R.id.tv_title_add:
                // 添加
                showAddLimitDialog();
                break;
            case R.id.tv_save:
                // 保存
                List<BuyLimitOption> buyLimitOptionList = new ArrayList<>();
                for (BuyLimitOption option : commonAdapter.getData()) {
                    if(option.getIsCheck() == 1) {
                        buyLimitOptionList.add(option);
                    }
                }
                for (BuyLimitOption option : customAdapter.getData()) {
                    if(option.getIsCheck() == 1) {
                        buyLimitOptionList.add(option);
                    }
                }
                // With nothing checked, a toast is shown and the screen stays open without setting
                // a result.
                if(buyLimitOptionList.size() == 0) {
                    Tip.tipshort(this ,"请选择购买限制");
                    return;
                }

                Intent intent = new Intent();
                // The ArrayList is Serializable, so it fits the Intent extra; the caller reads it
                // back under the "options" key.
                intent.putExtra("options", (Serializable) buyLimitOptionList);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    private void showSampleDialog() {
        // Any dialog still showing is dismissed first, so repeated taps never stack two of them.
        if (sampleDialog != null && sampleDialog.isShowing()) {
            sampleDialog.dismiss();
        }
        sampleDialog = new SampleDialog(this, R.drawable.ic_agrt_issue);
        sampleDialog.show();
    }

    private void showAddLimitDialog() {
        if (inputDialog != null && inputDialog.isShowing()) {
            inputDialog.dismiss();
        }
        inputDialog = new InputDialog(this, "购买限制",
                "请填写购买限制", "", "取消", "确认添加");
        // Input is capped at 150 characters and may span several lines.
        inputDialog.setMaxLength(150);
        inputDialog.setSingleLine(false);
        inputDialog.setOnInputListener(new InputDialog.OnInputListener(){

            @Override
            public void onConfirm(String content) {
                inputDialog.dismiss();

                // The text is stored before the request so addAgrtBuyLimitOptionSuccess can build
                // the item from it.
                lastOption = content;
                presenter.addAgreemt2BuyLimit(uid, content);
            }
        });
        inputDialog.show();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_agrt_rp_buy_limit;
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
    public void getAgrtBuyLimitOptionListSuccess(List<BuyLimitOption> buyLimitOptionList) {
        if(buyLimitOptionList != null) {
            List<BuyLimitOption> commonLimit = new ArrayList<>();
            List<BuyLimitOption> customLimit = new ArrayList<>();
            for (BuyLimitOption option : buyLimitOptionList) {
                // If the caller passed selections, only those ids are checked, common ones
                // included; otherwise every common option is checked by default. Example: caller
                // passed id 3, server returns id 1 with uid 0 and id 3 with uid 5; only id 3 is
                // checked and it lands in the custom list. With no passed selections, id 1 would
                // be checked instead.
                if(optionMap != null && optionMap.size() > 0) {
                    if(!MyStringUtils.isEmptyString(optionMap.get(option.getId()))) {
                        option.setIsCheck(1);
                    }
                } else {
                    // 通用项默认都选中
                    if(option.getUid() == 0) {
                        option.setIsCheck(1);
                    }
                }
                if(option.getUid() == 0) {
                    commonLimit.add(option);
                } else {
                    customLimit.add(option);
                }
            }

            // setNewInstance replaces each adapter's list with the freshly split lists.
            commonAdapter.setNewInstance(commonLimit);
            customAdapter.setNewInstance(customLimit);
        }
        // The custom list is hidden while empty; this also runs when the server list is null, so
        // visibility follows whatever the adapter already held.
        if(customAdapter.getItemCount() > 0) {
            mBind.rlvCustom.setVisibility(View.VISIBLE);
        } else {
            mBind.rlvCustom.setVisibility(View.GONE);
        }
    }

    @Override
    public void getAgrtBuyLimitOptionListFail(String msg) {
        Tip.tipshort(this, msg);

        // On failure the lists keep their current data, and visibility is set from that.
        if(customAdapter.getItemCount() > 0) {
            mBind.rlvCustom.setVisibility(View.VISIBLE);
        } else {
            mBind.rlvCustom.setVisibility(View.GONE);
        }
    }

    @Override
    public void addAgrtBuyLimitOptionSuccess(int optionId) {
        Tip.tipshort(this, "添加成功");
        BuyLimitOption option = new BuyLimitOption();
        option.setId(optionId);
        // A new option starts unchecked and carries the current uid, so it follows the custom-list
        // rule; addData appends it at the end.
        option.setIsCheck(0);
        option.setUid(uid);
        option.setOption(lastOption);
        customAdapter.addData(option);

        // After appending, the custom list is never empty, so this branch makes it visible.
        if(customAdapter.getItemCount() > 0) {
            mBind.rlvCustom.setVisibility(View.VISIBLE);
        } else {
            mBind.rlvCustom.setVisibility(View.GONE);
        }
    }

    @Override
    public void addAgrtBuyLimitOptionFail(String msg) {
        // Nothing is added; lastOption keeps the failed text until the next confirm overwrites it.
        Tip.tipshort(this, msg);
    }
}
