/*
 * Connects the red-packet view to the model. Each call to showRedList starts one request and hands
 * the outcome to the attached view: either the record list with the total money, or the failure
 * message.
 */
package com.alberio.yaoxia.mvp.adv.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.PackageEntity;
import com.alberio.yaoxia.mvp.adv.model.IShowRedModel;
import com.alberio.yaoxia.mvp.adv.model.ShowRedModel;
import com.alberio.yaoxia.mvp.adv.view.IShowRedRecordView;

/**
 * <p>描述：展示红包的Presenter</p>
 */
public class ShowRedPresenter extends BasePresenter<IShowRedRecordView> {
    IShowRedModel model = new ShowRedModel();

    public void showRedList(int uid, int lastId, int pagesize, String time) {
        model.showAllRedList(uid, lastId, pagesize, time, new AbsModel.OnLoadListener<PackageEntity>() {
            @Override
            public void onSuccess(PackageEntity array) {
                // Splits the payload into the record list and the total money that the view shows
                // together.
                mView.showRecordSuccess(array.getList(),array.getMoney());
            }

            @Override
            public void onFailure(String msg) {
                mView.showRecordFailure(msg);
            }
        }, tag);
    }
}
