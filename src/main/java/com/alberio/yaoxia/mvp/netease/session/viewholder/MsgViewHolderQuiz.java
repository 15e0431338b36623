/*
 * Shows a patient's free question as a centered chat item: the question text, a tip with the
 * remaining free-question count, the sender's avatar and a vertical list of attached photos. On
 * every bind, bindContentView builds a new NimQuizPhotoAdapter from the attachment's image list
 * and hooks its child clicks. Tapping a photo then opens a full-screen preview of all the
 * question's images. findActivity walks the context chain to find the Activity that the preview
 * needs.
 */
package com.alberio.yaoxia.mvp.netease.session.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.chat.entity.CustomQA2Use;
import com.alberio.yaoxia.mvp.netease.session.adapter.NimQuizPhotoAdapter;
import com.alberio.yaoxia.mvp.netease.session.extension.QuizAttachment;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 提问
 */
public class MsgViewHolderQuiz extends MsgViewHolderBase {

    private HeadImageView im_quiz_jmui_avatar;
    private RecyclerView rlv_quiz_jmui;
    private TextView tv_quiz_jmui_tip, tv_quiz_jmui_msg_content;
    private LinearLayout ll_quiz_message;
    public MsgViewHolderQuiz(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        im_quiz_jmui_avatar = findViewById(R.id.im_quiz_jmui_avatar);
        rlv_quiz_jmui = findViewById(R.id.rlv_quiz_jmui);
        tv_quiz_jmui_tip = findViewById(R.id.tv_quiz_jmui_tip);
        tv_quiz_jmui_msg_content = findViewById(R.id.tv_quiz_jmui_msg_content);
        ll_quiz_message = findViewById(R.id.ll_quiz_message);
    }

    @Override
    public void bindContentView() {
        // Nothing is bound when the attachment or its CustomQA2Use is missing, so in that case the
        // views keep what they last showed.
        QuizAttachment quizAttachment = (QuizAttachment) message.getAttachment();
        if (quizAttachment != null) {
            CustomQA2Use customQA2Use = quizAttachment.getCustomQA2Use();

            if (customQA2Use != null) {
                tv_quiz_jmui_msg_content.setVisibility(View.VISIBLE);
                tv_quiz_jmui_msg_content.setText(customQA2Use.getText());
                // The count is concatenated as is; for example, a getCurrNum() of 2 yields …剩余2次.
                tv_quiz_jmui_tip.setText("以上是患者免费提问，该患者免费提问机会剩余" + customQA2Use.getCurrNum() + "次");
                im_quiz_jmui_avatar.loadBuddyAvatar(message);   //头像设置
                // A fresh adapter and layout manager are set on each bind, replacing any left from
                // the previous message shown in this holder.
                NimQuizPhotoAdapter chatQuizPhotoAdapter = new NimQuizPhotoAdapter(R.layout.item_nim_quiz_image, customQA2Use.getImgs(), message);
                rlv_quiz_jmui.setLayoutManager(new LinearLayoutManager(context));
                rlv_quiz_jmui.setAdapter(chatQuizPhotoAdapter);
                chatQuizPhotoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (view.getId() == R.id.im_quiz_photo) {
                            List<String> images = new ArrayList<>();
                            // The URL list is rebuilt from the adapter's current data at tap time,
                            // and the tapped position is passed so the preview opens on that
                            // image. The indices line up because the list follows the data order.
                            for (CustomQA2Use.ImgsDTO img : chatQuizPhotoAdapter.getData()) {
                                images.add(img.getUrl());
                            }
                            ImagePreviewWithDeleteActivity.startPreview(findActivity(context), images, position);
                        }
                    }
                });
            }
        }

    }

    /**
     * Unwraps ContextWrapper layers recursively until an Activity is found. A context that is
     * neither an Activity nor a wrapper ends the search with null.
     */
    private Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            // 若context是ContextWrapper的实例
            // 则将baseContext取出继续判断
            ContextWrapper wrapper = (ContextWrapper) context;
            return findActivity(wrapper.getBaseContext());
        }

        return null;

    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    public int getContentResId() {
        return R.layout.item_nim_msg_quiz;
    }

    @Override
    protected boolean onItemLongClick() {
        return true;
    }


}
