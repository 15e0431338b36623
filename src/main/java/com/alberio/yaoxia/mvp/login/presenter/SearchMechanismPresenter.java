/*
 * Passes hospital search criteria from the view to SearchMechanismModelImpl and reports the result
 * back. The returned HospitalEntity list goes to getHospitalsSuccess, and any failure calls
 * getHospitalsFail.
 */
package com.alberio.yaoxia.mvp.login.presenter;

import android.content.Context;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.HospitalEntity;
import com.alberio.yaoxia.mvp.login.model.ISearchMechanismModel;
import com.alberio.yaoxia.mvp.login.model.impl.SearchMechanismModelImpl;
import com.alberio.yaoxia.mvp.login.view.ISearchMechanismView;

import java.util.List;
import java.util.Map;

public class SearchMechanismPresenter extends BasePresenter<ISearchMechanismView> {

    private Context mContext;
    private ISearchMechanismModel searchMechanismModel;

    public SearchMechanismPresenter(Context context) {
        mContext = context;
        searchMechanismModel = new SearchMechanismModelImpl();
    }

    public void getHospitals(Map<String, String> dataMap) {
        // No loading state is shown for this search.
        searchMechanismModel.getHospitals(dataMap, new AbsModel.OnLoadListener<List<HospitalEntity>>() {
            @Override
            public void onSuccess(List<HospitalEntity> hospitalEntities) {
                mView.getHospitalsSuccess(hospitalEntities);
            }

            @Override
            public void onFailure(String msg) {
                // The failure message is dropped; the view is told only that the search failed.
                mView.getHospitalsFail();
            }
        }, tag);
    }

}
