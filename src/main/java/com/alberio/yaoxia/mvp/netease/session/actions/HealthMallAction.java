/*
 * Chat input action with its own icon and label; a click asks the container's proxy to run
 * healthMall.
 */
package com.alberio.yaoxia.mvp.netease.session.actions;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.alberio.yaoxia.R;

public class HealthMallAction extends BaseAction {

  public HealthMallAction() {
    super(R.drawable.icon_jksc, R.string.health_mall);
  }

  @Override
  public void onClick() {
    getContainer().proxy.healthMall();
  }
}
