/*
 * Chat input action that lets the user pick a quick reply in SelectQuickActivity and sends it as a
 * text message to the current session. The picked text comes back in the "qcontent" extra. A
 * result with no data, another request code or empty text sends nothing.
 */
package com.alberio.yaoxia.mvp.netease.session.actions;

import android.content.Intent;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.chat.activity.SelectQuickActivity;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;

public class FastReplyAction extends BaseAction {

  public FastReplyAction() {
    super(R.drawable.icon_kjhf, R.string.fast_reply);
  }

  @Override
  public void onClick() {
    int requestCode = makeRequestCode(8);
    Intent intent2 = new Intent(getActivity(), SelectQuickActivity.class);
    getActivity().startActivityForResult(intent2, requestCode);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    Mlog.e("FastReplyAction");
    if (requestCode != 8 || data == null) {
      return;
    }
    String content = data.getStringExtra("qcontent");
    if (MyStringUtils.isEmptyString(content)) {
      return;
    }
    // The text message is addressed with the account and session type of the chat this action
    // belongs to.
    IMMessage textMessage = MessageBuilder.createTextMessage(getAccount(), getSessionType(), content);
    sendMessage(textMessage);
  }
}
