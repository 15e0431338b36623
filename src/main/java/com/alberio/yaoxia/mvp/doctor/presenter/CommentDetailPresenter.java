/*
 * Serves a video detail screen: recommendations, tipping by wallet or WeChat, upvotes, favourites,
 * tip counts and tipper lists, play counting, single-video lookup and the wallet balance. Every
 * method except getBalance goes through one CommentDetailModel, and getBalance uses MineModel.
 * Each call forwards its arguments, then sends the success value or the error text to a matching
 * ICommentDetailView method, and none of them shows a loading indicator. Some actions share a
 * failure callback: both tipping paths use tippingFailure, and upvote and collect both use
 * cooprationFailure.
 */
package com.alberio.yaoxia.mvp.doctor.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.VedioListEntity;
import com.alberio.yaoxia.entity.VedioTippingUserEntity;
import com.alberio.yaoxia.entity.WalletSummaryEntity;
import com.alberio.yaoxia.entity.WxPayParamEntity;
import com.alberio.yaoxia.mvp.doctor.model.CommentDetailModel;
import com.alberio.yaoxia.mvp.doctor.model.ICommentDetailModel;
import com.alberio.yaoxia.mvp.doctor.view.ICommentDetailView;
import com.alberio.yaoxia.mvp.doctor_mine.model.IMineModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.MineModel;

import java.util.List;

public class CommentDetailPresenter extends BasePresenter<ICommentDetailView> {

    /**
     * Handles all video requests; the same model class also serves the video actions in
     * CommentPresenter.
     */
    ICommentDetailModel model = new CommentDetailModel();
    /**
     * A separate model used only by getBalance.
     */
    IMineModel mineModel = new MineModel();

    /**
     * ps is the only argument forwarded to showCommend.
     */
    public void getAllRecommenVedio(int ps) {
        model.showCommend(ps, new AbsModel.OnLoadListener<List<VedioListEntity>>() {
            @Override
            public void onSuccess(List<VedioListEntity> vedioListEntities) {
                mView.showAllRecommend(vedioListEntities);
            }

            @Override
            public void onFailure(String msg) {
                mView.showRecommendFailure(msg);
            }
        }, tag);
    }

    /**
     * The listener is raw, so the success value is ignored and the view only learns that the tip
     * went through.
     */
    public void TippingByWallet(int uid, int vedioId, float money) {
        model.tippingByWallet(uid, vedioId, money, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.tippingSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.tippingFailure(msg);
            }
        }, tag);
    }

    /**
     * Unlike the wallet path, success hands the view a WxPayParamEntity rather than a bare
     * confirmation; tradeType is passed through unchanged.
     */
    public void TippingByWeChat(int uid, int vedioId, float money, int tradeType) {
        model.tippingByWechat(uid, vedioId, money, tradeType, new AbsModel.OnLoadListener<WxPayParamEntity>() {
            @Override
            public void onSuccess(WxPayParamEntity entity) {
                mView.tippingWechat(entity);
            }

            @Override
            public void onFailure(String msg) {
                mView.tippingFailure(msg);
            }
        }, tag);
    }

    /**
     * The model's result is converted with toString before it reaches the view, so whatever object
     * the model returns arrives as text.
     */
    public void upvoteVedio(int userid, int vedioid) {
        model.upvoteVedio(userid, vedioid, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.upvoteSuccess(o.toString());
            }

            @Override
            public void onFailure(String msg) {
                mView.cooprationFailure(msg);
            }
        }, tag);
    }

    /**
     * Same shape as upvoteVedio, but it calls collectionVedio and reports through
     * collectionSuccess.
     */
    public void collectVedio(int userid, int vedioid) {
        model.collectionVedio(userid, vedioid, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.collectionSuccess(o.toString());
            }

            @Override
            public void onFailure(String msg) {
                mView.cooprationFailure(msg);
            }
        }, tag);
    }

    /**
     * The count arrives boxed as an Integer and is passed on as is.
     */
    public void getTippingCount(int vedioid) {
        model.getTippingCount(vedioid, new AbsModel.OnLoadListener<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                mView.getTipSuccess(integer);
            }

            @Override
            public void onFailure(String msg) {
                mView.getTipFailure(msg);
            }
        }, tag);
    }

    /**
     * ps and vedioId are forwarded to getTippingList in that order.
     */
    public void getTippingImageList(int ps, int vedioId) {
        model.getTippingList(ps, vedioId, new AbsModel.OnLoadListener<List<VedioTippingUserEntity>>() {
            @Override
            public void onSuccess(List<VedioTippingUserEntity> list) {
                mView.showTipingImg(list);
            }

            @Override
            public void onFailure(String msg) {
                mView.showTipingImgFailure(msg);
            }
        }, tag);
    }

    /**
     * Calls the model's getCommondList, which is distinct from the showCommend used by
     * getAllRecommenVedio, and reports through its own success and failure callbacks.
     */
    public void getRecommandList(int ps, int userid) {
        model.getCommondList(ps, userid, new AbsModel.OnLoadListener<List<VedioListEntity>>() {
            @Override
            public void onSuccess(List<VedioListEntity> list) {
                mView.showRecommandList(list);
            }

            @Override
            public void onFailure(String msg) {
                mView.showRecommandFailure(msg);
            }
        }, tag);
    }

    /**
     * The success value is discarded; the view is only told that the play was counted.
     */
    public void addVedioCount(int videoid) {
        model.addVideoCount(videoid, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.addVideoPlayCount();
            }

            @Override
            public void onFailure(String msg) {
                mView.addVideoPlayCountFailure(msg);
            }
        }, tag);
    }

    /**
     * The argument order is the video id first, then the user id, matching getVedioByvid.
     */
    public void getVideoByid(int videoid, int uid) {
        model.getVedioByvid(videoid, uid, new AbsModel.OnLoadListener<VedioListEntity>() {
            @Override
            public void onSuccess(VedioListEntity listEntities) {
                mView.getVideoListEntity(listEntities);
            }

            @Override
            public void onFailure(String msg) {
                mView.getVideoFailure(msg);
            }
        }, tag);
    }

    /**
     * Unlike ComiOderPresenter.getMyWallet, the entity goes to shouMyWallet exactly as the model
     * returns it.
     */
    public void getBalance(int uid) {
        mineModel.getWallet(uid, new AbsModel.OnLoadListener<WalletSummaryEntity>() {
            @Override
            public void onSuccess(WalletSummaryEntity entity) {
                mView.shouMyWallet(entity);
            }

            @Override
            public void onFailure(String msg) {
                mView.showMyWalletFailure(msg);
            }
        }, tag);
    }

}
