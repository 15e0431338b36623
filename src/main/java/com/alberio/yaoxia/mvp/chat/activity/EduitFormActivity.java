/*
 * Lets the user build or edit a form template made of an ordered list of questions and submit it
 * as JSON. initActivity seeds the shared question list from a template passed in the Intent, or
 * starts empty, and wires the list's edit, delete and reorder callbacks. Adding or editing a
 * question opens EduitSubjectActivity for a result, and onActivityResult writes the returned
 * question back into the same list. Submitting validates the title and list, serializes the
 * template, and calls either the update or the add presenter method depending on the "form" extra.
 * The view callbacks then report the outcome.
 */
package com.alberio.yaoxia.mvp.chat.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.FormTemplateDetail;
import com.alberio.yaoxia.mvp.chat.adapter.FormEduitListAdapter;
import com.alberio.yaoxia.mvp.chat.presenter.EduitFormPresenter;
import com.alberio.yaoxia.mvp.chat.view.EduitFormView;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.SelfDialog;
import com.alberio.yaoxia.widget.StrokeTextView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * Screen that edits a form template and acts as the presenter's view; the adapter holds the same
 * list object that this class reorders and edits.
 */
public class EduitFormActivity extends BaseActivity<EduitFormView, EduitFormPresenter> implements EduitFormView {

    @ViewInject(R.id.mylist)
    ListView mylist;
    @ViewInject(R.id.title_first)
    StrokeTextView mtitle;
    @ViewInject(R.id.input_title)
    EditText minput_title;
    @ViewInject(R.id.comit)
    TextView mcomit;
    @ViewInject(R.id.num_content)
    TextView mnum_content;
    FormEduitListAdapter adapter;
    FormTemplateDetail formTemplates;
    /**
     * Replaced by the template's own body list when one is passed in, so edits here change that
     * template's body directly.
     */
    List<FormTemplateDetail.BodyBean> list = new ArrayList<>();

    public static final int EDUITSUB = 3;
    /**
     * Taken from the "form" extra; a value above 0 makes sendPre update an existing template, and
     * 0 or less makes it add a new one.
     */
    private int from = 0;
    private String formTitle;
    FormEduitListAdapter.TitleClickListener listener;

    /**
     * Set to 1 when an existing question is opened for editing and to 0 when adding;
     * onActivityResult uses it to choose between replacing and appending.
     */
    private int postion_form = 0;
    private int uid = 0;

    @Override
    public EduitFormPresenter initPresenter() {
        return new EduitFormPresenter();
    }

    @Override
    public void initActivity() {
        // The uid is read before anything else because sendPre stamps it onto the template at
        // submit time.
        uid = App.getInstance().getUserInfo(this).getUid();
        Intent intent = getIntent();
        if (intent != null) {
            from =  intent.getIntExtra("form", 0);
            formTemplates = (FormTemplateDetail) intent.getSerializableExtra("FormTemplates");
            if (formTemplates != null) {
                list = formTemplates.getBody();
                formTitle = formTemplates.getName();
                minput_title.setText(formTitle);
                // The counter shows the current title length against 15, so a 6-character title
                // reads "(6/15)"; the cursor is then moved to the end of the text.
                mnum_content.setText("(" + formTitle.toString().length() + "/15)");
                minput_title.setSelection(formTitle.length());
            } else {
                // With no template passed in, an empty one is created so that sendPre always has
                // an object to fill.
                formTemplates = new FormTemplateDetail();
            }
        }

        LinearLayout mlayout = (LinearLayout) View.inflate(this, R.layout.list_find, null);
        listener = new FormEduitListAdapter.TitleClickListener() {
            @Override
            public void onEduitItem(int position) {

                Intent subeduit = new Intent(EduitFormActivity.this, EduitSubjectActivity.class);
                // The selected question is sent to the editor, and its index is stored in fpostion
                // so the edited copy can replace it in place.
                subeduit.putExtra("OptionsBean", list.get(position));
                postion_form = 1;
                fpostion = position;
                startActivityForResult(subeduit, EDUITSUB);
            }

            @Override
            public void onDeleteItem(int postion) {
                isDelete( postion);
            }

            @Override
            public void onDownItem(int postion) {

                // Swaps the item with the next one unless it is already last. The higher index is
                // removed first so the lower index stays valid. For example, at position 2 the
                // code removes index 3, then index 2, and reinserts them in reverse order.
                if (postion != list.size() - 1) {
                    FormTemplateDetail.BodyBean o_data = list.get(postion);
                    FormTemplateDetail.BodyBean n_data = list.get(postion + 1);
                    list.remove(postion + 1);
                    list.remove(postion);
                    list.add(postion, n_data);
                    list.add(postion + 1, o_data);
                    adapter.setSortList(list);
                }
            }

            @Override
            public void onUpItem(int postion) {

                // Swaps the item with the previous one unless it is already first. Again the
                // higher index (postion) is removed before postion-1 so that neither removal
                // shifts the other.
                if (postion != 0) {
                    FormTemplateDetail.BodyBean o_data = list.get(postion);
                    FormTemplateDetail.BodyBean n_data = list.get(postion - 1);
                    list.remove(postion);
                    list.remove(postion - 1);
                    list.add(postion - 1, o_data);
                    list.add(postion, n_data);
                    adapter.setSortList(list);
                }
            }


        };
        adapter = new FormEduitListAdapter(list, this, listener);
        mylist.setAdapter(adapter);
        // The header is added as non-selectable, which shifts the list rows by one relative to the
        // adapter's positions.
        mylist.addHeaderView(mlayout, null, false);

        minput_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the length counter in step with the title field; empty input shows
                // "(0/15)".
                if (!MyStringUtils.isEmptyString(s.toString())) {

                    mnum_content.setText("(" + s.toString().length() + "/15)");
                } else {

                    mnum_content.setText("(0/15)");
                }
            }
        });
    }

    @Event({R.id.add_new, R.id.comit, R.id.normal_goumai_fanhui})
    private void onClick(View view) {
        switch (view.getId()) {

            case R.id.normal_goumai_fanhui:
                isexit();
                break;

            case R.id.add_new:

                Intent subeduit = new Intent(this, EduitSubjectActivity.class);
                startActivityForResult(subeduit, EDUITSUB);
                // This is reset after launching the editor, but the result only arrives later, so
                // onActivityResult still sees 0 and appends a new question.
                postion_form = 0;
                break;

            case R.id.comit:

                formTitle = minput_title.getText().toString();
                // Submitting needs a non-empty title and at least one question; each failure shows
                // a short tip and returns without calling the presenter.
                if (MyStringUtils.isEmptyString(formTitle)) {

                    Tip.tipshort(getApplicationContext(), "请输入问诊单标题名称");
                    return;
                }
                if (list.size() == 0) {

                    Tip.tipshort(getApplicationContext(), "问诊单至少有1个题目；");
                    return;
                }
                sendPre(from);
                break;
        }
    }

    Handler mHander = new Handler();
    private int fpostion = 0;

    @Override
    protected void onActivityResult(int requestPostion, int resultPostion, Intent intent) {
        super.onActivityResult(requestPostion, resultPostion, intent);

        if (resultPostion == RESULT_OK) {
            switch (requestPostion) {

                //新建OPTIONS
                case EDUITSUB:

                    // The editor returns the question under the same "OptionsBean" key that was
                    // used to send it.
                    FormTemplateDetail.BodyBean optionsBean = (FormTemplateDetail.BodyBean) intent.getExtras().getSerializable("OptionsBean");
                    //编辑
                    if(postion_form >0){
                        // Edit mode: the question at fpostion is removed and the returned one is
                        // inserted at the same index, which keeps the order intact.
                        list.remove(fpostion);
                        list.add(fpostion,optionsBean);
                        if (list.size() > 0 && adapter != null) {

                            adapter.setSortList(list);
                        }
                    }else {

                        list.add(optionsBean);
                        if (list.size() > 0 && adapter != null) {

                            adapter.setSortList(list);
                                // After appending, the list is switched to always scroll to its
                                // bottom half a second later, so the new question comes into view.
                                mHander.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        mylist.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
                                        mylist.setStackFromBottom(true);
                                    }
                                }, 500);

                        }
                    }
                    break;
            }
        }
    }
    /**
     * Shared by the exit and delete dialogs; each call creates a new dialog and overwrites this
     * reference.
     */
    private SelfDialog selfDialog;

    /**
     * Confirms before leaving; only the confirm button finishes the activity, and the cancel
     * button just closes the dialog.
     */
    public void isexit(){
        selfDialog = new SelfDialog(this);
        selfDialog.setTipName("还未保存问诊单，确认退出操作?");
        selfDialog.setIsShow(1);
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String str) {

                EduitFormActivity.this.finish();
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
    public void onBackPressed() {
        // Back is routed through the same confirmation as the on-screen back button, so unsaved
        // edits are not dropped silently.
        isexit();
    }

    public void isDelete(final int postion) {
        selfDialog = new SelfDialog(this);
        selfDialog.setTipName("是否确定删除本题?");
        selfDialog.setIsShow(1);
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String str) {

                // The removal happens only on confirm, using the index captured when the dialog
                // was opened.
                list.remove(postion);
                adapter.setSortList(list);
                Tip.tiplong(getApplicationContext(), "删除成功");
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

    //添加成功
    @Override
    public void addFormTemplateSuccess() {

        Tip.tiplong(getApplicationContext(), "添加成功");
        this.finish();
    }

    @Override
    public void settingFilure(String str) {

        Tip.tiplong(getApplicationContext(), str);
        // Re-enables the submit button that sendPre disabled, so the user can try again after a
        // failure.
        mcomit.setClickable(true);

    }

    @Override
    public void updateFormTemplate(){

        Tip.tiplong(getApplicationContext(), "修改成功");
        // Unlike the add path, the update path returns RESULT_OK so the caller can refresh its
        // data.
        this.setResult(RESULT_OK);
        this.finish();
    }
    /**
     * 提交数据（接口中 0为添加，id为修改）
     */
    private void sendPre(int from_id) {

        formTemplates.setName(formTitle);
        formTemplates.setBody(list);
        formTemplates.setUid(uid);
        // Submit is disabled while the request is in flight, which blocks duplicate submissions
        // until settingFilure re-enables it or an success callback finishes the activity.
        mcomit.setClickable(false);
        Gson gson = new Gson();
        String str = gson.toJson(formTemplates);
        Mlog.e("json222===========>" + str);
        if(from_id >0){

            presenter.updateFormTemplate(str);
        }else{
            formTemplates.setId(0);
            presenter.addFormTemplate(str);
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
    public int getLayoutResID() {
        return R.layout.activity_eduit_form;
    }

}
