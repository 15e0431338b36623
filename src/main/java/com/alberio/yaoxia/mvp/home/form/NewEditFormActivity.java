/*
 * Edits one form template made of category entries and either creates it or updates it on the
 * server. The template comes from the "form" extra, or a new empty one is made, and its body list
 * is shown in a RecyclerView adapter. After each delete, add or edit, the adapter's data is
 * written back into the template. Adding or editing a category is handed to
 * EditFormCategoryActivity: lastPosition records which row was opened (-1 means append), and
 * onActivityResult reads it back. Saving sends the whole template as JSON to the presenter, which
 * answers through addFormTemplateSuccess, updateFormTemplateSuccess or settingFail.
 */
package com.alberio.yaoxia.mvp.home.form;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityNewEditFormBinding;
import com.alberio.yaoxia.mvp.home.adapter.NewEditFormAdapter;
import com.alberio.yaoxia.mvp.home.entity.FormTemplateDetail2;
import com.alberio.yaoxia.mvp.home.presenter.NewEditFormPresenter;
import com.alberio.yaoxia.mvp.home.view.INewEditFormView;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.TipDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewEditFormActivity
        extends BaseActivity<INewEditFormView, NewEditFormPresenter>
        implements INewEditFormView, View.OnClickListener {

    /**
     * Sent for both creating and editing a category; onActivityResult tells the two apart by
     * lastPosition, not by this code.
     */
    public static final int REQUEST_EDIT_FORM = 1001;
    public static final int REQUEST_CREATE_FORM = 1002;
    private NewEditFormAdapter editFormAdapter;
    private ActivityNewEditFormBinding mBind;
    private FormTemplateDetail2 form;
    private int uid;
    /**
     * Shared by the delete and exit confirmations; a dialog still showing is dismissed before a
     * new one replaces it.
     */
    private TipDialog selfDialog;
    /**
     * -1 means the next returned category is appended; any other value is the adapter index of the
     * row to replace.
     */
    private int lastPosition = -1;

    /**
     * Only the adapter's starting list; initData swaps in the template's own body list through
     * setNewInstance.
     */
    private List<FormTemplateDetail2.BodyBean> bodyList = new ArrayList<>();

    @Override
    public NewEditFormPresenter initPresenter() {
        return new NewEditFormPresenter(this);
    }

    @Override
    public void initActivity() {
        // Order matters: initComponent creates mBind and the adapter, which initEvent and initData
        // both dereference.
        initComponent();
        initEvent();
        initData();
    }

    public void initComponent() {
        // Read before the template exists; initData then stamps it onto the template, even one
        // that is being edited.
        uid = App.getInstance().getUserInfo(this).getUid();
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        editFormAdapter = new NewEditFormAdapter(R.layout.item_new_edit_form, bodyList);
        mBind.rlvForm.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvForm.setAdapter(editFormAdapter);

    }

    public void initEvent() {
        mBind.btCreateClassify.setOnClickListener(this);
        mBind.llFormClassify.setOnClickListener(this);
        mBind.llFormPreview.setOnClickListener(this);
        mBind.tvTitleRight.setOnClickListener(this);

        editFormAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FormTemplateDetail2.BodyBean appBodyBean = editFormAdapter.getItem(position);
                switch (view.getId()){
                    case R.id.rl_form_del:
                        deleteCategory(position);
                        break;
                    case R.id.rl_form_edit:
                        lastPosition = position;
                        Intent editIntent = new Intent(NewEditFormActivity.this, EditFormCategoryActivity.class);
                        // The whole template goes along with the category being edited, so the
                        // editor can see the other categories.
                        editIntent.putExtra("body",appBodyBean);
                        editIntent.putExtra("form",form);
                        startActivityForResult(editIntent,REQUEST_EDIT_FORM);
                        break;
                }
            }
        });

        mBind.edFormName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over a fixed 10; for example, typing three characters
                // shows "3/10".
                mBind.tvNameCount.setText(mBind.edFormName.getText().toString().length() +"/" +
                        "10");
            }
        });
    }

    public void initData() {
        // A missing extra yields an empty template whose id is not positive, so the screen runs in
        // create mode.
        form = (FormTemplateDetail2) getIntent().getSerializableExtra("form");
        if(form==null){
            form = new FormTemplateDetail2();
        }
        // A positive id marks a template that already exists on the server: it sets the edit title
        // here and selects update in save.
        if(form.getId()>0){
            mBind.titleFirst.setText("编辑问诊单");
        }else{
            mBind.titleFirst.setText("新建问诊单");
        }
        form.setUid(uid);

        mBind.edFormName.setText(!MyStringUtils.isEmptyString(form.getName())?form.getName():"");
        mBind.tvNameCount.setText(mBind.edFormName.getText().toString().length() +"/" +
                "10");
        // From here on, the adapter's list is the working copy, and every change is pushed back
        // with form.setBody.
        editFormAdapter.setNewInstance(form.getBody());

        // A non-empty list shows the list and the action bar and hides the placeholder and the
        // create button. An empty list does the reverse.
        if(editFormAdapter.getItemCount()>0){
            mBind.llForm.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
            mBind.btCreateClassify.setVisibility(View.GONE);
            mBind.rlActions.setVisibility(View.VISIBLE);
        }else{
            mBind.llForm.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
            mBind.btCreateClassify.setVisibility(View.VISIBLE);
            mBind.rlActions.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_new_edit_form;
    }

    /**
     * Removes the category only after the user confirms. The position is captured now and used
     * when the confirm callback runs.
     */
    private void deleteCategory(int position) {
        if (selfDialog != null && selfDialog.isShowing()) {
            selfDialog.dismiss();
        }
        selfDialog = new TipDialog(this, "删除分类后，所有问题都将被删除，确认删除么？");
        selfDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                selfDialog.dismiss();

                FormTemplateDetail2.BodyBean appBodyBean = editFormAdapter.getItem(position);
                editFormAdapter.removeAt(position);
                editFormAdapter.notifyDataSetChanged();

                // Keeps the template in step, so the JSON built in save no longer holds the
                // removed category.
                form.setBody(editFormAdapter.getData());

                // Removing the last category returns the screen to the empty state, so the create
                // button shows again.
                if(editFormAdapter.getItemCount()>0){
                    mBind.llForm.setVisibility(View.VISIBLE);
                    mBind.noData.setVisibility(View.GONE);
                    mBind.btCreateClassify.setVisibility(View.GONE);
                    mBind.rlActions.setVisibility(View.VISIBLE);
                }else{
                    mBind.llForm.setVisibility(View.GONE);
                    mBind.noData.setVisibility(View.VISIBLE);
                    mBind.btCreateClassify.setVisibility(View.VISIBLE);
                    mBind.rlActions.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCancel() {
                selfDialog.dismiss();
            }
        });
        selfDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_create_classify:
            case R.id.ll_form_classify:
                // Reset so that the category returned from this launch is appended rather than
                // replacing the last edited row.
                lastPosition = -1;
                Intent createIntent = new Intent(this, EditFormCategoryActivity.class);
                createIntent.putExtra("form",form);
                startActivityForResult(createIntent,REQUEST_EDIT_FORM);
                break;
            case R.id.ll_form_preview:
                String name2 = mBind.edFormName.getText().toString();
                if(MyStringUtils.isEmptyString(name2)){
                    Tip.tipshort(getApplicationContext(),"请输入问诊单名称");
                    return;
                }
                if(editFormAdapter.getItemCount()==0){
                    Tip.tipshort(getApplicationContext(),"请添加问题");
                    return;
                }

                Intent previewIntent = new Intent(this, FormPreviewActivity2.class);
                // Preview gets the adapter's current list and the typed name, not a saved copy, so
                // unsaved changes show up.
                previewIntent.putExtra("bodyList",(Serializable) editFormAdapter.getData());
                previewIntent.putExtra("title",name2);
                startActivity(previewIntent);
                break;
            case R.id.tv_title_right:
                save();
                break;
        }
    }


    /**
     * The system back key and the title bar's back button both lead to the same exit confirmation.
     */
    @Override
    public void onBackPressed() {
        addDialog();
    }

    @Override
    public void onClickBack(View v) {
        addDialog();
    }

    private void addDialog() {
        if (selfDialog != null && selfDialog.isShowing()) {
            selfDialog.dismiss();
        }
        selfDialog = new TipDialog(this, "未保存问诊单，确认是否退出？");
        selfDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                // The screen closes only on confirm; cancel just hides the dialog and keeps the
                // edits.
                finish();
                selfDialog.dismiss();
            }

            @Override
            public void onCancel() {
                selfDialog.dismiss();
            }
        });
        selfDialog.show();
    }

    /**
     * Requires a non-blank trimmed name and at least one category, then picks update or add from
     * the template id.
     */
    private void save() {
        String name = mBind.edFormName.getText().toString().trim();
        if(MyStringUtils.isEmptyString(name)){
            Tip.tipshort(getApplicationContext(),"请输入问诊单名称");
            return;
        }

        if(editFormAdapter.getItemCount()==0){
            Tip.tipshort(getApplicationContext(),"请添加问题");
            return;
        }

        // Blocks repeat taps while the request is in flight. Only settingFail enables it again;
        // both success callbacks close the screen.
        mBind.tvTitleRight.setEnabled(false);
        form.setName(name);

        // The JSON includes the uid set in initData and the body list synced after each change.
        String postData = JSONUtils.objToJson(form);

        Mlog.e("json=====" + postData);
        if (form.getId()>0) {
            presenter.updateFormTemplate(postData);
        } else {
            presenter.addFormTemplate(postData);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            // A result without an Intent is ignored, and the list stays as it was.
            if (requestCode == REQUEST_EDIT_FORM && data != null) {
                FormTemplateDetail2.BodyBean bodyBean = (FormTemplateDetail2.BodyBean) data.getSerializableExtra("body");
                // Editing row 2 sets lastPosition to 2, so setData(2, body) replaces that row. The
                // create path leaves -1, so addData appends at the end.
                if(lastPosition>-1){
                    editFormAdapter.setData(lastPosition,bodyBean);
                }else{
                    editFormAdapter.addData(bodyBean);
                }
                editFormAdapter.notifyDataSetChanged();

                form.setBody(editFormAdapter.getData());

                if(editFormAdapter.getItemCount()>0){
                    mBind.llForm.setVisibility(View.VISIBLE);
                    mBind.noData.setVisibility(View.GONE);
                    mBind.btCreateClassify.setVisibility(View.GONE);
                    mBind.rlActions.setVisibility(View.VISIBLE);
                }else{
                    mBind.llForm.setVisibility(View.GONE);
                    mBind.noData.setVisibility(View.VISIBLE);
                    mBind.btCreateClassify.setVisibility(View.VISIBLE);
                    mBind.rlActions.setVisibility(View.GONE);
                }

                // Reset so that a later result without a fresh edit click defaults to appending.
                lastPosition = -1;
                form.setBody(editFormAdapter.getData());
            }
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
    public void addFormTemplateSuccess() {
        Tip.tiplong(getApplicationContext(), "添加成功");
        // RESULT_OK tells the caller to reload the template; NewFormDetailActivity does this in
        // its onActivityResult.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void settingFail(String msg) {
        Tip.tipshort(getApplicationContext(), msg);
        // The save button becomes usable again so the user can correct the input and retry.
        mBind.tvTitleRight.setEnabled(true);
    }

    @Override
    public void updateFormTemplateSuccess() {
        Tip.tiplong(getApplicationContext(), "修改成功");
        setResult(RESULT_OK);
        finish();
    }


}
