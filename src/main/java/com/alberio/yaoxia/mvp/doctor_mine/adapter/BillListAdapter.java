/*
 * ListView adapter for a bill's cash entries (BillDetail.CashListBean), one bill_item row per
 * entry. getView fills a cached MyRecViewHolder with a description line, the creation time, the
 * amount and an income-or-payment look chosen by the entry's type. settList swaps the backing list
 * and redraws. The list must be non-null because getCount reads its size.
 */
package com.alberio.yaoxia.mvp.doctor_mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.BillDetail;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.util.List;

public class BillListAdapter extends BaseAdapter {

    List<BillDetail.CashListBean> tList;
    Context context;

    public BillListAdapter(Context con, List<BillDetail.CashListBean> tList) {
        super();
        this.tList = tList;
        this.context = con;
    }

    @Override
    public int getCount() {
        return tList.size();
    }

    @Override
    public Object getItem(int position) {
        return tList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void settList(List<BillDetail.CashListBean> cashList) {
        this.tList = cashList;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View cView, ViewGroup arg2) {
        View contentView = cView;
        MyRecViewHolder viewHolder = null;
        // Views are looked up only when a row is first inflated; a recycled row hands back its
        // holder through the tag.
        if (contentView == null) {
            viewHolder = new MyRecViewHolder();
            contentView = View.inflate(context, R.layout.bill_item, null);
            viewHolder.date = contentView.findViewById(R.id.time);
            viewHolder.number = contentView.findViewById(R.id.count);
            viewHolder.statue = contentView.findViewById(R.id.status);
            viewHolder.oderObj = contentView.findViewById(R.id.orderObj);
            viewHolder.listitem = contentView.findViewById(R.id.listitem);
            viewHolder.mbill_img = contentView.findViewById(R.id.bill_img);
            viewHolder.drug_fee = contentView.findViewById(R.id.drug_fee);
            contentView.setTag(viewHolder);
        } else {
            viewHolder = (MyRecViewHolder) contentView.getTag();
        }
        BillDetail.CashListBean cashListBean = tList.get(position);
        // With a target name the label reads comment(target), e.g. comment X with target Y shows
        // X(Y); without one it shows only the comment.
        if (!MyStringUtils.isEmptyString(cashListBean.getTargetName())) {
            viewHolder.oderObj.setText(cashListBean.getState_comment() + "(" + cashListBean.getTargetName() + ")");
        } else {
            viewHolder.oderObj.setText(cashListBean.getState_comment());
        }
        // An empty time is written as "" explicitly so that a recycled row does not keep the
        // previous entry's date.
        if (MyStringUtils.isEmptyString(cashListBean.getCreate_time())) {
            viewHolder.date.setText("");

        } else {
            viewHolder.date.setText(cashListBean.getCreate_time());
        }
        // Type 0 is shown as income: the income amount, a + sign, the icon_shou image and
        // pre_color. Any other type is shown as payment: pay, a - sign, icon_zhi and
        // chose_text_color. Both branches set all four views, which a recycled row needs.
        if (cashListBean.getType() == 0) {

            viewHolder.number.setText(cashListBean.getIncome());
            viewHolder.statue.setText("+");
            viewHolder.mbill_img.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_shou));
            viewHolder.number.setTextColor(context.getResources().getColor(R.color.pre_color));
            viewHolder.statue.setTextColor(context.getResources().getColor(R.color.pre_color));
        } else {
            viewHolder.number.setText(cashListBean.getPay());
            viewHolder.statue.setText("-");
            viewHolder.mbill_img.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zhi));
            viewHolder.number.setTextColor(context.getResources().getColor(R.color.chose_text_color));
            viewHolder.statue.setTextColor(context.getResources().getColor(R.color.chose_text_color));
        }
        viewHolder.drug_fee.setText(cashListBean.getDes());

        return contentView;
    }

    /**
     * Callback for an item click, passing the clicked position and an id.
     */
    public interface getListListener {
        void onItemClick(int pettition, int id);
    }

    /**
     * Caches a row's views so that findViewById runs once per inflated row.
     */
    static class MyRecViewHolder {
        TextView date;
        TextView number;
        TextView statue;
        TextView oderObj;
        LinearLayout listitem;
        ImageView mbill_img;
        TextView drug_fee;

    }

}
