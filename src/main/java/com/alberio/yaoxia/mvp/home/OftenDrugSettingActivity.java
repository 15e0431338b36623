/*
 * Shows the user's often-used drugs in a two-column grid, with a switch that turns their display
 * on or off and a button that opens the editor. initActivity runs initComponent, initEvent and
 * initData in that order: the binding and adapter must exist before listeners are attached, and
 * the listeners must be attached before initData sets the switch so that the checked listener
 * updates the views. The presenter loads the list, and each later change reloads it with
 * getMyOftenDrug(uid, false). These changes are a successful add or delete, or an OK result from
 * the editor.
 */
package com.alberio.yaoxia.mvp.home;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityOftenDrugSettingBinding;
import com.alberio.yaoxia.mvp.home.adapter.CommonDrugAdapter;
import com.alberio.yaoxia.mvp.home.entity.MyOftenDrug;
import com.alberio.yaoxia.mvp.home.presenter.OftenDrugSettingPresenter;
import com.alberio.yaoxia.mvp.home.view.IOftenDrugSettingView;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.SampleDialog;
import com.alberio.yaoxia.widget.dialog.TipDialog;

import java.io.Serializable;
import java.util.List;

/**
 * 设置常用药
 */
public class OftenDrugSettingActivity extends BaseActivity<IOftenDrugSettingView, OftenDrugSettingPresenter>
        implements IOftenDrugSettingView, View.OnClickListener {

    /**
     * Request code for EditCommonDrugActivity; onActivityResult matches it to decide whether to
     * reload the list.
     */
    private static final int REQUEST_COMMON_DRUG = 0x03e9;

    private ActivityOftenDrugSettingBinding mBind;
    private int uid;
    private CommonDrugAdapter commonDrugAdapter;
    private SampleDialog sampleDialog;
    private TipDialog tipDialog;

    @Override
    public OftenDrugSettingPresenter initPresenter() {
        return new OftenDrugSettingPresenter();
    }

    @Override
    public void initActivity() {
        initComponent();
        initEvent();
        initData();
    }

    private void initComponent() {
        // The uid is read once here and reused by every presenter call on this screen.
        uid = App.getInstance().getUserInfo(this).getUid();
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        // The adapter starts with no data; the grid stays empty until getMyOftenDrugSuccess
        // supplies the list.
        commonDrugAdapter = new CommonDrugAdapter(R.layout.item_common_drug, null);
        mBind.rlvDrug.setLayoutManager(new GridLayoutManager(this, 2));
        mBind.rlvDrug.setAdapter(commonDrugAdapter);
    }

    private void initEvent() {
        commonDrugAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The item is looked up before the id check, so it is fetched for any child click,
                // though only the delete icon acts on it.
                MyOftenDrug myOftenDrug = commonDrugAdapter.getItem(position);
                if (view.getId() == R.id.im_delete) {
                    showDelDialog(myOftenDrug);
                }
            }
        });

        mBind.llLookSample.setOnClickListener(this);
        mBind.tvSave.setOnClickListener(this);
        // The listener runs both for user taps and for setChecked in initData. The view changes
        // apply in both cases, while the server update is limited below.
        mBind.swOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mBind.llContent.setVisibility(View.VISIBLE);
                    mBind.tvOpen.setSelected(true);
                    mBind.tvOpen.setText("开");
                } else {
                    mBind.llContent.setVisibility(View.GONE);
                    mBind.tvOpen.setSelected(false);
                    mBind.tvOpen.setText("关");
                }
                // isPressed is true only for a user touch, so the programmatic setChecked in
                // initData does not send the stored state back to the server.
                if (buttonView.isPressed()) {
                    // Encodes on as 1 and off as 0, matching how getEnableDrug is compared in
                    // initData.
                    presenter.updOftenDrug(uid, isChecked ? 1 : 0);
                }
            }
        });
    }

    private void initData() {
        int enableDrug = App.getInstance().getUserInfo(this).getEnableDrug();
        // setChecked fires the listener only when the state changes. If the switch is already
        // unchecked and enableDrug is not 1, the views keep their layout defaults.
        mBind.swOpen.setChecked(enableDrug == 1);
        // The initial load passes true, while every reload after a change passes false.
        presenter.getMyOftenDrug(uid, true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_look_sample:
                showSampleDialog();
                break;
            case R.id.tv_save:
                // Editing is allowed only while the switch is on; otherwise only a tip is shown.
                if (mBind.swOpen.isChecked()) {
                    Intent intent = new Intent(this, EditCommonDrugActivity.class);
                    // The editor receives the list the adapter currently holds, so it starts from
                    // what is on screen.
                    intent.putExtra("oftenDrugs", (Serializable) commonDrugAdapter.getData());
                    startActivityForResult(intent, REQUEST_COMMON_DRUG);
                } else {
                    Tip.tipshort(this, "请先开启编辑药材页面展示常用药");
                }
                break;
        }
    }

    /**
     * 显示示例图片
     */
    private void showSampleDialog() {
        // Any dialog still showing is closed before a new one replaces the field, so at most one
        // sample dialog from this field is on screen.
        if (sampleDialog != null && sampleDialog.isShowing()) {
            sampleDialog.dismiss();
        }
        sampleDialog = new SampleDialog(this, R.drawable.ic_common_drug_sample);
        sampleDialog.show();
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
    public void updOftenDrugSuccess(String msg) {
        Tip.tipshort(this, msg);
        // The result is set without finishing. The caller receives RESULT_OK whenever this screen
        // later closes after a successful toggle.
        setResult(RESULT_OK);
    }

    @Override
    public void updOftenDrugFail(String msg) {
        Tip.tipshort(this, msg);
    }

    @Override
    public void getMyOftenDrugSuccess(List<MyOftenDrug> oftenDrugs) {
        commonDrugAdapter.setNewInstance(oftenDrugs);
        // The emptiness check runs after setNewInstance, so it reflects the new list. With zero
        // items, the "no data" text replaces the grid.
        if (commonDrugAdapter.getItemCount() > 0) {
            mBind.rlvDrug.setVisibility(View.VISIBLE);
            mBind.tvNoData.setVisibility(View.GONE);
        } else {
            mBind.rlvDrug.setVisibility(View.GONE);
            mBind.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getMyOftenDrugFail(String msg) {
        // On failure the adapter keeps its previous items, and only the visibility is re-synced to
        // them.
        if (commonDrugAdapter.getItemCount() > 0) {
            mBind.rlvDrug.setVisibility(View.VISIBLE);
            mBind.tvNoData.setVisibility(View.GONE);
        } else {
            mBind.rlvDrug.setVisibility(View.GONE);
            mBind.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void addOftenDrugSuccess(String msg) {
        Tip.tipshort(this, msg);
        presenter.getMyOftenDrug(uid, false);
    }

    @Override
    public void addOftenDrugFail(String msg) {
        Tip.tipshort(this, msg);
    }

    @Override
    public void delOftenDrugSuccess(String msg) {
        // A successful delete shows no tip; it only reloads the list.
        presenter.getMyOftenDrug(uid, false);
    }

    @Override
    public void delOftenDrugFail(String msg) {
        Tip.tipshort(this, msg);
    }

    private void showDelDialog(final MyOftenDrug myOftenDrug) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new TipDialog(this, "确认删除" + myOftenDrug.getName() + "？");
        tipDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                // The dialog is closed before the delete request is sent. The item captured from
                // the click supplies the id.
                tipDialog.dismiss();
                presenter.delOftenDrug(uid, myOftenDrug.getId());
            }

            @Override
            public void onCancel() {
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the editor triggers a reload; a cancelled edit leaves the grid
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_COMMON_DRUG) {
                presenter.getMyOftenDrug(uid, false);
            }
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_often_drug_setting;
    }
}
