package com.alberio.yaoxia.mvp.doctor.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.XiaBeanEntity;
import com.alberio.yaoxia.mvp.doctor.model.IXiaBeanModel;
import com.alberio.yaoxia.mvp.doctor.model.XiaBeanModel;
import com.alberio.yaoxia.mvp.doctor.view.IXiaBeanActivityView;

import java.util.List;

/**
 * 获取遥小豆
 */

public class XiaBeanPresenter extends BasePresenter<IXiaBeanActivityView> {

    /**
     * One model per presenter instance.
     */
    IXiaBeanModel model=new XiaBeanModel();

    /**
     * type, lastid and ps are passed to the model as given. The list goes to showAllXiaBean and
     * any error message to showFailire.
     */
    public void getAllXiaBean(int uid,int type,int lastid,int ps){
        model.getAllXiaBean(uid, type, lastid, ps, new AbsModel.OnLoadListener<List<XiaBeanEntity>>() {
            @Override
            public void onSuccess(List<XiaBeanEntity> xiaBeanEntities) {
                mView.showAllXiaBean(xiaBeanEntities);
            }

            @Override
            public void onFailure(String msg) {
                mView.showFailire(msg);
            }
        },tag);
    }
}
