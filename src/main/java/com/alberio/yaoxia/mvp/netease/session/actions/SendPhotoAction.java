/*
 * Image-picking chat action that turns the picked file into an image message and sends it;
 * MyPickImageAction does the picking.
 */
package com.alberio.yaoxia.mvp.netease.session.actions;

import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.alberio.yaoxia.R;

import java.io.File;

public class SendPhotoAction extends MyPickImageAction {

  public SendPhotoAction() {
    super(R.drawable.icon_ftp, R.string.send_photo, true);
  }

  @Override
  protected void onPicked(File file) {
    IMMessage message;
    // Chat rooms need ChatRoomMessageBuilder; any other session type, or a missing container,
    // builds an ordinary image message. Both are named after the file.
    if (getContainer() != null && getContainer().sessionType == SessionTypeEnum.ChatRoom) {
      message = ChatRoomMessageBuilder.createChatRoomImageMessage(getAccount(), file, file.getName());
    } else {
      message = MessageBuilder.createImageMessage(getAccount(), getSessionType(), file, file.getName());
    }
    sendMessage(message);
  }

  @Override
  public void onClick() {
    super.onClick();
  }

}
