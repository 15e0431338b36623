/*
 * Edits one numeric dose in a full-screen dialog, using a custom in-app number keyboard instead of
 * the system input method. The constructor's gram value pre-fills the field. A text watcher clamps
 * entries above 900. The yes button validates the text and hands the listener a normalised string.
 * Focus and touch on the field each reapply the shared Keyboard to the KeyboardView before showing
 * it through KeyboardUtil. The dose is only delivered through yes, and neither path closes the
 * dialog on success.
 */
package com.alberio.yaoxia.widget.dialog;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.databinding.DialogCommonDoseBinding;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NumberInputFilter;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.utils.keybord.KeyboardUtil;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

import java.math.BigDecimal;

public class CommonDoseDialog extends BaseDialog<DialogCommonDoseBinding> {
    private OnOftenDoseDialogListener onOftenDoseDialogListener;
    /**
     * Initial dose text from the caller. A null or empty value leaves the field blank.
     */
    private String gram;
    private KeyboardUtil keyboardUtil_num;
    /**
     * One Keyboard built from R.xml.keyboard_number2 and reused. It is set on the KeyboardView
     * again before every show.
     */
    private Keyboard keyboard;

    public CommonDoseDialog(@NonNull Context context, String gram) {
        super(context);
        this.gram = gram;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_common_dose;
    }

    @Override
    public void initView() {
        keyboard = new Keyboard(mContext, R.xml.keyboard_number2);
        mBind.keyboardViewNum.setKeyboard(keyboard);
        keyboardUtil_num = new KeyboardUtil(mContext, mBind.keyboardViewNum, 1);
        initLayoutParam(Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
    }

    @Override
    public void initData() {

        // The filter is installed before the preset text is applied, so setText(gram) passes
        // through NumberInputFilter as well.
        mBind.etContent.setFilters(new InputFilter[]{new NumberInputFilter(2)});
        if (!MyStringUtils.isEmptyString(gram)) {
            mBind.etContent.setText(gram);
        }
        mBind.etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Losing focus hides the custom keyboard, so it never stays up for a field that is
                // no longer being edited.
                if (hasFocus) {
                    mBind.keyboardViewNum.setKeyboard(keyboard);
                    keyboardUtil_num.showKeyboard(mBind.etContent, new KeyboardUtil.OnClickDone() {
                        @Override
                        public void onDone() {
                            // The done key on the focus path hides the keyboard, then shows a tip
                            // for empty or zero input. The result is not stored or delivered from
                            // here.
                            keyboardUtil_num.hideKeyboard();
                            if (MyStringUtils.isEmptyString(mBind.etContent.getText().toString())) {
                                Tip.tipshort(mContext, "数量不能为空");
                                return;
                            }
                            double fQuantity = 0;
                            try {
                                // Text that does not parse leaves fQuantity at 0, so the code
                                // treats it the same as a zero entry.
                                fQuantity = Double.parseDouble(mBind.etContent.getText().toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (fQuantity == 0) {
                                Tip.tipshort(mContext, "数量不能为0");
                                return;
                            }
                        }
                    });
                } else {
                    keyboardUtil_num.hideKeyboard();
                }
            }
        });
        mBind.etContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mBind.keyboardViewNum.setKeyboard(keyboard);
                keyboardUtil_num.showKeyboard(mBind.etContent, new KeyboardUtil.OnClickDone() {
                    @Override
                    public void onDone() {
                        keyboardUtil_num.hideKeyboard();
                    }
                });
                // Returning false lets the EditText handle the touch normally, so focus and cursor
                // placement still happen after the keyboard is shown.
                return false;
            }
        });
        mBind.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String price = mBind.etContent.getText().toString();
                double sendfei = 0;
                try {
                    // Unparseable text leaves sendfei at 0, so it is never clamped.
                    sendfei = Double.parseDouble(price);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // cap the dose at 900
                if (sendfei > 900) {
                    // For example, typing 950 replaces the text with "900" and moves the cursor to
                    // the end. setText re-enters this watcher, which then parses 900, is not over
                    // the cap and stops, so the recursion ends after one pass.
                    mBind.etContent.setText("900");
                    mBind.etContent.setSelection(mBind.etContent.getText().length());
                    return;
                }
            }

        });
        mBind.no.setOnClickListener(this);
        mBind.yes.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.no:
                // Closes without calling the listener, so no dose is delivered.
                dismiss();
                break;
            case R.id.yes:
                if (MyStringUtils.isEmptyString(mBind.etContent.getText().toString())) {
                    Tip.tipshort(mContext, "数量不能为空");
                    return;
                }
                double nmber = 0;
                try {
                    nmber = Double.parseDouble(mBind.etContent.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Parse failures also end here with the zero tip, because nmber keeps its initial
                // 0.
                if (nmber == 0) {
                    Tip.tipshort(mContext, "数量不能为0");
                    return;
                }
                // Going through the double and then BigDecimal normalises the text. For example,
                // "12.50" becomes 12.5, then "12.5". "10" becomes "10.0", then 1E+1 after
                // stripTrailingZeros, and toPlainString prints it as "10".
                String num = new BigDecimal("" + nmber).stripTrailingZeros().toPlainString();
                if (onOftenDoseDialogListener != null)
                    onOftenDoseDialogListener.onConfirm(num);
                break;
        }
    }

    public OnOftenDoseDialogListener getOnOftenDoseDialogListener() {
        return onOftenDoseDialogListener;
    }

    public void setOnOftenDoseDialogListener(OnOftenDoseDialogListener onOftenDoseDialogListener) {
        this.onOftenDoseDialogListener = onOftenDoseDialogListener;
    }


    public interface OnOftenDoseDialogListener {
        void onConfirm(String dose);
    }
}
