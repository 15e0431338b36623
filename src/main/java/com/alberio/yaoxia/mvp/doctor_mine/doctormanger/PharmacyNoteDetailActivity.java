/*
 * Creates or edits one pharmacy note. The "update" extra chooses the mode: 1 edits the note whose
 * id comes in "yzid" and loads its text first, and any other value adds a new note. A TextWatcher
 * keeps a character counter and the contentyz field in step with the editor. The submit button
 * sends contentyz to the presenter's add or update call. On success the screen shows the returned
 * message, sets RESULT_OK and closes; on failure it only shows the message and stays open.
 */
package com.alberio.yaoxia.mvp.doctor_mine.doctormanger;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.PharmacyNote;
import com.alberio.yaoxia.mvp.doctor_mine.doctormanger.presenter.PharmacyNoteEditorPresenter;
import com.alberio.yaoxia.mvp.doctor_mine.doctormanger.view.IPharmacyNoteEditorView;
import com.alberio.yaoxia.utils.KeyboardUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.Tip;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class PharmacyNoteDetailActivity extends BaseActivity<IPharmacyNoteEditorView, PharmacyNoteEditorPresenter> implements IPharmacyNoteEditorView {
    @ViewInject(R.id.titleyz)
    TextView titleyz;
    @ViewInject(R.id.yuzhuTxtNum)
    TextView yuzhuTxtNum;
    @ViewInject(R.id.note_et)
    EditText note_et;
    @ViewInject(R.id.root)
    RelativeLayout root;

    private String contentyz = "";
    /**
     * Never assigned in this class, so every add or update sends 0.
     */
    private int ytype = 0;
    int update = -1;//0 添加 1 修改
    private int uid = 0;
    String title = "药房备注信息";
    /**
     * Note id from the "yzid" extra, 0 if absent; used both to load and to update the note in edit
     * mode.
     */
    int yiid = -1;

    @Override
    public PharmacyNoteEditorPresenter initPresenter() {
        return new PharmacyNoteEditorPresenter();
    }

    @Override
    public void initActivity() {
        Intent intent = getIntent();
        update = intent.getIntExtra("update", 0);
        yiid = intent.getIntExtra("yzid", 0);
        Mlog.e("修改还是添加：" + update);
        uid = App.getInstance().getUserInfo(PharmacyNoteDetailActivity.this).getUid();
        if (update == 1) {
            //1编辑
            title = "修改药房备注";
            // Offline in edit mode, the old text is not loaded and the editor starts empty.
            if (NetWorkUtils.isConnected(PharmacyNoteDetailActivity.this)) {
                presenter.detailYizhu(uid, yiid);
            }
        } else {
            title = "新建药房备注";
        }
        titleyz.setText(title);
        note_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows typed length over the annou integer resource, e.g. 12
                // characters give "12/" followed by that resource value.
                yuzhuTxtNum.setText(
                        editable.length() + "/" + getResources().getInteger(R.integer.annou));
                // contentyz mirrors the editor, and submit reads this field rather than the
                // EditText.
                if (!MyStringUtils.isEmptyString(editable.toString())) {
                    contentyz = editable.toString();
                } else {
                    contentyz = "";
                }
            }
        });
    }

    @Event({R.id.btn_tijiao, R.id.doctormine_shezhi_guanyu_fanhui})
    private void click(View view) {
        switch (view.getId()) {
            case R.id.btn_tijiao://完成
                // Offline, nothing is sent and no message is shown; the keyboard is still hidden
                // below.
                if (NetWorkUtils.isConnected(PharmacyNoteDetailActivity.this)) {
                    // Both branches reject empty text with a tip before calling the presenter.
                    if (update == 1) {
                        //1:为编辑
                        if (!MyStringUtils.isEmptyString(contentyz)) {
                            presenter.updateYizhu(uid, contentyz, ytype, yiid);
                        } else {
                            Tip.tipshort(getApplicationContext(), "请输入药房备注内容");
                        }

                    } else {
                        //添加
                        if (!MyStringUtils.isEmptyString(contentyz)) {
                            presenter.addYizhu(uid, contentyz, ytype);
                        } else {
                            Tip.tipshort(getApplicationContext(), "请输入药房备注内容");
                        }

                    }
                }
                KeyboardUtils.hideKeyboard(PharmacyNoteDetailActivity.this, root);
                break;
            case R.id.doctormine_shezhi_guanyu_fanhui:
                KeyboardUtils.hideKeyboard(PharmacyNoteDetailActivity.this, root);
                finish();
                break;
        }
    }

    @Override
    public void detailYizhuSuccess(PharmacyNote entity) {
        // setText fires the TextWatcher, which fills contentyz and the counter, so submitting an
        // unchanged note sends the loaded text.
        note_et.setText(entity.getContent());
        note_et.clearFocus();
    }

    @Override
    public void detailYizhuFailure(String msg) {
        Tip.tipshort(PharmacyNoteDetailActivity.this, "查询失败");
    }

    @Override
    public void UpdateYizhuSuccess(String msg) {
        Tip.tipshort(PharmacyNoteDetailActivity.this, msg);
        // RESULT_OK carries no data; the caller only learns that a change was saved.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void UpdateYizhuFilure(String msg) {
        Tip.tipshort(PharmacyNoteDetailActivity.this, msg);
    }

    @Override
    public void addYizhuSuccess(String msg) {
        Tip.tipshort(PharmacyNoteDetailActivity.this, msg);
        // Same result as an update, so the caller handles add and edit alike.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void addYizhuFailure(String msg) {
        Tip.tipshort(PharmacyNoteDetailActivity.this, msg);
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
        return R.layout.activity_pharmacy_note_detail;
    }
}
