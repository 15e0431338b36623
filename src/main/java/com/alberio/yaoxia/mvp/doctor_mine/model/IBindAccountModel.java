package com.alberio.yaoxia.mvp.doctor_mine.model;

import com.alberio.yaoxia.common.model.AbsModel;

public interface IBindAccountModel extends AbsModel {
    /**
     * The bank travels with the name and card in one call; the result is untyped.
     */
    void bindAccount(int uid, int type, String name, String card, String bank, OnLoadListener listener, Object tag);
}
