/*
 * Lets the user pick a whole-number count and hands it to a listener on confirm. initData seeds
 * the field from numStr and adds a text watcher that rewrites each edit as a plain integer. The
 * plus and minus buttons parse the field, step it by one, and stop minus at zero. Confirm parses
 * the field again and calls onConfirm. A count of zero or less is refused with a tip unless
 * setZero(true) was called, in which case 0 is passed on. setNumStr only takes effect if called
 * before initData runs.
 */
package com.alberio.yaoxia.widget.dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.databinding.DialogGiveInquiryQuizBinding;
import com.alberio.yaoxia.mvp.chat.model.ChatModel;
import com.alberio.yaoxia.mvp.doctor.model.ChatModelImpl;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;
import com.alberio.yaoxia.widget.dialog.base.InputListener;

import java.math.BigDecimal;

public class GiveInquiryQuizDialog extends BaseDialog<DialogGiveInquiryQuizBinding> {

    private ChatModel chatModel;
    private GiveInquiryQuizListener giveInquiryQuizListener;

    /**
     * Initial text for the count field; if empty, initData leaves the layout's own text in place.
     */
    private String numStr = "";
    /**
     * When true, confirm accepts a count of zero instead of refusing it; it is read at click time,
     * so it can be set any time before confirm.
     */
    private boolean isZero = false;

    public GiveInquiryQuizDialog(Context context) {
        super(context);
        chatModel = new ChatModelImpl();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_give_inquiry_quiz;
    }

    @Override
    public void initView() {
        initLayoutParam(Gravity.CENTER, MATCH_PARENT, WRAP_CONTENT, false);
    }

    @Override
    public void initData() {
        if (!MyStringUtils.isEmptyString(numStr)) {
            mBind.addMymethod.setText(numStr);
        }
        mBind.addMymethod.addTextChangedListener(new InputListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                // An emptied field is rewritten to "0", so it never stays blank; that setText
                // fires the watcher again, which then finds "0" already normalized and stops.
                String numTxt = mBind.addMymethod.getText().toString().trim();
                if (TextUtils.isEmpty(numTxt)) {
                    mBind.addMymethod.setText("0");
                    numTxt = "0";
                }
                // intValue drops leading zeros and any fraction, e.g. "007" becomes "7" and "3.9"
                // becomes "3". The field is rewritten only when the normalized form differs, so
                // the nested watcher call made by setText ends without looping.
                String s = "" + new BigDecimal(numTxt).intValue();
                if (!s.equals(mBind.addMymethod.getText().toString().trim())) {
                    mBind.addMymethod.setText(s);
                }
                // Moves the cursor to the end after any rewrite, since setText would otherwise
                // reset it.
                mBind.addMymethod.setSelection(s.length());
            }
        });
        mBind.rlGiveAdd.setOnClickListener(this);
        mBind.rlGiveMinus.setOnClickListener(this);
        mBind.no.setOnClickListener(this);
        mBind.yes.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_give_add:
                // Text that Integer.parseInt rejects, such as a value past int range, falls back
                // to 0, so plus then shows 1.
                String addStr = mBind.addMymethod.getText().toString().trim();
                int addN = 0;
                try {
                    addN = Integer.parseInt(addStr);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                addN = addN + 1;
                mBind.addMymethod.setText("" + addN);
                break;

            case R.id.rl_give_minus:
                String minusStr = mBind.addMymethod.getText().toString().trim();
                int minusN = 0;
                try {
                    minusN = Integer.parseInt(minusStr);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // Minus stops at zero: "0" gives -1, which is clamped back to 0.
                minusN = minusN - 1;
                if (minusN < 0) {
                    minusN = 0;
                }
                mBind.addMymethod.setText("" + minusN);
                break;

            case R.id.no:
                dismiss();
                break;

            case R.id.yes:
                // With no listener set, confirm does nothing at all, not even the range check.
                if (giveInquiryQuizListener != null) {
                    String quizCountStr = mBind.addMymethod.getText().toString().trim();
                    int quizCount = 0;
                    try {
                        quizCount = Integer.parseInt(quizCountStr);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // Example: "0" with isZero false shows a tip and returns before onConfirm;
                    // with isZero true, any value of 0 or below is sent as 0.
                    if (quizCount <= 0) {
                        if (!isZero) {
                            Tip.tipshort(mContext, "赠送问答次数不能小于1");
                            return;
                        } else {
                            quizCount = 0;
                        }
                    }
                    giveInquiryQuizListener.onConfirm(quizCount);
                }
                break;
        }
    }

    public void setZero(boolean zero) {
        isZero = zero;
    }

    public void setNumStr(String numStr) {
        this.numStr = numStr;
    }

    public void setGiveInquiryQuizListener(GiveInquiryQuizListener giveInquiryQuizListener) {
        this.giveInquiryQuizListener = giveInquiryQuizListener;
    }

    public interface GiveInquiryQuizListener {
        void onConfirm(int quizCount);
    }
}
