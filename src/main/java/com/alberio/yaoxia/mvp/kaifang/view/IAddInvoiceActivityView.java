/*
 * Loading-state callbacks plus results for loading invoice history and deleting a company entry.
 * No failure callbacks are declared.
 */
package com.alberio.yaoxia.mvp.kaifang.view;

import com.alberio.yaoxia.entity.InvoiceHistory;

import java.util.List;

public interface IAddInvoiceActivityView {

    void onLoading();

    void onLoaded();

    void onInvoiceHistoryListLoaded(List<InvoiceHistory> invoiceHistoryList);

    void onCompanyHistoryDeleted();
}
