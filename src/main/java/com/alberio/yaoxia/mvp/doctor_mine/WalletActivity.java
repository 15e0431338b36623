/*
 * Wallet screen that shows the bill list, withdrawable balance and total income, and starts a
 * withdrawal. Loading is chained: initActivity asks for the summary, showWalletSummaryInfo (or
 * showFailure) then asks for the balance, and getWalletBalanceSuccess sets walletbalance. The
 * withdraw entry fetches the user's accounts; showUserAccount opens CashActivity with the first
 * type-0 account and the balance, or BindWeixinActivity when none is found. walletbalance being
 * non-null is what lets the withdraw entry proceed.
 */
package com.alberio.yaoxia.mvp.doctor_mine;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.AccountEntity;
import com.alberio.yaoxia.entity.MainInfo;
import com.alberio.yaoxia.entity.WalletSummaryEntity;
import com.alberio.yaoxia.mvp.H5.CaseRuleActivity;
import com.alberio.yaoxia.mvp.H5.TxRuleActivity;
import com.alberio.yaoxia.mvp.doctor_mine.adapter.WallatBillAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.presenter.WalletPresenter;
import com.alberio.yaoxia.mvp.doctor_mine.view.IWalletView;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class WalletActivity extends BaseActivity<IWalletView, WalletPresenter> implements IWalletView {

    /**
     * Request code used when opening BindWeixinActivity; onActivityResult here only calls super.
     */
    public static final int WX_BINDCODE = 1;

    @Override
    public WalletPresenter initPresenter() {
        return new WalletPresenter();
    }

    @ViewInject(R.id.bt_withdraw)
    TextView bt_withdraw;

    @ViewInject(R.id.mylist)
    ListView mylist;

    private WallatBillAdapter adapter;
    @ViewInject(R.id.shourumingxi)
    TextView mWallDetail;

    @ViewInject(R.id.goto_tixian)
    TextView mcash;

    @ViewInject(R.id.wallet_balance)
    TextView wallet_balance;

    /**
     * Stays null until a withdrawable balance arrives, which gates the withdraw button.
     */
    String walletbalance;

    MainInfo entity = null;

    int type = 0;

    @ViewInject(R.id.tv_total_balance)
    TextView tv_total_balance;

    @Override
    public int getLayoutResID() {
        return R.layout.mypacakage1;
    }

    List<AccountEntity> aList = new ArrayList<>();

    /**
     * Holds the first account of type 0 found so far; it is never reset, so a value from an
     * earlier call carries over.
     */
    @ViewInject(R.id.nodata)
    AccountEntity wx = null;

    String zhanghuId = "";

    @Override
    public void initActivity() {

        // listBeans is a field initialiser and is already set when initActivity runs, even though
        // it is declared further down.
        adapter = new WallatBillAdapter(listBeans, this);

        mylist.setAdapter(adapter);

        // Starts the chain: summary first, then balance from its callback.
        presenter.getAllInfo(App.getInstance().getUserInfo(this).getUid());
    }


    List<MainInfo.BillListBean> listBeans = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showUserAccount(List<AccountEntity> entityt) {
        // A null or empty list goes straight to the binding screen; otherwise the first type-0
        // account is used.
        if(entityt!=null&&entityt.size()>0){
            aList = entityt;
            //0:微信
            for (int i = 0; i < entityt.size(); i++) {
                if (entityt.get(i).getType() == 0) {
                    wx = entityt.get(i);
                    break;
                }
            }
            if (wx != null) {
                zhanghuId = wx.getAid();
                Intent it = new Intent(WalletActivity.this, CashActivity.class);
                it.putExtra("accountid", zhanghuId);
                it.putExtra("user_name", wx.getNick());
                it.putExtra("wx", wx);
                it.putExtra("user_card", "已绑定");
                it.putExtra("type", 0);
                // The balance is passed as text; walletbalance is non-null here because the
                // request is only made once it is set.
                it.putExtra("walletbalance", "" + walletbalance);
                startActivity(it);
            } else {
                Intent it = new Intent(this, BindWeixinActivity.class);
                it.putExtra("wx", wx);
                startActivityForResult(it, WX_BINDCODE);
            }
        }else {
            Intent it = new Intent(this, BindWeixinActivity.class);
            it.putExtra("wx", wx);
            startActivityForResult(it, WX_BINDCODE);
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
    public void showFailure(String msg) {
        Tip.tiplong(getApplicationContext(), msg);
        // The balance is still requested when the summary fails, so it can load on its own.
        presenter.getMyWalletBalance(App.getInstance().getUserInfo(this).getUid());
    }

    @Override
    public void getWalletBalanceFail(String msg) {

    }

    @Override
    public void showWalletSummaryInfo(MainInfo mainInfo) {
        if (mainInfo != null) {
            entity = mainInfo;
            mWallDetail.setClickable(true);
            mcash.setClickable(true);
            // The rows are replaced only when the new bill list is non-empty; an empty list leaves
            // the old rows shown.
            if (mainInfo.getBillList() != null && mainInfo.getBillList().size() > 0) {
                listBeans.clear();
                listBeans.addAll(mainInfo.getBillList());
                adapter.setList(listBeans);
            }
        }
        presenter.getMyWalletBalance(App.getInstance().getUserInfo(this).getUid());

    }

    @Override
    public void getWalletBalanceSuccess(WalletSummaryEntity walletSummaryEntity) {
        // walletSummaryEntity must not be null; a null withdraw balance leaves the earlier
        // walletbalance in place.
        if (walletSummaryEntity.getWithdrawBalance() != null) {
            walletbalance = walletSummaryEntity.getWithdrawBalance().toString();
        }

        // Only the exact text "0.00" is shown as "0"; "12.50" is shown as is.
        if (MyStringUtils.isEmptyString(walletbalance) || !walletbalance.equals("0.00")) {
            wallet_balance.setText("" + walletbalance);
        } else {
            wallet_balance.setText("0");
        }
        tv_total_balance.setText("总收入 ¥" +walletSummaryEntity.getTotalBalance());

    }


    @Event({R.id.goto_tixian, R.id.shourumingxi, R.id.doctormine_qianbao_fanhui, R.id.bt_withdraw, R.id.txrule})
    private void click(View view) {
        switch (view.getId()) {
            case R.id.txrule: {
                Intent it = new Intent(WalletActivity.this, TxRuleActivity.class);
                startActivity(it);
            }
            break;
            // This button opens CaseRuleActivity, while the goto_tixian entry is the one that
            // starts a withdrawal.
            case R.id.bt_withdraw: {
                Intent it = new Intent(WalletActivity.this, CaseRuleActivity.class);
                startActivity(it);
            }
            break;

            case R.id.doctormine_qianbao_fanhui: {
                finish();
            }
            break;
            case R.id.shourumingxi: {
                Intent it = new Intent(this, QueryBillActivity.class);
                startActivity(it);
            }
            break;
            case R.id.goto_tixian: {
                // Withdrawal only proceeds once the balance has loaded; before that a wait message
                // is shown.
                if (walletbalance != null) {
                    presenter.getUserAccountList(App.getInstance().getUserInfo(this).getUid());
                } else {
                    Tip.tiplong(getApplicationContext(), "加载数据中...请稍后");
                }

            }
            break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
