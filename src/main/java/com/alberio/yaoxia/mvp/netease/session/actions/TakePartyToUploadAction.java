/*
 * Chat input action with its own icon and label; a click asks the container's proxy to run
 * takeParty2Upload.
 */
package com.alberio.yaoxia.mvp.netease.session.actions;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.alberio.yaoxia.R;

public class TakePartyToUploadAction extends BaseAction {

  public TakePartyToUploadAction() {
    super(R.drawable.icon_pzsc, R.string.take_party_to_upload);
  }

  @Override
  public void onClick() {
    getContainer().proxy.takeParty2Upload();
  }
}
