/*
 * Backs the prescription search screen. It runs a filtered, paged list query and, for a chosen
 * result, loads its detail, deletes it or recalls it. All calls share one DianziDetailModel and
 * the inherited tag. A list failure goes to rpFaiure, while detail, delete and recall failures all
 * share getRpInfoFaliure.
 */
package com.alberio.yaoxia.mvp.doctor.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.entity.RpInfoList;
import com.alberio.yaoxia.mvp.doctor.view.SearchRpinfoView;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.DianziDetailModel;

import java.util.List;

public class SearchRpinfoPresenter extends BasePresenter<SearchRpinfoView> {
    DianziDetailModel model = new DianziDetailModel();


    public void rpInfoList(int uid, int filter_type, String keywords, String startDate, String endData, int pageNo, int pageSize) {

        // No loading indicator is shown for the search. The filter, keyword, date-range and paging
        // arguments reach the model unchanged.
        model.rpList(uid, filter_type, keywords, startDate, endData, pageNo, pageSize, new AbsModel.OnLoadListener<List<RpInfoList>>() {
            @Override
            public void onSuccess(List<RpInfoList> lists) {

                mView.rPInfoList(lists);
            }

            @Override
            public void onFailure(String msg) {

                mView.rpFaiure(msg);
            }
        }, tag);
    }


    // 处方详情
    public void getRpInfo(int uid, int id) {
        mView.showLoading();

        // Both callbacks hide the loading indicator that was shown just before, and then deliver
        // the detail or the error.
        model.RpInfo(uid, id, new AbsModel.OnLoadListener<RpInfo>() {
            @Override
            public void onSuccess(RpInfo rpInfo) {
                mView.hideLoading();
                mView.getRpInfoSuccess(rpInfo);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getRpInfoFaliure(msg);
            }
        }, tag);
    }

    /**
     * 删除电子处方
     */

    public void deleteRp(int uid, int ptid) {
        // deleteRp and deleteRp2 call different model methods, but both report success through
        // deleteSuccess and failure through getRpInfoFaliure.
        model.deleteRP(uid, ptid, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.deleteSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.getRpInfoFaliure(msg);
            }
        }, tag);
    }

    public void deleteRp2(int uid, int ptid) {
        model.deleteRP2(uid, ptid, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.deleteSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.getRpInfoFaliure(msg);
            }
        }, tag);
    }


    public void recall(int uid, int ptid) {
        // Success goes to recallSuccess. Failure uses the same callback as a failed detail load.
        model.recall(uid, ptid, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.recallSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.getRpInfoFaliure(msg);
            }
        }, tag);
    }
}
