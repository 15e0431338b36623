/*
 * A text-entry dialog with an optional title, hint, initial text and button labels. initData
 * applies each of these only when it is non-empty, so otherwise the layout defaults stay. initData
 * also installs a filter that rejects spaces and listed special characters, a length cap, the
 * input type and single-line mode. setInputType and setSingleLine must be called before initData
 * runs. setMaxLength reapplies the filters to the bound field at once. Confirm checks that the
 * field is not empty, a check setNotEmpty(false) turns off, and sends the text to the listener.
 */
package com.alberio.yaoxia.widget.dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.databinding.DialogInputBinding;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InputDialog extends BaseDialog<DialogInputBinding> {
    private String title;
    private String hint;
    private String content;

    private OnInputListener onInputListener;
    private String no;
    private String yes;
    /**
     * Cap on characters the field accepts, enforced by the LengthFilter built in
     * setEditTextInhibitInputSpeChat.
     */
    private int maxLength = 10;
    /**
     * When true, confirming an empty field shows a tip and skips the listener.
     */
    private boolean isNotEmpty = true;
    private int inputType = InputType.TYPE_CLASS_TEXT;
    private boolean isSingle = true;

    public InputDialog(Context context) {
        super(context);
    }

    public InputDialog(Context context, String title, String hint, String content) {
        super(context);
        this.title = title;
        this.hint = hint;
        this.content = content;
    }

    public InputDialog(Context context, String title, String hint, String content, String no, String yes) {
        super(context);
        this.title = title;
        this.hint = hint;
        this.content = content;
        this.no = no;
        this.yes = yes;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_input;
    }

    @Override
    public void initView() {
        initLayoutParam(Gravity.CENTER, MATCH_PARENT, WRAP_CONTENT, false);
    }

    @Override
    public void initData() {
        if (!MyStringUtils.isEmptyString(title)) {
            mBind.tvTitle.setText(title);
        }
        if (!MyStringUtils.isEmptyString(hint)) {
            mBind.etContent.setHint(hint);
        }
        if (!MyStringUtils.isEmptyString(content)) {
            mBind.etContent.setText(content);
        }
        if (!MyStringUtils.isEmptyString(no)) {
            mBind.no.setText(no);
        }
        if (!MyStringUtils.isEmptyString(yes)) {
            mBind.yes.setText(yes);
        }

        setEditTextInhibitInputSpeChat(mBind.etContent);
        mBind.etContent.setInputType(inputType);
        mBind.etContent.setSingleLine(isSingle);

        mBind.yes.setOnClickListener(this);
        mBind.no.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.no:
                dismiss();
                break;

            case R.id.yes:
                if (isNotEmpty && MyStringUtils.isEmptyString(mBind.etContent.getText().toString())) {
                    Tip.tipshort(mContext, "请输入");
                    return;
                }
                if (onInputListener != null) {
                    // The listener receives the text exactly as entered, without trimming.
                    onInputListener.onConfirm(mBind.etContent.getText().toString());
                }
                break;
        }
    }

    public void setMaxLength(int maxLength) {
        // The filters are rebuilt because the LengthFilter keeps the length it was created with,
        // so only changing the field would not affect the text box.
        this.maxLength = maxLength;
        setEditTextInhibitInputSpeChat(mBind.etContent);
    }

    public OnInputListener getOnInputListener() {
        return onInputListener;
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    public interface OnInputListener {
        /**
         * Only onConfirm must be implemented; onCancel has an empty default.
         */
        default void onCancel() {
        }

        void onConfirm(String str);
    }

    public void setEditTextInhibitInputSpeChat(final EditText editText) {
        InputFilter filter = new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The pattern is compiled again on every filter call, that is, on every edit.
                String speChat = "[`~!@#$%^&*()+=|{}':;',\\[\\]<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’、？]";
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(source.toString());
                // A single inserted space is refused with a tip. Returning "" drops the inserted
                // text, while returning null keeps it unchanged.
                if (source.equals(" ")) {
                    Tip.tipshort(mContext, "不能输入空格");
                    return "";
                }
                // find() matches anywhere in the inserted chunk, so one listed character drops the
                // whole chunk, e.g. pasting "ab#c" inserts nothing.
                if (matcher.find()) {
                    Tip.tipshort(mContext, "不能输入特殊字符");
                    return "";
                } else {
                    return null;
                }
            }
        };
        // setFilters replaces any filters already on the field. The character filter runs first,
        // then the length cap.
        editText.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(maxLength)});
    }

    public void setNotEmpty(boolean notEmpty) {
        isNotEmpty = notEmpty;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public void setSingleLine(boolean singleLine) {
        isSingle = singleLine;
    }
}
