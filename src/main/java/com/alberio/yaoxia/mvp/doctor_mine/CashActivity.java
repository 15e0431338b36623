/*
 * Lets the user withdraw part of a wallet balance. initActivity shows the "walletbalance" extra in
 * ketixian and attaches a watcher that clamps the typed amount. Every limit check parses that
 * displayed text with BigDecimal. Confirming validates the amount against the balance and a 5000
 * cap, then asks the presenter to send an SMS code. showSendSuccess opens a code dialog, and its
 * submit calls submitTixian with the uid, accountid, amount and code. turnToDetail then opens
 * TixianSuccessActivity. Binding an account goes through BindWeixinActivity with request code 1,
 * and onActivityResult takes back the new accountid and wx.
 */
package com.alberio.yaoxia.mvp.doctor_mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.AccountEntity;
import com.alberio.yaoxia.mvp.H5.CaseRuleActivity;
import com.alberio.yaoxia.mvp.doctor_mine.presenter.CashPresenter;
import com.alberio.yaoxia.mvp.doctor_mine.view.CashView;
import com.alberio.yaoxia.utils.KeyboardUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.Tip;

import java.math.BigDecimal;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

//提现界面
public class CashActivity extends BaseActivity<CashView, CashPresenter> implements CashView {
    @ViewInject(R.id.wallet_balance)
    TextView ketixian;
    @ViewInject(R.id.tixian_num)
    EditText tixian;
    String accountid = "";
    String username = "";
    int type = -1;
    String walletbalance = "0.00";
    @ViewInject(R.id.root)
    RelativeLayout root;
    @ViewInject(R.id.delete_num)
    ImageView mdelete_num;
    /**
     * Holds the code dialog so that its own buttons and turnToDetail can dismiss it.
     */
    AlertDialog dialog;
    AccountEntity wx = null;

    @Override
    public CashPresenter initPresenter() {
        return new CashPresenter();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_cash;
    }

    @Override
    public void initActivity() {
        Intent intent = getIntent();
        accountid = intent.getStringExtra("accountid");
        username = intent.getStringExtra("user_name");
        type = intent.getIntExtra("type", 0);
        wx = (AccountEntity) intent.getSerializableExtra("wx");
        walletbalance = intent.getStringExtra("walletbalance");
        ketixian.setText("" + walletbalance);
        tixian.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (MyStringUtils.isEmptyString(s.toString())) {
                    mdelete_num.setVisibility(View.GONE);
                } else {
                    // Any input starting with "0" is wiped, so amounts such as 0.5 cannot be
                    // typed. The setText call runs this watcher again with empty text, which hides
                    // the delete icon.
                    String first = s.toString().substring(0, 1);
                    if (first.equals("0")) {
                        tixian.setText("");
                        return;
                    } else {
                        mdelete_num.setVisibility(View.VISIBLE);
                    }
                    String menoey = ketixian.getText().toString().trim();
                    BigDecimal canuseMoney = new BigDecimal(menoey);
                    // A lone "." would make the BigDecimal constructor throw, so parsing waits for
                    // a digit; ".5" passes this check and parses as 0.5.
                    if (s.toString().trim().equals(".")) {
                        return;
                    }
                    BigDecimal num = new BigDecimal(s.toString().trim());
                    // Example: with a balance of 100.00, typing 150 shows the tip, resets the
                    // field to 100.00 and moves the cursor to the end. The nested watcher run then
                    // sees an equal value and passes.
                    if (num.compareTo(canuseMoney) > 0) {
                        Tip.tipshort(CashActivity.this, "提现金额不能大于可提现金额");
                        tixian.setText(ketixian.getText().toString());
                        tixian.setSelection(tixian.getText().toString().length());
                        return;
                    }
                }
            }
        });
    }

    @Event({R.id.doctormine_qianbao_fanhui, R.id.bind_wx, R.id.quedingtixian, R.id.mmoney, R.id.delete_num, R.id.quanbutixian, 2131299469})
    private void click(View v) {
        switch (v.getId()) {
            case R.id.doctormine_qianbao_fanhui:
                finish();
                break;
            case R.id.mmoney:
                startActivity(new Intent(this, CaseRuleActivity.class));
                break;
            case R.id.quanbutixian:
                KeyboardUtils.hideKeyboard(this, root);
                String saveone = ketixian.getText().toString().trim();
                BigDecimal ketixianSave = new BigDecimal(saveone);
                BigDecimal limitmoney = new BigDecimal(5000);
                // Example: a balance of 3000 is copied into the field as is, while 6200.50 exceeds
                // the limit, so 5000 is filled in and the cap tip is shown.
                if (ketixianSave.compareTo(limitmoney) <= 0) {
                    tixian.setText("" + ketixian.getText());
                } else {
                    tixian.setText("" + 5000);
                    Tip.tiplong(getApplicationContext(), "单次最多可提现5000");
                }
                tixian.requestFocus();
                if (!MyStringUtils.isEmptyString(tixian.getText().toString())) {
                    tixian.setSelection(tixian.getText().length());
                }
                break;
            case R.id.delete_num:
                tixian.setText("");
                break;
            case R.id.bind_wx:
                Intent intent=new Intent(CashActivity.this,BindWeixinActivity.class);
                intent.putExtra("accountid",accountid);
                intent.putExtra("wx", wx);
                // A positive form value makes BindWeixinActivity hand its result back here. The
                // request code 1 is the one onActivityResult matches.
                intent.putExtra("form", 11);
                startActivityForResult(intent, 1);
                break;
            case R.id.quedingtixian:
                //确定提现
                if (MyStringUtils.isEmptyString(tixian.getText().toString().trim())) {
                    Tip.tipshort(this, "请输入提现金额");
                    return;
                }
                String mobile = App.getInstance().getUserInfo(getApplicationContext()).getMobile();
                String ketixianStr = ketixian.getText().toString().trim();
                BigDecimal left = new BigDecimal(ketixian.getText().toString().trim());
                BigDecimal right = new BigDecimal(tixian.getText().toString().trim());
                // The amount is checked again at submit, first against the balance and then
                // against the cap. Example: with a balance of 8000, an input of 6000 passes the
                // first check, is reset to 5000 by the second, and the user must tap confirm
                // again.
                if (right.compareTo(left) > 0) {
                    Tip.tipshort(this, "提现金额不能大于可提现金额");
                    tixian.requestFocus();
                    return;
                }
                if (right.compareTo(new BigDecimal(5000)) > 0) {
                    tixian.setText("" + 5000);
                    tixian.setSelection(tixian.getText().length());
                    Tip.tiplong(getApplicationContext(), "单次最多可提现5000");
                    return;
                }
                // Sends the amount in BigDecimal's string form, for example "120.5", along with
                // the device code and app version. The withdrawal itself waits for the SMS code
                // dialog.
                presenter.sendSmsMessage(mobile, 3, right + "", NetWorkUtils.getMCode(this), NetWorkUtils.getVersionCode(this));
                break;
        }
    }

    @Override
    public void showSendSuccess(String info) {
        Tip.tipshort(this, info + "");
        String mobile = App.getInstance().getUserInfo(this).getMobile();
        if (mobile != null && !"".equals(mobile)) {
            Tip.tiplong(getApplicationContext(), "已经向您的手机" + mobile + "发送验证码，请注意查收");
        }
        tixian.clearFocus();
        KeyboardUtils.hideKeyboard(this, root);
        // The dialog is built as non-cancelable, so only the close icon, the cancel button or a
        // successful withdrawal dismisses it.
        View viewDialog = LayoutInflater.from(this).inflate(R.layout.yzmdialog, null, false);
        AlertDialog yzmDialog = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setView(viewDialog)
                .show();
        dialog = yzmDialog;
        final EditText yanzedui = (EditText) viewDialog.findViewById(R.id.yanzheng_et);

        ImageView chas = (ImageView) viewDialog.findViewById(R.id.chas);
        chas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        Button cancelyz = (Button) viewDialog.findViewById(R.id.cancelyz);
        cancelyz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        Button comit = (Button) viewDialog.findViewById(R.id.comit);
        comit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String code = yanzedui.getText().toString().trim();
                // The code must be exactly 6 characters after trimming before anything is sent.
                if (code.isEmpty() || code == "") {
                    Tip.tipshort(CashActivity.this, "请输入验证码");
                } else if (code.length() != 6) {
                    Tip.tipshort(CashActivity.this, "请输入正确的验证码");
                } else {
                    // The amount is read again from the field at submit time, not taken from the
                    // value validated in click.
                    presenter.submitTixian(App.getInstance().getUserInfo(CashActivity.this).getUid(), accountid, tixian.getText().toString().trim(), code);
                }
            }
        });

    }

    @Override
    public void turnToDetail() {
        Tip.tipshort(this, "提现成功");
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Passes the username from this screen's extra; user_card and type are fixed values.
        Intent intent = new Intent(CashActivity.this, TixianSuccessActivity.class);
        intent.putExtra("user_name", username);
        intent.putExtra("user_card", "已绑定");
        intent.putExtra("type", 0);
        startActivity(intent);
        finish();
    }

    @Override
    public void submitFaliure(String error) {
        Tip.tipshort(this, error);
    }

    @Override
    public void showFailure() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showSendFailure(String msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request code 1 changes state. On cancel, the previous wx and
        // accountid stay in use for the withdrawal.
        if (resultCode == RESULT_OK && requestCode == 1) {
            Bundle bundle = data.getExtras();
            wx = (AccountEntity) bundle.getSerializable("wx");
            accountid = bundle.getString("accountid");
            Mlog.e("accountid====>" + accountid);
        }
    }
}
