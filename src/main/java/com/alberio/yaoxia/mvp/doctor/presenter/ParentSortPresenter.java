/*
 * Loads category lists for a parent id through one ParentSortModel, in three variants. They differ
 * in which model method they call, whether they show a loading indicator, and which view callbacks
 * receive the result. getAllParentSort and getAllParentSortNew both deliver to showAllParentSort
 * and showAllParentSortFailure. getAllParentSortTwo has its own pair of callbacks, so its list
 * lands in a separate place in the view.
 */
package com.alberio.yaoxia.mvp.doctor.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.SortEntity;
import com.alberio.yaoxia.mvp.doctor.model.IParentSortModel;
import com.alberio.yaoxia.mvp.doctor.model.ParentSortModel;
import com.alberio.yaoxia.mvp.doctor.view.IParentSortView;

import java.util.List;

public class ParentSortPresenter extends BasePresenter<IParentSortView> {
    IParentSortModel model=new ParentSortModel();
    public void getAllParentSort(int uid,int pid){
        mView.showLoading();
        // This is the only variant that calls getAllSortList. On success the list is shown before
        // the loading indicator is hidden, which is the reverse of the failure path here and of
        // the other variants.
        model.getAllSortList(uid, pid, new AbsModel.OnLoadListener<List<SortEntity>>() {
            @Override
            public void onSuccess(final List<SortEntity> sortEntities) {
                mView.showAllParentSort(sortEntities);
                mView.hideLoading();
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.showAllParentSortFailure(msg);
            }
        },tag);
    }

    public void getAllParentSortTwo(int uid,int pid){
        mView.showLoading();
        // Calls getSotListNew with a loading indicator, and both callbacks hide the indicator
        // first.
        model.getSotListNew(uid, pid, new AbsModel.OnLoadListener<List<SortEntity>>() {
            @Override
            public void onSuccess(final List<SortEntity> sortEntities) {
                mView.hideLoading();
                mView.showAllParentSortTwo(sortEntities);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.showAllTwoFaiure(msg);
            }
        },tag);
    }



    public void getAllParentSortNew(int uid,int pid){
        // Makes the same model call as getAllParentSortTwo, but with no loading indicator. It
        // delivers into getAllParentSort's callbacks, so its result replaces what that method
        // showed.
        model.getSotListNew(uid, pid, new AbsModel.OnLoadListener<List<SortEntity>>() {
            @Override
            public void onSuccess(final List<SortEntity> sortEntities) {

                mView.showAllParentSort(sortEntities);
            }

            @Override
            public void onFailure(String msg) {

                mView.showAllParentSortFailure(msg);
            }
        },tag);
    }

}
