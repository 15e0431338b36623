/*
 * Chat input action with its own icon and label; a click asks the container's proxy to run tipOff.
 */
package com.alberio.yaoxia.mvp.netease.session.actions;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.alberio.yaoxia.R;

public class TipOffAction extends BaseAction {

  public TipOffAction() {
    super(R.drawable.icon_tip_off, R.string.tip_off);
  }

  @Override
  public void onClick() {
    getContainer().proxy.tipOff();
  }
}
