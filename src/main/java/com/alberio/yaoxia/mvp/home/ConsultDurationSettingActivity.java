/*
 * Lets the doctor view and change two durations: the time allowed to accept a consultation and the
 * length of the consultation service. The current values are loaded from the presenter on start
 * and stored as a ReceptionTime. Tapping a row opens a list dialog with that value preselected. A
 * choice is sent back through the presenter, and a successful update reloads the values to refresh
 * the labels. Both dialogs share one dialog field.
 */
package com.alberio.yaoxia.mvp.home;

import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityConsultDurationSettingBinding;
import com.alberio.yaoxia.mvp.home.entity.ReceptionTime;
import com.alberio.yaoxia.mvp.home.presenter.ConsultDurationPresenter;
import com.alberio.yaoxia.mvp.home.view.IConsultDurationSettingView;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.CommonListDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConsultDurationSettingActivity extends BaseActivity<IConsultDurationSettingView,ConsultDurationPresenter> implements IConsultDurationSettingView, View.OnClickListener {

    private ActivityConsultDurationSettingBinding mBind;
    private CommonListDialog<String> commonListDialog;
    private int uid;
    private ReceptionTime receptionTime;

    /**
     * Reception choices for the dialog. Each entry must be a number followed by the hour suffix,
     * because onSelect strips that suffix before sending.
     */
    private List<String> items=new ArrayList<>(Arrays.asList("24小时","48小时","72小时","96小时"));
    /**
     * Consultation-service choices, in the same format as items.
     */
    private List<String> items1=new ArrayList<>(Arrays.asList("24小时","48小时","60小时","72小时","84小时","96小时","108小时","120小时"));

    @Override
    public ConsultDurationPresenter initPresenter() {
        return new ConsultDurationPresenter();
    }

    @Override
    public void initActivity() {
        initComponent();

        initEvent();

        initData();
    }

    private void initComponent() {
        // The binding must exist before initEvent sets listeners on its views, so this must run
        // first in initActivity.
        uid= App.getInstance().getUserInfo(this).getUid();

        mBind= DataBindingUtil.setContentView(this,getLayoutResID());
    }

    private void initEvent() {
        mBind.rlReceptionTime.setOnClickListener(this);
        mBind.rlConsultTime.setOnClickListener(this);
    }

    private void initData() {
        // Html.fromHtml treats the newline as ordinary whitespace, so the two sentences run
        // together on screen.
        String substring="接诊时长<font color=#9D2A32>默认48小时</font>，超过48小时未接诊将自动退款，可自定义接诊时长。\n" +
                "咨询服务时长为接诊后，会话有效期时长，可自主设置咨询时长，在咨询服务时长内，您未手动结束问诊前，患者可随时与您进行咨询。";
        mBind.tvHint.setText(Html.fromHtml(substring));
        // Passes true on this first load and false on the reloads after an update.
        presenter.getReceptionConsultTime(uid,true);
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
    public void getReceptionConsultTimeSuccess(ReceptionTime receptionTime) {
        // Stored even when null. The dialogs then preselect "0小时".
        this.receptionTime=receptionTime;
        if (receptionTime!=null){
            mBind.tvReceptionTime.setText(receptionTime.getReception_default_time()+"小时");
            mBind.tvConsultTime.setText(receptionTime.getConsult_default_time()+"小时");
        }

    }

    @Override
    public void getReceptionConsultTimeFail(String msg) {

    }

    @Override
    public void updReceptionTimeSuccess(String msg) {
        Tip.tipshort(this,msg);
        setResult(RESULT_OK);
        // Reloads from the presenter rather than writing the chosen value to the label directly.
        presenter.getReceptionConsultTime(uid,false);
    }

    @Override
    public void updReceptionTimeFail(String msg) {
        Tip.tipshort(this,msg);
    }

    @Override
    public void updConsultTimeSuccess(String msg) {
        Tip.tipshort(this,msg);
        setResult(RESULT_OK);
        presenter.getReceptionConsultTime(uid,false);
    }

    @Override
    public void updConsultTimeFail(String msg) {
        Tip.tipshort(this,msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_reception_time:
                showReceptionDialog();
                break;
            case R.id.rl_consult_time:
                showConsultDialog();
                break;
        }
    }

    private void showReceptionDialog() {
        // Both dialogs use the same field, so any dialog still showing is closed before it is
        // replaced.
        if (commonListDialog != null && commonListDialog.isShowing()) {
            commonListDialog.dismiss();
        }

        // The current value gets the same hour suffix as the list entries so the dialog can match
        // it. For example, 48 becomes "48小时".
        commonListDialog = new CommonListDialog<>(this, receptionTime!=null?receptionTime.getReception_default_time()+"小时":"0小时", items,true);
        commonListDialog.setOnCommonListListener(new CommonListDialog.OnCommonListListener<String>() {
            @Override
            public void onConfirm(String item) {

            }

            @Override
            public void onSelect(String item) {
                commonListDialog.dismiss();
                // "72小时" becomes "72", sent as a string.
                item=item.replace("小时","");
                presenter.updReceptionTime(uid,item);
            }

            @Override
            public void onCancel() {
                commonListDialog.dismiss();
            }
        });
        commonListDialog.show();
    }

    private void showConsultDialog() {
        if (commonListDialog != null && commonListDialog.isShowing()) {
            commonListDialog.dismiss();
        }

        commonListDialog = new CommonListDialog<>(this, receptionTime!=null?receptionTime.getConsult_default_time()+"小时":"0小时", items1,true);
        commonListDialog.setOnCommonListListener(new CommonListDialog.OnCommonListListener<String>() {
            @Override
            public void onConfirm(String item) {

            }

            @Override
            public void onSelect(String item) {
                commonListDialog.dismiss();
                // Same stripping as the reception dialog. For example, "108小时" is sent as "108".
                item=item.replace("小时","");
                presenter.updConsultTime(uid,item);
            }

            @Override
            public void onCancel() {
                commonListDialog.dismiss();
            }
        });
        commonListDialog.show();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_consult_duration_setting;
    }
}
