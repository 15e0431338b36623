// Stand-in for the NIM UIKit (com.netease.nim.uikit.business.session.viewholder) MsgViewHolderText: shows a
// text message.
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderText extends MsgViewHolderBase {
    private TextView textView;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.stubs_sdk_msg_text;
    }

    @Override
    protected void inflateContentView() {
        textView = findViewById(R.id.stubs_sdk_msg_text);
    }

    @Override
    protected void bindContentView() {
        textView.setText(message.getContent());
    }
}
