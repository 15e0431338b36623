/*
 * Shows the departments fetched for the logged-in user in a grid and returns the tapped one to the
 * caller as the "entity" result extra. initActivity asks the presenter for the list. getDeptList
 * receives it and hands it to the adapter together with the caller's "selectid". A tap finishes
 * the screen with RESULT_OK. xUtils injects the grid and binds the back and phone clicks.
 */
package com.alberio.yaoxia.mvp.doctor_mine;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.SectionEntity;
import com.alberio.yaoxia.mvp.doctor_mine.adapter.SectonGridAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.presenter.SectionPresenter;
import com.alberio.yaoxia.mvp.doctor_mine.view.ISectionView;
import com.alberio.yaoxia.utils.Call;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

//添加科室
public class SectionActivity extends BaseActivity<ISectionView, SectionPresenter> implements ISectionView {
    SectonGridAdapter.OnItemClickListener listener;
    @ViewInject(R.id.mygrid)
    MyGridView gridView;
    AlertDialog alertDialog;
    List<SectionEntity> list = new ArrayList<>();
    SectonGridAdapter adapter;
    RxPermissions permissions;
    /**
     * Id passed in by the caller, 0 when absent. It goes to the adapter with each new list.
     */
    private int selectid = 0;

    @Override
    public int getLayoutResID() {
        return R.layout.section_activity;
    }

    @Override
    public SectionPresenter initPresenter() {
        return new SectionPresenter();
    }

    /**
     * xUtils binds these ids to this method. The tel case hands fixed display text and numbers to
     * Call.call_phone.
     */
    @Event({R.id.back, R.id.tel})
    private void click(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tel:
                Call.call_phone(this, "示例客服电话", "4000-000-000", "4000000000");
                break;
        }
    }

    @Override
    public void initActivity() {
        Intent intent = getIntent();
        if (intent != null) {
            selectid = intent.getIntExtra("selectid", 0);
        }
        listener = new SectonGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // The selection is updated before the result is set and the screen closes.
                adapter.setSelect(list.get(pos).getId());
                Intent intent = new Intent();
                intent.putExtra("entity", list.get(pos));
                setResult(RESULT_OK, intent);
                finish();
            }
        };
        adapter = new SectonGridAdapter(list, SectionActivity.this, listener);
        gridView.setAdapter(adapter);
        // Requests the list by the user's uid; the rows arrive in getDeptList.
        presenter.getSectionList(App.getInstance().getUserInfo(this).getUid());
    }

    @Override
    public void getDeptList(List<SectionEntity> secList) {
        // A null or empty list leaves the grid as it was and shows no message.
        if (secList == null || secList.size() == 0) {
        } else {
            list = secList;
            adapter.setList(list, selectid);
        }
    }

    @Override
    public void getDeptListFailure(String msg) {
        // The failure message is shown as a short toast, and the grid keeps its current contents.
        Tip.tipshort(this, msg);
    }
}
