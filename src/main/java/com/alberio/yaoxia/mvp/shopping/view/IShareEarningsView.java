/*
 * Callbacks for share earnings. The earnings total arrives as a BigDecimal, and the bonus list
 * arrives as a list of beans, each with a failure variant.
 */
package com.alberio.yaoxia.mvp.shopping.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.shopping.entity.BonusBean;

import java.math.BigDecimal;
import java.util.List;

public interface IShareEarningsView extends BaseView {

    void getEarningsSuccess(BigDecimal earnings);

    void getEarningsFail(String msg);

    void getEarningsListSuccess(List<BonusBean> bonusListBeans);

    void getEarningsListFail(String msg);

}
