/*
 * Declares callbacks for a course payment flow: an integral value, fetching and committing a
 * CourseCommit order, and payment parameters.
 */
package com.alberio.yaoxia.mvp.home.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.PaymentParamsV2;
import com.alberio.yaoxia.mvp.home.entity.CourseCommit;

public interface ICoursePayView extends BaseView{
    void getIntegralSuccess(Integer courseCommit);
    void getIntegralFcil(String msg);
    void getAcadecOrderSuccess(CourseCommit courseCommit);
    void getAcadecOrderFail(String msg);
    void commitOrderSuccess(CourseCommit courseCommit);
    void commitOrderFail(String des);

    void paymentFailure(String msg);
    /**
     * Payment parameters arrive as a PaymentParamsV2, and paymentFailure above is the matching
     * failure.
     */
    void paymentParamsSuccess(PaymentParamsV2 paymentParamsV2);

}
