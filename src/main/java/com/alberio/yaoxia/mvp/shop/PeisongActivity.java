/*
 * Lets the user pick a delivery method and returns the choice to the calling activity.
 * initActivity binds an empty adapter and asks the presenter for the list. GetShipPluginList
 * stores the entities, copies each name and id into mArrayList, then calls getdata to rebuild the
 * listener and adapter. Choosing row i returns "s_id" and "s_name" from kuaidiEntities[i] with
 * RESULT_OK and finishes. The back button finishes with no result set, so the caller receives
 * RESULT_CANCELED.
 */
package com.alberio.yaoxia.mvp.shop;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.KuaidiEntity;
import com.alberio.yaoxia.entity.PeisongItemTest;
import com.alberio.yaoxia.mvp.shop.adapter.PeisongSelfAdapt;
import com.alberio.yaoxia.mvp.shop.presenter.PeisongPresenter;
import com.alberio.yaoxia.mvp.shop.view.IPeisongActivityView;
import com.alberio.yaoxia.utils.SpUtil;

import java.util.ArrayList;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 配送方式选择界面：选中后返回配送方式的ID和名称
 */
public class PeisongActivity extends BaseActivity<IPeisongActivityView,PeisongPresenter> implements IPeisongActivityView ,AdapterView.OnItemClickListener{

    public static final String TAG="PeisongActivity";
    @ViewInject(R.id.peisong_lv)
    ListView peisong_lv;
    /**
     * Null until the list arrives. Row positions index into it, so it must stay aligned with
     * mArrayList.
     */
    ArrayList<KuaidiEntity> kuaidiEntities;

    @ViewInject(R.id.rl120)
    RelativeLayout rl120;
    PeisongSelfAdapt peisongSelfAdapt;


    //自定义的Peisongadapt的按钮
    PeisongSelfAdapt.PeisongListener listener;


    /**
     * Rows the adapter displays. This class only ever appends to it.
     */
    private ArrayList<PeisongItemTest> mArrayList = new ArrayList<>();

    @Override
    public PeisongPresenter initPresenter() {
        return new PeisongPresenter();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_peisong;
    }

    @Override
    public void initActivity() {
        //uType为0时使用主题色
        if((Integer) SpUtil.get(this,"uType", 1)==0){
            rl120.setBackgroundColor(getResources().getColor(R.color.normal_theme));
        }

        listener = new PeisongSelfAdapt.PeisongListener() {
            @Override
            public void clickListener(int id) {
                    Intent intent = new Intent();
                    intent.putExtra("s_id", kuaidiEntities.get(id).getId());
                    intent.putExtra("s_name", kuaidiEntities.get(id).getName());
                    setResult(Activity.RESULT_OK,intent);
                    finish();
            }
        };

        // Bound while still empty so the list view has an adapter before data arrives; getdata
        // later replaces it.
        peisongSelfAdapt = new PeisongSelfAdapt(this,R.layout.item_ps_dizhi,mArrayList,listener);
        peisong_lv.setAdapter(peisongSelfAdapt);


        // The list is delivered to GetShipPluginList.
        presenter.GetShipPluginList();

    }
    /**
     * Replaces both the listener and the adapter over mArrayList instead of notifying the old
     * adapter. The listener body matches the one in initActivity.
     */
    public void getdata() {



        listener = new PeisongSelfAdapt.PeisongListener() {
            @Override
            public void clickListener(int id) {
                Intent intent = new Intent();
                intent.putExtra("s_id", kuaidiEntities.get(id).getId());
                intent.putExtra("s_name", kuaidiEntities.get(id).getName());
                setResult(Activity.RESULT_OK,intent);

                finish();
            }
        };

        peisongSelfAdapt = new PeisongSelfAdapt(this,R.layout.item_ps_dizhi,mArrayList,listener);

        peisong_lv.setAdapter(peisongSelfAdapt);
    }



    @Override
    public void GetShipPluginList(ArrayList<KuaidiEntity> kuaidiEntities) {
        this.kuaidiEntities = kuaidiEntities;
        // Rows are appended in the list's order, so row i matches kuaidiEntities[i]. An empty list
        // adds no rows, and a null list throws NullPointerException on size().
        for (int i = 0; i < kuaidiEntities.size(); i++) {
            PeisongItemTest p = new PeisongItemTest(kuaidiEntities.get(i).getName(),kuaidiEntities.get(i).getId());
                    mArrayList.add(p);
        }

        getdata();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Returns the same extras as the adapter listener, chosen by row position.
        Intent intent = new Intent();
        intent.putExtra("s_id", kuaidiEntities.get(position).getId());
        intent.putExtra("s_name", kuaidiEntities.get(position).getName());
        setResult(Activity.RESULT_OK,intent);
        finish();
    }


    @Override
    public void showLoading() {
        // Uses the loading dialog inherited from BaseActivity.
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Event(value={R.id.peisong_fanhui})
    private void onClick(View v){

        switch (v.getId()){
            // Finishes without calling setResult, so the caller receives RESULT_CANCELED and no
            // extras.
            case R.id.peisong_fanhui:
                finish();
                break;
        }
    }

}
