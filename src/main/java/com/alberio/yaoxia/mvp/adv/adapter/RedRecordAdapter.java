/*
 * Binds a list of red-packet records to list rows, showing each record's time and its money
 * formatted with the pattern 0.00 and a leading plus sign. Rows are inflated once and reused
 * through a view holder kept in the row's tag, and setList swaps the backing list and asks the
 * list view to redraw.
 */
package com.alberio.yaoxia.mvp.adv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.RedRecordEntity;
import com.alberio.yaoxia.utils.NumberFormatUtils;

import java.util.List;

/**
 * <p>描述：红包记录的适配器</p>
 */
public class RedRecordAdapter extends BaseAdapter {
    private Context mContext;
    private List<RedRecordEntity> rList;

    public RedRecordAdapter(Context context, List<RedRecordEntity> list) {
        mContext = context;
        rList = list;
    }

    @Override
    public int getCount() {
        // The row count comes straight from the current list, so that list must not be null when
        // the list view asks for it.
        return rList.size();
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        View itemView;
        RedViewHolder redViewHolder;
        if (view == null) {
            redViewHolder = new RedViewHolder();
            // Only a fresh row is inflated and has its two text views looked up; the holder stored
            // as the tag lets a recycled row skip both steps.
            itemView = LayoutInflater.from(mContext).inflate(R.layout.red_record_adapter, null);
            redViewHolder.datetime = itemView.findViewById(R.id.datetime);
            redViewHolder.money = itemView.findViewById(R.id.money);
            itemView.setTag(redViewHolder);
        } else {
            itemView = view;
            redViewHolder = (RedViewHolder) itemView.getTag();
        }
        RedRecordEntity redRecordEntity = rList.get(i);
        redViewHolder.datetime.setText(redRecordEntity.getTime());
        redViewHolder.money.setText("+" + NumberFormatUtils.formatDecimaldown(redRecordEntity.getMoney(), "0.00"));
        return itemView;
    }

    public void setList(List<RedRecordEntity> list){
        rList = list;
        notifyDataSetChanged();
    }
    public static class RedViewHolder {
        TextView datetime, money;
    }
}
