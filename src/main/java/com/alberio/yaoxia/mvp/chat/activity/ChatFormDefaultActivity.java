/*
 * Shows the user's default form templates and lets them replace the template tied to a row.
 * Tapping a row opens ChatFromDlogActivity in picker mode with form_chat 1, and remembers that
 * row's code. When the picker returns an id, the presenter saves it for that code. A successful
 * save reloads the templates, and the reload arrives through getDefaultFormTemplates, which swaps
 * the backing list and refreshes the adapter. With no network at start, the no_net view is shown
 * and nothing is requested; the crestatr button asks again.
 */
package com.alberio.yaoxia.mvp.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.DefaultFormTempltes;
import com.alberio.yaoxia.mvp.chat.adapter.FormDefaultListAdapter;
import com.alberio.yaoxia.mvp.chat.presenter.FormDefaulPresenter;
import com.alberio.yaoxia.mvp.chat.view.DefautFormView;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.Tip;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class ChatFormDefaultActivity extends BaseActivity<DefautFormView, FormDefaulPresenter> implements DefautFormView {
        @ViewInject(R.id.listview)
        ListView mlistview;
        @ViewInject(R.id.no_net)
        View   no_net;
        FormDefaultListAdapter adapter;
        /**
         * Backing list for the adapter and for the listener's position lookups.
         * getDefaultFormTemplates replaces this reference with each non-empty result, so a tapped
         * position is read from the latest loaded list.
         */
        List<DefaultFormTempltes> list = new ArrayList<>();
        FormDefaultListAdapter.TitleClickListener listener;
        /**
         * Code of the row tapped last. It is held across the picker round trip so onActivityResult
         * can send it together with the returned template id.
         */
        String                                    code;
        int                                       templates_id;
        /**
         * Stays 0 until initActivity reads the logged-in user, so the presenter must not be called
         * before then.
         */
        private int                               uid  = 0;
        @Override
        public FormDefaulPresenter initPresenter() {
                return new FormDefaulPresenter();
        }

        @Override
        public void initActivity() {
                // Read before the first request and reused by onActivityResult. The crestatr
                // reload and the post-save reload fetch the uid again.
                uid = App.getInstance().getUserInfo(this).getUid();
                listener = new FormDefaultListAdapter.TitleClickListener() {
                        @Override
                        public void onItemClick(int position) {
                                // Sends the row's current template so the picker can preselect it,
                                // and sets form_chat 1 so the picker returns the choice instead of
                                // opening the editor.
                                Intent in = new Intent(com.alberio.yaoxia.mvp.chat.activity.ChatFormDefaultActivity.this, ChatFromDlogActivity.class);
                                in.putExtra("template_id", list.get(position).getTemplate_id());
                                in.putExtra("form_chat", 1);
                                code = list.get(position).getCode();
                                // the picked template comes back in onActivityResult
                                startActivityForResult(in, 3);
                        }
                };
                adapter = new FormDefaultListAdapter(list, this, listener);
                mlistview.setAdapter(adapter);
                // When offline, only the placeholder view appears and no request is made; the user
                // can retry with the crestatr button.
                if (NetWorkUtils.isConnected(getApplicationContext())) {
                        presenter.getDefaultFormTemplates(uid);
                } else {
                        no_net.setVisibility(View.VISIBLE);
                }
        }
        @Event(value = {R.id.normal_goumai_fanhui, R.id.crestatr})
        private void onClick(View v) {
                switch (v.getId()) {
                        case R.id.normal_goumai_fanhui:
                                finish();
                                break;
                        case R.id.crestatr:
                                presenter.getDefaultFormTemplates(App.getInstance().getUserInfo(this).getUid());
                                // Builds a new adapter over the current list and rebinds it. The
                                // fresh data still arrives asynchronously through
                                // getDefaultFormTemplates.
                                adapter = new FormDefaultListAdapter(list, this, listener);
                                mlistview.setAdapter(adapter);
                                break;
                }
        }

        @Override
        public void setDefaultFormTemplatemSuccess() {
                // Reloads after a successful save so the row shows its new template, then shows a
                // confirmation notice.
                presenter.getDefaultFormTemplates(App.getInstance().getUserInfo(this).getUid());
                Tip.tiplong(getApplicationContext(), "设置成功");
        }

        @Override
        public void settingFilure(String msg) {
                Tip.tiplong(getApplicationContext(), msg);
        }

        @Override
        public void getDefaultFormTemplates(List<DefaultFormTempltes> defaultFormTempltes) {
                // A null or empty result keeps the list that was shown before and brings up the
                // no_net view.
                if (defaultFormTempltes != null && defaultFormTempltes.size() > 0) {
                        list.clear();
                        list = defaultFormTempltes;
                        adapter.setSortList(defaultFormTempltes);
                        no_net.setVisibility(View.GONE);
                } else {
                        no_net.setVisibility(View.VISIBLE);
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
                // If the picker is cancelled it gives no RESULT_OK, so nothing is saved.
                if (resultCode == Activity.RESULT_OK) {
                        switch (requestCode) {
                                case 3:
                                        Bundle b = data.getExtras();
                                        templates_id = b.getInt("templates_id");
                                        // getInt gives 0 when the key is absent, and this guard
                                        // then skips the save. Any positive id, for example 12, is
                                        // saved against the stored code.
                                        if (templates_id > 0) {
                                                presenter.setDefaultFormTemplate(uid, code, templates_id);
                                        }
                                        break;
                                default:
                                        break;
                        }
                }
        }



                @Override
                public int getLayoutResID() {
                        return R.layout.activity_chat_form_default;
                }

}
