/*
 * Declares the callbacks for a view that receives a BPMCount on success or a message string on
 * failure.
 */
package com.alberio.yaoxia.mvp.book_medicine.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.BPMCount;

public interface BookMedicineView extends BaseView {
    // 药书酷数据总数
    void getBPMCountSucess(BPMCount msg);
    void getBPMContFairue(String msg);
}
