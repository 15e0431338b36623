/*
 * Drives a wallet screen by sending asynchronous model requests and passing their results to the
 * IWalletView held in mView. Each request is tagged with the inherited tag. The account list and
 * home-info calls show the loading indicator before the request and hide it in both callbacks. The
 * balance call shows no indicator and treats a null result as a failure. The callbacks only touch
 * mView, so the view must stay attached for as long as responses can still arrive.
 */
package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.AccountEntity;
import com.alberio.yaoxia.entity.MainInfo;
import com.alberio.yaoxia.entity.WalletSummaryEntity;
import com.alberio.yaoxia.mvp.doctor.model.IWalletSummaryModel;
import com.alberio.yaoxia.mvp.doctor.model.WalletSummaryModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.IGainModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.IMineModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.IWalletModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.GainModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.MineModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.WalletModel;
import com.alberio.yaoxia.mvp.doctor_mine.view.IWalletView;

import java.util.List;

public  class WalletPresenter extends BasePresenter<IWalletView> {
    /**
     * iModel serves both the account list and the wallet home info; the balance comes from
     * mineModel instead.
     */
    IWalletModel iModel = new WalletModel();
    IWalletSummaryModel model = new WalletSummaryModel();
    IGainModel gModel = new GainModel();
    IMineModel mineModel = new MineModel();
    //获取用户账户列表
    public void getUserAccountList(int uid){
        // Both callbacks below call hideLoading, so the indicator is cleared whether the request
        // succeeds or fails.
        mView.showLoading();
        iModel.getUserCountList(uid, new AbsModel.OnLoadListener<List<AccountEntity>>() {
            @Override
            public void onSuccess(List<AccountEntity> accountEntities) {
                mView.hideLoading();
                mView.showUserAccount(accountEntities);
            }

            @Override
            public void onFailure(String msg) {
                mView.showFailure(msg);
                mView.hideLoading();
            }
        },tag);
    }

    //钱包 首页
    public void getAllInfo(int uid) {
        mView.showLoading();
        // The MainInfo result is passed unchanged to showWalletSummaryInfo; nothing is cached in
        // the presenter.
        iModel.getMainInfo(uid, new AbsModel.OnLoadListener<MainInfo>() {
            @Override
            public void onSuccess(MainInfo entity) {
                mView.hideLoading();
                mView.showWalletSummaryInfo(entity);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.showFailure(msg);
            }
        }, tag);
    }  public void getMyWalletBalance(int uid) {
        // Unlike the two calls above, this request neither shows nor hides the loading indicator.
        mineModel.getWallet(uid, new AbsModel.OnLoadListener<WalletSummaryEntity>() {
            @Override
            public void onSuccess(WalletSummaryEntity entity) {
                // A successful response whose entity is null goes through the failure callback
                // with a fixed message, so getWalletBalanceSuccess never receives null.
                if(entity !=null){
                    mView.getWalletBalanceSuccess(entity);
                }else{
                    mView.getWalletBalanceFail("我的钱包失败");
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.getWalletBalanceFail(msg);
            }
        }, tag);
    }

}
