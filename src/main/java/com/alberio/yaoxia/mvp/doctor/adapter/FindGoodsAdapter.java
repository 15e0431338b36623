/*
 * Fills ListView rows of search_item with search results (SearchEntity): image, price per unit,
 * name and a coloured product-type badge. The submit button and the whole row run the same click
 * logic. A patent medicine (product_type 1) is copied into a ZhongChengEntity and sent to
 * turntoShopCar, while any other type sends its id to turntoDetail. The Listener comes from
 * setListener rather than the constructor.
 */
package com.alberio.yaoxia.mvp.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.SearchEntity;
import com.alberio.yaoxia.entity.ZhongChengEntity;
import com.alberio.yaoxia.utils.NumberFormatUtils;
import com.alberio.yaoxia.utils.SpUtil;

import java.util.List;

public class FindGoodsAdapter extends BaseAdapter{

	private List<SearchEntity> sList;
	private Context con;
    private int type;
    public interface Listener {
        void turntoShopCar(ZhongChengEntity z);
        void turntoDetail(int z);
    }
    /**
     * Both click handlers call this without a null check, so setListener must run before any row
     * is tapped.
     */
    private Listener listener;


    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setDatas(List<SearchEntity> sList){
		this.sList=sList;
		notifyDataSetChanged();
	}
	public FindGoodsAdapter(List<SearchEntity> sList, Context con) {
		this.sList=sList;
		this.con=con;
        // Read once from SpUtil under "uType", defaulting to 0 when nothing is stored.
        type = (int) SpUtil.get(con,"uType", 0);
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
		FindViewHolder viewHolder;
		View view;
		if(convertView == null){
			viewHolder = new FindViewHolder();
			view = LayoutInflater.from(con).inflate(R.layout.search_item, null);
			viewHolder.img = (ImageView) view.findViewById(R.id.img);
			viewHolder.name = (TextView) view.findViewById(R.id.name);
			viewHolder.price = (TextView) view.findViewById(R.id.price);
            viewHolder.type=(TextView)view.findViewById(R.id.type);
            viewHolder.submit=(TextView)view.findViewById(R.id.submit);
			view.setTag(viewHolder);
		}else{
			viewHolder = (FindViewHolder) convertView.getTag();
			view = convertView;
		}
		SearchEntity entity = sList.get(position);
		// Glide shows detail_default while loading and when the load fails.
		Glide.with(con).load(entity.getImg()).error(R.drawable.detail_default).placeholder(R.drawable.detail_default).into(viewHolder.img);
		try {
			// Formats the price with the "0.00" pattern followed by 元/ and the unit; any
			// exception, such as getPrice() returning null, leaves the price blank instead of
			// breaking the row.
			viewHolder.price.setText("价格："+NumberFormatUtils.formatDecimaldown(entity.getPrice().floatValue(), "0.00")+"元/"+entity.getUnit());
		} catch (Exception e) {
			viewHolder.price.setText("");
		}
			viewHolder.name.setText(entity.getName());
		// Type 0 is 饮片 (decoction pieces), 1 is 成药 (patent medicine) and any other value is 特卖
		// (special sale); all share the bk_pre_r3 background and differ only in text colour.
		if(entity.getProduct_type() == 0){
			viewHolder.type.setText("饮片");
			viewHolder.type.setTextColor(con.getResources().getColor(R.color.top_shuxing));
			viewHolder.type.setBackgroundDrawable(con.getResources().getDrawable(R.drawable.bk_pre_r3));
		} else if(entity.getProduct_type() == 1){
			viewHolder.type.setText("成药");
			viewHolder.type.setBackgroundDrawable(con.getResources().getDrawable(R.drawable.bk_pre_r3));
			viewHolder.type.setTextColor(con.getResources().getColor(R.color.price));
		} else{
			viewHolder.type.setText("特卖");
			viewHolder.type.setBackgroundDrawable(con.getResources().getDrawable(R.drawable.bk_pre_r3));
			viewHolder.type.setTextColor(con.getResources().getColor(R.color.chufang_detail_tupian));
		}
        viewHolder.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entity is fetched again at click time, so after setDatas the handler acts on
                // whatever now sits at this position.
                if(sList.get(position).getProduct_type() == 1) {
                    ZhongChengEntity z = new ZhongChengEntity();
                    z.setMid(sList.get(position).getId());
                    z.setName(sList.get(position).getName());
                    z.setInitials(sList.get(position).getInitials());
                    z.setAlias(sList.get(position).getAlias());
                    z.setPinyin(sList.get(position).getPinyin());
                    z.setShowImg(sList.get(position).getImg());
                    // The price is copied as its string form, so a null price becomes "null".
                    z.setPrice_sell(""+sList.get(position).getPrice());
                    z.setUnit(sList.get(position).getUnit());
                    listener.turntoShopCar(z);
                } else {
                    listener.turntoDetail(sList.get(position).getId());
                }
            }
        });
        // Repeats the submit button's logic so a tap anywhere on the row has the same effect.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sList.get(position).getProduct_type() == 1) {
                    ZhongChengEntity z = new ZhongChengEntity();
                    z.setMid(sList.get(position).getId());
                    z.setName(sList.get(position).getName());
                    z.setInitials(sList.get(position).getInitials());
                    z.setAlias(sList.get(position).getAlias());
                    z.setPinyin(sList.get(position).getPinyin());
                    z.setShowImg(sList.get(position).getImg());
                    z.setPrice_sell(""+sList.get(position).getPrice());
                    z.setUnit(sList.get(position).getUnit());
                    listener.turntoShopCar(z);
                } else {
                    listener.turntoDetail(sList.get(position).getId());
                }
            }
        });
		return view;
    }

	static class FindViewHolder{
		ImageView img;
		TextView name,price,type,submit;
	}
}
