package com.alberio.yaoxia.mvp.doctor.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.VedioListEntity;
import com.alberio.yaoxia.mvp.doctor.model.IVedioFragmentModel;
import com.alberio.yaoxia.mvp.doctor.model.VedioFragmentModel;
import com.alberio.yaoxia.mvp.doctor.view.IVedioFragmentView;

import java.util.List;

/**
 * 获取个人收藏的视频
 */

public class VedioFragmentPresenter extends BasePresenter<IVedioFragmentView> {

    /**
     * One model per presenter instance.
     */
    IVedioFragmentModel model=new VedioFragmentModel();

    /**
     * pagesize and lastid are passed to the model unchanged, with no check here. The list goes to
     * showAllVedio and any error message to showAllVedioFailure.
     */
    public void getMyCollection(int uid,int pagesize,int lastid){
        model.getAllCollectionVedio(uid, pagesize, lastid, new AbsModel.OnLoadListener<List<VedioListEntity>>() {
            @Override
            public void onSuccess(List<VedioListEntity> vedioListEntities) {
                mView.showAllVedio(vedioListEntities);
            }

            @Override
            public void onFailure(String msg) {
                mView.showAllVedioFailure(msg);
            }
        },tag);
    }
}
