/*
 * Callbacks a screen implements to receive loaded red-packet records with their total, or an error
 * message.
 */
package com.alberio.yaoxia.mvp.adv.view;

import com.alberio.yaoxia.entity.RedRecordEntity;

import java.util.List;

/**
 * <p>描述：显示红包记录</p>
 */
public interface IShowRedRecordView {
    void showRecordSuccess(List<RedRecordEntity> list,float total_money);
    void showRecordFailure(String msg);
}
