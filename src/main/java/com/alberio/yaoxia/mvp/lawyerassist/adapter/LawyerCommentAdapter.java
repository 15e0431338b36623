/*
 * Renders question replies as rows showing the author's avatar, name, formatted time and text,
 * plus an optional block holding an administrator's reply. The list passed in is held by reference
 * and can be swapped through setList, which also redraws the list. Rows are recycled through
 * AnswerHolder, so getView rebinds every shown field on each call.
 */
package com.alberio.yaoxia.mvp.lawyerassist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.AnswerByQueEntity;
import com.alberio.yaoxia.utils.DateFormatUtils;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.CircleImageView;

import java.util.List;

public class LawyerCommentAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied; getCount and getView read it directly.
     */
    private List<AnswerByQueEntity> aList;
    private Context mContext;

    public LawyerCommentAdapter(Context aContext,
                                List<AnswerByQueEntity> alist) {
        this.mContext = aContext;
        this.aList = alist;
    }

    @Override
    public int getCount() {
        return aList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AnswerHolder holder;
        View v;
        // A new row has its child views looked up once and stored in its tag. A recycled row
        // reuses that holder, so each view set below must be reset for every position.
        if (convertView == null) {
            holder = new AnswerHolder();
            LayoutInflater mInflater = LayoutInflater.from(mContext);
            v = mInflater.inflate(R.layout.askandanswer_adapter, null);
            holder.user_head = (CircleImageView) v.findViewById(R.id.user_head);
            holder.reply_ll = (LinearLayout) v.findViewById(R.id.reply_ll);
            holder.name = (TextView) v.findViewById(R.id.name);
            holder.time = (TextView) v.findViewById(R.id.time);
            holder.content = (TextView) v.findViewById(R.id.content);
            holder.reply_to = (TextView) v.findViewById(R.id.reply_to);
            holder.replay_name = (TextView) v.findViewById(R.id.replay_name);
            holder.reply_content = (TextView) v.findViewById(R.id.reply_content);
            v.setTag(holder);
        } else {
            holder = (AnswerHolder) convertView.getTag();
            v = convertView;
        }
        // Glide loads the avatar URL and shows the default head drawable if the load fails.
        Glide.with(mContext)
                .load(aList.get(position).getAvatar())
                .error(R.drawable.new_normal_head)
                .into(holder.user_head);
        holder.name.setText(aList.get(position).getUsername());
        // The raw time is passed through DateFormatUtils to get the yyyy-MM-dd HH:mm form.
        holder.time.setText(DateFormatUtils.formateNETTime(aList.get(position).getDtime(), "yyyy-MM-dd HH:mm"));
        holder.content.setText(aList.get(position).getDescribe());
        // With no administrator message the reply block is hidden. Otherwise it is shown
        // explicitly, because a recycled row may have had it hidden.
        if (MyStringUtils.isEmptyString(aList.get(position).getAdminmessage())) {
            holder.reply_ll.setVisibility(View.GONE);
        } else {
            holder.reply_ll.setVisibility(View.VISIBLE);
            // The text is the admin name, 回复, the user name, a colon and then the message, with
            // both names trimmed. For example, "Admin " and " User" with message "OK" give "Admin
            // 回复User:OK".
            holder.reply_to.setText(aList.get(position).getAmdinname().trim() + " 回复" + aList.get(position).getUsername().trim() + ":" + aList.get(position).getAdminmessage());
        }
        return v;
    }

    public void setList(List<AnswerByQueEntity> alist) {
        this.aList = alist;
        notifyDataSetChanged();
    }

    public static class AnswerHolder {
        CircleImageView user_head;
        TextView name, time, content;
        TextView reply_to, replay_name, reply_content;
        LinearLayout reply_ll;
    }
}
