/*
 * Chat input action with its own icon and label; a click asks the container's proxy to run
 * foldOrUnFoldMenu.
 */
package com.alberio.yaoxia.mvp.netease.session.actions;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.alberio.yaoxia.R;

public class FoldOrUnFoldAction extends BaseAction {

  public FoldOrUnFoldAction() {
    super(R.drawable.icon_zk, R.string.unfold);
  }

  @Override
  public void onClick() {
    getContainer().proxy.foldOrUnFoldMenu();
  }
}
