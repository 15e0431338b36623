/*
 * List-screen callbacks: a page of PharmacyNote entries, delete results as text, and the
 * PharmacyNote returned by zhiDing or its error; BaseView supplies the loading methods.
 */
package com.alberio.yaoxia.mvp.doctor_mine.doctormanger.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.PharmacyNote;

import java.util.List;

public interface IPharmacyNoteMangerView extends BaseView {
    void getYizhuListSuccess(List<PharmacyNote> yiZhuMssgs);

    void getYizhuListFailure(String msg);

    void deleteYizhuSuccess(String msg);

    void deleteYizhuFailure(String msg);

    void zhiDingYizhuSuccess(PharmacyNote entity);

    void zhiDingYizhuFailure(String msg);

}
