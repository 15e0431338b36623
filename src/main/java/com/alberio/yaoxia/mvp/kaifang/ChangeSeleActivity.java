/*
 * Shows the alternative herbs passed in under "listalts" and lets the user choose one. It returns
 * that choice as "Alts", together with the "altsItem" id echoed back as "itmeid". tempenty holds
 * the current choice: it starts as the first entry and is updated by the adapter's select
 * listener, which also moves the adapter's highlight. Cancel or a tap on the root view closes the
 * screen without setting a result.
 */
package com.alberio.yaoxia.mvp.kaifang;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.Base1Activity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.entity.ProviderDuug;
import com.alberio.yaoxia.mvp.kaifang.adapter.ChangeSeleAdapter;
import com.alberio.yaoxia.utils.Tip;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class ChangeSeleActivity extends Base1Activity<INoDateView,NoDataPresenter> implements INoDateView {
    @ViewInject(R.id.rujian_lv)
    private ListView rujian_lv;
    ChangeSeleAdapter rujianLvAdapter;
    @ViewInject(R.id.cancel)
    TextView pay_back;
    @ViewInject(R.id.comit)
    TextView mcomit;
    List<ProviderDuug.AltsBean> machiningEntities;
    private ProviderDuug.AltsBean tempenty;
    ChangeSeleAdapter.DeleteListener listener;
    private int uid = 0;
    private int itemid=0;
    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_select_change;
    }

    @Override
    public void initActivity() {
        Intent intent = getIntent();
        if (intent != null) {
            // The id defaults to 0 and is returned unchanged, so the caller knows which herb is
            // being replaced.
            itemid = intent.getIntExtra("altsItem",0);
            machiningEntities = (List<ProviderDuug.AltsBean>) intent.getSerializableExtra("listalts");
            // A null list is turned into an empty one so that the adapter and the isEmpty check
            // below always get a list.
            if (machiningEntities == null) {
                machiningEntities = new ArrayList<>();
            }
            // The first alternative is preselected. With an empty list tempenty stays null, and
            // confirming then shows a prompt.
            tempenty = machiningEntities.isEmpty() ? null : machiningEntities.get(0);
        }
        listener = new ChangeSeleAdapter.DeleteListener() {
            @Override
            public void onSelectListener(int position) {
                // position indexes machiningEntities, the same list the adapter was built with.
                tempenty = machiningEntities.get(position);
                // This guard is needed because the listener is created before the adapter is
                // assigned.
                if (rujianLvAdapter != null) {
                    rujianLvAdapter.setSelectId(position);
                }
            }
        };
        rujianLvAdapter = new ChangeSeleAdapter(machiningEntities,listener,this);
        rujian_lv.setAdapter(rujianLvAdapter);



    }

    /**
     * 点击事件
     */
    @Event({R.id.cancel, R.id.root,R.id.comit})
    private void click(View view) {
        switch (view.getId()) {
            case R.id.cancel:
            case R.id.root:
                finish();
                break;
            case R.id.comit:
                // Confirming without a choice shows "please select a replacement herb" and keeps
                // the screen open.
                if (tempenty!=null){
                    Intent intent = new Intent();
                    intent.putExtra("itmeid",itemid);
                    intent.putExtra("Alts",tempenty);
                    setResult(RESULT_OK,intent);
                    finish();
                }else {
                    Tip.tipshort(getApplicationContext(), "请选择替换药材");
                }
                break;

        }
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    }
