/*
 * Drives the prescription-record list screen. It reads the record count, stores a read marker,
 * pages through a filtered list, opens one prescription's detail, and deletes or recalls a
 * prescription. Every call goes through one shared DianziDetailModel with the inherited tag, and
 * every result goes to the attached view. deleteRp, deleteRp2 and recall all report failure
 * through getRpInfoFaliure, the same callback as a failed detail load, so the view cannot tell
 * these failures apart by callback alone.
 */
package com.alberio.yaoxia.mvp.doctor.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.RpCount;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.entity.RpInfoList;
import com.alberio.yaoxia.mvp.doctor.view.MyRpInfoView;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.DianziDetailModel;

import java.util.List;

public class MyRpInfoListPresenter extends BasePresenter<MyRpInfoView> {
    DianziDetailModel model = new DianziDetailModel();

    /**
     * uid is a String here and in addRpReadRecord, but an int in the other methods of this class.
     */
    public void getRpCount(String uid) {
        model.getRpCount(uid, new AbsModel.OnLoadListener<RpCount>() {
            @Override
            public void onSuccess(RpCount rpCount) {
                mView.getRpCountSuccess(rpCount);
            }

            @Override
            public void onFailure(String msg) {
                mView.rpFaiure(msg);
            }
        }, tag);
    }

    public void addRpReadRecord(String uid, int lastest_id, int type) {
        // The success payload is ignored, and the view is only told that the record was stored. A
        // failure here shares rpFaiure with the count request.
        model.addrpreadRecord(uid, lastest_id, type, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.addRpReadRecord();
            }

            @Override
            public void onFailure(String msg) {
                mView.rpFaiure(msg);
            }
        }, tag);
    }

    public void rpInfoList(int uid, int filter_type, String keywords, String startDate, String endData, int pageNo, int pageSize) {
        // Shows a loading indicator for this request and hides it in both callbacks before the
        // list or the error is delivered.
        mView.showLoading();
        model.rpList(uid, filter_type, keywords, startDate, endData, pageNo, pageSize, new AbsModel.OnLoadListener<List<RpInfoList>>() {
            @Override
            public void onSuccess(List<RpInfoList> lists) {
                mView.hideLoading();
                mView.rPInfoList(lists);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.rPInfoLiistFailure(msg);
            }
        }, tag);
    }

    public void rpInfoListRef(int uid, int filter_type, String keywords, String startDate, String endData, int pageNo, int pageSize) {
        // Makes the same model call and uses the same view callbacks as rpInfoList, but never
        // shows or hides the loading indicator. The view therefore gets the list with no progress
        // state for this call.
        model.rpList(uid, filter_type, keywords, startDate, endData, pageNo, pageSize, new AbsModel.OnLoadListener<List<RpInfoList>>() {
            @Override
            public void onSuccess(List<RpInfoList> lists) {

                mView.rPInfoList(lists);
            }

            @Override
            public void onFailure(String msg) {

                mView.rPInfoLiistFailure(msg);
            }
        }, tag);
    }


    // 处方详情
    public void getRpInfo(int uid, int id) {
        mView.showLoading();
        // Both callbacks hide the loading indicator before they hand over the prescription or the
        // error message.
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
        // deleteSuccess, so the view handles the two outcomes the same way.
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
        // Success goes to recallSuccess. Failure shares getRpInfoFaliure with the detail and
        // delete requests.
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
