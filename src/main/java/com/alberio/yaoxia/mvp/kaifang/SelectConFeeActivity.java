/*
 * Lets the user pick a consultation fee and returns it to the caller as a string extra. Two modes
 * share the screen. The shown-fee mode offers preset buttons (free, 50, 100, 200, 300) plus a
 * custom amount field, and the hidden-fee mode offers a single amount field. isSave records which
 * mode is active and is flipped by the two mode rows. initActivity restores the mode and prior
 * amount from the launching intent, and onClick keeps premoney and ismf in step with the buttons.
 * Confirm validates the active field, then returns the mode under "addgoods" and the amount under
 * "premoney" with RESULT_OK.
 */
package com.alberio.yaoxia.mvp.kaifang;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.Base1Activity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.databinding.ActivitySelectConFeeBinding;
import com.alberio.yaoxia.utils.DecimalInputTextWatcher;
import com.alberio.yaoxia.utils.KeyboardUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;

import java.math.BigDecimal;

/**
 * premoney and ismf together describe the current choice in shown mode, and every touch, text or
 * click handler below rewrites them before confirm reads them.
 */
public class SelectConFeeActivity extends Base1Activity<INoDateView, NoDataPresenter> implements INoDateView, View.OnClickListener {
    private ActivitySelectConFeeBinding mBind;
    private boolean isSave = false;//是否保存模板隐藏处方金额
    /**
     * Text read from the active fee field when confirm is pressed; it is only used inside the
     * confirm branch.
     */
    private String money;
    /**
     * Also the value handed back; while ismf is 0, a value of "0" means confirm should take the
     * custom field's text instead.
     */
    private String premoney = "0";//代表的含义是已选默认金额
    private int form = 0;
    private int ismf = 0;//ismf为0默认不免费 1默认免费
    /**
     * Upper bound for the custom field in shown mode, passed to its watcher and quoted in the
     * over-limit tip.
     */
    private int bigCon = 99999;
    private int hideCheck = 0;//0显示诊费方式选择区域 非0隐藏
    private double drugFee;//处方总药品金额
    /**
     * Same cap for hidden mode as a BigDecimal, enforced by the hidden field's watcher and checked
     * again on confirm.
     */
    private BigDecimal bigHiddenConFee = new BigDecimal(99999);

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        Intent intent = getIntent();
        if (null != intent) {
            form = intent.getIntExtra("form", 0);
            hideCheck = intent.getIntExtra("hideCheck", 0);
            drugFee = intent.getDoubleExtra("drugFee",0);
        }
        // hideCheck only changes the visibility of the mode selector, and isSave still decides the
        // mode, so hiding the selector fixes whichever mode the caller passed.
        if (hideCheck != 0) {
            mBind.rlCheck.setVisibility(View.GONE);
        } else {
            mBind.rlCheck.setVisibility(View.VISIBLE);
        }
        App.getInstance().getUserInfo(getApplicationContext()).getUid();
        // premoney is taken straight from the intent; in shown mode an empty value is treated as
        // free below.
        premoney = intent.getStringExtra("premoney");//已选择的金额
        isSave = intent.getBooleanExtra("isadd", false);//false表示未保存处方金额,true已保存隐藏处方金额
        // Highlight the row of the active mode and show only that mode's input area; onClick
        // repeats the same steps when the user switches.
        if (isSave) {
            mBind.llConFeeHide.setSelected(true);
            mBind.imConFeeHide.setImageResource(R.drawable.ic_con_fee_check);
            mBind.tvConFeeHide.setSelected(true);
            mBind.llConFee.setSelected(false);
            mBind.imConFee.setImageResource(R.drawable.ic_con_fee_check_un);
            mBind.tvConFee.setSelected(false);
            mBind.llShowFee.setVisibility(View.GONE);
            mBind.etHideFee.setVisibility(View.VISIBLE);
        } else {
            mBind.llConFeeHide.setSelected(false);
            mBind.imConFeeHide.setImageResource(R.drawable.ic_con_fee_check_un);
            mBind.tvConFeeHide.setSelected(false);
            mBind.llConFee.setSelected(true);
            mBind.imConFee.setImageResource(R.drawable.ic_con_fee_check);
            mBind.tvConFee.setSelected(true);
            mBind.llShowFee.setVisibility(View.VISIBLE);
            mBind.etHideFee.setVisibility(View.GONE);
        }
        // Hidden mode puts the prior amount in its field with the cursor at the end, while shown
        // mode maps the amount to a preset button or to the custom field.
        if (isSave) {
            mBind.etHideFee.setText(premoney);
            mBind.etHideFee.requestFocus();
            mBind.etHideFee.setSelection(mBind.etHideFee.getText().toString().length());
        } else {
            if (!MyStringUtils.isEmptyString(premoney)) {
                if (premoney.equals("0")) {
                    ismf = 1;
                    setBk(mBind.noYuan, 0);
                } else if (premoney.equals("50")) {
                    ismf = 0;
                    premoney = "50";
                    setBk(mBind.wushi, 0);
                } else if (premoney.equals("100")) {
                    ismf = 0;
                    premoney = "100";
                    setBk(mBind.onemoney, 0);
                } else if (premoney.equals("200")) {
                    ismf = 0;
                    premoney = "200";
                    setBk(mBind.twomoney, 0);
                } else if (premoney.equals("300")) {
                    ismf = 0;
                    premoney = "300";
                    setBk(mBind.ybaiwumoney, 0);
                } else {
                    ismf = 0;
                    setBk(mBind.ybaiwumoney, 1);
                    mBind.eduitText.setText(premoney);
                    mBind.eduitText.requestFocus();
                    mBind.eduitText.setSelection(mBind.eduitText.getText().toString().length());
                }
            } else {
                ismf = 1;
                setBk(mBind.noYuan, 0);
            }
        }

        // Touching the custom field clears every preset and sets premoney to "0", so confirm reads
        // the field's text; returning false lets the field still handle the touch itself.
        mBind.eduitText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //点中了输入框
                setBk(mBind.ybaiwumoney, 1);
                ismf = 0;
                premoney = "0";
                return false;
            }
        });
        // Typing a non-empty value also forces premoney to "0", so a typed amount wins over a
        // preset picked earlier.
        mBind.eduitText.addTextChangedListener(new DecimalInputTextWatcher(mBind.eduitText, 0, 2, new BigDecimal(bigCon), false) {
            @Override
            public void onNumberChange(String value) {
                super.onNumberChange(value);
                if (!MyStringUtils.isEmptyString(value)) {
                    premoney = "0";
                }
            }

            @Override
            public void onNumberOverChange(String limit) {
                super.onNumberOverChange(limit);
                if (!MyStringUtils.isEmptyString(limit)) {
                    premoney = "0";
                    mBind.eduitText.setSelection(mBind.eduitText.length());
                    Tip.tiplong(getApplicationContext(), "诊费最高可设置" + bigCon);
                }
            }
        });

        // The hidden field uses the same touch handling, which also clears the shown-mode presets
        // even though they are not visible.
        mBind.etHideFee.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //点中了输入框
                setBk(mBind.ybaiwumoney, 1);
                ismf = 0;
                premoney = "0";
                return false;
            }
        });
        mBind.etHideFee.addTextChangedListener(new DecimalInputTextWatcher(mBind.etHideFee, 0, 2, bigHiddenConFee, false) {
            @Override
            public void onNumberChange(String value) {
                super.onNumberChange(value);
                if (!MyStringUtils.isEmptyString(value)) {
                    premoney = "0";
                }
            }

            @Override
            public void onNumberOverChange(String limit) {
                super.onNumberOverChange(limit);
                if (!MyStringUtils.isEmptyString(limit)) {
                    premoney = "0";
                    mBind.etHideFee.setSelection(mBind.etHideFee.length());
                    // stripTrailingZeros().toPlainString() prints the cap without decimals or an
                    // exponent, giving 99999.
                    Tip.tiplong(getApplicationContext(), "诊费最高可设置" + bigHiddenConFee.stripTrailingZeros().toPlainString());
                }
            }
        });

        // The two amount fields are not registered here; they react through the touch listeners
        // above.
        mBind.tvCancel.setOnClickListener(this);
        mBind.tvConfirm.setOnClickListener(this);
        mBind.noYuan.setOnClickListener(this);
        mBind.wushi.setOnClickListener(this);
        mBind.onemoney.setOnClickListener(this);
        mBind.ybaiwumoney.setOnClickListener(this);
        mBind.twomoney.setOnClickListener(this);
        mBind.llConFeeHide.setOnClickListener(this);
        mBind.llConFee.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.eduit_text:
                ismf = 0;
                premoney = "0";
                setBk(mBind.ybaiwumoney, 1);
                break;
            // Each preset sets premoney to its amount with ismf 0, except free, which sets ismf to
            // 1; setBk then highlights only that button. Any text already in the custom field is
            // kept, but a preset amount other than "0" is what confirm returns.
            case R.id.no_yuan:
                premoney = "0";
                ismf = 1;
                setBk(mBind.noYuan, 0);
                break;
            case R.id.wushi:
                ismf = 0;
                premoney = "50";
                setBk(mBind.wushi, 0);
                break;
            case R.id.onemoney:
                ismf = 0;
                premoney = "100";
                setBk(mBind.onemoney, 0);
                break;
            case R.id.ybaiwumoney:
                ismf = 0;
                premoney = "300";
                setBk(mBind.ybaiwumoney, 0);
                break;
            case R.id.twomoney:
                ismf = 0;
                premoney = "200";
                setBk(mBind.twomoney, 0);
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_confirm:
                // In hidden mode a blank field counts as 0, and an amount above the cap is
                // rejected before any result is set.
                if (isSave) {
                    money = mBind.etHideFee.getText().toString().trim();
                    if (MyStringUtils.isEmptyString(money)) {
                        premoney = "0";
                    } else {
                        premoney = money;
                    }
                    if (new BigDecimal(premoney).compareTo(bigHiddenConFee) > 0) {
                        Tip.tiplong(getApplicationContext(), "诊费最高可设置" + bigHiddenConFee.stripTrailingZeros().toPlainString());
                        return;
                    }
                } else {
                    Mlog.e("conFee=====" + mBind.eduitText.isFocused());
                    money = mBind.eduitText.getText().toString();
                    // Shown mode refuses to confirm when no preset is highlighted and the custom
                    // field is empty.
                    if (!mBind.noYuan.isSelected() && !mBind.wushi.isSelected() && !mBind.onemoney.isSelected() && !mBind.ybaiwumoney.isSelected() && !mBind.twomoney.isSelected() && MyStringUtils.isEmptyString(money)) {
                        Tip.tipshort(getApplicationContext(), "请设置诊费!");
                        return;
                    }
                    // Trace: after touching the field and typing 80, ismf is 0 and premoney is
                    // "0", so premoney becomes "80". Preset 100 leaves premoney as "100", which is
                    // returned unchanged. Free sets ismf to 1 and returns "0". A field that was
                    // touched and then left empty shows the tip.
                    if (ismf == 0 && premoney.equals("0") && !MyStringUtils.isEmptyString(money)) {
                        premoney = money;
                    } else if (ismf == 0 && premoney.equals("0") && MyStringUtils.isEmptyString(money)) {
                        Tip.tipshort(getApplicationContext(), "请设置诊费!");
                        return;
                    } else if (ismf == 1) {
                        premoney = "0";
                    }
                }
                KeyboardUtils.hideKeyboard(this, mBind.othier);
                Intent intent = new Intent();
                // addgoods carries the mode (true for hidden) and premoney carries the amount as a
                // plain string.
                intent.putExtra("addgoods", isSave);//true保存了隐藏处方金额
                intent.putExtra("premoney", premoney);
                setResult(RESULT_OK, intent);
                finish();
                break;
            // Switching mode only changes isSave and which area is visible; both fields' text and
            // premoney are kept.
            case R.id.ll_con_fee_hide:
                isSave = true;
                mBind.llConFeeHide.setSelected(true);
                mBind.imConFeeHide.setImageResource(R.drawable.ic_con_fee_check);
                mBind.tvConFeeHide.setSelected(true);
                mBind.llConFee.setSelected(false);
                mBind.imConFee.setImageResource(R.drawable.ic_con_fee_check_un);
                mBind.tvConFee.setSelected(false);
                mBind.llShowFee.setVisibility(View.GONE);
                mBind.etHideFee.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_con_fee:
                isSave = false;
                mBind.llConFeeHide.setSelected(false);
                mBind.imConFeeHide.setImageResource(R.drawable.ic_con_fee_check_un);
                mBind.tvConFeeHide.setSelected(false);
                mBind.llConFee.setSelected(true);
                mBind.imConFee.setImageResource(R.drawable.ic_con_fee_check);
                mBind.tvConFee.setSelected(true);
                mBind.llShowFee.setVisibility(View.VISIBLE);
                mBind.etHideFee.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 隐藏输入键盘
     */
    private void hideInputMethod() {
        // Hides the keyboard using the custom field's window token and drops that field's focus;
        // setBk calls it after every preset change.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mBind.eduitText.getWindowToken(), 0);
        mBind.eduitText.clearFocus();
    }

    /**
     * Clears all five preset buttons, then highlights mview only when is is 0, so is 1 leaves them
     * all cleared to mark a custom amount. Example: setBk(wushi, 0) selects just the 50 button.
     */
    public void setBk(TextView mview, int is) {
        mBind.noYuan.setSelected(false);
        mBind.wushi.setSelected(false);
        mBind.onemoney.setSelected(false);
        mBind.twomoney.setSelected(false);
        mBind.ybaiwumoney.setSelected(false);
        mview.setSelected(is == 0);
        hideInputMethod();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_select_con_fee;
    }
}
