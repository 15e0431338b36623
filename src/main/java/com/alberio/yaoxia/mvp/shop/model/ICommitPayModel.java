/*
 * Payment operations: report a completed payment, update a prescription total by id, and query
 * order state, each answering through an OnLoadListener.
 */
package com.alberio.yaoxia.mvp.shop.model;

import com.alberio.yaoxia.common.model.AbsModel;

public interface ICommitPayModel extends AbsModel {
    void notifyPayed(int uid,int oid,String transactionId,String timeEnd,String totalFee,final OnLoadListener onLoadListener, Object tag);
    void updatePrescriptionTotalById(int pTId,final OnLoadListener onLoadListener, Object tag);
    void SearchOrderState(int oid,int pay_type,int uid,final OnLoadListener onLoadListener, Object tag);
}
