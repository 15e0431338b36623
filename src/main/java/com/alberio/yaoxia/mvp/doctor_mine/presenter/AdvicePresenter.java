/*
 * Sends a paged advice-list query to a YiZhuModel and passes the outcome to the attached view. A
 * list of YiZhuMssg goes to GetAdviceList, and an error message goes to getAdviceListFailure. No
 * loading indicator is shown.
 */
package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.YiZhuMssg;
import com.alberio.yaoxia.mvp.doctor_mine.doctormanger.model.YiZhuModel;
import com.alberio.yaoxia.mvp.doctor_mine.doctormanger.model.yizhumodeImpl.YizhuModelImpl;
import com.alberio.yaoxia.mvp.doctor_mine.model.IAdviceModel;
import com.alberio.yaoxia.mvp.doctor_mine.view.IAdviceActivityView;

import java.util.List;

public class AdvicePresenter extends BasePresenter<IAdviceActivityView> {
    YiZhuModel model  = new YizhuModelImpl();
    IAdviceModel adviceModel;
    /**
     * All five arguments reach the model unchanged. tag is not declared in this class; it comes
     * from BasePresenter and travels with the request.
     */
    public void getListYizhu(int uid, String keyword, int intdrug_type, int pageSize, int lastId) {
        model.getYizhuList(uid, keyword, intdrug_type, pageSize, lastId, new AbsModel.OnLoadListener<List<YiZhuMssg>>() {
            @Override
            public void onSuccess(List<YiZhuMssg> yiZhuMssgs) {
                mView.GetAdviceList(yiZhuMssgs);
            }

            @Override
            public void onFailure(String msg) {
                mView.getAdviceListFailure(msg);
            }
        },tag);
    }
}
