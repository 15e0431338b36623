/*
 * Receives doctor tag results: a list load plus add and delete outcomes, where the add and delete
 * success callbacks carry no data.
 */
package com.alberio.yaoxia.mvp.doctor.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.DoctorTag;

import java.util.List;

public interface DoctorTagView extends BaseView{
    void getTagListSuccess(List<DoctorTag> data);
    void getTagListFailure(String msg);

    void addTagSuccess();
    void addTagFailure(String msg);

    void deleteTagSuccess();
    void detelteTagFailure(String msg);
}
