/*
 * Shows a styled dialog that either collects one line of text or displays a message, with confirm
 * and cancel buttons. Callers store the title, message, text, hint, input type, mode and listeners
 * through setters before showing it. onCreate inflates the layout, looks up the views, and
 * initData copies the stored values into them. Because of this, every setter except setEdittext2
 * takes effect only if it is called before the dialog is first created. Confirm hands the trimmed
 * input text to the yes listener, and neither button dismisses the dialog on its own.
 */
package com.alberio.yaoxia.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SelfDialog extends Dialog {

    Context context;
    private EditText editText;
    private TextView titleTv, messageTv;
    private String titleStr, messageStr, yesStr, noStr, tipName;
    private TextView yes, no, delete_text;
    private onNoOnclickListener noOnclickListener;
    private onYesOnclickListener yesOnclickListener;
    /**
     * Android input-type bits, applied only when positive; 0 leaves the layout's input type in
     * place.
     */
    private int type;//输入的内容格式
    private String etxt;
    private String hintName;
    /**
     * Character limit for the LengthFilter, read when initData installs the filters, so
     * setMaxlines must be called before the dialog is created; the default is 20.
     */
    private int maxlines=20;
    boolean isMax=false;

    public void setMaxlines(int maxlines) {
        this.maxlines = maxlines;
    }

    /**
     * Display mode: 1 shows the tip text instead of the input, 2 shows the title and message
     * instead of the input, and any other value keeps the layout's defaults.
     */
    private int isShow = 0;

    public SelfDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }


    public interface onYesOnclickListener {
        public void onYesClick(String content);
    }

    public interface onNoOnclickListener {
        public void onNoClick();
    }

    /**
     * A null label keeps the previously stored text, or the layout's text if none was stored; the
     * same applies to the yes setter below.
     */
    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        if (str != null) {
            noStr = str;
        }
        this.noOnclickListener = onNoOnclickListener;
    }

    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        if (str != null) {
            yesStr = str;
        }
        this.yesOnclickListener = onYesOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_dialog_layout);
        //按空白处可以取消对话框
        setCanceledOnTouchOutside(true);
        // Views must be looked up before initData writes to them and before initEvent attaches
        // click handlers.
        initView();
        initData();
        initEvent();

    }

    private void initEvent() {
        //确定按钮交给用户处理
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    // The listener receives trimmed text and decides whether to dismiss; in modes
                    // 1 and 2 it still reads the hidden EditText.
                    yesOnclickListener.onYesClick(editText.getText().toString().trim());
                }
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }

    private void initData() {
        if (titleStr != null) {
            titleTv.setText(titleStr);
        }
        if (messageStr != null) {
            messageTv.setText(messageStr);
        }
        if (type > 0) {
            editText.setInputType(type);
        }
        if (etxt != null) {
            editText.setText(etxt);
            // Places the cursor after the preset text.
            editText.setSelection(etxt.length());
        }
        // Installs the special-character filter together with the length limit; setFilters
        // replaces any filters declared in the layout.
        setEditTextInhibitInputSpeChat(editText);
        if (hintName != null) {
            editText.setHint(hintName);
        }
        if (yesStr != null) {
            yes.setText(yesStr);
        }
        if (noStr != null) {
            no.setText(noStr);
        }
        if (isShow == 1) {

            if (tipName != null) {
                delete_text.setText(tipName);
            }
            delete_text.setVisibility(View.VISIBLE);
            editText.setVisibility(View.GONE);
        } else if (isShow == 2) {
            titleTv.setVisibility(View.VISIBLE);
            editText.setVisibility(View.GONE);
            messageTv.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        yes = (TextView) findViewById(R.id.yes);
        no = (TextView) findViewById(R.id.no);
        titleTv = (TextView) findViewById(R.id.title);
        messageTv = (TextView) findViewById(R.id.message);
        editText = (EditText) findViewById(R.id.add_mymethod);
        delete_text = (TextView) findViewById(R.id.delete_text);
    }

    public void setTitle(String title) {
        titleStr = title;
    }

    public void setMessage(String message) {
        messageStr = message;
    }

    public void setEditType(int type) {
        this.type = type;
    }

    public void setEdittext(String etxt) {
        this.etxt = etxt;
    }

    /**
     * Unlike setEdittext, this also writes into the EditText when the views already exist, so it
     * works after the dialog is shown; values that MyStringUtils.isEmptyString rejects only update
     * the stored field.
     */
    public void setEdittext2(String etxt) {
        this.etxt = etxt;
        if (!MyStringUtils.isEmptyString(etxt)) {
            if(editText != null) {
                editText.setText(etxt);
                editText.setSelection(this.etxt.length());
            }
        }
    }

    public void setHintName(String hintName) {
        this.hintName = hintName;
    }

    public void setIsShow(int b) {
        this.isShow = b;
    }

    public void setTipName(String tipName) {
        this.tipName = tipName;
    }

    /**
     * Installs only the space filter, and setFilters replaces all earlier filters, including the
     * length limit.
     */
    public void setEditTextInhibitInputSpace(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The whole inserted chunk is compared with a single space, so only a lone typed
                // space is blocked and pasted "a b" passes; returning "" drops the insertion and
                // null keeps it unchanged.
                if (source.equals(" ")) {
                    Tip.tipshort(context, "不能输入空格");
                    return "";
                }
                return null;
            }
        };
        editText.setFilters(new InputFilter[]{filter});
    }

    public void setEditTextInhibitInputSpeChat(final EditText editText) {
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Character class of ASCII and full-width punctuation; a single match anywhere in
                // the inserted text rejects the whole insertion, so pasting "ab#c" inserts
                // nothing.
                String speChat = "[`~!@#$%^&*()+=|{}\':;',\\[\\]<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’、？]";
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(source.toString());
                // The space check comes first, so a lone space shows the space tip rather than the
                // special-character tip.
                if (source.equals(" ")) {
                    Tip.tipshort(context, "不能输入空格");
                    return "";
                }
                if (matcher.find()) {
                    Tip.tipshort(context, "不能输入特殊字符");
                    return "";
                }
                return null;

            }
        };
        // 超过maxlines长度的内容将被截掉
        editText.setFilters(new InputFilter[]{inputFilter,new InputFilter.LengthFilter(maxlines)});
    }

    public boolean setIsMax(){
        return true;
    }
}
