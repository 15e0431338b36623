/*
 * Lets the user pick excipients from the name groups passed in the launching Intent, and returns
 * the choice to the caller as an "obe" string extra with RESULT_OK. initActivity turns the
 * serialized excipients into group entities for the RecyclerView adapter, then handleObe marks the
 * items already named in the incoming obe. Tapping an unmarked item opens a list dialog of
 * amounts, and picking one appends "name:amount" to obe and finishes at once. The eduit view
 * instead rebuilds obe from the marked items. The obe string, the adapter's data list and mList
 * are shared between these steps.
 */
package com.alberio.yaoxia.mvp.kaifang;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.Base1Activity;
import com.alberio.yaoxia.entity.SectionEntity;
import com.alberio.yaoxia.mvp.kaifang.adapter.ExcipientsAdapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.YizhuAdapter2;
import com.alberio.yaoxia.mvp.kaifang.entity.ExcipientsEntity;
import com.alberio.yaoxia.mvp.kaifang.entity.WrapSpec;
import com.alberio.yaoxia.mvp.kaifang.presenter.SelectOtherPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.SelectOtherView;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.CommonListDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class SelectObeActivity extends Base1Activity<SelectOtherView, SelectOtherPresenter> implements SelectOtherView {
    @ViewInject(R.id.rlv_obe)
    private RecyclerView rlv_obe;
    /**
     * Selection passed in by the caller. handleObe, the eduit branch and the dialog's onSelect all
     * read it, and onSelect extends it rather than replacing it.
     */
    private String obe;
    private WrapSpec.SpecsBean.PacksBean.ExcipientsBean excipients;
    private ExcipientsAdapter excipientsAdapter;
    @Override
    public SelectOtherPresenter initPresenter() {
        return new SelectOtherPresenter();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_select_obe;
    }

    @Override
    public void initActivity() {
        Intent intent = getIntent();
        if(intent != null){
            obe = intent.getStringExtra("obe");
            excipients = (WrapSpec.SpecsBean.PacksBean.ExcipientsBean)intent.getSerializableExtra("excipients");
            // Fills excipientsEntities before the adapter below wraps that same list.
            productExcipientsEntity();
            // The dialog's amount choices come from the excipients' values, replacing the defaults
            // set where mList is declared. Without an Intent those defaults stay and the adapter
            // starts empty.
            mList = excipients.getValues();
        }
        excipientsAdapter = new ExcipientsAdapter(R.layout.item_excipients,excipientsEntities);
        rlv_obe.setLayoutManager(new LinearLayoutManager(this));
        excipientsAdapter.setOnExcipientsListener(new ExcipientsAdapter.OnExcipientsListener() {
            @Override
            public void onChildItemClick(ExcipientsEntity.ExcipientsItemEntity sectionEntity) {
                // Items marked by handleObe cannot be picked again, so only a short tip is shown
                // and no dialog opens.
                if(sectionEntity.getIsSelect() == 1){
                    Tip.tipshort(SelectObeActivity.this,"重复选择");
                    return;
                }
                showCommonListDialog(sectionEntity);
            }
        });
        rlv_obe.setAdapter(excipientsAdapter);
        // Runs after setAdapter because it reads the adapter's data and calls notifyDataSetChanged
        // to redraw the marks.
        handleObe();
    }
    // obe holds comma-separated "name:amount" entries; mark the matching items as selected
    private void handleObe() {
        if(!MyStringUtils.isEmptyString(obe)){
            String[] split = obe.split(",");
            for (int i = 0; i < excipientsAdapter.getData().size(); i++) {
                ExcipientsEntity excipientsEntity = excipientsAdapter.getItem(i);
                if(excipientsEntity.getItems() != null && excipientsEntity.getItems().size() > 0){
                    for (int j = 0; j < excipientsEntity.getItems().size(); j++) {
                        ExcipientsEntity.ExcipientsItemEntity excipientsItemEntity = excipientsEntity.getItems().get(j);
                        for (int k = 0; k < split.length; k++) {
                            // Only the part before the first colon is compared, across every
                            // group. For obe "A:50g,B:适量", every item named A or B gets isSelect
                            // 1, even if the same name appears in two groups.
                            String[] split1 = split[k].split(":");
                            if(split1.length > 0 && split1[0].equals(excipientsItemEntity.getName())){
                                excipientsItemEntity.setIsSelect(1);
                            }
                        }
                    }
                }
            }
            excipientsAdapter.notifyDataSetChanged();
        }
    }
    /**
     * The adapter is built on this very list, so productExcipientsEntity clears and refills it
     * instead of assigning a new one.
     */
    private List<ExcipientsEntity> excipientsEntities = new ArrayList<>();
    private void productExcipientsEntity() {
        List<WrapSpec.SpecsBean.PacksBean.ExcipientsBean.NamesBean> names = excipients.getNames();
        excipientsEntities.clear();
        if(names != null ){
            for (WrapSpec.SpecsBean.PacksBean.ExcipientsBean.NamesBean namesBean : names) {
                ExcipientsEntity excipientsEntity = new ExcipientsEntity();
                excipientsEntity.setGroup(namesBean.getGroup());
                List<ExcipientsEntity.ExcipientsItemEntity> items = new ArrayList<>();
                // A group whose items are null or empty is still added with an empty item list,
                // which later loops simply skip.
                if(namesBean.getItems() != null && namesBean.getItems().size() > 0 ){
                    for (String s : namesBean.getItems()) {
                        ExcipientsEntity.ExcipientsItemEntity excipientsItemEntity = new ExcipientsEntity.ExcipientsItemEntity();
                        excipientsItemEntity.setName(s);
                        items.add(excipientsItemEntity);
                    }
                }
                excipientsEntity.setItems(items);
                excipientsEntities.add(excipientsEntity);
            }
        }
    }

    private YizhuAdapter2.OnItemClickListener listener;
    private YizhuAdapter2.OnItemClickListener listener2;
    private YizhuAdapter2.OnItemClickListener listener3;
    private List<SectionEntity> list1 = new ArrayList<>();
    private List<SectionEntity> list2 = new ArrayList<>();
    private List<SectionEntity> list3 = new ArrayList<>();
    private YizhuAdapter2 stateAdapter;
    private YizhuAdapter2 stateAdapter2;
    private YizhuAdapter2 stateAdapter3;

    /**
     * Applies handleObe's name matching to a flat SectionEntity list and then hands the list to
     * the given adapter. obe must be non-null here because it is split directly.
     */
    private void setObe(List<SectionEntity> list, YizhuAdapter2 stateAdapter) {
        String[] split = obe.split(",");
        for (int i = 0; i < list.size(); i++) {
            for (int i1 = 0; i1 < split.length; i1++) {
                String[] split1 = split[i1].split(":");
                if(split1.length > 0 && split1[0].equals(list.get(i).getName())){
                    list.get(i).setIsSelect(1);
                }
            }
        }
        stateAdapter.setList(list);
    }

    private void setSelect(List<SectionEntity> list, YizhuAdapter2 stateAdapter) {
    }
    /**
     * Rebuilds the three fixed lists, numbering each entry from 1 with 0 as the second constructor
     * argument.
     */
    private void addMeth() {
        list1 = new ArrayList<>();
        list1.add(new SectionEntity(1,0,"赤砂糖"));
        list1.add(new SectionEntity(2,0,"白冰糖"));
        list1.add(new SectionEntity(3,0,"饴糖"));
        list1.add(new SectionEntity(4,0,"蜂蜜"));

        list2 = new ArrayList<>();
        list2.add(new SectionEntity(1,0,"木糖醇"));
        list2.add(new SectionEntity(2,0,"元贞糖"));

        list3 = new ArrayList<>();
        list3.add(new SectionEntity(1,0,"生姜"));
        list3.add(new SectionEntity(2,0,"黄酒"));
        list3.add(new SectionEntity(3,0,"生梨"));

    }

    @Event({R.id.cancel,R.id.eduit})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.eduit:
                // Joins every selected item with commas, each as its "name:amount" entry from obe
                // (only obe marks items selected). For example, obe "A:50g,B:适量" gives
                // "A:50g,B:适量" after the trailing comma is cut.
                StringBuffer sTr = new StringBuffer();
                for (ExcipientsEntity excipientsEntity : excipientsAdapter.getData()) {
                    if(excipientsEntity.getItems() != null && excipientsEntity.getItems().size() > 0 ){
                        for (ExcipientsEntity.ExcipientsItemEntity excipientsItemEntity : excipientsEntity.getItems()) {
                            if(excipientsItemEntity.getIsSelect() == 1){
                                String entry = excipientsItemEntity.getName();
                                // When several obe entries share the name, the last one wins
                                // because the loop does not stop on a match. If none matches, the
                                // bare name is appended.
                                for (String s : obe.split(",")) {
                                    if(s.split(":")[0].equals(entry)){
                                        entry = s;
                                    }
                                }
                                sTr.append(entry);
                                sTr.append(",");
                            }
                        }
                    }
                }
                String resultObes = "";
                if(sTr.length() > 0){
                    resultObes = sTr.substring(0, sTr.length()-1);
                }
                // With nothing marked, the string stays empty, so the activity stays open and only
                // a tip is shown.
                if(!MyStringUtils.isEmptyString(resultObes)){
                    Intent intent = new Intent();
                    intent.putExtra("obe",resultObes);
                    setResult(RESULT_OK,intent);
                    finish();
                }else{
                    Tip.tipshort(getApplicationContext(), "请选择要添加的辅料!  ");
                }
                break;
        }
    }

    @Override
    public void accessoriesSuccess(List<String> list) {

    }

    @Override
    public void accessoriesFaiure(String msg) {

    }
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
    private CommonListDialog<String> commonListDialog;
    private String selectObe = "";
    private void showCommonListDialog(ExcipientsEntity.ExcipientsItemEntity sectionEntity) {
        // Any dialog still showing is dismissed first, so only one is open when the field is
        // replaced below.
        if (commonListDialog != null && commonListDialog.isShowing())
            commonListDialog.dismiss();
        // Stored in a field because onSelect reads it later, after the user picks an amount.
        selectObe = sectionEntity.getName();
        commonListDialog = new CommonListDialog<>(this, mList, true);
        commonListDialog.setOnCommonListListener(new CommonListDialog.OnCommonListListener<String>() {
            @Override
            public void onSelect(String item) {
                commonListDialog.dismiss();
                Intent intent = new Intent();
                StringBuffer stringBuffer = new StringBuffer();
                // Appends to the incoming obe rather than replacing it. With obe "A:50g", picking
                // B and then "100g" returns "A:50g,B:100g"; with an empty obe it returns just
                // "B:100g".
                if(MyStringUtils.isEmptyString(obe)){
                    stringBuffer.append(selectObe);
                    stringBuffer.append(":");
                    stringBuffer.append(item);
                }else{
                    stringBuffer.append(obe);
                    stringBuffer.append(",");
                    stringBuffer.append(selectObe);
                    stringBuffer.append(":");
                    stringBuffer.append(item);
                }
                intent.putExtra("obe",stringBuffer.toString());
                setResult(RESULT_OK,intent);
                // Finishing straight away means the eduit rebuild never runs for this pick; the
                // caller gets the appended string as it is.
                SelectObeActivity.this.finish();
            }

            @Override
            public void onConfirm(String item) {
                commonListDialog.dismiss();
            }

            @Override
            public void onCancel() {
                // Closes the whole activity, not just the dialog, without calling setResult, so
                // the caller receives RESULT_CANCELED.
                finish();
            }
        });
        commonListDialog.show();
    }
    /**
     * Default amount choices, kept only when initActivity has no Intent whose excipients' values
     * would replace them.
     */
    private List<String> mList = new ArrayList<>(Arrays.asList("适量", "50g", "100g", "300g", "600g", "800g"));

}
