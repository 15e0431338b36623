/*
 * Lists lawyers with avatar, name, two introduction texts, case count and score, plus a row of up
 * to five star images and a consult button. A button tap is passed to the ConsultListener as the
 * row position, and the caller maps it back to its own list. The score arrives as text: it is
 * shown with the suffix 分 and also parsed to a float to decide how many stars are visible. Rows
 * are recycled through ViewHolder, so each getView call resets every text, the listener and all
 * five stars.
 */
package com.alberio.yaoxia.mvp.lawyerassist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.LawyerEntity;

import java.util.List;

public class LawyerDetailAdapter extends BaseAdapter {
    List<LawyerEntity> lList;
    Context mContext;
    /**
     * May be null, in which case consult taps are ignored.
     */
    ConsultListener listener;

    public LawyerDetailAdapter(List<LawyerEntity> alist, Context context, ConsultListener listener) {
        this.lList = alist;
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return lList.size();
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
        // Child views are looked up once per inflated row and kept in its tag for later reuse.
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater mInflater = LayoutInflater.from(mContext);
            v = mInflater.inflate(R.layout.lawyer_list_adapter, null);
            holder.head_img = (ImageView) v.findViewById(R.id.head_img);
            holder.name = (TextView) v.findViewById(R.id.name);
            holder.consult = (Button) v.findViewById(R.id.consult);
            holder.professional = (TextView) v.findViewById(R.id.professional);
            holder.resume = (TextView) v.findViewById(R.id.resume);
            holder.case_count = (TextView) v.findViewById(R.id.case_count);
            holder.score = (TextView) v.findViewById(R.id.score);
            holder.star = (ImageView) v.findViewById(R.id.star);
            holder.star2 = (ImageView) v.findViewById(R.id.star2);
            holder.star3 = (ImageView) v.findViewById(R.id.star3);
            holder.star4 = (ImageView) v.findViewById(R.id.star4);
            holder.star5 = (ImageView) v.findViewById(R.id.star5);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            v = convertView;
        }
        Glide.with(mContext)
                .load(lList.get(position).getAvatar())
                .error(R.drawable.new_normal_head)
                .into(holder.head_img);
        holder.name.setText(lList.get(position).getRealname());
        holder.professional.setText(lList.get(position).getIntroduce());
        holder.resume.setText(lList.get(position).getIntroduces());
        // Appending an empty string turns the value into text for setText.
        holder.case_count.setText(lList.get(position).getExample_count() + "");
        holder.score.setText(lList.get(position).getScore() + "分");
        // A fresh listener is set on each bind so that a recycled row reports the position it now
        // shows, not the one it was first drawn for.
        holder.consult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.gotoConsult(position);
                }
            }
        });
        // The score string is parsed as a float, and the number of visible stars is its whole
        // part. For example, 3.7 falls in the 3-to-4 band and shows star, star2 and star3.
        float s = Float.parseFloat(lList.get(position).getScore());
        // Every band sets all five stars, because a recycled row may still show the stars of the
        // lawyer it held before.
        if (s >= 0 && s < 1) {
            holder.star.setVisibility(View.GONE);
            holder.star2.setVisibility(View.GONE);
            holder.star3.setVisibility(View.GONE);
            holder.star4.setVisibility(View.GONE);
            holder.star5.setVisibility(View.GONE);
        } else if (s >= 1 && s < 2) {
            holder.star.setVisibility(View.VISIBLE);
            holder.star2.setVisibility(View.GONE);
            holder.star3.setVisibility(View.GONE);
            holder.star4.setVisibility(View.GONE);
            holder.star5.setVisibility(View.GONE);
        } else if (s >= 2 && s < 3) {
            holder.star.setVisibility(View.VISIBLE);
            holder.star2.setVisibility(View.VISIBLE);
            holder.star3.setVisibility(View.GONE);
            holder.star4.setVisibility(View.GONE);
            holder.star5.setVisibility(View.GONE);
        } else if (s >= 3 && s < 4) {
            holder.star.setVisibility(View.VISIBLE);
            holder.star2.setVisibility(View.VISIBLE);
            holder.star3.setVisibility(View.VISIBLE);
            holder.star4.setVisibility(View.GONE);
            holder.star5.setVisibility(View.GONE);
        } else if (s >= 4 && s < 5) {
            holder.star.setVisibility(View.VISIBLE);
            holder.star2.setVisibility(View.VISIBLE);
            holder.star3.setVisibility(View.VISIBLE);
            holder.star4.setVisibility(View.VISIBLE);
            holder.star5.setVisibility(View.GONE);
        } else {
            holder.star.setVisibility(View.VISIBLE);
            holder.star2.setVisibility(View.VISIBLE);
            holder.star3.setVisibility(View.VISIBLE);
            holder.star4.setVisibility(View.VISIBLE);
            holder.star5.setVisibility(View.VISIBLE);
        }
        return v;
    }

    public void setList(List<LawyerEntity> llist) {
        lList = llist;
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        ImageView head_img, star, star2, star3, star4, star5;
        TextView name, professional, resume, case_count, score;
        Button consult;
    }

    /**
     * Implemented by the screen that owns the list; position is the index into the list given to
     * this adapter.
     */
    public interface ConsultListener {
        void gotoConsult(int position);
    }
}
