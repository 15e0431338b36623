/*
 * Pairs the lawyer-detail view type with a LawyerDetailModel, created when the presenter is
 * constructed; the class defines no request methods of its own.
 */
package com.alberio.yaoxia.mvp.lawyerassist.presenter;

import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.lawyerassist.model.ILaywerdetailModel;
import com.alberio.yaoxia.mvp.lawyerassist.model.LawyerDetailModel;
import com.alberio.yaoxia.mvp.lawyerassist.view.ILaywerDetailView;

/**
 * 描述：律师详情
 */
public class LawyerDetailPresenter extends BasePresenter<ILaywerDetailView>{
    ILaywerdetailModel model = new LawyerDetailModel();
    public LawyerDetailPresenter() {
    }

}
