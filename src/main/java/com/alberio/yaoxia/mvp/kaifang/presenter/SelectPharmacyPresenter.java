/*
 * Connects the pharmacy and drug selection screen to three models: each public method forwards its
 * arguments to one model call and relays the outcome to a matching success or failure method on
 * the view. The models answer through AbsModel.OnLoadListener callbacks, so results arrive later
 * and are never returned. Some methods show the loading indicator before the request and hide it
 * in both callbacks, while others run without it. The presenter keeps no request state of its own
 * beyond the three models created with it and the view, owner and tag it inherits from
 * BasePresenter.
 */
package com.alberio.yaoxia.mvp.kaifang.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.CalRpPrice;
import com.alberio.yaoxia.entity.ProviderDuug;
import com.alberio.yaoxia.mvp.home.entity.MyOftenDose;
import com.alberio.yaoxia.mvp.home.model.IServiceSettingModel;
import com.alberio.yaoxia.mvp.home.model.impl.ServiceSettingModel;
import com.alberio.yaoxia.mvp.kaifang.entity.DrugMsgTip;
import com.alberio.yaoxia.mvp.kaifang.entity.ProviderDrugInfo;
import com.alberio.yaoxia.mvp.kaifang.model.DianziModel;
import com.alberio.yaoxia.mvp.kaifang.model.IDianziModel;
import com.alberio.yaoxia.mvp.kaifang.model.SelectPharmacyModel;
import com.alberio.yaoxia.mvp.kaifang.model.SelectPharmacyModelImpl;
import com.alberio.yaoxia.mvp.kaifang.view.SelectPharmacyView;

import java.util.List;

public class SelectPharmacyPresenter  extends BasePresenter<SelectPharmacyView> {
    /**
     * Model for provider drug info, drug searches, often used drugs and message tips, created once
     * per presenter and shared by the methods that use it.
     */
    SelectPharmacyModel model=new SelectPharmacyModelImpl();
    /**
     * Second model, used for price calculation and for saving templates.
     */
    IDianziModel dmodel = new DianziModel();
    private IServiceSettingModel serviceSettingModel = new ServiceSettingModel();

    public SelectPharmacyPresenter(LifecycleOwner owner) {
        super(owner);
    }

    /**
     * The loading indicator is shown first, and hideLoading runs in both callbacks so it is
     * cleared whether the call succeeds or fails. getNoShortagePharmacy makes the same model call
     * without the indicator.
     */
    public void getProviderDrugsInfo(int uid, int providerId, int showNoShortage, int proctypeId, String drugDetails) {
        mView.showLoading();
        model.getProviderDrugsInfo(uid, providerId, showNoShortage, proctypeId, drugDetails,new AbsModel.OnLoadListener<ProviderDrugInfo>() {
            @Override
            public void onSuccess(ProviderDrugInfo data) {
                mView.hideLoading();
                mView.getProviderDrugsInfoSuccess(data);
            }
            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getProviderDrugsInfoFailure(msg);
            }
        },owner,tag);



    }
    /**
     * str is never sent to the model; it is handed back unchanged with the results in
     * DrugsSuccess, so the view gets it together with the list. The model also receives a fixed 0
     * after proctypeId, and the presenter itself as its last argument instead of tag.
     */
    public void SeachDurgs(int Uid,int providerId,String keywords,int pageNo,int pageSize,int proctypeId,final String str) {
        model.Drugs(Uid,providerId,keywords,pageNo,pageSize,proctypeId, 0,new AbsModel.OnLoadListener<List<ProviderDuug>>() {
            @Override
            public void onSuccess(List<ProviderDuug> items) {
                mView.DrugsSuccess(items,str);
            }
            @Override
            public void onFailure(String msg) {
                mView.DrugsFailure(msg);
            }
        },this);

    }
    /**
     * Searches without a provider or type filter but reports to the same DrugsSuccess and
     * DrugsFailure handlers as SeachDurgs, so the str value is what the view receives to tell the
     * two results apart.
     */
    public void SeachDurgs2(int uid,String keywords,int pageNo,int pageSize,final String str) {
        model.Drugs2(uid,keywords,pageNo,pageSize,new AbsModel.OnLoadListener<List<ProviderDuug>>() {
            @Override
            public void onSuccess(List<ProviderDuug> items) {
                mView.DrugsSuccess(items,str);
            }
            @Override
            public void onFailure(String msg) {
                mView.DrugsFailure(msg);
            }
        },tag);

    }

    /**
     * Sends the prescription JSON to calRpPrice and passes the priced result to caculatePricesu1.
     */
    public void consultationFeeDetai(String json) {
        mView.showLoading();
        dmodel.calRpPrice(json,new AbsModel.OnLoadListener<CalRpPrice>() {
            @Override
            public void onSuccess(CalRpPrice price) {
                mView.hideLoading();
                mView.caculatePricesu1(price);
            }
            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.caculatePricesuFailure1(msg);
            }
        },tag);

    }

    /**
     * Makes the same calRpPrice request as consultationFeeDetai; only the view callbacks differ,
     * so the check here reads the same CalRpPrice result.
     */
    public void checkChkIllegal(String json) {
        mView.showLoading();
        dmodel.calRpPrice(json,new AbsModel.OnLoadListener<CalRpPrice>() {
            @Override
            public void onSuccess(CalRpPrice price) {
                mView.hideLoading();
                mView.checkChkIllegalSuccess(price);
            }
            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.checkChkIllegalFail(msg);
            }
        },tag);

    }

    public void addTemplate(String json) {
        mView.showLoading();
        // Uses the raw OnLoadListener, so the result arrives as a plain Object, which is ignored;
        // the view gets a fixed message instead.
        dmodel.addRpTemplate(json,new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object data) {
                mView.hideLoading();
                mView.addTemplate("保存成功");
            }
            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                // Template failures are reported through getProviderDrugsInfoFailure, so that view
                // handler also serves this request.
                mView.getProviderDrugsInfoFailure(msg);
            }
        },tag);

    }

    /**
     * No loading indicator is shown here; results share getOftenDrugsSuccess and getOftenDrugsFail
     * with getOftenDrugsV615.
     */
    public void getOftenDrugsV609(int uid, int providerId, int oldProviderId) {
        model.getOftenDrugsV609(uid, providerId, oldProviderId, new AbsModel.OnLoadListener<List<ProviderDuug>>() {
            @Override
            public void onSuccess(List<ProviderDuug> providerDuugs) {
                mView.getOftenDrugsSuccess(providerDuugs);
            }

            @Override
            public void onFailure(String msg) {
                mView.getOftenDrugsFail(msg);
            }
        },this);
    }

    /**
     * Fetches the often used dose list for uid through the service setting model, with no loading
     * indicator.
     */
    public void getMyOftenDrugDoseList(int uid) {
        serviceSettingModel.getMyOftenDrugDoseList(uid, new AbsModel.OnLoadListener<List<MyOftenDose>>() {
            @Override
            public void onSuccess(List<MyOftenDose> myOftenDoses) {
                mView.getOftenDrugDoseListSuccess(myOftenDoses);
            }

            @Override
            public void onFailure(String msg) {
                mView.getOftenDrugDoseListFail(msg);
            }
        },this);
    }

    public void getMessageTip(int proctypeId) {
        model.getMessageTip(proctypeId, new AbsModel.OnLoadListener<DrugMsgTip>() {
            @Override
            public void onSuccess(DrugMsgTip drugMsgTip) {
                mView.getMessageTipSuccess(drugMsgTip);
            }

            @Override
            public void onFailure(String msg) {
                mView.getMessageTipFail(msg);
            }
        },this);
    }

    /**
     * Same request as getProviderDrugsInfo, but with no indicator and a separate success callback,
     * so the view can handle this result apart from the main load; failures still go to
     * getProviderDrugsInfoFailure.
     */
    public void getNoShortagePharmacy(int uid, int providerId, int showNoShortage, int proctypeId, String drugDetails) {
        model.getProviderDrugsInfo(uid, providerId, showNoShortage, proctypeId, drugDetails,new AbsModel.OnLoadListener<ProviderDrugInfo>() {
            @Override
            public void onSuccess(ProviderDrugInfo data) {
                mView.getNoShortagePharmacySuccess(data);
            }
            @Override
            public void onFailure(String msg) {
                mView.getProviderDrugsInfoFailure(msg);
            }
        },owner,tag);
    }

    /**
     * Paged search over often used drugs; the indicator is shown before the call and hidden on
     * both outcomes.
     */
    public void getOftenDrugsV615(int uid, int providerId, String keywords, int pageNo, int pageSize,int proctypeId) {
        mView.showLoading();
        model.getOftenDrugsV615(uid, providerId, keywords, pageNo, pageSize,proctypeId, new AbsModel.OnLoadListener<List<ProviderDuug>>() {
            @Override
            public void onSuccess(List<ProviderDuug> providerDuugs) {
                mView.hideLoading();
                mView.getOftenDrugsSuccess(providerDuugs);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getOftenDrugsFail(msg);
            }
        },tag);
    }

}
