package com.alberio.yaoxia.mvp.chat.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.conv.entity.CallListEntity;

/**
 * Pack:    com.alberio.yaoxia.mvp.chat.view
 * Desc:   会诊视图层
 */

public interface ChatCallView extends BaseView {
    /**
     * 发起会诊成功
     */
    void doctorLaunchLineCallSuccess(CallListEntity entity);

    /**
     * 发起会诊失败
     */
    void doctorLaunchLineCallFail(String errMessage);

    /**
     * 发起会诊
     */
    void launchCallInConsultation(String errMsg);

    /**
     * 发起会诊失败
     */
    void launchCallIFailure(String errMessage);

    /**
     * 获取抢诊记录成功
     */
    void getWinnerLookLineCallSuccess(CallListEntity entity);

    /**
     * 获取抢诊记录失败
     */
    void getWinnerLookLineCallFail(String errMessage);

}
