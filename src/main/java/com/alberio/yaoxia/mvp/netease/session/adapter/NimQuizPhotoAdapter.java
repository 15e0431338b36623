/*
 * List adapter for the images of a quiz message: each row shows the avatar loaded from that
 * message and one image, sized from the image's width and height and loaded with Glide. The single
 * IMMessage given at construction serves every row, so all rows show the same avatar.
 */
package com.alberio.yaoxia.mvp.netease.session.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.chat.entity.CustomQA2Use;
import com.alberio.yaoxia.utils.PictureUtil;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * 会话中患者免费提问的图片：每行显示提问者头像（取自消息）和一张图片，点图片经子控件点击回调预览。
 */
public class NimQuizPhotoAdapter extends BaseQuickAdapter<CustomQA2Use.ImgsDTO, BaseViewHolder> {

    private final IMMessage message;

    public NimQuizPhotoAdapter(int layoutResId, List<CustomQA2Use.ImgsDTO> data, IMMessage message) {
        super(layoutResId, data);
        this.message = message;
        // Registers the image as a child-click target, so taps on it go to the owner's child-click
        // listener instead of the row click listener.
        addChildClickViewIds(R.id.im_quiz_photo);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomQA2Use.ImgsDTO item) {
        HeadImageView headView = helper.getView(R.id.im_quiz_head_photo);
        // The avatar comes from the shared message, not from the item, so it is identical on every
        // row.
        headView.loadBuddyAvatar(message);
        // setPictureScale is given the item's width and height with the row's view and returns the
        // ImageView that Glide then loads into; centerCrop fills that view and cuts off any
        // overflow.
        ImageView photo = PictureUtil.setPictureScale(item.getWidth(), item.getHeight(), helper.getView(R.id.im_quiz_photo));
        Glide.with(helper.itemView)
                .load(item.getUrl())
                .dontAnimate()
                .centerCrop()
                .into(photo);
    }
}
