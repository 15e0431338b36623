/*
 * Shows the drug list of a saved prescription template and lets the user edit, rename, annotate,
 * delete or reuse it. initActivity reads the template id, source flag, name and remark from the
 * launching intent, then asks the presenter for either a frequently used prescription (from == 2)
 * or a classical formula. The presenter's success callbacks refill mList, which is shared by the
 * adapter, calUnit and the click handlers. Drug edits go through SelectPharmacyActivity2 for a
 * result, and the rebuilt list is sent back with updateTemplateDrugs. Name and remark edits go
 * through InputDialog, and their labels are refreshed in the matching success callbacks.
 */
package com.alberio.yaoxia.mvp.kaifang;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.FormRp;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.mvp.kaifang.adapter.TemplateDetailAdapter;
import com.alberio.yaoxia.mvp.kaifang.presenter.HistoryPrescriptionDetailPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.HistoryDetailView;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.KeyboardUtils;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.MyLayoutManager;
import com.alberio.yaoxia.widget.dialog.InputDialog;
import com.alberio.yaoxia.widget.dialog.TipDialog;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 经方处方
 */
public class DetailTemplateActivity extends BaseActivity<HistoryDetailView, HistoryPrescriptionDetailPresenter>implements HistoryDetailView {

    @ViewInject(R.id.title)
    TextView mtitle;
    @ViewInject(R.id.pre_list_line)
    RelativeLayout mpre_list_line;
    @ViewInject(R.id.activity_dianzi)
    RelativeLayout mactivity_dianzi;
    @ViewInject(R.id.tv_remark)
    TextView tv_remark;
    @ViewInject(R.id.template_name)
    TextView mtemplate_name;
    @ViewInject(R.id.total_weight)
    TextView mtotal_weight;
    @ViewInject(R.id.chufang_lv)
    RecyclerView chufang_lv;
    @ViewInject(R.id.re_prescription)
    LinearLayout mre_prescription;
    @ViewInject(R.id.delete)
    TextView mdelete;

    @ViewInject(R.id.addpre)
    LinearLayout maddpre;
    public static final int LIMITPICNUM = 5;
    TemplateDetailAdapter adapter;
    /**
     * Shared drug list: the adapter is built on it, the load callbacks and onActivityResult clear
     * and refill it, and calUnit and the click handlers read it.
     */
    List<FormRp.DrugsBean>mList = new ArrayList<>();
    /**
     * id comes from the "tem_Id" extra, defaulting to 0; from == 2 selects the frequently used
     * prescription mode, and any other value selects classical formula mode.
     */
    private int id, from;
    /**
     * Stays 0 until initActivity reads the logged-in user; the initial load is skipped unless both
     * uid and id are positive.
     */
    private int uid = 0;
    /**
     * Request code for SelectPharmacyActivity2, matched in onActivityResult to accept the edited
     * drug list.
     */
    public static final int CHUFANG_REQUESTCODE = 4;
    /**
     * 经方名
     */
    private String mclass_template;
    /**
     * 总重
     */
    private BigDecimal pre_count;
    /*弹出修改标题或备注的对话框*/
    InputDialog selfDialog;
    private String remark;
    private TipDialog tipDialog;
    Handler handler = new Handler();

    @Override
    public HistoryPrescriptionDetailPresenter initPresenter() {
        return new HistoryPrescriptionDetailPresenter();
    }

    @Override
    public void initActivity() {
        Intent intent = this.getIntent();
        id = intent.getIntExtra("tem_Id", 0);
        from = intent.getIntExtra("from",0);
        mclass_template = intent.getStringExtra("title");
        remark= intent.getStringExtra("remark");
        mtemplate_name.setText(mclass_template);
        tv_remark.setText(remark);
        uid = App.getInstance().getUserInfo(getApplicationContext()).getUid();
        MyLayoutManager manager = new MyLayoutManager();
        manager.setAutoMeasureEnabled(true);
        chufang_lv.setLayoutManager(manager);
        // The adapter receives mList itself, and later setData calls pass the same list back in.
        adapter = new TemplateDetailAdapter(this, LIMITPICNUM, mList, 0);
        chufang_lv.setAdapter(adapter);
        // If either id or uid is 0, no request is sent, a network error tip is shown, and the list
        // stays empty.
        if (id > 0&&uid>0) {
            //常用处方
            if (from==2){
                // Frequently used mode keeps the delete button and the add-drug section visible,
                // and the name stays editable.
                presenter.likedTemplate(uid,id);
                mdelete.setVisibility(View.VISIBLE);
                mtitle.setText("常用处方");
            }else {//经方详情
            // Disabling the name view means its click handler, which opens the rename dialog, does
            // not fire for classical formulas.
            mtemplate_name.setEnabled(false);
            presenter.classiDtail(uid,id);
            mdelete.setVisibility(View.GONE);
            mtitle.setText("经方详情");
            maddpre.setVisibility(View.GONE);
            }
        } else {
            Tip.tiplong(getApplicationContext(), "网络异常,请稍后再试");
        }
    }

    /**
     * xUtils binds this method as the click handler for every listed view id.
     */
    @Event({R.id.back, R.id.qd_btn,R.id.delete, R.id.template_name,R.id.ll_remark,R.id.re_prescription})
    private void click(View v) {
        switch (v.getId()) {
            case R.id.back:
                // Every way of leaving this screen (the back button, onBackPressed, or a
                // successful delete) returns RESULT_OK with an empty intent.
                setResult(RESULT_OK,new Intent());
                DetailTemplateActivity.this.finish();
                break;
            case R.id.re_prescription:
                // Each template drug is copied into an RpInfo drug bean, with its stored weight
                // used as the dose. The list is passed as a Serializable extra, and the edited
                // list comes back in onActivityResult.
                Intent intent = new Intent(this, SelectPharmacyActivity2.class);
                List<RpInfo.SubRpsBean.DrugsBean> drugsBeanList = new ArrayList<>();
                if (mList.size()>0){
                    for (int i=0;i<mList.size();i++){
                        RpInfo.SubRpsBean.DrugsBean drugsBean = new RpInfo.SubRpsBean.DrugsBean();
                        drugsBean.setDic_name(mList.get(i).getDic_name());
                        drugsBean.setPname(mList.get(i).getPname());
                        drugsBean.setDic_id(mList.get(i).getDic_id());
                        drugsBean.setMname(mList.get(i).getMname());
                        drugsBean.setDose(mList.get(i).getWeight());
                        // A unit weight of 1 with unit "克" makes the dose equal the weight in
                        // grams, e.g. a weight of 12 becomes a dose of 12 克.
                        drugsBean.setUnit_weight(new BigDecimal(1));
                        drugsBean.setUnit("克");
                        drugsBeanList.add(drugsBean);
                    }
                }
                intent.putExtra("PrescriptionLvEntity", (Serializable) drugsBeanList);
                intent.putExtra("isPre", 1);
                startActivityForResult(intent, CHUFANG_REQUESTCODE);
                break;
            case R.id.qd_btn:
                // An empty list means the load callback has not filled mList yet, so a waiting tip
                // is shown instead of opening ChoseActivity.
                if (mList.size()>0){
                    List<RpInfo.SubRpsBean.DrugsBean> list = new ArrayList<>();
                    for (int i=0;i<mList.size();i++){
                        RpInfo.SubRpsBean.DrugsBean bean = new RpInfo.SubRpsBean.DrugsBean();
                        bean.setDic_name(mList.get(i).getDic_name());
                        bean.setPname(mList.get(i).getPname());
                        bean.setDic_id(mList.get(i).getDic_id());
                        bean.setMname(mList.get(i).getMname());
                        // This is the only difference from the re_prescription conversion: the
                        // beans are flagged with show_mname 1.
                        bean.setShow_mname(1);
                        bean.setDose(mList.get(i).getWeight());
                        bean.setUnit_weight(new BigDecimal(1));
                        bean.setUnit("克");
                        list.add(bean);
                    }
                    Intent intents = new Intent(this, ChoseActivity.class);
                    intents.putExtra("drugs",(Serializable)list);
                    intents.putExtra("way",2);
                    // Started without expecting a result; this screen stays open underneath.
                    startActivity(intents);
                }else {
                    Tip.tiplong(getApplicationContext(),"加载数据中，请稍后");
                }
                break;
            case R.id.delete:
                deleteClassicalDialog();
                break;
            case R.id.template_name:
                showClss();
                break;
            case R.id.ll_remark:
                showRemarkDialog();
                break;
                default:
        }
    }

    /**
     * Any dialog already showing is dismissed first, so the field only ever holds the dialog
     * currently on screen. Confirming asks the presenter to delete, and deleteClassicalSuccess
     * closes the activity.
     */
    private void deleteClassicalDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new TipDialog(this, "是否确认删除该常用处方？");
        tipDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                tipDialog.dismiss();
                presenter.deleteClassicalRecord(uid,id);
            }

            @Override
            public void onCancel() {
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }

    /**
     * 计算处方总重量
     */
    private void calUnit() {
        // Sums the weights with BigDecimal to avoid rounding, e.g. drugs of 10 and 5.5 give
        // "共2味药,总重15.5克".
        if (mList.size() > 0) {
            pre_count = new BigDecimal(0);
            for (int i = 0; i < mList.size(); i++) {
                BigDecimal b2 = mList.get(i).getWeight();
                pre_count = pre_count.add(b2);
            }
            mtotal_weight.setText("共" + mList.size() + "味药,总重" + pre_count + "克");
        } else {
            mtotal_weight.setText("共" + "0" + "味药，总重" + "0" + "克");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == CHUFANG_REQUESTCODE) {
                // The result carries the edited drugs as a JSON array string under "list". Each
                // element is parsed with Gson into an RpInfo bean and then copied into a FormRp
                // bean.
                String list = data.getExtras().getString("list");
                // mList is cleared before parsing, so a JSONException partway through leaves only
                // the drugs parsed so far. That partial list is still shown and sent to the server
                // below.
                mList.clear();
                try {
                    JSONArray jsonArray = new JSONArray(list);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        RpInfo.SubRpsBean.DrugsBean bean2 = JSONUtils.fromJson(jsonObject.toString(), new TypeToken<RpInfo.SubRpsBean.DrugsBean>() {});
                        FormRp.DrugsBean bean = new FormRp.DrugsBean();
                        bean.setDic_id(bean2.getDic_id());
                        bean.setDic_name(bean2.getDic_name());
                        bean.setPname(bean2.getPname());
                        bean.setMname(bean2.getMname());
                        // A missing dose is stored as 0 so that calUnit can always add it.
                        BigDecimal weight = bean2.getDose() == null ? new BigDecimal(0) : bean2.getDose();
                        bean.setWeight(weight);
                        mList.add(bean);
                        // Runs after each drug is added, so the total text is rewritten once per
                        // element, and the last call shows the full sum.
                        calUnit();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                adapter.setData(mList);
                if (mList.size() > 0) {
                    mpre_list_line.setVisibility(View.VISIBLE);
                } else {
                    mpre_list_line.setVisibility(View.GONE);
                }
                // The whole list is serialized and saved on the server under this uid and template
                // id; updateTemplateSuccess or updateTemplateFaiure reports the outcome.
                String s = JSONUtils.arrToJson(mList);
                presenter.updateTemplateDrugs(uid,id,s);
            }
        }
    }
    public void showClss() {
        // Pre-filled with the current name, allows multiple lines and up to 100 characters.
        selfDialog = new InputDialog( this,"请输入处方名称",  "",mclass_template);
        selfDialog.setTitle("请输入常用方名称");
        selfDialog.setMaxLength(100);
        selfDialog.setSingleLine(false);
        selfDialog.setOnInputListener(new InputDialog.OnInputListener() {
            @Override
            public void onConfirm(String content) {
                // Empty input is rejected with a tip. Otherwise the field is updated at once, but
                // the visible label changes only in updateTemplateNameSuccess.
                if (MyStringUtils.isEmptyString(content)) {
                    Tip.tipshort(getApplicationContext(), "请输入常用方名");
                    return;
                }
                mclass_template = content;
                presenter.updateTemplateName(uid,id,mclass_template);
            }
        });
        selfDialog.show();
    }
    public void showRemarkDialog() {
        // Remark input may be empty (setNotEmpty(false)) and is limited to 300 characters.
        selfDialog = new InputDialog( this,"请输入处方备注", "",remark);
        selfDialog.setMaxLength(300);
        selfDialog.setSingleLine(false);
        selfDialog.setNotEmpty(false);
        selfDialog.setOnInputListener(new InputDialog.OnInputListener() {
            @Override
            public void onConfirm(String content) {
                remark= content;
                presenter.updateTemplateRemark(uid,id,remark);
            }
        });
        selfDialog.show();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the dialog here keeps its window from outliving the activity.
        if (selfDialog!=null){
            selfDialog.dismiss();
        }
    }

    @Override
    public void histroryDetailSuccess(List<FormRp.DrugsBean> entity) {
        // The re_prescription row is re-enabled on every response. A null or empty result leaves
        // mList and the total text unchanged.
        mre_prescription.setClickable(true);
        if (entity != null&&entity.size()>0) {
            mList.clear();
            mList.addAll(entity);
            adapter.setData(mList);
            if (mList.size() > 0) {
                mpre_list_line.setVisibility(View.VISIBLE);
            } else {
                mpre_list_line.setVisibility(View.GONE);
            }
            calUnit();
        }
    }
    @Override
    public void ClassDetailSuccess(FormRp entity) {
        mre_prescription.setClickable(true);
        // Same handling as histroryDetailSuccess, except that the drugs come wrapped in a FormRp
        // entity.
        if (entity != null&&entity.getDrugs().size()>0) {
            mList.clear();
            mList.addAll(entity.getDrugs());
            adapter.setData(mList);
            if (mList.size() > 0) {
                mpre_list_line.setVisibility(View.VISIBLE);
            } else {
                mpre_list_line.setVisibility(View.GONE);
            }
            calUnit();
        }
    }


    @Override
    public void historyDetailFaiure(String msg) {
        Tip.tiplong(getApplicationContext(), msg);
        mre_prescription.setClickable(true);
    }

    @Override
    public void deleteClassicalSuccess() {
        Tip.tipshort(this,"删除成功");
        setResult(RESULT_OK,new Intent());
        DetailTemplateActivity.this.finish();
    }

    @Override
    public void deleteClassicalFailure(String msg) {
        Tip.tiplong(getApplicationContext(),msg);
    }

    @Override
    public void updateTemplateSuccess() {
        Tip.tiplong(getApplicationContext(),"修改成功!");
    }

    @Override
    public void updateTemplateNameSuccess() {
        // selfDialog holds whichever of the name or remark dialogs was opened last, and it is
        // closed only after the server confirms.
        if (selfDialog != null) {
            selfDialog.dismiss();
        }
        // mclass_template was already set in the rename dialog's onConfirm, so this shows the name
        // just saved.
        mtemplate_name.setText(mclass_template);
        Tip.tipshort(getApplicationContext(), "修改成功!");
        KeyboardUtils.hideKeyboard(this, mactivity_dianzi);
    }

    @Override
    public void updateTemplateFaiure(String msg) {
        Tip.tiplong(getApplicationContext(),msg);
    }

    @Override
    public void updateTemplateRemarkSuccess() {
        if (selfDialog != null) {
            selfDialog.dismiss();
        }
        // remark was set in the remark dialog's onConfirm before the request was sent.
        tv_remark.setText(remark);
        Tip.tipshort(getApplicationContext(), "修改成功!");
        KeyboardUtils.hideKeyboard(this, mactivity_dianzi);
    }
    @Override
    public void updateTemplateRemarkFail(String msg) {
        Tip.tipshort(getApplicationContext(),msg);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK, new Intent());
        DetailTemplateActivity.this.finish();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_detail_template;
    }
}
