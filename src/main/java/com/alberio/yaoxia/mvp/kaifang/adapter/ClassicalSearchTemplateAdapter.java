/*
 * Binds a list of classical prescription entries into ListView rows, each showing a name, an info
 * line and the drug names from the entry's summary as chips in a nested RecyclerView. Rows are
 * recycled through a holder kept in the view tag, so every bind resets the texts, the chip list
 * and both click listeners. Taps go back through HisListener with the row position and a flag that
 * tells whether the look-all text or the row itself was tapped. setList swaps the backing list and
 * redraws.
 */
package com.alberio.yaoxia.mvp.kaifang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.weiget.MyFlexboxLayoutManager;
import com.alberio.yaoxia.entity.Classical;
import com.alberio.yaoxia.entity.FormRp;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

public class ClassicalSearchTemplateAdapter extends BaseAdapter {
    /**
     * The caller's list is kept by reference by both the constructor and setList, so getCount and
     * getView read whatever that list holds at the time.
     */
    List<Classical.ClassicalBean> list = new ArrayList<>();
    Context con;
    HisListener listener;
    private static final int MAX_LINE = 3;

    public ClassicalSearchTemplateAdapter(List<Classical.ClassicalBean> list, Context con, HisListener listener) {
        this.list = list;
        this.con = con;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public void setList(List<Classical.ClassicalBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHoder holder;
        if (view == null) {
            // Inflating against the parent with attachToRoot false lets the row take its layout
            // params from the ListView, while leaving the ListView to attach it.
            view = LayoutInflater.from(con).inflate(R.layout.classical_prescription_adpter, viewGroup,false);
            holder = new ViewHoder();
            holder.date = (TextView) view.findViewById(R.id.create_date);
            holder.name = (TextView) view.findViewById(R.id.username);
            holder.line = (LinearLayout) view.findViewById(R.id.line);
            holder.root = (LinearLayout) view.findViewById(R.id.root);
            holder.line_pre = (LinearLayout) view.findViewById(R.id.line_pre);
            holder.gridview = view.findViewById(R.id.chufang_lv);
            holder.tv_look_all = view.findViewById(R.id.tv_look_all);
            view.setTag(holder);
        } else {
            holder = (ViewHoder) view.getTag();
        }
        // The position indexes the list directly, so it must be below getCount().
        Classical.ClassicalBean beanX = list.get(position);
        holder.name.setText(beanX.getName());
        // The entry's info text is shown in the view held as date.
        holder.date.setText(beanX.getInfo());
        // chufang
        String summary = beanX.getSummary();
            List<FormRp.DrugsBean> chufang = new ArrayList<>();
            // The summary is a comma-separated list of drug names. Each part becomes one DrugsBean
            // with only the name set, e.g. "A,B" gives two chips. An empty summary clears the
            // list's adapter, so no earlier drugs stay.
            if (!MyStringUtils.isEmptyString(summary)) {
                String[] split = summary.split(",");
                for (String s : split) {
                    FormRp.DrugsBean bean = new FormRp.DrugsBean();
                    bean.setPname(s);
                    chufang.add(bean);
                }
                // A fresh layout manager and chip adapter are set on each bind, because a recycled
                // row's RecyclerView may still hold another entry's chips.
                MyFlexboxLayoutManager layoutManager = new MyFlexboxLayoutManager(con, 3);
                // Auto-measure lets the nested list size itself to its chips inside the row
                // instead of needing a fixed height.
                layoutManager.setAutoMeasureEnabled(true);
                holder.gridview.setLayoutManager(layoutManager);
                RpTemplateItemAdapter adapter = new RpTemplateItemAdapter(R.layout.item_rp_template_item, chufang);
                holder.gridview.setAdapter(adapter);
                // Freezing the layout stops the chip list from taking scroll and layout updates,
                // so it stays a static block inside the scrolling ListView row.
                holder.gridview.setLayoutFrozen(true);
            } else {
                holder.gridview.setAdapter(null);
            }

        // Listeners are set again on every bind so the captured final position is the row's
        // current item, not the one a recycled view first showed.
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClickListerner(position, false);
                }
            }
        });
        holder.tv_look_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClickListerner(position, true);
                }
            }
        });
        return view;
    }

    /**
     * isAll is true when the look-all text is tapped and false when the row itself is tapped.
     */
    public interface HisListener {
        void onItemClickListerner(int position, boolean isAll);
    }

    /**
     * Lookups cached once per inflated row and stored in its tag.
     */
    class ViewHoder {
        TextView date;
        TextView name;
        LinearLayout line;
        LinearLayout root;
        TextView tv_look_all;
        LinearLayout line_pre;
        TextView txt;
        RecyclerView gridview;
    }

}
