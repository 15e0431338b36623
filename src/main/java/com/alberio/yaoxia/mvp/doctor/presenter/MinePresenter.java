/*
 * Fetches the user's wallet summary through the mine model and reports it to the mine screen's
 * view, using the inherited tag.
 */
package com.alberio.yaoxia.mvp.doctor.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.WalletSummaryEntity;
import com.alberio.yaoxia.mvp.doctor.model.ArticleModel;
import com.alberio.yaoxia.mvp.doctor.model.IArticleModel;
import com.alberio.yaoxia.mvp.doctor.model.IShopModel;
import com.alberio.yaoxia.mvp.doctor.model.ShopModel;
import com.alberio.yaoxia.mvp.doctor.view.IMineFragmentView;
import com.alberio.yaoxia.mvp.doctor_mine.model.IMineModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.MineModel;

public class MinePresenter extends BasePresenter<IMineFragmentView>{
    IMineModel mineModel=new MineModel();
    IArticleModel model=new ArticleModel();
    IShopModel model1=new ShopModel();

    // 我的钱包
    public void getMyWallet(int uid){
        // A successful call that returns a null entity is treated as a failure and reported with a
        // fixed message, so showWalletSummaryInfo only receives a non-null summary. Model errors
        // pass on their own message.
        mineModel.getWallet(uid, new AbsModel.OnLoadListener<WalletSummaryEntity>() {
            @Override
            public void onSuccess(WalletSummaryEntity entity) {
                if (entity != null){
                    mView.showWalletSummaryInfo(entity);
                }else{
                    mView.showWalletFailure("我的钱包失败");
                }

            }

            @Override
            public void onFailure(String msg) {
                mView.showWalletFailure(msg);
            }
        },tag);


    }
}
