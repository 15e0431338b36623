/*
 * Callbacks for a screen showing a WInfoPatient list, as success and failure pairs for loading the
 * list and for sending a reminder.
 */
package com.alberio.yaoxia.mvp.conv.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.conv.entity.WInfoPatient;

import java.util.List;

public interface IWaitForSubmitInfoView extends BaseView {
  public void getWaitSubListSuccess(List<WInfoPatient> patientList);
  public void getWaitSubListFail(String msg);
  public void remindSuccess(String msg);
  public void remindFail(String msg);
}
