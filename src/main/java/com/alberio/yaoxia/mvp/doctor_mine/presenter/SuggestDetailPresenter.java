/*
 * Presenter for a suggestion screen that both reads the user's suggestion history and submits a
 * new suggestion. Reading uses SuggestDetailModel, while submitting uses a separate
 * SuggestionModel. Each outcome goes to its own view method, with no loading indicator.
 */
package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.SuggesHisEntity;
import com.alberio.yaoxia.mvp.doctor_mine.model.ISuggestDetailModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.ISuggestionModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.SuggestDetailModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.SuggestionModel;
import com.alberio.yaoxia.mvp.doctor_mine.view.ISuggestView;

import java.util.List;

public class SuggestDetailPresenter extends BasePresenter<ISuggestView>{

    ISuggestDetailModel model = new SuggestDetailModel();

    ISuggestionModel sModel = new SuggestionModel();

    /**
     * Uses the same showAllSuggest call as ShezhiPresenter.getAllSuggest.
     */
    public void getDetails(int uid,int lastid,int PageSize) {
        // Unlike ShezhiPresenter, the results here go to showSuggestDetail and showSuggestFailure.
        model.showAllSuggest(uid, lastid, PageSize, new AbsModel.OnLoadListener<List<SuggesHisEntity>>() {
            @Override
            public void onSuccess(List<SuggesHisEntity> data) {
                mView.showSuggestDetail(data);
            }

            @Override
            public void onFailure(String msg) {
                mView.showSuggestFailure(msg);

            }
        }, tag);
    }

    /**
     * Success carries no data to the view; only a failure message is forwarded.
     */
    public void submit(String Title, String Contents,int Uid) {
        sModel.createOpinion(Title, Contents, Uid, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object data) {
                mView.submitSuggestSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.submitSuggestFailure(msg);
            }
        }, tag);
    }
}
