/*
 * Receives machining-method results for adding a prescription: a created-method list, a full list,
 * add outcomes, and a name check that returns MachiningEntity entries with a type code.
 */
package com.alberio.yaoxia.mvp.doctor.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.MachiningEntity;

import java.util.ArrayList;

public interface IAddPrescriptionView extends BaseView {
    void createMethodSuccess(ArrayList<MachiningEntity> data);
    void showMachiningList(ArrayList<MachiningEntity> data);
    void showFailure(String msg);
    void addSuccess();
    void addFailure(String msg);
    //查重
    void checkFangfaNameFinish(int checkType, ArrayList<MachiningEntity> data);
}
