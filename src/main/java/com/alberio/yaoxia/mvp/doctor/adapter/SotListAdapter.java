/*
 * Binds SortMedicineEntity products into rows showing name, price, unit, sales count, spec and
 * image. An original price appears struck through only when it is above the current price. Row
 * taps and taps on the add button pass the position to getListListener's onItemClick and
 * goShopping. setDatas and setdList both replace the list and redraw.
 */
package com.alberio.yaoxia.mvp.doctor.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.SortMedicineEntity;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.util.List;

public class SotListAdapter extends BaseAdapter {
    private Context con;
    private List<SortMedicineEntity> sList;
    /**
     * May be null, since both click handlers check it. setListener swaps it without a redraw
     * because the handlers read the field when clicked.
     */
    private getListListener listenerr;

    public SotListAdapter(List<SortMedicineEntity> list, Context con, getListListener listener) {
        this.sList = list;
        this.con = con;
        this.listenerr = listener;
    }
public void setListener(getListListener listener){
        this.listenerr=listener;
}

    public void setDatas(List<SortMedicineEntity> sList) {
        this.sList = sList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return sList.size();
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
        viewHolder vh;
        if (convertView == null) {
            vh = new viewHolder();
            convertView = LayoutInflater.from(con).inflate(R.layout.sotlist_item, null);

            vh.collname = convertView.findViewById(R.id.shopname);
            vh.shopimg = convertView.findViewById(R.id.shoimg);
            vh.guige = convertView.findViewById(R.id.shopunt);
            vh.listitem = convertView.findViewById(R.id.listitem);
            vh.price = convertView.findViewById(R.id.prices);
            vh.yprice = convertView.findViewById(R.id.yprices);
            vh.shouchu = convertView.findViewById(R.id.shoucout);
            vh.addshop = convertView.findViewById(R.id.addshop);
            vh.uline = convertView.findViewById(R.id.uline);
            vh.yjtext = convertView.findViewById(R.id.yjtext);
            vh.dunit = convertView.findViewById(R.id.dunit);
            convertView.setTag(vh);
        } else {
            vh = (viewHolder) convertView.getTag();
        }
        SortMedicineEntity sme = sList.get(position);
        vh.collname.setText(sme.getName());
        // The price is handled as text here and parsed as a float below, so both price and
        // original_price must be parseable numbers.
        vh.price.setText(sme.getPrice()+"");
        String original_price = sme.getOriginal_price();
        vh.dunit.setText(sme.getUnit());
        // The old price shows only if it is positive and above the current price. For example,
        // "12.00" against "9.90" is shown struck through, while "9.90" against "9.90" or "0" is
        // hidden.
        if (Float.parseFloat(original_price)>0&&Float.parseFloat(original_price)>Float.parseFloat(sme.getPrice())){
            vh.yprice.setText(original_price);
            vh.yprice.setVisibility(View.VISIBLE);
            vh.yjtext.setVisibility(View.VISIBLE);
            // A recycled row keeps this strike flag, but the else branch hides both views, so no
            // stale strikethrough is visible.
            vh.yprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            vh.yjtext.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        }else {
            vh.yprice.setVisibility(View.GONE);
            vh.yjtext.setVisibility(View.GONE);
        }

        vh.shouchu.setText(sme.getSalecount()+"");

        // An empty or null spec hides the spec container with INVISIBLE, so the row keeps its
        // layout space.
        if (sme.getSpec()!=null&&!sme.getSpec().equals("")){
            vh.guige.setText(sme.getSpec());
            vh.uline.setVisibility(View.VISIBLE);
        }else{
            vh.uline.setVisibility(View.INVISIBLE);
        }
        // An empty image path shows the default drawable directly without starting a Glide load.
        // Otherwise the same drawable is used as the error image.
        if (MyStringUtils.isEmptyString(sme.getImg())) {
            vh.shopimg.setImageDrawable(con.getResources().getDrawable(R.drawable.detail_default));
        } else {
            Glide.with(con).load(sme.getImg()).error(R.drawable.detail_default).into(vh.shopimg); // 错误图片
        }
        // Handlers are rebound on every bind, so a recycled row reports the position it currently
        // shows.
        vh.listitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listenerr!=null)listenerr.onItemClick(position);
            }
        });

        vh.addshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listenerr!=null)listenerr.goShopping(position);
            }
        });
        return convertView;
    }

    /**
     * Does the same as setDatas.
     */
    public void setdList(List<SortMedicineEntity> list) {
        sList = list;
        notifyDataSetChanged();
    }

    /**
     * Inner class, not static, so each holder keeps a reference to the adapter.
     */
    public class viewHolder {
        TextView collname;
        ImageView shopimg;
        TextView price;
        TextView shouchu;
        TextView guige;
        RelativeLayout listitem;
        ImageView addshop;
        LinearLayout uline;
        TextView yjtext;
        TextView yprice;
        TextView dunit;
    }

    /**
     * Positions passed here index into the list as it stood when the row was bound.
     */
    public interface getListListener{
        void onItemClick(int position);
        void goShopping(int position);

    }
}
