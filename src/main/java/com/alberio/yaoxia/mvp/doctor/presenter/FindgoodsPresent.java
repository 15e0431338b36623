/*
 * Runs a goods search. The category id, search text and paging values go straight to the category
 * model, and the matching SearchEntity list or the error message goes to the search view.
 */
package com.alberio.yaoxia.mvp.doctor.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.SearchEntity;
import com.alberio.yaoxia.mvp.doctor.model.FenLeiModel;
import com.alberio.yaoxia.mvp.doctor.model.IFenleiModel;
import com.alberio.yaoxia.mvp.doctor.view.FindGoodsView;

import java.util.List;

/**
 * 搜索
 */

public class FindgoodsPresent extends BasePresenter<FindGoodsView> {
    IFenleiModel model=new FenLeiModel();
    public void FindGoodsList(int uid,int categoryidint,String content,int lastid,int ps){
        // An empty or null content string is forwarded as given, so what it matches is decided by
        // the model, not here.
        model.finndGoodList(uid, categoryidint, content, lastid, ps, new AbsModel.OnLoadListener<List<SearchEntity>>() {
            @Override
            public void onSuccess(List<SearchEntity> entities) {
                mView.findGodsListSuccess(entities);
            }

            @Override
            public void onFailure(String msg) {
                mView.findGodsListFailure(msg);
            }
        },tag);
    }
}
