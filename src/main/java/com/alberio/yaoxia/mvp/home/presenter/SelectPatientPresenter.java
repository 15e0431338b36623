/*
 * Sends content to chosen patients and reads the template share count, using three models: article
 * relations, shop goods sharing and home data. Both send paths report through the same
 * sendPatientSuccess and sendPatientFail view methods with a fixed message, so the view handles
 * them alike. The presenter is built with a LifecycleOwner, which only sendPatient passes to its
 * model.
 */
package com.alberio.yaoxia.mvp.home.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.doctor.model.ArticleModel;
import com.alberio.yaoxia.mvp.doctor.model.HomeModel;
import com.alberio.yaoxia.mvp.doctor.model.IArticleModel;
import com.alberio.yaoxia.mvp.doctor.model.IHomeModel;
import com.alberio.yaoxia.mvp.home.view.ISelectPatientView;
import com.alberio.yaoxia.mvp.shopping.entity.RequestShareGoods;
import com.alberio.yaoxia.mvp.shopping.model.IShoppingModel;
import com.alberio.yaoxia.mvp.shopping.model.impl.ShoppingModel;

public class SelectPatientPresenter extends BasePresenter<ISelectPatientView>{
    private IArticleModel articleModel = new ArticleModel();
    private IShoppingModel shoppingModel = new ShoppingModel();
    private IHomeModel homeModel = new HomeModel();

    /**
     * The owner goes to the base class, and the inherited owner field is later passed in
     * sendPatient.
     */
    public SelectPatientPresenter(LifecycleOwner owner) {
        super(owner);
    }

    /**
     * patientids is one string handed over unparsed, and id, type, doctorId, is_Send, isbatch and
     * shortCode are forwarded unchanged. This model call takes owner before tag, the reverse of
     * the order in QuestionLibPresenter.
     */
    public void sendPatient(int id, String patientids, int type, int doctorId, int is_Send, int isbatch, String shortCode) {
        mView.showLoading();
        articleModel.sendPatientRelationIm(id, patientids, type, doctorId, is_Send, isbatch, shortCode, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.sendPatientSuccess("发送成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.sendPatientFail(msg);
            }
        },owner,tag);
    }

    /**
     * id is a long here, unlike the int ids elsewhere, and the RequestShareGoods object is passed
     * on as the caller built it.
     */
    public void shareToPatients(long id, RequestShareGoods shareGoods) {
        mView.showLoading();
        shoppingModel.shareToPatients(id, shareGoods,new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.sendPatientSuccess("发送成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.sendPatientFail(msg);
            }
        },tag);
    }

    /**
     * Runs without a loading indicator, and the Integer count goes straight to the view.
     */
    public void getTemplateShareNum(int uid) {
        homeModel.templateShareNum(uid,new AbsModel.OnLoadListener<Integer>() {
            @Override
            public void onSuccess(Integer num) {
                mView.getTemplateShareNumSuccess(num);
            }

            @Override
            public void onFailure(String msg) {
                mView.getTemplateShareNumFail(msg);
            }
        },tag);
    }
}
