/*
 * Loads pages of YiZhuMssg records, deletes one and performs the zhiDing action through a
 * YizhuModelImpl, forwarding each asynchronous result to the inherited YiZhuMangerView. Every
 * request carries the inherited tag. The zhiDing call is the only one framed by showLoading and
 * hideLoading.
 */
package com.alberio.yaoxia.mvp.doctor_mine.doctormanger.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.YiZhuMssg;
import com.alberio.yaoxia.mvp.doctor_mine.doctormanger.model.YiZhuModel;
import com.alberio.yaoxia.mvp.doctor_mine.doctormanger.model.yizhumodeImpl.YizhuModelImpl;
import com.alberio.yaoxia.mvp.doctor_mine.doctormanger.view.YiZhuMangerView;

import java.util.List;

public class YizhuMangerPresenter extends BasePresenter<YiZhuMangerView> {
    YiZhuModel model = new YizhuModelImpl();
    /**
     * Keyword, drug_type, pageSize and lastId pass through unchecked.
     */
    public void getListYizhu(int uid,String keyword,int drug_type,int pageSize,int lastId){
        model.getYizhuList(uid, keyword, drug_type, pageSize, lastId, new AbsModel.OnLoadListener<List<YiZhuMssg>>() {
            @Override
            public void onSuccess(List<YiZhuMssg> yiZhuMssgs) {
                // The received list goes to the view unchanged; an empty page is passed along like
                // any other.
                mView.getYizhuListSuccess(yiZhuMssgs);
            }

            @Override
            public void onFailure(String msg) {
                mView.getYizhuListFailure(msg);
            }
        }, tag);
    }
    public void deleteYizhu(int uid, int id){
        model.deleteYizhu(uid, id, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                // Success text is fixed and the model's payload is unused; on failure the model's
                // msg is likewise replaced by fixed text.
                mView.deleteYizhuSuccess("删除成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.deleteYizhuFailure("删除失败");
            }
        }, tag);
    }
    public void zhiDingYizhu(int uid,int id){
        // Showing the indicator before the call and hiding it in both callbacks keeps it from
        // staying up after a failure.
        mView.showLoading();
        model.zhiDingYizhu(uid, id, new AbsModel.OnLoadListener<YiZhuMssg>() {
            @Override
            public void onSuccess(YiZhuMssg entity) {
                mView.hideLoading();
                mView.zhiDingYizhuSuccess(entity);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.zhiDingYizhuFailure(msg);
            }
        }, tag);
    }
}
