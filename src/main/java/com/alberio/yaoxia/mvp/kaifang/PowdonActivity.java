/*
 * Shows the powdon entries loaded by the presenter and returns the picked one to the caller.
 * initActivity wires the adapter and its click listener first, then asks the presenter for all
 * entries. The presenter answers through showAllPowdonList or showAllPowdowFailure. Both the item
 * click and the back button set RESULT_OK with a "tag" extra: 1 plus the chosen entity under
 * "powdon", or 0 when backing out.
 */
package com.alberio.yaoxia.mvp.kaifang;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.umeng.analytics.MobclickAgent;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.PowdonEntity;
import com.alberio.yaoxia.mvp.kaifang.adapter.PowdonAdapter;
import com.alberio.yaoxia.mvp.kaifang.presenter.PowdonPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.IPowdonView;
import com.alberio.yaoxia.utils.Tip;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class PowdonActivity extends BaseActivity<IPowdonView, PowdonPresenter> implements IPowdonView {

    /**
     * Starts empty and is replaced whole when the presenter delivers data. The click listener
     * reads this field at click time, so a position indexes the latest delivered list.
     */
    List<PowdonEntity> list = new ArrayList<PowdonEntity>();
    PowdonAdapter adapter;
    @ViewInject(R.id.powdon_list)
    ListView listView;
    PowdonAdapter.PowdonListener listener;


    @Override
    public PowdonPresenter initPresenter() {
        return new PowdonPresenter();
    }

    @Override
    public void initActivity() {


        listener = new PowdonAdapter.PowdonListener() {
            @Override
            public void ItemClick(int position) {
                Intent intent = new Intent();
                intent.putExtra("tag", 1);
                intent.putExtra("powdon", list.get(position));
                PowdonActivity.this.setResult(RESULT_OK, intent);
                PowdonActivity.this.finish();
            }
        };
        // The adapter must exist before the presenter is asked for data, because both callbacks
        // below call adapter.setList.
        adapter = new PowdonAdapter(this, list, listener);
        listView.setAdapter(adapter);
        presenter.getAllPowdon();
    }

    @Event({R.id.back})
    private void click(View view) {
        switch (view.getId()) {
            case R.id.back:
                Intent intent = new Intent();
                intent.putExtra("tag", 0);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_powdon;
    }


    @Override
    public void showAllPowdonList(List<PowdonEntity> entities) {
        // A null or empty result is ignored and leaves whatever the adapter already shows.
        if (entities != null && entities.size() > 0) {
            this.list = entities;
            if (list.size() > 0) {
                adapter.setList(list);
            } else {
                adapter.setList(new ArrayList<PowdonEntity>());
            }
        }

    }

    @Override
    public void showAllPowdowFailure(String msg) {
        Tip.tipshort(this, msg + "");
        // On failure the message is toasted and the adapter is emptied, so no stale rows stay on
        // screen.
        adapter.setList(new ArrayList<PowdonEntity>());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Start and end are paired in onResume and onPause under the same page name, so analytics
        // counts time spent on this screen.
        MobclickAgent.onPageStart("选择药锅");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("选择药锅");
        MobclickAgent.onPause(this);
    }
}
