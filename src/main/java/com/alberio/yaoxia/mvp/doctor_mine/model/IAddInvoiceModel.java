/*
 * Declares a single model call that sends a user id, ptid, invoice int, title and tax number, with
 * an untyped listener and a tag.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model;

import com.alberio.yaoxia.common.model.AbsModel;

public interface IAddInvoiceModel extends AbsModel {
    void UpdateInvoiceInfo(int uid, int ptid, int invoice, String invoiceTitle, String invoiceTaxNumber, OnLoadListener listener, Object tag);
}
