/*
 * Hosts prescription template tabs in a ViewPager and passes search results back to the screen
 * that opened it. The "dfrom" extra picks the setup: 55 builds history, liked and classical tabs
 * that share one protypeid and pharmacy_id bundle, and any other value shows only the liked tab. A
 * tab listener keeps searcyType matched to the selected tab, and the search button uses it to pick
 * a search screen. A result under request code 1 is passed on to the caller and the screen closes;
 * request code 6 recreates the screen.
 */
package com.alberio.yaoxia.mvp.kaifang;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.entity.From;
import com.alberio.yaoxia.mvp.doctor.adapter.ListFragmentPagerAdapter;
import com.alberio.yaoxia.mvp.kaifang.fragment.ClassiListemplateActivity;
import com.alberio.yaoxia.mvp.kaifang.fragment.HistoryPrescriptionActivity;
import com.alberio.yaoxia.mvp.kaifang.fragment.LikedRpTemplateActivity;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.widget.StrokeTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class RpTemplateActivity extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView {

    @ViewInject(R.id.mypager)
    ViewPager pager;
    @ViewInject(R.id.mytab)
    TabLayout tabLayout;
    @ViewInject(R.id.tab_line)
    RelativeLayout mtab_line;
    @ViewInject(R.id.searchTemplate)
    LinearLayout searchTemplate;
    @ViewInject(R.id.cen_view)
    View cen_view;
    @ViewInject(R.id.rp_title)
    StrokeTextView mrp_title;
    List<Fragment> fList = new ArrayList<>();
    List<String> strList = new ArrayList<>();
    ListFragmentPagerAdapter adapter;
    //形态编号
    private int protypeid;
    //药房编号
    private int pharmacy_id;
    //该字段用来验证从哪个页面跳转而来
    private int fom = 0;
    private String tel;
    private int patient_uid = 0;
    /**
     * 搜索类型：0常用处方 1经方模板 -1历史处方
     */
    private int searcyType = 0;

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {
        Intent intent = getIntent();
        if (intent != null) {
            // Without an intent, fom stays 0, tel null and patient_uid 0, which leads to the
            // single-tab branch below.
            fom = intent.getIntExtra("dfrom", 0);
            tel = intent.getStringExtra("ptel");
            patient_uid = intent.getIntExtra("patient_uid", 0);
            Mlog.e("ptel=======>" + tel);
        }

        if (fom == 55) {
            // When these extras are absent, the default -1 goes to the fragments unchanged.
            protypeid = getIntent().getIntExtra("protypeid", -1);
            pharmacy_id = getIntent().getIntExtra("pharmacy_id", -1);
            // Matches the history tab, which is first and selected when the pager opens. The
            // listener added below runs only on later tab changes.
            searcyType = -1;
            searchTemplate.setVisibility(View.VISIBLE);
            mrp_title.setText("处方模板");
            strList.add("历史处方");
            strList.add("常用处方");
            strList.add("经方模板");
            HistoryPrescriptionActivity activity = new HistoryPrescriptionActivity();
            LikedRpTemplateActivity activity1 = new LikedRpTemplateActivity();
            ClassiListemplateActivity activity2 = new ClassiListemplateActivity();
            // One Bundle instance is set as the arguments of all three fragments.
            Bundle bundle = new Bundle();
            bundle.putInt("protypeid", protypeid);
            bundle.putInt("pharmacy_id", pharmacy_id);
            activity.setArguments(bundle);
            activity1.setArguments(bundle);
            activity2.setArguments(bundle);
            fList.add(activity);
            fList.add(activity1);
            fList.add(activity2);
        } else {
            searcyType = 0;
            searchTemplate.setVisibility(View.VISIBLE);
            mrp_title.setText("常用处方");
            // With only one tab, the tab line is hidden.
            mtab_line.setVisibility(View.GONE);
            strList.add("常用处方");
            LikedRpTemplateActivity activity = new LikedRpTemplateActivity();
            fList.add(activity);
        }

        // fList and strList are index-aligned: title i labels fragment i.
        adapter = new ListFragmentPagerAdapter(getSupportFragmentManager(), fList, strList);
        pager.setAdapter(adapter);
        tabLayout.setupWithViewPager(pager);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are matched by title, so a changed title in strList needs the same change
                // here. Any unmatched title falls back to -1, the history search.
                if (tab.getText().equals("经方模板")) {
                    searchTemplate.setVisibility(View.VISIBLE);
                    searcyType = 1;
                } else if (tab.getText().equals("常用处方")) {
                    searchTemplate.setVisibility(View.VISIBLE);
                    searcyType = 0;
                } else {
                    searcyType = -1;
                    searchTemplate.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    @Event({R.id.lback, R.id.searchTemplate})
    private void click(View view) {
        switch (view.getId()) {
            case R.id.lback:
                finish();
                break;
            case R.id.searchTemplate:
                // Request code 1 is used when fom is 55 and 6 otherwise. For example, fom 0 on the
                // liked tab opens SearchTemplateActivity with code 6, which onActivityResult
                // answers with recreate.
                if (searcyType == 0) {
                    Intent intent = new Intent(RpTemplateActivity.this, SearchTemplateActivity.class);
                    intent.putExtra("from", fom);
                    if (fom == 55) {
                        startActivityForResult(intent, 1);
                    } else {
                        startActivityForResult(intent, 6);
                    }
                } else if (searcyType == 1) {
                    Intent intent = new Intent(RpTemplateActivity.this, ClassicalSearchTemplateActivity.class);
                    intent.putExtra("from", fom);
                    if (fom == 55) {
                        startActivityForResult(intent, 1);
                    } else {
                        startActivityForResult(intent, 6);
                    }
                } else if (searcyType == -1) {
                    // History search always uses code 1 and passes the patient's uid and tel
                    // instead of fom.
                    Intent intent = new Intent(RpTemplateActivity.this, SearchHistoryPrescriptionActivity.class);
                    intent.putExtra("patient_uid", patient_uid);
                    intent.putExtra("tel", tel);
                    startActivityForResult(intent, 1);
                }
                break;
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_rp_template;
    }

    /**
     * Builds a new From on each call, holding fom, tel and patient_uid.
     */
    public From getForm() {
        From from = new From();
        from.setForm(fom);
        from.setTel(tel);
        from.setPatient_uid(patient_uid);

        return from;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // Hands the search screen's extras, including the "DrugsBean" list, on as this
                // activity's result and then finishes, so the opener receives the selection
                // directly.
                Bundle bundle = data.getExtras();
                //把选中的药品列表传给开方
                List drugsBeanList = (List) bundle.getSerializable("DrugsBean");
                bundle.putSerializable("DrugsBean", (Serializable) drugsBeanList);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            } else if (requestCode == 6) {
                // Rebuilds the activity, so the tab fragments are created again.
                recreate();
            }

        }
    }


}
