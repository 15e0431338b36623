/*
 * Fetches a page of drugs and adds drugs to a doctor's frequently used list, and reports each
 * outcome to the ICommonDrugView held in mView. Searches go through the pharmacy model and
 * additions go through the service setting model. Both calls return at once after handing the
 * model a listener and the inherited tag.
 */
package com.alberio.yaoxia.mvp.home.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.ProviderDuug;
import com.alberio.yaoxia.mvp.home.model.IServiceSettingModel;
import com.alberio.yaoxia.mvp.home.model.impl.ServiceSettingModel;
import com.alberio.yaoxia.mvp.home.view.ICommonDrugView;
import com.alberio.yaoxia.mvp.kaifang.model.SelectPharmacyModel;
import com.alberio.yaoxia.mvp.kaifang.model.SelectPharmacyModelImpl;

import java.util.List;

public class CommonDrugPresenter extends BasePresenter<ICommonDrugView> {

    private SelectPharmacyModel model = new SelectPharmacyModelImpl();
    private IServiceSettingModel serviceSettingModel = new ServiceSettingModel();

    /**
     * No loading indicator is shown for searches. The extra string is not sent to the model. It
     * comes back unchanged with a successful result, so the view can match the reply to the call
     * that made it, but a failure returns only the message.
     */
    public void searchDrugs2(int uid, String keywords, int pageNo, int Pagesize,final String extra) {

        model.Drugs2(uid, keywords, pageNo, Pagesize, new AbsModel.OnLoadListener<List<ProviderDuug>>() {
            @Override
            public void onSuccess(List<ProviderDuug> providerDuugs) {
                mView.getDrugsSuccess(providerDuugs,extra);
            }

            @Override
            public void onFailure(String msg) {
                mView.getDrugsFailure(msg);
            }
        },tag);
    }

    /**
     * dic_ids is passed on as one string and is not parsed here. The server's result object is
     * dropped, and success is reported with a fixed message.
     */
    public void addOftenDrug(int uid, String dic_ids) {
        mView.showLoading();
        serviceSettingModel.addOftenDrug(uid, dic_ids, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object result) {
                mView.hideLoading();
                mView.addOftenDrugSuccess("成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.addOftenDrugFail(msg);
            }
        },tag);
    }
}
