/*
 * Extends BaseView with one callback delivering a list of ShouYiEntity items and one taking a
 * message when there is no data.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.ShouYiEntity;

import java.util.List;

public interface IReceiptFragmentView extends BaseView {

   public void  getReceiptList(List<ShouYiEntity> shouYiEntityList);
    public void showNoData(String msg);
}
