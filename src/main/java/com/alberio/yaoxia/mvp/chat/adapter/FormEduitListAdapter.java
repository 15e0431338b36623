/*
 * Renders each question of a form template as an editable row showing a numbered title, a type
 * label, and either an answer box for free-text questions or a nested option list for choice
 * questions. Rows are recycled through a TitleHolder kept in the view tag, and getView rebinds the
 * data and the click handlers on every call. Taps on delete, move up, move down and edit are
 * passed to the TitleClickListener with the row's position. setSortList swaps in a new list and
 * redraws the rows.
 */
package com.alberio.yaoxia.mvp.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.FormTemplateDetail;

import java.util.List;

public class FormEduitListAdapter extends BaseAdapter {

    /**
     * The list order sets each row's number and which move buttons it shows; getCount reads its
     * size, so it must be non-null before the list draws.
     */
    List<FormTemplateDetail.BodyBean> sortList;
    Context mContext;
    TitleClickListener listener;

    public FormEduitListAdapter(List<FormTemplateDetail.BodyBean> sortList, Context context, TitleClickListener listener) {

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

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        TitleHolder holder = null;

        // A recycled row already carries its TitleHolder in the tag, so inflation and the view
        // lookups run only for newly created rows.
        if (view == null) {
            holder = new TitleHolder();
            // Passing the parent with false applies the parent's layout params without attaching
            // the row, since the ListView attaches it itself.
            view = LayoutInflater.from(this.mContext).inflate(R.layout.form_eduit_list, viewGroup, false);
            //绑定控件
            holder.mlistview = (ListView) view.findViewById(R.id.listview);
            holder.mfrom_mame = (TextView) view.findViewById(R.id.form_name);
            holder.mform_type = (TextView) view.findViewById(R.id.form_type);
            holder.down_text = (TextView) view.findViewById(R.id.down_text);
            holder.up_text = (TextView) view.findViewById(R.id.up_text);
            holder.form_delete = (ImageView) view.findViewById(R.id.form_delete);
            holder.eduit_bk = (TextView) view.findViewById(R.id.eduit_bk);
            holder.e_view = view.findViewById(R.id.e_view);
            holder.ediut = (TextView)view.findViewById(R.id.ediut);

            view.setTag(holder);
        } else {
            holder = (TitleHolder) view.getTag();
        }
        // The handlers below capture this position and are replaced on every bind, so a recycled
        // row never reports the position it had before.
        final int index = position;
        final FormTemplateDetail.BodyBean detailitem = sortList.get(position);
        // Numbering is 1-based: position 0 with title "Name" shows "1.Name".
        holder.mfrom_mame.setText((position + 1) + "." + detailitem.getTitle());
        String type = detailitem.getType();

        // Each branch sets all three visibilities because a recycled row may still show the other
        // question type's widgets; getType must not return null here.
        if(type.equals("TEXT")){
            holder.mform_type.setText("问答题");
            holder.eduit_bk.setVisibility(View.VISIBLE);
            holder.mlistview.setVisibility(View.GONE);
            holder.e_view.setVisibility(View.GONE);
        }else{
            // Any type other than TEXT or MULTI is labelled single choice.
            if(type.equals("MULTI")){
                holder.mform_type.setText("多选题");
            }else{
                holder.mform_type.setText("单选题");
            }
            holder.eduit_bk.setVisibility(View.GONE);
            holder.mlistview.setVisibility(View.VISIBLE);
            holder.e_view.setVisibility(View.VISIBLE);
            List<FormTemplateDetail.BodyBean.OptionsBean> options = detailitem.getOptions();
            // A new option adapter is built on each bind so the nested list shows only this
            // question's options.
            FormDetailItemAdapter listadapter = new FormDetailItemAdapter(options,mContext,1,type);
            holder.mlistview.setAdapter(listadapter);
        }
        // Hide the move-up button on the first item and move-down on the last
        if(sortList.size() > 1){
            if(position == 0){
                holder.up_text.setVisibility(View.GONE);
            }else{
                holder.up_text.setVisibility(View.VISIBLE);
            }

            // With three rows, position 0 hides up and shows down, position 1 shows both, and
            // position 2 shows up and hides down; a single row hides both in the else branch.
            if(position == sortList.size()-1 && position != 0){
                holder.down_text.setVisibility(View.GONE);
            }else{

                holder.down_text.setVisibility(View.VISIBLE);
            }
        }else{
            holder.up_text.setVisibility(View.GONE);
            holder.down_text.setVisibility(View.GONE);
        }
        holder.form_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FormEduitListAdapter.this.listener != null) {
                    FormEduitListAdapter.this.listener.onDeleteItem(index);
                }
            }
        });
        holder.up_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FormEduitListAdapter.this.listener != null) {
                    FormEduitListAdapter.this.listener.onUpItem(index);
                }
            }
        });
        holder.down_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FormEduitListAdapter.this.listener != null) {
                    FormEduitListAdapter.this.listener.onDownItem(index);
                }
            }
        });
        holder.ediut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FormEduitListAdapter.this.listener != null) {
                    FormEduitListAdapter.this.listener.onEduitItem(index);
                }
            }
        });
        return view;
    }

    /**
     * notifyDataSetChanged rebinds every visible row, so numbering and move buttons follow the new
     * order.
     */
    public void setSortList(List<FormTemplateDetail.BodyBean> sortList1){
        this.sortList = sortList1;
        notifyDataSetChanged();
    }


    /**
     * Each callback receives the row's position in sortList at the time it was last bound.
     */
    public interface TitleClickListener {
        void onDeleteItem(int index);
        void onUpItem(int index);
        void onDownItem(int index);
        void onEduitItem(int index);
    }

    public static class TitleHolder {
        ListView mlistview;
        TextView mfrom_mame;
        TextView mform_type;
        TextView down_text;
        TextView up_text;
        ImageView form_delete;
        TextView eduit_bk;
        TextView ediut;
        View e_view;
    }

}
