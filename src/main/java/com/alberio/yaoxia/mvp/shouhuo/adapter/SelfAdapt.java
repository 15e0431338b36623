/*
 * Shows a list of NewCosignEntity delivery addresses through a classic ListView adapter and
 * forwards row taps to the hosting context. The constructor keeps the list, the layout id and an
 * inflater, and takes the context as the OnDeleteListener when it implements that interface.
 * getView reuses rows through a ViewHolder stored as the view tag and rebinds address, initial,
 * phone, name, click handlers and default badge on each call. setmList swaps the backing list and
 * asks the view to redraw.
 */
package com.alberio.yaoxia.mvp.shouhuo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.NewCosignEntity;

import java.util.List;

public class SelfAdapt extends BaseAdapter{
	private List<NewCosignEntity> mList;
	private Context mContext;
	private LayoutInflater mLayoutInflater;
	private int mresourceLayoutID;
	OnDeleteListener onDeleteListener;
	public SelfAdapt(Context context, int resourceLayout,
					 List<NewCosignEntity> list) {
		mContext = context;
		mresourceLayoutID = resourceLayout;
		// If the context does not implement OnDeleteListener the field stays null and both click
		// handlers below do nothing.
		if(mContext instanceof  OnDeleteListener){
			this.onDeleteListener = (OnDeleteListener) mContext;
		}
		mList = list;
		mLayoutInflater  = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so no rows appear until setmList supplies data.
		if(mList != null)
			return mList.size();
		return 0;
	}

	@Override
	public Object getItem(int position) {
		// Hands back the position index itself as the item object, not a list element.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder viewHolder;
		// The first use inflates the layout and caches its child views in a ViewHolder tag; later
		// calls reuse both, so every field below is rebound on each call.
		if(convertView == null) {
			convertView = mLayoutInflater.inflate(mresourceLayoutID, null);
			viewHolder = new ViewHolder();
			viewHolder.dizhi = (TextView) convertView.findViewById(R.id.shouhuo_item_dizhi);
			viewHolder.ll = (LinearLayout) convertView.findViewById(R.id.ll);
			viewHolder.shouhuoren = (TextView) convertView.findViewById(R.id.shouhuo_item_zhensuoname);
			viewHolder.dianhua = (TextView) convertView.findViewById(R.id.shouhuo_item_dianhua);
			viewHolder.bianji = (LinearLayout) convertView.findViewById(R.id.bianji);
			viewHolder.addphone = (TextView) convertView.findViewById(R.id.addphone);
			viewHolder.default_text = (TextView) convertView.findViewById(R.id.default_text);
			viewHolder.mname_big = (TextView) convertView.findViewById(R.id.name_big);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		NewCosignEntity data = mList.get(position);

		//地址
		if (data.getAddress().contains("--")) {
			viewHolder.dizhi.setText(data.getAddress().replace("--",""));
		} else {
			viewHolder.dizhi.setText(data.getAddress());
		}

		//首字
		String consignee = data.getConsignee();
		// The first character of the consignee becomes the large initial; the name must be
		// non-null and non-empty here or subSequence throws.
		viewHolder.mname_big.setText(consignee.subSequence(0, 1));

		//手机号
		String mobiles = data.getMobile();
		if(mobiles!=null){
			viewHolder.addphone.setText(mobiles+"");
		}

		//姓名
		viewHolder.shouhuoren.setText(data.getConsignee());


		// Listeners are replaced on each bind so a recycled row reports its current position and
		// entity, not the ones it was first built for.
		viewHolder.bianji.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onDeleteListener != null) {
					onDeleteListener.OnUpdateListenerid(position,mList.get(position));
				}
			}
		});
		viewHolder.ll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onDeleteListener != null) {
					onDeleteListener.OnClickListener(mList.get(position));
				}
			}
		});
		//显示默认标记
		if (mList.get(position).getIs_default()==1){
			viewHolder.default_text.setVisibility(View.VISIBLE);
		}else {
			viewHolder.default_text.setVisibility(View.GONE);
		}
		return convertView;
	}

	// 修改列表
	public void setmList(List<NewCosignEntity> mList) {
		this.mList = mList;
		this.notifyDataSetChanged();
	}

	/**
	 * Callbacks for the edit area, which gets the row position and entity, and for a tap on the
	 * whole row, which gets the entity only.
	 */
	public interface OnDeleteListener{
		void OnUpdateListenerid(int position, NewCosignEntity itemData);
		void OnClickListener(NewCosignEntity itemData);
	}

	class ViewHolder {
		public TextView dizhi;
		public TextView addphone;
		public TextView shouhuoren;
		public TextView dianhua;
		public TextView bieming;
		LinearLayout ll;
		public LinearLayout bianji;
		public TextView default_text;
		public TextView mname_big;
	}

}
