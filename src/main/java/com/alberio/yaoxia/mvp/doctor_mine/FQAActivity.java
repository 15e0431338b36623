/*
 * Runs a help screen of collapsible question-and-answer rows, bound through data binding, where
 * tapping a row flips its arrow icon's selected state and that state decides whether the answer
 * panel or the divider under it is shown. initActivity reads the user id, inflates the binding and
 * then wires every row and link to the single onClick handler. A few answer texts are underlined
 * links that open other screens, and one link toggles a per-user wallet-entry preference stored
 * through SpUtil. The presenter's write-off result comes back through writeOffSuccess and
 * writeOffFail and is shown as a short toast.
 */
package com.alberio.yaoxia.mvp.doctor_mine;

import android.content.Intent;
import android.graphics.Paint;
import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityFQABinding;
import com.alberio.yaoxia.mvp.doctor_mine.presenter.FQAAPresenter;
import com.alberio.yaoxia.mvp.doctor_mine.view.IFQAAView;
import com.alberio.yaoxia.ui.other.activity.AccountCancelActivity;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.WriteOffDialog;

public class FQAActivity extends BaseActivity<IFQAAView, FQAAPresenter> implements IFQAAView, View.OnClickListener {

    /**
     * Set once in initActivity by DataBindingUtil.setContentView; every other method reaches the
     * views through it, so none of them may run before initActivity.
     */
    private ActivityFQABinding mBind;

    private WriteOffDialog writeOffDialog;

    /**
     * Current user's id, used as the key for the wallet-visibility preference and passed to the
     * presenter's writeOff call.
     */
    private int uid;

    @Override
    public FQAAPresenter initPresenter() {
        return new FQAAPresenter();
    }

    @Override
    public void initActivity() {
        // The uid is read first because initData, called at the end of this method, already needs
        // it to load the wallet preference.
        uid = App.getInstance().getUserInfo(this).getUid();

        // The binding must exist before initListener and initData run, since both dereference
        // mBind.
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        initListener();
        initData();
    }

    /**
     * 初始化监听控件
     */
    private void initListener() {
        // 常见问题
        for (int i = 0; i < mBind.llFQA.getChildCount(); i++) {
            // Only the direct children of each section container get the listener, so a new
            // question row has to sit directly inside its section and have an id handled in
            // onClick; any other child just reaches the default branch and does nothing.
            mBind.llFQA.getChildAt(i).setOnClickListener(this);
        }
        for (int i = 0; i < mBind.llGyyxz.getChildCount(); i++) {
            mBind.llGyyxz.getChildAt(i).setOnClickListener(this);
        }
        for (int i = 0; i < mBind.llHzgl.getChildCount(); i++) {
            mBind.llHzgl.getChildAt(i).setOnClickListener(this);
        }
        for (int i = 0; i < mBind.llSzfw.getChildCount(); i++) {
            mBind.llSzfw.getChildAt(i).setOnClickListener(this);
        }
        for (int i = 0; i < mBind.llGhzzl.getChildCount(); i++) {
            mBind.llGhzzl.getChildAt(i).setOnClickListener(this);
        }
        // 注销账号
        for (int i = 0; i < mBind.llZhzx.getChildCount(); i++) {
            mBind.llZhzx.getChildAt(i).setOnClickListener(this);
        }
        // 账号、设置
        for (int i = 0; i < mBind.llZhsz.getChildCount(); i++) {
            mBind.llZhsz.getChildAt(i).setOnClickListener(this);
        }
    }

    /**
     * Fills the answer panels that need code-side setup: one rich-text answer, underlined link
     * texts that route their clicks to onClick, and the wallet toggle label.
     */
    private void initData() {
        // Html.fromHtml turns the font tags into colored spans and the br tags into line breaks,
        // so the two quoted screen names show in the accent color across three numbered lines.
        mBind.ilCjwt2.tvCjwt2Content.setText(Html.fromHtml(
                "1、打开药匣子<font color=#9D2A32>「服务设置」</font>页<br>" +
                      "2、找到<font color=#9D2A32>「问诊设置」</font>点击对应栏进入修改页面<br>" +
                      "3、在线复诊分为新患者价格、线下老患者价格，点击即可修改。"));

        mBind.ilCjwt4.tvCjwt4Content.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBind.ilCjwt4.tvCjwt4Content.setOnClickListener(this);

        mBind.ilGyyxz1.tvGyyxz1Content.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBind.ilGyyxz1.tvGyyxz1Content.setOnClickListener(this);

        mBind.ilZhzx1.tvZxzh1Content.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBind.ilZhzx1.tvZxzh1Content.setOnClickListener(this);

        mBind.ilZhsz1.tvZxsz1Content.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // The label names the action the link will perform, not the current state: when the wallet
        // entry is shown the text reads "隐藏", when it is hidden it reads "显示".
        boolean isShow = SpUtil.getMineWalletIsShow(uid);
        if (isShow) {
            mBind.ilZhsz1.tvZxsz1Content.setText("隐藏");
        } else {
            mBind.ilZhsz1.tvZxsz1Content.setText("显示");
        }
        mBind.ilZhsz1.tvZxsz1Content.setOnClickListener(this);
    }

    /**
     * Row ids toggle their answer panel, and the four content-link ids open a screen or flip the
     * wallet preference; ids without a case are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_cjwt1:
                // Every row case follows the same pattern: changeView flips the icon's selected
                // state first, then both visibilities are read from the new state. For example, on
                // the first tap the icon goes from unselected to selected, so the answer becomes
                // VISIBLE and the divider GONE; a second tap reverses both.
                changeView(mBind.imCjwt1);
                mBind.ilCjwt1.setVisibility(mBind.imCjwt1.isSelected() ? View.VISIBLE : View.GONE);
                mBind.vCjwt1.setVisibility(mBind.imCjwt1.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_cjwt2:
                changeView(mBind.imCjwt2);
                mBind.ilCjwt2.llCjwt2.setVisibility(mBind.imCjwt2.isSelected() ? View.VISIBLE : View.GONE);
                mBind.vCjwt2.setVisibility(mBind.imCjwt2.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_cjwt3:
                changeView(mBind.imCjwt3);
                mBind.ilCjwt3.setVisibility(mBind.imCjwt3.isSelected() ? View.VISIBLE : View.GONE);
                mBind.vCjwt3.setVisibility(mBind.imCjwt3.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_cjwt4:
                changeView(mBind.imCjwt4);
                mBind.ilCjwt4.llCjwt4.setVisibility(mBind.imCjwt4.isSelected() ? View.VISIBLE : View.GONE);
                mBind.vCjwt4.setVisibility(mBind.imCjwt4.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_cjwt5:
                changeView(mBind.imCjwt5);
                mBind.ilCjwt5.llCjwt5.setVisibility(mBind.imCjwt5.isSelected() ? View.VISIBLE : View.GONE);
                mBind.vCjwt5.setVisibility(mBind.imCjwt5.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_cjwt6:
                changeView(mBind.imCjwt6);
                mBind.ilCjwt6.llCjwt6.setVisibility(mBind.imCjwt6.isSelected() ? View.VISIBLE : View.GONE);
                mBind.vCjwt6.setVisibility(mBind.imCjwt6.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_cjwt7:
                changeView(mBind.imCjwt7);
                mBind.ilCjwt7.llCjwt7.setVisibility(mBind.imCjwt7.isSelected() ? View.VISIBLE : View.GONE);
                mBind.vCjwt7.setVisibility(mBind.imCjwt7.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_cjwt8:
                changeView(mBind.imCjwt8);
                mBind.ilCjwt8.llCjwt8.setVisibility(mBind.imCjwt8.isSelected() ? View.VISIBLE : View.GONE);
                mBind.vCjwt8.setVisibility(mBind.imCjwt8.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_cjwt9:
                changeView(mBind.imCjwt9);
                mBind.ilCjwt9.llCjwt9.setVisibility(mBind.imCjwt9.isSelected() ? View.VISIBLE : View.GONE);
                mBind.vCjwt9.setVisibility(mBind.imCjwt9.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_cjwt10:
                changeView(mBind.imCjwt10);
                mBind.ilCjwt10.llCjwt10.setVisibility(mBind.imCjwt10.isSelected() ? View.VISIBLE : View.GONE);
                mBind.vCjwt10.setVisibility(mBind.imCjwt10.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_gyyxz1:
                changeView(mBind.imGyyxz1);
                mBind.ilGyyxz1.llGyyxz1.setVisibility(mBind.imGyyxz1.isSelected() ? View.VISIBLE : View.GONE);
                mBind.vGyyxz1.setVisibility(mBind.imGyyxz1.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_gyyxz2:
                changeView(mBind.imGyyxz2);
                mBind.ilGyyxz2.llGyyxz2.setVisibility(mBind.imGyyxz2.isSelected() ? View.VISIBLE : View.GONE);
                mBind.vGyyxz2.setVisibility(mBind.imGyyxz2.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_hzgl1:
                changeView(mBind.imHzgl1);
                mBind.ilHzgl1.llHzgl1.setVisibility(mBind.imHzgl1.isSelected() ? View.VISIBLE : View.GONE);
                mBind.vHzgl1.setVisibility(mBind.imHzgl1.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_hzgl2:
                changeView(mBind.imHzgl2);
                mBind.ilHzgl2.llHzgl2.setVisibility(mBind.imHzgl2.isSelected() ? View.VISIBLE : View.GONE);
                mBind.vHzgl2.setVisibility(mBind.imHzgl2.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_hzgl3:
                changeView(mBind.imHzgl3);
                mBind.ilHzgl3.llHzgl3.setVisibility(mBind.imHzgl3.isSelected() ? View.VISIBLE : View.GONE);
                mBind.vHzgl3.setVisibility(mBind.imHzgl3.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_szfw1:
                changeView(mBind.imSzfw1);
                mBind.ilSzfw1.llSzfw1.setVisibility(mBind.imSzfw1.isSelected() ? View.VISIBLE : View.GONE);
                mBind.vSzfw1.setVisibility(mBind.imSzfw1.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_szfw2:
                changeView(mBind.imSzfw2);
                mBind.ilSzfw2.llSzfw2.setVisibility(mBind.imSzfw2.isSelected() ? View.VISIBLE : View.GONE);
                mBind.vSzfw2.setVisibility(mBind.imSzfw2.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_ghzzl1:
                changeView(mBind.imGhzzl1);
                mBind.ilGhzzl1.llGhzzl1.setVisibility(mBind.imGhzzl1.isSelected() ? View.VISIBLE : View.GONE);
                mBind.vGhzzl1.setVisibility(mBind.imGhzzl1.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_ghzzl2:
                changeView(mBind.imGhzzl2);
                mBind.ilGhzzl2.llGhzzl2.setVisibility(mBind.imGhzzl2.isSelected() ? View.VISIBLE : View.GONE);
                mBind.vGhzzl2.setVisibility(mBind.imGhzzl2.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_ghzzl3:
                changeView(mBind.imGhzzl3);
                mBind.ilGhzzl3.llGhzzl3.setVisibility(mBind.imGhzzl3.isSelected() ? View.VISIBLE : View.GONE);
                mBind.vGhzzl3.setVisibility(mBind.imGhzzl3.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_ghzzl4:
                changeView(mBind.imGhzzl4);
                mBind.ilGhzzl4.llGhzzl4.setVisibility(mBind.imGhzzl4.isSelected() ? View.VISIBLE : View.GONE);
                mBind.vGhzzl4.setVisibility(mBind.imGhzzl4.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_ghzzl5:
                changeView(mBind.imGhzzl5);
                mBind.ilGhzzl5.llGhzzl5.setVisibility(mBind.imGhzzl5.isSelected() ? View.VISIBLE : View.GONE);
                mBind.vGhzzl5.setVisibility(mBind.imGhzzl5.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_ghzzl6:
                changeView(mBind.imGhzzl6);
                mBind.ilGhzzl6.llGhzzl6.setVisibility(mBind.imGhzzl6.isSelected() ? View.VISIBLE : View.GONE);
                mBind.vGhzzl6.setVisibility(mBind.imGhzzl6.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_zhzx1:
                changeView(mBind.imZhzx1);
                mBind.ilZhzx1.llZhzx1.setVisibility(mBind.imZhzx1.isSelected() ? View.VISIBLE : View.GONE);
                mBind.vZhzx1.setVisibility(mBind.imZhzx1.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_zhsz1:
                changeView(mBind.imZhsz1);
                mBind.ilZhsz1.llZhsz1.setVisibility(mBind.imZhsz1.isSelected() ? View.VISIBLE : View.GONE);
                mBind.vZhsz1.setVisibility(mBind.imZhsz1.isSelected() ? View.GONE : View.VISIBLE);
                break;
            // These link texts are only clickable because initData set this activity as their
            // listener; the row listeners in initListener do not cover them.
            case R.id.tv_cjwt4_content:// 如何开通
                startActivity(new Intent(this, How2OpenActivity.class));
                break;
            case R.id.tv_gyyxz1_content:
                startActivity(new Intent(this, YXZDetailActivity.class));
                break;
            case R.id.tv_zxzh1_content:// 注销账号
                startActivity(new Intent(this, AccountCancelActivity.class));
                break;
            case R.id.tv_zxsz1_content:// 显示隐藏钱包入口
                // The stored flag is inverted before anything is written. For example, if it is
                // stored as true, isShow becomes false, the label becomes "显示" and false is saved,
                // so the label and the preference stay consistent after each tap.
                boolean isShow = !SpUtil.getMineWalletIsShow(uid);
                if (isShow) {
                    mBind.ilZhsz1.tvZxsz1Content.setText("隐藏");
                } else {
                    mBind.ilZhsz1.tvZxsz1Content.setText("显示");
                }
                SpUtil.setMineWalletIsShow(uid, isShow);
                break;
            default:
                break;
        }
    }

    /**
     * The view's selected state is the only record of whether a row is open; onClick reads it
     * right after this flip, so the flip must come first.
     */
    private void changeView(View view) {
        view.setSelected(!view.isSelected());
    }

    /**
     * 展示注销账号的dialog
     */
    private void showWriteOffDialog() {
        // Any dialog still on screen is dismissed before the field is overwritten, so the previous
        // instance is not left showing with no reference to close it.
        if (writeOffDialog != null && writeOffDialog.isShowing()) {
            writeOffDialog.dismiss();
        }
        writeOffDialog = new WriteOffDialog(this);
        writeOffDialog.setOnWriteOffListener(new WriteOffDialog.OnWriteOffListener() {
            @Override
            public void onWriteOff(String code) {
                // The entered code goes to the presenter together with the uid, and the dialog
                // closes at once; the outcome arrives later through writeOffSuccess or
                // writeOffFail.
                presenter.writeOff(uid, code);
                writeOffDialog.dismiss();
            }
        });
        writeOffDialog.show();
    }

    /**
     * Presenter callbacks for the write-off request; success and failure both just show the
     * presenter's message as a short toast.
     */
    @Override
    public void writeOffSuccess(String msg) {
        Tip.tipshort(getApplicationContext(), msg);
    }

    @Override
    public void writeOffFail(String msg) {
        Tip.tipshort(getApplicationContext(), msg);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * BaseActivity asks for this id, and initActivity also passes it to
     * DataBindingUtil.setContentView.
     */
    @Override
    public int getLayoutResID() {
        return R.layout.activity_f_q_a;
    }
}
