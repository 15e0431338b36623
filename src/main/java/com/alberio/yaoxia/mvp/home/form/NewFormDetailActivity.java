/*
 * Shows one form template, loaded by the "form_id" extra, in a read-only list. The "chat" extra
 * picks the load path: 0 calls getFormTemplate and shows the delete and bottom controls, and any
 * other value calls getFormTemplate2 and hides them. Edit opens NewEditFormActivity and, on
 * RESULT_OK, reloads by the same path. Share and delete go through the presenter, which answers
 * via sendShareSuccess, delFormSuccess or settingFail.
 */
package com.alberio.yaoxia.mvp.home.form;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityNewFormDetailBinding;
import com.alberio.yaoxia.entity.SharSendForm;
import com.alberio.yaoxia.mvp.home.adapter.NewFormAdapter;
import com.alberio.yaoxia.mvp.home.entity.Form3Detail;
import com.alberio.yaoxia.mvp.home.entity.FormTemplateDetail2;
import com.alberio.yaoxia.mvp.home.presenter.NewFormDetailPresenter;
import com.alberio.yaoxia.mvp.home.view.INewFormDetailView;
import com.alberio.yaoxia.utils.ImageUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.ThirdShareUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.TipDialog;

public class NewFormDetailActivity
        extends BaseActivity<INewFormDetailView, NewFormDetailPresenter>
        implements INewFormDetailView, View.OnClickListener {

    private ActivityNewFormDetailBinding mBind;
    private NewFormAdapter formAdapter;
    /**
     * Stays 0 when the extra is absent, and then initData loads nothing and the list stays empty.
     */
    private int form_id = 0;
    private int uid = 0;
    private TipDialog selfDialog;
    /**
     * Only getFormTemplate assigns this; until that result arrives, or on the getFormTemplate2
     * path, it stays null and the edit button passes null.
     */
    private FormTemplateDetail2 formTemplateDetail;
    public static final int REQUEST_EDIT_FORM = 1001;
    /**
     * 0 selects the full template load; any other value selects the getFormTemplate2 load.
     */
    private int chat = 0;


    @Override
    public NewFormDetailPresenter initPresenter() {
        return new NewFormDetailPresenter(this);
    }
    @Override
    public void initActivity() {
        initComponent();
        initEvent();
        initData();
    }




    @Override
    public int getLayoutResID() {
        return R.layout.activity_new_form_detail;
    }

    private void initComponent() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        uid = App.getInstance().getUserInfo(this).getUid();
        // Starts with no data; the list fills when a presenter callback calls setNewInstance.
        formAdapter = new NewFormAdapter(R.layout.item_new_form,null);
        mBind.rlvForm.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvForm.setAdapter(formAdapter);
    }

    private void initEvent() {
        mBind.btEdit.setOnClickListener(this);
        mBind.btShare.setOnClickListener(this);
        mBind.tvFormDelete.setOnClickListener(this);
    }

    private void initData() {
        Intent intent = getIntent();
        if(intent!=null){
            form_id = intent.getIntExtra("form_id",0);
            chat = intent.getIntExtra("chat",0);
        }

        if (form_id > 0) {
            Mlog.e("chat=====>" + chat);
            if(chat==0){

                mBind.tvFormDelete.setVisibility(View.VISIBLE);
                mBind.llBottom.setVisibility(View.VISIBLE);
                presenter.getFormTemplate(uid,form_id);
            }else{

                mBind.tvFormDelete.setVisibility(View.GONE);
                mBind.llBottom.setVisibility(View.GONE);
                presenter.getFormTemplate2(uid, form_id);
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
    public void delFormSuccess() {
        Tip.tipshort(getApplicationContext(), "删除成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void settingFail(String msg) {
        Tip.tipshort(this, msg);
    }

    @Override
    public void getFormTemplate(FormTemplateDetail2 entity) {
        formTemplateDetail = entity;
        formAdapter.setNewInstance(entity.getBody());

        // When is_sys is 1, edit and delete are both hidden. Otherwise edit shows, and delete is
        // hidden only when is_default is 1.
        if(entity.getIs_sys()==1){
            mBind.tvFormDelete.setVisibility(View.GONE);
            mBind.btEdit.setVisibility(View.GONE);
            mBind.divisionEdit.setVisibility(View.GONE);
        }else{
            mBind.btEdit.setVisibility(View.VISIBLE);
            mBind.divisionEdit.setVisibility(View.VISIBLE);

            if(entity.getIs_default()==1){
                mBind.tvFormDelete.setVisibility(View.GONE);
            }else{
                mBind.tvFormDelete.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void getFormTemplate2(Form3Detail entity) {
        formAdapter.setNewInstance(entity.getTemplateBody());
    }

    @Override
    public void sendShareSuccess(SharSendForm sendForm) {
        if(sendForm!=null){
            String title = "药匣子-"+App.getInstance().getUserInfo(getApplicationContext()).getRealName() + "中医师的"+"问诊单";
            // The image is fetched on a separate thread. This Handler is created on the main
            // thread, so handleMessage runs there with the Bitmap in msg.obj, and the share is
            // built only then.
            new ImageUtils.LoadPicThread("https://cdn.example/share_logo.png", new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    Bitmap bitmap = (Bitmap) msg.obj;
                    ThirdShareUtils thirdShareUtils = new ThirdShareUtils(NewFormDetailActivity.this, title, sendForm.getShare_url(), "https://cdn.example/share_logo.png", "请根据当前症状认真填写，帮助医生准确诊疗", bitmap);
                    thirdShareUtils.app_share_wxnoimg2();
                }
            }).start();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_share:
                // This only asks the server for a shared form. The actual share starts in
                // sendShareSuccess with the returned share URL.
                presenter.createSharedForm(uid,form_id);
                break;
            case R.id.tv_form_delete:
                isDelete();
                break;
            case R.id.bt_edit:
                Intent intent = new Intent(this, NewEditFormActivity.class);
                intent.putExtra("form",formTemplateDetail);
                startActivityForResult(intent,REQUEST_EDIT_FORM);
                break;
        }
    }

    /**
     * The template is deleted only on confirm. On success, delFormSuccess sets RESULT_OK and
     * closes the screen so the caller can refresh.
     */
    public void isDelete() {
        selfDialog = new TipDialog(this,"确认删除本问诊单?");
        selfDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                selfDialog.dismiss();
                presenter.deleteForm(uid,form_id);

            }

            @Override
            public void onCancel() {
                selfDialog.dismiss();

            }
        });
        selfDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads through the same path chosen in initData, so the list shows the saved edits.
        if (RESULT_OK == resultCode){
            if(requestCode == REQUEST_EDIT_FORM){
                if(chat==0){
                    presenter.getFormTemplate(uid,form_id);
                }else{
                    presenter.getFormTemplate2(uid, form_id);
                }
            }
        }
    }
}
