/*
 * Chat input action with its own icon and label; a click asks the container's proxy to run
 * finishChat.
 */
package com.alberio.yaoxia.mvp.netease.session.actions;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.alberio.yaoxia.R;

public class FinishConsultAction extends BaseAction {

  public FinishConsultAction() {
    super(R.drawable.icon_jswz, R.string.finish_consult);
  }

  @Override
  public void onClick() {
    getContainer().proxy.finishChat();
  }
}
