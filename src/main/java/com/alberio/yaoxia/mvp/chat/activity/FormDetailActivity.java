/*
 * Shows one form template's list of questions and lets the doctor delete it, open it for editing,
 * or turn it into a share link. initActivity reads form_id and chat from the launching intent.
 * When chat is 0 it loads through getFormTemplate; otherwise it hides the delete, edit and send
 * buttons and loads through getFormTemplate2. The presenter answers through the view callbacks:
 * getFormTemplate fills the adapter and picks which buttons to show, detelteFormSuccess returns
 * RESULT_OK and closes, and sendShareSuccess fetches an image before building the share. An edit
 * screen that returns RESULT_OK triggers the same load again, and nothing is loaded while form_id
 * is 0.
 */
package com.alberio.yaoxia.mvp.chat.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.FormTemplateDetail;
import com.alberio.yaoxia.entity.SharSendForm;
import com.alberio.yaoxia.mvp.chat.adapter.FormDetailAdapter;
import com.alberio.yaoxia.mvp.chat.presenter.FormDetailPresenter;
import com.alberio.yaoxia.mvp.chat.view.FormDetailView;
import com.alberio.yaoxia.utils.ImageUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.ThirdShareUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.SelfDialog;
import com.alberio.yaoxia.widget.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class FormDetailActivity extends BaseActivity<FormDetailView, FormDetailPresenter> implements FormDetailView {
    @ViewInject(R.id.mylist)
    PullableListView mylist;//问诊单列表
    @ViewInject(R.id.form_delete)
    LinearLayout delete;//删除
    @ViewInject(R.id.form_eduit)
    LinearLayout form_eduit;//编辑
    @ViewInject(R.id.send_form)
    TextView msend_form;
    /**
     * Last template received from the presenter and handed to the edit screen; it stays null until
     * a response with a non-empty body arrives.
     */
    FormTemplateDetail detail;
    List<FormTemplateDetail.BodyBean> list = new ArrayList<>();
    FormDetailAdapter adapter;
    private SelfDialog selfDialog;

    /**
     * Request code for the edit screen; onActivityResult switches on the result code, not on this
     * value.
     */
    public static final int TOEDUIT = 1;

    private int form_id = 0;
    private int uid = 0;
    /**
     * A nonzero value, read from the "chat" extra, selects the read-only mode and the
     * getFormTemplate2 load.
     */
    private int chat = 0;

    @Override
    public FormDetailPresenter initPresenter() {
        return new FormDetailPresenter();
    }

    @Override
    public void initActivity() {
        // Read first because every presenter call below takes the uid.
        uid = App.getInstance().getUserInfo(FormDetailActivity.this).getUid();
        Intent intent = getIntent();
        if (intent != null) {
            form_id = intent.getIntExtra("form_id", 0);
            chat = intent.getIntExtra("chat", 0);
        }
        // The adapter starts out bound to the empty list, so the callbacks only need to call
        // setSortList.
        adapter = new FormDetailAdapter(list, FormDetailActivity.this);
        mylist.setAdapter(adapter);
        if (form_id > 0) {
            Mlog.e("chat=====>" + chat);
            if (chat == 0) {
                presenter.getFormTemplate(uid, form_id);
            } else {
                delete.setVisibility(View.GONE);
                form_eduit.setVisibility(View.GONE);
                msend_form.setVisibility(View.GONE);
                presenter.getFormTemplate2(uid, form_id);
            }
        }
    }

    @Event({R.id.normal_goumai_fanhui, R.id.form_delete, R.id.form_eduit, R.id.send_form})
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.normal_goumai_fanhui://退出
                this.finish();
                break;
            case R.id.form_delete://删除
                isDelete();
                break;
            case R.id.form_eduit:
                //编辑
                Intent e = new Intent(FormDetailActivity.this, EduitFormActivity.class);
                e.putExtra("form", 11);
                e.putExtra("FormTemplates", detail);
                // The edited result comes back through onActivityResult, which reloads this
                // template.
                startActivityForResult(e, TOEDUIT);
                break;
            case R.id.send_form:
                // The presenter answers with sendShareSuccess, which carries the share URL.
                presenter.createSharedForm(uid, form_id);
                break;
        }
    }

    @Override
    public void detelteFormSuccess() {
        Tip.tiplong(getApplicationContext(), "删除成功");
        setResult(RESULT_OK);
        this.finish();
    }

    @Override
    public void settingFilure(String msg) {
        Tip.tiplong(getApplicationContext(), msg);
    }

    @Override
    public void getFormTemplate(FormTemplateDetail entity) {
        // A null entity or an empty body is ignored, which leaves the current rows and button
        // visibility unchanged.
        if (entity != null) {
            if (entity.getBody().size() > 0) {
                list.clear();
                detail = entity;
                // The field now points at the entity's own body list, and the adapter is given
                // that same reference.
                list = entity.getBody();
                adapter.setSortList(list);
                // Button rules, checked in order: chat > 0 hides edit and delete; is_sys 1 hides
                // both; otherwise edit shows and delete hides only for the default form. For
                // example, chat 0, is_sys 0 and is_default 1 shows edit but not delete.
                if (chat > 0) {
                    delete.setVisibility(View.GONE);
                    form_eduit.setVisibility(View.GONE);
                } else {
                    if (detail.getIs_sys() == 1) {
                        delete.setVisibility(View.GONE);
                        form_eduit.setVisibility(View.GONE);
                    } else {
                        form_eduit.setVisibility(View.VISIBLE);
                        if (detail.getIs_default() == 1) {
                            delete.setVisibility(View.GONE);
                        } else {
                            delete.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void sendShareSuccess(final SharSendForm sendForm) {
        if (sendForm != null) {
            final String title = "药匣子-" + App.getInstance().getUserInfo(getApplicationContext()).getRealName() + "中医师的问诊单";
            // The Handler is created here on the UI thread, so handleMessage runs there once the
            // started loader thread delivers the Bitmap in msg.obj. The share is only built after
            // that.
            new ImageUtils.LoadPicThread("https://images.example/logo.png", new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    Bitmap bitmap = (Bitmap) msg.obj;
                    ThirdShareUtils utils = new ThirdShareUtils(FormDetailActivity.this, title, sendForm.getShare_url(), "https://images.example/logo.png", "请根据当前症状认真填写，帮助医生准确诊疗", bitmap);
                    utils.app_share_wxnoimg2();
                }
            }).start();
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


    /**
     * Only the confirm button calls deleteForm; the outcome arrives later through
     * detelteFormSuccess or settingFilure.
     */
    public void isDelete() {
        selfDialog = new SelfDialog(FormDetailActivity.this);
        selfDialog.setTipName("确认删除本问诊单?");
        selfDialog.setIsShow(1);
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String str) {
                presenter.deleteForm(uid, form_id);
                selfDialog.dismiss();
            }
        });
        selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
            }
        });
        selfDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning screen with RESULT_OK reloads the template, using the same chat-based
        // choice of load call as initActivity.
        switch (resultCode) {
            case RESULT_OK:
                if (chat == 0) {
                    presenter.getFormTemplate(uid, form_id);
                } else {
                    presenter.getFormTemplate2(uid, form_id);
                }
                break;

        }

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_form_detail;
    }
}
