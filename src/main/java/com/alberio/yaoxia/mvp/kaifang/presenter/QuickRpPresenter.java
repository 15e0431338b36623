/*
 * Runs drug searches for quick prescription entry through a SelectPharmacyModel. Both search
 * methods deliver to the same pair of IQuickRpView callbacks, so the view handles their results in
 * the same way. Neither shows a loading indicator.
 */
package com.alberio.yaoxia.mvp.kaifang.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.ProviderDuug;
import com.alberio.yaoxia.mvp.kaifang.model.SelectPharmacyModel;
import com.alberio.yaoxia.mvp.kaifang.model.SelectPharmacyModelImpl;
import com.alberio.yaoxia.mvp.kaifang.view.IQuickRpView;

import java.util.List;

public class QuickRpPresenter extends BasePresenter<IQuickRpView>{

    SelectPharmacyModel model;

    public QuickRpPresenter(){
        model = new SelectPharmacyModelImpl();
    }

    /**
     * Calls the model's Drugs2 with a fixed "searchDicDrug" key instead of the presenter's tag.
     * pageno and pagesize are passed through for paging.
     */
    public void searchDicDrug(int uid,String keywordes,int pageno,int pagesize){
        model.Drugs2(uid, keywordes, pageno, pagesize, new AbsModel.OnLoadListener<List<ProviderDuug>>() {
            @Override
            public void onSuccess(List<ProviderDuug> duugs) {
                mView.searchDrugsSuccess(duugs);
            }
            @Override
            public void onFailure(String errorMessage) {
                mView.searchDrugsFailure(errorMessage);
            }
        },"searchDicDrug");
    }

    /**
     * The argument order differs from this method's signature: proctypeid goes to the model after
     * pagesize and is followed by a literal 1. The method reuses the same "searchDicDrug" key and
     * view callbacks as searchDicDrug.
     */
    public void searchDrugs(int uid, int proctypeid, int pid, String keywordes, int pageno, int pagesize){
        model.Drugs(uid, pid, keywordes, pageno, pagesize, proctypeid, 1, new AbsModel.OnLoadListener<List<ProviderDuug>>() {
            @Override
            public void onSuccess(List<ProviderDuug> duugs) {
                mView.searchDrugsSuccess(duugs);
            }
            @Override
            public void onFailure(String errorMessage) {
                mView.searchDrugsFailure(errorMessage);
            }
        },"searchDicDrug");
    }

}
