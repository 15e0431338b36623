/*
 * Shows form templates by name as a single-choice list, giving the row whose position equals
 * select the selected radio drawable and every other row the unselected one. A row tap passes its
 * position to TitleClickListener.onItemClick. setSelect moves the mark and setSortList replaces
 * the data, and both redraw the list.
 */
package com.alberio.yaoxia.mvp.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.FormTemplates;

import java.util.List;

public class FormListAdapter extends BaseAdapter {

    List<FormTemplates> sortList;
    Context mContext;
    TitleClickListener listener;

    /**
     * Starts at 0, so the first template appears selected until setSelect is called; a value
     * outside the list's range marks no row.
     */
    int select = 0;



    public FormListAdapter(List<FormTemplates> sortList, Context context, TitleClickListener listener) {

        this.sortList = sortList;
        this.mContext = context;
        this.listener = listener;
    }


    @Override
    public int getCount() {
        return sortList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * Redrawing every row clears the mark from the previously selected row.
     */
    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        TitleHolder holder = null;

        if (view == null) {
            holder = new TitleHolder();
             // With a null parent, the root's layout params from the XML are not applied, and the
             // list supplies its own.
             view = LayoutInflater.from(this.mContext).inflate(R.layout.chat_from_item,null);
            //绑定控件
            holder.mform_line = (RelativeLayout) view.findViewById(R.id.item);
            holder.form_name = (TextView) view.findViewById(R.id.form_name);
            holder.checkbox = (ImageView) view.findViewById(R.id.checkbox);
            view.setTag(holder);
        } else {
            holder = (TitleHolder) view.getTag();
        }
        final int index = position;
        final FormTemplates item = sortList.get(position);
        holder.form_name.setText(item.getName());

        // Both branches set the drawable because a recycled row keeps its previous background.
        if(position == select){
            holder.checkbox.setBackgroundResource(R.drawable.small_radiobutton);
        }else{

            holder.checkbox.setBackgroundResource(R.drawable.small_unradiobutton);
        }
        // The listener is reattached on every bind so the index matches the row's current
        // position.
        holder.mform_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FormListAdapter.this.listener != null) {
                    FormListAdapter.this.listener.onItemClick(index);
                }
            }
        });
        return view;
    }

    /**
     * select is kept as is, so the same position stays marked in the new list.
     */
    public void setSortList(List<FormTemplates> sortList1){
        this.sortList = sortList1;
        notifyDataSetChanged();
    }


    public interface TitleClickListener {
        void onItemClick(int index);
    }

    public static class TitleHolder {
        RelativeLayout mform_line;
        TextView form_name;
        TextView form_num;
        ImageView checkbox;
    }

}
