/*
 * Lists alternative items as name, price and unit lines and shows a check mark on the row whose
 * position equals selectId. Row taps are reported by position to a listener. The owner moves the
 * check by calling setSelectId. setList swaps the data but leaves selectId unchanged, so the check
 * stays at the same index.
 */
package com.alberio.yaoxia.mvp.kaifang.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.ProviderDuug;

import java.util.ArrayList;
import java.util.List;

public class ChangeSeleAdapter extends BaseAdapter {
    Context context;
    List<ProviderDuug.AltsBean> machiningEntities = new ArrayList<>();
    DeleteListener listener;
    /**
     * Index of the checked row. It defaults to the first row, and a value outside the list leaves
     * every row unchecked.
     */
    private int selectId = 0;


    /**
     * Receives the position of the tapped row.
     */
    public interface DeleteListener{
    void onSelectListener(int position);
    }

    public ChangeSeleAdapter(List<ProviderDuug.AltsBean> Machining, DeleteListener listener, Context context) {
        machiningEntities = Machining;
        this.context = context;
        this.listener = listener;
    }

    public void setList(List<ProviderDuug.AltsBean> Machining ){
        machiningEntities = Machining;
        notifyDataSetChanged();
    }
    public void setSelectId(int selectId){
        this.selectId = selectId;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return machiningEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return machiningEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A view is inflated only when nothing is recycled. No holder is kept, so the child views
        // are looked up again on every call.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_change_itme, null);
        }

        TextView item_tv_name = (TextView) convertView.findViewById(R.id.item_tv_name);
        ImageView xz_check = (ImageView) convertView.findViewById(R.id.xz_check);
        LinearLayout rujian_line = convertView.findViewById(R.id.rujian_line);

        // Joins name, three spaces, price, a slash and unit. For example, price 12 and unit g give
        // the name followed by "12/g".
        item_tv_name.setText(machiningEntities.get(position).getPname()+"   "+machiningEntities.get(position).getPrice()+"/"+ machiningEntities.get(position).getUnit());
        // Visibility is set in both branches because a recycled row may still show the check from
        // another position.
        if(selectId ==position) {
            xz_check.setVisibility(View.VISIBLE);
        }else{
            xz_check.setVisibility(View.GONE);
        }

        // The listener is attached on each bind to capture the current position. A null listener
        // makes the tap do nothing.
        rujian_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    listener.onSelectListener(position);
                }
            }
        });
        return convertView;
    }
}
