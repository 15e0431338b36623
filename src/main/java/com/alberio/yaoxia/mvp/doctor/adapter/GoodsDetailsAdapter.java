/*
 * Shows medicine entries (SortMedicineEntity) as zyyf_gridview_adapter cells with an image and a
 * name. A tap on a cell's root reports its position to ClickListener.onItemClick. setzList
 * replaces the list and redraws.
 */
package com.alberio.yaoxia.mvp.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.SortMedicineEntity;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.util.List;

public class GoodsDetailsAdapter extends BaseAdapter {
	List<SortMedicineEntity> zList;
	Context mContext;
	ClickListener listener;

	public interface ClickListener {
		void onItemClick(int position);
	}

	public GoodsDetailsAdapter(List<SortMedicineEntity> zList, Context mContext, ClickListener listener) {
		this.zList = zList;
		this.mContext = mContext;
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return zList.size();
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
	public View getView(final int position, View contentView, ViewGroup parent) {

		GViewHolder holder;
		View view;
		if (contentView == null) {
			holder = new GViewHolder();
			view = LayoutInflater.from(mContext).inflate(R.layout.zyyf_gridview_adapter, null);
			holder.name = (TextView) view.findViewById(R.id.name);
			holder.mainpic = (ImageView) view.findViewById(R.id.mainpic);
			//画线
			holder.line = view.findViewById(R.id.line);
			holder.root = (LinearLayout) view.findViewById(R.id.root);
			view.setTag(holder);
		} else {
			holder = (GViewHolder) contentView.getTag();
			view = contentView;
		}
		SortMedicineEntity find = zList.get(position);
		// An empty image field shows the bundled detail_default drawable; otherwise Glide loads
		// the image address.
		if (MyStringUtils.isEmptyString(find.getImg())) {
			holder.mainpic.setImageDrawable(mContext.getResources().getDrawable(R.drawable.detail_default));
		} else {
			Glide.with(mContext).load(find.getImg()).into(holder.mainpic);
		}
		holder.name.setText(find.getName());
		// The divider hides at every third position: positions 2, 5 and 8 satisfy (position + 1) %
		// 3 == 0. Both branches set visibility, so a recycled cell never keeps the previous cell's
		// state.
		if ((position + 1) % 3 == 0) {
			holder.line.setVisibility(View.GONE);
		}else {
			holder.line.setVisibility(View.VISIBLE);
		}
		// Reattached on each bind so a recycled cell reports its current position; with a null
		// listener taps do nothing.
		holder.root.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onItemClick(position);
				}
			}
		});
		return view;
	}

	public void setzList(List<SortMedicineEntity> zList) {
		this.zList = zList;
		notifyDataSetChanged();
	}

	static class GViewHolder {
		TextView name;
		ImageView mainpic;
		View line;
		LinearLayout root;
	}

}
