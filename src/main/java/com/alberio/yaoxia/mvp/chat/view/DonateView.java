/*
 * Callbacks for donation data: a list result, a single donation's detail, and one failure callback
 * that receives only a message string.
 */
package com.alberio.yaoxia.mvp.chat.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.Donate;
import com.alberio.yaoxia.entity.DonateList;

public interface DonateView extends BaseView {
    /**
     * 打赏列表
     *
     * @param donateListSuccess
     */
    void donateListSuccess(DonateList donateListSuccess);

    /**
     * 打赏详情
     *
     * @param success
     */
    void donateDetailSuccess(Donate success);

    /**
     * 打赏异常
     *
     * @param message
     */
    void donateFail(String message);
}
