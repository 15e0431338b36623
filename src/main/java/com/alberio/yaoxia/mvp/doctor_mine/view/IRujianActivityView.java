/*
 * Extends BaseView with callbacks for plain success and failure messages, a MachiningEntity list
 * or its absence, and String results for up and delete calls.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.MachiningEntity;

import java.util.List;

public interface IRujianActivityView extends BaseView {

   public void showSuccess(String msg);
   public void showFailure(String msg);
    public void showMachiningList(List<MachiningEntity> machiningEntity);
    /**
     * Takes no argument, so the empty case carries no message.
     */
    public void noShowMachiningList();

    public void upSuccess(String data);
    public void upFail(String msg);

    public void deleteSuccess(String data);
}
