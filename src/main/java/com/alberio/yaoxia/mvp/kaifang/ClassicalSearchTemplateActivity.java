/*
 * Lets the user search classical prescriptions by name in a local SQLite store and pick one to
 * use. A search runs only when the keyboard's search action is pressed, and its results replace
 * the shared list that the adapter shows. Clicking a row takes one of two paths. If the screen was
 * opened with a "from" extra of 55, the presenter loads that prescription's drugs and hands them
 * back to the caller as a RESULT_OK intent, either at once or after the import dialog. Otherwise
 * the row opens DetailTemplateActivity. A RESULT_OK coming back from that screen closes this one
 * with RESULT_OK as well.
 */
package com.alberio.yaoxia.mvp.kaifang;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.dbUtils.ClassicalSqliteService;
import com.alberio.yaoxia.entity.Classical;
import com.alberio.yaoxia.entity.FormRp;
import com.alberio.yaoxia.mvp.kaifang.adapter.ClassicalSearchTemplateAdapter;
import com.alberio.yaoxia.mvp.kaifang.presenter.ClassiLstPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.ClassiListView;
import com.alberio.yaoxia.utils.KeyboardUtils;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.ImportRpTemplateDialog;
import com.alberio.yaoxia.widget.pullableview.PullableListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class ClassicalSearchTemplateActivity extends BaseActivity<ClassiListView, ClassiLstPresenter> implements ClassiListView {
    @ViewInject(R.id.search_et_input)
    EditText input_text;
    @ViewInject(R.id.mylist)
    PullableListView myListview;
    @ViewInject(R.id.tips)
    TextView tip;
    @ViewInject(R.id.activity_search_patient2)
    LinearLayout mactivity_search_patient2;
    @ViewInject(R.id.search_no_data)
    View search_no_data;
    ClassicalSqliteService service;
    /**
     * Stays -1 until initActivity reads the logged-in user's uid, which is then passed to the
     * presenter's detail request.
     */
    int uid = -1;
    /**
     * This list is shared with the adapter, and click positions index into it. setList replaces
     * the reference with each query result, so clicks always refer to the latest results.
     */
    List<Classical.ClassicalBean> list = new ArrayList<>();
    ClassicalSearchTemplateAdapter LvAdapter;
    private String keywordes = "";
    /**
     * Set from the launching intent's "from" extra and defaults to 0. Only the value 55 sends
     * clicks through the presenter instead of opening the detail screen.
     */
    private int form = 0;
    ClassicalSearchTemplateAdapter.HisListener listener;
    /**
     * Set by each row click before the presenter request and read later in histroryDetailSuccess.
     * It decides whether the drugs go through the import dialog or are returned directly.
     */
    private boolean isLookAll;
    private ImportRpTemplateDialog importRpTemplateDialog;

    @Override
    public void initActivity() {
        service = new ClassicalSqliteService(this);
        Intent intent = getIntent();
        if (intent != null) {
            form = intent.getIntExtra("from", 0);
        }
        // The input gets focus and the soft keyboard is shown as soon as the screen opens, ready
        // for typing.
        input_text.requestFocus();
        KeyboardUtils.showKeyBoard(input_text);

        uid = App.getInstance().getUserInfo(this).getUid();
        input_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is handled and consumed by returning true. Other actions
                // return false, so the default editor handling still runs for them.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keywordes = input_text.getText().toString();
                    if (!MyStringUtils.isEmptyString(keywordes)) {
                        KeyboardUtils.hideKeyboard(ClassicalSearchTemplateActivity.this, mactivity_search_patient2);
                        // The adapter is emptied before querying because setList only updates the
                        // adapter when results exist. Without this, a search with no hits would
                        // leave the previous results on screen under the no-data view.
                        list.clear();
                        LvAdapter.setList(list);
                        setList(keywordes);
                    } else {
                        Tip.tiplong(getApplicationContext(), "请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });
        input_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing does not trigger a search. Only when the field becomes empty or
                // whitespace-only are the results and the no-data view cleared, for example after
                // deleting " abc" down to " ".
                if (MyStringUtils.isEmptyString(editable.toString().trim())) {
                    search_no_data.setVisibility(View.GONE);
                    list.clear();
                    LvAdapter.setList(list);
                }
            }
        });

        listener = new ClassicalSearchTemplateAdapter.HisListener() {
            @Override
            public void onItemClickListerner(int posion, boolean isSeeAll) {
                isLookAll = isSeeAll;
                // In this mode the detail arrives asynchronously in histroryDetailSuccess or
                // historyDetailFaiure. The other branch opens the detail screen with "from" set to
                // 3.
                if (form == 55) {
                    presenter.classiDtail(uid, list.get(posion).getCid());
                } else {
                    Intent intent = new Intent(ClassicalSearchTemplateActivity.this, DetailTemplateActivity.class);
                    intent.putExtra("tem_Id", list.get(posion).getCid());
                    intent.putExtra("title", list.get(posion).getName());
                    intent.putExtra("from", 3);
                    startActivity(intent);
                }
            }
        };
        LvAdapter = new ClassicalSearchTemplateAdapter(list, this, listener);
        myListview.setAdapter(LvAdapter);
    }

    @Event(value = {R.id.cancel, R.id.back})
    private void click(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
        }
    }

    /**
     * A non-empty result is pushed to the adapter and the no-data view is hidden. An empty result
     * only shows the no-data view and relies on the caller having already cleared the adapter.
     */
    private void setList(String content) {
        list = service.queryInfoByName(content);
        if (list.size() > 0) {
            LvAdapter.setList(list);
            search_no_data.setVisibility(View.GONE);
        } else {
            search_no_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_searchclassical_template;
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
    public void classiListSuccess(List<FormRp> pList) {

    }

    @Override
    public void classiLsitFaiure(String msg) {

    }

    @Override
    public void histroryDetailSuccess(List<FormRp.DrugsBean> entity) {
        // A null entity shows a retry tip and keeps the screen open. A non-null entity is either
        // offered in the import dialog when the row was opened with isSeeAll, or returned
        // unchanged with isClassical=true.
        if (entity != null) {
            if (isLookAll) {
                showImportRpTemplateDialog(entity);
            } else {
                Intent intent = new Intent();
                // The cast requires the runtime list to implement Serializable. Otherwise it
                // throws ClassCastException before the result is set.
                intent.putExtra("DrugsBean", (Serializable) entity);
                intent.putExtra("isClassical", true);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else {
            Tip.tiplong(getApplicationContext(), "请重新选择");
        }
    }

    @Override
    public void historyDetailFaiure(String msg) {
        Tip.tiplong(getApplicationContext(), msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen started from here that finishes with RESULT_OK makes this screen finish too,
        // passing RESULT_OK up with an empty intent that carries no drug data.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public ClassiLstPresenter initPresenter() {
        return new ClassiLstPresenter();
    }

    private void showImportRpTemplateDialog(List<FormRp.DrugsBean> pList) {
        // A dialog still on screen is dismissed before its reference is overwritten, so two import
        // dialogs are never left showing at once.
        if (this.importRpTemplateDialog != null && this.importRpTemplateDialog.isShowing()) {
            this.importRpTemplateDialog.dismiss();
        }
        this.importRpTemplateDialog = new ImportRpTemplateDialog(ClassicalSearchTemplateActivity.this, pList);
        this.importRpTemplateDialog.setOnImportRpTemplateListener(new ImportRpTemplateDialog.OnImportRpTemplateListener() {
            @Override
            public void onConfirm(List<FormRp.DrugsBean> pList) {
                Intent intent = new Intent();
                intent.putExtra("DrugsBean", (Serializable) pList);
                intent.putExtra("isClassical", true);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onCancel() {
                importRpTemplateDialog.dismiss();
            }
        });
        this.importRpTemplateDialog.show();
    }
}
