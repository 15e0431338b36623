/*
 * Shows a prescription's drugs in a RecyclerView, one text row per drug with its name and weight
 * in grams. The caller passes the total drug count separately. When that total is above six, the
 * last bound row also names it. A tap on any row goes to His_Linstener without a position.
 */
package com.alberio.yaoxia.mvp.kaifang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.FormRp;

import java.util.List;

public class HistoryItemAdapter extends RecyclerView.Adapter<HistoryItemAdapter.PreViewHolder> {
    Context context;
    List<FormRp.DrugsBean> list;
    private int limitCount;

    /**
     * The prescription's total drug count, which can be larger than list.size(); it only affects
     * the suffix on the last row.
     */
    int toal;
    private His_Linstener linstener;

    public HistoryItemAdapter(Context context, int limitCount, List<FormRp.DrugsBean> list,int toal,His_Linstener linstener){
        this.context = context;
        this.limitCount = limitCount;
        this.list = list;
        this.toal=toal;
        this.linstener=linstener;
    }
    /**
     * Keeps the given list as the new backing list and redraws every row.
     */
    public void setData(List<FormRp.DrugsBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public PreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {    // 创建并返回 ViewHolder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_recyler,parent,false);
        PreViewHolder holder = new PreViewHolder(view);
        holder.content = (TextView) view.findViewById(R.id.dic_name);
        return holder;
    }


    @Override
    public void onBindViewHolder(PreViewHolder viewHolder, final int position) {
        FormRp.DrugsBean bean = list.get(position);


        // Example: toal 9 and a four-item list whose last drug weighs 10 gives that row the name,
        // 10克 and 等9味药材. With toal 6 or less, every row shows only the name and grams.
        if(toal>6&&position==list.size()-1){
            viewHolder.content.setText(bean.getPname()+bean.getWeight()+"克   "+"等"+toal+"味药材");
        }else{
            viewHolder.content.setText(bean.getPname()+bean.getWeight()+"克");
        }
        viewHolder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(linstener != null){
                    // The callback carries no position, so the listener cannot tell which row was
                    // tapped.
                    linstener.item_liner();
                }
            }
        });
    }

    @Override
    public int getItemCount() {    // 返回条目数量
        if(list.size()>0&&list.size()<=limitCount){
            return list.size();
        }else{
            return list.size();
        }

    }
    class PreViewHolder extends RecyclerView.ViewHolder{    // ViewHolder 类
        TextView content ;

        public PreViewHolder(View itemView) {
            super(itemView);
        }
    }
    public interface His_Linstener{
        void item_liner();
    }

}
