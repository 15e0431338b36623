/*
 * Chat input action that opens ChatFromDlogActivity to choose a template. When a positive template
 * id comes back, it asks the container's proxy to send it through senEmptyFrom.
 */
package com.alberio.yaoxia.mvp.netease.session.actions;

import android.content.Intent;
import android.os.Bundle;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.chat.activity.ChatFromDlogActivity;

// 送诊断单
public class SendInquiryBillAction extends BaseAction {

  public SendInquiryBillAction() {
    super(R.drawable.icon_fwzd, R.string.send_inquiry_bill);
  }

  @Override
  public void onClick() {
    int requestCode = makeRequestCode(5);
    Intent intent2 = new Intent(getActivity(), ChatFromDlogActivity.class);
    intent2.putExtra("form_chat", 1);//1为从会话中过来
    getActivity().startActivityForResult(intent2, requestCode);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode != 5 || data == null) {
      return;
    }
    Bundle b = data.getExtras();
    // A missing "templates_id" reads as 0 through Bundle.getInt, so the positive check below skips
    // the proxy call.
    int templateId = b.getInt("templates_id");
    if (templateId > 0) {
      getContainer().proxy.senEmptyFrom(templateId);
    }
  }
}
