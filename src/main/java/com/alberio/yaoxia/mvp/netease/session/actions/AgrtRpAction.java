/*
 * Chat input action with its own icon and label; a click asks the container's proxy to run
 * shareAgrtRp.
 */
package com.alberio.yaoxia.mvp.netease.session.actions;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.alberio.yaoxia.R;

public class AgrtRpAction extends BaseAction {

  public AgrtRpAction() {
    super(R.drawable.ic_agrt_rp, R.string.agrt_rp);
  }

  @Override
  public void onClick() {
    getContainer().proxy.shareAgrtRp();
  }
}
