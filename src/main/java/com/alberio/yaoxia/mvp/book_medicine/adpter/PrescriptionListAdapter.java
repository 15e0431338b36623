/*
 * Feeds a list view with one row per ClassicalGoods, showing each item's title in a text view and
 * reporting a tap on that text back as the row position. Rows are inflated once and then recycled
 * through a holder kept in the view's tag. setrList swaps the backing list and asks the list view
 * to redraw. The listener comes from the constructor and may be null, in which case taps do
 * nothing.
 */
package com.alberio.yaoxia.mvp.book_medicine.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.ClassicalGoods;

import java.util.List;

public class PrescriptionListAdapter extends BaseAdapter {

    /**
     * Backing list held by reference; its size sets the row count and each position indexes it
     * directly.
     */
    private List<ClassicalGoods> rList;
    private Context mContext;

    public PrescriptionListAdapter(List<ClassicalGoods> rlist, Context mContext,ClassicalPreListener listener){
        this.rList = rlist;
        this.mContext = mContext;
        this.listener = listener;
    }
    @Override
    public int getCount() {
        return rList.size();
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
        RouteContentHolder holder = null;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // holder is stored as the tag; otherwise the holder is read back from the tag, which
        // avoids repeating findViewById.
        if (convertView == null) {
            holder = new RouteContentHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.prescription_item, null);
            holder.class_name = convertView.findViewById(R.id.class_name);

            convertView.setTag(holder);
        } else {
            holder = (RouteContentHolder) convertView.getTag();
        }
        final ClassicalGoods classicalPre =rList.get(position);
        holder.class_name.setText(classicalPre.getTitle());
        // The click listener is replaced on every bind, so a recycled row reports the position it
        // is showing now rather than the one it was first built for.
        holder.class_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    listener.onItemClick(position);
                }
            }
        });

        return convertView;
    }


    public static class RouteContentHolder {
        TextView provenace;
        TextView class_name;
        RelativeLayout mroot;

    }



    /**
     * Replaces the list and calls notifyDataSetChanged so the list view asks again for the count
     * and the rows.
     */
    public void setrList(List<ClassicalGoods> rList) {
        this.rList = rList;
        notifyDataSetChanged();
    }
    /**
     * Callback for a tap on a row's title, given the position in the current list.
     */
    public interface ClassicalPreListener{
        void onItemClick(int item);
    }
    private ClassicalPreListener listener;
}
