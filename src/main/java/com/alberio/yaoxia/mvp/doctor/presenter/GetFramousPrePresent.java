/*
 * Loads a page of famous prescriptions through the collection model, using an order type and a
 * search keyword. A loading state is shown around the request, and the list or the error text goes
 * to the view.
 */
package com.alberio.yaoxia.mvp.doctor.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.FramousPre;
import com.alberio.yaoxia.mvp.doctor.model.CollectionImpl;
import com.alberio.yaoxia.mvp.doctor.model.ColletModel;
import com.alberio.yaoxia.mvp.doctor.view.GetFramousPreView;

import java.util.List;

public class GetFramousPrePresent extends BasePresenter<GetFramousPreView>{
    ColletModel model=new CollectionImpl();
    /*
    lastproviderid 上一页最后一条的id
    ordertype 分类
    key 搜索关键字
    pagsize 每页条数
     */
    public void  getFramousPreList(int lastproviderid,int ordertype,String key,int pagsize){
        // Both callbacks hide loading before reporting, so the indicator is cleared whichever way
        // the request ends.
        mView.showLoading();
        model.getFamousPreList(lastproviderid, ordertype, key, pagsize, new AbsModel.OnLoadListener<List<FramousPre>>() {
            @Override
            public void onSuccess(List<FramousPre> collections) {
                mView.hideLoading();
                mView.getFramousPreSuccess(collections);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getFramousPreFalure(msg);
            }
        },tag);
    }
}
