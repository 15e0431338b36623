/*
 * Receives results for a video detail screen: the video entity, wallet balance, tipping by wallet
 * or WeChat payment parameters, tipping users, play-count updates and recommendation lists. Nearly
 * every call has a failure counterpart taking a message, though upvote and collection report only
 * success.
 */
package com.alberio.yaoxia.mvp.doctor.view;

import com.alberio.yaoxia.entity.VedioListEntity;
import com.alberio.yaoxia.entity.VedioTippingUserEntity;
import com.alberio.yaoxia.entity.WalletSummaryEntity;
import com.alberio.yaoxia.entity.WxPayParamEntity;

import java.util.List;

public interface ICommentDetailView {
    void upvoteSuccess(String data);
    void collectionSuccess(String data);
    void getVideoListEntity(VedioListEntity data);//视频详情
    void getVideoFailure(String msg);
    void shouMyWallet(WalletSummaryEntity data);//我的小妖币
    void getTipSuccess(int s);
    void getTipFailure(String msg);
    void showMyWalletFailure(String msg);
    void cooprationFailure(String msg);
    void tippingWechat(WxPayParamEntity data);
    /**
     * This WeChat tipping failure carries no message, unlike the other failure callbacks here.
     */
    void tippingWechatFailure();
    void showTipingImg(List<VedioTippingUserEntity> data);
    void showTipingImgFailure(String msg);
    void tippingSuccess();
    void tippingFailure(String msg);
    void addVideoPlayCount();
    void addVideoPlayCountFailure(String msg);

    void showAllRecommend(List<VedioListEntity> data);
    void showRecommendFailure(String msg);

    void showRecommandList(List<VedioListEntity> data);
    void showRecommandFailure(String msg);
}
