/*
 * Lists prescription templates in a ListView. Each row shows the template name, a label chosen by
 * the template's type, and a nested RecyclerView of its drugs. getView reuses inflated rows
 * through the holder kept in the view tag, then builds a new layout manager and HistoryItemAdapter
 * on every bind. A tap on the row root and the nested adapter's item callback both report the same
 * row position to the HisListener given at construction. setList swaps the whole backing list and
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
import com.alberio.yaoxia.entity.FormRp;
import com.alberio.yaoxia.widget.MyLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SearchTemplateAdapter extends BaseAdapter {
    List<FormRp> list = new ArrayList();
    Context con;
    HisListener listener;
    /**
     * mlist and his_itme_linsener are overwritten on every getView, so they only hold the most
     * recently bound row's values.
     */
    List<FormRp.DrugsBean> mlist = new ArrayList<>();
    HistoryItemAdapter.His_Linstener his_itme_linsener;

    public SearchTemplateAdapter(List<FormRp> list, Context con, HisListener listener) {
        this.list = list;
        this.con = con;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they do not follow an item after setList replaces the list.
        return position;
    }

    public void setList(List<FormRp> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    class ViewHoder {
        TextView name;
        TextView num;
        TextView date;
        RecyclerView gridview;
        LinearLayout line;
        LinearLayout root;
    }

    public interface HisListener {
        void clickListener(int postion);
    }

    public static final int LIMITPICNUM = 6;

    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        final ViewHoder hoder;
        if (v == null) {
            v = LayoutInflater.from(con).inflate(R.layout.history_prescription_adpter, parent, false);
            hoder = new ViewHoder();
            hoder.date = v.findViewById(R.id.create_date);
            hoder.name = v.findViewById(R.id.username);
            hoder.gridview = v.findViewById(R.id.chufang_lv);
            hoder.line = v.findViewById(R.id.line);
            hoder.root = v.findViewById(R.id.root);
            v.setTag(hoder);
        } else {
            hoder = (ViewHoder) v.getTag();
        }

        hoder.name.setText(list.get(position).getName());
        hoder.date.setVisibility(View.VISIBLE);

        // Type 0 gets one label, and any other type value gets the other.
        if (list.get(position).getType() == 0) {
            hoder.date.setText("常用方");
        } else {
            hoder.date.setText("经典方");
        }

        mlist = list.get(position).getDrugs();

        // Captures this bind's position, so taps inside the nested drug list report the enclosing
        // row.
        his_itme_linsener = new HistoryItemAdapter.His_Linstener() {
            @Override
            public void item_liner() {
                if (listener != null) {
                    listener.clickListener(position);
                }
            }
        };
        MyLayoutManager manager = new MyLayoutManager();
        manager.setAutoMeasureEnabled(true);
        hoder.gridview.setLayoutManager(manager);
        // LIMITPICNUM (6) and the template's drugs_total are handed to the nested adapter along
        // with the drug list.
        HistoryItemAdapter adapter = new HistoryItemAdapter(con, LIMITPICNUM, mlist, list.get(position).getDrugs_total(), his_itme_linsener);
        hoder.gridview.setAdapter(adapter);

        // The listener is replaced on each bind, so a recycled row's root reports its current
        // position.
        hoder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickListener(position);
                }
            }
        });

        return v;
    }
}
