/*
 * Edits a note passed in by the caller, showing a live character count capped in display at 300.
 * Confirming returns the text to the caller as a result. If the save switch is on, it also asks
 * the presenter to add the note for the current user. A history button opens the note manager, and
 * a note picked there replaces the edited text. Of the presenter callbacks, only the add-note
 * results show a tip.
 */
package com.alberio.yaoxia.mvp.doctor_mine.doctormanger;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.PharmacyNote;
import com.alberio.yaoxia.mvp.doctor_mine.doctormanger.presenter.PharmacyNoteEditorPresenter;
import com.alberio.yaoxia.mvp.doctor_mine.doctormanger.view.IPharmacyNoteEditorView;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.LastInputEditText;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 医嘱添加页面
 */
public class PharmacyNoteActivity extends BaseActivity<IPharmacyNoteEditorView, PharmacyNoteEditorPresenter> implements IPharmacyNoteEditorView {
    /**
     * These views are bound by id through xUtils view injection.
     */
    @ViewInject(R.id.number)
    TextView num;
    @ViewInject(R.id.istext)
    TextView mistext;
    @ViewInject(R.id.note_et)
    LastInputEditText mnote_et;

    @ViewInject(R.id.issave)
    Switch aSwitch;

    /**
     * 1 when the save switch is on and 0 when it is off. Confirming calls addYizhu only when the
     * value is above 0.
     */
    private int issave = 0;

    /**
     * Request code for the history picker, checked in onActivityResult before the returned note is
     * read.
     */
    public static final int YIZHU_REQUESTCODE = 6;

    @Override
    public PharmacyNoteEditorPresenter initPresenter() {
        return new PharmacyNoteEditorPresenter();
    }

    @Override
    public void initActivity() {
        Intent intent = getIntent();
        if (intent != null) {
            String mnote = intent.getStringExtra("note");
            mnote_et.setText(mnote);
            // The counter starts at the length of the prefilled note.
            num.setText(mnote_et.getText().toString().length() + "");
        }
        mnote_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as 0, even though its length is not zero. For
                // example, three spaces show "0".
                if ("".equals(s.toString().trim())) {
                    num.setText("0");
                } else if (s.toString().length() > 300) {
                    num.setText("300");
                    Tip.tipshort(PharmacyNoteActivity.this, "输入最多字数不超过300");
                } else {
                    num.setText(s.toString().length() + "");
                }
            }
        });
        aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The switch sets the save flag and the label and colour together, so the label
                // always matches what confirming will do.
                if (b) {
                    issave = 1;
                    mistext.setText("开");
                    mistext.setTextColor(Color.parseColor("#9D2A32"));
                } else {
                    mistext.setText("关");
                    mistext.setTextColor(Color.parseColor("#666666"));
                    issave = 0;
                }
            }
        });
    }

    @Event(value = {R.id.back, R.id.comit, R.id.history})
    private void onclick(View view) {
        switch (view.getId()) {
            case R.id.comit:
                if (issave > 0) {
                    int uid = App.getInstance().getUserInfo(getApplicationContext()).getUid();
                    // The last argument is passed as 0. The user id is read from the app's user
                    // info at the moment of confirming.
                    presenter.addYizhu(uid, mnote_et.getText().toString(), 0);
                }
                // The note is returned under "note" whether or not saving was requested, and the
                // screen closes right after.
                Intent intent = new Intent();
                intent.putExtra("note", mnote_et.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.history:
                // Opens the note manager with type 0 and way 1. A picked note comes back under
                // "note" through onActivityResult.
                Intent intent2 = new Intent(this, PharmacyNoteMangerActivity.class);
                intent2.putExtra("type", 0);
                intent2.putExtra("way", 1);
                startActivityForResult(intent2, YIZHU_REQUESTCODE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and the request code must match before the returned extras are
        // read.
        if (RESULT_OK == resultCode && requestCode == YIZHU_REQUESTCODE) {
            String note = data.getExtras().getString("note");
            mnote_et.setText(note);
            // Focus is cleared after the picked note is inserted.
            mnote_et.clearFocus();
        }
    }

    @Override
    public void UpdateYizhuSuccess(String strmsg) {
    }

    @Override
    public void UpdateYizhuFilure(String strmsg) {
    }

    @Override
    public void detailYizhuSuccess(PharmacyNote user) {
    }

    @Override
    public void detailYizhuFailure(String strmsg) {
    }

    @Override
    public void addYizhuSuccess(String strmsg) {
        // Add results are only shown as a short tip. The update and detail callbacks above do
        // nothing on this screen.
        Tip.tipshort(this, strmsg);
    }

    @Override
    public void addYizhuFailure(String strmsg) {
        Tip.tipshort(this, strmsg);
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
        return R.layout.activity_pharmacy_note;
    }
}
