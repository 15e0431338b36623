/*
 * Lists legal questions, each row showing the question, its answer, a collection count and a
 * message count. A tap on a row is reported to a LaywerListener by position. The adapter reads
 * whichever list it was last given, through the constructor or through setList, which also
 * triggers a redraw. Views are kept in a ViewHolder per inflated row and rebound on every getView.
 */
package com.alberio.yaoxia.mvp.lawyerassist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.QuestionEntity;

import java.util.List;

public class LaywerAssistAdapter extends BaseAdapter {
    List<QuestionEntity> lawyerList;
    Context mContext;
    /**
     * Optional; when null, row taps do nothing.
     */
    LaywerListener listener;

    public LaywerAssistAdapter(List<QuestionEntity> llist, Context cxt, LaywerListener listener) {
        lawyerList = llist;
        mContext = cxt;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return lawyerList.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View v;
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater mInflater = LayoutInflater.from(mContext);
            v = mInflater.inflate(R.layout.layweradapter, null);
            holder.question = (TextView) v.findViewById(R.id.question);
            holder.content = (TextView) v.findViewById(R.id.anwser);
            holder.comment_count = (TextView) v.findViewById(R.id.comment_count);
            holder.collection_count = (TextView) v.findViewById(R.id.collection);
            holder.root_view = (LinearLayout) v.findViewById(R.id.root_view);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            v = convertView;
        }
        holder.question.setText(lawyerList.get(position).getQuestion());
        holder.content.setText(lawyerList.get(position).getAnswer());
        // Appending an empty string converts each count into text for setText.
        holder.collection_count.setText(lawyerList.get(position).getColrecord_count() + "");
        holder.comment_count.setText(lawyerList.get(position).getMessage_count() + "");
        // The listener is replaced on every bind so a recycled row reports the position it
        // currently shows.
        holder.root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickListener(position);
                }
            }
        });
        return v;
    }

    /**
     * Swaps the backing list reference and redraws. Because the list is not copied, later changes
     * to it appear at the next redraw.
     */
    public void setList(List<QuestionEntity> list) {
        lawyerList = list;
        notifyDataSetChanged();
    }

    public interface LaywerListener {
        void clickListener(int position);
    }

    public static class ViewHolder {
        TextView collection_count;
        TextView comment_count;
        TextView question;
        TextView content;
        LinearLayout root_view;
    }
}
