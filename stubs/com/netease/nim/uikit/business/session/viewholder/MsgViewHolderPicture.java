// Stand-in for the NIM UIKit (com.netease.nim.uikit.business.session.viewholder) MsgViewHolderPicture: shows
// an image message's picture (a local file) through Glide.
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.ImageView;

import com.alberio.yaoxia.R;
import com.bumptech.glide.Glide;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;

import java.io.File;

public class MsgViewHolderPicture extends MsgViewHolderBase {
    private ImageView imageView;

    public MsgViewHolderPicture(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.stubs_sdk_msg_picture;
    }

    @Override
    protected void inflateContentView() {
        imageView = findViewById(R.id.stubs_sdk_msg_picture);
    }

    @Override
    protected void bindContentView() {
        ImageAttachment attachment = (ImageAttachment) message.getAttachment();
        imageView.setContentDescription(attachment.getDisplayName());
        Glide.with(context).load(new File(attachment.getPath()))
                .placeholder(R.drawable.stubs_sdk_picture)
                .error(R.drawable.stubs_sdk_picture)
                .into(imageView);
    }
}
