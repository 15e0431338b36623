/*
 * Declares callbacks for listing BuyLimitOption entries and for adding one. Adding reports success
 * with an int id, and each failure reports a message.
 */
package com.alberio.yaoxia.mvp.home.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.home.entity.BuyLimitOption;

import java.util.List;

public interface IAgrtRpBuyLimitView extends BaseView {

    void getAgrtBuyLimitOptionListSuccess(List<BuyLimitOption> data);
    void getAgrtBuyLimitOptionListFail(String des);
    void addAgrtBuyLimitOptionSuccess(int id);
    void addAgrtBuyLimitOptionFail(String des);
}
