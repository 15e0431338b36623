/*
 * Lists the user's form templates as a selectable list and acts on the chosen one in one of two
 * modes, set by the form_chat extra. In mode 0, confirming asks the presenter for a new form built
 * from the template. getNewFormTemplateSuccess then opens NewEditFormActivity and closes this
 * screen. In mode 1, confirming returns the chosen id under "templates_id" with RESULT_OK, which
 * is how ChatFormDefaultActivity uses it. The template_id extra preselects the matching row once
 * the list loads, and postion holds the row that confirm acts on.
 */
package com.alberio.yaoxia.mvp.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.Base1Activity;
import com.alberio.yaoxia.entity.FormTemplateDetail;
import com.alberio.yaoxia.entity.FormTemplates;
import com.alberio.yaoxia.mvp.chat.adapter.FormListAdapter;
import com.alberio.yaoxia.mvp.chat.presenter.SeetingFormPresenter;
import com.alberio.yaoxia.mvp.chat.view.SeetingFormView;
import com.alberio.yaoxia.mvp.home.entity.FormTemplateDetail2;
import com.alberio.yaoxia.mvp.home.form.NewEditFormActivity;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class ChatFromDlogActivity extends Base1Activity<SeetingFormView, SeetingFormPresenter> implements SeetingFormView {
        @ViewInject(R.id.mylist)
        PullableListView listView;
        List<FormTemplates> list = new ArrayList<>();
        FormListAdapter adapter;
        FormListAdapter.TitleClickListener listener;
        /**
         * The -1 default applies only without an intent. With an intent, the lookup default of 0
         * replaces it. The value is compared with each loaded id to preselect a row.
         */
        int template_id = -1;
        /**
         * 0 means open the editor on confirm; 1 means return the chosen id to the caller. Any
         * other value makes confirm do nothing.
         */
        int form_chat=0;
        private int uid = 0;
        /**
         * Index of the selected row. It starts at 0, so confirming without a tap or a preselection
         * uses the first template.
         */
        private int postion=0;
        @Override
        public SeetingFormPresenter initPresenter() {
                return new SeetingFormPresenter();
        }

        @Override
        public void initActivity() {
                uid = App.getInstance().getUserInfo(this).getUid();
                Intent in = getIntent();
                if (in != null) {
                        form_chat=in.getIntExtra("form_chat",0);
                        template_id = in.getIntExtra("template_id", 0);
                }
                listener = new FormListAdapter.TitleClickListener() {
                        @Override
                        public void onItemClick(int position) {
                                // Selection can happen before data arrives, so the adapter is
                                // checked before the highlight is moved. The index is then stored
                                // for confirm.
                                if (adapter != null) {
                                        adapter.setSelect(position);
                                }
                                postion=position;
                        }
                };
                adapter = new FormListAdapter(list, this, listener);
                listView.setAdapter(adapter);
                // Loads templates asynchronously; the result arrives in getFormTemplates.
                presenter.getFormTemplates(uid);
        }


        @Override
        public void updUserSendDefaultFormSuccess() {



        }
        @Event(value = {R.id.comit, R.id.cancel})
        private void onClick(View v) {
                switch (v.getId()) {
                        case R.id.comit:
                                // Before the templates have loaded the list is empty, so confirm
                                // only shows a loading notice instead of indexing into it.
                                if (list.size() > 0) {
                                        if(form_chat==0){
                                                presenter.getNewFormTemplate(uid, list.get(postion).getId());
                                        }else if(form_chat==1){
                                                // return the chosen template to the calling screen
                                                Intent intent = new Intent();
                                                Bundle bundle = new Bundle();
                                                // The key must match the "templates_id" that the
                                                // caller reads in its onActivityResult.
                                                bundle.putInt("templates_id", list.get(postion).getId());
                                                intent.putExtras(bundle);
                                                setResult(Activity.RESULT_OK, intent);
                                                finish();
                                        }

                                } else {
                                        Tip.tiplong(getApplicationContext(), "加载数据中...");
                                }
                                break;
                        case R.id.cancel:
                                finish();
                                break;
                        default:
                                break;
                }

        }

        @Override
        public void updUserSendDefaultFormFailure(String msg) {
                Tip.tiplong(getApplicationContext(), msg);

        }

        @Override
        public void getFormTemplates(List<FormTemplates> templates) {
                if (templates != null && templates.size() > 0) {
                        list.clear();
                        list = templates;
                        adapter.setSortList(templates);
                        // Highlights the row whose id matches the incoming template_id. If several
                        // rows match, the last one wins. For example, with template_id 7 found at
                        // index 2, row 2 is highlighted and postion becomes 2.
                        for (int i = 0; i <templates.size() ; i++) {
                                if(templates.get(i).getId() == template_id){
                                        adapter.setSelect(i);
                                        postion=i;
                                }
                        }
                } else {
                // A null or empty result keeps the previous list and only shows a notice.
                Tip.tiplong(getApplicationContext(),"暂无数据");
                }
        }
        @Override
        public void getNewFormTemplateSuccess(FormTemplateDetail2 data) {
                Intent in = new Intent(this, NewEditFormActivity.class);
                // Clears the id to 0 before handing the detail on, so the editor receives it
                // without the source template's id.
                data.setId(0);
                in.putExtra("form", data);
                startActivity(in);
                // Closing here means that leaving the editor does not return to this picker.
                finish();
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
        public int getLayoutResID() {
                return R.layout.chat_from_dilog;
        }

        @Override
        public void getFormTemplate(FormTemplateDetail data) {

        }
}
