/*
 * Shows the user's form templates in a list and a switch for whether a default form is sent into
 * chat. The switch starts from the cached user info, and each toggle sends the new value to the
 * server through the presenter; the success or failure callbacks show a toast. Templates are
 * fetched by uid in onResume, and again when the detail screen returns RESULT_OK or when the
 * add-form chooser closes. Each fetch lands in getFormTemplates, which swaps in the new list.
 * Tapping a row opens that template's detail screen.
 */
package com.alberio.yaoxia.mvp.chat.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.FormTemplateDetail;
import com.alberio.yaoxia.entity.FormTemplates;
import com.alberio.yaoxia.mvp.chat.adapter.SeetingFormListAdapter;
import com.alberio.yaoxia.mvp.chat.presenter.SeetingFormPresenter;
import com.alberio.yaoxia.mvp.chat.view.SeetingFormView;
import com.alberio.yaoxia.mvp.home.entity.FormTemplateDetail2;
import com.alberio.yaoxia.mvp.home.form.NewFormDetailActivity;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class SeetingFormActivity extends BaseActivity<SeetingFormView, SeetingFormPresenter> implements SeetingFormView {

    @ViewInject(R.id.mylist)
    MyListView myListView;
    List<FormTemplates> list = new ArrayList<>();
    SeetingFormListAdapter adapter;
    SeetingFormListAdapter.TitleClickListener listener;
    /**
     * Stays 0 until initActivity reads the logged-in user, so onResume can tell that loading is
     * not yet possible.
     */
    private int uid = 0;
    @ViewInject(R.id.swich)
    Switch mswich;
    @ViewInject(R.id.s_state)
    TextView ms_state;
    // 1：发送聊天对话框 0：不发送聊天对话框
    int send_default_form;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_seeting_form;
    }

    @Override
    public SeetingFormPresenter initPresenter() {
        return new SeetingFormPresenter();
    }

    @Override
    public void initActivity() {
        uid = App.getInstance().getUserInfo(this).getUid();
        send_default_form = App.getInstance().getUserInfo(this).getSend_default_form();
        // The switch is set before its change listener is attached below, so restoring the saved
        // value here sends no update to the server.
        if(send_default_form == 0){
            mswich.setChecked(false);
            ms_state.setText("不发送");
            ms_state.setTextColor(Color.parseColor("#777777"));
        }else{
            mswich.setChecked(true);
            ms_state.setText("发送");
            ms_state.setTextColor(Color.parseColor("#9d2a32"));
        }

        // Reads the list field at click time, so the position indexes whatever list
        // getFormTemplates last stored; the row's id goes to the detail screen as form_id under
        // request code 1.
        listener = new SeetingFormListAdapter.TitleClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(SeetingFormActivity.this, NewFormDetailActivity.class);
                intent.putExtra("form_id",list.get(position).getId());
                startActivityForResult(intent, 1);
            }
        };
        adapter = new SeetingFormListAdapter(list,this,listener);
        myListView.setAdapter(adapter);

        mswich.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle updates the label and colour, then sends the new value for uid (1
                // send, 0 not send); the cached user info read in initActivity is not updated
                // here.
                if(isChecked == true){
                    ms_state.setText("发送");
                    ms_state.setTextColor(Color.parseColor("#9d2a32"));
                    send_default_form = 1;
                    presenter.updUserSendDefaultForm(uid,send_default_form);
                }else{
                    ms_state.setText("不发送");
                    ms_state.setTextColor(Color.parseColor("#777777"));
                    send_default_form = 0;
                    presenter.updUserSendDefaultForm(uid,send_default_form);
                }

            }
        });
    }

    /**
     * The add-form chooser is started under request code 2 so the list reloads when it closes; the
     * default settings screen is started without a result.
     */
    @Event({R.id.add_form, R.id.default_setting, R.id.back})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add_form:
                Intent intent1 = new Intent(this, SelectFormActivity.class);
                startActivityForResult(intent1, 2);
                break;
            case R.id.default_setting:
                Intent intent = new Intent(this, ChatFormDefaultActivity.class);
                startActivity(intent);
                break;
        }
    }


    //获取用户默认问诊单设置是否成功
    @Override
    public void updUserSendDefaultFormSuccess() {
        Tip.tiplong(getApplicationContext(), "设置成功!");
    }

    //获取用户默认问诊单设置是否失败
    @Override
    public void updUserSendDefaultFormFailure(String msg) {
        Tip.tiplong(getApplicationContext(), msg);
    }

    @Override
    public void getFormTemplate(FormTemplateDetail entity) {
    }

    @Override
    public void getNewFormTemplateSuccess(FormTemplateDetail2 formTemplateDetail2) {

    }

    @Override
    public void getFormTemplates(List<FormTemplates> lis) {
        // A null or empty result only shows a toast, and the list and adapter keep their previous
        // contents; for example, a reload that returns zero templates leaves the rows from the
        // last load on screen.
        if (lis != null && lis.size() > 0) {
            // Empties the previous list object before the field is pointed at lis, so the click
            // listener indexes the same list that is handed to the adapter.
            list.clear();
            list = lis;
            adapter.setSortList(lis);
        } else {
            Tip.tiplong(getApplicationContext(), "暂无数据");
        }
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The template detail screen triggers a reload only when it returns RESULT_OK.
        if(resultCode == RESULT_OK && requestCode == 1){
            presenter.getFormTemplates(uid);
        }
        // SelectFormActivity finishes without calling setResult, so this branch checks only the
        // request code and reloads on any result, cancel included.
        if(requestCode == 2){
            presenter.getFormTemplates(uid);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the fetch while uid is still 0 or any other non-positive value.
        if (uid > 0)
            presenter.getFormTemplates(uid);

    }
}
