/*
 * Chat input action with its own icon and label; a click asks the container's proxy to run
 * callPhone.
 */
package com.alberio.yaoxia.mvp.netease.session.actions;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.alberio.yaoxia.R;

public class CallPhoneAction extends BaseAction {

  public CallPhoneAction() {
    super(R.drawable.send_call, R.string.call_phone);
  }

  @Override
  public void onClick() {
    getContainer().proxy.callPhone();
  }
}
