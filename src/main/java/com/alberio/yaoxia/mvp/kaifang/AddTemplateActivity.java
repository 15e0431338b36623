/*
 * Lets the user build a named prescription template from a list of herbs and hand it to the
 * presenter for saving. Tapping re_prescription copies the current mList into RpInfo drug beans
 * and opens SelectPharmacyActivity2 pre-filled with them. onActivityResult parses the returned
 * JSON back into FormRp drug beans, replaces mList and refreshes the adapter and the count and
 * weight summary. The confirm button checks the name and the list, serializes mList to JSON and
 * sends it with the name, remark and uid read in initActivity. addTemplateSuccess returns
 * RESULT_OK and closes the screen.
 */
package com.alberio.yaoxia.mvp.kaifang;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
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
import com.alberio.yaoxia.mvp.kaifang.presenter.AddTemplatePresenter;
import com.alberio.yaoxia.mvp.kaifang.view.AddTemplateView;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.MyLayoutManager;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class AddTemplateActivity extends BaseActivity<AddTemplateView, AddTemplatePresenter> implements AddTemplateView {
    /**
     * Passed unchanged to TemplateDetailAdapter as its second argument.
     */
    public static final int LIMITPICNUM = 5;
    /**
     * onActivityResult uses this code to recognise the result coming back from
     * SelectPharmacyActivity2.
     */
    public static final int CHUFANG_REQUESTCODE = 4;
    /**
     * The same list instance is given to the adapter and to setData, is cleared and refilled on
     * each picker result, and must be non-empty before a save is allowed.
     */
    List<FormRp.DrugsBean> mList = new ArrayList<>();
    @ViewInject(R.id.total_weight)
    TextView mtotal_weight;
    @ViewInject(R.id.pre_list_line)
    RelativeLayout mpre_list_line;
    @ViewInject(R.id.template_name)
    EditText mtemplate_name;
    @ViewInject(R.id.et_remark)
    EditText et_remark;
    @ViewInject(R.id.chufang_lv)
    RecyclerView chufang_lv;
    TemplateDetailAdapter adapter;
    /**
     * Rebuilt from zero by calUnit each time it runs, so it never carries over a stale total.
     */
    private BigDecimal pre_count;
    private int uid = 0;

    @Override
    public AddTemplatePresenter initPresenter() {
        return new AddTemplatePresenter();
    }

    @Override
    public void initActivity() {
        // The user id is read once here and sent later with every addTemplate request.
        uid = App.getInstance().getUserInfo(getApplicationContext()).getUid();
        MyLayoutManager manager = new MyLayoutManager();
        manager.setAutoMeasureEnabled(true);
        chufang_lv.setLayoutManager(manager);
        adapter = new TemplateDetailAdapter(this, LIMITPICNUM, mList, 0);
        chufang_lv.setAdapter(adapter);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_add_template;
    }


    @Event({R.id.re_prescription, R.id.back
            , R.id.qd_btn
    })
    private void click(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.qd_btn:
                // The name is checked before the list, so an empty name is reported even when no
                // herbs have been chosen.
                if (MyStringUtils.isEmptyString(mtemplate_name.getText().toString())) {
                    Tip.tiplong(getApplicationContext(), "请输入处方名称");
                } else {
                    if (mList.size() > 0) {
                        // The whole list is serialized, including entries whose weight was
                        // defaulted to zero.
                        String prelist = JSONUtils.arrToJson(mList);
                        presenter.addTemplate(uid, mtemplate_name.getText().toString(), et_remark.getText().toString(), prelist);
                    } else {
                        Tip.tiplong(getApplicationContext(), "请编辑药材");
                    }
                }
                break;
            case R.id.re_prescription:
                Intent intent=new Intent(this, SelectPharmacyActivity2.class);
                List<RpInfo.SubRpsBean.DrugsBean> sv=new ArrayList<>();
                if (mList.size() > 0) {
                    for(int i=0;i<mList.size();i++) {
                        RpInfo.SubRpsBean.DrugsBean bean = new RpInfo.SubRpsBean.DrugsBean();
                        bean.setDic_name(mList.get(i).getDic_name());
                        bean.setPname(mList.get(i).getPname());
                        bean.setDic_id(mList.get(i).getDic_id());
                        bean.setMname(mList.get(i).getMname());
                        // The template's weight becomes the picker's dose, with unit weight 1 and
                        // unit grams. For example, weight 10 goes out as dose 10 × 1 g.
                        bean.setDose(mList.get(i).getWeight());
                        bean.setUnit_weight(new BigDecimal(1));
                        bean.setUnit("克");
                        sv.add(bean);
                    }
                }
                // The ArrayList is cast to Serializable so it can travel as an extra. isPre is set
                // to 1 for the picker.
                intent.putExtra("PrescriptionLvEntity", (Serializable) sv);
                intent.putExtra("isPre", 1);
                startActivityForResult(intent, CHUFANG_REQUESTCODE);
                break;


        }
    }


    /**
     * 计算单位
     */
    private void calUnit() {
        // Sums every weight. For example, weights 10 and 15.5 give "2 herbs, total 25.5 g". An
        // empty list shows the fixed zero text instead.
        if (mList.size() > 0) {
            pre_count = new BigDecimal(0);
            for (int i = 0; i < mList.size(); i++) {
                pre_count = pre_count.add(mList.get(i).getWeight());
            }
            mtotal_weight.setText("共" + mList.size() + "味药,总重" + pre_count + "克");
        } else {
            mtotal_weight.setText("共0味药，总重0克");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so backing out of the picker keeps the current list.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHUFANG_REQUESTCODE:
                    String list = data.getExtras().getString("list");
                    Mlog.e("chulist=======>" + list);
                    // The list is cleared before parsing. If the JSON fails partway, only the
                    // entries parsed before the error remain.
                    mList.clear();
                    try {
                        JSONArray json = new JSONArray(list);
                        for (int i = 0; i < json.length(); i++) {
                            // Each array element is parsed with Gson into a picker bean, then
                            // copied field by field into a FormRp bean.
                            RpInfo.SubRpsBean.DrugsBean     rpEntity = JSONUtils.fromJson(json.getJSONObject(i).toString(),
                                    new TypeToken<RpInfo.SubRpsBean.DrugsBean>() {
                                    });
                          FormRp.DrugsBean bean=new FormRp.DrugsBean();
                          bean.setDic_id(rpEntity.getDic_id());
                          bean.setDic_name(rpEntity.getDic_name());
                          bean.setPname(rpEntity.getPname());
                          bean.setMname(rpEntity.getMname());
                            BigDecimal weight = rpEntity.getDose();
                            // A missing dose becomes 0 so that calUnit's BigDecimal.add never
                            // receives null.
                            if (weight==null){
                                weight=new BigDecimal(0);
                            }
                            bean.setWeight(weight);
                            mList.add(bean);
                            calUnit();
                            Mlog.e("chulist=======>" + 2 + mList.size());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The adapter is refreshed even after a parse error, so the screen matches
                    // whatever mList now holds.
                    adapter.setData(mList);

                    // The list header line is shown only when there is at least one herb.
                    if (mList.size() > 0) {
                        mpre_list_line.setVisibility(View.VISIBLE);

                    } else {
                        mpre_list_line.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    @Override
    public void addTemplateSuccess() {
        Tip.tiplong(getApplicationContext(), "保存成功!");
        // An empty RESULT_OK intent is enough to tell the caller that a template was saved.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void addTemplateFaiure(String info) {
        // The screen stays open with its inputs intact, so the user can retry.
        Tip.tiplong(getApplicationContext(), info);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
