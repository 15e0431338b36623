/*
 * Callbacks for loading classical prescriptions and the machining method list, and for creating a
 * new method, with string messages on failure.
 */
package com.alberio.yaoxia.mvp.kaifang.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.MachiningEntity;
import com.alberio.yaoxia.entity.PrescriptionClassicEntity;

import java.util.ArrayList;
import java.util.List;

public interface IChufangActivityView extends BaseView {

    void showAllClassicalPrescription(List<PrescriptionClassicEntity> classicEntitys);

    void showClassicalFailure(String message);

    void showFailure(String message);

    /**
     * Takes an ArrayList rather than a List, as does createMethodSuccess, so callers must pass
     * that concrete type.
     */
    void showMachiningList(ArrayList<MachiningEntity> machiningList);

    void createMethodSuccess(ArrayList<MachiningEntity> machiningEntityList);

    void createMethodFailure(String message);

    /**
     * Reports a name check as an int code together with the current method list, instead of
     * separate success and failure methods.
     */
    void checkFangfaNameFinish(int code,ArrayList<MachiningEntity> machiningEntityList);
}
