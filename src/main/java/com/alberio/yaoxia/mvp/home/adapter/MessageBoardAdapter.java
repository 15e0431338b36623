/*
 * Binds course comments into a message-board list. Each row has an avatar, author, time, text,
 * like state and count, plus a nested RecyclerView of replies backed by a new inner ReplayAdapter
 * on each bind. Taps on like, on reply and on a nested reply all go to one OnCommentListener with
 * the row position and the comment; only nested taps also pass the reply bean. The fold flag is
 * stored on the CourseComment itself, so it lasts through row recycling, while ReplayAdapter keeps
 * a copy of it to cap how many replies show.
 */
package com.alberio.yaoxia.mvp.home.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.home.entity.CourseComment;
import com.alberio.yaoxia.widget.CircleImageView;

import java.util.List;

public class MessageBoardAdapter extends BaseQuickAdapter<CourseComment, BaseViewHolder> {

    /**
     * Each click handler checks this for null, so taps do nothing until setOnCommentListener is
     * called.
     */
    private OnCommentListener onCommentListener;

    public MessageBoardAdapter(int layoutResId, List<CourseComment> data) {
        super(layoutResId, data);
    }



    @Override
    protected void convert(final BaseViewHolder holder, final CourseComment item) {
        CircleImageView imPic = holder.getView(R.id.im_pic);
        TextView tvMessageName = holder.getView(R.id.tv_message_name);
        TextView tvMessageDay = holder.getView(R.id.tv_message_day);
        TextView tvMsgContent = holder.getView(R.id.tv_message_content);
        final TextView tvFold = holder.getView(R.id.tv_fold);
        RecyclerView rlvReplay = holder.getView(R.id.rlv_replay);
        ImageView imLike = holder.getView(R.id.im_like);
        TextView tvLikeNum = holder.getView(R.id.tv_like_num);
        ImageView imReplay = holder.getView(R.id.im_replay);
        final LinearLayout llReplay = holder.getView(R.id.ll_replay);


        Glide.with(getContext()).load(item.getCommentavatar()).placeholder(R.drawable.gender_boy).error(R.drawable.gender_boy).into(imPic);
        tvMessageName.setText(item.getCommentator());
        tvMessageDay.setText(item.getCreatetime());
        tvMsgContent.setText(item.getContent());

        // The like icon shows whether the comment is up-voted. The count label is hidden at zero,
        // but its text is still set.
        if (item.getIsupvote()){
            imLike.setImageResource(R.drawable.ic_msg_like);
        }else {
            imLike.setImageResource(R.drawable.ic_msg_like_un);
        }

        if(item.getFabulousnum() > 0){
            tvLikeNum.setVisibility(View.VISIBLE);
        }else {
            tvLikeNum.setVisibility(View.GONE);
        }
        tvLikeNum.setText(item.getFabulousnum() + "");


        // A new ReplayAdapter is built on every bind, so the nested list holds exactly this
        // comment's replies. The reply block is hidden when that adapter reports no items.
        final ReplayAdapter replayAdapter = new ReplayAdapter(R.layout.item_message_board_replay,item.getDetail());
        rlvReplay.setLayoutManager(new LinearLayoutManager(getContext()));
        rlvReplay.setAdapter(replayAdapter);
        if(replayAdapter.getItemCount() > 0){
            llReplay.setVisibility(View.VISIBLE);
        }else {
            llReplay.setVisibility(View.GONE);
        }


        // getLayoutPosition is read when the click happens, not at bind time, so the reported
        // position follows later moves of the row.
        imLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onCommentListener!=null){
                    onCommentListener.vote(holder.getLayoutPosition(),item);
                }
            }
        });

        // The reply icon answers the comment itself, so the reply bean passed is null.
        imReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onCommentListener!=null){
                    onCommentListener.comment(holder.getLayoutPosition(), item, null);
                }
            }
        });

        // Tapping a nested reply passes that reply's bean, so the listener can answer the reply
        // instead of the top comment.
        replayAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                CourseComment.DetailBean bean =replayAdapter.getItem(position);
                if(onCommentListener!=null){
                    onCommentListener.comment(holder.getLayoutPosition(),item,bean);
                }
            }
        });

        // Copies the comment's flag into the nested adapter so its item-count cap matches the
        // stored state.
        replayAdapter.setFold(item.isFold());
        // The toggle flips the flag on the comment, passes it to the nested adapter, hides itself
        // and redraws the replies. The new value stays on the item for later binds.
        tvFold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setFold(!item.isFold());
                replayAdapter.setFold(item.isFold());
                tvFold.setVisibility(View.GONE);
                replayAdapter.notifyDataSetChanged();
            }
        });
        // The toggle shows only when the flag is false and there are more than five replies, which
        // is exactly when ReplayAdapter caps the list at five.
        if(!item.isFold()&&item.getDetail().size()>5){
            tvFold.setVisibility(View.VISIBLE);
        }else {
            tvFold.setVisibility(View.GONE);
        }
    }

    public void setOnCommentListener(OnCommentListener onCommentListener) {
        this.onCommentListener = onCommentListener;
    }

    /**
     * comment gets a null detail for a direct reply to the comment, and the tapped reply's bean
     * when answering a reply. vote gets the row position and the comment.
     */
    public interface OnCommentListener {
        void comment(int position,CourseComment comment,CourseComment.DetailBean detail);
        void vote(int position,CourseComment comment);
    }

    /**
     * Inner adapter for one comment's replies. Its isFold copy starts as true, which counts every
     * reply until setFold changes it.
     */
    public class ReplayAdapter extends BaseQuickAdapter<CourseComment.DetailBean,BaseViewHolder> {

        private boolean isFold = true;
        public ReplayAdapter(int layoutResId, List<CourseComment.DetailBean> data) {
            super(layoutResId, data);
        }

        public void setFold(boolean fold) {
            isFold = fold;
        }

        @Override
        protected void convert(BaseViewHolder helper, CourseComment.DetailBean item) {
          TextView tvReplay = helper.getView(R.id.tv_replay);
          // Each reply reads as the commentator, the word for "replied", the target username and
          // the content, with both names colored. The texts go into the markup as-is.
          tvReplay.setText(Html.fromHtml("" +
                  "<font color=#9D2A32>"+item.getCommentator()+"</font>回复<font color=#9D2A32>"+item.getUsername()+"</font>：" +
                  ""+item.getContent()+""));
        }

        /**
         * Reports at most five items when the flag is false and there are more than five replies;
         * for example, 8 replies with the flag false show 5. Otherwise every reply is counted.
         */
        @Override
        public int getItemCount() {
            if(!isFold && getData().size()>5){
                return 5;
            }else {
                return getData().size();
            }
        }
    }
}
