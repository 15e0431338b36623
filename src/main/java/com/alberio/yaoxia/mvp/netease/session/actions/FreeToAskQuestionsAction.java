/*
 * Chat input action with its own icon and label; a click asks the container's proxy to run
 * freeToAskQuestions.
 */
package com.alberio.yaoxia.mvp.netease.session.actions;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.alberio.yaoxia.R;

public class FreeToAskQuestionsAction extends BaseAction {

  public FreeToAskQuestionsAction() {
    super(R.drawable.icon_zscs, R.string.free_to_ask_questions);
  }

  @Override
  public void onClick() {
    getContainer().proxy.freeToAskQuestions();
  }
}
